package com.bramevo.international.ui.mine.mvvm.base.dialog_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.viewbinding.ViewBinding
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import java.lang.reflect.ParameterizedType

/**
 * A dialog that names only its view binding (VB): the binding is inflated from the subclass's
 * type argument; the dialog dims behind it when it needs a shadow, closes on a tap outside and on
 * back as its subclass allows, and its anim view fades in when it shows.
 */
abstract class SimpleMvvmDialogFragment<VB : ViewBinding> : CommonMvpDialogFragment<VB>() {

    /** The view that fades in when the dialog shows; none by default. */
    open fun getAnimView(): View? = null

    open fun getNeedShadow(): Boolean = true

    open fun getBlankCancelAble(): Boolean = true

    open fun getBackKeyCancelAble(): Boolean = true

    override fun getDialogCanceledOnTouchOutside(): Boolean = getBlankCancelAble()

    override fun getDialogDimAmount(): Float = if (getNeedShadow()) super.getDialogDimAmount() else 0f

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        isCancelable = getBackKeyCancelAble()
        getAnimView()?.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? {
        var type: Class<*>? = javaClass
        while (type != null && type.superclass != SimpleMvvmDialogFragment::class.java) {
            type = type.superclass
        }
        val argument = (type?.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>
            ?: return null
        return argument.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB?
    }
}
