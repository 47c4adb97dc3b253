/*
 * A feedback screen: the user types up to 256 characters and sends them through the presenter, and
 * can also open customer service. onInitView reads the source code from the arguments, then sets
 * up the title bar with its back and send actions, and the body with the counter and a tip text
 * whose middle part is a link. afterTextChanged cuts input that goes past the limit, updates the
 * counter and its colours, and enables send only when the text is not empty. show opens the
 * fragment inside a TerminalActivity, passing the source code under "from_code".
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FragmentFeedbackLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.home.HomeArgumentHelper
import com.bramevo.international.ui.mine.presenter.FeedBackPresenter
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.ResourceUtils

class FeedbackFragment : MvpFragment<FeedBackPresenter, FragmentFeedbackLayoutBinding>(), TextWatcher, View.OnClickListener {
    private var fromCode = 0 // 来源
    private val maxLength = 256 // 最大输入值
    /**
     * Cursor positions cached in afterTextChanged; both move left by one for each pass of the
     * trimming loop, so the cursor can be restored afterwards.
     */
    private var selectionStart = 0
    private var selectionEnd = 0

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The !! throws if the fragment has no arguments; show always supplies a bundle, and a
        // missing key gives 0.
        fromCode = arguments!!.getInt("from_code", 0)
        initTitle()
        initView()
    }

    private fun initTitle() {
        mViewBinding?.run {
            title.run {
                setCenterText(R.string.me_set_report_bug_v1)
                // With source 14, back first opens the home activity on the "find" tab and then
                // finishes; any other source only finishes.
                setLeftClickListener { if (fromCode == 14) HomeArgumentHelper.openHomeActivityWithTab(activity, "find", null); activity?.finish(); }
                setRightText(R.string.news_feed_send)
                // Send starts disabled; afterTextChanged enables it once the text length is above
                // 0.
                setRightEnabled(false)
                setRightClickListener {
                    val feedbackStr = writeEt.text.toString().trim()
                    // Text that is only whitespace enables send, because afterTextChanged counts
                    // spaces, but after trimming it is dropped here, so nothing is tracked or
                    // sent.
                    if (!TextUtils.isEmpty(feedbackStr)) {
                        ProtoProfileUtils.pushClickSetting(92)
                        presenter?.sendFeedbackData(fromCode, feedbackStr)
                    }
                }
            }
        }
    }

    private fun initView() {
        mViewBinding?.run {
            rlayoutCustomersevice.setOnClickListener(this@FeedbackFragment)
            tvTipMsg.setOnClickListener(this@FeedbackFragment)
            writeEt.addTextChangedListener(this@FeedbackFragment)

            writeNum1.text = "0"
            writeNum2.text = "/$maxLength"

            val t1 = ResourceUtils.getResources().getString(R.string.feedback_tip_msg1)
            val t2 = ResourceUtils.getResources().getString(R.string.feedback_tip_msg2)
            val t3 = ResourceUtils.getResources().getString(R.string.feedback_tip_msg3)

            // The link covers exactly t2. For example, t1 of length 10 and t2 of length 4 give a
            // span over [10, 14).
            val st = t1.length
            val end = t1.length + t2.length

            val builder = SpannableStringBuilder()
            builder.append(t1).append(t2).append(t3)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The guard is keyed by the widget id, which is tvTipMsg's id; onClick checks
                    // tv_tip_msg by the same key.
                    if (ClickUtils.isFastDoubleClick(widget.id)) return
                    openCustomerService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link is drawn in the skin's main colour with no shadow; the underline
                    // set by super stays.
                    ds.color = ContextCompat.getColor(AppInfo.getAppContext(), R.color.skin_normal_main)
                    ds.clearShadowLayer()
                }
            }, st, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvTipMsg.text = builder
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            tvTipMsg.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        try {
            mViewBinding?.run {
                // 先去掉监听器，否则会出现栈溢出
                writeEt.removeTextChangedListener(this@FeedbackFragment)
                // With no selection, each pass deletes the character just before the cursor, so
                // excess text is cut at the cursor. For example, pasting 10 characters at the end
                // of 250 gives 260 with the cursor at 260, and four passes bring it to 256 with
                // the cursor at 256.
                selectionStart = writeEt.selectionStart
                selectionEnd = writeEt.selectionEnd
                while (s.length > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd)
                    selectionStart--
                    selectionEnd--
                }
                val textLength = s.length
                writeNum1.text = textLength.toString()
                writeNum2.text = "/$maxLength"

                // This puts the cursor back at the position shifted by the trimming, so the next
                // edit continues where the user stopped.
                writeEt.setSelection(selectionStart)
                // 恢复监听器
                writeEt.addTextChangedListener(this@FeedbackFragment)
                // Enabling uses the raw length, so whitespace counts here.
                if (textLength > 0) title.setRightEnabled(true) else title.setRightEnabled(false)

                context?.run {
                    // The threshold is 256 - 16 = 240. Below 240 both parts are grey; from 240 the
                    // count turns red; at exactly 256 the "/256" part turns red as well.
                    if (textLength < maxLength - 16){
                        writeNum1.setTextColor(ContextCompat.getColor(this, R.color.skin_text_color4))
                        writeNum2.setTextColor(ContextCompat.getColor(this, R.color.skin_text_color4))
                    }else {
                        writeNum1.setTextColor(ContextCompat.getColor(this, R.color.skin_other_red))
                        writeNum2.setTextColor(ContextCompat.getColor(this, R.color.skin_text_color4))
                        if (textLength == maxLength) {
                            writeNum2.setTextColor(ContextCompat.getColor(this, R.color.skin_other_red))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both the customer-service row and the tip text lead to openCustomerService, behind the
     * fast-double-click guard.
     */
    override fun onClick(v: View) {
        if (!ClickUtils.isFastDoubleClick(v.id)){
            when (v.id) {
                R.id.rlayout_customersevice, R.id.tv_tip_msg -> openCustomerService()
            }
        }
    }

    fun openCustomerService() {
        // After opening the customer-service page, it logs setting click 93 and a customer-service
        // page click with the settings support-suggest source.
        AppUtils.customerServiceZhichi(activity, H5ProtoFromPage.SETTINGS_SUPPORT_SUGGEST)
        ProtoProfileUtils.pushClickSetting(93)
        ProtoLRUtils.customerService(LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
                LoginAndRegisterProtos.CSType.APP_CS, LoginAndRegisterProtos.FromPage.SETTINGS_SUPPORT_SUGGEST)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, fromCode: Int = 0) {
            val bundle = Bundle()
            bundle.putInt("from_code", fromCode)
            TerminalActivity.showFragment(context, FeedbackFragment::class.java, bundle)
        }
    }
}
