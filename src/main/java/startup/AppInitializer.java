package startup;

import com.common.library.provider.ApplicationContextProvider;

import app.AppContext;

/**
 * 启动时把 ContentProvider 拿到的 Context 交给 AppContext
 */
public class AppInitializer {

    public static void init() {
        AppContext.getInstance().setContext(ApplicationContextProvider.appContext);
    }
}
