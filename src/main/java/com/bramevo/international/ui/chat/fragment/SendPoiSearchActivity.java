/*
 * Lets the user search places by keyword and hands the chosen place back to the caller as an
 * activity result. Typed text reaches requestPoiSearch through the search field's task listener,
 * which stores the trimmed text in keyword. The reply fills results, and updateResultViews then
 * switches between the list and the no-data view. Each reply is checked against the keyword
 * current when it arrives, so only the latest search updates the screen. A row tap returns that
 * entry under the extra "search_poi" and closes the screen; callers open it through show, which
 * uses request code 10001.
 */
package com.bramevo.international.ui.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.framework.utils.SearchTaskTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.SearchEditText;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.location.listener.OnPoiRequestListener;
import com.bramevo.android.module.location.model.LocationPOIModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.adapter.PositionAdapter;
import com.bramevo.international.ui.chat.model.GeographicPosModel;
import com.bramevo.international.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class SendPoiSearchActivity extends BaseFragmentActivity {

    public ImageView clearView;
    public SearchEditText searchEdit;
    public TextView cancelView;
    public ListView listView;
    @Override
    public boolean needFitNavigationBar() {
        return true;
    }
    public PositionAdapter adapter;
    public String keyword;
    public View noDataView;

    /**
     * Backing list shared by the adapter, the item-click bounds check and every reply; it is
     * cleared and refilled in place, so the adapter and the click handler always see the same
     * list.
     */
    public final List<GeographicPosModel> results = new ArrayList<>();

    private void initViews() {
        clearView = (ImageView) findViewById(R.id.iv_clear_edit);
        cancelView = (TextView) findViewById(R.id.tv_search_cancel);
        searchEdit = (SearchEditText) findViewById(R.id.et_search);

        // 搜索功能初始调整
        searchEdit.setEditorActionListener(true);
        searchEdit.setDelaymillis(2000L);
        // Searches start only from this listener; the key is trimmed before it becomes the current
        // keyword, so "  cafe " and "cafe" compare equal when replies arrive.
        searchEdit.addSearchTaskListener(new SearchTaskTool.TaskListener() {
            @Override
            public void startSearch(String key) {
                keyword = key.trim();
                requestPoiSearch();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows or hides the clear button; it neither starts nor cancels a search.
                String tempNickname = s.toString().trim();
                if (!TextUtils.isEmpty(tempNickname)) {
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    clearView.setVisibility(View.GONE);
                }
            }
        });

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting keyword to null means a reply still in flight is compared against null
                // instead of the text it was started for; the list stays visible but empty rather
                // than showing the no-data view.
                searchEdit.setText("");
                keyword = null;
                results.clear();
                adapter.setDataAndNotify(results);
                listView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        noDataView = findViewById(R.id.send_poi_search_no_data);
        noDataView.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.send_poi_search_lv);
        adapter = new PositionAdapter(getApplicationContext(), 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps outside the current results, for example after the list was
                // cleared.
                if (position >= 0 && position < results.size()) {
                    returnSelectedPosition(results.get(position));
                }
            }
        });

        ResourceUtils.setBlackBackground(this);
    }

    public static void show(Activity activity, Bundle bundle) {
        Intent join = new Intent(activity, SendPoiSearchActivity.class);
        if (bundle != null) {
            join.putExtras(bundle);
        }
        // 10001 is the request code the caller checks in onActivityResult before it reads the
        // "search_poi" extra.
        activity.startActivityForResult(join, 10001);
    }

    public final void returnSelectedPosition(GeographicPosModel model) {
        // Entries with a zero latitude or longitude are not returned; the tap is ignored and the
        // screen stays open.
        if (model != null && model.lon != 0 && model.lat != 0) {
            Intent data = new Intent();
            data.putExtra("search_poi", model);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    public final void requestPoiSearch() {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The keyword is captured so the reply can tell whether the user has searched for
        // something else since. For example, a reply for "cafe" that arrives after "cafe bar" was
        // entered fails the comparison and is dropped.
        final String searchKeyword = keyword;
        LocationService.getKeywordPOI(this, 0, searchKeyword, new OnPoiRequestListener() {
            @Override
            public void onComplete(int error, List<LocationPOIModel> poiList, boolean hasMore) {
                if (error == 0) {
                    if (poiList != null && poiList.size() > 0) {
                        List<GeographicPosModel> tempList = new ArrayList<>(poiList.size());
                        for (LocationPOIModel model : poiList) {
                            // An entry whose latitude or longitude string does not parse is
                            // skipped, so tempList can be shorter than poiList.
                            try {
                                GeographicPosModel req = new GeographicPosModel();
                                req.addrName = model.name;
                                req.addrDetail = model.address;
                                req.lat = Double.parseDouble(model.latitude);
                                req.lon = Double.parseDouble(model.longitude);
                                tempList.add(req);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (StringUtils.isEqualString(searchKeyword, keyword)) {
                            results.clear();
                            results.addAll(tempList);
                            updateResultViews();
                        }
                    } else if (StringUtils.isEqualString(searchKeyword, keyword)) {
                        results.clear();
                        updateResultViews();
                    }
                } else {
                    // On an error for the current keyword, a toast is shown and the list is
                    // emptied, which brings up the no-data view.
                    if (StringUtils.isEqualString(searchKeyword, keyword)) {
                        ToastManager.showToast(R.string.e500000);
                        results.clear();
                        updateResultViews();
                    }
                }
            }
        });

    }

    /**
     * Pushes results to the adapter first, then shows the list when it has entries and the no-data
     * view when it is empty.
     */
    public final void updateResultViews() {
        adapter.setDataAndNotify(results);
        if (TypeUtils.isListEmpty(results)) {
            listView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_pos_search_act_layout);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
