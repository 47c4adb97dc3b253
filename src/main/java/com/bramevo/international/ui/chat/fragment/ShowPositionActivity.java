/*
 * Shows one received location on a map, with the address drawn into its marker. onCreate reads the
 * longitude, latitude and address extras and renders the overlay layout into a marker bitmap. Only
 * after that does it build the map, because the markers are handed over in mapView.onCreate. Once
 * the map reports ready, it centers on the same coordinates, and the map's lifecycle calls follow
 * the activity's.
 */
package com.bramevo.international.ui.chat.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.android.module.location.listener.OnMapReadyListener;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShowPositionActivity extends BaseFragmentActivity implements View.OnClickListener {

    public String lot;// 经度
    public String lat;// 纬度
    public String address;
    public MapViews mapView;
    /**
     * Stays null when either coordinate extra is missing or empty; the map is then created without
     * a marker.
     */
    public List<MapViews.Marker> markers;

    private  void prepareOverlay(){
        Intent intent = getIntent();
        lot = intent.getStringExtra(SendPositionActivity.LOT);
        lat = intent.getStringExtra(SendPositionActivity.LAT);
        address = intent.getStringExtra(SendPositionActivity.ADDRESS);

        View custom = LayoutInflater.from(this).inflate(
                R.layout.item_position_overlay, null);
        TextView addressView = (TextView) custom
                .findViewById(R.id.tv_position_desc);

        if (!StringUtils.isEmpty(address)) {
            addressView.setText(address);
            addressView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the text's space in the measured layout, so the
            // marker bitmap has the same size with or without an address.
            addressView.setVisibility(View.INVISIBLE);
        }

        if(!StringUtils.isEmpty(lot) && !StringUtils.isEmpty(lat)) {
            markers = new ArrayList<>();
            MapViews.Marker marker = new MapViews.Marker();
            // Both extras must parse as doubles; SendPositionActivity supplies them as strings.
            marker.lng = Double.parseDouble(lot);
            marker.lat = Double.parseDouble(lat);
            marker.icon = snapshotView(custom);
            markers.add(marker);
        }
    }

    private void initViews(Bundle savedInstanceState){
        CommonTopTitleBar title = (CommonTopTitleBar) findViewById(R.id.title);
        title.setLeftClickListener(this);
        title.setCenterText(R.string.position);

        mapView = (MapViews) findViewById(R.id.map_view);
        mapView.onCreate(this, savedInstanceState, markers);
        mapView.enableMyLocationButton();
        mapView.setMapReadyListener(new OnMapReadyListener() {
            @Override
            public void onReady() {
                // Latitude goes first, then the longitude held in lot.
                mapView.gotoLocation(lat, lot);
            }
        });
    }

    public static Bitmap snapshotView(View v) {
        // Dropping any earlier cache keeps a stale bitmap from being returned.
        v.destroyDrawingCache();
        // UNSPECIFIED lets the view take its own preferred size, since it was inflated without a
        // parent and has never been laid out.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.setDrawingCacheEnabled(true);
        return v.getDrawingCache(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_msg_position);
        StatusBarUtil.setColor(this, BluedSkinUtils.getSkinColor(this,R.color.skin_bg_common),0);
        // Must run before initViews, which passes markers to the map when it creates it.
        prepareOverlay();
        initViews(savedInstanceState);
    }
    @Override
    public boolean needFitNavigationBar() {
        return true;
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
        if (id == R.id.ctt_left) {
            finish();
        }
    }

}
