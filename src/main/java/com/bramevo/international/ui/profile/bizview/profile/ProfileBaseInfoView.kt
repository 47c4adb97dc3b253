/*
 * Shows a user's basic profile header: name or note, age, height, weight, role, a translatable
 * description, and a row with distance and online status. The layout binding is inflated lazily by
 * the first call that needs it and attached to this view; its long-click handlers forward to the
 * fragment's presenter. initView stores the fragment and copies the entry code and user id from
 * its ProfilePresenter, and setNewData later replaces the user id and the entity that the other
 * methods read. After onReleaseView clears the binding and fragment, the translation and
 * move-status methods do nothing.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.view.getOrEmpty
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.IncludeProfileBaseInfoLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.ui.profile.util.ProfileShowUtils
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceUtils

class ProfileBaseInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding : IncludeProfileBaseInfoLayoutBinding? = null
    private var fragment : ProfileFragment? = null
    private var fromCode = 0
    private var userId = ""
    private var userInfo: BasicUserInfoEntity? = null
    private var vipConfig: VipConfigModel? = null

    /**
     * Inflates only once. The listeners read fragment and userInfo at click time, so they follow
     * later initView and setNewData calls, and returning true consumes the long press.
     */
    private fun ensureBindingInflated() {
        if (binding == null) {
            binding = IncludeProfileBaseInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true).also { viewBinding ->
                viewBinding.tvName.setOnLongClickListener {
                    fragment?.presenter?.onNameLongClickListener()
                    true
                }
                viewBinding.tvDescription.setOnLongClickListener {
                    fragment?.presenter?.onDescriptionLongClickListener(
                        false,
                        viewBinding.tvDescription
                    )
                    userInfo?.let { user ->
                        ProtoProfileUtils.pushClickMessage(
                            PersonalProfileProtos.Event.PERSONAL_PROFILE_SIGNATURE_TRANSLATE,
                            user.uid
                        )
                    }
                    true
                }
                viewBinding.tvDescriptionTranslated.setOnLongClickListener {
                    fragment?.presenter?.onDescriptionLongClickListener(
                        true,
                        viewBinding.tvDescriptionTranslated
                    )
                    true
                }
            }
        }
    }

    fun initView(fragment: ProfileFragment) {
        this.fragment = fragment
        (fragment.presenter as ProfilePresenter).apply {
            fromCode = mFromCode
            userId = mUserId ?: ""
        }
    }

    fun onReleaseView() {
        binding = null
        fragment = null
    }

    /**
     * Compares with the id held by UserInfo, so the result depends on the userId last set by
     * initView or setNewData.
     */
    private val isSelfProfile: Boolean
        get() {
            return userId == UserInfo.getInstance().userId
        }

    //关闭翻译
    fun onTranslationClose() {
        binding?.apply {
            rootDescriptionDivider.toGone()
            tvDescriptionTranslated.toGone()
        }
    }

    //展示翻译结果
    fun onTranslationShow() {
        binding?.apply {
            rootDescriptionDivider.toVisible()
            tvDescriptionTranslated.toVisible()
        }
    }

    //开启翻译
    fun onTranslationStart() {
        binding?.apply {
            rootDescriptionDivider.toVisible()
            tvDescriptionTranslated.toGone()
            ivTranslation.toVisible()

            // Starts the loading indicator in ivTranslation, which onTranslationSuccess hides once
            // a result arrives.
            ImageUtils.showLoading(fragment?.fragmentActive,ivTranslation,0)
        }
    }

    //翻译成功
    fun onTranslationSuccess(result: List<*>) {
        // Only the first element is shown, cast to a nullable String; an empty result leaves every
        // view unchanged.
        if (result.isNotEmpty()) {
            val text: String? = TypeUtils.cast(result[0])
            binding?.apply {
                rootDescriptionDivider.toVisible()
                tvDescriptionTranslated.toVisible()
                tvDescriptionTranslated.text = text
                ivTranslation.toGone()
            }
        }
    }

    //更新距离和在线时间
    fun setDistanceOnline(vipUserInfo: VipConfigModel? = null) {
        ensureBindingInflated()
        // A null argument keeps the previously stored config, so a caller can refresh the row with
        // only new user data.
        vipUserInfo?.let { vipConfig = it }

        binding?.apply {
            val distance = userInfo?.distance
            val lastOperate = userInfo?.last_operate
            // The flags default to 0, meaning shown, when the config or user is missing. For
            // example, hide-distance 1 with hide-time 0 gives a gone distance view, a visible
            // online view and a visible row; with both set to 1 the row is hidden.
            val isDistanceHidden = vipConfig?.is_hide_distance_heesay ?: 0
            val isTimeHidden = vipConfig?.is_hide_last_operate ?: 0
            val blurDistance = userInfo?.is_vague_distance ?: 0
            val onlineState = userInfo?.online_state ?:""
            // On one's own profile the whole row is hidden, and because apply is inline, return
            // exits setDistanceOnline itself.
            if (isSelfProfile) {
                llOnlineRoot.toGone()
                return
            }

            tvDistance.text = ProfileShowUtils.getDistance(context, distance, isDistanceHidden, blurDistance)

            tvOnline.text = ProfileShowUtils.getOnline(context, lastOperate, isTimeHidden)

            distanceView.visibility = if (isDistanceHidden == 0) View.VISIBLE else View.GONE

            if (isTimeHidden == 0) {
                onlineView.toVisible()
                // The online badge shows only when online_state is exactly "1".
                if (onlineState == "1") {
                    tvOnlineStatus.toVisible()
                }
                else {
                    tvOnlineStatus.toGone()
                }
            }
            else {
                onlineView.toGone()
            }

            if (distanceView.visibility == View.GONE && onlineView.visibility == View.GONE) {
                llOnlineRoot.toGone()
            }
            else {
                llOnlineRoot.toVisible()
            }
        }
    }

    fun setMoveStatus(isMoving: Boolean) {
        binding?.apply {
            // Long press on the description is turned off while moving and turned back on when the
            // movement stops.
            tvDescription.setEnableLongPress(!isMoving)
        }
    }


    fun setNewData(userInfo: BasicUserInfoEntity?) {
        this.userInfo = userInfo

        // The id is replaced even when userInfo is null, so isSelfProfile then compares an empty
        // id, and the header views are left as they were.
        this.userId = userInfo?.uid ?:""
        ensureBindingInflated()

        val userInfo = this.userInfo ?: return
        binding?.apply {
            tvName.text = if(userInfo.note.isNullOrEmpty()){
                userInfo.name
            }else{
                userInfo.note
            }

            //age
            tvAge.text = userInfo.age.getOrEmpty()

            //height weight
            val height = ResourceUtils.getHeightString(
                userInfo.height,
                LocaleUtils.getAppInnerLocale(),
                true
            )
            val weight = ResourceUtils.getWeightString(
                userInfo.weight,
                LocaleUtils.getAppInnerLocale(),
                true
            )
            tvHeight.text = height.getOrEmpty()
            tvWeight.text = weight.getOrEmpty()

            // Hiding the role first means one left over from an earlier user does not stay on
            // screen when the new user has none.
            tvRole.toGone()
            if (!userInfo.role.isNullOrEmpty()) {
                tvRole.toVisible()
                tvRole.text = ResourceUtils.getRoleString(userInfo.role)
            }
        }
    }

    fun showSensitive(isShow: Boolean) {
        ensureBindingInflated()

        //show
        if (binding != null && isShow) {
            ProtoProfileUtils.pushClickMessage(
                PersonalProfileProtos.Event.PROFILE_SENSITIVE_CONTENT_SETTING_SHOW,
                userInfo?.uid
            )
        }
    }

    //修改自我介绍
    fun updateAttribute(description: String?) {
        // An empty description inflates nothing, so the call has no effect if the binding does not
        // exist yet; if it does exist, the description block is hidden.
        if (!description.isNullOrEmpty()) {
            ensureBindingInflated()
        }

        //description
        binding?.apply {
            tvDescription.apply {
                setShowMoreColor(
                    BluedSkinUtils.getSkinColor(
                        context,
                        R.color.skin_text_color3
                    )
                )
                setShowLessTextColor(
                    BluedSkinUtils.getSkinColor(
                        context,
                        R.color.skin_text_color3
                    )
                )

                if (!description.isNullOrEmpty()) {
                    originText = description
                    // The listener reads userId at click time, so it logs the id that is current
                    // when the user taps.
                    setOnMoreClickListener {
                        ProtoProfileUtils.pushClickMessage(
                            PersonalProfileProtos.Event.PERSONAL_PROFILE_SIGNATURE_OPEN_CLICK,
                            userId
                        )
                    }
                    rootDescriptionView.toVisible()
                    tvDescription.toVisible()
                } else {
                    rootDescriptionView.toGone()
                    tvDescription.toGone()
                }
            }
        }
    }
}
