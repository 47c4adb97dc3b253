/*
 * Shows a full-screen preview of a doodle template and lets the viewer like it, collect it, submit
 * it to group chat or send it to friends, logging tracking events along the way. show() stores the
 * model in a field, and onCreateView inflates the binding and calls initView. initView loads the
 * background images and then loadTemplateContent, which either applies the model's status at once
 * or first fetches the detail from the server. applyTemplateStatus starts the preview, picks one
 * of three layouts by status and copies the status into currentStatus, which onClick then uses to
 * decide what the main button does. Successful like and share requests change templateBean and
 * post it under one LiveEventBus key.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveScrawlDrawPreviewLayoutBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.ScrawlDrawPreView;
import com.bramevo.international.ui.live.fragment.DoodleShareGaylleryFragment;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class LiveScrawlDrawPreViewFragment extends BaseDialogFragment implements View.OnClickListener{
    /**
     * Null until onCreateView inflates it, which is why initView and bindClickListeners return
     * early without it.
     */
    public FragmentLiveScrawlDrawPreviewLayoutBinding binding;
    /**
     * Set by show() before the dialog is shown. loadTemplateDetail may replace it with the server
     * copy, and the like and share callbacks change its fields in place.
     */
    public DoodleTemplateModel templateBean;
    /**
     * Holds the status last applied by applyTemplateStatus, and becomes 2 after a successful
     * share. It stays 0 until a status is applied, and then bt_one clicks match no branch.
     */
    public int currentStatus;

    private void initView(){
        if (binding == null) {
            return;
        }
        binding.titleView.setCenterText(R.string.live_doodle_dialog_title);
        binding.titleView.setTitleColor(R.color.black);
        binding.titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no model, none of the loading, click binding or exposure logging happens.
        if (templateBean != null) {
            loadBackgrounds();
            loadTemplateContent();
            bindClickListeners();

            // 从分享过来的首次预览弹窗曝光
            if (templateBean.fromStatus == LiveProtos.Status.SHARE_LINK) {
                 ProtoLiveUtils.doodlePreviewDialogEvent(LiveProtos.Event.LIVE_GRAFFITI_PREVIEW_SHOW,
                    "" + templateBean.template_id, templateBean.fromStatus);
             } else {
                 // Any source other than a share link logs the generic craft-show event without a
                 // template id.
                 ProtoLiveUtils.doodleSimpleEvent(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_CRAFT_SHOW);
             }


        }
    }


    private void openAuthorProfile(){
        // These are the same conditions that make bindTemplateInfo hide the "more" row, so the
        // profile opens only when an author entry is visible.
        if (templateBean != null && templateBean.author_info != null && templateBean.is_enable_hide != 1
            && templateBean.noNeedGotoProfile != 1) {

            DoodleShareGaylleryFragment.show(getContext(), templateBean.author_info);
        }
    }

    private void toggleLike(){
        if (templateBean == null) {
            return;
        }
        // The request code comes from the current selection: "13" when the like view is already
        // selected, "12" when it is not.
        String status = binding.viewLike.isSelected() ? "13" : "12";

        LiveHttpUtils.likeTemplate(status, "" + templateBean.template_id, new BluedUIHttpResponse<BluedEntity>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String message) {
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                // The view, liked_count and is_liked change only after a code-200 reply, so a
                // failed request leaves them as they were.
                if (bluedEntity != null && bluedEntity.code == 200 && binding.viewLike != null) {
                    if (binding.viewLike.isSelected()) {
                        binding.viewLike.setSelected(false);
                        templateBean.liked_count--;
                        templateBean .is_liked = 0;
                    } else {
                        binding.viewLike.setSelected(true);
                        templateBean.liked_count++;
                        templateBean.is_liked = 1;
                    }

                    // The like path posts the shared model with event_type 0 and the share path
                    // posts it with 1, under the same key.
                    templateBean.event_type = 0;
                    LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW").post(templateBean);
                }
            }
        });
    }

    private void collectTemplate(){
        // Requires a non-null templateBean, because its template_id is read while building the
        // request arguments.
        LiveHttpUtils.collectDoodleTemplate(new BluedUIHttpResponse<BluedEntity>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String message) {
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                if (bluedEntity != null && bluedEntity.code == 200 && binding.viewLike != null) {
                    ToastManager.showToast(R.string.live_doodle_add_success);
                }
            }
        }, getFragmentActive(), 10, templateBean.template_id);


        // This event is logged as soon as the click happens, whatever the request later returns.
        if (templateBean != null && templateBean.fromStatus == LiveProtos.Status.SHARE_LINK) {
            ProtoLiveUtils.doodlePreviewDialogEvent(LiveProtos.Event.LIVE_GRAFFITI_PREVIEW_SAVE_CLICK,
                    "" + templateBean.template_id, templateBean.fromStatus);
        }

    }

    /**
     * The model goes into a field rather than the arguments Bundle, so it is in place before
     * show() schedules the transaction and before initView reads it. The tag is an empty string.
     */
    public static LiveScrawlDrawPreViewFragment show(FragmentManager fragmentManager, DoodleTemplateModel templateBean) {

        LiveScrawlDrawPreViewFragment fragment = new LiveScrawlDrawPreViewFragment();
        fragment.templateBean = templateBean;
        fragment.show(fragmentManager, "");
        return fragment;
    }


    /**
     * 绑定所有点击事件
     */
    private void bindClickListeners() {
        if (binding == null) {
            return;
        }

        // All seven views share this fragment's onClick, which dispatches by view id.
        binding.imPlay.setOnClickListener(this);
        binding.imHeader.setOnClickListener(this);
        binding.viewLike.setOnClickListener(this);
        binding.btOne.setOnClickListener(this);
        binding.viewRadioButton.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
        binding.viewSent.setOnClickListener(this);

    }


    private void loadTemplateDetail() {
        if (templateBean == null) {
            return;
        }
        // info_type is 1 only when the preview was opened with TOP status, and 0 otherwise.
        int info_type = (templateBean.fromStatus == LiveProtos.Status.TOP ? 1 : 0);

        LiveHttpUtils.getTemplate(templateBean.template_id, info_type, new BluedUIHttpResponse<BluedEntity<DoodleTemplateModel, BluedEntityBaseExtra>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String message) {
                hideLoading();
                return super.onUIFailure(code, message);
            }
            @Override
            public void onUIUpdate(BluedEntity<DoodleTemplateModel, BluedEntityBaseExtra> entity) {
                // On success, newModel.copyNative receives the current model before newModel
                // replaces it. The progress view is then hidden by the preview's onLoadImageFinish
                // callback set in setupPreview.
                if (entity != null && !entity.data.isEmpty()) {
                    DoodleTemplateModel newModel = entity.data.get(0);
                    if (newModel != null) {
                        newModel.copyNative(templateBean);
                        templateBean = newModel;
                        applyTemplateStatus(templateBean);
                        return;
                    }
                }
                // An empty result or a null first item falls through to here. hideLoading also
                // hides bt_one, so the dialog is left without an action button.
                hideLoading();
            }
        });
    }


    /**
     * Builds comma-separated uid lists for session types 2 and 3 and ignores other types. For
     * example, uid 5 (type 2), uid 7 (type 3) and uid 9 (type 2) give "5,9" and "7". Only the
     * tracking event is sent here; the messages themselves go out in showShareFriendsDialog.
     */
    public final void sendShareToFriends(List<LiveInvitationRankEntity> list) {
        StringBuilder sessionType2Uids = new StringBuilder();
        StringBuilder sessionType3Uids = new StringBuilder();
        for (LiveInvitationRankEntity entity : list) {
            if (entity.sessionType == 2) {
                if (sessionType2Uids.length() == 0) {
                    sessionType2Uids.append(entity.uid);
                } else {
                    sessionType2Uids.append("," + entity.uid);
                }
            }
            if (entity.sessionType == 3) {
                if (sessionType3Uids.length() == 0) {
                    sessionType3Uids.append(entity.uid);
                } else {
                    sessionType3Uids.append("," + entity.uid);
                }
            }
        }
        if (templateBean != null) {
            ProtoLiveUtils.doodlePreviewShareFriend(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_SUCCESS_SHARE_CLICK,
                    sessionType2Uids.toString(), sessionType3Uids.toString(), "" + templateBean.template_id);
        }
    }

    /**
     * Keeps the radio view's selected state and the label color in step. shareTemplate later reads
     * that selected state.
     */
    public final void updateRadioButton(boolean selected){
        if (selected) {
            binding.viewRadioButton.setSelected(true);
            binding.tvNoName.setTextColor(getResources().getColor(R.color.color_1a7bed));
        } else {
            binding.viewRadioButton.setSelected(false);
            binding.tvNoName.setTextColor(getResources().getColor(R.color.color_4b6583));
        }

    }

    public final void shareTemplate(){
        // share_nickname is 1 only when the radio view is selected at the moment of sharing.
        int share_nickname = 0;
        if (binding.viewRadioButton.isSelected()) {
            share_nickname = 1;
        }
        LiveHttpUtils.templateShare(templateBean.template_id, share_nickname, new BluedUIHttpResponse<BluedEntity>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String message) {
                // Error 4221040 opens the money-to-beans flow, whose close callback then shows the
                // purchase prompt. Error 4032007 shows the prompt directly. Both return true; any
                // other code goes to the default failure handling.
                if (code == 4221040) {
                    // 友贝或者贝贝不足
                    LiveUtil.Companion.dealMoneyToBeansNotEnough(getChildFragmentManager(), getFragmentActive(),"NO_ENOUGH_FROM_SCRAWL_CREATE", new NewMoneyToBeansDialog.CloseCallback() {
                        @Override
                        public void onClose() {
                            // 提示购买钻石去充值弹窗
                            showNotEnoughPurchaseDialog();
                        }
                    });
                    return true;
                } else if (code == 4032007) {
                    showNotEnoughPurchaseDialog();
                    return true;
                }
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                // currentStatus and the model's status both become 2 before the layout switches.
                // That would send a later bt_one click to the friend-share dialog, although
                // showCheckingState hides that button.
                if (bluedEntity.code == 200) {

                    currentStatus = 2;
                    templateBean.status = 2;
                    templateBean.event_type = 1;
                    showCheckingState();
                    LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW").post(templateBean);
                    ToastManager.showToast(R.string.live_doodle_share_success);
                }
            }
        });
    }
    /**
     * Layout for status 2: the action button and radio row are hidden, only the first two tips
     * show, and the checking overlay replaces the play button.
     */
    public final void showCheckingState() {
        binding.btOne.setVisibility(View.GONE);
        binding.llRadioButton.setVisibility(View.GONE);
        binding.llTips1.setVisibility(View.VISIBLE);
        binding.llTips2.setVisibility(View.VISIBLE);
        binding.llTips3.setVisibility(View.GONE);
        binding.llTips4.setVisibility(View.GONE);
        binding.llTips5.setVisibility(View.GONE);

        binding.tvTips1.setText(R.string.live_doodle_checking_tips_1);
        binding.tvTips2.setText(R.string.live_doodle_checking_tips_2);

        binding.frChecking.setVisibility(View.VISIBLE);
        binding.imPlay.setVisibility(View.GONE);
    }

    /**
     * Layout for status 1: the button gets the create text, the nickname radio row appears reset
     * to unselected, and all five tips are shown.
     */
    public final void showShareState() {
        binding.btOne.setText(R.string.live_doodle_dialog_create);
        binding.llRadioButton.setVisibility(View.VISIBLE);
        updateRadioButton(false);
        binding.llTips1.setVisibility(View.VISIBLE);
        binding.llTips2.setVisibility(View.VISIBLE);
        binding.llTips3.setVisibility(View.VISIBLE);
        binding.llTips4.setVisibility(View.VISIBLE);
        binding.llTips5.setVisibility(View.VISIBLE);
        binding.tvTips1.setText(R.string.live_doodle_share_bottom_tips_1);
        binding.tvTips2.setText(R.string.live_doodle_share_bottom_tips_2);
        binding.tvTips3.setText(R.string.live_doodle_share_bottom_tips_3);
        binding.tvTips4.setText(R.string.live_doodle_share_bottom_tips_4);
        binding.tvTips5.setText(R.string.live_doodle_share_bottom_tips_5);
    }

    /**
     * Used when the detail load fails or returns nothing, so the progress view and the action
     * button both disappear.
     */
    public final void hideLoading() {
        if (binding.loadingProgress != null) {
            binding.loadingProgress.setVisibility(View.GONE);
        }
        if (binding.btOne != null) {
            binding.btOne.setVisibility(View.GONE);
        }
    }

    /**
     * setupPreview runs before the switch for every status, so the preview starts even when the
     * layout only hides bt_one.
     */
    public final void applyTemplateStatus(DoodleTemplateModel newModel) {
        setupPreview();
        int status = newModel.status;
        this.currentStatus = status;
        // For example, a model with status 1 gets the share layout and currentStatus 1, so the
        // next bt_one click opens showPayOrShareDialog. Status 0 or any unknown value just hides
        // bt_one.
        switch (status) {
            case 1: // 可以分享到群聊
                showShareState();
                break;
            case 3: // 模板已被分享到群聊或者未被分享和删除
                bindTemplateInfo();
                break;
            case 2: // 模板被分享还没有被审核
                showCheckingState();
                break;
            default:
                binding.btOne.setVisibility(View.GONE);
                break;
        }
    }


    public final void bindTemplateInfo() {
        if (templateBean == null) {
            return;
        }

        String uid = UserInfo.getInstance().getUserId();
        // The user id string is compared with the author uid turned into text, so "123" and uid
        // 123 match and the owner sees no favorites button.
        if (templateBean.author_info != null && TextUtils.equals(uid, templateBean.author_info.uid + "")) {
            binding.btOne.setVisibility(View.GONE);
        } else {
            // The favorites text matches the collectTemplate branch that onClick runs for
            // currentStatus 3.
            binding.btOne.setVisibility(View.VISIBLE);
            binding.btOne.setText(R.string.live_doodle_add_favorites);
        }

        binding.frTop.setVisibility(View.VISIBLE);
        binding.tvTopHot.setText(templateBean.month_hot);

        binding.rlBottom.setVisibility(View.VISIBLE);

        // When the author is hidden or missing, a placeholder avatar and name are shown and the
        // profile entry is hidden.
        if (templateBean.is_enable_hide == 1 || templateBean.author_info == null) {
            ImageLoader.res(getFragmentActive(), R.drawable.icon_no_name).circle().into(binding.imHeader);
            binding.tvName.setText(R.string.live_doodle_noname);
            binding.llMore.setVisibility(View.GONE);
        } else {
            ImageLoader.url(getFragmentActive(), templateBean.author_info.avatar)
                    .circle()
                    .into(binding.imHeader);
            binding.tvName.setText(templateBean.author_info.name);
            binding.llMore.setVisibility(View.VISIBLE);
        }

        // noNeedGotoProfile overrides the visibility chosen just above, even for a visible author.
        if (templateBean.noNeedGotoProfile == 1) {
            binding.llMore.setVisibility(View.GONE);
        }

        binding.tvTempName.setText(getString(R.string.live_doodle_id) + ":" + templateBean.template_id);

        binding.viewLike.setSelected(templateBean.is_liked == 1);

        binding.llTips1.setVisibility(View.VISIBLE);
        binding.llTips2.setVisibility(View.VISIBLE);
        binding.llTips3.setVisibility(View.GONE);
        binding.llTips4.setVisibility(View.GONE);
        binding.llTips5.setVisibility(View.GONE);

        binding.tvTips1.setText(R.string.live_doodle_shared_bottom_tips_1);
        binding.tvTips2.setText(R.string.live_doodle_shared_bottom_tips_2);
    }


    /**
     * dismissAllowingStateLoss does not throw when the fragment's state has already been saved.
     * The title bar's left button also goes through here.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * If is_consumed is 1 this opens a type-2 share confirmation, otherwise a type-1 pay
     * confirmation. Both OK buttons call the same shareTemplate request, and balance errors come
     * back through its onUIFailure. The tracking flag is true when the template is not yet
     * consumed, and it is logged when the dialog opens, not when the user confirms.
     */
    public final void showPayOrShareDialog() {
        if (templateBean == null) {
            return;
        }

        String content;
        String okButtonText;
        int dialogType;

        if (templateBean.is_consumed == 1) {
            content = getString(R.string.live_doodle_share_dialog_content);
            okButtonText = getString(R.string.live_doodle_share_dialog_share);
            dialogType = 2;
        } else {
            content = getString(R.string.live_doodle_pay_dialog_content);
            okButtonText = getString(R.string.live_doodle_pay_dialog_pay);
            dialogType = 1;
        }

        LiveScrawlDrawPreViewTipsDialog.show(
                getChildFragmentManager(),
                dialogType,
                content,
                getString(R.string.live_doodle_pay_dialog_cancel),
                okButtonText,
                new LiveScrawlDrawPreViewTipsDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {
                        shareTemplate();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }
        );

        boolean isSharePaid = (templateBean.is_consumed == 1);
        ProtoLiveUtils.doodlePreviewCreateEvent(
                LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_DONE_CLICK,
                !isSharePaid
        );
    }


    @Override
    public void onClick(View view) {

        // Quick repeat taps are dropped, so one tap does not send duplicate like, collect or share
        // requests.
        if (!ClickUtils.isFastDoubleClick()) {
            int id = view.getId();
            if (id == R.id.im_header || id == R.id.ll_more) {//头像
                openAuthorProfile();
            } else if (id == R.id.im_play) {//播放涂鸦
               binding.sdPreview.startPlay();
            } else if (id == R.id.view_like) {//点赞涂鸦
                if (templateBean != null && templateBean.fromStatus == LiveProtos.Status.SHARE_LINK) {
                    ProtoLiveUtils.doodlePreviewDialogEvent(LiveProtos.Event.LIVE_GRAFFITI_PREVIEW_LIKE_CLICK,
                            "" + templateBean.template_id, templateBean.fromStatus);
                }
                toggleLike();
            } else if (id == R.id.bt_one) {
                // What bt_one does depends on currentStatus: 1 opens pay/share, 2 opens friend
                // sharing, 3 collects. Any other value does nothing.
                if (currentStatus == 1) {//分享到群聊
                    showPayOrShareDialog();
                } else if (currentStatus == 2){
                    showShareFriendsDialog();
                } else if (currentStatus == 3) {//添加到收藏列表
                    collectTemplate();
                }
            } else if (id == R.id.view_radio_button) {//使用昵称icon
                handleRadioButtonClick();
            } else if (id == R.id.view_sent) { // 分享按钮
                showShareFriendsDialog();
            }
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The window is stretched to full screen with a transparent background and no dimming, so
        // the layout's own background images form everything that is visible.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_scrawl_draw_preview_layout, null),
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setDimAmount(0.0f);
        window.setWindowAnimations(R.style.rank_menu_animstyle);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created before initView so its null checks pass. initView runs again each
        // time the view is recreated.
        binding = FragmentLiveScrawlDrawPreviewLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑 OnScrawlChangedListener
        if (binding.sdPreview != null) {
            binding.sdPreview.setOnScrawlChangedListener(null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog;
        if ((dialog = getDialog()) != null) {
            // Removes any key listener from the dialog, so key events get the Dialog's default
            // handling.
            dialog.setOnKeyListener(null);
        }
    }


    /**
     * Unselecting happens at once, but selecting needs confirmation in a type-2 tips dialog.
     * Cancelling leaves the radio unselected.
     */
    public final void handleRadioButtonClick() {
        if (binding.viewRadioButton.isSelected()) {
           updateRadioButton(false);
        } else {
            LiveScrawlDrawPreViewTipsDialog.show(getChildFragmentManager(),2,
                    getString(R.string.live_doodle_noname_share_dialog_content),
                    getString(R.string.live_doodle_pay_dialog_cancel),
                    getString(R.string.live_doodle_share_dialog_share),
                    new LiveScrawlDrawPreViewTipsDialog.OnBtnClickListener() {
                        @Override
                        public void onOkClick() {
                            updateRadioButton(true);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
        }
    }

    public final void showShareFriendsDialog() {
            // Sharing needs a model with a non-empty cover and a non-zero template_id; otherwise
            // the click is ignored.
            if (templateBean == null || TextUtils.isEmpty(templateBean.cover) || templateBean.template_id == 0){
                return;
            }
            List<LiveInvitationRankEntity> list = new ArrayList<>();
            // The dialog starts from an empty list. The chosen entries receive the doodle message
            // first and are then logged through sendShareToFriends.
            DoodleShareDialogFragment.showDialog(getChildFragmentManager(), list, selectedList -> {

                // 发送涂鸦分享消息
                LiveMsgTools.sendMsgDoodleShare(getContext(), selectedList, templateBean.template_id, templateBean.cover);
                sendShareToFriends(selectedList);
            });
    }

    /**
     * Set before the prompt is shown and cleared by each of its three exits (purchase, later,
     * cancel). This stops a second failure callback from stacking another prompt.
     */
    public boolean notEnoughDialogShown = false;
    public final void showNotEnoughPurchaseDialog() {
        if (notEnoughDialogShown) {
            return;
        }
        notEnoughDialogShown = true;
        CommonAlertDialog.showDialogWithTwo(
                getActivity(),
                getResources().getString(R.string.bd_live_quick_purchase_not_enough_title),
                getResources().getString(R.string.bd_live_quick_purchase_not_enough_text),
                getResources().getString(R.string.bd_live_quick_purchase_not_enough_later),
                getResources().getString(R.string.bd_live_quick_purchase_not_enough_purchase),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Opens the recharge flow with source "not_enough" and mode 2, then clears
                        // the flag.
                        PayUtils.toRechargeWithDialog(requireActivity(), "not_enough", 2);
                        notEnoughDialogShown = false;
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        notEnoughDialogShown = false;
                    }
                },
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        notEnoughDialogShown = false;
                    }
                },
                true
        );
    }


    /**
     * Five fixed drawable resources are loaded before any template content, so the frame appears
     * while the content is loading.
     */
    public final void loadBackgrounds() {
        ImageLoader.res(getFragmentActive(), R.drawable.template_bg_fragment).into(binding.imBgBig);
        ImageLoader.res(getFragmentActive(), R.drawable.template_bg).into(binding.imBgDialog);
        ImageLoader.res(getFragmentActive(), R.drawable.template_bg_out).into(binding.imBgOut);

        ImageLoader.res(getFragmentActive(), R.drawable.bg_template_share_dialog_shadow).into(binding.imShadow1);
        ImageLoader.res(getFragmentActive(), R.drawable.bg_template_share_dialog_shadow).into(binding.imShadow2);
    }

    /**
     * Loads the preview from the current templateBean. Because applyTemplateStatus calls this each
     * time, the listener is registered again each time, and it hides the progress view once the
     * preview reports its images loaded.
     */
    public final void setupPreview() {
        binding.sdPreview.initGoodsData(templateBean);
        binding.sdPreview.setOnScrawlChangedListener(new ScrawlDrawPreView.OnScrawlChangedListener() {
            @Override
            public void onLoadImageFinish() {
                if (binding.loadingProgress == null) return;
                binding.loadingProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With no model it shows a failure toast and leaves the progress view as it is.
     */
    public final void loadTemplateContent() {
        if (templateBean == null) {
            ToastManager.showToast(R.string.live_doodle_failed_tips);
            return;
        }
        binding.loadingProgress.setVisibility(View.VISIBLE);
        // A non-empty goods field means the model already carries its content, so the status is
        // applied without a request; otherwise the detail is fetched first.
        if (!TextUtils.isEmpty(templateBean.goods)) {
            applyTemplateStatus(templateBean);
        } else {
            loadTemplateDetail();
        }
    }


}
