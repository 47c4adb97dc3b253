/*
 * Shows the logged-in user's QR card with their avatar, name, city and QR image, and lets them
 * save a snapshot of the card. On the first onCreateView, the title, views and QR request are set
 * up in that order, because initView creates the loading dialog that the request's callbacks show
 * and close. The QR bitmap is cached in the app files directory as "<userId>.bmp". initView shows
 * any cached copy at once, and loadQrCode replaces the displayed image with the downloaded one and
 * rewrites the cache. A long press on the QR image opens an action sheet whose single item saves
 * an image of saveView to shared storage.
 */
package com.bramevo.international.ui.profile.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.BinaryHttpResponseHandler;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.nearby.bizview.ActionSheetDialog;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.view.tip.CommonShowBottomWindow;

import java.io.File;

public class UserQrFragment extends BaseFragment {
    public View rootView;
    public Context context;
    public ImageView qrImage;
    public LinearLayout saveView;

    /**
     * Created in initView, shown when the QR request starts and closed when it finishes, whether
     * it succeeded or failed.
     */
    public Dialog loadingDialog;

    public final void initTitle() {
        CommonTopTitleNoTrans title = rootView.findViewById(R.id.title);
        title.setCenterText(R.string.qr_card);
        // The back arrow finishes the whole hosting activity, not just this fragment.
        title.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLifecycleActivity().finish();
            }
        });
    }

    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(context);
        saveView = (LinearLayout) rootView.findViewById(R.id.sava_view);
        qrImage = (ImageView) rootView.findViewById(R.id.my_qr_img);
        qrImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveDialog();
                // Returning false reports the long click as not consumed.
                return false;
            }
        });

        ImageView headerView = (ImageView) rootView.findViewById(R.id.header_view);
        ImageLoader.url(getFragmentActive(), ImageUtils.getHeaderUrl(0, UserInfo.getInstance().getLoginUserInfo().getAvatar())).placeholder(R.drawable.user_bg_round).circle().into(headerView);
        // Must match the cache path written in loadQrCode's onSuccess; if no file exists yet, the
        // QR image stays empty until the download completes.
        String path = getLifecycleActivity().getFilesDir() + "/" + UserInfo.getInstance().getUserId() + ".bmp";
        if (new File(path).exists()) {
            Bitmap localBitmap = ImageUtils.imageCompression(path);
            qrImage.setImageBitmap(localBitmap);
        }
        TextView name = rootView.findViewById(R.id.qr_tv_my_name);
        name.setText(UserInfo.getInstance().getLoginUserInfo().getName());

        TextView description = rootView.findViewById(R.id.qr_tv_my_description);
        String desc = AreaUtils.getAreaTxt(UserInfo.getInstance().getLoginUserInfo().getCity_settled());
        description.setText(desc);
    }

    public final void loadQrCode() {
        ProfileHttpUtils.getUserQr(context, new BinaryHttpResponseHandler(true) {
            @Override
            public void onFinish() {
                super.onFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onStart() {
                super.onStart();

                DialogUtils.showDialog(loadingDialog);

            }

            @Override
            public void onFailure(Throwable error, int statusCode, byte[] binaryData) {
                // Failure only delegates to the base handler; the loading dialog is still closed
                // in onFinish.
                super.onFailure(error, statusCode, binaryData);

            }

            @Override
            public void onSuccess(byte[] binaryData) {

                // The bytes are decoded twice, so the bitmap handed to compressBmpToFile for the
                // cache is a separate object from the one displayed.
                Bitmap src = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);

                Bitmap obmp = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                qrImage.setImageBitmap(obmp);
                String path = getLifecycleActivity().getFilesDir() + "/" + UserInfo.getInstance().getUserId() + ".bmp";
                ImageUtils.compressBmpToFile(src, path, 100, true);
            }
        }, getFragmentActive());
    }

    public final void showSaveDialog() {
        // The sheet has one item, so index 0 is the only case handled.
        final String[] items = {getLifecycleActivity().getString(R.string.qr_save)};

        CommonShowBottomWindow.showActionDialog(getLifecycleActivity(), items, new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onOtherButtonClick(int index) {
                switch (index) {
                    case 0:
                        // The snapshot is of the whole card container, not only the QR image; if
                        // it cannot be created, nothing is saved and no toast is shown.
                        Bitmap viewBitmap = ImageUtils.createViewBitmap(saveView);
                        if (viewBitmap == null) {
                            return;
                        }
                        String filePath = "";
                        // On Android 10 and later without legacy external storage, the image is
                        // written through compressBmpToFileAndroidQ into DCIM/blued. There
                        // filePath is a relative path built only for the toast message.
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && !Environment.isExternalStorageLegacy()) {
                            String path = Environment.DIRECTORY_DCIM;
                            String fileName = System.currentTimeMillis() + ".jpg";
                            filePath = path + File.separator + "blued" + File.separator + fileName;
                            ImageUtils.compressBmpToFileAndroidQ(viewBitmap, fileName, path + "/blued", 100, false);

                        } else {
                            // The legacy path writes an absolute file under the public
                            // Pictures/blued directory, named by the current time in milliseconds,
                            // then asks the media scanner to index it.
                            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            String fileName = System.currentTimeMillis() + ".jpg";
                            filePath = directory.getAbsolutePath() + File.separator + "blued" + File.separator + fileName;
                            ImageUtils.compressBmpToFile(viewBitmap, filePath, 100, false);
                            // 通知图库更新
                            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath));
                            getLifecycleActivity().sendBroadcast(scanIntent);
                        }

                        // The toast shows the resource text followed directly by the path built
                        // above.
                        ToastManager.showToast(getString(R.string.pic_save) + filePath);
                        break;
                }
            }

            @Override
            public void onDismiss(boolean isCancel) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // context is refreshed on every call, and initView uses it to build the loading dialog.
        context = getLifecycleActivity();
        if (rootView == null) {
            // Inflating with the container and false gives the root its layout params without
            // attaching it; the fragment manager adds the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_my_qr, container, false);

            initTitle();
            initView();
            loadQrCode();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }
}
