/*
 * Shows whether the user qualifies to apply as a live host and submits the application. onInitView
 * binds the views, sizes the header image and builds the agreement sentence. onLoadData then
 * fetches a LiveApplyInfoModel into applyInfo, and updateApplyViews redraws one of three states
 * chosen by rank and card count. The confirm button calls submitApply, which makes the same
 * three-way choice: apply directly, use a qualification card, or open the help page. Both network
 * paths require the agreed flag, which toggleProtocol flips and updateProtocolCheckBox shows as
 * the checkbox icon.
 */
package com.bramevo.international.ui.live.fragment;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.SimpleFragment;
import com.bramevo.android.framework.view.badgeview.DisplayUtil;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.model.LiveApplyCardModel;
import com.bramevo.international.ui.live.model.LiveApplyInfoModel;
import com.bramevo.international.ui.live.model.LiveApplyResultModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.view.GradientColorTextView;

public class LiveApplyFragment extends SimpleFragment {

    public CommonTopTitleNoTrans titleBar;
    public ImageView bgImage;
    public View desLayout;
    public TextView desText;
    public ImageView avatarStateIcon;
    public TextView fansText;
    public TextView likesText;
    public TextView beansText;
    public TextView scoreText;
    public TextView compareText;
    public ImageView cardIcon;
    public ImageView cardBgIcon;
    public TextView resultText;
    public TextView confirmButton;

    public View protocolLayout;
    public ImageView protocolCheckBox;
    public TextView protocolText;
    public GradientColorTextView chargeDesText;
    public GradientColorTextView chargeButton;

    /**
     * Stays null until the info request returns data. While it is null, updateApplyViews and
     * submitApply return at once, so the page keeps its layout defaults and the confirm button
     * does nothing.
     */
    public LiveApplyInfoModel applyInfo;
    /**
     * Starts false for every new instance and is changed only by toggleProtocol, so the user must
     * tick the box again each time the page opens.
     */
    public boolean agreed = false;

    @Override
    public int onSetRootViewId() {
        return R.layout.fragment_live_apply;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        titleBar = rootView.findViewById(R.id.live_apply_title);
        titleBar.setLeftClickListener(view -> goBack());
        titleBar.setCenterText(R.string.live_apply_title);
        titleBar.setRightEnabled(true);
        titleBar.setRightImg(R.drawable.icon_live_gift_help);
        titleBar.setRightClickListener(view -> showHelpPage());

        bgImage = rootView.findViewById(R.id.live_apply_bg_iv);
        // Keeps a 231:496 height-to-width ratio with integer math. For example, a width of 1080
        // gives 231*1080/496 = 502 px.
        int bgHeight = 231 * AppInfo.screenWidthForPortrait / 496;
        // A width below 43 px, including 0, yields a height under 20 (231*42/496 = 19), so a fixed
        // 175dp is used instead.
        if (bgHeight < 20) {
            bgHeight = DisplayUtil.dp2px(getContext(), 175);
        }
        ViewGroup.LayoutParams layoutParams = bgImage.getLayoutParams();
        layoutParams.height = bgHeight;
        bgImage.setLayoutParams(layoutParams);

        desLayout = rootView.findViewById(R.id.live_apply_des_layout);
        desText = rootView.findViewById(R.id.live_apply_des_tv);
        avatarStateIcon = rootView.findViewById(R.id.live_apply_avatar_state_iv);
        fansText = rootView.findViewById(R.id.live_apply_fans_tv);
        likesText = rootView.findViewById(R.id.live_apply_zan_tv);
        beansText = rootView.findViewById(R.id.live_apply_bean_tv);
        chargeDesText = rootView.findViewById(R.id.live_apply_charge_des_tv);
        chargeDesText.setGradientColors(new int[]{Color.parseColor("#00A0D4"), Color.parseColor("#F7B500")});
        chargeButton = rootView.findViewById(R.id.live_apply_charge_btn);
        chargeButton.setGradientColors(new int[]{Color.parseColor("#F89D00"), Color.parseColor("#FA6600")});
        scoreText = rootView.findViewById(R.id.live_apply_calculate_score_tv);
        compareText = rootView.findViewById(R.id.live_apply_calculate_compare_tv);
        resultText = rootView.findViewById(R.id.live_apply_result_tv);
        cardIcon = rootView.findViewById(R.id.live_apply_card_iv);
        cardBgIcon = rootView.findViewById(R.id.live_apply_card_bg_iv);
        confirmButton = rootView.findViewById(R.id.live_apply_confirm_btn);
        protocolLayout = rootView.findViewById(R.id.live_apply_protocol_layout);
        protocolCheckBox = rootView.findViewById(R.id.live_apply_protocol_iv);
        protocolText = rootView.findViewById(R.id.live_apply_protocol_tv);

        // The agreement name is formatted into the sentence and then located with indexOf, so only
        // that part is colored. The localized sentence must contain agrText verbatim for the span
        // range to be valid.
        String agrText = getString(R.string.live_apply_protocol);
        String allText = getString(R.string.live_apply_read_agree, agrText);
        int start = allText.indexOf(agrText);
        SpannableStringBuilder span = new SpannableStringBuilder(allText);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#1F6AEB")), start, start + agrText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(span, TextView.BufferType.SPANNABLE);

        // applyInfo is still null here, so updateApplyViews returns without changes. Real values
        // are drawn when onLoadData's response arrives.
        updateProtocolCheckBox();
        updateApplyViews();
    }

    @Override
    public void onInitListener() {
        super.onInitListener();
        rootView.findViewById(R.id.live_apply_charge_layout).setOnClickListener(view -> toRecharge());
        confirmButton.setOnClickListener(view -> submitApply());
        protocolCheckBox.setOnClickListener(view -> toggleProtocol());
        protocolText.setOnClickListener(view -> showProtocolPage());
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        // Replaces applyInfo only when the result carries a single data item. An empty or missing
        // result leaves the current state on screen.
        LiveHttpUtils.getApplyInfo(UserInfo.getInstance().getUserId(),
                new BluedUIHttpResponse<BluedEntityA<LiveApplyInfoModel>>(getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntityA<LiveApplyInfoModel> result) {
                        if (result != null && result.getSingleData() != null) {
                            applyInfo = result.getSingleData();
                            updateApplyViews();
                        }
                    }

                    @Override
                    public void onUIFinish() {
                        super.onUIFinish();
                        // Runs after every response, so the loading state is cleared whether the
                        // request succeeded or not.
                        hideLoading();
                    }

                    @Override
                    public void onUIStart() {
                        super.onUIStart();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Measures the can-apply description as a single line with desText's paint. If it would be
        // wider than 245dp, the description block is moved down to a 24dp top margin.
        String oneLineText = getString(R.string.live_apply_can_apply_des);
        float oneLineWidth = desText.getPaint().measureText(oneLineText);
        float desMaxWidth = DisplayUtil.dp2px(getContext(), 245);
        if (oneLineWidth > desMaxWidth) {
            // This cast assumes desLayout's parent is a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) desLayout.getLayoutParams();
            layoutParams.topMargin = DisplayUtil.dp2px(getContext(), 24);
            desLayout.setLayoutParams(layoutParams);
        }
    }

    public final void toRecharge() {
        PayUtils.toRecharge(getActivity(), 2);
    }

    public final void goBack() {
        getActivity().onBackPressed();
    }

    /**
     * 提交申请
     */
    public final void submitApply() {
        if (applyInfo == null) {
            return;
        }

        // Uses the same threshold of 50 as updateApplyViews, so the action matches the button
        // label. For example, rank 62 applies directly, rank 30 with a card count of 2 uses a
        // card, and rank 30 with no card opens the help page.
        if (applyInfo.rank >= 50) {
            if (!agreed) {
                ToastManager.showToast(getString(R.string.live_apply_should_read_agree, getString(R.string.live_apply_protocol)));
                return;
            }

            // Records the click only after the agreement check passes, so refused taps are not
            // counted.
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_APPLY_CLICK);

            showLoading();
            LiveHttpUtils.ApplyLiveAnchor(new BluedUIHttpResponse<BluedEntityA<LiveApplyResultModel>>(getFragmentActive()) {

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    hideLoading();
                    // The help page opens after every finished request, whether it succeeded or
                    // failed, following the result toast.
                    showHelpPage();
                }

                @Override
                public void onUIUpdate(BluedEntityA<LiveApplyResultModel> result) {
                    // Only success == 1 counts as success. Any other value, or a missing payload,
                    // shows the failure toast.
                    if (result != null && result.getSingleData() != null && result.getSingleData().success == 1) {
                        ToastManager.showToast(getString(R.string.live_apply_success));

                    } else {
                        ToastManager.showToast(getString(R.string.live_apply_failed));
                    }
                }
            });

            return;
        }

        // 使用资格卡
        if (applyInfo.card != null && applyInfo.card.count > 0) {
            if (!agreed) {
                ToastManager.showToast(getString(R.string.live_apply_should_read_agree, getString(R.string.live_apply_protocol)));
                return;
            }

            showLoading();
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_USE_CARD_CLICK);

            LiveHttpUtils.ApplyLiveUseCard(new BluedUIHttpResponse<BluedEntityA<LiveApplyResultModel>>(getFragmentActive()) {
                @Override
                public void onUIUpdate(BluedEntityA<LiveApplyResultModel> result) {
                    if (result != null && result.getSingleData() != null && result.getSingleData().success == 1) {
                        ToastManager.showToast(getString(R.string.live_use_success));

                    } else {
                        // Every non-success result on this path is reported as an expired card.
                        ToastManager.showToast(getString(R.string.live_apply_card_expire));
                    }
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    hideLoading();
                    showHelpPage();
                }
            });

            return;
        }

        // Users with neither rank nor card see the "how to get qualification" button, which leads
        // here.
        showHelpPage();
    }

    /**
     * 切换协议checkbox状态
     */
    public final void toggleProtocol() {
        // Flips the flag and redraws the icon together, so the checkbox image always matches the
        // flag.
        agreed = !agreed;

        updateProtocolCheckBox();
    }

    /**
     * 跳转到协议页面
     */
    public final void showProtocolPage() {
        WebViewShowInfoFragment.show(getActivity(), H5Url.get(53));
    }

    /**
     * 跳转到帮助页面
     */
    public final void showHelpPage() {
        WebViewShowInfoFragment.show(getActivity(), H5Url.get(52));
    }

    /**
     * Redraws the stats and picks one of three layouts. The order of the checks gives rank
     * priority over cards, matching submitApply.
     */
    public final void updateApplyViews() {
        if (applyInfo == null) {
            return;
        }

        if (applyInfo.avatar == 1) {
            avatarStateIcon.setVisibility(View.VISIBLE);
        } else {
            avatarStateIcon.setVisibility(View.GONE);
        }
        // Stats are shown with a "+" prefix; for example, 12 fans shows as "+12".
        fansText.setText("+" + applyInfo.fans);
        likesText.setText("+" + applyInfo.likes);
        beansText.setText("+" + applyInfo.beans);
        scoreText.setText(String.valueOf(applyInfo.score));

        // 设置比例文本中特定文字为颜色#1F6AEB
        String compareTemp = applyInfo.rank + "%";
        // This local variable shadows the field of the same name, so the TextView is reached
        // through this.compareText below. For example, rank 63 gives "63%", which is then colored
        // inside the sentence.
        String compareText = getString(R.string.live_apply_compare, compareTemp);
        int start = compareText.indexOf(compareTemp);
        SpannableStringBuilder span = new SpannableStringBuilder(compareText);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#1F6AEB")), start, start + compareTemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.compareText.setText(span, TextView.BufferType.SPANNABLE);

        if (applyInfo.rank >= 50) {
            confirmButton.setText(R.string.live_apply_right_now);
            confirmButton.setBackgroundResource(R.drawable.shape_round_white_solid_44);
            scoreText.setBackgroundResource(R.drawable.live_apply_score_bg);
            scoreText.setTextColor(Color.parseColor("#30BC33"));
            resultText.setText(R.string.live_apply_can_apply);
            resultText.setVisibility(View.VISIBLE);
            cardIcon.setVisibility(View.GONE);
            cardBgIcon.setVisibility(View.GONE);
            protocolLayout.setVisibility(View.VISIBLE);

        } else if (applyInfo.card != null && applyInfo.card.count > 0) {
            confirmButton.setText(getString(R.string.live_apply_use_card));
            confirmButton.setTextColor(Color.WHITE);
            confirmButton.setBackgroundResource(R.drawable.shape_round_a83edd_solid_44);
            scoreText.setBackgroundResource(R.color.transparent);
            scoreText.setTextColor(Color.parseColor("#8F8F8F"));
            // INVISIBLE keeps the space resultText takes up so the layout does not shift. Its text
            // is left as it was.
            resultText.setVisibility(View.INVISIBLE);
            cardIcon.setVisibility(View.VISIBLE);
            cardBgIcon.setVisibility(View.VISIBLE);
            protocolLayout.setVisibility(View.VISIBLE);

        } else {
            confirmButton.setText(R.string.live_apply_how_to_get_qualification);
            confirmButton.setTextColor(Color.parseColor("#B865EE"));
            confirmButton.setBackgroundResource(R.drawable.shape_round_border_b85cd1_trans_solid_44);
            scoreText.setBackgroundResource(R.color.transparent);
            scoreText.setTextColor(Color.parseColor("#8F8F8F"));
            resultText.setText(R.string.live_apply_can_apply_later);
            resultText.setVisibility(View.VISIBLE);
            cardIcon.setVisibility(View.GONE);
            cardBgIcon.setVisibility(View.GONE);
            // The agreement row is hidden because this state makes no request that needs
            // agreement.
            protocolLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called after every change to agreed and once at setup, so the image never drifts from the
     * flag.
     */
    public final void updateProtocolCheckBox() {
        if (agreed) {
            protocolCheckBox.setImageResource(R.drawable.live_apply_checked);

        } else {
            protocolCheckBox.setImageResource(R.drawable.live_apply_uncheck);
        }
    }
}
