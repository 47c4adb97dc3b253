/*
 * Lets the user pick languages from a fixed list and returns the picked ids to the caller. show
 * packs the current ids into the arguments, and initData copies them as the baseline. initView
 * builds one UserTag per entry of two parallel string arrays and checks those whose id is in
 * chosenList. Each row tap toggles a tag and enables the save text only while checkChosenChanged
 * sees a difference from the baseline. Saving sets RESULT_OK with the ids and a comma-joined name
 * string; leaving with changes first asks through a two-button dialog.
 */
package com.bramevo.international.ui.mine.modify_user_info.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentUserTagsOverseaBinding
import com.bramevo.international.ui.mine.adapter.UserLookingForOverseaAdapter
import com.bramevo.international.ui.profile.model.UserTag
import com.jaeger.library.StatusBarUtil
import androidx.core.content.ContextCompat

class ModifyUserLanguagesFragment : CommonMvpFragment<FragmentUserTagsOverseaBinding>() {

    /**
     * Created in initView over tags and notified after every row toggle.
     */
    private var adapter: UserLookingForOverseaAdapter? = null
    var chosenString = ""
    /**
     * Ids of the checked tags, rebuilt from tags by every getChosen call; a single "" stands for
     * an empty selection.
     */
    var chosenList: ArrayList<String>? = ArrayList()
    /**
     * Baseline ids from the arguments, compared with chosenList to decide whether anything
     * changed.
     */
    val initialChosen = ArrayList<String>()
    private var tags: MutableList<UserTag> = ArrayList()

    private fun confirmExit() {
        // With no change the screen closes at once; otherwise one dialog callback submits the
        // current choice and the other closes without setting a result.
        if (checkChosenChanged()) {
            activity?.let {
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

    private fun submitChosen() {
        // getChosen(true) must run first so chosenList and chosenString match the tags' current
        // checked flags.
        getChosen(true)
        val intent = Intent()
        intent.putExtra("chosen_list", chosenList)
        intent.putExtra("chosen_string", chosenString)
        activity?.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The system back and the title's left button both go through confirmExit, so unsaved changes
     * are guarded either way.
     */
    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    private fun checkChosenChanged(): Boolean {
        // Rebuilds chosenList from tags, then strips a leading "" from both lists in place so that
        // "nothing chosen" compares as an empty list.
        getChosen(false)
        // getChosen leaves chosenList non-null, so this fallback does not trigger after it.
        val localChoosedList = chosenList ?: return false
        if (initialChosen.size > 0 && StringUtils.isEmpty(initialChosen[0])) {
            initialChosen.removeAt(0)
        }
        if (localChoosedList.size > 0 && StringUtils.isEmpty(localChoosedList[0])) {
            localChoosedList.removeAt(0)
        }
        if (initialChosen.size == localChoosedList.size) {
            // Comparison is element by element in order: baseline ["1","3"] against a selection
            // ["1","3"] returns false (unchanged).
            return initialChosen.equals(localChoosedList).not()
        }
        return true
    }

    private fun initData() {
        // show writes the list under "chosen_list"; a missing key leaves chosenList null and the
        // baseline empty.
        arguments?.let {
            chosenList = it.getStringArrayList("chosen_list")
            chosenList?.let { list ->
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
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_0F0F0F), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        initTitle()
        initView()
    }

    companion object {
        fun show(
            fragment: BaseFragment?,
            chosenList: ArrayList<String>?,
            requestCode: Int
        ) {
            // The key must match the one initData reads; the result comes back to the calling
            // fragment under requestCode.
            val bundle = Bundle()
            bundle.putStringArrayList("chosen_list", chosenList)
            TerminalActivity.showFragmentForResult(
                fragment,
                ModifyUserLanguagesFragment::class.java, bundle, requestCode
            )
        }
    }

    /**
     * 获取选中标签
     */
    fun getChosen(isChangeChosenText: Boolean) {
        // Reuses the existing list object instead of replacing it when one exists.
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
                    // Example: with chosenString empty and tags "English" and "French" checked in
                    // that order, the string becomes "English, French".
                    chosenString += (if (StringUtils.isEmpty(chosenString)) "" else ", ") + tags[i].name
                }
            }
        }

        // An empty selection is stored as a single "", so the returned list is never empty;
        // checkChosenChanged removes it again before comparing.
        if (chosenList!!.size == 0) {
            chosenList!!.add("")
        }
    }

    fun initTitle() {
        mViewBinding?.topTitle?.apply {
            setCenterText(R.string.languages)
            setRightClickListener { submitChosen() }
            setLeftClickListener { confirmExit() }
            setRightText(R.string.common_save)
            setRightTextSize(18)
            setRightTextColor(R.color.color_8FF5F5F5)
            setTitleColor(R.color.color_0F0F0F)
            // Save starts disabled; the row click handler enables it once a change exists.
            setRightTextClickable(false)
        }
    }

    fun initView() {
        // Each tap flips checked between 1 and 0, redraws, then recomputes the change state, so
        // tapping a tag twice turns save back off.
        mViewBinding?.lvLookingFor?.setOnItemClickListener { parent, view, position, id ->

            if (tags[position].checked == 1) {
                tags[position].checked = 0
            } else {
                tags[position].checked = 1
            }
            adapter?.notifyDataSetChanged()
            if (checkChosenChanged()) {
                mViewBinding?.topTitle?.apply {
                    setRightTextColor(R.color.color_78B4FF)
                    setRightTextClickable(true)
                }
            } else {
                mViewBinding?.topTitle?.apply {
                    setRightTextColor(R.color.color_8FF5F5F5)
                    setRightTextClickable(false)
                }
            }
        }
        tags.clear()
        val languagesArray = resources.getStringArray(R.array.setting_languages)
        // The arrays are parallel by index, one giving the name and the other the id; the position
        // array needs at least as many entries as the names array or the loop throws an index
        // error.
        val languagesArrayPosition = resources.getStringArray(R.array.setting_languages_position)
        for (index in languagesArray.indices) {
            val userLanguages = UserTag()
            userLanguages.id = "" + languagesArrayPosition[index]
            userLanguages.name = languagesArray[index]
            tags.add(userLanguages)
        }
        // Applies the incoming ids before the adapter exists, so the first draw already shows
        // them.
        setChosenTags(chosenList, tags)
        adapter = UserLookingForOverseaAdapter(activity, tags)
        mViewBinding?.lvLookingFor?.adapter = adapter
    }

    fun setChosenTags(choosedList: ArrayList<String>?, allList: List<UserTag>) {
        // With a null or empty list nothing is reset and tags keep their current flags; otherwise
        // every tag is cleared, then each id checks all tags with an equal id, and ids matching no
        // tag are ignored.
        if (choosedList != null && choosedList.size > 0) {
            for (j in allList.indices) {
                allList[j].checked = 0
            }
            for (i in choosedList.indices) {
                val languages = choosedList[i]
                for (j in allList.indices) {
                    if (allList[j].id == languages) allList[j].checked = 1
                }
            }
        }
    }
}
