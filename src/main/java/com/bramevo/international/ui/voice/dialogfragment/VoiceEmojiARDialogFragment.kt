/*
 * Shows one page of emoji as a four-column grid inside VoiceEmojiDialogFragment's pager. onCreate
 * reads the room id and owner from the arguments, and onViewCreated builds the adapter with them.
 * The parent later pushes the list in through setData. Clicks on an item's root_view are throttled
 * first. A locked item only shows a toast; an unlocked one is handed to listener, and then the
 * parent dialog is dismissed.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogArGiftBinding
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager
import com.bramevo.international.ui.voice.adapter.AudioAREmojiAdapter
import com.bramevo.international.ui.voice.modle.VoiceEmojiModel
import com.bramevo.library.adapter.base.BaseQuickAdapter

class VoiceEmojiARDialogFragment : MvpFragment<MvpPresenter, DialogArGiftBinding>(), View.OnClickListener {

    private var roomId: String? = null
    private var roomOwner: Long? = null

    private var adapter: AudioAREmojiAdapter? = null

    /**
     * Set by the parent before the page is attached; a null value means clicks only dismiss the
     * parent.
     */
    var listener: OnEmojiClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initData() {
        val args = arguments
        if (args != null) {
            // Missing keys fall back to an empty id and an owner of 0.
            roomId = args.getString("room_id", "")
            roomOwner = args.getLong("room_owner", 0)
        }
    }

    private fun initView() {
        mViewBinding?.run {
            // The adapter exists only from this point on, so setData calls made before the view is
            // created do nothing.
            adapter = AudioAREmojiAdapter(fragmentActive, roomId, roomOwner)
            val gridLayoutManager = LiveGridLayoutManager(context, 4)
            recycleView.layoutManager = gridLayoutManager
            recycleView.addItemDecoration(RecyclerViewSpacing(context, 0, 5, 7))
            adapter?.let {
                recycleView.adapter = it
            }
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns early when ClickUtils flags a repeat click on this view id within the 750
        // window.
        if (ClickUtils.isFastDoubleClick(view.id, 750)) {
            return
        }
        // getOrNull and the safe cast give null for an out-of-range position or an item of another
        // type. A null model passes the lock check, skips the listener and still dismisses the
        // parent.
        val model: VoiceEmojiModel? = this.adapter?.data?.getOrNull(position) as? VoiceEmojiModel
        // A lock value of 1 blocks use and shows the unlock hint toast instead.
        if (model?.lock == 1) {
            ToastManager.showToast(R.string.bd_voice_room_micface_unlock_toast)
            return
        }
        when (view.id) {
            R.id.root_view -> {
                model?.let {
                    listener?.onEmojiClick(it)
                }
                (parentFragment as? VoiceEmojiDialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Only applies the double-click filter and takes no other action.
     */
    override fun onClick(v: View?) {
        v?.run {
            if (ClickUtils.isFastDoubleClick(id)) {
                return
            }
        }
    }

    /**
     * Replaces the grid's whole list; a null list is passed through to setNewData unchanged.
     */
    fun setData(data: List<VoiceEmojiModel>?) {
        adapter?.setNewData(data)
    }
}
