/*
 * Shows and edits the user's private photos as a grid of six square slots, above a two-page pager
 * of PrivatePhotoAccessListFragment lists built with the sharing-with flag true and false. A slot
 * click opens an action sheet that starts camera capture or gallery selection with that slot's
 * request code. onActivityResult maps the code back to the slot index, passes camera shots through
 * SendPhotoFragment, and hands the final path to the presenter for upload. The presenter answers
 * through showDataToUI with typed results that rewrite the shared privatePhotos list, and
 * refreshPhotoViews then repaints every slot from it. onInitView must call initData before
 * initTitleBar and initViews, because both read lateinit fields that initData sets.
 */
package com.bramevo.international.ui.mine.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.imageview.DraggableImageView
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentPrivatePhotoSettingBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.feed.model.PrivatePhoto
import com.bramevo.international.ui.mine.constant.SystemSettingConsts
import com.bramevo.international.ui.mine.presenter.PrivatePhotoSettingPresenter
import com.bramevo.international.ui.nearby.bizview.ActionSheetDialog
import com.bramevo.international.ui.photo.fragment.SendPhotoFragment
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.photo_style.fragment.ShowFeedPhotoFragment
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.international.view.tip.CommonShowBottomWindow
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Suppress("NAME_SHADOWING", "PrivatePropertyName")
class PrivatePhotoSettingFragment :
    MvpFragment<PrivatePhotoSettingPresenter, FragmentPrivatePhotoSettingBinding>() {

    /**
     * 私密相册设置
     */
    companion object {
        fun show(ac: Context?) {
            TerminalActivity.showFragment(ac, PrivatePhotoSettingFragment::class.java, Bundle())
        }

        /**
         * Opens the screen for a result; the caller sees RESULT_OK on exit because initViews and
         * finishWithResult both set it.
         */
        fun showForResult(baseFragment: BaseFragment?, requestCode: Int) {
            TerminalActivity.showFragmentForResult(
                baseFragment, PrivatePhotoSettingFragment::class.java, Bundle(), requestCode
            )
        }
    }

    /**
     * Set in initData. The same instance is pager page 0, and the title bar asks it whether its
     * data is loaded and tells it to revoke rights, so it must exist before either is set up.
     */
    private lateinit var sharingWithFragment: PrivatePhotoAccessListFragment
    /**
     * Six slots in grid order, row then column. Index i matches privatePhotos[i], progressViews[i]
     * and entry i of each request code array.
     */
    private lateinit var privatePhotoViews: List<DraggableImageView>
    /**
     * Per-slot labels the presenter writes upload progress into; each is sized to match its slot.
     */
    private lateinit var progressViews: List<TextView>
    private lateinit var options: LoadOptions
    /**
     * Camera output path returned by AppUtils.takePhoto. onActivityResult reads it back to hand
     * the shot to SendPhotoFragment, so it only holds a value after a capture has been started.
     */
    private var takePhotoPath: String? = null
    /**
     * Local copy of the private photos in slot order, filled from the list result and patched by
     * the add, modify and delete results.
     */
    private val privatePhotos: MutableList<PrivatePhoto> = ArrayList()

    /**
     * Sets RESULT_OK with an empty Intent before closing, so a showForResult caller sees success
     * whether the user leaves by back press or by the left title button.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun initTitleBar() {
        mViewBinding?.let { binding ->
            binding.title.setLeftClickListener { view: View? -> finishWithResult() }
            binding.title.setCenterText(R.string.private_photos)
            ImageLoader.drawable(
                fragmentActive, BluedSkinUtils.getSkinDrawable(
                    context, R.drawable.skin_common_look_pic
                )
            ).into(binding.title.getRightImageView())
            binding.title.getRightText()
            // The tap does nothing until the sharing list has loaded. After confirmation the
            // presenter revokes all access, and its USER_PRIVATE_PHOTO_RIGHT result then clears
            // that list in sharingWithFragment.
            binding.title.setRightClickListener { view: View? ->
                if (sharingWithFragment.isDataLoaded) {
                    ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.MINE_CLOSE_PRIMARY_PHOTO_POP_SHOW)
                    CommonAlertDialog.showDialogWithTwo(
                        context, ResourceUtils.getString(R.string.warn),
                        ResourceUtils.getString(R.string.revoke_ask),
                        ResourceUtils.getString(R.string.common_cancel),
                        ResourceUtils.getString(R.string.live_close_gameing_ok),
                        { dialog, which ->
                            dialog.dismiss()
                            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.MINE_CLOSE_PRIMARY_PHOTO_POP_OK_CLICK)
                            _mvpPresenter?.revokeAllPrivatePhotoRight()
                        }, null, null, false
                    )
                }
            }
        }
    }

    private fun initViews() {
        mViewBinding?.let { binding ->
            binding.topView.apply {
                privatePhotoViews = listOf(
                    modifiyUserinfoPrivatePhoto00,
                    modifiyUserinfoPrivatePhoto01,
                    modifiyUserinfoPrivatePhoto02,
                    modifiyUserinfoPrivatePhoto10,
                    modifiyUserinfoPrivatePhoto11,
                    modifiyUserinfoPrivatePhoto12
                )
                progressViews = listOf(
                    tvHeaderProgress00,
                    tvHeaderProgress01,
                    tvHeaderProgress02,
                    tvHeaderProgress10,
                    tvHeaderProgress11,
                    tvHeaderProgress12
                )
            }
            binding.topView.privatePhotoSettingViewpager.adapter = MyAdapter(childFragmentManager)
            binding.topView.tablayout.setViewPager(
                binding.topView.privatePhotoSettingViewpager,
                arrayOf(
                    getString(R.string.sharing_with), getString(R.string.shared_by)
                )
            )
            // Side length of each square slot: the portrait screen width minus 41dp, split into
            // three columns. For example, 1080px minus 123px (41dp at 3x density) is 957, and 957
            // / 3 gives 319px.
            val screenWidth = ((AppInfo.screenWidthForPortrait - UiUtils.dip2px(
                activity, 41f
            )) / 3f).toInt()
            // Each slot and its progress label get the same square size, and the click listener
            // captures the slot index i.
            privatePhotoViews.forEachIndexed { i, view ->
                view.apply {
                    layoutParams.width = screenWidth
                    layoutParams.height = screenWidth
                    setOnClickListener(OnPrivatePhotoClickedListener(i))
                    progressViews.get(i).layoutParams.apply {
                        width = screenWidth
                        height = screenWidth
                    }
                }
            }
            binding.refreshView.apply {
                // A pull only posts true on "view_data_refresh" for whoever listens. The spinner
                // stops when the photo list arrives or when "view_data_refresh_finish" delivers
                // true.
                setOnRefreshListener { it: RefreshLayout -> LiveEventBus.get("view_data_refresh").post(true) }
                // Starts a refresh after a 200 ms delay, so opening the screen loads data without
                // a manual pull.
                autoRefresh(200)
            }
            // Reports RESULT_OK even if the screen is closed without going through
            // finishWithResult.
            setResult(Activity.RESULT_OK, Intent())
        }
    }

    private fun initData() {
        sharingWithFragment = PrivatePhotoAccessListFragment().apply {
            setSharingWithFlag(true)
        }
        options = LoadOptions().also {
            it.imageOnFail = R.drawable.bg_modify_user_info
            it.defaultImageResId = R.drawable.bg_modify_user_info
        }
    }

    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    /**
     * Linear search that returns the position in the upload code array whose value equals
     * requestCode, which is also the slot index, or -1 when nothing matches.
     */
    private fun findUploadRequestIndex(requestCode: Int): Int {
        for (i in SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO.indices)
            if (requestCode == SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[i])
                return i
        return -1
    }

    /**
     * Same search over the camera request codes. Both arrays are indexed by slot, so a match here
     * converts directly to the upload code of the same slot.
     */
    fun findTakePhotoRequestIndex(requestCode: Int): Int {
        for (i in SystemSettingConsts.REQUEST_CODE.TAKE_PRIVATE_PHOTO.indices)
            if (requestCode == SystemSettingConsts.REQUEST_CODE.TAKE_PRIVATE_PHOTO[i])
                return i
        return -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (isViewActive) {
                // Camera results are not uploaded here. The shot goes to SendPhotoFragment with
                // the same slot's upload request code, and it comes back later through the upload
                // branch below.
                var index = findTakePhotoRequestIndex(requestCode)
                if (index >= 0 && index < SystemSettingConsts.REQUEST_CODE.TAKE_PRIVATE_PHOTO.size) {
                    SendPhotoFragment.show(
                        this, takePhotoPath,
                        SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[index], 11
                    )
                    return
                }
                index = findUploadRequestIndex(requestCode)
                // An upload result is handled only when it carries an Intent with "photo_path";
                // without data it is dropped.
                if (index >= 0 && index < SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO.size && data != null) {
                    val photoPath = data.getStringExtra("photo_path")
                    // A slot that holds a photo is replaced by sending its pid with modify true; a
                    // slot past the list end sends pid 0 as a new photo. With two photos, index 1
                    // modifies privatePhotos[1], while index 4 adds, and the add result appends it
                    // at position 2.
                    val modify: Boolean = privatePhotos.size > 0 && index < privatePhotos.size
                    val photoId = if (modify) privatePhotos[index].pid else 0
                    val view = privatePhotoViews[index]
                    view?.apply {
                        // The picked image shows in the slot at once, before the upload finishes;
                        // the presenter reports progress into the label of the same index.
                        this.setImageToken(photoPath)
                        this.loadImage(fragmentActive)
                        _mvpPresenter?.uploadUserPrivatePhoto(
                            progressViews[index], photoPath, photoId, modify
                        )
                    }
                }
            }
        }
    }

    /**
     * Takes presenter results keyed by type. Only the full list result stops the refresh spinner;
     * the other results patch privatePhotos or the sharing list.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("user_private_photo_list" == type) {
            mViewBinding?.refreshView?.finishRefresh()
            privatePhotos.clear()
            if (dataList.isNotEmpty()) {
                // Only the first element is read. A null entity or an empty privacy_photos leaves
                // the list empty, so all six slots show the add icon.
                val albumsUserInfoEntity = TypeUtils.cast(dataList[0]) as AlbumsUserInfoEntity?
                val photos = albumsUserInfoEntity?.privacy_photos
                if (photos?.isNotEmpty() == true) {
                    for (photo in photos) privatePhotos.add(photo)
                }
            }
            refreshPhotoViews()
        } else if ("USER_PRIVATE_PHOTO_ADD" == type || "user_private_photo_modify" == type) {
            // A modify finds the photo with the same pid and updates its image URLs in place; no
            // match leaves the list as it is. An add appends the photo, so it takes the next free
            // slot.
            val modify: Boolean = "user_private_photo_modify" == type
            if (dataList.isNotEmpty()) {
                val privatePhoto = TypeUtils.cast(dataList[0]) as PrivatePhoto?
                if (privatePhoto != null) {
                    if (modify) {
                        for (photo in privatePhotos) {
                            if (photo.pid == privatePhoto.pid) {
                                photo.avatar = privatePhoto.avatar
                                photo.avatar_thumb = privatePhoto.avatar_thumb
                                break
                            }
                        }
                    } else privatePhotos.add(privatePhoto)
                    refreshPhotoViews()
                }
            }
        } else if ("user_private_photo_delete" == type) {
            if (dataList.isNotEmpty()) {
                val photo = TypeUtils.cast(dataList[0]) as PrivatePhoto?
                if (photo != null) {
                    // Removal matches by the list's equals. Later photos then shift down one slot,
                    // keeping the filled slots contiguous from index 0.
                    privatePhotos.remove(photo)
                    refreshPhotoViews()
                }
            }
        } else if ("USER_PRIVATE_PHOTO_RIGHT" == type) {
            sharingWithFragment.revokeAllPrivateRights()
        }
    }

    /**
     * Colors the status bar, then runs the init steps in the order the lateinit fields need.
     */
    public override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(
            activity,
            BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common), 0
        )
        initData()
        initTitleBar()
        initViews()
    }

    public override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Bound to this fragment's lifecycle, so the observer stops when the fragment is
        // destroyed.
        LiveEventBus.get("view_data_refresh_finish", Boolean::class.java)
            .observe(this@PrivatePhotoSettingFragment) {
                if (it == true) {
                    mViewBinding?.refreshView?.finishRefresh()
                }
            }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    /**
     * Slot i shows a placeholder shape while privatePhotos[i].avatar loads. Slots past the list
     * end clear their token and show the add icon. The loop assumes exactly six slot views, as
     * initViews builds.
     */
    fun refreshPhotoViews() {
        for (i in 0 until 6) {
            val privatePhotoView = privatePhotoViews[i]
            if (i < privatePhotos.size) {
                ImageLoader.drawable(
                    fragmentActive, BluedSkinUtils.getSkinDrawable(
                        context, R.drawable.skin_private_image_default_shape
                    )
                ).into(privatePhotoView)
                privatePhotoView.setImageToken(privatePhotos[i].avatar)
                privatePhotoView.loadImage(fragmentActive)
            } else {
                privatePhotoView.setImageToken(null)
                ImageLoader.drawable(
                    fragmentActive, BluedSkinUtils.getSkinDrawable(
                        context, R.drawable.skin_profile_add_pic
                    )
                ).into(privatePhotoView)
            }
        }
    }

    /**
     * The menu depends on whether the slot is past the list end. An empty slot offers camera and
     * album; a filled slot offers view, camera, album and remove. The "which" values map to those
     * item positions in order.
     */
    inner class OnPrivatePhotoClickedListener(val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            postViewTask {
                if (privatePhotos.size <= position) {
                    val items = arrayOf(getString(R.string.take_photo), getString(R.string.album))
                    CommonShowBottomWindow.showActionDialog(
                        0, activity, items, object : ActionSheetDialog.ActionSheetListener {
                            override fun onOtherButtonClick(which: Int) {
                                when (which) {
                                    0 -> takePhotoPath = AppUtils.takePhoto(
                                        this@PrivatePhotoSettingFragment, SystemSettingConsts.REQUEST_CODE.TAKE_PRIVATE_PHOTO[position]
                                    )

                                    1 -> PhotoSelectFragment.show(
                                        this@PrivatePhotoSettingFragment,
                                        11, SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[position]
                                    )

                                    else -> {}
                                }
                            }

                            override fun onDismiss(isCancel: Boolean) {}
                        }
                    )
                } else {
                    val items = arrayOf(
                        getString(R.string.view), getString(R.string.take_photo),
                        getString(R.string.album), getString(R.string.remove)
                    )
                    CommonShowBottomWindow.showActionDialog(
                        0, activity, items, object : ActionSheetDialog.ActionSheetListener {
                            override fun onOtherButtonClick(which: Int) {
                                when (which) {
                                    0 -> {
                                        // The viewer gets every private photo as an album entry
                                        // with is_sensitive 0, and opens at the clicked position.
                                        val photosList: MutableList<BluedAlbum> = java.util.ArrayList()
                                        for (photo in privatePhotos) {
                                            val album = BluedAlbum()
                                            album.url = photo.avatar
                                            album.is_sensitive = 0
                                            photosList.add(album)
                                        }
                                        ShowFeedPhotoFragment.show(context, photosList, position, 217)
                                    }
                                    1 -> takePhotoPath = AppUtils.takePhoto(
                                        this@PrivatePhotoSettingFragment, SystemSettingConsts.REQUEST_CODE.TAKE_PRIVATE_PHOTO[position]
                                    )

                                    2 -> PhotoSelectFragment.show(
                                        this@PrivatePhotoSettingFragment,
                                        11, SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[position]
                                    )

                                    // Clears the slot image at once. privatePhotos only changes
                                    // when the presenter returns user_private_photo_delete; the
                                    // bounds check covers the list having shrunk since the menu
                                    // opened.
                                    3 -> if (position < privatePhotos.size) {
                                        val photo = privatePhotos[position]
                                        val view = privatePhotoViews[position]
                                        _mvpPresenter?.deleteUserPrivatePhoto(photo)
                                        view.setImageToken(null)
                                    }
                                    else -> {}
                                }
                            }

                            override fun onDismiss(isCancel: Boolean) {}
                        }
                    )
                }
            }
        }
    }

    /**
     * fm!! throws if the manager is null. Page 0 reuses sharingWithFragment, so the title bar and
     * the revoke result reach the page that is shown; page 1 is a new list with the flag false.
     */
    inner class MyAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> sharingWithFragment
                1 -> PrivatePhotoAccessListFragment().apply {
                    setSharingWithFlag(false)
                }
                else -> sharingWithFragment
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

}
