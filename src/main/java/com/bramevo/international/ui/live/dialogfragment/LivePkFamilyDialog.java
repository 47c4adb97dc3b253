/*
 * Builds a full-screen, bottom-anchored dialog that loads one battle summary model for the id in
 * lid and spreads it over several sections: a countdown header with a rule link and a notify
 * button, a two-side VS panel with an intro animation, a result panel with scores, a progress
 * marker and win or lose art, and a paired contributor list. initData shows a loading dialog and
 * requests the model. It then calls bindStealing first, so mIsHide is settled before
 * bindCountdown, bindVs, bindMatch and bindContributeTop draw scores, and it calls
 * layoutBackground last because that method reads the visibility the binders set. Two
 * CountDownTimers drive the header text and, when match_status is 3 with the stealing switch on, a
 * second countdown that flips mIsHide through setScoreHidden and reloads the data when it ends.
 * The scroll listener uses the anchor view chosen by layoutBackground to show a sticky top bar,
 * and the inner RecycleAdapter reuses bindScore and the dialog's fields for its rows.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.svgaplayer.SVGACallback;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DlgLivePkFamilyBinding;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.bizview.headerview.utils.LivePkFamilyPlayingUtils;
import com.bramevo.international.ui.live.bizview.headerview.utils.PkFamilyUtils;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LivePkFamilyDialogListModel;
import com.bramevo.international.ui.live.model.LivePkFamilyDialogMatchModel;
import com.bramevo.international.ui.live.model.LivePkFamilyDialogModel;
import com.bramevo.international.ui.live.model.LivePkFamilyDialogVSModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog fragment that also handles its own close clicks; it is opened through the static show
 * method, which fills lid, currentRoomAnchorId and playingOnliveFragment before the view is
 * created.
 */
public class LivePkFamilyDialog extends BaseDialogFragment implements View.OnClickListener {
    public DlgLivePkFamilyBinding mBinding;

    public List mContributeList = new ArrayList();
    public RecycleAdapter mContributeAdapter;
    public boolean mIsRtl = UiUtils.isRtl();

    /**
     * Pixel width the contributor-row progress marker can travel: portrait screen width minus
     * 164dp. bindProgress scales it by the unfilled share of the bar.
     */
    public int mScrollTriggerWidth;
    /**
     * Pixel width used for the result-panel marker: portrait screen width minus 64dp. It is read
     * by bindMatch.
     */
    public int mProgressWidth;
    /**
     * Number of contributor rows last bound; layoutBackground picks a taller background when this
     * exceeds one.
     */
    public int mContributeCount;
    /**
     * Header countdown started in bindCountdown and cancelled in onDestroy.
     */
    public CountDownTimer timer;
    /**
     * Countdown for the score-masking phase, started in bindStealing and cancelled in onDestroy.
     */
    public CountDownTimer timer2;
    /**
     * Local copy of the notify state. It is toggled inside each follow response and sent as the
     * request flag, so the next tap sends the opposite value.
     */
    public boolean mIsFollowing;

    /**
     * Anchor uid of the room the viewer is in. A contributor whose uid matches gets the progress
     * marker, and clicks on that contributor's live icon do nothing.
     */
    public String currentRoomAnchorId = "";
    /**
     * Id sent with the data request in initData.
     */
    public String lid = "";
    /**
     * Host fragment. When it is null the notify button is hidden and the live icon ignores clicks;
     * onDestroy clears it.
     */
    public PlayingOnliveFragment playingOnliveFragment;

    /**
     * View whose on-screen position decides whether the sticky top bar shows. layoutBackground
     * sets it; null keeps the bar hidden.
     */
    public View mAnchorView = null;
    /**
     * Extra dp added to the anchor's window y before it is compared with the scroll view's top.
     */
    public int mAnchorOffset;
    /**
     * True while scores are masked. bindScore reads it and setScoreHidden changes it.
     */
    public boolean mIsHide = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in mBinding; every bind method returns early if it is null.
        mBinding = DlgLivePkFamilyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both widths are computed here, before initView starts the request whose binders use
        // them.
        mScrollTriggerWidth = AppInfo.screenWidthForPortrait - com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), 164.0F);
        mProgressWidth = AppInfo.screenWidthForPortrait - com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), 64.0F);
        // initView also starts the data request, so the adapter and list exist before any response
        // is drawn.
        initView();
        initListener();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }

        // 绑定监听
        bindClickListeners();

        // 响应适配器
        mContributeAdapter = new RecycleAdapter();
        // The list is laid out in full inside the outer scroll view, so its own vertical scrolling
        // is disabled and the scrollView listener sees all movement.
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.recycleView.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 0, 10, 0));
        mBinding.recycleView.setFocusable(false);
        mBinding.recycleView.setAdapter(mContributeAdapter);
        if (mIsRtl) {
            mBinding.llTvTop.setRotation(18);
        }

        // 监听直播间结束
        LiveEventBus.get("LIVE_FINISH", Object.class).observe(this, o -> dismiss());

        // The data is fetched only after the adapter and list are ready, because onUIUpdate fills
        // them directly.
        initData();
    }

    private void initData() {
        // Skips the request when the fragment-active holder reports inactive. This check also
        // covers the reload posted from timer2's onFinish.
        if (!getFragmentActive().isActive()) {
            return;
        }
        // This loading dialog is closed in onUIFinish of the request callback.
        Dialog loadingDialog = DialogUtils.getLoadingDialog(getContext());
        DialogUtils.showDialog(loadingDialog);

        LiveHttpUtils.getPkFamilyDialogData(new BluedUIHttpResponse<BluedEntity<Object, LivePkFamilyDialogModel>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntity<Object, LivePkFamilyDialogModel> entity) {
                // Drops responses with no extra payload, and responses that arrive when isActive
                // reports false, so no views are touched in those cases.
                if (entity == null || entity.extra == null || !isActive()) {
                    return;
                }
                LivePkFamilyDialogModel model = entity.extra;
                // Order matters here. bindStealing sets mIsHide from the initial countdown, and
                // bindMatch and bindContributeTop read it through bindScore. layoutBackground runs
                // last because it checks which sections the binders made visible.
                bindStealing(model);
                bindCountdown(model);
                bindVs(model);
                bindMatch(model);
                bindContributeTop(model);
                layoutBackground();
            }
        }, lid);
    }

    /**
     * Clicks from these three views go to onClick. bindCountdown replaces rootNotify's listener
     * when it shows the notify button.
     */
    private void bindClickListeners() {
        mBinding.imClose.setOnClickListener(this);
        mBinding.rlRoot.setOnClickListener(this);
        mBinding.rootNotify.setOnClickListener(this);
    }

    /**
     * Fills the paired contributor list; a null or empty list hides the whole block.
     * setScoreHidden calls this again so the rows rebind with the new mIsHide.
     */
    public final void bindContributeTop(LivePkFamilyDialogModel model) {
        if (mBinding == null) {
            return;
        }
        if (model.contribute_top == null || model.contribute_top.isEmpty()) {
            mBinding.recycleRoot.setVisibility(View.GONE);
            return;
        }
        mBinding.recycleRoot.setVisibility(View.VISIBLE);
        mContributeAdapter.setNewData(model.contribute_top);
        // The count is stored only when rows exist. With an empty list layoutBackground takes the
        // no-list branch, so the stored count is not consulted there.
        mContributeCount = model.contribute_top.size();
    }

    /**
     * Result panel. It needs both families in match_result; otherwise it is hidden, and
     * layoutBackground will not pick it as the scroll anchor.
     */
    public final void bindMatch(LivePkFamilyDialogModel model) {
        if (mBinding == null) {
            return;
        }
        if (model.match_result == null || model.match_result.family_a == null || model.match_result.family_b == null) {
            mBinding.matchRoot.setVisibility(View.GONE);
            return;
        }
        mBinding.matchRoot.setVisibility(View.VISIBLE);
        // 统一实体
        LivePkFamilyDialogMatchModel matchModel = model.match_result;

        // 标题
        mBinding.matchTitle.setText(matchModel.title);

        // avatar
        ImageLoader.url(getFragmentActive(), matchModel.family_a.family_avatar_url)
                .circle()
                .circleWithBorder(1, -2206229)
                .into(mBinding.matchHeaderLeft);
        mBinding.matchNameLeft.setText(matchModel.family_a.family_name);
        // Scores go through bindScore so they follow mIsHide.
        bindScore(mBinding.matchScoreLeft, mBinding.matchScoreLeftHide, matchModel.family_a.score);

        ImageLoader.url(getFragmentActive(), matchModel.family_b.family_avatar_url)
                .circle()
                .circleWithBorder(1, -12675073)
                .into(mBinding.matchHeaderRight);
        mBinding.matchNameRight.setText(matchModel.family_b.family_name);
        bindScore(mBinding.matchScoreRight, mBinding.matchScoreRightHide, matchModel.family_b.score);

        // Avatars in this panel are shown only for match_status 3 or 4.
        boolean isMatchEnded = model.match_status == 3 || model.match_status == 4;
        mBinding.matchHeaderLeft.setVisibility(isMatchEnded ? View.VISIBLE : View.GONE);
        mBinding.matchHeaderRight.setVisibility(isMatchEnded ? View.VISIBLE : View.GONE);

        // percent is scaled by 100 and cut to an int before LiveUtils.getFixProgress adjusts it
        // with 20. For example, 0.42 becomes 42 before that call.
        int progress = LiveUtils.getFixProgress((int) (matchModel.percent * 100), 20);
        mBinding.progressView.setSecondaryProgress(progress);
        // The moving marker is hidden for status 4 and 5.
        mBinding.pgSvg.setVisibility(model.match_status != 4 && model.match_status != 5 ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.pgSvg.getLayoutParams();
        // The marker sits at the end of the filled part. Its end margin is the unfilled share of
        // mProgressWidth minus 18dp in pixels. For example, with mProgressWidth 1000px and
        // progress 60 the share is 400px, less the pixel size of 18dp.
        int marginEnd = (int) ((float) mProgressWidth * (100 - progress) / 100) - com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), 18.0F);
        params.setMarginEnd(marginEnd);
        mBinding.pgSvg.setLayoutParams(params);

        // 绑定胜利方
        bindWinState(model);
    }

    /**
     * Header section: title image, ranking number, rule link, countdown text, notify button and
     * the names and counts strip. It returns on a null model, which the other binders do not
     * check.
     */
    public final void bindCountdown(LivePkFamilyDialogModel model) {
        if (model == null || mBinding == null) {
            return;
        }
        // 标题
        ImageLoader.url(getFragmentActive(), model.title_url).into(mBinding.imTitle);
        // top 排名
        mBinding.tvTopNum.setText(model.top_index + "");
        // 规则
        if (TextUtils.isEmpty(model.match_rule_url)) {
            mBinding.ruleView.setVisibility(View.GONE);
        } else {
            mBinding.ruleView.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the rule view is hidden. Tapping the visible rule
        // view opens match_rule_url in the web view fragment.
        mBinding.ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewShowInfoFragment.show(getActivity(), model.match_rule_url);
            }
        });
        // 倒计时
        mBinding.tvTimeTips.setText(formatCountdownText(model, 0, false));
        // The initial text uses model.countdown (isTick false). The timer then rewrites it each
        // second from the remaining seconds, and onFinish passes 0 with isTick true so
        // formatCountdownText switches to its end text. countdown is in seconds and is converted
        // to milliseconds here.
        timer = new CountDownTimer(model.countdown * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mBinding.tvTimeTips == null) return;
                mBinding.tvTimeTips.setText(formatCountdownText(model, millisUntilFinished / 1000, true));
            }

            @Override
            public void onFinish() {
                if (mBinding.tvTimeTips == null) return;
                mBinding.tvTimeTips.setText(formatCountdownText(model, 0, true));
            }
        };
        // For status 4 the timer is built but not started, so the initial text stays.
        if (model.match_status != 4) {
            timer.start();
        }

        // 预约
        boolean isStatusOk = model.match_status != 3 && model.match_status != 4;
        // The notify button appears only when a host fragment was supplied and the status is
        // neither 3 nor 4.
        if (playingOnliveFragment != null && isStatusOk) {
            mBinding.btnRoot.setVisibility(View.VISIBLE);
            // A follow status of 0 is treated as the following state, which bindFollowState draws
            // as selected.
            mIsFollowing = model.match_follow_status == 0;
            bindFollowState(mIsFollowing);
            mBinding.rootNotify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the room anchor's uid as fan_id, substituting "0" when it is empty.
                    String fan_id = LiveRoomInfoManager.getAnchorInfo().uid;
                    if (TextUtils.isEmpty(fan_id)) {
                        fan_id = "0";
                    }
                    LiveHttpUtils.followPkFamilyDialogData(new BluedUIHttpResponse<BluedEntity<Object, LivePkFamilyDialogModel>>(getFragmentActive()) {
                        @Override
                        public void onUIUpdate(BluedEntity<Object, LivePkFamilyDialogModel> entity) {
                            // The local state flips only inside onUIUpdate, so a request that
                            // never reaches it leaves the button as it was.
                            mIsFollowing = !mIsFollowing;
                            bindFollowState(mIsFollowing);
                            if (mIsFollowing) {
                                ToastManager.showToast(R.string.bd_live_family_battle_unfollow_toast);
                            }
                        }
                    }, UserInfo.getInstance().getUserId(), model.match_id + "", (mIsFollowing) ? 1 : 0, fan_id);
                }
            });
        } else {
            mBinding.btnRoot.setVisibility(View.GONE);
        }

        // 绑定VS的头部信息
        if (model.vs != null && model.vs.family_a != null && model.vs.family_b != null) {
            // The strip prefers vs data and falls back to match_result. If neither has both
            // families, the previous text stays.
            mBinding.vsTopNameLeft.setText(model.vs.family_a.family_name);
            mBinding.vsTopNumLeft.setText(model.vs.family_a.family_count + "");

            mBinding.vsTopNameRight.setText(model.vs.family_b.family_name);
            mBinding.vsTopNumRight.setText(model.vs.family_b.family_count + "");
        } else if (model.match_result != null && model.match_result.family_a != null && model.match_result.family_b != null) {
            mBinding.vsTopNameLeft.setText(model.match_result.family_a.family_name);
            mBinding.vsTopNumLeft.setText(model.match_result.family_a.family_count + "");

            mBinding.vsTopNameRight.setText(model.match_result.family_b.family_name);
            mBinding.vsTopNumRight.setText(model.match_result.family_b.family_count + "");
        }
    }

    /**
     * Chooses between the normal and the protected time rows and sets the starting mIsHide. The
     * protected row needs match_status 3, a config object and a non-zero switch.
     */
    public final void bindStealing(LivePkFamilyDialogModel model) {
        if (mBinding == null) {
            return;
        }
        if (model != null && model.match_status == 3 &&
                model.prevent_stealing_config_info != null &&
                model.prevent_stealing_config_info.prevent_stealing_switch_enable != 0) {

            mBinding.stealingTimeRoot.setVisibility(View.VISIBLE);
            mBinding.normalTimeRoot.setVisibility(View.GONE);

            // 初始化处理
            if (model.countdown <= model.prevent_stealing_config_info.step1_time &&
                    model.countdown > model.prevent_stealing_config_info.step2_time) {
                // Initial mask state from the thresholds. A countdown in (step2_time, step1_time]
                // shows scores, one at or below step2_time hides them, and one above step1_time
                // shows them. Example: step1_time 300, step2_time 60 and countdown 45 give mIsHide
                // true.
                mIsHide = false;
            } else if (model.countdown <= model.prevent_stealing_config_info.step2_time) {
                mIsHide = true;
            } else {
                mIsHide = false;
            }

            // Ticks every second into onStealingTick, which can change mIsHide as the thresholds
            // pass.
            timer2 = new CountDownTimer(model.countdown * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    onStealingTick(model, millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // One second after this countdown ends, the protected row is hidden and
                    // initData requests the model again, which rebinds every section with the new
                    // status.
                    postDelaySafeRunOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mBinding.stealingTimeRoot != null) {
                                mBinding.stealingTimeRoot.setVisibility(View.GONE);
                            }
                            initData();
                        }
                    }, 1000);
                }
            };
            timer2.start();
        } else {
            // Outside the protected phase mIsHide is reset, so bindScore shows scores.
            mBinding.stealingTimeRoot.setVisibility(View.GONE);
            mBinding.normalTimeRoot.setVisibility(View.VISIBLE);
            // 初始化处理
            mIsHide = false;
        }
    }

    /**
     * VS panel. It is shown only when vs has both families and the status is neither 3 nor 4; it
     * then plays an asset animation and reveals imVs when that animation finishes.
     */
    public final void bindVs(LivePkFamilyDialogModel model) {
        if (mBinding == null) {
            return;
        }
        if (model.vs == null || model.vs.family_a == null || model.vs.family_b == null || model.match_status == 3 || model.match_status == 4) {
            mBinding.vsRoot.setVisibility(View.GONE);
            return;
        }
        mBinding.vsRoot.setVisibility(View.VISIBLE);
        // 统一实体
        LivePkFamilyDialogVSModel vsModel = model.vs;

        // 标题
        mBinding.vsTitle.setText(vsModel.title);

        // avatar
        ImageLoader.url(getFragmentActive(), vsModel.family_a.family_avatar_url).circle().circleWithBorder(2, -2206229).into(mBinding.imVsHeaderLeft);
        mBinding.vsNameLeft.setText(vsModel.family_a.family_name);
        mBinding.vsNumLeft.setText(vsModel.family_a.family_count + "");
        ImageLoader.url(getFragmentActive(), vsModel.family_b.family_avatar_url).circle().circleWithBorder(2, -12675073).into(mBinding.imVsHeaderRight);
        mBinding.vsNameRight.setText(vsModel.family_b.family_name);
        mBinding.vsNumRight.setText(vsModel.family_b.family_count + "");

        // Vs动画
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/live_pk_family_dialog_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                try {
                    // The decoded entity is wrapped in a centered drawable and played in svgVs;
                    // the callback below reveals the static VS mark at the end.
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    drawable.setScaleType(ImageView.ScaleType.CENTER);
                    mBinding.svgVs.setImageDrawable(drawable);
                    mBinding.svgVs.startAnimation();
                    mBinding.svgVs.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if (mBinding.imVs == null) return;
                            mBinding.imVs.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * true gives a selected background, a visible icon and the follow string; false gives an
     * unselected background, a hidden icon and the followed string. It is called with mIsFollowing
     * after each toggle.
     */
    public final void bindFollowState(boolean isFollow) {
        if (mBinding == null) {
            return;
        }
        if (isFollow) {
            mBinding.rootNotify.setSelected(true);
            mBinding.imNotifyIcon.setVisibility(View.VISIBLE);
            mBinding.tvNotifyText.setText(R.string.bd_live_family_battle_follow);
        } else {
            mBinding.rootNotify.setSelected(false);
            mBinding.imNotifyIcon.setVisibility(View.GONE);
            mBinding.tvNotifyText.setText(R.string.bd_live_family_battle_followed);
        }
    }

    /**
     * Writes the score text in both cases, then shows either the text or its masking view
     * depending on mIsHide, so unmasking later needs no new text.
     */
    public final void bindScore(TextView scoreTextView, View scoreHideView, String score) {
        if (scoreTextView == null || scoreHideView == null) {
            return;
        }

        scoreTextView.setText(score);
        if (mIsHide) {
            scoreTextView.setVisibility(View.GONE);
            scoreHideView.setVisibility(View.VISIBLE);
        } else {
            scoreTextView.setVisibility(View.VISIBLE);
            scoreHideView.setVisibility(View.GONE);
        }
    }

    /**
     * Win or lose art for the result panel. It runs only for status 4 or 5 and only when family_a
     * has an id. winner is compared as a string with family_a's id, so a match means the left
     * family won.
     */
    public final void bindWinState(LivePkFamilyDialogModel model) {
        if (mBinding == null || model == null || model.match_result == null || model.match_result.family_a == null || model.match_result.family_a.family_id == null) {
            return;
        }
        if (model.match_status != 4 && model.match_status != 5) {
            return;
        }
        // The VS background is hidden whenever win or lose art is drawn.
        mBinding.imVsBg.setVisibility(View.GONE);

        // 处理胜利方动画
        if (model.match_result.family_a.family_id.equals(model.match_result.winner + "")) {

            // 状态 5 显示静态图
            if (model.match_status == 5) {
                // Status 5 shows the static image at once instead of the animation.
                mBinding.imWin.setVisibility(View.VISIBLE);
                return;
            }

            // 胜利
            mBinding.svgWin.setVisibility(View.VISIBLE);
            // A status 4 win plays the asset animation and shows the static imWin once it
            // finishes.
            SVGAParser.Companion.shareParser().decodeFromAssets("svga/live_pk_family_win_anim.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    try {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        drawable.setScaleType(ImageView.ScaleType.CENTER);
                        mBinding.svgWin.setImageDrawable(drawable);
                        mBinding.svgWin.startAnimation();
                        mBinding.svgWin.setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                if (mBinding.imWin == null) return;
                                mBinding.imWin.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int frame, double percentage) {

                            }
                        });
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {

                }
            }, null);
        } else {
            // 失败
            ImageLoader.res(getFragmentActive(), R.drawable.live_pk_family_lose).into(mBinding.imWin);
            // Any other winner value, including one matching neither side, shows the lose image.
            mBinding.imWin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes the background from the visibility the binders set and picks the scroll anchor, so it
     * must run after them.
     */
    public final void layoutBackground() {
        if (mBinding == null) {
            return;
        }

        mBinding.llBgView.setVisibility(View.VISIBLE);

        boolean isVS = mBinding.vsRoot.getVisibility() == View.VISIBLE;
        boolean isMatch = mBinding.matchRoot.getVisibility() == View.VISIBLE;
        boolean isTop = mBinding.recycleRoot.getVisibility() == View.VISIBLE;
        boolean isBtn = mBinding.btnRoot.getVisibility() == View.VISIBLE;

        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) mBinding.llBgView.getLayoutParams());
        int dp = 0;
        // Heights in dp: no list and no notify button gives 305, no list with the button 350, a
        // list with at most one row 455, and a list with more rows 500. Example: a two-row list
        // gives 500dp whatever the button state.
        if (!isTop) {
            if (!isBtn) {
                dp = 305;
            } else {
                dp = 350;
            }
        } else {
            if (mContributeCount <= 1) {
                dp = 455;
            } else {
                dp = 500;
            }
        }
        layoutParams.height = com.bramevo.android.framework.utils.UiUtils.dip2px(AppInfo.getAppContext(), dp);
        mBinding.llBgView.setLayoutParams(layoutParams);

        // The VS panel takes priority over the result panel as anchor. Their offsets of 10dp and
        // 7dp are added to the anchor's y in the scroll check.
        if (isVS) {
            mAnchorView = mBinding.vsRoot;
            mAnchorOffset = 10;
        } else if (isMatch) {
            mAnchorView = mBinding.matchRoot;
            mAnchorOffset = 7;
        } else {
            mAnchorView = null;
        }
    }

    @Override
    public void dismiss() {
        // Allows dismissal after state is saved. This matters for the LIVE_FINISH observer and for
        // the network and click callbacks that call dismiss.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Routes window dismissal through dismissAllowingStateLoss as well.
        dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        ClickUtils.isFastDoubleClick();
        // Only im_close and rl_root are handled. Other ids, including rootNotify before
        // bindCountdown replaces its listener, do nothing.
        switch (v.getId()) {
            case R.id.im_close:
            case R.id.rl_root:
                dismiss();
                break;
        }
    }

    /**
     * Returns null without showing anything when ClickUtils reports a fast double click. Fields
     * are set directly on the new instance before show, so lid and the anchor id are in place by
     * onViewCreated.
     */
    public static LivePkFamilyDialog show(FragmentManager fragmentManager, String currentRoomAnchorId, String lid, PlayingOnliveFragment playingOnliveFragment) {
        if (ClickUtils.isFastDoubleClick())
            return null;
        LivePkFamilyDialog fragment = new LivePkFamilyDialog();
        fragment.currentRoomAnchorId = currentRoomAnchorId;
        fragment.lid = lid;
        fragment.playingOnliveFragment = playingOnliveFragment;
        fragment.show(fragmentManager, "");
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dlg_live_pk_family, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The window is made transparent, full width and height and bottom-aligned, with a custom
        // animation and a transparent status bar.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setAttributes(wlp);
        LiveUtils.setStatusBarTransparent(window);
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Cancelling both timers stops their ticks from writing to views after destruction; the
        // host reference is then dropped.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
        if (playingOnliveFragment != null) {
            playingOnliveFragment = null;
        }
    }

    /**
     * Each row pairs a left and a right contributor. convert chooses between a full pair with
     * progress and a single side.
     */
    public class RecycleAdapter extends BaseQuickAdapter<LivePkFamilyDialogListModel, BaseViewHolder> {

        public RecycleAdapter() {
            super(R.layout.item_pk_family_item, new ArrayList<>());
        }

        @Override
        public void convert(BaseViewHolder helper, LivePkFamilyDialogListModel item) {
            // All views are looked up before the null check; a null item returns with the recycled
            // views left as they were.
            View headerRootLeft = helper.getView(R.id.header_root_left);
            ImageView imHeaderLeft = helper.getView(R.id.im_header_left);
            ImageView imHeaderIconLeft = helper.getView(R.id.im_header_icon_left);
            TextView tvNameLeft = helper.getView(R.id.tv_name_left);
            TextView tvMoneyLeft = helper.getView(R.id.tv_money_left);
            View tvMoneyLeftHide = helper.getView(R.id.tv_money_left_hide);
            View moneyRootLeft = helper.getView(R.id.money_root_left);
            View noProgressLeft = helper.getView(R.id.no_progress_left);

            View headerRootRight = helper.getView(R.id.header_root_right);
            ImageView imHeaderRight = helper.getView(R.id.im_header_right);
            ImageView imHeaderIconRight = helper.getView(R.id.im_header_icon_right);
            TextView tvNameRight = helper.getView(R.id.tv_name_right);
            TextView tvMoneyRight = helper.getView(R.id.tv_money_right);
            View tvMoneyRightHide = helper.getView(R.id.tv_money_right_hide);
            View moneyRootRight = helper.getView(R.id.money_root_right);
            View noProgressRight = helper.getView(R.id.no_progress_right);

            View centerVs = helper.getView(R.id.center_vs);
            ProgressBar progressBar = helper.getView(R.id.progress_view);
            LiveSvgImageView imSvg = helper.getView(R.id.svg_view);
            if (item == null)
                return;
            // 设置下标
            if (item.family_a != null) {
                // Stores the adapter position on the left child, so bindPlayer can give rank icons
                // to the first three rows.
                item.family_a.position = helper.getAdapterPosition();
            }
            // Both sides present: players, progress and the VS mark are shown and the empty
            // placeholders hidden.
            if (item.family_a != null && item.family_b != null) {
                bindPlayer(true, item.family_a, headerRootLeft, imHeaderLeft, imHeaderIconLeft, tvNameLeft, tvMoneyLeft, tvMoneyLeftHide, moneyRootLeft);
                bindPlayer(false, item.family_b, headerRootRight, imHeaderRight, imHeaderIconRight, tvNameRight, tvMoneyRight, tvMoneyRightHide, moneyRootRight);
                bindProgress(item, progressBar, imSvg);
                progressBar.setVisibility(View.VISIBLE);
                centerVs.setVisibility(View.VISIBLE);
                noProgressLeft.setVisibility(View.GONE);
                noProgressRight.setVisibility(View.GONE);
            } else if (item.family_a != null) {
                progressBar.setVisibility(View.GONE);
                centerVs.setVisibility(View.GONE);
                noProgressLeft.setVisibility(View.VISIBLE);
                headerRootRight.setVisibility(View.GONE);
                moneyRootRight.setVisibility(View.GONE);
                tvNameRight.setText("");
                bindPlayer(true, item.family_a, headerRootLeft, imHeaderLeft, imHeaderIconLeft, tvNameLeft, tvMoneyLeft, tvMoneyLeftHide, moneyRootLeft);
            } else if (item.family_b != null) {
                progressBar.setVisibility(View.GONE);
                centerVs.setVisibility(View.GONE);
                noProgressRight.setVisibility(View.VISIBLE);
                bindPlayer(false, item.family_b, headerRootRight, imHeaderRight, imHeaderIconRight, tvNameRight, tvMoneyRight, tvMoneyRightHide, moneyRootRight);
            }
        }

        /**
         * Binds one side of a row. Score masking follows mIsHide, except for the viewer's own
         * entry, whose score is shown in every case.
         */
        public final void bindPlayer(boolean isLeft, LivePkFamilyDialogListModel.PkFamilyChildModel model,
                                View header,
                                ImageView headerImg,
                                ImageView headerIcon,
                                TextView nameTv,
                                TextView scoreTv,
                                View scoreHideTv,
                                View moneyRoot) {
            header.setVisibility(View.VISIBLE);
            ImageLoader.url(LivePkFamilyDialog.this.getFragmentActive(), model.user_avatar_url)
                    .circle()
                    .circleWithBorder(1, (isLeft) ? -3463999 : -12675073)
                    .into(headerImg);

            nameTv.setText(model.username);
            if (!TextUtils.equals(UserInfo.getInstance().getUserId(), model.uid)) {
                bindScore(scoreTv, scoreHideTv, model.score);
            } else {
                scoreTv.setVisibility(View.VISIBLE);
                scoreHideTv.setVisibility(View.GONE);
                scoreTv.setText(model.score);
            }

            moneyRoot.setVisibility(View.VISIBLE);

            // 是否有排名图标
            boolean isRank = model.position >= 0 && model.position <= 2;
            // Rank icons appear only on the left side, for positions 0 to 2. position + 1 picks
            // the icon, so row 0 gets icon 1.
            isRank = isLeft && isRank;

            if (isRank) {
                ImageLoader.res(LivePkFamilyDialog.this.getFragmentActive(), UserLiveUtil.getPkFamilyNumIcon(model.position + 1)).into(headerIcon);
            }

            // An is_living value of 1 loads the live icon into the same view after any rank icon,
            // so the live icon takes its place.
            boolean isLive = model.is_living == 1;
            if (isLive) {
                ImageLoader.res(LivePkFamilyDialog.this.getFragmentActive(), R.drawable.live_pk_family_living).into(headerIcon);
                headerIcon.setVisibility(View.VISIBLE);
                headerIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The live icon click does nothing without a host fragment, when the
                        // contributor hosts this room, when the host reports leave tips, or when
                        // privilege_uid is set. Otherwise it asks for confirmation.
                        if (playingOnliveFragment != null) {
                            // 已在该主播的直播间
                            if (TextUtils.equals(model.uid, currentRoomAnchorId)) {
                                return;
                            }
                            // 需要提示不能离开时不跳转
                            if (playingOnliveFragment.checkIfNeedShowNotOutTips()) {
                                return;
                            }
                            // 有 privilege_uid 时不跳转
                            if (!TextUtils.isEmpty(model.privilege_uid)) {
                                return;
                            }
                            CommonAlertDialog.showDialogWithOne(LivePkFamilyDialog.this.getContext(), null, "",
                                    LivePkFamilyDialog.this.getString(R.string.bd_live_family_battle_leave),
                                    "ok",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (ClickUtils.isFastDoubleClick()) {
                                                return;
                                            }
                                            // After confirmation, the host's header helper opens
                                            // the contributor's room only if it is a
                                            // LivePkFamilyPlayingUtils; the dialog is dismissed in
                                            // either case.
                                            LiveHeaderStartViewMsg startViewMsg = playingOnliveFragment.startViewMsg;
                                            if (startViewMsg != null) {
                                                PkFamilyUtils utils = startViewMsg.getPkFamilyUtils();
                                                if (utils instanceof LivePkFamilyPlayingUtils) {
                                                    ((LivePkFamilyPlayingUtils) utils).intentLiveForPkFamily(model);
                                                }
                                            }
                                            LivePkFamilyDialog.this.dismiss();
                                        }
                                    }, null, true, false);
                        }
                    }
                });
            }

            // The icon stays visible if either rank or live applies; otherwise it is hidden, which
            // also clears an icon left by a recycled row.
            headerIcon.setVisibility((isRank || isLive) ? View.VISIBLE : View.GONE);

            // Avatar and name open a user card. With privilege_uid, the last flag is true when a
            // host exists or on the right side, and false only for a left entry without a host.
            // Without privilege_uid, show_2 uses uid. The dialog closes afterwards.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(model.privilege_uid)) {
                        if (playingOnliveFragment != null || !isLeft) {
                            LiveUserCard.show(LivePkFamilyDialog.this.getParentFragmentManager(), model.privilege_uid, true, "", true);
                        } else {
                            LiveUserCard.show(LivePkFamilyDialog.this.getParentFragmentManager(), model.privilege_uid, true, "", false);
                        }
                    } else {
                        LiveUserCard.show_2(LivePkFamilyDialog.this.getParentFragmentManager(), model.uid);
                    }
                    LivePkFamilyDialog.this.dismiss();
                }
            };

            headerImg.setOnClickListener(clickListener);
            nameTv.setOnClickListener(clickListener);
        }

        public final void bindProgress(LivePkFamilyDialogListModel item, ProgressBar progressBar, ImageView imSvg) {
            // Row progress uses the same scaling as bindMatch. The marker is shown only when the
            // left contributor is the current room anchor.
            int progress = LiveUtils.getFixProgress((int) (item.percent * 100), 20);
            progressBar.setSecondaryProgress(progress);
            if (TextUtils.equals(item.family_a.uid, currentRoomAnchorId)) {
                imSvg.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imSvg.getLayoutParams();
                // The end margin is the unfilled share of mScrollTriggerWidth. For example, a
                // 500px width with progress 70 gives 150px.
                int marginEnd = (int) ((float) mScrollTriggerWidth * (100 - progress) / 100);
                params.setMarginEnd(marginEnd);
                imSvg.setLayoutParams(params);
            } else {
                imSvg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Per-second handler for timer2. It rewrites the protected countdown text and moves through
     * three phases by comparing the remaining seconds with the config thresholds.
     */
    public final void onStealingTick(LivePkFamilyDialogModel model, long millisUntilFinished) {
        if (mBinding == null) {
            return;
        }

        long sec = millisUntilFinished / 1000;

        if (mBinding.tvTimeTipsStealing == null || mBinding.stealingTimeRoot == null || model == null || model.prevent_stealing_config_info == null) {
            return;
        }

        String prevent_stealing_text = String.format(getResources().getString(R.string.bd_live_family_battle_after_start), DateUtils.getCountDownText(sec));
        mBinding.tvTimeTipsStealing.setText(prevent_stealing_text);

        // Between the thresholds, scores stay visible and one lock tip is shown. For example,
        // step1_time 300, step2_time 60 and 120 seconds left land here.
        if (sec <= model.prevent_stealing_config_info.step1_time &&
                sec > model.prevent_stealing_config_info.step2_time) {
            // step1 与 step2 之间：分数照常显示，并给出提示
            setScoreHidden(false, model);
            mBinding.tvLockTips.setText(ResourceUtils.getString(R.string.bd_live_list_encryption2));
            mBinding.tvLockTips.setVisibility(View.VISIBLE);
            return;
        }

        // At or below step2_time, scores are masked and the other tip is shown.
        if (sec <= model.prevent_stealing_config_info.step2_time) {
            // 到达 step2：隐藏分数
            setScoreHidden(true, model);
            mBinding.tvLockTips.setText(ResourceUtils.getString(R.string.bd_live_list_show2));
            mBinding.tvLockTips.setVisibility(View.VISIBLE);
            return;
        }

        // 其他情况
        setScoreHidden(false, model);
        // Above step1_time, the tip is hidden and scores are shown.
        mBinding.tvLockTips.setVisibility(View.GONE);
    }

    /**
     * Builds the header text from match_status: 1, 2 and 5 use the before-start format, 3 the
     * after-start format, 4 a fixed end text, and other values an empty string. Outside ticks it
     * formats model.countdown; during ticks it formats the given seconds.
     */
    public final String formatCountdownText(LivePkFamilyDialogModel model, long sec, boolean isTick) {
        try {
            String countdownText = "";
            switch (model.match_status) {
                case 1:
                case 2: {
                    countdownText = String.format(getResources().getString(R.string.bd_live_family_battle_before_start), DateUtils.getCountDownText(isTick ? sec : model.countdown));
                    break;
                }
                case 3: {
                    countdownText = String.format(getResources().getString(R.string.bd_live_family_battle_after_start), DateUtils.getCountDownText(isTick ? sec : model.countdown));
                    break;
                }
                case 4: {
                    countdownText = getResources().getString(R.string.bd_live_family_battle_after_end);
                    break;
                }
                case 5: {
                    countdownText = String.format(getResources().getString(R.string.bd_live_family_battle_before_start), DateUtils.getCountDownText(isTick ? sec : model.countdown));
                    break;
                }
            }
            // A tick with 0 seconds, which onFinish sends, switches to the end text for status 3
            // and to the anomaly text for every other status.
            if (isTick && sec == 0L) {
                if (model.match_status == 3) {
                    countdownText = getResources().getString(R.string.bd_live_family_battle_after_end);
                } else {
                    countdownText = getResources().getString(R.string.bd_live_family_battle_after_start_anomaly);
                }
            }
            return countdownText;
        } catch (Exception ex) {
            // Any exception while formatting, such as getResources failing on a detached fragment,
            // yields an empty string.
            return "";
        }
    }

    /**
     * Shows the sticky top bar once the anchor's top, shifted down by mAnchorOffset dp, scrolls
     * above the scroll view's top.
     */
    public final void initListener() {
        if (mBinding == null) {
            return;
        }
        mBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mAnchorView == null) {
                    mBinding.llTopShow.setVisibility(View.GONE);
                    return;
                }
                int[] anchorLocation = new int[2];
                mAnchorView.getLocationInWindow(anchorLocation);
                int[] parentLocation = new int[2];
                mBinding.scrollView.getLocationInWindow(parentLocation);
                int triggerDp = com.bramevo.android.framework.utils.UiUtils.dip2px(getContext(), mAnchorOffset);
                // Both positions are window coordinates, so they can be compared directly.
                // Example: scroll view top at 200px, anchor at 150px and offset 30px give 180 <
                // 200, so the bar is shown.
                if (anchorLocation[1] + triggerDp < parentLocation[1]) {
                    mBinding.llTopShow.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llTopShow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Changes mIsHide and rebinds masked scores only when the state actually changes, so ticks
     * within a steady phase do no work.
     */
    public final void setScoreHidden(boolean shouldHide, LivePkFamilyDialogModel model) {
        if (mBinding == null) {
            return;
        }

        if (mIsHide == shouldHide) {
            return;
        }

        mIsHide = shouldHide;

        // Resetting the list data makes every row run bindScore again; the result-panel scores are
        // rebound directly below.
        bindContributeTop(model);
        if (model != null && model.match_result != null && model.match_result.family_a != null) {
            bindScore(mBinding.matchScoreLeft, mBinding.matchScoreLeftHide, model.match_result.family_a.score);
        }
        if (model != null && model.match_result != null && model.match_result.family_b != null) {
            bindScore(mBinding.matchScoreRight, mBinding.matchScoreRightHide, model.match_result.family_b.score);
        }
    }
}
