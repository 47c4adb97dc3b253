/*
 * Provides a vertical list of recording options that shows or hides itself in response to events
 * broadcast through ObserverMgr. initView creates the ConfigAdapter, and switchPage configures
 * that adapter and attaches it. onResume registers this view for plain events and for event
 * results, and onRemoveEventObserver unregisters both. notifyEvent and notifyEventReturn map each
 * event to hide(), show() or an adapter update. Hiding plays a slide-out-to-the-right animation,
 * and showing makes the view visible and plays a slide-in-from-the-right animation.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.module.shortvideo.adapter.ConfigAdapter;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.observer.EventObserver;
import com.bramevo.android.module.shortvideo.observer.ReturnObserver;
import com.bramevo.android.module.shortvideo.utils.StvViewUtils;
import com.bramevo.android.module.shortvideo.widget.SpacesItemDecoration;

public class ConfigView extends RecyclerView implements EventObserver, ReturnObserver {
    public ConfigAdapter adapter;

    public ConfigView(Context context) {
        super(context);
        initLayout();
    }
    public ConfigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }
    public ConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }
    public final void initLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        setLayoutManager(linearLayoutManager);
        // Turning off child clipping lets items draw beyond their own bounds, for example during
        // scale or slide effects.
        setClipChildren(false);
    }

    public void onReady() {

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
     * Pausing forces the list back into view, so it is visible again when the screen returns.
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

    /**
     * Unlike show(), this does not set the visibility itself; it only starts the right-out
     * animation when the view is currently VISIBLE.
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            StvViewUtils.startRightOutAnimation(getContext(), this);
        }
    }

    /**
     * The adapter is created here but not attached; switchPage attaches it. Each call adds another
     * 18 dp item decoration, so repeated calls add to the spacing.
     */
    public void initView(CommonModel model) {
        adapter = new ConfigAdapter(model);
        addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dip2px(getContext(), 18)));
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
            // There is no break here, so after the adapter marks the cover as selected, control
            // falls through and the list is shown again.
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
        }
    }

    @Override
    public void notifyEventReturn(EventType.VALUE msg, boolean success) {
        // Only successful results change visibility: a started recording hides the list and a
        // finished one shows it again.
        if(success) {
            if (msg == EventType.VALUE.SHINE_RECORD) {
                hide();
            } else if(msg == EventType.VALUE.SHINE_ENDRECORD) {
                show();
            }
        }
    }

    public void show() {
        // Acting only when GONE means repeated show() calls on a visible list do not replay the
        // slide-in animation.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
            StvViewUtils.startRightInAnimation(getContext(), this);
        }
    }

    /**
     * Returns -1 when initView has not yet created an adapter; otherwise it returns whatever the
     * adapter reports.
     */
    public int setCoverActivated(boolean activated) {
        if (adapter != null) {
            return adapter.setCoverActivated(activated);
        }
        return -1;
    }

    public void switchPage(int index, int orientation, int sectionCount) {
        // Index 2 hides the options instead of rebuilding them. Any other index uses the adapter
        // without a null check, so initView must have run first. The section count is then reset
        // to zero.
        if (index != 2) {
            adapter.switchPage(index, orientation, sectionCount);
            setAdapter(adapter);
            onSectionCountChanged(0, 0);
        } else {
            hide();
        }
    }
}
