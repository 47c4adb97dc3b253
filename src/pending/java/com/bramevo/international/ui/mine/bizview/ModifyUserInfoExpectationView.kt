/*
 * Renders the Look for, Meet at and special hobby sections of the profile editing page as rows of
 * chips, and forwards taps and Look for changes to a host listener. updateUserInfo rebuilds all
 * three sections from a login result and refills chosenLookForList, hasLookFor and hasSpecialHobby
 * for the host to read. A tap on a section hands the host the tapped view, and for Look for also
 * the current chosen list. When the host passes a new selection back to updateLookingFor, it is
 * compared with chosenLookForList and, if it differs, sent on as a comma-joined id string through
 * modifyUserInfoData. checkUserInfoNotFillIn gives the host the position of the first empty
 * section.
 */
package com.bramevo.international.ui.mine.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoV2IncludeExpectationLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.login_register.model.BluedLoginResult
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.ui.mine.manager.MeetAndSpecialManager

/**
 * 编辑资料页中的 Look for / Meet at / 特殊爱好 View
 */
class ModifyUserInfoExpectationView : FrameLayout, View.OnClickListener {

    var viewClickListener: OnViewClickListener? = null

    /**
     * This is null after onViewDestroy, and then every binding?. block in this class skips its
     * work.
     */
    private var binding: FragmentModifyUserinfoV2IncludeExpectationLayoutBinding? = null

    //已经选择的someoneLookForList
    val chosenLookForList: ArrayList<String> = ArrayList()

    /**
     * updateUserInfo sets these only when tags_oversea is present, and otherwise they keep their
     * previous values. Meet at has no matching flag.
     */
    var hasLookFor: Boolean = false
    var hasSpecialHobby: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FragmentModifyUserinfoV2IncludeExpectationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = FragmentModifyUserinfoV2IncludeExpectationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * When both lists are present, equal sizes count as the same if every item of chosenList2 is
     * contained in chosenList1. For example, [a,b] against [b,a] gives true, and [a,a] against
     * [a,b] gives false because b is missing. A null chosenList2 gives true, and a null
     * chosenList1 with a non-null chosenList2 gives false.
     */
    private fun isSameAsChosenList(chosenList1: ArrayList<String>?, chosenList2: ArrayList<String>?): Boolean {
        var isSame = true
        if (chosenList1 != null && chosenList2 != null) {
            isSame = if (chosenList1.size == chosenList2.size) {
                chosenList2.forEach {
                    isSame = isSame && chosenList1.contains(it)
                }
                isSame
            } else if (chosenList2.size == 1 && StringUtils.isEmpty(chosenList2[0]) && chosenList1.size == 0) {
                true
            } else {
                false
            }
        } else if (chosenList2 != null) {
            isSame = false
        }
        return isSame
    }

    /**
     * 返回第一个未填写项的顶部位置，都已填写时返回0。
     */
    fun checkUserInfoNotFillIn(user: BluedLoginResult?): Int {
        // Returns 0 when the binding, the user or tags_oversea is null, as well as when both
        // sections are filled.
        var checkTop = 0
        binding?.let { bind ->
            user?.tags_oversea?.let {
                // looking_for is checked first, and meet_at only when looking_for is filled.
                // special_like is never checked. The value is the row's top inside its parent.
                when {
                    it.looking_for.isNullOrEmpty() -> {
                        checkTop = bind.llLookfor.top
                    }
                    it.meet_at.isNullOrEmpty() -> {
                        checkTop = bind.llMeetat.top
                    }
                }
            }
        }
        return checkTop
    }

    fun initView() {
        binding?.run {
            llLookfor.setOnClickListener(this@ModifyUserInfoExpectationView)
            llMeetat.setOnClickListener(this@ModifyUserInfoExpectationView)
            llSpecialHobby.setOnClickListener(this@ModifyUserInfoExpectationView)
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        // A tap on the same view id within 1000 ms of the last accepted one is ignored.
        if (ClickUtils.isFastDoubleClick(v.id, 1000)) {
            return
        }

        // None of the three rows registered in initView has the ll_my_account id, so every tap
        // here stops when isLinkShow returns true. It stops before any tracking event or listener
        // call.
        if (v.id != R.id.ll_my_account && AccountUtils.getInstance().isLinkShow(context)) {
            return
        }

        when (v.id) {
            R.id.ll_lookfor -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_LOOKING_FOR_CLICK)
                // Passes chosenLookForList itself, so the host sees the ids currently shown.
                viewClickListener?.onViewClick(v, chosenLookForList)
            }
            R.id.ll_meetat -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_MEET_AT_CLICK)
                viewClickListener?.onViewClick(v)
            }
            R.id.ll_special_hobby -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_SPECIAL_HOBBY_CLICK)
                viewClickListener?.onViewClick(v)
            }
        }
    }

    fun onViewDestroy() {
        binding = null
    }

    /**
     * 更新 look for 信息
     */
    fun updateLookingFor(chosenList: ArrayList<String>?) {
        // A null chosenList counts as the same, so nothing is sent for it. An unchanged selection
        // is not sent either.
        if (!isSameAsChosenList(chosenLookForList, chosenList)) {
            chosenList?.let {
                // An empty list that differs from the current choice is not sent, so clearing
                // every Look for choice never reaches the host.
                if (chosenList.isNotEmpty()) {
                    var lookForId = ""
                    for (i in chosenList.indices) {
                        // A comma goes in only once lookForId is non-empty. For example, ["3","7"]
                        // gives "3" and then "3,7".
                        lookForId += "${if (StringUtils.isEmpty(lookForId)) "" else ","}${chosenList[i]}"
                    }
                    // The flag is always "tags_oversea", and the value is the joined id string.
                    viewClickListener?.modifyUserInfoData("tags_oversea", lookForId)
                }
            }
        }
    }

    /**
     * 更新用户资料信息。
     */
    fun updateUserInfo(user: BluedLoginResult?) {
        binding?.let { bind ->
            user?.let {
                // The list is cleared whenever a user is given. If tags_oversea is null, it stays
                // empty and the sections keep their current views.
                chosenLookForList.clear()
                it.tags_oversea?.let { tagsBean ->
                    // Look for
                    if (!tagsBean.looking_for.isNullOrEmpty()) {
                        hasLookFor = true
                        bind.tvLookforHint.toGone()
                        bind.flowLookinngFor.toVisible()
                        bind.tvLookinngForAdd.toGone()

                        // Existing chips are removed first, so repeated updates replace them
                        // instead of appending.
                        bind.flowLookinngFor.removeAllViews()
                        tagsBean.looking_for.forEach { looKForBean ->
                            chosenLookForList.add(looKForBean.id)

                            val v: View =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.profile_user_flow_tv_item_layout, null)
                            val tvItem = v.findViewById<ShapeTextView>(R.id.tv_flow_item)

                            tvItem.text = looKForBean.name
                            tvItem.setTextColor(resources.getColor(R.color.color_B3F5F5F5))
                            ShapeHelper.setSolidColor(tvItem, R.color.color_A62D2D31)
                            bind.flowLookinngFor.addView(v)
                        }
                    } else {
                        hasLookFor = false
                        bind.tvLookforHint.toVisible()
                        bind.flowLookinngFor.toGone()
                        bind.tvLookinngForAdd.toVisible()
                    }

                    // meet at
                    if (!tagsBean.meet_at.isNullOrEmpty()) {
                        bind.tvMeetatHint.toGone()
                        bind.flowMeetat.toVisible()
                        bind.tvMeetatAdd.toGone()

                        bind.flowMeetat.removeAllViews()
                        // Meet at chips show names looked up through MeetAndSpecialManager from
                        // the stored meet_at value, while Look for chips use the bean names
                        // directly.
                        val listMeetAt = MeetAndSpecialManager.get()
                            .getMyselfMeetAtListById(
                                context,
                                tagsBean.meet_at,
                                true
                            )
                        listMeetAt.forEach { item ->
                            val v: View =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.profile_user_flow_tv_item_layout, null)
                            val tvItem = v.findViewById<ShapeTextView>(R.id.tv_flow_item)

                            tvItem.text = item.meetAtName
                            tvItem.setTextColor(resources.getColor(R.color.color_B3F5F5F5))
                            ShapeHelper.setSolidColor(tvItem, R.color.color_A62D2D31)
                            bind.flowMeetat.addView(v)
                        }
                    } else {
                        bind.tvMeetatHint.toVisible()
                        bind.flowMeetat.toGone()
                        bind.tvMeetatAdd.toVisible()
                    }

                    // Special Hobby
                    if (!tagsBean.special_like.isNullOrEmpty()) {
                        hasSpecialHobby = true
                        bind.tvSpecialHobbyHint.toGone()
                        bind.flowSpecyalHobby.toVisible()
                        bind.tvSpecialHobbyAdd.toGone()

                        bind.flowSpecyalHobby.removeAllViews()
                        // Special hobbies are drawn as image chips from each item's imageRes,
                        // using the image item layout instead of the text one.
                        val listSpecialHobby =
                            MeetAndSpecialManager.get()
                                .getSpecialHobbyModleListById(tagsBean.special_like)
                        listSpecialHobby.forEach { item ->
                            val v: View =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.profile_user_flow_img_item_layout, null)
                            val imageView = v.findViewById<ImageView>(R.id.img_flow_item)
                            imageView.setImageResource(item.imageRes)
                            bind.flowSpecyalHobby.addView(v)
                        }
                    } else {
                        hasSpecialHobby = false
                        bind.tvSpecialHobbyHint.toVisible()
                        bind.flowSpecyalHobby.toGone()
                        bind.tvSpecialHobbyAdd.toVisible()
                    }
                }
            }
        }
    }

    /**
     * 点击事件
     */
    interface OnViewClickListener {
        /**
         * chosenList defaults to null, and only a Look for tap passes it.
         */
        fun onViewClick(view: View, chosenList: ArrayList<String>? = null)
        fun modifyUserInfoData(flag: String?, value: String?)
    }

}
