/*
 * Shows short toasts from any thread, and logs each printed message under one tag before toasting
 * it.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.AppContext;

/**
 * 提示与日志
 */
public class LogUtil {

    private static final String TAG = "gf";
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final String message) {
        // A toast must be shown on the main thread; from any other thread the call is re-posted to
        // the main looper, where this same method runs again and takes the first branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(() -> show(message));
        }
    }

    /**
     * Logs and toasts: the image browser's only feedback.
     */
    public static void print(String message) {
        // String.valueOf turns a null message into the text "null", so neither the log nor the
        // toast fails.
        Log.i(TAG, String.valueOf(message));
        show(String.valueOf(message));
    }
}
