/*
 * Leans on the MVP dialog base for binding and placement; this class supplies only the gravity,
 * the width and the button's dismiss action.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.Gravity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.databinding.DialogLiveHotIconBinding

/**
 * Tells the viewer about the room's hot icon; the button closes it.
 */
class LiveHotIconDialogFragment : MvpDialogFragment<MvpPresenter, DialogLiveHotIconBinding>() {

    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Leaves a 75 dp margin, converted by UiUtils, split between both sides of the centred dialog.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - UiUtils.dip2px(context, 75f)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.tvGet?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
