/*
 * Horizontal filter picker shown as a bottom panel: the base class supplies show, hide and the
 * content layout, and this subclass provides a RecyclerView of filters. initData must supply the
 * model first, since switchPage and notifyEvent return early without it. switchPage records the
 * page type and lazily builds a FilterAdapter for the page types that offer filters. CONFIG_FILTER
 * and UPDATE_FILTER events from ObserverMgr open the panel or move the selection, and saving
 * broadcasts SAVE_FILTER and closes the panel, which the edit bar answers by reappearing.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.adapter.FilterAdapter;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.observer.EventObserver;
import com.bramevo.android.module.shortvideo.utils.StvViewUtils;
import com.bramevo.android.module.shortvideo.widget.SpacesItemDecoration;

@Deprecated
public class FilterView extends EditBottomBaseView implements EventObserver {

    public CommonModel commonModel;

    public RecyclerView recyclerView;
    public FilterAdapter adapter;
    public int pageSubType;
    public int pageType;

    public FilterView(Context context) {
        super(context);
    }

    public FilterView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onInitV() {
        // Inflated without a parent; getContentV hands this list to the base class.
        recyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.stv_recyclerview, null);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(llm);
        // Item spacing arguments are 0 and 8 dp, converted to pixels first.
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, UiUtils.dip2px(getContext(), 8)));
    }

    @Override
    public void onInitContent() {
        // The four margins passed in dp are 16, 18, 0 and 46, each converted to pixels before
        // being applied to the content layout.
        StvViewUtils.setMargins(contentLayout, UiUtils.dip2px(getContext(), 16)
                , UiUtils.dip2px(getContext(), 18), 0, UiUtils.dip2px(getContext(), 46));
    }

    @Override
    public View getContentV() {
        return recyclerView;
    }

    public void initData(CommonModel mCommonModel) {
        this.commonModel = mCommonModel;
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public int getTitleId() {
        return R.string.stv_select_filter_title;
    }

    @Override
    public void hide(){
        super.hide();
        // Clears the model's shown-panel type to 0 on close; show sets it to 2.
        if(commonModel != null){
            commonModel.setShowVType(0);
        }
    }

    @Override
    public void show(){
        super.show();
        if(commonModel == null){
            return;
        }
        if(pageType == 1){
            commonModel.setShowVType(2);
        }else{
            commonModel.setShowVType(2);
        }
        // The list scrolls to the model's selected filter 50 ms after opening; the position is
        // read when the runnable runs, so a selection made in between is the one scrolled to.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(getCommonModel().getSelectFilterPosition());
            }
        }, 50);
    }

    public void switchPage(int type, int from, int toolBarType) {
        // toolBarType and from are stored even when type is 2, which then returns before touching
        // the adapter.
        if (commonModel == null) return;
        this.pageType = toolBarType;
        this.pageSubType = from;
        if (type == 2) {
            return;
        }
        // Example: switchPage(0, 3, 4) matches the middle case and builds the adapter once,
        // reusing it later; switchPage(0, 2, 4) matches none and leaves the list without an
        // adapter. onInitV must already have created recyclerView.
        if (pageType == 1
                || (pageType == 4 && pageSubType == 3)
                || pageType == 5) {
            if (adapter == null) {
                adapter = new FilterAdapter(getContext(), commonModel);
                recyclerView.setAdapter(adapter);
            }
            adapter.switchPage(type, from, toolBarType);
        }
    }

    @Override
    public void onResume() {
        ObserverMgr.getInstance().addEventObserver(FilterView.this);
    }

    public void onRemoveEventObserver() {
        ObserverMgr.getInstance().removeEventObserver(FilterView.this);
    }

    @Override
    public void notifyEvent(EventType.VALUE value) {
        if (commonModel == null) {
            return;
        }
        // UPDATE_FILTER takes the model's selected position whatever the page type and moves both
        // highlight and scroll to it.
        switch (value) {
            case CONFIG_FILTER:
                show();
                break;
            case UPDATE_FILTER:
                int from = pageSubType;
                int position = 0;
                if (pageType == 4 && from == 3) {
                    position = commonModel.getSelectFilterPosition();
                } else {
                    position = commonModel.getSelectFilterPosition();
                }
                selectFilter(position);
                break;
        }
    }

    /**
     * Each step is skipped while its target is null, such as before switchPage has built the
     * adapter.
     */
    public void selectFilter(int position) {
        if (adapter != null) {
            adapter.setSelectPosition(position);
        }
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onSaveClicked() {
        // EditMainView reacts to SAVE_FILTER by sliding back in, and this panel then closes
        // itself.
        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.SAVE_FILTER);
        hide();
    }

    @Override
    public void onBackClicked() {

    }

    private CommonModel getCommonModel() {
        return commonModel;
    }
}
