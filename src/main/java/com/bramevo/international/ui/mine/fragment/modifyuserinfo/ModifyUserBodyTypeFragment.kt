/*
 * Shows body-shape options from a string array, checks the one matching the user's stored shape,
 * and can return a newly chosen shape id as the activity result. Tapping an option that differs
 * from the stored shape records it in choseTags and enables the title's right button. Tapping the
 * stored shape clears the choice and disables the button again. Back either posts a LiveEventBus
 * event when the screen is part of a combined edit flow, or asks whether to keep a pending choice.
 * getChooseValue exposes the pending id to outside callers.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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

class ModifyUserBodyTypeFragment : MvpFragment<ModifyBodyTypePresenter, FragmentModifyUserinfoTypeLayoutBinding?>() {

    /**
     * Built in initView, one UserTag per array entry and in array order, so adapter positions
     * index straight into it.
     */
    private var shapeTags: ArrayList<UserTag>? = null
    /**
     * Null means no shape different from the stored one has been picked.
     */
    private var choseTags: UserTag? = null

    private var isInModifyCombination = false

    companion object {
        const val BODY_TYPE_PAIRS = "body_type_pairs"
        const val IS_TITLE_SHOW = "is_title_show"
        /**
         * isShowTitle defaults to true here, but initTitle treats a missing argument as false.
         */
        fun showForResult(baseFragment: BaseFragment?, requestCode: Int, fromCode: Int, isShowTitle: Boolean = true) {
            val bundle = Bundle()
            TerminalActivity.addWithoutFituiArgs(bundle)
            bundle.putInt("from_code", fromCode)
            bundle.putBoolean(IS_TITLE_SHOW, isShowTitle)
            TerminalActivity.showFragmentForResult(baseFragment, ModifyUserBodyTypeFragment::class.java, bundle, requestCode)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            // This flag is only read from the arguments. It switches back handling to the event
            // bus instead of the exit dialog.
            isInModifyCombination = it.getBoolean("is_in_modify_user_combination", false)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        initView()
    }

    fun initTitle(): Unit{
        mViewBinding?.let{
            // With the title hidden there is no right button. The choice can then leave only
            // through confirmExit or getChooseValue.
            if(arguments?.getBoolean(IS_TITLE_SHOW,false)==true){
                with(it.topTitle) {
                    setCenterText(R.string.shape)
                    setLeftClickListener {
                        onBackPressed()
                    }
                    setRightClickListener {
                        returnSelectedShape()
                    }
                    setRightTextColor(R.color.color_8FF5F5F5)
                    setRightTextSize(18)
                    setTitleColor(R.color.color_0F0F0F)
                    // The right button starts disabled until onShapeItemClick sees a differing
                    // shape.
                    setRightTextClickable(false)
                }
            }else{
                it.topTitle.toGone()
            }
        }
    }

    fun initView(): Unit {

        mViewBinding?.let { binding ->
            val array = context?.resources?.getStringArray(R.array.array_key_shape) ?: return
            shapeTags = arrayListOf()
            array.forEach {
                val tag = UserTag()
                tag.name = it
                // The id comes from ResourceUtils.getShapeId for the name. checked is 1 only when
                // that id equals the stored shape as a string.
                tag.id = ResourceUtils.getShapeId(it).toString()
                tag.checked = if (TextUtils.equals(UserInfo.getInstance().loginUserInfo?.shape, tag.id.toString())) {
                    1
                } else {
                    0
                }
                shapeTags?.add(tag)
            }
            BodyTypeSelectAdapter(shapeTags) { position ->
                onShapeItemClick(this,binding,position)
            }.apply {
                bindToRecyclerView(binding.rlType)
            }
            binding.rlType.layoutManager = LinearLayoutManager(context)
        }
    }


    override fun onBackPressed(): Boolean {
        // In combination mode, back posts true to "key_event_modify_user_combination_finish" and
        // does not finish or return a result here.
        if (isInModifyCombination) {
            LiveEventBus.get("key_event_modify_user_combination_finish").post(true)
        } else {
            confirmExit()
        }

        return true
    }

    /**
     * Does nothing while choseTags is null. Otherwise it sets RESULT_OK with the id string, then
     * finishes.
     */
    private fun returnSelectedShape(): Unit {
        choseTags?.let { tag ->
            val intent = Intent().apply {
                putExtra(BODY_TYPE_PAIRS, tag.id.toString())
            }
            lifecycleActivity?.let {
                it.setResult(Activity.RESULT_OK, intent)
            }

            finish()
        }

    }

    /**
     * With no pending choice it finishes without a result. Otherwise one dialog button returns the
     * choice through returnSelectedShape, and the other finishes without a result.
     */
    private fun confirmExit(): Unit{
        if(choseTags != null){
            if(lifecycleActivity != null){
                CommonAlertDialog.showDialogWithTwo(lifecycleActivity,
                        resources.getString(R.string.modify_userinfo_change_mag),
                        resources.getString(R.string.discard_str),
                        resources.getString(R.string.save_str),{ dialog: DialogInterface?, which: Int ->
                    returnSelectedShape()

                },{ dialog: DialogInterface?, which: Int ->
                    lifecycleActivity?.finish()
                },{
                    dialog ->
                },false)
            }
        }else{
            lifecycleActivity?.finish()
        }
    }

    fun getChooseValue(): String?{
        // Returns null until a shape different from the stored one is picked.
        return choseTags?.id ?: null
    }

    private fun onShapeItemClick(fragment: ModifyUserBodyTypeFragment,binding: FragmentModifyUserinfoTypeLayoutBinding, position: Int ) {
        var p = position
        var tag: UserTag? = null
        fragment.shapeTags?.let { tags ->
            if (!TextUtils.equals(UserInfo.getInstance().loginUserInfo?.shape, tags[p].id.toString())){
                binding.topTitle.setRightTextColor(R.color.color_78B4FF)
                binding.topTitle.setRightTextClickable(true)
                tag = tags[p]
            } else {
                binding.topTitle.setRightTextColor(R.color.color_8FF5F5F5)
                binding.topTitle.setRightTextClickable(false)
            }
        }
        // Assigned even when tag is null, so tapping the stored shape discards an earlier pick.
        fragment.choseTags = tag
    }

}
