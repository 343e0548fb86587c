/*
 * Initialization hook that takes a Context; init has an empty body.
 */
package app.util;

import android.content.Context;

/**
 * 应用服务初始化入口（隐私协议同意后调用）；本工程暂无需要在此注册的服务
 */
public class ServiceInitializer {

    public static void init(Context context) {
    }
}
