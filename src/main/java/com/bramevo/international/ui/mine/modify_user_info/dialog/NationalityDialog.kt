/*
 * Shows a single-select nationality list and reports a changed choice over an event bus.
 * onInitView wires the title, close, skip and next controls, then initData builds the list and
 * records the logged-in user's current nation as initialNationId. Every close or back path goes
 * through checkUnsavedChanges, which compares the adapter's current selection with initialNationId
 * and either closes at once or asks whether to save. postModifyEvent posts only when the selection
 * differs from the initial nation. The companion's show packs the incoming data into a Bundle and
 * opens this fragment in a transparent host activity.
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
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.constant.BluedConstant
import com.bramevo.international.databinding.DialogCommonNationalityBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyTagModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.adapter.ModifyNationalitySingleSelectListAdapter
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *  功能：设置——个人资料—— 国籍
 */
class NationalityDialog() : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonNationalityBinding>() {

    /**
     * Stays null until onInitView creates it, and getMAdapter and setMAdapter can read or replace
     * it later.
     */
    private var adapter: ModifyNationalitySingleSelectListAdapter? = null
    private var modelList= mutableListOf<ModifyTagModel>()
    /**
     * Set in initData only when the user's nation string exactly matches a list id. Otherwise it
     * stays null, and both the close check and postModifyEvent compare against it.
     */
    private var initialNationId: String? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.NATIONALITY)

        // Makes the host window neither resize nor pan when a soft keyboard appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        mViewBinding?.also {
            // postModifyEvent uses the same value 16 as the event type.
            jumpId = 16


            showNextBtnIfNeed(it.bottomView.nextView)

            it.titleView.setTitle(getString(R.string.bd_profile_nation))
            it.titleView.setSubTitle(getString(R.string.bd_profile_nation_des))

            it.titleView.setImageOnClickedListener(View.OnClickListener {
                checkUnsavedChanges()
            })
            it.outClose.setOnClickListener(View.OnClickListener {
                checkUnsavedChanges()
                return@OnClickListener
            })

            // Skip closes without posting an event, so any changed selection is dropped, and the
            // action is reported as "skip".
            it.bottomView.setSkipOnClickedListener {
                closeDialogAndShowNext()
                onSaveBtnClick("skip")
            }

            // canSaveChanges returns true, so this branch always runs. It posts any change before
            // closing and reporting "next_save".
            it.bottomView.setNextOnClickedListener {
                if (canSaveChanges()) {
                    postModifyEvent()
                    closeDialogAndShowNext()
                    onSaveBtnClick("next_save")
                }
            }

            adapter = ModifyNationalitySingleSelectListAdapter(null)
            it.recycleView.adapter = adapter
            it.recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
        }

        initData()
    }

    override fun onReleaseView() {
        mViewBinding?.also {
            it.titleView.onReleaseView()
            it.bottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    private fun canSaveChanges(): Boolean {
        return true
    }

    private fun initData() {
        // Names, ids and flag resources are paired by position. The inline id list has 41 entries.
        val countryEN = resources.getStringArray(R.array.country_array_all)
        val countryIdList = "1_784,3_012,1_048,3_818,1_368,1_400,1_414,1_422,3_434,3_504,1_512,1_275,1_634,1_682,3_729,1_760,3_788,1_887,1_410,1_356,1_462,1_524,1_586,1_144,1_764,1_458,1_702,1_360,1_050,2_040,2_276,1_795,2_031,2_528,1_792,1_860,1_392,1_608,5_840,1_704,1_999".split(",".toRegex()).toTypedArray()

        modelList.clear()
        var currentCountryEntity: ModifyTagModel? = null
        var index = 0
        countryEN.forEach {
            // Only positions present in the names, the ids and the flags become entries. For
            // example, with 45 names and 41 ids, the last 4 names are skipped. index still
            // advances for skipped names.
            if (index < BluedConstant.COUNTRY_FLAG_ALL.size && index < countryIdList.size) {
                val countryEntity = ModifyTagModel()
                countryEntity.name = it
                countryEntity.id = countryIdList[index]
                countryEntity.resId = BluedConstant.COUNTRY_FLAG_ALL[index]
                // If there is no logged-in user, the run block is skipped. A null nation matches
                // no id. If ids were duplicated, the last match would win.
                UserInfo.getInstance().loginUserInfo
                    .takeIf {
                        TextUtils.equals(UserInfo.getInstance().loginUserInfo?.nation, "${countryEntity.id}")
                    }?.run {
                        initialNationId = UserInfo.getInstance().loginUserInfo?.nation
                        currentCountryEntity = countryEntity
                    }
                modelList.add(countryEntity)
            }
            index++
        }

        // currentCountryEntity may be null, in which case nothing is preselected.
        adapter?.setCurrentSelect(currentCountryEntity)
        adapter?.setNewData(modelList)
    }

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }


    private fun checkUnsavedChanges() {
        // TextUtils.equals treats two nulls as equal. So when there is no initial nation and no
        // selection, the dialog closes without a prompt.
        if (TextUtils.equals(adapter?.currentSelect?.id, initialNationId)) {
            closeDialogCommon()
        } else {
            // The first listener posts the change, closes and reports "cancel". The second
            // listener closes and discards the change.
            CommonAlertDialog.showDialogWithTwo(
                activity,
                resources.getString(R.string.bd_explore_Invisible_request_title),
                resources.getString(R.string.bd_explore_Invisible_request_desc),
                resources.getString(R.string.bd_message_group_filter_alert_cancel),
                resources.getString(R.string.bd_message_group_filter_alert_save),
                DialogInterface.OnClickListener { dialog, which ->
                    if (canSaveChanges()) {
                        postModifyEvent()
                        closeDialogCommon()
                        onSaveBtnClick("cancel")
                    }
                },
                DialogInterface.OnClickListener { dialog, which ->
                    closeDialogCommon()
                },
                null,
                false
            )
        }
    }

    private fun postModifyEvent() {
        // Stops an unchanged selection from being posted, including when both ids are null.
        if (TextUtils.equals(adapter?.currentSelect?.id, initialNationId)) {
            return
        }
        val modifyDialogModel = ModifyDialogModel()
        modifyDialogModel.type = 16
        modifyDialogModel.tagId = adapter?.currentSelect?.id
        // Subscribers to "KEY_EVENT_MODIFY_CHANGE" receive type 16 and the selected id, which may
        // be null if nothing is selected.
        LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(modifyDialogModel)
    }


    fun getMAdapter(): ModifyNationalitySingleSelectListAdapter? {
        return adapter
    }

    fun setMAdapter(mAdapter: ModifyNationalitySingleSelectListAdapter?) {
        adapter = mAdapter
    }

    /**
     * Routes back presses through the unsaved-change check instead of closing directly, and
     * returns true.
     */
    override fun onBackPressed(): Boolean {

        checkUnsavedChanges()

        return true
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            // onModifyDialogShow runs before the fragment opens. data may be null and is stored
            // under "cacheData".
            ModifyUtils.onModifyDialogShow(data)

            val bundle = Bundle()
            bundle.putSerializable("cacheData", data)

            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, NationalityDialog::class.java, bundle)
        }
    }
}
