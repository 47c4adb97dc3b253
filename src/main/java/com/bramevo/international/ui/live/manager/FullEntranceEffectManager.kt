/*
 * Shows a full-screen entrance banner over the live room whenever a qualifying
 * "LIVE_FULL_SCREEN_ENTRANCE" message arrives on the event bus. The constructor subscribes once,
 * tied to the fragment's lifecycle. Each message inflates and attaches the banner if needed, fills
 * it from family-call JSON or entrance JSON, slides it in, and schedules a slide-out after the
 * message's duration. The slide-out hides the views and posts "LIVE_FULL_SCREEN_ENTRANCE_END".
 * ensureViewAdded must run before the fill methods, because they write into the child views it
 * looks up.
 */
package com.bramevo.international.ui.live.manager

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bramevo.android.chat.data.EntranceData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.live.util.LiveInvisibleManager
import com.bramevo.international.ui.live.util.setTextColor
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale

class FullEntranceEffectManager(baseFragment : BaseFragment?,mFSContainer : ViewGroup?) {
    var effectView : View? = null
    var headView: LiveHeaderPendantView? = null
    var wealthIcon : ImageView? = null
    var specialWealthIcon : ImageView? = null
    var wealthRoot: View? = null
    var contentText : TextView? = null

    var nameText : TextView? = null

    var contentRoot : View? = null

    var slideInAnimation: TranslateAnimation? = null
    var slideOutAnimation:TranslateAnimation? = null
    /**
     * Holds the one pending slide-out, so that a newer message can remove it and start its own
     * timer.
     */
    var hideRunnable: Runnable? = null

    var fragment : BaseFragment? = null
    var container : ViewGroup? = null
    init {
        fragment = baseFragment
        container = mFSContainer
        observeEvents(baseFragment)
    }
    fun showSlideIn() {
        // Starts one full view width off-screen (right side in LTR, left side in RTL) and moves to
        // the laid-out position in 300 ms; a fromX of 1f relative to self means a shift of one
        // view width.
        slideInAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, if (!UiUtils.isRtl()) 1f else -1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        slideInAnimation?.duration = 300
        slideInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The views are made visible only at animation start and only while the fragment
                // is active, so an inactive fragment never shows the banner.
                if (fragment != null && fragment?.getFragmentActive()?.isActive == true) {
                    effectView?.visibility = View.VISIBLE
                    contentRoot?.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                // Cleared once finished, so onRelease has nothing left to cancel.
                slideInAnimation = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        effectView?.startAnimation(slideInAnimation)
    }

    fun showSlideOut() {
        // Mirror of the slide-in: moves from the laid-out position to one width off the opposite
        // side.
        slideOutAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, if (!UiUtils.isRtl()) -1f else 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        slideOutAnimation?.duration = 300
        slideOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // If the fragment is no longer active at the end, the views keep their state and
                // no end event is posted.
                if (fragment != null && fragment?.getFragmentActive()?.isActive == true) {
                    contentRoot?.visibility = View.GONE
                    effectView?.visibility = View.GONE
                    slideOutAnimation = null
                    if (fragment != null) {
                        // Signals that the full-screen entrance has finished; GiftAnimManager
                        // posts the same key when entrance effects are turned off.
                        LiveEventBus.get("LIVE_FULL_SCREEN_ENTRANCE_END", Int::class.java)
                            .post(0)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        effectView?.startAnimation(slideOutAnimation)
    }

    fun ensureViewAdded() {
        // Inflates once and caches the child lookups; later messages reuse the same view. Passing
        // a null root means the layout params come from the addView call below.
        if (effectView == null) {
            effectView =
                LayoutInflater.from(fragment?.context)
                    .inflate(R.layout.layout_entrance_effect_full_screen,null)
            headView = effectView?.findViewById(R.id.entrance_effect_head);
            wealthRoot = effectView?.findViewById(R.id.entrance_effect_wealth_root);
            wealthIcon = effectView?.findViewById(R.id.entrance_effect_wealth);
            specialWealthIcon = effectView?.findViewById(R.id.entrance_effect_wealth_special);
            contentText = effectView?.findViewById(R.id.entrance_effect_content);
            nameText = effectView?.findViewById(R.id.tv_name);
            contentRoot = effectView?.findViewById(R.id.entrance_effect_content_root);

        }
        // Adds the view only while it has no parent, so repeated messages never attach duplicate
        // children. If container is null, nothing is attached.
        if ((effectView?.getParent() as? ViewGroup) == null) {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            container?.addView(effectView, layoutParams)
        }
    }

    fun observeEvents(baseFragment : BaseFragment?) {
        if(baseFragment != null){
            // Observing with the fragment as lifecycle owner stops delivery once the fragment is
            // destroyed; with a null fragment no subscription is made and the manager stays idle.
            LiveEventBus.get("LIVE_FULL_SCREEN_ENTRANCE", LiveMsgGiftMsgExtra::class.java)
                .observe(baseFragment, Observer<LiveMsgGiftMsgExtra?> { extra: LiveMsgGiftMsgExtra? ->
                    if (extra != null && extra.is_effect == 1 && extra.anim_state == 1) {
                        ensureViewAdded()
                        // Family-call data takes precedence; entrance_data is used only when
                        // family_call_data is empty.
                        if(!TextUtils.isEmpty(extra.family_call_data)) {
                            showFamilyCall(extra.family_call_data)
                        }else {
                            showEntrance(extra.entrance_data)
                        }

                        showSlideIn()
                        // Removes the previous hide, so the banner stays up for the newest
                        // message's full duration. For example, images_mp4_duration 3 hides it
                        // 3000 ms later.
                        if (hideRunnable != null) {
                            AppInfo.getUIHandler().removeCallbacks(hideRunnable!!);
                        }
                        hideRunnable = Runnable { showSlideOut() }
                        AppInfo.getUIHandler().postDelayed(
                            hideRunnable!!,
                            (extra.images_mp4_duration * 1000).toLong()
                        )
                    }
                })
        }
    }

    /**
     * Any parse or view error is swallowed, which leaves the views as the previous message set
     * them.
     */
    fun showFamilyCall(familyCallData: String) {
        try {
            var data = AppInfo.getGson().fromJson<FamilyAssembleAnimationModel>(
                familyCallData,
                FamilyAssembleAnimationModel::class.java
            )

            headView?.let{
                // A null avatar becomes an empty URL, so the placeholder is shown.
                ImageLoader.url(fragment?.getFragmentActive(), data?.avatar ?: "")
                    .placeholder(R.drawable.dialog_invite_success_header)
                    .circle()
                    .into(headView?.headerView)
            }

            nameText?.text = data?.name
            // The hint gets at most the first 10 characters of the name, so a 14-character name is
            // cut to 10, while nameText above shows the full name.
            var siteName = if((data?.name?.length ?: 0) > 10) data?.name?.substring(0,10) else data.name

            contentText?.let {
                val hint = ResourceUtils.getString(R.string.bd_group_family_grand_entry)
                it.setText(String.format(hint, siteName))
            }

            // Family calls carry no wealth badge, so the whole wealth row is hidden.
            wealthRoot?.visibility = View.GONE


        }catch (e : Exception){

        }
    }

    fun showEntrance(entrance_data: String) {
        // An empty payload or a missing fragment leaves the views unchanged.
        if (!TextUtils.isEmpty(entrance_data) && fragment != null) {
            try {
                val data = AppInfo.getGson().fromJson(entrance_data, EntranceData::class.java)
                if (headView != null && data.userData != null) {
                    // Copies the invisibility fields into userData before the avatar call, so the
                    // avatar helper and the pendant see them.
                    data.userData.invisibleUid = data.invisibleUid
                    data.userData.private_club_hide_status = data.private_club_hide_status
                    LiveInvisibleManager.setViewerAvatar(
                        data.userData.uid.toString(),
                        data.invisibleUid.toString(),
                        data.userData.avatar,
                        headView?.headerView,
                        7,
                        data.userData.private_club_hide_status
                    )
                }
                // A non-zero invisibleUid marks an anonymous viewer, whose pendant gets an empty
                // object instead of the user's data.
                if(data.invisibleUid== 0L){
                    headView?.setDataToView(fragment?.getFragmentActive(), data.userData);
                }else{
                    headView?.setDataToView(fragment?.getFragmentActive(), Any());
                }

                /** 非匿名状态显示财富等级图标 */
                if (data.invisibleUid == 0L) {
                    // The special badge is shown only when special_icon is 1.
                    if (data.special_icon == 1) {
                        specialWealthIcon?.visibility = View.VISIBLE
                    } else {
                        specialWealthIcon?.visibility = View.GONE
                    }
                    wealthRoot?.visibility = View.VISIBLE
                    // A null or empty badge URL hides the icon; otherwise the image is loaded into
                    // it.
                    if (data.userData.fromRichBadgeIconSmall == null
                        || data.userData.fromRichBadgeIconSmall.length == 0
                    ) {
                        wealthIcon?.let {
                            it.toGone()
                        }
                    } else {
                        ImageLoader
                            .url(
                                fragment?.getFragmentActive(),
                                data.userData.fromRichBadgeIconSmall
                            )
                            .into(wealthIcon)
                    }
                }else{
                    wealthRoot?.visibility = View.GONE
                }

                val name = data.userData.name
                val source: String? = data.source
                // The labeled run lets the boost branch return early and skip the default hint.
                run entranceHint@{
                    source?.lowercase(Locale.getDefault())?.let {

                        // The match ignores case and only needs the word to be contained, so a
                        // source of "LiveBoost" lowers to "liveboost" and matches.
                        if (it.contains("boost")) {
                            //内容
                            val hint =
                                ResourceUtils.getString(R.string.bd_live_entrance_desc_boost)
                            // Formats with an empty argument, so the placeholder shows nothing,
                            // then colors the "Boost" text in the result.
                            var descHint = String.format(hint, "")
                            var builder = SpannableStringBuilder(descHint).setTextColor(
                                R.color.color_906CFF, "Boost"
                            )
                            contentText?.text = builder
                            return@entranceHint
                        }
                    }
                    // The default hint is formatted with the user's full name.
                    val hint =
                        ResourceUtils.getString(R.string.entrance_effect_hint)
                    contentText?.let {
                        it.text = String.format(hint, name);
                    }
                }

                nameText?.setText(name)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Cancels both animations, hides the whole container, and removes the pending hide, so no
     * timed slide-out runs after release.
     */
    fun onRelease() {
        if (slideInAnimation != null) {
            slideInAnimation!!.cancel()
        }

        if (slideOutAnimation != null) {
            slideOutAnimation!!.cancel()
        }
        if (container != null) {
            container?.setVisibility(View.GONE);
        }

        if (hideRunnable != null) {
            AppInfo.getUIHandler().removeCallbacks(hideRunnable!!);
        }

    }
}
