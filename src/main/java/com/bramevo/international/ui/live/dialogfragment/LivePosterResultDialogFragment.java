/*
 * Shows a full-screen dialog for the result of scanning a live poster. show() stores the poster
 * path, user id and scan result as arguments and adds the dialog under its class name. On first
 * view creation, initData reads those arguments and bindViews finds the avatar, name, info and
 * description views. loadPosterUserInfo then requests the poster user's profile by userId and
 * fills those views when the response arrives. The close button dismisses; the follow button
 * dismisses and passes the scan result to ErCodeResultUtils, and closeDialog finds the dialog by
 * the same tag to dismiss it.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.PosterUserInfoModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.ErCodeResultUtils;

@SuppressLint("ValidFragment")
public class LivePosterResultDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public Dialog dialog;
    /**
     * Cached after first inflation so that argument reading, binding and the profile request run
     * once per fragment instance.
     */
    public View rootView;
    public String posterPath;   //海报图片路径
    /**
     * Passed unchanged to ErCodeResultUtils when follow is tapped.
     */
    public String scanResult;   //扫码结果
    /**
     * Identifies whose profile loadPosterUserInfo requests.
     */
    public String userId;   //海报中用户的Uid
    public ImageView avatarView;
    public TextView nameView;
    public TextView infoView;
    public TextView descView;


    /**
     * Searches by the class name tag, which show() uses when adding the dialog.
     */
    public static void closeDialog(FragmentManager fm) {
        String tag = LivePosterResultDialogFragment.class.getName();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            try {
                // The cast and the dismiss sit inside the try, so another fragment type under this
                // tag, or a failing dismiss, is only logged.
                LivePosterResultDialogFragment dialog = (LivePosterResultDialogFragment) fragment;
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The argument keys "path", "uid" and "result" must match those read in initData, and the tag
     * must match the one closeDialog searches for.
     */
    public static LivePosterResultDialogFragment show(FragmentManager fm, String path, String uid, String result) {
        LivePosterResultDialogFragment dialog = new LivePosterResultDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("uid", uid);
        bundle.putString("result", result);
        dialog.setArguments(bundle);

        dialog.show(fm, LivePosterResultDialogFragment.class.getName());
        return dialog;
    }

    public final void initData() {
        Bundle arg = getArguments();
        if (arg != null) {
            // Missing keys fall back to empty strings; with no arguments at all, the fields stay
            // null.
            posterPath = arg.getString("path", "");
            scanResult = arg.getString("result", "");
            userId = arg.getString("uid", "");
        }
    }

    public final void loadPosterUserInfo() {
        // The callback is tied to getFragmentActive(), which is also passed to the request itself;
        // onUIStart and onUIFinish only defer to the base class.
        LiveHttpUtils.getPosterUserInfo(new BluedUIHttpResponse<BluedEntityA<PosterUserInfoModel>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<PosterUserInfoModel> entity) {
                PosterUserInfoModel item = entity.getSingleData();
                // A response without data leaves the views as inflated.
                if (item != null) {
                    ImageLoader.url(LivePosterResultDialogFragment.this.getFragmentActive(), item.avatar).roundCorner(5).into(getAvatarView(LivePosterResultDialogFragment.this));
                    getNameView(LivePosterResultDialogFragment.this).setText(item.name);
                    // Age, height and weight are joined into one string, e.g. 25, 180 and 70
                    // become "25/180cm/70kg".
                    getInfoView(LivePosterResultDialogFragment.this).setText(item.age + "/" + item.height + "cm/" + item.weight + "kg");
                    getDescView(LivePosterResultDialogFragment.this).setText(item.description);
                }
            }
        }, userId, getFragmentActive());
    }


    /**
     * Static accessors let the anonymous response callback reach the view fields; they return
     * whatever bindViews stored, so they give null before bindViews has run.
     */
    public static ImageView getAvatarView(LivePosterResultDialogFragment dialog) {
        return dialog.avatarView;
    }

    public static TextView getNameView(LivePosterResultDialogFragment dialog) {
        return dialog.nameView;
    }

    public static TextView getInfoView(LivePosterResultDialogFragment dialog) {
        return dialog.infoView;
    }

    public static TextView getDescView(LivePosterResultDialogFragment dialog) {
        return dialog.descView;
    }

    public final void bindViews(View view) {
        View closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);

        avatarView = view.findViewById(R.id.iv_avatar);
        // Only close and follow get click handling; the info text goes into the view with id
        // tv_height.
        View followView = view.findViewById(R.id.iv_follow);
        followView.setOnClickListener(this);
        nameView = view.findViewById(R.id.tv_name);
        infoView = view.findViewById(R.id.tv_height);
        descView = view.findViewById(R.id.tv_desc);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_follow:
                // Follow closes the dialog first, then hands the fragment's context and the raw
                // scan result to autoScanResultProc.
                dismiss();
                ErCodeResultUtils.autoScanResultProc(getContext(), scanResult);
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Builds a centred, full-screen, untitled window over a color_80000000 backdrop that an
        // outside tap does not close.
        dialog = new Dialog(getLifecycleActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_80000000)));
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_poster_result, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.color_80000000);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: initData must set userId before loadPosterUserInfo sends it, and
        // bindViews must set the views that the response fills. Later calls reuse rootView after
        // detaching it from its old parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_live_poster_result, container, false);

            initData();
            bindViews(rootView);
            loadPosterUserInfo();
        } else {
            if (rootView.getParent() != null) {
                ViewGroup vp = (ViewGroup) rootView.getParent();
                vp.removeView(rootView);
            }
        }
        return rootView;
    }

}
