/*
 * Fills a photo-picker grid from the shared ChildPhotoManager list, where each entry is either a
 * capture cell or a piece of media. Cells with media_type -1 and -2 start photo or video capture;
 * every other cell loads a thumbnail, opens the pager or the video editor on tap, and has a toggle
 * that adds the item to SelectPhotoManager. Each limit check adds SelectPhotoManager's size to the
 * size of PhotoSelectFragment.mSelectList, so both sources count toward the same cap. The fragment
 * set through setBaseFragment is passed to the capture, pager and editor launches and to the image
 * loaders.
 */
package com.bramevo.international.ui.photo.adapter;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.media.selector.utils.ThumbLoader;
import com.bramevo.android.module.player.media.model.MediaInfo;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.ui.photo.fragment.TakePhotoFragment;
import com.bramevo.international.ui.photo.listener.OnAdapterResultListener;
import com.bramevo.international.ui.photo.manager.ChildPhotoManager;
import com.bramevo.international.ui.photo.manager.SelectPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;
import com.bramevo.international.ui.photo.post.PhotoPagerFragment;
import com.bramevo.international.ui.photo.util.AnimsUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ShortVideoUtil;

import java.io.File;

/**
 * Keeps no item list of its own: count and items come from the ChildPhotoManager singleton, so
 * changes there appear only after the adapter is told its data changed.
 */
@Deprecated
@SuppressLint("ResourceAsColor")
public class MultiPhotoAdapter extends BaseAdapter {
    public Context context;
    /**
     * Chooses how the take-photo cell starts capture, and is forwarded to the pager and the video
     * editor.
     */
    public int selectType;
    public OnAdapterResultListener resultListener;
    public BaseFragment fragment;
    public String albumId;

    /**
     * Cap on the combined number of items in SelectPhotoManager and
     * PhotoSelectFragment.mSelectList.
     */
    public int maxSelectNum;
    public MultiPhotoAdapter(Context context, int selectType,String albumId,int maxSelectNum, CheckBox checkBox) {
        this.context = context;
        this.selectType = selectType;
        this.albumId=albumId;
        this.selectCheckBox = checkBox;
        this.maxSelectNum=maxSelectNum;
    }

    public void setAdapterResultListener(OnAdapterResultListener listener) {
        this.resultListener = listener;
    }

    public void setBaseFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The capture cells are counted too, since they are entries in the same ChildPhotoManager
     * list.
     */
    public int getCount() {

        return ChildPhotoManager.getInstance().getSize();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the ChildImageInfo; callers that need the item must
        // read ChildPhotoManager.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Optional; when present its checked state is passed to the pager as longClickSelect,
     * otherwise false is passed.
     */
    public CheckBox selectCheckBox;

    @SuppressLint("CheckResult")
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ViewHolder mHolder;
        // A recycled view reuses its ViewHolder from the tag, and each branch below sets the
        // visibility of all five container and image views so nothing from an earlier row stays
        // visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.fragment_photo_select_gird_item, null);
            mHolder = new ViewHolder();
            mHolder.mImageView = (ImageView) convertView
                    .findViewById(R.id.header_view);
            mHolder.mTakePhotoView = (LinearLayout) convertView
                    .findViewById(R.id.take_photo_view);
            mHolder.mTakeVideoView = (LinearLayout) convertView.findViewById(R.id.take_video_view);
            mHolder.mSelectView = (ImageView) convertView
                    .findViewById(R.id.select_view);
            mHolder.mVideoDetailsView = (LinearLayout) convertView.findViewById(R.id.ll_video_details);
            mHolder.mVideoTime = (TextView) convertView.findViewById(R.id.tv_video_time);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final ChildImageInfo childInfo = ChildPhotoManager.getInstance()
                .get(position);

        // A null entry returns the view unchanged, which may still show a recycled row's content.
        if (childInfo == null) {
            return convertView;
        }

        // -1: "take photo" cell, -2: "take video" cell
        if (childInfo.media_type == -1) {
            mHolder.mTakePhotoView.setVisibility(View.VISIBLE);
            mHolder.mTakeVideoView.setVisibility(View.GONE);
            mHolder.mSelectView.setVisibility(View.GONE);
            mHolder.mImageView.setVisibility(View.GONE);
            mHolder.mVideoDetailsView.setVisibility(View.GONE);
            mHolder.mTakePhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While ChannelManager.getIsFloat() is true, capture is refused with a toast
                    // before the limit is even checked.
                    if (ChannelManager.getIsFloat()) {
                        ToastManager.showToast(R.string.channeling_warn);
                        return;
                    }
                    // The limit counts both selection sources, so with maxSelectNum 9, 6 managed
                    // plus 3 listed blocks capture; the toast shows maxSelectNum.
                    if ((SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size()) < maxSelectNum) {
                        // Types 0 and 10 open TakePhotoFragment with the album id, 5 and 7 with a
                        // null album, and any other type hands capture to resultListener, doing
                        // nothing when no listener is set.
                        switch (selectType) {
                            case 0:
                            case 10:
                                TakePhotoFragment.show(fragment, 2, selectType, albumId);
                                break;
                            case 5:
                            case 7:
                                TakePhotoFragment.show(fragment, 2, selectType, null);
                                break;

                            default:
                                if (resultListener != null) {
                                    resultListener.takePhoto();
                                }
                                break;
                        }
                    } else {
                        ToastManager.showToast(String.format(context.getResources().getString(R.string.max_select_num), maxSelectNum));
                    }
                }
            });
            return convertView;

        } else if (childInfo.media_type == -2) {
            mHolder.mTakePhotoView.setVisibility(View.GONE);
            mHolder.mTakeVideoView.setVisibility(View.VISIBLE);
            mHolder.mSelectView.setVisibility(View.GONE);
            mHolder.mImageView.setVisibility(View.GONE);
            mHolder.mVideoDetailsView.setVisibility(View.GONE);
            mHolder.mTakeVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Video capture needs both selection sources to be empty: with 0 managed and 1
                    // listed item the sum is 1, so the toast shows and capture does not start.
                    if ((SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size()) > 0) {
                        ToastManager.showToast(R.string.photos_video_cant_be_chosen_simultaneously);
                        return;
                    }
                    ShortVideoUtil.showShortVideoCapture(fragment,  1, "-1", -1, 24);
                }
            });
            return convertView;
        } else {
            // For media cells the select toggle is shown unless the item has a video path; in that
            // case it is hidden and the duration strip appears instead.
            mHolder.mSelectView.setVisibility(View.VISIBLE);
            mHolder.mTakePhotoView.setVisibility(View.GONE);
            mHolder.mTakeVideoView.setVisibility(View.GONE);
            mHolder.mImageView.setVisibility(View.VISIBLE);
            mHolder.mVideoDetailsView.setVisibility(View.GONE);

            // The tag starts as the video path and is replaced by the media id in every branch
            // below except the final local-path one.
            mHolder.mImageView.setTag(childInfo.mVideoPath);
            LoadOptions options = new LoadOptions();
            options.defaultImageResId = R.drawable.defaultpicture;
            options.imageOnFail = R.drawable.defaultpicture;
            options.setSize(320, 320);
            options.isProcessTransfer=true;

            // A non-empty video path takes priority over imgUri; the item is copied field by field
            // into a MediaInfo for ThumbLoader, and the placeholder is set first so a recycled
            // image does not linger while the thumbnail loads.
            if (!StringUtils.isEmpty(childInfo.mVideoPath)) {
                mHolder.mSelectView.setVisibility(View.GONE);
                MediaInfo info = new MediaInfo();
                info.height = childInfo.height;
                info.id = childInfo.mId;
                info.imagePath = childInfo.mImagePath;
                info.isSelected = childInfo.mSelect;
                info.media_type = childInfo.media_type;
                info.path = childInfo.mVideoPath;
                info.size = childInfo.mSize;
                info.videoTime = childInfo.mVideoTime;
                info.width = childInfo.width;

                mHolder.mImageView.setTag(info.id);
                mHolder.mImageView.setImageResource(R.drawable.defaultpicture);
                ThumbLoader.getInstance().showThumbByAsynctackForAndroid10ScopedStorage(info, mHolder.mImageView, options);

                mHolder.mVideoDetailsView.setVisibility(View.VISIBLE);
                mHolder.mVideoTime.setText(com.bramevo.international.utils.DateUtils.getVideoTime(childInfo.mVideoTime));
            } else if (!TextUtils.isEmpty(childInfo.imgUri)) {
                if (childInfo.imgUri.toLowerCase().startsWith("content://")) {
                    mHolder.mImageView.setTag(childInfo.mId);
                    // Without a fragment the loader receives null instead of an active-state
                    // object.
                    ImageLoader.content(fragment != null ? fragment.getFragmentActive() : null, childInfo.imgUri)
                            .placeholder(R.drawable.defaultpicture)
                            .into(mHolder.mImageView);
                } else if (childInfo.imgUri.toLowerCase().startsWith(ContentResolver.SCHEME_FILE)) {
                    mHolder.mImageView.setTag(childInfo.mId);
                    ImageLoader.file(fragment != null ? fragment.getFragmentActive() : null, childInfo.imgUri)
                            .placeholder(R.drawable.defaultpicture)
                            .into(mHolder.mImageView);
                } else {
                    mHolder.mImageView.setTag(childInfo.mId);
                    ImageLoader.url(fragment != null ? fragment.getFragmentActive() : null, childInfo.imgUri)
                            .placeholder(R.drawable.defaultpicture)
                            .into(mHolder.mImageView);
                }
            } else {
                // With neither a video path nor an imgUri, the local image path is loaded as a
                // file.
                ImageLoader.file(fragment != null ? fragment.getFragmentActive() : null, childInfo.mImagePath)
                        .placeholder(R.drawable.defaultpicture)
                        .into(mHolder.mImageView);
            }

            mHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // media_type 3 goes to the video editor; every other type opens the pager at
                    // this grid position.
                    if (childInfo.media_type == 3) {
                        editVideo(childInfo);
                    } else {
                        boolean longClickSelect = false;
                        if (selectCheckBox != null) {
                            longClickSelect = selectCheckBox.isChecked();
                        }
                        PhotoPagerFragment.show(fragment, position, selectType, albumId, longClickSelect);
                    }
                }
            });

            // The icon is set from mSelect on every bind, because a recycled view may still show
            // another item's state.
            if (childInfo.mSelect) {
                mHolder.mSelectView
                        .setImageResource(R.drawable.msg_chat_recent_photo_selected);
            } else {
                mHolder.mSelectView
                        .setImageResource(R.drawable.msg_chat_recent_photo_select);
            }


            mHolder.mSelectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselecting updates only SelectPhotoManager, and the bottom bar is reset
                    // only when that manager becomes empty, whatever mSelectList holds.
                    if (childInfo.mSelect == true) {
                        childInfo.mSelect = false;
                        SelectPhotoManager.getInstance().remove(childInfo);
                        mHolder.mSelectView
                                .setImageResource(R.drawable.msg_chat_recent_photo_select);
                        if (SelectPhotoManager.getInstance().getSize() > 0) {
                            if (resultListener != null) {
                                resultListener.setBottomView();
                            }
                        } else {
                            if (resultListener != null) {
                                resultListener.resetBottomView();
                            }
                        }
                    } else {
                        // Selecting is refused once the combined count reaches maxSelectNum: with
                        // a cap of 9, holding 8 lets the item be added to make 9, while holding 9
                        // only shows the toast and leaves mSelect false.
                        if ((SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size()) >= maxSelectNum) {
                            ToastManager.showToast(String.format(context.getResources().getString(R.string.max_select_num), maxSelectNum));
                            return;
                        }
                        AnimsUtils.addAnimation(mHolder.mSelectView);
                        childInfo.mSelect = true;
                        SelectPhotoManager.getInstance().add(childInfo);

                        if (resultListener != null) {
                            resultListener.setBottomView();
                        }
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Caches a row's child views on the convertView tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public ImageView mImageView;
        public LinearLayout mTakePhotoView;
        public LinearLayout mTakeVideoView;
        public ImageView mSelectView;
        public LinearLayout mVideoDetailsView;
        public TextView mVideoTime;
    }

    /**
     * Checks run in order: a usable source (an existing video file or a non-empty image path),
     * then the size and duration limits, then an empty selection; the first failure shows its
     * toast and stops. A missing video file still passes the first check when an image path is
     * set.
     */
    public final void editVideo(final ChildImageInfo childInfo) {
        File file = !TextUtils.isEmpty(childInfo.mVideoPath) ? new File(childInfo.mVideoPath) : null;
        if ((file == null || !file.exists()) && StringUtils.isEmpty(childInfo.mImagePath)) {
            ToastManager.showToast(R.string.operate_fail);
            return;
        }
        long time = childInfo.mVideoTime;
        // The limits are 300 * 1024 * 1024 = 314,572,800 for mSize and 5 * 60 * 1000 = 300,000 for
        // mVideoTime; a value equal to a limit passes, so 300,000 is accepted and 300,001 is
        // refused.
        if (childInfo.mSize > 300 * 1024 * 1024 || time > 5 * 60 * 1000) {
            ToastManager.showToast(R.string.no_more_than_300mb_or_5minute);
            return;
        }
        if ((SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size()) > 0) {
            ToastManager.showToast(R.string.photos_video_cant_be_chosen_simultaneously);
            return;
        }
        // Reached only when every check passed; the editor gets the item id, its video path and
        // the current selectType.
        ShortVideoUtil.showShortVideoEdit(fragment, 25, childInfo.mId, childInfo.mVideoPath, selectType, 0);
    }

}
