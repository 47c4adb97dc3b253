package com.bramevo.library.adapter.base

import android.util.SparseArray
import android.view.ViewGroup
import com.bramevo.library.adapter.base.provider.BaseItemProvider

/**
 * A BaseQuickAdapter whose row types are BaseItemProviders: each registered provider gives the
 * layout and the binding of its view type, and U says the type of the item at a position.
 * T(viewType) is the provider registered for a view type, or null.
 */
abstract class BaseProviderMultiAdapter<T>(data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(data) {

    private val providers = SparseArray<BaseItemProvider<T>>()

    /** The view type of the item at a data position. */
    protected abstract fun U(data: List<T>, position: Int): Int

    protected fun T(viewType: Int): BaseItemProvider<T>? = providerOf(viewType)

    private fun providerOf(viewType: Int): BaseItemProvider<T>? = providers.get(viewType)

    fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.adapter = this
        provider.context = F
        providers.put(provider.itemViewType, provider)
    }

    override fun getDefItemViewType(position: Int): Int = U(mData, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = providerOf(viewType) ?: throw IllegalStateException("no item provider for view type $viewType")
        if (provider.context == null) provider.context = F ?: parent.context
        return createBaseViewHolder(parent, provider.layoutId)
    }

    override fun bindViewClickListener(holder: BaseViewHolder) {
        super.bindViewClickListener(holder)
        holder.itemView.setOnClickListener { v ->
            val position = holder.layoutPosition - headerLayoutCount
            if (position < 0 || position >= mData.size) return@setOnClickListener
            val listener = onItemClickListener
            if (listener != null) {
                listener.onItemClick(this, v, position)
            } else {
                val provider = providerOf(holder.itemViewType) ?: return@setOnClickListener
                if (provider.canBindClick()) provider.onClick(holder, v, mData[position], position)
            }
        }
        holder.itemView.setOnLongClickListener { v ->
            val position = holder.layoutPosition - headerLayoutCount
            if (position < 0 || position >= mData.size) return@setOnLongClickListener false
            val listener = onItemLongClickListener
            if (listener != null) {
                listener.onItemLongClick(this, v, position)
            } else {
                val provider = providerOf(holder.itemViewType) ?: return@setOnLongClickListener false
                provider.canBindClick() && provider.onLongClick(holder, v, mData[position], position)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        if (onItemClickListener == null && providerOf(helper.itemViewType)?.canBindClick() != true) {
            helper.itemView.setOnClickListener(null)    // a row whose taps no listener or provider takes is no control
        } else if (!helper.itemView.hasOnClickListeners()) {
            bindViewClickListener(helper)    // a row bound before the item listener was set takes taps again
        }
        providerOf(helper.itemViewType)?.convert(helper, item)
    }
}
