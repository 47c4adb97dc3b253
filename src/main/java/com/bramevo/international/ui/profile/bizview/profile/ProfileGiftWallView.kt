/*
 * Shows a profile's gift wall. updateUserInfo first sets up the layout, listeners and a horizontal
 * gift-icon list through ProfileGiftWallAdapter, then setNewData decides visibility from the
 * entity's gift_wall data. initView should run before the first updateUserInfo, because it stores
 * the fragment handed to the adapter and the viewed user's id that isSelfProfile reads. Tapping
 * the root or the title builds a gift-wall web URL from the stored entity and opens it in a web
 * dialog.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.constant.H5ProtoSourcePage
import com.bramevo.international.databinding.ViewProfileGiftWallBinding
import com.bramevo.international.ui.group_vip.util.GroupDialogManager
import com.bramevo.international.ui.profile.adapter.ProfileGiftWallAdapter
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.H5UrlUtils

/**
 * 个人主页--礼物墙
 */
class ProfileGiftWallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var profileFragment: ProfileFragment? = null
    private var binding: ViewProfileGiftWallBinding? = null
    private var adapter: ProfileGiftWallAdapter? = null
    private var userInfo: BasicUserInfoEntity? = null
    private var userId = ""
    /**
     * Computed on every read, comparing the id stored by initView with the logged-in user's id.
     */
    private val isSelfProfile: Boolean
        get() = TextUtils.equals(userId, UserInfo.getInstance().userId)
    /**
     * Only inflation is guarded. Listener setup, adapter creation and list binding run on every
     * call, so each call binds a fresh adapter built with whatever fragment is stored at that
     * moment.
     */
    private fun ensureBinding() {
        if (binding == null) {
            binding = ViewProfileGiftWallBinding.inflate(LayoutInflater.from(context), this, true)
        }
        binding?.let {
            it.root.setOnClickedListener {
                onClicked()
            }
            it.tvGiftTitle.setOnClickedListener {
                onClicked()
            }
            adapter = ProfileGiftWallAdapter(profileFragment)
            it.rvProfileUserGift.toVisible()
            it.rvProfileUserGift.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter?.bindToRecyclerView(it.rvProfileUserGift)
        }
    }

    fun initView(fg: ProfileFragment) {
        if (profileFragment != fg) {
            profileFragment = fg
        }
        // A null mUserId is stored as an empty string.
        userId = (fg.presenter as ProfilePresenter).mUserId ?: ""
    }

    /**
     * 界面是否显示
     */
    fun isViewShow(): Boolean {
        // Reads the inflated root rather than this container. It is false before inflation and
        // after onReleaseView, when the binding is null.
        return binding?.root?.visibility == VISIBLE
    }

    fun onClicked() {
        // The uid is passed through hashidsEncode before going into the URL. The source page comes
        // from the presenter's ifSelf rather than isSelfProfile. Null entity fields fall back to
        // empty strings.
        val url = H5UrlUtils.addDialogConfigUrl(
            H5UrlUtils.dealGiftWallUrl(
                userInfo?.gift_wall?.entry_link ?: "",
                EncryptTool.hashidsEncode(userInfo?.uid ?: ""),
                if ((profileFragment?.presenter as ProfilePresenter?)?.ifSelf == true) H5ProtoSourcePage.OWNER_PERSONAL_CARD else H5ProtoSourcePage.GUEST_PERSONAL_CARD,
                "", ""
            )
        )
        GroupDialogManager.getInstance().showWebDialog(url)

    }

    fun onReleaseView() {
        // Until ensureBinding runs again, setNewData ignores its input.
        binding = null
        profileFragment = null
    }


    @SuppressLint("SetTextI18n")
    fun setNewData(data: BasicUserInfoEntity?) {
        val binding = binding
        if (binding != null) {
            // The entity is stored before the visibility checks, so a later click uses the latest
            // data.
            userInfo = data
            // The view starts hidden. A wall with icons is shown on any profile. A wall without
            // icons, or no wall, is shown only on the user's own profile, with the count forced to
            // "0". Every other case stays hidden.
            binding.root.toGone()
            val giftWall = data?.gift_wall
            if (giftWall != null) {
                // In the own-profile case with no icons, this lighten_count text is overwritten
                // with "0" just below.
                binding.tvGiftCount.text = giftWall.lighten_count.toString()
                if (giftWall.show_goods_icon.isNullOrEmpty()) {
                    if (isSelfProfile) {
                        binding.tvGiftCount.text = "0"
                        binding.giftBodyRoot.toGone()
                        binding.root.toVisible()
                    }
                } else {
                    binding.giftBodyRoot.toVisible()
                    // The icon list is cast to the element type the adapter expects.
                    adapter?.setNewData(TypeUtils.cast(giftWall.show_goods_icon))
                    binding.root.toVisible()
                }
            } else if (isSelfProfile) {
                binding.tvGiftCount.text = "0"
                binding.giftBodyRoot.toGone()
                binding.root.toVisible()
            }
        }
    }

    fun updateUserInfo(basicUserInfo: BasicUserInfoEntity?) {
        // ensureBinding must come first, since setNewData does nothing without a binding.
        ensureBinding()
        setNewData(basicUserInfo)
    }
}
