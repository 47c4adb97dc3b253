/*
 * Shows a bottom dialog where the host sets a private club live's ticket price, title, duration
 * and preheat time. showDialog creates it; the presenter later delivers the saved setting through
 * showDataToUI, and fillSettings fills the fields from the server record when atom_id is
 * non-empty, otherwise from LivePreferencesUtils with the presenter's extra limits as fallbacks.
 * Commit validates the price, stores the values in preferences, then passes a
 * LivePrivateClubSettingModel to the presenter's exchangePrivateClub; the commit result closes the
 * dialog. For an existing club, extra's update flags lock fields, and taps on locked fields show
 * toasts. A separate time chooser reports back over LiveEventBus.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setFilter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveStartPrivateClubLiveBinding
import com.bramevo.international.ui.live.adapter.private_club.LivePrivateClubPreheatAdapter
import com.bramevo.international.ui.live.dialogpresenter.StartPrivateClubLivePresenter
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubSettingModel
import com.bramevo.international.ui.live.model.private_club.PreheatModel
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *主播设置私密房
 */
class StartPrivateClubLiveDialog : MvpDialogFragment<StartPrivateClubLivePresenter, DialogLiveStartPrivateClubLiveBinding>(), TextWatcher,
    BaseQuickAdapter.OnItemClickListener, View.OnTouchListener {

    /**
     * Created in fillSettings only when the presenter's extra is present; until then commit reads
     * the preheat time as 0.
     */
    var preheatAdapter: LivePrivateClubPreheatAdapter? = null

    var min: String = " min"

    /**
     * Both observers use this fragment as lifecycle owner, so they stop with it. Any close event
     * dismisses, whatever its Boolean value; a chosen time is written as plain digits into
     * tvDuration, which commit parses back to a Long.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        LiveEventBus.get("LIVE_CLOSE_PRIVATE_CLUB_CHOOSE_TIME",Boolean::class.java).observe(this){
            dismissAllowingStateLoss()
        }
        LiveEventBus.get("LIVE_PRIVATE_CLUB_CHOOSE_TIME",Int::class.java).observe(this){
            mViewBinding?.apply {
                tvDuration?.text = it.toString()
            }
        }

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            titleView.setTitleCloseClick {
                dismissAllowingStateLoss()
            }
            titleView.setTitleText(getString(R.string.bd_live_private_Start_Live_Button_111))
            titleView.setTitleTextColor(R.color.color_F5F5F5)
            etPrivateClubTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tvPrivateClubTitleCount.text = (s?.length ?: 0).toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Preheat options are laid out in two columns.
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            // Adds spacing only when the list has no decoration yet, so running this again on the
            // same list does not double the gaps.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(RecyclerViewSpacing(context, 8, 8, 8))
            }
            durationLayout.setOnClickedListener {
                val presenter = peekPresenter() ?: return@setOnClickedListener
                // Duration is locked only for an existing club whose extra has is_live_time_update
                // of 0. If extra is null the check fails and the chooser opens with 0 as both
                // bounds.
                if (presenter?.privateData?.atom_id?.isNotEmpty() == true && presenter?.extra?.is_live_time_update == 0L) {
                    ToastManager.showToast(R.string.bd_live_private_cannot_edit_all)
                }else{
                    // The current duration text is parsed with 0 as the fallback for empty or
                    // non-numeric text.
                    PrivateClubChooseTimeDialog.showDialog(activity, presenter?.extra?.mix_duration ?: 0L, presenter?.extra?.max_duration ?: 0L,StringUtils.StringToLong(tvDuration.text.toString(),0L),true)
                }
            }
            // Both views route to onTouch, which only shows lock toasts and never consumes the
            // touch.
            tvTicketPrice.setOnTouchListener(this@StartPrivateClubLiveDialog)
            etPrivateClubTitle.setOnTouchListener(this@StartPrivateClubLiveDialog)
            tvCommit.setOnClickedListener {
                // Empty or non-numeric text becomes 0, which fails the minimum check whenever
                // mix_ticket_price is above 0. Example: minimum 100, input 50 gives a toast with
                // 100 filled into the message.
                val ticketPrice = StringUtils.StringToLong(tvTicketPrice.text.toString(), 0)
                val mixTicketPrice = (peekPresenter())?.extra?.mix_ticket_price ?: 0L
                if (ticketPrice < mixTicketPrice) {
                    val message = getString(R.string.bd_live_private_Start_Live_Select_Mode_toast_15)
                    val formatMessage = String.format(message, mixTicketPrice.toString())
                    ToastManager.showToast(formatMessage)
                    return@setOnClickedListener
                }
                // Prices above max_ticket_price are replaced by the maximum and submission stops.
                val maxTicketPrice = (peekPresenter())?.extra?.max_ticket_price ?: 0L
                // A maximum of 0 turns off the upper check. Example: maximum 5000, input 8000
                // rewrites the field to 5000 and the user must press commit again.
                if (maxTicketPrice > 0L && ticketPrice > maxTicketPrice) {
                    tvTicketPrice.setText(maxTicketPrice.toString())
                    return@setOnClickedListener
                }
                // All values are saved to preferences before the request is made, so a later new
                // club is prefilled with them whatever the request's outcome.
                LivePreferencesUtils.setPrivateClubTicketBeans(ticketPrice)
                val text = etPrivateClubTitle.text?.toString() ?: ""
                LivePreferencesUtils.setPrivateClubTicketText(text)
                val duration = StringUtils.StringToLong(tvDuration.text.toString(), 0)
                LivePreferencesUtils.setPrivateClubTicketDuration(duration)
                val preheatTime = preheatAdapter?.getChooseTime() ?: 0L
                LivePreferencesUtils.setPrivateClubPreheat(preheatTime)
                // A new club sends an empty atom_id.
                val atomId = (peekPresenter())?.privateData?.atom_id?.toString() ?: ""
                val settingModel = LivePrivateClubSettingModel(atom_id = atomId, title = text, live_time = duration, preheat_time = preheatTime, ticket_price = ticketPrice)
                (peekPresenter())?.exchangePrivateClub(settingModel)
            }
        }
    }

    /**
     * Does nothing for null data. A non-empty atom_id means an existing club, whose own values are
     * shown; otherwise stored preferences are used, with 0 meaning nothing stored.
     */
    fun fillSettings(data: LivePrivateClubSettingModel?) {
        mViewBinding?.apply {
            data?.let { data ->
                val atom_id = data.atom_id
                // For a new club, a stored price of 0 falls back to mix_ticket_price.
                val ticketPrice = if (atom_id?.isNotEmpty() == true) {
                    data.ticket_price
                } else {
                    val dbTicketPrice = LivePreferencesUtils.getPrivateClubTicketBeans()
                    if (dbTicketPrice == 0L) {
                        (peekPresenter())?.extra?.mix_ticket_price ?: 0L
                    } else {
                        dbTicketPrice
                    }
                }
                // The posted setText runs after this method returns, by then the watcher added
                // below is registered, so it also sets the commit button's colours.
                tvTicketPrice?.post {
                    tvTicketPrice.setText(ticketPrice.toString())
                }

                val title = if (atom_id?.isNotEmpty() == true) {
                    data.title
                } else {
                    LivePreferencesUtils.getPrivateClubTicketText()
                }
                etPrivateClubTitle.setText(title)
                // After choosing the source, the duration is clamped to the bounds. Example: min
                // 30, max 120: stored 150 shows 120, stored 10 shows 30. With extra missing both
                // bounds are 0, so any positive value becomes 0.
                var duration = if (atom_id?.isNotEmpty() == true) {
                    data.live_time
                } else {
                    val dbDuration = LivePreferencesUtils.getPrivateClubTicketDuration()
                    if (dbDuration == 0L) {
                        (peekPresenter())?.extra?.default_duration ?: 0L
                    } else {
                        dbDuration
                    }
                }
                val minDuration = (peekPresenter())?.extra?.mix_duration ?: 0L
                val maxDuration = (peekPresenter())?.extra?.max_duration ?: 0L
                if (duration < minDuration) {
                    duration = minDuration
                }
                if (duration > maxDuration) {
                    duration = maxDuration
                }
                tvDuration.text = duration.toString()

                val temp : ArrayList<PreheatModel>  = ArrayList()

                // A value of -1 is treated as no stored preheat choice.
                val preheatChooseTime = LivePreferencesUtils.getPrivateClubPreheat()

                val extra =  (peekPresenter())?.extra
                extra?.let {presenter ->
                    val isClick = if (atom_id.isNullOrEmpty()) true else (!data?.atom_id.isNullOrEmpty() && presenter.is_preheat_time_update == 1L)
                    preheatAdapter = LivePrivateClubPreheatAdapter(isPreheatTimeUpdate = isClick)
                    preheatAdapter?.setOnItemClickListener(this@StartPrivateClubLiveDialog)
                    recyclerView.adapter = preheatAdapter

                    var isChoose = false
                    // An option is marked chosen when it equals the club's preheat_time, or for a
                    // new club the stored choice, or default_duration when nothing is stored.
                    presenter.preheat_duration?.forEach {
                        val check = if (!atom_id.isNullOrEmpty()){
                             data?.preheat_time == it
                        }else{
                            if (preheatChooseTime != -1L){
                                preheatChooseTime == it
                            }else{
                                presenter.default_duration == it
                            }
                        }
                        if (check){
                            isChoose = true
                        }
                        val model = PreheatModel(if (check) 1 else 0,it)
                        temp.add(model)
                    }
                    // If no option matched, the first is chosen; an empty option list leaves
                    // nothing chosen.
                    if (!isChoose){
                        temp.getOrNull(0)?.is_choose = 1
                    }

                    preheatAdapter?.setNewData(temp)
                }

                val maxPrice = (peekPresenter())?.extra?.max_ticket_price ?: 0L
                // Limits the input to as many digits as the maximum price has. Example: maximum
                // 5000 allows four digits, so 9999 can be typed and is caught at commit. A maximum
                // of 0 allows one digit.
                tvTicketPrice.setFilter( InputFilter.LengthFilter(maxPrice.toString().length))
                tvTicketPrice.addTextChangedListener(this@StartPrivateClubLiveDialog)
                // A locked price becomes non-focusable and grey; the touch listener still shows
                // the toast.
                if (!data.atom_id.isNullOrEmpty()){
                    (peekPresenter())?.extra?.let {
                        if (it.is_ticket_price_update == 0L){
                            tvTicketPrice.isFocusable = false
                            context?.let {
                                tvTicketPrice.setTextColor(ContextCompat.getColor(it, R.color.color_909090))
                            }
                        }
                    }
                }
                // A locked title is made non-focusable only, without a colour change.
                if (!data.atom_id.isNullOrEmpty()){
                    (peekPresenter())?.extra?.let {
                        if (it.is_title_update == 0L){
                            etPrivateClubTitle.isFocusable = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes 90% of the portrait screen height and sits at the bottom.
     */
    override fun getDialogHeight(): Int {
        return (AppInfo.screenHeightForPortrait * 0.9f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Position -1 means no valid adapter position and is ignored.
        if (position != -1){
            val presenter = (peekPresenter())
            presenter?.apply {
                // Same lock rule as the duration row, using is_preheat_time_update.
                if (privateData?.atom_id?.isNotEmpty() == true && extra?.is_preheat_time_update == 0L) {
                    ToastManager.showToast(R.string.bd_live_private_cannot_edit_start_time)
                }else{
                    val chooseAdapter = adapter as? LivePrivateClubPreheatAdapter
                    // The adapter marks the tapped option as chosen by its preheat_time.
                    chooseAdapter?.getItem(position)?.let { chooseAdapter.notifyChoose(it.preheat_time) }

                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Only restyles the commit button, grey for an empty price, gradient otherwise; it does not
     * block taps, so an empty price still reaches the minimum check.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mViewBinding?.apply {
            if (s?.isEmpty() == true){
                ShapeHelper.setTextColor(tvCommit, R.color.color_BBBBBB, R.color.color_BBBBBB, R.color.color_BBBBBB)
                ShapeHelper.setGradientColor(tvCommit,R.color.color_555555,R.color.color_555555,R.color.color_555555)
            }else{
                ShapeHelper.setTextColor(tvCommit, R.color.white, R.color.white, R.color.white)
                ShapeHelper.setGradientColor(tvCommit,R.color.live_private_club_more_host_start,R.color.live_private_club_more_host_center,R.color.live_private_club_more_host_end)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            when (v?.id) {
                R.id.et_private_club_title -> {
                    val presenter = peekPresenter()
                    if (presenter?.privateData?.atom_id?.isNotEmpty() == true  && presenter?.extra?.is_title_update == 0L) {
                        ToastManager.showToast(R.string.bd_live_private_cannot_edit_all)
                    }
                }
                R.id.tv_ticket_price -> {
                    val presenter = peekPresenter()
                    if (presenter?.privateData?.atom_id?.isNotEmpty() == true  && presenter?.extra?.is_ticket_price_update == 0L) {
                        ToastManager.showToast(R.string.bd_live_private_cannot_edit_price)
                    }
                }
            }
        }
        // Returning false lets the view handle the touch normally, so focus and typing still work
        // when no lock applies.
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The first list item is taken as the setting; a missing or wrongly typed item passes
        // null, which fillSettings ignores.
        if (type == "DATA_LIVE_GET_PRIVATE_CLUB_SETTING") {
            val setting = dataList.getOrNull(0) as? LivePrivateClubSettingModel
            fillSettings(setting)
        } else if (type == "DATA_LIVE_PRIVATE_CLUB_SETTING_COMMIT") {
            dismissAllowingStateLoss()
        }
    }
    companion object {
        /**
         * Does nothing for a null activity; from is stored in the arguments under the key from.
         */
        @JvmStatic
        fun showDialog(activity: FragmentActivity?,from: Int) {
            activity?.let {
                val fragmentManager: FragmentManager = it.supportFragmentManager
                val bundle = Bundle().apply {
                    putInt("from",from)
                }
                val dialog = StartPrivateClubLiveDialog().apply {
                    arguments = bundle
                }
                dialog.show(fragmentManager,"StartLargeScaleLiveDialog")
            }
        }
    }
}
