package com.lanvolix.gf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvolix.gf.AppTest;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.PublishedMissionVo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.net.URLEncoder;

/** AppTest with what the paged-list tests share: the rows a list holds, swipes to its end, more missions. */
public abstract class ListAppTest extends AppTest {

    /** The rows of the screen's paged list (0 while it shows its empty view). */
    protected int rows() {
        return ((RecyclerView) phone.activity().findViewById(R.id.swipe_target)).getAdapter().getItemCount();
    }

    /** Swipes the list up until a drag ends at its end, where it asks for the next page. */
    protected void swipeToEnd() throws Exception {
        RecyclerView rv = (RecyclerView) phone.view("swipe_target");
        int before = rows();
        do play("swipe swipe_target up"); while (rows() == before && rv.canScrollVertically(1));
    }

    /** Sets the server's maintenance switch: while on, every request of the app fails. */
    protected void maintenance(boolean on) throws Exception {
        admin("POST", "admin/maintenance", "{\"on\":" + on + "}");
    }

    /** With a first page of 10 shown: a next page fails while the server is down, then the "all" filter loads page 1. */
    protected void assertFailedNextPageLeavesTheFilterAtPageOne() throws Exception {
        assertEquals(10, rows());
        maintenance(true);
        swipeToEnd();
        maintenance(false);
        play("tap ctv_all");
        assertEquals(10, rows());
    }

    /**
     * Lets the countdowns of the shown missions run some seconds, loads the next page and checks that the first row
     * counts on from where it was rather than from the seconds of its own load.
     */
    protected void assertNextPageKeepsCountdowns(int rowsAfter) throws Exception {
        play("wait 4");
        swipeToEnd();
        assertEquals(rowsAfter, rows());
        play("wait 1.2");
        PublishedMissionVo.PublishMission first = (PublishedMissionVo.PublishMission)
                ((BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) phone.view("swipe_target")).getOriginAdapter()).getData().get(0);
        assertEquals(1, first.getStatus());
        assertTrue(first.getCountdown() + " of " + first.getSeconds(), first.getCountdown() <= first.getSeconds() - 4);
    }

    /** The id of the first mission in the hall whose name holds name. */
    protected long missionId(String name) throws Exception {
        return admin("GET", "front/task/sendOrder/list/page?keyword=" + URLEncoder.encode(name, "UTF-8"), "")
                .getAsJsonObject("data").getAsJsonArray("voList").get(0).getAsJsonObject().get("sendOrderId").getAsLong();
    }

    /** count approved copies of that hall mission, by the same publisher. */
    protected void copies(String name, int count) throws Exception {
        admin("POST", "admin/sendOrders/" + missionId(name) + "/copies", "{\"count\":" + count + "}");
    }

    /** The push service's custom message of type 5: the mission list changed. */
    protected void pushMissionListChange() throws Exception {
        play("push {\"content\":{\"type\":\"5\"}}", "wait 2");
    }

    /** As user B: the hall's row n, then 报名任务; leaves the commit screen open. */
    protected void applyInHall(int n) throws Exception {
        play("tap ll_hall", "item swipe_target " + n, "tap tv_apply");
    }
}
