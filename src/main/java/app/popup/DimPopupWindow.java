/*
 * A popup that inflates a layout, sizes itself to its content and dims the host activity's window.
 * The dimming is applied in setupWindow, which runs at construction, not when the popup is shown.
 * On dismiss, the subclass hook runs first, then the optional listener, and then the window's full
 * alpha is restored and the dim flag is cleared.
 */
package app.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DimPopupWindow extends PopupWindow {
    public View contentView;
    public OnDismissListener dismissListener;


    public DimPopupWindow(Activity context, int layoutId) {
        setupWindow(context, layoutId, 0.6f);
    }

    public final void setupWindow(final Activity activity, int layoutId, float alpha) {
        // 设置View的内容
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        contentView.setFocusable(true); // 设置PopupWindow可获得焦点
        setContentView(contentView);

        // 设置PopupWindow获得背景
        final Window window = activity.getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // Alpha applies to the whole activity window; the constructor's 0.6f leaves it at 60%
        // opacity until the popup is dismissed.
        params.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);

        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true); // 设置PopupWindow可获得焦点
        setOutsideTouchable(true); // 设置外部可点击
        setTouchable(true);

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopupDismiss();
                // dismissListener is a public field and may be null, in which case only the hook
                // runs.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                // params is the same object read during setup, so writing 1f back undoes the
                // dimming.
                params.alpha = 1f;
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
        });
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    // Hook for subclasses, called when the popup is dismissed
    public void onPopupDismiss(){

    }

    /**
     * This is separate from PopupWindow.OnDismissListener, which the class uses itself to restore
     * the window.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
