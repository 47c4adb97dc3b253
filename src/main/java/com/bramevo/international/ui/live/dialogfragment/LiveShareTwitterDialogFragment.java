/*
 * Builds a hidden share card for a user and turns it into a saved image for the caller. show
 * attaches the fragment under its class-name tag, and onCreateView reads the uid argument and
 * binds the views. Once storage permission is granted, it requests the poster data. The response
 * fills in the name, stats, description and a QR code of the homepage link. When the avatar
 * finishes loading, the card view is captured 50 ms later and written to local storage on a
 * background thread. The dialog then dismisses itself and hands the file path to the
 * OnLiveTwitterShare listener.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.international.ui.live.model.SharePosterModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.ShareUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * ValidFragment lint is suppressed because the class also has a constructor taking the listener. A
 * fragment that the system recreates goes through the no-arg constructor, so shareListener is then
 * null and the save step skips the callback.
 */
@SuppressLint("ValidFragment")
public class LiveShareTwitterDialogFragment extends BaseDialogFragment
        implements View.OnClickListener {
    /**
     * Shows the dialog tagged with the class name, so closeDialog, which searches by the class
     * name, can find this instance.
     */
    public static LiveShareTwitterDialogFragment show(FragmentManager manager, String userId, OnLiveTwitterShare shareListener) {
        LiveShareTwitterDialogFragment newInstance = new LiveShareTwitterDialogFragment(shareListener);
        // 设置参数
        Bundle args = new Bundle();
        // initData reads this key back and falls back to an empty string when it is absent.
        args.putString("uid", userId);
        newInstance.setArguments(args);
        // Calls the overridden show below, so the add is committed with state loss allowed.
        newInstance.show(manager, LiveShareTwitterDialogFragment.class.getName());
        return newInstance;
    }

    public Dialog dialog;
    public View rootView;
    /**
     * The card container that is captured as the share image. goneNameView receives the same name
     * text as nameView.
     */
    public ShapeFrameLayout rootLayout;
    public ImageView avatarView;
    public TextView nameView;
    public TextView goneNameView;
    public TextView heightView;
    public TextView descView;
    public ImageView qrCodeView;

    public String userId;
    /**
     * Square QR size in pixels, set from 38dp in onCreateView before any QR code is generated.
     */
    public int qrWidth;
    public int qrHeight;
    /**
     * Receives the saved image path. It stays null when the fragment is built through the no-arg
     * constructor.
     */
    public OnLiveTwitterShare shareListener;

    public LiveShareTwitterDialogFragment() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Looks up the tag that show uses and dismisses that fragment. Nothing happens if no such
     * fragment is attached, and any exception from the cast or dismiss is printed and swallowed.
     */
    public static void closeDialog(FragmentManager manager) {
        Fragment fragment = manager.findFragmentByTag(LiveShareTwitterDialogFragment.class.getName());
        if (fragment != null) {
            try {
                ((LiveShareTwitterDialogFragment) fragment).dismiss();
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_share_twitter, null);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT in both directions with centred gravity makes the window cover the screen,
        // so the root view can catch taps anywhere.
        lp.width = lp.MATCH_PARENT;
        lp.height = lp.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and then reused. On later calls it is first detached
        // from its old parent, because a view can have only one parent and adding it again would
        // throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_live_share_twitter, container, false);
            // The QR size must be set before initViews, since the request started from there draws
            // the QR code at these dimensions. For example, if 38dp converts to 114 px, the pixel
            // array holds 12996 entries.
            qrWidth = UiUtils.dip2px(getContext(), 38);
            qrHeight = UiUtils.dip2px(getContext(), 38);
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
        // Tapping anywhere on the root view dismisses the dialog.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootLayout = (ShapeFrameLayout) rootView.findViewById(R.id.ll_root);
        avatarView = (ImageView)  rootView.findViewById(R.id.iv_avatar);
        nameView = (TextView)  rootView.findViewById(R.id.tv_name);
        goneNameView = (TextView)  rootView.findViewById(R.id.tv_gone_name);
        heightView = (TextView)  rootView.findViewById(R.id.tv_height);
        descView = (TextView)  rootView.findViewById(R.id.tv_desc);
        qrCodeView = (ImageView)  rootView.findViewById(R.id.iv_ercode);
        // The poster is loaded only after storage permission is granted, because the finished card
        // is saved to storage. On denial nothing loads, and no capture or callback ever happens.
        PermissionHelperUtils.checkStorage(new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted() {
                loadSharePosterInfo();
            }

            @Override
            public void onPermissionsDenied(String[] permissions) {
            }
        });
    }
    public final void initData() {
        Bundle args = getArguments();
        if(args != null){
            userId = args.getString("uid", "");
        }
    }

    public final void loadSharePosterInfo() {
        // The response is tied to this fragment's active state. onUIStart and onUIFinish only
        // defer to the base behaviour.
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
                // A null single item leaves the views untouched, so no capture or callback
                // follows.
                SharePosterModel data = bluedEntity.getSingleData();
                if (data != null) {
                    // Capture waits for the avatar so the card image includes it. The 50 ms delay
                    // gives the view time to draw the loaded image, and the isActive check skips
                    // the capture if the fragment has gone away meanwhile.
                    ImageLoader.url(LiveShareTwitterDialogFragment.this.getFragmentActive(), data.avatar).setImageLoadResult(new ImageLoadResult(LiveShareTwitterDialogFragment.this.getFragmentActive()) {
                        @Override
                        public void onSuccess() {
                            LiveShareTwitterDialogFragment.this.postDelaySafeRunOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(LiveShareTwitterDialogFragment.this.getFragmentActive().isActive()){
                                        saveViewBitmap(captureView(rootLayout));
                                    }
                                }
                            },50);

                        }
                    }).into(avatarView);
                    nameView.setText(data.name);
                    goneNameView.setText(data.name);
                    // Produces text such as 25/180cm/70kg from age 25, height 180 and weight 70.
                    heightView.setText(data.age + "/" + data.height + "cm/" + data.weight + "kg");
                    descView.setText(data.description);
                    // The QR code is set synchronously here, ahead of the avatar callback, so it
                    // is already on the card when the capture runs.
                    Bitmap bitmap = generateQrBitmap(data.personal_homepage);
                    qrCodeView.setImageBitmap(bitmap);
                }
            }
        }, userId, getFragmentActive());
    }


    /**
     * Encodes the content into a QR matrix of qrWidth by qrHeight, using a UTF-8 hint so non-ASCII
     * text can be encoded. It then maps set modules to opaque black and all others to opaque white
     * in an RGB_565 bitmap.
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


    /**
     * Static so it can capture any view. The order matters: createBitmap takes the image from the
     * drawing cache before destroyDrawingCache releases it.
     */
    public static Bitmap captureView(View v) {//获取当前view的Bitmap
        v.setDrawingCacheEnabled(true);//开启获得bitmap开关
        v.buildDrawingCache();//build出bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());//获取view的bitmap
        v.destroyDrawingCache();//释放缓存
        return bitmap;
    }

    public LiveShareTwitterDialogFragment(OnLiveTwitterShare shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Writes the image through a single background thread, then returns to the UI thread because
     * dismiss and the listener touch views. If the context is gone at that point, the path passed
     * on is an empty string.
     */
    public void saveViewBitmap(Bitmap bitmap){
            ThreadManager.getInstance().startInSingleThread(new Runnable() {
                @Override
                public void run() {
                    final String path = getContext() != null
                            ? ShareUtils.getInstance().saveBitmapToLocal(bitmap, false) : "";
                    postSafeRunOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The dialog is dismissed before the callback runs. If dismiss
                                // throws IllegalStateException, the listener is not called.
                                dismiss();
                                if(shareListener != null ){
                                shareListener.onLiveTwitterShare(path);
                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }

    /**
     * Replaces DialogFragment.show. It sets the private mDismissed and mShownByMe flags by
     * reflection, as the base show does, so that a later dismiss removes this fragment in the
     * usual way. commitAllowingStateLoss lets the add go through even after the host has saved its
     * state. If a field is missing, the error is printed and the fragment is still added.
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

    /**
     * 海报保存后回调本地路径
     */
    public interface OnLiveTwitterShare{
        /**
         * Receives the local path of the saved card, or an empty string when the context was gone
         * at save time.
         */
        void onLiveTwitterShare(String url);
     }
}
