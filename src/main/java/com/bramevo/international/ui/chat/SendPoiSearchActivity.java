/*
 * Lets the user search places by keyword and send one back to the caller. Text typed in
 * SearchEditText starts a search through a SearchTaskTool listener. triggerSearch then asks
 * LocationService for places and converts each one to a GeographicPosModel. If the keyword is
 * still current, the places go into positions, and the list or the no-data view is refreshed. The
 * shared searchKeyword field ties these steps together: the clear button sets it to null and each
 * reply is compared with it. Picking a row with nonzero coordinates returns it under "search_poi"
 * with RESULT_OK and closes the screen.
 */
package com.bramevo.international.ui.chat;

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

    /**
     * Backing list for the rows; item clicks index into it, and every change to it is followed by
     * a setDataAndNotify call.
     */
    private final List<GeographicPosModel> positions = new ArrayList<>();
    private ImageView clearEditButton;
    private SearchEditText searchEditText;
    private PositionAdapter positionAdapter;
    private ListView listView;
    /**
     * Trimmed keyword of the latest search, or null after clearing; replies are kept only while
     * their keyword still equals it.
     */
    private String searchKeyword;
    private View noDataView;
    private TextView cancelButton;

    public static void show(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SendPoiSearchActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The chosen place comes back to the caller's onActivityResult under request code 10001.
        activity.startActivityForResult(intent, 10001);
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

    private void initViews() {
        clearEditButton = findViewById(R.id.iv_clear_edit);
        cancelButton = findViewById(R.id.tv_search_cancel);

        searchEditText = findViewById(R.id.et_search);
        searchEditText.setEditorActionListener(true);
        searchEditText.setDelaymillis(2000);
        // The keyword is trimmed before it is stored, so " cafe " and "cafe" count as the same
        // current keyword.
        searchEditText.addSearchTaskListener(new SearchTaskTool.TaskListener() {
            @Override
            public void startSearch(String keyword) {
                searchKeyword = keyword.trim();
                triggerSearch();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text such as "   " hides the clear button.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    clearEditButton.setVisibility(View.VISIBLE);
                } else {
                    clearEditButton.setVisibility(View.GONE);
                }
            }
        });

        clearEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides the clear button.
                searchEditText.setText("");

                // Nulling the keyword means a reply still pending for the old keyword no longer
                // matches the current one in triggerSearch, so it does not refill the list.
                searchKeyword = null;
                positions.clear();
                positionAdapter.setDataAndNotify(positions);

                // After clearing, the empty list is shown rather than the no-data view.
                listView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The clear button listener above uses noDataView and listView, which are found only here;
        // it works because that listener runs on a later click, after initViews has finished.
        noDataView = findViewById(R.id.send_poi_search_no_data);
        noDataView.setVisibility(View.GONE);

        listView = findViewById(R.id.send_poi_search_lv);
        positionAdapter = new PositionAdapter(getApplicationContext(), 1);
        listView.setAdapter(positionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position < positions.size()) {
                    GeographicPosModel geographicPosModel = positions.get(position);
                    returnPosition(geographicPosModel);
                }
            }
        });
        ResourceUtils.setBlackBackground(this);
    }

    private void triggerSearch() {
        // Empty or null keywords never reach LocationService.
        if (TextUtils.isEmpty(searchKeyword)) {
            return;
        }

        // The keyword is captured here so the reply can be compared with whatever searchKeyword
        // holds when it arrives.
        final String keyword = searchKeyword;
        LocationService.getKeywordPOI(this, 0, keyword, new OnPoiRequestListener() {
            @Override
            public void onComplete(int errorCode, List<LocationPOIModel> poiList, boolean expiredCacheHint) {
                if (errorCode == 0) {
                    // A successful reply replaces the list, even when it holds no places.
                    List<GeographicPosModel> newPositions = new ArrayList<>();
                    if (poiList != null) {
                        for (LocationPOIModel poiModel : poiList) {
                            // An entry whose coordinates fail to parse, e.g. latitude "abc",
                            // throws and is skipped; the remaining places are still added.
                            try {
                                GeographicPosModel geographicPosModel = new GeographicPosModel();
                                geographicPosModel.addrName = poiModel.name;
                                geographicPosModel.addrDetail = poiModel.address;
                                geographicPosModel.lat = Double.parseDouble(poiModel.latitude);
                                geographicPosModel.lon = Double.parseDouble(poiModel.longitude);

                                newPositions.add(geographicPosModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // ignore results of an outdated query
                    if (StringUtils.isEqualString(keyword, searchKeyword)) {
                        positions.clear();
                        positions.addAll(newPositions);
                        refreshPositionList();
                    }
                } else {
                    // On an error code for the current keyword the list is cleared
                    // and the no-data view is shown.
                    if (StringUtils.isEqualString(keyword, searchKeyword)) {
                        ToastManager.showToast(R.string.e500000);
                        positions.clear();
                        refreshPositionList();
                    }
                }
            }
        });
    }

    /**
     * An empty list hides the ListView and shows the no-data view; otherwise the reverse.
     */
    private void refreshPositionList() {
        positionAdapter.setDataAndNotify(positions);
        if (TypeUtils.isListEmpty(positions)) {
            listView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    private void returnPosition(GeographicPosModel geographicPosModel) {
        // Rows with a zero latitude or longitude are ignored and the screen stays open; for
        // example, lat 0 with lon 30 is not returned.
        if (geographicPosModel != null && geographicPosModel.lon != 0 && geographicPosModel.lat != 0) {
            Intent intent = new Intent();
            intent.putExtra("search_poi", geographicPosModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

}
