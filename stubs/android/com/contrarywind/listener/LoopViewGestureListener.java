// Stand-in for Android-PickerView's LoopViewGestureListener (com.contrarywind, not served here): a fling turns the wheel.
package com.contrarywind.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * Only the vertical fling velocity reaches the wheel, and returning true marks the fling as
 * consumed.
 */
public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final WheelView wheelView;

   public LoopViewGestureListener(WheelView wheelView) {
      this.wheelView = wheelView;
   }

   @Override
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      this.wheelView.scrollBy(velocityY);
      return true;
   }
}
