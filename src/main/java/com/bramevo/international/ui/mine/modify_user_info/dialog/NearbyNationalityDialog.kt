/*
 * Shows a single-select list of nationalities and saves the chosen one to the user's profile. The
 * list is built by matching, by index, a string-array resource, a comma-separated id string and a
 * flag array, and the logged-in user's current nation is preselected. Picking an item enables the
 * next button through the adapter callback. Pressing next sends the selection to the presenter
 * only if it differs from the nation found at load time; otherwise it just closes. The presenter's
 * reply comes back through showDataToUI, which closes the dialog and posts a change event on the
 * modify-change bus.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.constant.BluedConstant
import com.bramevo.international.databinding.DialogCommonNationalityBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyTagModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.adapter.ModifyNationalitySingleSelectListAdapter
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList
import java.util.HashMap

class NearbyNationalityDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonNationalityBinding>() {
    /**
     * Created in onInitView. Its currentSelect holds the chosen ModifyTagModel, which is read by
     * the submit step and by every tracking call.
     */
    var mAdapter: ModifyNationalitySingleSelectListAdapter? = null
    /**
     * Refilled by initData, which clears it first so that loading again does not duplicate
     * entries.
     */
    private var nationalityList = ArrayList<ModifyTagModel>()
    /**
     * Set only when the user's nation matches one of the listed ids. If it stays null, any
     * non-null selection counts as a change.
     */
    private var initialNation: String? = null

    private fun isSaveAllowed(): Boolean {
        return true
    }

    /**
     * TextUtils.equals treats two nulls as equal, so with no selection and no initial nation the
     * dialog only closes. A changed selection becomes a single "nation" entry, with an empty
     * string when the selection is null.
     */
    private fun submitNationality() {
        val currentNationality = mAdapter?.currentSelect?.id
        
        if (!TextUtils.equals(currentNationality, initialNation)) {
            val hashMap = HashMap<String, String>()
            hashMap["nation"] = mAdapter?.currentSelect?.id ?: ""

            val params = ArrayList<Pair<String, String>>()
            // Converts the map entries into the Pair list form that modifyUserInfo takes.
            for ((key, value) in hashMap) {
                params.add(Pair(key, value))
            }
            getPresenter()?.modifyUserInfo(TypeUtils.cast(params))
        } else {
            closeDialogCommon()
        }

    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // type must be a numeric string, because toInt throws on anything else. Only type 9 is
        // acted on; every other value passes through to the base class only.
        when (type.toInt()) {
            9 -> {
                closeDialogCommon()
                LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").post(ModifyDialogModel().apply { this.type = 6 })
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoExploreUtils.pushMessage(ExploreProtos.Event.CHOOSE_NATIONALITY_POP_SHOW)
        // ADJUST_NOTHING stops the window from resizing or panning when a soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mViewBinding?.apply {
            setJumpId(16)
            showNextBtnIfNeed(bottomView.nextView)

            titleView.setTitle(getString(R.string.bd_profile_nation))
            titleView.setSubTitle(getString(R.string.bd_profile_nation_des))

            titleView.setImageOnClickedListener {
                closeDialogCommon()
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.CHOOSE_NATIONALITY_POP_BTN_CLICK, mAdapter?.currentSelect?.id, ExploreProtos.ButtonType.CLOSE)

            }
            outClose.setOnClickListener({
                closeDialogCommon()
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.CHOOSE_NATIONALITY_POP_BTN_CLICK, mAdapter?.currentSelect?.id, ExploreProtos.ButtonType.CLOSE)
            })

            bottomView.setSkipOnClickedListener {
                closeDialogCommon()
                onSaveBtnClick("skip")
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.CHOOSE_NATIONALITY_POP_BTN_CLICK, mAdapter?.currentSelect?.id, ExploreProtos.ButtonType.SKIP)
            }
            bottomView.setNextTitle(getString(R.string.bd_Profile_Guide_Button_4))
            bottomView.setNextOnClickedListener{
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.CHOOSE_NATIONALITY_POP_BTN_CLICK, mAdapter?.currentSelect?.id, ExploreProtos.ButtonType.SAVE)
                if (isSaveAllowed().not()) return@setNextOnClickedListener

                submitNationality()
            }

            // The starting enabled state follows whether the user already has a nation. After
            // that, the adapter callback updates it on each selection change.
            if (UserInfo.getInstance().loginUserInfo?.nation.isNullOrEmpty()) {
                bottomView.setNextEnabled(false)
            }  else {
                bottomView.setNextEnabled(true)
            }
            
            // The callback reads the selection back from mAdapter and enables next only while
            // something is selected.
            mAdapter = ModifyNationalitySingleSelectListAdapter {
                if (mAdapter?.currentSelect != null) {
                    bottomView.setNextEnabled(true)
                } else {
                    bottomView.setNextEnabled(false)
                }
            }

            recycleView.adapter = mAdapter
            recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 0, 0))
        }

        // Must run after mAdapter is assigned, because initData pushes the selection and the list
        // into it through safe calls that would otherwise do nothing.
        initData()
    }

    private fun initData() {
        val nationalityArray = ResourceUtils.getStringArray(R.array.country_array_all)
        // Nation ids, indexed in step with the country names and flags
        val nationalityIds = Regex(",").split(
            "1_784,3_012,1_048,3_818,1_368,1_400,1_414,1_422,3_434,3_504,1_512,1_275,1_634,1_682,3_729,1_760,3_788,1_887,1_410,1_356,1_462,1_524,1_586,1_144,1_764,1_458,1_702,1_360,1_050,2_040,2_276,1_795,2_031,2_528,1_792,1_860,1_392,1_608,5_840,1_704,1_999",
            0
        ).toTypedArray()
        
        val phoneRecordFlags = BluedConstant.COUNTRY_FLAG_ALL
        nationalityList.clear()
        var currentSelectModel: ModifyTagModel? = null
        for ((index, nationalityName) in nationalityArray.withIndex()) {
            // Indices past the end of the flags or the ids are skipped, so the list length is the
            // smallest of the three array sizes. For example, 45 names with 41 flags gives 41
            // rows.
            if (index >= phoneRecordFlags.size || index >= nationalityIds.size) continue
            val tagModel = ModifyTagModel().apply {
                this.name = nationalityName
                id = nationalityIds[index]
                resId = phoneRecordFlags[index]
            }
            val loginUserInfo = UserInfo.getInstance().loginUserInfo
            // When the user's nation equals this row's id, the row becomes the preselected model
            // and initialNation is recorded. If no id matches, nothing is preselected and the next
            // button stays disabled.
            if (TextUtils.equals(loginUserInfo?.nation, tagModel.id.toString())) {
                currentSelectModel = tagModel
                initialNation = UserInfo.getInstance().loginUserInfo?.nation
            }
            nationalityList.add(tagModel)

        }
        mAdapter?.setCurrentSelect(currentSelectModel)
        mAdapter?.setNewData(nationalityList)
    }

    override fun onBackPressed(): Boolean {
        closeDialogCommon()
        return true
    }

    override fun onReleaseView() {
        mViewBinding?.apply {
            titleView.onReleaseView()
            bottomView.onReleaseView()
        }
        super.onReleaseView()
        // After the base release, posts the value 10 on key_event_nearby_home with a 500 ms delay.
        LiveEventBus.get("key_event_nearby_home").postDelay(10, 500L)
    }

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            ModifyUtils.onModifyDialogShow(data)
            val args = Bundle().apply {
                putSerializable("cacheData", data)
            }
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, NearbyNationalityDialog::class.java, args)
        }
    }
}
