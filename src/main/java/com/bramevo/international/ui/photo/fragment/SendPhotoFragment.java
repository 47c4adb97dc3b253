/*
 * Shows one picked photo and returns it, with its pixel size, to the activity that opened this
 * page. Each show overload packs the path and its own extra into the arguments and opens this page
 * for a result. onCreateView reads the arguments back, shows the burn checkbox only for a chat,
 * and loads a downscaled preview. Sending reads the file's size again and finishes the activity
 * with RESULT_OK, while the title's back button ends it with no result set here.
 */
package com.bramevo.international.ui.photo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.databinding.FragmentSendPhotoBinding;

/**
 * Shows one photo (e.g. just taken with the camera) and sends it back to the caller:
 * photo_path, photo_width, photo_height and, for a chat (opened with a msg path), destroy_switch
 * (1 when the burn-after-reading box is ticked).
 */
public class SendPhotoFragment extends BaseFragment {

    public static final String PHOTO_PATH = "photo_path";

    private FragmentSendPhotoBinding binding;
    private String photoPath;
    private boolean fromChat;

    /** For a chat: msgPath is the chat's photo path; the burn-after-reading box shows. */
    public static void show(Fragment fragment, String photoPath, int requestCode, String msgPath) {
        Bundle bundle = new Bundle();
        bundle.putString(PHOTO_PATH, photoPath);
        bundle.putString("msg_path", msgPath);
        // from_chat, not the msg path, is what onCreateView reads to show the checkbox and to add
        // destroy_switch.
        bundle.putBoolean("from_chat", true);
        TerminalActivity.showFragmentForResult(fragment, SendPhotoFragment.class, bundle, requestCode);
    }

    /** selectType: the picker type that the photo is for (e.g. 11, an album photo). */
    public static void show(Fragment fragment, String photoPath, int requestCode, int selectType) {
        Bundle bundle = new Bundle();
        bundle.putString(PHOTO_PATH, photoPath);
        bundle.putInt("select_photo", selectType);
        TerminalActivity.showFragmentForResult(fragment, SendPhotoFragment.class, bundle, requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSendPhotoBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            photoPath = args.getString(PHOTO_PATH);
            // Missing arguments leave photoPath null and fromChat false, so the page shows no
            // photo and sending does nothing.
            fromChat = args.getBoolean("from_chat", false);
        }
        binding.cbDestroySwitch.setVisibility(fromChat ? View.VISIBLE : View.GONE);
        binding.title.setLeftClickListener(v -> finish());
        binding.sendBtn.setOnClickListener(v -> sendPhoto());
        showPhoto();
        return binding.getRoot();
    }

    private void showPhoto() {
        binding.loadingView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        int[] size = photoSize(photoPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoded with at most about 1080 pixels on its longer side.
        int longer = Math.max(size[0], size[1]);
        // Doubles the sample size while one more halving still leaves at least 1080 px. For 4000
        // px, 4000/2 = 2000 gives 2, then 4000/4 = 1000 stops, so the preview decodes at 2000 px.
        // An unreadable file gives 0 and the size stays at 1.
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= 1080) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
        // A file that cannot be decoded leaves the view empty instead of failing.
        if (bitmap != null) {
            binding.photoView.setImageBitmap(bitmap);
        }
    }

    /** Width and height of the image file, {0, 0} when it cannot be read. */
    public static int[] photoSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the header without allocating pixels; a failed decode leaves
        // width and height at -1, which are clamped to 0.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    private void sendPhoto() {
        Activity activity = getActivity();
        if (activity == null || TextUtils.isEmpty(photoPath)) {
            return;
        }
        // The size is read from the file, not from the preview, so the caller gets the full
        // dimensions.
        int[] size = photoSize(photoPath);
        Intent intent = new Intent();
        intent.putExtra(PHOTO_PATH, photoPath);
        intent.putExtra("photo_width", size[0]);
        intent.putExtra("photo_height", size[1]);
        if (fromChat) {
            // 1 when the box is ticked, 0 otherwise; non-chat sends carry no such extra.
            intent.putExtra("destroy_switch", binding.cbDestroySwitch.isChecked() ? 1 : 0);
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the view binding so the destroyed views are not kept while the fragment lives on.
        binding = null;
        super.onDestroyView();
    }
}
