/*
 * Renders the home boost panel: the user's avatar under a circular progress overlay, a countdown
 * label, and either a horizontal list of recommended boost users or an empty view. Construction
 * inflates the layout, wires the start area's click, sets up the list, logs a show event, loads
 * the avatar and applies the current status from BoostManager. While boosting, setTime runs a
 * countdown whose ticks update the text and progress ring. When the countdown finishes, it resets
 * cached boost state and refreshes the status. Owners call setBoostRecommend to fill the list,
 * updateBoostStatus and updateMyAvatar to refresh, and onViewDestroy to release the countdown and
 * ring bitmap.
 */
package com.bramevo.international.ui.boost.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.das.client.vocative.VocativeProtos;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils;
import com.bramevo.international.ui.boost.adapter.NearbyBoostAdapter;
import com.bramevo.international.ui.boost.constant.BoostConstants;
import com.bramevo.international.ui.boost.fragment.BoostFragment;
import com.bramevo.international.ui.boost.fragment.BoostPayFragment;
import com.bramevo.international.ui.boost.manager.BoostManager;
import com.bramevo.international.ui.boost.model.BoostUser;
import com.bramevo.international.ui.boost.util.BoostPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ImageUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NearbyBoostLayout extends FrameLayout implements View.OnClickListener {
    public NearbyBoostAdapter adapter;
    public RecyclerView recyclerView;
    public View emptyView;
    public LinearLayout rootStartView;
    public ImageView avatarView;//我的头像
    public CircleProgressImageView headerForegroundView; // 头像前景圆圈
    public CountDownTextView countDownView;//倒计时TextView

    public NearbyBoostLayout(@NonNull Context context) {
        this(context, null);
    }

    public NearbyBoostLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so initView runs once for each instance built through them.
     */
    public NearbyBoostLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is inflated without a parent and then attached with addView using full width
        // and wrapped height.
        View root = View.inflate(context, R.layout.view_home_boost, null);
        recyclerView = root.findViewById(R.id.recycler_view_recommend);
        emptyView = root.findViewById(R.id.root_empty_view);

        rootStartView = root.findViewById(R.id.root_start_view);
        avatarView = root.findViewById(R.id.header_view);
        headerForegroundView = root.findViewById(R.id.header_foreground_view);
        countDownView = root.findViewById(R.id.count_down_view);
        rootStartView.setOnClickListener(this);
        // In right-to-left layouts the finger image is mirrored horizontally so it points the
        // other way.
        if (UiUtils.isRtl()) {
            View fingerView = root.findViewById(R.id.img_boost_finger);
            fingerView.setScaleX(-1f);
        }

        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewSpacing(context, 8, 0, 0));
        if (adapter == null) {
            adapter = new NearbyBoostAdapter();
            adapter.setHeaderAndEmpty(true);
            adapter.bindToRecyclerView(recyclerView);
        }

        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_MSG_SHOW);

        // The avatar loads here with no request host; updateMyAvatar can be called again later
        // with one.
        updateMyAvatar(null);
        updateBoostStatus();
    }

    /**
     * showEmptyState and showRecommendList toggle the same two views in opposite directions, so
     * only one is visible at a time.
     */
    public final void showEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(GONE);
        }

    }

    public final void showRecommendList() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int resId = view.getId();
        if (ClickUtils.isFastDoubleClick(resId)) {
            return;
        }
        if (R.id.root_start_view == resId) {
            BoostConstants.BoostStatus currentBoostStatus = BoostManager.get().getCurrentBoostStatus();
            // UN_PURCHASED opens the pay screen, while IDLE and BOOSTING open the boost screen.
            // Any other status opens nothing, but the click is still logged below.
            switch (currentBoostStatus) {
                case UN_PURCHASED -> {
                    BoostPayFragment.show(getContext(), 30, "msg_icon");
                }
                case IDLE, BOOSTING -> BoostFragment.show(getContext());
            }
            // The logged flag is true when free_count plus pay_count is positive. For example, 0
            // free and 2 paid gives true.
            ProtoMsgUtils.pushMsgBoost(MessageProtos.Event.MSG_BOOST_ICON_CLICK, BoostManager.get().getBoostCache().free_count + BoostManager.get().getBoostCache().pay_count > 0);
        }
    }

    /**
     * countDownView is nulled so that later null checks skip it. headerForegroundView keeps its
     * reference but has its bitmap recycled.
     */
    public void onViewDestroy() {
        if (countDownView != null) {
            countDownView.onDestroy();
            countDownView = null;
        }
        if (headerForegroundView != null) {
            headerForegroundView.recycleBitmap();
        }
    }

    /**
     * Visibility follows the adapter's data after replacement. An empty list shows the empty view,
     * and one or more users show the list.
     */
    public void setBoostRecommend(List<BoostUser> list) {
        adapter.setNewData(list);
        if (adapter.getData().size() > 0) {
            showRecommendList();
        } else {
            showEmptyState();
        }
    }

    /**
     * countDown is counted in seconds. Each tick writes the seconds text and passes
     * millisUntilFinished with totalDuration to the progress ring. Prefixing is off for the whole
     * value but on for seconds.
     */
    public void setTime(int countDown, int totalDuration) {
        countDownView.setTextFormat(true);
        countDownView
                .setOnCountDownTickListener((millisUntilFinished, seconds, textView) -> {
                    if (textView != null) {
                        textView.setText(seconds);
                    }

                    if (headerForegroundView != null) {
                        headerForegroundView.startProgress((int) millisUntilFinished, totalDuration);
                    }

                }).setOnCountDownFinishListener(() -> {
                    // When the countdown finishes, the cached countdown and call_status are zeroed
                    // before BoostManager reloads the status.
                    BoostManager.get().getBoostCache().countdown = 0;
                    BoostManager.get().getBoostCache().call_status = 0;
                    BoostManager.get().getBoostStatus(null, false, null);

                    if (headerForegroundView != null) {
                        headerForegroundView.endProgress();
                        headerForegroundView.setImageResId(R.drawable.icon_nearby_boost_head_cover);
                    }
                    // An avatar_audited value of 0 shows the in-review text, and any other value
                    // shows the boost title. updateBoostStatus applies the same rule.
                    if (UserInfo.getInstance().getLoginUserInfo().avatar_audited == 0) {
                        if (countDownView != null) {
                            countDownView.setText(getResources().getString(R.string.boost_in_review_en));
                        }
                    } else {
                        if (countDownView != null) {
                            countDownView.setText(getResources().getString(R.string.boost_show_title));
                        }
                    }

                    if (!BoostManager.get().isDialogVisible()) {//已经打开boost的弹窗，系统的弹窗就不再弹出来了
                        // The event is posted only when no boost dialog is visible. Otherwise the
                        // preference is cleared, so no finish window is queued for later.
                        LiveEventBus.get("nearby_hello_status").post(true);
                    } else {
                        BoostPreferencesUtils.setNeedPopBoostFinishWindow(false);
                    }

                }).setIsAddPrefix(false).setSecondsAddPrefix(true).startCountDown(countDown, TimeUnit.SECONDS);
    }

    public void updateBoostStatus() {
        BoostConstants.BoostStatus status = BoostManager.get().getCurrentBoostStatus();
        // Only BOOSTING starts a countdown from the cache and returns. Every other status falls
        // through to stop the countdown, show static text and reset the ring.
        switch (status) {
            case BOOSTING -> {
                setTime((int) BoostManager.get().getBoostCache().countdown, (int) BoostManager.get().getBoostCache().total_promote_duration);
                return;
            }
        }
        if (countDownView != null) {
            // Any running countdown is stopped first, so its listeners cannot overwrite the static
            // text set next.
            countDownView.onDestroy();

            if (UserInfo.getInstance().getLoginUserInfo().avatar_audited == 0) {
                countDownView.setText(getResources().getString(R.string.boost_in_review_en));
            } else {
                countDownView.setText(getResources().getString(R.string.boost_show_title));
            }
        }
        if (headerForegroundView != null) {
            headerForegroundView.endProgress();
            headerForegroundView.setImageResId(R.drawable.icon_nearby_boost_head_cover);
        }
    }

    public void updateMyAvatar(IRequestHost requestHost) {
        if (avatarView != null) {
            // The URL is built from the logged-in user's avatar and loaded as a circle, showing
            // the placeholder until the image arrives.
            String headUrl = ImageUtils.getHeaderUrl(0, UserInfo.getInstance().getLoginUserInfo().getAvatar());
            ImageLoader
                    .url(requestHost, headUrl)
                    .circle()
                    .placeholder(R.drawable.user_bg_round_black)
                    .into(avatarView);
        }
    }
}
