/*
 * Runs the recording control bar: a record button, a delete-last-section button and a concat
 * button above a speed-tab strip, all inflated into this FrameLayout. Clicks become events
 * broadcast through the ObserverMgr singleton. The view reacts to those events and to their
 * success returns by switching between the recording and idle layouts through setRecordingState.
 * iniView must supply a ShinePresenter first; until then setRecordingState, onClick and
 * onSectionCountChanged return early. onResume registers the view as both observer kinds and
 * onRemoveEventObserver unregisters it, so the two calls go in pairs.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.observer.EventObserver;
import com.bramevo.android.module.shortvideo.observer.ReturnObserver;
import com.bramevo.android.module.shortvideo.presenter.ShinePresenter;
import com.bramevo.android.module.shortvideo.utils.StvViewUtils;
import com.bramevo.android.module.shortvideo.utils.VideoConfigData;

/**
 * 拍摄控制界面
 */
public class ControllerView extends FrameLayout implements View.OnClickListener, EventObserver, ReturnObserver {
    public ImageView recordView; //录制
    public ImageView deleteView; //删除段
    public ImageView concatView;//确认合并
    /**
     * Tab strip that is shown while idle and hidden while recording.
     */
    public StvShineTabsView shineTabs;
    /**
     * Set by iniView and null until then; it supplies speed, section state, page type and the
     * minimum duration.
     */
    public ShinePresenter presenter;

    public ControllerView(Context context) {
        super(context);
        initView();
    }

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ControllerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflated without attaching; addView at the end of this method makes the content the
        // single child of this layout.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.controller_view, this, false);

        deleteView = (ImageView) contentView.findViewById(R.id.stv_delete);
        recordView = (ImageView) contentView.findViewById(R.id.stv_record);
        concatView = (ImageView) contentView.findViewById(R.id.stv_concat);
        deleteView.setOnClickListener(this);
        recordView.setOnClickListener(this);
        // The selected state of recordView means "recording"; onClick reads it to choose between
        // the start and end events.
        recordView.setSelected(false);
        concatView.setOnClickListener(this);
        // Activated on deleteView means the last section is already selected, so the next click
        // deletes it.
        deleteView.setActivated(false);

        // Hidden until at least one section exists, as onSectionCountChanged decides.
        deleteView.setVisibility(INVISIBLE);
        concatView.setVisibility(INVISIBLE);

        shineTabs = (StvShineTabsView) contentView.findViewById(R.id.stv_shine_tabs);

        // Concat starts disabled and is enabled once the recorded duration reaches the minimum.
        StvViewUtils.setEnabled(concatView, false);//初始不可用
        addView(contentView);
    }

    // 按速度下标设置录制速度
    private void setSpeedV(int speedIndex) {
        // A null presenter or an index outside 0–4 does nothing; each branch stores the speed at
        // that index and broadcasts SHINE_SPEED.
        if (presenter != null) {
            if (speedIndex == 0) {
                applySpeedIndex0();
            } else if (speedIndex == 1) {
                applySpeedIndex1();
            } else if (speedIndex == 2) {
                applySpeedIndex2();
            } else if (speedIndex == 3) {
                applySpeedIndex3();
            } else if (speedIndex == 4) {
                applySpeedIndex4();
            }
        }
    }

    public final double getSpeedByIndex(int index) {
        // Precondition: index lies within RECORD_SPEED_ARRAY.
        return VideoConfigData.RECORD_SPEED_ARRAY[index];
    }

    public final int getIndexOfSpeed(double speed) {
        // Uses exact double equality; a speed missing from the array falls through to index 3.
        for (int i = 0; i < VideoConfigData.RECORD_SPEED_ARRAY.length; i++) {
            if (VideoConfigData.RECORD_SPEED_ARRAY[i] == speed) {
                return i;
            }
        }
        // Fallback index, which setSpeedV maps to applySpeedIndex3.
        return 3;
    }

    public final void applySpeedIndex0() {
        // The speed is stored on the presenter before SHINE_SPEED is broadcast, so the event comes
        // after the change.
        presenter.setRecordSpeed(getSpeedByIndex(0));
        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_SPEED);
    }

    public final void applySpeedIndex1() {
        presenter.setRecordSpeed(getSpeedByIndex(1));
        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_SPEED);
    }

    public final void applySpeedIndex2() {
        presenter.setRecordSpeed(getSpeedByIndex(2));
        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_SPEED);
    }

    public final void applySpeedIndex3() {
        presenter.setRecordSpeed(getSpeedByIndex(3));
        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_SPEED);
    }

    public final void applySpeedIndex4() {
        presenter.setRecordSpeed(getSpeedByIndex(4));
        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_SPEED);
    }

    public void hide() {
        // Animates out only from VISIBLE; repeated calls while hidden do nothing.
        if (getVisibility() == VISIBLE) {
            StvViewUtils.startBottomOutAnimation(getContext(), this);
        }
    }

    public final void setRecordingState(boolean recording) {
        // No-op until iniView has set a presenter.
        if (presenter == null) {
            return;
        }
        //进入录制
        if (recording) {
            // Recording: record selected, the delete selection cleared, delete and concat hidden,
            // and tabs hidden.
            recordView.setSelected(true);
            deleteView.setActivated(false);
            deleteView.setVisibility(INVISIBLE);
            concatView.setVisibility(INVISIBLE);
            shineTabs.hide();//隐藏tabs
        } else {
            recordView.setSelected(false);
            //停止录制
            if (presenter.isRecordSection()) {
                deleteView.setVisibility(VISIBLE);
                concatView.setVisibility(VISIBLE);
                deleteView.setEnabled(true);
                if (presenter.isConcatSections()) {
                    concatView.setEnabled(true);
                } else {
                    concatView.setEnabled(false);
                }
            } else {
                deleteView.setVisibility(INVISIBLE);
                concatView.setVisibility(INVISIBLE);
            }
            shineTabs.show();//显示tabs
        }
    }


    public void iniView(ShinePresenter presenter) {
        // Stored before the null check, so passing null clears the presenter and disables the
        // methods that depend on it.
        this.presenter = presenter;
        if (presenter == null) {
            return;
        }
        // Maps the presenter's current speed to an index and reapplies it, which also broadcasts
        // SHINE_SPEED; an unknown speed becomes index 3.
        setSpeedV(getIndexOfSpeed(presenter.getRecordSpeed()));
        // Resets the buttons as if no sections were recorded: delete and concat are hidden, delete
        // is disabled, and concat is enabled only if 0 reaches the minimum times the speed.
        onSectionCountChanged(0, 0);
    }

    // ------------------->  addEventObserver
    @Override
    public void notifyEvent(EventType.VALUE event) {
        // RECOVER_SHINE_V returns to idle and shows the bar; SHINE_RECORD and SAVE_FILTER only
        // show it; CONCAT_SECTION_FINISH returns to idle without showing it; START_TIMEDOWN and
        // CONFIG_FILTER hide it.
        switch (event) {
            case RECOVER_SHINE_V:
                setRecordingState(false);
                show();
                break;
            case SHINE_RECORD:
            case SAVE_FILTER:
                show();
                break;
            case CONCAT_SECTION_FINISH:
                setRecordingState(false);
                break;
            case START_TIMEDOWN:
            case CONFIG_FILTER:
                hide();
                break;
            default:
                break;
        }
    }

    // ------------------->  addEventReturnObserver
    @Override
    public void notifyEventReturn(EventType.VALUE event, boolean success) {
        // Failed returns are ignored, so a record click only selects the button once SHINE_RECORD
        // comes back successful.
        if (success == true) {
            switch (event) {
                case SHINE_ENDRECORD:
                    setRecordingState(false);
                    break;
                case SHINE_RECORD:
                    setRecordingState(true);
                    break;
                case DELECT_LAST_SECOTION://删除段
                    // After a deletion the default icon is restored and the activated flag is
                    // cleared, so the next click selects again.
                    deleteView.setImageResource(R.drawable.skin_stv_select_section_btn);
                    deleteView.setActivated(false);
                    break;

                default:
                    break;
            }

        }
    }


    @Override
    public void onClick(View v) {
        if(presenter ==null){
            return;
        }

        // The press animation runs before the debounce check, so a dropped fast click still
        // animates.
        StvViewUtils.startAnimation(v);
        int viewId = v.getId();
        if (viewId == R.id.stv_record) {
            // A second record click within 500 ms is dropped.
            if(ClickUtils.isFastDoubleClick(R.id.stv_record,500L)){
                return;
            }
            // 页面类型 5 时点击为截帧
            if (presenter.getCurrentPageType()==5) {
                ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CAPTURE_FRAME);
                return;
            }
            // Ending a recording updates the UI at once as well as broadcasting; starting one
            // waits for the successful return.
            if (v.isSelected()) {
                ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_ENDRECORD);
                setRecordingState(false);
            } else {
                ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SHINE_RECORD);
            }
        } else if (viewId == R.id.stv_delete) {
            // Two-step delete: the first click swaps the icon, broadcasts SELECT_LAST_SECOTION and
            // sets activated; the second click broadcasts DELECT_LAST_SECOTION, and its success
            // return resets the button.
            if (v.isActivated()) {
                ObserverMgr.getInstance().notifyEvent(EventType.VALUE.DELECT_LAST_SECOTION);
            } else {
                deleteView.setImageResource(R.drawable.skin_stv_delete_section_btn);
                ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SELECT_LAST_SECOTION);
                v.setActivated(true);
            }
        } else if (viewId == R.id.stv_concat) {
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONCAT_SECOTION);

        }
    }

    public void onPause() {
        // Requires a non-null presenter; on page type 5 the recording state is left as it is,
        // otherwise it is forced to idle.
        if (presenter.getCurrentPageType()!=5) {
            setRecordingState(false);
        }
    }

    public void onResume() {

        recordView.setEnabled(true);
        // Registration here is undone by onRemoveEventObserver.
        ObserverMgr.getInstance().addEventObserver(this);
        ObserverMgr.getInstance().addEventReturnObserver(this);
    }


    public void onRemoveEventObserver() {
        ObserverMgr.getInstance().removeEventObserver(this);
        ObserverMgr.getInstance().removeEventReturnObserver(this);
    }


    public void onDestroy() {
    }

    public void onReady() {
        // Re-enables the record button.
        recordView.setEnabled(true);
    }

    /**
     * 合成按钮以录制总时长是否达到最短录制时长来判断是否可用
     *
     * @param count
     * @param duration
     */
    public void onSectionCountChanged(int count, long duration) {
        // No-op until iniView sets a presenter; the sign of count alone decides delete and concat
        // visibility.
        if (presenter == null) {
            return;
        }
        if (count > 0) {
            deleteView.setVisibility(VISIBLE);
            concatView.setVisibility(VISIBLE);
        } else {
            deleteView.setVisibility(INVISIBLE);
            concatView.setVisibility(INVISIBLE);
        }
        deleteView.setEnabled(count > 0);
        // Concat is enabled when duration reaches the minimum duration times the speed; for
        // example a minimum of 3000 at speed 2.0 needs a duration of 6000 or more.
        StvViewUtils.setEnabled(concatView, duration >= (presenter.getMinRecordDuration() * presenter.getRecordSpeed()) ? true : false);
    }

    /**
     * 设置显示动画
     */
    public void show() {
        // Acts only from GONE; after 200 ms it makes the view visible and starts the bottom-in
        // animation, and calls while INVISIBLE do nothing.
        if (getVisibility() == GONE) {

            this.postDelayed(new Runnable() {
                public void run() {
                    setVisibility(VISIBLE);
                    StvViewUtils.startBottomInAnimation(getContext(), ControllerView.this);
                }
            }, 200);

        }
    }

    public void switchPage(int fromPageType, int toPageType, int toPageIndex) {
        // The tabs switch first; a target index of 5 then hides delete and concat.
        shineTabs.switchPage(fromPageType, toPageType, toPageIndex);

        if (toPageIndex == 5) {
            deleteView.setVisibility(INVISIBLE);
            concatView.setVisibility(INVISIBLE);
        }
    }
}
