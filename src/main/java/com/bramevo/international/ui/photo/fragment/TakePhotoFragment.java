/*
 * Runs one camera round trip on a TerminalActivity page. show packs the type and topic as
 * arguments, and onCreate starts the camera once and keeps the path it returns.
 * onSaveInstanceState carries that path across a recreation, and onActivityResult turns the shot
 * into a chosen ChildImageInfo in SelectPhotoManager's shared list. The path field is the only
 * state linking the launch to the answer, so it must survive while the camera is in front.
 */
package com.bramevo.international.ui.photo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.ui.feed.fragment.NewsFeedPostFragment;
import com.bramevo.international.ui.photo.manager.SelectPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;
import com.bramevo.international.utils.AppUtils;

/**
 * The picker's camera entry: takes one photo and adds it to the selection, then goes on as the
 * picker would for its type (0 and 10: the feed post screen with the topic; 5 and 7: the earlier
 * picks ahead of it in the shared selection) and answers RESULT_OK. Cancelling the camera answers
 * nothing.
 */
public class TakePhotoFragment extends BaseFragment {

    /**
     * onActivityResult checks this code to tell the camera's answer from any other result.
     */
    private static final int REQUEST_CAMERA = 0;

    private int selectType;
    private String topic;
    private String photoPath;

    /**
     * A null fragment does nothing; the type and topic travel under the keys that onCreate reads
     * back.
     */
    public static void show(BaseFragment fragment, int requestCode, int selectType, String topic) {
        if (fragment == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("select_photo", selectType);
        bundle.putString("topic_discussion", topic);
        TerminalActivity.showFragmentForResult(fragment, TakePhotoFragment.class, bundle, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            selectType = args.getInt("select_photo", 0);
            topic = args.getString("topic_discussion");
        }
        // Only a fresh create launches the camera, so a page recreated while the camera is open
        // does not start it a second time.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photo_path");
        } else {
            photoPath = AppUtils.takePhoto(this, REQUEST_CAMERA);
            // With no path to write to, the page closes without RESULT_OK.
            if (photoPath == null) {
                finish(false);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back after a recreation; without it, a returning shot has no path
        // and is dropped.
        outState.putString("photo_path", photoPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || photoPath == null) {
            finish(false);
            return;
        }
        ChildImageInfo info = new ChildImageInfo();
        info.mImagePath = photoPath;
        info.mSelect = true;
        SelectPhotoManager.getInstance().add(info);
        if (selectType == 5 || selectType == 7) {
            // The earlier picks go in front of the new photo: with mSelectList [A, B] and the list
            // [C] after add, the list becomes [A, B, C].
            SelectPhotoManager.getInstance().getList().addAll(0, PhotoSelectFragment.mSelectList);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("from", TakePhotoFragment.class.getName());
            bundle.putString("topic_discussion", topic);
            TerminalActivity.showFragment(getActivity(), NewsFeedPostFragment.class, bundle);
        }
        finish(true);
    }

    /**
     * With done, the activity answers RESULT_OK before closing; otherwise no result is set. A
     * detached fragment does nothing.
     */
    private void finish(boolean done) {
        Activity activity = getActivity();
        if (activity != null) {
            if (done) {
                activity.setResult(Activity.RESULT_OK);
            }
            activity.finish();
        }
    }
}
