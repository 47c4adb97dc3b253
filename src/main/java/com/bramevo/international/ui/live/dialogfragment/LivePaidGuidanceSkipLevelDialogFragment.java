/*
 * Bottom-sheet dialog that prompts a recharge. It shows a skip card's name, description and icon
 * from a SkipProgressModel, plus a mm:ss countdown read from the shared "live_pay_guide" timer.
 * bindViews wires the views and two subscriptions. The timer subscription redraws the clock and
 * closes the dialog shortly after the countdown hits zero. A payment-success event removes that
 * timer and closes the dialog. The confirm button may leave the live view and open recharge; the
 * display and the click are each logged only when targetId passes isLongString.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class LivePaidGuidanceSkipLevelDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public View rootView;
    public TextView timeText;
    public TextView titleText;
    public TextView descText;
    public ImageView skipCardImage;
    /**
     * Supplies the name, description and icon; when it is null, bindData leaves those views as the
     * layout defines them.
     */
    public SkipProgressModel skipModel;
    public long liveId;
    public String targetId;

    public LivePaidGuidanceSkipLevelDialogFragment() {
    }

    public LivePaidGuidanceSkipLevelDialogFragment(SkipProgressModel model, long liveId, String targetId) {
        this.skipModel = model;
        this.liveId = liveId;
        this.targetId = targetId;
    }

    /**
     * Runs after bindViews in onCreateView. Unlike the countdown, these fields are read once and
     * are not refreshed.
     */
    private void bindData() {
        if (skipModel == null) {
            return;
        }

        titleText.setText(skipModel.name);
        descText.setText(skipModel.desc);

        ImageLoader.url(getFragmentActive(), skipModel.icon).into(skipCardImage);
    }

    /**
     * Returns the parent only when it is a PlayingOnliveFragment; otherwise it returns null, and
     * onClick then skips the recharge steps but still logs.
     */
    private PlayingOnliveFragment getLiveFragment() {
        if (getParentFragment() != null && getParentFragment() instanceof PlayingOnliveFragment) {
            return (PlayingOnliveFragment) getParentFragment();
        }
        return null;
    }

    /**
     * Date reads the int as milliseconds, and GMT keeps the value a plain duration, so 125000 is
     * shown as "02:05".
     */
    private void formatTime(int time) {
        Date date = new Date(time);
        DateFormat formatter = new SimpleDateFormat("mm:ss");
        // a duration, so the local time zone offset must not be applied
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        timeText.setText(formatter.format(date));
    }

    private void bindViews(View rootView) {
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.tv_commit).setOnClickListener(this);
        ImageView topImage = rootView.findViewById(R.id.iv_title_bg);
        ImageView topBowImage = rootView.findViewById(R.id.iv_bow);
        ImageView skipBg = rootView.findViewById(R.id.iv_skip_card_bg);
        skipCardImage = rootView.findViewById(R.id.iv_skip_card);
        ImageView paidBg = rootView.findViewById(R.id.iv_content_bg);

        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_paid_guidance_title_bg).into(topImage);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_paid_guidance_title_bow).into(topBowImage);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_skip_level_card).into(skipBg);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_skip_level_bg).into(paidBg);

        timeText = rootView.findViewById(R.id.tv_time);
        titleText = rootView.findViewById(R.id.tv_content_title);
        descText = rootView.findViewById(R.id.tv_desc);

        // Drawing the current value first fills the clock before the observer gets its first
        // change.
        formatTime(LiveEventTimer.get("live_pay_guide").getTime());
        LiveEventTimer.get("live_pay_guide").observe(this, timer -> {
            if (timer == null) {
                return;
            }

            // A value of zero schedules the close 200 ms later, and the check below still draws
            // 00:00 in the meantime. Negative values are neither drawn nor cause a close.
            if (timer == 0) {
                postDelaySafeRunOnUiThread(() -> dismissAllowingStateLoss(), 200L);
            }

            if (timer >= 0) {
                formatTime(timer);
            }
        });
        // A true payment-success post removes the shared countdown stored under "live_pay_guide"
        // and then closes the dialog, 200 ms after the event.
        LiveEventBus.get("google_pay_manager_success", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                postDelaySafeRunOnUiThread(() -> {
                    LiveEventTimer.removeKey("live_pay_guide");
                    dismissAllowingStateLoss();
                }, 200L);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_close:
                // Uses plain dismiss, while the timer and payment paths use
                // dismissAllowingStateLoss.
                dismiss();
                break;
            case R.id.tv_commit:
                // Recharge starts only when the parent is the live fragment and
                // checkIfNeedShowNotOutTips returns false. The live view is switched to its
                // floating form before PayUtils.toRecharge opens, and this dialog itself stays
                // open.
                if (getLiveFragment() != null && !getLiveFragment().checkIfNeedShowNotOutTips()) {
                    getLiveFragment().exitPlayingAndShowFloat();
                    PayUtils.toRecharge(AppInfo.getAppContext(), 3);
                }
                // Runs whether or not recharge started, but only when isLongString accepts
                // targetId before Long.parseLong.
                if (ResourceUtils.isLongString(targetId)) {
                    ProtoLiveUtils.pushSkipLevelGuide(LiveProtos.Event.RICH_LEVEL_PAY_GUIDE_CLICK, liveId, Long.parseLong(targetId));
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Full-width window anchored to the bottom and 415 dp tall, with no title, a transparent
        // background, and no dismissal on an outside touch.
        Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        dialog.getWindow().setBackgroundDrawable(dw);
        dialog.setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.fragment_paid_guidance_skip_level, null);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = UiUtils.dip2px(getContext(), 415);

        window.setBackgroundDrawableResource(R.color.transparent_white);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_white)));
        // The first call inflates, binds and logs the show event. Later calls reuse rootView,
        // detached from its old parent, so the timer and payment observers are registered only
        // once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_paid_guidance_skip_level, container, false);
            bindViews(rootView);
            bindData();
            if (ResourceUtils.isLongString(targetId)) {
                ProtoLiveUtils.pushSkipLevelGuide(LiveProtos.Event.RICH_LEVEL_PAY_GUIDE_SHOW, liveId, Long.parseLong(targetId));
            }
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
