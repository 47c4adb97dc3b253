/*
 * Shows a profile-editing dialog where the user picks tags in three groups: who they want to meet,
 * where to meet, and desired ethnic groups (at most three). Each group is loaded from the
 * logged-in user's info into an initial id list and a selected list. The selected lists then
 * change as the user taps the tag buttons. On Next, or when confirming a save while leaving,
 * postChangedTags compares each selected list with its initial list. It posts only the changed
 * groups as a ModifyDialogModel on the "KEY_EVENT_MODIFY_CHANGE" event bus key. The companion show
 * method builds the argument bundle and opens the dialog inside a TransparentActivity.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommonExpectationBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyTagModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils.getSelectPostIds
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils.isSameTagList
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.ui.profile.model.UserTag
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class ExpectationDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonExpectationBinding>() {
    /**
     * Each group has a pair of lists: the initial list holds the ids saved on the user and is not
     * changed after loading. The selected list starts as a copy and is edited by taps. Comparing
     * the two decides whether anything is posted or the exit prompt appears.
     */
    var selectedLookForIds = mutableListOf<String>()
    var initialLookForIds = mutableListOf<String>()
    var selectedMeetAtIds = mutableListOf<String>()
    var initialMeetAtIds = mutableListOf<String>()
    var selectedEthnicIds = mutableListOf<String>()
    var initialEthnicIds = mutableListOf<String>()

    /**
     * Returns the root layout while the binding exists, and null after the binding is gone.
     */
    override fun getTargetView(): View? {
        var binding = mViewBinding
        if (binding != null) return binding.llRoot
        return null
    }

    /**
     * Returning true consumes the back press, so leaving through back goes through the same
     * unsaved-changes check as the close buttons.
     */
    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.MAKE_FRIENDS_DESIRE)
        // Changes the host activity's window, so the soft keyboard does not resize or pan it while
        // this dialog is shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mViewBinding?.let {
            // 12 is the same type value that postChangedTags puts on the posted ModifyDialogModel.
            setJumpId(12)
            
            showNextBtnIfNeed(it.bottomView.nextView)
            
            it.titleView.setTitle(getString(R.string.bd_Profile_Guide_Title_2))
            it.titleView.setSubTitle(getString(R.string.bd_Profile_Guide_Subtitle_4))
            it.tvLookForTips.text = "(" + ResourceUtils.getString(R.string.bd_profile_edit_multi_tip) + ")"
            it.tvMeetAtTips .text = "(" + ResourceUtils.getString(R.string.bd_profile_edit_multi_tip) + ")"
            
            it.titleView.setImageOnClickedListener { confirmExit() }
            it.outClose.setOnClickListener { confirmExit() }
            // Skip closes and moves on without posting anything, so any taps made are dropped.
            it.bottomView.setSkipOnClickedListener { closeDialogAndShowNext()
                onSaveBtnClick("skip")
            }
            it.bottomView.setNextOnClickedListener {
                if (!canSaveSelection()) return@setNextOnClickedListener
                // Changes are posted before the dialog closes; groups that still match their
                // initial lists are left out of the post.
                postChangedTags()
                closeDialogAndShowNext()
                onSaveBtnClick("next_save")
            }
        }
        // These run outside the binding block, so the id lists are filled even when the binding is
        // null; only the buttons need the binding.
        initLookForTags()
        initMeetAtTags()
        initEthnicTags()
    }

    private fun canSaveSelection(): Boolean {
        return true
    }

    /**
     * Child views are released before the base class tears down the binding they belong to.
     */
    override fun onReleaseView() {
        mViewBinding?.titleView?.onReleaseView()
        mViewBinding?.bottomView?.onReleaseView()
        super.onReleaseView()
    }
    
    /**
     * Closes at once when all three groups match their initial lists. Otherwise it asks before
     * leaving. The first listener posts the changes and then closes, and the second closes without
     * posting.
     */
    private fun confirmExit() {
        val unchanged = isSameTagList(initialLookForIds, selectedLookForIds) &&
            isSameTagList(initialMeetAtIds, selectedMeetAtIds) &&
            isSameTagList(initialEthnicIds, selectedEthnicIds)
        if (unchanged) {
            closeDialogCommon()
            return
        }
        CommonAlertDialog.showDialogWithTwo(activity,
            getString(R.string.bd_explore_Invisible_request_title),
            getString(R.string.bd_explore_Invisible_request_desc),
            getString(R.string.bd_message_group_filter_alert_cancel),
            getString(R.string.bd_message_group_filter_alert_save),
            { _, _ ->
                if (!canSaveSelection()) return@showDialogWithTwo
                postChangedTags()
                closeDialogCommon()
                onSaveBtnClick("cancel")
            },
            { _, _ -> closeDialogCommon() },
            null, false
        )
    }

    /**
     * Builds a map with one entry per changed group, holding the value getSelectPostIds returns.
     * For example, if only the meet-at tags changed, the map holds just "meet_at". When nothing
     * changed, the map is empty and no event is sent.
     */
    private fun postChangedTags() {
        val userInfoMap = HashMap<String, String>()
        if (!isSameTagList(initialLookForIds, selectedLookForIds)) userInfoMap["tags_oversea"] = getSelectPostIds(selectedLookForIds)
        if (!isSameTagList(initialMeetAtIds, selectedMeetAtIds)) userInfoMap["meet_at"] = getSelectPostIds(selectedMeetAtIds)
        if (!isSameTagList(initialEthnicIds, selectedEthnicIds)) userInfoMap["desired_ethnic_groups"] = getSelectPostIds(selectedEthnicIds)
        if (userInfoMap.isNotEmpty()) {
            val cacheData = ModifyDialogModel()
            cacheData.type = 12
            cacheData.userInfoPair = userInfoMap
            LiveEventBus.get<ModifyDialogModel>("KEY_EVENT_MODIFY_CHANGE").post(cacheData)
        }
    }
    
    /** 想认识（Looking for） */
    private fun initLookForTags() {
        // The button labels come from this string array, and each label is mapped to its id
        // through ResourceUtils.getUseForId.
        val lookForList = resources.getStringArray(R.array.use_for_array_ke)
        val userInfo = UserInfo.getInstance().loginUserInfo
        // A missing user, missing tags or an empty list leaves both lists empty, so every button
        // starts unselected.
        userInfo?.tags_oversea?.looking_for?.takeIf { it.isNotEmpty() }?.forEach { item: UserTag ->
            initialLookForIds.add(item.id)
        }
        selectedLookForIds.addAll(initialLookForIds)
        mViewBinding?.let {
            it.lookForContainer.isRtl = UiUtils.isRtl()
            for (n in lookForList) {
                val item = ModifyTagModel()
                item.name = n
                item.id = ResourceUtils.getUseForId(n)
                
                val buttonLayout = LayoutInflater.from(context).inflate(R.layout.view_profile_edit_button, null)
                val textView = buttonLayout.findViewById<ShapeTextView>(R.id.tv_button)
                textView.tag = "" + item.id
                textView.text = item.name
                
                // Selected buttons get the main highlight fill, the button-end text color and bold
                // text; the others get the plain background, a muted text color and normal weight.
                if (selectedLookForIds.contains(item.id)) {
                    ShapeHelper.setSolidColor(textView, R.color.skin_normal_main_16)
                    ShapeHelper.setTextColor(textView, R.color.skin_normal_btn_end)
                    textView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    ShapeHelper.setSolidColor(textView, R.color.skin_bg_2)
                    ShapeHelper.setTextColor(textView, R.color.skin_text_color3)
                    textView.typeface = Typeface.DEFAULT
                }
                
                // A tap toggles the tag: if it is already selected, it is removed and the button
                // is restyled as unselected; otherwise it is added and restyled as selected. This
                // group has no limit on how many can be chosen.
                textView.setOnClickListener {
                    val tag = buttonLayout.tag as String
                    if (selectedLookForIds.contains(tag)) {
                        selectedLookForIds.remove(tag)
                        ShapeHelper.setSolidColor(textView, R.color.skin_bg_2)
                        ShapeHelper.setTextColor(textView, R.color.skin_text_color3)
                        textView.typeface = Typeface.DEFAULT
                        
                    } else {
                        selectedLookForIds.add(tag)
                        ShapeHelper.setSolidColor(textView, R.color.skin_normal_main_16)
                        ShapeHelper.setTextColor(textView, R.color.skin_normal_btn_end)
                        textView.typeface = Typeface.DEFAULT_BOLD
                    }
                }
                
                it.lookForContainer.addView(buttonLayout)
            }
        }
    }

    /** 会在哪里见面（Meet at） */
    private fun initMeetAtTags() {
        val meetAtList = resources.getStringArray(R.array.meet_at_array_zhu)
        val userInfo = UserInfo.getInstance().loginUserInfo
        // Ids are turned into strings with "" + before storing, so the contains checks below
        // compare strings.
        userInfo?.tags_oversea?.meet_at?.takeIf { it.isNotEmpty() }?.forEach { item: UserTag ->
            initialMeetAtIds.add("" + item.id)
        }
        selectedMeetAtIds.addAll(initialMeetAtIds)
        mViewBinding?.let {
            for (n in meetAtList) {
                val item = ModifyTagModel()
                item.name = n
                item.id = ResourceUtils.getMeetAtId(n)
                
                it.meetAtContainer.isRtl = UiUtils.isRtl()
                val buttonLayout = LayoutInflater.from(context).inflate(R.layout.view_profile_edit_button, null)
                val textView = buttonLayout.findViewById<ShapeTextView>(R.id.tv_button)
                textView.tag = "" + item.id
                textView.text = item.name
                
                if (selectedMeetAtIds.contains(item.id)) {
                    ShapeHelper.setSolidColor(textView, R.color.skin_normal_main_16)
                    ShapeHelper.setTextColor(textView, R.color.skin_normal_btn_end)
                    textView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    ShapeHelper.setSolidColor(textView, R.color.skin_bg_2)
                    ShapeHelper.setTextColor(textView, R.color.skin_text_color3)
                    textView.typeface = Typeface.DEFAULT
                }

                // Same toggle as the looking-for group, with no limit on how many can be chosen.
                textView.setOnClickListener {
                    val tag = buttonLayout.tag as String
                    if (selectedMeetAtIds.contains(tag)) {
                        selectedMeetAtIds.remove(tag)
                        ShapeHelper.setSolidColor(textView, R.color.skin_bg_2)
                        ShapeHelper.setTextColor(textView, R.color.skin_text_color3)
                        textView.typeface = Typeface.DEFAULT
                        
                    } else {
                        selectedMeetAtIds.add(tag)
                        ShapeHelper.setSolidColor(textView, R.color.skin_normal_main_16)
                        ShapeHelper.setTextColor(textView, R.color.skin_normal_btn_end)
                        textView.typeface = Typeface.DEFAULT_BOLD
                    }
                }
                
                it.meetAtContainer.addView(buttonLayout)
            }
        }
    }

    /** 他的部落（最多 3 个） */
    private fun initEthnicTags() {
        val ethnicList = resources.getStringArray(R.array.array_key_rance)
        val userInfo = UserInfo.getInstance().loginUserInfo
        // The stored value is a comma-separated id string. For example, "a,b," splits to
        // ["a","b",""], and dropLastWhile removes only the trailing empty entries, giving
        // ["a","b"]. An empty entry in the middle, as in "a,,b", is kept.
        val raw = userInfo?.desired_ethnic_groups
        if (!raw.isNullOrEmpty()) {
            val ids = raw.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            // The limit is not applied here, so four stored ids show as "(4/3)", and no new tag
            // can be added until the count drops below three.
            selectedEthnicIds.addAll(ids)
            initialEthnicIds.addAll(ids)
        }
        mViewBinding?.let {
            it.hisTribesContainer.isRtl = UiUtils.isRtl()
            for (n in ethnicList) {
                val item = ModifyTagModel()
                item.name = n
                item.id = ResourceUtils.getRanceId(n)
                
                // Shows the count before any tap; it is set inside the loop, so an empty ethnic
                // array leaves this text unset.
                it.tvHisTribesTips.text = "(" + selectedEthnicIds.size + "/" + MAX_TRIBES + ")"

                val buttonLayout = LayoutInflater.from(context).inflate(R.layout.view_profile_edit_button, null)
                val textView = buttonLayout.findViewById<ShapeTextView>(R.id.tv_button)
                textView.tag = "" + item.id
                textView.text = item.name
                
                if (selectedEthnicIds.contains(item.id)) {
                    ShapeHelper.setSolidColor(textView, R.color.skin_normal_main_16)
                    ShapeHelper.setTextColor(textView, R.color.skin_normal_btn_end)
                    textView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    ShapeHelper.setSolidColor(textView, R.color.skin_bg_2)
                    ShapeHelper.setTextColor(textView, R.color.skin_text_color3)
                    textView.typeface = Typeface.DEFAULT
                }
                
                textView.setOnClickListener {
                    val tag = buttonLayout.tag as String
                    if (selectedEthnicIds.contains(tag)) {
                        selectedEthnicIds.remove(tag)
                        ShapeHelper.setSolidColor(textView, R.color.skin_bg_2)
                        ShapeHelper.setTextColor(textView, R.color.skin_text_color3)
                        textView.typeface = Typeface.DEFAULT
                    } else if (selectedEthnicIds.size < MAX_TRIBES) {
                        selectedEthnicIds.add(tag)
                        ShapeHelper.setSolidColor(textView, R.color.skin_normal_main_16)
                        ShapeHelper.setTextColor(textView, R.color.skin_normal_btn_end)
                        textView.typeface = Typeface.DEFAULT_BOLD
                    }
                    mViewBinding?.tvHisTribesTips?.text = "(" + selectedEthnicIds.size + "/" + MAX_TRIBES + ")"
                }
                
                it.hisTribesContainer.addView(buttonLayout)
            }
        }
    }
    
    companion object {
        /**
         * Upper limit on how many desired ethnic groups can be selected through taps.
         */
        const val MAX_TRIBES = 3

        @JvmOverloads
        @JvmStatic
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            ModifyUtils.onModifyDialogShow(data)
            // The model is stored under "cacheData", and may be null. The same bundle is given to
            // TerminalActivity.addWithoutFituiArgs before showFragment uses it.
            val args = Bundle().apply { putSerializable("cacheData", data) }
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context,
                ExpectationDialog::class.java,
                args
            )
        }
    }
}
