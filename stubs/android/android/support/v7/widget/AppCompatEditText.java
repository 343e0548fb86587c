// Stand-in for support-v7's AppCompatEditText: material-dialogs 0.9.6.0 (built before AndroidX and not jetified here)
// names it in MDTintHelper's instanceof check on the input dialog's field; the app's views are AndroidX ones.
package android.support.v7.widget;

import android.content.Context;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
    public AppCompatEditText(Context context) {
        super(context);
    }
}
