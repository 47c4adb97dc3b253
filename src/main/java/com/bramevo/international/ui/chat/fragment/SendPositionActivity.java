/*
 * Lets the user pick a location on a map and returns it to the caller as longitude, latitude and
 * address extras. Each time the map reports a new center through onComplete(lat, lng), the first
 * page of nearby places replaces positions and its first entry is preselected; pulling for more
 * appends later pages. pageIndex, loadGeneration, currentLat and currentLng are shared by these
 * two paths, and loadGeneration lets a late page from before a move be dropped. Tapping a row
 * selects it and recenters the map, and a place picked in SendPoiSearchActivity recenters it too.
 * The send button takes its coordinates from LocationService's map values, not from the selected
 * row.
 */
package com.bramevo.international.ui.chat.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.utils.UiUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.android.module.location.listener.OnPoiRequestListener;
import com.bramevo.android.module.location.listener.OnPositionMovedListener;
import com.bramevo.android.module.location.model.LocationPOIModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.chat.adapter.PositionAdapter;
import com.bramevo.international.ui.chat.model.GeographicPosModel;
import com.bramevo.international.utils.DeviceUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class SendPositionActivity extends BaseFragmentActivity implements View.OnClickListener,
        OnPositionMovedListener {
    /**
     * Extra keys of the result Intent; ShowPositionActivity reads the same keys.
     */
    public static final String LOT = "lot";// 经度
    public static final String LAT = "lat";// 纬度
    public static final String ADDRESS = "address";
    public MapViews mapView;
    public RenrenPullToRefreshListView refreshList;
    public Dialog loadingDialog;
    public ListView listView;
    public PositionAdapter adapter;
    public int pageIndex;// 位置列表的分页索引
    /**
     * Incremented on every map move; a load-more reply whose captured value no longer matches
     * belongs to a list that has since been replaced.
     */
    private int loadGeneration;
    public ProgressBar progressBar;
    public TextView noResultView;
    /**
     * Address sent with the result; set from the preselected first entry or from a tapped row, and
     * left unchanged when a reply brings a null list.
     */
    public String selectedAddress;
    public final List<GeographicPosModel> positions = new ArrayList<>();
    /**
     * Center of the last map move, used as the query point for every page so that later pages
     * describe the same spot as page 0.
     */
    public double currentLat;
    public double currentLng;
    @Override
    public boolean needFitNavigationBar() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_position);
        initTitle();
        initViews(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            // Forwarding the state lets the map restore itself when initViews passes
            // savedInstanceState to mapView.onCreate.
            mapView.onSaveInstanceState(outState);
        }
    }

    private void initTitle() {
        CommonTopTitleNoTrans title = (CommonTopTitleNoTrans) findViewById(R.id.title);

        title.setLeftClickListener(this);
        title.setCenterText(R.string.position);
        title.setRightText(R.string.bd_general_send);
        title.setRightTextColor(R.color.common_blue);
        title.setRightClickListener(this);

        ResourceUtils.setBlackBackground(this);
    }

    public final void initViews(Bundle savedInstanceState) {
        mapView = (MapViews) findViewById(R.id.map_view);
        // The lifecycle forwards below each check mapView for null, since it is only assigned
        // here.
        mapView.onCreate(this, savedInstanceState, null);
        mapView.enableMyLocationButton();
        mapView.enableMyMarkButton();

        loadingDialog = DialogUtils.getLoadingDialog(this);
        // The dialog can be dismissed by touching outside it, so the reply handler checks
        // isShowing before dismissing it.
        loadingDialog.setCanceledOnTouchOutside(true);

        View searchLayout = findViewById(R.id.send_poi_search_layout);
        searchLayout.setOnClickListener(this);
        // The search entry and the place list start hidden here; clicks on the search layout are
        // still routed to onClick.
        searchLayout.setVisibility(View.GONE);

        View rootLayout = findViewById(R.id.root_poi_list);
        rootLayout.setVisibility(View.GONE);

        refreshList = (RenrenPullToRefreshListView) findViewById(R.id.send_poi_list_view);
        // Pull-down refresh is off; only the load-more path fetches pages, and load-more stays
        // hidden until a reply reports hasMore.
        refreshList.setRefreshEnabled(false);
        refreshList.hideAutoLoadMore();
        refreshList.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {
            @Override
            public void onRefresh() {}

            @Override
            public void onMore() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // pageIndex is advanced before the request and not rolled back if it fails; after
                // a move resets it to 0, the first load-more asks for page 1.
                pageIndex++;
                // Captured so the reply can tell whether a map move reset the list while this page
                // was loading.
                final int generation = loadGeneration;

                LocationService.getLocationPOI(SendPositionActivity.this, pageIndex,
                        currentLng + "", currentLat + "", new OnPoiRequestListener() {
                            @Override
                            public void onComplete(int error, List<LocationPOIModel> poiList,
                                                   boolean hasMore) {
                                List<GeographicPosModel> models = new ArrayList<>();
                                if (poiList != null && generation == loadGeneration) {
                                    GeographicPosModel model;
                                    for (LocationPOIModel mapModel : poiList) {
                                        model = new GeographicPosModel();
                                        try {
                                            model.lat = Double.parseDouble(mapModel.latitude);
                                            model.lon = Double.parseDouble(mapModel.longitude);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        model.addrName = mapModel.name;
                                        model.addrDetail = mapModel.address;
                                        models.add(model);
                                    }
                                    // Adds to the list and never replaces it. A page that arrives
                                    // after a map move has reset the list is dropped.
                                    positions.addAll(models);
                                    adapter.setDataAndNotify(positions);
                                }
                                if (refreshList != null) {
                                    refreshList.onLoadMoreComplete();
                                    if (generation != loadGeneration) {
                                        // The list was reset meanwhile; keep its paging state.
                                    } else if (hasMore) {
                                        refreshList.showAutoLoadMore();
                                    } else {
                                        refreshList.hideAutoLoadMore();
                                    }
                                }
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        });
        listView = refreshList.getRefreshableView();
        adapter = new PositionAdapter(getApplicationContext(), 0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The pull-to-refresh list counts its header views in position, so they are subtracted
            // first: with one header, a tap reported at 3 selects positions.get(2).
            position = position - listView.getHeaderViewsCount();
            if (position >= 0 && position < positions.size()) {
                // Only one row is selected at a time; every flag is cleared before the tapped
                // row's flag is set.
                clearSelection();
                positions.get(position).isSelected = true;
                selectedAddress = positions.get(position).addrDetail;
                if (mapView != null) {
                    mapView.gotoLocation(positions.get(position).lat + "", positions.get(position).lon + "");
                }

            }
            // Runs for out-of-range taps too, which only redraws the unchanged list.
            adapter.setDataAndNotify(positions);
        });

        progressBar = (ProgressBar) findViewById(R.id.send_poi_progress_bar);
        progressBar.setVisibility(View.GONE);

        noResultView = (TextView) findViewById(R.id.search_no_result);
        noResultView.setVisibility(View.GONE);
    }

    public final void clearSelection() {
        for (GeographicPosModel position : positions) {
            position.isSelected = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK && data != null && mapView != null) {
                // Request code 10001 matches SendPoiSearchActivity.show, which returns its choice
                // under "search_poi".
                GeographicPosModel req = (GeographicPosModel) data.getSerializableExtra("search_poi");
                if (req != null) {
                    mapView.gotoLocation(req.lat + "", req.lon + "");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_poi_search_layout) {
            SendPoiSearchActivity.show(this, null);
        } else if (id == R.id.ctt_left) {
            finish();
        } else if (id == R.id.ctt_right) {
            // Sending is refused while offline; the same toast is shown when the map coordinates
            // are "0".
            if (DeviceUtils.isNet()) {
                sendPosition();
            } else {
                ToastManager.showToast(R.string.network_timeout);
            }
        }
    }

    public void sendPosition() {
        Intent intent = new Intent();

        // The coordinates come from LocationService's map values, compared as strings with "0"; a
        // tapped row contributes only the address.
        if (!LocationService.getMapLatitude().equals("0")
                && !LocationService.getMapLongitude().equals("0")) {
            intent.putExtra(LOT, LocationService.getMapLongitude());
            intent.putExtra(LAT, LocationService.getMapLatitude());
            if (StringUtils.isEmpty(selectedAddress)) {
                // An empty string is sent instead of leaving the key out, so the receiver always
                // finds an address extra.
                intent.putExtra(ADDRESS, "");

            } else {
                intent.putExtra(ADDRESS, selectedAddress);
            }
            // The result is set and the screen closed only when the activity still reports as
            // usable.
            if (UiUtils.isActivityAviable(this)) {
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else {
            ToastManager.showToast(R.string.network_timeout);
        }
    }

    @Override
    public void onComplete(double lat, double lng) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // A move restarts paging: page 0 is requested, and the generation bump makes any load-more
        // still in flight discard its reply.
        pageIndex = 0;
        loadGeneration++;
        currentLat = lat;
        currentLng = lng;

        LocationService.getLocationPOI(this, pageIndex, currentLng + "", currentLat + "", new OnPoiRequestListener() {
            @Override
            public void onComplete(int error, List<LocationPOIModel> poiList, boolean hasMore) {
                List<GeographicPosModel> models = new ArrayList<>();
                // A null list shows the no-result view and keeps the previous positions and
                // selectedAddress. An empty list clears positions and hides that view.
                if (poiList != null) {
                    GeographicPosModel model;
                    for (LocationPOIModel mapModel : poiList) {
                        model = new GeographicPosModel();
                        try {
                            model.lat = Double.parseDouble(mapModel.latitude);
                            model.lon = Double.parseDouble(mapModel.longitude);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.addrName = mapModel.name;
                        model.addrDetail = mapModel.address;
                        models.add(model);
                    }
                    // The first returned place is preselected, and its address is the one sent
                    // unless the user taps another row.
                    if (!models.isEmpty()) {
                        models.get(0).isSelected = true;
                        selectedAddress = models.get(0).addrDetail;
                    }
                    positions.clear();
                    positions.addAll(models);
                    adapter.setDataAndNotify(positions);
                    noResultView.setVisibility(View.GONE);
                } else {
                    noResultView.setVisibility(View.VISIBLE);
                }
                // Whether more pages can be loaded follows this page's hasMore flag.
                if (hasMore) {
                    refreshList.showAutoLoadMore();
                } else {
                    refreshList.hideAutoLoadMore();
                }

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

}
