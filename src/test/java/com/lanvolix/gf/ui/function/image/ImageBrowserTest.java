/*
 * Drives the image browser end to end: a logged-in taker opens the first step picture of the first
 * home mission, double-taps the photo view and checks that it zooms, then saves the picture and
 * checks both the toast and the file written under the external cache directory.
 */
package com.lanvolix.gf.ui.function.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.library.PhotoView;
import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Robolectric's native graphics mode runs the real graphics stack, so the photo view's image
 * matrix holds real scale values rather than zeros.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBrowserTest extends AppTest {

    /**
     * Each event, down or up, gets t as both its down time and its event time, and lands at the
     * view's centre with no meta state.
     */
    private static void touch(View v, int action, long t) {
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    @Test
    public void stepImageZoomsAndSavesToTheGallery() throws Exception {
        start();
        login("13800000002", "abc12345");
        play("tap ll_home", "item swipe_target 0");
        View step = ((RecyclerView) phone.view("rv_step")).getLayoutManager().findViewByPosition(0);
        step.findViewById(R.id.iv_capture).performClick();
        play("show");
        assertTrue(phone.activity() instanceof ImageBrowserActivity);

        PhotoView pv = (PhotoView) phone.view("pv_main");
        float[] before = new float[9], after = new float[9];
        pv.getImageMatrix().getValues(before);
        long t = SystemClock.uptimeMillis();
        // Two taps 120 ms apart, each held for 50 ms, form a double tap; matrix index 0 is the x
        // scale, so after / before must be 2.5, for example 0.4 growing to 1.0.
        touch(pv, MotionEvent.ACTION_DOWN, t);
        touch(pv, MotionEvent.ACTION_UP, t + 50);
        touch(pv, MotionEvent.ACTION_DOWN, t + 120);
        touch(pv, MotionEvent.ACTION_UP, t + 170);
        pv.getImageMatrix().getValues(after);
        assertEquals(2.5f, after[0] / before[0], 0.01f);

        // Saving must toast success and leave exactly one non-empty .jpg in pictures/cgg under the
        // activity's external cache dir.
        play("tap tv_save_local");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(phone.activity().getExternalCacheDir(), "pictures/cgg").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }
}
