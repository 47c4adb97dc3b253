/*
 * Runs a live-room doodle gift panel: the user paints with gift icons on a canvas, then pays for
 * the painting as one gift, either freehand, from a saved template, or from a discounted blind-box
 * template. onCreateView binds the views, fills a four-column gift grid and an optional template
 * strip, and registers the canvas callbacks. From then on, onChanged drives the price text, the
 * clear buttons and the 18-item minimum that unlocks sending. Template taps and blind-box
 * responses load a template onto the canvas, and onTemplateFinish unlocks the controls again.
 * Several members share state: selectedTemplateId and selectedTemplateType ride along with the
 * purchase, price, originalPrice and off hold the blind-box discount, and mSelectedItemMark stamps
 * which template is highlighted. Delayed UI-handler runnables and animator sets are cancelled in
 * onDestroy.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.ScrawlGiftAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.ScrawlDrawSaveTemplateDialog;
import com.bramevo.international.ui.live.bizview.ScrawlDrawView;
import com.bramevo.international.ui.live.fragment.DoodleTemplateFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.gift.bizview.GiftAnchorListView;
import com.bramevo.international.ui.live.gift.model.LiveBuyGiftSuccessModel;
import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.ScrawlBlindBoxOffExtra;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.bramevo.international.ui.live.model.ScrawlTemplateBean;
import com.bramevo.international.ui.live.model.ScrawlTemplateExtraBean;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.nearby.bizview.pudding.OnAnimatorListener;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScrawlDrawDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Factor passed to ImageUtils.scaleBitmap in createViewBitmap, so the canvas snapshot handed
     * to the save-template dialog is shrunk by this factor.
     */
    public static final float bitmapScale = 0.5f;
    public ScrawlDrawView mScrawlDrawView;
    public TextView startTipView;
    public LiveSvgImageView svgaView;
    public TextView priceView;
    public TextView topUpView;
    public ShapeTextView giveGiftView;
    public View sendLayer;
    public ShapeTextView blindBoxNumView;
    public TextView mScrawlCountView;
    public TextView mWealthUpLevelExpView;
    /**
     * Bean balance shown in priceView: seeded by the constructor, replaced with the server's
     * balance after a successful purchase, and clamped to zero by refreshBeans.
     */
    public long myBeans;
    public String ownerUid;
    public long liveId;
    public ImageView blindBoxView;
    public ImageView addTemplateView;
    public TextView expView;
    /**
     * Blind-box counters from the constructor extras or from the latest blind-box response;
     * updateBlindBoxView renders them as "current/total".
     */
    public int mCurrentBlindBoxNum;
    public int mTotalBlindBoxNum;
    public LinearLayout offTextLayout;
    public FrameLayout offLayout;
    public TextView bigOffCreateByView;
    public ImageView lineView;
    public FrameLayout bigOffBgLayout;
    public ImageView bigOffBgView;
    public ImageView bigOffStarsView;
    public TextView bigOffView;
    public TextView bigOffRightText;
    public FrameLayout bigOffLayout;
    public TextView createByOffView;
    public TextView createByView;
    /**
     * Blind-box discount prices as strings; onChanged and updateWealthText format them, and
     * tapping a template item resets both to "" before the new template is applied.
     */
    public String price;
    public String originalPrice;
    /**
     * Raw list whose elements are cast to ScrawlTemplateBean where read; it is shared with
     * templateAdapter, so inserts and removals here change what the strip shows after
     * notifyDataSetChanged.
     */
    public List templateList;
    /**
     * Saved-template count passed to the save dialog; incremented on each upload success and used
     * to decide when the strip drops its ninth entry.
     */
    public int templateCount;
    /**
     * Set true the first time the add-template button is enabled; when true, onSettingShow may
     * display the template guide.
     */
    public boolean canAddTemplate = false;
    public View topBtnLayout;
    public ImageView clearLastView;
    public ImageView clearAllView;
    /**
     * Latest canvas snapshot; createViewBitmap recycles the previous one before capturing again,
     * so a bitmap that has been handed out is invalid after the next capture.
     */
    public Bitmap viewBitmap;
    public ObjectAnimator alphaAnimator;
    public LinearLayout indicatorLayout;
    public ScrawlGiftAdapter giftAdapter;
    public ScrawlTemplateAdapter templateAdapter;
    public List giftList;
    /**
     * Index into giftList of the gift selected at open; it also picks the initial indicator page
     * and the initial scroll row.
     */
    public int selectedIndex;
    public LiveMsgManager msgManager;
    public RecyclerView listView;
    public ScrawlDrawSaveTemplateDialog saveTemplateDialog;
    public TextView guideTipsView;
    public ImageView guideHandView;
    /**
     * Value 1 suppresses the template guide in showTemplateGuide.
     */
    public int saveTemplateState;
    /**
     * Template id and type sent with the purchase; emptied whenever the user draws by hand or
     * clears the canvas, so a modified template is sent as a freehand doodle.
     */
    public String selectedTemplateId = "";
    public String selectedTemplateType = "";
    /**
     * Last total bean price reported by the canvas; saveTemplate stores it as the template's
     * price.
     */
    public long beans;
    public AnimatorSet offAnimatorSet;
    public AnimatorSet offTextAnimatorSet;
    /**
     * Target visibility of the top buttons; the fade runnable compares against it so repeated
     * requests for the same state do not restart the fade.
     */
    public boolean topBtnVisible = true;
    /**
     * Gift tapped while the canvas was busy drawing a template; onTemplateFinish or selectTemplate
     * applies it later and this is then cleared.
     */
    public ScrawlGiftBean.GoodsData giftGoods;
    public Runnable fadeRunnable;
    /**
     * Discount text from the blind-box response; showBigOff reveals it character by character.
     */
    public String off;
    public Runnable hideGuideRunnable;
    /**
     * Selection stamp for the template strip: each selected bean gets the current time in
     * selectItemMark and is highlighted while it matches this value; -1 means nothing is selected.
     */
    public long mSelectedItemMark = -1;
    public Runnable hideTipRunnable;
    /**
     * Whether the selected custom template is the user's own or someone else's, reported with the
     * send event.
     */
    public LiveProtos.Status templateStatus = LiveProtos.Status.UNKNOWN_STATUS;
    public final boolean isRtl = UiUtils.isRtl();
    /**
     * Whether the template guide has already been shown; loaded from preferences in onCreateView
     * and persisted when the guide appears.
     */
    public boolean guideShown;
    /**
     * Keeps the not-enough-beans dialog from opening twice; reset by each of its buttons and by
     * its dismissal.
     */
    public boolean notEnoughDialogShowing;

    /**
     * No-argument constructor used when the framework recreates the fragment; every field keeps
     * its default, so giftList stays null and onCreateView takes its dismiss branch.
     */
    public ScrawlDrawDialog() {
    }

    /**
     * Copies the launch data into fields. Without extras, the template and blind-box fields keep
     * their defaults. When selectedId is non-empty, giftList must not be null; the last gift whose
     * goods_id matches wins, and if none matches selectedIndex keeps its default of 0.
     */
    public ScrawlDrawDialog(LiveMsgManager msgManager, List<ScrawlGiftBean.GoodsData> giftList, String selectedId,
                            long beans, String ownerUid, long liveId, ScrawlTemplateExtraBean extraBean) {
        this.giftList = giftList;
        if (extraBean != null) {
            templateList = extraBean.mTemplateList;
            templateCount = extraBean.templateCount;
            saveTemplateState = extraBean.hasSaveTemplate;
            mCurrentBlindBoxNum = extraBean.random_count;
            mTotalBlindBoxNum = extraBean.random_total;
        }
        if (!TextUtils.isEmpty(selectedId)) {
            for (int i = 0; i < giftList.size(); i++) {
                if (TextUtils.equals(giftList.get(i).goods_id, selectedId)) {
                    selectedIndex = i;
                }
            }
        } else {
            selectedIndex = 0;
        }
        this.msgManager = msgManager;
        this.myBeans = beans;
        this.ownerUid = ownerUid;
        this.liveId = liveId;
    }

    /**
     * Returns the parent fragment only when it is a PlayingOnliveFragment, otherwise null; every
     * caller checks for null first.
     */
    private PlayingOnliveFragment getLiveFragment() {
        if (getParentFragment() != null && getParentFragment() instanceof PlayingOnliveFragment) {
            return (PlayingOnliveFragment) getParentFragment();
        }
        return null;
    }

    /**
     * Reaches the recipient picker through the room's current fragment rather than the parent,
     * returning null if any link in that chain is missing.
     */
    private GiftAnchorListView getAnchorListView() {
        if (LiveRoomInfoManager.getFragment() instanceof PlayingOnliveFragment) {
            PlayingOnliveFragment playingFragment = (PlayingOnliveFragment) LiveRoomInfoManager.getFragment();
            if (playingFragment.newGiftFragment != null && playingFragment.newGiftFragment.getGiftAnchorListView() != null) {
                return playingFragment.newGiftFragment.getGiftAnchorListView();
            }
        }
        return null;
    }

    /**
     * Returns 2 when the recipient picker allows multi-person gifts and 1 otherwise; the value
     * goes to the purchase request, onto the returned purchase model and decides
     * getGroupUidOrEmpty.
     */
    public final int computeLiveMode() {
        return getAnchorListView() != null && getAnchorListView().isMorePeopleGiftCanUsed() ? 2 : 1;
    }

    public final int getSiteLimit() {
        // Seat limit of the group-live manager, or 0 when there is no parent live fragment or no
        // group manager; used only for reporting.
        return getLiveFragment() != null && getLiveFragment().playingGroupLiveViewManager != null ? getLiveFragment().playingGroupLiveViewManager.siteLimit : 0;
    }

    public final String getGroupUidOrEmpty() {
        // Receiver uid in multi-person mode, "" otherwise.
        return computeLiveMode() == 2 ? getReceiverUid() : "";
    }

    /**
     * True when the canvas accepts touches, and also before the canvas exists; gift clicks and the
     * send controls treat false as busy drawing a template.
     */
    public final boolean isTouchable() {
        return mScrawlDrawView == null || mScrawlDrawView.canTouch;
    }

    /**
     * Shows the plain icon with the badge hidden when no blind boxes are used, otherwise the
     * numbered icon with, for example, "2/5" for 2 of 5.
     */
    public final void updateBlindBoxView() {
        ImageLoader.res(getFragmentActive(), mCurrentBlindBoxNum == 0 ? R.drawable.icon_live_scraw_draw_blind_box : R.drawable.icon_live_scraw_draw_blind_box_num).into(blindBoxView);
        blindBoxNumView.setVisibility(mCurrentBlindBoxNum == 0 ? View.GONE : View.VISIBLE);
        blindBoxNumView.setText(mCurrentBlindBoxNum + "/" + mTotalBlindBoxNum);
    }

    /**
     * Stops if the live fragment shows its exit tips. An empty canvas leaves for the template page
     * directly; otherwise a confirmation dialog runs the same exit-and-open steps, so drawn
     * content is dropped only after the user confirms.
     */
    public final void goToTemplates() {
        if (getLiveFragment() != null && getLiveFragment().checkIfNeedShowNotOutTips()) {
            return;
        }
        if (mScrawlDrawView == null || mScrawlDrawView.getListGift() == null || mScrawlDrawView.getListGift().isEmpty()) {
            closePlaying();
            DoodleTemplateFragment.show(getContext());
        } else {
            ScrawlJumpDoodleDialog.Companion.show(getChildFragmentManager(), () -> {
                closePlaying();
                DoodleTemplateFragment.show(getContext());
            });
        }
    }

    /**
     * The blind-box button was disabled in onClick before this call, so every path below must
     * re-enable it: on failure, on an empty response, on a response without a template, or later
     * through onTemplateFinish or showBlindBoxOff.
     */
    public final void loadBlindBox() {
        if (getLiveFragment() != null) {
            LiveHttpUtils.getScrawlBlindBox(getLiveFragment().mSessionId, new BluedUIHttpResponse<BluedEntity<Object, ScrawlBlindBoxOffExtra>>(getFragmentActive()) {
                @Override
                public boolean onUIFailure(int code, String msg) {
                    if (getBlindBoxView() != null) {
                        getBlindBoxView().setEnabled(true);
                    }
                    return super.onUIFailure(code, msg);
                }

                @Override
                public void onUIFinish() {
                    // Both branches of the click gate rely on the blind-box button being
                    // re-enabled. Failure does that here; on success, onTemplateFinish
                    // re-enables it, or the update path does when no template is drawn.
                    super.onUIFinish();
                }

                @Override
                public void onUIUpdate(BluedEntity<Object, ScrawlBlindBoxOffExtra> bluedEntity) {
                    if (bluedEntity == null) {
                        getBlindBoxView().setEnabled(true);
                        return;
                    }
                    // Applied before the report below, so a response whose prices fail to parse
                    // still loads the template.
                    applyBlindBoxExtra(bluedEntity.extra);
                    if (bluedEntity.extra == null || bluedEntity.extra.template_info == null) {
                        getBlindBoxView().setEnabled(true);
                        return;
                    }
                    try {
                        // Parsing exists only for the report; a malformed original price or
                        // discount skips the report and leaves the already applied template alone.
                        int originalPrice = Integer.parseInt(bluedEntity.extra.original_price);
                        float off = Float.parseFloat(bluedEntity.extra.off);
                        ProtoLiveUtils.pushScrawlBlindBox(getLiveId(), CommonTools.safeToLong(getOwnerUid()),
                                bluedEntity.extra.random_count, bluedEntity.extra.template_info.template_id + "",
                                originalPrice, off);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void clickableGiveGift(boolean clickable) {
        giveGiftView.setClickable(clickable);
        giveGiftView.setEnabled(clickable);
    }

    /**
     * Disables the send button for the request; onUIFinish re-enables it whatever the outcome.
     * isRandomOff ends up true only when onUIUpdate received purchase data, and is reported
     * together with the discount.
     */
    public final void buyScrawlGift() {
        clickableGiveGift(false);
        LiveHttpUtils.sendScrawlGift(new BluedUIHttpResponse<BluedEntityA<LiveBuyGiftSuccessModel>>(getFragmentActive()) {
            boolean isRandomOff = false;

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                isRandomOff = false;
                // Both codes return true, so the default failure handling in super is skipped and
                // a custom flow runs instead: the first opens the money-to-beans flow and shows
                // the not-enough dialog when that closes, the second shows the not-enough dialog
                // directly.
                if (errorCode == 4221040) { // 金币 转 beans 的弹窗
                    LiveUtil.Companion.dealMoneyToBeansNotEnough(null, getFragmentActive(), "NO_ENOUGH_FROM_SCRAWL", new NewMoneyToBeansDialog.CloseCallback() {
                        @Override
                        public void onClose() {
                            showNotEnoughDialog();
                        }
                    });
                    return true;
                } else if (errorCode == 4221008) {
                    showNotEnoughDialog();
                    return true;
                }
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                clickableGiveGift(true);
                // Reports a blind-box purchase attempt only while the canvas is in discount mode
                // with a known discount; unparsable prices skip the report.
                if (!TextUtils.isEmpty(getOff()) && mScrawlDrawView != null && mScrawlDrawView.isBlindBoxOff()) {
                    try {
                        int hint = Integer.parseInt(getOriginalPrice());
                        float average = Float.parseFloat(getOff());
                        ProtoLiveUtils.SendScrawlBlind(getLiveId(), CommonTools.safeToLong(getOwnerUid()), mCurrentBlindBoxNum,
                                getSelectedTemplateId(), hint, average, isRandomOff);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<LiveBuyGiftSuccessModel> bluedEntityA) {
                // Without purchase data nothing changes and the dialog stays open; onUIFinish
                // still re-enables the button.
                if (bluedEntityA.getSingleData() == null) {
                    return;
                }
                sendGiftRecord();
                isRandomOff = true;
                LiveGiftModel model = new LiveGiftModel();
                model.animation = 1;
                ScrawlGiftBean scrawlGiftBean = new ScrawlGiftBean();
                scrawlGiftBean.pixel_width = AppInfo.screenWidthForPortrait;
                scrawlGiftBean.pixel_height = AppInfo.screenHeightForPortrait;
                scrawlGiftBean.goods = mScrawlDrawView.getListGift();
                model.goods_data = scrawlGiftBean;
                bluedEntityA.getSingleData().setLive_mode(computeLiveMode());
                // The server's balance replaces the local one before refreshBeans clamps and
                // publishes it; observers then get the server's counts and the dialog closes.
                myBeans = bluedEntityA.getSingleData().getBeans();
                refreshBeans();
                BeansRefreshObserver.getInstance().notifyObserver(bluedEntityA.getSingleData().getBeans_count(), bluedEntityA.getSingleData().getBeans_current_count());
                dismissAllowingStateLoss();
            }
        }, AppInfo.screenWidthForPortrait, AppInfo.screenHeightForPortrait, UserInfo.getInstance().getLoginUserInfo().getUid(), getReceiverUid(), liveId, mScrawlDrawView.getListGift(), selectedTemplateId, selectedTemplateType, computeLiveMode());
    }

    /**
     * Reports the sent doodle as comma lists of distinct goods ids and per-id stroke counts,
     * merging repeated goods ids. For example, entries A with 3 paths, B with 2 and A with 4 give
     * ids "A,B" and counts "7,2". Any exception skips the reporting without affecting the
     * purchase.
     */
    public final void sendGiftRecord() {
        try {
            StringBuilder scrawlId = new StringBuilder();
            StringBuilder scrawlCount = new StringBuilder();
            if (mScrawlDrawView != null && mScrawlDrawView.getListGift() != null && !mScrawlDrawView.getListGift().isEmpty()) {
                List<ScrawlGiftBean.GoodsData> scrawlList = new ArrayList<>();
                for (int i = 0; i < mScrawlDrawView.getListGift().size(); i++) {
                    String goods_id = mScrawlDrawView.getListGift().get(i).goods_id;
                    boolean merged = false;
                    for (int j = 0; j < scrawlList.size(); j++) {
                        if (TextUtils.equals(goods_id, scrawlList.get(j).goods_id)) {
                            int pLen = mScrawlDrawView.getListGift().get(i).paths == null ? 0 : mScrawlDrawView.getListGift().get(i).paths.size();
                            scrawlList.get(j).count += pLen;
                            merged = true;
                        }
                    }
                    if (!merged) {
                        scrawlList.add(new ScrawlGiftBean.GoodsData(mScrawlDrawView.getListGift().get(i).goods_id, mScrawlDrawView.getListGift().get(i).paths.size()));
                    }
                }

                for (int i = 0; i < scrawlList.size(); i++) {
                    // Appends a comma after every element except the last, so both lists line up
                    // index by index.
                    scrawlId.append(scrawlList.get(i).goods_id).append(i < scrawlList.size() - 1 ? "," : "");
                    scrawlCount.append(scrawlList.get(i).count).append(i < scrawlList.size() - 1 ? "," : "");
                }
                ProtoLiveUtils.sendLiveGiftNew(liveId, CommonTools.safeToLong(ownerUid),
                        LiveProtos.GiftType.GRAFFITI_GIFT, scrawlId.toString(), scrawlCount.toString(),
                        mScrawlDrawView.getCurrentBeans(), getSiteLimit(), true, getGroupUidOrEmpty(),
                        -1, selectedTemplateId, null, false);
                ProtoLiveUtils.doodleSentSuccess(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_SEND_SHOW,
                        selectedTemplateId, templateStatus, mScrawlDrawView.getCurrentBeans());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The 18-item minimum enables the add-template button and marks templates as addable; below it
     * the button goes grey. Each branch acts only when the enabled state actually changes, so
     * repeated calls do not reload the same image.
     */
    public final void updateAddTemplateButton(int currentCount) {
        if (currentCount >= 18) {
            if (!addTemplateView.isEnabled()) {
                addTemplateView.setEnabled(true);
                addTemplateView.setImageResource(R.drawable.live_scrawl_add_default);
                canAddTemplate = true;
            }
        } else {
            if (addTemplateView.isEnabled()) {
                addTemplateView.setEnabled(false);
                addTemplateView.setImageResource(R.drawable.live_scrawl_add_gray);
            }
        }
    }

    /**
     * A template with status 4 is refused with a damaged toast and the canvas is cleared; any
     * other status shows the creator tip and hands the template to the canvas.
     */
    public final void applyTemplate(ScrawlTemplateBean templateBean) {
        if (templateBean == null || mScrawlDrawView == null) {
            return;
        }

        if (templateBean.status == 4) {
            ToastManager.showToast(R.string.live_doodle_damaged);
            mScrawlDrawView.stopTemplateDrawAndClear();
            return;
        }

        showCreatorTip(templateBean);
        mScrawlDrawView.onTemplateSelect(templateBean);
    }

    /**
     * Same damaged-template check as applyTemplate, but also re-enables the blind-box button here,
     * because no template drawing will follow to re-enable it.
     */
    public final void applyBlindBoxTemplate(ScrawlBlindBoxOffExtra extra) {
        if (extra == null || extra.template_info == null || mScrawlDrawView == null) {
            return;
        }

        if (extra.template_info.status == 4) {
            ToastManager.showToast(R.string.live_doodle_damaged);
            mScrawlDrawView.stopTemplateDrawAndClear();
            blindBoxView.setEnabled(true);
            return;
        }

        showBlindBoxOff(extra);
    }

    /**
     * Builds "count/140 total". A zero count is shown plain; otherwise the count digits get the
     * first colour and the rest the second, so for 25 the span boundary falls after "25", index 2.
     */
    public final void setCountText(int count, String total) {
        String content = count + "/140 " + total;
        if (count == 0) {
            expView.setText(content);
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E6FFFFFF)), 0,
                    String.valueOf(count).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_80FFFFFF)),
                    String.valueOf(count).length(), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            expView.setText(ssb);
        }
    }

    /**
     * Must run after mScrawlDrawView and giftAdapter are created; onCreateView calls it near its
     * end, so the callbacks only fire once all view fields are set.
     */
    public final void bindListeners() {
        mScrawlDrawView.setOnScrawlChangedListener(new ScrawlDrawView.OnScrawlChangedListener() {
            @Override
            public void onTemplateStart() {
            }

            @Override
            public void onMaxCount() {
                // Fills the limit into the toast text, using the same 140 cap that setCountText
                // shows.
                String maxText = String.format(getString(R.string.live_scrawl_max_count), 140);
                AppMethods.showToast(maxText);
            }

            @Override
            public void onTouchAddPath() {
                // A hand-drawn stroke means the canvas no longer matches a template, so the
                // purchase is sent without a template id.
                if (!TextUtils.isEmpty(getSelectedTemplateId())) {
                    setSelectedTemplateId("");
                }
            }

            @Override
            public void onChanged(@Nullable final ScrawlTemplateBean templateBean, final List<ScrawlGiftBean.GoodsData> listGift, final int currentCount, final long currentBeans) {
                // With content, the start hint and animation are hidden and the price is
                // recalculated. An empty canvas restores them and shows a zero price, or blank
                // text in blind-box mode, and unhighlights the template only if the cleared
                // template is the one currently stamped as selected.
                if (listGift.size() > 0) {
                    getStartTipView().setVisibility(View.GONE);
                    getSvgaView().setVisibility(View.GONE);
                    changeWealth(currentCount, currentBeans);
                } else {
                    if (mScrawlDrawView.isBlindBoxOff()) {
                        getExpView().setText("");
                    } else {
                        String total = String.format(getString(R.string.bd_live_gift_doodle_price_new), "0");
                        setCountText(0, total);
                    }
                    getSvgaView().setVisibility(View.VISIBLE);
                    getStartTipView().setVisibility(View.VISIBLE);
                    if (templateAdapter != null && templateBean != null && templateBean.selectItemMark == mSelectedItemMark) {
                        mSelectedItemMark = -1;
                        templateAdapter.notifyDataSetChanged(); // 取消选中状态
                    }
                }
                // Both clear buttons are driven by the clear-last state and switch together:
                // enabled only when there is content and the canvas is not busy drawing a
                // template.
                if (listGift.size() > 0 && isTouchable()) {
                    if (!getClearLastView().isEnabled()) {
                        getClearLastView().setEnabled(true);
                        getClearLastView().setImageResource(R.drawable.live_scrawl_clear_last_light);
                        getClearAllView().setEnabled(true);
                        getClearAllView().setImageResource(R.drawable.live_scrawl_clear_all_light);
                    }
                } else {
                    if (getClearLastView().isEnabled()) {
                        getClearLastView().setEnabled(false);
                        getClearLastView().setImageResource(R.drawable.live_scrawl_clear_last_default);
                        getClearAllView().setEnabled(false);
                        getClearAllView().setImageResource(R.drawable.live_scrawl_clear_all_default);
                    }
                }
                LogUtils.d("currentCount = " + currentCount);

                // The 18-item minimum uncovers and colours the send button only when the canvas is
                // idle; during template drawing onTemplateFinish does that later. The cost line
                // shows original and discounted prices in blind-box mode, with each defaulting to
                // 0 when not a long string, and otherwise the bean total.
                if (currentCount >= 18) {

                    LogUtils.d("hasTemplateFinish = " + isTouchable());

                    if (isTouchable()) {
                        getSendLayer().setVisibility(View.GONE);
                        getGiveGiftView().setEnabled(true);
                        applyGiftButtonColor(true);
                    }

                    if (mScrawlDrawView.isBlindBoxOff()) {
                        long originalPrice = 0;
                        long price = 0;
                        if (ResourceUtils.isLongString(getOriginalPrice())) {
                            originalPrice = Long.parseLong(getOriginalPrice());
                        }
                        if (ResourceUtils.isLongString(getPrice())) {
                            price = Long.parseLong(getPrice());
                        }
                        mScrawlCountView.setText(Html.fromHtml(String.format(Locale.US, getString(R.string.live_scrawl_will_pay_off), originalPrice, price)));
                    } else {
                        mScrawlCountView.setText(LiveRoomUtils.formatWithColor(getString(R.string.live_scrawl_will_pay), currentBeans,
                                R.color.color_FEB330));
                    }
                } else {
                    // Below the minimum, the send layer covers the send button so a tap shows the
                    // minimum-count hint.
                    getSendLayer().setVisibility(View.VISIBLE);
                    applyGiftButtonColor(false);
                    mScrawlCountView.setText(getString(R.string.live_scrawl_min_count));
                }

                updateAddTemplateButton(currentCount);

            }

            @Override
            public void onTemplateFinish() {
                if (getGiveGiftView() != null && getSendLayer() != null) {
                    getSendLayer().setVisibility(View.GONE);
                    getGiveGiftView().setEnabled(true);
                    applyGiftButtonColor(true);
                }
                if (getClearLastView() != null && getClearAllView() != null && getStartTipView() != null) {
                    getBlindBoxView().setEnabled(true);

                    if (mScrawlDrawView.isBlindBoxOff()) {
                        getAddTemplateView().setEnabled(false);
                        getAddTemplateView().setImageResource(R.drawable.live_scrawl_add_gray);
                        getClearLastView().setEnabled(false);
                        getClearLastView().setImageResource(R.drawable.live_scrawl_clear_last_default);
                    } else {
                        getAddTemplateView().setEnabled(true);
                        getAddTemplateView().setImageResource(R.drawable.live_scrawl_add_default);
                        getClearLastView().setEnabled(true);
                        getClearLastView().setImageResource(R.drawable.live_scrawl_clear_last_light);
                    }
                    getClearAllView().setEnabled(true);
                    getClearAllView().setImageResource(R.drawable.live_scrawl_clear_all_light);
                    getStartTipView().setVisibility(View.GONE);
                    getBigOffLayout().setVisibility(View.GONE);
                    getOffTextLayout().setVisibility(View.GONE);
                    getBigOffStarsView().setVisibility(View.GONE);
                    if (getSvgaView() != null) {
                        getSvgaView().setVisibility(View.GONE);
                    }
                }
                if (getGiftGoods() != null && mScrawlDrawView != null) {
                    mScrawlDrawView.setGiftBean(getGiftGoods().goods_id, getGiftGoods().image, getGiftGoods().beans);
                }
            }

            @Override
            public void onSettingHide() {
                animateTopButton(false);
            }

            @Override
            public void onSettingShow() {
                // Reappearing settings also offer the template guide once saving is possible;
                // showTemplateGuide decides whether it actually appears.
                animateTopButton(true);
                if (canAddTemplate) {
                    showTemplateGuide();
                }
            }
        });

        giftAdapter.setGiftItemCallback(new ScrawlGiftAdapter.GiftItemCallback() {
            @Override
            public void onGiftItemClick(ScrawlGiftBean.GoodsData goodsData) {
                // An idle canvas switches to the tapped gift at once and drops any deferred gift;
                // a busy canvas stores a copy for onTemplateFinish to apply.
                if (isTouchable()) {
                    if (mScrawlDrawView != null) {
                        mScrawlDrawView.setGiftBean(goodsData.goods_id, goodsData.image, goodsData.beans);
                    }
                    setGiftGoods(null);
                } else {
                    setGiftGoods(new ScrawlGiftBean.GoodsData(goodsData.goods_id, goodsData.image, goodsData.beans));
                }
            }

            @Override
            public void onGiftItemSelect(ScrawlGiftBean.GoodsData goodsData) {
                mScrawlCountView.setVisibility(View.VISIBLE);
                mWealthUpLevelExpView.setVisibility(View.VISIBLE);
                // Only refreshes the price text when the canvas already has a cost, leaving the
                // empty-canvas text alone.
                long beans = mScrawlDrawView.getCurrentBeans();
                if (beans > 0) {
                    changeWealth(mScrawlDrawView.getCurrentCount(), beans);
                }
            }
        });
    }

    /**
     * A negative balance is clamped to 0 before publishing. A zero balance shows the recharge
     * label next to the price, and any other balance clears it; for example -5 becomes 0 and the
     * label appears.
     */
    public final void refreshBeans() {
        if (myBeans < 0) {
            myBeans = 0;
        }
        BeansRefreshObserver.getInstance().refreshMyBeans(myBeans);
        priceView.setText(FormatUtils.formatPrice(String.valueOf(myBeans)));
        if (myBeans != 0) {
            topUpView.setText("");
        } else {
            topUpView.setText(R.string.Live_SendPresent_recharge);
        }
    }

    /**
     * 切换顶部按钮的显示隐藏状态
     *
     * @param display
     */
    public final void animateTopButton(final boolean display) {
        // Removing the pending runnable means only the last request within the 50 ms delay runs.
        // The runnable does nothing when the buttons are already in the requested state or the
        // fragment has no context, otherwise it fades alpha over 200 ms.
        if (fadeRunnable != null) {
            AppInfo.getUIHandler().removeCallbacks(fadeRunnable);
        }
        fadeRunnable = () -> {
            if (display == topBtnVisible || getContext() == null) {
                return;
            }
            float from, to;
            if (display) {
                topBtnVisible = true;
                from = 0;
                to = 1;
            } else {
                topBtnVisible = false;
                from = 1;
                to = 0;
            }
            alphaAnimator = ObjectAnimator.ofFloat(topBtnLayout, "alpha", from, to);
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            alphaAnimator.setRepeatCount(0);
            alphaAnimator.setDuration(200);
            alphaAnimator.start();
        };
        // 延时50毫秒执行
        AppInfo.getUIHandler().postDelayed(fadeRunnable, 50);
    }

    @SuppressLint("SetTextI18n")
    public void changeWealth(int currentCount, long currentBeans) {
        // Keeps the total for saveTemplate before formatting it.
        beans = currentBeans;
        updateWealthText(currentCount, beans + "");
    }

    /**
     * In blind-box mode shows the discount text and strikes through originalPrice, assuming it
     * starts at index 1 of the formatted string: "300" gives a span from 1 to 4. Otherwise shows
     * the count and bean formula. Any failure, such as a null price or a span out of range, blanks
     * the text.
     */
    public final void updateWealthText(int currentCount, String currentBeans) {
        try {
            if (mScrawlDrawView.isBlindBoxOff()) {
                String content = String.format(getString(R.string.bd_live_gift_doodle_price_discount_new), price, originalPrice);
                SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                ssb.setSpan(new StrikethroughSpan(), 1, originalPrice.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                expView.setText(ssb);
            } else {
                String content = String.format(getString(R.string.bd_live_gift_doodle_price_new), currentBeans);
                setCountText(currentCount, content);
            }
        } catch (Exception e) {
            expView.setText("");
        }
    }

    /**
     * Shows the guide at most once: not when saveTemplateState is 1, not after it was shown, and
     * only when the canvas holds at least two kinds of goods. The shown flag is also saved to
     * preferences, and the guide hides after 3000 ms.
     */
    private synchronized void showTemplateGuide() {
        if (saveTemplateState != 1 && !guideShown) {
            if (mScrawlDrawView.getGoodsKindsCount() < 2) {
                return;
            }
            showGuide(true);
            guideShown = true;
            LivePreferencesUtils.setLiveScrawlTemplateGuide(true);
            hideGuideRunnable = () -> showGuide(false);
            AppInfo.getUIHandler().postDelayed(hideGuideRunnable, 3000);
        }
    }

    public final void showGuide(boolean show) {
        if (show) {
            guideTipsView.setVisibility(View.VISIBLE);
            guideHandView.setVisibility(View.VISIBLE);
            // A loop count of -1 keeps the animated hand playing until the guide is hidden.
            ImageLoader.assets(getFragmentActive(), "apng/live_gift_guide.png").apng().loop(-1).into(guideHandView);
        } else {
            guideTipsView.setVisibility(View.GONE);
            guideHandView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the live fragment to leave the room into its floating window; without a parent live
     * fragment it does nothing.
     */
    public void closePlaying() {
        if (getLiveFragment() != null) {
            getLiveFragment().exitPlayingAndShowFloat();
        }
    }

    /**
     * Recycles the previous snapshot, captures the view over a solid background and scales it by
     * bitmapScale. On an exception the stack trace is printed and whatever viewBitmap holds,
     * possibly null, is returned.
     */
    public Bitmap createViewBitmap(View view) {
        try {
            if (viewBitmap != null) {
                viewBitmap.recycle();
                viewBitmap = null;
            }
            viewBitmap = ImageUtils.createViewBitmapWithViewCache(view, "#363636");
            viewBitmap = ImageUtils.scaleBitmap(viewBitmap, bitmapScale);// 手动缩放

        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewBitmap;
    }

    public final void saveTemplate() {
        // Double taps are ignored so a second capture cannot recycle the bitmap the first dialog
        // is using.
        if (ClickUtils.isFastDoubleClick()) return;
        createViewBitmap(mScrawlDrawView);
        ScrawlTemplateBean templateBean = new ScrawlTemplateBean();
        // The template stores the canvas goods as JSON together with the canvas pixel size, so it
        // can be replayed at another size.
        templateBean.goods = AppInfo.getGson().toJson(mScrawlDrawView.getListGift());
        templateBean.beans = beans;
        templateBean.pixel_width = mScrawlDrawView.getWidth();
        templateBean.pixel_height = mScrawlDrawView.getHeight();
        // Only one save dialog is open at a time.
        if (saveTemplateDialog != null) {
            saveTemplateDialog.dismiss();
        }
        saveTemplateDialog = ScrawlDrawSaveTemplateDialog.show(getParentFragmentManager(), templateCount, viewBitmap, templateBean);
        saveTemplateDialog.setUpdateTemplateListener(new ScrawlDrawSaveTemplateDialog.UpdateTemplateListener() {
            @Override
            public void uploadSuccess() {
                templateCount += 1;
            }

            @Override
            public void refreshScrawlDrawDialogList(ScrawlTemplateBean templateBean) {
                // Makes room at the head for the new template: every custom template (type 2)
                // moves one sort place down. With templateCount - 1 at least 8 and nine or more
                // items, index 8 is dropped, for example an 8-item list grows to 9 and returns to
                // 8.
                if (templateAdapter == null || templateList == null || templateList.isEmpty()) {
                    return;
                }
                for (ScrawlTemplateBean bean : (List<ScrawlTemplateBean>) templateList) {
                    if (bean.template_type == 2) {// 更新排序
                        bean.sort += 1;
                    }
                }
                templateList.add(0, templateBean);// 添加到头部
                if ((templateCount - 1) >= 8 && templateList.size() >= 9) {
                    templateList.remove(8);
                }
                templateAdapter.notifyDataSetChanged();
            }

            @Override
            public void uploadFinish(ScrawlTemplateBean templateBean) {
                // Selects the just-saved template, so a purchase of the unchanged canvas carries
                // its id and type.
                if (templateBean == null) return;
                setSelectedTemplateId(templateBean.id + "");
                setSelectedTemplateType(templateBean.template_type + "");
            }
        });
    }

    private ImageView getClearAllView() {
        return clearAllView;
    }

    private ImageView getClearLastView() {
        return clearLastView;
    }

    private LinearLayout getOffTextLayout() {
        return offTextLayout;
    }

    private TextView getExpView() {
        return expView;
    }

    private TextView getStartTipView() {
        return startTipView;
    }

    private ShapeTextView getGiveGiftView() {
        return giveGiftView;
    }

    private View getSendLayer() {
        return sendLayer;
    }

    private long getLiveId() {
        return liveId;
    }

    private LiveSvgImageView getSvgaView() {
        return svgaView;
    }

    private String getOff() {
        return off;
    }

    private String getOriginalPrice() {
        return originalPrice;
    }

    private String getPrice() {
        return price;
    }

    private String getSelectedTemplateId() {
        return selectedTemplateId;
    }

    private void setGiftGoods(ScrawlGiftBean.GoodsData giftGoods) {
        this.giftGoods = giftGoods;
    }

    private void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    private void setPrice(String price) {
        this.price = price;
    }

    private void setSelectedTemplateId(String templateId) {
        this.selectedTemplateId = templateId;
    }

    private void setSelectedTemplateType(String templateType) {
        this.selectedTemplateType = templateType;
    }

    private ImageView getAddTemplateView() {
        return addTemplateView;
    }

    private ScrawlGiftBean.GoodsData getGiftGoods() {
        return giftGoods;
    }

    private ImageView getBlindBoxView() {
        return blindBoxView;
    }

    private String getOwnerUid() {
        return ownerUid;
    }

    private FrameLayout getBigOffLayout() {
        return bigOffLayout;
    }

    private ImageView getLineView() {
        return lineView;
    }

    private ImageView getBigOffBgView() {
        return bigOffBgView;
    }

    private ImageView getBigOffStarsView() {
        return bigOffStarsView;
    }

    private TextView getBigOffRightText() {
        return bigOffRightText;
    }

    private TextView getBigOffView() {
        return bigOffView;
    }

    /**
     * Shows the creator only for custom templates (type 2) that have an author name, status 3 and
     * no hide flag; otherwise the tip is hidden. Showing it hides the discount overlay and stops
     * discount animations, and a fresh 4000 ms hide replaces any pending one, since
     * hideTipRunnable is shared with showBlindBoxOff.
     */
    public final void showCreatorTip(ScrawlTemplateBean templateBean) {
        if (templateBean.template_type != 2 || TextUtils.isEmpty(templateBean.author_name) ||
                templateBean.status != 3 || templateBean.is_enable_hide == 1) {
            createByView.setVisibility(View.GONE);
            return;
        }

        createByView.setVisibility(View.VISIBLE);
        createByView.setText(String.format(getString(R.string.live_doodle_create_by), templateBean.author_name));
        offLayout.setVisibility(View.GONE);
        cancelAnimations();

        AppInfo.getUIHandler().removeCallbacks(hideTipRunnable);
        hideTipRunnable = () -> {
            createByView.setVisibility(View.GONE);
        };
        AppInfo.getUIHandler().postDelayed(hideTipRunnable, 4000);

    }

    /**
     * Stores the new counters and prices first. An eligible template, checked as in showCreatorTip
     * but without the hide flag, puts the canvas into discount mode. A critical result clears the
     * canvas and plays the big animation, which selects the template when it ends; otherwise a
     * small overlay shows for 4000 ms and the template loads at once. An ineligible template only
     * re-enables the blind-box button.
     */
    public final void showBlindBoxOff(ScrawlBlindBoxOffExtra extra) {
        offLayout.setVisibility(View.GONE);
        if (extra == null) {
            return;
        }
        mCurrentBlindBoxNum = extra.random_count;
        mTotalBlindBoxNum = extra.random_total;
        price = extra.price;
        originalPrice = extra.original_price;
        ScrawlTemplateBean templateBean = buildTemplateBean(extra);

        if (templateBean != null && templateBean.template_type == 2 && !TextUtils.isEmpty(templateBean.author_name) && templateBean.status == 3) {
            mScrawlDrawView.setBlindBoxOff(true);
            updateBlindBoxView();
            createByView.setVisibility(View.GONE);
            off = extra.off;

            if (extra.is_crit) {
                mScrawlDrawView.stopTemplateDrawAndClear();
                showBigOff(extra);
                return;
            }

            offLayout.setVisibility(View.VISIBLE);
            createByOffView.setText(String.format(getString(R.string.live_doodle_create_by), templateBean.author_name));

            AppInfo.getUIHandler().removeCallbacks(hideTipRunnable);
            hideTipRunnable = () -> {
                offLayout.setVisibility(View.GONE);
            };
            AppInfo.getUIHandler().postDelayed(hideTipRunnable, 4000);

            mScrawlDrawView.onTemplateSelect(templateBean);
        } else {
            blindBoxView.setEnabled(true);
        }
    }

    /**
     * Copies the response's template_info into a template bean typed as custom (2); template_info
     * and its author_info must not be null, since both are dereferenced.
     */
    public final ScrawlTemplateBean buildTemplateBean(ScrawlBlindBoxOffExtra extra) {
        if (extra == null) {
            return null;
        }
        ScrawlTemplateBean templateBean = new ScrawlTemplateBean();
        templateBean.id = extra.template_info.template_id;
        templateBean.pixel_width = extra.template_info.pixel_width;
        templateBean.pixel_height = extra.template_info.pixel_height;
        templateBean.beans = extra.template_info.beans;
        templateBean.goods = extra.template_info.goods;
        templateBean.title = extra.template_info.title;
        templateBean.cover = extra.template_info.cover;
        templateBean.status = extra.template_info.status;
        templateBean.is_enable_hide = extra.template_info.is_enable_hide;
        templateBean.is_consumed = extra.template_info.is_consumed;
        templateBean.consume_id = extra.template_info.consume_id;
        templateBean.author = extra.template_info.author_info.uid;
        templateBean.author_name = extra.template_info.author_info.name;
        templateBean.template_type = 2;
        return templateBean;
    }

    /**
     * Only running sets are cancelled and released; a finished set keeps its reference until
     * replaced.
     */
    public final void cancelAnimations() {
        if (offAnimatorSet != null && offAnimatorSet.isRunning()) {
            offAnimatorSet.cancel();
            offAnimatorSet = null;
        }
        if (offTextAnimatorSet != null && offTextAnimatorSet.isRunning()) {
            offTextAnimatorSet.cancel();
            offTextAnimatorSet = null;
        }
    }

    /**
     * Plays the big discount reveal, but only after the line image has loaded. The timeline runs
     * as follows: line fades in for 132 ms, the background drops in by dp offsets and bounces, and
     * the discount text and stars start with the bounce at 1260 ms. The template reaches the
     * canvas only when the main set ends.
     */
    public final void showBigOff(ScrawlBlindBoxOffExtra extra) {

        ScrawlTemplateBean templateBean = buildTemplateBean(extra);

        if (templateBean == null) {
            return;
        }

        cancelAnimations();
        bigOffLayout.setVisibility(View.VISIBLE);
        bigOffBgLayout.setVisibility(View.VISIBLE);

        bigOffCreateByView.setText(String.format(getString(R.string.live_doodle_create_by), templateBean.author_name));

        // An empty discount is normalised to "", so the text animation below runs from 0 to -1 and
        // always shows an empty string.
        if (TextUtils.isEmpty(off)) {
            off = "";
        }

        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_scraw_draw_off_bg).into(bigOffBgView);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_scraw_draw_off_line).setImageLoadResult(new ImageLoadResult(getFragmentActive()) {
            @Override
            public void onFinish() {
                super.onFinish();

                // 0ms～132ms，alpha 0→1
                ObjectAnimator alphaLine = ObjectAnimator.ofFloat(getLineView(), "alpha", 0f, 1f);
                alphaLine.setDuration(132);

                if (getContext() != null) {
                    int startY = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), -83);
                    int midY = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), -59);
                    int endY = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), -67);
                    int bounceY = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), -7);

                    // translateY 132ms～660ms,-83→-59→-67
                    getBigOffBgView().setTranslationY(startY);
                    ObjectAnimator translateBgY1 = ObjectAnimator.ofFloat(getBigOffBgView(), "translationY", startY, midY, endY);
                    translateBgY1.setDuration(528);
                    translateBgY1.setStartDelay(132);

                    // translateY 660ms~1260ms,-67→0
                    ObjectAnimator translateBgY2 = ObjectAnimator.ofFloat(getBigOffBgView(), "translationY", endY, 0);
                    translateBgY2.setDuration(600);
                    translateBgY2.setStartDelay(660);

                    // translateY 1260ms~1788ms，0 → -7 → 0
                    ObjectAnimator translateBgY3 = ObjectAnimator.ofFloat(getBigOffBgView(), "translationY", 0, bounceY, 0);
                    translateBgY3.setDuration(528);
                    translateBgY3.setStartDelay(1260);
                    translateBgY3.addListener(new OnAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // The text group starts after a 1260 ms delay, so the dialog may
                            // already be gone; views are touched only while it is still added and
                            // showing.
                            if (isAdded() && null != getDialog() && getDialog().isShowing()) {
                                getBigOffView().setText("");
                                getOffTextLayout().setVisibility(View.VISIBLE);
                                getBigOffRightText().setAlpha(0f);
                                getBigOffStarsView().setAlpha(0f);
                                getBigOffStarsView().setVisibility(View.VISIBLE);

                                ObjectAnimator alpha = ObjectAnimator.ofFloat(getBigOffRightText(), "alpha", 0f, 1f);
                                alpha.setDuration(198);
                                alpha.setStartDelay(132);

                                // Reveals the discount from its last character backwards: animated
                                // value v shows the substring from length - v - 1. For "0.8", v of
                                // 0, 1 and 2 shows "8", ".8" and "0.8"; the clamps keep the index
                                // inside the string.
                                ValueAnimator numAnim = ValueAnimator.ofInt(0, getOff().length() - 1);
                                numAnim.setDuration(1000);
                                numAnim.setStartDelay(400);
                                numAnim.addUpdateListener(animation1 -> {
                                    // 获取动画当前的数值
                                    int animatedValue = (int) animation1.getAnimatedValue();
                                    // 更新TextView上显示的数字
                                    int clampedIndex = getOff().length() - animatedValue - 1;
                                    if (clampedIndex >= getOff().length()) {
                                        clampedIndex = getOff().length() - 1;
                                    }
                                    if (clampedIndex < 0) {
                                        clampedIndex = 0;
                                    }
                                    getBigOffView().setText(getOff().substring(clampedIndex));
                                });

                                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(getBigOffStarsView(), "alpha", 0f, 0.9f);
                                alphaAnim.setDuration(802);
                                alphaAnim.setStartDelay(534);
                                alphaAnim.addListener(new OnAnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        // The stars image loads only when their fade starts, 534
                                        // ms into the text group.
                                        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_scraw_draw_off_stars).into(getBigOffStarsView());
                                    }
                                });

                                ObjectAnimator starsAnim = ObjectAnimator.ofFloat(getBigOffStarsView(), "alpha", 0.9f, 0.35f, 1f);
                                starsAnim.setDuration(1333);
                                starsAnim.setStartDelay(1400);

                                offTextAnimatorSet = new AnimatorSet();
                                offTextAnimatorSet.play(alpha).with(numAnim).with(alphaAnim).with(starsAnim);
                                offTextAnimatorSet.start();
                            }
                        }
                    });

                    offAnimatorSet = new AnimatorSet();
                    offAnimatorSet.play(alphaLine).with(translateBgY1).with(translateBgY2).with(translateBgY3);
                    offAnimatorSet.start();
                    offAnimatorSet.addListener(new OnAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Fires when the whole set ends, so the canvas starts drawing the
                            // template only after the reveal.
                            mScrawlDrawView.onTemplateSelect(templateBean);
                        }
                    });
                }
            }
        }).into(lineView);
    }

    /**
     * Runs on the UI thread and returns early when the background already has the target colour,
     * so repeated calls from onChanged do not reset the shape. Otherwise fill and text colours
     * switch between the enabled and disabled pairs.
     */
    public final void applyGiftButtonColor(boolean enable) {
        postSafeRunOnUiThread(() -> {
            LogUtils.d("enable = " + enable);
            ShapeModel shapeModel = giveGiftView.getShapeModel();

            if (shapeModel.startColor == getResources().getColor(enable ? R.color.color_804FFF : R.color.color_404040)) {
                return;
            }

            shapeModel.startColor = getResources().getColor(enable ? R.color.color_804FFF : R.color.color_404040);
            shapeModel.endColor = getResources().getColor(enable ? R.color.color_804FFF : R.color.color_404040);

            shapeModel.textStartColor = getResources().getColor(enable ? R.color.colorWhite : R.color.color_66FFFFFF);
            shapeModel.textEndColor = getResources().getColor(enable ? R.color.colorWhite : R.color.color_66FFFFFF);

            giveGiftView.setShapeModel(shapeModel);
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity the default dialog is returned; otherwise a titleless, transparent,
        // full-width and full-height window anchored to the bottom, with the keyboard not resizing
        // it.
        FragmentActivity context = getActivity();
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_scraw_draw, null);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            win.setWindowAnimations(R.style.live_menu_animstyle);
            win.setBackgroundDrawableResource(R.color.transparent);
            win.setAttributes(params);
            LiveUtils.setStatusBarTransparent(win);
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return dialog;
    }

    @Deprecated
    public void showDialog(FragmentManager manager) {
        try {
            show(manager, "ScrawlDrawDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // Logged on every show, including through the deprecated showDialog.
        ProtoLiveUtils.sendLiveWithLidUid(LiveProtos.Event.LIVE_GRAFFITI_GIFT_PAGE_SHOW, liveId, CommonTools.safeToLong(ownerUid));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up before any use: updateBlindBoxView needs the badge, and refreshBeans
        // needs price and top-up views, which is why those calls follow their lookups.
        View view = inflater.inflate(R.layout.dialog_live_scraw_draw, container, false);
        mScrawlDrawView = view.findViewById(R.id.scrawl_draw_view);
        startTipView = view.findViewById(R.id.tv_scrawl_start_tip);
        svgaView = view.findViewById(R.id.svga_view);
        expView = view.findViewById(R.id.tv_exp);
        mScrawlCountView = view.findViewById(R.id.tv_scrawl_count);
        addTemplateView = view.findViewById(R.id.iv_add_template);
        mWealthUpLevelExpView = view.findViewById(R.id.tv_wealth_up_level_exp);
        topBtnLayout = view.findViewById(R.id.ll_top_btn);
        clearLastView = view.findViewById(R.id.iv_clear_last);
        clearAllView = view.findViewById(R.id.iv_clear_all);
        indicatorLayout = view.findViewById(R.id.indicator);
        listView = view.findViewById(R.id.rv_list);
        guideTipsView = view.findViewById(R.id.tv_guide_tips);
        createByView = view.findViewById(R.id.tv_create_by);
        createByOffView = view.findViewById(R.id.tv_create_by_off);
        offLayout = view.findViewById(R.id.fl_off);
        bigOffLayout = view.findViewById(R.id.fl_big_off);
        bigOffCreateByView = view.findViewById(R.id.tv_create_by_big_off);
        lineView = view.findViewById(R.id.iv_line);
        bigOffBgLayout = view.findViewById(R.id.fl_big_off_bg);
        bigOffBgView = view.findViewById(R.id.iv_big_off_bg);
        bigOffStarsView = view.findViewById(R.id.iv_big_off_stars);
        offTextLayout = view.findViewById(R.id.ll_off_text);
        bigOffView = view.findViewById(R.id.tv_big_off);
        bigOffRightText = view.findViewById(R.id.stv_big_off_right);
        guideHandView = view.findViewById(R.id.iv_guide_hand);

        // recyclerview
        LiveGridLayoutManager layoutManager = new LiveGridLayoutManager(getContext(), 4);
        listView.setLayoutManager(layoutManager);
        giftAdapter = new ScrawlGiftAdapter();
        giftAdapter.setNewData(giftList, selectedIndex);
        listView.setAdapter(giftAdapter);
        Context ctx = getContext();
        if (ctx != null) {
            listView.addItemDecoration(new RecyclerViewSpacing(ctx, 5, 4, 4));
        }
        // The grid is mirrored for right-to-left layouts.
        if (isRtl) {
            listView.setScaleX(-1);
        }
        // Indicator page of the initial gift, four gifts per page: index 9 selects page 2, the
        // third dot.
        updateIndicator(selectedIndex / 4);
        setupTemplateList(view);
        blindBoxView = view.findViewById(R.id.iv_blind_box);
        blindBoxView.setOnClickListener(this);
        blindBoxNumView = view.findViewById(R.id.tv_blind_box_num);
        updateBlindBoxView();

        // Without a valid initial gift the dialog closes; this also covers the no-argument
        // constructor, where giftList is null.
        if (giftList == null || giftList.isEmpty() || selectedIndex >= giftList.size()) {
            // 容错处理
            dismiss();
        } else {
            mScrawlDrawView.setGiftBean(((ScrawlGiftBean.GoodsData) giftList.get(selectedIndex)).goods_id, ((ScrawlGiftBean.GoodsData) giftList.get(selectedIndex)).image, ((ScrawlGiftBean.GoodsData) giftList.get(selectedIndex)).beans);
        }

        priceView = view.findViewById(R.id.price_view);
        topUpView = view.findViewById(R.id.top_up_view);
        giveGiftView = view.findViewById(R.id.give_gift_view);
        sendLayer = view.findViewById(R.id.v_send_layer);
        refreshBeans();
        view.findViewById(R.id.iv_clear_last).setOnClickListener(this);
        view.findViewById(R.id.iv_clear_all).setOnClickListener(this);
        view.findViewById(R.id.ll_to_template).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        priceView.setOnClickListener(this);
        addTemplateView.setOnClickListener(this);
        topUpView.setOnClickListener(this);
        giveGiftView.setOnClickListener(this);
        sendLayer.setOnClickListener(this);
        //初始化滚到位置
        listView.postDelayed(() -> {
            try {
                // Scrolls the grid to the initial gift's row at 104 dp per row, for example 208 dp
                // for index 9. The 300 ms delay lets the list lay out first, and failures are
                // printed and ignored.
                listView.scrollBy(0, com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), (selectedIndex / 4) * 104));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 300);
        bindListeners();
        // Preferences decide whether the template guide already appeared in an earlier session.
        guideShown = LivePreferencesUtils.getLiveScrawlTemplateGuide();
        String total = String.format(getString(R.string.bd_live_gift_doodle_price_new), "0");
        setCountText(0, total); // 初始化公式和价格
        return view;
    }

    @Override
    public void onDestroy() {
        // Leaves blind-box mode on the canvas, stops every animator, and removes the pending fade,
        // guide and tip runnables so none fires after destruction.
        super.onDestroy();
        if (mScrawlDrawView != null) {
            mScrawlDrawView.setBlindBoxOff(false);
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        cancelAnimations();
        AppInfo.getUIHandler().removeCallbacks(fadeRunnable);
        AppInfo.getUIHandler().removeCallbacks(hideGuideRunnable);
        AppInfo.getUIHandler().removeCallbacks(hideTipRunnable);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear_last) {
            // Clearing invalidates any template match, so the id is emptied, and the grid is
            // refreshed.
            selectedTemplateId = "";
            mScrawlDrawView.clearLast();
            if (giftAdapter != null) {
                giftAdapter.notifyDataSetChanged();
            }
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.GRAFFITI_PAGE_REVOKE_CLICK, LiveRoomInfoManager.getInstance().getLid(), StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L));

        } else if (id == R.id.iv_clear_all) {
            selectedTemplateId = "";
            // Clear-all also leaves blind-box discount mode, unlike clear-last.
            mScrawlDrawView.clearAll();
            mScrawlDrawView.setBlindBoxOff(false);

            if (giftAdapter != null) {
                giftAdapter.notifyDataSetChanged();
            }
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.GRAFFITI_PAGE_REDRAW_CLICK, LiveRoomInfoManager.getInstance().getLid(), StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L));

        } else if (id == R.id.tv_cancel) {
            // Posts an event asking to go back to the normal gift list, then closes.
            LiveEventBus.get("key_event_live_goto_gift_list", Boolean.class).post(true);
            dismissAllowingStateLoss();

        } else if (id == R.id.price_view || id == R.id.top_up_view) {
            if (isAdded()) {
                PayUtils.toRechargeWithDialog(requireActivity(), "gift", 6);
            }

        } else if (id == R.id.give_gift_view) {
            // The 18-item minimum is checked again here, even though onChanged already gates the
            // button.
            if (mScrawlDrawView.getCurrentCount() < 18) {
                AppMethods.showToast(R.string.bd_live_gift_doodle_toast_18less);
            } else {
                buyScrawlGift();
            }

        } else if (id == R.id.v_send_layer) {
            // While a template is drawing the layer swallows taps silently; otherwise it explains
            // the minimum count.
            if (isTouchable()) {
                ToastManager.showToast(R.string.live_scrawl_min_count);
            }

        } else if (id == R.id.ll_to_template) {
            goToTemplates();

        } else if (id == R.id.iv_add_template) {

            // 盲盒折扣中，不可以添加模版
            if (mScrawlDrawView.isBlindBoxOff()) {
                return;
            }

            saveTemplate();
            showGuide(false);
            guideShown = true;
            ProtoLiveUtils.doodleSimpleEvent(LiveProtos.Event.LIVE_GRAFFITI_SAVE_CLICK);
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.GRAFFITI_PAGE_ADD_MINE_CLICK, LiveRoomInfoManager.getInstance().getLid(), StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L));
        } else if (id == R.id.iv_blind_box) {
            // Disabled until the blind-box request settles; see loadBlindBox for the paths that
            // re-enable it.
            view.setEnabled(false);
            loadBlindBox();
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.GRAFFITI_PAGE_BLIND_BOX_CLICK, LiveRoomInfoManager.getInstance().getLid(), StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L));
        }
    }

    /**
     * In multi-person mode with at least one user picked, the first picked user receives the gift;
     * otherwise the room owner.
     */
    public final String getReceiverUid() {
        return getAnchorListView() != null && getAnchorListView().isMorePeopleGiftCanUsed() && !getAnchorListView().getSelectUserList().isEmpty()
                ? getAnchorListView().getSelectUserList().get(0).uid : ownerUid;
    }

    public final void showNotEnoughDialog() {
        // Opens only when not already open and the fragment is active. Recharge resets the flag
        // only if the fragment is still active; the later button and dismissal always reset it.
        if (!notEnoughDialogShowing && getFragmentActive() != null && getFragmentActive().isActive()) {
            notEnoughDialogShowing = true;
            CommonAlertDialog.showDialogWithTwo(getActivity(),
                    getResources().getString(R.string.bd_live_quick_purchase_not_enough_title),
                    getResources().getString(R.string.bd_live_quick_purchase_not_enough_text),
                    getResources().getString(R.string.bd_live_quick_purchase_not_enough_later),
                    getResources().getString(R.string.bd_live_quick_purchase_not_enough_purchase), (dialog, which) -> {
                        if (getFragmentActive() != null && getFragmentActive().isActive()) {
                            PayUtils.toRechargeWithDialog(requireActivity(), "not_enough", 2);
                            notEnoughDialogShowing = false;
                        }
                    }, (dialog, which) -> notEnoughDialogShowing = false, dialog -> notEnoughDialogShowing = false, true);
        }
    }

    /**
     * Builds the horizontal template strip only when there are templates, and makes the strip
     * visible only here.
     */
    public final void setupTemplateList(View root) {
        if (templateList != null && !templateList.isEmpty()) {
            RecyclerView recyclerView = root.findViewById(R.id.rv_template_list);
            Context context = getContext();
            if (context != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new RecyclerViewSpacing(context, 0, 7, 7));
            }

            templateAdapter = new ScrawlTemplateAdapter();
            recyclerView.setAdapter(templateAdapter);
            templateAdapter.setNewData(templateList);
            preloadTemplateIcons(templateList);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Warms the network image cache for templates that show an icon; custom templates (type 2)
     * display a title instead and are skipped, matching bindItemView.
     */
    public final void preloadTemplateIcons(List bitmaps) {
        if (bitmaps == null || bitmaps.isEmpty()) {
            return;
        }
        for (ScrawlTemplateBean listTemplateBean : (List<ScrawlTemplateBean>) bitmaps) {
            if (listTemplateBean != null && listTemplateBean.template_type != 2 && !TextUtils.isEmpty(listTemplateBean.base_icon)) {
                ImageFileLoader.with(null).fromNetwork(listTemplateBean.base_icon).load();
            }
        }
    }

    /**
     * Creates or reuses one dot per page of four gifts, for example 9 gifts give 3 dots, and
     * enables only the dot of the given page. The parameter is a page number and hides the field
     * of the same name. Failures such as a null giftList are printed and ignored.
     */
    public final void updateIndicator(int selectedIndex) {
        try {
            int size = (int) Math.ceil(giftList.size() / 4F);
            for (int i = 0; i < size; i++) {
                FrameLayout itemView;
                if (indicatorLayout.getChildCount() <= i) {
                    itemView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_live_scrawl_indicator, null);
                    if (i == 0) {
                        // The first dot drops its padding so the row starts flush.
                        itemView.setPadding(0, 0, 0, 0);
                    }
                    indicatorLayout.addView(itemView);
                } else {
                    itemView = (FrameLayout) indicatorLayout.getChildAt(i);
                }
                itemView.getChildAt(0).setEnabled(i == selectedIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the blind-box template, then stamps a fresh selection time that no strip item carries,
     * so every template item is unhighlighted. The custom id and type "2" ride along with the
     * purchase.
     */
    public final void applyBlindBoxExtra(ScrawlBlindBoxOffExtra extra) {
        if (extra == null || extra.template_info == null) {
            return;
        }
        applyBlindBoxTemplate(extra);
        mSelectedItemMark = System.currentTimeMillis();
        if (templateAdapter != null) {
            templateAdapter.notifyDataSetChanged();
        }
        selectedTemplateId = extra.template_info.template_id + "";
        selectedTemplateType = "2";
    }

    public final void selectTemplate(ScrawlTemplateBean templateBean) {
        // Tapping the already selected template does nothing.
        if (mSelectedItemMark == templateBean.selectItemMark) {
            return;
        }

        // A gift deferred during template drawing is applied first; the template is applied and
        // highlighted only in the gift's load callback, and the deferred gift is cleared.
        if (giftGoods != null && mScrawlDrawView != null) {
            mScrawlDrawView.setGiftBean(giftGoods.goods_id, giftGoods.image, giftGoods.beans, (file, flag) -> {
                applyTemplate(templateBean);
                mSelectedItemMark = System.currentTimeMillis();
                templateBean.selectItemMark = mSelectedItemMark;
                if (templateAdapter != null) {
                    templateAdapter.notifyDataSetChanged();
                }
            });
            giftGoods = null;
        } else {
            applyTemplate(templateBean);
            mSelectedItemMark = System.currentTimeMillis();
            templateBean.selectItemMark = mSelectedItemMark;
            if (templateAdapter != null) {
                templateAdapter.notifyDataSetChanged();
            }
        }

        selectedTemplateId = templateBean.id + "";
        selectedTemplateType = templateBean.template_type + "";
        ProtoLiveUtils.sendTemplateGiftClick(liveId, CommonTools.safeToLong(ownerUid), selectedTemplateId);
        // Custom templates are reported as the user's own when the author matches the current
        // user, and as shared otherwise.
        if (templateBean.template_type == 2) {
            templateStatus = TextUtils.equals(UserInfo.getInstance().getUserId(), (templateBean.author + "")) ? LiveProtos.Status.CUSTOMIZED : LiveProtos.Status.SHARED;
            ProtoLiveUtils.doodleClick(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_CLICK, selectedTemplateId, templateStatus);
        }
    }

    /**
     * Template strip adapter, nested so it can read the selection stamp and canvas state of the
     * enclosing dialog.
     */
    public class ScrawlTemplateAdapter extends BaseQuickAdapter<ScrawlTemplateBean, BaseViewHolder> {
        public ScrawlTemplateAdapter() {
            super(R.layout.item_scrawl_template, new ArrayList());
        }

        @Override
        public void convert(BaseViewHolder holder, ScrawlTemplateBean templateBean) {
            if (templateBean == null) {
                return;
            }
            boolean selected = mSelectedItemMark == templateBean.selectItemMark;
            // The selected highlight never applies to type 1 templates, which show no selected
            // background.
            if (selected && templateBean.template_type != 1) {
                holder.getView(R.id.item_bg).setBackgroundResource(R.drawable.shape_live_scrawl_gift_template_on);
            } else {
                holder.getView(R.id.item_bg).setBackgroundResource(R.drawable.shape_live_scrawl_gift_template_off);
            }
            bindItemView(templateBean, holder, selected);

            holder.itemView.setOnClickListener(view -> {
                // The blind-box button's enabled state serves as a busy flag: taps are ignored
                // while a blind-box request or its template is pending. A tap leaves any blind-box
                // discount before selecting.
                if (getBlindBoxView().isEnabled()) {
                    setPrice("");
                    setOriginalPrice("");
                    if (mScrawlDrawView != null) {
                        mScrawlDrawView.setBlindBoxOff(false);
                    }
                    selectTemplate(templateBean);
                }
            });
        }

        public final void bindItemView(ScrawlTemplateBean bean, BaseViewHolder holder, boolean selected) {
            if (bean == null || holder == null) {
                return;
            }
            ImageView imageView = holder.getView(R.id.item_template_img);
            TextView templateNameView = holder.getView(R.id.tv_tem_name);
            // Custom templates (type 2) show their title, or their sort number when untitled;
            // others show a rounded icon bordered when selected.
            if (bean.template_type == 2) {
                templateNameView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                holder.setVisible(R.id.item_template_img_broder, false);
                templateNameView.setText(TextUtils.isEmpty(bean.title) ? bean.sort + "" : bean.title);
            } else {
                holder.setVisible(R.id.item_template_img_broder, selected);
                templateNameView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.url(null, bean.base_icon).roundCorner(4f).into(imageView);
            }
        }
    }
}
