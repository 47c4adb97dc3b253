/*
 * Shows a bottom-anchored, full-screen dialog with a family announcement, and falls back to a
 * default string when the announcement is empty. The static show builds the fragment, puts the
 * model and extra into its arguments and displays it. onViewCreated then subscribes to
 * announcement updates, reads the arguments back in initData, and wires the views in initView. The
 * edit button calls OnEditListener before closing, and a string posted on
 * "live_family_create_annouce" rewrites the shown text in place.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveFamilyAnnounceBinding
import com.bramevo.international.ui.family.model.MyFamilyExtra
import com.bramevo.international.ui.family.model.MyFamilyModel
import com.bramevo.international.ui.live.util.LiveUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class LiveFamilyAnnounceDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and null before that, so every view access goes through ?.
     */
    private var binding: DialogLiveFamilyAnnounceBinding? = null
    var model: MyFamilyModel? = null
    /**
     * Only the back key uses this: when false, the key listener in initView consumes BACK and the
     * dialog stays open.
     */
    var cancelAble = true
    /**
     * Plain field set by the caller after show; when null, the edit button just closes the dialog.
     */
    var listener: OnEditListener? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            manager: FragmentManager?,
            model: MyFamilyModel?,
            extra: MyFamilyExtra?,
            cancelAble: Boolean = true
        ): LiveFamilyAnnounceDialog? {
            // Only model and extra go into the arguments Bundle; cancelAble and listener are plain
            // fields, so a recreated fragment has the defaults true and null. manager must be
            // non-null, because !! throws otherwise.
            return LiveFamilyAnnounceDialog().also {
                it.cancelAble = cancelAble
                val args = Bundle().apply {
                    putSerializable("model", model)
                    putSerializable("extra", extra)
                }
                it.arguments = args
                it.show(manager!!, "")
            }
        }
    }

    interface OnEditListener {
        fun onEdit()
    }

    private fun initData() {
        arguments?.let {
            // The nullable casts accept a missing key, so an absent model or extra stays null
            // rather than failing.
            model = it.getSerializable("model") as MyFamilyModel?
            extra = it.getSerializable("extra") as MyFamilyExtra?
        }
    }
    /**
     * Filled by initData; initView reads its role to decide whether the edit button shows.
     */
    var extra: MyFamilyExtra? = null
    private fun initView() {
        // Returning true marks the event as handled, so BACK is swallowed only when cancelAble is
        // false; every other key, and BACK while cancelable, keeps the default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !cancelAble
        }

        binding?.apply {
            btnCommit.setOnClickListener(this@LiveFamilyAnnounceDialog)
            btnEdit.setOnClickListener(this@LiveFamilyAnnounceDialog)
            // A null announcement becomes "", so both null and "" show the default bulletin
            // string.
            tvContent.text = if(!TextUtils.isEmpty(model?.announcement ?: ""))
                model?.announcement
            else
                getString(R.string.bd_live_Starship_Details_bulletin_default)
            // Role 2 hides the edit button; any other role, or a null extra, shows it.
            btnEdit.visibility = if (extra?.role == 2) View.GONE else View.VISIBLE
            // The height is only known after layout, so the cap is applied from the first global
            // layout pass rather than directly in initView.
            this.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Example: if dip2px turns 206dp into 412px, a 600px scroll area is cut to
                    // 412px and flBottom appears, while a 300px one keeps its own height and
                    // flBottom is hidden.
                    val height = UiUtils.dip2px(context, 206f)
                    if (this@apply.scrollView.height >= height) {//说明ScrollView超出这个高度了，需要重新设置大小
                        this@apply.scrollView.layoutParams = (this@apply.scrollView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            this.height = height
                        }
                        flBottom.toVisible()
                    } else {//说明ScrollView还没达到这个高度，就让高度为实际大小（自适应）
                        flBottom.toGone()
                    }
                    // Because the listener removes itself, the check runs once; text later set by
                    // refreshAnnouncement is not re-measured.
                    this@apply.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this);//只需自适应一次
                }
            })
        }
    }

    /**
     * Sends every dismiss through dismissAllowingStateLoss, which does not throw when the fragment
     * state has already been saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        // Clicks that ClickUtils.isFastDoubleClick flags for this view id are ignored.
        if (v != null && !ClickUtils.isFastDoubleClick(v.id)) {
            when (v.id) {
                R.id.btn_commit -> {
                    dismissAllowingStateLoss()
                }
                R.id.btn_edit -> {
                    // The listener runs before dismissal, while the fragment is still attached.
                    listener?.onEdit()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is stretched to the full screen, anchored at the bottom, and shown without
        // animation over the R.color.vb3000000 background.
        val dialog = Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive)
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.dialog_live_family_crew_manager_helper, null)
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        val window = dialog.window
        val lp = window?.attributes
        window?.apply {
            lp?.gravity = Gravity.BOTTOM
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = lp
            setWindowAnimations(0)
            setBackgroundDrawableResource(R.color.vb3000000)
            LiveUtils.setStatusBarTransparent(this)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLiveFamilyAnnounceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe(this) ties the subscription to this fragment's lifecycle; each posted string
        // goes to refreshAnnouncement.
        LiveEventBus.get("live_family_create_annouce", String::class.java).observe(this) {
            refreshAnnouncement(it)
        }
        // initData must run before initView, because initView reads model and extra.
        initData()
        initView()

    }

    private fun refreshAnnouncement(it: String?) {
        // With a null model the assignment is skipped, so the text then shows the default string
        // instead of the posted one.
        model?.announcement = it
        binding?.tvContent?.text = if(!TextUtils.isEmpty(model?.announcement ?: ""))
            model?.announcement
        else
            getString(R.string.bd_live_Starship_Details_bulletin_default)
    }
}
