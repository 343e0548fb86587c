package app.storage;

import util.StringUtil;

import java.io.File;

/**
 * 系统配置文件读取
 *
 */
public final class SystemConfigFiles {

    /**
     * 读取配置信息，读取结果为空时从 .SystemConfig 目录下读取同名文件。
     *
     * @param fileName 文件名称
     * @return 配置内容
     */
    public static String readSystemConfig(String fileName) {
        String result = "";
        try {
            result = SystemFileReader.read(fileName);
        } catch (Throwable ignore) {
        }
        // A thrown or empty primary read falls through to the same file name under the
        // .SystemConfig directory.
        if (StringUtil.isEmpty(result)) {
            String mainDir = ".SystemConfig";
            result = EnvironmentUtil.readFile(mainDir + File.separator + fileName);
        }
        return result;
    }
}
