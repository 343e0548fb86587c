/*
 * Process-wide holder of one Context, reached through a single static instance; getContext returns
 * what setContext stored.
 */
package app;

import android.content.Context;

import com.common.library.application.BaseApplication;

/**
 * 全局 Context
 */
public class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    private Context context;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        // While nothing has been set, or after setContext(null), the BaseApplication instance is
        // returned instead.
        if (context != null) {
            return context;
        }
        return BaseApplication.getInstance();
    }
}
