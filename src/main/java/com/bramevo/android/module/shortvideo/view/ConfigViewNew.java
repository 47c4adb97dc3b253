/*
 * Provides a horizontal strip of recording options whose visibility and item states are driven by
 * events from ObserverMgr. initView creates the ConfigNewAdapter, and switchPage configures that
 * adapter and attaches it. onResume registers the view for plain events and for event results, and
 * onRemoveEventObserver unregisters both. Unlike the vertical variant, hide() and show() switch
 * visibility directly without animation and first report to an optional
 * OnConfigViewStatusListener. Extra events toggle the flash and countdown state in the adapter.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.shortvideo.adapter.ConfigNewAdapter;
import com.bramevo.android.module.shortvideo.listener.OnConfigViewStatusListener;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.observer.EventObserver;
import com.bramevo.android.module.shortvideo.observer.ReturnObserver;

public class ConfigViewNew extends RecyclerView implements EventObserver, ReturnObserver {
    public ConfigNewAdapter adapter;
    /**
     * This field is optional; hide() and show() check it for null before calling it.
     */
    public OnConfigViewStatusListener statusListener;

    public ConfigViewNew(Context context) {
        super(context);
        initLayout();
    }
    public ConfigViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }
    public ConfigViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }
    private void initLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        setLayoutManager(linearLayoutManager);
        // Turning off child clipping lets items draw outside their own bounds within the strip.
        setClipChildren(false);
    }

    public void setConfigViewStatusListener(OnConfigViewStatusListener listener) {
        statusListener = listener;
    }
    /**
     * Registration happens here, but onPause does not undo it; only onRemoveEventObserver removes
     * both observers.
     */
    public void onResume() {
        ObserverMgr.getInstance().addEventObserver(this);
        ObserverMgr.getInstance().addEventReturnObserver(this);
    }
    /**
     * Pausing forces the strip back into view, which also fires the listener's onShow callback.
     */
    public void onPause() {
        show();
    }
    public void onDestroy() {

    }

    public void onRemoveEventObserver() {
        ObserverMgr.getInstance().removeEventObserver(this);
        ObserverMgr.getInstance().removeEventReturnObserver(this);
    }

    public void hide() {
        // The listener is told on every call, even when the view is already hidden, so it may
        // receive repeated onHide callbacks.
        if(null != statusListener){
            statusListener.onHide();
        }
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    /**
     * The adapter is only created here; switchPage attaches it to the view.
     */
    public void initView(CommonModel model) {
        adapter = new ConfigNewAdapter(model);
    }

    public void onSectionCountChanged(int count, long sectionPos) {
        if (adapter != null) {
            adapter.onSectionCountChanged(count, sectionPos);
        }
    }

    @Override
    public void notifyEvent(EventType.VALUE type) {
        switch (type) {
            case START_TIMEDOWN:
            case CONFIG_FILTER:
            case CONFIG_COVER:
            case CONFIG_VOLUME:
                hide();
                break;
            // There is no break here, so after the cover selection is passed to the adapter,
            // control falls through and the strip is shown again.
            case HIDE_COVER:
                if (adapter != null) {
                    adapter.onSelectedCover();
                }
            case SHINE_ENDRECORD:
            case RECOVER_SHINE_V:
            case SAVE_FILTER:
            case SAVE_VOLUME:
            case CONCAT_SECTION_FINISH:
                show();
                break;
            case UPDATE_FILTER:
                if (adapter != null) {
                    adapter.onUpdateFilter();
                }
                break;
            // Each flash and countdown event pair forwards a true or false flag to the adapter,
            // and each is skipped if initView has not yet created the adapter.
            case CONFIG_FLASH_SHOW:
                if (adapter != null) {
                    adapter.onUpdateFlash(true);
                }
                break;
            case CONFIG_FLASH_HIDE:
                if (adapter != null) {
                    adapter.onUpdateFlash(false);
                }
                break;
            case CONFIG_TIMEDOWN_SHOW:
                if (adapter != null) {
                    adapter.onUpdateTimeDownFlash(true);
                }
                break;
            case CONFIG_TIMEDOWN_HIDE:
                if (adapter != null) {
                    adapter.onUpdateTimeDownFlash(false);
                }
                break;
        }
    }

    @Override
    public void notifyEventReturn(EventType.VALUE msg, boolean success) {
        // Only successful results matter: a started recording hides the strip and a finished
        // recording shows it.
        if(success) {
            if (msg == EventType.VALUE.SHINE_RECORD) {
                hide();
            } else if(msg == EventType.VALUE.SHINE_ENDRECORD) {
                show();
            }
        }
    }

    public void show() {
        // The listener is told before the visibility check, so onShow fires even if the strip is
        // already visible.
        if(null != statusListener){
            statusListener.onShow();
        }

        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Returns -1 when no adapter exists yet; otherwise it returns the adapter's result unchanged.
     */
    public int setCoverActivated(boolean activated) {
        if (adapter != null) {
            return adapter.setCoverActivated(activated);
        }
        return -1;
    }

    public void switchPage(int index, int orientation, int sectionCount) {
        // Index 2 hides the strip. Other indexes use the adapter without a null check, so initView
        // must run first, and the section count is then reset to zero.
        if (index != 2) {
            adapter.switchPage(index, orientation, sectionCount);
            setAdapter(adapter);
            onSectionCountChanged(0, 0);
        } else {
            hide();
        }
    }

    /**
     * Calls made before initView are silently ignored because there is no adapter yet.
     */
    public void setFlashActivated(boolean activated) {
        if(null != adapter){
            adapter.setFlashActivated(activated);
        }
    }
}
