/*
 * Runs the screen where the logged-in user edits their profile: one main avatar, five secondary
 * ("vice") avatar slots, and profile fields such as birthday, height and weight, city and body
 * shape. onCreateConfigured reads the launch arguments, and onInitView wires the views, draws the
 * main avatar from the UserInfo cache and fills the profile rows. Field dialogs post a
 * ModifyDialogModel on the "KEY_EVENT_MODIFY_CHANGE" LiveEventBus key; observeEvents turns it into
 * field/value pairs for the presenter. Photo-picker results come back through onActivityResult,
 * and the presenter answers through showDataToUI with numeric type codes. viceAvatars and the five
 * parallel view lists share one slot index, and avatarCount is copied into
 * loginUserInfo.avatar_count on each local change.
 */
package com.bramevo.international.ui.mine.modify_user_info.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.android.core.imagecache.RecyclingUtils
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.AndroidBug5497Workaround
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.DraggableLayout
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.imageview.DraggableImageView
import com.bramevo.android.module.ui.view.listener.OnImageChangedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoV3Binding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.model.BluedViceAvatar
import com.bramevo.international.model.BluedViceAvatarChangeResult
import com.bramevo.international.ui.boost.constant.BoostConstants
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.face_erification.model.FaceVerModle
import com.bramevo.international.ui.home.HomeArgumentHelper
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.model.BluedLoginResult
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.ui.mine.constant.SystemSettingConsts
import com.bramevo.international.ui.mine.dialog.AvatarGuideDialogFragment
import com.bramevo.international.ui.mine.dialog.FaceVerificationContactUsDialogFragment
import com.bramevo.international.ui.mine.fragment.PrivateAlbumSettingFragment
import com.bramevo.international.ui.mine.model.SettingRemind
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.dialog.DescriptionDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.HeightAndWeightDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.NationalityDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.ProfileAvatarGuideDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.RelationDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.ShapeDialog
import com.bramevo.international.ui.mine.modify_user_info.dialog.YearsDialog
import com.bramevo.international.ui.mine.modify_user_info.presenter.ModifyUserInfoPresenter
import com.bramevo.international.ui.mine.modify_user_info.views.ModifyUserInfoMeView
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.nearby.bizview.ActionSheetDialog
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.photo_style.fragment.ShowFeedPhotoFragment
import com.bramevo.international.ui.profile.fragment.ProfileDecorationFragment
import com.bramevo.international.ui.profile.fragment.ProfileUserCompleteDialogFragment
import com.bramevo.international.ui.profile.fragment.UserCardDecorationFragment
import com.bramevo.international.ui.profile.model.AdditionalUserInfoEntity
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.international.view.tip.CommonShowBottomWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the click listener for the album row, the main avatar, the avatar tips button and every
 * vice slot. onClick tells them apart by view id, or by the Int tag set in initView for vice
 * slots.
 */
class ModifyUserInfoFragment :
    MvpFragment<ModifyUserInfoPresenter, FragmentModifyUserinfoV3Binding>(), View.OnClickListener {
    /**
     * Values compared against fromPage in finishPage; TAGS and VERIFY add a navigation or event
     * step before the activity finishes.
     */
    interface ComeCode {
        companion object {
            const val TAGS: Int = 601
            const val VERIFY: Int = 602
            const val PRIVATE_PHOTO: Int = 604
        }
    }

    /**
     * 拖到主头像位置的副头像
     */
    private var selectedAvatar: BluedViceAvatar? = null

    /**
     * Stays null until the presenter delivers type 12. Every gate reads face_status through a
     * null-aware call, so while this is null none of the face-verification blocks fire and avatar
     * changes go ahead.
     */
    private var faceVerModel: FaceVerModle? = null

    /**
     * The five vice slots, filled in initView. A slot's index is also its tag, its position in
     * auditViews, coverViews, avatarTipViews and progressViews, and its position in
     * SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR. Before initView runs, all five lists
     * are empty, so refreshViceAvatars draws nothing.
     */
    private var viceAvatarViews: ArrayList<DraggableImageView> = ArrayList<DraggableImageView>()
    private var auditViews: ArrayList<ImageView> = ArrayList<ImageView>()
    private var coverViews: ArrayList<ImageView> = ArrayList<ImageView>()
    private var avatarTipViews: ArrayList<ImageView> = ArrayList<ImageView>()
    private var progressViews: ArrayList<TextView> = ArrayList<TextView>()
    /**
     * Model list drawn in order, so entry i appears in slot i. It is filled from the albums cache
     * in bindMainAvatar, replaced on presenter type 5, trimmed on type 6, and edited or extended
     * on type 7.
     */
    private var viceAvatars: ArrayList<BluedViceAvatar> = ArrayList<BluedViceAvatar>()
    /**
     * Number of avatars, counting the main one. Event 15 uses it to pick the next empty place: 0
     * opens the main menu, and 3 opens vice slot 2. Local uploads and deletes change it and write
     * it back to loginUserInfo.avatar_count.
     */
    private var avatarCount = 0
    private var fromPage = 0

    /**
     * Read from the SHOW_HEAD_ITEMS argument; when true, onInitView opens the main avatar menu as
     * soon as the screen is built.
     */
    private var showAvatarItems = false
    private var loadOptions: LoadOptions? = null

    /**
     * A value of -1 means no pending slot. It is read from the launch arguments and consumed once
     * by openPendingAvatarMenu after the vice list arrives, and it is reset to -1 only when it
     * fits the slot list.
     */
    private var needUploadPosition = -1

    /**
     * 如果是副头像，返回对应的 图片序号
     */
    private fun indexOfViceRequestCode(requestCode: Int): Int {
        for (i in 0..<SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR.size) {
            if (requestCode == SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR[i]) {
                return i
            }
        }

        return -1
    }

    /**
     * The title bar and event observers are set up first, then the image load options, then the
     * view listeners. The per-slot listeners rely on the five view lists that are assigned inside
     * this method.
     */
    private fun initView() {
        initTopTitle()
        observeEvents()

        loadOptions = LoadOptions()
        loadOptions?.imageOnFail = R.drawable.profile_header_loading
        loadOptions?.defaultImageResId = R.drawable.profile_header_loading
        mViewBinding?.let { binding ->
            adjustAvatarHeights()

            binding.iconHeeroRichProfile.setImageResource(R.drawable.icon_s_rich_light)
            binding.iconHeeroRichMini.setImageResource(R.drawable.icon_s_rich_light)

            binding.rlDecoration.setOnClickedListener { view -> onDecorationClick(view) }

            binding.rlRoomInfoDress.setOnClickedListener { view -> onUserCardClick(view) }

            binding.headerAvatarView.rlAlbum.setOnClickListener(this)
            binding.headerAvatarView.sbtAvatarFeature.setBackgroundDrawable(
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_selector_vip_toggle)
            )
            // Programmatic isChecked changes also reach this listener. onAvatarFeatureToggled
            // ignores any change whose button is not pressed, so setting the initial state just
            // below does not call the VIP switch.
            binding.headerAvatarView.sbtAvatarFeature.setOnCheckedChangeListener { buttonView, isChecked ->
                onAvatarFeatureToggled(binding, buttonView, isChecked)
            }
            binding.headerAvatarView.btnToFeed.setOnCheckedChangeListener { buttonView, isChecked ->
                onFeedSwitchToggled(buttonView, isChecked)
            }
            // Starts from the locally stored preference; presenter type 13 can later overwrite it
            // with the server value.
            binding.headerAvatarView.btnToFeed.isChecked = MinePreferencesUtils.getPostFeedSwitch()

            // Only an SVIP member sees the server's is_avatar_picked flag; for everyone else the
            // switch is shown off.
            if (VipConfigManager.isSVIP()) {
                binding.headerAvatarView.sbtAvatarFeature.isChecked =
                    VipConfigManager.get().vipConfigModel.is_avatar_picked == 1
            } else {
                binding.headerAvatarView.sbtAvatarFeature.isChecked = false
            }
            // Every scroll step asks dragView for a new layout; see onScrollChanged.
            binding.scrollView.setOnScrollChangeListener { scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(binding, scrollX, scrollY, oldScrollX, oldScrollY)
            }
            binding.dragView.setOnDragFinishListener(DragFinishListener(binding))
            // The "new" badge stays until the user opens the private album, which stores the guide
            // flag in ViewClickListener.
            binding.headerAvatarView.ivAlbumNew.visibility =
                if (!MinePreferencesUtils.getModifyPrivateAlbumGuide()) View.VISIBLE else View.GONE

            val loginResult = UserInfo.getInstance().loginUserInfo
            // The vertical-avatar tip appears only when the server sets need_vertical_avatar to 1
            // and the system language is not Arabic. The KEY_EVENT_AVATAR_UPLOAD_SUCCESS observer
            // hides it again.
            if (loginResult != null && loginResult.need_vertical_avatar == 1 && !AppUtils.isARLanguageSys()) {
                binding.headerAvatarView.tvAvatarUploadTip.toVisible()
            }

            binding.profileUserinfoView.viewClickListener = ViewClickListener(binding, this)

            // 顶部头像模块的点击事件
            binding.headerAvatarView.let { profileHeader ->
                viceAvatarViews = arrayListOf(
                    profileHeader.viceHeaderView0,
                    profileHeader.viceHeaderView1,
                    profileHeader.viceHeaderView2,
                    profileHeader.viceHeaderView3,
                    profileHeader.viceHeaderView4
                )

                auditViews = arrayListOf(
                    profileHeader.imgAuditView0,
                    profileHeader.imgAuditView1,
                    profileHeader.imgAuditView2,
                    profileHeader.imgAuditView3,
                    profileHeader.imgAuditView4
                )

                progressViews = arrayListOf(
                    profileHeader.tvHeaderProgress0,
                    profileHeader.tvHeaderProgress1,
                    profileHeader.tvHeaderProgress2,
                    profileHeader.tvHeaderProgress3,
                    profileHeader.tvHeaderProgress4
                )

                coverViews = arrayListOf(
                    profileHeader.imgCover0,
                    profileHeader.imgCover1,
                    profileHeader.imgCover2,
                    profileHeader.imgCover3,
                    profileHeader.imgCover4
                )

                avatarTipViews = arrayListOf(
                    profileHeader.tvAvatarTips0,
                    profileHeader.tvAvatarTips1,
                    profileHeader.tvAvatarTips2,
                    profileHeader.tvAvatarTips3,
                    profileHeader.tvAvatarTips4
                )

                profileHeader.headerAvatarView.setOnClickListener(this)
                profileHeader.headerAvatarTips.setOnClickListener(this)

                // The tag holds the slot index that onClick reads back with getTag to know which
                // slot was tapped.
                viceAvatarViews.forEachIndexed { index, draggableImageView ->
                    draggableImageView.tag = index

                    draggableImageView.setOnLongClickListener { view ->
                        onViceAvatarLongClick(index, view)
                    }
                    draggableImageView.setOnClickListener(this)

                    draggableImageView.setOnImageChangedListener(object : OnImageChangedListener {
                        // Runs after a drag drops one image onto another. Both URIs are converted
                        // with getHeadUrl and looked up in viceAvatars. If both are vice avatars,
                        // their order is swapped on the server by pid. If only the source is a
                        // vice avatar, the target is taken to be the main avatar and the source is
                        // promoted. When isLinkShow is true, nothing is sent.
                        override fun onChanged(fromUri: String?, toUri: String?) {
                            if (fromUri != null && toUri != null && !AccountUtils.getInstance()
                                    .isLinkShow(this@ModifyUserInfoFragment.activity)
                            ) {
                                val fromViceAvatar: BluedViceAvatar? = findViceAvatarByUrl(
                                    ImageUtils.getHeadUrl(fromUri)
                                )
                                val toViceAvatar: BluedViceAvatar? = findViceAvatarByUrl(
                                    ImageUtils.getHeadUrl(
                                        toUri
                                    )
                                )

                                // from 和 to 都是副头像。
                                if (fromViceAvatar != null && toViceAvatar != null) {
                                    _mvpPresenter?.moveUserAvatar(
                                        fromViceAvatar.pid,
                                        toViceAvatar.pid
                                    )
                                }
                                // 副头像拖拽到主头像
                                else if (fromViceAvatar != null) {
                                    _mvpPresenter?.replaceUserMainAvatar(
                                        fromViceAvatar.pid,
                                        fromViceAvatar.url,
                                        fromViceAvatar.url_vertical
                                    )
                                }
                            }
                        }

                        override fun onReject(fromUri: String?, toUri: String?) {
                            // A drop that is refused between two different images shows the same
                            // "avatar order" toast that the in-review cases use.
                            if (fromUri != null && toUri != null && fromUri != toUri) {
                                ToastManager.showToast(R.string.bd_user_edit_avatar_order)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Gives each of the six avatar containers a 3:4 portrait height, based on a three-column width
     * after 40dp of spacing. For example, a 1080px screen at density 3 gives spacing of 120px, so
     * itemWidth is (1080 − 120) / 3 = 320 and targetHeight is 320 × 4 / 3 = 426 after truncation.
     */
    fun adjustAvatarHeights() {
        mViewBinding?.let { binding ->
            val spacing = UiUtils.dip2px(requireContext(), 24f + 8f + 8f)
            val itemWidth = ((AppInfo.screenWidthForPortrait - spacing) / 3f).toInt()
            val targetHeight = (itemWidth * 4f / 3f).toInt()
            binding.headerAvatarView.let { avatar ->
                listOf(
                    avatar.viewRootHeader,
                    avatar.viewRootVice0,
                    avatar.viewRootVice1,
                    avatar.viewRootVice2,
                    avatar.viewRootVice3,
                    avatar.viewRootVice4
                ).forEach { it.layoutParams.height = targetHeight }
            }
        }
    }

    /**
     * Builds the photo-viewer list with the main avatar first, then each vice avatar in slot
     * order, using url_vertical when present. With two vice avatars the array has three entries;
     * with none it has one. Entry 0 is the header view's token and is null if the binding is gone.
     */
    fun collectAvatarUrls(): Array<String?> {
        val urls = arrayOfNulls<String>(if (viceAvatars.isEmpty()) 1 else viceAvatars.size + 1)
        urls[0] = mViewBinding?.headerAvatarView?.headerAvatarView?.imageToken
        for (i in viceAvatars.indices) {
            val avatar = viceAvatars[i]
            urls[i + 1] =
                if (avatar.url_vertical.isNullOrEmpty()) avatar.url else avatar.url_vertical
        }
        return urls
    }

    /**
     * Returns null for a slot with no token, or when there are no vice avatars. Otherwise the
     * view's token is converted with getHeadUrl so it can be compared with the model url fields.
     */
    fun findViceAvatarByView(imageView: DraggableImageView?): BluedViceAvatar? {
        if (StringUtils.isEmpty(imageView?.imageToken) || viceAvatars.isEmpty()) return null
        val url = ImageUtils.getHeadUrl(imageView?.imageToken)
        return findViceAvatarByUrl(url)
    }

    /**
     * Matches on url, or on url_vertical when that is non-empty. If two entries share a URL, the
     * first in list order wins. No match returns null.
     */
    fun findViceAvatarByUrl(url: String): BluedViceAvatar? {
        for (i in viceAvatars.indices) {
            val avatar = viceAvatars[i]
            if (url == avatar.url || (!avatar.url_vertical.isNullOrEmpty()
                        && url == avatar.url_vertical)
            ) {
                return viceAvatars[i]
            }
        }

        return null
    }

    fun observeEvents() {
        // The observers are tied to this fragment's lifecycle by observe(this). A null model
        // matches no branch. Most branches wrap a single key in a map and send it through
        // submitUserInfo.
        LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE", ModifyDialogModel::class.java)
            .observe(this) { modifyDialogModel ->
                when (modifyDialogModel?.type) {
                    // 身高体重
                    1 -> {
                        var height = modifyDialogModel.height ?: ""
                        var weight = modifyDialogModel.weight ?: ""
                        // When the dialog was in imperial mode, the height and weight strings are
                        // converted to centimetres and kilograms before sending, so the server
                        // receives metric values. A null isModeMetric is treated as metric.
                        if (modifyDialogModel.isModeMetric == false) {
                            height = "" + ResourceUtils.getHeightCM(height)
                            weight = "" + ResourceUtils.getWeightKG(weight)
                        }
                        val hwMap = HashMap<String?, String?>()
                        hwMap["height"] = height
                        hwMap["weight"] = weight
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(hwMap))
                    }

                    // 生日
                    2 -> {
                        val years = modifyDialogModel.years
                        // Month and day are zero-padded under Locale.US so the digits stay ASCII.
                        // For example, years 1990, month 3, day 7 becomes "1990-03-07".
                        val month = String.format(
                            Locale.US,
                            "%02d",
                            modifyDialogModel.month
                        )
                        val day = String.format(Locale.US, "%02d", modifyDialogModel.day)
                        val birthday = "$years-$month-$day"
                        val yearMap = HashMap<String?, String?>()
                        yearMap["birthday"] = birthday
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(yearMap))
                    }

                    3 -> {
                        val mapCity = HashMap<String?, String?>()
                        mapCity["city_settled"] = modifyDialogModel.areaCode ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapCity))
                    }

                    8 -> {
                        val mapMate = HashMap<String?, String?>()
                        mapMate["mate"] = modifyDialogModel.tagId ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapMate))
                    }

                    9 -> {
                        val mapEthnic = HashMap<String?, String?>()
                        mapEthnic["ethnicity"] = modifyDialogModel.tagId ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapEthnic))
                    }

                    10 -> {
                        val mapEthnicGroups = HashMap<String?, String?>()
                        mapEthnicGroups["ethnic_groups"] = modifyDialogModel.tagIds ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapEthnicGroups))
                    }

                    11 -> {
                        val mapLang = HashMap<String?, String?>()
                        mapLang["languages"] = modifyDialogModel.tagIds ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapLang))
                    }

                    100 -> {
                        // Type 100 refreshes the stored user info and asks ModifyUtils to show the
                        // next edit dialog, passing -1.
                        ModifyUtils.onUserInfoUpdate()
                        ModifyUtils.onModifyDialogShowNext(-1, requireActivity())
                    }

                    16 -> {
                        val mapNation = HashMap<String?, String?>()
                        mapNation["nation"] = modifyDialogModel.tagId ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapNation))
                    }

                    17 -> {
                        val mapHair = HashMap<String?, String?>()
                        mapHair["hair"] = modifyDialogModel.tagId ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapHair))
                    }

                    7 -> {
                        val mapShape = HashMap<String?, String?>()
                        mapShape["shape"] = modifyDialogModel.tagId ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapShape))
                    }

                    6 -> refreshUserInfo()
                    101 -> {
                        ProfileAvatarGuideDialog.show(requireContext())
                    }

                    5 -> {
                        val mapRole = HashMap<String?, String?>()
                        mapRole["role"] = modifyDialogModel.tagId ?: ""
                        submitUserInfo(TypeUtils.cast<HashMap<String?, String?>>(mapRole))
                    }

                    12 -> {
                        // Type 12 carries a ready-made field map, which is forwarded without
                        // changes.
                        val changes = modifyDialogModel.userInfoPair
                        submitUserInfo(changes)
                    }

                    // 按已有头像数打开对应的上传菜单
                    15 -> {
                        // With avatarCount 0 the page scrolls to the top and opens the main menu.
                        // With 1 to 5, it opens vice slot avatarCount − 1; for example, 2 avatars
                        // means the main one plus slot 0, so slot 1 opens. Any other count does
                        // nothing.
                        ModifyUtils.onUserInfoUpdateIfNeed()
                        if (avatarCount == 0) {
                            mViewBinding?.scrollView?.scrollTo(0, 0)
                            showMainAvatarMenu()
                        } else if (avatarCount == 1 || avatarCount == 2 || avatarCount == 3 || avatarCount == 4 || avatarCount == 5) {
                            mViewBinding?.scrollView?.scrollTo(0, 0)
                            openViceAvatarMenu(avatarCount - 1)
                        }
                    }
                }
            }

        // Only a true value ticks the feed switch. Because the switch listener ignores unpressed
        // changes, this neither saves the preference nor calls the server.
        LiveEventBus.get("KEY_EVENT_AVATAR_POST", Boolean::class.java).observe(this) { posted ->
            if (posted == true) {
                mViewBinding?.headerAvatarView?.btnToFeed?.isChecked = true
            }
        }
        LiveEventBus.get("KEY_EVENT_AVATAR_UPLOAD_SUCCESS", Boolean::class.java).observe(this) {
            mViewBinding?.let {
                it.headerAvatarView.tvAvatarUploadTip.toGone()
            }
        }
    }

    /**
     * Returns at once without a cached login. Otherwise it loads avatar_vertical, or the plain
     * avatar when that is empty, and shows the review overlay while avatar_audited is 0. The
     * long-click and drop listeners installed here read the loginResult captured at this point.
     */
    fun bindMainAvatar() {
        val loginResult: BluedLoginResult? = UserInfo.getInstance().loginUserInfo
        if (loginResult == null) {
            return
        }
        mViewBinding?.let { binding ->
            binding.headerAvatarView.let { headerAvatar ->
                val avatar: String? =
                    if (loginResult.avatar_vertical.isNullOrEmpty()) loginResult.getAvatar() else loginResult.avatar_vertical
                headerAvatar.headerAvatarView.loadImage(ImageUtils.getFeedUrl(avatar), fragmentActive)
                // 审核中
                if (loginResult.avatar_audited == 0) {
                    headerAvatar.userAvatarAuditRoot.toVisible()
                    headerAvatar.imgCoverHeader.toVisible()
                } else {
                    headerAvatar.userAvatarAuditRoot.toGone()
                    headerAvatar.imgCoverHeader.toGone()
                }

                // Long-press on the main avatar explains why it cannot be replaced. The checks run
                // in order: still in review, then boosting, then face status 0, and the first
                // match wins. The handler returns true so the press is consumed even when nothing
                // is shown.
                headerAvatar.headerAvatarView.setOnLongClickListener { view ->
                    if (!headerAvatar.headerAvatarView.canReplaced) {
                        // 审核中
                        if (loginResult.avatar_audited == 0) {
                            ToastManager.showToast(R.string.bd_user_edit_avatar_order)
                        } else if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
                            ToastManager.showToast(
                                getString(
                                    R.string.boost_modify_info_tips,
                                    getString(R.string.boost_show_title)
                                ), true
                            )
                        } else {
                            faceVerModel?.let {
                                if (it.face_status == 0) {
                                    activity?.let { activity ->
                                        FaceVerificationContactUsDialogFragment.showDia(
                                            activity,
                                            UserInfo.getInstance().getUserId()
                                        )
                                    }
                                }
                            }
                        }
                    }
                    true
                }
                // Dragging is turned off first and turned back on below only when the avatar
                // exists, has passed review, and no boost is running.
                headerAvatar.headerAvatarView.dragEnable = false
                headerAvatar.headerAvatarView.imageToken = ImageUtils.getFeedUrl(avatar)
                headerAvatar.headerAvatarView.setOnImageChangedListener(object : OnImageChangedListener {
                    // Runs when an image is dropped on the main avatar. Face status 0 opens the
                    // contact dialog and stops. Otherwise the dropped URI is looked up in
                    // viceAvatars; the match is stored in selectedAvatar and the presenter is
                    // asked to make it the main avatar.
                    override fun onChanged(from: String?, to: String?) {
                        if (from != null && to != null) {
                            if (faceVerModel?.face_status == 0) {
                                activity?.let {
                                    FaceVerificationContactUsDialogFragment.showDia(
                                        it, UserInfo.getInstance()
                                            .getUserId()
                                    )
                                }
                                headerAvatar.headerAvatarView.imageToken
                                return
                            } else {
                                if (!AccountUtils.getInstance()
                                        .isLinkShow(this@ModifyUserInfoFragment.activity)
                                ) {
                                    selectedAvatar =
                                        findViceAvatarByUrl(ImageUtils.getHeadUrl(to))
                                    selectedAvatar?.let {
                                        presenter.replaceUserMainAvatar(
                                            it.pid,
                                            it.url,
                                            it.url_vertical
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Uses the same priority order as the long-press handler to explain a refused
                    // drop.
                    override fun onReject(from: String?, to: String?) {
                        if (loginResult.avatar_audited == 0) {
                            ToastManager.showToast(R.string.bd_user_edit_avatar_order)
                        } else if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
                            ToastManager.showToast(
                                getString(
                                    R.string.boost_modify_info_tips,
                                    getString(R.string.boost_show_title)
                                ), true
                            )
                        } else {
                            faceVerModel?.let {
                                if (it.face_status == 0) {
                                    activity?.let { activity ->
                                        FaceVerificationContactUsDialogFragment.showDia(
                                            activity,
                                            UserInfo.getInstance().getUserId()
                                        )
                                    }
                                }
                            }
                        }
                    }
                })

                // An empty avatar field shows the upload tip and locks the view. Otherwise the
                // view is draggable only when avatar_audited is 1 and no boost is running; for
                // example, an approved avatar during a boost stays locked.
                if (StringUtils.isEmpty(loginResult.avatar)) {
                    headerAvatar.tvAvatarTipsHeader.toVisible()
                    headerAvatar.tvMain.toVisible()
                    headerAvatar.headerAvatarView.canReplaced = false
                    headerAvatar.headerAvatarView.dragEnable = false
                } else {
                    headerAvatar.tvAvatarTipsHeader.toGone()
                    headerAvatar.tvMain.toVisible()
                    // 已经审核通过的可以拖动
                    headerAvatar.headerAvatarView.canReplaced =
                        (loginResult.avatar_audited == 1)
                    headerAvatar.headerAvatarView.dragEnable =
                        (loginResult.avatar_audited == 1)

                    if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
                        headerAvatar.headerAvatarView.canReplaced = false
                        headerAvatar.headerAvatarView.dragEnable = false
                    }
                }

                // The cached vice list replaces the current one only when it is non-empty, so an
                // empty or missing cache keeps whatever viceAvatars already holds.
                UserInfo.getInstance().albumsUserInfoEntity?.let { info ->
                    info.vice_avatar?.let {
                        if (it.isNotEmpty()) {
                            viceAvatars.clear()
                            viceAvatars.addAll(UserInfo.getInstance().albumsUserInfoEntity.vice_avatar)
                        }
                    }
                }
                // Takes the server's avatar count as the starting value for the local count
                // changes made later.
                avatarCount = loginResult.avatar_count
            }
        }
    }

    /**
     * Sets the title and back action, and makes the subtitle open the profile-completion dialog.
     */
    fun initTopTitle() {
        mViewBinding?.topTitle?.let { topTitleBar ->
            topTitleBar.setCenterText(R.string.bd_profile_title)
            topTitleBar.setLeftClickListener { view -> onTopBackClick(view) }
            val searchIcon: Drawable? =
                BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_profile_help_icon)
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // the minimum size first or the help icon would not appear.
            searchIcon?.setBounds(0, 0, searchIcon.minimumWidth, searchIcon.minimumHeight)
            topTitleBar.getCenterTextBottom()?.setCompoundDrawables(null, null, searchIcon, null)
            topTitleBar.getCenterTextBottom()?.compoundDrawablePadding = UiUtils.dip2px(context, 4f)
            topTitleBar.getCenterTextBottom()?.setOnClickListener { view -> onProfileCompleteClick(view) }
        }
    }

    /**
     * Shows the private photo count, or an empty string when there are none. A null login leaves
     * the text unchanged.
     */
    fun updateAlbumCount(loginResult: BluedLoginResult?) {
        mViewBinding?.headerAvatarView?.let { headerAvatar ->
            loginResult?.let {
                headerAvatar.tvAlbumNumber.text =
                    if (!it.privacy_photos.isNullOrEmpty()) getString(
                        R.string.bd_profile_album_item,
                        "${it.privacy_photos.size}"
                    ) else ""
            }
        }
    }

    /**
     * Writes the completion rate into the subtitle with a percent sign, so complete_rate 80
     * becomes "80%" inside the bd_profile_completion string.
     */
    fun updateCompletionRate(loginResult: BluedLoginResult?) {
        mViewBinding?.let { binding ->
            loginResult?.let {
                binding.topTitle.setCenterTextBottom(
                    context?.getString(R.string.bd_profile_completion, it.complete_rate.toString() + "%")
                )
            }
        }
    }

    /**
     * Redraws the album count, completion rate, profile rows and linked accounts from the cached
     * login, and does nothing when there is none.
     */
    fun refreshUserInfo() {
        val loginResult: BluedLoginResult? = UserInfo.getInstance().loginUserInfo
        if (loginResult == null) {
            return
        }

        mViewBinding?.let { binding ->
            updateAlbumCount(loginResult)

            updateCompletionRate(loginResult)

            binding.profileUserinfoView.updateUserInfo(loginResult)
            binding.profileAccountLinkView.updateUserAccount(loginResult)
        }
    }

    /**
     * First clears all five slots: no token, no image, no dragging, overlays hidden and "add" tips
     * shown. Then it fills the slots in viceAvatars order. With three avatars, slots 0–2 show
     * images and slots 3–4 keep their tips; entries past the fifth are skipped.
     */
    fun refreshViceAvatars() {
        viceAvatarViews.forEach { draggableImageView ->
            draggableImageView.canReplaced = false
            draggableImageView.dragEnable = false
            draggableImageView.imageToken = null
            draggableImageView.setImageBitmap(null)
        }

        auditViews.forEach {
            it.toGone()
        }

        coverViews.forEach {
            it.toGone()
        }

        avatarTipViews.forEach {
            it.toVisible()
        }

        if (!viceAvatars.isEmpty()) {
            viceAvatars.forEachIndexed { index, avatar ->
                if (index >= viceAvatarViews.size) {
                    return@forEachIndexed
                }

                val draggableImageView = viceAvatarViews.get(index)
                val audit = auditViews[index]
                val cover = coverViews[index]
                val tipsAvatar = avatarTipViews[index]

                tipsAvatar.visibility = View.GONE
                draggableImageView.background = null
                val avatarUrl =
                    if (avatar.url_vertical.isNullOrEmpty()) avatar.url else avatar.url_vertical
                draggableImageView.imageToken = ImageUtils.getFeedUrl(avatarUrl)
                draggableImageView.loadImage(ImageUtils.getFeedUrl(avatarUrl), fragmentActive)
                // 审核通过
                if (avatar.audited_status == 1) {
                    draggableImageView.canReplaced = true
                    draggableImageView.dragEnable = true
                }
                // 审核中
                else {
                    draggableImageView.dragEnable = false
                    draggableImageView.canReplaced = false
                    cover.toVisible()
                    audit.toVisible()
                }
            }
        }

        // All upload progress labels are hidden after every redraw.
        progressViews.forEach { progressView ->
            progressView.toGone()
        }
    }

    /**
     * Acts only on RESULT_OK with data and while the binding exists. Code 1002 is the main-avatar
     * picker, 1107 returns from the private album, and unmatched codes are looked up as vice-slot
     * uploads.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            mViewBinding?.let { binding ->
                when (requestCode) {
                    // 主头像
                    1002 -> {
                        val path = data.getStringExtra("photo_path")
                        val verticalPath = data.getStringExtra("profile_photo_path")
                        // The vertical crop is preferred for the preview, but both paths go to the
                        // presenter.
                        val avatarPath = verticalPath ?: path
                        if (!avatarPath.isNullOrEmpty()) {
                            // With face status 0 the picked image is dropped and the contact
                            // dialog is shown instead.
                            if (faceVerModel?.face_status == 0) {
                                activity?.let {
                                    FaceVerificationContactUsDialogFragment.showDia(
                                        it,
                                        UserInfo.getInstance().getUserId()
                                    )
                                }
                                return
                            } else {
                                binding.headerAvatarView.let { headerAvatar ->
                                    headerAvatar.headerAvatarView.loadImage(
                                        RecyclingUtils.Scheme.FILE.wrap(
                                            avatarPath
                                        ), fragmentActive
                                    )
                                    // The progress label and cover stay visible until presenter
                                    // type 1 hides them.
                                    headerAvatar.rootProgressHeader.toVisible()
                                    headerAvatar.imgCoverHeader.toVisible()
                                    presenter.uploadUserAvatar(
                                        headerAvatar.tvHeaderProgressHeader,
                                        headerAvatar.userAvatarAuditRoot,
                                        path,
                                        verticalPath
                                    )

                                    headerAvatar.tvAvatarTipsHeader.toGone()
                                    headerAvatar.tvMain.toVisible()

                                    // 头像数为 0 时上传后计为 1
                                    if (avatarCount == 0) {
                                        avatarCount = 1
                                        UserInfo.getInstance().loginUserInfo.avatar_count =
                                            avatarCount
                                    }
                                }
                            }
                        }
                    }

                    // 不做处理
                    1005 -> {}

                    // 个人简介
                    1100 -> {
                        binding.profileUserinfoView.updateUserDescription(data.getStringExtra("content"))
                    }

                    1106 -> {
                        // A serialized field map from the combined edit screen is cast back to a
                        // HashMap and submitted as one request.
                        val combinationValues =
                            data.getSerializableExtra("modify_user_combination_pairs")

                        combinationValues?.let {
                            val map: HashMap<String?, String?> =
                                TypeUtils.cast<HashMap<String?, String?>>(it)
                            submitUserInfo(map)
                        }
                    }

                    1103 -> {
                        // 身高体重做一块
                        val hwValues =
                            data.getSerializableExtra("bir_height_weight_pairs")

                        hwValues?.let {
                            val map: HashMap<String?, String?> =
                                TypeUtils.cast<HashMap<String?, String?>>(it)
                            submitUserInfo(map)
                        }
                    }

                    1104 -> {
                        // Result codes 1104, 1105 and 1101 each return a single string that is
                        // saved under one field name.
                        val shapeValues = data.getStringExtra("body_type_pairs")
                        modifyField("shape", shapeValues)
                    }
                    1105 -> {
                        val mateValues = data.getStringExtra("relationship_type_pairs")
                        modifyField("mate", mateValues)
                    }

                    1101 -> {
                        val meetValues = data.getStringExtra("chosen_string")
                        modifyField("meet_at", meetValues)
                    }

                    1107 -> {
                        presenter.requestUserViceAvatarInfo()
                    }

                    else -> {
                        // 处理副头像上传
                        val viceIndex = indexOfViceRequestCode(requestCode)
                        if (viceIndex >= 0 && viceIndex < SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR.size) {
                            val path = data.getStringExtra("photo_path")
                            val verticalPath = data.getStringExtra("profile_photo_path")
                            val avatarPath = verticalPath ?: path
                            val originUrl =
                                ImageUtils.getHeadUrl(viceAvatarViews[viceIndex].imageToken)
                            val isUpload = !StringUtils.isEmpty(originUrl)
                            var avatarIndex = 0
                            if (isUpload) {
                                for (avatar in viceAvatars) {
                                    if (originUrl == avatar.url || (!avatar.url_vertical.isNullOrEmpty() && originUrl == avatar.url_vertical)) {
                                        avatarIndex = avatar.pid
                                    }
                                }
                            } else {
                                avatarCount += 1
                                UserInfo.getInstance().loginUserInfo.avatar_count = avatarCount
                            }

                            // 立即显示用户选中的照片
                            if (!TextUtils.isEmpty(avatarPath)) {
                                viceAvatarViews[viceIndex].loadImage(
                                    RecyclingUtils.Scheme.FILE.wrap(
                                        avatarPath
                                    ), fragmentActive
                                )
                            }

                            // The presenter receives this slot's cover, audit and progress views
                            // so it can update them while the upload runs.
                            presenter.uploadUserViceAvatar(
                                coverViews.get(viceIndex),
                                auditViews.get(viceIndex),
                                progressViews.get(viceIndex),
                                path,
                                verticalPath,
                                avatarIndex,
                                isUpload
                            )

                            avatarTipViews[viceIndex].toGone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true so the host treats back as handled after finishPage.
     */
    override fun onBackPressed(): Boolean {
        finishPage()
        return true
    }

    override fun onClick(v: View?) {
        // Clicks on the same view id within 1000 ms are ignored.
        if (v != null && !ClickUtils.isFastDoubleClick(v.id, 1000)) {
            if (v.id == R.id.rl_album) {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_PRIVATE_CLICK)
                mViewBinding?.let { binding ->
                    binding.profileUserinfoView?.viewClickListener?.onViewClick(v)
                }
            } else if (v.id == R.id.header_avatar_view) {
                showMainAvatarMenu()
                ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.MAIN_PHOTO_BTN)
            } else if (v.id == R.id.header_avatar_tips){
                activity?.let {
                    AvatarGuideDialogFragment.showDia(it)
                    ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.PHOTO_INTRODUCE_BTN)
                }
            } else {
                (v.getTag() as? Int)?.let { v_index ->
                    showViceAvatarMenu(v, v_index)
                    ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.DEPUTY_PHOTO_BTN)
                }
            }
        }
    }

    /**
     * The window resizes for the keyboard and keeps it hidden on entry. Missing arguments leave
     * showAvatarItems false, needUploadPosition -1 and fromPage 0.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        activity?.let {
            val window = it.window
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        }

        val bundle = arguments
        if (bundle != null) {
            showAvatarItems = bundle.getBoolean(SHOW_HEAD_ITEMS, false)
            needUploadPosition = bundle.getInt(NEED_UPLOAD_POSITION, -1)
            fromPage = bundle.getInt("fromPage", 0)
        }
    }

    /**
     * The bindings are wired before the avatar and profile data are drawn. The optional main menu
     * opens last, because it reads the avatar from the cached login.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        activity?.let {
            AndroidBug5497Workaround.assistActivity(it)
        }
        initView()

        // 设置头像
        bindMainAvatar()

        // 刷新资料
        refreshUserInfo()

        // 是否主动触发头像编辑
        if (showAvatarItems) {
            showMainAvatarMenu()
        }
    }

    /**
     * The child views are released before super, while the binding is still reachable.
     */
    override fun onReleaseView() {
        mViewBinding?.let { binding ->
            binding.profileAccountLinkView.onViewDestroy()
            binding.profileUserinfoView.onViewDestroy()
        }

        super.onReleaseView()
    }

    /**
     * Each resume during a boost repeats the warning that profile edits are limited.
     */
    override fun onResume() {
        super.onResume()
        if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
            ToastManager.showToast(
                getString(R.string.boost_modify_info_tips, getString(R.string.boost_show_title)),
                true
            )
        }
    }

    /**
     * Sends one field/value pair straight to the presenter.
     */
    fun modifyField(field: String?, value: String?) {
        presenter.modifyUserInfo(field, value)
    }

    /**
     * Each map entry becomes one Pair, in HashMap iteration order rather than insertion order. A
     * null map still calls the presenter, with an empty list.
     */
    fun submitUserInfo(fieldWithValue: HashMap<String?, String?>?) {
        if (fieldWithValue != null) {
            val fieldValues: MutableList<Pair<String?, String?>> = ArrayList<Pair<String?, String?>>()
            for (entry: MutableMap.MutableEntry<String?, String?> in fieldWithValue.entries) {
                val field = entry.key
                val value = entry.value
                fieldValues.add(Pair(field, value))
            }

            presenter.modifyUserInfo(fieldValues)
        } else {
            presenter.modifyUserInfo(ArrayList<Pair<String?, String?>>())
        }
    }

    /**
     * A missing main avatar, or a missing menu array, redirects to the main avatar menu instead.
     * An empty slot gets a one-item menu built from headPics[0]. A filled slot gets the whole
     * array, where index 0 replaces, 1 opens the viewer and 2 deletes.
     */
    fun showViceAvatarMenu(v: View, v_index: Int) {
        val headPics: Array<String>? =
            context?.resources?.getStringArray(R.array.headpic_items)
        val loginRsult: BluedLoginResult = UserInfo.getInstance().loginUserInfo
        if (StringUtils.isEmpty(loginRsult.avatar) || headPics.isNullOrEmpty()){
            showMainAvatarMenu()
            return
        }
        ProtoProfileUtils.pushEvent(
            PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_SHOW,
            type = "assistant_avatar"
        )


        // The cast assumes a slot view; every caller passes a view taken from viceAvatarViews.
        val draggableImageView = v as DraggableImageView

        //空白头像
        if (StringUtils.isEmpty(draggableImageView.imageToken)) {
            val actions = arrayOf(headPics[0])
            // just "use photo" or "cancel"
            CommonShowBottomWindow.showActionDialog(
                1, activity, actions,
                object : ActionSheetDialog.ActionSheetListener {
                    override fun onDismiss(isCancel: Boolean) {
                        ProtoProfileUtils.pushMessage(
                            event = PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                            btnName = PersonalProfileProtos.BtnName.CANCEL,
                            type = "assistant_avatar"
                        )
                    }

                    override fun onOtherButtonClick(index: Int) {
                        if (index == 0) {
                            val additionalUserInfoEntity: AdditionalUserInfoEntity? =
                                UserInfo.getInstance().additionalUserInfoEntity
                            // The lock warning is checked before the hard lock. The warning's
                            // second button reopens this menu through openViceAvatarMenu with the
                            // same index.
                            if (additionalUserInfoEntity != null && additionalUserInfoEntity.avatar_up_lock_show_warn == 1 && MinePreferencesUtils.inShowUserAvatarLockedDialogCycle()) {
                                showAvatarLockedDialog(v_index, false)
                                return
                            }
                            if (additionalUserInfoEntity != null && additionalUserInfoEntity.avatar_up_is_locked == 1) {
                                CommonAlertDialog.showDialogWithOne(
                                    activity, additionalUserInfoEntity.avatar_up_lock_title,
                                    additionalUserInfoEntity.avatar_up_lock_content,
                                    getString(R.string.common_got_it),
                                    null, false
                                )
                                return
                            }
                            // The request code is taken from UPLOAD_VICE_AVATAR at this slot's
                            // index, so indexOfViceRequestCode can map the result back to the same
                            // slot.
                            PhotoSelectFragment.show(
                                this@ModifyUserInfoFragment,
                                17,
                                SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR[v_index]
                            )
                            ProtoProfileUtils.pushMessage(
                                PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                                btnName = PersonalProfileProtos.BtnName.REPLACE_PHOTO,
                                type = "assistant_avatar"
                            )
                        }
                    }
                })
        } else {
            // 更换 / 查看大图 / 删除
             CommonShowBottomWindow.showActionDialog(
                0, activity, headPics,
                object : ActionSheetDialog.ActionSheetListener {
                    override fun onDismiss(isCancel: Boolean) {
                        ProtoProfileUtils.pushMessage(
                            PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                            btnName = PersonalProfileProtos.BtnName.CANCEL,
                            type = "assistant_avatar"
                        )
                    }

                    override fun onOtherButtonClick(index: Int) {
                        when (index) {
                            0 -> {
                                PhotoSelectFragment.show(
                                    this@ModifyUserInfoFragment,
                                    17,
                                    SystemSettingConsts.REQUEST_CODE.UPLOAD_VICE_AVATAR[v_index]
                                )
                                ProtoProfileUtils.pushMessage(
                                    PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                                    btnName = PersonalProfileProtos.BtnName.REPLACE_PHOTO,
                                    type = "assistant_avatar"
                                )
                            }

                            1 -> {
                                val urls = collectAvatarUrls()
                                val albumList: MutableList<BluedAlbum> = ArrayList<BluedAlbum>()
                                var currentIndex = 0
                                val currentViceAvatar = findViceAvatarByView(draggableImageView)
                                // Entry 0 is the main avatar, so a vice avatar's viewer index is
                                // shifted by one. For example, tapping the second of two vice
                                // avatars gives currentIndex 2. No match leaves the viewer at 0.
                                for ((index, url) in urls.withIndex()) {
                                    val bluedAlbum = BluedAlbum()
                                    bluedAlbum.url = url
                                    bluedAlbum.is_sensitive = 0
                                    albumList.add(bluedAlbum)

                                    if (url == currentViceAvatar?.url ||
                                        (!currentViceAvatar?.url_vertical.isNullOrEmpty() && url == currentViceAvatar?.url_vertical)
                                    ) {
                                        currentIndex = index
                                    }
                                }

                                ShowFeedPhotoFragment.show(context, albumList, currentIndex, 217)
                                ProtoProfileUtils.pushMessage(
                                    PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                                    btnName = PersonalProfileProtos.BtnName.VIEW_BIG_IMG,
                                    type = "assistant_avatar"
                                )
                            }

                            2 -> {
                                // The token is cleared before the presenter call so the slot
                                // already reads as empty. The count drops right away, for example
                                // from 3 to 2. viceAvatars itself changes only when type 6
                                // arrives.
                                val viceAvatar = findViceAvatarByView(draggableImageView)
                                if (viceAvatar != null) {
                                    draggableImageView.imageToken = null
                                    presenter.deleteUserViceAvatar(viceAvatar)
                                    // 更新头像数量
                                    avatarCount -= 1
                                    UserInfo.getInstance().loginUserInfo.avatar_count = avatarCount
                                }
                                ProtoProfileUtils.pushMessage(
                                    PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                                    btnName = PersonalProfileProtos.BtnName.DELETE,
                                    type = "assistant_avatar"
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * TAGS opens the home activity on the "others" tab, and VERIFY posts true on
     * "personal_verify_change". Then the host activity is finished in every case.
     */
    fun finishPage() {
        if (fromPage == ComeCode.TAGS) {
            HomeArgumentHelper.openHomeActivityWithTab(activity, "others", null)
        } else if (fromPage == ComeCode.VERIFY) {
            LiveEventBus.get("personal_verify_change").post(true)
        }
        activity?.finish()
    }

    /**
     * Needs a cached login. The nationality dialog's choice returns through the event bus as type
     * 3.
     */
    fun showCountryDialog() {
        if (UserInfo.getInstance().loginUserInfo == null) {
            return
        }

        val countryModel = ModifyDialogModel()
        countryModel.isNeedTransAnim = false
        NationalityDialog.show(context, countryModel)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The type string goes through toInt, so a non-numeric type would throw
        // NumberFormatException before any branch runs.
        when (type.toInt()) {
            // 主头像上传完成
            1 -> {
                mViewBinding?.let { binding ->
                    binding.headerAvatarView.let { headerAvatar ->
                        headerAvatar.rootProgressHeader.toGone()
                        headerAvatar.imgCoverHeader.toGone()

                        if (dataList.isNotEmpty()) {
                            // The second list item is used when it is non-empty, otherwise the
                            // first. The new main avatar is then locked against drag and
                            // replacement while it is shown in review.
                            val avatar = dataList.getOrNull(0)?.toString() ?: ""
                            val aliyunUrl = dataList.getOrNull(1)?.toString() ?: ""
                            val imageUrl = ImageUtils.getFeedUrl(if (!aliyunUrl.isNullOrEmpty()) aliyunUrl else avatar)
                            headerAvatar.headerAvatarView.loadImage(imageUrl, fragmentActive)
                            headerAvatar.headerAvatarView.imageToken = imageUrl
                            headerAvatar.headerAvatarView.canReplaced = false
                            headerAvatar.headerAvatarView.dragEnable = false
                        }

                        headerAvatar.userAvatarAuditRoot.toVisible()
                        headerAvatar.imgCoverHeader.toVisible()

                        // The completion subtitle is redrawn from the cached login after the
                        // upload.
                        val loginResult: BluedLoginResult? = UserInfo.getInstance().loginUserInfo
                        updateCompletionRate(loginResult)// 完成度需要更新
                    }
                }
            }

            2 -> {
                mViewBinding?.profileUserinfoView?.changeUserNicknameError(
                    UserInfo.getInstance().loginUserInfo, dataList
                )
            }

            3 -> {
                mViewBinding?.profileUserinfoView?.showNicknameRecommend(
                    UserInfo.getInstance().loginUserInfo, dataList
                )
            }

            4 -> finishPage()
            // 副头像列表
            5 -> {
                // The list is cleared before the new one is added, so the server list fully
                // replaces the local one.
                viceAvatars.clear()
                if (dataList.isNotEmpty()) {
                    val bluedAlbum: AlbumsUserInfoEntity =
                        TypeUtils.cast<AlbumsUserInfoEntity>(dataList[0])
                    if (bluedAlbum.vice_avatar != null && bluedAlbum.vice_avatar?.isNotEmpty() == true) {
                        viceAvatars.addAll(bluedAlbum.vice_avatar)
                        refreshViceAvatars()
                        updateAlbumCount(UserInfo.getInstance().loginUserInfo)

                    }
                }

                // 触发上传
                this.openPendingAvatarMenu()
            }

            // 副头像已删除
            6 -> {
                if (dataList.isNotEmpty()) {
                    val removedAvatar = dataList.first()
                    if (removedAvatar is BluedViceAvatar) {
                        // The removed avatar is matched with remove, which uses the model's
                        // equals.
                        viceAvatars.remove(removedAvatar)
                        refreshViceAvatars()
                    }
                }
            }

            // 副头像更新或新增
            7 -> {
                // Expects exactly [isEdit, avatar]. An edit copies audit status and URLs into the
                // entry with the same pid; otherwise the avatar is appended. Both paths redraw the
                // slots.
                if (dataList.isNotEmpty() && dataList.size == 2) {
                    val isEdit: Boolean = TypeUtils.cast<Boolean>(dataList[0])
                    val bluedViceAvatar = dataList[1]

                    if (bluedViceAvatar is BluedViceAvatar) {
                        if (isEdit) {
                            for (avatar in viceAvatars) {
                                if (avatar.pid == bluedViceAvatar.pid) {
                                    avatar.audited_status = bluedViceAvatar.audited_status
                                    avatar.url = bluedViceAvatar.url
                                    avatar.url_vertical = bluedViceAvatar.url_vertical
                                    break
                                }
                            }
                        } else {
                            viceAvatars.add(bluedViceAvatar)
                        }
                        refreshViceAvatars()
                    }
                }
            }

            8 -> {
                mViewBinding?.profileUserinfoView?.modifyNicknameAccessInfo(dataList)
            }

            9 -> {
                mViewBinding?.profileUserinfoView?.dissmisEditInputDialog()
                refreshUserInfo()
            }

            10 -> {
                mViewBinding?.profileUserinfoView?.userNicknameEmpty(dataList)
            }

            // 主头像已更换
            11 -> {
                mViewBinding?.let { binding ->
                    binding.headerAvatarView.let { headerAvatar ->
                        if (dataList.isNotEmpty()) {
                            val avatarChangeResult =
                                dataList[0] as BluedViceAvatarChangeResult?
                            avatarChangeResult?.let { result ->
                                headerAvatar.headerAvatarView.loadImage(
                                    ImageUtils.getFeedUrl(result.main_url),
                                    fragmentActive
                                )
                                headerAvatar.headerAvatarView.imageToken =
                                    ImageUtils.getFeedUrl(result.main_url)
                                // The face status is copied only into an existing faceVerModel.
                                // Status 0 also locks the main avatar.
                                faceVerModel?.face_status = result.face_status
                                if (result.face_status == 0) {
                                    headerAvatar.headerAvatarView.canReplaced = false
                                    headerAvatar.headerAvatarView.dragEnable = false
                                }
                            }
                        }
                    }
                }
            }

            // 人脸认证信息
            12 -> {
                mViewBinding?.let { binding ->
                    if (dataList.isNotEmpty()) {
                        val faceVerModel: FaceVerModle? =
                            TypeUtils.cast<FaceVerModle>(dataList[0])
                        // Stores the model that every face-status gate reads. Status 0 locks main
                        // avatar drag and replacement.
                        this.faceVerModel = faceVerModel
                        if (faceVerModel?.face_status == 0) {
                            binding.headerAvatarView.headerAvatarView.canReplaced = false
                            binding.headerAvatarView.headerAvatarView.dragEnable = false
                        }
                    }
                }
            }

            // 同步动态开关
            13 -> {
                mViewBinding?.let { binding ->
                    val setting = TypeUtils.cast<SettingRemind>(dataList.get(0))
                    // An is_sync_avatar of 0 turns the switch and preference off, and any other
                    // value turns them on. The switch's handler ignores this unpressed change, so
                    // nothing is sent back.
                    if (setting.is_sync_avatar == 0) {
                        binding.headerAvatarView.btnToFeed.isChecked = false
                        MinePreferencesUtils.setPostFeedSwitch(false)
                    } else {
                        binding.headerAvatarView.btnToFeed.isChecked = true
                        MinePreferencesUtils.setPostFeedSwitch(true)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Records the show with updateShowUserAvatarDialogCycle before displaying, and the callers
     * check inShowUserAvatarLockedDialogCycle before calling here. The yes button opens the terms
     * of service. The no button continues to the main avatar menu or to vice slot index, depending
     * on isMainAvatar.
     */
    fun showAvatarLockedDialog(index: Int = 0, isMainAvatar: Boolean = false) {
        val rules: AdditionalUserInfoEntity? = UserInfo.getInstance().additionalUserInfoEntity

        val model = TipsDialogModel()
        model.buttonCount = 2
        model.titleString =
            rules?.avatar_up_lock_title
        model.contentString =
            rules?.avatar_up_lock_content
        model.cancelable = true
        model.yesString = getString(R.string.bd_live_lucky_gift_popup_button)
        model.noString = getString(R.string.common_got_it)
        model.weightButton = false

        MinePreferencesUtils.updateShowUserAvatarDialogCycle()

        CommonAlertDialog.showTipsDialog(
            context,
            model,
            object : CommonAlertDialog.TipsDialogListener() {
                override fun onClickYes() {
                    LoginRegisterTools.termsService(context)
                }

                override fun onClickNo() {
                    if (isMainAvatar){
                        showMainAvatarMenu()
                    }
                    else{
                        openViceAvatarMenu(index)
                    }
                }
            })
    }

    /**
     * Opens the bio editor pre-filled with the current description; a null text is passed through
     * as is.
     */
    fun showDescriptionDialog(des: String?) {
        val descriptionModel = ModifyDialogModel()
        descriptionModel.description = des
        descriptionModel.isNeedTransAnim = false
        DescriptionDialog.show(context, descriptionModel)
    }

    // 显示选择图片对话框, 主头像触发
    fun showMainAvatarMenu() {
        // Stops when the fragment is detached, because the dialogs and picker need both the
        // activity and the context.
        if (activity == null || context == null) {
            return
        }

        val headPics: Array<String>? =
            context?.resources?.getStringArray(R.array.headpic_items)
        if (headPics != null) {
            val actions: Array<String>
            val loginResult: BluedLoginResult = UserInfo.getInstance().loginUserInfo
            // 没有设置过主头像，只能更换头像
            if (TextUtils.isEmpty(loginResult.getAvatar())) {
                actions = arrayOf(headPics[0])
                // 有主头像，还可以预览
            } else {
                actions = arrayOf(headPics[0], headPics[1])
            }
            ProtoProfileUtils.pushEvent(
                PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_SHOW,
                type = "main_avatar"
            )
            // Menu style 0 is used for two items and style 1 for a single item, the same split
            // showViceAvatarMenu uses for filled and empty slots.
            CommonShowBottomWindow.showActionDialog(
                if (actions.size > 1) 0 else 1, activity, actions,
                object : ActionSheetDialog.ActionSheetListener {
                    override fun onDismiss(isCancel: Boolean) {
                        ProtoProfileUtils.pushMessage(
                            PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                            btnName = PersonalProfileProtos.BtnName.CANCEL,
                            type = "main_avatar"
                        )
                    }

                    override fun onOtherButtonClick(index: Int) {
                        // "browse big photos"
                        if (index == 1) {
                            val urls = collectAvatarUrls()
                            if (!urls.isNullOrEmpty()) {
                                val albumList: MutableList<BluedAlbum> = ArrayList<BluedAlbum>()
                                for (url in urls) {
                                    val bluedAlbum = BluedAlbum()
                                    bluedAlbum.url = url
                                    bluedAlbum.is_sensitive = 0
                                    albumList.add(bluedAlbum)
                                }

                                // The viewer opens at entry 0, which is the main avatar in
                                // collectAvatarUrls.
                                ShowFeedPhotoFragment.show(context, albumList, 0, 217)
                                ProtoProfileUtils.pushMessage(
                                    PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                                    btnName = PersonalProfileProtos.BtnName.VIEW_BIG_IMG,
                                    type = "main_avatar"
                                )
                            }
                        } else if (index == 0) {
                            // Gates run in order before the picker opens: face status 0, an active
                            // boost, the lock warning, the hard lock, and a vBadge confirmation.
                            // The first match stops the flow.
                            if (faceVerModel?.face_status == 0) {
                                activity?.let {
                                    FaceVerificationContactUsDialogFragment.showDia(
                                        it,
                                        UserInfo.getInstance().getUserId()
                                    )
                                }
                                return
                            }
                            if (BoostManager.get().currentBoostStatus == BoostConstants.BoostStatus.BOOSTING) {
                                ToastManager.showToast(
                                    getString(
                                        R.string.boost_modify_info_tips,
                                        getString(R.string.boost_show_title)
                                    ), true
                                )
                                return
                            }
                            val rules: AdditionalUserInfoEntity? = UserInfo.getInstance().additionalUserInfoEntity
                            if (rules != null && rules.avatar_up_lock_show_warn == 1 && MinePreferencesUtils.inShowUserAvatarLockedDialogCycle()) {
                                showAvatarLockedDialog(0, true)
                                return
                            }
                            if (rules != null && rules.avatar_up_is_locked == 1) {
                                CommonAlertDialog.showDialogWithOne(
                                    activity, rules.avatar_up_lock_title,
                                    rules.avatar_up_lock_content,
                                    getString(R.string.common_got_it),
                                    null, false
                                )
                                return
                            }

                            // A vBadge of "4" must confirm before picking, because uploading
                            // clears that badge (see ModifyUserInfoPresenter.postUserAvatar).
                            if ("4" == UserInfo.getInstance().loginUserInfo.vBadge) {
                                CommonAlertDialog.showDialogWithTwo(activity,
                                        getString(R.string.common_string_notice),
                                        getString(R.string.verify_before_change_avatar),
                                        getString(R.string.biao_v4_cancel),
                                        getString(R.string.biao_v4_continue),
                                        { dialog, which -> onAvatarUploadPickerClick(dialog, which) },
                                        { dialog, which -> onDialogNoopClick(dialog, which) }, null, true)
                            } else {
                                // use photo
                                ProtoProfileUtils.pushMessage(
                                    PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
                                    btnName = PersonalProfileProtos.BtnName.REPLACE_PHOTO,
                                    type = "main_avatar"
                                )
                                // Request code 1002 sends the picked photo to the main-avatar
                                // branch of onActivityResult.
                                PhotoSelectFragment.show(this@ModifyUserInfoFragment, 17, 1002)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Serves as the cancel action of the vBadge confirmation, so that button only closes the
     * dialog.
     */
    fun onDialogNoopClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        // Do nothing but close the dialog
    }

    /**
     * Unit 1 passes the stored height and weight as they are. Unit 2 formats them as imperial
     * strings and sets isMetric false, so the type-1 event converts them back to metric. Any other
     * unit opens the dialog with empty values in metric mode.
     */
    fun showHeightWeightDialog() {
        val loginResult: BluedLoginResult? = UserInfo.getInstance().loginUserInfo
        if (loginResult == null) {
            return
        }

        val heightMetricValue: String
        val weightMetricValue: String
        var isMetric = true
        val unit = ResourceUtils.getUnit(
            MinePreferencesUtils.getUNIT_SETTING(), LocaleUtils.getAppInnerLocale()
        )
        when (unit) {
            // 公制
            1 -> {
                heightMetricValue = loginResult.height.toString()
                weightMetricValue = loginResult.weight.toString()
            }

            // 英制
            2 -> {
                heightMetricValue = ResourceUtils.getHeightString(
                    loginResult.height,
                    LocaleUtils.getAppInnerLocale(),
                    false
                )
                weightMetricValue = ResourceUtils.getWeightStringNoUnit(
                    loginResult.weight,
                    LocaleUtils.getAppInnerLocale()
                )
                isMetric = false
            }

            else -> {
                heightMetricValue = ""
                weightMetricValue = ""
            }
        }
        val heightWeightModel = ModifyDialogModel()
        heightWeightModel.height = heightMetricValue
        heightWeightModel.weight = weightMetricValue
        heightWeightModel.isModeMetric = isMetric
        heightWeightModel.isNeedTransAnim = false
        HeightAndWeightDialog.show(context, heightWeightModel)
    }

    fun showRelationDialog() {
        val relationModel = ModifyDialogModel()
        relationModel.isNeedTransAnim = false
        RelationDialog.show(context, relationModel)
    }

    fun showShapeDialog() {
        val shapeModel = ModifyDialogModel()
        shapeModel.isNeedTransAnim = false
        ShapeDialog.show(context, shapeModel)
    }

    /**
     * Ignores -1 and indexes past the last slot, so event 15 and the lock dialog cannot go out of
     * range.
     */
    fun openViceAvatarMenu(index: Int) {
        if (index == -1 || viceAvatarViews.size <= index){
            return
        }
        showViceAvatarMenu(viceAvatarViews[index], index)
    }

    /**
     * The pending position is cleared only after its menu opens. An out-of-range value stays
     * stored but is never used.
     */
    fun openPendingAvatarMenu() {
        if (needUploadPosition != -1) {
            if (viceAvatarViews.size > needUploadPosition) {
                showViceAvatarMenu(viceAvatarViews[needUploadPosition], needUploadPosition)
                needUploadPosition = -1
            }
        }
    }

    /**
     * Splits the "yyyy.MM.dd" string, so "1990.03.07" pre-fills 1990, 3 and 7. With fewer than
     * three parts the dialog opens without a date, and a non-numeric part would make toInt throw.
     */
    fun showBirthdayDialog() {
        val loginResult: BluedLoginResult? = UserInfo.getInstance().loginUserInfo
        if (loginResult == null) {
            return
        }

        val birthday = DateUtils.toYearString(loginResult.birthday, "yyyy.MM.dd")
        val birthdayModel = ModifyDialogModel()
        if (!StringUtils.isEmpty(birthday)) {
            val list: List<String> = birthday.split(".")
            if (list.size >= 3) {
                birthdayModel.years = list[0].toInt()
                birthdayModel.month = list[1].toInt()
                birthdayModel.day = list[2].toInt()
            }
        }
        birthdayModel.isNeedTransAnim = false
        YearsDialog.show(context, birthdayModel)
    }

    /**
     * Reacts only to a pressed switch. A non-SVIP user is sent to the VIP page and the switch is
     * flipped back. An SVIP user's change is saved through VipConfigManager, and
     * "user_information_update" is posted.
     */
    private fun onAvatarFeatureToggled(
        binding: FragmentModifyUserinfoV3Binding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (buttonView.isPressed) {
            if (!VipConfigManager.isSVIP()) {
                VipPayMainFragment.show(context, 1, "selected_avatar", false)
                buttonView.isChecked = !isChecked

            } else {
                VipConfigManager.get()
                    .changeSwitch(
                        "is_avatar_picked",
                        isChecked,
                        null,
                        fragmentActive,
                        binding.headerAvatarView.sbtAvatarFeature
                    )
                LiveEventBus.get("user_information_update").post(true)
            }
        }
    }

    private fun onFeedSwitchToggled(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Ignores programmatic changes. A user tap saves the local preference and sends
        // is_sync_avatar as 1 or 0.
        if (!buttonView.isPressed) return
        ProtoProfileUtils
            .pushClickPlayingSetting(
                PersonalProfileProtos.Event.SETTINGS_GENERAL_PHOTO_FEED_CLICK, isChecked)
        if (isChecked) {
            MinePreferencesUtils.setPostFeedSwitch(true)
        } else {
            MinePreferencesUtils.setPostFeedSwitch(false)
        }
        _mvpPresenter?.setPushNotificationsSettings("is_sync_avatar", if (isChecked) 1 else 0)
    }

    private fun onDecorationClick(v: View) {
        ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.PERSON_PAGE_DRESS_UP_BTN)
        ProfileDecorationFragment.show(requireContext())
    }
    private fun onUserCardClick(v: View) {
        requireActivity().let { activity ->
            UserCardDecorationFragment.show(activity, 252)
        }
    }
    private fun onProfileCompleteClick(v: View) {
        val userInfo = UserInfo.getInstance().loginUserInfo
        if (userInfo != null) {
            val activity: FragmentActivity? = activity
            if (activity != null) ProfileUserCompleteDialogFragment.showDia(
                activity, userInfo.uid, userInfo.avatar, userInfo.name, true, userInfo.complete_rate.toString() + ""
            )
            ProtoProfileUtils.pushModifyClickMessage(PersonalProfileProtos.BtnName.PROFILE_INFO_AREA_BTN)
        }
    }
    private fun onTopBackClick(v: View) {
        onBackPressed()
    }
    private fun onViceAvatarLongClick(index: Int, v: View): Boolean {
        // Shows the review toast only for a slot that holds an image but cannot be replaced; an
        // empty slot stays silent. The long-press is consumed either way.
        if (!viceAvatarViews[index].canReplaced && !viceAvatarViews[index].imageToken.isNullOrEmpty()) {
            ToastManager.showToast(R.string.bd_user_edit_avatar_order)
        }
        return true
    }
    /**
     * Runs from the vBadge confirmation's continue button and opens the same main-avatar picker as
     * the direct path, with request code 1002.
     */
    private fun onAvatarUploadPickerClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        ProtoProfileUtils.pushMessage(
            event = PersonalProfileProtos.Event.PROFILE_EDIT_AVATAR_UPLOAD_POP_BTN_CLICK,
            btnName = PersonalProfileProtos.BtnName.REPLACE_PHOTO,
            type = "main_avatar"
        )
        PhotoSelectFragment.show(this, 17, 1002)
    }

    private class DragFinishListener(val binding: FragmentModifyUserinfoV3Binding) : DraggableLayout.OnDragFinishListener {
        override fun onChange(targetView: View, oldIndex: Int, newIndex: Int) {
        }

        override fun OnFinish() {
        }
    }

    /**
     * Asks dragView for a new layout on every scroll step; the scroll offsets are not used.
     */
    private fun onScrollChanged(binding: FragmentModifyUserinfoV3Binding, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.dragView.requestLayout()
    }

    /**
     * Routes profile-row clicks to the fragment's dialog openers. The fragment's onClick also
     * sends album taps here.
     */
    private class ViewClickListener(val binding: FragmentModifyUserinfoV3Binding, val fragment: ModifyUserInfoFragment) : ModifyUserInfoMeView.OnViewListener {
        override fun onViewClick(v: View, chosenList: ArrayList<String>?) {
            when (v.id) {
                R.id.ll_description -> fragment.showDescriptionDialog(UserInfo.getInstance().loginUserInfo?.description)
                R.id.ll_birthday -> fragment.showBirthdayDialog()
                R.id.ll_height_weight -> fragment.showHeightWeightDialog()
                R.id.ll_now_live -> fragment.showCountryDialog()
                R.id.ll_shape -> fragment.showShapeDialog()
                R.id.ll_relation -> fragment.showRelationDialog()
                // the private album; its result (1107) reloads the albums
                R.id.rl_album -> {
                    // Opening the album stores the guide flag and hides the "new" badge at once.
                    MinePreferencesUtils.setModifyPrivateAlbumGuide(true)
                    binding.headerAvatarView.ivAlbumNew.visibility = View.GONE
                    PrivateAlbumSettingFragment.showForResult(fragment, requestCode = 1107)
                }
            }
        }

        /**
         * Inline edits from the profile rows are saved as a single field through modifyField.
         */
        override fun modifyUserInfoData(functionType: String?, returnData: String?) {
            fragment.modifyField(functionType, returnData)
        }
    }

    companion object {
        const val SHOW_HEAD_ITEMS: String = "show_avatar_items"
        const val NEED_UPLOAD_POSITION: String = "NEED_UPLOAD_POSITION"

        /**
         * Null arguments are left out of the bundle, so onCreateConfigured falls back to its
         * defaults. needShowUploadPosition defaults to -1, meaning no pending slot. For example,
         * show(context, ComeCode.TAGS) makes back open the home tab before finishing.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context?,
            fromPage: Int? = null,
            showUploadItems: Boolean? = null,
            needShowUploadPosition: Int? = -1
        ) {
            val bundle = Bundle()
            if (fromPage != null) {
                bundle.putInt("fromPage", fromPage)
            }
            if (needShowUploadPosition != null) {
                bundle.putInt(NEED_UPLOAD_POSITION, needShowUploadPosition)
            }
            if (showUploadItems != null) {
                bundle.putSerializable(SHOW_HEAD_ITEMS, showUploadItems)
            }
            TerminalActivity.showFragment(context, ModifyUserInfoFragment::class.java, bundle)
        }
    }
}
