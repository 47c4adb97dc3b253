/*
 * Shows a create-family notice page: a one-item list of agreement text, a checkbox that gates the
 * commit button, and a set of dialogs started from it. Tapping commit with the box checked opens
 * the location dialog. Its geocode callback, together with the stored id name, name, type and
 * avatar fields, is packed into a Bundle for LiveFamilyCreateFragment, and then this page
 * finishes. Each dialog is kept in a field so it is not opened twice while showing, and is
 * dismissed when the view is destroyed. Back navigation either asks for confirmation or finishes
 * with RESULT_OK, depending on needExitConfirm.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilyCreateNoticeBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.family.adapter.FamilyCreateNoticeAdapter
import com.bramevo.international.ui.family.dialog.FamilyCreateLocationDialogFragment
import com.bramevo.international.ui.family.model.FamilyProtocolContent
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCreateExitDialogFragment
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCreatePayDialogFragment
import com.bramevo.international.ui.live.fragment.LiveFamilyCreateFragment

@SuppressLint("NonConstantResourceId")
class FamilyCreateNoticeFragment : CommonMvpFragment<FragmentFamilyCreateNoticeBinding>(),
    View.OnClickListener {
    /**
     * These values are passed unchanged into the create-page Bundle by openFamilyCreate, and null
     * strings are stored as null entries.
     */
    private var idName: String? = null
    private var familyName: String? = null
    private var familyType = 0
    private var avatarPath: String? = null

    private var adapter: FamilyCreateNoticeAdapter? = null

    private var payDialog: LiveFamilyCreatePayDialogFragment? = null

    private var locationDialog: FamilyCreateLocationDialogFragment? = null

    /**
     * When true, back (hardware or title button) opens the exit confirmation instead of finishing.
     */
    private var needExitConfirm = false
    private var exitDialog: LiveFamilyCreateExitDialogFragment? = null

    companion object {
        @JvmStatic
        fun show(context: Context) {
            // Opens with no arguments, so the fields above start at their defaults.
            TerminalActivity.showFragment(context, FamilyCreateNoticeFragment::class.java, null)
        }
    }

    private fun showExitDialog() {
        // Keeps a second exit dialog from stacking on one that is already showing.
        if (!isDialogDismissed(exitDialog)) {
            return
        }
        // Confirming in the exit dialog closes this page without setting a result.
        exitDialog = LiveFamilyCreateExitDialogFragment {
            finish()
        }
        exitDialog?.show(childFragmentManager, "")
    }

    /**
     * Copies the checkbox state into the commit button's enabled state, at init and on every check
     * change.
     */
    fun updateCommitState() {
        mViewBinding?.run {
            val check = checkBox.isChecked()
            tvCommit.isEnabled = check
        }

    }

    fun showLocationDialog() {
        if (!isDialogDismissed(locationDialog)) {
            return
        }
        // A new dialog is built on each call, replacing the old reference once the previous one is
        // no longer showing.
        locationDialog =
            FamilyCreateLocationDialogFragment(object : FamilyCreateLocationDialogFragment.OnLocationListener {
                override fun onLocationListener(geocode: String) {
                    openFamilyCreate(geocode)
                }
            })
        locationDialog?.show(childFragmentManager, "")
    }

    /**
     * Returns true when the dialog was never created, has no Dialog yet, or exists but is hidden.
     * Only a dialog that is showing right now returns false.
     */
    fun isDialogDismissed(dialogFragment: BaseDialogFragment?): Boolean {
        return !(dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog()!!.isShowing())
    }

    fun openFamilyCreate(geocode: String) {
        val bundle = Bundle()
        bundle.putString("geocode", geocode)
        bundle.putString("id_name", idName)
        bundle.putString("name", familyName)
        bundle.putInt("type", familyType)
        bundle.putString("avatar_path", avatarPath)
        // The create page is launched first, and then this notice page finishes.
        LiveFamilyCreateFragment.show(this, bundle)
        finish()
    }

    fun dismissDialogSafely(dialogFragment: BaseDialogFragment?) {
        if (dialogFragment != null
            && dialogFragment.getDialog() != null
            && dialogFragment.getDialog()!!.isShowing()
        ) {
            // dismissAllowingStateLoss lets this run from onDestroyView even after the instance
            // state has been saved.
            dialogFragment.dismissAllowingStateLoss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Results for request code 1000 are forwarded to the location dialog if it exists.
                // Other codes are ignored.
                1000 -> {
                    locationDialog?.onActivityResult(requestCode, resultCode, data)
                }
                else -> {
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (needExitConfirm) {
            showExitDialog()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Returns true in both branches, so every back press counts as handled here.
        return true
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.tv_commit -> {
                mViewBinding?.run {
                    // The click is logged before the checkbox check, so it is recorded even when
                    // the box is unchecked.
                    ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_EXPLAIN_CLICK)
                    if (checkBox.isChecked()) {
                        showLocationDialog()
                    } else {
                        // When the checkbox is unchecked, a toast is shown instead of the location
                        // dialog.
                        ToastManager.showToast("请选中我已阅读")
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All three dialogs are dismissed so none outlives the view. Each call does nothing when
        // its dialog is not showing.
        dismissDialogSafely(payDialog)
        dismissDialogSafely(locationDialog)
        dismissDialogSafely(exitDialog)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            title.setLeftClickListener {
                onBackPressed()
            }
            val listType = mutableListOf<Any>()
            // The list holds exactly one FamilyProtocolContent item, built from a string resource.
            listType.add(FamilyProtocolContent(getString(R.string.bd_group_family_create_content3)))
            recyclerView.setClipToPadding(false)
            recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
            adapter =
                FamilyCreateNoticeAdapter(requireContext(), fragmentActive).apply {
                    setNewData(listType)
                }
            recyclerView.setAdapter(adapter)
            adapter?.setEnableLoadMore(false)
            // Sets the initial button state before the change listener is attached.
            updateCommitState()
            checkBox.setOnCheckedChangeListener { buttonView, isChecked -> updateCommitState() }
            tvCommit.setOnClickListener(this@FamilyCreateNoticeFragment)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onReleaseView() {
        adapter?.let {
            // emptyView is cast to a nullable FrameLayout. When it exists, its children are
            // removed before the data is cleared and the adapter reference dropped.
            val header = adapter?.emptyView as FrameLayout?
            header?.removeAllViews()
            adapter?.setNewData(null)
            adapter =null
        }
        super.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Stops any scroll in progress once new data is shown.
        mViewBinding?.recyclerView?.stopScroll()
    }

}
