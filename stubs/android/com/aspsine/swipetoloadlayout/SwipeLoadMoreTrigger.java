// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout, not served here): a footer told that loading more began.
package com.aspsine.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
