/*
 * Shows a private album as a fixed grid of nine slots and lets the owner fill, replace, preview or
 * remove each slot, while other viewers can only preview filled slots. The grid's data list is
 * created once in onInitView, and every later change edits those same PrivatePhoto objects in
 * place before notifying the adapter. A pull-to-refresh asks the presenter for the list, and the
 * presenter's results come back through showDataToUI, keyed by a type string, to setPhotoList,
 * updatePhotoAfterUpload, updatePhotoProgress or clearPhoto. Picks made in PhotoSelectFragment
 * return through onActivityResult, where the request code selects the slot that then starts
 * uploading.
 */
package com.bramevo.international.ui.mine.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentPrivateAlbumSettingBinding
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.feed.model.BluedFeedVideo
import com.bramevo.international.ui.feed.model.PrivatePhoto
import com.bramevo.international.ui.mine.adapter.PrivateAlbumAdapter
import com.bramevo.international.ui.mine.constant.SystemSettingConsts
import com.bramevo.international.ui.mine.dialog.CommonCancelBottomDialogFragment
import com.bramevo.international.ui.mine.dialog.PrivateAlbumSettingFragmentDialog
import com.bramevo.international.ui.mine.presenter.PrivateAlbumSettingPresenter
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.photo_style.fragment.ShowPhotoAndVideoFragment
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.jaeger.library.StatusBarUtil

class PrivateAlbumSettingFragment : MvpFragment<PrivateAlbumSettingPresenter, FragmentPrivateAlbumSettingBinding>() {

    /**
     * Stays null until onInitView runs, and every method reaches it with safe calls, so presenter
     * results that arrive earlier change nothing.
     */
    var adapter: PrivateAlbumAdapter? = null
    /**
     * Id of the album's owner, read from the arguments; a blank value counts as the logged-in
     * user's own album in isOwnAlbum.
     */
    @JvmField
    var uid = ""

    /**
     * Used by both the back button and the title's left button, so the caller always receives
     * RESULT_OK with an empty Intent.
     */
    private fun finishWithResult() {
        val data = Intent()
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun showVipPay(detail: String = "private_video") {
        VipPayMainFragment.show(activity, 1, detail, false)
    }

    /**
     * Maps a request code back to the grid slot it was issued for by a linear scan of the
     * request-code array; for example, a code equal to the array's third entry gives 2, and an
     * unknown code gives -1.
     */
    fun findPhotoRequestIndex(requestCode: Int): Int {
        for (i in SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO.indices) {
            if (requestCode == SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[i]) {
                return i
            }
        }
        return -1
    }

    // Videos are picked with the photo request codes as well
    fun findVideoRequestIndex(requestCode: Int): Int {
        for (i in SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO.indices) {
            if (requestCode == SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[i]) {
                return i
            }
        }
        return -1
    }

    /**
     * A blank uid counts as the owner's album, so opening the screen without a uid argument gives
     * the editable view.
     */
    fun isOwnAlbum(): Boolean {
        val loginUid: String = UserInfo.getInstance().getUserId()
        if (uid.isBlank() || uid == loginUid) {
            return true
        }
        return false
    }

    /**
     * Finds the slot that is still uploading the same local file (progress above zero and an equal
     * local_thumb) and copies the server's id, URLs, type and duration into it. Clearing progress
     * and local_thumb marks the slot as finished, so a later result for the same file cannot match
     * it again. Only the first match is updated because of the break.
     */
    fun updatePhotoAfterUpload(photo: PrivatePhoto?) {
        if (photo != null) {
            val dataList = adapter?.data
            dataList?.let {
                for (index in dataList.indices) {
                    val tempPhoto = dataList[index]
                    if (tempPhoto.progress > 0 && tempPhoto.local_thumb == photo.local_thumb) {
                        tempPhoto.pid = photo.pid
                        tempPhoto.avatar = photo.avatar
                        tempPhoto.avatar_thumb = photo.avatar_thumb
                        tempPhoto.type = photo.type
                        tempPhoto.duration = photo.duration
                        tempPhoto.progress = 0
                        tempPhoto.local_thumb = null
                        adapter?.notifyItemChanged(index)
                        break
                    }
                }
            }
        }
    }

    /**
     * Every slot equal to the given photo under PrivatePhoto's equality receives the new progress;
     * the loop has no break, so more than one slot can be updated.
     */
    fun updatePhotoProgress(photo: PrivatePhoto?) {
        if (photo != null) {
            val dataList = adapter?.data
            dataList?.let {
                for (index in dataList.indices) {
                    val tempPhoto = dataList[index]
                    if (photo == tempPhoto) {
                        tempPhoto.progress = photo.progress
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Slots are matched by pid, and the loop does not stop at the first match, so every slot
     * holding that pid is emptied.
     */
    fun clearPhoto(removeAlbum: PrivatePhoto?) {
        if (removeAlbum != null) {
            val dataList = adapter?.data
            dataList?.let {
                for (index in dataList.indices) {
                    val tempPhoto = dataList[index]
                    if (removeAlbum.pid == tempPhoto.pid) {
                        resetToEmpty(tempPhoto)
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Puts a slot back into the empty placeholder state that onPhotoClick and setPhotoList test
     * for; show_default, width, height and sensitive are left as they are.
     */
    private fun resetToEmpty(photo: PrivatePhoto) {
        photo.avatar = null
        photo.avatar_thumb = null
        photo.local_thumb = null
        photo.pid = 0
        photo.progress = 0
        photo.type = 0
        photo.duration = 0L
    }

    /**
     * Builds the viewer list only from slots that already have a server URL: type 0 becomes an
     * image entry and type 1 a video entry, and slots still uploading are skipped. Because of
     * that, positions in the viewer can differ from grid positions. For example, with slots [photo
     * pid 5, empty, video pid 8], tapping pid 8 gives a list of [image 5, video 8] and a start
     * index of 1.
     */
    fun previewPhoto(item: PrivatePhoto) {
        val albumUrlList = ArrayList<Any>()
        var startIndex = 0
        val dataList = adapter?.data
        dataList?.let {
            for (entity in dataList) {
                if (!entity.avatar.isNullOrEmpty() && entity.type == 0) {
                    val bluedAlbum = BluedAlbum()
                    bluedAlbum.url = entity.avatar
                    bluedAlbum.pid = entity.pid.toString()
                    bluedAlbum.is_sensitive = 0
                    albumUrlList.add(bluedAlbum) //非敏感图片
                }

                if (!entity.avatar.isNullOrEmpty() && entity.type == 1) {
                    val bluedFeedVideo = BluedFeedVideo(entity.avatar_thumb, entity.avatar)
                    bluedFeedVideo.url = entity.avatar
                    bluedFeedVideo.is_sensitive = 0
                    bluedFeedVideo.pid = entity.pid.toString()
                    albumUrlList.add(bluedFeedVideo) // 视频
                }
            }
        }
        // The start index is the last entry whose pid equals the tapped item's pid; if none
        // matches it stays 0.
        for ((index, media) in albumUrlList.withIndex()) {
            if (media is BluedAlbum) {
                if (media.pid == item.pid.toString()) {
                    startIndex = index
                }
            }
            if (media is BluedFeedVideo) {
                if (media.pid == item.pid.toString()) {
                    startIndex = index
                }
            }
        }

        ShowPhotoAndVideoFragment.show(context, albumUrlList, startIndex, uid, false)
    }


    /**
     * The position is passed on so that a pick made from the menu is tied to this slot's request
     * code.
     */
    fun onPhotoClick(photo: PrivatePhoto?, position: Int) {
        if (photo == null) {
            return
        }
        // Visitors get no menu: a slot with any image source opens the viewer, and a fully empty
        // slot does nothing.
        if (!isOwnAlbum()) {
            if (photo.avatar.isNullOrEmpty() && photo.avatar_thumb.isNullOrEmpty() && photo.local_thumb.isNullOrEmpty()) {
                // nothing can do
                return
            } else {
                previewPhoto(photo)
                return
            }
        }
        // 1、如果是上传失败
        // 2、是图片 & 是上传中
        // 3，是视频 & 是上传中
        if (photo.uploadState == 0 && photo.progress in 1..99) {
            // 上传 loading 状态
            return
        }

        // A failed slot is retried on tap using its stored local file, and uploadState is set back
        // to 0 first so the slot shows as uploading again.
        if (photo.uploadState == 1) {
            photo.uploadState = 0
            // 上传失败
            // 重新上传
            if (photo.type == 0) {
                // photo重新上传
                presenter.uploadUserPrivatePhoto(photo, photo.local_thumb)
            } else if (photo.type == 1) {
                // video重新上传
                presenter.uploadUserPrivateVideo(photo, photo.local_video_path, photo.duration)
            }
            return
        }

        //普通样式
        val options = if (photo.avatar_thumb.isNullOrEmpty() && photo.local_thumb.isNullOrEmpty()) {
            // Empty slots offer only photo and video; filled slots also offer view and remove. The
            // order matters because onOtherButtonClick acts on the tapped button's index.
            arrayOf(
                    getString(R.string.bd_profile_album_photo),
                    getString(R.string.bd_profile_album_video)
            )
        } else {
            arrayOf(
                    getString(R.string.bd_profile_album_photo),
                    getString(R.string.bd_profile_album_video),
                    getString(R.string.bd_profile_album_view),
                    getString(R.string.remove)
            )
        }

        activity?.let {
            val cancel = getString(R.string.biao_v4_cancel)
            CommonCancelBottomDialogFragment.showDia(
                    it, cancel, options
                    , "", object : CommonCancelBottomDialogFragment.OnItemClickListener {
                override fun onDismiss(isCancel: Boolean) {

                }

                // Indices 2 and 3 only exist in the four-option menu, so view and remove can only
                // be reached for a filled slot.
                override fun onOtherButtonClick(i: Int) {
                    when (i) {
                        0 -> {
                            //照片
                            PhotoSelectFragment.show(this@PrivateAlbumSettingFragment, 11, SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[position])
                        }
                        1 -> {
                            //视频
                            if (VipConfigManager.isSVIP()) {
                                // Video picking is only allowed for SVIP users; everyone else is
                                // sent to the VIP purchase page instead.
                                PhotoSelectFragment.show(this@PrivateAlbumSettingFragment, 3, SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[position])
                            } else {
                                showVipPay()
                            }
                        }
                        2 -> {
                            //查看大图
                            previewPhoto(photo)
                        }
                        3 -> {
                            //删除
                            _mvpPresenter?.deleteUserPrivatePhoto(photo)
                        }
                    }
                }

            }
            )
        }
    }

    /**
     * Copies the server list onto the slots in order, so slot i takes entry i. Slots past the end
     * of the server list are emptied only when idle (progress 0 and uploadState 0), which keeps
     * uploads in progress and failed uploads through a refresh. For example, with 3 entries, slots
     * 0–2 are filled and slots 3–8 are emptied unless they are busy. A null or empty list returns
     * early and leaves the grid unchanged, and progress and local_thumb are never overwritten
     * here.
     */
    fun setPhotoList(privacy_photos: Array<PrivatePhoto>?) {
        if (privacy_photos == null || privacy_photos.size == 0) {
            return
        }
        this.adapter.let { adapter ->
            adapter?.data?.let { data ->
                for (i in data.indices) {
                    val photo = data[i]
                    if (i < privacy_photos.size) {
                        privacy_photos.getOrNull(i)?.let { photo0 ->
                            photo.avatar = photo0.avatar
                            photo.avatar_thumb = photo0.avatar_thumb
                            photo.pid = photo0.pid
                            photo.sensitive = photo0.sensitive
                            photo.type = photo0.type
                            photo.duration = photo0.duration
                            photo.width = photo0.width
                            photo.height = photo0.height
                        }
                    } else if (photo.progress == 0 && photo.uploadState == 0) {
                        resetToEmpty(photo)
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both branches below run for the same request code. The photo branch acts only when a
        // "photo_path" extra is present, and the video branch only when a "video_path" extra is
        // present.
        super.onActivityResult(requestCode, resultCode, data)
        val index1: Int = findPhotoRequestIndex(requestCode)
        if (index1 >= 0 && index1 < SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO.size) {
            if (data != null) {
                val imagePath = data.getStringExtra("photo_path")
                val imageWidth = data.getIntExtra("photo_width", 0)
                val imageHeight = data.getIntExtra("photo_height", 0)
                if (imagePath != null) {
                    // 状态上传中UI
                    val dataList = adapter?.data
                    dataList?.let { dataList ->
                        val photo = dataList.getOrNull(index1)
                        if (photo != null) {
                            photo.avatar = null
                            photo.avatar_thumb = null
                            photo.local_thumb = imagePath
                            // A progress of 1 marks the slot as uploading: onPhotoClick ignores
                            // taps while progress is in 1..99, and updatePhotoAfterUpload finds
                            // the slot by progress above zero and this local_thumb.
                            photo.progress = 1
                            photo.type = 0
                            photo.width = imageWidth
                            photo.height = imageHeight
                            adapter?.notifyItemChanged(index1)
                            // 发起上传请求
                            presenter.uploadUserPrivatePhoto(photo, imagePath)
                        }
                    }
                }
            }
        }
        val index2: Int = findVideoRequestIndex(requestCode)
        // The index comes from the same request codes used for photos, and it is also checked
        // against the size of the video code array.
        if (index2 >= 0 && index2 < SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_VIDEO.size) {
            if (data != null && data.hasExtra("video_path")) {
                val videoPath = data.extras?.getString("video_path", null)
                val imagePath = data.extras?.getString("video_pic", null)
                // The extra is divided by 1000 using integer division, so 15500 becomes 15.
                val duration = (data.extras?.getLong("video_duration", 0L) ?: 0L) / 1000
                val imageWidth = data.extras?.getInt("video_weight") ?: 0
                val imageHeight = data.extras?.getInt("video_height") ?: 0

                if (videoPath != null) {
                    // 状态上传中UI
                    val dataList = adapter?.data

                    dataList?.let { dataList ->
                        val photo = dataList.getOrNull(index2)
                        if (photo != null) {
                            photo.avatar = null
                            photo.avatar_thumb = null
                            photo.local_thumb = imagePath
                            photo.local_video_path = videoPath
                            photo.progress = 1
                            photo.type = 1
                            photo.duration = duration
                            photo.width = imageWidth
                            photo.height = imageHeight
                            adapter?.notifyItemChanged(index2)
                            // 发起上传请求
                            presenter.uploadUserPrivateVideo(photo, videoPath, duration)
                        }
                    }
                }
            }
        }
    }


    //表示onBackPressed是否已经被使用，若已经被使用则return true，未被使用则false
    override fun onBackPressed(): Boolean {
        // Always reports the back press as handled, so the caller gets RESULT_OK just as with the
        // title's back button.
        finishWithResult()
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        var bundle = arguments
        if(bundle!=null){
            // When the bundle has no uid key, the current value, an empty string, is kept.
            uid = bundle.getString("uid",uid)
            if(uid!=UserInfo.getInstance().getUserId()){
                // Runs only when the uid differs from the logged-in user; whether screen capture
                // is allowed then follows the remote isDenyScreen flag.
                AppUtils.setScreenCapture(activity,!FlexConfigModelGetter.isDenyScreen())
            }
        }

        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common), 0)

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            it.title.setLeftClickListener { finishWithResult() }
            it.title.setCenterText(R.string.private_photos)
            // Only the owner sees the right title button that opens the album settings dialog.
            if (isOwnAlbum()) {
                it.title.setRightClickListener {
                    activity?.let { activity ->
                        PrivateAlbumSettingFragmentDialog.showDia(activity)
                    }
                }
                it.title.showRightImage()
            } else {
                it.title.hideRight()
            }

            adapter = PrivateAlbumAdapter(fragmentActive)

            it.recyclerView.setAdapter(adapter)
            // With no item animator, the frequent notifyItemChanged calls from progress updates
            // redraw slots without change animations.
            it.recyclerView.setItemAnimator(null)
            context?.let { context ->
                it.recyclerView.layoutManager = GridLayoutManager(context, 3)
                it.recyclerView.addItemDecoration(RecyclerViewSpacing(context, 4,4,12))
            }

            // The grid always has nine slots created here, and the slot indices line up with the
            // request-code array entries used in onPhotoClick and onActivityResult. show_default
            // is set to 1 only in the owner's view.
            val dataList: MutableList<PrivatePhoto> = mutableListOf()
            for (i in 0 until 9) {
                val photo = PrivatePhoto()
                photo.show_default = if (isOwnAlbum()) 1 else 0
                dataList.add(photo)
            }

            adapter?.setNewData(dataList)
            // The item is cast safely to PrivatePhoto, so a missing or different item reaches
            // onPhotoClick as null and is ignored there.
            adapter?.setOnItemClickListener { quickAdapter, _, position ->
                if (position == -1) {
                    // do nothing
                } else {
                    val data = quickAdapter.data
                    val photo = data.getOrNull(position)?.let { item ->
                        item as? PrivatePhoto
                    }
                    onPhotoClick(photo, position)
                }
            }

            it.refreshView.setOnRefreshListener {
                presenter.refreshData()
            }
            // Starts the first load: the refresh listener calls presenter.refreshData, and the
            // result comes back as "user_private_photo_list" in showDataToUI.
            it.refreshView.autoRefresh(200)
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Cancels the presenter's pending work when the view is released.
        presenter.cancelTask()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "user_private_photo_list" -> {
                mViewBinding?.refreshView?.finishRefresh()
                if (dataList.isNotEmpty()) {
                    val entity: AlbumsUserInfoEntity? = TypeUtils.cast(dataList[0])
                    setPhotoList(entity?.privacy_photos)
                }
            }
            "user_private_photo_list_error" -> {
                mViewBinding?.refreshView?.finishRefresh()
            }
            "user_private_photo_modify" -> {
                if (dataList.isNotEmpty()) {
                    updatePhotoAfterUpload(TypeUtils.cast(dataList[0]))
                }
            }
            "user_private_photo_delete" -> {
                if (dataList.isNotEmpty()) {
                    clearPhoto(TypeUtils.cast(dataList[0]))
                }
            }
            "user_private_photo_modify_progress" -> {
                if (dataList.isNotEmpty()) {
                    updatePhotoProgress(TypeUtils.cast(dataList[0]))
                }
            }
        }
    }

    companion object{
        /**
         * @param context
         * @param uid     目标用户的uid
         */
        @JvmStatic
        fun show(context: Context?, uid: String? = UserInfo.getInstance().userId) {
            val bundle = Bundle()
            if(uid!=null) {
                bundle.putString("uid", uid)
            }
            TerminalActivity.showFragment(context, PrivateAlbumSettingFragment::class.java, bundle)
        }


        /**
         * Same arguments as show, but opened for a result, so the caller receives the RESULT_OK
         * that is set when the screen closes.
         */
        fun showForResult(baseFragment: BaseFragment?, uid: String? = UserInfo.getInstance().userId, requestCode: Int) {
            val bundle = Bundle()
            if (uid != null) {
                bundle.putString("uid", uid)
            }
            TerminalActivity.showFragmentForResult(baseFragment, PrivateAlbumSettingFragment::class.java, bundle, requestCode)
        }
    }
}
