/*
 * Runs the gift panel of a live room, from loading the gift catalogue to sending a gift and its
 * combo effects. Gift data comes from a cached JSON string or from the network and goes through
 * applyGiftData, which builds one package per tab, picks the page layout and records which effect
 * and pendant are active. Tapping a gift goes to onGiftItemSelected, which refreshes the send
 * controls and the wealth preview. Sending runs sendGiftOrShowPkDialog, then sendSelectedGift,
 * then purchaseGift, and on success onBuyGiftSuccess, which updates the shared hit id,
 * lastBuyModel and comboCount. The combo timer ends in onProgressUpdate, then resetCombo, then
 * reportComboGift, and each change to a gift item is broadcast on the "gift_item_update" event.
 */
package com.bramevo.international.ui.live.mine;

import android.animation.Animator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.common.view.live_gift.fragment.LiveGiftBaseFragment;
import com.bramevo.android.module.common.view.live_gift.manager.LiveDataManager;
import com.bramevo.android.module.common.view.live_gift.model.BaseGiftModel;
import com.bramevo.android.module.common.view.live_gift.model.CommonGiftPackageModel;
import com.bramevo.android.module.common.view.live_gift.model.CommonLiveGiftModel;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.ArGiftTipDialog;
import com.bramevo.international.ui.live.bizview.GiftCardWealthView;
import com.bramevo.international.ui.live.dialogfragment.LivePkDialogFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.listener.OnGiftCardWealthViewClickListener;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.manager.LiveGiftManager;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.ZanRefreshObserver;
import com.bramevo.international.ui.live.model.LiveEffectsModel;
import com.bramevo.international.ui.live.model.LiveGiftModel;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.bramevo.international.ui.live.model.ScrawlTemplateExtraBean;
import com.bramevo.international.ui.live.model.TemplateRandomModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveServiceLogTool;
import com.bramevo.international.ui.mine.fragment.MyPropBagFragment;
import com.bramevo.international.ui.mine.fragment.NewSocialWealthDetailFragment;
import com.bramevo.international.ui.mine.fragment.PayPasswordSettingFragment;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.pay.model.PayRemaining;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.CommonPreferencesUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LiveGiftFragment extends LiveGiftBaseFragment implements View.OnClickListener {

    /**
     * 礼物点击来源
     */
    public static final int CLICK_EVENT_TAB_VIEW = 0;
    /**
     * trackGiftClick uses these two values to choose its tracking call: 0 reports a tab click and
     * 1 reports a click on an activity gift.
     */
    public static final int CLICK_EVENT_SPECIAL_GIFT = 1;

    /**
     * activity_type values of a gift. sendGiftOrShowPkDialog compares against PK to decide on the
     * tip dialog, while updateSendPanel tests the literal 2 (PKING_SEND) together with the live
     * state and pkMode.
     */
    public interface ACTIVITY_TYPE {
        int NORMAL = 0;//普通
        int PK = 1;//PK
        int PKING_SEND = 2;//PK中 送礼
    }

    /**
     * Read once when the fragment is constructed. When true, initViews mirrors the pager
     * horizontally so its pages run right to left.
     */
    public boolean rtlLayout = UiUtils.isRtl();
    public GiftCardWealthView wealthView;

    public LiveZanExtraModel zanExtraModel;
    public LottieAnimationView doodleAnimView;
    public FrameLayout scrawlStartTip;
    public ImageView helpIcon;
    /**
     * wealth_ratio and wealth_ratio_target are copied from the response extra in applyGiftData.
     * getWealthRatioFor applies the ratio only to gifts whose packageTabIndex equals the target.
     */
    public float wealth_ratio;
    public int wealth_ratio_target;

    /**
     * Stops showNotEnoughDialog from opening a second dialog. Each of the dialog's three callbacks
     * clears it.
     */
    public boolean notEnoughShowing = false;
    /**
     * One-shot flag read from the arguments. The first applyGiftData run that has a tab view shows
     * the bag notice and then clears it.
     */
    public boolean bagNotice = false;
    /**
     * -1 means no preset page. applyGiftData moves the pager to this page once and then sets it
     * back to -1.
     */
    public int defaultIndex = -1;
    /**
     * Built by buildTemplateExtra and null when the response has no templates. showScrawlDialog
     * passes it to the scrawl dialog as it stands.
     */
    public ScrawlTemplateExtraBean scrawlTemplateExtra; //涂鸦配置

    public View comboAnimLayout;
    public View comboBlueBg;
    public View comboBlueBg2;
    public LiveGiftComboAnimView comboAnimView;
    public ImageView comboAnimIcon;
    public TextView comboAnimText;
    /**
     * The gift the send controls describe. When it is null, updateSendPanel hides the count
     * selector and disables sending. onHiddenChanged clears it when the panel is hidden.
     */
    public LiveGiftModel currentGiftModel;

    /**
     * Passed as a string to the gift list request and defaults to 0 when the argument is absent.
     */
    public long lid;
    /**
     * Counts repeated single sends of one gift while the combo ring is showing. reportComboGift
     * reads it, and every path that ends a combo then sets it back to 1.
     */
    public int comboCount = 1;
    /**
     * Set when the panel is shown, and cleared by the first tab selection after that. As a result,
     * the tab selection that follows showing the panel is never tracked as a click on the special
     * tab.
     */
    public boolean hiddenPending = false;

    /**
     * Mirrors the "gift_pack_anim_status" event, where status 1 means showing. While it is true
     * the doodle animation is hidden, cancelled and not restarted by onResume or onHiddenChanged.
     */
    public boolean packAnimShowing = false;

    @Override
    public void readArguments() {
        // The base class fills `arguments` here, so the keys below are read only after the super
        // call. Missing keys fall back to null, -1, false, false and 0.
        super.readArguments();
        comeCode = arguments.getString("come_code");
        defaultIndex = arguments.getInt("default_index", -1);
        bagNotice = arguments.getBoolean("bag_notice");
        packAnimShowing = arguments.getBoolean("pack_gift_anim_showing");
        lid = arguments.getLong("lid", 0);
    }

    @Override
    public int onSetRootViewId() {
        return R.layout.fragment_live_gift;
    }

    @Override
    public void initViews() {
        super.initViews();

        //在rtl模式下让viewPager从右到左
        if (rtlLayout) {
            viewPager.setScaleX(-1f);
        }

        doodleAnimView = rootView.findViewById(R.id.lt_doodle);
        doodleAnimView.setOnClickListener(this);
        doodleAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.setupEndValues();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rechargeText = getString(R.string.Live_SendPresent_recharge);
        scrawlStartTip = rootView.findViewById(R.id.live_gift_scrawl_start_tip);

        wealthView = rootView.findViewById(R.id.live_gift_wealth_view);
        priceView = rootView.findViewById(R.id.live_gift_price_view);
        selectNumTv = rootView.findViewById(R.id.live_gift_select_num_tv);
        selectNumImg = rootView.findViewById(R.id.live_gift_select_num_img);
        selectNumLayout = rootView.findViewById(R.id.live_gift_select_num_view);
        chargeBtn = rootView.findViewById(R.id.live_gift_charge_btn);
        helpIcon = rootView.findViewById(R.id.live_gift_help_iv);
        confirmBtn = rootView.findViewById(R.id.live_gift_confirm_btn);
        blankView = rootView.findViewById(R.id.live_gift_blank_view);
        numberSelectLayout = rootView.findViewById(R.id.live_gift_number_select_layout);
        numberSelectList = rootView.findViewById(R.id.live_gift_number_select_list);
        // Called here while currentGiftModel is still null, so the count selector starts hidden
        // and the confirm button disabled. It must stay after the findViewById calls it depends
        // on.
        updateSendPanel();

        comboAnimLayout = rootView.findViewById(R.id.live_gift_combo_anim_layout);
        comboBlueBg = rootView.findViewById(R.id.live_gift_combo_blue_bg);
        comboBlueBg2 = rootView.findViewById(R.id.live_gift_combo_blue_bg2);
        comboAnimView = rootView.findViewById(R.id.live_gift_combo_anim_fg);
        // Sets the start and end colours of the combo countdown ring.
        comboAnimView.setStartEndColor(Color.parseColor("#8E4EFF"), Color.parseColor("#D652FE"));
        comboAnimIcon = rootView.findViewById(R.id.live_gift_combo_anim_iv);
        comboAnimText = rootView.findViewById(R.id.live_gift_combo_anim_tv);
        // The combo layout starts GONE. showComboViews treats GONE as the first hit of a chain and
        // runs the grow animation instead of just restarting the ring.
        comboAnimLayout.setVisibility(View.GONE);
        setComboWaitTime(50);
    }

    /**
     * Hides the doodle entry and cancels its animation while the pack animation runs. The view is
     * made visible again when that status ends, but playback only restarts on the next onResume or
     * show.
     */
    private void updateDoodleAnim() {
        doodleAnimView.setVisibility(packAnimShowing ? View.GONE : View.VISIBLE);
        if (packAnimShowing) {
            doodleAnimView.cancelAnimation();
        }
    }

    /**
     * Ending a single-send combo hides the icon, ring and text at once. It then runs the 100 ms
     * shrink animation, whose end hides the blue backgrounds and the whole layout.
     */
    private void hideComboViews() {
        comboAnimIcon.setVisibility(View.GONE);
        comboAnimView.setVisibility(View.GONE);
        comboAnimText.setVisibility(View.GONE);
        hideComboAnim();
    }

    /**
     * Used after a batch send (count > 1). It hides every combo piece at once without animation,
     * so no countdown is offered for batches.
     */
    private void hideComboForBatch() {
        comboAnimIcon.setVisibility(View.GONE);
        comboBlueBg.setVisibility(View.GONE);
        comboBlueBg2.setVisibility(View.INVISIBLE);
        comboAnimView.setVisibility(View.GONE);
        comboAnimText.setVisibility(View.GONE);
        comboAnimLayout.setVisibility(View.GONE);
    }

    /**
     * The first hit (layout GONE) shows the layout and lets showComboAnim reveal the ring when its
     * grow animation ends. A later hit restarts the ring at 0, pulses the icon again and shows the
     * full countdown value as text.
     */
    private void showComboViews() {
        if (comboAnimLayout.getVisibility() == View.GONE) {
            comboAnimLayout.setVisibility(View.VISIBLE);
            showComboAnim();
        } else {
            comboBlueBg.setVisibility(View.VISIBLE);
            comboBlueBg2.setVisibility(View.VISIBLE);
            comboAnimView.setVisibility(View.VISIBLE);
            comboAnimView.setProgress(0);
            playComboIconPulse();
            comboAnimIcon.setVisibility(View.VISIBLE);
            comboAnimText.setText(String.valueOf(comboAnimView.getMaxProgress()));
            comboAnimText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text shows the time left as max minus progress, with a trailing double quote. For
     * example, a max of 300 and progress 120 display 180".
     */
    private void updateComboProgress(int progress) {
        comboAnimView.setProgress(progress);
        comboAnimText.setText((comboAnimView.getMaxProgress() - progress) + "\"");
    }

    /**
     * A null status is ignored, and any value other than 1 counts as not showing. The view update
     * is posted to the UI thread.
     */
    private void onPackAnimStatus(Integer status) {
        if (status != null) {
            packAnimShowing = status == 1;
            postSafeRunOnUiThread(this::updateDoodleAnim);
        }
    }

    @Override
    public void onGiftItemSelected(BaseGiftModel model, boolean selectedAgain) {
        super.onGiftItemSelected(model, selectedAgain);
        if (model == null) {
            return;
        }
        // 活动礼物直接打开活动页
        if (model instanceof LiveGiftModel) {
            LiveGiftModel giftModel = (LiveGiftModel) model;
            if (giftModel.getHoledCount() > 1) {
                trackGiftClick(CLICK_EVENT_SPECIAL_GIFT, giftModel.column_activity_addr);
                WebViewShowInfoFragment.show(getContext(), giftModel.column_activity_addr);
                closeGiftPanel();
                return;
            }
        }
        LogUtils.i(model.index + ", " + selectedAgain);
        // Choosing a different gift index, or choosing the first gift, drops the previous count
        // choice and shows "1". Tapping the same gift again keeps the chosen count.
        if (currentGiftModel == null || !StringUtils.isEqualString(currentGiftModel.index, model.index)) {
            selectedModel = null;
            selectNumTv.setText("1");
        }
        // Moving away from the last bought gift ends its combo. Its hit count is set to 0 for
        // display, and resetCombo hides the ring and reports the chain.
        if (lastBuyModel != null && !StringUtils.isEqualString(lastBuyModel.index, model.index)) {
            updateGiftHitCount(lastBuyModel, 0);
            resetCombo();
        }
        currentGiftModel = (LiveGiftModel) model;
        updateSendPanel();
        updateWealthView();
        // 再次点击已选中的特效或头像挂件礼物时切换其状态
        if (selectedAgain) {
            if (currentGiftModel.type_name == 2) {
                toggleEffects(currentGiftModel);
            }
            if (currentGiftModel.type_name == 4) {
                toggleAvatarPendant(currentGiftModel);
            }
        }
    }

    /**
     * Opens the count list only after the strikes from the response extra are loaded and a gift is
     * selected. Types 1 and 2 are excluded, and so is any gift whose count text updateSendPanel
     * dimmed below alpha 1, meaning its count is locked at 1.
     */
    public final void showSelectNumMenu() {
        if (zanExtraModel != null && zanExtraModel.strikes != null && currentGiftModel != null) {
            int typeName = currentGiftModel.type_name;
            if (typeName != 1 && typeName != 2 && !(selectNumTv.getAlpha() < 1.0f)) {
                selectNumImg.setImageResource(R.drawable.icon_live_gift_arrow_selecting);
                showNumberSelectList(zanExtraModel.strikes);
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        helpIcon.setOnClickListener(this);
        // A tap on the combo layout reaches onClick and sends the selected gift again, which is
        // how repeated hits keep a combo going.
        comboAnimLayout.setOnClickListener(this);

        // 屏蔽scrawlStartTip事件传递
        scrawlStartTip.setOnTouchListener(this::onScrawlTouch);

        wealthView.setOnGiftCardWealthViewClickListener(new OnGiftCardWealthViewClickListener() {
            @Override
            public void onCloseClick() {
                closeGiftPanel();
            }

            @Override
            public void onWealthClick() {
                closeGiftPanel();
                // Opens the wealth detail page only when the live fragment exists, does not need
                // its not-out tips and is still active. It then sends a back press to the parent
                // so that the host closes.
                if (getLiveFragment() != null && !getLiveFragment().checkIfNeedShowNotOutTips() && getLiveFragment() != null && getLiveFragment().getFragmentActive().isActive()) {
                    NewSocialWealthDetailFragment.show(getLiveFragment().getContext(), getLiveFragment());
                    ((BaseFragment)getParentFragment()).onBackPressed();
                }

            }
        });
        // The special-tab tracking listener is attached only when the tab view is a
        // LiveGiftTabView.
        if (giftTabView != null && giftTabView instanceof LiveGiftTabView) {
            ((LiveGiftTabView) giftTabView).setTabSelectListener(new ILiveGiftTabViewListener() {
                @Override
                public void onItemSelect(int index) {
                    // A selection of the special tab is tracked only when it did not come right
                    // after the panel was shown. hiddenPending is cleared after every selection,
                    // so later taps on the special tab are tracked.
                    if (index == LiveGiftPackageType.SPECIAL_GOODS) {//活动
                        if (!hiddenPending) {
                            trackGiftClick(CLICK_EVENT_TAB_VIEW, LiveGiftPackageType.clickContextForSpecialGift);
                        }
                    }
                    hiddenPending = false;
                }
            });
        }
    }

    /**
     * Acts only on ACTION_DOWN, so one gesture opens the scrawl dialog once. It returns true for
     * every action so the whole gesture is consumed.
     */
    private boolean onScrawlTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showScrawlDialog();
            closeGiftPanel();
        }
        return true;
    }

    /**
     * Kept so that gotoPack does not open a second bag sheet while one is showing. onHiddenChanged
     * dismisses it when the panel hides.
     */
    public MyPropBagFragment propBagFragment;
    public void gotoPack() {
        // A fast repeat tap is dropped before anything happens. Otherwise the gift panel closes
        // first, and then the bag sheet opens at page 0 and the click is tracked, but only when
        // the live fragment does not need to show its not-out tips.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        closeGiftPanel();
        if (getParentFragment() != null && !getLiveFragment().checkIfNeedShowNotOutTips()) {
            if (propBagFragment == null || !propBagFragment.isShowing()) {
                propBagFragment = MyPropBagFragment.show(getParentFragmentManager(), 0);
                ProtoLiveUtils.clickMyPropBagBtn(LiveDataManager.getInstance().getSessionId(), LiveDataManager.getInstance().getAnchorId());
            }
        }
    }

    /**
     * Builds one LiveGiftParentFragment per package and passes the package index and tab index as
     * arguments. A null package produces a fragment with an empty bundle.
     */
    @Override
    public BaseFragment createFragment(CommonGiftPackageModel t) {
        LiveGiftParentFragment fragment = new LiveGiftParentFragment();
        Bundle bundle = new Bundle();
        if (t != null) {
            bundle.putString("package_index", t.index);
            bundle.putInt("package_tab_index", t.tabIndex);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the cached gift JSON only when no packages exist yet and the cache is not empty. If
     * parsing fails, the cache is cleared so later calls do not parse the same string again.
     */
    @Override
    public void loadCachedGifts() {
        super.loadCachedGifts();
        String giftListStr = LiveDataManager.getInstance().getGiftListStr();
        if (TypeUtils.isListEmpty(packageList) && !TextUtils.isEmpty(giftListStr)) {
            BluedEntity<LiveGiftModel, LiveZanExtraModel> giftModelBluedEntity;
            try {
                giftModelBluedEntity = AppInfo.getGson()
                        .fromJson(giftListStr,
                                new TypeToken<BluedEntity<LiveGiftModel, LiveZanExtraModel>>() {
                                }.getType());
                applyGiftData(giftModelBluedEntity);
            } catch (Exception ex) {
                ex.printStackTrace();
                LiveDataManager.getInstance().setGiftListStr(null);
            }

        }
    }

    @Override
    public void loadGiftList() {
        // onHiddenChanged calls this every time the panel is shown, so the packages are rebuilt
        // from fresh data through applyGiftData on each show.
        LiveHttpUtils.getGiftList(String.valueOf(lid), new BluedUIHttpResponse<BluedEntity<LiveGiftModel, LiveZanExtraModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<LiveGiftModel, LiveZanExtraModel> giftModelBluedEntity) {
                applyGiftData(giftModelBluedEntity);
            }
        });
    }

    @Override
    public void loadRemainingCount() {
        super.loadRemainingCount();
        LiveHttpUtils.getRemainingCount();
    }

    @Override
    public void onClick(View v) {
        // Clicks on the same view id that follow too closely are dropped, using the 330 window
        // passed to ClickUtils.
        if (ClickUtils.isFastDoubleClick(v.getId(), 330L)) {
            return;
        }

        if (v.getId() == R.id.live_gift_charge_btn) {//充值
            PayUtils.toRechargeWithDialog(getChildFragmentManager(), "gift", 6);
        } else if (v.getId() == R.id.live_gift_help_iv) {
            gotoPack();
        } else if (v.getId() == R.id.live_gift_select_num_view) {//展开代送view
            showSelectNumMenu();
        } else if (v.getId() == R.id.live_gift_confirm_btn) {//确认并发送
            sendGiftOrShowPkDialog();
        } else if (v.getId() == R.id.live_gift_combo_anim_layout) {// 连击发送礼物
            sendGiftOrShowPkDialog();
        } else if (v.getId() == R.id.lt_doodle) {// 涂鸦点击
            showScrawlDialog();
            closeGiftPanel();//关闭礼物面板
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is bound to this fragment's lifecycle and delivers pack animation status to
        // onPackAnimStatus.
        LiveEventBus.get("gift_pack_anim_status", Integer.class).observe(this, this::onPackAnimStatus);
    }

    @Override
    public void onDestroy() {
        // Each page fragment's onDestroy is called directly and the list is cleared before the
        // base teardown runs.
        for (BaseFragment frag : pages) {
            frag.onDestroy();
        }
        this.pages.clear();
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled. An open count list is closed first. Otherwise
        // the back press is forwarded to the parent fragment, which closes the panel's host.
        if (numberSelectLayout.getVisibility() == View.VISIBLE) {
            numberSelectLayout.setVisibility(View.GONE);
            return true;
        } else {
            if (getParentFragment() != null) {
                ((BaseFragment) getParentFragment()).onBackPressed();
            }

            return true;
        }
    }

    /**
     * Index of the gift whose avatar pendant is active. It is set from the server data in
     * applyGiftData and after a successful toggle, and toggleAvatarPendant reads it to switch off
     * the old pendant and to undo a failed change.
     */
    public String pendantGiftIndex;

    /**
     * 头像挂件或载具
     *
     * @param model
     */
    public final void toggleAvatarPendant(final LiveGiftModel model) {
        //关闭自己的其他挂件
        LivePreferencesUtils.setLiveAvatarPendant("1".equals(model.avatar_pendant_status) ? "" : model.images_static);
        // The local pendant preference is written before the request: empty when this gift was on
        // (toggling it off), or its static image when it was off. If another gift held the
        // pendant, that gift is marked "0" and broadcast.
        if (!StringUtils.isEqualString(pendantGiftIndex, model.index)) {
            LiveGiftModel pendantModel = (LiveGiftModel) findGiftByIndex(pendantGiftIndex);
            if (pendantModel != null) {
                pendantModel.avatar_pendant_status = "0";
                LiveEventBus.get("gift_item_update").post(pendantModel);
            }
        }
        //先更新本地状态
        model.avatar_pendant_status = "1".equals(model.avatar_pendant_status) ? "0" : "1";
        LiveEventBus.get("gift_item_update").post(model);
        LiveHttpUtils.setAvatarPendant(model.goods_id, new BluedUIHttpResponse<LiveEffectsModel>(getFragmentActive()) {

            // Stays true unless onUIUpdate runs. onUIFinish then treats the request as failed,
            // whatever the reason.
            public boolean noDataUpdate = true;

            @Override
            public void onUIUpdate(LiveEffectsModel liveEffectsModel) {
                noDataUpdate = false;
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // On failure this gift's status is flipped back, the previous pendant gift is
                // marked "1" again, and the preference is restored to its image, or to empty when
                // no previous pendant exists. On success this gift becomes the tracked pendant.
                if (noDataUpdate) {
                    //出错了 回退代码
                    LiveGiftModel giftModel = (LiveGiftModel) findGiftByIndex(model.index);
                    if (giftModel != null) {
                        giftModel.avatar_pendant_status = "1".equals(giftModel.avatar_pendant_status) ? "0" : "1";
                        LiveEventBus.get("gift_item_update").post(giftModel);
                    }

                    LiveGiftModel pendantModel = (LiveGiftModel) findGiftByIndex(pendantGiftIndex);
                    if (pendantModel != null) {
                        pendantModel.avatar_pendant_status = "1";
                        LivePreferencesUtils.setLiveAvatarPendant(pendantModel.images_static);
                    } else {
                        LivePreferencesUtils.setLiveAvatarPendant("");
                    }
                } else {
                    pendantGiftIndex = model.index;
                }
            }
        });
    }


    /**
     * Index of the gift whose effect is active (type 2). It is kept the same way as
     * pendantGiftIndex and used by toggleEffects for switch-off and rollback.
     */
    public String effectsGiftIndex;

    /**
     * 特效
     *
     * @param model
     */
    public final void toggleEffects(final LiveGiftModel model) {
        // Requires a model with an index whose packageTabIndex does not exceed the number of
        // packages. For example, with 5 packages a tab index of 5 passes and 6 is skipped.
        if (model != null && model.index != null && packageList.size() >= model.packageTabIndex) {
            // Another active type-2 gift is switched off locally before this one is flipped and
            // broadcast. The server call follows.
            if (!StringUtils.isEqualString(effectsGiftIndex, model.index)) {
                LiveGiftModel effectsModel = (LiveGiftModel) findGiftByIndex(effectsGiftIndex);
                if (effectsModel != null && effectsModel.type_name == 2) {
                    effectsModel.effects_status = "0";
                    LiveEventBus.get("gift_item_update").post(effectsModel);
                }
            }
            model.effects_status = "1".equals(model.effects_status) ? "0" : "1";
            LiveEventBus.get("gift_item_update").post(model);
            LiveHttpUtils.setEffects(model.goods_id, new BluedUIHttpResponse<LiveEffectsModel>(getFragmentActive()) {

                @Override
                public void onUIFinish(boolean isSuccess) {
                    super.onUIFinish(isSuccess);
                    // When the call fails, this gift's status is flipped back and the previously
                    // active effect is marked "1" and broadcast again. On success this gift
                    // becomes the tracked effect. onUIUpdate has nothing to do because the result
                    // is judged by isSuccess alone.
                    if (!isSuccess) {
                        LiveGiftModel giftModel = (LiveGiftModel) findGiftByIndex(model.index);
                        if (giftModel != null) {
                            giftModel.effects_status = "1".equals(giftModel.effects_status) ? "0" : "1";
                            LiveEventBus.get("gift_item_update").post(giftModel);
                        }
                        LiveGiftModel effectsModel = (LiveGiftModel) findGiftByIndex(effectsGiftIndex);
                        if (effectsModel != null && effectsModel.type_name == 2) {
                            effectsModel.effects_status = "1";
                            LiveEventBus.get("gift_item_update").post(effectsModel);
                        }

                    } else {
                        effectsGiftIndex = model.index;
                    }
                }

                @Override
                public void onUIUpdate(LiveEffectsModel model) {

                }
            });
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding restores the chat view and simple-mode state for the two room modes, shows the
        // bottom bar again, removes the scrawl tip and bag sheet, and clears the selection. The
        // deselection is broadcast so the item redraws.
        if (hidden) {
            if (wealthView != null) {
                wealthView.onDismiss();
            }

            if (getLiveFragment() != null) {
                if (getLiveFragment().liveMsgManager != null) {
                    if (getLiveFragment().isSimpleModel) {
                        getLiveFragment().liveMsgManager.setSimpleModelGift(false);
                        getLiveFragment().liveMsgManager.setChatViewVisibility(View.GONE);
                    } else {
                        getLiveFragment().liveMsgManager.setChatViewVisibility(View.VISIBLE);
                        getLiveFragment().liveMsgManager.setSimpleModelGift(true);
                    }
                }

                getLiveFragment().setBottomLayoutVisible(View.VISIBLE);

            }
            hideScrawlTip();

            if (propBagFragment != null && propBagFragment.isShowing()) {
                propBagFragment.dismiss();
            }

            // reset selectedItem state and selectedIndex
            BaseGiftModel pendingGift = findGiftByIndex(selectedItemIndex);
            if (pendingGift != null) {
                pendingGift.isSelected = false;
                LiveEventBus.get("gift_item_update").post(pendingGift);
            }

            selectedItemIndex = null;
            selectedModel = null;
            currentGiftModel = null;
            // With currentGiftModel now null, this disables sending. The combo layout is hidden
            // without animation, the pending chain is reported, and the count starts again at 1.
            updateSendPanel();
            comboAnimLayout.setVisibility(View.GONE);
            reportComboGift();
            comboCount = 1;
        } else {
            // Showing hides the chat view and the bottom bar, reloads the gifts, and returns the
            // current package's inner pager to its first page.
            if (getLiveFragment() != null) {
                if (getLiveFragment().liveMsgManager != null) {
                    getLiveFragment().liveMsgManager.setChatViewVisibility(View.INVISIBLE);
                    getLiveFragment().liveMsgManager.setSimpleModelGift(true);
                }

                getLiveFragment().setBottomLayoutVisible(View.GONE);
            }

            loadGiftList();

            // The bounds check on the current item comes before the page is cast and used, so an
            // empty page list is skipped.
            if (viewPager != null && viewPager.getCurrentItem() >= 0 && viewPager.getCurrentItem() < pages.size()) {
                LiveGiftParentFragment giftParentFragment = (LiveGiftParentFragment) pages.get(viewPager.getCurrentItem());
                if (giftParentFragment != null && giftParentFragment.isAdded() && giftParentFragment.viewPager != null) {
                    giftParentFragment.viewPager.setCurrentItem(0, false);
                }
            }

            // Marks that the tab selection triggered by this show must not be tracked. The doodle
            // animation restarts unless the pack animation is running.
            hiddenPending = true;
            if (doodleAnimView != null && !packAnimShowing) {
                doodleAnimView.playAnimation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The doodle animation is resumed unless the pack animation is running.
        if (doodleAnimView != null && !packAnimShowing) {
            doodleAnimView.playAnimation();
        }
    }

    /**
     * 送礼物或者显示弹层
     */
    public final void sendGiftOrShowPkDialog() {
        // The PK tip is shown at most three times across uses. Counts 0, 1 and 2 show it and store
        // count + 1, and from 3 onward the gift is sent directly. The tip appears only for PK
        // activity gifts while pkMode is 1.
        int time = LivePreferencesUtils.getLivePKGiftTipsCount();
        if (currentGiftModel != null
                && currentGiftModel.activity_type == ACTIVITY_TYPE.PK
                && time < 3
                && getLiveFragment().pkMode == 1) {
            LivePreferencesUtils.setLivePKGiftTipsCount(time + 1);
            LivePkDialogFragment.show(getParentFragmentManager(), getResources().getString(R.string.live_pk_center_hint_tips), getResources().getString(R.string.live_pk_gift_content), 2,
                    getResources().getString(R.string.live_pk_intent_no_hint), getResources().getString(R.string.live_pk_gift_sending), getResources().getString(R.string.live_pk_gift_cancel),
                    new LivePkDialogFragment.OnClickButtonListener() {
                        @Override
                        public void onClickLeftButtonListener(View view) {
                            // Only the left button sends the gift. The right button closes the tip
                            // without sending.
                            sendSelectedGift();
                        }

                        @Override
                        public void onClickRightButtonListener(View view) {
                        }
                    });
        } else {
            sendSelectedGift();
        }
    }

    public final void trackGiftClick(int type, String smallContext) {
        // Tracking calls are throttled under the shared key 0 within the 500 window, so a burst of
        // taps records one click.
        if (ClickUtils.isFastDoubleClick(0, 500)) {
            return;
        }

        long sessionId = LiveDataManager.getInstance().getSessionId();
        long anchorId = LiveDataManager.getInstance().getAnchorId();
        if (type == CLICK_EVENT_TAB_VIEW) {
            ProtoLiveUtils.clickGiftTabBtn(sessionId, anchorId, smallContext);
        } else if (type == CLICK_EVENT_SPECIAL_GIFT) {
            ProtoLiveUtils.clickGiftActiveBtn(sessionId, anchorId, smallContext);
        }
    }

    public final void sendSelectedGift() {
        // Stops silently when there is no selection, when the index is unknown, or when the gift
        // is a type 2, 4 or 5 prop.
        LogUtils.i("selectedItemIndex: " + selectedItemIndex);
        if (TextUtils.isEmpty(selectedItemIndex)) {
            return;
        }

        LiveGiftModel sendGift = (LiveGiftModel) findGiftByIndex(selectedItemIndex);
        if (sendGift == null) {
            return;
        }

        // 特效、头像挂件等道具类礼物不在此发送
        if (sendGift.type_name == 2 || sendGift.type_name == 5 || sendGift.type_name == 4) {
            return;
        }

        //魔法礼物等级限制
        if (sendGift.type_name == 1) {
            // A type 1 gift needs wealth level 5 or higher. Lower levels get a toast and nothing
            // is sent.
            if (UserInfo.getInstance().getLoginUserInfo().getWealth_level() < 5) {
                ToastManager.showToast(R.string.live_magic_gifts_level_toast);
                return;
            }
        }

        // Gifts marked availability -1, or with a count of exactly 0, are not sent.
        if (sendGift.availability == -1 || sendGift.count == 0) {// 不能点击
            return;
        }

        LogUtils.i("is_combo = " + (sendGift.double_hit == 1) + ", " +
                "combo_count = " + sendGift.hit_count + ", " +
                "goods_id = " + sendGift.goods_id + ", " +
                "comboWaitTime = " + sendGift.comboWaitTime + ", " +
                "lastBuyModel.goods_id = " + (lastBuyModel != null ? lastBuyModel.goods_id : "") + ", " +
                "hitId = " + hitId);

        // For combo gifts (double_hit 1), a batch always starts a new hit id from the current
        // time. A single send reuses the previous hitId only when it is the same goods as the last
        // purchase, hitId > 0 and comboWaitTime > 0; otherwise it gets a new id and hit_count
        // returns to 0.
        if (sendGift.double_hit == 1) {
            String lastGoodsId = lastBuyModel != null ? lastBuyModel.goods_id : "";
            if (getSelectedCount() > 1) {
                sendGift.hit_id = System.currentTimeMillis();
            } else {
                if (StringUtils.isEqualString(lastGoodsId, sendGift.goods_id) && hitId > 0 && sendGift.comboWaitTime > 0) {
                    sendGift.hit_id = hitId;
                    LogUtils.i("判定为有效连击 mLastGiftModel.combo_id = " + sendGift.hit_id);
                } else {
                    sendGift.hit_id = System.currentTimeMillis();
                    sendGift.hit_count = 0;
                    LogUtils.i("生成一个新的hitId = " + sendGift.hit_id);
                }
            }
        }

        LogUtils.i("is_combo = " + (sendGift.double_hit == 1) + ", " +
                "combo_count = " + sendGift.hit_count + ", " +
                "goods_id = " + sendGift.goods_id + ", " +
                "comboWaitTime = " + sendGift.comboWaitTime + ", " +
                "lastBuyModel.goods_id = " + (lastBuyModel != null ? lastBuyModel.goods_id : "") + ", " +
                "hitId = " + hitId);

        // Status 1 marks the item as sending and is broadcast before the request. purchaseGift
        // later sets it to 2 on failure, and applyPurchaseResult sets it to 3 on success.
        sendGift.sendGiftStatus = 1;
        LiveEventBus.get("gift_item_update").post(sendGift);

        purchaseGift(sendGift);
    }

    /**
     * Registers this fragment again as the host activity's back-press and key listener, and only
     * when the host is a BaseFragmentActivity.
     */
    public void resetKeyListener() {
        if (getLifecycleActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getLifecycleActivity()).setOnBackPressedListener(this);
            ((BaseFragmentActivity) getLifecycleActivity()).setOnKeyListener(this);
        }
    }

    /**
     * Re-selects the gift after a send so its count updates. This is skipped when its package
     * removes empty items and the count has reached 0; for example, sending the last bag gift
     * leaves count 0 and no re-selection happens.
     */
    public void selectGiftItem(CommonLiveGiftModel selectedModel, int selectedCount) {
        if (selectedModel != null) {
            boolean shouldNotifyWhenCountChange = true;
            CommonGiftPackageModel model = findPackageByIndex(selectedModel.index);
            if (model != null && model.deleteItemIfZeroCount) {
                if (selectedModel.count <= 0) {
                    shouldNotifyWhenCountChange = false;
                }
            }
            if (shouldNotifyWhenCountChange) {
                doSelectGift(selectedModel, selectedCount);
            }
        }
    }

    @Override
    public void onTabChanged(int tabIndex) {
        super.onTabChanged(tabIndex);
        // The help icon, which opens the bag sheet, appears only on the bag tab, and that tab is
        // scrolled into view. The AR tab shows its tip dialog once, guarded by a stored flag that
        // is cleared after the first display.
        if (tabIndex == LiveGiftPackageType.BAG_GOODS) {//我的背包
            helpIcon.setVisibility(View.VISIBLE);
            autoScrollTab(tabIndex);
        } else {
            helpIcon.setVisibility(View.GONE);
        }

        //第一次点击AR特效页签弹提示框
        if (tabIndex == LiveGiftPackageType.AR_GOODS) {
            if (LivePreferencesUtils.getIsFirstArGiftTips()) {
                ArGiftTipDialog dialog = new ArGiftTipDialog(getContext());
                dialog.setCancelable(false);
                dialog.showDialog();
                LivePreferencesUtils.setIsFirstArGiftTips(false);
            }
        }
    }

    public final void autoScrollTab(final int index) {
        // The scroll is posted to the UI handler so that it runs after the current tab change
        // callback has returned.
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (giftTabView != null && giftTabView instanceof LiveGiftTabView) {
                    ((LiveGiftTabView) giftTabView).autoScrollIfNeeded(index);
                }
            }
        });
    }

    /**
     * 购买礼物
     *
     * @param model
     */
    public final void purchaseGift(final LiveGiftModel model) {
        if (model == null) {
            return;
        }

        // Does nothing for a null model or when canSendGift() refuses the send.
        if (!canSendGift()) {
            return;
        }

        // The count is captured before the request, so the success path and the tracking use the
        // amount that was actually sent, even if the selection changes later.
        final int count = getSelectedCount();
        BluedUIHttpResponse response = new BluedUIHttpResponse<BluedEntity<PayRemaining, LiveZanExtraModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<PayRemaining, LiveZanExtraModel> bluedEntity) {
                // {"code":0,"remaining":30,"beans_count":0,"beans_current":0,"free_number":1}
                if (bluedEntity == null || bluedEntity.getSingleData() == null) {
                    resetSendStatus();
                } else {
                    PayRemaining payRemaining = bluedEntity.getSingleData();
                    onBuyGiftSuccess(payRemaining, model, bluedEntity.extra, count);
                }
                //记录
                LiveServiceLogTool.liveroomInsideAction(LiveDataManager.getInstance().getAnchorIdStr(), LiveDataManager.getInstance().getSessionId(), "gift", comeCode);
                // A batch is tracked at once as one batch event with its total beans; for example,
                // 10 beans × count 5 reports 50. Single sends are tracked later as a combo by
                // reportComboGift.
                if (count > 1) {
                    ProtoLiveUtils.sendLiveGift(LiveDataManager.getInstance().getSessionId(),
                            LiveDataManager.getInstance().getAnchorId(), LiveProtos.GiftType.BATTER_GIFT, model.goods_id, String.valueOf(count),
                            model.beans * count, getSiteLimit());
                }
            }

            // Status 2 marks a failed send for the item views. hitId is cleared only for non-combo
            // gifts, so a failed combo send keeps its chain id.
            public final void resetSendStatus() {
                model.sendGiftStatus = 2;
                LiveEventBus.get("gift_item_update").post(model);
                if (model.double_hit != 1) {
                    // 重置hitId
                    hitId = 0;
                }
            }

            @Override
            public boolean onUIFailure(int code, String message) {
                // 4221002 resets and opens the pay password settings screen. 4221005 is marked
                // handled and nothing else is done. 4221008 resets and shows the
                // not-enough-balance dialog. Any other code resets and falls back to the default
                // failure handling.
                switch (code) {
                    case 4221002:
                        resetSendStatus();
                        //设置二级密码
                        TerminalActivity.showFragment(getLifecycleActivity(), PayPasswordSettingFragment.class, null);
                        return true;
                    case 4221005:
                        return true;
                    case 4221008:
                        resetSendStatus();
                        showNotEnoughDialog();
                        return true;
                    default:
                        resetSendStatus();
                        return super.onUIFailure(code, message);
                }
            }
        };
        // The positional flag after hit_id is 1 when the gift comes from the bag tab and 0
        // otherwise. The request carries the captured count and the hit id prepared in
        // sendSelectedGift.
        LiveHttpUtils.bugGoods(LiveDataManager.getInstance().getAnchorIdStr(),
                LiveDataManager.getInstance().getSessionIdStr(), model.goods_id,
                "",
                false,
                count,
                model.contents,
                model.hit_id,
                model.packageTabIndex == LiveGiftPackageType.BAG_GOODS ? 1 : 0,
                0,
                response,
                this.getFragmentActive());
    }

    /**
     * 送礼物成功后的逻辑
     *
     * @param remaining
     * @param giftModel
     * @param giftCount 一次发送多少个
     */
    public final void onBuyGiftSuccess(PayRemaining remaining, LiveGiftModel giftModel, LiveZanExtraModel liveZanExtraModel, int giftCount) {
        // Ignores a missing result. Balance info is refreshed and the server values are applied to
        // the model before any messaging, so the chat message and the combo logic see the updated
        // hit id and counts.
        if (remaining == null) {
            return;
        }
        LogUtils.i("buyGiftSuccess: " + remaining.toString());

        updateRechargeInfo(remaining);
        applyPurchaseResult(giftModel, remaining, liveZanExtraModel, giftCount);

        // Gifts with empty contents and ops other than 5 are announced in chat. If the first
        // blind-box entry in the extra has ops 4, its ops and image are copied onto the gift
        // first, so the message shows the box result.
        if (TextUtils.isEmpty(giftModel.contents) && giftModel.ops != 5) {
            //盲盒
            if (liveZanExtraModel != null && !TypeUtils.isListEmpty(liveZanExtraModel.box)) {
                CommonLiveGiftModel boxModel = liveZanExtraModel.box.get(0);
                if (boxModel.ops == 4) {
                    giftModel.ops = boxModel.ops;
                    giftModel.box_image = boxModel.images_static;
                }
            }
            if (getLiveFragment() != null &&
                    getLiveFragment().liveMsgManager != null) {
                LiveMsgTools.sendMsgForGift(getContext(), (short) 5, LiveDataManager.getInstance().getSessionId(),
                        giftModel, getLiveFragment().liveMsgManager, true);
            }

            notifyGuideGift(giftModel);
        }
        // The hit id returned by the server becomes the chain id for the next single send.
        hitId = giftModel.hit_id;
        // A hidden combo layout starts a new chain at 1. With the ring showing, the same gift
        // increments the count only while ring progress is above 0. A different gift reports the
        // old chain first and then starts at 1. Three quick sends of one gift give 1, 2, 3.
        if (comboAnimLayout.getVisibility() == View.GONE) {
            comboCount = 1;
        } else if (lastBuyModel != null) {
            if (StringUtils.isEqualString(lastBuyModel.index, giftModel.index)) {
                if (comboAnimView.getVisibility() == View.VISIBLE) {
                    if (comboAnimView.getProgress() > 0) {
                        comboCount++;
                    }
                }
            } else {
                reportComboGift();
                comboCount = 1;
            }
        }

        // lastBuyModel is updated only after the comparison above, so that check always looks at
        // the previous purchase.
        lastBuyModel = giftModel;

        selectGiftItem(giftModel, giftCount);
        updateGiftDisplay(giftModel);
        //同步更新背包礼物数量
        LiveEventBus.get("gift_item_update").post(giftModel);
    }

    /**
     * 购买礼物成功后的数据操作
     *
     * @param remaining
     * @param giftModel
     * @param giftCount 一次发送多少个
     */
    public final void applyPurchaseResult(LiveGiftModel giftModel, PayRemaining remaining, LiveZanExtraModel liveZanExtraModel, int giftCount) {
        // Status 3 marks a successful send. Hit id, bean counts and free number come from the
        // server, and danmu_count changes only when the extra is present. updateGiftValue then
        // applies the local count and hit changes.
        giftModel.sendGiftStatus = 3;
        giftModel.hit_id = remaining.hit_id;
        giftModel.beans_count = remaining.beans_count;
        giftModel.beans_current_count = remaining.beans_current;
        giftModel.free_number = remaining.free_number;
        if (liveZanExtraModel != null) {
            giftModel.danmu_count = liveZanExtraModel.danmu_count;
        }
        updateGiftValue(giftModel, giftCount);

        LogUtils.i("after updateGiftValue: " + giftModel.toString());
    }

    /**
     * 通知指引去触发指定礼物的文案
     *
     * @param giftModel
     */
    public final void notifyGuideGift(LiveGiftModel giftModel) {
        if (giftModel == null) {
            return;
        }

        // Only these two fixed goods ids post false on the guide event. Every other gift leaves
        // the guide untouched.
        if (TextUtils.equals(giftModel.goods_id, "2036") || TextUtils.equals(giftModel.goods_id, "826")) {
            LiveEventBus.get("DATA_LIVE_GUIDE_HAS_FLAG_GIFT", Boolean.class).post(false);
        }
    }

    @Override
    public void closeGiftPanel() {
        // Closing is delegated to the live fragment, so nothing happens when the parent is not a
        // PlayingOnliveFragment.
        if (getLiveFragment() != null) {
            getLiveFragment().hideGiftFragment();
        }
    }

    public final PlayingOnliveFragment getLiveFragment() {
        // Returns null for any other parent. The callers in this class mostly check for null
        // before use.
        if (getParentFragment() != null && getParentFragment() instanceof PlayingOnliveFragment) {
            return (PlayingOnliveFragment) getParentFragment();
        }
        return null;
    }


    /**
     * 初始化panel的数据
     *
     * @param giftData
     */
    public final void applyGiftData(BluedEntity<LiveGiftModel, LiveZanExtraModel> giftData) {
        // Packages are added in a fixed order: normal (only when data is non-empty), special (only
        // when column_goods is non-empty), then magic, fans and bag. The last three are added
        // whenever the extra exists, even when empty. For example, 20 normal gifts and no column
        // goods give four tabs.
        List<CommonGiftPackageModel> packageGiftList = new ArrayList<>();
        if (giftData != null) {
            if (giftData.extra != null) {
                wealth_ratio = giftData.extra.wealth_ratio;
                wealth_ratio_target = giftData.extra.wealth_ratio_target;
            }
        }
        LiveGiftManager.giftData = giftData;
        // The package type indexes are reset first and set again only when a special package is
        // added, using the first special gift's activity address as the tracking context.
        LiveGiftPackageType.updateGiftIndex(false, "");
        //普通礼物
        if (giftData.data != null && giftData.data.size() > 0) {
            LiveGiftManager.getInstance().setList(giftData.data);
            CommonGiftPackageModel commonGiftPackageModel = new CommonGiftPackageModel();
            commonGiftPackageModel.name = getResources().getString(R.string
                    .live_gifts);
            commonGiftPackageModel.goods.addAll(giftData.data);
            packageGiftList.add(commonGiftPackageModel);
        }

        if (giftData.extra != null) {
            //涂鸦配置
            buildTemplateExtra(giftData.extra);
            // 特殊礼物
            CommonGiftPackageModel packageModel = new CommonGiftPackageModel();
            if (giftData.extra.column_goods != null && !giftData.extra.column_goods.isEmpty()) {
                packageModel.name = getResources().getString(R.string
                        .live_special_gifts);
                if (!TextUtils.isEmpty(giftData.extra.column_name)) {
                    // A column name from the server replaces the default special-gift title.
                    packageModel.name = giftData.extra.column_name;
                }
                String smallContext = "";
                if (giftData.extra.column_goods.get(0) != null) {
                    smallContext = giftData.extra.column_goods.get(0).column_activity_addr;
                }
                packageModel.goods.addAll(giftData.extra.column_goods);
                LiveGiftPackageType.updateGiftIndex(true, smallContext);
                packageGiftList.add(packageModel);
            }

            //魔法礼物
            packageModel = new CommonGiftPackageModel();
            packageModel.name = getResources().getString(R.string
                    .live_magic_gifts);
            if (giftData.extra.ar_goods != null) {
                packageModel.goods.addAll(giftData.extra.ar_goods);
            }
            packageGiftList.add(packageModel);

            //fans礼物
            packageModel = new CommonGiftPackageModel();
            packageModel.name = getResources().getString(R.string
                    .live_fan_club);
            if (giftData.extra.fans_goods != null) {
                packageModel.goods.addAll(giftData.extra.fans_goods);
            }
            packageGiftList.add(packageModel);

            //背包礼物
            packageModel = new CommonGiftPackageModel();
            packageModel.name = getResources().getString(R.string
                    .live_bag_gifts);
            // Bag items may vanish at count 0. selectGiftItem reads this flag to skip re-selecting
            // an emptied bag gift.
            packageModel.deleteItemIfZeroCount = true;
            if (giftData.extra.pack_goods != null) {
                packageModel.goods.addAll(giftData.extra.pack_goods);
            }
            packageGiftList.add(packageModel);
        }


        //计算礼物排列
        for (CommonGiftPackageModel model : packageGiftList) {
            // Landscape uses setRow(6)/setLine(1) and portrait uses setRow(4)/setLine(2) for every
            // package. The layout must be set before setPackageList builds the pages.
            if (LiveDataManager.getInstance().isLandLayout()) {
                model.setRow(6);
                model.setLine(1);
            } else {
                model.setRow(4);
                model.setLine(2);
            }
        }
        setPackageList(packageGiftList);

        //找特效和头像载具的数据
        boolean findEffects = false;
        boolean findAvatarPendant = false;
        for (CommonGiftPackageModel giftPackageModel : packageGiftList) {
            for (int i = 0; i < giftPackageModel.goods.size(); i++) {
                LiveGiftModel model = (LiveGiftModel) giftPackageModel.goods.get(i);
                if ("1".equals(model.effects_status) && model.type_name == 2) {
                    effectsGiftIndex = model.index;
                    findEffects = true;
                }
                if ("1".equals(model.avatar_pendant_status)) {
                    pendantGiftIndex = model.index;
                    findAvatarPendant = true;
                }
                if (findEffects && findAvatarPendant) {
                    break;
                }
            }
        }
        // The bag notice appears once, on the first load that has a tab view, and the preset page
        // is applied once.
        if (giftTabView != null && bagNotice) {
            ((LiveGiftTabView) giftTabView).showBagNotice();
            bagNotice = false;
        }
        if (defaultIndex >= 0) {
            viewPager.setCurrentItem(defaultIndex);
            defaultIndex = -1;
        }
        // The extra is kept for the count list, scrawl tip and wealth views and is posted on
        // "live_gift_extra_model". Without a like style, both stored like URLs are emptied and
        // observers are notified with empty strings.
        if (giftData.extra != null) {
            this.zanExtraModel = giftData.extra;

            updateWealthInfo();
            LiveEventBus.get("live_gift_extra_model").post(giftData.extra);
            if (zanExtraModel.like_style != null) {
                LiveGiftManager.getInstance().setLiveZanModel(zanExtraModel.like_style);
            } else {
                CommonPreferencesUtils.setMeZanUrl("");
                CommonPreferencesUtils.setOtherZanUrl("");
                ZanRefreshObserver.getInstance().notifyObserver("", "");
            }
        }
    }

    /**
     * 涂鸦入口
     *
     * @param liveZanExtraModel
     */
    public final void buildTemplateExtra(LiveZanExtraModel liveZanExtraModel) {
        // Leaves scrawlTemplateExtra null when both template lists are empty. Otherwise custom
        // frequently-used templates come first, followed by paint templates, and the random counts
        // are copied only when template_random is present.
        boolean isTemplateListEmpty = TypeUtils.isListEmpty(liveZanExtraModel.paint_template_list);
        boolean isCustomFrequentlyListEmpty = TypeUtils.isListEmpty(liveZanExtraModel.custom_frequently_template_list);
        if (isTemplateListEmpty && isCustomFrequentlyListEmpty) {
            scrawlTemplateExtra = null;
        } else {
            this.scrawlTemplateExtra = new ScrawlTemplateExtraBean();
            this.scrawlTemplateExtra.mTemplateList = new ArrayList<>();
            if (!isCustomFrequentlyListEmpty) {
                this.scrawlTemplateExtra.mTemplateList.addAll(liveZanExtraModel.custom_frequently_template_list);
            }
            if (!isTemplateListEmpty) {
                this.scrawlTemplateExtra.mTemplateList.addAll(liveZanExtraModel.paint_template_list);
            }
            this.scrawlTemplateExtra.hasSaveTemplate = liveZanExtraModel.is_added_frequently_template;
            this.scrawlTemplateExtra.templateCount = liveZanExtraModel.frequently_template_count;
            TemplateRandomModel templateRandomModel = liveZanExtraModel.template_random;
            if (templateRandomModel != null) {
                this.scrawlTemplateExtra.random_count = templateRandomModel.random_count;
                this.scrawlTemplateExtra.random_total = templateRandomModel.random_total;
            }
        }
    }

    @Override
    public void resetCombo() {
        super.resetCombo();
        postSafeRunOnUiThread(this::hideComboViews);
        reportComboGift();
        comboCount = 1;
    }

    /**
     * A batch subtracts the whole count and records it as a batch hit; for example, count 10 minus
     * 3 leaves 7 with hit_count 3. A single send uses reduceCount and adds 1 to hit_count only for
     * combo gifts. hitId then follows the gift's hit id.
     */
    public void updateGiftValue(LiveGiftModel sendGift, int giftCount) {
        super.applyHit(sendGift, giftCount);
        if (giftCount > 1) {
            sendGift.count -= giftCount;
            sendGift.hit_batch = 1;
            sendGift.hit_count = giftCount;
        } else {
            sendGift.reduceCount();
            sendGift.hit_batch = 0;
            if (sendGift.double_hit == 1) {
                sendGift.hit_count++;
            }
        }
        hitId = sendGift.hit_id; // 设置hitId
        LogUtils.i("after judge, giftCount = " + giftCount + ", " + sendGift.toString());
    }

    @Override
    public void onGiftHit(CommonLiveGiftModel model, int count) {
        // Batch hits hide the combo views and single hits show or restart them. Both changes are
        // posted to the UI thread.
        super.onGiftHit(model, count);
        if (count > 1) {
            postSafeRunOnUiThread(this::hideComboForBatch);
        } else {
            postSafeRunOnUiThread(this::showComboViews);
        }
    }

    /**
     * The site limit reported in tracking. It is 0 when there is no live fragment or no group live
     * manager.
     */
    public final int getSiteLimit() {
        if (getLiveFragment() != null && getLiveFragment().playingGroupLiveViewManager != null) {
            return getLiveFragment().playingGroupLiveViewManager.siteLimit;
        } else {
            return 0;
        }
    }

    /**
     * Nothing is reported before the first purchase. A chain longer than 1 is reported as a combo
     * with beans × comboCount (20 beans × 4 → 80); otherwise one common gift with its bean price.
     * Exceptions are printed and swallowed so reporting cannot break hiding or resetting.
     */
    public final void reportComboGift() {
        try {
            if (lastBuyModel != null) {
                LogUtils.i(lastBuyModel.index + ": " + comboCount);

                if (comboCount > 1) {
                    ProtoLiveUtils.sendLiveGift(
                            LiveDataManager.getInstance().getSessionId(),
                            LiveDataManager.getInstance().getAnchorId(),
                            LiveProtos.GiftType.COMBO_GIFT, lastBuyModel.goods_id,
                            String.valueOf(comboCount),
                            lastBuyModel.beans * comboCount,
                            getSiteLimit());
                } else {
                    ProtoLiveUtils.sendLiveGift(
                            LiveDataManager.getInstance().getSessionId(),
                            LiveDataManager.getInstance().getAnchorId(),
                            LiveProtos.GiftType.COMMON_GIFT, lastBuyModel.goods_id,
                            String.valueOf(1),
                            lastBuyModel.beans,
                            getSiteLimit());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressUpdate(int millis) {
        // count is millis / 10. The remaining count is pushed only on exact multiples of 10
        // millis, and the combo ends once count reaches comboTotal. With comboTotal 300, millis
        // 1500 shows 150 left and millis 3000 calls resetCombo.
        int count = millis / 10;
        if ((millis % 10) == 0) {
            updateRemainCount(comboTotal - count);
        }
        if (count >= comboTotal) {
            resetCombo();
        }
        postSafeRunOnUiThread(() -> updateComboProgress(millis));
    }

    public final float getWealthRatioFor(LiveGiftModel giftModel) {
        // 如果选中的礼物的类型跟wealth_ratio_target一样, 则需要加wealth_ratio的经验值, 否则经验值不变
        if (giftModel.packageTabIndex == wealth_ratio_target) {
            return wealth_ratio;
        }
        return 1.0f;
    }

    public final void showComboAnim() {
        comboBlueBg.clearAnimation();
        // Grows the blue background along X only, from 0 to full width in 100 ms, pivoting on its
        // right edge. The ring, icon pulse and text appear when it ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(100);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                comboBlueBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playComboIconPulse();
                comboBlueBg2.setVisibility(View.VISIBLE);
                comboAnimView.setVisibility(View.VISIBLE);
                comboAnimView.setProgress(0);
                comboAnimText.setText(String.valueOf(comboAnimView.getMaxProgress()));
                comboAnimText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        comboBlueBg.startAnimation(scaleAnimation);
    }

    public final void hideComboAnim() {
        comboBlueBg.clearAnimation();
        // The reverse of showComboAnim. Its end hides the layout, so the next hit goes down the
        // first-hit path in showComboViews.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(100);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                comboBlueBg.setVisibility(View.GONE);
                comboBlueBg2.setVisibility(View.INVISIBLE);
                comboAnimLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        comboBlueBg.startAnimation(scaleAnimation);
    }

    public final void playComboIconPulse() {
        // 启动icon动画
        comboAnimIcon.setVisibility(View.VISIBLE);
        // The icon grows from 0.1 to 1.2 around its centre in 200 ms, then a second 50 ms
        // animation settles it from 1.2 to 1.
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(0.1f, 1.2f, 0.1f, 1.2f, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation1.setDuration(200);
        scaleAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation
                        .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation2.setDuration(50);
                comboAnimIcon.startAnimation(scaleAnimation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        comboAnimIcon.startAnimation(scaleAnimation1);
    }

    public final void updateWealthInfo() {
        // Missing level data, or is_open other than 1, shows the disabled state. Otherwise
        // progress is 100 at max level or wealth_percent × 100 (0.37 gives 37), and level 30 or
        // above shows the max-level text instead of the score still needed.
        if (zanExtraModel != null && zanExtraModel.rich_level != null) {
            if (wealthView != null) {
                wealthView.setWealthEnable(zanExtraModel.rich_level.is_open == 1);
                if (zanExtraModel.rich_level.is_open != 1) {
                    wealthView.setWealthDefaultDisenable();
                    return;
                }
                wealthView.setWealthIcon(zanExtraModel.rich_level.level);
                wealthView.setWealthProgress(zanExtraModel.rich_level.is_max == 1 ? 100 : (int) (zanExtraModel.rich_level.wealth_percent * 100), 0);
                if (zanExtraModel.rich_level.level >= 30) {
                    //满级显示可以改为满级描述
                    wealthView.setWealthMaxLevelDesc();
                } else {
                    wealthView.setWealthNextLevelNeedExp(zanExtraModel.rich_level.score);
                }
            }
        } else {
            if (wealthView != null) {
                wealthView.setWealthDefaultDisenable();
            }
        }
    }

    public final void updateWealthView() {
        // Shows the selected gift's wealth gain and where it would take the progress bar. The
        // multiplier is speed_up_coefficient × ratio with a favor card, 1.2 × ratio with a
        // happy-time card, or the plain ratio; it stays 1 when the gift does not show rich beans.
        if (currentGiftModel != null && wealthView != null && zanExtraModel != null &&
                zanExtraModel.rich_level != null && zanExtraModel.rich_level.is_open == 1) {
            float finalRatio = 1f;
            if (currentGiftModel.show_rich_beans == 1) {
                float wealthRatio = getWealthRatioFor(currentGiftModel);
                // 如果《了解财富方式》右上角的折扣蓝色字有值或者《了解财富方式》里有加速卡等，则显示*折扣 或 *1.2倍
                if ((getLiveFragment() != null && getLiveFragment().isUseCard) || wealthRatio > 1) {
                    // 配置加速卡
                    if (getLiveFragment().isUseFavorCard) {
                        finalRatio = zanExtraModel.speed_up_coefficient * wealthRatio;
                        wealthView.setGiftUpLevelExp(currentGiftModel.rich_beans + " x" + finalRatio);
                    }
                    // 配置快乐时光加速卡
                    else if (getLiveFragment().isUseHappyTimeCard) {
                        finalRatio = 1.2f * wealthRatio;
                        wealthView.setGiftUpLevelExp(currentGiftModel.rich_beans + " x" + finalRatio);
                    } else {
                        finalRatio = wealthRatio;
                        wealthView.setGiftUpLevelExp(currentGiftModel.rich_beans + (wealthRatio > 1 ? (" x" + wealthRatio) : ""));
                    }
                } else {
                    wealthView.setGiftUpLevelExp(currentGiftModel.rich_beans);
                }
            } else {
                wealthView.showWealthView();
            }
            // Projects the bar after this gift as rich_beans × ratio divided by score / (1 −
            // wealth_percent), both rounded down to 2 places. For example, 500 beans, score 750
            // and percent 0.25 give 500 / 1000.00 = 0.50, so the secondary bar is 75. Any failure,
            // such as percent 1 dividing by zero, sets it to 0.
            if (zanExtraModel.rich_level.is_max != 1) {
                try {
                    BigDecimal n1 = new BigDecimal(currentGiftModel.rich_beans).multiply(new BigDecimal(finalRatio));
                    BigDecimal n2 = new BigDecimal(zanExtraModel.rich_level.score).divide(new
                            BigDecimal(1 -
                            zanExtraModel.rich_level.wealth_percent), 2, BigDecimal
                            .ROUND_DOWN);
                    double secondLevel = n1.divide(n2, 2, BigDecimal.ROUND_DOWN).doubleValue();
                    wealthView.setWealthSecondaryProgress((int) ((secondLevel + zanExtraModel.rich_level.wealth_percent) * 100));
                } catch (Exception ex) {
                    wealthView.setWealthSecondaryProgress(0);
                }
            }
            if (currentGiftModel.show_info == 1) {
                wealthView.setGiftDesc(currentGiftModel.info);
            } else {
                wealthView.setGiftDescGone();
            }
        } else {
            // When wealth is closed or not loaded, the gift description appears in the disabled
            // wealth view only if show_info is 1.
            if (currentGiftModel != null && wealthView != null) {
                if (currentGiftModel.show_info == 1) {
                    wealthView.setWealthDisenableDesc(currentGiftModel.info);
                } else {
                    wealthView.setWealthDefaultDisenable();
                }
            }
        }
    }

    @Override
    public void showArrowSelected() {
        selectNumImg.setImageResource(R.drawable.icon_live_gift_arrow_selected);
    }

    public final void showNotEnoughDialog() {
        // The flag is set before the live fragment check. The purchase button opens recharge with
        // source "not_enough", and every close path clears the flag.
        if (notEnoughShowing) {
            return;
        }
        notEnoughShowing = true;
        if (getLiveFragment() != null && getLiveFragment().getFragmentActive().isActive()) {

            CommonAlertDialog.showDialogWithTwo(getLifecycleActivity(), getResources().getString(R.string.bd_live_quick_purchase_not_enough_title),
                    getResources().getString(R.string.bd_live_quick_purchase_not_enough_text),
                    getResources().getString(R.string.bd_live_quick_purchase_not_enough_later),
                    getResources().getString(R.string.bd_live_quick_purchase_not_enough_purchase),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PayUtils.toRechargeWithDialog(getChildFragmentManager(), "not_enough", 2);
                            notEnoughShowing = false;
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            notEnoughShowing = false;
                        }
                    },
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            notEnoughShowing = false;
                        }
                    }, true);
        }
    }

    public final void updateSendPanel() {
        // Starts from the fully enabled state and then narrows it. No gift, a type 2, 4 or 5 prop,
        // or a PK activity gift (type 2) while pkMode is 1 or the live state is not 2 disables
        // sending and hides the count selector.
        selectNumLayout.setVisibility(View.VISIBLE);
        setConfirmEnabled(true);
        //隐藏涂鸦提示
        hideScrawlTip();
        // 未选中礼物或道具类礼物：隐藏代送并禁用发送
        if (currentGiftModel == null ||
                currentGiftModel.type_name == 2 ||
                currentGiftModel.type_name == 4 ||
                currentGiftModel.type_name == 5 ||
                (currentGiftModel.activity_type == 2 &&
                        getLiveFragment() != null &&
                        (getLiveFragment().pkMode == 1 || getLiveFragment().getLiveState() != 2))) {
            selectedModel = null;
            selectNumLayout.setVisibility(View.GONE);
            setConfirmEnabled(false);
            return;
        }
        // Type 1 gifts and gifts with an APNG or MP4 animation can still be sent but only one at a
        // time. The count shows "1" and is dimmed to alpha 0.5, which showSelectNumMenu treats as
        // locked.
        if (currentGiftModel.type_name == 1 ||
                !TextUtils.isEmpty(currentGiftModel.images_apng2) ||
                !TextUtils.isEmpty(currentGiftModel.images_mp4)) {
            //仅隐藏代送数量 显示发送
            selectedModel = null;
            selectNumTv.setText("1");
            selectNumImg.setAlpha(0.5f);
            selectNumTv.setAlpha(0.5f);
            return;
        }
        selectNumImg.setAlpha(1f);
        selectNumTv.setAlpha(1f);
        // Outside the bag tab, types 0 and 3, and PK activity gifts in live state 2 with pkMode 2,
        // show the chosen count and may offer the scrawl tip.
        if (currentGiftModel.packageTabIndex != LiveGiftPackageType.BAG_GOODS &&
                (currentGiftModel.type_name == 0 ||
                        currentGiftModel.type_name == 3 ||
                        (currentGiftModel.activity_type == 2 &&
                                getLiveFragment() != null &&
                                getLiveFragment().getLiveState() == 2 &&
                                getLiveFragment().pkMode == 2))) {
            selectNumImg.setAlpha(1f);
            selectNumTv.setAlpha(1f);
            selectNumTv.setText(String.valueOf(getSelectedCount()));
            showScrawlStartTip();
        }
    }

    public final void setConfirmEnabled(boolean isEnabled) {
        // Besides enabling the button, this swaps its background and text colour so the disabled
        // state is visible.
        confirmBtn.setEnabled(isEnabled);
        if (isEnabled) {
            confirmBtn.setBackgroundResource(R.drawable.live_gift_send_enable);
            confirmBtn.setTextColor(Color.WHITE);
        } else {
            confirmBtn.setBackgroundResource(R.drawable.shape_5b5c62);
            confirmBtn.setTextColor(getResources().getColor(R.color.color_8c8d91));
        }

    }

    public final void showScrawlStartTip() {
        // Needs the response extra to be loaded and painting not banned. Before the first load the
        // tip stays hidden.
        if (zanExtraModel != null && zanExtraModel.is_ban_paint != 1) {
            scrawlStartTip.setVisibility(View.VISIBLE);
        }
    }

    public final void hideScrawlTip() {
        scrawlStartTip.setVisibility(View.GONE);
    }

    public final void showScrawlDialog() {
        hideScrawlTip();
        // The selected gift's goods_id, or an empty string when none is selected, is passed to the
        // dialog with the current beans and anchor id. The dialog opens only when the live
        // fragment and the scrawl gift list both exist.
        String currentGiftIndex = currentGiftModel != null ? currentGiftModel.goods_id : "";
        List<ScrawlGiftBean.GoodsData> paintList = LiveGiftManager.getScrawlGiftList();
        if (getLiveFragment() != null && paintList != null) {
            PlayingDialogManager.getInstance().showScrawlDialog(paintList, currentGiftIndex, LiveDataManager.getInstance().getCurrentBeans(), LiveDataManager.getInstance().getAnchorIdStr(), scrawlTemplateExtra);
        }
    }

    public int getApproachCount() {
        // Adds up free_number over ops-4 gifts in the normal-goods packages only. For example, two
        // such gifts with 2 and 3 free give 5.
        int totalNum = 0;
        for (CommonGiftPackageModel commonGiftPackageModel : packageList) {
            if (commonGiftPackageModel.tabIndex == LiveGiftPackageType.NORMAL_GOODS) {
                for (int i = 0; i < commonGiftPackageModel.goods.size(); i++) {
                    if (((LiveGiftModel) commonGiftPackageModel.goods.get(i)).ops == 4) {
                        totalNum += ((LiveGiftModel) commonGiftPackageModel.goods.get(i)).free_number;
                    }
                }
            }
        }
        return totalNum;
    }

    public void setBagNotice() {
        // Shows the bag notice on demand. Unlike applyGiftData, it leaves the bagNotice flag
        // untouched.
        if (giftTabView != null) {
            ((LiveGiftTabView) giftTabView).showBagNotice();
        }
    }

    public void setCurrentItem(int index) {
        // Does nothing before initViews has set up the pager.
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void showFirstCharge(String source) {
        // Forwards the source to the live fragment. Nothing happens when the parent is not a live
        // fragment.
        if (getLiveFragment() != null) {
            getLiveFragment().showFirstCharge(source);
        }
    }
}
