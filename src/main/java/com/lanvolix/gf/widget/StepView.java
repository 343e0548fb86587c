/*
 * Three-step progress indicator. It inflates layout_step_view into itself and binds three text
 * views, two line views and three label views. setStep marks progress by toggling their checked
 * state. After the first layout, init sizes the two lines from the measured width and chains text
 * one, line one, text two, line two and text three left to right with circular constraints.
 * setTextThree replaces the third label's text.
 */
package com.lanvolix.gf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvolix.gf.R;

import util.DensityUtil;

public class StepView extends LinearLayout {
    @BindView(R.id.ctv_text_one) public AppCompatCheckedTextView mCtvTextOne;
    @BindView(R.id.ctv_text_two) public AppCompatCheckedTextView mCtvTextTwo;
    @BindView(R.id.ctv_text_three) public AppCompatCheckedTextView mCtvTextThree;
    @BindView(R.id.ctv_line_one) public AppCompatCheckedTextView mCtvLineOne;
    @BindView(R.id.ctv_line_two) public AppCompatCheckedTextView mCtvLineTwo;
    @BindView(R.id.ctv_label_one) public AppCompatCheckedTextView mCtvLabelOne;
    @BindView(R.id.ctv_label_two) public AppCompatCheckedTextView mCtvLabelTwo;
    @BindView(R.id.ctv_label_three) public AppCompatCheckedTextView mCtvLabelThree;
    @BindView(R.id.cl_main) public ConstraintLayout mClMain;

    public Context context;

    /**
     * No single-argument constructor is declared; this one delegates with defStyleAttr 0.
     */
    public StepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init(context);
    }

    /**
     * Only 2 and 3 have their own cases; any other value, including 1, 0 or negatives, falls to
     * default and checks only the first text and label. Step n checks n texts, n labels and n-1
     * lines.
     */
    public void setStep(int step) {
        switch (step) {
            default: {
                mCtvTextOne.setChecked(true);
                mCtvTextTwo.setChecked(false);
                mCtvTextThree.setChecked(false);

                mCtvLineOne.setChecked(false);
                mCtvLineTwo.setChecked(false);

                mCtvLabelOne.setChecked(true);
                mCtvLabelTwo.setChecked(false);
                mCtvLabelThree.setChecked(false);
                break;
            }

            case 2: {
                mCtvTextOne.setChecked(true);
                mCtvTextTwo.setChecked(true);
                mCtvTextThree.setChecked(false);

                mCtvLineOne.setChecked(true);
                mCtvLineTwo.setChecked(false);

                mCtvLabelOne.setChecked(true);
                mCtvLabelTwo.setChecked(true);
                mCtvLabelThree.setChecked(false);
                break;
            }

            case 3: {
                mCtvTextOne.setChecked(true);
                mCtvTextTwo.setChecked(true);
                mCtvTextThree.setChecked(true);

                mCtvLineOne.setChecked(true);
                mCtvLineTwo.setChecked(true);

                mCtvLabelOne.setChecked(true);
                mCtvLabelTwo.setChecked(true);
                mCtvLabelThree.setChecked(true);
                break;
            }
        }
    }

    /**
     * Inflating with this as the parent attaches the layout's views as children. ButterKnife binds
     * them here, so the fields are set once the constructor returns.
     */
    public final void init(Context context) {
        Log.e("test", "step view init");
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_step_view, this);
        ButterKnife.bind(this, rootView);

        // Posting defers the work until after layout, when mClMain.getWidth() is no longer 0.
        mCtvLabelOne.post(new Runnable() {
            @Override
            public void run() {
                ConstraintSet constraint = new ConstraintSet();
                constraint.clone(mClMain);

                int mainWidth = mClMain.getWidth();

                int horizontalMargin = DensityUtil.dp2px(
                        context,
                        10.0F
                );

                // Example: width 330, no padding and a horizontalMargin of 30 give lineWidth
                // (330-90)/2 = 120 and margin 15+60 = 75.
                int lineWidth =
                        (mainWidth - mClMain.getPaddingLeft() - mClMain.getPaddingRight() - horizontalMargin * 3) / 2;
                int margin = horizontalMargin / 2 + lineWidth / 2;
                constraint.constrainWidth(R.id.ctv_line_one, lineWidth);
                constraint.constrainWidth(R.id.ctv_line_two, lineWidth);

                // Circular constraints measure center to center, and angle 90 places the view to
                // the right. A radius of half a gap plus half a line leaves horizontalMargin/2
                // between each view's center and the next line's edge.
                constraint.constrainCircle(R.id.ctv_line_one, R.id.ctv_text_one, margin, 90);
                constraint.constrainCircle(R.id.ctv_text_two, R.id.ctv_line_one, margin, 90);

                constraint.constrainCircle(R.id.ctv_line_two, R.id.ctv_text_two, margin, 90);
                constraint.constrainCircle(R.id.ctv_text_three, R.id.ctv_line_two, margin, 90);

                // The cloned set is applied back so the new widths and positions replace those
                // from the XML.
                constraint.applyTo(mClMain);
            }
        });
    }

    /**
     * Only the third label can be renamed here; the other labels keep their layout text.
     */
    public void setTextThree(String text) {
        mCtvLabelThree.setText(text);
    }
}
