/*
 * Shows a three-tab bar (local album, short video, camera), each tab with a label and a dot
 * marker, inflated from one layout. The select methods mark exactly one tab as chosen. A tap on a
 * tab does not select anything here: it only broadcasts events through ObserverMgr for other parts
 * to react to. switchPage decides which tabs are visible and which starts selected from a view
 * type and a show type. show and hide only switch between VISIBLE and INVISIBLE.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.utils.StvViewUtils;

/**
 * Tab
 *
 */

public class StvShineTabsView extends FrameLayout implements View.OnClickListener{

    /**
     * Every constructor calls initViews, so the tab, text and dot fields are set before any select
     * or switchPage call reads them.
     */
    public StvShineTabsView(Context context) {
        super(context);
        initViews();
    }

    public StvShineTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StvShineTabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 本地图片tab
     */
    public RelativeLayout albumTab;
    /**
     * 本地图片 选中圆点标记
     */
    public View localIconView;
    /**
     * 本地图片文字
     */
    public TextView localText;

    /**
     * 短视频tab
     */
    public RelativeLayout shortVideoTab;
    /**
     * 短视频 选中圆点标记
     */
    public View shortVideoIconView;
    /**
     * 短视频 文字
     */
    public TextView shortVideoText;

    /**
     * 相机tab
     */
    public RelativeLayout cameraTab;
    /**
     * 相机 选中圆点标记
     */
    public View cameraIconView;
    /**
     * 相机 文字
     */
    public TextView cameraText;

    /**
     * Final, because the constructors call it. The layout is inflated without a parent, so its
     * root gets FrameLayout's default match-parent params when added below.
     */
    public final void initViews(){
        View mainView = LayoutInflater.from(getContext()).inflate(R.layout.stv_shine_tabs_v, null);
        albumTab = (RelativeLayout) mainView.findViewById(R.id.stv_channel_album_tab);
        // Each tab reports clicks to onClick, which tells them apart by view id.
        albumTab.setOnClickListener(this);
        shortVideoTab = (RelativeLayout) mainView.findViewById(R.id.stv_channel_shortvideo_tab);
        shortVideoTab.setOnClickListener(this);
        cameraTab = (RelativeLayout) mainView.findViewById(R.id.stv_channel_camera_tab);
        cameraTab.setOnClickListener(this);

        localText = (TextView) mainView.findViewById(R.id.stv_channel_local);
        shortVideoText = (TextView) mainView.findViewById(R.id.stv_channel_shortvideo);
        cameraText = (TextView) mainView.findViewById(R.id.stv_channel_camera);

        localIconView = mainView.findViewById(R.id.stv_channel_local_icon);
        shortVideoIconView = mainView.findViewById(R.id.stv_channel_shortvideo_icon);
        cameraIconView = mainView.findViewById(R.id.stv_channel_camera_icon);

        addView(mainView);
    }

    /**
     * Each select method sets one label selected with its dot VISIBLE, and clears the other two.
     * Their dots become INVISIBLE, not GONE, so the tab widths do not shift.
     */
    public final void selectShortVideoTab() {
        localText.setSelected(false);
        localIconView.setVisibility(INVISIBLE);

        shortVideoText.setSelected(true);
        shortVideoIconView.setVisibility(VISIBLE);

        cameraText.setSelected(false);
        cameraIconView.setVisibility(INVISIBLE);
    }

    public final void selectCameraTab() {
        localText.setSelected(false);
        localIconView.setVisibility(INVISIBLE);

        shortVideoText.setSelected(false);
        shortVideoIconView.setVisibility(INVISIBLE);

        cameraText.setSelected(true);
        cameraIconView.setVisibility(VISIBLE);
    }

    public final void selectLocalTab() {
        localText.setSelected(true);
        localIconView.setVisibility(VISIBLE);

        shortVideoText.setSelected(false);
        shortVideoIconView.setVisibility(INVISIBLE);

        cameraText.setSelected(false);
        cameraIconView.setVisibility(INVISIBLE);
    }

    /**
     * Acts only from VISIBLE; a bar that is GONE stays GONE.
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The tap animation starts before the events are sent. Each tab then sends its own event
        // plus a countdown event: only the short video tab sends CONFIG_TIMEDOWN_SHOW, while the
        // other two send CONFIG_TIMEDOWN_HIDE.
        StvViewUtils.startAnimation(v);
        int id = v.getId();
        if (id == R.id.stv_channel_album_tab) {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_TABS_LOCATION_FILE);
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_TIMEDOWN_HIDE);
        } else if (id == R.id.stv_channel_shortvideo_tab) {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_TABS_SHINE);
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_TIMEDOWN_SHOW);
        } else if (id == R.id.stv_channel_camera_tab) {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_TABS_CAMERA);
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_TIMEDOWN_HIDE);
        }
    }

    /**
     * The lifecycle hooks below are empty.
     */
    public void onReady() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    /**
     * Acts only from INVISIBLE, so a bar that switchPage or other code set to GONE is not brought
     * back here.
     */
    public void show() {
        if (getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void switchPage(int viewType, int cameraRequestId, int showType){
        // Type 3 is tested before the range check, so it always selects camera and hides all three
        // tabs.
        if (viewType == 3) {
            // 需要默认选中的tab
            selectCameraTab();
            // 隐藏所有TAB
            shortVideoTab.setVisibility(GONE);
            albumTab.setVisibility(GONE);
            cameraTab.setVisibility(GONE);
        } else {
            // For 60 and up, show type 1 selects short video and 5 selects camera; any other show
            // type leaves the previous selection. For example, view type 61 with show type 5
            // selects the camera tab, but the next step hides it.
            if (viewType >= 60) {
                // 单选本地视频+相机展示
                if (showType == 1) { // 短视频
                    selectShortVideoTab();
                } else if (showType == 5) { // 相机
                    selectCameraTab();
                }

                // 单选视频隐藏相册
                albumTab.setVisibility(GONE);

                // 区别新版拍摄和老版拍摄
                if (viewType >= 63) {
                    // Only from 63 upward are the camera and short video tabs shown; 60 to 62 hide
                    // both.
                    cameraTab.setVisibility(VISIBLE);
                    shortVideoTab.setVisibility(VISIBLE);
                } else {
                    // 拍摄控件隐藏
                    cameraTab.setVisibility(GONE);
                    shortVideoTab.setVisibility(GONE);
                }
            } else if (viewType == 1) { // 本地图片Album
                // 照片，默认选中相册
                if (showType == 1) { // 短视频
                    // For view type 1, show type 1 selects short video and 2 selects local; other
                    // values keep the current selection.
                    selectShortVideoTab();
                } else if (showType == 2) { // 本地
                    selectLocalTab();
                }
                // 隐藏拍摄
                cameraTab.setVisibility(GONE);
                // The short video tab's visibility is left as it was in this branch.
                albumTab.setVisibility(VISIBLE);
            } else {
                // Every other view type, such as 2 or 59, hides the album and shows the camera
                // tab, and leaves the short video tab's visibility untouched.
                if (showType == 1) { // 短视频
                    selectShortVideoTab();
                } else if (showType == 5) { // 相机
                    selectCameraTab();
                }

                // 隐藏相册
                albumTab.setVisibility(GONE);
                cameraTab.setVisibility(VISIBLE);
            }
        }
    }
}
