/*
 * Builds the full-screen call page in code with no layout file and reads its ChannelModel from the
 * fragment arguments. It registers itself with ChannelManager as the call's IChannelView, so the
 * manager can place video views and report progress. Outgoing calls are dialed from onViewCreated,
 * while incoming ones wait for the answer button. Once the launch is reported, a one-second ticker
 * on the main looper adds to the manager's time and redraws it as mm:ss. Hang-up, peer offline,
 * engine error, failure and close each finish the host activity through finishPage.
 */
package com.bramevo.android.module.i1v1.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.chat.VideoChatHelper;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.flashvideo.model.FlashStickerModel;
import com.bramevo.android.module.i1v1.R;
import com.bramevo.android.module.i1v1.callback.IChannelView;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;

/**
 * The full-screen 1v1 call: the other side's video (or name while there is none), this side's
 * preview, the call's state and time, and the buttons to answer (an incoming call) and to hang
 * up. It binds itself to ChannelManager, which runs the call; while it is open
 * isInChannelRoom is true.
 */
public class ChannelFragment extends BaseFragment implements IChannelView {
    /**
     * The argument key shared by show, which writes the model, and onCreate, which reads it back.
     */
    private static final String ARG_MODEL = "channel_model";

    /** True while a call page is open. */
    public static boolean isInChannelRoom = false;

    /**
     * Bound to the main looper, so both runOnUi and the ticker touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ChannelModel model;
    private FrameLayout remoteHolder;
    private FrameLayout localHolder;
    private TextView statusView;
    private TextView answerView;
    /**
     * Set once by showLaunchView. It makes hangUp choose hangup over cancel and keeps the ticker
     * from being started twice.
     */
    private boolean connected;

    /**
     * Each run adds one second to ChannelManager's time and reposts itself a second later. It runs
     * until removeCallbacks(ticker), which finishPage, onDestroy and removeTimer all call.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            ChannelManager.getInstance().increaseTime(1);
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The model goes in as a Serializable argument, which ChannelModel implements, so
     * TerminalActivity hosts the fragment with the model in its arguments.
     */
    public static void show(Context context, ChannelModel model) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_MODEL, model);
        TerminalActivity.showFragment(context, ChannelFragment.class, args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave model null, and onViewCreated then closes the page instead of
        // binding a call.
        model = getArguments() == null ? null : (ChannelModel) getArguments().getSerializable(ARG_MODEL);
        // Tied to the fragment's lifetime rather than its view; it is cleared again in onDestroy.
        isInChannelRoom = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        remoteHolder = new FrameLayout(context);
        root.addView(remoteHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Sizes are in dp scaled by density. For example, at density 3.0 the preview is 330 by 480
        // px, sits 180 px from the top and 36 px from the end.
        float density = context.getResources().getDisplayMetrics().density;
        localHolder = new FrameLayout(context);
        FrameLayout.LayoutParams localParams = new FrameLayout.LayoutParams((int) (110 * density), (int) (160 * density), Gravity.TOP | Gravity.END);
        localParams.setMargins(0, (int) (60 * density), (int) (12 * density), 0);
        root.addView(localHolder, localParams);

        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setGravity(Gravity.CENTER);
        root.addView(statusView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        buttonParams.bottomMargin = (int) (48 * density);
        root.addView(buttons, buttonParams);
        TextView hangUpView = button(context, R.string.channel_hang_up, Color.RED);
        hangUpView.setOnClickListener(v -> hangUp());
        buttons.addView(hangUpView);
        answerView = button(context, R.string.channel_answer, Color.GREEN);
        // The button hides itself before answering, so a second tap cannot answer twice.
        answerView.setOnClickListener(v -> {
            answerView.setVisibility(View.GONE);
            ChannelManager.getInstance().answer();
        });
        buttons.addView(answerView);
        return root;
    }

    private TextView button(Context context, int text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (model == null) {
            finishPage();
            return;
        }
        // Per ChannelModel, types 2 and 3 are incoming video and voice, and only they show the
        // answer button.
        boolean incoming = model.callType == 2 || model.callType == 3;
        answerView.setVisibility(incoming ? View.VISIBLE : View.GONE);
        statusView.setText(TextUtils.isEmpty(model.remoteUserName) ? "" : model.remoteUserName);
        ChannelManager manager = ChannelManager.getInstance();
        manager.setFloatMode(false);
        // The page is bound as the manager's view before call(), so callbacks from dialing find
        // it.
        manager.setChannelRoom(model, this);
        // Type 4 restores the remote view of a running call, so like incoming calls it does not
        // dial. Types 0 and 1, and any other value, call out.
        if (!incoming && model.callType != 4) {
            manager.call();
        }
    }

    private void hangUp() {
        ChannelManager manager = ChannelManager.getInstance();
        // A launched call is hung up. One still dialing or ringing is cancelled with true, the
        // same argument engError uses.
        if (connected) {
            manager.hangup();
        } else {
            manager.cancel(true);
        }
        finishPage();
    }

    private void showTime() {
        long seconds = ChannelManager.getInstance().getTime();
        // For example, 125 seconds gives 02:05, and 6000 seconds gives 100:00, because minutes are
        // not capped. Locale.ROOT keeps the digits the same on any device locale.
        statusView.setText(String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    private void finishPage() {
        // The ticker is stopped first, so no tick runs against a finishing page. The isFinishing
        // check stops a second end path from finishing the activity again.
        handler.removeCallbacks(ticker);
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(ticker);
        isInChannelRoom = false;
        // When the call is in float mode the manager is left running; otherwise it is torn down
        // with the page.
        if (!ChannelManager.getIsFloat()) {
            ChannelManager.getInstance().onDestroy();
        }
    }

    @Override
    public ViewGroup getLocalViewHolder() {
        return localHolder;
    }

    @Override
    public ViewGroup getRemoteViewHolder() {
        return remoteHolder;
    }

    @Override
    public void addRemoteSurfaceView(SurfaceView remoteView, int uid) {
        // The holders are null before onCreateView, so a view that arrives that early is dropped.
        if (remoteView == null || remoteHolder == null) {
            return;
        }
        // Clearing first keeps at most one remote view, which isRemoteViewGone relies on by
        // counting children.
        remoteHolder.removeAllViews();
        remoteHolder.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addLocalSurfaceView(SurfaceView localView) {
        if (localView == null || localHolder == null) {
            return;
        }
        localHolder.removeAllViews();
        localHolder.addView(localView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void clearLocalSurfaceView() {
        if (localHolder != null) {
            localHolder.removeAllViews();
        }
    }

    @Override
    public SurfaceView getLocalSurfaceView() {
        // Only the first child counts, and only if it is a SurfaceView; otherwise the result is
        // null.
        if (localHolder != null && localHolder.getChildCount() > 0 && localHolder.getChildAt(0) instanceof SurfaceView) {
            return (SurfaceView) localHolder.getChildAt(0);
        }
        return null;
    }

    @Override
    public Context getCurrentContext() {
        return getContext();
    }

    @Override
    public boolean isRemoteViewGone() {
        // True before the view exists or while no remote video has been added.
        return remoteHolder == null || remoteHolder.getChildCount() == 0;
    }

    @Override
    public void runOnUi(Runnable runnable) {
        // The runnable is always posted, even from the main thread, so it runs after the current
        // message.
        handler.post(runnable);
    }

    @Override
    public void onReceiveText(ChattingModel textMsgModel) {
    }

    @Override
    public void onNetworkQuality(boolean finishReceive, boolean finishSend) {
    }

    @Override
    public void onUserOffLine() {
        // The peer leaving ends the call from this side too, with hangup rather than cancel.
        ChannelManager.getInstance().hangup();
        finishPage();
    }

    @Override
    public void engError() {
        ToastManager.showToast(R.string.operate_failed);
        ChannelManager.getInstance().cancel(true);
        finishPage();
    }

    @Override
    public void showLaunchView() {
        // launchSuccessCallback also routes here, so the connected flag makes the launch steps run
        // once.
        if (connected) {
            return;
        }
        connected = true;
        answerView.setVisibility(View.GONE);
        handler.post(ticker);
    }

    @Override
    public void showFailView(VideoChatHelper.CallFailed failed, String msg, int mediaFailed) {
        // An empty message falls back to the generic operate_failed text.
        ToastManager.showToast(TextUtils.isEmpty(msg) ? getString(R.string.operate_failed) : msg);
        finishPage();
    }

    @Override
    public void showCloseView(int reason) {
        finishPage();
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void launchSuccessCallback() {
        showLaunchView();
    }

    @Override
    public void buyStickerResult(FlashStickerModel value, boolean flag, boolean sendMsg) {
        // Only a successful purchase changes the engine's sticker; a failed one leaves the current
        // sticker as it is.
        if (flag) {
            ChannelManager.getInstance().updateStickerStatus(value);
        }
    }

    @Override
    public void cancelBuySticker() {
    }

    @Override
    public void removeTimer(boolean flag, boolean isLocal) {
        // Both flags are ignored. The method only stops the ticker and calls nothing on the
        // manager, so the counted time is not touched here.
        handler.removeCallbacks(ticker);
    }
}
