/*
 * Shows a four-column grid of voice emojis under a header and closes the parent
 * VoiceEmojiDialogFragment when the header button or an emoji is tapped. Data can arrive before or
 * after the view exists. setData stores the list and also pushes it to the adapter when one
 * exists, and onInitView applies whatever was stored. The header button reads extra only when
 * tapped, so setDataExtra may be called at any point before that tap. Tapping an unlocked emoji
 * passes it to listener before the parent is closed.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogEmojiLimitBinding
import com.bramevo.international.databinding.EmptyDialogBinding
import com.bramevo.international.databinding.HeaderEmojiLimitBinding
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager
import com.bramevo.international.ui.voice.adapter.AudioEmojiLimitAdapter
import com.bramevo.international.ui.voice.modle.VoiceEmojiExtra
import com.bramevo.international.ui.voice.modle.VoiceEmojiModel
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceEmojiLimitDialogFragment : MvpFragment<MvpPresenter,DialogEmojiLimitBinding>(), View.OnClickListener{

    /**
     * Kept so that a list given to setData before onInitView can be applied once the adapter is
     * created.
     */
    var emojiList: List<VoiceEmojiModel>? = null
    var extra: VoiceEmojiExtra? = null
    var listener: OnEmojiClickListener? = null
    var adapter: AudioEmojiLimitAdapter? = null
    var headerBinding: HeaderEmojiLimitBinding? = null
    var emptyBinding: EmptyDialogBinding? = null
    override fun onClick(v: View?) {
        val id = v?.id?:return
        if (ClickUtils.isFastDoubleClick(id)) {
            return
        }

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)



        mViewBinding?.run {

            // 空视图
            emptyBinding = EmptyDialogBinding.inflate(LayoutInflater.from(context)).apply {
                ivNoNetwork.setImageResource(R.drawable.skin_common_failed_loading)
                tvTips.setText(R.string.bd_voice_giftwall_micemoji_none)
            }

            adapter = AudioEmojiLimitAdapter(fragmentActive, "", 0L)
            val layoutManager = LiveGridLayoutManager(context, 4)
            recycleView.layoutManager = layoutManager
            recycleView.addItemDecoration(RecyclerViewSpacing(context, 0, 5, 7))

            // 提示头视图
            headerBinding = HeaderEmojiLimitBinding.inflate(layoutInflater)

            adapter?.run {
                recycleView.adapter = this
                // With setHeaderAndEmpty(true), the header stays visible above the empty view when
                // the list has no items.
                setEmptyView(emptyBinding?.root)
                setHeaderAndEmpty(true)
                headerBinding?.run {

                    addHeaderView(headerBinding!!.root)

                    headerBinding!!.tvBtn.setOnClickedListener {

                        // Posts the entry link, or an empty string when extra or its link is null,
                        // and then closes the parent dialog.
                        LiveEventBus.get("VOICE_CHANGE_DIALOG_URL", String::class.java).post(extra?.entry_link?:"")

                        (parentFragment as? VoiceEmojiDialogFragment)?.dismissAllowingStateLoss()

                    }
                }

                setOnItemClickListener { adapter, view, position ->
                    // 防止2次点击
                    if (ClickUtils.isFastDoubleClick(view.id, 750L)) {
                        return@setOnItemClickListener
                    }

                    (adapter.data?.getOrNull(position) as VoiceEmojiModel?)?.run {

                        // A locked emoji returns before the dismiss below, so the dialog stays
                        // open. A null item at this position still reaches the dismiss.
                        if (lock == 1) {
                            return@setOnItemClickListener
                        }

                        listener?.onEmojiClick(this)
                    }
                    (parentFragment as? VoiceEmojiDialogFragment)?.dismissAllowingStateLoss()
                }


            }

            // Applies any list that setData stored before the view was initialised.
            adapter?.setNewData(emojiList)

        }


    }

    fun setData(data: List<VoiceEmojiModel>?) {
        emojiList = data
        // Before onInitView the adapter is null, so only emojiList is updated here.
        adapter?.setNewData(data)
    }

    fun setDataExtra(extra: VoiceEmojiExtra?) {
        this.extra = extra
    }

}
