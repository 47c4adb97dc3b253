/*
 * Shows a dialog with a title, a list of text lines and a confirm button. The static show builds
 * the instance, copies its arguments into fields and then shows it; initView reads those fields
 * once the view exists, so they must be set before show. The cover and cancel flags reach the base
 * class through the two overrides. Tapping the confirm button calls the optional listener and
 * dismisses the dialog, and tapping the root dismisses it only when it is cancelable.
 */
package com.bramevo.international.ui.live.bizview.tips_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.international.databinding.DialogMyPropBagInstructionsBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.mine.adapter.MyPropBagInstructionsAdapter

@SuppressLint("ValidFragment")
class CommonRulesListDialog : BaseAnimDialogFragment<DialogMyPropBagInstructionsBinding>() {
    private var title: String? = null
    private var contents: List<String> = ArrayList()
    private var adapter: MyPropBagInstructionsAdapter? = null
    private var okClickListener: OnOkClickListener? = null
    var mNeedCover: Boolean = false
    var mCancelAble: Boolean = true

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            manager: FragmentManager?,
            pTitle: String?,
            tag: String?,
            pContents: List<String>? = null,
            pListener: OnOkClickListener? = null,
            cancelAble: Boolean = true,
            needCover: Boolean = false
        ): CommonRulesListDialog? {
            // A null manager returns null and creates no dialog.
            manager ?: return null
            val dialog = CommonRulesListDialog()
            // These fields are set before show because initView reads them later, when the view is
            // created.
            dialog.title = pTitle
            // Null contents leave the empty default, so the adapter is never given null.
            pContents?.let {
                dialog.contents = it
            }
            dialog.okClickListener = pListener
            dialog.mNeedCover = needCover
            dialog.mCancelAble = cancelAble
            // A null or empty tag is passed on as "".
            dialog.show(manager, if (tag.isNullOrEmpty()) "" else tag)
            return dialog
        }
    }

    interface OnOkClickListener {
        fun onOkClick()
    }

    override fun getNeedShadow(): Boolean {
        return mNeedCover
    }

    override fun getCancelAble(): Boolean {
        return mCancelAble
    }

    fun isShowing(): Boolean {
        // Returns false before the dialog exists and whenever it is not showing.
        return if (dialog == null || dialog?.isShowing == false) false else true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // When the binding is null, nothing is bound and no click handlers are attached.
        mViewBinding?.let {
            it.tvTitle.setText(title)
            adapter = MyPropBagInstructionsAdapter(context)
            it.listView.setAdapter(adapter)
            adapter?.setNewData(contents)
            it.tvCommit.setOnClickListener { view -> onCommitClick(view) }
            it.rootView.setOnClickListener { view -> onRootClick(view) }
        }
    }

    private fun onCommitClick(view: View) {
        // The listener runs before dismiss. With no listener, the tap only dismisses.
        okClickListener?.onOkClick()
        dismiss()
    }

    private fun onRootClick(view: View) {
        // Uses the same flag that getCancelAble reports to the base class.
        if (mCancelAble) {
            dismiss()
        }
    }
}
