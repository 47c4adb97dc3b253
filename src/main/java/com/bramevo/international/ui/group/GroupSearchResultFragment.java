/*
 * newInstance stores the tab type and keywords as arguments. onCreateView builds a bare ListView
 * over groups and sends one location request with those arguments and the current longitude and
 * latitude. The answer replaces groups before the adapter is notified. A tap reads groups by
 * position and opens GroupInfoFragment with that group's gid.
 */
package com.bramevo.international.ui.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.international.ui.group.adapter.GroupSearchListsAdapter;
import com.bramevo.international.ui.group.model.BluedGroupLists;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the group search results: the groups whose name holds the keywords, nearest first
 * (tab 0) or hottest first (tab 1). A tap opens the group's page.
 */
public class GroupSearchResultFragment extends BaseFragment {

    /**
     * The adapter shares this list by reference, so clearing or filling it and then calling
     * notifyDataSetChanged redraws the rows.
     */
    public final List<BluedGroupLists> groups = new ArrayList<>();
    private GroupSearchListsAdapter adapter;

    public static GroupSearchResultFragment newInstance(int type, String keywords) {
        GroupSearchResultFragment fragment = new GroupSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new GroupSearchListsAdapter(getContext(), getFragmentActive(), groups);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("gid", groups.get(position).groups_gid);
            TerminalActivity.showFragment(getContext(), GroupInfoFragment.class, bundle);
        });
        Bundle args = getArguments();
        // Without arguments, the search runs with empty keywords.
        String keywords = args == null ? "" : args.getString("keywords", "");
        // Type 1 sorts by "hot". Type 0, any other value, or missing arguments sort by "distance".
        String sort = args != null && args.getInt("type") == 1 ? "hot" : "distance";
        // The request asks for page 1 with 20 groups and an empty type. Only this page is
        // requested here.
        GroupHttpUtils.getGroupListbyLocation(getContext(), new BluedUIHttpResponse<BluedEntityA<BluedGroupLists>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedGroupLists> entity) {
                // A null answer or null data still clears the list, which leaves the tab empty.
                groups.clear();
                if (entity != null && entity.data != null) {
                    groups.addAll(entity.data);
                }
                adapter.notifyDataSetChanged();
            }
        }, "location", "1", "20", keywords, "", sort, LocationService.getLongitude(), LocationService.getLatitude(), getFragmentActive());
        return listView;
    }
}
