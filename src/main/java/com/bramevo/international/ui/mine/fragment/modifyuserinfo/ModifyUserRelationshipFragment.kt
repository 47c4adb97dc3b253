/*
 * Lets the user pick a relationship status from a list and returns the chosen id to the caller as
 * an activity result. showForResult opens the fragment in a TerminalActivity with a Bundle of
 * arguments. onCreateConfigured reads those arguments, then onInitView builds the title bar and
 * the list. Each tap runs onRelationSelected, which sets selectedTag and turns the save button on
 * or off. Save, back and the exit dialog all go through selectedTag: non-null means there is a new
 * value to return.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.BlueAppLocal
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.DensityUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeModel
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoTypeLayoutBinding
import com.bramevo.international.ui.mine.adapter.RelationshipStatusSelectAdapter
import com.bramevo.international.ui.mine.presenter.modifyuserinfo.ModifyBodyTypePresenter
import com.bramevo.international.ui.profile.model.UserTag
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 修改用户关系状态的Fragment
 *
 */

class ModifyUserRelationshipFragment : MvpFragment<ModifyBodyTypePresenter, FragmentModifyUserinfoTypeLayoutBinding>() {
    /**
     * The tag picked in this session, or null when nothing differs from the user's current mate
     * value; submitSelection and confirmExit both branch on it.
     */
    private var selectedTag: UserTag? = null
    /**
     * Built by initView in the order ResourceUtils returns; adapter positions index straight into
     * this list.
     */
    private var relationTags: ArrayList<UserTag>? = null
    /**
     * When true, back presses post a finish event instead of showing the exit dialog.
     */
    private var isInModifyCombination: Boolean = false

    /**
     * The handlers take the fragment as a parameter, so the view and dialog lambdas only forward
     * to them.
     */
    companion object {
        fun onLeftClick(fragment: ModifyUserRelationshipFragment, v: View) {
            fragment.onBackPressed()
        }

        fun onRightClick(fragment: ModifyUserRelationshipFragment, v: View) {
            fragment.submitSelection()
        }

        /**
         * Picking the value the user already has counts as no change. For example, if mate is "3",
         * tapping the tag with id 3 clears selectedTag and disables save, and tapping id 5 selects
         * it and enables save. If relationTags is null, let yields null and the selection is
         * cleared.
         */
        fun onRelationSelected(fragment: ModifyUserRelationshipFragment, binding: FragmentModifyUserinfoTypeLayoutBinding, i: Int) {
            val newSelected = fragment.relationTags?.let {
                if (!TextUtils.equals(UserInfo.getInstance().loginUserInfo?.mate, it[i].id.toString())) {
                    binding.topTitle.setRightTextShapeModel(fragment.createSelectedShape())
                    binding.topTitle.isRightTextClickable = true
                    return@let it[i]
                }
                else {
                    binding.topTitle.setRightTextShapeModel(fragment.createUnselectedShape())
                    binding.topTitle.isRightTextClickable = false
                    return@let null
                }
            }
            fragment.selectedTag = newSelected
        }

        fun onSaveDialogConfirm(fragment: ModifyUserRelationshipFragment, di: DialogInterface, i: Int) {
            fragment.submitSelection()
        }

        fun onDiscardDialogConfirm(fragment: ModifyUserRelationshipFragment, di: DialogInterface, i: Int) {
            // Discarding closes the host activity without calling setResult.
            fragment.lifecycleActivity?.finish()
        }

        fun onDialogDismiss(di: DialogInterface) {
        }

        /**
         * The arguments are read back by onCreateConfigured and initTitle.
         */
        fun showForResult(
            fragment: BaseFragment?,
            requestCode: Int,
            fromCode: Int,
            isTitleShow: Boolean = true
        ) {
            val args = Bundle()
            TerminalActivity.addWithoutFituiArgs(args)
            args.apply {
                putInt("from_code", fromCode)
                // This stores isTitleShow, so each caller of this method decides whether the
                // title bar is shown.
                putBoolean("is_title_show", isTitleShow)
            }
            TerminalActivity.showFragmentForResult(
                fragment,
                ModifyUserRelationshipFragment::class.java,
                args,
                requestCode
            )
        }

        const val RELATIONSHIP_TYPE_PAIRS = "relationship_type_pairs"
        /**
         * Holds the same key string that showForResult writes as a literal, so initTitle finds the
         * flag.
         */
        const val IS_TITLE_SHOW = "is_title_show"
    }

    /**
     * Returning true consumes the back press in both branches, so the host never handles it by
     * default.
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
     * Start and end colours are equal, so the button gets a solid translucent fill with 14dp
     * corners. This is the disabled look.
     */
    private fun createUnselectedShape() = ShapeModel().apply {
        startColor = resources.getColor(R.color.color_33ffffff)
        endColor = resources.getColor(R.color.color_33ffffff)
        cornerRadius = UiUtils.dip2px(context, 14F).toFloat()
        textColor = resources.getColor(R.color.color_EDFFFFFF)
    }

    /**
     * The enabled look: the same 14dp shape filled with a solid blue. onRelationSelected switches
     * between the two shapes.
     */
    private fun createSelectedShape() = ShapeModel().apply {
        startColor = resources.getColor(R.color.color_4966FF)
        endColor = resources.getColor(R.color.color_4966FF)
        cornerRadius = UiUtils.dip2px(context, 14F).toFloat()
        textColor = resources.getColor(R.color.color_EDFFFFFF)
    }

    /**
     * 有选中的新值时返回结果并关闭页面
     */
    private fun submitSelection() {
        // Does nothing while selectedTag is null. Otherwise the tag id, as a string, goes under
        // RELATIONSHIP_TYPE_PAIRS with RESULT_OK before the fragment finishes.
        selectedTag?.let { tag ->
            val data = Intent()
            data.putExtra(RELATIONSHIP_TYPE_PAIRS, tag.id.toString())
            lifecycleActivity?.setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * 当有新值需要保存时弹窗确定退出，没有的话直接退出
     */
    private fun confirmExit() {
        // With no pending selection, leaving needs no confirmation. Otherwise the dialog's save
        // handler submits the selection and its discard handler closes the activity.
        if (selectedTag == null) {
            lifecycleActivity?.finish()
        } else if (lifecycleActivity != null) {
            CommonAlertDialog.showDialogWithTwo(lifecycleActivity,
                resources.getString(R.string.modify_userinfo_change_mag),
                resources.getString(R.string.discard_str),
                resources.getString(R.string.save_str),
                { di, i -> onSaveDialogConfirm(this, di, i) },
                { di, i -> onDiscardDialogConfirm(this, di, i) },
                { di -> onDialogDismiss(di) },
                false
            )
        }
    }

    fun getChooseValue(): String? {
        return selectedTag?.id ?: null
    }

    /**
     * 显示或者隐藏顶部标题栏
     */
    fun initTitle() {
        // IS_TITLE_SHOW defaults to false when absent, so the bar is hidden unless showForResult
        // or another caller set it.
        mViewBinding?.let {
            if (arguments?.getBoolean(IS_TITLE_SHOW, false) == true) {
                it.topTitle.titleColor = R.color.transparent
                it.topTitle.setCenterText(R.string.relation_status)
                it.topTitle.rightTextSize = 12
                it.topTitle.setLeftClickListener { v -> onLeftClick(this, v) }
                it.topTitle.setRightClickListener { v -> onRightClick(this, v) }
                it.topTitle.rightTextView?.apply {
                    // The cast requires the right text view to sit in a RelativeLayout. Assigning
                    // the changed params back applies the wrap-content height and 16dp end margin.
                    val params = it.topTitle.rightTextView?.let { textView ->
                        (textView.layoutParams as RelativeLayout.LayoutParams).also { lp ->
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            lp.marginEnd = DensityUtils.dip2px(this@ModifyUserRelationshipFragment.context, 16F)
                        }
                    }
                    layoutParams = params
                }
                it.topTitle.setRightTextShapeModel(createUnselectedShape())
                it.topTitle.setRightTextColor(R.color.color_EDFFFFFF)
                it.topTitle.titleColor = R.color.color_0F0F0F
                // Save stays disabled until onRelationSelected sees a value different from the
                // current one.
                it.topTitle.isRightTextClickable = false
            } else {
                it.topTitle.toGone()
            }
        }
    }

    fun initView() {
        // Stops before touching resources if the fragment is no longer attached.
        context ?: return
        mViewBinding?.let { binding ->
            ResourceUtils.getRelationList(context, BlueAppLocal.getDefault())?.let {
                relationTags = arrayListOf()
                for (relation in it) {
                    relationTags?.add(
                        UserTag().apply {
                            name = relation
                            id = ResourceUtils.getRelationId(relation).toString()
                            // The item matching the user's current mate starts checked, so the
                            // list opens on the existing value.
                            checked = if (TextUtils.equals(UserInfo.getInstance().loginUserInfo?.mate, id.toString())) 1 else 0
                        }
                    )
                }
                // The adapter reports a position, which onRelationSelected uses as an index into
                // relationTags.
                RelationshipStatusSelectAdapter(relationTags) { i ->
                    onRelationSelected(this@ModifyUserRelationshipFragment, binding, i)
                }.bindToRecyclerView(binding.rlType)

                binding.rlType.layoutManager = LinearLayoutManager(context)
            }

        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            // Read here rather than in showForResult's arguments. The flag is false unless some
            // other caller put it in the Bundle.
            isInModifyCombination =
                it.getBoolean("is_in_modify_user_combination", false)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The title is set up first, so the save button starts disabled before the list can report
        // a tap.
        initTitle()
        initView()
    }
}
