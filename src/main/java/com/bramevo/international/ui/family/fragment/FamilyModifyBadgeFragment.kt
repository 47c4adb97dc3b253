/*
 * Lets the user edit the short text shown on the family badge and preview it next to the badge
 * image. The starting text is the family's custom_name, or else the first four characters of its
 * name, and it becomes originalName, the baseline for the unchanged check. On commit, unchanged
 * text closes the screen at once; otherwise a loading indicator is shown and updateFamilyInfo is
 * called with only its last argument set. showDataToUI later clears the loading state and closes
 * the screen on a true "finish" result. Each edit refreshes the character counter and the preview.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.FragmentFamilyModifyBadgeBinding
import com.bramevo.international.log.protoTrack.ProtoFamilyUtils
import com.bramevo.international.ui.family.presenter.FamilyModifyPresenter
import com.bramevo.international.utils.LogUtils

@SuppressLint("NonConstantResourceId")
class FamilyModifyBadgeFragment : MvpFragment<FamilyModifyPresenter, FragmentFamilyModifyBadgeBinding>(), TextWatcher {

    var originalName: String = ""

    companion object {
        @JvmStatic
        fun show(context: Context?, bundle: Bundle?) {
            TerminalActivity.showFragment(context, FamilyModifyBadgeFragment::class.java, bundle)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            tvCommit.setOnClickedListener {
                val newName = etName.text.toString()
                // Identical text maps to null, which means no server request and an immediate
                // close.
                val newOriginalName = if (originalName == newName) {
                    null
                } else {
                    newName
                }
                if (newOriginalName == null) {
                    finish()
                } else {
                    showDefaultLoading()
                    _mvpPresenter?.updateFamilyInfo(null, null, null, null, newOriginalName)
                }
                // The save-click event is pushed on every tap, whether or not an update was sent.
                ProtoFamilyUtils.pushMessage(LiveProtos.Event.FAMILY_MEDAL_SIGH_PAGE_SAVE_CLICK,"${presenter.familyModel.family_id}")
            }

            title.setLeftClickListener {
                finish()
            }

            // Example: with no custom_name and name "Dragonfly", end is 4 and the text is "Drag";
            // for name "Ace", end is 3 and the text is "Ace".
            val beRelBadgeName = presenter.familyModel.name
            var name = presenter.familyModel.custom_name ?: ""
            if (name.isNullOrEmpty()) {
                name = if (beRelBadgeName.isNullOrEmpty()) {
                    ""
                } else {
                    val end = if (beRelBadgeName.length > 4) {
                        4
                    } else {
                        beRelBadgeName.length
                    }
                    beRelBadgeName.substring(0, end)
                }
            }
            originalName = name
            ImageLoader.url(fragmentActive, presenter.familyModel.badge ?: "").into(imgBadge)
            // The counter shows the current length over 4; this code does not itself limit the
            // input to four characters.
            val length = if (name.isNullOrEmpty()) {
                0
            } else {
                originalName.length
            }
            etName.setText(originalName)
            ProtoFamilyUtils.pushMessage(LiveProtos.Event.FAMILY_MEDAL_SIGN_PAGE_SHOW,"${presenter.familyModel.family_id}")
            tvNameCount.text = "$length/4"

            tvBadgeContent.text = originalName
            // The watcher is registered after setText, so filling in the initial text does not
            // trigger afterTextChanged.
            etName.addTextChangedListener(this@FamilyModifyBadgeFragment)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Rewrites the counter and the badge preview from the edited text; any exception is logged and
     * does not reach the text widget.
     */
    override fun afterTextChanged(s: Editable?) {
        try {
            if (s == null) {
                return
            }
            mViewBinding?.apply {
                tvNameCount.text = "${s.length}/4"
                tvBadgeContent.text = "${etName.text}"
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }

    }

    /**
     * Only a "finish" result whose first element is true closes the screen; a false or empty
     * result just clears loading so the user can retry, and a create-error result also just clears
     * loading.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "finish") {
            dismissDefaultLoading()
            if (dataList.isNotEmpty() && dataList.first() == true) {
                finish()
            }
        } else if (type == "DATA_LIVE_FAMILY_CREATE_ERROR") {
            dismissDefaultLoading()
        }
    }
}
