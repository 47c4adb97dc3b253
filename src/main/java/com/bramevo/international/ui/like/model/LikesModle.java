/*
 * Plain data holder for a like count and two integer status codes, with no logic.
 */
package com.bramevo.international.ui.like.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class LikesModle {
    public int likes; //点亮次数
    public int order_status; //订单状态
    public int sent_like_status;
}
