/*
 * Shows a bottom dialog where a member chooses how they are hidden: from everyone, or selectively
 * by distance range, age range, roles, last-online time, and, when AppUtils.isARLanguageSys() is
 * true, through the is_hide_from_non_ar flag. The presenter delivers the stored config through
 * showDataToUI, which loads the switches, the role list and the two range bars. Each switch change
 * writes its 0/1 flag into the in-memory vipConfig and then redraws the controls through
 * applyInvisibleAllState. Saving, from the save button or the close confirmation, reads the
 * switches and bars back into flags and "start-end" strings and sends them through
 * VipHttpUtils.changeVipConfig. On a 200 response the shared VipConfigManager model is updated and
 * the dialog closes, while users who are not SVIP are sent to the pay page from the switches, the
 * save button and close.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.customview.FilterScopeItemView
import com.bramevo.international.databinding.FragmentUserInvisibleSettingBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.vip.adapter.CustomStealthRoloAdapter
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.ui.vip.presenter.UserInvisiblePresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @ClassName UserInvisibleSettingFragment
 * @Desc 自定义隐身
 */
class UserInvisibleSettingFragment : MvpDialogFragment<UserInvisiblePresenter, FragmentUserInvisibleSettingBinding>(), CompoundButton.OnCheckedChangeListener {
    /**
     * Set from the "from_code" argument in onInitView, and stays 0 when the fragment has no
     * arguments.
     */
    private var fromCode //来源码
            : Int = 0
    /**
     * Config delivered by the presenter in showDataToUI. Selective switch taps write their flags
     * here, and applyInvisibleAllState(false) redraws from it. While it is null, taps only change
     * the switches themselves.
     */
    private var vipConfig: VipConfigModel? = null
    /**
     * Created in initView. Its sletctText holds the selected roles in the form that is sent to the
     * server and compared in close().
     */
    var roleAdapter: CustomStealthRoloAdapter? = null
    /**
     * The unsaved-changes dialog opened by close(). It is kept so a repeated close does not stack
     * a second dialog, and it is dismissed after a successful save.
     */
    private var confirmDialog: AlertDialog? = null
    /**
     * Snapshot of the stored stealth distance taken when the view opens. submitVipConfig compares
     * the submitted range against it.
     */
    private var savedDistance: String? = null
    private var selectedDistance = "" //当前用户选中的距离范围

    private var rangeText = ""
    private var vipSource: String = "mine_vip_center"

    /**
     * Fixed height of 600dp, converted to pixels for the current density.
     */
    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 600f)
    }

    override fun getDialogDimAmount(): Float {
        return 0.60f
    }

    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Back goes through close() so unsaved changes raise the confirmation; returning true consumes
     * the event.
     */
    override fun onBackPressed(): Boolean {
        close()
        return true
    }

    override fun getOutsideListenerOpened(): Boolean {
        return true
    }

    override fun onSplashAnimation(): Boolean {
        return true
    }

    /**
     * The isPressed guard ignores changes made in code, such as the setChecked calls in
     * applyInvisibleAllState or the revert below, so only a user's tap runs this logic.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) return
        val id = buttonView.id
       // The pay-page source tag is chosen before the SVIP check so the pay page knows which
       // switch led to it. The tag stays set for later pay-page openings from the save button or
       // the role list.
       when(id){
           R.id.sbt_invisible_all -> vipSource = "invisible_to_all"
           R.id.sbt_stealth_age -> vipSource = "invisible_by_age"
           R.id.sbt_stealth_distance -> vipSource = "invisible_by_distance"
           R.id.sbt_stealth_role -> vipSource = "invisible_by_role"
           R.id.invisible_ar_root_tg -> vipSource = "custom_stealth_arab"
           R.id.sbt_stealth_online -> vipSource = "vip_hide_online_time"
       }
        // For users who are not SVIP, the tap is undone by restoring the previous checked state,
        // and the pay page opens instead.
        if (!VipConfigManager.isSVIP()) {
            buttonView.isChecked = !isChecked
            showVipPayPage()
            return
        }
        // The all-switch drives the whole layout. Any other switch first records its flag in
        // vipConfig and then calls applyInvisibleAllState(false), which redraws every switch and
        // detail section from vipConfig. For example, turning distance on sets is_stealth_distance
        // to 1, which makes llDistanceChange visible.
        when (id) {
            R.id.sbt_invisible_all -> applyInvisibleAllState(isChecked)
            else -> {
                if (mViewBinding != null && vipConfig != null) {
                    when (id) {
                        R.id.sbt_stealth_distance -> vipConfig!!.is_stealth_distance = if (mViewBinding!!.sbtStealthDistance.isChecked()) 1 else 0
                        R.id.sbt_stealth_age -> vipConfig!!.is_age_stealth = if (mViewBinding!!.sbtStealthAge.isChecked()) 1 else 0
                        R.id.sbt_stealth_role -> vipConfig!!.is_role_stealth = if (mViewBinding!!.sbtStealthRole.isChecked()) 1 else 0
                        R.id.sbt_stealth_online -> vipConfig!!.is_hide_last_operate = if (mViewBinding!!.sbtStealthOnline.isChecked()) 1 else 0
                        R.id.invisible_ar_root_tg -> vipConfig!!.is_hide_from_non_ar = if (mViewBinding!!.invisibleArRootTg.isChecked()) 1 else 0
                    }
                }

                // Turning the all-switch on only unchecks the views and leaves vipConfig's flags
                // alone. When the user turns it off again, this redraw brings back the earlier
                // selective choices.
                applyInvisibleAllState(false)
            }
        }
    }

    /**
     * When isInvisibleAll is true, checks the all-switch, unchecks and disables every selective
     * switch, both range bars and the role list, and shows maskView. When it is false, re-enables
     * all of them, hides the mask, and then sets each selective switch and its detail section from
     * vipConfig. Returns at once if the view is not bound.
     */
    private fun applyInvisibleAllState(isInvisibleAll: Boolean) {
        val binding = mViewBinding ?: return
        if (isInvisibleAll) {
            binding.sbtInvisibleAll.isChecked = true
            binding.sbtStealthDistance.isChecked = false
            binding.sbtStealthRole.isChecked = false
            binding.sbtStealthAge.isChecked = false
            binding.sbtStealthOnline.isChecked = false
            binding.invisibleArRootTg.isChecked = false

            binding.sbtStealthDistance.isEnabled = false
            binding.sbtStealthRole.isEnabled = false
            binding.sbtStealthAge.isEnabled = false
            binding.sbtStealthOnline.isEnabled = false
            binding.invisibleArRootTg.isEnabled = false
            binding.barAge.isEnabled = false
            binding.barDistance.isEnabled = false
            roleAdapter?.setEnable(false)
            binding.maskView.toVisible()
        } else {
            binding.sbtInvisibleAll.isChecked = false
            binding.sbtStealthDistance.isEnabled = true
            binding.sbtStealthRole.isEnabled = true
            binding.sbtStealthAge.isEnabled = true
            binding.sbtStealthOnline.isEnabled = true
            binding.invisibleArRootTg.isEnabled = true
            binding.barAge.isEnabled = true
            binding.barDistance.isEnabled = true
            roleAdapter?.setEnable(true)
            binding.maskView.toGone()
        }

        // The all-on state needs no config. Without a config, the switches keep whatever state
        // they had.
        if (isInvisibleAll) return
        val config = vipConfig ?: return
        // Only 0 and 1 are handled in each of these blocks. Any other value leaves that switch and
        // its section unchanged.
        when (config.is_stealth_distance) {
            0 -> { // 不开启
                binding.llDistanceChange.visibility = View.GONE
                binding.sbtStealthDistance.isChecked = false
            }
            1 -> { // 开启
                binding.llDistanceChange.visibility = View.VISIBLE
                binding.sbtStealthDistance.isChecked = true
            }
        }
        when (config.is_age_stealth) {
            0 -> { // 不开启
                binding.sbtStealthAge.isChecked = false
                binding.llDistanceAge.visibility = View.GONE
            }
            1 -> { // 开启
                binding.llDistanceAge.visibility = View.VISIBLE
                binding.sbtStealthAge.isChecked = true
            }
        }
        when (config.is_role_stealth) {
            0 -> { // 不开启
                binding.rvRole.visibility = View.GONE
                binding.sbtStealthRole.isChecked = false
            }
            1 -> { // 开启
                binding.rvRole.visibility = View.VISIBLE
                binding.sbtStealthRole.isChecked = true
            }
        }
        // The online and is_hide_from_non_ar switches have no detail section, so only their
        // checked state follows the config.
        when (config.is_hide_last_operate) {
            0 -> { // 不开启
                binding.sbtStealthOnline.isChecked = false
            }
            1 -> { // 开启
                binding.sbtStealthOnline.isChecked = true
            }
        }

        when (config.is_hide_from_non_ar) {
            0 -> { // 不开启
                binding.invisibleArRootTg.isChecked = false
            }
            1 -> { // 开启
                binding.invisibleArRootTg.isChecked = true
            }
        }
    }

    /**
     * Posts "KEY_EVENT_UPDATE_FILTER_STATUS" on every dismissal, whether or not anything was
     * saved.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LiveEventBus.get<Boolean>("KEY_EVENT_UPDATE_FILTER_STATUS").post(true)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val bundle = arguments
        initView()
        if (bundle != null) {
            fromCode = bundle.getInt("from_code", 0)
        }
    }

    private fun initView() {
        // A Flexbox layout lets the role chips wrap across lines.
        val layoutManager: RecyclerView.LayoutManager = FlexboxLayoutManager(AppInfo.getAppContext())
        layoutManager.offsetChildrenHorizontal(20)
        layoutManager.offsetChildrenVertical(20)

        // If the view is not bound, the adapter, listeners and save button are all left unset.
        val binding = mViewBinding ?: return

        // The is_hide_from_non_ar row is shown only when AppUtils.isARLanguageSys() is true.
        if (AppUtils.isARLanguageSys()) {
            binding.invisibleArRoot.toVisible()
        } else {
            binding.invisibleArRoot.toGone()
        }

        // The body's bottom padding is set to getNavBarHeight() so the content clears the
        // navigation bar.
        var bottomNavBarHeight = getNavBarHeight()
        binding.viewBody.setPadding(binding.viewBody.paddingLeft, binding.viewBody.paddingTop,
                binding.viewBody.paddingRight, bottomNavBarHeight)
        binding.titleView.setTitleSrc(R.drawable.icon_common_svip_mark)

        binding.rvRole.layoutManager = layoutManager
        roleAdapter = CustomStealthRoloAdapter()
        binding.rvRole.adapter = roleAdapter
        // Taps on role items are ignored while the all-switch is checked. This path asks for VIP
        // or SVIP, whereas the switches and save ask for SVIP. Each tap flips the item's
        // isSelected flag and redraws the whole list.
        roleAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!binding.sbtInvisibleAll.isChecked) {
                if (!VipConfigManager.isVIPOrSVIP()) {
                    showVipPayPage()
                    return@setOnItemClickListener
                }
                val roloData = roleAdapter?.data?.get(position)
                roloData!!.isSelected = !roloData.isSelected
                // 更新适配器中的数据
                roleAdapter?.notifyDataSetChanged()
            }
        }

        // All six switches share this fragment as their listener, and onCheckedChanged tells them
        // apart by view id.
        binding.sbtStealthDistance.setOnCheckedChangeListener(this)
        binding.sbtStealthRole.setOnCheckedChangeListener(this)
        binding.sbtStealthAge.setOnCheckedChangeListener(this)
        binding.sbtStealthOnline.setOnCheckedChangeListener(this)
        binding.invisibleArRootTg.setOnCheckedChangeListener(this)
        binding.sbtInvisibleAll.setOnCheckedChangeListener(this)
        // Reads the stored distance preference once when the view is set up.
        selectedDistance = VipPreferencesUtils.getStealthDistance()
        savedDistance = selectedDistance
        binding.titleView.setTitleCloseClick { close() }

        // Save requires SVIP. Each switch becomes 0 or 1, and each bar becomes
        // "defaultStart-defaultEnd"; for example, an age bar set to 18 and 30 gives "18-30".
        binding.tvSave.setOnClickedListener {
            if (!VipConfigManager.isSVIP()) {
                showVipPayPage()
                return@setOnClickedListener
            }
            // 获取各个开关的状态
            val isStealthOnline = if (binding.sbtStealthOnline.isChecked) 1 else 0  // 是否隐藏在线状态
            val isInvisibleArChecked = if (binding.invisibleArRootTg.isChecked()) 1 else 0
            val isStealthDistance = if (binding.sbtStealthDistance.isChecked) 1 else 0  // 是否屏蔽距离
            val isStealthAge = if (binding.sbtStealthAge.isChecked) 1 else 0  // 是否屏蔽年龄
            val isStealthRole = if (binding.sbtStealthRole.isChecked) 1 else 0  // 是否屏蔽角色

            // 获取年龄和距离的范围
            val ageRange = binding.barAge.defaultStart.toString() + "-" + binding.barAge.defaultEnd.toString()  // 年龄范围，格式：start-end
            val roleRange = roleAdapter!!.sletctText  // 选中的角色
            val distanceRange = binding.barDistance.defaultStart.toString() + "-" + binding.barDistance.defaultEnd.toString()  // 距离范围，格式：start-end
            val isInvisibleAll = if (binding.sbtInvisibleAll.isChecked) 1 else 0
            // The arguments follow submitVipConfig's order: online, is_hide_from_non_ar, distance
            // flag, age flag, role flag, age range, roles, distance range, all.
            submitVipConfig(isStealthOnline.toInt(), isInvisibleArChecked, isStealthDistance.toInt(), isStealthAge.toInt(), isStealthRole.toInt(), ageRange, roleRange, distanceRange, isInvisibleAll.toInt())
        }

        // A tap on this view shows a one-button tip only while the all-switch is checked;
        // otherwise it does nothing.
        binding.viewTopSubView.setOnClickedListener {
            if (isInvisibleAllChecked()) {
                CommonAlertDialog.showDialogWithOne(activity, null, "", getString(R.string.vip_invisible_tips), getString(R.string.common_ok_ok), null, null, true)
            }
        }
    }

    /**
     * Sends all nine values through changeVipConfig, with the response tied to fragmentActive. On
     * code 200 it copies them into the shared VipConfigManager model. For any other code this
     * override does nothing, so the dialog stays open.
     */
    fun submitVipConfig(hideLastOperate: Int, hideFromNonAr: Int, stealthDistance: Int, isAgeStealth: Int, isRoleStealth: Int, ageRangeStealth: String, roleRangeStealth: String?, distanceRangeStealth: String, isInvisibleAll: Int) {
        VipHttpUtils.changeVipConfig(object : BluedUIHttpResponse<BluedEntityA<VipConfigModel>>(fragmentActive) {
            override fun onUIUpdate(model: BluedEntityA<VipConfigModel>?) {
                if (model?.code == 200) {
                    // This local vipConfig is the shared manager model, not the fragment's field
                    // of the same name.
                    val vipConfig = VipConfigManager.get().vipConfigModel
                    vipConfig.is_invisible_all = isInvisibleAll
                    vipConfig.is_hide_last_operate = hideLastOperate
                    vipConfig.is_hide_from_non_ar = hideFromNonAr
                    vipConfig.is_stealth_distance = stealthDistance
                    vipConfig.is_age_stealth = isAgeStealth
                    vipConfig.is_role_stealth = isRoleStealth
                    vipConfig.age_range_stealth = ageRangeStealth
                    vipConfig.role_range_stealth = roleRangeStealth
                    vipConfig.stealth_distance = distanceRangeStealth
                    selectedDistance = distanceRangeStealth

                    // 检查用户是否修改了 selectedDistance
                    if (!TextUtils.equals(selectedDistance, savedDistance) || TextUtils.equals("0-100", selectedDistance)) {
                        VipPreferencesUtils.setStealthDistance(selectedDistance)
                        val currentB = ProtoVipUtils.getBuilder(VipProtos.Event.VIP_CENTRE_STEALTH_RANGE)
                        currentB.setIsRange("0-100" != selectedDistance)
                        ProtoVipUtils.pushCommon(currentB)
                    }
                    // The response can arrive after the view is gone. The shared model and the
                    // preference are updated anyway, but the event post and closing happen only
                    // while the view is active.
                    if (this@UserInvisibleSettingFragment.isViewActive) {
                        LiveEventBus.get<Boolean>("update_invisible_all_status").post(true)
                        confirmDialog?.dismiss()
                        this@UserInvisibleSettingFragment.finish()
                    }
                }
            }
        }, hideLastOperate, hideFromNonAr, stealthDistance, isAgeStealth, isRoleStealth, ageRangeStealth, roleRangeStealth, distanceRangeStealth, isInvisibleAll)
    }

    /**
     * Returns false when the view is not bound.
     */
    fun isInvisibleAllChecked(): Boolean {
        if (mViewBinding != null) {
            return mViewBinding!!.sbtInvisibleAll.isChecked
        }

        return false
    }

    /**
     * Acts only on "refresh_data" with a non-empty list, whose first element is cast to
     * VipConfigModel. applyInvisibleAllState runs after vipConfig is assigned because it redraws
     * from that field; the roles and the two bars are loaded after it.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "refresh_data" && dataList.isNotEmpty()) {
            vipConfig = dataList[0] as VipConfigModel
            if (vipConfig != null) {
                applyInvisibleAllState(vipConfig!!.is_invisible_all == 1)
                roleAdapter?.setSletctText(vipConfig!!.role_range_stealth)
                val binding = mViewBinding
                if (binding != null) {
                    // 使用封装的方法设置距离和年龄范围
                    applyRangeToBar(vipConfig!!.stealth_distance, binding.barDistance)
                    applyRangeToBar(vipConfig!!.age_range_stealth, binding.barAge)
                }
            }
        }
    }

    /**
     * 判断范围文本是否等于 FilterScopeItemView 当前的默认范围
     */
    fun isRangeWithinBar(ageRangeStealth: String?, barAge: FilterScopeItemView): Boolean {
        // 判断是否包含字符
        if (ageRangeStealth != null && ageRangeStealth.contains("-")) {
            // Parses "start-end" into two integers. Text with a missing end or a non-numeric part
            // throws, and the method returns false. For example, "18-" leaves one part after
            // dropLastWhile, and reading the second part fails.
            try {
                var list = ageRangeStealth.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                val split = list.toTypedArray()

                // 获取 start 和 end
                val start = split[0].toInt()
                val end = split[1].toInt()

                // The stored end is compared capped at the bar's max, as applyRangeToBar loads it.
                return start == barAge.defaultStart && minOf(end, barAge.max) == barAge.defaultEnd
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else {
            return false
        }
    }

    // 显示付费页面
    fun showVipPayPage() {
        // Opens the pay page, tagged with the vipSource of the switch tapped last or the default
        // tag.
        VipPayMainFragment.show(activity, 1, vipSource,true)
    }

    // 将范围文本应用到 FilterScopeItemView
    fun applyRangeToBar(range: String?, barDistance: FilterScopeItemView?) {
        // Does nothing for a null range, a null bar or text without "-". Only the end is capped
        // and the start is passed through as is; for example, "0-200" on a bar whose max is 100
        // becomes setDefaultValue(0, 100).
        if (range != null && barDistance != null && range.contains("-")) {
            try {
                val split = range.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val start = split[0].toInt()
                var end = split[1].toInt()
                // 如果 end 大于 max，则将 end 设置为 max
                if (end > barDistance.max) {
                    end = barDistance.max
                }
                // Parse failures are printed and skipped, so the bar keeps its current values.
                barDistance.setDefaultValue(start, end)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    companion object {

        @JvmStatic
        fun show(fragmentManager: FragmentManager, fromCode: Int) {
            val dialogFragment = UserInvisibleSettingFragment()
            val bundle = Bundle()
            bundle.putInt("from_code", fromCode)
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager, "UserInvisibleSettingFragment")
        }
    }

    /**
     * Users who are not SVIP close at once, since they cannot have saved changes. Others close
     * silently only when the presenter's originalModel matches every switch, the selected roles
     * and both bars. If originalModel is null or the view is unbound, the confirmation is shown.
     */
    private fun close() {
        if (!VipConfigManager.isSVIP()) {
            finish()
            return
        }
        val binding = mViewBinding
        if (binding != null) {
            val originalModel = presenter.originalModel
            // Ranges are compared by value rather than string equality, because the stored end
            // may have been clamped to the bar's max when loaded.
            if (originalModel != null &&
                    originalModel.is_hide_last_operate == (if (binding.sbtStealthOnline.isChecked) 1 else 0) &&
                    originalModel.is_hide_from_non_ar == (if (binding.invisibleArRootTg.isChecked) 1 else 0) &&
                    originalModel.is_stealth_distance == (if (binding.sbtStealthDistance.isChecked) 1 else 0) &&
                    originalModel.is_age_stealth == (if (binding.sbtStealthAge.isChecked) 1 else 0) &&
                    originalModel.is_role_stealth == (if (binding.sbtStealthRole.isChecked) 1 else 0) &&
                    originalModel.role_range_stealth == roleAdapter?.sletctText &&
                    originalModel.is_invisible_all == (if (binding.sbtInvisibleAll.isChecked) 1 else 0) &&
                    isRangeWithinBar(originalModel.age_range_stealth, binding.barAge) &&
                    isRangeWithinBar(originalModel.stealth_distance, binding.barDistance)
            ) {
                finish()
                return
            }
        }

        // Returns only when a confirmation dialog exists and is still showing. A dialog that was
        // dismissed earlier is replaced by a new one.
        if (confirmDialog != null && (confirmDialog == null || confirmDialog!!.isShowing)) {
            return
        }

        // The first listener collects and submits the same values as the save button, without a
        // separate SVIP check, because close() has already returned for users who are not SVIP.
        // The second listener dismisses the dialog and closes without saving.
        confirmDialog = CommonAlertDialog.showDialogWithTwo(
                activity,
                getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_explore_Invisible_request_cancel),
                getString(R.string.bd_explore_Invisible_save),
                DialogInterface.OnClickListener { dialog, which ->
                    if (mViewBinding != null) {
                        val isStealthOnline = if ((mViewBinding!!.sbtStealthOnline.isChecked)) 1 else 0  // 是否隐藏在线状态
                        val isInvisibleArChecked = if (mViewBinding!!.invisibleArRootTg.isChecked()) 1 else 0
                        // 获取各个开关的状态
                        val isStealthDistance = if (mViewBinding!!.sbtStealthDistance.isChecked) 1 else 0  // 是否屏蔽距离
                        val isStealthAge = if (mViewBinding!!.sbtStealthAge.isChecked) 1 else 0  // 是否屏蔽年龄
                        val isStealthRole = if (mViewBinding!!.sbtStealthRole.isChecked) 1 else 0  // 是否屏蔽角色

                        // 获取年龄和距离的范围
                        val ageRange = mViewBinding!!.barAge.defaultStart.toString() + "-" + mViewBinding!!.barAge.defaultEnd.toString()  // 年龄范围，格式：start-end
                        val roleRange = roleAdapter!!.sletctText  // 选中的角色
                        val distanceRange = mViewBinding!!.barDistance.defaultStart.toString() + "-" + mViewBinding!!.barDistance.defaultEnd.toString()  // 距离范围，格式：start-end
                        val isInvisibleAll = if (mViewBinding!!.sbtInvisibleAll.isChecked) 1 else 0  // 是否全部隐身
                        submitVipConfig(isStealthOnline.toInt(), isInvisibleArChecked, isStealthDistance.toInt(), isStealthAge.toInt(), isStealthRole.toInt(), ageRange, roleRange, distanceRange, isInvisibleAll.toInt())
                    }
                }, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Closing this way discards the edits, but onDismiss still posts the filter-status
            // event.
            finish()
        }, DialogInterface.OnDismissListener { dialog -> }, false, false)
    }
}
