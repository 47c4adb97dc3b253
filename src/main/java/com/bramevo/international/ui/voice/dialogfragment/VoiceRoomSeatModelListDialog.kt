/*
 * Shows the six seat layouts on the first page of VoiceRoomSeatModeMainDialog, each built from a
 * name string, a seats_type code and a drawable. onInitView calls initView before initData,
 * because initData passes the list to the adapter through a null-checked call and would lose it if
 * the adapter were still null. The adapter is public so that the parent's changeChoose can redraw
 * this list.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceRoomSeatModelListBinding
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.ui.voice.adapter.VoiceRoomSeatModelListAdapter
import com.bramevo.international.ui.voice.modle.VoiceRoomSeatModel
import com.bramevo.international.utils.ResourceUtils

class VoiceRoomSeatModelListDialog : MvpFragment<MvpPresenter, DialogVoiceRoomSeatModelListBinding>() {
    /**
     * Rebuilt on each initData call; the list order is the display order.
     */
    private var models: MutableList<VoiceRoomSeatModel>? = null
    var adapter: VoiceRoomSeatModelListAdapter? = null

    // 初始化数据
    private fun initData() {
        models = ArrayList()
        var model = VoiceRoomSeatModel()
        model.name = ResourceUtils.getString(R.string.bd_voice_roommode_8mic)
        // The seats_type codes run from 0 to 5 in list order, one per layout.
        model.seats_type = 0
        model.urlId = R.drawable.voice_seat_icon_8

        var model1 = VoiceRoomSeatModel()
        model1.name = ResourceUtils.getString(R.string.bd_voice_roommode_9mic1)
        model1.seats_type = 1
        model1.urlId = R.drawable.voice_seat_icon_81

        var model2 = VoiceRoomSeatModel()
        model2.name = ResourceUtils.getString(R.string.bd_voice_roommode_9mic2)
        model2.seats_type = 2
        model2.urlId = R.drawable.voice_seat_icon_441


        var model3 = VoiceRoomSeatModel()
        model3.name = ResourceUtils.getString(R.string.bd_voice_roommode_10mic)
        model3.seats_type = 3
        model3.urlId = R.drawable.voice_seat_icon_10

        var model4 = VoiceRoomSeatModel()
        model4.name = ResourceUtils.getString(R.string.bd_voice_roommode_15mic)
        model4.seats_type = 4
        model4.urlId = R.drawable.voice_seat_icon_15

        var model5 = VoiceRoomSeatModel()
        model5.name = ResourceUtils.getString(R.string.bd_voice_roommode_16mic)
        model5.seats_type = 5
        model5.urlId = R.drawable.voice_seat_icon_151

        models?.add(model)
        models?.add(model1)
        models?.add(model2)
        models?.add(model3)
        models?.add(model4)
        models?.add(model5)
        // Does nothing if initView has not created the adapter.
        adapter?.setNewData(models)
    }

    // 初始化界面
    private fun initView() {
        mViewBinding?.apply {
            // The parent is passed as VoiceRoomSeatModeMainDialog, or as null when the parent is
            // any other fragment.
            adapter = VoiceRoomSeatModelListAdapter(
                fragmentActive,
                parentFragment as? VoiceRoomSeatModeMainDialog
            )
            recycleView.layoutManager = RecyclerGridLayoutManager(context, 2)
            recycleView.addItemDecoration(RecyclerViewSpacing(requireContext(), 4, 4, 2))
            recycleView.adapter = adapter
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        initData()
    }
}
