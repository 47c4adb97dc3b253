/*
 * Shows a full-screen live-room prompt that asks the user to confirm before a countdown runs out.
 * onViewCreated reads the countdown, starts a named timer and redraws the confirm button on each
 * tick, closing the dialog when the timer reaches zero. initView then wires the button and fills
 * the content text from the arguments. Pressing the button sends a resume request for the current
 * room's lid, and the dialog closes only when that request succeeds. show sets cancelAble before
 * showing the dialog, and the back-key listener reads it.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveNoBodyCheckBinding
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveUtils

class LiveNoBodyCheckDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * When false, the key listener in initView swallows the back key so that it cannot close the
     * dialog.
     */
    var cancelAble = true
    /**
     * Seconds left, read in onViewCreated; initView writes it into the button's first label.
     */
    var countDown = 0L
    private var binding: DialogLiveNoBodyCheckBinding? = null

    companion object {

        @JvmStatic
        @JvmOverloads
        fun show(
            fm: FragmentManager?,
            title: String?,
            content: String?,
            cancelAble: Boolean = true
        ): LiveNoBodyCheckDialog? {
            val fragment = LiveNoBodyCheckDialog()
            // cancelAble is set directly on the instance, while title and content travel in the
            // arguments bundle that initView reads later.
            fragment.cancelAble = cancelAble
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            fragment.arguments = args
            fragment.show(fm!!, "")
            return fragment
        }
    }

    private fun initView() {
        // Returning true consumes the event, so a back press is absorbed only while cancelAble is
        // false; other keys fall through to default handling.
        dialog?.setOnKeyListener { dialog, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !cancelAble
        }
        binding?.apply {
            btnCommit.setOnClickListener(this@LiveNoBodyCheckDialog)

            // Initial label: with a countDown of 60 this is the confirm text followed by （60s）,
            // until the first timer value replaces it.
            btnCommit.text =
                "${getString(R.string.bd_live_no_man_detect_confirm)} （${countDown}s）"
            arguments?.let {
                tvContent.text = it.getString("content", "")
            }
        }
    }


    /**
     * Routed to dismissAllowingStateLoss so that calls made after the state is saved do not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onClick(btn: View?) {
        btn?.let { view ->
            if (ClickUtils.isFastDoubleClick(view.id)) {
                return
            }
            when (view.id) {

                R.id.btn_commit -> {
                    // Blocks a second request while one is in flight; onUIFinish turns clicks back
                    // on after both success and failure.
                    view.isClickable = false
                    LiveHttpUtils.resumeEmptyCheck(
                        object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                            override fun onUIFinish() {
                                super.onUIFinish()
                                view.isClickable = true
                            }

                            override fun onUIFailure(code: Int, msg: String?): Boolean {
                                return super.onUIFailure(code, msg)
                            }

                            override fun onUIUpdate(bluedEntityA: BluedEntityA<Any>?) {
                                // Only a successful response closes the dialog; on failure it
                                // stays open and the button becomes usable again.
                                dismissAllowingStateLoss()
                            }
                        }, LiveRoomInfoManager.getInstance().lid
                    )
                }
            }
        }
    }

    /**
     * 自定义样式
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a full-screen window anchored at the bottom, with no window animation, the
        // translucent colour as backdrop and a transparent status bar.
        val dialog = Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive)
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_live_family_crew_manager_helper, null)
        dialog.setContentView(
            v,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val window = dialog.window
        if (window != null) {
            val wl = window.attributes
            if (wl != null) {
                wl.gravity = Gravity.BOTTOM
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT
                wl.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.attributes = wl
            window.setWindowAnimations(0)
            window.setBackgroundDrawableResource(R.color.vb3000000)
            LiveUtils.setStatusBarTransparent(window)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a nullable field because initView and the timer observer both reach the views
        // through it.
        binding = DialogLiveNoBodyCheckBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "countdown" argument this is 60, so the timer below is asked for 60000 ms.
        countDown = arguments?.getLong("countdown", 60L) ?: 60L
        // Each value is treated as milliseconds: 59500 shows as 59s by integer division, and 0
        // closes the dialog.
        LiveEventTimer.get("LIVE_NO_BODY_CHECK", (countDown * 1000).toInt()).observe(this) {
            if (it == null) return@observe
            binding?.btnCommit?.text =
                "${getString(R.string.bd_live_no_man_detect_confirm)} （${it / 1000}s）"
            if (it == 0) {
                dismissAllowingStateLoss()
            }
        }
        // Called after countDown is read, because it writes that value into the button label.
        initView()
    }
}
