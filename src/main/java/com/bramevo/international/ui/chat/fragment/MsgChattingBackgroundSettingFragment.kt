/*
 * Lets the user pick a chat background, either from a grid filled by the presenter or from a photo
 * in the device album, and saves the choice to ChatPreferencesUtils. The adapter holds the current
 * selection (userSelectedPath, photoPrivileges, photoId). Album results, grid taps (through
 * onAdapterRefresh) and VIP status events all end in refreshSettingView, which redraws the
 * local-photo tile and the button label. The save button checks the selection's privilege against
 * the user's VIP level and opens the VIP payment page instead of saving when the level is too low.
 * A chosen album photo is copied into the app's "BgPhoto" directory before it is stored, and the
 * screen then finishes with RESULT_OK.
 */
package com.bramevo.international.ui.chat.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.AppMethods
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.Md5
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.FileUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentChattingBackgroundSettingBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.chat.adapter.MsgChattingBackgroundSettingAdapter
import com.bramevo.international.ui.chat.constant.PhotoPrivileges
import com.bramevo.international.ui.chat.presenter.MsgChattingBackgroundSettingPresenter
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

class MsgChattingBackgroundSettingFragment :
    MvpFragment<MsgChattingBackgroundSettingPresenter, FragmentChattingBackgroundSettingBinding>() {
    /**
     * Created in onInitView and null before that, so every use goes through a safe call.
     */
    private var adapter: MsgChattingBackgroundSettingAdapter? = null
    /**
     * Read from the "from_code" argument and used only to choose the page the show event is
     * tracked under: 21 and 65 each have their own page, and any other value, including the
     * default 0, falls to SESSION_GUIDANCE.
     */
    private var fromCode: Int = 0

    /**
     * Path returned by the photo picker during this visit. When it is null, refreshSettingView and
     * the tile tap fall back to the copy path that copyPhotoToAppDir last stored.
     */
    private var localPhotoPath: String? = null


    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let { bundle ->
            fromCode = bundle.getInt("from_code", 0)
        }
        // Observed with this fragment as the lifecycle owner, so each vip status message is routed
        // to onVipStatusChanged.
        LiveEventBus.get("user_vip_status_change", Boolean::class.java)
            .observe(this) { isVip ->
                onVipStatusChanged(isVip)
            }
    }

    private fun onVipStatusChanged(isVip: Boolean?) {
        // Refreshes only when the status became true, the user is a full VIP and the binding still
        // exists. A loss of VIP status is not acted on here.
        if (null != isVip && isVip && VipConfigManager.isFullVip() && mViewBinding != null) {
            refreshSettingView()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            title.setLeftClickListener { view: View -> onBackClicked(view) }
            // For a user with neither VIP nor SVIP, the stored selections are cleared and the
            // privilege is reset to NET_NORMAL before the adapter reads them, so a previously
            // saved paid background does not show as selected.
            if (!VipConfigManager.isVIPOrSVIP()) {
                ChatPreferencesUtils.setMsgChattingBgSelected("")
                ChatPreferencesUtils.setMsgChattingBgSelectedBlack("")
                ChatPreferencesUtils.setMsgChattingPhotoPrivileges(PhotoPrivileges.NET_NORMAL.name)
            }

            localSelect.setOnClickedListener {
                view: View -> onLocalSelectClicked(view)
            }
            // 从不同地方进入查埋点
            when (fromCode) {
                21 -> {
                    ProtoMsgUtils.pushEvent(
                        MessageProtos.Event.MSG_BACKGROUND_SETTING_SHOW,
                        MessageProtos.Page.MESSAGE_SET
                    )
                }
                65 -> {
                    ProtoMsgUtils.pushEvent(
                        MessageProtos.Event.MSG_BACKGROUND_SETTING_SHOW,
                        MessageProtos.Page.VIP_CENTER
                    )
                }
                else -> {
                    ProtoMsgUtils.pushEvent(
                        MessageProtos.Event.MSG_BACKGROUND_SETTING_SHOW,
                        MessageProtos.Page.SESSION_GUIDANCE
                    )
                }
            }

            // Sizes the tile to one grid column: screen width minus 40dp, split three ways. For
            // example, 1080px at 3x density gives (1080 - 120) / 3 = 320px.
            imgLocalPhoto.layoutParams.width =
                (com.bramevo.android.module.ui.util.UiUtils.getScreenWidth(requireContext()) -
                    com.bramevo.android.module.ui.util.UiUtils.dip2px(requireContext(), 40f)) / 3
            // The lambda is the adapter's refresh callback, so a pick in the grid also updates the
            // local tile and the button text.
            adapter = MsgChattingBackgroundSettingAdapter(
                requireContext(),
                fragmentActive
            ) { onAdapterRefresh() }
            // Restores the saved privilege from its stored enum name. ALBUM_NORMAL, an empty
            // string and any unknown name are not matched, so they fall back to NET_NORMAL.
            when (ChatPreferencesUtils.getMsgChattingPhotoPrivileges()) {
                PhotoPrivileges.NET_VIP.name -> {
                    adapter?.photoPrivileges = PhotoPrivileges.NET_VIP
                }
                PhotoPrivileges.ALBUM_VIP.name -> {
                    adapter?.photoPrivileges = PhotoPrivileges.ALBUM_VIP
                }
                PhotoPrivileges.ALBUM_SVIP.name -> {
                    adapter?.photoPrivileges = PhotoPrivileges.ALBUM_SVIP
                }
                PhotoPrivileges.NET_SVIP.name -> {
                    adapter?.photoPrivileges = PhotoPrivileges.NET_SVIP
                }
                else -> {
                    adapter?.photoPrivileges = PhotoPrivileges.NET_NORMAL
                }
            }
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            recyclerView.addItemDecoration(
                RecyclerViewSpacing(
                    AppInfo.getAppContext(),
                    4,
                    4,
                    -4
                )
            )
            recyclerView.adapter = adapter
            // Runs once here so the tile and the button reflect the stored state before any click.
            refreshSettingView()

            tvSetting.setOnClickedListener { view: View -> onSaveClicked(view) }
            // Tapping the tile selects the local photo again. The path from this visit wins over
            // the stored copy, and ALBUM_SVIP marks the selection as the album option that the
            // save gate checks.
            imgLocalPhoto.setOnClickedListener { view: View ->
                adapter?.userSelectedPath = (localPhotoPath ?: ChatPreferencesUtils.getMsgAppChattingBgSelected())!!
                adapter?.photoPrivileges = PhotoPrivileges.ALBUM_SVIP
                // A full notify makes every grid cell rebind against the new selection.
                adapter?.notifyDataSetChanged()
                refreshSettingView()
            }
        }
    }

    private fun onAdapterRefresh() {
        refreshSettingView()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Opens the photo picker with request code 22, which onActivityResult matches. The 11 is
     * passed as it stands.
     */
    private fun onLocalSelectClicked(view: View) {
        ProtoMsgUtils.pushEvent(MessageProtos.Event.MSG_BACKGROUND_SET_PHONE_CLICK)
        PhotoSelectFragment.show(this, 11, 22)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request code is handled, and resultCode is not read. A result without
        // the "photo_path" extra sets localPhotoPath to null and leaves the adapter unchanged.
        if (requestCode == 22 && data != null) {
            val photoPath = data.getStringExtra("photo_path")
            localPhotoPath = photoPath
            photoPath?.apply {
                adapter?.photoPrivileges = PhotoPrivileges.ALBUM_SVIP
                adapter?.userSelectedPath = this
                adapter?.notifyDataSetChanged()
                refreshSettingView()
            }
        }
    }

    private fun onSaveClicked(view: View) {
        adapter?.apply {
            when (photoPrivileges) {
                PhotoPrivileges.ALBUM_SVIP -> {
                    // For an SVIP user, the album photo from this visit is copied and the copy
                    // becomes the saved path. If the copy fails, the original path stays. If
                    // localPhotoPath is null, the selection is the stored copy, which already
                    // lives in the app directory.
                    if (VipConfigManager.isSVIP()) {
                        localPhotoPath?.let {p ->
                            val copyPath = copyPhotoToAppDir(p)
                            if (copyPath != null) {
                                userSelectedPath = copyPath
                            }
                        }
                    } else {
                        // Each gate opens the VIP payment page with a level and a source tag and
                        // then returns, so nothing is written until the user qualifies.
                        VipPayMainFragment.show(this@MsgChattingBackgroundSettingFragment.context, 1, "self_private_bg", false)
                        return
                    }
                }
                PhotoPrivileges.NET_VIP -> {
                    // NET_VIP accepts VIP or SVIP, while NET_SVIP accepts only SVIP. NET_NORMAL,
                    // ALBUM_NORMAL and ALBUM_VIP save without a check.
                    if (!VipConfigManager.isVIPOrSVIP()) {
                        VipPayMainFragment.show(this@MsgChattingBackgroundSettingFragment.context, 2, "unique_private_bg_vip", false)
                        return
                    }
                }
                PhotoPrivileges.NET_SVIP -> {
                    if (!VipConfigManager.isSVIP()) {
                        VipPayMainFragment.show(this@MsgChattingBackgroundSettingFragment.context, 1, "unique_private_bg_svip", false)
                        return
                    }
                }
                else -> {}
            }
            ChatPreferencesUtils.setMsgChattingBgSelected(userSelectedPath)
            ChatPreferencesUtils.setMsgChattingBgSelectedBlack(userSelectedBlackPath)
            // A photoId of 1 marks the default background; refreshSettingView resets photoId to 0
            // whenever the local photo is selected.
            ChatPreferencesUtils.setMSG_BG_DEFAULT(photoId == 1)
            // Stored as the enum name so onInitView can map it back. A null privilege is stored as
            // an empty string, which that mapping reads as NET_NORMAL.
            ChatPreferencesUtils.setMsgChattingPhotoPrivileges(photoPrivileges?.name ?: "")
            ToastManager.showToast(R.string.bd_message_background_set_toast)
            ProtoMsgUtils.pushMessage(MessageProtos.Event.MSG_BACKGROUND_SET_ID_SUCCESS,
                photoId
            )
            // RESULT_OK tells a caller that used showForResult that a background was saved.
            // Leaving through the back button finishes without setting it.
            setResult(Activity.RESULT_OK, null)
            finish()
        }
    }

    // 拷贝选择的图片到应用目录并返回地址
    private fun copyPhotoToAppDir(filePath: String): String? {
        // Returns null for an empty path, a missing file or a file with no name, so the caller
        // keeps the original path.
        if (filePath.isNullOrEmpty()) return null
        val file = File(filePath)
        if (!file.exists()) return null
        val fileName = file.name
        if (fileName.isNullOrEmpty())return null

        val cacheDir = AppMethods.getFileDirs("BgPhoto")
        LogUtils.i("file.getAbsolutePath(): ${file.absolutePath}")
        val fileAbsPath = file.absolutePath
        // A file already inside the cache directory keeps its name, so saving the stored copy
        // again resolves to itself. Any other file is saved under Md5.toMD5 of its name. For
        // example, ".../DCIM/a.jpg" becomes cacheDir + "/" + Md5.toMD5("a.jpg"), and a later photo
        // with the same file name overwrites that copy.
        val savePath = cacheDir + "/" + (if (fileAbsPath.startsWith(cacheDir)) fileName else Md5.toMD5(fileName))
        LogUtils.e( "copyPath: $savePath")

        // The copy is skipped when the source is already the destination, which happens when the
        // stored copy is saved again.
        if (!StringUtils.isEqualString(filePath, savePath)) {
            val success = FileUtils.copyFile(filePath, savePath)
            if (!success) {
                return null
            }
        }
        // Stored here so the tile can reappear on a later visit, after localPhotoPath has been
        // lost with the fragment.
        ChatPreferencesUtils.setMsgAppChattingBgSelected(savePath)
        return savePath
    }
    /**
     * Shows the local-photo tile whenever a session or stored path exists and highlights it when
     * the adapter's selection is that exact path. It then picks the button label from the user's
     * VIP level and the selected privilege.
     */
    private fun refreshSettingView() {
        mViewBinding?.apply {
            val selectedPath = adapter?.userSelectedPath
            // This local value shadows the field and adds the stored-copy fallback.
            val localPhotoPath = localPhotoPath ?: ChatPreferencesUtils.getMsgAppChattingBgSelected()
            if (!localPhotoPath.isNullOrEmpty()) {
                imgLocalPhoto.toVisible()
                imgPhotoSvipMark.toVisible()
                imgLocalSelectMark.toVisible()
                // The match is an exact string comparison, so a selection holding the original
                // album path does not match the stored copy path.
                if (selectedPath == localPhotoPath) {
                    imgLocalPhoto.foreground =
                        DrawableCreator.Builder()
                        .setStrokeWidth(
                            UiUtils.dip2px(
                                requireContext(),
                                1f
                            ).toFloat()
                        )
                        .setCornersRadius(
                            UiUtils.dip2px(
                                requireContext(),
                                6f
                            ).toFloat()
                        )
                        .setStrokeColor(
                            BluedSkinUtils.getSkinColor(
                                requireContext(), R.color.skin_normal_main
                            )
                        ).build()
                    imgLocalSelectMark.setImageResource(R.drawable.skin_common_checked_mark)
                } else {
                    imgLocalPhoto.foreground = null
                    imgLocalSelectMark.setImageResource(R.drawable.skin_common_unchecked_mark)
                }
                if (selectedPath == localPhotoPath) adapter?.photoId = 0
                imgLocalPhoto.background = BluedSkinUtils.getSkinDrawable(
                    requireContext(), R.drawable.skin_feed_image_default_shape)
                // The image is reloaded from the file on every refresh.
                ImageLoader.file(fragmentActive, localPhotoPath)
                    .into(imgLocalPhoto)
            } else {
                imgLocalPhoto.toGone()
                imgPhotoSvipMark.toGone()
                imgLocalSelectMark.toGone()
            }

            // The label is Save when the user is SVIP, when the privilege is NET_NORMAL or
            // ALBUM_NORMAL, or when a VIP picks NET_VIP. A VIP picking ALBUM_SVIP or NET_SVIP sees
            // the VIP button text, and a user with neither level picking any paid option sees the
            // non-VIP text.
            if (!VipConfigManager.isSVIP() &&
                adapter?.photoPrivileges != PhotoPrivileges.NET_NORMAL&&
                adapter?.photoPrivileges != PhotoPrivileges.ALBUM_NORMAL
            ) {
                if (!(VipConfigManager.isVIP() && adapter?.photoPrivileges == PhotoPrivileges.NET_VIP)) {
                    if (VipConfigManager.isVIP() && adapter?.photoPrivileges == PhotoPrivileges.ALBUM_SVIP) {
                        tvSetting.text = getText(R.string.bd_message_background_button_vip)
                    } else if (VipConfigManager.isVIP() && adapter?.photoPrivileges == PhotoPrivileges.NET_SVIP) {
                        tvSetting.text = getText(R.string.bd_message_background_button_vip)
                    } else {
                        tvSetting.text = getText(R.string.bd_message_background_button_nonvip)
                    }
                } else {
                    tvSetting.text = getText(R.string.bd_message_background_button_save)
                }
            } else {
                tvSetting.text = getText(R.string.bd_message_background_button_save)
            }
        }
    }


    /**
     * Grid items arrive under "code_list_data". An empty list is ignored, so the adapter keeps its
     * earlier items, and other types go only to super.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "code_list_data") {
            if (dataList.isNotEmpty()) {
                adapter?.setNewData(TypeUtils.cast(dataList))
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, fromCode: Int = 0) {
            val bundle = Bundle()
            bundle.putInt("from_code", fromCode)
            TerminalActivity.showFragment(context, MsgChattingBackgroundSettingFragment::class.java, bundle)
        }

        @JvmStatic
        @JvmOverloads
        fun showForResult(fragment: Fragment, fromCode: Int = 0, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt("from_code", fromCode)
            TerminalActivity.showFragmentForResult(fragment, MsgChattingBackgroundSettingFragment::class.java, bundle, requestCode)
        }
    }
}
