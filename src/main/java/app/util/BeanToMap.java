/*
 * Converts an object into a map by calling each public getter found through reflection. Each value
 * is keyed by the property name taken from the getter's name.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BeanToMap {
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMddHHmmss");
    private static final SimpleDateFormat SDFS = new SimpleDateFormat("yyyyMMdd");

    /**
     * 通过 getter 方法把对象属性转为 Map，Date 类型的值存为毫秒数
     */
    public static Map beanToMap(Object obj) {
        Map map = new HashMap<>();
        // The try wraps the whole loop, so a caught exception ends it and the map returned holds
        // only the entries collected before the failure.
        try {
            Class<?> clazz = obj.getClass();
            Method[] methods = clazz.getMethods();
            // getMethods includes inherited public methods, so getters from superclasses are
            // included too; only methods declared by Object itself are left out.
            for (Method m : methods) {
                // 忽略 getClass方法
                if (m.getDeclaringClass() != Object.class
                        && m.getName().startsWith("get")) {
                    String keyTemp = m.getName().substring(3);
                    // Strips "get" and lowercases the first letter: getUserName becomes userName.
                    String key = new StringBuffer(keyTemp.substring(0, 1)
                            .toLowerCase()).append(
                            keyTemp.substring(1, keyTemp.length())).toString();
                    Object val = m.invoke(obj);// 调用getter方法获取属性值

                    // A null Date value goes to the else branch and is stored as null.
                    if (m.getReturnType().equals(Date.class) && val != null) {
                        map.put(key, ((Date) val).getTime());
                    } else {
                        map.put(key, val);
                    }

                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return map;
    }
}
