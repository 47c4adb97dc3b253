package com.bramevo.android.module.ui.mvp.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bramevo.android.module.ui.mvp.manager.MvpPresenterManager
import com.bramevo.android.module.ui.mvp.presenter.CommonNoDataMvpPresenter
import java.lang.reflect.ParameterizedType

/**
 * An MVP dialog that needs no presenter of its own: it names only its view binding (VB), and
 * gets a presenter that fetches nothing.
 */
abstract class CommonMvpDialogFragment<VB : ViewBinding> : MvpDialogFragment<CommonNoDataMvpPresenter, VB>() {

    /** Saves a new no-data presenter under a fresh id, so that the dialog finds it there. */
    override fun generatePresenterId(): String {
        val presenter = CommonNoDataMvpPresenter()
        presenter.id = "${javaClass.simpleName}_${System.identityHashCode(presenter)}"
        MvpPresenterManager.get().savePresenter(presenter, getFragmentLifecycle())
        return presenter.id
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? {
        var type: Class<*>? = javaClass
        while (type != null && type.superclass != CommonMvpDialogFragment::class.java) {
            type = type.superclass
        }
        val argument = (type?.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>
            ?: return null
        return argument.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB?
    }
}
