/*
 * Callback interface with one method that receives a list of LivePrizeModel items when a knapsack
 * click is reported.
 */
package com.bramevo.international.ui.live.listener;

import com.bramevo.international.ui.live.model.LivePrizeModel;

import java.util.List;

/**
 * 背包礼物点击事件监听
 */
public interface OnClicKnapsackListener {
    void onClickKnapsackListener(List<LivePrizeModel> data);
}
