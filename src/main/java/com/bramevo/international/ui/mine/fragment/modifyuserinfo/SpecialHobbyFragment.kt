/*
 * Shows special hobbies in a sectioned grid, lets the user check them, and returns the resulting
 * selection string as an activity result. State lives in the MeetAndSpecialManager singleton:
 * getSpecialHobbyData seeds it from the list passed in the arguments, the adapter shows its
 * specialHobbyModleList, and selectIdAndType is the value that is compared and returned.
 * onInitView snapshots selectIdAndType after binding the adapter. checkChanged compares against
 * that snapshot to decide whether save is enabled and whether leaving needs a confirm dialog.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoTypeLayoutBinding
import com.bramevo.international.ui.mine.adapter.SpecialHobbyAdapter
import com.bramevo.international.ui.mine.manager.MeetAndSpecialManager
import com.bramevo.international.ui.mine.model.SpecialHobbyModle
import com.bramevo.international.ui.mine.presenter.SpecialPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 显示特殊爱好的Fragment
 */

class SpecialHobbyFragment : MvpFragment<SpecialPresenter, FragmentModifyUserinfoTypeLayoutBinding>() {

    /**
     * Created in onInitView; onItemChecked reads the adapter's data through it.
     */
    private var hobbyAdapter : SpecialHobbyAdapter?= null

    companion object {

        /**
         * The list is cast to ArrayList for the Bundle, so it must be an ArrayList or null.
         */
        fun show(
            fragment: BaseFragment?,
            _selectSpecialHobbyModleList: List<SpecialHobbyModle?>?,
            request_code: Int,
            isTitleShow:Boolean = true
        ) {
            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            args.putBoolean(IS_TITLE_SHOW, isTitleShow)
            args.putParcelableArrayList(SPECIAL_HOBBY_MODEL_LIST, _selectSpecialHobbyModleList as ArrayList<SpecialHobbyModle?>?)
            TerminalActivity.showFragmentForResult(
                fragment,
                SpecialHobbyFragment::class.java,
                args,
                request_code
            )
        }

        const val SPECIAL_HOBBY_MODEL_LIST = "special_hobby_model_list"
        const val IS_TITLE_SHOW = "is_title_show"

        fun onLeftClick(fragment: SpecialHobbyFragment, v: View) {
            fragment.onBackPressed()
        }

        fun onRightClick(fragment: SpecialHobbyFragment, v: View) {
            fragment.submitSelection()
        }

        /**
         * Edits are applied only while the list is idle and not laying out, because changing data
         * or notifying the adapter mid-layout makes RecyclerView throw. Taps at other times are
         * dropped. Afterwards, save is enabled in blue only if checkChanged sees the manager's
         * string differ from the snapshot.
         */
        fun onItemChecked(binding: FragmentModifyUserinfoTypeLayoutBinding, fragment: SpecialHobbyFragment, isCheck: Boolean, i: Int) {
            val recyclerView = binding.rlType
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                && !recyclerView.isComputingLayout) {
                val bean = fragment.hobbyAdapter?.data?.get(i) as SpecialHobbyModle
                bean.isCheck = isCheck
                fragment.hobbyAdapter?.notifyDataSetChanged()
                if (fragment.checkChanged()) {
                    binding.topTitle.setRightTextColor(R.color.color_78B4FF)
                    binding.topTitle.isRightTextClickable = true
                }
                else {
                    binding.topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                    binding.topTitle.isRightTextClickable = false
                }
            }
        }

        private fun onSaveDialogConfirm(fragment: SpecialHobbyFragment, di: DialogInterface, i: Int) {
            fragment.submitSelection()
        }

        /**
         * Gets the activity captured in confirmExit, and closes it without setting a result.
         */
        private fun onDiscardDialogConfirm(activity: Activity?, di: DialogInterface, i: Int) {
            activity?.finish()
        }

        private fun onDialogDismiss(di: DialogInterface) {}

    }

    /**
     * Returns true so the host never runs its default back handling.
     */
    override fun onBackPressed(): Boolean {
        if (isInModifyCombination) {
            LiveEventBus.get("key_event_modify_user_combination_finish")
                .post(true)
        } else {
            confirmExit()
        }
        return true
    }

    /**
     * Baseline for checkChanged, set once in onInitView after the manager is loaded.
     */
    private var originalSelectIdAndType = ""

    /**
     * Sends whatever selectIdAndType the manager holds under "CHOSEN_STRING" with RESULT_OK, then
     * closes the host activity.
     */
    private fun submitSelection() {
        val data = Intent()
        data.putExtra("CHOSEN_STRING", MeetAndSpecialManager.get().selectIdAndType)
        setResult(Activity.RESULT_OK, data)
        lifecycleActivity?.finish()
    }

    /**
     * Preselected hobbies from the arguments. They are handed to getSpecialHobbyData before the
     * adapter is built.
     */
    private var selectedHobbyModels: List<SpecialHobbyModle>? = null

    /**
     * A changed selection opens the save-or-discard dialog; an unchanged one closes the activity
     * directly. Nothing happens if the fragment has no activity.
     */
    private fun confirmExit() {
        val activity = lifecycleActivity
        if (checkChanged()) {
            activity?.run {
                CommonAlertDialog.showDialogWithTwo(this,
                    this@SpecialHobbyFragment.resources.getString(R.string.modify_userinfo_change_mag),
                    this@SpecialHobbyFragment.resources.getString(R.string.discard_str),
                    this@SpecialHobbyFragment.resources.getString(R.string.save_str),
                    { di, i -> onSaveDialogConfirm(this@SpecialHobbyFragment, di, i) },
                    { di, i -> onDiscardDialogConfirm(activity, di, i) },
                    { di -> onDialogDismiss(di) },
                    false
                )
            }
        } else activity?.finish()
    }

    /**
     * Compares strings rather than individual items. Checking and then unchecking the same hobby
     * counts as unchanged only if the manager's string returns to its original value.
     */
    fun checkChanged(): Boolean {
        return MeetAndSpecialManager.get().selectIdAndType != originalSelectIdAndType
    }

    private var isInModifyCombination: Boolean = false

    /**
     * 显示或者隐藏顶部标题栏
     */
    fun initTitle() {
        mViewBinding?.let {
            // Hidden unless the argument is true. show defaults it to true.
            if (arguments?.getBoolean(IS_TITLE_SHOW, false) == true) {
                it.topTitle.titleColor = R.color.transparent
                it.topTitle.setCenterText(R.string.modify_user_special_interest)
                it.topTitle.rightTextSize = 18
                it.topTitle.setLeftClickListener { v -> onLeftClick(this, v) }
                it.topTitle.setRightClickListener { v -> onRightClick(this, v) }
                it.topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                // Starts disabled; onItemChecked enables it once checkChanged is true.
                it.topTitle.isRightTextClickable = false
            } else {
                it.topTitle.toGone()
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            isInModifyCombination =
                it.getBoolean("is_in_modify_user_combination", false)
            // Read in onCreateConfigured so the list is ready when onInitView seeds the manager.
            selectedHobbyModels = it.getParcelableArrayList(SPECIAL_HOBBY_MODEL_LIST)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        mViewBinding?.let { binding ->
            MeetAndSpecialManager.get().getSpecialHobbyData(selectedHobbyModels)
            hobbyAdapter = SpecialHobbyAdapter(MeetAndSpecialManager.get().specialHobbyModleList) { isCheck, i ->
                onItemChecked(binding, this, isCheck, i)
            }
            hobbyAdapter?.let {
                // Three spans per row. Type 1 items fill one span each, so three fit on a row.
                val manager = GridLayoutManager(lifecycleActivity, 3)
                manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    // 类型为 1 的条目占一格，其余条目占满整行
                    override fun getSpanSize(position: Int): Int {
                        val type = it.getItemViewType(position)
                        return if (type == 1) {
                            1
                        } else {
                            // Reading spanCount instead of a fixed 3 keeps full-width rows correct
                            // if the column count changes.
                            manager.spanCount
                        }
                    }
                })

                it.bindToRecyclerView(binding.rlType)
                binding.rlType.layoutManager = manager
                binding.rlType.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 6, 6, 0))
                it.expandAll()

                // Taken after getSpecialHobbyData and the adapter setup, so the preselected state
                // is the baseline and does not count as a change.
                originalSelectIdAndType = MeetAndSpecialManager.get().selectIdAndType
            }
        }
        checkChanged()
    }

}
