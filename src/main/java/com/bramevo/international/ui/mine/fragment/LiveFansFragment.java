/*
 * Shows the joined fan clubs in a pull-to-refresh list. onCreateView binds the adapter and calls
 * loadData once, and every pull calls it again. loadData requests the joined-clubs endpoint with
 * the base headers and replaces the adapter's rows with the answer. It ends the refresh indicator
 * in onUIFinish. The two show methods differ only in which integers they put into the arguments.
 */
package com.bramevo.international.ui.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.databinding.FragmentLiveJoinFransBinding;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.live.adapter.LiveFransJoinAdapter;
import com.bramevo.international.ui.mine.model.LiveJoinFansModel;

/**
 * The fan clubs page: the clubs the user has joined, one row each (LiveFransJoinAdapter). Opened
 * from the live services page with the user's anchor level, and from links with the page they
 * came from and the tab to show.
 */
public class LiveFansFragment extends BaseFragment {
    /**
     * Argument keys that the show methods write.
     */
    public static final String KEY_LEVEL = "level";
    public static final String KEY_FROM_TYPE = "from_type";
    public static final String KEY_TAB_INDEX = "tab_index";

    public FragmentLiveJoinFransBinding binding;
    public LiveFransJoinAdapter adapter;

    /**
     * Only the anchor level is passed; from-type and tab index stay absent from the arguments.
     */
    public static void show(Context context, int level) {
        Bundle args = new Bundle();
        args.putInt(KEY_LEVEL, level);
        TerminalActivity.showFragment(context, LiveFansFragment.class, args);
    }

    public static void show(Context context, int fromType, int tabIndex) {
        Bundle args = new Bundle();
        args.putInt(KEY_FROM_TYPE, fromType);
        args.putInt(KEY_TAB_INDEX, tabIndex);
        TerminalActivity.showFragment(context, LiveFansFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveJoinFransBinding.inflate(inflater, container, false);
        adapter = new LiveFransJoinAdapter(getContext(), getFragmentActive());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The layout manager is set first; bindToRecyclerView then attaches the adapter to this
        // list.
        adapter.bindToRecyclerView(binding.recyclerView);
        // A pull repeats the same request as the first load.
        binding.refreshView.setOnRefreshListener(layout -> loadData());
        loadData();
        return binding.getRoot();
    }

    public void loadData() {
        String url = BluedHttpUrl.getHttpHost() + "/live/overseas/anchor-fans/joined";
        HttpManager.get(url, new BluedUIHttpResponse<BluedEntityA<LiveJoinFansModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<LiveJoinFansModel> entity) {
                // setNewData replaces the rows instead of appending, so a refresh does not list a
                // club twice.
                adapter.setNewData(entity.data);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // Stops the pull indicator once the request has ended.
                binding.refreshView.finishRefresh();
            }
        }, getFragmentActive()).addHeader(BluedHttpTools.buildBaseHeader(true)).execute();
    }
}
