/*
 * Renders a share poster inside a dialog, captures it as a bitmap once the avatar image has
 * loaded, writes that bitmap to a temporary JPEG off the main thread, and returns the file path.
 * The avatar, name and member count travel in the arguments, but the listener is only a field set
 * by show. Capture happens only after a successful avatar load, so a failed load leaves the dialog
 * open until the user taps it.
 */
package com.bramevo.international.ui.share_custom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.international.R;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The poster of a voice room for a Twitter share: the owner's avatar and name and the number of
 * people in the room. Once the avatar has loaded, the poster is saved as a picture and its path is
 * handed to the listener, and the dialog closes.
 */
public class AudioRoomShareTwitterDialogFragment extends BaseDialogFragment {

    /** Gets the local path of the saved poster. */
    public interface OnAudioRoomTwitterShare {
        void onAudioRoomTwitterShare(String imagePath);
    }

    /**
     * Held only in this instance, not in the arguments, so a recreated dialog has no listener and
     * its result goes nowhere.
     */
    private OnAudioRoomTwitterShare shareListener;

    /**
     * Builds the dialog, fills its arguments and shows it at once, then returns it.
     */
    public static AudioRoomShareTwitterDialogFragment show(FragmentManager manager, String avatar, String userName, String memberSize,
                                                           OnAudioRoomTwitterShare listener) {
        AudioRoomShareTwitterDialogFragment dialog = new AudioRoomShareTwitterDialogFragment();
        Bundle args = new Bundle();
        args.putString("avatar", avatar);
        args.putString("name", userName);
        args.putString("member_size", memberSize);
        dialog.setArguments(args);
        dialog.shareListener = listener;
        dialog.show(manager, AudioRoomShareTwitterDialogFragment.class.getName());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_live_share_twitter, container, false);
        // A tap anywhere on the dialog closes it, whether or not the poster has been saved.
        rootView.setOnClickListener(v -> dismissAllowingStateLoss());
        // Missing arguments fall back to an empty bundle, so the lookups below return null or
        // their defaults instead of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final View poster = rootView.findViewById(R.id.ll_root);
        ImageView avatarView = rootView.findViewById(R.id.iv_avatar);
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(args.getString("name"));
        ((TextView) rootView.findViewById(R.id.tv_desc)).setText(
                getString(R.string.voice_share_content, args.getString("member_size", "")));
        ImageLoader.url(getFragmentActive(), args.getString("avatar")).setImageLoadResult(new ImageLoadResult(getFragmentActive()) {
            @Override
            public void onSuccess() {
                // The short delay lets the loaded avatar reach the view before the poster is drawn
                // into the bitmap.
                postDelaySafeRunOnUiThread(() -> savePoster(poster), 50);
            }
        }).into(avatarView);
        return rootView;
    }

    private void savePoster(View poster) {
        // A poster that has not been laid out cannot be captured, so nothing is saved and the
        // listener is not called.
        if (poster.getWidth() <= 0 || poster.getHeight() <= 0) {
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        // The view is drawn into the bitmap here on the main thread; only the encoding and file
        // write move to the worker.
        poster.draw(new android.graphics.Canvas(bitmap));
        ThreadManager.getInstance().startInSingleThread(new ThreadExecutor("AudioRoomSharePoster") {
            @Override
            public void execute() {
                // Each save asks for a temporary cache path under the "shareImg" name and adds a
                // .jpg suffix.
                String path = RecyclingUtils.getTempFileCachePath("shareImg") + ".jpg";
                try (OutputStream out = new FileOutputStream(path)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a write failure the listener still runs, and it receives an empty path.
                    path = "";
                }
                final String imagePath = path;
                // Closing the dialog and notifying the listener both happen back on the main
                // thread.
                postSafeRunOnUiThread(() -> {
                    dismissAllowingStateLoss();
                    if (shareListener != null) {
                        shareListener.onAudioRoomTwitterShare(imagePath);
                    }
                });
            }
        });
    }
}
