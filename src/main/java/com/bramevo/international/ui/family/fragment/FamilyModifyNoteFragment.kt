/*
 * Lets the user edit a family's announcement on a full-screen page, with a live count out of 256
 * and a commit button that moves above the soft keyboard. The text starts from the presenter's
 * family model and is kept in noteText as the user types. On commit it goes to the presenter's
 * uploadNotice only if it differs from the stored announcement. The presenter answers through
 * showDataToUI with type "finish", which dismisses the loading indicator and closes the page when
 * the reply's first item is true.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilyModifyNoteBinding
import com.bramevo.international.ui.family.presenter.FamilyModifyPresenter

@SuppressLint("NonConstantResourceId")
class FamilyModifyNoteFragment : MvpFragment<FamilyModifyPresenter, FragmentFamilyModifyNoteBinding>() {
    /**
     * Holds the field's current text, seeded from the announcement and replaced on every text
     * change; the commit button reads this, not the field.
     */
    private var noteText: String? = ""

    companion object {
        @JvmStatic
        fun show(context: Context, bundle: Bundle?) {
            TerminalActivity.showFragment(context, FamilyModifyNoteFragment::class.java, bundle)
        }
    }

    override fun enableKeyBoardListener(): Boolean {
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            title.setLeftClickListener {
                finish()
            }
            noteText = presenter.familyModel.announcement
            setSoftInputChangedListener {
                updateCommitMargin(it)
            }
            // Null-safe length, so a missing announcement shows "0/256" instead of failing on
            // length.
            val etNoteLength = if (noteText.isNullOrEmpty()) 0 else noteText!!.length
            etNote.setText(noteText)
            tvNoteCount.text = "$etNoteLength/256"
            etNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Changes that arrive while the view is inactive are ignored, so noteText and
                    // the counter keep their last values.
                    if (isViewActive) {
                        noteText = s.toString()
                        val length = s.length
                        tvNoteCount.text = "$length/256"
                        // Only a length of exactly 256 gets the warning colour; 255, or any other
                        // length, uses the normal text colour.
                        if (length == 256) {
                            tvNoteCount.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_note_text_color1))
                        } else {
                            tvNoteCount.setTextColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color3))
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })

            tvCommit.setOnClickedListener {
                val value = noteText
                // An unchanged note maps to null, so committing without edits closes the page
                // without a request. For example, with announcement "Hi", committing "Hi" just
                // finishes, while "Hi!" is uploaded.
                val modifyNote = if (value == presenter.familyModel.announcement) null else value
                if (modifyNote != null) {
                    showDefaultLoading()
                    _mvpPresenter?.uploadNotice(modifyNote)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * A positive heightDifference is treated as the keyboard height, so the button sits that far
     * plus 12dp above the bottom. Zero or a negative value restores the 24dp resting margin.
     */
    private fun updateCommitMargin(heightDifference: Int) {
        mViewBinding?.apply {
            val lp = tvCommit.layoutParams as ConstraintLayout.LayoutParams
            if (heightDifference > 0) {
                lp.bottomMargin = heightDifference + UiUtils.dip2px(requireContext(), 12f)
            } else {
                lp.bottomMargin = UiUtils.dip2px(requireContext(), 24f)
            }
            // The params are assigned back so the view is laid out again with the new margin.
            tvCommit.layoutParams = lp
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "finish") {
            dismissDefaultLoading()
            // Only a Boolean true as the first item closes the page; false, an empty list or
            // another type leaves it open with the loading indicator gone.
            if (!dataList.isNullOrEmpty() && dataList.first() is Boolean) {
                if (dataList.first() as Boolean) {
                    finish()
                }
            }
        }
    }
}
