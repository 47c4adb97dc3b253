package com.bramevo.international.ui.mine.contract;

import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.international.model.BluedViceAvatar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Editing the signed-in user's profile: its fields, the main avatar and the vice avatars. */
public interface ModifyUserInfoContract {

    interface View {
        /** A result of the presenter, by its number, with its values. */
        void onPresentResult(int type, Object... data);

        /** The page that the requests belong to. */
        ActivityFragmentActive getHostActive();
    }

    interface Presenter {
        void start();

        void modifyUserInfo(String key, String value);

        void modifyUserInfo(List<Pair<String, String>> values);

        void ModifyUserProfile(Map<String, String> params, boolean bExclusively);

        void requestUserNickNameAccessInfo();

        void requestUserViceAvatarInfo();

        void uploadUserAvatar(TextView progress, String imagePath);

        void uploadUserViceAvatar(android.view.View container, TextView progressText, String imagePath, int viceType,
                                  boolean isReplace);

        void replaceUserMainAvatar(int viceType, String url, boolean isReplace);

        void deleteUserViceAvatar(BluedViceAvatar entity);

        void modifyBirthday(TextView textView);

        void modifyMyIdentity(TextView textView, String targetIndexStr);

        void modifyRace(TextView textView);

        boolean checkIfTagsSame(ArrayList<String> oldList, ArrayList<String> newList);

        void openSoftInput(EditText editText);
    }
}
