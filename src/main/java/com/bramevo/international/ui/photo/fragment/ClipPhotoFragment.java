/*
 * Lets the user crop a photo in a ClipImageLayout and returns the cropped file to the caller as an
 * activity result. The static show methods pack the photo path or paths and a numeric selectPhoto
 * mode into arguments, then start this fragment in a TerminalActivity for a result. initData reads
 * those arguments, and initView uses the mode to style the title bar, set the clip frame padding
 * and border, and size the bitmap. The photo is decoded, scaled, rotated to its stored orientation
 * and shown. The done button clips it, writes it to a temp file and finishes with RESULT_OK and
 * the paths.
 */
package com.bramevo.international.ui.photo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.imagecache.MemoryRequest;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.badgeview.DisplayUtil;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.ClipImageLayout;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;

/**
 * 裁切头像
 *
 */
public class ClipPhotoFragment extends BaseFragment {

    /**
     * Kept across onCreateView calls so the view that was inflated and set up once is reused
     * rather than rebuilt.
     */
    public View rootView;
    public Context activity;
    public View titleBar;
    public TextView titleLeftText;
    public TextView titleCenterText;
    public ImageView titleRightImage;
    public ImageView titleLeftImage;

    public Bundle arguments;
    public TextView doneView;
    public ClipImageLayout clipLayout;
    public String photoPath;
    /** The photo the clipped one came from, and the 3:4 profile clip made before this page (or null). */
    public String originalPhotoPath;
    public String profilePhotoPath;
    /**
     * Mode number from the caller; initView compares it to fixed values (1, 2, 8, 9, 14, 16) to
     * choose styling and sizing, and any other value gets the default sizing.
     */
    public int selectPhoto;

    /**
     * Height-to-width or width-to-height ratio beyond which a photo counts as very tall or very
     * wide in the square-frame sizing.
     */
    public final float aspectRatio = 16f / 9f;
    /**
     * Border types for ClipImageLayout.setBorderType; initView applies the wide one only for mode
     * 16.
     */
    public final int cropModeNone = 0;
    public final int cropModeSquare = 1;
    public final int cropModeWide = 2;

    public static void show(BaseFragment fragment, int selectPhoto, String photoPath, int code) {
        MemoryRequest.getInstance().requestMemory();
        Bundle bundle = new Bundle();
        bundle.putString("photo_path", photoPath);
        bundle.putInt("select_photo", selectPhoto);
        TerminalActivity.addWithoutFituiArgs(bundle);
        // The fragment opens inside a TerminalActivity, and its result comes back to the given
        // fragment under the given request code.
        TerminalActivity.showFragmentForResult(fragment, ClipPhotoFragment.class, bundle, code);
    }


    /**
     * Crops the avatar out of the 3:4 profile clip (profilePath) that ClipPhotoThreeFourFragment
     * made of the photo at originalPath; the result carries both clips and the original.
     */
    public static void showFromPreClip(BaseFragment fragment, int selectPhoto, String originalPath, String profilePath, int code) {
        MemoryRequest.getInstance().requestMemory();
        Bundle bundle = new Bundle();
        // The profile clip is both the image to crop and the value returned as profile_photo_path,
        // while the original path only passes through to the result.
        bundle.putString("photo_path", profilePath);
        bundle.putString("original_photo_path", originalPath);
        bundle.putString("profile_photo_path", profilePath);
        bundle.putInt("select_photo", selectPhoto);
        TerminalActivity.addWithoutFituiArgs(bundle);
        TerminalActivity.showFragmentForResult(fragment, ClipPhotoFragment.class, bundle, code);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getLifecycleActivity();
        // On re-creation the cached view is first detached from its old parent, because a View can
        // have only one parent and adding it again would throw; initData and initView run only on
        // the first inflation.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_clip_photo, container, false);
            initData();
            initView();
        } else {
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    public final void initData() {
        arguments = getArguments();
        if (null != arguments) {
            photoPath = arguments.getString("photo_path");
            // When no original path is given, as with show(), the photo being cropped also stands
            // as the original.
            originalPhotoPath = arguments.getString("original_photo_path", photoPath);
            profilePhotoPath = arguments.getString("profile_photo_path");
            selectPhoto = arguments.getInt("select_photo");
        }
    }

    public final void initView() {
        titleBar = rootView.findViewById(R.id.title);
        titleLeftText = titleBar.findViewById(R.id.ctt_left);
        titleCenterText = titleBar.findViewById(R.id.ctt_center);
        titleRightImage = titleBar.findViewById(R.id.ctt_right);
        titleLeftImage = titleBar.findViewById(R.id.iv_ctt_left);
        titleRightImage.setVisibility(View.GONE);
        doneView = rootView.findViewById(R.id.done_view);
        doneView.setVisibility(View.VISIBLE);

        // These modes get the clip title, a back arrow in place of the left text, and a
        // transparent done button with common blue text.
        if (selectPhoto == 1
                || selectPhoto == 2
                || selectPhoto == 14
                || selectPhoto == 16) {

            titleCenterText.setText(activity.getResources().getText(R.string.clip_image_title));
            titleLeftText.setVisibility(View.GONE);
            titleLeftImage.setVisibility(View.VISIBLE);
            doneView.setBackgroundColor(0);
            doneView.setTextColor(getResources().getColor(R.color.common_blue));
        }

        clipLayout = rootView.findViewById(R.id.id_clipImageLayout);
        if (selectPhoto == 16) {
            clipLayout.setBorderType(cropModeWide);
        }

        // Mode 8 pads by half of the screen height left over after 198 dp. Mode 9 pads by half of
        // what is left after a square the width of the screen, e.g. (2340 - 1080) / 2 = 630 px.
        if (selectPhoto == 8) {
            int viewHeight = AppInfo.screenHeightForPortrait - UiUtils.dip2px(activity, 198);
            int top = viewHeight / 2;
            clipLayout.setVerticalPadding(top);

        } else if (selectPhoto == 9) {

            int viewHeight = AppInfo.screenHeightForPortrait - AppInfo.screenWidthForPortrait;
            int top = viewHeight / 2;
            clipLayout.setVerticalPadding(top);
        }

        // Stored rotation of the photo in degrees, used further down to turn the bitmap upright.
        int degree = ImageUtils.readPictureDegree(photoPath);
        int imgWidth;
        int imgHeight;
        int isNormalImg = 0;
        int viewHeight = 0;
        int viewWidth = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the stored width and height without allocating pixels; these sizes are before
        // any rotation.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);

        if (selectPhoto == 8) {
            int actionBarHeight = StatusBarHelper.getStatusBarHeight(getLifecycleActivity());
            int viewHeightTemp = UiUtils.dip2px(activity, 198);
            int liveViewHeight = viewHeightTemp - actionBarHeight;
            // Mode 8 sizes the image with ImageUtils.getLiveImageMinWH, from the stored size and
            // 198 dp minus the status bar height.
            int[] temp = ImageUtils.getLiveImageMinWH(options.outWidth, options.outHeight, liveViewHeight);
            imgWidth = temp[0];
            imgHeight = temp[1];
        } else if (selectPhoto == 2
                || selectPhoto == 1
                || selectPhoto == 16) {
            // isNormalImg becomes 1 for a photo taller than 16:9 and 2 for one wider than 16:9,
            // otherwise it stays 0; only 1 changes the scaling below, so 2 and 0 scale the same
            // way.
            if (((float) options.outHeight / (float) options.outWidth) > aspectRatio) {
                isNormalImg = 1;
            } else if (((float) options.outWidth / (float) options.outHeight) > aspectRatio) {
                isNormalImg = 2;
            }
            // The square frame side is 9/16 of the screen height less 94 dp, capped at the screen
            // width: on a 1080 × 2340 screen at density 3, (2340 - 282) × 9 / 16 = 1157, which is
            // capped to 1080.
            viewHeight = (int) ((AppInfo.screenHeightForPortrait - DisplayUtil.dp2px(activity.getApplicationContext(), 94)) * 9 / 16f);
            if (viewHeight > AppInfo.screenWidthForPortrait) {
                viewHeight = AppInfo.screenWidthForPortrait;
            }
            viewWidth = viewHeight;
            // This padding centres the square frame: in the example it is 0 at the sides and (2340
            // - 1080) / 2 = 630 above and below.
            int top = (AppInfo.screenWidthForPortrait - viewWidth) / 2;
            int topp = (AppInfo.screenHeightForPortrait - viewHeight) / 2;
            clipLayout.setViewPadding(top, topp, top, topp);
            LogUtils.i("isNormalImg: " + isNormalImg + ", viewHeight: " + viewHeight + ", viewWidth: " + viewWidth
                    + ", imgWidth:" + options.outWidth + ", imgHeight:" + options.outHeight+", degree:"+degree);
            viewHeight = viewWidth;
            // Tall photos, and photos without a quarter-turn, are scaled so the stored width fills
            // the frame side, e.g. 3000 × 4000 becomes 1080 × 1440. At 90 or 270 degrees the
            // stored height is fitted instead, because it becomes the width once rotated: 4000 ×
            // 3000 becomes 1440 × 1080, then 1080 × 1440 upright.
            if (isNormalImg == 1) {
                imgWidth = viewWidth;
                imgHeight = (int) (((float) options.outHeight) * ((float) viewWidth / (float) options.outWidth));
            } else {
                if (degree == 90 || degree == 270) {
                    imgHeight = viewHeight;
                    imgWidth = (int) (((float) options.outWidth) * ((float) viewHeight / (float) options.outHeight));
                } else {
                    imgWidth = viewWidth;
                    imgHeight = (int) (((float) options.outHeight) * ((float) viewWidth / (float) options.outWidth));
                }
            }
        } else {
            // Every other mode sizes the image with ImageUtils.getImageMinWH from the stored size.
            int[] temp = ImageUtils.getImageMinWH(options.outWidth, options.outHeight);
            imgWidth = temp[0];
            imgHeight = temp[1];
        }
        LogUtils.i("screenHeightForPortrait: " + AppInfo.screenHeightForPortrait + ", viewHeight: " + viewHeight + ", viewWidth: " + viewWidth +
                ", imgWidth:" + imgWidth + ", imgHeight:" + imgHeight);
        Bitmap resBitmap = ImageUtils.getBitmap(photoPath, 1080);
        try {
            if (resBitmap != null) {
                // createScaledBitmap may return its own input when the size already matches, so
                // the source is recycled only when a distinct bitmap comes back; the rotation step
                // uses the same guard.
                Bitmap newBitmap = Bitmap.createScaledBitmap(resBitmap, imgWidth, imgHeight, true);
                if (newBitmap != resBitmap && newBitmap != null) {
                    resBitmap.recycle();
                    resBitmap = newBitmap;
                }
                Bitmap rotatedBitmap = degree != 0 ? ImageUtils.rotaingImageView(degree, resBitmap) : resBitmap;
                if (rotatedBitmap != resBitmap && rotatedBitmap != null) {
                    resBitmap.recycle();
                    resBitmap = rotatedBitmap;
                }
            }
        } catch (OutOfMemoryError e) {
            // If memory runs out, resBitmap still holds the last bitmap that was fully built, so
            // the photo may be shown unscaled or unrotated rather than not at all.
            MemoryRequest.getInstance().requestMemory();
        }
        if (resBitmap != null) {
            clipLayout.setImageBitmap(resBitmap);
        } else {
            // A failed decode leaves the clip layout empty and shows only the failure toast.
            ToastManager.showToast(R.string.imagefailed_exception);
            MemoryRequest.getInstance().requestMemory();
        }

        // Both back controls finish the host activity without setting a result.
        titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getLifecycleActivity().finish();
            }
        });
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getLifecycleActivity().finish();
            }
        });
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bitmap bp = clipLayout.clip();
                    if (bp != null) {
                        // The crop is written at quality 100 to a temp cache path and then
                        // recycled, since only the file is handed back.
                        String path = RecyclingUtils.getTempFileCachePath(
                                "photo");
                        ImageUtils.compressBmpToFile(bp, path, 100);
                        if (!bp.isRecycled()) {
                            bp.recycle();
                        }

                        Intent intent = new Intent();
                        // original_photo_path is always added, while profile_photo_path is added
                        // only when a profile clip was passed in.
                        intent.putExtra("original_photo_path", originalPhotoPath);
                        if (profilePhotoPath != null) {
                            intent.putExtra("profile_photo_path", profilePhotoPath);
                        }
                        intent.putExtra("photo_path", path);
                        getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
                        getLifecycleActivity().finish();
                    } else {
                        ToastManager.showToast(R.string.imagefailed_exception);
                        MemoryRequest.getInstance().requestMemory();
                    }

                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 10001 is passed straight on as this screen's own OK result, and the
        // screen closes.
        if (requestCode == 10001) {
            getLifecycleActivity().setResult(Activity.RESULT_OK, data);
            getLifecycleActivity().finish();
        }
    }
}
