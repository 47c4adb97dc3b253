/*
 * Backs a grid of media items read by position from ChildPhotoManager. Each cell becomes a
 * take-video tile, a take-photo tile, or a thumbnail with a selection badge. Selection lives in
 * two places: each item's mSelect flag and SelectPhotoManager. The manager's size plus
 * PhotoSelectFragment.mSelectList.size is the combined count that gates selecting, taking photos
 * and picking videos. Toggling a badge updates the manager, asks the listener to refresh the
 * bottom bar, then calls notifyDataSetChanged so every tile's badge number and dimming are
 * recomputed.
 */
package com.bramevo.international.ui.photo.post.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.i1v1.manager.ChannelManager
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.chat.manager.ChatUtils
import com.bramevo.international.ui.photo.listener.OnAdapterResultListener
import com.bramevo.international.ui.photo.manager.ChildPhotoManager
import com.bramevo.international.ui.photo.manager.SelectPhotoManager
import com.bramevo.international.ui.photo.model.ChildImageInfo
import com.bramevo.international.ui.photo.post.PhotoPagerFragment
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ShortVideoUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import java.util.Locale

/**
 * comeCode is forwarded unchanged to PhotoPagerFragment and the video editor, and maxSelectedNum
 * caps the combined selection count.
 */
class MultiPhotoAdapter(private val activity: FragmentActivity,
                        private val comeCode: Int, private val topic: String?,
                        private val maxSelectedNum: Int) : BaseAdapter() {
    /**
     * Host fragment, set from outside, that gives image loading its lifecycle scope and holds the
     * burn-reading and recall data read when selecting; member calls on it are null-safe.
     */
    var baseFragment: PhotoSelectFragment? = null
    /**
     * Receives takePhoto and bottom-bar updates; while it is null those callbacks are dropped.
     */
    var adapterResultListener: OnAdapterResultListener? = null
    /**
     * Positions map straight into ChildPhotoManager.get, so the count must come from the same
     * manager.
     */
    override fun getCount(): Int {
        return ChildPhotoManager.getInstance().getSize()
    }

    /**
     * Returns the position itself rather than the media item, so callers must look the item up in
     * ChildPhotoManager.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reuses the ViewHolder stored in the view's tag, so findViewById runs only when a row is
     * first inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_photo_select_gird, parent, false)
            holder = ViewHolder()
            holder.mImageView = convertView.findViewById(R.id.header_view)
            holder.mTakePhotoView = convertView.findViewById(R.id.take_photo_view)
            holder.mTakeVideoView = convertView.findViewById(R.id.take_video_view)
            holder.mSelectView = convertView.findViewById(R.id.select_view)
            holder.mSelectRootView = convertView.findViewById(R.id.view_select_root)
            holder.mVideoDetailsView = convertView.findViewById(R.id.ll_video_details)
            holder.mVideoTime = convertView.findViewById(R.id.tv_video_time)
            holder.mSelectCoverView = convertView.findViewById(R.id.view_select_cover)
            holder.mAvatarCoverView = convertView.findViewById(R.id.view_top_cover)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val data = ChildPhotoManager.getInstance().get(position)
        if (data != null) {
            // Every branch sets the visibility of every sub-view, because a recycled view may
            // still show the layout of another tile type.
            when (data.media_type) {
                // take-video entry
                -2 -> {
                    holder.mTakePhotoView.toGone()
                    holder.mTakeVideoView.toVisible()
                    holder.mSelectRootView.toGone()
                    holder.mImageView.toGone()
                    holder.mVideoDetailsView.toGone()
                    holder.mAvatarCoverView.toGone()
                    holder.mSelectCoverView.toGone()
                    holder.mTakeVideoView.setOnClickListener { v: View? ->
                        run {
                            // Photos and a video can't be picked together. With one photo already
                            // selected, 1 > 0 shows the toast and no capture opens.
                            if (SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size > 0) {
                                ToastManager.showToast(R.string.photos_video_cant_be_chosen_simultaneously)
                                return@setOnClickListener
                            }
                            ShortVideoUtil.showShortVideoCapture(baseFragment, 1, "-1", -1, 24)
                        }
                    }
                }
                // take-photo entry
                -1 -> {
                    holder.mTakePhotoView.toVisible()
                    holder.mTakeVideoView.toGone()
                    holder.mSelectRootView.toGone()
                    holder.mImageView.toGone()
                    holder.mVideoDetailsView.toGone()
                    holder.mAvatarCoverView.toGone()
                    holder.mSelectCoverView.toGone()
                    holder.mTakePhotoView.setOnClickListener { v: View? ->
                        run {
                            // While ChannelManager reports a floating channel, taking a photo is
                            // refused before the count check.
                            if (ChannelManager.getIsFloat()) {
                                ToastManager.showToast(R.string.channeling_warn)
                                return@setOnClickListener
                            }
                            // Example: maxSelectedNum 9 with 6 managed plus 2 fragment-held
                            // selections gives 8 < 9, so takePhoto is requested. At 9 the toast
                            // shows max_select_num formatted with 9.
                            if (SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size < maxSelectedNum) {
                                // Every comeCode branch makes the same takePhoto call.
                                when (comeCode) {
                                    0, 10 -> adapterResultListener?.takePhoto()
                                    5, 7 -> adapterResultListener?.takePhoto()
                                    else -> adapterResultListener?.takePhoto()
                                }
                            } else {
                                val maxSelectNum = activity.resources.getString(R.string.max_select_num)
                                ToastManager.showToast(String.format(maxSelectNum, maxSelectedNum))
                            }
                        }
                    }
                }
                else -> {
                    holder.mSelectRootView.toVisible()
                    holder.mTakePhotoView.toGone()
                    holder.mTakeVideoView.toGone()
                    holder.mImageView.toVisible()
                    holder.mSelectCoverView.toGone()
                    holder.mVideoDetailsView.toGone()
                    holder.mAvatarCoverView.toVisible()
                    // The tag starts as the video path and is replaced by mId only when the image
                    // comes from imgUri; a plain mImagePath tile keeps the video path tag.
                    holder.mImageView.tag = data.mVideoPath
                    // Captured when the tile binds and used below for dimming. The click handlers
                    // re-read the live counts instead.
                    val totalSelectNum = SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size
                    val options = LoadOptions()
                    options.imageOnFail = R.drawable.defaultpicture
                    options.defaultImageResId = R.drawable.skin_shape_placeholder_small_radius_0
                    options.setSize(320, 320)
                    options.isProcessTransfer = true
                    if (data.mVideoPath.isNullOrEmpty()) {
                        if (data.imgUri.isNullOrEmpty()) {
                            ImageLoader.file(baseFragment?.fragmentActive, data.mImagePath).placeholder(R.drawable.skin_shape_placeholder_small_radius_0).into(holder.mImageView)
                        } else {
                            if (data.imgUri!!.lowercase(Locale.getDefault()).startsWith("content://")) {
                                holder.mImageView.tag = data.mId
                                ImageLoader.content(baseFragment?.fragmentActive, data.imgUri).placeholder(R.drawable.skin_shape_placeholder_small_radius_0).into(holder.mImageView)
                            } else if (data.imgUri!!.lowercase(Locale.getDefault()).startsWith("file")) {
                                holder.mImageView.tag = data.mId
                                ImageLoader.file(baseFragment?.fragmentActive, data.imgUri).placeholder(R.drawable.skin_shape_placeholder_small_radius_0).into(holder.mImageView)
                            } else {
                                holder.mImageView.tag = data.mId
                                ImageLoader.url(baseFragment?.fragmentActive, data.imgUri).placeholder(R.drawable.skin_shape_placeholder_small_radius_0).into(holder.mImageView)
                            }
                        }
                    } else {
                        // Video tiles hide the selection badge, so videos are never added to
                        // SelectPhotoManager here. Their thumbnail is frame 0, shown with the
                        // formatted duration.
                        holder.mSelectRootView.toGone()
                        Glide.with(activity).asBitmap().load(data.mVideoPath).apply(RequestOptions().frame(0)).into(holder.mImageView)
                        holder.mVideoDetailsView.toVisible()
                        holder.mVideoTime.text = DateUtils.getVideoTime(data.mVideoTime)
                    }
                    // The listener captures this bind's data and position; rebinding a recycled
                    // view replaces it.
                    holder.mImageView.setOnClickListener { v: View? ->
                        // media type 3 is a video
                        if (data.media_type == 3) {
                            openVideoEdit(data)
                            return@setOnClickListener
                        }
                        // The checked flag is passed as true only when a fragment exists and its
                        // destroyIsChecked() is true.
                        PhotoPagerFragment.show(baseFragment, position, comeCode, topic, baseFragment != null && baseFragment?.destroyIsChecked()!!)
                    }
                    if (data.mSelect) {
                        // The badge shows the item's order as reported by SelectPhotoManager.
                        holder.mSelectView.text = SelectPhotoManager.getInstance().getSelectPosition(data).toString()
                        holder.mSelectView.setBackgroundResource(R.drawable.skin_common_photo_select_bg)
                        holder.mSelectCoverView.toVisible()
                        holder.mImageView.alpha = 1.0f
                    } else {
                        holder.mSelectView.text = ""
                        holder.mSelectView.setBackgroundResource(R.drawable.skin_common_photo_unselect_bg)
                        // Because && binds tighter than ||, an unselected tile dims to 0.6 when
                        // the cap is reached, or when it is a video and anything is selected. With
                        // max 9 and 3 selected, a video dims and a photo stays at 1.0.
                        holder.mImageView.alpha = if (totalSelectNum >= maxSelectedNum || !data.mVideoPath.isNullOrEmpty() && totalSelectNum > 0) {
                            0.6f
                        } else {
                            1.0f
                        }
                    }
                    holder.mSelectRootView.setOnClickListener { v: View? ->
                        if (data.mSelect) {
                            data.mSelect = false
                            SelectPhotoManager.getInstance().remove(data)
                            if (SelectPhotoManager.getInstance().getSize() > 0) {
                                adapterResultListener?.setBottomView()
                            } else {
                                adapterResultListener?.resetBottomView()
                            }
                            notifyDataSetChanged()
                            return@setOnClickListener
                        }
                        // Selecting needs the combined count below the cap; otherwise the same
                        // max-count toast as the take-photo tile is shown.
                        if (SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size < maxSelectedNum) {
                            if (baseFragment != null) {
                                // The burn-reading check runs only with a fragment,
                                // destroyIsChecked() true, and a message-originated select type.
                                if (baseFragment!!.destroyIsChecked()) {
                                    if (ChatUtils.isSelectPhotoFromMsg(baseFragment?.selectType)) {
                                        // selectNum includes the item about to be added: 2
                                        // selected gives 3. The threshold falls back to 0 without
                                        // a recall model. A failed check leaves selection
                                        // unchanged.
                                        val selectNum = SelectPhotoManager.getInstance().list.size + 1
                                        val bluedAdsData = baseFragment?.mBluedAdsData
                                        val entity = baseFragment?.mExtraEntity
                                        val threshold = baseFragment?.msgRecallModel?.once_photo_remain ?: 0
                                        if (!ChatUtils.checkBurnReadingNum(activity, bluedAdsData, entity, threshold, selectNum)) {
                                            return@setOnClickListener
                                        }
                                    }
                                }
                            }
                            // The flag is set before the manager add so that the badge number and
                            // dimming recomputed by notifyDataSetChanged see the new state.
                            data.mSelect = true
                            SelectPhotoManager.getInstance().add(data)
                            adapterResultListener?.setBottomView()
                            notifyDataSetChanged()
                        } else {
                            val maxSelectNum = activity.resources.getString(R.string.max_select_num)
                            ToastManager.showToast(String.format(maxSelectNum, maxSelectedNum))
                        }
                    }
                }
            }
        }
        // Non-null here, since it was either passed in or just inflated.
        return convertView!!
    }

    /**
     * Proceeds when the video file exists on disk or an image path is present; otherwise it shows
     * operate_fail.
     */
    private fun openVideoEdit(data: ChildImageInfo) {
        val videoFile = if (!TextUtils.isEmpty(data.mVideoPath)) File(data.mVideoPath) else null
        if (videoFile != null && videoFile.exists() || !StringUtils.isEmpty(data.mImagePath)) {
            val videoTime = data.mVideoTime
            // Limits are mSize ≤ 314,572,800 (300·1024·1024) and mVideoTime ≤ 300,000 (5·60·1000).
            // A 240,000 duration at 100·1024·1024 size passes.
            if (data.mSize <= 300 * 1024 * 1024 && videoTime <= 5 * 60 * 1000) {
                // The mixing check comes after the size check, so an oversize video shows the size
                // toast even when photos are selected.
                if (SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size > 0) {
                    ToastManager.showToast(R.string.photos_video_cant_be_chosen_simultaneously)
                    return
                }
                // The last argument is -1 for SVIP users, otherwise once_photo_remain or 0 when
                // there is no fragment or recall model.
                ShortVideoUtil.showShortVideoEdit(baseFragment, 25, data.mId, data.mVideoPath, comeCode, if (VipConfigManager.isSVIP()) -1 else baseFragment?.msgRecallModel?.once_photo_remain ?: 0)
            } else {
                ToastManager.showToast(R.string.no_more_than_300mb_or_5minute)
            }
        } else {
            ToastManager.showToast(R.string.operate_fail)
        }
    }

    /**
     * All fields are lateinit and are assigned together on inflate before the holder is stored in
     * the tag, so any holder read back from a tag is fully set.
     */
    private inner class ViewHolder {
        lateinit var mSelectRootView: FrameLayout
        lateinit var mTakePhotoView: LinearLayout
        lateinit var mTakeVideoView: LinearLayout
        lateinit var mSelectView: AppCompatTextView
        lateinit var mImageView: ShapeableImageView
        lateinit var mVideoDetailsView: LinearLayout
        lateinit var mVideoTime: TextView
        lateinit var mSelectCoverView: ShapeTextView
        lateinit var mAvatarCoverView: ShapeTextView
    }
}
