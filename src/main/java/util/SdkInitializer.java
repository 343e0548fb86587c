package util;

/**
 * 第三方 SDK 初始化入口（当前没有需要在这里初始化的 SDK）
 */
public class SdkInitializer {

    public static void init() {
    }
}
