/*
 * Backs a user profile screen. fetchProfileData fires independent HTTP requests whose callbacks
 * hand results to the UI through setDataToUI, and it also fills voiceChatRoom, which
 * showSocialStatusView and openAudioRoomIng read. For the viewer's own profile it works out up to
 * three missing profile fields to drive a completion tip dialog. For other users it compares their
 * tags with the logged-in user's to decide matches, and may show a matching dialog that is limited
 * per presenter and by a stored counter. It also sends a throttled "tap" with an optimistic
 * animation, and runs a few small view animations.
 */
package com.bramevo.international.ui.profile_latin.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.config.FlexConfigModelGetter;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.CustomDialog;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.mine.dialog.SocialStatusSettingDialogFragment;
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils;
import com.bramevo.international.ui.profile.contract.DataType;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.ui.profile.model.VoiceChatRoomInfoEntity;
import com.bramevo.international.ui.profile.presenter.BaseProfilePresenter;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.ui.profile_latin.dialog.ProfileModifyUserInfoDialogFragment;
import com.bramevo.international.ui.profile_latin.dialog.ProfileUserInfoMatchingDialogFragment;
import com.bramevo.international.ui.profile_latin.model.UserTapModel;
import com.bramevo.international.ui.profile_latin.model.UserTapStatusModel;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class ProfileLatinPresenter extends BaseProfilePresenter {
    /**
     * Set to true only after the modify tip dialog has actually been shown.
     * isModifyUserInfoTipsDialog reads it so the dialog appears at most once per presenter.
     */
    public boolean modifyTipsShown = false; //修改资料提示弹窗是否已经显示
    /**
     * Becomes true only when showMatchingDialog really shows the dialog. After that, every later
     * call returns early, on top of the stored global limit of three shows.
     */
    public boolean matchDialogShown = false; //用户信息匹配弹窗是否已经显示
    /**
     * Static, so the one-second throttle in startTrapAnimation covers all presenter instances
     * together; 0 means no tap has been made yet.
     */
    public static long lastTapTime; //上次点击tap的时间
    /**
     * Holds the dialog built by showDialog. The click handlers and the back callback dismiss
     * whatever dialog this field holds at that moment.
     */
    public CustomDialog dialog;

    @Override
    public void fetchProfileData() {
        // Each request runs on its own and reports back separately, so nothing below depends on
        // which response arrives first. fromCode 67 adds "1" as an extra argument; any other code
        // sends an empty string.
        String uuid = uid;

        ProfileHttpUtils.getBasicUserInfo(getBasicInfoResponse(), uuid,
                sourceTag,  fromCode == 67 ? "1" : "", getRequestHost());

        ProfileHttpUtils.getAlbumsUserInfo(getAlbumsResponse(),
                uuid, getRequestHost());

        ProfileHttpUtils.getUserVoiceChatroom(getVoiceChatRoomResponse(), uuid, getRequestHost());

        MineHttpUtils.getLivesUserInfo(getLivesResponse(),uuid, getRequestHost());

        ProfileHttpUtils.getRelationShipUserInfo(getRelationshipResponse(), uuid, getRequestHost());

        getUserTapStatus();

        refreshFeedData();

        // The ad data update is skipped only when the nearby swipe config is on and the page came
        // from the nearby profile; if either is false, it runs.
        if (!FlexConfigModelGetter.isNearbyUserSwipe() || !fromNearbyProfile) {
            AdLocalManager.getInstance().updatePersonalProfileAdData(uuid);
        }
    }

    /**
     * Static accessor that the anonymous callbacks use, such as the tap failure logging, to get
     * this presenter's uid.
     */
    public static String getPresenterUid(ProfileLatinPresenter presenter){
        return presenter.uid;
    }

    /**
     * First entry of the latest voice room response, or null when that response was empty. A null
     * here also stops showSocialStatusView and makes openAudioRoomIng do nothing.
     */
    public VoiceChatRoomInfoEntity voiceChatRoom;

    public BluedUIHttpResponse voiceChatRoomResponse;

    /**
     * Created lazily and then reused, so repeated fetches share one callback. Non-empty data
     * stores its first element and passes the whole list to the UI. Empty or null data only clears
     * the field and leaves the UI untouched.
     */
    public BluedUIHttpResponse getVoiceChatRoomResponse() {
        if (voiceChatRoomResponse == null) {
            voiceChatRoomResponse = new BluedUIHttpResponse<BluedEntityA<VoiceChatRoomInfoEntity>>(getRequestHost()) {
                @Override
                public void onUIUpdate(BluedEntityA<VoiceChatRoomInfoEntity> bluedEntityA) {

                    if (bluedEntityA != null && bluedEntityA.data != null && bluedEntityA.data.size() > 0) {
                        voiceChatRoom = bluedEntityA.data.get(0);
                        setDataToUI(DataType.DATA_VOICE_CHAT_ROOM.getType(), bluedEntityA.data);
                    } else {
                        voiceChatRoom = null;
                    }
                }
            };
        }
        return voiceChatRoomResponse;
    }

    /**
     * On the viewer's own profile this opens the social status setting dialog with argument 127;
     * for anyone else it goes to chat.
     */
    public void clickSocialStatus(){
        if (isSelf) {
            SocialStatusSettingDialogFragment.showDia(get_hostActivity(), 127);
        } else {
            toChat();
        }
    }

    public final void showMatchingDialog() {
        // extraFlag is set on every call, even when the dialog is skipped below.
        extraFlag = true;
        if (matchDialogShown) {
            return;
        }

        int count = MinePreferencesUtils.getShowPROFILE_USERINFO_MATCHING_DIALOG_SHOW_NUMS();

        // Needs two things: the per-uid preference must still allow the dialog, and the global
        // count must be under 3. For example, a count of 2 shows the dialog and saves 3, after
        // which no uid gets it again.
        if (MinePreferencesUtils.isShowPROFILE_USERINFO_MATCHING_DIALOG(uid) && count < 3) {
            matchDialogShown = true;
            ProfileUserInfoMatchingDialogFragment.showDia((FragmentActivity) getHostActivity(), uid,new ProfileUserInfoMatchingDialogFragment.OnMatchingDialogDismiss(){
                @Override
                public void onDialogDismiss() {
                    // On dismiss, the dialog status event flips back to false and the live
                    // animation event is released.
                    LiveEventBus.get("key_event_profile_user_dialog_status").post(false);
                    LiveEventBus.get("profile_remd_live_animation_show").post(true);
                }
            });
            // The uid flag is hidden and the counter saved right after showing, so a fast reopen
            // cannot show the dialog again.
            MinePreferencesUtils.hidePROFILE_USERINFO_MATCHING_DIALOG(uid);
            MinePreferencesUtils.savePROFILE_USERINFO_MATCHING_DIALOG_SHOW_NUMS(
                    count+1 );
            LiveEventBus.get("key_event_profile_user_dialog_status").post(true);
        }
    }

    public final List<Integer> getIncompleteProfileItems() {
        // Returns null until basic info has loaded. Callers must treat null apart from an empty
        // list.
        if (basicUserInfo == null) {
            return null;
        }

        // Codes 1 to 12 are added in a fixed field order, one for each field that counts as
        // missing. Only the first three are returned. Example: missing avatar, description,
        // languages and meet_at gives [1, 3, 9].
        List<Integer> indexList = new ArrayList<>();

        String avatar = basicUserInfo.getAvatar();
        if (StringUtils.isEmpty(avatar)) {
            indexList.add(1);
        }

        String name = basicUserInfo.getName();
        if (StringUtils.isEmpty(name)) {
            indexList.add(2);
        }

        String description = basicUserInfo.getDescription();
        if (StringUtils.isEmpty(description)) {
            indexList.add(3);
        }

        // The birthday is turned into a year string, and an empty result counts as missing.
        String birthday = DateUtils.toYearString(basicUserInfo.getBirthday());
        if (StringUtils.isEmpty(birthday)) {
            indexList.add(4);
        }

        String height = "";
        String weight = "";
        // Both known unit branches append a unit suffix, so height + weight is non-empty there.
        // Item 5 is added only when the unit is neither 1 nor 2 and both strings stay empty.
        int heightWeight = ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), BlueAppLocal.getDefault());
        switch (heightWeight) {
            case 1://公制
                height = UserInfo.getInstance().getLoginUserInfo().getHeight() + " cm";
                weight = UserInfo.getInstance().getLoginUserInfo().getWeight() + " kg";
                break;
            case 2://英制
                height = ResourceUtils.getHeightString(basicUserInfo.getHeight(), BlueAppLocal.getDefault(),false);
                weight = ResourceUtils.getWeightStringNoUnit(basicUserInfo.getWeight(), BlueAppLocal.getDefault()) + " lbs";
                break;
        }
        if (StringUtils.isEmpty(height + weight)) {
            indexList.add(5);
        }

        String role = ResourceUtils.getRoleString(basicUserInfo.getRole());
        // The first entry of the role string array is treated as "unset".
        if (AppInfo.getAppContext().getResources().getStringArray(R.array.array_key_role)[0].equals(role)) {
            indexList.add(6);
        }

        String shape = ResourceUtils.getShapeString(basicUserInfo.getShape());
        // The shape counts as missing when it is empty or equals the first entry of the shape
        // array.
        if (StringUtils.isEmpty(shape) || new String[]{AppInfo.getAppContext().getResources().getStringArray(R.array.array_key_shape)[0]}[0].equals(shape)) {
            indexList.add(7);
        }

        // The ethnicity is parsed with -1 as the fallback. A race string equal to the first entry
        // of the race array counts as unset.
        String race = ResourceUtils.getPositionRace(StringUtils.StringToInteger(basicUserInfo.getEthnicity(), -1));
        if (AppInfo.getAppContext().getResources().getStringArray(R.array.race_array_key_2)[0].equals(race)) {
            indexList.add(8);
        }

        if (StringUtils.isEmpty(basicUserInfo.getLanguages())) {
            indexList.add(9);
        }

        // Parsed with a default of 0, so an unparsable mate value counts the same as 0 or 1 and
        // adds item 11's neighbour, code 10.
        int mate = StringUtils.StringToInteger(basicUserInfo.getMate(), 0);
        if (mate <= 1) {
            indexList.add(10);
        }

        if (basicUserInfo.tags_oversea == null || basicUserInfo.tags_oversea.looking_for == null || basicUserInfo.tags_oversea.looking_for.length <= 0) {
            indexList.add(11);
        } else {
            // The names are joined with ", " and the result is checked, so a tag array whose names
            // all come out empty still counts as missing.
            String lookingFor = "";
            for (int i = 0; i < basicUserInfo.tags_oversea.looking_for.length; i++) {
                lookingFor += (StringUtils.isEmpty(lookingFor) ? "" : ", ") + basicUserInfo.tags_oversea.looking_for[i].name;
            }
            if (StringUtils.isEmpty(lookingFor)) {
                indexList.add(11);
            }
        }

        if (basicUserInfo.tags_oversea == null || basicUserInfo.tags_oversea.meet_at == null || basicUserInfo.tags_oversea.meet_at.length == 0) {
            indexList.add(12);
        }

        if(indexList.size() <= 3){
            return indexList;
        }

        // subList gives a view of indexList that is capped at three entries.
        return indexList.subList(0,3);
    }

    public void showModifyUserInfoTipsDialog() {
        // Runs only on the viewer's own profile, at most once per presenter, and only for the
        // listed fromCode values.
        if(getIfSelf()){
            if(isModifyUserInfoTipsDialog()){
                return;
            }
            //仅特定来源进入时显示
            if(fromCode != 14
                    && fromCode != 53
                    && fromCode != 52
                    && fromCode != 86
                    && fromCode != 85){
                return;
            }
            // The items are copied into an ArrayList because the dialog takes that type, while the
            // helper may return a subList view.
            ArrayList<Integer> tips = new ArrayList<>();
            List<Integer> items = getIncompleteProfileItems();
            if(items == null || items.size() == 0){
                return;
            }

            tips.addAll(items);

            // The stored preference is checked only after at least one missing item has been
            // found.
            if(!MinePreferencesUtils.isShowPROFILE_USER_MODIFY_USERINFO_TIP_DIALOG()){
                return;
            }
            ProfileModifyUserInfoDialogFragment.showDia((FragmentActivity) getHostActivity(), uid,tips);
            modifyTipsShown = true;
        }
    }

    public boolean isModifyUserInfoTipsDialog() {
        return modifyTipsShown;
    }

    //用户信息匹配提示弹窗是否显示
    public boolean isShowMatchDialog() {
        return matchDialogShown;
    }

    //匹配谁寻状态
    public boolean matchingLookingfor(String value, boolean showDialog) {
        // Always false on the viewer's own profile. An empty value or missing looking_for tags
        // also gives false, and no dialog is shown.
        boolean isMatching = false;
        if (getIfSelf()) {
            return false;
        }
        BasicUserInfoEntity selfUserInfo = UserInfo.getInstance().getLoginUserInfo();
        if ( selfUserInfo != null && selfUserInfo.tags_oversea != null
            && selfUserInfo.tags_oversea.looking_for != null && !StringUtils.isEmpty(value)) {
            for (int i = 0; i < selfUserInfo.tags_oversea.looking_for.length; i++) {
                // A match needs an exact string match of value against the id of any looking_for
                // tag of the logged-in user.
                if ((value).equals(selfUserInfo.tags_oversea.looking_for[i].id)) {
                    isMatching = true;
                    break;
                }
            }
            if(isMatching && showDialog){
                showMatchingDialog();
            }
        }
        return isMatching;
    }

    //匹配交友状态
    public boolean matchingMeetAt(String value, boolean showDialog) {
        boolean isMatching = false;
        if (getIfSelf()) {
            return false;
        }
        BasicUserInfoEntity selfUserInfo = UserInfo.getInstance().getLoginUserInfo();
        if ( selfUserInfo != null && selfUserInfo.tags_oversea != null
                && selfUserInfo.tags_oversea.meet_at != null && !StringUtils.isEmpty(value)) {
            // 0 and 1 match each other crosswise, while values above 1 need an exact id match.
            // Examples: viewed "0" against own ["1"] matches; "3" against ["3"] matches; "0"
            // against ["0"] does not.
            int userValue = StringUtils.toInt(value);
            for (int i = 0; i < selfUserInfo.tags_oversea.meet_at.length; i++) {
                int loginValue = StringUtils.toInt(selfUserInfo.tags_oversea.meet_at[i].id);
                if((userValue == 0 && loginValue == 1)||(userValue == 1 && loginValue == 0) || (userValue > 1 && (value).equals(selfUserInfo.tags_oversea.meet_at[i].id))){
                    isMatching = true;
                    break;
                }
            }
            if(isMatching && showDialog){
                showMatchingDialog();
            }
        }

        return isMatching;
    }

    //匹配性取向
    public boolean matchingMate(boolean showDialog) {
        boolean isMatching = false;
        if (getIfSelf()) {
            return false;
        }
        BasicUserInfoEntity selfUserInfo = UserInfo.getInstance().getLoginUserInfo();
        if ( selfUserInfo != null && basicUserInfo != null) {
            // A match happens only when both users have mate "2" or both have "8"; any other pair,
            // or a null value, does not match.
            if(("2".equals(basicUserInfo.mate) && "2".equals(selfUserInfo.mate)) || ("8".equals(basicUserInfo.mate) && "8".equals(selfUserInfo.mate))){
                isMatching =true;
            }
            if(isMatching && showDialog){
                showMatchingDialog();
            }
        }
        return isMatching;
    }

    //匹配角色
    public boolean matchingRole(boolean showDialog) {
        boolean isMatching = false;
        if (getIfSelf()) {
            return false;
        }
        BasicUserInfoEntity selfUserInfo = UserInfo.getInstance().getLoginUserInfo();
        if ( selfUserInfo != null && basicUserInfo != null) {
            // Matches only the crosswise pair, "1" with "0" in either order; two equal roles never
            // match.
            if(("1".equals(basicUserInfo.role) && "0".equals(selfUserInfo.role)) || ("0".equals(basicUserInfo.role) && "1".equals(selfUserInfo.role))){
                isMatching =true;
            }
            if(isMatching && showDialog){
                showMatchingDialog();
            }
        }
        return isMatching;
    }


    private void onRejectClick(View view){
        // Dismisses through the shared field, which showDialog sets before these listeners can
        // fire.
        dialog.dismiss();
    }

    private void onConfirmClick(View view){
        // Opens the profile editor first, then closes the prompt.
        ModifyUserInfoFragment.show(getHostActivity());
        dialog.dismiss();
    }

    //complete profile alert dialog
    public void showDialog() {

        // A dialog that is already showing blocks a new one, so repeated calls don't stack
        // dialogs. Without a host activity, nothing happens.
        if(dialog != null && dialog.isShowing()){
            return;
        }

        if(getHostActivity() == null){
            return;
        }
        // Reuses the common dialog layout, hiding its title and replacing the button and body
        // texts.
        View mContentView = LayoutInflater.from(getHostActivity()).inflate(R.layout.layout_common_dialog, null);

        TextView title_tv = mContentView.findViewById(R.id.tv_title);
        title_tv.setVisibility(View.GONE);

        TextView cancel_tv = mContentView.findViewById(R.id.tv_cancel);
        cancel_tv.setText(R.string.user_profile_reject);
        cancel_tv.setOnClickListener(this::onRejectClick);
        TextView confirm_tv = mContentView.findViewById(R.id.tv_ok);
        confirm_tv.setText(R.string.user_profile_do_it);
        confirm_tv.setOnClickListener(this::onConfirmClick);
        TextView des_tv = mContentView.findViewById(R.id.tv_des);
        des_tv.setText(R.string.user_profile_complete_profile);

        dialog = new CustomDialog(getHostActivity(), R.style.TranslucentBackground);
        // Back press dismisses through the static accessor, so it acts on whatever dialog the
        // field holds at that time.
        CustomDialog.OnBackCallBack backCallBack = new CustomDialog.OnBackCallBack() {
            @Override
            public void onBackPressed() {
                getPresenterDialog(ProfileLatinPresenter.this).dismiss();
            }
        };
        dialog.showDialog(mContentView, backCallBack);
    }

    public static CustomDialog getPresenterDialog(ProfileLatinPresenter presenter){
        return presenter.dialog;
    }

    public void getUserTapStatus(){
        // Skipped on the viewer's own profile and when the tap feature switch is off.
        if(isSelf){
            return;
        }

        if(!BluedConfigPreferencesUtils.getIS_OPEN_TAP()){
            return;
        }

        ProfileHttpUtils.getUserTapStatus(new BluedUIHttpResponse<BluedEntityA<UserTapStatusModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<UserTapStatusModel> data) {
                // An empty response is ignored, so the UI keeps its previous tap state.
                if(data == null || data.data == null || data.data.size() <=0){
                    return;
                }
                setDataToUI(DataType.DATA_USER_TAP_STATUS.getType(), data.data);
            }
        }, uid, getRequestHost());
    }

    public void postUserTap(ImageView apngImageView, ImageView normalImageView){
        // This runs after startTrapAnimation has already switched the views optimistically;
        // success hands the tap result to the UI.
        ProfileHttpUtils.postUserTap(new BluedUIHttpResponse<BluedEntityA<UserTapModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<UserTapModel> data) {
                setDataToUI(DataType.DATA_USER_TAP.getType(), data.data);
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Failure reverts the optimistic swap by hiding the animated image and showing the
                // normal one again.
                apngImageView.setVisibility(View.INVISIBLE);
                normalImageView.setVisibility(View.VISIBLE);

                // Error code 403321092 shows the tap_over toast and logs the no-times event with
                // this profile's uid; any other code shows the defeat toast.
                if(errorCode == 403321092){
                    ToastManager.showToast(R.string.bd_user_profile_tap_over);
                    ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_TAP_NO_TIMES_SHOW, getPresenterUid(ProfileLatinPresenter.this));
                }else {
                    ToastManager.showToast(R.string.bd_user_profile_tap_defeat);
                }

                return super.onUIFailure(errorCode,errorMessage);
            }

        },uid, getRequestHost());
    }

    public void startTrapAnimation(ImageView apngImageView, ImageView normalImageView, TextView trapTextView, UserTapStatusModel userTapStatus){

        long currentTime = System.currentTimeMillis();
        // Calls within 1000 ms of the previous one are ignored. Example: lastTapTime 10000 and now
        // 10600 gives 600 < 1000, so it returns.
        if (lastTapTime > 0 && currentTime - lastTapTime < 1000) {
            return;
        }
        // The time is recorded before the null and relationship checks, so blocked or empty-status
        // taps also start the throttle window.
        lastTapTime = System.currentTimeMillis();

        if(userTapStatus == null){
            return;
        }

        int relationship = userTapStatus.relationship;
        // Relationship values 4 and 12 show one toast and 8 shows another; the tap is never sent
        // in these cases.
        if(relationship == 4 || relationship == 12){
            ToastManager.showToast(R.string.u_block_this_user);
            return;
        }

        if(relationship == 8){
            ToastManager.showToast(R.string.been_blocked);
            return;
        }

        int status = userTapStatus.status;
        // Status 1 only shows the already-tapped toast. Every other status sends the tap and
        // animates right away, without waiting for the server.
        if(status == 1){
            ToastManager.showToast(R.string.bd_user_profile_tap_already);
        }else {
            //发送tap
            postUserTap(apngImageView, normalImageView);

            apngImageView.setVisibility(View.VISIBLE);
            normalImageView.setVisibility(View.INVISIBLE);
            // The asset APNG is played once into the animated image view.
            ImageLoader.assets(getRequestHost(), "apng/profile_user_trap_light_up.png").apng().loop(1).into(apngImageView);
            ObjectAnimator objectAnimator01 = ObjectAnimator.ofFloat(trapTextView, "alpha", 0f, 1f);
            // The text fades in while it slides up from 30 dp below its place, both over 150 ms.
            ObjectAnimator objectAnimator02 = ObjectAnimator.ofFloat(trapTextView, "translationY", UiUtils.dip2px(getHostActivity(), 30), 0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(objectAnimator01).with(objectAnimator02);
            animatorSet.setDuration(150);
            animatorSet.start();
            // The listener is added after start() but still gets the end event, because the 150 ms
            // animation finishes on a later frame.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // When the animation ends, the listeners are cleared, the text is hidden again
                    // 2000 ms later, and the animated view switches to the static lit drawable.
                    animatorSet.removeAllListeners();
                    trapTextView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            trapTextView.setAlpha(0f);
                        }
                    }, 2000);
                    apngImageView.setImageResource(R.drawable.profile_user_trap_light);
                }
            });
        }
    }

    //刷新feed列表
    public void refreshFeedData() {
        // Always asks for the first page of 30 items.
        String requestPage = "1";
        String pageSize = "30";

        FeedHttpUtils.getIngSelfList(getHostActivity(), getFeedResponse(), uid, requestPage, pageSize, timeZoneOffset, getRequestHost());
    }

    public void showSocialStatusView(ShapeLinearLayout statusLayout, ImageView imageView, AppCompatTextView nameTextView, AppCompatTextView contentTextView, boolean isViewVisibility){
        // Does nothing until basic info, the voice room and live info have all arrived, or when
        // the caller passes isViewVisibility as true.
        if(basicUserInfo == null || voiceChatRoom == null || livesUserInfo == null || isViewVisibility){
            return;
        }

        // An active live or voice room hides the status, because those take priority.
        if(livesUserInfo.live > 0 || voiceChatRoom.chatroom_id > 0){
            statusLayout.setVisibility(View.GONE);
            return;
        }

        // Both an image and some content are required; otherwise the status layout is hidden.
        if(!TextUtils.isEmpty(basicUserInfo.status_img) && !TextUtils.isEmpty(basicUserInfo.status_content)){
            statusLayout.setVisibility(View.VISIBLE);
            ImageLoader.url(getRequestHost(), basicUserInfo.status_img).placeholder(R.drawable.img_social_status_default).into(imageView);
            nameTextView.setText(basicUserInfo.status_content);

            // The extra content line is shown only to other viewers.
            if(isSelf){
                contentTextView.setVisibility(View.GONE);
            }else {
                contentTextView.setVisibility(View.VISIBLE);
            }

            // The exposure event is logged each time the status is shown, so repeated calls log it
            // repeatedly.
            ProtoProfileUtils.pushMessageWithStatus(PersonalProfileProtos.Event.PROFILE_STATUS_ENTRANCE_SHOW, basicUserInfo.uid, basicUserInfo.status_content);
        }else {
            statusLayout.setVisibility(View.GONE);
        }
    }

    public void setIsCurrentPage(boolean isCurrentPage){
        // The flag is stored first so that the exposure posts below see the new value.
        canPostExposure = isCurrentPage;

        postLivePhotosExposureEvent(isCurrentPage);
        postPageExposureEvent(canPostExposure);
        postUserVisitRecord(canPostExposure);
    }

    public void refreshUserInfo() {
        // Re-requests only basic info, with the same arguments as fetchProfileData.
        ProfileHttpUtils.getBasicUserInfo(getBasicInfoResponse(), uid, sourceTag, fromCode == 67 ? "1" : "", getRequestHost());
    }

    /**
     * 打开语音房间
     */
    public void openAudioRoomIng() {
        // Needs a loaded room with a positive id; otherwise the tap is ignored.
        if (voiceChatRoom == null || voiceChatRoom.chatroom_id <= 0) {
            return;
        }

        // The click is logged before joining, with the room id turned into a string.
        ProtoFlashAudioRoomUtils.roomClickList(voiceChatRoom.chatroom_id + "", ChatRoomProtos.Source.PROFILE_PAGE);
        VoiceChatRoomManager.getInstance().joinRoom(getHostActivity(), voiceChatRoom.chatroom_id, null, null,loadingDialog);
    }

    public void startLiveIconAnimation(TextView textView, View liveBottomView){
        // Runs only when the stored preference getter allows it, and saves the current time before
        // animating.
        if(NearbyPreferencesUtils.getPROFILE_REMD_LIVE_USER_NEW_SHOW_DATE()){
            if(textView != null && liveBottomView != null){
                NearbyPreferencesUtils.setPROFILE_REMD_LIVE_USER_NEW_SHOW_DATE(System.currentTimeMillis());
                // The label fades out over 150 ms.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
                objectAnimator.setDuration(150);
                objectAnimator.start();

                // After a 150 ms delay, the bottom view shrinks by the label's width over 450 ms,
                // and its layout params are rewritten on every frame. Example: width 200 and label
                // 80 animate from 200 to 120. Both widths are read now, so the views must already
                // be laid out.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(liveBottomView.getWidth(), liveBottomView.getWidth() - textView.getWidth());
                valueAnimator.setDuration(450);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        liveBottomView.getLayoutParams().width = value;
                        liveBottomView.requestLayout();
                    }
                });
                valueAnimator.setStartDelay(150);
                valueAnimator.start();
            }
        }
    }
}
