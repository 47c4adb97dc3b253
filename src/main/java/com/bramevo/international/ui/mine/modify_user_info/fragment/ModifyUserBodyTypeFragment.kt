/*
 * Shows the body-shape options from a string resource and returns the chosen shape's id to the
 * caller as an activity result. initView turns each resource entry into a UserTag and pre-checks
 * the one that matches the logged-in user's stored shape. The adapter's click callback then feeds
 * onShapeSelected. selectedTag holds the state the other methods share: it is non-null only when
 * the picked shape differs from the stored one, and Save, the exit dialog and getChooseValue all
 * depend on it. In combination mode, back posts an event on LiveEventBus instead of prompting.
 */
package com.bramevo.international.ui.mine.modify_user_info.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoTypeLayoutBinding
import com.bramevo.international.ui.mine.adapter.BodyTypeSelectAdapter
import com.bramevo.international.ui.mine.presenter.modifyuserinfo.ModifyBodyTypePresenter
import com.bramevo.international.ui.profile.model.UserTag
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class ModifyUserBodyTypeFragment : MvpFragment<ModifyBodyTypePresenter, FragmentModifyUserinfoTypeLayoutBinding>() {

    /**
     * Built in initView. It stays null if the context or the string array is unavailable, and then
     * onShapeSelected leaves selectedTag null.
     */
    private var shapeTags: ArrayList<UserTag>? = null
    private var selectedTag: UserTag? = null
    /**
     * Read from the is_in_modify_user_combination argument and false when that argument is absent;
     * showForResult does not set it.
     */
    private var inCombinationMode = false

    companion object {

        const val BODY_TYPE_PAIRS= "body_type_pairs"
        const val IS_TITLE_SHOW = "is_title_show"

        fun showForResult(baseFragment: BaseFragment?, requestCode: Int, fromCode: Int,isTitleShow :Boolean=true) {
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            bundle.putInt("from_code", fromCode)
            bundle.putBoolean(IS_TITLE_SHOW, isTitleShow)
            TerminalActivity.showFragmentForResult(baseFragment, ModifyUserBodyTypeFragment::class.java, bundle, requestCode)
        }
    }

    private fun returnSelectedShape() {
        // With no selection (nothing picked, or the stored shape picked again) this does nothing,
        // so Save cannot close the screen.
        if (selectedTag != null) {
            val intent = Intent()
            intent.putExtra(BODY_TYPE_PAIRS, (selectedTag!!.id).toString())
            // -1 is the value of Activity.RESULT_OK. The id is sent as a string under
            // BODY_TYPE_PAIRS.
            activity?.setResult(-1, intent)
            finish()
        }
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onSaveClick(view: View?) {
        returnSelectedShape()
    }

    private fun onShapeSelected(binding: FragmentModifyUserinfoTypeLayoutBinding, position: Int) {
        var stag: UserTag? = null
        if (shapeTags != null) {
            val loginUserInfo = UserInfo.getInstance().loginUserInfo
            // Picking the stored shape again disables Save and clears selectedTag. For example, if
            // the stored shape is "3", tapping the tag with id 3 leaves selectedTag null, while
            // tapping any other tag makes it the selection. position must be a valid index into
            // shapeTags.
            if (!TextUtils.equals(loginUserInfo?.shape, shapeTags!![position].id.toString())) {
                binding.topTitle.setRightTextColor(R.color.color_78B4FF)
                binding.topTitle.setRightTextClickable(true)
                stag = shapeTags!![position]
            } else {
                binding.topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                binding.topTitle.setRightTextClickable(false)
            }
        }
        selectedTag = stag
    }

    private fun confirmExit() {
        val activity = activity
        // A non-null selectedTag is the only change signal here, so a pending pick triggers the
        // save-or-discard prompt. Dismissing the dialog runs an empty handler and the screen stays
        // open.
        if (selectedTag != null) {
            if (activity != null) {
                CommonAlertDialog.showDialogWithTwo(activity, resources.getString(R.string.modify_userinfo_change_mag), resources.getString(R.string.bd_message_group_filter_alert_cancel), resources.getString(R.string.bd_message_group_filter_alert_save), DialogInterface.OnClickListener { dialog, which -> onSaveConfirmed(dialog, which) }, DialogInterface.OnClickListener { dialog, which -> onDiscardConfirmed(dialog, which) }, DialogInterface.OnCancelListener { dialog -> onCancelDialog(dialog) }, false)
            }
        } else {
            if (activity != null) {
                activity.finish()
            }
        }
    }


    private fun onSaveConfirmed(dialog: DialogInterface, which: Int) {
        returnSelectedShape()
    }

    private fun onDiscardConfirmed(dialog: DialogInterface, which: Int) {
        val activity = activity
        if (activity != null) {
            activity.finish()
        }
    }


    private fun onCancelDialog(dialog: DialogInterface) {}

    private fun initTitle() {
        val binding: FragmentModifyUserinfoTypeLayoutBinding? = mViewBinding
        if (binding != null) {
            // The title is hidden unless the flag is present and true. Save starts disabled until
            // onShapeSelected enables it.
            if(arguments?.getBoolean(IS_TITLE_SHOW,false)==true){
                binding.topTitle.setCenterText(R.string.shape)
                binding.topTitle.setLeftClickListener { v: View? -> onBackClick(v) }
                binding.topTitle.setRightClickListener { v: View? -> onSaveClick(v) }
                binding.topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                binding.topTitle.setRightTextSize(18)
                binding.topTitle.setTitleColor(R.color.color_0F0F0F)
                binding.topTitle.setRightTextClickable(false)
            }else{
                binding.topTitle.toGone()
            }
        }
    }

    private fun initView() {
        val binding: FragmentModifyUserinfoTypeLayoutBinding? = mViewBinding
        if (binding != null) {
            val context = context
            val shapeArray = context?.resources?.getStringArray(R.array.array_key_shape)
            if (shapeArray != null) {
                shapeTags = ArrayList()
                for (i in shapeArray.indices) {
                    val name = shapeArray[i]
                    val tag = UserTag()
                    tag.name = name
                    // Each tag's id comes from the shape name through ResourceUtils and is later
                    // compared as a string with the user's stored shape.
                    tag.id = (ResourceUtils.getShapeId(name)).toString()
                    val loginUserInfo = UserInfo.getInstance().loginUserInfo
                    // checked is 1 for the tag that matches the stored shape and 0 for all others,
                    // which gives the adapter its initial selection.
                    tag.checked = if (TextUtils.equals(loginUserInfo?.shape, tag.id.toString())) 1 else 0
                    shapeTags?.add(tag)
                }

                BodyTypeSelectAdapter(shapeTags) { position -> onShapeSelected(binding, position) }.bindToRecyclerView(binding.rlType)
                binding.rlType.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    /**
     * Returns the pending shape id as a string, or null when no shape differing from the stored
     * one is selected.
     */
    fun getChooseValue(): String? {
        if(selectedTag!=null){
            return selectedTag!!.id?.let { it.toString() }
        }else{
            return null
        }

    }

    override fun onBackPressed(): Boolean {
        // In combination mode, back skips the save prompt and posts true under
        // key_event_modify_user_combination_finish. In both modes it returns true to mark back as
        // handled.
        if (inCombinationMode) {
            LiveEventBus.get<Boolean>("key_event_modify_user_combination_finish").post(true)
        } else {
            confirmExit()
        }
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        arguments?.let {
            inCombinationMode = it.getBoolean("is_in_modify_user_combination", false)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        initTitle()
        initView()
    }
}
