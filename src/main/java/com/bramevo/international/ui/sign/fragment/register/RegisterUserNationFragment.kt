/*
 * Shows the nationality step of registration as a list built from three arrays matched by
 * position: names from a string resource, codes split from a comma-separated literal, and flag
 * resources from a constant. Tapping an entry writes it to the presenter's
 * registerUserInfoEntity.nation and enables Next. Next calls the page-switch callback and logs the
 * chosen nation.
 */
package com.bramevo.international.ui.sign.fragment.register

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.BluedConstant
import com.bramevo.international.databinding.FragmentRegisterUserNationBinding
import com.bramevo.international.log.protoTrack.ProtoLoginAndRegisterUtils
import com.bramevo.international.ui.login_register.register.SwitchViewPagerCallback
import com.bramevo.international.ui.sign.adapter.SignUserNationAdapter
import com.bramevo.international.ui.sign.model.UserNationModel
import com.bramevo.international.ui.sign.presenter.MobileOrEmailRegisterPresenter
import com.bramevo.international.utils.ResourceUtils

class RegisterUserNationFragment : MvpFragment<MobileOrEmailRegisterPresenter, FragmentRegisterUserNationBinding>() {
    private var switchCallback: SwitchViewPagerCallback? = null
    private lateinit var optionArray: Array<String>
    private lateinit var codeArray: Array<String>
    private lateinit var flagArray: IntArray
    private var nationAdapter: SignUserNationAdapter? = null

    /**
     * onInitView reads these arrays, so they must be assigned first. Reading a lateinit property
     * before assignment throws.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        optionArray = ResourceUtils.getStringArray(R.array.country_array_ar)
        // Splitting on commas yields 18 codes. Entry i is paired with name i and flag i.
        codeArray = "1_784,3_012,1_048,3_818,1_368,1_400,1_414,1_422,3_434,3_504,1_512,1_275,1_634,1_682,3_729,1_760,3_788,1_887"
            .split(",".toRegex())
            .toTypedArray()
        flagArray = BluedConstant.COUNTRY_FLAG_AR
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        binding.tvToNext.setOnClickListener { goToNextStep() }
        // Next is enabled only once an entry is tapped and the presenter is still available.
        nationAdapter = SignUserNationAdapter(requireActivity()) { nation ->
            presenterOrNull?.registerUserInfoEntity?.let { entity ->
                entity.nation = nation
                binding.tvToNext.isEnabled = true
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = nationAdapter
        val models = mutableListOf<UserNationModel>()
        // index advances in step with i, so the loop bound (the name count) requires codeArray and
        // flagArray to be at least as long.
        var index = 0
        for (i in optionArray.indices) {
            models.add(UserNationModel(codeArray[index++], optionArray[i], flagArray[i]))
        }
        nationAdapter?.setNewData(models)
    }

    override fun onBackPressed(): Boolean = true

    fun setSwitchViewPagerCallback(callback: SwitchViewPagerCallback?) {
        switchCallback = callback
    }

    private fun goToNextStep() {
        // Does nothing once the view has been released.
        mViewBinding ?: return
        // The switch happens before logging, and the logged nation is read from the shared entity
        // afterwards.
        switchCallback?.onSwitchNextCallback()
        ProtoLoginAndRegisterUtils.pushMessage(
            LoginAndRegisterProtos.Event.REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK,
            LoginAndRegisterProtos.Source.NATIONALITY_PAGE,
            null,
            null,
            presenter.regID,
            null,
            presenterOrNull?.registerUserInfoEntity?.nation
        )
    }

    override fun getRegisterIdKey(): String = "register_id"
}
