package com.bramevo.international.ui.live.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a live in a live list: the live opens from the list (source: the list, for the room's
 * tracking), and its neighbours in the list can be swiped to from inside the room.
 */
public class LiveListItemClickUtils {

    public static void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position, Fragment fragment,
                                   int page, String source, int requestCode) {
        if (adapter == null || fragment == null || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        Object item = adapter.getData().get(position);
        if (!(item instanceof BluedLiveListData) || ((BluedLiveListData) item).anchor == null) {
            return;
        }
        LiveRoomData room = new LiveRoomData((BluedLiveListData) item, source);
        List<MultiItemEntity> list = new ArrayList<>();
        for (Object entry : adapter.getData()) {
            if (entry instanceof MultiItemEntity) {
                list.add((MultiItemEntity) entry);
            }
        }
        PlayingOnliveFragment.show(fragment, room, list, "", page, requestCode);
    }
}
