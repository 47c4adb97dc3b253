/*
 * Binds each daily-recommendation model to a swipe card that shows the user's photo, badges,
 * distance and profile facts. When a card is bound, convert fills the text fields through
 * updateUserInfo, puts the main avatar at the head of the photo list and shows photo 0. Left and
 * right taps on the photo go to onSideSwipe. That method either shows the next or previous photo
 * through showImageAt or plays a short bounce if there is no photo that way. The selected photo
 * index lives on the model itself (imgSelectIndex), so the adapter and the side-tap handlers share
 * state through the item object.
 */
package com.bramevo.international.ui.nearby.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bramevo.android.core.BlueAppLocal
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.cardstackview.ImgClickChangeView
import com.bramevo.android.module.ui.view.cardstackview.ItemCardImgIndexLayout
import com.bramevo.international.R
import com.bramevo.international.ui.nearby.model.DailyRecommendationsModle
import com.bramevo.international.ui.profile.util.ProfileShowUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * iRequestHost is used for the fallback avatar load and for side-tap photo loads; the context is
 * handed to the base adapter in init.
 */
class DailyRecommendSwipeCardAdapter(context: Context, var iRequestHost: IRequestHost) :
    BaseQuickAdapter<DailyRecommendationsModle, BaseViewHolder>(R.layout.layout_swipe_card_user_item) {
    init {
        setContext(context)
    }
    /**
     * Corner radius passed to every avatar load, applied to the first two radius arguments while
     * the other two stay 0.
     */
    val RADIUS_26: Float = 26F

    override fun convert(helper: BaseViewHolder, item: DailyRecommendationsModle?) {
        // Stopping reuse of this holder keeps the listeners and the photo index set below tied to
        // this one card.
        helper.setIsRecyclable(false)
        val img_user_avatar = helper.getView<ImgClickChangeView>(R.id.img_user_avatar)
        val item_card_index = helper.getView<ItemCardImgIndexLayout>(R.id.item_card_index)
        updateUserInfo(helper, item)
        item?.apply {
            // The model's own list is changed: the main avatar is inserted at index 0 unless it is
            // already there, so rebinding never adds it twice. For example, avatar "a" with list
            // [b, c] becomes [a, b, c], and the indicator gets 3.
            if (item.avatar_list != null && item.avatar_list.size > 0) {
                if (item.avatar_list.get(0) != item.avatar) {
                    item.avatar_list.add(0, item.avatar)
                }
                item_card_index.setImgCount(item.avatar_list.size)
                // Logs the entry at the previously stored index, before that index is reset to 0
                // below.
                LogUtils.e("pLog", item.avatar_list[item.imgSelectIndex].toString())

                // Each URL gets the same size suffix; this first-photo load passes a null request
                // host, unlike the other loads.
                ImageLoader.url(null, item.avatar_list[0] + "!480x480.png")
                    .placeholder(R.drawable.img_swipe_card_def_avatar).roundCorner(RADIUS_26, RADIUS_26, 0F, 0F)
                    .into(img_user_avatar)
            } else {
                // With no photo list the indicator shows no dots and only the single avatar is
                // loaded.
                item_card_index.setImgCount(0)
                ImageLoader.url(iRequestHost, item.avatar + "!480x480.png")
                    .placeholder(R.drawable.img_swipe_card_def_avatar).roundCorner(RADIUS_26, RADIUS_26, 0F, 0F)
                    .into(img_user_avatar)
            }
            // Every bind restarts at the first photo, both on the indicator and on the model, so
            // the two stay in step.
            item_card_index.setSelectedIndex(0)
            item.imgSelectIndex = 0

            // The listener gets a side code, which onSideSwipe reads as 0 for a left tap and 1 for
            // a right tap.
            img_user_avatar.setOnSideClickListener {
                handleSideClick(
                    it,
                    item,
                    helper,
                    img_user_avatar,
                    item_card_index
                )
            }
        }
    }

    private fun handleSideClick(
        it: Int,
        item: DailyRecommendationsModle,
        helper: BaseViewHolder,
        img_user_avatar: ImageView,
        item_card_index: ItemCardImgIndexLayout
    ) {
        onSideSwipe(it, item, helper, img_user_avatar, item_card_index)
    }

    /**
     * 点击左右区域判断能否交互 及 图片展示
     */
    fun onSideSwipe(
        side: Int,
        item: DailyRecommendationsModle,
        helper: BaseViewHolder,
        img_user_avatar: ImageView,
        item_card_index: ItemCardImgIndexLayout
    ) {
        val avatarList = item.avatar_list
        val selectIndex = item.imgSelectIndex
        // Without a photo list there is nothing to page through, so a tap on either side only
        // plays the bounce.
        if (avatarList == null) {
            if (side == 0) {
                playRejectAnimation(helper, true)
            } else if (side == 1) {
                playRejectAnimation(helper, false)
            }
            return
        }
        val size = avatarList.size
        // Bounds check before paging. With 3 photos: at index 0 a left tap bounces, at index 2 a
        // right tap bounces, and at index 1 a right tap shows index 2. An empty list bounces on
        // both sides.
        if (side == 0 && selectIndex - 1 < 0) {
            playRejectAnimation(helper, true)
            return
        } else if (side == 1 && selectIndex + 1 >= size) {
            playRejectAnimation(helper, false)
            return
        } else {
            showImageAt(side, selectIndex, item, helper, img_user_avatar, item_card_index)
        }
    }

    fun showImageAt(
        side: Int,
        selectIndex: Int,
        item: DailyRecommendationsModle,
        helper: BaseViewHolder,
        img_user_avatar: ImageView,
        item_card_index: ItemCardImgIndexLayout
    ) {
        // Side 0 steps back one photo; any other side steps forward. The caller has already
        // checked that the target index is in range.
        val showIndex = if (side == 0) selectIndex - 1 else selectIndex + 1
        ImageLoader.url(iRequestHost, item.avatar_list[showIndex] + "!480x480.png")
            .placeholder(R.drawable.img_swipe_card_def_avatar)
            .roundCorner(RADIUS_26, RADIUS_26, 0F, 0F)
            .into(img_user_avatar);
        // The new index is stored on the model so the next tap pages from here.
        item.imgSelectIndex = showIndex
        item_card_index.setSelectedIndex(showIndex)
    }

    fun updateUserInfo(
        helper: BaseViewHolder?,
        item: DailyRecommendationsModle?
    ) {
        helper?.apply {
            val tv_name: TextView = helper.getView(R.id.tv_name) //名字
            val img_blued_star: View = helper.getView(R.id.img_blued_star)
            val img_face_verify = helper.getView<ImageView>(R.id.img_face_verify)
            val img_vip = helper.getView<ImageView>(R.id.img_vip)
            val tv_online: TextView = helper.getView(R.id.tv_online)
            val tv_distance: TextView = helper.getView(R.id.tv_distance) //距离
            val img_distance_icon: ImageView = helper.getView(R.id.img_distance_icon)

            val tv_role_shape: TextView = helper.getView(R.id.tv_role_shape) //身材

            val tv_age_height_weight:TextView = helper.getView(R.id.tv_age_height_weight) //年龄，身高，体重
            val tv_relation:TextView = helper.getView(R.id.tv_relation) //婚姻

            val tv_ethnicity_language:TextView = helper.getView(R.id.tv_ethnicity_language)
            val tv_complete_rate:TextView = helper.getView(R.id.tv_complete_rate) //完成度

            // Nothing is bound when the item is null, so the views keep whatever the layout had.
            if (item != null) {
                tv_name.text = item.name
                ResourceUtils.setVerifyV1Img(
                    img_face_verify, null,
                    img_vip, img_blued_star as ImageView, null,
                    0, 0,
                    item.vip_grade,
                    item.is_hide_vip_look,
                    item.vbadge,
                    false,
                    item.is_hide_last_operate,
                    item.face_status
                )
                // The distance text is filled even when it is about to be hidden.
                tv_distance.text = ProfileShowUtils.getDistance(
                    context,
                    item.distance,
                    item.is_hide_distance,
                    item.is_vague_distance
                )
                // A hide flag of 1 hides both the distance text and its icon; any other value
                // shows them.
                if (item.is_hide_distance == 1) {
                    toGone(tv_distance)
                    toGone(img_distance_icon)
                } else {
                    toVisible(tv_distance)
                    toVisible(img_distance_icon)

                }

                // The view is hidden first and shown only if some text is built, so a user with no
                // role or shape gets no empty label.
                toGone(tv_role_shape)
                var role_shape: String = ""
                // A role of "-1" or a shape of "0" counts as unset; when both are set they are
                // joined as "<role> / <shape>".
                if (!item.role.isNullOrEmpty() && "-1" != item.role) {
                    role_shape = role_shape + ResourceUtils.getRoleString(item.role)
                }
                if (!item.shape.isNullOrEmpty() && "0" != item.shape) {
                    val shapeStr:String = ResourceUtils.getShapeString(item.shape)
                    if(role_shape.isNotEmpty()){
                        role_shape = role_shape + " / "
                    }
                    role_shape = role_shape + shapeStr
                }
                if(!role_shape.isNullOrEmpty()){
                    toVisible(tv_role_shape)
                    tv_role_shape.text = role_shape
                }

                // Age, height and weight are joined the same way, skipping empty parts. For
                // example, age "25" with no height and a weight gives "25yrs / <weight>", and no
                // parts at all leaves the view hidden.
                toGone(tv_age_height_weight)
                val age = if(item.age.isNullOrEmpty()) "" else("${item.age}yrs")
                val height:String? = ResourceUtils.getHeightString(item.height,BlueAppLocal.getDefault(),true)
                val weight:String? = ResourceUtils.getWeightString(item.weight,BlueAppLocal.getDefault(),true)
                var age_height_weight = ""
                if(age.isNotEmpty()){
                    age_height_weight = age_height_weight + age
                }
                if(!height.isNullOrEmpty()){
                    if(age_height_weight.isNotEmpty()){
                        age_height_weight = age_height_weight + " / "
                    }
                    age_height_weight = age_height_weight + height
                }
                if(!weight.isNullOrEmpty()){
                    if(age_height_weight.isNotEmpty()){
                        age_height_weight = age_height_weight + " / "
                    }
                    age_height_weight = age_height_weight + weight
                }
                if(!age_height_weight.isNullOrEmpty()){
                    toVisible(tv_age_height_weight)
                    tv_age_height_weight.text = age_height_weight
                }

                toGone(tv_relation)
                try {
                    val mateObj = item.mate
                    if (!mateObj.isNullOrEmpty()) {
                        // A non-numeric value throws NumberFormatException here; the catch below
                        // swallows it and the relation view stays hidden.
                        val mate: Int = mateObj.toString().toInt()
                        val relationStr = ResourceUtils.getRelationText(tv_relation.context, BlueAppLocal.getDefault(), mate)
                        if (!relationStr.isNullOrEmpty()) {
                            toVisible(tv_relation)
                            tv_relation.text = relationStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The completion rate shows only when it is non-empty; otherwise its view is
                // hidden.
                if (!item.complete_rate.isNullOrEmpty()) {
                    tv_complete_rate.text = if (item.complete_rate == null) "" else item.complete_rate
                    toVisible(tv_complete_rate)
                } else {
                    toGone(tv_complete_rate)
                }

                // Tapping the info block opens the profile for this uid with source code 0.
                helper.getView<LinearLayout>(R.id.ll_item_user_info).setOnClickListener {
                    showProfile(this@DailyRecommendSwipeCardAdapter,item, it)
                }
                // The listener returns true, so the card root consumes every touch event it gets;
                // the result of onCardTouch is not used.
                helper.setOnTouchListener(
                    R.id.rl_item_view
                ) { view, event ->
                    onCardTouch(view, event)
                    true
                }
            }
        }
    }

    private fun showProfile(
        context: DailyRecommendSwipeCardAdapter,
        item: DailyRecommendationsModle,
        it: View
    ) {
        ProfileFragment.showFromUid(context.mContext, item.uid, 0)
    }

    private fun onCardTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * Rocks the whole card around its vertical axis from 0 to -3 degrees (left) or +3 degrees
     * (right) and back, over 300 ms with an overshoot.
     */
    fun playRejectAnimation(helper: BaseViewHolder, isLeft: Boolean) {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            helper.itemView, "rotationY",
            0f, (if (isLeft) -1 else 1) * 3f, 0f
        )
        animator.interpolator = OvershootInterpolator()
        animator.duration = 300
        animator.start()
    }
}
