/*
 * Bottom bar of the edit screen: it inflates edit_main_view, wires the concat and delete buttons,
 * and manages an auto-delete check box plus its tip views. It receives its presenter and model
 * through initV, which must run before the check box listener or the burn-reading observer use
 * them. It joins the shared ObserverMgr between onResume and onRemoveEventObserver. Events from
 * other editing panels hide the bar while a panel is being configured and show it again on save or
 * close. Tip views are refreshed through the router's short-video bridge, both on demand and
 * whenever the SHORT_VIDEO_REFRESH_BURN_READING bus key is posted.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.observer.EventObserver;
import com.bramevo.android.module.shortvideo.presenter.EditPreViewPresenter;
import com.bramevo.android.module.shortvideo.router_bridge.RouterUtils;
import com.bramevo.android.module.shortvideo.utils.StvViewUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 编辑页面主布局
 */
public class EditMainView extends FrameLayout implements View.OnClickListener, EventObserver {
    /**
     * Set only by initV; showChatType checks it for null, while observeBurnReading and the check
     * box listener installed by switchPage use it directly.
     */
    public EditPreViewPresenter presenter;
    public CommonModel commonModel;
    public ImageView ivConcat;
    public View rootView;
    public Context context;
    public ImageView deleteView;
    public View autoDeleteRoot;
    public ImageView upArrow;
    public CheckBox autoDeleteCheckBox;
    public TextView recentPhotosTitle;
    public TextView freeCountView;
    public ImageView vipMarkView;

    /**
     * Written by setFreeCount; both stay 0 until it is called.
     */
    public int freeCount = 0;
    public int freeCountMode = 0;

    public EditMainView(Context context) {
        this(context, null);
    }

    public EditMainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditMainView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Callback for the delete button; onClick calls it only when one has been set, so without a
     * listener a delete click only plays the click animation.
     */
    public interface onBackClickListener {
        void onBack();
    }

    public onBackClickListener backClickListener;

    public void setOnBackClickListener(onBackClickListener l) {
        backClickListener = l;
    }

    /**
     * 阅读后即焚
     */
    private void observeBurnReading() {
        // Both the view and its activity are needed as the lifecycle owner; if either is missing
        // no observer is registered, and later bus posts on this key never reach this bar.
        if (presenter.getView() == null || presenter.getView().getActivity() == null) {
            return;
        }
        // The subscription is bound to the activity's lifecycle, not to this view, so
        // onRemoveEventObserver does not end it.
        LiveEventBus.get("SHORT_VIDEO_REFRESH_BURN_READING", String.class)
                .observe(presenter.getView().getActivity(), new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        if (RouterUtils.INSTANCE.getShortVideoBridge() == null) {
                            return;
                        }
                        RouterUtils.INSTANCE.getShortVideoBridge().setBurnReadingTipsView(recentPhotosTitle, freeCountView, vipMarkView);
                    }
                });
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout as a child, so rootView is this view
        // itself and the lookups search the inflated tree.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.edit_main_view, this);
        ivConcat = rootView.findViewById(R.id.stv_concat);
        upArrow = rootView.findViewById(R.id.img_up_arrow);
        deleteView = rootView.findViewById(R.id.stv_delete);
        // Only the delete button gets its listener here; the concat listener waits for initV.
        deleteView.setOnClickListener(this);
        autoDeleteRoot = rootView.findViewById(R.id.stv_delete_auto_root);

        recentPhotosTitle = rootView.findViewById(R.id.tv_chatting_recent_photos_title);
        freeCountView = rootView.findViewById(R.id.tv_chatting_photos_free_count);
        vipMarkView = rootView.findViewById(R.id.img_vip_mark);

        autoDeleteCheckBox = rootView.findViewById(R.id.cb_msg_chatting);
    }

    /**
     * Must be paired with onRemoveEventObserver, otherwise ObserverMgr keeps delivering events to
     * this bar.
     */
    public void onResume() {
        ObserverMgr.getInstance().addEventObserver(EditMainView.this);
    }

    public void onRemoveEventObserver() {
        ObserverMgr.getInstance().removeEventObserver(EditMainView.this);
    }

    @Override
    public void notifyEvent(EventType.VALUE value) {
        // The three CONFIG values mean another panel is opening, so the bar slides away;
        // SAVE_FILTER, SAVE_VOLUME and HIDE_COVER mean a panel closed, so the bar returns. Any
        // other value is ignored.
        switch (value) {
            case CONFIG_FILTER:
            case CONFIG_COVER:
            case CONFIG_VOLUME:
                hide();
                break;
            case SAVE_FILTER:
            case SAVE_VOLUME:
            case HIDE_COVER:
                show();
                break;
        }
    }

    public final void hideChatType() {
        autoDeleteRoot.setVisibility(GONE);
        upArrow.setVisibility(GONE);
    }

    /**
     * The check box is synced from the presenter each time the controls appear; with no presenter
     * it keeps its previous state.
     */
    public final void showChatType() {
        autoDeleteRoot.setVisibility(VISIBLE);
        upArrow.setVisibility(VISIBLE);
        if (presenter != null) {
            Logger.d("video日志", "EditMainView - showChatTypeV - mPresent.isAutoDelete()=" + presenter.isAutoDelete());
            autoDeleteCheckBox.setChecked(presenter.isAutoDelete());
        }
    }

    public void onReady() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void show() {
        // Acts only from GONE, and hide acts only from VISIBLE, so a bar that is INVISIBLE is
        // touched by neither. Visibility changes 200 ms later inside the posted runnable, followed
        // by the bottom-in animation.
        if (getVisibility() == GONE) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                    StvViewUtils.startBottomInAnimation(getContext(), EditMainView.this);
                }
            }, 200);
        }
    }

    public void hide() {
        // Only starts the bottom-out animation; this method does not change visibility itself.
        if (getVisibility() == VISIBLE) {
            StvViewUtils.startBottomOutAnimation(getContext(), EditMainView.this);
        }
    }

    /**
     * Must run before showChatType or the switchPage listener read the presenter. Each call also
     * starts a new burn-reading observation, so calling it twice registers two observers.
     */
    public void initV(EditPreViewPresenter mPresent, CommonModel mCommonModel) {
        this.commonModel = mCommonModel;
        this.presenter = mPresent;
        ivConcat.setOnClickListener(this);

        observeBurnReading();
    }

    @Override
    public void onClick(View v) {
        // The click animation plays for every view routed here, even one whose id matches neither
        // branch.
        StvViewUtils.startAnimation(v);
        int id = v.getId();
        if (id == R.id.stv_concat) {
            // Concat broadcasts EDIT_FINISH to every registered observer rather than calling the
            // presenter.
            ObserverMgr.getInstance().notifyEvent(EventType.VALUE.EDIT_FINISH);
        } else if (id == R.id.stv_delete) {
            if (backClickListener != null) {
                backClickListener.onBack();
            }
        }
    }

    public void setFreeCount(String freeCount, int freeCountMode) {
        // Parses the string through StringUtils with -1 as the second argument, then refreshes the
        // tips.
        this.freeCount = StringUtils.StringToInteger(freeCount, -1);
        this.freeCountMode = freeCountMode;
        updateBurnReadingTips();
    }

    public final void updateBurnReadingTips() {
        // Without a bridge the tip views are left as they are.
        if (RouterUtils.INSTANCE.getShortVideoBridge() == null) {
            return;
        }
        RouterUtils.INSTANCE.getShortVideoBridge().setBurnReadingTipsView(recentPhotosTitle, freeCountView, vipMarkView);
    }

    public void switchPage(int typeIndex, int type, int toolBarType) {
        // typeIndex 0 hides the chat controls; 1, 61 and 63 show them and install the check box
        // listener; any other value changes nothing. type and toolBarType are not read.
        switch (typeIndex) {
            case 0:
                hideChatType();
                break;
            case 1:
            case 61:
            case 63:
                showChatType();
                // Each visit to one of these pages replaces the previous listener with a new one.
                autoDeleteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning the box on first asks the bridge to check the allowed count. If
                        // that check fails, the box is unchecked and the presenter set to false.
                        // That setChecked(false) re-enters this listener with isChecked false,
                        // which then takes the normal path below.
                        if (isChecked) {
                            if (RouterUtils.INSTANCE.getShortVideoBridge() != null && getPresenter().getView() != null) {
                                if (!RouterUtils.INSTANCE.getShortVideoBridge().checkBurnReadingNum(getPresenter().getView().getActivity())) {
                                    getAutoDeleteCheckBox().setChecked(false);
                                    getPresenter().setAutoDelete(false);
                                    return;
                                }
                            }
                        }

                        // Example: with a model whose getFrom() is 63, checking the box reports
                        // "SHOOT" with true; with 61 it reports "PHONE_ALBUMNS"; any other source
                        // reports nothing.
                        getPresenter().setAutoDelete(isChecked);
                        if (getCommonModel() != null) {
                            Logger.d("video日志", "EditMainView - mCommonModel.getFrom()=" + getCommonModel().getFrom());
                            if (getCommonModel().getFrom() == 63) {
                                if (RouterUtils.INSTANCE.getShortVideoBridge() != null) {
                                    RouterUtils.INSTANCE.getShortVideoBridge().postEventReadBurnBtnClick("SHOOT", isChecked);
                                }
                            } else if (getCommonModel().getFrom() == 61) {
                                if (RouterUtils.INSTANCE.getShortVideoBridge() != null) {
                                    RouterUtils.INSTANCE.getShortVideoBridge().postEventReadBurnBtnClick("PHONE_ALBUMNS", isChecked);
                                }
                            }
                        }
                    }
                });
                // Tips refresh as soon as the page switches, without waiting for a bus post.
                updateBurnReadingTips();
                break;
        }
    }

    private EditPreViewPresenter getPresenter() {
        return presenter;
    }

    private CheckBox getAutoDeleteCheckBox() {
        return autoDeleteCheckBox;
    }

    private CommonModel getCommonModel() {
        return commonModel;
    }
}
