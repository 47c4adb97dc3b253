/*
 * Fills the single-pick photo grid from the items held by ChildPhotoManager and turns a tap into
 * the end of the pick. getView inflates a cell or reuses one and hides its video and multi-select
 * parts. It then shows either the camera cell or the photo, and a photo tap calls pick, which
 * branches on selectType and msgPath. The fragment set through setBaseFragment is both the image
 * loader's lifecycle owner and the host that the send and crop pages answer to, so it must be set
 * before a tap does anything.
 */
package com.bramevo.international.ui.photo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.photo.fragment.ClipPhotoFragment;
import com.bramevo.international.ui.photo.fragment.SendPhotoFragment;
import com.bramevo.international.ui.photo.listener.OnAdapterResultListener;
import com.bramevo.international.ui.photo.manager.ChildPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;

/**
 * The picker's grid when one photo is picked: the camera cell (media_type -1) asks the page for
 * the camera, a tap on a photo ends the pick at once. Type 6 answers the path as it is, type 11
 * (an album photo to upload) and a chat (a msg path) confirm it on SendPhotoFragment, every
 * other type crops it on ClipPhotoFragment; those answer on request code 22.
 */
public class SinglePhotoAdapter extends BaseAdapter {
    /**
     * Request code passed to both SendPhotoFragment.show and ClipPhotoFragment.show.
     */
    public static final int REQUEST_PICKED = 22;

    public Activity activity;
    public int selectType;
    public String msgPath;
    public BaseFragment fragment;
    public OnAdapterResultListener resultListener;

    public SinglePhotoAdapter(Activity activity, int selectType, String msgPath) {
        this.activity = activity;
        this.selectType = selectType;
        this.msgPath = msgPath;
    }

    public void setBaseFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setAdapterResultListener(OnAdapterResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public int getCount() {
        // The grid reads the manager's list directly and the adapter holds no items itself;
        // position is the index into that list.
        return ChildPhotoManager.getInstance().getSize();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.fragment_photo_select_gird_item, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.header_view);
        LinearLayout takePhotoView = convertView.findViewById(R.id.take_photo_view);
        // A reused cell may have shown any item, so these parts are hidden on every bind, not only
        // on inflate.
        convertView.findViewById(R.id.take_video_view).setVisibility(View.GONE);
        convertView.findViewById(R.id.select_view).setVisibility(View.GONE);
        convertView.findViewById(R.id.ll_video_details).setVisibility(View.GONE);

        final ChildImageInfo info = ChildPhotoManager.getInstance().get(position);
        // A position with no item leaves the inflated or reused cell as it is.
        if (info == null) {
            return convertView;
        }
        if (info.media_type == -1) {
            // Visibility is set both ways because a reused view may last have shown a photo.
            takePhotoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            takePhotoView.setOnClickListener(v -> {
                if (resultListener != null) {
                    resultListener.takePhoto();
                }
            });
            return convertView;
        }
        takePhotoView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(info.imgUri) && info.imgUri.toLowerCase().startsWith("content://")) {
            ImageLoader.content(fragment != null ? fragment.getFragmentActive() : null, info.imgUri)
                    .placeholder(R.drawable.defaultpicture).into(imageView);
        } else {
            ImageLoader.file(fragment != null ? fragment.getFragmentActive() : null, info.mImagePath)
                    .placeholder(R.drawable.defaultpicture).into(imageView);
        }
        imageView.setOnClickListener(v -> pick(info));
        return convertView;
    }

    /** Ends the pick with this photo, as the type says. */
    public void pick(ChildImageInfo info) {
        // Without a host fragment or a file path the tap does nothing, whatever the type.
        if (fragment == null || TextUtils.isEmpty(info.mImagePath)) {
            return;
        }
        if (selectType == 6) {
            Intent intent = new Intent();
            intent.putExtra("photo_path", info.mImagePath);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if (selectType == 11) {
            SendPhotoFragment.show(fragment, info.mImagePath, REQUEST_PICKED, selectType);
        } else if (!TextUtils.isEmpty(msgPath)) {
            SendPhotoFragment.show(fragment, info.mImagePath, REQUEST_PICKED, msgPath);
        } else {
            ClipPhotoFragment.show(fragment, selectType, info.mImagePath, REQUEST_PICKED);
        }
    }
}
