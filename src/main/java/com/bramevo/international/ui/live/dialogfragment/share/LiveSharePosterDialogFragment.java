/*
 * Shows a full-screen poster of a user's profile, which the user can save as an image by
 * long-pressing it. show adds the fragment under the caller's tag. onCreateView reads the uid
 * argument, starts the poster request, then binds the views and registers the close and long-press
 * listeners. The response fills in the avatar, name, stats, description and a QR code of the
 * homepage link with a type=1 parameter appended. A long press captures the poster view and saves
 * it on a background thread, then shows a toast and dismisses. Denying storage permission removes
 * the long-press handler, so no save can start.
 */
package com.bramevo.international.ui.live.dialogfragment.share;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.framework.qrcode.ImageReader;
import com.bramevo.android.framework.utils.GalleryUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.international.ui.live.model.SharePosterModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 *海报分享界面
 */
@SuppressLint("ValidFragment")
public class LiveSharePosterDialogFragment extends BaseDialogFragment
        implements View.OnClickListener, View.OnLongClickListener {
    /**
     * The tag comes from the caller, so closeDialog below finds this dialog only when the caller
     * passed the class name as the tag.
     */
    public static LiveSharePosterDialogFragment show(FragmentManager manager, String userId, String tag) {
        LiveSharePosterDialogFragment newInstance = new LiveSharePosterDialogFragment();
        // 设置参数
        Bundle args = new Bundle();
        args.putString("uid", userId);
        newInstance.setArguments(args);
        newInstance.show(manager, tag);
        return newInstance;
    }

    public Dialog dialog;
    public View rootView;
    public ImageView avatarView;
    public TextView nameView;
    public TextView heightView;
    public TextView descView;
    public ImageView qrCodeView;

    public String userId;
    /**
     * 200 is only a starting value. onCreateView replaces both sizes with 45dp in pixels before
     * any QR code is drawn.
     */
    public int qrWidth = 200;
    public int qrHeight = 200;

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, in initViews.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public static void closeDialog(FragmentManager manager) {
        Fragment fragment = manager.findFragmentByTag(LiveSharePosterDialogFragment.class.getName());
        if (fragment != null) {
            try {
                ((LiveSharePosterDialogFragment) fragment).dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getLifecycleActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background uses the color_80000000 resource rather than transparent. The
        // window fills the screen and is cancelled by an outside touch.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_80000000)));
        dialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_share_poster, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = lp.MATCH_PARENT;
        lp.height = lp.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setBackgroundDrawableResource(R.color.color_80000000);
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused. When it is reused, it is detached from its
        // previous parent, because a view may have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_live_share_poster, container, false);
            // Must come before initData, which starts the request whose response draws the QR code
            // at this size. For example, if 45dp converts to 135 px, the pixel array holds 18225
            // entries.
            qrWidth = UiUtils.dip2px(getContext(), 45);
            qrHeight = UiUtils.dip2px(getContext(), 45);
            initData();
            initViews(rootView);
        } else {
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    public final void initViews(View rootView) {
        // A tap on the root view dismisses the dialog, while a long press on ll_root is the save
        // gesture.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.ll_root).setOnLongClickListener(this);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        avatarView = (ImageView)  rootView.findViewById(R.id.iv_avatar);
        nameView = (TextView)  rootView.findViewById(R.id.tv_name);
        heightView = (TextView)  rootView.findViewById(R.id.tv_height);
        descView = (TextView)  rootView.findViewById(R.id.tv_desc);
        qrCodeView = (ImageView)  rootView.findViewById(R.id.iv_ercode);
        // Loading does not wait for this check. A grant changes nothing, and a denial only removes
        // the long-press listener, so the poster still shows but cannot be saved.
        PermissionHelperUtils.checkStorage(new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted() {
            }

            @Override
            public void onPermissionsDenied(String[] permissions) {
                rootView.findViewById(R.id.ll_root).setOnLongClickListener(null);
            }
        });
    }

    public final void initData() {
        Bundle args = getArguments();
        if(args != null){
            userId = args.getString("uid", "");
        }
        // Starts the request as soon as the uid has been read. The uid stays unset when no
        // arguments exist and is empty when the key is missing.
        loadSharePosterInfo();
    }

    public final void loadSharePosterInfo() {
        LiveHttpUtils.getSharePosterInfo(new BluedUIHttpResponse<BluedEntityA<SharePosterModel>>(getFragmentActive()) {
            public boolean loaded = false;

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIUpdate(BluedEntityA<SharePosterModel> bluedEntity) {
                SharePosterModel data = bluedEntity.getSingleData();
                if (data != null) {
                    // The avatar loads without a completion callback, because capturing happens
                    // later, on the user's long press.
                    ImageLoader.url(LiveSharePosterDialogFragment.this.getFragmentActive(), data.avatar).into(avatarView);
                    nameView.setText(data.name);
                    heightView.setText(data.age + "/" + data.height + "cm/" + data.weight + "kg");
                    descView.setText(data.description);
                    // Appends &type=1 to the homepage link, so the encoded QR code carries that
                    // extra parameter.
                    Bitmap bitmap = generateQrBitmap(data.personal_homepage + "&type=1");
                    qrCodeView.setImageBitmap(bitmap);
                }
            }
        }, userId, getFragmentActive());
    }


    /**
     * Encodes the content with a UTF-8 hint into a qrWidth by qrHeight matrix. Set modules become
     * opaque black and all others opaque white in an RGB_565 bitmap.
     */
    public final Bitmap generateQrBitmap(String content) {
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix bitMatrix = null;
        Map<EncodeHintType, String> hinst = new HashMap<EncodeHintType, String>();
        hinst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hinst);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        int[] mPixels = new int[qrWidth * qrHeight];
        for (int i = 0; i < qrWidth; i++) {
            for (int j = 0; j < qrHeight; j++) {
                if (bitMatrix.get(i, j)) {
                    mPixels[(i * qrWidth) + j] = 0xff000000;
                } else {
                    mPixels[(i * qrWidth) + j] = 0xffffffff;
                }
            }
        }

        return Bitmap.createBitmap(mPixels, qrWidth, qrHeight, Bitmap.Config.RGB_565);
    }

    @Override
    public boolean onLongClick(View v) {
        // Only ll_root triggers a capture. Returning true consumes every long press, including
        // those on other views.
        if (v.getId() == R.id.ll_root) {
            Bitmap bitmap = captureView(v);
            saveViewBitmap(bitmap);
        }
        return true;
    }

    /**
     * createBitmap takes the image from the drawing cache before destroyDrawingCache releases it,
     * so this order must be kept.
     */
    public static Bitmap captureView(View v) {//获取当前view的Bitmap
        v.setDrawingCacheEnabled(true);//开启获得bitmap开关
        v.buildDrawingCache();//build出bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());//获取view的bitmap
        v.destroyDrawingCache();//释放缓存
        return bitmap;
    }

        /**
         * Runs the save on a single background thread. On API 29 and later without legacy external
         * storage, the bitmap is compressed by ImageUtils into a .jpg named after the current
         * milliseconds under DCIM/blued. Otherwise GalleryUtils saves it under a milliseconds
         * name, and the returned path is passed to ImageReader.writeIgnoreFilePath.
         */
        public void saveViewBitmap(Bitmap bitmap){
            ThreadManager.getInstance().startInSingleThread(new Runnable() {
                @Override
                public void run() {
                    if (getContext() != null) {
                        if(Build.VERSION.SDK_INT >= 29 && ! Environment.isExternalStorageLegacy()){
                            String dir = Environment.DIRECTORY_DCIM;
                            String fileName = System.currentTimeMillis() + ".jpg";
                            String path = dir + File.separator + "blued" + File.separator + fileName;
                            ImageUtils.compressBmpToFileAndroidQ(bitmap,  fileName, dir + File.separator + "blued",100,false);
                        }else{
                            String fileName = String.valueOf(System.currentTimeMillis());
                            String path = GalleryUtils.saveBmp2Gallery(getContext(), bitmap, fileName);
                            new ImageReader().writeIgnoreFilePath(path);
                        }
                    }
                    // The toast and dismiss are posted to the UI handler even when the context was
                    // gone and nothing was saved.
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastManager.showToast(R.string.group_create_successful);
                            dismiss();
                        }
                    });
                }
            });
        }

    /**
     * Replaces DialogFragment.show. It sets the private mDismissed and mShownByMe flags by
     * reflection, as the base show does, so a later dismiss removes this fragment normally.
     * commitAllowingStateLoss allows showing after the host has saved its state. A missing field
     * is printed, and the fragment is added anyway.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shownByMe.setAccessible(true);
            dismissed.setBoolean(this, false);
            shownByMe.setBoolean(this, true);
        } catch(NoSuchFieldException e) {
            e.printStackTrace();
        } catch(IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
