/*
 * Shows the sign-up sheet for one PK fight, chosen by activityId. show sets the id before the
 * fragment is shown. onViewCreated restores the id after recreation, wires the close and join taps
 * and requests the join data; bind then turns that data into the header picture, the countdown and
 * the button state. The countdown runs on LiveEventTimer under COUNT_KEY, and onDestroyView
 * removes that key. A successful join changes only the button, to applied and disabled, and does
 * not reload the data.
 */
package com.bramevo.international.ui.live.pk_fight.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.pk_fight.model.LivePkFightJoinModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.getCountDownTimeDay

/**
 * Sign-up for a PK fight (the room's PK panel opens it): the fight's title picture, the time left
 * to sign up and the button that applies; once applied the button stays off.
 */
class LivePkFightJoinDialog : BaseDialogFragment() {

    /**
     * Must be set before the view is created, because onViewCreated sends it with the data
     * request. It is 0 when it was never set or restored.
     */
    var activityId: Long = 0

    companion object {
        private const val COUNT_KEY = "LIVE_PK_FIGHT_JOIN_COUNT"
        private const val ACTIVITY_ID_KEY = "LIVE_PK_FIGHT_JOIN_ACTIVITY_ID"

        @JvmStatic
        fun show(manager: FragmentManager?, activityId: Long): LivePkFightJoinDialog {
            val dialog = LivePkFightJoinDialog().apply { this.activityId = activityId }
            // The !! assertion throws if manager is null.
            dialog.show(manager!!, "")
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.transparentFrameWindowStyleLive)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_live_pk_fight_join, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the saved id replaces the field, which a fresh fragment would otherwise
        // hold at 0. If the key is missing, the field's current value is kept.
        savedInstanceState?.let { activityId = it.getLong(ACTIVITY_ID_KEY, activityId) }
        // A tap on alpha_bg closes the sheet without saving state.
        view.findViewById<View>(R.id.alpha_bg).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.tv_join).setOnClickListener { join() }
        LiveHttpUtils.getPkFightJoinData(object : BluedUIHttpResponse<BluedEntityA<LivePkFightJoinModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<LivePkFightJoinModel>?) {
                // A response with no single data leaves the views as they were inflated.
                entity?.singleData?.let { bind(it) }
            }
        }, activityId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(ACTIVITY_ID_KEY, activityId)
    }

    override fun onDestroyView() {
        // Removes the countdown entry so the timer no longer updates a view that is being torn
        // down.
        LiveEventTimer.removeKey(COUNT_KEY)
        super.onDestroyView()
    }

    private fun bind(model: LivePkFightJoinModel) {
        val root = view ?: return
        ImageLoader.url(fragmentActive, model.title_picture).into(root.findViewById<ImageView>(R.id.im_header_title))
        // Passes the title picture to the rule dialog, which shows whatever URL was set last.
        LivePkFightRuleDialog.setTitleUrl(model.title_picture)
        val tips = root.findViewById<TextView>(R.id.tv_time_tips)
        val countDown = root.findViewById<TextView>(R.id.tv_count_down)
        // Type 1 counts down the time left to sign up; any other type means sign-up is closed.
        if (model.countdown_type == 1) {
            tips.setText(R.string.bd_live_pkchallenge_entrya_time1)
            countDown.visibility = View.VISIBLE
            // Removes any earlier entry under this key before a new one is observed and started,
            // so each bind starts from the new countdown time.
            LiveEventTimer.removeKey(COUNT_KEY)
            LiveEventTimer.get(COUNT_KEY).observe(viewLifecycleOwner) { countDown.text = getCountDownTimeDay(it) }
            // countdown_time is multiplied by 1000 before it reaches the timer: 90 becomes 90000.
            LiveEventTimer.get(COUNT_KEY, (model.countdown_time * 1000).toInt())
        } else {
            tips.setText(R.string.bd_live_pkchallenge_entrya_time2)
            countDown.visibility = View.GONE
        }
        // The button is enabled only when the user has not applied and sign-up is open. For
        // example, is_applied 0 with countdown_type 1 enables it, while is_applied 1 or any other
        // type disables it.
        setApplied(model.is_applied == 1, model.countdown_type == 1)
    }

    private fun setApplied(applied: Boolean, open: Boolean) {
        // Returns without change once the view is gone, for example when a join answer arrives
        // after the sheet has closed.
        val join = view?.findViewById<TextView>(R.id.tv_join) ?: return
        join.setText(if (applied) R.string.bd_live_pkchallenge_entrya_button2 else R.string.bd_live_pkchallenge_entrya_button1)
        join.isEnabled = !applied && open
    }

    private fun join() {
        LiveHttpUtils.joinPkFightGame(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // Any successful answer marks the button as applied. Since applied alone disables
                // the button, passing open as true changes nothing.
                setApplied(applied = true, open = true)
            }
        }, activityId)
    }
}
