/*
 * Runs a bottom-sheet dialog where the viewer paints gift icons along strokes on a ScrawlDrawView,
 * then sends the whole drawing as one gift to the live host. Gift picks, template picks and
 * blind-box requests all end up calling setGiftBean or onTemplateSelect on the draw view. The draw
 * view then reports back through OnScrawlChangedListener, and that callback drives the clear, add
 * and send buttons, the price line and the wealth-point line. Several fields are shared state
 * across these paths: mSelectedItemMark (which template row is highlighted), selectedGift (a gift
 * deferred while a template is playing), templateId and templateType (sent with the gift), and the
 * blind-box price strings. Sending goes through LiveHttpUtils. A success logs the gifts, echoes
 * the gift into the room through LiveMsgTools, refreshes the bean balance and closes the dialog.
 */
package com.bramevo.international.ui.live.bizview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.view.badgeview.DisplayUtil;
import com.bramevo.android.framework.view.pulltorefresh.RecyclerViewSpacing;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.pagerlayout.PagerGridLayoutManager;
import com.bramevo.international.customview.pagerlayout.PagerGridSnapHelper;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.ScrawlGiftAdapter;
import com.bramevo.international.ui.live.fragment.DoodleTemplateFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.model.LiveGiftModel;
import com.bramevo.international.ui.live.model.ScrawlBlindBoxOffExtra;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.bramevo.international.ui.live.model.ScrawlTemplateBean;
import com.bramevo.international.ui.live.model.ScrawlTemplateExtraBean;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.nearby.bizview.pudding.OnAnimatorListener;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScrawlDrawDialog extends BaseDialogFragment implements View.OnClickListener {
    public TextView mWealthUpLevelExpView;
    public TextView mScrawlCountView;
    public ImageView addTemplateView;
    public ScrawlDrawView mScrawlDrawView;
    public RecyclerView giftListView;
    public RecyclerView templateListView;
    public ScrawlTemplateAdapter templateAdapter;
    public ScrawlGiftAdapter giftAdapter;
    public LinearLayout indicatorLayout;
    public TextView startTipView;
    public ImageView clearLastView;
    public ImageView clearAllView;
    /**
     * Gifts shown in the paged picker; the indicator math assumes four gifts per page.
     */
    public List<ScrawlGiftBean.GoodsData> giftList;
    public List<ScrawlTemplateBean> templateList;
    public View settingView;
    /**
     * Index into giftList chosen in the constructor; it picks the first page shown and the gift
     * first handed to the draw view.
     */
    public int selectedIndex;
    /**
     * Bean total last passed to changeWealth. saveTemplate stores it in the new template; it is
     * separate from myBeans, which is the user's balance.
     */
    public long beans;
    public ImageView blindBoxView;
    public ShapeTextView blindBoxNumView;
    public SupperBubbleLayout blindBoxBubble;
    /**
     * Blind-box discounted price and list price from the last blind-box response, kept as strings.
     * A template-row click clears both to empty, which makes changeWealth fall back to the drawn
     * bean count.
     */
    public String blindBoxPrice;
    public String originalPrice;

    public TextView priceView;

    public TextView topUpView;
    public ShapeTextView giveGiftView;
    public View sendLayerView;
    public LiveMsgManager msgManager;
    /**
     * User's bean balance; refreshBeansView clamps it to zero or more and shows it.
     */
    public long myBeans;
    public String sessionId;
    public long liveUid;
    /**
     * Compared with 1 by showGuide; a value of 1 stops the save-template guide from ever
     * appearing.
     */
    public int hasSavedTemplate;
    public TextView guideTipsView;
    public ImageView guideHandView;
    public TextView createByView;
    public TextView createByOffView;
    public FrameLayout offLayout;
    public TextView bigOffView;
    public TextView bigOffRightView;

    public static final float bitmapScale = 0.5f;
    public Bitmap viewBitmap;
    /**
     * Template attribution sent with the gift. Any manual stroke or clear resets templateId to
     * empty, so only an untouched template drawing carries its id.
     */
    public String templateId = "";
    public String templateType = "";
    public int templateCount;
    public ScrawlDrawSaveTemplateDialog saveTemplateDialog;
    public float touchDownY, touchUpY;
    /**
     * Tracks where the setting panel was last slid to, so slideSettingPanel animates only when the
     * requested state differs.
     */
    public boolean settingShown = true;
    public AnimatorSet bigOffAnimatorSet;
    public AnimatorSet textAnimatorSet;
    public LinearLayout offTextLayout;
    public FrameLayout bigOffLayout;
    public TextView bigOffCreateByView;
    public ImageView lineView;
    public FrameLayout bigOffBgLayout;
    public ImageView bigOffBgView;
    public ImageView bigOffStarsView;
    public int mTotalBlindBoxNum;
    /**
     * Blind-box draws used and allowed, shown as "current/total". A current count of 0 hides the
     * counter and swaps the box icon.
     */
    public int mCurrentBlindBoxNum;
    public String offText;
    /**
     * One pending hide task shared by the create-by label and the small off banner; each new post
     * removes the previous one first.
     */
    public Runnable hideCreateByRunnable;
    /**
     * A gift tapped while the draw view refuses touches. It is applied once the running template
     * finishes, or before the next template is selected.
     */
    public ScrawlGiftBean.GoodsData selectedGift;
    public Runnable slideRunnable;
    public TranslateAnimation slideAnimation;
    public Runnable hideGuideRunnable;
    /**
     * Status reported with doodle events: SHARED or CUSTOMIZED once a type-2 template is picked,
     * otherwise UNKNOWN_STATUS.
     */
    public LiveProtos.Status doodleStatus = LiveProtos.Status.UNKNOWN_STATUS;
    /**
     * Timestamp of the current selection. A template row is highlighted when its own
     * selectItemMark equals this value, so a new timestamp that no row carries clears every
     * highlight.
     */
    public long mSelectedItemMark = -1;
    public boolean isRtl = UiUtils.isRtl();

    public ScrawlDrawDialog() {
    }

    /**
     * Copies a blind-box response's template_info into a ScrawlTemplateBean, including author uid
     * and name, and always marks it template_type 2. A null extra gives null. Callers check
     * template_info for null before calling.
     */
    public final ScrawlTemplateBean createTemplateFromExtra(ScrawlBlindBoxOffExtra extra) {
        ScrawlTemplateBean template = null;
        if (extra != null) {
            template = new ScrawlTemplateBean();
            DoodleTemplateModel model = extra.template_info;
            template.id = model.template_id;
            template.pixel_width = model.pixel_width;
            template.pixel_height = model.pixel_height;
            template.beans = model.beans;
            template.goods = model.goods;
            template.title = model.title;
            template.cover = model.cover;
            template.status = model.status;
            template.is_enable_hide = model.is_enable_hide;
            template.is_consumed = model.is_consumed;
            template.consume_id = model.consume_id;
            DoodleTemplateModel.AuthorInfo authorInfo = model.author_info;
            template.author = authorInfo.uid;
            template.author_name = authorInfo.name;
            template.template_type = 2;
        }
        return template;
    }

    /**
     * Only builds state here; views are bound later in onCreateView. A null extra bean leaves the
     * template list null, so no template row is shown. With goodsId "g3" in [g1, g3, g5],
     * selectedIndex becomes 1. If no id matches, the loop never assigns and the field keeps its
     * default of 0.
     */
    public ScrawlDrawDialog(LiveMsgManager msgManager, List<ScrawlGiftBean.GoodsData> goodsDataList, String goodsId, long beans, String sessionId, long liveUid, ScrawlTemplateExtraBean scrawlTemplateExtraBean) {
        this.giftList = goodsDataList;
        if (scrawlTemplateExtraBean != null) {
            this.templateList = scrawlTemplateExtraBean.mTemplateList;
            this.templateCount = scrawlTemplateExtraBean.templateCount;
            this.hasSavedTemplate = scrawlTemplateExtraBean.hasSaveTemplate;
            this.mCurrentBlindBoxNum = scrawlTemplateExtraBean.random_count;
            this.mTotalBlindBoxNum = scrawlTemplateExtraBean.random_total;
        }
        // The loop does not stop at a match, so if an id appears more than once the last match
        // wins.
        if (!TextUtils.isEmpty(goodsId)) {
            for (int i = 0; i < goodsDataList.size(); i++) {
                ScrawlGiftBean.GoodsData goodsData = goodsDataList.get(i);
                if (TextUtils.equals(goodsData.goods_id, goodsId)) {
                    this.selectedIndex = i;
                }
            }
        } else {
            this.selectedIndex = 0;
        }
        this.msgManager = msgManager;
        this.myBeans = beans;
        this.sessionId = sessionId;
        this.liveUid = liveUid;
    }

    /**
     * Runs after a deferred gift's image has loaded in selectTemplate. The template is applied
     * only then, so its drawing starts with the new gift already set; file and e are ignored. The
     * row is marked selected with a fresh timestamp.
     */
    private void onTemplateImageLoaded(final ScrawlTemplateBean model, File file, Exception e) {
        applyTemplate(model);
        model.selectItemMark = mSelectedItemMark = System.currentTimeMillis();
        if (templateAdapter != null) {
            templateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows "created by <author>" for 4 seconds, but only for a type-2 template with an author
     * name, status 3 and is_enable_hide other than 1; any other template hides the label. It also
     * hides the small off banner and stops the banner animations so the two labels never overlap.
     */
    public final void updateCreateByLabel(ScrawlTemplateBean model) {
        if (model.template_type == 2
                && !TextUtils.isEmpty(model.author_name)
                && model.status == 3 && model.is_enable_hide != 1) {
            createByView.setVisibility(View.VISIBLE);
            createByView.setText(String.format(getString(R.string.live_doodle_create_by), model.author_name));
            offLayout.setVisibility(View.GONE);
            cancelAnimators();
            AppInfo.getUIHandler().removeCallbacks(hideCreateByRunnable);
            hideCreateByRunnable = new Runnable() {
                @Override
                public void run() {
                    createByView.setVisibility(View.GONE);
                }
            };
            AppInfo.getUIHandler().postDelayed(hideCreateByRunnable, 4000);
        } else {
            createByView.setVisibility(View.GONE);
        }
    }

    private void hideCreateByOff() {
        offLayout.setVisibility(View.GONE);
    }

    /**
     * Entry point for a blind-box result. Status 4 shows the live_doodle_damaged toast, clears the
     * canvas and re-enables the blind-box button that onClick disabled; any other status goes on
     * to the discount handling.
     */
    public final void applyBlindBoxExtra(ScrawlBlindBoxOffExtra extra) {
        if (extra == null || extra.template_info == null) {
            return;
        }
        DoodleTemplateModel templateInfo = extra.template_info;
        if (mScrawlDrawView == null) {
            return;
        }
        if (templateInfo.status == 4) {
            ToastManager.showToast(R.string.live_doodle_damaged);
            mScrawlDrawView.stopTemplateDrawAndClear();
            blindBoxView.setEnabled(true);
        } else {
            applyBlindBoxOffState(extra);
        }
    }

    /**
     * Records the new counts and prices and refreshes the box icon. A crit result plays the large
     * banner, which starts the template only when its animation ends. A non-crit result shows the
     * small off label for 4 seconds and starts the template at once. If the template fails the
     * author or status-3 check, only the button is re-enabled.
     */
    public final void applyBlindBoxOffState(ScrawlBlindBoxOffExtra extra) {
        offLayout.setVisibility(View.GONE);
        if (extra == null) {
            return;
        }

        mCurrentBlindBoxNum = extra.random_count;
        mTotalBlindBoxNum = extra.random_total;
        blindBoxPrice = extra.price;
        originalPrice = extra.original_price;
        ScrawlTemplateBean model = createTemplateFromExtra(extra);
        if (model != null && model.template_type == 2
                && !TextUtils.isEmpty(model.author_name)
                && model.status == 3) {
            mScrawlDrawView.setBlindBoxOff(true);
            refreshBlindBoxUi();
            createByView.setVisibility(View.GONE);
            offText = extra.off;
            if (extra.is_crit) {
                mScrawlDrawView.stopTemplateDrawAndClear();
                showBigOffBanner(extra);
            } else {
                offLayout.setVisibility(View.VISIBLE);
                createByOffView.setText(String.format(getString(R.string.live_doodle_create_by), model.author_name));
                AppInfo.getUIHandler().removeCallbacks(hideCreateByRunnable);
                hideCreateByRunnable = () -> hideCreateByOff();
                AppInfo.getUIHandler().postDelayed(hideCreateByRunnable, 4000);
                mScrawlDrawView.onTemplateSelect(model);
            }
        } else {
            blindBoxView.setEnabled(true);
        }
    }

    /**
     * Plays the large discount banner. The line image is loaded first, and the whole animation is
     * built in its onFinish. This way the first fade-in never runs on an empty view. offText is
     * forced non-null here because the text animator reads its length.
     */
    public final void showBigOffBanner(ScrawlBlindBoxOffExtra extra) {
        ScrawlTemplateBean model = createTemplateFromExtra(extra);
        if (model == null) {
            return;
        }
        cancelAnimators();
        bigOffLayout.setVisibility(View.VISIBLE);
        bigOffBgLayout.setVisibility(View.VISIBLE);
        bigOffCreateByView.setText(String.format(getString(R.string.live_doodle_create_by), model.author_name));
        // animateTitleTextStart calls offText.length(), so a null value must become an empty
        // string before the banner runs.
        if (TextUtils.isEmpty(offText)) {
            offText = "";
        }
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_scraw_draw_off_bg).into(bigOffBgView);

        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_scraw_draw_off_line)
                .setImageLoadResult(new ImageLoadResult(getFragmentActive()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // The four animators start together but use start delays that chain them.
                        // The line fades in from 0 to 132 ms. The background drops over 132 to 660
                        // ms, settles to 0 over 660 to 1260 ms, then bounces over 1260 to 1788 ms.
                        ObjectAnimator littleAnimator = ObjectAnimator.ofFloat(lineView, "alpha", 0f, 1f);
                        littleAnimator.setDuration(132);

                        int bgViewInitTop = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), -83);
                        int bgViewTempTop = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), -59);
                        int bgViewEndTop = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), -67);
                        int bgViewEndBackTop = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), -7);
                        bigOffBgView.setTranslationY(bgViewInitTop);

                        // The three dp offsets are converted to pixels first, so the motion keeps
                        // the same visual size on every screen density; translation starts at the
                        // -83 dp position set just above.
                        ObjectAnimator bgAnimator1 = ObjectAnimator.ofFloat(bigOffBgView, "translationY",
                                bgViewInitTop, bgViewTempTop, bgViewEndTop);
                        bgAnimator1.setDuration(528);
                        bgAnimator1.setStartDelay(1 * 132);

                        ObjectAnimator bgAnimator2 = ObjectAnimator.ofFloat(bigOffBgView, "translationY",
                                bgViewEndTop, 0f);
                        bgAnimator2.setDuration(600);
                        bgAnimator2.setStartDelay(5 * 132);

                        ObjectAnimator bgAnimator3 = ObjectAnimator.ofFloat(bigOffBgView, "translationY",
                                0f, bgViewEndBackTop, 0f);
                        bgAnimator3.setDuration(528);
                        bgAnimator3.setStartDelay(1260);
                        // The title text starts with the final bounce, so the discount number
                        // appears as the background lands.
                        bgAnimator3.addListener(new OnAnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                animateTitleTextStart();
                            }
                        });
                        bigOffAnimatorSet = new AnimatorSet();
                        bigOffAnimatorSet.play(littleAnimator).with(bgAnimator1).with(bgAnimator2).with(bgAnimator3);
                        bigOffAnimatorSet.start();
                        // The template drawing starts only after the whole banner set ends;
                        // onTemplateFinish later hides the banner views again. The listener is
                        // added after start(), which still works because the set has not yet
                        // ended.
                        bigOffAnimatorSet.addListener(new OnAnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mScrawlDrawView.onTemplateSelect(model);
                            }
                        });
                    }
                }).into(lineView);
    }

    /**
     * Returns early when the dialog is detached or hidden, since the bounce listener can fire
     * after dismissal. Timings relative to the bounce start: the right label fades from 132 to 330
     * ms, the text reveals over 400 to 1400 ms, the stars fade in from 534 ms, and the stars blink
     * from 1400 to 2733 ms.
     */
    private void animateTitleTextStart() {
        if (isAdded() && getDialog() != null && getDialog().isShowing()) {
            bigOffView.setText("");
            offTextLayout.setVisibility(View.VISIBLE);
            bigOffRightView.setAlpha(0f);
            bigOffStarsView.setAlpha(0f);
            bigOffStarsView.setVisibility(View.VISIBLE);

            ObjectAnimator rightAlphaAnimator = ObjectAnimator.ofFloat(bigOffRightView, "alpha", 0f, 1f);
            rightAlphaAnimator.setDuration(198);
            rightAlphaAnimator.setStartDelay(132);

            // reveals the off text from its last character towards its first
            ValueAnimator offTextAnimator = ValueAnimator.ofInt(0, offText.length() - 1);
            offTextAnimator.setDuration(1000);
            offTextAnimator.setStartDelay(400);
            offTextAnimator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                // For offText "8.5", values 0, 1, 2 give start 2, 1, 0 and show "5", ".5", "8.5".
                // For an empty text the range runs 0 to -1, and the clamp keeps substring at index
                // 0, so the view shows "".
                int start = offText.length() - value - 1;
                if (start >= offText.length()) {
                    start = offText.length() - 1;
                }
                if (start < 0) {
                    start = 0;
                }
                bigOffView.setText(offText.substring(start));
            });

            ObjectAnimator starsShowAnimator = ObjectAnimator.ofFloat(bigOffStarsView, "alpha", 0f, 0.9f);
            starsShowAnimator.setDuration(802);
            starsShowAnimator.setStartDelay(534);
            starsShowAnimator.addListener(new OnAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ImageLoader.res(getFragmentActive(), R.drawable.icon_live_scraw_draw_off_stars).into(bigOffStarsView);
                }
            });

            ObjectAnimator starsBlinkAnimator = ObjectAnimator.ofFloat(bigOffStarsView, "alpha", 0.9f, 0.35f, 1f);
            starsBlinkAnimator.setDuration(1333);
            starsBlinkAnimator.setStartDelay(1400);

            textAnimatorSet = new AnimatorSet();
            textAnimatorSet.play(rightAlphaAnimator).with(offTextAnimator).with(starsShowAnimator).with(starsBlinkAnimator);
            textAnimatorSet.start();
        }
    }

    /**
     * Stops only sets that are still running and drops them; finished sets stay referenced until
     * they are replaced.
     */
    public final void cancelAnimators() {
        if (bigOffAnimatorSet != null && bigOffAnimatorSet.isRunning()) {
            bigOffAnimatorSet.cancel();
            bigOffAnimatorSet = null;
        }
        if (textAnimatorSet != null && textAnimatorSet.isRunning()) {
            textAnimatorSet.cancel();
            textAnimatorSet = null;
        }
    }


    /**
     * Bottom-anchored window at full width and height with a 0x4D000000 dim. onCreateView later
     * swaps that dim for a transparent background. The flags let content draw behind a transparent
     * status bar, and ADJUST_NOTHING keeps the keyboard from resizing the layout.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.dialog_live_scraw_draw, null);
        Dialog dialog = new Dialog(getLifecycleActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable d = new ColorDrawable(0x4D000000);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.live_menu_animstyle);
        window.setAttributes(params);
        // On Lollipop and later the translucent flag is cleared and then added again around the
        // layout flags, with a transparent status bar color. KitKat only gets the translucent
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }

    /**
     * Finds the views, sets up the paged gift list and the optional template row, and gives the
     * draw view its starting gift. If selectedIndex does not point at a gift, the dialog dismisses
     * itself. The views below are still bound in that case, so later calls on them do not hit
     * null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_live_scraw_draw, container, false);

        mScrawlDrawView = rootView.findViewById(R.id.scrawl_draw_view);
        startTipView = rootView.findViewById(R.id.tv_scrawl_start_tip);
        mScrawlCountView = rootView.findViewById(R.id.tv_scrawl_count);
        addTemplateView = rootView.findViewById(R.id.iv_add_template);
        mWealthUpLevelExpView = rootView.findViewById(R.id.tv_wealth_up_level_exp);
        clearLastView = rootView.findViewById(R.id.iv_clear_last);
        clearAllView = rootView.findViewById(R.id.iv_clear_all);
        indicatorLayout = rootView.findViewById(R.id.indicator);
        settingView = rootView.findViewById(R.id.ll_setting_view);
        giftListView = rootView.findViewById(R.id.rv_list);
        guideTipsView = rootView.findViewById(R.id.tv_guide_tips);
        createByView = rootView.findViewById(R.id.tv_create_by);
        createByOffView = rootView.findViewById(R.id.tv_create_by_off);
        offLayout = rootView.findViewById(R.id.fl_off);

        bigOffLayout = rootView.findViewById(R.id.fl_big_off);
        bigOffCreateByView = rootView.findViewById(R.id.tv_create_by_big_off);
        lineView = rootView.findViewById(R.id.iv_line);
        bigOffBgLayout = rootView.findViewById(R.id.fl_big_off_bg);
        bigOffBgView = rootView.findViewById(R.id.iv_big_off_bg);
        bigOffStarsView = rootView.findViewById(R.id.iv_big_off_stars);
        offTextLayout = rootView.findViewById(R.id.ll_off_text);
        bigOffView = rootView.findViewById(R.id.tv_big_off);
        bigOffRightView = rootView.findViewById(R.id.stv_big_off_right);
        guideHandView = rootView.findViewById(R.id.iv_guide_hand);
        // Paging below divides by 4, so gift index 9 means page 2 and shows the third indicator
        // dot.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(1, 4, 1);
        giftListView.setLayoutManager(layoutManager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(giftListView);
        giftAdapter = new ScrawlGiftAdapter();
        giftAdapter.setNewData(giftList, selectedIndex);
        giftListView.setAdapter(giftAdapter);
        // In right-to-left layouts the whole list is mirrored horizontally.
        if (isRtl) {
            giftListView.setScaleX(-1);
        }
        updateIndicator(selectedIndex / 4);
        setupTemplateList(rootView);
        blindBoxView = rootView.findViewById(R.id.iv_blind_box);
        blindBoxView.setOnClickListener(this);
        blindBoxNumView = rootView.findViewById(R.id.tv_blind_box_num);
        blindBoxBubble = rootView.findViewById(R.id.blind_box_bubble);
        refreshBlindBoxUi();
        if (giftList != null && !giftList.isEmpty() && selectedIndex < giftList.size()) {
            mScrawlDrawView.setGiftBean(giftList.get(selectedIndex).goods_id, giftList.get(selectedIndex).image, giftList.get(selectedIndex).beans);
        } else {
            dismiss();
        }
        priceView = rootView.findViewById(R.id.price_view);
        topUpView = rootView.findViewById(R.id.top_up_view);
        giveGiftView = rootView.findViewById(R.id.give_gift_view);
        sendLayerView = rootView.findViewById(R.id.v_send_layer);
        refreshBeansView();
        rootView.findViewById(R.id.iv_clear_last).setOnClickListener(this);
        rootView.findViewById(R.id.iv_clear_all).setOnClickListener(this);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.ll_to_template).setOnClickListener(this);
        addTemplateView.setOnClickListener(this);
        topUpView.setOnClickListener(this);
        giveGiftView.setOnClickListener(this);
        sendLayerView.setOnClickListener(this);
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onPageSelect(int pageIndex) {
                updateIndicator(pageIndex);
            }
        });
        // The scroll to the selected gift's page waits 300 ms, presumably so the paged layout has
        // been measured. Any failure is only logged, leaving the list on page 0.
        giftListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int position = selectedIndex / 4;
                    layoutManager.scrollToPage(position < 0 ? 0 : position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);

        bindCloseTouch(rootView);
        bindDrawViewListeners();
        guideShown = LivePreferencesUtils.getLiveScrawlTemplateGuide();
        return rootView;
    }

    /**
     * A downward drag of more than 20 px between press and release on the close icon dismisses the
     * dialog. The handler returns false, so the normal click still reaches onClick.
     */
    public final void bindCloseTouch(View rootView) {
        rootView.findViewById(R.id.iv_close).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        touchDownY = motionEvent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        touchUpY = motionEvent.getY();
                        if (touchUpY - touchDownY > 20) {
                            dismissAllowingStateLoss();
                        }
                        break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Set the first time the add-template button turns on at 18 or more points and never reset.
     * onSettingShow uses it to decide whether the save guide may appear.
     */
    public boolean minCountReached = false;
    public boolean guideShown;
    public boolean notEnoughShown;

    /**
     * Connects the draw view's callbacks to the controls. At 18 or more points the send button and
     * price line appear; below 18 the send cover returns. The clear buttons are active only while
     * something is drawn and touches are allowed. Gift taps go to the canvas straight away, or
     * wait in selectedGift while a template is playing.
     */
    public final void bindDrawViewListeners() {
        mScrawlDrawView.setOnScrawlChangedListener(new ScrawlDrawView.OnScrawlChangedListener() {

            @Override
            public void onTemplateStart() {

            }

            @Override
            public void onChanged(ScrawlTemplateBean template, List<ScrawlGiftBean.GoodsData> goodsDataList, int totalPointCount, long beans) {
                if (goodsDataList.size() > 0) {
                    startTipView.setVisibility(View.GONE);
                    changeWealth(beans);
                } else {
                    startTipView.setVisibility(View.VISIBLE);
                    // When the canvas becomes empty, the highlight is dropped only if the cleared
                    // template is still the selected one.
                    if (templateAdapter != null && template != null) {
                        if (template.selectItemMark == mSelectedItemMark) {
                            mSelectedItemMark = -1;
                            templateAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Each branch changes the buttons only on a real state change, so repeated
                // callbacks do not reload the images.
                if (goodsDataList.size() > 0 && isDrawAllowed()) {
                    if (!clearLastView.isEnabled()) {
                        clearLastView.setEnabled(true);
                        clearLastView.setImageResource(R.drawable.live_scrawl_clear_last_light);
                        clearAllView.setEnabled(true);
                        clearAllView.setImageResource(R.drawable.live_scrawl_clear_all_light);
                    }
                } else {
                    if (clearLastView.isEnabled()) {
                        clearLastView.setEnabled(false);
                        clearLastView.setImageResource(R.drawable.live_scrawl_clear_last_default);
                        clearAllView.setEnabled(false);
                        clearAllView.setImageResource(R.drawable.live_scrawl_clear_all_default);
                    }
                }

                // With a blind-box discount active, the line shows list price and discounted
                // price, each parsed as a long or 0 when unparsable. Otherwise it shows the drawn
                // bean total. Locale.US keeps the numbers in Western digits.
                if (totalPointCount >= 18) {
                    if (!giveGiftView.isEnabled() && isDrawAllowed()) {
                        sendLayerView.setVisibility(View.GONE);
                        giveGiftView.setEnabled(true);
                    }
                    if (mScrawlDrawView.isBlindBoxOff()) {
                        long originalPriceLong = ResourceUtils.isLongString(originalPrice) ? Long.parseLong(originalPrice) : 0;
                        long blindBoxPriceLong = ResourceUtils.isLongString(blindBoxPrice) ? Long.parseLong(blindBoxPrice) : 0;
                        mScrawlCountView.setText(Html.fromHtml(String.format(Locale.US, getContext().getString(R.string.live_scrawl_will_pay_off),
                                originalPriceLong, blindBoxPriceLong)));
                    } else {
                        mScrawlCountView.setText(LiveRoomUtils.formatWithColor(getContext().getString(R.string.live_scrawl_will_pay),
                                beans, R.color.color_FEB330));
                    }
                } else {
                    // The min-count hint is written only when the button was enabled, so the text
                    // changes once as the count drops below 18.
                    if (giveGiftView.isEnabled()) {
                        sendLayerView.setVisibility(View.VISIBLE);
                        giveGiftView.setEnabled(false);
                        mScrawlCountView.setText(getContext().getString(R.string.live_scrawl_min_count));
                    }
                }
                updateAddButton(totalPointCount);

            }

            // A template finished drawing, so the controls it locked are enabled again. Under a
            // blind-box discount, add-template and clear-last stay grey and only clear-all is
            // offered. A gift tapped during playback is applied last.
            @Override
            public void onTemplateFinish() {
                if (giveGiftView != null && sendLayerView != null) {
                    if (!giveGiftView.isEnabled()) {
                        sendLayerView.setVisibility(View.GONE);
                        giveGiftView.setEnabled(true);
                    }
                }
                // The null checks guard the case where views are not yet bound; the blind-box
                // button is re-enabled here because onClick disabled it before the request.
                if (clearLastView != null && clearAllView != null && startTipView != null) {
                    blindBoxView.setEnabled(true);
                    if (mScrawlDrawView.isBlindBoxOff()) {
                        addTemplateView.setEnabled(false);
                        addTemplateView.setImageResource(R.drawable.live_scrawl_add_gray);
                        clearLastView.setEnabled(false);
                        clearLastView.setImageResource(R.drawable.live_scrawl_clear_last_default);
                    } else {
                        addTemplateView.setEnabled(true);
                        addTemplateView.setImageResource(R.drawable.live_scrawl_add_default);
                        clearLastView.setEnabled(true);
                        clearLastView.setImageResource(R.drawable.live_scrawl_clear_last_light);
                    }
                    clearAllView.setEnabled(true);
                    clearAllView.setImageResource(R.drawable.live_scrawl_clear_all_light);
                    startTipView.setVisibility(View.GONE);
                    // hide the off banner views
                    bigOffLayout.setVisibility(View.GONE);
                    offTextLayout.setVisibility(View.GONE);
                    bigOffStarsView.setVisibility(View.GONE);
                }

                // Applying the gift tapped during playback makes the next strokes use it.
                if (selectedGift != null && mScrawlDrawView != null) {
                    mScrawlDrawView.setGiftBean(selectedGift.goods_id, selectedGift.image, selectedGift.beans);
                }
            }

            // A manual stroke turns the drawing into the user's own, so the template id is cleared
            // and not sent.
            @Override
            public void onTouchAddPath() {
                if (!TextUtils.isEmpty(templateId)) {
                    templateId = "";
                }
            }

            @Override
            public void onSettingHide() {
                slideSettingPanel(false);
            }

            // The save guide is tried only after the point minimum has once been reached;
            // showGuide applies its own further checks.
            @Override
            public void onSettingShow() {
                slideSettingPanel(true);
                if (minCountReached) {
                    showGuide();
                }
            }

            // 140 is passed into the max-count message shown by the toast.
            @Override
            public void onMaxCount() {
                ToastManager.showToast(String.format(getContext().getString(R.string.live_scrawl_max_count), 140));
            }
        });

        // A tapped gift is applied at once while touches are allowed. Otherwise it is copied into
        // selectedGift for onTemplateFinish or selectTemplate to apply later.
        giftAdapter.setGiftItemCallback(new ScrawlGiftAdapter.GiftItemCallback() {
            @Override
            public void onGiftItemClick(ScrawlGiftBean.GoodsData goodsData) {
                if (isDrawAllowed()) {
                    mScrawlDrawView.setGiftBean(goodsData.goods_id, goodsData.image, goodsData.beans);
                    selectedGift = null;
                } else {
                    selectedGift = new ScrawlGiftBean.GoodsData(goodsData.goods_id, goodsData.image, goodsData.beans);
                }
            }

            // Once beans are already drawn, the wealth line shows the drawn total. Before that it
            // previews the selected gift's rich_beans, greyed when the value is exactly "0".
            @Override
            public void onGiftItemSelect(ScrawlGiftBean.GoodsData goodsData) {
                mScrawlCountView.setVisibility(View.VISIBLE);
                mWealthUpLevelExpView.setVisibility(View.VISIBLE);
                long playload = mScrawlDrawView.getCurrentBeans();
                if (playload > 0) {
                    changeWealth(playload);
                } else {
                    mWealthUpLevelExpView.setText("+" + goodsData.rich_beans + getString(R.string.live_gift_card_wealth_point));
                    boolean isRichBeansZero = TextUtils.equals(goodsData.rich_beans, "0");
                    mWealthUpLevelExpView.setTextColor(getResources().getColor(isRichBeansZero ? R.color.color_8d8d8e : R.color.color_1F6AEB));
                }
            }
        });
    }

    // true when the draw view is missing or still accepts touches
    public final boolean isDrawAllowed() {
        return mScrawlDrawView == null || mScrawlDrawView.canTouch;
    }

    /**
     * Refreshes the box icon and the "current/total" counter, for example "2/5". The one-time hint
     * bubble is shown only if the preference says it was never shown; the flag is saved at once
     * and the bubble hides after 3 seconds.
     */
    public final void refreshBlindBoxUi() {
        ImageLoader.res(getFragmentActive(), mCurrentBlindBoxNum == 0 ? R.drawable.icon_live_scraw_draw_blind_box :
                R.drawable.icon_live_scraw_draw_blind_box_num).into(blindBoxView);
        boolean blindBoxBubbleShowed = LivePreferencesUtils.getBlindBoxBubbleShowed();
        if (!blindBoxBubbleShowed) {
            this.blindBoxBubble.setVisibility(View.VISIBLE);
            LivePreferencesUtils.setBlindBoxBubbleShowed(true);
            postDelaySafeRunOnUiThread(() -> {
                hideBubble();
            }, 3000);
        }
        blindBoxNumView.setVisibility(mCurrentBlindBoxNum == 0 ? View.GONE : View.VISIBLE);
        blindBoxNumView.setText(mCurrentBlindBoxNum + "/" + mTotalBlindBoxNum);
    }

    private void hideBubble() {
        this.blindBoxBubble.setVisibility(View.GONE);
    }

    /**
     * Turns the add-template button on at 18 or more points and off below that. Each branch acts
     * only on a state change.
     */
    public final void updateAddButton(int currentScrawlCount) {
        if (currentScrawlCount >= 18) {
            if (!addTemplateView.isEnabled()) {
                addTemplateView.setEnabled(true);
                addTemplateView.setImageResource(R.drawable.live_scrawl_add_light);
                minCountReached = true;
            }
        } else {
            if (addTemplateView.isEnabled()) {
                addTemplateView.setEnabled(false);
                addTemplateView.setImageResource(R.drawable.live_scrawl_add_default);
            }
        }
    }

    /**
     * With no templates, the row and its title stay in their layout state. Otherwise the list is
     * shown and both icon variants are prefetched.
     */
    public final void setupTemplateList(View view) {
        if (templateList == null || templateList.isEmpty()) {
            return;
        }
        templateListView = view.findViewById(R.id.rv_template_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        templateListView.setLayoutManager(linearLayoutManager);
        templateListView.addItemDecoration(new RecyclerViewSpacing(getContext(), 0, 5, 5, 0));
        templateAdapter = new ScrawlTemplateAdapter();
        templateListView.setAdapter(templateAdapter);
        templateAdapter.setNewData(templateList);
        preloadTemplateIcons(templateList);
        templateListView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_template).setVisibility(View.VISIBLE);
    }

    /**
     * Only non-type-2 templates have icons to prefetch. Both dark and light URLs are fetched,
     * because bindTemplateItem switches between them on selection.
     */
    public final void preloadTemplateIcons(List<ScrawlTemplateBean> templateList) {
        if (templateList == null || templateList.isEmpty()) {
            return;
        }
        for (ScrawlTemplateBean model : templateList) {
            if (model == null || model.template_type == 2) {
                continue;
            }
            if (!TextUtils.isEmpty(model.dark_icon)) {
                ImageFileLoader.with(null).fromNetwork(model.dark_icon).load();
            }
            if (!TextUtils.isEmpty(model.light_icon)) {
                ImageFileLoader.with(null).fromNetwork(model.light_icon).load();
            }
        }
    }

    /**
     * Selects a template from the list and reports the click. Choosing the row that is already
     * highlighted does nothing. A deferred gift is applied first, and the template follows in
     * onTemplateImageLoaded once that gift's image has loaded. Otherwise the template is applied
     * and highlighted at once.
     */
    public final void selectTemplate(ScrawlTemplateBean model) {
        if (mSelectedItemMark == model.selectItemMark) {
            return;
        }
        if (selectedGift != null && mScrawlDrawView != null) {
            mScrawlDrawView.setGiftBean(selectedGift.goods_id, selectedGift.image, selectedGift.beans, (file, e) -> onTemplateImageLoaded(model, file, e));
            selectedGift = null;
        } else {
            applyTemplate(model);
            mSelectedItemMark = System.currentTimeMillis();
            model.selectItemMark = mSelectedItemMark;
            if (templateAdapter != null) {
                templateAdapter.notifyDataSetChanged();
            }
        }
        // templateId and templateType are set at once, even when the template itself is still
        // waiting for the gift image.
        templateId = "" + model.id;
        templateType = "" + model.template_type;
        ProtoLiveUtils.sendTemplateGiftClick(liveUid, CommonTools.safeToLong(sessionId), templateId);
        // For type-2 templates the status is CUSTOMIZED when the current user is the author and
        // SHARED otherwise; it is kept for the send event.
        if (model.template_type == 2) {
            LiveProtos.Status currentStatus = LiveProtos.Status.SHARED;
            if (TextUtils.equals(UserInfo.getInstance().getUserId(), "" + model.author)) {
                currentStatus = LiveProtos.Status.CUSTOMIZED;
            }
            this.doodleStatus = currentStatus;
            ProtoLiveUtils.doodleClick(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_CLICK, templateId, currentStatus);
        }
    }

    /**
     * Common path for showing a template. Status 4 shows the damaged toast and clears the canvas;
     * any other status shows the author label and starts the template on the draw view.
     */
    public final void applyTemplate(ScrawlTemplateBean bean) {
        if (bean == null || mScrawlDrawView == null) {
            return;
        }
        if (bean.status == 4) {
            ToastManager.showToast(R.string.live_doodle_damaged);
            mScrawlDrawView.stopTemplateDrawAndClear();
        } else {
            updateCreateByLabel(bean);
            mScrawlDrawView.onTemplateSelect(bean);
        }
    }

    /**
     * Shows wealth points as the bean amount divided by 100. The blind-box price is used instead
     * when a discount is active and that price is not empty.
     */
    public void changeWealth(long playload) {
        try {
            this.beans = playload;
            BigDecimal n = !mScrawlDrawView.isBlindBoxOff() || TextUtils.isEmpty(blindBoxPrice) ? new BigDecimal("" + playload) : new BigDecimal(blindBoxPrice);
            BigDecimal p = new BigDecimal(100);
            // Rounding mode 1 is ROUND_DOWN at two decimals. For example, 1999 beans give
            // "+19.99", and a price string "1999.9" gives 19.999, cut to 19.99. A zero result is
            // greyed. A non-numeric price throws, and the catch shows "+0".
            BigDecimal k = n.divide(p, 2, 1);
            mWealthUpLevelExpView.setText("+" + k.toString() + getString(R.string.live_gift_card_wealth_point));
            mWealthUpLevelExpView.setTextColor(getResources().getColor(k.compareTo(new BigDecimal(0)) == 0 ? R.color.color_8d8d8e : R.color.color_1F6AEB));
        } catch (Exception e) {
            mWealthUpLevelExpView.setText("+0" + getString(R.string.live_gift_card_wealth_point));
        }
    }

    /**
     * Negative balances are shown and broadcast as 0; the value also goes to BeansRefreshObserver
     * so other screens match.
     */
    public final void refreshBeansView() {
        if (myBeans < 0) {
            myBeans = 0;
        }
        BeansRefreshObserver.getInstance().refreshMyBeans(myBeans);
        priceView.setText(FormatUtils.formatPrice(String.valueOf(myBeans)));
    }

    /**
     * Builds indicator dots lazily: one per page of four gifts, inflated only when missing, and
     * only the dot for position is enabled. Nine gifts give 3 pages. The first dot has its padding
     * removed. Any failure is only logged.
     */
    public final void updateIndicator(int position) {
        try {
            int pages = (int) Math.ceil(giftList.size() / 4f);
            for (int i = 0; i < pages; i++) {
                FrameLayout item;
                if (indicatorLayout.getChildCount() <= i) {
                    item = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_live_scrawl_indicator, null);
                    if (i == 0) {
                        item.setPadding(0, 0, 0, 0);
                    }
                    indicatorLayout.addView(item);
                } else {
                    item = (FrameLayout) indicatorLayout.getChildAt(i);
                }
                item.getChildAt(0).setEnabled(i == position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the gift-page-show event each time the dialog is shown, with the session id converted
     * by safeToLong.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        ProtoLiveUtils.sendLiveWithLidUid(LiveProtos.Event.LIVE_GRAFFITI_GIFT_PAGE_SHOW, liveUid, CommonTools.safeToLong(sessionId));
    }

    /**
     * Shows under a fixed tag and swallows any exception thrown by show.
     */
    @Deprecated
    public void showDialog(FragmentManager manager) {
        try {
            show(manager, "ScrawlDrawDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the drawing with screen size, user, session, drawn gifts and template attribution. The
     * button is locked until onUIFinish. Code 4221008 opens the not-enough dialog and counts as
     * handled.
     */
    public final void sendGift() {
        giveGiftView.setClickable(false);
        giveGiftView.setEnabled(false);
        LiveHttpUtils.sendScrawlGift(new BluedUIHttpResponse<BluedEntityA<LiveGiftModel>>(getFragmentActive()) {
            // Records whether onUIUpdate has run for this request, so the blind-box send event
            // reports success or failure.
            public boolean hasSent = false;

            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                hasSent = false;
                switch (errorCode) {
                    case 4221008:
                        showNotEnoughDialog();
                        return true;
                }
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                giveGiftView.setClickable(true);
                giveGiftView.setEnabled(true);
                // The blind-box send event is logged only with a discount active and numeric price
                // and off values; a parse failure is only logged.
                if (!TextUtils.isEmpty(offText)) {
                    if (mScrawlDrawView != null && mScrawlDrawView.isBlindBoxOff()) {
                        try {
                            int price = Integer.parseInt(originalPrice);
                            float off = Float.parseFloat(offText);
                            ProtoLiveUtils.SendScrawlBlind(liveUid, CommonTools.safeToLong(sessionId), mCurrentBlindBoxNum, templateId, price, off, hasSent);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            // On success the sent gifts are logged, and a room message with animation 1 and the
            // portrait screen size is built so the drawing replays in the room. The returned
            // balance and bean counts are then applied, and the dialog closes.
            @Override
            public void onUIUpdate(BluedEntityA<LiveGiftModel> response) {
                sendScrawlGifts();
                hasSent = true;

                LiveGiftModel gift = new LiveGiftModel();
                gift.animation = 1;
                ScrawlGiftBean bean = new ScrawlGiftBean();
                bean.pixel_width = AppInfo.screenWidthForPortrait;
                bean.pixel_height = AppInfo.screenHeightForPortrait;
                bean.goods = mScrawlDrawView.getListGift();
                gift.goods_data = bean;
                LiveMsgTools.sendMsgForGift(AppInfo.getAppContext(),
                        (short) 5,
                        liveUid, gift, msgManager, true);

                myBeans = response.getSingleData().beans;
                refreshBeansView();
                BeansRefreshObserver.getInstance()
                        .notifyObserver(response.getSingleData().beans_count, response.getSingleData().beans_current_count);
                dismissAllowingStateLoss();
            }
        }, AppInfo.screenWidthForPortrait,
                AppInfo.screenHeightForPortrait,
                UserInfo.getInstance().getLoginUserInfo().getUid(),
                sessionId, liveUid,
                mScrawlDrawView.getListGift(), templateId, templateType);
    }

    /**
     * notEnoughShown keeps repeated failures from stacking dialogs. It is reset by the purchase
     * button, the later button or a cancel. The purchase button opens recharge with source
     * "not_enough".
     */
    public final void showNotEnoughDialog() {
        if (notEnoughShown) {
            return;
        }
        notEnoughShown = true;
        CommonAlertDialog.showDialogWithTwo(getLifecycleActivity(),
                getResources().getString(R.string.bd_live_quick_purchase_not_enough_title),
                getResources().getString(R.string.bd_live_quick_purchase_not_enough_text),
                getResources().getString(R.string.bd_live_quick_purchase_not_enough_later),
                getResources().getString(R.string.bd_live_quick_purchase_not_enough_purchase),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PayUtils.toRechargeWithDialog(getChildFragmentManager(), "not_enough", 2);
                        notEnoughShown = false;
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notEnoughShown = false;
                    }
                },
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        notEnoughShown = false;
                    }
                }, true);
    }

    /**
     * Shows the save-template guide at most once per install, because the preference is written at
     * once. It is skipped when a template is already saved, or when fewer than two gift kinds have
     * been drawn. It hides itself after 3 seconds.
     */
    public final synchronized void showGuide() {
        if (hasSavedTemplate != 1 && !guideShown) {
            if (mScrawlDrawView.getGoodsKindsCount() < 2) {
                return;
            }
            setGuideVisibleState(true);
            guideShown = true;
            LivePreferencesUtils.setLiveScrawlTemplateGuide(true);
            hideGuideRunnable = new Runnable() {
                @Override
                public void run() {
                    setGuideVisibleState(false);
                }
            };
            AppInfo.getUIHandler().postDelayed(hideGuideRunnable, 3000);
        }
    }

    /**
     * The hand animation is an APNG asset looped forever while visible; hiding only changes
     * visibility.
     */
    public final void setGuideVisibleState(boolean visible) {
        if (visible) {
            guideTipsView.setVisibility(View.VISIBLE);
            guideHandView.setVisibility(View.VISIBLE);
            ImageLoader.assets(getFragmentActive(), "apng/live_gift_guide.png").apng().loop(-1).into(guideHandView);
        } else {
            guideTipsView.setVisibility(View.GONE);
            guideHandView.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the sent gifts as two comma lists by merging path counts per goods id. For example,
     * A with 3 paths, B with 2 and A with 4 give "A,B" and "7,2". Nothing is reported when the
     * canvas list is empty, and any exception only skips the events.
     */
    public final void sendScrawlGifts() {
        try {
            if (mScrawlDrawView == null || mScrawlDrawView.getListGift() == null || mScrawlDrawView.getListGift().isEmpty()) {
                return;
            }
            // Entries are new objects, so the counts added up here never change the draw view's
            // own list.
            List<ScrawlGiftBean.GoodsData> merged = new ArrayList();
            for (int i = 0; i < mScrawlDrawView.getListGift().size(); i++) {
                String newId = mScrawlDrawView.getListGift().get(i).goods_id;
                boolean shouldAdd = true;
                for (int j = 0; j < merged.size(); j++) {
                    String existId = merged.get(j).goods_id;
                    if (TextUtils.equals(newId, existId)) {
                        int existSize = 0;
                        if (mScrawlDrawView.getListGift().get(i).paths == null) {
                            existSize = 0;
                        } else {
                            existSize = mScrawlDrawView.getListGift().get(i).paths.size();
                        }
                        int newSize = merged.get(j).count + existSize;
                        merged.get(j).count = newSize;
                        shouldAdd = false;
                    }
                }
                // A goods id seen for the first time gets a new entry built from that id and its
                // path count.
                if (shouldAdd) {
                    merged.add(new ScrawlGiftBean.GoodsData(
                            mScrawlDrawView.getListGift().get(i).goods_id,
                            mScrawlDrawView.getListGift().get(i).paths.size()));
                }
            }
            String goodsIds = "";
            String goodsCounts = "";
            // Separators go between entries only, so a single gift gives "A" and "3" with no
            // trailing comma.
            for (int k = 0; k < merged.size(); k++) {
                goodsIds += merged.get(k).goods_id + (k < merged.size() - 1 ? "," : "");
                goodsCounts += merged.get(k).count + (k < merged.size() - 1 ? "," : "");
            }
            ProtoLiveUtils.sendLiveGift(liveUid, CommonTools.safeToLong(sessionId), LiveProtos.GiftType.GRAFFITI_GIFT, goodsIds, goodsCounts,
                    mScrawlDrawView.getCurrentBeans(), this.templateId, getSiteLimit());
            ProtoLiveUtils.doodleSentSuccess(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_SEND_SHOW, templateId, doodleStatus, mScrawlDrawView.getCurrentBeans());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the site limit from the parent playing fragment's group manager, or 0 when that parent
     * or manager is absent.
     */
    public final int getSiteLimit() {
        if (getPlayingFragment() != null && getPlayingFragment().playingGroupLiveViewManager != null) {
            return getPlayingFragment().playingGroupLiveViewManager.siteLimit;
        }
        return 0;
    }

    /**
     * Returns the parent fragment only when it is a PlayingOnliveFragment, so callers get null
     * elsewhere.
     */
    public final PlayingOnliveFragment getPlayingFragment() {
        if (getParentFragment() != null && getParentFragment() instanceof PlayingOnliveFragment) {
            return (PlayingOnliveFragment) getParentFragment();
        } else {
            return null;
        }
    }

    /**
     * Snapshots the canvas, packs the drawn gifts as JSON with the bean total and canvas size, and
     * opens the save dialog. Any earlier save dialog is dismissed first. The callbacks adopt the
     * saved id, raise the count and put the new template at the front of the row.
     */
    public final void saveTemplate() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        createViewBitmap(mScrawlDrawView);
        ScrawlTemplateBean templateBean = new ScrawlTemplateBean();
        templateBean.goods = AppInfo.getGson().toJson(mScrawlDrawView.getListGift());
        templateBean.beans = beans;
        templateBean.pixel_width = mScrawlDrawView.getWidth();
        templateBean.pixel_height = mScrawlDrawView.getHeight();
        if (saveTemplateDialog != null) {
            saveTemplateDialog.dismiss();
        }
        saveTemplateDialog = ScrawlDrawSaveTemplateDialog.show(getParentFragmentManager(), templateCount, viewBitmap, templateBean);
        if (saveTemplateDialog != null) {
            saveTemplateDialog.setUpdateTemplateListener(new ScrawlDrawSaveTemplateDialog.UpdateTemplateListener() {
                @Override
                public void uploadFinish(ScrawlTemplateBean templateBean) {
                    if (templateBean == null) {
                        return;
                    }
                    templateId = "" + templateBean.id;
                    templateType = "" + templateBean.template_type;
                }

                @Override
                public void uploadSuccess() {
                    templateCount++;
                }

                // Existing type-2 rows have sort raised by one, because the new one takes first
                // place; this keeps the numbers shown for untitled rows in step. Nothing happens
                // when the row was never set up.
                @Override
                public void refreshScrawlDrawDialogList(ScrawlTemplateBean templateBean) {
                    if (templateAdapter != null && templateList != null && !templateList.isEmpty()) {
                        for (ScrawlTemplateBean model : templateList) {
                            if (model.template_type == 2) {
                                model.sort++;
                            }
                        }
                        templateList.add(0, templateBean);
                        // Once the saved count reaches 9 or more, the ninth row is dropped. A list
                        // that just grew from 8 to 9 entries goes back to 8.
                        if (templateCount - 1 >= 8) {
                            if (templateList.size() >= 9) {
                                templateList.remove(8);
                            }
                        }
                        templateAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Debounces panel moves by 200 ms, so only the last request in a burst runs. Showing slides
     * from 50 dp to 0, and hiding slides from 0 to 50 dp. fillAfter keeps the panel at its final
     * offset.
     */
    public final void slideSettingPanel(boolean show) {
        if (slideRunnable != null) {
            AppInfo.getUIHandler().removeCallbacks(slideRunnable);
        }
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                int from = 0;
                int to = 0;
                if (show != settingShown && getContext() != null) {
                    if (show) {
                        settingShown = true;
                        from = DisplayUtil.dp2px(getContext(), 50);
                    } else {
                        settingShown = false;
                        to = DisplayUtil.dp2px(getContext(), 50);
                    }
                    slideAnimation = new TranslateAnimation(from, to, 0, 0);
                    slideAnimation.setInterpolator(new DecelerateInterpolator());
                    slideAnimation.setRepeatCount(0);
                    slideAnimation.setFillAfter(true);
                    slideAnimation.setDuration(300);
                    settingView.startAnimation(slideAnimation);
                }
            }
        };
        AppInfo.getUIHandler().postDelayed(slideRunnable, 200);
    }

    /**
     * Recycles the previous snapshot before making a new one, then halves it; a 1080×1600 view
     * becomes 540×800. Exceptions are ignored, so the returned bitmap may be null or unscaled.
     */
    public Bitmap createViewBitmap(View view) {
        try {
            if (viewBitmap != null) {
                viewBitmap.recycle();
                viewBitmap = null;
            }
            viewBitmap = ImageUtils.createViewBitmapWithViewCache(view, "#363636");
            viewBitmap = ImageUtils.scaleBitmap(viewBitmap, bitmapScale);
        } catch (Exception ex) {
        }
        return viewBitmap;
    }

    /**
     * Clear actions also drop templateId, because the canvas no longer matches the template.
     * Clear-all also ends the blind-box discount.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_up_view: {
                if (isAdded()) {
                    PayUtils.toRechargeWithDialog(getChildFragmentManager(), "gift", 6);
                }
                break;
            }
            case R.id.give_gift_view: {
                sendGift();
                break;
            }
            // Saving is blocked while a blind-box discount is active. A manual save also marks the
            // guide as shown, so it will not appear later.
            case R.id.iv_add_template: {
                if (mScrawlDrawView.isBlindBoxOff()) {
                    return;
                }
                saveTemplate();
                setGuideVisibleState(false);
                guideShown = true;

                ProtoLiveUtils.doodleSimpleEvent(LiveProtos.Event.LIVE_GRAFFITI_SAVE_CLICK);
                break;
            }
            case R.id.iv_close: {
                dismissAllowingStateLoss();
                break;
            }
            case R.id.iv_clear_last: {
                templateId = "";
                mScrawlDrawView.clearLast();
                if (giftAdapter != null) {
                    giftAdapter.notifyDataSetChanged();
                }
                break;
            }
            case R.id.iv_clear_all: {
                templateId = "";
                mScrawlDrawView.clearAll();
                mScrawlDrawView.setBlindBoxOff(false);
                if (giftAdapter != null) {
                    giftAdapter.notifyDataSetChanged();
                }
                break;
            }
            case R.id.ll_to_template: {
                confirmLeaveToTemplate();
                break;
            }
            // The cover over the send button explains the 18-point minimum, but only while touches
            // are allowed.
            case R.id.v_send_layer: {
                if (isDrawAllowed()) {
                    ToastManager.showToast(R.string.live_scrawl_min_count);
                }
                break;
            }
            // The button stays disabled until the response path re-enables it, so taps cannot
            // overlap requests.
            case R.id.iv_blind_box: {
                view.setEnabled(false);
                requestBlindBox();
                break;
            }
        }
    }

    /**
     * Asks for a blind-box template for the parent's session. Failure re-enables the button.
     * Success applies the template and logs the draw when price and off values parse.
     */
    public final void requestBlindBox() {
        LiveHttpUtils.getScrawlBlindBox(getPlayingFragment().mSessionId, new BluedUIHttpResponse<BluedEntity<Object, ScrawlBlindBoxOffExtra>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                if (blindBoxView != null) {
                    blindBoxView.setEnabled(true);
                }
                return super.onUIFailure(errorCode, msg);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntity<Object, ScrawlBlindBoxOffExtra> response) {
                if (response != null) {
                    applyBlindBoxOffTemplate(response.extra);
                    if (response.extra != null && response.extra.template_info != null) {
                        try {
                            int price = Integer.parseInt(response.extra.original_price);
                            float off = Float.parseFloat(response.extra.off);
                            ProtoLiveUtils.pushScrawlBlindBox(liveUid, CommonTools.safeToLong(sessionId),
                                    response.extra.random_count, "" + response.extra.template_info.template_id, price, off);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * An empty response only re-enables the button. Otherwise the template is applied, and a fresh
     * timestamp that no row carries clears the list highlight. Attribution becomes this template's
     * id with type "2".
     */
    public final void applyBlindBoxOffTemplate(ScrawlBlindBoxOffExtra extra) {
        if (extra == null || extra.template_info == null) {
            if (blindBoxView != null) {
                blindBoxView.setEnabled(true);
            }
            return;
        }
        applyBlindBoxExtra(extra);
        mSelectedItemMark = System.currentTimeMillis();
        if (templateAdapter != null) {
            templateAdapter.notifyDataSetChanged();
        }
        this.templateId = "" + extra.template_info.template_id;
        this.templateType = "2";
    }

    /**
     * With strokes on the canvas, a confirm dialog asks first. Proceeding leaves the live room for
     * its floating window and opens the template page; an empty canvas skips the confirm.
     */
    public final void confirmLeaveToTemplate() {
        if (getPlayingFragment() != null) {
            if (getPlayingFragment().checkIfNeedShowNotOutTips()) {
                return;// 已显示，则直接return
            }
        }
        if (mScrawlDrawView != null && mScrawlDrawView.getListGift() != null && !mScrawlDrawView.getListGift().isEmpty()) {
            CommonAlertDialog.showDialogWithTwo(getContext(), null,
                    getString(R.string.live_doodle_leave_tips), getString(R.string.live_doodle_back),
                    getString(R.string.live_doodle_proceed), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            closePlaying();
                            DoodleTemplateFragment.show(getContext());
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, true);
        } else {
            closePlaying();
            DoodleTemplateFragment.show(getContext());
        }
    }

    /**
     * Does nothing outside a PlayingOnliveFragment parent.
     */
    public void closePlaying() {
        if (getPlayingFragment() != null) {
            getPlayingFragment().exitPlayingAndShowFloat();
        }
    }

    /**
     * Resets the discount flag on the draw view, stops the slide and banner animations, and
     * removes pending slide, guide and label tasks so none run after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mScrawlDrawView != null) {
            mScrawlDrawView.setBlindBoxOff(false);
        }
        if (slideAnimation != null) {
            slideAnimation.cancel();
        }
        cancelAnimators();
        AppInfo.getUIHandler().removeCallbacks(slideRunnable);
        AppInfo.getUIHandler().removeCallbacks(hideGuideRunnable);
        AppInfo.getUIHandler().removeCallbacks(hideCreateByRunnable);
    }

    /**
     * Template row adapter that reads the dialog's mSelectedItemMark, so notifyDataSetChanged is
     * enough to move the highlight.
     */
    public class ScrawlTemplateAdapter extends BaseQuickAdapter<ScrawlTemplateBean, BaseViewHolder> {

        public ScrawlTemplateAdapter() {
            super(R.layout.item_scrawl_template, new ArrayList<>());
        }

        @Override
        public void convert(BaseViewHolder helper, ScrawlTemplateBean item) {
            if (item == null) {
                return;
            }
            boolean selected = mSelectedItemMark == item.selectItemMark;
            if (selected) {
                helper.getView(R.id.item_template_root).setBackgroundResource(R.drawable.shape_live_scrawl_gift_template_on);
            } else {
                helper.getView(R.id.item_template_root).setBackgroundResource(R.drawable.shape_live_scrawl_gift_template_off);
            }
            bindTemplateItem(item, helper, selected);
            helper.itemView.setOnClickListener(view -> onTemplateClick(item, view));
        }

        /**
         * Clicks are ignored while the blind-box button is disabled, meaning a blind-box request
         * or template is in progress. Otherwise the discount prices and flag are cleared before
         * the template is selected.
         */
        private void onTemplateClick(ScrawlTemplateBean item, View view) {
            if (blindBoxView.isEnabled()) {
                blindBoxPrice = "";
                originalPrice = "";
                if (mScrawlDrawView != null) {
                    mScrawlDrawView.setBlindBoxOff(false);
                }
                selectTemplate(item);
            }
        }

        /**
         * Type-2 rows show text: the title, or the sort number when the title is empty. Other rows
         * show an icon.
         */
        public final void bindTemplateItem(ScrawlTemplateBean item, BaseViewHolder helper, boolean selected) {
            if (item == null || helper == null) {
                return;
            }
            ImageView icon = helper.getView(R.id.item_template_img);
            TextView nameView = helper.getView(R.id.tv_tem_name);
            boolean isUgc = item.template_type == 2;
            if (isUgc) {
                nameView.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                String name = TextUtils.isEmpty(item.title) ? (item.sort + "") : item.title;
                nameView.setText(name);
                nameView.setTextColor(getResources().getColor(selected ? R.color.color_0a0b1a : R.color.color_8d8d8e));
            } else {
                nameView.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                // The selected row shows dark_icon and the others light_icon; both were prefetched
                // in preloadTemplateIcons.
                String url = selected ? item.dark_icon : item.light_icon;
                ImageLoader.url(null, url).into(icon);
            }

        }
    }


}
