/*
 * Shows the user's chat bubbles in a three-column grid, with a preview and a wear button below.
 * Each bubble carries two flags: is_select marks the bubble picked on this page, and selected
 * marks the bubble in use. A load replaces the list, picks the bubble in use (or else the first
 * one), and refreshUi redraws the grid, preview and button. Tapping a cell moves is_select. The
 * button sends the picked bubble's ID, and on success moves selected to that bubble and sets it
 * for the user's sent messages. binding is cleared when the view is destroyed, so late replies
 * touch no views.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.ChatBubbleSettingFragmentBinding
import com.bramevo.international.databinding.ItemBubbleSetBinding
import com.bramevo.international.http.CommonHttpUtils
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.live.util.getCountDownTimeDay
import com.bramevo.international.ui.mine.model.ChatBubbleSettingModel

/**
 * The chat bubble page: the bubbles the user may wear (the one in use marked), a preview of the
 * picked one, and a button that makes it the bubble of the user's sent messages.
 */
class ChatBubbleSettingFragment : BaseFragment() {

    /**
     * This is null outside the view's lifetime, so every callback goes through it with a null
     * check.
     */
    private var binding: ChatBubbleSettingFragmentBinding? = null
    /**
     * The list is shared by the adapter, picked() and the request callbacks.
     */
    private val bubbles = mutableListOf<ChatBubbleSettingModel>()
    private val adapter = BubbleAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChatBubbleSettingFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.titleBar.setCenterText(R.string.chat_bubble_setting_title)
        binding.titleBar.setLeftClickListener { activity?.finish() }
        binding.recycleView.layoutManager = GridLayoutManager(inflater.context, 3)
        binding.recycleView.adapter = adapter
        binding.pullToRefreshView.setOnRefreshListener { loadBubbles() }
        binding.errorView.setOnClickListener { loadBubbles() }
        // The button does nothing while no bubble is picked.
        binding.button.setOnClickListener { picked()?.let { wear(it) } }
        loadBubbles()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The picked bubble is the first one whose is_select is 1.
     */
    private fun picked(): ChatBubbleSettingModel? = bubbles.firstOrNull { it.is_select == 1 }

    private fun loadBubbles() {
        CommonHttpUtils.getChatBubbleList(object : BluedUIHttpResponse<BluedEntityA<ChatBubbleSettingModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<ChatBubbleSettingModel>?) {
                // Each load, including a pull-to-refresh, replaces the whole list.
                bubbles.clear()
                entity?.data?.let { bubbles.addAll(it) }
                // The page opens on the bubble in use.
                (bubbles.firstOrNull { it.selected } ?: bubbles.firstOrNull())?.is_select = 1
                binding?.errorView?.visibility = View.GONE
                refreshUi()
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // The error view appears only when there is nothing to show, so a failed refresh
                // leaves the old list on screen.
                if (bubbles.isEmpty()) binding?.errorView?.visibility = View.VISIBLE
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish() {
                // The refresh indicator stops whether the load worked or not.
                binding?.pullToRefreshView?.finishRefresh()
            }
        })
    }

    private fun wear(bubble: ChatBubbleSettingModel) {
        // A bubble already in use sends no request; refreshUi also disables the button for it.
        if (bubble.selected) return
        CommonHttpUtils.setChatBubble(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // The comparison is by identity, so after success only the worn bubble has
                // selected true.
                bubbles.forEach { it.selected = it === bubble }
                // Sent messages draw the bubble from here on.
                MsgCommonUtils.setMyMsgBubble(fragmentActive, bubble.changeToMessageData(bubble))
                ToastManager.showToast(R.string.chat_bubble_setting_done)
                refreshUi()
            }
        }, bubble.bubble_id)
    }

    private fun refreshUi() {
        // After the view is gone, nothing is redrawn.
        val binding = binding ?: return
        adapter.notifyDataSetChanged()
        val picked = picked()
        // The preview and button are hidden when the list is empty and nothing is picked.
        binding.llReview.visibility = if (picked == null) View.GONE else View.VISIBLE
        binding.button.visibility = if (picked == null) View.GONE else View.VISIBLE
        picked ?: return
        ImageLoader.url(fragmentActive, picked.text_right_bubble).into(binding.imReview)
        // For example, a picked bubble that is in use shows the in-use text on a disabled button,
        // while any other picked bubble shows the use text on an enabled one.
        binding.button.setText(if (picked.selected) R.string.chat_bubble_setting_in_use else R.string.chat_bubble_setting_use)
        binding.button.isEnabled = !picked.selected
    }

    private inner class BubbleAdapter : RecyclerView.Adapter<BubbleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BubbleHolder =
            BubbleHolder(ItemBubbleSetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BubbleHolder, position: Int) {
            val bubble = bubbles[position]
            val item = holder.item
            ImageLoader.url(fragmentActive, bubble.cover).into(item.imPic)
            item.tvName.text = bubble.name
            // ttl_seconds is turned into milliseconds; when the helper returns an empty text, the
            // time row is hidden.
            val time = getCountDownTimeDay(bubble.ttl_seconds * 1000)
            item.tvTime.text = time
            item.tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            item.bgSelect.visibility = if (bubble.is_select == 1) View.VISIBLE else View.GONE
            item.imDress.visibility = if (bubble.selected) View.VISIBLE else View.GONE
            item.imNew.visibility = if (bubble.is_new) View.VISIBLE else View.GONE
            // The corner icon is shown and loaded only when top_right_icon is not empty.
            item.imVip.visibility = if (bubble.top_right_icon.isEmpty()) View.GONE else View.VISIBLE
            if (bubble.top_right_icon.isNotEmpty()) ImageLoader.url(fragmentActive, bubble.top_right_icon).into(item.imVip)
            item.root.setOnClickListener {
                // Clearing the flag on every bubble unmarks the previous pick, and refreshUi then
                // redraws the whole grid and the preview.
                bubbles.forEach { it.is_select = 0 }
                bubble.is_select = 1
                refreshUi()
            }
        }

        override fun getItemCount() = bubbles.size
    }

    private class BubbleHolder(val item: ItemBubbleSetBinding) : RecyclerView.ViewHolder(item.root)

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // The page opens inside TerminalActivity with an empty bundle.
            TerminalActivity.showFragment(context, ChatBubbleSettingFragment::class.java, Bundle())
        }
    }
}
