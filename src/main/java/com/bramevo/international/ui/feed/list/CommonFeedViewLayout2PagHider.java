/*
 * Hides the like-animation PAG view of its layout when run; set layout before running.
 */
package com.bramevo.international.ui.feed.list;

import android.view.View;

// 隐藏点赞的PAG动画视图
class CommonFeedViewLayout2PagHider implements Runnable{
    public CommonFeedViewLayout2 layout;
    @Override
    public void run() {
        layout.pagImageView.setVisibility(View.GONE);
    }
}
