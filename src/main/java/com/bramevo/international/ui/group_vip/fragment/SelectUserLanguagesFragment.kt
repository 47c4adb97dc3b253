/*
 * Shows each language that has a non-empty display name as a selectable list and returns the
 * chosen language codes to the caller. The caller's codes arrive in the "chosen_list" argument,
 * are copied into chosenCodes and originalCodes, and mark the matching entries in allLanguages
 * before the adapter gets that list. Each "data_select_change" bus event rebuilds chosenCodes from
 * the entries' selected flags and enables saving only when they differ from originalCodes. save
 * returns the codes and a comma-joined name string in the result Intent, and leaving with unsaved
 * edits first asks for confirmation.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentUserTagsSelectBinding
import com.bramevo.international.ui.group_vip.adapter.UserLanguagesAdapter
import com.bramevo.international.ui.group_vip.model.VipGroupListItemEntity
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectUserLanguagesFragment : CommonMvpFragment<FragmentUserTagsSelectBinding>() {

    var languagesAdapter: UserLanguagesAdapter? = null

    var allLanguages = mutableListOf<VipGroupListItemEntity>()
    val chosenCodes = arrayListOf<String>()
    val originalCodes = arrayListOf<String>()
    var chosenText = ""

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(
            requireActivity(),
            BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common),
            0
        )
        initTitle()
        initView()
    }

    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    // 判断用户是否做过修改
    private fun checkChosenChanged(): Boolean {
        // chosenCodes is rebuilt in allLanguages order and compared with originalCodes position by
        // position. For example, originalCodes ["fr", "en"] against a list that puts en first
        // yields ["en", "fr"], which counts as changed.
        getChosen(false)
        if (originalCodes.size != chosenCodes.size) {
            return true
        }
        for (i in originalCodes.indices) {
            if (originalCodes[i] != chosenCodes[i]) {
                return true
            }
        }
        return false
    }

    private fun getChosen(isChangeChosenText: Boolean) {
        // Passing true also appends each chosen name to chosenText with a ", " separator, so
        // English and then French gives "English, French". chosenText is not reset first.
        chosenCodes.clear()
        for (i in allLanguages.indices) {
            if (allLanguages[i].selected) {
                chosenCodes.add(allLanguages[i].code)
                if (isChangeChosenText) {
                    chosenText = chosenText + (if (StringUtils.isEmpty(chosenText)) "" else ", ") + allLanguages[i].name
                }
            }
        }
    }

    private fun initData() {
        arguments?.let {
            it.getStringArrayList("chosen_list")?.let { chosenList ->
                chosenCodes.addAll(chosenList)
                originalCodes.addAll(chosenList)
            }
        }
        // The observer uses this fragment as its lifecycle owner. On each event it sets the save
        // text's colour and clickability from checkChosenChanged, which rebuilds chosenCodes
        // again.
        LiveEventBus.get("data_select_change", Boolean::class.java).observe(this) {
            mViewBinding?.apply {
                getChosen(false)
                topTitle.setRightText(getString(R.string.common_save))
                if (checkChosenChanged()) {
                    topTitle.setRightTextColor(R.color.skin_normal_main)
                    topTitle.setRightTextClickable(true)
                } else {
                    topTitle.setRightTextColor(R.color.skin_text_color3)
                    topTitle.setRightTextClickable(false)
                }
            }
        }
    }

    private fun setChosenTags(chooseList: ArrayList<String>?, allList: MutableList<VipGroupListItemEntity>) {
        // A null or empty list leaves every flag untouched. Otherwise all flags are cleared and
        // only entries whose code is in chooseList are set, so codes with no entry are ignored.
        if (chooseList != null && chooseList.size > 0) {

            for (i in allList.indices) {
                allList[i].selected = false
            }
            for (i in chooseList.indices) {
                val chosenId = chooseList[i]
                for (k in allList.indices) {
                    if (allList[k].code == chosenId) {
                        allList[k].selected = true
                    }
                }
            }
        }
    }


    fun initTitle() {
        mViewBinding?.apply {
            topTitle.setCenterText(R.string.languages)
            topTitle.setRightClickListener { save() }
            topTitle.setLeftClickListener { confirmExit() }
            // Only the colour depends on the count. The save text starts unclickable whatever the
            // count and stays that way until a change event enables it.
            if (chosenCodes.size == 0 || chosenCodes.size == 2) {
                topTitle.setRightTextColor(R.color.skin_text_color3)
            } else {
                topTitle.setRightTextColor(R.color.skin_normal_main)
            }
            topTitle.setRightText(getString(R.string.common_save))
            topTitle.setRightTextClickable(false)
        }
    }

    fun initView() {
        mViewBinding?.apply {
            allLanguages.clear()

            // Codes whose resolved name is empty are skipped, so allLanguages can be shorter than
            // the code list.
            val allLanguagesCode = ResourceUtils.getLanguageCodes()
            for (code in allLanguagesCode) {
                val name = ResourceUtils.getLanguagesByCodes(context, code)
                if (name.isNotEmpty()) {
                    val languageInfo = VipGroupListItemEntity()
                    languageInfo.code = code
                    languageInfo.name = name
                    allLanguages.add(languageInfo)
                }
            }
            // Reads the chosenCodes that initData loaded from the arguments. The adapter gets
            // allLanguages itself, and getChosen later reads the selected flags on these same
            // objects.
            setChosenTags(chosenCodes, allLanguages)
            languagesAdapter = UserLanguagesAdapter(activity, allLanguages, fragmentActive)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = languagesAdapter
        }
    }

    fun confirmExit() {
        // The return keeps the finish below from running while the dialog offers save or discard.
        if (checkChosenChanged()) {
            activity?.let {
                CommonAlertDialog.showDialogWithTwo(activity,
                    resources.getString(R.string.modify_userinfo_change_mag),
                    resources.getString(R.string.bd_message_group_filter_alert_cancel),
                    resources.getString(R.string.bd_message_group_filter_alert_save),
                    { dialog, which -> save() },
                    { dialog, which -> finish() },
                    { null },
                    false
                )
            }
            return
        }
        finish()
    }

    fun save() {
        // Recomputes the codes and builds the name string, then both go into the result under
        // "chosen_list" and "chosen_string".
        getChosen(true)
        val returnIntent = Intent()
        returnIntent.putExtra("chosen_list", chosenCodes)
        returnIntent.putExtra("chosen_string", chosenText)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }


    companion object {

        fun show(fragment: BaseFragment?, chosenList: ArrayList<String>?, requestCode: Int) {
            val bundle = Bundle().apply {
                // initData reads the caller's codes back from this key, and a null list adds no
                // codes.
                putStringArrayList("chosen_list", chosenList)
            }
            TerminalActivity.showFragmentForResult(
                fragment,
                SelectUserLanguagesFragment::class.java, bundle, requestCode
            )
        }
    }

}
