/*
 * Lets the user pick "looking for" tags and returns the picked ids to the caller. initData takes
 * the starting ids and a combination flag from the arguments; the tag list itself arrives later
 * through showDataToUI, which copies it, marks the starting ids and attaches the adapter. Row taps
 * toggle tags and, when the title bar is shown, enable save only while the sorted selection
 * differs from the sorted baseline. Saving returns RESULT_OK with the ids and a comma-joined name
 * string. Back either asks before discarding changes or, in combination mode, posts a finish event
 * instead.
 */
package com.bramevo.international.ui.mine.modify_user_info.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoLookingForLayoutBinding
import com.bramevo.international.ui.mine.adapter.UserLookingForOverseaAdapter
import com.bramevo.international.ui.mine.modify_user_info.presenter.ModifyLookingForPresenter
import com.bramevo.international.ui.profile.model.UserTag
import com.bramevo.international.ui.profile.model.UserTagsOverseaAll
import com.jeremyliao.liveeventbus.LiveEventBus

class ModifyUserLookForFragment : MvpFragment<ModifyLookingForPresenter, FragmentModifyUserinfoLookingForLayoutBinding>() {

    private var adapter: UserLookingForOverseaAdapter? = null
    var chosenString = ""
    /**
     * Ids of the checked tags, rebuilt from tags by each getChosen; a single "" stands for no
     * selection.
     */
    var chosenList: ArrayList<String>? = ArrayList()
    /**
     * Baseline ids; checkChosenChanged sorts this list in place.
     */
    val initialChosen =ArrayList<String>()
    /**
     * Empty until showDataToUI supplies data, so getChosen before that yields only the ""
     * placeholder.
     */
    private var tags: List<UserTag> = ArrayList()
    /**
     * Read from the arguments under "is_in_modify_user_combination"; show does not write that key,
     * so screens opened through show get false.
     */
    var inModifyUserCombination = false

    private fun confirmExit() {
        val currentActivity = activity
        if (checkChosenChanged()) {
            currentActivity?.let {
                CommonAlertDialog.showDialogWithTwo(it,
                        resources.getString(R.string.modify_userinfo_change_mag),
                        resources.getString(R.string.bd_message_group_filter_alert_cancel),
                        resources.getString(R.string.bd_message_group_filter_alert_save),
                        { _, _ -> submitChosen() },
                        { _, _ -> finish() },
                        { }, false)
            }
        } else {
            finish()
        }
    }

    /**
     * 选择
     */
    private fun submitChosen() {
        getChosen(true)
        val intent = Intent()
        intent.putExtra("chosen_list", chosenList)
        intent.putExtra("chosen_string", chosenString)
        activity?.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed(): Boolean {
        // In combination mode back skips the change check and dialog and only posts true on the
        // event key; this fragment does not call finish on that path.
        if(inModifyUserCombination){
            LiveEventBus.get<Boolean>("key_event_modify_user_combination_finish").post(true)
        }else{
            confirmExit()
        }
        return true
    }

    /**
     * 检查是否改变
     */
    fun checkChosenChanged(): Boolean {
        // Rebuilds chosenList from tags first, so the comparison reflects the current checked
        // flags.
        getChosen(false)
        val localChoosedList = chosenList ?: return false
        // Sorting both lists makes order irrelevant: baseline ["7","2"] and selection ["2","7"]
        // both become ["2","7"] and count as unchanged. An empty string sorts first, so a ""
        // placeholder ends up at index 0, where the next checks drop it.
        initialChosen.sort()
        chosenList?.sort()
        if (initialChosen.size > 0 && StringUtils.isEmpty(initialChosen[0])) {
            initialChosen.removeAt(0)
        }
        if (localChoosedList.size > 0 && StringUtils.isEmpty(localChoosedList[0])) {
            localChoosedList.removeAt(0)
        }
        if (initialChosen.size == localChoosedList.size) {
            return initialChosen.equals(localChoosedList).not()
        }
        // Different sizes always count as a change, e.g. baseline ["2"] against selection
        // ["2","7"].
        return true
    }

    private fun initData() {
        arguments?.let {
            // A missing key replaces chosenList with null; getChosen later recreates it.
            chosenList = it.getStringArrayList("chosen_list")
            inModifyUserCombination =
                it.getBoolean("is_in_modify_user_combination", false)
            chosenList?.let { list ->
                initialChosen.clear()
                initialChosen.addAll(list)
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initData()
        initView()
        // Title wiring depends on IS_TITLE_SHOW, so it can be skipped entirely.
        initTitle()

    }

    companion object {
        /**
         * Arguments key deciding whether initTitle shows and wires the title bar; a missing key
         * counts as false.
         */
        const val IS_TITLE_SHOW = "is_title_show"

        fun show(
                fragment: BaseFragment?,
                chosenList: ArrayList<String>?,
                requestCode: Int,
                isTitleShow: Boolean
        ) {
            val bundle = Bundle()
            bundle.putStringArrayList("chosen_list", chosenList)
            bundle.putBoolean(IS_TITLE_SHOW, isTitleShow)
            TerminalActivity.showFragmentForResult(
                    fragment,
                    ModifyUserLookForFragment::class.java, bundle, requestCode
            )
        }

    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only "user_data_refresh" with a non-empty list is handled; its first element is cast to
        // UserTagsOverseaAll, so another type there throws ClassCastException.
        if (type == "user_data_refresh" && dataList.isNotEmpty()) {
            (dataList.first()as UserTagsOverseaAll).apply {
                // toList copies the list but shares the UserTag objects, so checked flags are set
                // on those shared objects.
                tags = looking_for.toList()
                bindAdapter()
            }
        }
    }


    /**
     * 绑定适配器
     */
    fun bindAdapter() {
        // Marks the starting ids before the adapter is built, so the first draw shows them.
        setChosenTags(chosenList, tags)
        adapter = UserLookingForOverseaAdapter(activity, tags)
        mViewBinding?.lvLookingFor?.adapter = adapter
    }

    /**
     * 获取选中标签
     */
    fun getChosen(isChangeChosenText: Boolean) {
        if (chosenList == null) {
            chosenList = ArrayList()
        } else {
            chosenList!!.clear()
        }

        for (i in 0 until tags.size) {
            if (tags[i].checked == 1) {
                // The id, not the display name, goes into the list.
                chosenList!!.add(tags[i].id)

                if (isChangeChosenText) {
                    // Example: with chosenString empty and tags "Friends" and "Chat" checked in
                    // that order, the string becomes "Friends, Chat".
                    chosenString += (if (StringUtils.isEmpty(chosenString)) "" else ", ") + tags[i].name
                }
            }
        }

        if (chosenList!!.size == 0) {
            // An empty selection is returned as a single "", which checkChosenChanged strips again
            // before comparing.
            chosenList!!.add("")
        }
    }

    fun initTitle() {
        val isTitleShow = arguments?.getBoolean(IS_TITLE_SHOW, false)
        if (isTitleShow == true) {
            mViewBinding?.topTitle?.apply {
                setTitleColor(R.color.transparent)
                setCenterText(R.string.user_profile_looking_for)
                setRightTextSize(18)
                setRightClickListener { submitChosen() }
                setLeftClickListener { confirmExit() }
                setRightTextColor(R.color.color_8FF5F5F5)
                setTitleColor(R.color.color_0F0F0F)
                // Save starts disabled until a row tap produces a change.
                setRightTextClickable(false)
            }
        } else {
            // With the title hidden neither save nor the left button is wired; submitChosen is
            // then reachable only through the back dialog.
            mViewBinding?.topTitle?.toGone()
        }
    }

    fun initView() {
        mViewBinding?.run {
            // Rows exist only after bindAdapter, so adapter is set by the time a tap arrives; each
            // tap flips checked between 1 and 0 and re-evaluates whether save is enabled.
            lvLookingFor.setOnItemClickListener { parent, view, position, id ->
                if (tags[position].checked == 1) {
                    tags[position].checked = 0
                } else {
                    tags[position].checked = 1
                }
                adapter!!.notifyDataSetChanged()
                if (checkChosenChanged()) {
                    topTitle.setRightTextColor(R.color.color_78B4FF)
                    topTitle.setRightTextClickable(true)
                } else {
                    topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                    topTitle.setRightTextClickable(false)
                }
            }
        }
    }

    fun setChosenTags(choosedList: ArrayList<String>?, allList: List<UserTag>) {
        // A null or empty list leaves every tag's flag untouched; otherwise all are cleared and
        // each listed id checks the tags with an equal id.
        if (choosedList == null || choosedList.size <= 0) {
            return
        }

        for (j in allList.indices) {
            allList[j].checked = 0
        }

        for (i in choosedList.indices) {
            val tag = choosedList[i]
            for (j in allList.indices) {
                if (allList[j].id == tag) allList[j].checked = 1
            }
        }
    }

}
