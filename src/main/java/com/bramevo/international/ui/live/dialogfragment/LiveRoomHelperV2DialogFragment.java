/*
 * A helper dialog for a live room lets the host query, request, receive or refresh a box, and
 * refresh PK, shown centered at 330dp wide. On creation it reads hasBoxView and livePking from the
 * fragment held by LiveRoomInfoManager, sends a show event, renders texts from hasBoxView and
 * boxState, then wires clicks. A box click picks an HTTP call from hasBoxView and boxState. A
 * search response updates boxState and boxUrl and re-renders, while request, receive and refresh
 * responses show a toast chosen by type. A PK refresh builds a chat message and hands it to the
 * recording activity.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogLiveRoomHelperV2Binding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveRoomHelperBoxRefreshExtraModel;
import com.bramevo.international.ui.live.model.LiveRoomHelperBoxSearchExtraModel;
import com.bramevo.international.ui.live.model.LiveRoomHelperPKRefreshExtraModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.HashMap;

public class LiveRoomHelperV2DialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView; updateBoxView and the response callbacks all write to its views.
     */
    public DialogLiveRoomHelperV2Binding binding;
    //点击打开web url
    public String boxUrl;
    /**
     * When true the box button always calls refreshBox whatever boxState is, and
     * showBoxRefreshToast dismisses the dialog after most toasts.
     */
    public boolean hasBoxView = false;
    //是否开始pk
    public boolean livePking = false;
    /**
     * Status code from the last search response, 0 until one arrives; updateBoxView picks texts
     * and alpha from it, and onClick picks the request to send.
     */
    public int boxState = 0;

    /**
     * Creates the dialog with an empty argument bundle and shows it with the class simple name as
     * tag; the instance is returned to the caller.
     */
    public static LiveRoomHelperV2DialogFragment show(FragmentManager fm) {
        LiveRoomHelperV2DialogFragment dialog = new LiveRoomHelperV2DialogFragment();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(fm, LiveRoomHelperV2DialogFragment.class.getSimpleName());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A title feature must be requested before the content is set, so it happens here; the
        // transparent background lets the layout's own shape show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        binding = DialogLiveRoomHelperV2Binding.inflate(inflater, container, false);
        // Order matters: initData fills hasBoxView before updateBoxView renders from it, and
        // listeners are bound last.
        initData();
        updateBoxView();
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        if (window != null) {
            //去除默认的padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置背景
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            final WindowManager.LayoutParams params = window.getAttributes();
            //设置宽高
            params.width = UiUtils.dip2px(getContext(), 330);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }


    /**
     * If the recording fragment is absent both flags stay false, so the dialog renders the search
     * state. Exactly one show event is sent, the query one without a box view and the refresh one
     * with it.
     */
    private void initData(){
        getArguments();

        RecordingOnliveFragment recordingOnliveFragment = (RecordingOnliveFragment) LiveRoomInfoManager.getFragment();
        if (recordingOnliveFragment != null) {
            hasBoxView = recordingOnliveFragment.hasBoxView();
            livePking = recordingOnliveFragment.isLivePKing();
        }
        if (!hasBoxView) {
            ProtoLiveUtils.sendLiveWithLidUid(LiveProtos.Event.LIVE_HELPER_QUERY_BTN_SHOW, LiveRoomInfoManager.getInstance().getLid(), CommonTools.safeToLong(LiveRoomInfoManager.getInstance().getUid()));
        } else {
            ProtoLiveUtils.sendLiveWithLidUid(LiveProtos.Event.LIVE_HELPER_REFRESH_BTN_SHOW, LiveRoomInfoManager.getInstance().getLid(), CommonTools.safeToLong(LiveRoomInfoManager.getInstance().getUid()));
        }

    }

    private void updateBoxView(){
        if (binding == null) return;
        // Hides the spinner on every render, which is how the search callback clears it after
        // finishing.
        binding.rbBoxLoading.setVisibility(View.GONE);
        if (hasBoxView) {
            // With a box view the texts are fixed and boxState is not consulted.
            binding.tvBoxTips.setText(R.string.bd_live_treasurebox_pk_box_show_info);
            binding.btnBoxContent.setText(R.string.bd_live_treasurebox_pk_pk_miss_update);
        } else {
            //无box
            switch (boxState) {
                case 0:
                    binding.tvBoxTips.setText(R.string.bd_live_treasurebox_pk_box_miss_info);
                    binding.btnBoxContent.setText(R.string.bd_live_treasurebox_pk_box_miss_check);
                    break;
                case 1:
                    // Alpha 0.3 works as a disabled mark: onClick acts on the box button only when
                    // its alpha equals 1.
                    binding.btnBox.setAlpha(0.3f);
                    binding.tvBoxTips.setText(R.string.bd_live_treasurebox_pk_box_miss_result1);
                    break;
                case 2:
                    binding.btnBox.setAlpha(0.3f);
                    binding.tvBoxTips.setText(R.string.bd_live_treasurebox_pk_box_miss_result2);
                    break;
                case 3:
                    binding.tvBoxTips.setText(R.string.bd_live_treasurebox_pk_box_miss_result3);
                    binding.btnBoxContent.setText(R.string.bd_live_treasurebox_pk_box_miss_result3_button);
                    break;
                case 4:
                    binding.tvBoxTips.setText(R.string.bd_live_treasurebox_pk_box_miss_result4);
                    binding.btnBoxContent.setText(R.string.bd_live_treasurebox_pk_box_miss_result4_button);
                    break;
                case 5:
                    binding.tvBoxTips.setText(R.string.bd_live_treasurebox_pk_box_miss_result5);
                    binding.btnBoxContent.setText(R.string.bd_live_treasurebox_pk_box_miss_result5_button);
                    break;
                case 6:
                    binding.tvBoxTips.setText(R.string.bd_treasure_box_notfall);
                    binding.btnBox.setAlpha(0.3f);
                    break;
            }
        }
    }

    private void bindClickListeners(){
        if (binding == null) return;
        binding.btnBox.setOnClickListener(this);
        binding.btnPk.setOnClickListener(this);
        binding.close.setOnClickListener(this);
    }

    /**
     * Sends the click event, then asks the server for the box status of the current lid.
     * onUIUpdate stores status and url and logs the result, then onUIFinish re-renders from the
     * new boxState.
     */
    public final void searchBox(){
        final RecordingOnliveFragment recordingOnliveFragment = (RecordingOnliveFragment) LiveRoomInfoManager.getFragment();
        if (recordingOnliveFragment != null) {
            ProtoLiveUtils.sendLiveWithLidUid(LiveProtos.Event.LIVE_HELPER_QUERY_BTN_CLICK, LiveRoomInfoManager.getInstance().getLid(), CommonTools.safeToLong(LiveRoomInfoManager.getInstance().getUid()));
            LiveHttpUtils.searchBoxForHelper(new BluedUIHttpResponse<BluedEntity<Object, LiveRoomHelperBoxSearchExtraModel>>(getFragmentActive()) {
                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    if (binding == null) return;
                    updateBoxView();
                }

                @Override
                public void onUIUpdate(BluedEntity<Object, LiveRoomHelperBoxSearchExtraModel> entity) {
                    // A null entity or extra leaves boxState as it was, so the re-render shows the
                    // same texts.
                    if (entity != null && entity.extra != null) {
                        boxState = entity.extra.status;
                        boxUrl = entity.extra.url;
                        ProtoLiveUtils.sendLiveWithLidUidNum(LiveProtos.Event.LIVE_HELPER_QUERY_RESULT, LiveRoomInfoManager.getInstance().getLid(), CommonTools.safeToLong(LiveRoomInfoManager.getInstance().getUid()), boxState);
                    }
                }
            }, recordingOnliveFragment.getFragmentActive(), LiveRoomInfoManager.getInstance().getLid());
        }
    }

    /**
     * Used for boxState 5; receiveBox below does the same for state 4, both hiding the spinner
     * when done and showing the toast for extra.type.
     */
    public final void requestBox(){
        final RecordingOnliveFragment recordingOnliveFragment = (RecordingOnliveFragment) LiveRoomInfoManager.getFragment();
        if (recordingOnliveFragment != null) {
            LiveHttpUtils.callBoxForHelper(new BluedUIHttpResponse<BluedEntity<Object, LiveRoomHelperBoxRefreshExtraModel>>(getFragmentActive()){
                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    binding.rbBoxLoading.setVisibility(View.GONE);
                }
                @Override
                public void onUIUpdate(BluedEntity<Object, LiveRoomHelperBoxRefreshExtraModel> entity) {
                    if (entity != null && entity.extra != null) {
                        showBoxRefreshToast(entity.extra);
                    }
                }
            }, recordingOnliveFragment.getFragmentActive(), LiveRoomInfoManager.getInstance().getLid());
        }
    }

    public final void receiveBox(){
        final RecordingOnliveFragment recordingOnliveFragment = (RecordingOnliveFragment) LiveRoomInfoManager.getFragment();
        if (recordingOnliveFragment != null) {
            LiveHttpUtils.receiveBoxForHelper(new BluedUIHttpResponse<BluedEntity<Object, LiveRoomHelperBoxRefreshExtraModel>>(getFragmentActive()){
                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    binding.rbBoxLoading.setVisibility(View.GONE);
                }
                @Override
                public void onUIUpdate(BluedEntity<Object, LiveRoomHelperBoxRefreshExtraModel> entity) {
                    if (entity != null && entity.extra != null) {
                        showBoxRefreshToast(entity.extra);
                    }
                }
            }, recordingOnliveFragment.getFragmentActive(), LiveRoomInfoManager.getInstance().getLid());
        }
    }

    /**
     * Used whenever hasBoxView is true; unlike request and receive it logs a click event before
     * the call and the returned type after it.
     */
    public final void refreshBox(){
        final RecordingOnliveFragment recordingOnliveFragment = (RecordingOnliveFragment) LiveRoomInfoManager.getFragment();
        if (recordingOnliveFragment != null) {
            ProtoLiveUtils.sendLiveWithLidUid(LiveProtos.Event.LIVE_HELPER_REFRESH_BTN_CLICK, LiveRoomInfoManager.getInstance().getLid(), CommonTools.safeToLong(LiveRoomInfoManager.getInstance().getUid()));
            LiveHttpUtils.refreshBoxForHelper(new BluedUIHttpResponse<BluedEntity<Object, LiveRoomHelperBoxRefreshExtraModel>>(getFragmentActive()){
                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    binding.rbBoxLoading.setVisibility(View.GONE);
                }
                @Override
                public void onUIUpdate(BluedEntity<Object, LiveRoomHelperBoxRefreshExtraModel> entity) {
                    if (entity == null || entity.extra == null) {
                        return;
                    }
                    showBoxRefreshToast(entity.extra);
                    ProtoLiveUtils.sendLiveWithLidUidNum(LiveProtos.Event.LIVE_HELPER_REFRESH_RESULT, LiveRoomInfoManager.getInstance().getLid(), CommonTools.safeToLong(LiveRoomInfoManager.getInstance().getUid()), entity.extra.type);
                }
            }, recordingOnliveFragment.getFragmentActive(), LiveRoomInfoManager.getInstance().getLid());
        }
    }

    /**
     * Fades the box button first, blocking further box clicks, then picks a toast by type;
     * unlisted types show none. Type 0 and the common case of type 1 return early, so the dialog
     * stays open. Example: type 1 with hasBoxView true and trigger_box 0 gives the common toast
     * and no dismiss; with trigger_box 1 it gives the result1 toast and then the dialog is
     * dismissed.
     */
    public final void showBoxRefreshToast(LiveRoomHelperBoxRefreshExtraModel refreshExtraBean){
        binding.btnBox.setAlpha(0.3f);
        switch (refreshExtraBean.type) {
            case 0:
                showCommonToast();
                return;
            case 1:
                if (hasBoxView && refreshExtraBean.trigger_box == 0) {
                    showCommonToast();
                    return;
                } else {
                    ToastManager.showToast(R.string.bd_live_treasurebox_pk_box_update_result1);
                }
                break;
            case 2:
            case 6:
            case 7:
                ToastManager.showToast(R.string.bd_live_treasurebox_pk_box_update_result2);
                break;
            case 3:
                ToastManager.showToast(R.string.bd_live_treasurebox_pk_box_update_result3);
                break;
            case 4:
            case 5:
                ToastManager.showToast(R.string.bd_live_treasurebox_pk_box_update_result4);
                break;
            case 8:
            case 9:
                ToastManager.showToast(R.string.bd_live_treasurebox_pk_box_update_result_common);
                break;
        }
        if (hasBoxView) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * No spinner or alpha change here; only responses with extra reach handlePkRecords.
     */
    public final void refreshPk(){
        final RecordingOnliveFragment recordingOnliveFragment = (RecordingOnliveFragment) LiveRoomInfoManager.getFragment();
        if (recordingOnliveFragment != null) {
            LiveHttpUtils.refreshPKForHelper(new BluedUIHttpResponse<BluedEntity<Object, LiveRoomHelperPKRefreshExtraModel>>(getFragmentActive()){
                @Override
                public void onUIUpdate(BluedEntity<Object, LiveRoomHelperPKRefreshExtraModel> entity) {
                    if (entity == null || entity.extra == null) {
                        return;
                    }
                    handlePkRecords(entity.extra);
                }
            }, recordingOnliveFragment.getFragmentActive(), LiveRoomInfoManager.getInstance().getLid());
        }
    }

    public final void showCommonToast(){
        ToastManager.showToast(R.string.bd_live_treasurebox_pk_box_update_result_common);
    }

    /**
     * The common toast shows first, even when the records list is null. Then, only when the live
     * fragment sits in RecordingOnlineActivity, the treasure fields and records are packed into a
     * ChattingModel of type 145 and passed to the activity's onRecvNewMsg.
     */
    public final void handlePkRecords(LiveRoomHelperPKRefreshExtraModel pkExtraBean) {
        showCommonToast();
        if (pkExtraBean == null || pkExtraBean.records == null) {
            return;
        }
        Fragment fragment = LiveRoomInfoManager.getFragment();
        if (fragment != null
                && fragment.getActivity() instanceof RecordingOnlineActivity) {
            RecordingOnlineActivity activity = (RecordingOnlineActivity) fragment.getActivity();

            ChattingModel msg = new ChattingModel();
            // Created here so the puts below have a map to write into; records are stored
            // directly, not through MsgPackHelper.
            msg.msgMapExtra = new HashMap<>();
            msg.msgType = 145;
            MsgPackHelper.putMapValue(msg.msgMapExtra, "treasure_status", pkExtraBean.treasure_status);
            MsgPackHelper.putMapValue(msg.msgMapExtra, "treasure_repeat", pkExtraBean.treasure_repeat);
            MsgPackHelper.putMapValue(msg.msgMapExtra, "treasure_score", pkExtraBean.treasure_score);
            msg.msgMapExtra.put("records", pkExtraBean.records);
            activity.onRecvNewMsg(msg);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks on any of the three views are dropped before the id check.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_pk:
                // Alpha 1 stands for enabled; a faded button ignores the click.
                if (v.getAlpha() == 1) {
                    refreshPk();
                }
                break;
            case R.id.btn_box:
                if (v.getAlpha() == 1) {
                    // Spinner shown before dispatch; each request's onUIFinish hides it, and the
                    // state-3 branch hides it itself when it cannot open the page.
                    binding.rbBoxLoading.setVisibility(View.VISIBLE);
                    if (hasBoxView) {
                        refreshBox();
                        return;
                    }
                    // States not listed here send nothing.
                    switch (boxState) {
                        case 0:
                            searchBox();
                            break;
                        case 5:
                            requestBox();
                            break;
                        case 4:
                            receiveBox();
                            break;
                        case 3:
                            //打开H5
                            Fragment fragment = (RecordingOnliveFragment) LiveRoomInfoManager.getFragment();
                            // Needs both the live fragment, whose child manager hosts the web
                            // dialog, and a non-empty url from a search.
                            if (fragment != null && !TextUtils.isEmpty(boxUrl)) {
                                // Dismissed first, so the web dialog lives under the recording
                                // fragment rather than this one.
                                dismissAllowingStateLoss();
                                // Joins with & if the url already has a query, else with ?.
                                // Example: "x?a=1" at density 3 becomes
                                // "x?a=1&gravity=4&height=1401&title_top_left=20&title_top_right=20".
                                String finalBoxUrl = boxUrl + (boxUrl.contains("?") ? "&" : "?")
                                        + "gravity=4"
                                        + "&height=" + UiUtils.dip2px(getContext(), 467)
                                        + "&title_top_left=20"
                                        + "&title_top_right=20";
                                LiveWebViewDialogFragment.show(fragment.getChildFragmentManager(), finalBoxUrl, "");
                            } else {
                                binding.rbBoxLoading.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
                break;
        }
    }
}
