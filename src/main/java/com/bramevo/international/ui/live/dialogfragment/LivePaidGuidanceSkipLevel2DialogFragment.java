/*
 * Bottom-sheet dialog that shows a skip card's progress (complete out of beans), the time left
 * before it expires, and its icon, all taken from a SkipProgressModel. onCreateView inflates and
 * binds the layout only once per instance and reuses it afterwards. bindData fills the views and
 * subscribes to a shared countdown that closes the dialog when it runs out. setSkipModel can swap
 * the model later, and it rebinds only while the dialog is showing. The confirm button posts a
 * gift-list event and closes the dialog; the first display and the confirm click are each logged
 * only when targetId passes isLongString.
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

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LivePaidGuidanceSkipLevel2DialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Inflated once in onCreateView and kept when the view is recreated, so binding and the show
     * event run only once per fragment instance.
     */
    public View rootView;
    public ImageView skipCardImage;
    public TextView completeText;
    public TextView beansText;
    public TextView expireText;
    public TextView effectiveContentText;
    /**
     * Source of every value bindData shows; set by the constructor or by setSkipModel.
     */
    public SkipProgressModel skipModel;
    public long liveId;
    public String targetId;

    public LivePaidGuidanceSkipLevel2DialogFragment() {
    }

    /**
     * Arguments are kept only in fields, not in a Bundle, so a fragment recreated by the system
     * through the empty constructor has a null skipModel and bindData dismisses it.
     */
    public LivePaidGuidanceSkipLevel2DialogFragment(SkipProgressModel model, long liveId, String targetId) {
        this.skipModel = model;
        this.liveId = liveId;
        this.targetId = targetId;
    }

    /**
     * Called through initData when the view is first created, and from setSkipModel while the
     * dialog is showing; bindViews must already have filled the view fields this method writes to.
     */
    private void bindData() {
        if (skipModel == null) {
            dismissAllowingStateLoss();
            return;
        }
        completeText.setText(skipModel.complete + "");
        beansText.setText("/" + skipModel.beans);

        effectiveContentText.setText(String.format(getString(R.string.live_have_shortcut_effective_content), skipModel.beans + ""));

        // remaining time in seconds, shown rounded up to whole days, hours or minutes
        int seconds = skipModel.expire;
        // Each branch rounds up. 90000 s is 1 day with 3600 s left over, so it shows 2 days. 7201
        // s gives 2 hours plus a remainder, so it shows 3. 59 s gives 0 minutes plus a remainder,
        // so it shows 1. Exactly 0 s stays at 0 minutes.
        if (seconds >= 86400) {
            int day = seconds / 86400;
            if (seconds % 86400 > 0) {
                day ++;
            }
            expireText.setText(String.format(getString(R.string.live_have_shortcut_time_left_day), day + ""));
        } else if (seconds >= 3600) {
            // Because seconds is under 86400 in this branch, the products with 1000 stay below
            // 86,400,000 and fit in an int. Dividing by 3,600,000 ms gives the same result as
            // dividing seconds by 3600.
            int hour = seconds * 1000 / 3600000;
            if (seconds * 1000 % 3600000 > 0) {
                hour ++;
            }
            expireText.setText(String.format(getString(R.string.live_have_shortcut_time_left_hour), hour + ""));
        } else {
            int min = seconds * 1000 / 60000;
            if (seconds * 1000 % 60000 > 0) {
                min ++;
            }
            expireText.setText(String.format(getString(R.string.live_have_shortcut_time_left_minute), min + ""));
        }

        // The timer is given milliseconds (expire * 1000, at most Integer.MAX_VALUE) and is keyed
        // by a fixed name, so every instance observes the same countdown.
        LiveEventTimer.get("live_pay_guide_skip_level", (int) Math.min(Integer.MAX_VALUE, skipModel.expire * 1000L)).observe(this, new LiveTimerObserver() {
            @Override
            public void onChanged(Integer seconds) {
                if (seconds == null) {
                    return;
                }

                // A value of zero or below closes the dialog, but only while it is attached and
                // showing, so a tick that arrives after it has closed does nothing.
                if (seconds <= 0) {
                    if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                        dismissAllowingStateLoss();
                    }
                }
            }
        });

        ImageLoader.url(getFragmentActive(), skipModel.icon).into(skipCardImage);
    }

    /**
     * Runs before bindData, which writes into the text views and image looked up here.
     */
    private void bindViews(View rootView) {
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.tv_commit).setOnClickListener(this);
        ImageView topImage = rootView.findViewById(R.id.iv_title_bg);
        ImageView topBowImage = rootView.findViewById(R.id.iv_bow);
        skipCardImage = rootView.findViewById(R.id.iv_skip_card);

        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_skip_level_2_title_bg).into(topImage);
        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_paid_guidance_title_bow).into(topBowImage);

        completeText = rootView.findViewById(R.id.tv_complete);
        beansText = rootView.findViewById(R.id.tv_beans);
        expireText = rootView.findViewById(R.id.tv_expire);
        effectiveContentText = rootView.findViewById(R.id.tv_effective_content);

        // Runs once per instance, because bindViews is only reached when rootView is first
        // inflated.
        LivePreferencesUtils.setGuideUseSkipVisible(1);
    }

    private void initData() {
        bindData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Quick repeat taps on the same view are dropped, so the event post and the log below fire
        // once per tap.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_commit:
                // Posts true on this event key and closes right away, without waiting for any
                // reply.
                LiveEventBus.get("key_event_live_goto_gift_list", Boolean.class).post(true);
                // Logging happens only when isLongString accepts targetId, which is then passed to
                // Long.parseLong.
                if (ResourceUtils.isLongString(targetId)) {
                    ProtoLiveUtils.pushSkipLevelGuide(LiveProtos.Event.RICH_LEVEL_GET_SKIP_CARD_SEND_GIFT_CLICK, liveId, Long.parseLong(targetId));
                }
                dismissAllowingStateLoss();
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
        View v = inflater.inflate(R.layout.fragment_paid_guidance_skip_level_2, null);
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
        // The first call inflates, binds and logs the show event. Later calls reuse rootView and
        // first detach it from its old parent, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_paid_guidance_skip_level_2, container, false);
            bindViews(rootView);
            initData();
            if (ResourceUtils.isLongString(targetId)) {
                ProtoLiveUtils.pushSkipLevelGuide(LiveProtos.Event.RICH_LEVEL_GET_SKIP_CARD_SHOW, liveId, Long.parseLong(targetId));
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

    /**
     * The model is stored at once. If the dialog is not showing yet, the first bind in
     * onCreateView picks it up; otherwise the views are refreshed now.
     */
    public void setSkipModel(SkipProgressModel model) {
        this.skipModel = model;
        if (getDialog() != null && getDialog().isShowing()) {
            bindData();
        }
    }
}
