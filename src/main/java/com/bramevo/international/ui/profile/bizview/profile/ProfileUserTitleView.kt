/*
 * Draws the profile screen's title bar: back, traceless-visit and more buttons over a background
 * that fades in as the profile scrolls. initView must run first, because it inflates the binding,
 * sets the scroll threshold, wires the click handlers and subscribes to filter-status events.
 * updateUserInfo then stores the viewed user and shows the traceless button only for other users.
 * onProfileScrollChanged sets the background alpha from the scroll offset and passes the same
 * scale to applyTitleTint, which darkens the icons as the bar fills in. onReleaseView drops the
 * binding and fragment, so the binding-based methods do nothing after it.
 */
package com.bramevo.international.ui.profile.bizview.profile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileRootTitleBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.nearby.fragment.VisitDialogFragment
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.presenter.ProfilePresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

import skin.support.content.res.SkinCompatResources

class ProfileUserTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until initView inflates it and again after onReleaseView, so every method reaches views
     * only through a null-safe run.
     */
    var mViewBinding: ItemProfileRootTitleBinding? = null
    private var fragment: ProfileFragment? = null
    private var userInfo: BasicUserInfoEntity? = null
    private var tracelessAccess: Boolean = false

    /**
     * Scroll distance over which the background goes from clear to opaque; onProfileScrollChanged
     * asserts it non-null, so initView must come first.
     */
    private var scrollThreshold: Float? = null

    fun initView(fg: ProfileFragment) {
        if (mViewBinding == null) {
            mViewBinding = ItemProfileRootTitleBinding.inflate(LayoutInflater.from(context), this, true)
        }
        // For example, a portrait width of 1080 gives a threshold of 540.
        scrollThreshold = AppInfo.screenWidthForPortrait * 0.5f
        fragment = fg

        LiveEventBus.get("KEY_EVENT_UPDATE_FILTER_STATUS", Boolean::class.java)
            .observe(fg) {
                // A null or false event leaves the icon alone; only true refreshes it.
                if (it != null && it) {
                    refreshTraceIcon()
                }
            }

        mViewBinding?.run {
            // back
            imgTitleLeft.setOnClickedListener {
                fragment?.finish()
            }
            // traceless visit
            imgNoTrance.setOnClickedListener {
                fg.childFragmentManager?.let { fm ->
                    VisitDialogFragment.show(fm, 253)
                }
                userInfo?.let {
                    ProtoProfileUtils.pushBtnClickMessage(
                        PersonalProfileProtos.BtnName.NO_TRACE_VISIT, it.uid, false
                    )
                }
            }
            // Starts hidden; updateUserInfo shows it once it knows the profile is not the
            // signed-in user's.
            imgNoTrance.toGone()
            // more
            imgTitleRight.setOnClickedListener {
                userInfo?.let {
                    ProtoProfileUtils.pushBtnClickMessage(
                        PersonalProfileProtos.BtnName.MORE_BTN, it.uid, false
                    )
                }
                // The menu comes from the fragment's presenter, which is cast to ProfilePresenter
                // here.
                fragment?.run {
                    (presenter as ProfilePresenter).showMoreMenu(
                        requireActivity(), fragmentActive
                    )
                }
            }

            // traceless
            refreshTraceIcon()

            StatusBarHelper.adjustViewFitsSystemWindowsBySelf(fg.activity, rootTitle)
        }
    }

    fun refreshTraceIcon() {
        mViewBinding?.run {
            if (VipConfigManager.hasSuperPrivacyPrivilege() && VipPreferencesUtils.isTracelessAccess()) {
                // Remembered so applyTitleTint leaves the "on" icon untinted, and the filter is
                // cleared so it shows its own colours.
                tracelessAccess = true
                imgNoTrance.colorFilter = null
                imgNoTrance.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.skin_profile_no_trace_on
                    )
                )
            } else {
                // In the "off" state the icon gets the same scroll tint as the other buttons.
                tracelessAccess = false
                imgNoTrance.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.skin_profile_no_trace_off
                    )
                )
            }
        }
    }

    fun onProfileScrollChanged(y: Int, colorRes: Int) {
        mViewBinding?.run {
            // Capped at 1; with a 540 threshold, y = 270 gives scale 0.5 and alpha 127.
            val scale: Float =
                if (y.toFloat() > scrollThreshold!!) 1.0f else y.toFloat() / scrollThreshold!!
            val alpha = 255 * scale
            val color = SkinCompatResources.getColor(context, colorRes)
            // Drops the resource colour's own alpha so only the scroll-based alpha applies.
            val newColor = 0x00ffffff and color
            rootTitle.setBackgroundColor(
                Color.argb(
                    alpha.toInt(),
                    newColor shr 16 and 0x000000ff,
                    newColor shr 8 and 0x000000ff,
                    0x000000ff and newColor
                )
            )

            applyTitleTint(newColor, scale)
        }
    }

    // Tints the title icons with the inverse of the background color, scaled by the fade progress
    fun applyTitleTint(newColor: Int, scale: Float) {
        mViewBinding?.run {
            // Each channel is 255 minus the background channel times scale; a white background at
            // scale 0.5 gives 128 per channel, at scale 1 black, and at scale 0 the icons stay
            // white.
            val finalColor = Color.argb(
                255,
                255 - ((newColor shr 16 and 0xFF) * scale).toInt(),
                255 - ((newColor shr 8 and 0xFF) * scale).toInt(),
                255 - ((newColor and 0xFF) * scale).toInt()
            )
            imgTitleLeft.setColorFilter(finalColor)
            imgTitleRight.setColorFilter(finalColor)
            if (!tracelessAccess) {
                imgNoTrance.setColorFilter(finalColor)
            }
        }
    }

    fun onReleaseView() {
        // Also clearing scrollThreshold means initView must run again before scroll updates are
        // handled.
        mViewBinding = null
        scrollThreshold = null
        fragment = null
    }

    fun updateUserInfo(basicUserInfoEntity: BasicUserInfoEntity?) {
        userInfo = basicUserInfoEntity
        mViewBinding?.run {
            // The traceless-visit button is hidden when the profile's uid matches the signed-in
            // user's id.
            if (basicUserInfoEntity?.uid == UserInfo.getInstance().userId) {
                imgNoTrance.toGone()
            } else {
                imgNoTrance.toVisible()
            }
        }
    }

}
