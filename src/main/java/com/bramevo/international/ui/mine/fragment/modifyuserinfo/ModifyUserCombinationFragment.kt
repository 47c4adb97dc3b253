/*
 * Runs a multi-step profile editor in a ViewPager2 whose pages come from an integer order list in
 * the arguments under MODIFY_USER_COMBINATION_ORDER, with each PAGE_* value mapping to one child
 * fragment. initData reads that list. initView builds the page fragments in the same order and
 * hands them to the adapter. pageChangeCallback then updates the title, the progress bar and the
 * back, next and save buttons as the page changes. On save, collectChangedValues asks each child
 * page for its edits and returns them as a string map in the activity result; leaving with unsaved
 * edits first shows a discard or save dialog.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserCombinationBinding
import com.bramevo.international.ui.mine.adapter.ModifyCombinationFragmentStateAdapter
import com.bramevo.international.ui.mine.manager.MeetAndSpecialManager
import com.bramevo.international.ui.mine.presenter.modifyuserinfo.ModifyUserCombinationPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

class ModifyUserCombinationFragment
    : MvpFragment<ModifyUserCombinationPresenter?, FragmentModifyUserCombinationBinding?>(),
    View.OnClickListener {


    private var pagerAdapter: ModifyCombinationFragmentStateAdapter? = null
    // Child pages in display order, rebuilt in initView and also read by checkChanged,
    // collectChangedValues and the next-button bound check.
    private val pageFragments: ArrayList<Fragment?> = ArrayList<Fragment?>()
    // Raw PAGE_* values from the arguments, null when absent; titles are looked up by pager
    // position, so position n takes the title of the n-th entry.
    private var pageOrder: ArrayList<Int?>? = null // 页面的顺序

    // Registered in initView and unregistered in onDestroyView; the button layout is set only for
    // positions 0 and 1, and any other position just updates the title and sets progress to 0.
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val binding = getBaseViewBinding() ?: return

            binding.topTitle.setCenterText(getTitleForOrder(pageOrder?.get(position)))
            binding.modifyUserProgressBar.setProgress(getProgressForPage(position))

            // First page hides back and save and shows the next arrow; the second page shows back
            // and save and hides the next arrow.
            if (position == 0) {
                toGone(binding.modifyUserBack)
                toVisible(binding.modifyUserNext)

                toGone(binding.tvModifyUserSave)
                toVisible(binding.ivModifyUserNext)
            } else if (position == 1) {
                toVisible(binding.modifyUserNext)
                toVisible(binding.modifyUserBack)

                toVisible(binding.tvModifyUserSave)
                toGone(binding.ivModifyUserNext)
            }
        }
    }

    // 收集修改了的内容
    private fun collectChangedValues(): HashMap<String?, String?> {
        // A page adds its key only when it has a change, so untouched pages leave no entry in the
        // map.
        val changedList = HashMap<String?, String?>()

        for (fg in pageFragments) {
            if (fg is ModifyUserBodyTypeFragment) {
                // A null choice jumps to the next page through continue instead of storing a null
                // value.
                changedList.put(
                    "shape",
                    fg.getChooseValue() ?: continue
                )
            } else if (fg is SpecialHobbyFragment) {
                if (fg.checkChanged()) {
                    // The value is taken from the MeetAndSpecialManager singleton, not from the
                    // fragment itself.
                    changedList.put(
                        "special_like", MeetAndSpecialManager.get().selectIdAndType
                    )
                }
            } else if (fg is ModifyUserRelationshipFragment) {
                changedList.put(
                    "mate",
                    fg.getChooseValue() ?: continue
                )
            } else if (fg is ModifyUserLookForFragment) {
                if (fg.checkChosenChanged()) {
                    // getChosen(true) is called before getChosenList is read.
                    fg.getChosen(true)
                    val lookingFors = fg.getChosenList()
                    // Joins items with commas and no leading comma, so [a, b, c] gives "a,b,c"; an
                    // empty list still stores an empty string.
                    var result = ""
                    if (lookingFors.size > 0) {
                        for (i in lookingFors.indices) {
                            result += (if (StringUtils.isEmpty(result)) "" else ",") + lookingFors.get(i)
                        }
                    }
                    changedList.put("tags_oversea", result)
                }
            }
        }

        return changedList
    }

    fun initData() {
        val arg = arguments
        if (arg != null) {
            // With no arguments or no list, pageOrder stays null and the pager gets no pages.
            pageOrder = arg.getIntegerArrayList(MODIFY_USER_COMBINATION_ORDER)
        }
    }

    private fun observeFinishEvent() {
        // Any value posted on this key, true or false, starts the same exit flow as the back
        // button; observation is tied to this fragment's lifecycle.
        LiveEventBus.get(
            "key_event_modify_user_combination_finish",
            Boolean::class.java
        ).observe(this) { tryExit() }
    }

    fun initTitle() {
        val binding = getBaseViewBinding() ?: return

        // A missing or empty order leaves the title text unchanged; later titles are set by
        // pageChangeCallback.
        if (!pageOrder.isNullOrEmpty()) {
            binding.topTitle.setCenterText(getTitleForOrder(pageOrder?.get(0)))
        }

        binding.topTitle.setLeftClickListener(this@ModifyUserCombinationFragment)
    }

    fun initView() {
        val binding = this.getBaseViewBinding() ?: return

        binding.tvModifyUserSave.setOnClickListener(this@ModifyUserCombinationFragment)
        binding.ivModifyUserNext.setOnClickListener(this@ModifyUserCombinationFragment)
        binding.modifyUserBack.setOnClickListener(this@ModifyUserCombinationFragment)

        // Cleared so that a recreated view does not append a second set of pages.
        pageFragments.clear()
        pagerAdapter =
            ModifyCombinationFragmentStateAdapter(this@ModifyUserCombinationFragment, getArguments())
        if (pageOrder != null) {
            for (order in pageOrder.orEmpty()) {
                // Order values with no matching page are dropped.
                val fg = createFragmentForOrder(order) ?: continue
                pageFragments.add(fg)
            }
        }
        binding.vpCombination.setAdapter(pagerAdapter)
        // The page list is handed to the adapter after the adapter is attached to the pager.
        pagerAdapter?.setPageFragmentList(pageFragments)
        binding.vpCombination.registerOnPageChangeCallback(pageChangeCallback)
        // Swiping is off, so paging happens only through onClick, which keeps the button layout in
        // pageChangeCallback in step.
        binding.vpCombination.setUserInputEnabled(false)

        if (pageOrder?.isNotEmpty() == true) {
            binding.modifyUserProgressBar.setProgress(getProgressForPage(0))
        } else {
            binding.modifyUserProgressBar.setProgress(0)
        }
    }

    private fun createFragmentForOrder(orderValue: Int?): Fragment? {
        // Returns a new page for a known PAGE_* value and null for unknown or null values.
        return when (orderValue) {
            PAGE_SHAP -> ModifyUserBodyTypeFragment()
            PAGE_RELATIONSHIP -> ModifyUserRelationshipFragment()
            PAGE_LOOK_FOR -> ModifyUserLookForFragment()
            PAGE_SPECIAL_HOBBY -> SpecialHobbyFragment()
            else -> null
        }
    }

    private fun getTitleForOrder(orderValue: Int?): String {
        return when (orderValue) {
            PAGE_SHAP -> getString(R.string.shape)
            PAGE_RELATIONSHIP -> getString(R.string.relation_status)
            PAGE_LOOK_FOR -> getString(R.string.user_profile_looking_for)
            PAGE_SPECIAL_HOBBY -> getString(R.string.modify_user_special_interest)
            else -> ""
        }
    }

    // 0， 1
    private fun getProgressForPage(indexValue: Int): Int {
        // Index 0 gives 50 and index 1 gives 100, so a two-page flow reads as halfway and then
        // complete; any other index gives 0.
        return when (indexValue) {
            0 -> 50
            1 -> 100
            else -> 0
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // initTitle and initView read pageOrder, so initData has to fill it first.
        initData()
        observeFinishEvent()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        initView()
    }

    private fun tryExit() {
        val activity = getLifecycleActivity()
        // With edits, one dialog callback saves through saveAndFinish, another finishes without
        // setting a result, and the third does nothing; with no host activity no dialog appears,
        // and without edits the activity just finishes.
        if (checkChanged()) {
            if (activity != null) {
                CommonAlertDialog.showDialogWithTwo(
                    activity,
                    resources.getString(R.string.modify_userinfo_change_mag),
                    resources.getString(R.string.discard_str),
                    resources.getString(R.string.save_str),
                    { _, _ -> saveAndFinish() },
                    { _, _ -> activity.finish() },
                    {},
                    false
                )
            }
        } else {
            activity?.finish()
        }
    }

    private fun saveAndFinish() {
        val intent = Intent()
        // The HashMap is stored as a Serializable extra and can be empty, for example when save is
        // tapped on an untouched flow.
        intent.putExtra(MODIFY_USER_COMBINATION_PAIRS, collectChangedValues())
        setResult(Activity.RESULT_OK, intent)

        getLifecycleActivity()?.finish()
    }

    // Body type and relationship count as changed as soon as any value is chosen, while the other
    // two pages decide through their own checks, matching the per-page conditions in
    // collectChangedValues.
    fun checkChanged(): Boolean {
        for (fg in pageFragments) {
            if (fg is ModifyUserBodyTypeFragment) {
                if (fg.getChooseValue() != null) {
                    return true
                }
            } else if (fg is SpecialHobbyFragment) {
                if (fg.checkChanged()) {
                    return true
                }
            } else if (fg is ModifyUserRelationshipFragment) {
                if (fg.getChooseValue() != null) {
                    return true
                }
            } else if (fg is ModifyUserLookForFragment) {
                if (fg.checkChosenChanged()) {
                    return true
                }
            }
        }

        return false
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }

        // A click on the same view within 1000 ms of the previous one is ignored.
        if (ClickUtils.isFastDoubleClick(v.id, 1000L)) {
            return
        }

        when (v.id) {
            R.id.ctt_left -> {// 点击标题栏左边返回键
                tryExit()
            }

            R.id.modify_user_back, R.id.iv_modify_user_next -> {
                val binding = getBaseViewBinding() ?: return
                if (v.id == R.id.modify_user_back) {
                    val currentItem = binding.vpCombination?.currentItem ?: -1
                    // Keeps the pager within 0..size-1: back at position 0 gives -1 and does
                    // nothing, and with two pages next at position 1 gives 2, which is not below
                    // 2.
                    if (currentItem - 1 >= 0) {
                        binding.vpCombination?.setCurrentItem(currentItem - 1)
                    }
                } else {
                    val currentItem = binding.vpCombination?.currentItem ?: -1
                    if (currentItem + 1 < pageFragments.size) {
                        binding.vpCombination?.setCurrentItem(currentItem + 1)
                    }
                }
            }

            R.id.tv_modify_user_save -> {
                // Save is handled the same way on every page, not only the last one.
                saveAndFinish()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true so this fragment consumes the back press and leaving goes through tryExit.
        tryExit()
        return true
    }

    override fun onDestroyView() {
        // Unregistered before super so the binding can still be reached.
        getBaseViewBinding()?.vpCombination?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    companion object {
        const val MODIFY_USER_COMBINATION_ORDER: String = "modify_user_combination_order"
        const val MODIFY_USER_COMBINATION_PAIRS: String = "modify_user_combination_pairs"
        const val IS_IN_MODIFY_USER_COMBINATION: String = "is_in_modify_user_combination"

        /**
         * These are the values expected in the order list; for example [PAGE_SHAP,
         * PAGE_RELATIONSHIP], which is [1, 3], shows body type first and relationship second.
         */
        const val PAGE_SHAP: Int = 1
        const val PAGE_SPECIAL_HOBBY: Int = 2
        const val PAGE_RELATIONSHIP: Int = 3
        const val PAGE_LOOK_FOR: Int = 4

        fun showForResult(
            baseFragment: BaseFragment?,
            requestCode: Int,
            fromCode: Int,
            orderList: ArrayList<Int>,
            args: Bundle
        ) {
            // The caller's bundle is changed in place and becomes this fragment's arguments;
            // from_code is stored here but is not read in this class.
            TerminalActivity.addWithoutFituiArgs(args)
            args.putInt("from_code", fromCode)
            args.putIntegerArrayList(MODIFY_USER_COMBINATION_ORDER, orderList)
            TerminalActivity.showFragmentForResult(
                baseFragment,
                ModifyUserCombinationFragment::class.java, args, requestCode
            )
        }
    }
}
