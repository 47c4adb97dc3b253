/*
 * Lists emoji images from a fixed list and reports taps to an optional listener with the row
 * position and its model. Each holder sets the image resource when it is bound and installs a
 * fresh click handler. The handler goes through dispatchClick, which forwards the tap only when a
 * listener was supplied.
 */
package com.bramevo.android.module.flashvideo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.module.flashvideo.R
import com.bramevo.android.module.flashvideo.model.EmjoyModle as EmojiModel

/**
 * The emoji list is stored by reference, and its size is the item count.
 */
class SmileAdapter(context: Context?, mEmojiModelList: List<EmojiModel>,val onItemClickListener: OnItemClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    private val emojiModelList: List<EmojiModel>

    /**
     * Receives the bound position and model of the tapped emoji.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, model: EmojiModel)
    }

    init {
        inflater = LayoutInflater.from(context)
        emojiModelList = mEmojiModelList
    }

    override fun getItemCount(): Int {
        return emojiModelList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns SmileAdapterHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SmileAdapterHolder).bindData(emojiModelList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SmileAdapterHolder(inflater.inflate(R.layout.adapter_smial_item, parent, false))
    }

    /**
     * Declared inner so the click handler can reach the adapter's listener through
     * this@SmileAdapter.
     */
    inner class SmileAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var image: ImageView = view.findViewById<ImageView>(R.id.iv_smial_item)

        /**
         * 绑定数据
         */
        fun bindData(item: EmojiModel?, position: Int) {
            // A null item leaves the recycled view with its previous image and click handler.
            if (item != null) {
                image.setImageResource(item.imageRes)
                // Position and item are captured at bind time; rebinding replaces the handler, so
                // a recycled view reports its new row.
                image.setOnClickListener { view -> dispatchClick(this@SmileAdapter, position, item, view) }
            }
        }

        private fun dispatchClick(
            adapter: SmileAdapter,
            position: Int,
            model: EmojiModel,
            view: View
        ) {
            // With no listener, the tap is dropped.
            if (adapter.onItemClickListener != null) {
                (adapter.onItemClickListener as? OnItemClickListener)?.onItemClick(position, model)
            }
        }
    }
}
