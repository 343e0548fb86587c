/*
 * Looks up the nine child views of StepView and stores them in its fields: three texts, two lines,
 * three labels and the root ConstraintLayout. No listeners are set, so unbind only has to null the
 * references, and it may run once. Each lookup fails at once if an id is missing or the view has
 * another type, so a layout change that drops a view shows up when the widget is bound, not later.
 */
package com.lanvolix.gf.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvolix.gf.R;

public class StepView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public StepView target;

    @UiThread
    public StepView_ViewBinding(StepView target, View source) {
        this.target = target;

        // The source must already contain the step layout; each of the eight checked text views
        // must be an AppCompatCheckedTextView.
        target.mCtvTextOne = Utils.findRequiredViewAsType(source, R.id.ctv_text_one, "field 'mCtvTextOne'", AppCompatCheckedTextView.class);
        target.mCtvTextTwo = Utils.findRequiredViewAsType(source, R.id.ctv_text_two, "field 'mCtvTextTwo'", AppCompatCheckedTextView.class);
        target.mCtvTextThree = Utils.findRequiredViewAsType(source, R.id.ctv_text_three, "field 'mCtvTextThree'", AppCompatCheckedTextView.class);
        // The connector lines are checked text views too, so they can share the checked state with
        // the texts.
        target.mCtvLineOne = Utils.findRequiredViewAsType(source, R.id.ctv_line_one, "field 'mCtvLineOne'", AppCompatCheckedTextView.class);
        target.mCtvLineTwo = Utils.findRequiredViewAsType(source, R.id.ctv_line_two, "field 'mCtvLineTwo'", AppCompatCheckedTextView.class);
        target.mCtvLabelOne = Utils.findRequiredViewAsType(source, R.id.ctv_label_one, "field 'mCtvLabelOne'", AppCompatCheckedTextView.class);
        target.mCtvLabelTwo = Utils.findRequiredViewAsType(source, R.id.ctv_label_two, "field 'mCtvLabelTwo'", AppCompatCheckedTextView.class);
        target.mCtvLabelThree = Utils.findRequiredViewAsType(source, R.id.ctv_label_three, "field 'mCtvLabelThree'", AppCompatCheckedTextView.class);
        target.mClMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the target's fields are released
        // through it.
        StepView target = this.target;
        // A repeat unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtvTextOne = null;
        target.mCtvTextTwo = null;
        target.mCtvTextThree = null;
        target.mCtvLineOne = null;
        target.mCtvLineTwo = null;
        target.mCtvLabelOne = null;
        target.mCtvLabelTwo = null;
        target.mCtvLabelThree = null;
        target.mClMain = null;
    }
}
