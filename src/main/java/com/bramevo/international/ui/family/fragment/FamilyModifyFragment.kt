/*
 * Lets the user edit an existing family's avatar, name, manifesto and join-approval setting, then
 * submit only the fields that changed. onInitView copies the presenter's familyModel into local
 * fields, fills the views and wires listeners that keep those fields current as the user edits.
 * When the name field loses focus, a name that differs from the original is checked remotely.
 * Presenter results come back through showDataToUI, keyed by type strings, and are routed to
 * inline errors, toasts or closing the screen. A new avatar is chosen on a photo screen, and its
 * path returns through onActivityResult with request code 22.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilyModifyBinding
import com.bramevo.international.ui.family.model.CheckModel
import com.bramevo.international.ui.family.presenter.FamilyModifyPresenter
import com.bramevo.international.ui.live.bizview.LiveInputFilter
import com.bramevo.international.ui.live.model.FamilyCreateErrorModel
import com.bramevo.international.ui.live.model.FamilyCreateIdModel
import com.bramevo.international.ui.live.util.EmojiUtils
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import java.util.regex.Pattern

@SuppressLint("NonConstantResourceId")
class FamilyModifyFragment : MvpFragment<FamilyModifyPresenter, FragmentFamilyModifyBinding>() {

    /**
     * Holds either a remote URL or a local file path from the photo picker; setAvatar tells them
     * apart by the "http" prefix.
     */
    private var avatarUrl: String? = null
    /**
     * Index of the checked radio button: 0, 1 or 2. onInitView uses it directly as a child index
     * of radioGroup, so the values must follow the children's order.
     */
    private var applyLimit = 0
    /**
     * Together with avatarUrl, familyManifesto and applyLimit, this holds the edited value; the
     * commit click compares each one against presenter.familyModel.
     */
    private var familyName: String? = ""
    private var familyManifesto: String? = ""
    private val nameInputFilter: InputFilter = NameInputFilter()

    companion object {
        @JvmStatic
        fun show(context: BaseFragment?, bundle: Bundle?) {
            // Opens the screen inside TerminalActivity for a result with request code 10001, which
            // the caller receives in its own result callback.
            TerminalActivity.showFragmentForResult(
                context,
                FamilyModifyFragment::class.java, bundle, 10001
            )
        }
    }

    /**
     * Each branch reads only the first element of dataList and ignores an empty list, so an empty
     * result changes nothing on screen.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "DATA_LIVE_FAMILY_CREATE" -> {
                if (dataList.isNotEmpty()) {
                    onFamilyCreate(TypeUtils.cast(dataList[0]))
                }
            }
            "DATA_LIVE_FAMILY_CREATE_CHECK" -> {
                if (dataList.isNotEmpty()) {
                    checkInfo(TypeUtils.cast(dataList[0]))
                }
            }
            "DATA_LIVE_FAMILY_CREATE_ERROR" -> {
                if (dataList.isNotEmpty()) {
                    onCommitError(TypeUtils.cast(dataList[0]))
                }
            }
            "keyword_check_status" -> {
                if (dataList.isNotEmpty()) {
                    val res = dataList.first()
                    // A status of true clears and hides the note error; false shows the returned
                    // message under the note field.
                    if (res is CheckModel) {
                        mViewBinding?.let { vb ->
                            if (res.status) {
                                vb.tvNoteError.text = ""
                                vb.tvNoteError.toGone()
                            } else {
                                vb.tvNoteError.text = res.message
                                vb.tvNoteError.toVisible()
                            }
                        }
                    }
                }
            }
            "finish" -> {
                // Loading is dismissed whatever the payload is, but the screen closes only when
                // the first element is exactly Boolean true.
                dismissDefaultLoading()
                if (dataList.isNotEmpty() && dataList.first() == true) {
                    finish()
                }
            }
        }
    }

    private fun onFamilyCreate(non_family: Int?) {
        if (non_family == null || mViewBinding == null) return

        // A value of 1 means success and only shows a toast; any other non-null value makes the
        // commit button clickable again so the user can retry.
        if (non_family == 1) {
            ToastManager.showToast(R.string.bd_live_family_create_succeed_toast)
        } else {
            mViewBinding?.tvCommit?.isClickable = true
        }
    }

    private fun checkInfo(model: FamilyCreateIdModel?) {
        if (model == null || mViewBinding == null) return
        // Only check_type 1, the name check, is handled. check_res 1 or any unlisted value hides
        // the error, 2 reports the name as taken, and 3 reports a violation both inline and as a
        // toast.
        if (model.check_type == 1) {
            when (model.check_res) {
                1 -> {
                    mViewBinding?.tvNameError?.toGone()
                    mViewBinding?.tvNameError?.setText("")
                }
                2 -> {
                    mViewBinding?.tvNameError?.toVisible()
                    mViewBinding?.tvNameError?.setText(R.string.bd_live_family_create_familyNameUsed)
                }
                3 -> {
                    mViewBinding?.tvNameError?.toVisible()
                    mViewBinding?.tvNameError?.setText(R.string.bd_family_name_violation1)
                    ToastManager.showToast(R.string.bd_family_name_violation1)
                }
                else -> {
                    mViewBinding?.tvNameError?.toGone()
                    mViewBinding?.tvNameError?.setText("")
                }
            }
        }
    }

    private fun onCommitError(model: FamilyCreateErrorModel?) {
        if (model == null || mViewBinding == null) return
        // Error type 0 is shown under the name field and 2 under the note field; any other type is
        // dropped without feedback.
        when (model.error_type) {
            0 -> {
                mViewBinding?.tvNameError?.text = model.error_message
                mViewBinding?.tvNameError?.toVisible()
            }
            2 -> {
                mViewBinding?.tvNoteError?.text = model.error_message
                mViewBinding?.tvNoteError?.toVisible()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let { vb ->
            vb.title.setLeftClickListener {
               finish()
            }
            // The local copies start equal to the originals, so a field the user never touches is
            // still treated as unchanged on commit.
            avatarUrl = presenter.familyModel.avatar;
            familyName = presenter.familyModel.name;
            familyManifesto = presenter.familyModel.manifesto;
            applyLimit = presenter.familyModel.limit_apply;

            avatarUrl?.let { setAvatar(it) }
            // An avatar_audit_status of 0 shows the audit marker over the avatar; any other status
            // hides it.
            if (presenter.familyModel.avatar_audit_status == 0) {
                vb.imgAudit.toVisible()
            } else {
                vb.imgAudit.toGone()
            }
            val familyNameCount = familyName.let {
                if (TextUtils.isEmpty(familyName)) {
                    0
                } else {
                    familyName!!.length
                }
            }
            vb.etName.setText(familyName)
            vb.tvNameCount.setText(familyNameCount.toString() + "/" + 20.toString())

            // applyLimit must be a valid child index of radioGroup, and that child must be a
            // RadioButton, or the cast fails.
            val radioButton = vb.radioGroup.getChildAt(applyLimit) as RadioButton
            radioButton.isChecked = true

            // This replaces any filters already on the field with the one NameInputFilter, which
            // caps length at 20 and rejects emoji.
            vb.etName.setFilters(arrayOf(nameInputFilter))

            vb.etName.addSearchTaskListener { textString ->
                if (!isViewActive) {
                    return@addSearchTaskListener
                }

                // Updates the stored name and the "n/20" counter, and hides a stale error; nothing
                // runs once the view is no longer active.
                familyName = textString
                val length = if (TextUtils.isEmpty(textString)) 0 else textString.length
                vb.tvNameCount.text = (length.toString() + "/" + 20.toString())
                vb.tvNameError.toGone()
            }

            vb.etName.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus) {
                        if (vb.etName.text != null) {
                            if (TextUtils.isEmpty(vb.etName.text.toString())) {
                                vb.tvNameError.setText(R.string.bd_live_family_create_familyNameEmpty)
                                vb.tvNameError.toVisible()
                            } else {
                                vb.tvNameError.toGone()
                                if (familyName != presenter.familyModel.name) presenter.checkFamily(
                                    vb.etName.text.toString(),
                                    1
                                )
                            }
                        }
                    }
                }

            val length = if (TextUtils.isEmpty(familyManifesto)) 0 else familyManifesto!!.length
            vb.etNote.setText(familyManifesto)
            // Fills the manifesto counter; for example, a 40-character manifesto shows "40/256".
            vb.tvNoteCount.setText("$length/256")

            vb.etNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    if (!isViewActive) {
                        return
                    }

                    familyManifesto = charSequence.toString()

                    val length = if (charSequence.isEmpty()) 0 else charSequence.length
                    vb.tvNoteCount.text = "$length /256"

                    // The counter changes colour only at exactly 256 characters; at 255 or fewer
                    // it uses the normal text colour.
                    if (length == 256) {
                        vb.tvNoteCount.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                requireContext(),
                                R.color.skin_note_text_color1
                            )
                        )
                    } else {
                        vb.tvNoteCount.setTextColor(
                            BluedSkinUtils.getSkinColor(
                                requireContext(),
                                R.color.skin_text_color3
                            )
                        )
                    }
                    vb.tvNoteError.toGone()
                }

                override fun afterTextChanged(editable: Editable) {

                }

            })
            vb.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                applyLimit = when(checkedId) {
                    R.id.radio_1 -> {
                        0
                    }
                    R.id.radio_2 -> {
                        1
                    }
                    R.id.radio_3 -> {
                        2
                    }
                    else -> {
                        applyLimit
                    }
                }
            }

            val ivAvatar = vb.ivAvatar
            ivAvatar.setOnClickedListener {
                // The 22 passed here is the request code that onActivityResult checks for the
                // chosen photo.
                PhotoSelectFragment.show(
                    this@FamilyModifyFragment,
                    16,
                    22
                )
            }

            val tvCommit = vb.tvCommit
            tvCommit.setOnClickedListener {
                // Each field is set to null when it equals the original, so only changes are sent.
                // For example, if only the manifesto was edited, the call becomes
                // updateFamilyInfo(null, null, "new text", null).
                var avatar = avatarUrl
                if (avatar == presenter.familyModel.avatar) {
                    avatar = null
                }
                var name = familyName
                if (name == presenter.familyModel.name) {
                    name = null
                }
                var manifesto = familyManifesto
                if (manifesto == presenter.familyModel.manifesto) {
                    manifesto = null
                }
                var limit_apply: Int? = applyLimit
                if (limit_apply == presenter.familyModel.limit_apply) {
                    limit_apply = null
                }
                // If nothing changed, the screen closes without a request.
                if (avatar == null && name == null && manifesto == null && limit_apply == null) {
                    //没有修改，则直接推出
                    finish()
                    return@setOnClickedListener
                }
                // The loading indicator stays up until the "finish" result dismisses it.
                showDefaultLoading()
                getMvpPresenter()?.updateFamilyInfo(avatar, name, manifesto, limit_apply)
            }

            vb.etNote.onFocusChangeListener = View.OnFocusChangeListener{ _, hasFocus ->
                val binding = mViewBinding
                // When the note field gains focus, the bottom padding grows to 150dp. The 500dp
                // scroll is posted so that it runs after the padding has been applied.
                if (binding != null && hasFocus) {
                    binding.bodyView.setPadding(0, 0, 0, UiUtils.dip2px(requireContext(), 150f))
                    postViewTask { binding.scrollView.scrollBy(0, UiUtils.dip2px(requireContext(), 500f)) }
                }
            }

            setSoftInputChangedListener { heightDifference ->
                if (heightDifference <= 0) {
                    vb.bodyView.requestFocus();
                    vb.bodyView.setPadding(0, 0, 0, UiUtils.dip2px(requireContext(), 50f))
                }
            }
        }
    }

    override fun enableKeyBoardListener(): Boolean {
        return true
    }

    private fun setAvatar(it: String) {
        mViewBinding?.let { vb ->
            if (!it.startsWith("http")) {
                ImageLoader.file(fragmentActive,it).placeholder(R.drawable.skin_msg_chat_often_photo_add)
                    .roundCorner(6f).into(vb.ivAvatar)
            } else {
                ImageLoader.url(fragmentActive,it).placeholder(R.drawable.skin_msg_chat_often_photo_add)
                    .roundCorner(6f).into(vb.ivAvatar)
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo_path extra is stored even when it is null; a null avatarUrl then counts as "no
        // avatar change" on commit, and the view keeps its old image.
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            if (data != null) {
                val photo_path = data.getStringExtra("photo_path")
                this.avatarUrl = photo_path
                if (photo_path != null) {
                    setAvatar(photo_path)
                }
            }
        }
    }


    /**
     * Applies the base 20-length filter first. The emoji check runs only when the base filter
     * accepts the input unchanged (returns null); then any emoji match anywhere in the inserted
     * text rejects the whole insertion by returning "".
     */
    class NameInputFilter : LiveInputFilter(20) {
        private val emojiPattern: Pattern = Pattern.compile(EmojiUtils().getEmoji_Pattern())

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val charSequence = super.filter(source, start, end, dest, dstart, dend)
            if (charSequence == null) {
                val matcher = emojiPattern.matcher(source)
                if (matcher.find()) {
                    return ""
                }
            }
            return charSequence
        }


        /**
         * Exposes the compiled emoji pattern built once per filter instance.
         */
        fun getPattern(): Pattern {
            return emojiPattern
        }
    }
}
