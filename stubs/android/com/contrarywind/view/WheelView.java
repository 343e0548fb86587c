// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served here): a vertical wheel of text items (five
// rows shown, the middle one selected). Dragging moves it, a fling (LoopViewGestureListener -> scrollBy) keeps it
// turning and slowing down; it then settles on the nearest item and reports it to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.LoopViewGestureListener;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws flat rows, while the library's WheelView lays its items on a curved, drum-like
 * face whose outer rows shrink.
 */
public class WheelView extends View {

    /**
     * Five rows are fixed here, while the library draws more rows by default and lets
     * setItemsVisibleCount change the count.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final int itemHeight;
    private int textColorCenter = 0xff2a2a2a;
    private int textColorOut = 0xffa8a8a8;
    private float totalScrollY;
    private float lastY;
    private int selectedItem;
    private OnItemSelectedListener listener;
    private Runnable inertia;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
    }

    /**
     * The library's WheelView takes its items through setAdapter with a WheelAdapter, and this
     * list setter is the stub's own.
     */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        setCurrentItem(Math.min(selectedItem, Math.max(0, items.size() - 1)));
    }

    public void setCurrentItem(int index) {
        cancelInertia();
        selectedItem = index;
        totalScrollY = index * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    /** Keeps turning with the fling's velocity (px/s), slowing by a fixed step, then settles. */
    public void scrollBy(float velocityY) {
        cancelInertia();
        final float[] velocity = {Math.max(-2000f, Math.min(2000f, velocityY))};
        inertia = new Runnable() {
            @Override
            public void run() {
                if (Math.abs(velocity[0]) <= 20f || !moveTo(totalScrollY - velocity[0] / 100f)) {
                    inertia = null;
                    settle();
                    return;
                }
                velocity[0] += velocity[0] > 0 ? -20f : 20f;
                postDelayed(this, 10);
            }
        };
        post(inertia);
    }

    private void cancelInertia() {
        if (inertia != null) {
            removeCallbacks(inertia);
            inertia = null;
        }
    }

    /** Moves to y clamped to the items; false once it hit an end. */
    private boolean moveTo(float y) {
        // The wheel stops at the first and last item and never wraps round, while the library's
        // WheelView loops after setCyclic(true).
        float max = Math.max(0, items.size() - 1) * itemHeight;
        totalScrollY = Math.max(0, Math.min(max, y));
        invalidate();
        return totalScrollY == y;
    }

    private void settle() {
        int index = Math.round(totalScrollY / itemHeight);
        totalScrollY = index * itemHeight;
        invalidate();
        if (index != selectedItem) {
            selectedItem = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelInertia();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveTo(totalScrollY + lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!fling) {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        int center = Math.round(totalScrollY / itemHeight);
        for (int i = center - VISIBLE_ITEMS / 2 - 1; i <= center + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - totalScrollY;
            paint.setColor(i == center ? textColorCenter : textColorOut);
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
