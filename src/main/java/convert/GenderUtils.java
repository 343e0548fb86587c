/*
 * Maps the gender codes "1" and "2" to display text; any other code, null included, gives "".
 */
package convert;

/**
 * 性别代码转文字
 */
public class GenderUtils {

    public static String getGenderName(String gender) {
        if ("1".equals(gender)) {
            return "男";
        } else if ("2".equals(gender)) {
            return "女";
        }
        return "";
    }
}
