/*
 * Shows a title bar over a vertical list and fills the list from one request made while the view
 * is created. A response with data replaces the adapter's rows. A null or empty response clears
 * the rows and sets an inflated no-lives item as the adapter's empty view. A child click reads the
 * region at that position and opens NationalAnchorListFragment with its code and name. show opens
 * the page in a TerminalActivity with no arguments.
 */
package com.bramevo.international.ui.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.databinding.ItemCountryNoLivesBinding;
import com.bramevo.international.ui.live.adapter.LiveVoiceFilterRegionSelectAdapter;
import com.bramevo.international.ui.live.model.LiveVoiceFilterRegionModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;

/**
 * The countries and regions with lives on air (opened from a link); a tap opens the lives of that
 * country. With none on air the list shows the no-lives header.
 */
public class CountriesAndRegionsFragment extends BaseFragment {
    /**
     * Created in onCreateView. The click listener and the request callback both read it.
     */
    public LiveVoiceFilterRegionSelectAdapter adapter;

    public static void show(Context context) {
        TerminalActivity.showFragment(context, CountriesAndRegionsFragment.class, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_countries_and_regions, container, false);
        CommonTopTitleNoTrans title = root.findViewById(R.id.title);
        title.setCenterText(R.string.top_live_in_country);
        // Back finishes the hosting activity, which closes the whole page.
        title.setLeftClickListener(v -> getActivity().finish());
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveVoiceFilterRegionSelectAdapter(getFragmentActive(), true);
        // Child clicks, not whole-item clicks, open a country. A position with no item gives null
        // and is ignored.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            LiveVoiceFilterRegionModel region = adapter.getItem(position);
            if (region != null) {
                NationalAnchorListFragment.show(getContext(), region.getCode(), region.getName(), false);
            }
        });
        list.setAdapter(adapter);
        // Bound to fragmentActive and sent on every onCreateView, so recreating the view loads the
        // list again.
        LiveHttpUtils.getLiveCountriesAndRegionsV2(new BluedUIHttpResponse<BluedEntityA<LiveVoiceFilterRegionModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<LiveVoiceFilterRegionModel> entity) {
                if (entity != null && entity.hasData()) {
                    adapter.setNewData(entity.data);
                } else {
                    // The empty list is set first, so old rows go away before the empty view takes
                    // their place.
                    adapter.setNewData(new ArrayList<>());
                    // Inflated against the list with attachToRoot false. It takes the list's
                    // layout params, and the adapter then adds it itself.
                    ItemCountryNoLivesBinding empty = ItemCountryNoLivesBinding.inflate(getLayoutInflater(), list, false);
                    adapter.setEmptyView(empty.getRoot());
                }
            }
        }, getFragmentActive());
        return root;
    }
}
