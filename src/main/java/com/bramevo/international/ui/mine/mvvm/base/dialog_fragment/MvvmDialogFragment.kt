/*
 * Finds the binding and view model classes by walking up from the runtime class to the direct
 * subclass of MvvmDialogFragment and reading that subclass's type arguments: index 0 is the
 * binding and index 1 is the view model.
 */
package com.bramevo.international.ui.mine.mvvm.base.dialog_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bramevo.international.ui.mine.mvvm.base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A dialog with a view binding (VB) and a view model (VM), both made from the subclass's type
 * arguments; the view model's requests are tied to this dialog.
 */
abstract class MvvmDialogFragment<VB : ViewBinding, VM : BaseViewModel> : SimpleMvvmDialogFragment<VB>() {

    var mViewModel: VM? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model needs an accessible no-argument constructor. It is created in onCreate
        // and given fragmentActive as its request host.
        mViewModel = (typeArgument(1)?.getDeclaredConstructor()?.newInstance() as VM?)?.also {
            it.requestHost = fragmentActive
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? {
        return typeArgument(0)
            ?.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            ?.invoke(null, inflater, container, false) as VB?
    }

    private fun typeArgument(index: Int): Class<*>? {
        var type: Class<*>? = javaClass
        while (type != null && type.superclass != MvvmDialogFragment::class.java) {
            type = type.superclass
        }
        // If no direct subclass is found, or a type argument is not a concrete class, this returns
        // null and no binding or view model is made.
        return (type?.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(index) as? Class<*>
    }
}
