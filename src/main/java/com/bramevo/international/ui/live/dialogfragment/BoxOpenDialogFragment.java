/*
 * Shows a full-screen transparent dialog for a live-room treasure box flow and builds one of
 * several screens from values in the fragment arguments. onCreateView inflates the shell layout
 * once. initData copies the arguments into public fields and creates a ViewImpl keyed by
 * "openstatus". bindContentView then adds the screen ViewImpl builds into the shell's frame.
 * ViewImpl reads the fragment's fields while building and sends button taps to whichever listener
 * the constructor received, so a screen's buttons act only when the matching listener was
 * supplied. When the fragment is destroyed, the auto-scrolling prize marquee is stopped if one was
 * set up.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LivePrizeAdapter;
import com.bramevo.international.ui.live.bizview.AutoScrollRecyclerView;
import com.bramevo.international.ui.live.listener.OnClicKnapsackListener;
import com.bramevo.international.ui.live.listener.OnClickExitListener;
import com.bramevo.international.ui.live.listener.OnClickOpenBoxListener;
import com.bramevo.international.ui.live.listener.OnClickStartBoxListener;
import com.bramevo.international.ui.live.listener.OnTreasureRewardListener;
import com.bramevo.international.ui.live.listener.OpenView;
import com.bramevo.international.ui.live.model.LivePrizeModel;
import com.bramevo.international.ui.live.model.LivePrizeUserBaseModel;
import com.bramevo.international.ui.live.model.LivePrizeUserModel;
import com.bramevo.international.ui.live.model.RewardSeniorExtra;
import com.bramevo.international.ui.live.model.TreasureGiftModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class BoxOpenDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Shell layout, inflated both by onCreateDialog for the dialog's content and by onCreateView
     * for the fragment's root view.
     */
    public final int layoutId = R.layout.fragment_box_open;

    public View rootView;
    public FrameLayout contentLayout;
    /**
     * Stays null until initData runs with non-null arguments, and every later step checks for
     * that.
     */
    public ViewImpl viewImpl;
    public List<LivePrizeModel> prizeList;
    public LivePrizeUserBaseModel prizeUser;
    public List<TreasureGiftModel> giftList;
    /**
     * Status code chosen by the caller that selects which screen ViewImpl builds, for example 0
     * for the anchor max-open screen or 5 for the anchor exit screen.
     */
    public int openStatus;
    public int maxKeys;
    public int maxMaps;
    public OnClicKnapsackListener knapsackListener;
    public OnClickStartBoxListener startBoxListener;
    public OnClickOpenBoxListener openBoxListener;
    public OnClickExitListener exitListener;
    /**
     * isMax, isCountDown and isGameing only choose titles and button texts on the two exit
     * screens.
     */
    public boolean isMax;
    public boolean isCountDown;
    public boolean isGameing;
    public int liveType = 1;
    public List<TreasureGiftModel> rewardList;
    public RewardSeniorExtra extra;
    public OnTreasureRewardListener treasureRewardListener;
    /**
     * Exactly "version_one" selects the first-version layouts and prize-list logic. Any other
     * string selects the v2 layouts, the reward slots and the RewardSeniorExtra fields.
     */
    public String TREASURE_VERSION = "version_one";
    /**
     * Image address for the keys picture on the v2 audience max-open screen, defaulting to an
     * empty string.
     */
    public String url;
    public boolean seniorOpen = false;

    /**
     * Leaves every listener null, so hasListener reports false and no button that needs a listener
     * has any effect.
     */
    public BoxOpenDialogFragment() {

    }

    /**
     * Each single-argument constructor stores one listener and leaves the other four null, so only
     * the buttons routed to that listener do anything.
     */
    public BoxOpenDialogFragment(OnClicKnapsackListener knapsackListener) {
        this.knapsackListener = knapsackListener;
    }

    public BoxOpenDialogFragment(OnClickStartBoxListener startBoxListener) {
        this.startBoxListener = startBoxListener;
    }

    public BoxOpenDialogFragment(OnClickOpenBoxListener openBoxListener) {
        this.openBoxListener = openBoxListener;
    }

    public BoxOpenDialogFragment(OnClickExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public BoxOpenDialogFragment(OnTreasureRewardListener treasureRewardListener) {
        this.treasureRewardListener = treasureRewardListener;
    }

    /**
     * Copies every argument into fields before ViewImpl is created, because ViewImpl's builders
     * read these fields directly.
     */
    public final void initData() {
        Bundle bundle = getArguments();
        // Without arguments the method returns before viewImpl exists, so bindContentView adds no
        // screen and only the empty shell is shown.
        if (bundle == null)
            return;
        // A missing "openstatus" defaults to 0, which is the anchor max-open screen.
        openStatus = bundle.getInt("openstatus", 0);
        prizeList = (List<LivePrizeModel>) bundle.getSerializable("prize");
        prizeUser = (LivePrizeUserBaseModel) bundle.getSerializable("prizeuser");

        isMax = bundle.getBoolean("ismax", false);
        isCountDown = bundle.getBoolean("iscountdown", false);
        liveType = bundle.getInt("livetype", 1);
        seniorOpen = bundle.getBoolean("senior_open", false);
        TREASURE_VERSION = bundle.getString("treasureversion", "version_one");

        url = bundle.getString("url", "");
        maxKeys = bundle.getInt("maxkeys", 0);
        maxMaps = bundle.getInt("maxmaps", 0);
        // Without a default argument, getBoolean gives false when the key is absent.
        isGameing = bundle.getBoolean("isgameing");
        giftList = (List<TreasureGiftModel>) bundle.getSerializable("data");
        rewardList = (List<TreasureGiftModel>) bundle.getSerializable("rewardlist");
        extra = (RewardSeniorExtra) bundle.getSerializable("extra");

        // Created last so that openStatus and the flags it reads through the fragment are already
        // set.
        viewImpl = new ViewImpl(getContext(), openStatus, this);
    }


    /**
     * Reports true only while a dialog exists and is visible. Before onCreateDialog or after
     * dismissal it reports false.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Must run after initData. The frame with id layout receives the single screen view that
     * initView returns.
     */
    public final void bindContentView(View root) {
        contentLayout = (FrameLayout) root.findViewById(R.id.layout);
        if (viewImpl == null)
            return;
        View view = viewImpl.initView();
        if (view != null) {
            if (contentLayout != null)
                contentLayout.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close)
            dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // recyclerView is set only by setupMarquee, so screens without a marquee leave it null and
        // skip the stop.
        if (viewImpl != null && viewImpl.recyclerView != null)
            viewImpl.recyclerView.stop();
    }

    /**
     * Builds an untitled dialog whose window fills the screen with a transparent background, and
     * taps outside it do not cancel it.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getLifecycleActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(LayoutInflater.from(getContext()).inflate(layoutId, null)
                , new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The window attributes are applied after setContentView so that the window stretches to
        // match its parent in both directions.
        Window dialogWindow = dialog.getWindow(); //得到dialog的Window对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * True when any of the five listeners is set. This is what onSaveInstanceState records.
     */
    private boolean hasListener() {
        return knapsackListener != null || startBoxListener != null || openBoxListener != null
                || exitListener != null || treasureRewardListener != null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated instance compare the saved flag with its own empty listeners in
        // onCreateView.
        outState.putBoolean("has_listener", hasListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment restored by the system through the empty constructor has lost the listener it
        // was shown with, so it closes itself instead of staying on screen with dead buttons.
        if (savedInstanceState != null && savedInstanceState.getBoolean("has_listener") && !hasListener()) {
            dismissAllowingStateLoss();
        }
        // Runs on every view creation and replaces the transparent background from onCreateDialog
        // with the transparent_white color.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_white)));
        // The root is cached for the fragment's lifetime, so initData and bindContentView run only
        // the first time a view is created.
        if (rootView == null) {
            rootView = inflater.inflate(layoutId, container, false);
            initData();
            bindContentView(rootView);
        } else {
            // A view can have only one parent, and adding an attached view throws. The cached root
            // is therefore detached from its old container before it is returned again.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Builds the screen for one status code and handles taps on it. viewType starts as the
     * fragment's openStatus. initOpenResultView may rewrite it, and getLayoutId reads it each time
     * a screen is inflated.
     */
    public static final class ViewImpl implements OpenView, View.OnClickListener {
        public AutoScrollRecyclerView recyclerView;
        public BoxOpenDialogFragment fragment;
        public Context context;
        public int viewType;

        public ViewImpl(Context context, int viewType, BoxOpenDialogFragment fragment) {
            this.context = context;
            this.viewType = viewType;
            this.fragment = fragment;
        }

        @Override
        public int getLayoutId() {
            // Statuses 0, 1, 3 and 4 each have a version-one and a v2 layout chosen by
            // TREASURE_VERSION. Statuses 5, 7, 8, 9 and 10 each have a single layout.
            switch (viewType) {
                case 0:
                    return fragment.TREASURE_VERSION.equals("version_one") ? R.layout.fragment_anchor_max_open : R.layout.fragment_anchor_max_open_v2;
                case 5:
                    return R.layout.fragment_anchor_exit;
                case 7:
                    return R.layout.fragment_anchor_exit_v2;
                case 1:
                    return fragment.TREASURE_VERSION.equals("version_one") ? R.layout.fragment_audience_max_open : R.layout.fragment_audience_max_open_v2;
                case 4:
                    return fragment.TREASURE_VERSION.equals("version_one") ? R.layout.fragment_audience_open_fail : R.layout.fragment_audience_open_fail_v2;
                case 3:
                    return fragment.TREASURE_VERSION.equals("version_one") ? R.layout.fragment_audience_open_winning : R.layout.fragment_audience_open_winning_v2;
                case 8:
                    return R.layout.fragment_audience_treasure_version_change;
                case 10:
                    return R.layout.fragment_audience_fail_invalid;
                case 9:
                    return R.layout.fragment_reward_updating;
            }

            // Status 2 has no case because initOpenResultView replaces it with 3, 4 or 9 before
            // any layout is inflated. Any other unlisted value gets the anchor start layout.
            return R.layout.fragment_anchor_start;
        }

        @Override
        public View getChildView() {
            // Inflated without a parent, so the root's layout attributes are not resolved here.
            // bindContentView later adds the view to the shell frame.
            View view = LayoutInflater.from(context).inflate(getLayoutId(), null);

            // Wiring the close view here gives every screen that contains one a working close
            // button, and it dismisses through onClick.
            View iv_close = view.findViewById(R.id.iv_close);
            if (iv_close != null)
                iv_close.setOnClickListener(this);

            return view;
        }

        @Override
        public View initView() {
            // Statuses without a case here, such as 3, 4 and 9, fall through to the anchor start
            // screen.
            switch (viewType) {
                case 0:
                    return initAnchorMaxOpenView();
                case 1:
                    return initAudienceMaxOpenView();
                case 2:
                    return initOpenResultView();
                case 5:
                    // isMax selects tag 2, the mission-accomplished texts; otherwise tag 1 selects
                    // the not-accomplished texts.
                    return initAnchorExitView(fragment.isMax ? 2 : 1);
                case 10:
                    return initReceiveRewardInvalid();
                case 7:
                    return initPlayerExitView();
                case 8:
                    return initAudienceVersionChange();
            }

            return initAnchorStartView();
        }

        @Override
        public View initAnchorStartView() {
            // Shows the start prompt with cancel and start buttons, which both go to the start-box
            // listener in onClick.
            View contentView = getChildView();
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
            contentView.findViewById(R.id.btn_start).setOnClickListener(this);

            TextView tv_hint1 = contentView.findViewById(R.id.tv_hint1);

            // The two limits are turned into strings for the format, so maxKeys 3 and maxMaps 2
            // pass "3" and "2".
            if (fragment != null)
                tv_hint1.setText(String.format(fragment.getString(R.string.live_box_start_content),
                        fragment.getMaxKeys() + "", fragment.getMaxMaps() + ""));

            ImageView imageHint = contentView.findViewById(R.id.image_hint);
            ImageLoader.res(fragment != null ? fragment.getFragmentActive() : null, R.drawable.icon_live_box_treasure_top).into(imageHint);

            return contentView;
        }

        @SuppressLint("CutPasteId")
        @Override
        public View initAnchorMaxOpenView() {
            View contentView = getChildView();

            // Version one fills text and buttons. The v2 branch only loads gift icons and keeps
            // the text from its layout.
            boolean v1 = fragment.TREASURE_VERSION.equals("version_one");
            if (v1) {
                TextView tv_hint1 = contentView.findViewById(R.id.tv_hint1);
                // With senior open, the two-part hint joined by a newline becomes a single string,
                // and btn_open gets the open-now label.
                tv_hint1.setText(fragment.isSeniorOpen() ?
                        fragment.getString(R.string.live_finished_box_content_2_version_one)
                        : ((fragment.getString(R.string.box_open_playing_hint1)) + "\n" + (fragment.getString(R.string.live_finished_box_content_version_one))));

                Button btn_open = contentView.findViewById(R.id.btn_open);
                if (btn_open != null) {
                    btn_open.setText(fragment.isSeniorOpen() ? R.string.live_finished_box_open_now : R.string.live_finished_box_open_version_one);
                    btn_open.setOnClickListener(this);
                }

                contentView.findViewById(R.id.btn_start_senior_treasure).setOnClickListener(this);
                // INVISIBLE rather than GONE keeps the senior button's space in the layout while
                // it is hidden.
                contentView.findViewById(R.id.btn_start_senior_treasure).setVisibility(fragment != null && fragment.isSeniorOpen() ? View.VISIBLE : View.INVISIBLE);
            } else if (fragment.getGiftList() != null) {
                ImageView gift1 = contentView.findViewById(R.id.iv_gift);
                ImageView gift2 = contentView.findViewById(R.id.iv_gift_center);
                ImageView gift3 = contentView.findViewById(R.id.iv_gift_right);
                // Only the first three gifts are used, left to right. With two gifts, the left and
                // center slots load and the right slot is left as is.
                if (fragment.getGiftList().size() > 0) {
                    ImageLoader.url(fragment.getFragmentActive(), fragment.getGiftList().get(0).icon).into(gift1);
                }
                if (fragment.getGiftList().size() > 1) {
                    ImageLoader.url(fragment.getFragmentActive(), fragment.getGiftList().get(1).icon).into(gift2);
                }
                if (fragment.getGiftList().size() > 2) {
                    ImageLoader.url(fragment.getFragmentActive(), fragment.getGiftList().get(2).icon).into(gift3);
                }
            }

            ImageView image_hint = contentView.findViewById(R.id.image_hint);
            ImageLoader.res(fragment != null ? fragment.getFragmentActive() : null,
                    v1 ? R.drawable.icon_live_box_congrats_v1 : R.drawable.icon_live_box_congrats_v2).into(image_hint);

            return contentView;
        }

        /**
         * 错过宝箱开出结果
         */
        @Override
        public View initAudienceOpenFailView(int tag) {
            // The tag comes from initOpenResultView: 1 when the first version-one prize has status
            // 2, 2 for a missing or empty list or any other status, and 3 on the v2 paths, where
            // the tag is not read.
            View contentView = getChildView();

            ImageView iv_bg = contentView.findViewById(R.id.iv_bg);
            ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_light_fail).into(iv_bg);

            ImageView image_hint = contentView.findViewById(R.id.image_hint);
            ImageView image_box = contentView.findViewById(R.id.image_box);

            ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_regrest_gift).into(image_box);

            TextView tv_hint = contentView.findViewById(R.id.tv_hint);

            TextView tv_hint2 = contentView.findViewById(R.id.tv_hint2);

            if (fragment.TREASURE_VERSION.equals("version_one")) {

                ImageView iv_prize_bg = contentView.findViewById(R.id.iv_prize_bg);
                ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_prize_bg).into(iv_prize_bg);

                ImageLoader.res(fragment != null ? fragment.getFragmentActive() : null, R.drawable.icon_live_box_regret).into(image_hint);

                FrameLayout fl_recycler = contentView.findViewById(R.id.fl_recycler);
                // Tag 1 shows the arrived-late text and a second hint. Tag 2 shows the no-treasure
                // text and hides the second hint.
                if (tag != 2) {
                    tv_hint.setText(fragment.getResources().getString(R.string.box_open_playing_late));
                    tv_hint2.setText(fragment.getResources().getString(R.string.box_open_playing_no_treasure_hint2));
                    tv_hint2.setVisibility(View.VISIBLE);
                } else {
                    tv_hint.setText(fragment.getResources().getString(R.string.box_open_playing_no_treasure));
                    tv_hint2.setVisibility(View.GONE);
                }
                // The version-one fail screen still shows the marquee of other winners taken from
                // the prize user data.
                setupMarquee(contentView);
            } else {
                ImageLoader.res(fragment != null ? fragment.getFragmentActive() : null, R.drawable.icon_live_box_regret_v2).into(image_hint);

                tv_hint.setText(fragment.getResources().getString(R.string.live_finished_game_sorry));

                tv_hint2.setText(fragment.getResources().getString(R.string.live_finished_game_missed));

                TextView tvScore = contentView.findViewById(R.id.tv_score);

                if (tvScore != null) {
                    // The score is written only when extra has a non-empty score. Otherwise the
                    // layout's own text stays.
                    if (fragment != null && fragment.extra != null && !TextUtils.isEmpty(fragment.extra.score)) {
                        tvScore.setText(fragment.extra.score);
                    }
                }
            }

            return contentView;
        }

        /**
         * 宝箱领取中
         */
        @Override
        public View initReceiveRewardUpdatingView() {
            // Reached when the v2 result has receive_reward 1. Its refresh view dismisses the
            // dialog and then notifies the treasure reward listener in onClick.
            View contentView = getChildView();
            View tv_refresh = contentView.findViewById(R.id.tv_refresh);
            TextView tv_score = contentView.findViewById(R.id.tv_score);
            if (tv_score != null && fragment != null && fragment.extra != null) {
                // The score is concatenated with an empty string, so the text view receives a
                // String.
                tv_score.setText(fragment.extra.score + "");
            }
            if (tv_refresh != null)
                tv_refresh.setOnClickListener(this);

            ImageView image_hint = contentView.findViewById(R.id.image_hint);
            ImageLoader.res(fragment.getFragmentActive(), R.drawable.icon_live_treasure_reward_bg).into(image_hint);

            return contentView;
        }

        /**
         * 宝箱开出结果视图
         */
        public final View initOpenResultView() {
            // viewType is reassigned before each builder call so that getChildView inflates the
            // matching layout. For example, receive_reward 1 sets 9 and inflates
            // fragment_reward_updating, and version-one prize status 1 sets 3 and inflates a
            // winning layout.
            if (fragment.TREASURE_VERSION.equals("version_one")) {
                if (fragment == null || fragment.getPrizeList() == null) {
                    viewType = 4;
                    return initAudienceOpenFailView(2);
                } else if (fragment.getPrizeList().size() <= 0) {
                    viewType = 4;
                    return initAudienceOpenFailView(2);
                } else {
                    // Only the first prize's status decides the outcome: 1 means winning, 2 means
                    // fail with tag 1, and anything else means fail with tag 2.
                    int status = fragment.getPrizeList().get(0).status;
                    if (status == 1) {
                        viewType = 3;
                        return initAudienceOpenWinningView();
                    } else if (status == 2) {
                        viewType = 4;
                        return initAudienceOpenFailView(1);
                    } else {
                        viewType = 4;
                        return initAudienceOpenFailView(2);
                    }
                }
            } else {
                // The v2 branch ignores the prize list and decides only from extra.receive_reward:
                // 1 means updating, 2 means winning, and null extra or any other value means fail.
                if (fragment == null || fragment.extra == null) {
                    viewType = 4;
                    return initAudienceOpenFailView(3);
                } else if (fragment.extra.receive_reward == 1) {
                    viewType = 9;
                    return initReceiveRewardUpdatingView();
                } else if (fragment.extra.receive_reward == 2) {
                    viewType = 3;
                    return initAudienceOpenWinningView();
                } else {
                    viewType = 4;
                    return initAudienceOpenFailView(3);
                }
            }
        }

        @Override
        public View initAnchorExitView(int tag) {
            // Both exit buttons report to the exit listener through onClick. The texts set below
            // depend on the tag.
            View contentView = getChildView();

            ImageView imageHint = contentView.findViewById(R.id.image_hint);
            ImageLoader.res(fragment != null ? fragment.getFragmentActive() : null,
                    R.drawable.icon_live_box_treasure_top).into(imageHint);

            TextView tv_hint = contentView.findViewById(R.id.tv_hint);
            TextView tv_hint1 = contentView.findViewById(R.id.tv_hint1);
            TextView tv_hint2 = contentView.findViewById(R.id.tv_hint2);

            Button btnNoExit = contentView.findViewById(R.id.btn_no_exit);
            // The tag sets only the title and the stay button. A tag other than 1 or 2 keeps the
            // layout's text for both, while the two hints below are the same in every case.
            switch (tag) {
                case 1:
                    tv_hint.setText(fragment.getResources().getString(R.string.recoding_exit_mission_not_accomplished_hint1));
                    btnNoExit.setText(fragment.getResources().getString(R.string.recoding_exit_mission_not_accomplished_not_exit));
                    break;
                case 2:
                    tv_hint.setText(fragment.getResources().getString(R.string.recoding_exit_mission_accomplished_hint1));
                    btnNoExit.setText(fragment.getResources().getString(R.string.recoding_exit_mission_accomplished_not_exit));
                    break;
            }
            tv_hint1.setText(fragment.getResources().getString(R.string.recoding_exit_mission_accomplished_hint2));
            tv_hint2.setText(fragment.getResources().getString(R.string.recoding_exit_mission_accomplished_hint3));

            contentView.findViewById(R.id.btn_no_exit).setOnClickListener(this);
            contentView.findViewById(R.id.btn_exit).setOnClickListener(this);
            return contentView;
        }


        @Override
        public View initPlayerExitView() {
            // Builds the v2 exit screen. isGameing takes priority over isMax and isCountDown, and
            // isCountDown overrides most of what isMax set.
            View contentView = getChildView();

            View btnNoExit = contentView.findViewById(R.id.btn_no_exit);
            Button btn_exit = contentView.findViewById(R.id.btn_exit);

            ImageView imageHint = contentView.findViewById(R.id.image_hint);
            ImageLoader.res(fragment.getFragmentActive(), R.drawable.icon_live_box_treasure_top_v2).into(imageHint);

            TextView tv_hint = contentView.findViewById(R.id.tv_hint);
            TextView tv_hint1 = contentView.findViewById(R.id.tv_hint1);

            TextView tv_hint2 = contentView.findViewById(R.id.tv_hint2);
            TextView tv_no_exit = contentView.findViewById(R.id.tv_no_exit_copy);
            TextView tv_exit = contentView.findViewById(R.id.tv_no_exit);

            if (fragment.isGameing) {
                tv_hint.setText(R.string.live_close_gameing_title);
                tv_hint1.setText(R.string.live_close_gameing_content);
                // Both no-exit labels, tv_no_exit_copy and tv_no_exit, receive the same string in
                // every branch.
                tv_no_exit.setText(R.string.live_close_gameing_cancel);
                tv_exit.setText(R.string.live_close_gameing_cancel);
                btn_exit.setText(R.string.live_close_gameing_ok);
                tv_hint2.setVisibility(View.GONE);
            } else {
                // isMax chooses the box-complete content and stay label over the
                // continue-recording ones. The title, second hint and exit label are the same in
                // both.
                if (fragment.isMax) {
                    tv_hint.setText(R.string.live_close_box_title_recording);
                    tv_hint1.setText(R.string.live_close_box_complete_content_recording);
                    tv_hint2.setText(R.string.live_close_box_complete_contnet_2_recording);
                    tv_no_exit.setText(R.string.live_close_box_complete_open_recording);
                    tv_exit.setText(R.string.live_close_box_complete_open_recording);
                    btn_exit.setText(R.string.live_close_box_quitting_recording);

                } else {
                    tv_hint.setText(R.string.live_close_box_title_recording);
                    tv_hint1.setText(R.string.live_close_box_content_recording);
                    tv_hint2.setText(R.string.live_close_box_complete_contnet_2_recording);
                    tv_no_exit.setText(R.string.live_close_box_continue_recording);
                    tv_exit.setText(R.string.live_close_box_continue_recording);
                    btn_exit.setText(R.string.live_close_box_quitting_recording);
                }
                // The countdown texts overwrite the title, content, both stay labels and the exit
                // label set just above, and hide hint2. For example, isMax true with isCountDown
                // true shows only the countdown texts.
                if (fragment.isCountDown) {
                    tv_hint.setText(R.string.live_close_gameing_title_recording);
                    tv_hint1.setText(R.string.live_close_gameing_content_recording);
                    tv_no_exit.setText(R.string.live_close_gameing_stay_recording);
                    tv_exit.setText(R.string.live_close_gameing_stay_recording);
                    btn_exit.setText(R.string.live_close_gameing_quiting_recording);

                    tv_hint2.setVisibility(View.GONE);
                }
            }

            // The exit views may be absent, so the listeners are attached only when found.
            if (btnNoExit != null)
                btnNoExit.setOnClickListener(this);

            if (btn_exit != null)
                btn_exit.setOnClickListener(this);

            return contentView;
        }


        @Override
        public View initAudienceMaxOpenView() {
            View contentView = getChildView();
            boolean v1 = fragment.TREASURE_VERSION.equals("version_one");
            TextView tv_content = contentView.findViewById(R.id.tv_hint1);
            ImageView image_hint = contentView.findViewById(R.id.image_hint);

            // The content is two resource strings joined by a newline, and it differs between
            // version one and v2.
            String content = null;
            if (v1) {
                content = fragment.getResources().getString(R.string.box_open_playing_hint2) + "\n"
                        + fragment.getResources().getString(R.string.box_open_playing_hint3);
            } else {
                ImageView iv_keys = contentView.findViewById(R.id.iv_keys);
                // Loads the keys picture from the "url" argument, which is an empty string when
                // the argument was not passed.
                ImageLoader.url(fragment != null ? fragment.getFragmentActive() : null, fragment.url).into(iv_keys);

                content = fragment.getResources().getString(R.string.live_treasure_plus_complete_content) + "\n"
                        + fragment.getResources().getString(R.string.live_treasure_plus_complete_countdown);
            }

            ImageLoader.res(fragment != null ? fragment.getFragmentActive() : null,
                    v1 ? R.drawable.icon_live_box_congrats_v1 : R.drawable.icon_live_box_congrats_v2).into(image_hint);

            tv_content.setText(content);
            return contentView;
        }

        /**
         * 中奖视图
         */
        @Override
        public View initAudienceOpenWinningView() {
            // Version one shows the first prize's image and count. v2 shows the score, rank title
            // and reward slots from extra and rewardList.
            View contentView = getChildView();
            if (fragment.TREASURE_VERSION.equals("version_one")) {
                if (fragment.getPrizeList() != null && fragment.getPrizeList().size() > 0) {
                    final LivePrizeModel prizeModel = fragment.getPrizeList().get(0);

                    ImageView iv_bg = contentView.findViewById(R.id.iv_bg);
                    ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_light).into(iv_bg);

                    ImageView image_hint = contentView.findViewById(R.id.image_hint);
                    ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_congrats).into(image_hint);

                    ImageView iv_prize_bg = contentView.findViewById(R.id.iv_prize_bg);
                    ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_prize_bg).into(iv_prize_bg);

                    ImageView image_box = contentView.findViewById(R.id.image_box);
                    final ProgressBar progressBar = contentView.findViewById(R.id.progress_bar);
                    // The progress bar is shown until the loader calls onFinish for the prize
                    // image, and then it is hidden.
                    progressBar.setVisibility(View.VISIBLE);
                    ImageLoader.url(fragment == null ? null : fragment.getFragmentActive(), prizeModel.img).setImageLoadResult(new ImageLoadResult(fragment != null ? fragment.getFragmentActive() : null) {
                        @Override
                        public void onFinish() {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }).into(image_box);

                    TextView tv_count = contentView.findViewById(R.id.tv_count);
                    // The count is turned into text by concatenation, so a count of 3 shows "3".
                    tv_count.setText(prizeModel.count + "");
                }

                // The marquee is set up even when the prize list is null or empty, and then it is
                // hidden if no marquee entries exist.
                setupMarquee(contentView);


                // This button gets its own listener instead of ViewImpl.onClick, so the fast
                // double-tap check does not apply. The dialog is dismissed before the whole prize
                // list goes to the knapsack listener. Without that listener a tap does nothing and
                // the dialog stays.
                contentView.findViewById(R.id.btn_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragment != null && fragment.getKnapsackListener() != null) {
                            fragment.dismiss();
                            fragment.getKnapsackListener().onClickKnapsackListener(fragment.getPrizeList());
                        }
                    }
                });
            } else {
                ImageView image_hint = contentView.findViewById(R.id.image_hint);

                FrameLayout layout = contentView.findViewById(R.id.layout);

                TextView tv_hint = contentView.findViewById(R.id.tv_hint);

                TextView tv_score = contentView.findViewById(R.id.tv_score);

                if (fragment != null && fragment.extra != null) {
                    tv_score.setText(fragment.extra.score);
                    // A rank of -1 keeps the layout's title. Any other rank is formatted into the
                    // playing string when liveType is 1 and into the recording string otherwise,
                    // so rank 4 passes "4".
                    if (fragment.extra.rank != -1) {
                        tv_hint.setText(String.format(fragment.getString(fragment.getLiveType() == 1 ? R.string.live_finished_game_title_playing : R.string.live_finished_game_title_recording), (fragment.extra.rank + "")));
                    }
                }

                // Reward slots are inflated into the frame with id layout inside this winning
                // screen, not the shell's frame.
                fillRewards(layout);

                ImageLoader.res(fragment.getFragmentActive(), R.drawable.icon_live_treasure_reward_bg).into(image_hint);

            }
            return contentView;
        }


        @Override
        public View initAudienceVersionChange() {
            // The close and OK views both go to onClick, which dismisses the dialog without
            // calling any listener.
            View contentView = getChildView();

            View iv_close = contentView.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(this);

            View btn_ok = contentView.findViewById(R.id.btn_ok);
            btn_ok.setOnClickListener(this);

            ImageView image_hint = contentView.findViewById(R.id.image_hint);
            ImageLoader.res(fragment != null ? fragment.getFragmentActive() : null,
                    R.drawable.icon_live_box_treasure_top_v2).into(image_hint);
            return contentView;
        }

        @Override
        public View initReceiveRewardInvalid() {
            // Shows only images. The screen can be left only through the close view wired in
            // getChildView.
            View contentView = getChildView();
            ImageView iv_bg = contentView.findViewById(R.id.iv_bg);
            ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_light_fail).into(iv_bg);

            ImageView image_hint = contentView.findViewById(R.id.image_hint);
            ImageView image_box = contentView.findViewById(R.id.image_box);

            ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_regrest_gift).into(image_box);

            ImageLoader.res(fragment == null ? null : fragment.getFragmentActive(), R.drawable.icon_live_box_regret).into(image_hint);

            ImageView iv_invalid = contentView.findViewById(R.id.iv_invalid);
            ImageLoader.res(fragment != null ? fragment.getFragmentActive() : null,
                    R.drawable.icon_live_box_invalid).into(iv_invalid);
            return contentView;
        }


        /**
         * Does nothing when rewardList is null or empty.
         */
        public final void fillRewards(FrameLayout layout) {
            if (fragment.rewardList == null || fragment.rewardList.isEmpty())
                return;

            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
            int size = fragment.rewardList.size();
            // one layout per reward count
            switch (size) {
                case 1:
                    // Inflating with layout as root attaches the slot views to it, which is why
                    // the findViewById calls below search layout.
                    inflater.inflate(R.layout.item_awards_1, layout);
                    break;
                case 2:
                    inflater.inflate(R.layout.item_awards_2, layout);
                    break;
                case 3:
                    inflater.inflate(R.layout.item_awards_3, layout);
                    break;
                case 4:
                    inflater.inflate(R.layout.item_awards_4, layout);
                    break;
                case 5:
                    inflater.inflate(R.layout.item_awards_5, layout);
                    break;
                case 6:
                    inflater.inflate(R.layout.item_awards_6, layout);
                    break;
            }
            // falls through to fill every slot down to the first
            switch (size) {
                case 6: {
                    ImageView iv_awards_6 = layout.findViewById(R.id.iv_awards_6);
                    TextView tv_awards_count_6 = layout.findViewById(R.id.tv_awards_count_6);

                    TreasureGiftModel model = fragment.rewardList.get(5);
                    ImageLoader.url(fragment.getFragmentActive(), model.icon).into(iv_awards_6);

                    // Counts are shown with a leading plus sign, so a count of 5 reads "+5".
                    tv_awards_count_6.setText("+" + model.count);
                }
                case 5: {
                    ImageView iv_awards_1 = layout.findViewById(R.id.iv_awards_5);
                    TextView tv_awards_count_1 = layout.findViewById(R.id.tv_awards_count_5);

                    TreasureGiftModel model = fragment.rewardList.get(4);
                    ImageLoader.url(fragment.getFragmentActive(), model.icon).into(iv_awards_1);

                    tv_awards_count_1.setText("+" + model.count);
                }
                case 4: {
                    ImageView iv_awards_1 = layout.findViewById(R.id.iv_awards_4);
                    TextView tv_awards_count_1 = layout.findViewById(R.id.tv_awards_count_4);

                    TreasureGiftModel model = fragment.rewardList.get(3);
                    ImageLoader.url(fragment.getFragmentActive(), model.icon).into(iv_awards_1);

                    tv_awards_count_1.setText("+" + model.count);
                }
                case 3: {
                    ImageView iv_awards_1 = layout.findViewById(R.id.iv_awards_3);
                    TextView tv_awards_count_1 = layout.findViewById(R.id.tv_awards_count_3);

                    TreasureGiftModel model = fragment.rewardList.get(2);
                    ImageLoader.url(fragment.getFragmentActive(), model.icon).into(iv_awards_1);

                    tv_awards_count_1.setText("+" + model.count);
                }
                case 2: {
                    ImageView iv_awards_1 = layout.findViewById(R.id.iv_awards_2);
                    TextView tv_awards_count_1 = layout.findViewById(R.id.tv_awards_count_2);

                    TreasureGiftModel model = fragment.rewardList.get(1);
                    ImageLoader.url(fragment.getFragmentActive(), model.icon).into(iv_awards_1);

                    tv_awards_count_1.setText("+" + model.count);
                }
                case 1: {
                    ImageView iv_awards_1 = layout.findViewById(R.id.iv_awards_1);
                    TextView tv_awards_count_1 = layout.findViewById(R.id.tv_awards_count_1);

                    TreasureGiftModel model = fragment.rewardList.get(0);
                    ImageLoader.url(fragment.getFragmentActive(), model.icon).into(iv_awards_1);

                    tv_awards_count_1.setText("+" + model.count);
                }
            }
        }

        public final void setupMarquee(View contentView) {
            // A null fragment, prize user or marquee list all become an empty list, so the adapter
            // always gets a non-null list.
            List<LivePrizeUserModel> list = fragment != null && fragment.getPrizeUser() != null ? fragment.getPrizeUser().marquee : null;
            if (list == null) list = new ArrayList<>();
            // Kept in the field so onDestroy can stop it. Each call replaces the previous
            // reference.
            recyclerView = contentView.findViewById(R.id.recycler_view);
            // An empty marquee is hidden, but it still receives an adapter and is started below.
            if (list.size() == 0) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            // Lays the winners out in one horizontal row for the auto-scrolling view.
            recyclerView.setLayoutManager(new FeedLinearLayoutManager(fragment.getContext(), RecyclerView.HORIZONTAL, false));
            LivePrizeAdapter arrivalSwapAdapter = new LivePrizeAdapter(list, fragment.getContext());
            recyclerView.setAdapter(arrivalSwapAdapter);
            recyclerView.start();
        }

        /**
         * view 点击事件
         *
         * @param v View
         */
        @Override
        public void onClick(View v) {
            // Repeated taps on the same view id that ClickUtils treats as a fast double tap are
            // ignored before any listener runs.
            if (ClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            switch (v.getId()) {
                case R.id.btn_cancel:
                    // The start-box listener receives the cancel with the fragment first, and only
                    // then is the dialog dismissed. Without that listener the dialog stays open.
                    if (fragment != null && fragment.getStartBoxListener() != null) {
                        fragment.getStartBoxListener().onClickCancelBoxListener(fragment);
                        fragment.dismissAllowingStateLoss();
                    }
                    break;
                case R.id.btn_open:
                    // Opening does not dismiss the dialog. The open-box listener receives the
                    // fragment and decides what follows.
                    if (fragment != null && fragment.getOpenBoxListener() != null) {
                        fragment.getOpenBoxListener().onClickOpenBoxListener(fragment);
                    }
                    break;
                case R.id.btn_start_senior_treasure:
                    if (fragment != null && fragment.getOpenBoxListener() != null) {
                        fragment.getOpenBoxListener().onClickStartSeniorBoxListener(fragment);
                    }
                    break;
                case R.id.btn_start:
                    if (fragment != null && fragment.getStartBoxListener() != null) {
                        fragment.getStartBoxListener().onClickStartBoxListener(fragment);
                    }
                    break;
                case R.id.btn_no_exit:
                    if (fragment != null && fragment.getExitListener() != null) {
                        fragment.getExitListener().onClickNoExitListener(fragment);
                    }
                    break;
                case R.id.btn_exit:
                    if (fragment != null && fragment.getExitListener() != null) {
                        fragment.getExitListener().onClickExitListener(fragment);
                    }
                    break;
                case R.id.iv_close:
                // Close and OK only dismiss and call no listener.
                case R.id.btn_ok:
                    if (fragment != null) {
                        fragment.dismissAllowingStateLoss();
                    }
                    break;
                case R.id.tv_refresh:
                    if (fragment != null) {
                        // The dialog is dismissed first, and then the reward listener, if any,
                        // receives the tapped refresh view.
                        fragment.dismissAllowingStateLoss();
                        if (fragment.getTreasureRewardListener() != null) {
                            fragment.getTreasureRewardListener().onTreasureRewardListener(v);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Gift list from the "data" argument. Only the v2 anchor max-open screen reads it.
     */
    public List<TreasureGiftModel> getGiftList() {
        return giftList;
    }

    /**
     * Prize list from the "prize" argument. Its first entry decides the version-one result screen.
     */
    public List<LivePrizeModel> getPrizeList() {
        return prizeList;
    }

    public OnClicKnapsackListener getKnapsackListener() {
        return knapsackListener;
    }

    public OnClickStartBoxListener getStartBoxListener() {
        return startBoxListener;
    }

    public OnClickOpenBoxListener getOpenBoxListener() {
        return openBoxListener;
    }

    public OnClickExitListener getExitListener() {
        return exitListener;
    }

    public OnTreasureRewardListener getTreasureRewardListener() {
        return treasureRewardListener;
    }

    /**
     * Source of the marquee entries shown by setupMarquee.
     */
    public LivePrizeUserBaseModel getPrizeUser() {
        return prizeUser;
    }

    /**
     * Defaults to 1, and the v2 winning title uses the playing string only for that value.
     */
    public int getLiveType() {
        return liveType;
    }

    public boolean isSeniorOpen() {
        return seniorOpen;
    }

    /**
     * maxKeys and maxMaps are formatted into the anchor start screen's hint. Both default to 0
     * when the arguments omit them.
     */
    public int getMaxKeys() {
        return maxKeys;
    }

    public int getMaxMaps() {
        return maxMaps;
    }
}
