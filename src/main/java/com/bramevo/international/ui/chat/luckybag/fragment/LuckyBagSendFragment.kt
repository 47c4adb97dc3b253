/*
 * Screen for filling in and sending a lucky bag of beans to a group: the user enters a bean total,
 * a bag count and a title, and picks a collect rule, and the send button validates these before
 * handing them to the presenter. The presenter answers through showDataToUI, keyed by a string
 * type: one key carries the config that sets the input hints and the validation bounds, one the
 * balance, and one the signal to close. Any post to "beans_number_change" makes the presenter
 * fetch the balance again. The companion show puts group_id and an optional family_id into the
 * arguments, which are read back for tracking events.
 */
package com.bramevo.international.ui.chat.luckybag.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.ChineseLengthFilter
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.onTextChanged
import com.bramevo.android.module.ui.view.setFilter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSpanText
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLuckyBagSendBinding
import com.bramevo.international.log.protoTrack.ProtoChatUtils
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagConfig
import com.bramevo.international.ui.chat.luckybag.presenter.LuckyBagSendPresenter
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.international.ui.pay.model.PayRemaining
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale

class LuckyBagSendFragment : MvpFragment<LuckyBagSendPresenter?, FragmentLuckyBagSendBinding>() {
  /**
   * Set by the soft-input listener, and read when the body is tapped to decide whether to close
   * the keyboard.
   */
  private var keyboardVisible = false
  /**
   * Stays null until a "result_refresh_data" config arrives; while it is null, sending skips the
   * min/max checks and only the bag-versus-bean check runs.
   */
  private var luckyBagConfig: LuckyBagConfig? = null
  /**
   * Passed unchanged to sendLuckyBag; 0 shows the "rule_all" label and any other value shows
   * "rule_time".
   */
  private var collectType: Int = 0

  override fun onSplashAnimation(): Boolean {
    return true
  }

  override fun enableKeyBoardListener(): Boolean {
    return true
  }

  override fun onCreateConfigured() {
    super.onCreateConfigured()
    // The observer is tied to this fragment's lifecycle and ignores the payload, so any post
    // refreshes the balance.
    LiveEventBus.get("beans_number_change", Boolean::class.java)
        .observe(this) { isShow: Boolean? ->
          presenter?.getBeans()
        }
  }

  override fun onInitView(savedInstanceState: Bundle?) {
    super.onInitView(savedInstanceState)
    mViewBinding?.apply {
      modelSelectView.initView(this@LuckyBagSendFragment)
      ImageLoader.res(fragmentActive, R.drawable.skin_lucky_bag_send_body_top_bg)
          .roundCorner(20f, 20f, 0f, 0f).into(imgBodyTopBg)
      ImageLoader.res(fragmentActive, R.drawable.skin_lucky_bag_send_body_bottom_bg)
          .roundCorner(20f, 20f, 0f, 0f).into(imgBodyBottomBg)
      imgCloseView.setOnClickedListener { finish() }
      outClickView.setOnClickedListener { finish() }
      llBeansRoot.setOnClickedListener { WalletFragment.show(requireActivity(), 0) }
      setSoftInputChangedListener {
        keyboardVisible = it > 0
        if (it > 0) {
          var location: IntArray = IntArray(2)
          rootSendBagTitle.getLocationOnScreen(location)
          // Scrolls only when the keyboard is taller than the space below the title; for example,
          // screen 2000, title top 1500 and height 100 leave 400 px, so an 800 px keyboard scrolls
          // by 40 dp.
          if (it > AppInfo.screenHeightForPortrait - location[1] - rootSendBagTitle.height) {
            scrollView.smoothScrollTo(0, 40.dp2px(requireContext()).toInt())
          }
        } else {
          scrollView.smoothScrollTo(0, 0)
        }
      }
      bodyView.setOnClickListener {
        if (keyboardVisible) {
          KeyboardUtils.closeKeyboard(requireActivity())
        }
      }
      edtBagTitle.setFilter(ChineseLengthFilter(20))
      edtBagTitle.onTextChanged { length, textCount ->
        if (isViewActive()) {
          // Shows, for example, "7/20"; the span covers only the digits of the count, in colour
          // text2 when there is text and text3 when the field is empty.
          var count = "$textCount/20"
          if (length != 0) {
            tvTittleCount.setSpanText(
                count,
                BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_lucky_bag_text2),
                0,
                textCount.toString().length
            )
          } else {
            tvTittleCount.setSpanText(
                count,
                BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_lucky_bag_text3),
                0,
                textCount.toString().length
            )
          }

        }
      }
      tvSelectMode.setOnClickedListener {
        modelSelectView.showMenu()
      }
      tvSend.setOnClickedListener {
        arguments?.apply {
          ProtoChatUtils.pushEvent(
              MessageProtos.Event.LUCKY_BAG_PAY_SEND_BTN_CLICK,
              groupId = getString("group_id"),
              familyId = getString("family_id")
          )
        }
        // An empty field counts as 0, so it fails any positive minimum below.
        var beansCount = 0
        if (edtBeansCount.text != null) {
          if (edtBeansCount.text!!.isNotEmpty()) {
            beansCount = edtBeansCount.text.toString().toInt();
          }
        }
        var bagCount = 0
        if (edtBagCount.text != null) {
          if (edtBagCount.text!!.isNotEmpty()) {
            bagCount = edtBagCount.text.toString().toInt();
          }
        }
        // An empty or null title falls back to the default wish string.
        var sendTitle = if (edtBagTitle.text != null) {
          if (edtBagTitle.text!!.isNotEmpty()) {
            edtBagTitle.text.toString()
          } else {
            getString(R.string.bd_group_luckybag_send_title_wish)
          }
        } else {
          getString(R.string.bd_group_luckybag_send_title_wish)
        }
        // Checks run in order: bean range first, then bag-count range. For example, with min_beans
        // 100 and max_beans 5000, entering 6000 beans shows toast1 before the bag count is looked
        // at.
        luckyBagConfig?.apply {
          // max_beans == -1 means there is no upper limit on beans
          if (max_beans == -1 && beansCount < min_beans) {
            ToastManager.showToast(R.string.bd_group_luckybag_send_toast1)
            return@setOnClickedListener
          } else if (max_beans != -1 && (beansCount < min_beans || beansCount > max_beans)) {
            ToastManager.showToast(R.string.bd_group_luckybag_send_toast1)
            return@setOnClickedListener
          } else if (bagCount < min_nums || bagCount > max_nums) {
            ToastManager.showToast(R.string.bd_group_luckybag_send_toast2)
            return@setOnClickedListener
          }
        }
        // Every bag needs at least one bean, so 10 beans for 20 bags is rejected; this runs even
        // when no config has loaded.
        if (bagCount > beansCount) {
          ToastManager.showToast(R.string.bd_group_luckybag_send_toast3)
          return@setOnClickedListener
        }
        presenter?.sendLuckyBag(beansCount, bagCount, sendTitle, collectType)
      }
      // Logged each time the view is set up, with family_id null when it was not passed.
      arguments?.apply {
        ProtoChatUtils.pushEvent(
            MessageProtos.Event.LUCKY_BAG_PAY_SEND_PAGE_SHOW,
            groupId = getString("group_id"),
            familyId = getString("family_id")
        )
      }
    }
  }

  override fun onReleaseView() {
    // The select view is released before the base class tears down the view.
    mViewBinding?.modelSelectView?.onReleaseView()
    super.onReleaseView()
  }

  fun setCollectType(type: Int) {
    this.collectType = type
    // Only the label depends on the binding; collectType is stored even when no view exists.
    mViewBinding?.apply {
      if (type == 0) {
        tvSelectMode.text = getString(R.string.bd_group_luckybag_send_rule_all)
      } else {
        tvSelectMode.text = getString(R.string.bd_group_luckybag_send_rule_time)
      }
    }
  }

  @SuppressLint("SetTextI18n")
  override fun showDataToUI(type: String, dataList: List<*>) {
    super.showDataToUI(type, dataList)
    when (type) {
      "result_refresh_data" -> {
        if (dataList.isNotEmpty()) {
          var data = dataList.first()
          if (data is LuckyBagConfig) {
            this@LuckyBagSendFragment.luckyBagConfig = data
            mViewBinding?.apply {
              // Hint for the upper bound: -1 shows the "unlimited" text, values up to 10000 are
              // shown as they are, and larger ones are divided by 10000 and shown with one decimal
              // and "w". For example, 25000 becomes "2.5w", and Locale.ENGLISH keeps the decimal
              // point a dot.
              val maxNumber = if (data.max_beans == -1) {
                getString(R.string.bd_heerocard_unlimited)
              } else if (data.max_beans <= 10000) {
                data.max_beans.toString()
              } else {
                String.format(Locale.ENGLISH, "%.1f", (data.max_beans / 10000f)) + "w"
              }
              edtBeansCount.hint = "${data.min_beans}~$maxNumber"
              edtBagCount.hint = "${data.min_nums}~${data.max_nums}"
            }
          }
        }
      }
      "result_action_finish" -> {
        if (dataList.isNotEmpty()) {
          var data = dataList.first()
          // Only a Boolean true closes the screen; false or other data is ignored.
          if (data is Boolean && data == true) {
            finish()
          }
        }
      }
      "result_beans_incomes" -> {
        if (dataList.isNotEmpty()) {
          var data = dataList.first()
          if (data is PayRemaining) {
            mViewBinding?.apply {
              tvBeans.text = getString(R.string.bd_group_luckybag_send_balance) + ":" + data.beans
            }
          }
        }
      }
    }
  }

  companion object {
    fun show(context: Context, groupId: String, familyId: String?) {
      var args = Bundle()
      args.putString("group_id", groupId)
      // family_id is left out of the bundle when it is null, so getString later returns null for
      // it.
      if (familyId != null) {
        args.putString("family_id", familyId)
      }
      TerminalActivity.addWithoutFituiArgs(args)
      TransparentActivity.showFragment(
        context,
        LuckyBagSendFragment::class.java,
        args
      )
    }
  }
}
