/*
 * show creates the dialog, gives it the room's rally model and shows it. onViewCreated sets up the
 * vertical list and its adapter. It closes the dialog on a LIVE_FINISH event or on a tap on the
 * background or the close icon. It then requests the rally detail for the model's call_id and puts
 * the returned list into the adapter.
 */
package com.bramevo.international.ui.family.assemble

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.databinding.FamilyAssembleListFragmentBinding
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * One family rally call (call_id of the room's rally call state): the members who answered it,
 * with what each gave this time and this week.
 */
class FamilyAssembleDetailFragment : BaseAnimDialogFragment<FamilyAssembleListFragmentBinding>() {

    /**
     * Set only by show, before the dialog is shown. It is not saved in the arguments, so a
     * recreated dialog has null here and requests with a null call_id.
     */
    var roomIconModel: FamilyAssembleRoomIconModel? = null

    var adapter: FamilyAssembleDetailAdapter? = null

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, data: FamilyAssembleRoomIconModel?): FamilyAssembleDetailFragment? {
            // Without a manager nothing is shown and null is returned.
            if (manager == null) return null
            val fragment = FamilyAssembleDetailFragment()
            fragment.roomIconModel = data
            fragment.show(manager, "")
            return fragment
        }
    }

    override fun getAnimView(): View? {
        return mViewBinding?.dialogRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with this fragment as the lifecycle owner, so the observer ends with the
        // fragment. Any LIVE_FINISH post closes the dialog.
        LiveEventBus.get("LIVE_FINISH", Any::class.java).observe(this) {
            dismiss()
        }
        mViewBinding?.apply {
            recycleView.layoutManager = LinearLayoutManager(context)
            adapter = FamilyAssembleDetailAdapter(fragmentActive)
            recycleView.adapter = adapter
            // rootView is the area around the animated panel (dialogRoot), so a tap outside the
            // panel closes the dialog.
            rootView.setOnClickListener { dismiss() }
            imClose.setOnClickListener { dismiss() }
        }
        FamilyHttpUtils.getFamilyAssembleDetail(object :
            BluedUIHttpResponse<BluedEntityA<FamilyAssembleUserModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<FamilyAssembleUserModel>?) {
                // A null entity or null data is passed on as null to setNewData.
                adapter?.setNewData(entity?.data)
            }
        }, roomIconModel?.call_id)
    }

    override fun getCancelAble(): Boolean {
        return true
    }

    override fun getNeedShadow(): Boolean {
        return true
    }
}
