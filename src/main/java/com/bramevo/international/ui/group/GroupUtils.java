/*
 * Group screen helpers that check whether the user may create a group, show and save QR codes,
 * build a text-entry dialog with a character counter, and keep group notification settings in step
 * between the local session-setting store and the server. The QR path runs from showQrDialog to
 * loadQrCode, which fills the image; a long press leads to showQrSaveDialog and then saveQrBitmap.
 * The settings path starts with groupRemindSync, which runs syncNotifySettingsToServer on a
 * background thread. That method uploads the local settings and then calls
 * fetchGroupNotifySettings, which writes the server's values back locally and sets a preference
 * flag so the sync is skipped afterwards.
 */
package com.bramevo.international.ui.group;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.util.Pair;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.listener.FetchDataListener;
import com.bramevo.android.chat.model.SessionSettingBaseModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.BinaryHttpResponseHandler;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedHttpUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.db.SessionSettingDao;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.listener.EditTextBackListener;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.model.GroupMsgExtra;
import com.bramevo.international.ui.forward.BluedForwardUtils;
import com.bramevo.international.ui.group.fragment.GroupTypeSelectFragment;
import com.bramevo.international.ui.group.model.BluedCreatedGroupInfo;
import com.bramevo.international.ui.group.model.BluedGroupCheck;
import com.bramevo.international.ui.group.model.GroupNotifyEntities;
import com.bramevo.international.ui.group.model.GroupNotifySettingEntity;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.ui.verify_user.fragment.VerifyMainFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.EditTextUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;

import java.io.File;
import java.util.List;

/**
 * The class keeps no per-instance state, so each method depends only on its arguments and on
 * app-wide singletons such as UserInfo and ChatManager.
 */
public class GroupUtils {
    public static final String TAG = "GroupUtils";
    /**
     * Created lazily by getInstance and then returned on each later call.
     */
    public static GroupUtils instance;
    /**
     * This is the bundle key under which isMemberInvite stores the inviteFrom value; of the three
     * values below, only GROUP_INVITE_FROM_SHARE changes behaviour here, by clearing the gid.
     */
    public static final String GROUP_INVITE_FROM = "group_invite_from";
    public static final String GROUP_INVITE_FROM_SHARE = "group_invite_from_share";
    public static final String GROUP_INVITE_FROM_CREATE = "group_invite_from_create";
    public static final String GROUP_INVITE_FROM_FEED_AT = "group_invite_from_feed_at";

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static GroupUtils getInstance() {
        if (instance == null) {
            instance = new GroupUtils();
        }
        return instance;
    }

    /**
     * Type values for loadQrCode and showQrDialog: GROUP selects the group QR request, and any
     * other value selects the user QR request.
     */
    public interface QR_TYPE {

        int GROUP = 0;
        int USER = 1;
    }

    /**
     * Brackets the permission request: onCheckStart runs just before the loading dialog is shown,
     * and onCheckFinish runs just after it is closed.
     */
    public interface CheckGroupPermissionListener {

        void onCheckStart();

        void onCheckFinish();
    }

    /**
     * Checks the current user's permission; on success it opens GroupTypeSelectFragment, and for
     * certain 403 sub-codes it shows a dialog instead. The listener is called unconditionally, so
     * it must not be null.
     */
    public void checkGroupPermission(final Context context, IRequestHost iRequestHost, final CheckGroupPermissionListener listener) {
        final Dialog loadingDialog = DialogUtils.getLoadingDialog(context);
        GroupHttpUtils.checkGroupPermission(new BluedUIHttpResponse<BluedEntityA<BluedGroupCheck>>(iRequestHost) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                listener.onCheckStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
                listener.onCheckFinish();
            }

            @Override
            public void onFailure(Throwable error, int code, String content) {
                // Only HTTP 403 responses have their sub-code inspected; every other failure goes
                // to the base class handling.
                if (code == 403) {
                    // The pair's first element is the numeric sub-code that selects the case, and
                    // the second is the server message used as the dialog text.
                    final Pair<Integer, String> responseCodeAndMessage = BluedHttpUtils.getResponseCodeAndMessage(error, code, content);
                    int subErrorCode = responseCodeAndMessage.first;
                    switch (subErrorCode) {

                        // Shows a two-button dialog whose confirm button opens the verification
                        // flow; the cancel button only closes it.
                        case 403009031:
                            // Posted to the UI handler so the dialog is built on the main thread,
                            // whichever thread delivers onFailure.
                            AppInfo.getUIHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    CommonAlertDialog.showDialogWithTwo(context, "", responseCodeAndMessage.second,
                                            context.getResources().getString(R.string.verify_to_auth_cancel), context.getResources().getString(R.string.verify_to_auth_ok),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    //认证引导页面
                                                    VerifyMainFragment.show(context);
                                                }
                                            }, null, null, true);
                                }
                            });
                            break;

                        // Shows a single-button dialog that only displays the server message.
                        case 40300902:
                            AppInfo.getUIHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    CommonAlertDialog.showDialogWithOne(context, null, "",
                                            responseCodeAndMessage.second, context.getResources().getString(R.string.i_know), null, null, true);
                                }
                            });
                            break;

                        // Any other 403 sub-code falls back to the base handling, the same as a
                        // non-403 failure.
                        default:
                            super.onFailure(error, code, content);
                            break;
                    }
                } else {
                    super.onFailure(error, code, content);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedGroupCheck> response) {
                Bundle bundle = new Bundle();
                // Marks the fragment as opened from the create flow.
                bundle.putString("group_from_tag", "group_from_tag_create");
                // Only the first entry's groups_join_direct is forwarded, and only when it is
                // non-empty; an empty or missing data list still opens the fragment, just without
                // that key.
                if (response.data != null && response.data.size() > 0) {
                    if (!TextUtils.isEmpty(response.data.get(0).groups_join_direct)) {
                        bundle.putString("groups_join_direct", response.data.get(0).groups_join_direct);
                    }
                }
                GroupTypeSelectFragment.show(context, bundle);
            }
        }, UserInfo.getInstance().getUserId());
    }

    /**
     * 创建向上滑动的动画效果
     */

    public final Animation createSlideInAnimation() {
        // Arguments are fromX 0, toX 0, fromY 1, toY 0, all relative to the view's own size, so
        // the view starts one full height below its place and slides up into position over 300 ms.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        return animation;
    }

    /**
     * 获取二维码并显示到qrImg
     */
    public final void loadQrCode(final Context context,
                            String gid, int type, final ImageView qrImg, final Dialog loadDialog, IRequestHost iRequestHost) {

        // The handler shows loadDialog when the request starts and closes it when the request
        // finishes, whether it succeeds or fails.
        BinaryHttpResponseHandler handler = new BinaryHttpResponseHandler(true) {

            @Override
            public void onStart() {
                super.onStart();
                DialogUtils.showDialog(loadDialog);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                DialogUtils.closeDialog(loadDialog);
            }

            @Override
            public void onFailure(Throwable error, int code, byte[] binaryData) {
                super.onFailure(error, code, binaryData);
            }

            @Override
            public void onSuccess(byte[] binaryData) {
                // Two bitmaps are decoded from the same bytes: one is shown in qrImg and the other
                // is written to a file. decodeByteArray returns null if the bytes are not a
                // decodable image.
                Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                Bitmap qrBitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                qrImg.setImageBitmap(qrBitmap);
                // Writes to the app's internal files directory under the current user's id, for
                // example user "42" gives ".../files/42.bmp", at quality 100; the name is the same
                // for group and user QR codes.
                ImageUtils.compressBmpToFile(bitmap, context.getFilesDir() + "/" + UserInfo.getInstance().getUserId() + ".bmp", 100, true);
            }
        };
        // With QR_TYPE.GROUP, gid is sent as a group id; with any other type it is sent to the
        // user QR request as a user id.
        if (type == QR_TYPE.GROUP) {
            GroupHttpUtils.getGroupQr(gid, handler, iRequestHost);
        } else {
            ProfileHttpUtils.getUserQr(context, gid, handler, iRequestHost);
        }
    }

    /**
     * Receives the text typed into the dialog built by getGroupSubmitDialog.
     */
    public interface GroupDialogSubmitListener {
        void onSubmit(String edit);
    }

    /**
     * Builds and returns an already-shown dialog with a text field, a live "count/max" counter, a
     * submit button and a close icon.
     */
    public AlertDialog getGroupSubmitDialog(Context context, int maxNum, final GroupDialogSubmitListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.group_nearby_request_dialog, null);
        final TextView tv = (TextView) contentView.findViewById(R.id.group_nearby_request_textnum);
        // The counter starts at zero, so a maxNum of 50 shows "0/50".
        tv.setText("0/" + maxNum);
        final EditText editText = (EditText) contentView.findViewById(R.id.group_nearby_request_edit);
        final AlertDialog dialog = CommonAlertDialog.showDialogCustomContentView(context, contentView);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling by any route clears the field, so the next use of the same dialog
                // starts empty.
                editText.setText("");
            }
        });
        // maxNum is passed as the input limit, and the callback rewrites the counter with each
        // count reported, for example "12/50".
        EditTextUtils.editTextInputListener(editText, maxNum, new EditTextBackListener() {
            @Override
            public void inputTextNum(int number) {
                tv.setText(number + "/" + maxNum);
            }
        }, 0, true);
        TextView submit = (TextView) contentView.findViewById(R.id.group_nearby_request_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first, and then the listener receives the field's text.
                dialog.cancel();
                listener.onSubmit(editText.getText().toString());
            }
        });
        // The close icon cancels the dialog without calling the listener.
        contentView.findViewById(R.id.group_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        return dialog;
    }

    /**
     * @Description 用这个方法同步群提醒开关，做了一个标识，同步成功后不再同步。
     */

    public void groupRemindSync() {

        // The flag is set to true only by fetchGroupNotifySettings after a pull that returned
        // data; once it is true, this method does nothing.
        if (!MinePreferencesUtils.getGroupRemindOpen()) {
            // Runs on a named background thread because syncNotifySettingsToServer reads the local
            // database synchronously.
            ThreadManager.getInstance().start(new ThreadExecutor("groupRemindSync") {
                @Override
                public void execute() {

                    syncNotifySettingsToServer();
                }
            });
        }
    }

    /**
     * @Description 从服务器拉取提醒开关设置，同步到本地
     */
    public final void fetchGroupNotifySettings() {

        // Sent with a null request host. For each returned group it looks up the local session
        // setting for that gid and either updates it or creates a new one.
        GroupHttpUtils.getGroupNotifySettingStatus(new BluedUIHttpResponse<BluedEntityA<GroupNotifyEntities>>() {

            @Override
            public void onUIUpdate(BluedEntityA<GroupNotifyEntities> response) {
                try {
                    // Only a response with data sets the flag, so an empty response leaves it
                    // false and the next groupRemindSync tries again.
                    if (response.hasData()) {
                        // Only the first data element's groups list is read.
                        final List<GroupNotifySettingEntity> groups = response.data.get(0).groups;

                        for (int i = 0; i < groups.size(); i++) {
                            final GroupNotifySettingEntity setting = groups.get(i);

                            LogUtils.LogJiaHttp(TAG, "  gid:" + setting.gid + ",nodisturb:" + setting.nodisturb);
                            /** 如果本地在就更新 如果不在就新建*/
                            ChatManager.getInstance().getSessionSettingModel((short) 3, StringUtils.StringToLong(setting.gid, 0), new FetchDataListener<SessionSettingBaseModel>() {

                                @Override
                                public void onFetchData(SessionSettingBaseModel data) {

                                    SessionSettingModel sessionSettingModel = (SessionSettingModel) data;
                                    // An existing setting gets the server's nodisturb value as its
                                    // remind audio and is saved back under its own type and id.
                                    if (sessionSettingModel != null) {
                                        sessionSettingModel.setRemindAudio(setting.nodisturb);
                                        ChatManager.getInstance().setSessionSetting(sessionSettingModel.getSessionType(), sessionSettingModel.getSessionId(), sessionSettingModel);
                                    } else if (sessionSettingModel == null) {

                                        // With no existing setting, a new one is built for the
                                        // current user; if the user id does not parse, it falls
                                        // back to 0 and that group is skipped.
                                        Long uid = StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0);
                                        if (uid == 0)
                                            return;
                                        sessionSettingModel = new SessionSettingModel();
                                        sessionSettingModel.setLoadName(uid);
                                        sessionSettingModel.setSessionType((short) 3);
                                        sessionSettingModel.setSessionId(StringUtils.StringToLong(setting.gid, 0));
                                        sessionSettingModel.setRemindAudio(setting.nodisturb);
                                        ChatManager.getInstance().setSessionSetting((short) 3, StringUtils.StringToLong(setting.gid, 0), sessionSettingModel);
                                    }
                                }
                            });

                        }
                        // The flag is set once the loop has requested a lookup for each group. An
                        // exception inside the try block, such as a null groups list, skips
                        // setting it and is only printed.
                        MinePreferencesUtils.setGroupRemindOpen(true);
                        LogUtils.LogJiaHttp(TAG, "服务器上的，同步到本地成功！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, null);

    }

    /**
     * @Description 把本地的群开关同步到服务器
     */

    public final void syncNotifySettingsToServer() {
        //----本地远程同步，设置消息提醒开关----
        List<SessionSettingModel> models = SessionSettingDao.getInstance().getSettingModelsForType((short) 3);
        // These are parallel arrays indexed by session: sessions 11 and 22 with remind values 1
        // and 0 give gids {"11","22"} and nodisturbs {1,0}.
        final String[] gids;
        final int[] nodisturbs;
        if (models != null && models.size() > 0) {
            {
                gids = new String[models.size()];
                nodisturbs = new int[models.size()];
                for (int i = 0; i < models.size(); i++) {
                    gids[i] = String.valueOf(models.get(i).getSessionId());
                    nodisturbs[i] = models.get(i).getRemindAudio();
                }

                // After a successful upload, it pulls the server's state so the local store also
                // picks up groups the server knows about.
                GroupHttpUtils.setGroupNotifySettingStatus(new BluedUIHttpResponse<BluedEntityA<Object>>() {

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        LogUtils.LogJiaHttp(TAG, "本地库里同步到服务器所有的开关：" + content);
                        fetchGroupNotifySettings();
                    }

                    @Override
                    public void onUIUpdate(BluedEntityA<Object> response) {

                    }
                }, null, gids, nodisturbs);
            }
        } else {
            // A null or empty local list skips the upload and goes straight to the pull.
            LogUtils.LogJiaHttp(TAG, "本地库里没有开关数据，直接查询服务器===");
            fetchGroupNotifySettings();
        }
    }

    /**
     * isMemberInvite 打开邀请群成员页面
     */
    public void isMemberInvite(BaseFragment folder, String gid, BluedCreatedGroupInfo groupDetail, String inviteFrom) {
        // If the fragment or group details are missing, or the gid is empty, nothing opens.
        if (folder == null || groupDetail == null || TextUtils.isEmpty(gid)) {
            return;
        }
        // The share origin sends an empty gid to the invite fragment; this happens after the
        // emptiness check, so it cannot trigger the early return.
        if (GROUP_INVITE_FROM_SHARE.equals(inviteFrom)) {
            gid = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        // The fragment is opened in invite mode when the current user is the creator or an admin,
        // marked by "1" in either field.
        if ("1".equals(groupDetail.getGroups_is_created()) || "1".equals(groupDetail.getGroups_is_admins())) {
            bundle.putBoolean(GroupMemberInviteFragment.ISINVITE, true);
        } else {
            bundle.putBoolean(GroupMemberInviteFragment.ISINVITE, false);
        }

        GroupMsgExtra extra = new GroupMsgExtra();
        extra.setGroup_avatar(groupDetail.getGroups_avatar());
        extra.setGroups_city(groupDetail.getGroups_city());
        extra.setGroups_members_count(groupDetail.getGroups_members_count());
        extra.setGroup_name(groupDetail.getGroups_name());
        extra.setGroups_gid(groupDetail.getGroups_gid());
        extra.setGroup_about(groupDetail.getGroups_description());
        String toGroupId = groupDetail.getGroups_gid();
        String is_create = groupDetail.getGroups_is_created();
        String isAdmins = groupDetail.getGroups_is_admins();
        // flag becomes "1" for a creator or admin and "0" otherwise, but it stays "" when either
        // field is empty. For example, is_created "1" with admins null gives "" even though
        // ISINVITE is true.
        String flag = "";
        if (!StringUtils.isEmpty(is_create) && !StringUtils.isEmpty(isAdmins)) {
            if (is_create.equals("1") || isAdmins.equals("1")) {
                flag = "1";
            } else {
                flag = "0";
            }
        }
        // The group summary is passed to the fragment as a Gson JSON string.
        bundle.putString("group_extra_json", AppInfo.getGson().toJson(extra));
        bundle.putString("flag", flag);
        bundle.putString("group_invite_from", inviteFrom);
        // Opened for a result with request code 108, which is delivered back to folder.
        TerminalActivity.showFragmentForResult(folder, GroupMemberInviteFragment.class, bundle, 108);
    }


    /**
     * 保存以及转发图片
     */
    public final void saveQrBitmap(Context context, View saveView, View responseView) {
        // Snapshots responseView into a bitmap and names the file after the current time in
        // milliseconds, in the form "<millis>.jpg".
        Bitmap bitmap = ImageUtils.createViewBitmap(responseView);
        String saveImageName = String.valueOf(System.currentTimeMillis()) + ".jpg";
        String savePath = "";
        // On API 29 and later with scoped storage, the image is written through the Android Q
        // helper into a folder under DCIM, and savePath is a fixed path string used only for the
        // toast and for forwarding.
        if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
            String relativeDir = Environment.DIRECTORY_DCIM;
            savePath = "/storage/emulated/0/DCIM/blued/" + saveImageName;
            ImageUtils.compressBmpToFileAndroidQ(bitmap, saveImageName, relativeDir + File.separator + "blued", 100, false);
        } else {
            // On older storage modes, the image is written straight under the public Pictures
            // directory, and a media scanner broadcast is sent so the gallery lists it.
            String storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            savePath = storageDirectory + File.separator + "blued" + File.separator + saveImageName;
            ImageUtils.compressBmpToFile(bitmap, savePath, 100, false);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savePath)));
        }

        // The clicked button's id decides the action: save shows a toast with the path, and
        // forward passes the path to the forward flow. Both buttons write the file first.
        if (saveView.getId() == R.id.qr_dialog_save) {
            ToastManager.showToast(context.getResources().getString(R.string.pic_save) + savePath);
        } else if (saveView.getId() == R.id.qr_dialog_forword) {
            BluedForwardUtils.getInstance().forwardForPic(context, savePath, 0, 0);
        }
    }

    /**
     * Opens a bottom sheet with save, forward and cancel buttons for the snapshot of responseView.
     */
    public final void showQrSaveDialog(final Context context, final View responseView) {
        final AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).create();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // show() is called before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace a layout set earlier.
        dialog.show();
        window.setContentView(R.layout.dialog_qr_save);
        View dialog_content = window.findViewById(R.id.qr_dialog_view);
        Animation animation = createSlideInAnimation();
        dialog_content.startAnimation(animation);
        ((TextView) window.findViewById(R.id.cancel_agree)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // The save and forward buttons both call saveQrBitmap with the clicked view, which uses
        // that view's id to choose the action.
        TextView saveBtn = (TextView) window.findViewById(R.id.qr_dialog_save);
        ((TextView) window.findViewById(R.id.qr_dialog_forword)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQrBitmap(context, v, responseView);
                dialog.cancel();
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQrBitmap(context, v, responseView);
                dialog.cancel();
            }
        });
    }

    /**
     * 显示二维码dialog
     *
     * @param type    0：群二维码 1：个人二维码
     * @param aid     头像
     */
    public void showQrDialog(final Context context, final int type, final String gid, final String aid, final String name, final String desc,
                             final Dialog loadDialog, final IRequestHost iRequestHost) {
        // Opens a centred 280dp-wide dialog showing the avatar, the name and a QR image loaded for
        // gid.
        final AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).create();
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The attributes object is fetched before show(), but its width only takes effect when
        // setAttributes is called after the content is set.
        WindowManager.LayoutParams p = window.getAttributes();
        dialog.show();
        window.setContentView(R.layout.dialog_my_qr);

        final View responseView = window.findViewById(R.id.sava_view);
        final ImageView qrImg = (ImageView) window.findViewById(R.id.my_qr_img);
        // A long press opens the save sheet for the whole responseView, not just the QR image;
        // returning false reports the long click as not consumed.
        qrImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showQrSaveDialog(context, responseView);
                return false;
            }
        });
        p.width = UiUtils.dip2px(context, 280);
        window.setAttributes(p);
        ImageView header = (ImageView) window.findViewById(R.id.dialog_header_view);
        // The avatar URL is built from aid and shown cropped to a circle, with a placeholder until
        // it loads.
        ImageLoader.url(iRequestHost, ImageUtils.getHeaderUrl(0, aid)).placeholder(R.drawable.user_bg_info).circle().into(header);
        TextView userName = (TextView) window.findViewById(R.id.dialog_tv_my_name);
        userName.setText(name);

        // The QR request is sent last, once qrImg exists in the inflated layout.
        loadQrCode(context, gid, type, qrImg, loadDialog, iRequestHost);
    }

    /**
     * Opens the chat page for id, which is parsed to a long with 0 as the fallback, passing uid,
     * name and headImg with fixed values for the remaining arguments.
     */
    public void startChat(Context context, String id, String uid, String name, String headImg) {
        ChatHelperV4.getInstance().toChattingPage(context, StringUtils.StringToLong(id, 0), uid, name, headImg, "", "", 1, 0, 0, 0, "");
    }

}
