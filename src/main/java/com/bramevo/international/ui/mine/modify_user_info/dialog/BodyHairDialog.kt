/*
 * Builds the option list from the hair_array resource and preselects the option whose id matches
 * the hair stored for the logged-in user. A change event is posted only when the chosen id differs
 * from that saved id. Back, the title icon and the outside close all go through
 * checkUnsavedSelection, which asks whether to save a differing choice before closing. Skip and
 * Next leave through closeDialogAndShowNext instead, so the guide can move on. show() is the entry
 * point and hands its model to the base dialog as the cacheData argument.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommonRoleBinding
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyTagModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.adapter.ModifySingleSelectListAdapter
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/** Picks the user's body hair (hair_array); the choice goes out as change 17 with its id. */
class BodyHairDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonRoleBinding>() {
    var adapter: ModifySingleSelectListAdapter? = null
    /**
     * Set only when the stored hair matched an option. Otherwise it stays null, so any option
     * picked then counts as unsaved.
     */
    private var savedHairId: String? = null

    private fun checkUnsavedSelection() {
        // With no adapter or no selection the id is null, which equals a null savedHairId. So when
        // nothing is picked and nothing was saved, the dialog closes at once.
        if (!TextUtils.equals(adapter?.currentSelect?.id, savedHairId)) {
            // The second (save) button posts the choice before closing, and the first (cancel)
            // button only closes. Both end any guide through closeDialogCommon.
            CommonAlertDialog.showDialogWithTwo(
                activity, getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_message_group_filter_alert_cancel),
                getString(R.string.bd_message_group_filter_alert_save), { _: DialogInterface?, _: Int ->
                    submitSelectedHair()
                    closeDialogCommon()
                    onSaveBtnClick("cancel")
                }, { _: DialogInterface?, _: Int -> closeDialogCommon() }, null, false
            )
        } else {
            closeDialogCommon()
        }
    }

    override fun getTargetView(): View? = mViewBinding?.llRoot

    override fun onBackPressed(): Boolean {
        checkUnsavedSelection()
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // ADJUST_NOTHING keeps the bottom panel where it is if a keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mViewBinding?.let { binding ->
            setJumpId(17)
            showNextBtnIfNeed(binding.bottomView.nextView)
            binding.titleView.setTitle(getString(R.string.bd_profile_hair))
            binding.titleView.setImageOnClickedListener { checkUnsavedSelection() }
            binding.outClose?.setOnClickListener { checkUnsavedSelection() }
            binding.bottomView.setSkipOnClickedListener {
                closeDialogAndShowNext()
                onSaveBtnClick("skip")
            }
            binding.bottomView.setNextOnClickedListener {
                submitSelectedHair()
                closeDialogAndShowNext()
                onSaveBtnClick("next_save")
            }
            adapter = ModifySingleSelectListAdapter(fragmentActive)
            binding.recycleView.adapter = adapter
            binding.recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
        }
        // Runs after the adapter is created, because initData fills it.
        initData()
    }

    override fun onReleaseView() {
        mViewBinding?.let {
            it.titleView.onReleaseView()
            it.bottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    private fun submitSelectedHair() {
        // An unchanged choice sends nothing, so Next without a new pick acts like Skip apart from
        // the tracked type.
        if (TextUtils.equals(adapter?.currentSelect?.id, savedHairId)) {
            return
        }
        val modifyDialogModel = ModifyDialogModel()
        modifyDialogModel.type = 17
        modifyDialogModel.tagId = adapter?.currentSelect?.id
        LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(modifyDialogModel)
    }

    private fun initData() {
        val hairs = context?.resources?.getStringArray(R.array.hair_array) ?: return
        // The stored hair value is turned into a string so it can be compared with the ids that
        // ResourceUtils.getHairId returns for each entry.
        val saved = UserInfo.getInstance().loginUserInfo?.hair?.toString()
        val list = ArrayList<ModifyTagModel>()
        var selected: ModifyTagModel? = null
        for (hair in hairs) {
            val model = ModifyTagModel()
            model.name = hair
            model.id = ResourceUtils.getHairId(hair)
            if (TextUtils.equals(saved, model.id)) {
                selected = model
                savedHairId = saved
            }
            list.add(model)
        }
        // currentSelect is set before setNewData, so the first draw already shows the check.
        adapter?.currentSelect = selected
        adapter?.setNewData(list)
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            // ModifyUtils.onModifyDialogShow receives the model first. data may be null, and in
            // that case the base dialog slides the panel in.
            ModifyUtils.onModifyDialogShow(data)
            val cacheData = Bundle()
            cacheData.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(cacheData)
            TransparentActivity.showFragment(context, BodyHairDialog::class.java, cacheData)
        }
    }
}
