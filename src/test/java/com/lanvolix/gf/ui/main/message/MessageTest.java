/*
 * Tests the message list: a notice added on the server comes first with an unread dot, opening it
 * shows its title and content and clears the dot, and a refresh puts a newer notice on top.
 */
package com.lanvolix.gf.ui.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.main.message.detail.MessageDetailActivity;

import org.junit.Test;

public class MessageTest extends AppTest {

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this only
     * works for rows on screen.
     */
    private int dot(int row) {
        RecyclerView list = (RecyclerView) phone.view("swipe_target");
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.v_unread).getVisibility();
    }

    @Test
    public void openingANoticeShowsItAndClearsItsDot() throws Exception {
        start();
        admin("POST", "admin/notices", "{\"title\":\"系统维护\",\"content\":\"今晚22点停机维护\"}");
        login("13800000002", "abc12345");
        play("tap ll_message");
        assertEquals(3, ((RecyclerView) phone.view("swipe_target")).getAdapter().getItemCount());
        assertEquals("系统维护", text("tv_title"));
        assertEquals(View.VISIBLE, dot(0));
        play("item swipe_target 0");
        assertTrue(phone.activity() instanceof MessageDetailActivity);
        assertEquals("系统维护", text("tv_title"));
        assertEquals("今晚22点停机维护", text("tv_content"));
        play("back");
        // After back, row 0 keeps INVISIBLE: the opened notice stays marked read.
        assertEquals(View.INVISIBLE, dot(0));
        admin("POST", "admin/notices", "{\"title\":\"停机通知\"}");
        // The refresh puts the new notice at row 0, which moves the read one to row 1 and leaves
        // the unread one at row 2.
        play("swipe swipe_target down");
        assertEquals("停机通知", text("tv_title"));
        assertEquals(View.INVISIBLE, dot(1));
        assertEquals(View.VISIBLE, dot(2));
    }
}
