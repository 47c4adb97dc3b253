/*
 * Runs the nickname step of registration, with the name kept in the presenter's shared
 * registerUserInfoEntity. A text watcher limits the typed name to maxNicknameLength counted
 * characters, updates the counter and enables the Next button only while the field is non-empty
 * and no error is shown. Name checks go to the presenter's regInfoCommitCheckNickNameV1 on Next,
 * after the keyboard closes and on the first resume with a saved name. showDataToUI then routes
 * the outcome to showNicknameCheckResult, which shows an error with up to five suggestions. If the
 * name is accepted on a Next click, it saves the trimmed name and calls the page-switch callback.
 */
package com.bramevo.international.ui.sign.fragment.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRegisterUserNameBinding
import com.bramevo.international.log.protoTrack.ProtoLoginAndRegisterUtils
import com.bramevo.international.ui.login_register.model.BluedCheckResult
import com.bramevo.international.ui.login_register.register.SwitchViewPagerCallback
import com.bramevo.international.ui.sign.adapter.SignRecommendNickNameAdapter
import com.bramevo.international.ui.sign.model.NickNameModel
import com.bramevo.international.ui.sign.presenter.MobileOrEmailRegisterPresenter
import com.jaeger.library.StatusBarUtil

class RegisterUserNameFragment : MvpFragment<MobileOrEmailRegisterPresenter, FragmentRegisterUserNameBinding>() {
    private var nicknameWatcher: TextWatcher? = null
    private var nickNameAdapter: SignRecommendNickNameAdapter? = null
    private var switchCallback: SwitchViewPagerCallback? = null
    /**
     * Measured with StringUtils.getEdittextLength, not String.length, and also shown as the
     * denominator of the "n/20" counter.
     */
    private val maxNicknameLength = 20
    /**
     * Makes the silent check in onResume run at most once per fragment instance, however often the
     * page resumes.
     */
    private var autoCheckPending = true

    override fun getRegisterIdKey(): String = "register_id"

    override fun enableKeyBoardListener(): Boolean = true

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_3), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        val binding = mViewBinding ?: return
        // Next never advances directly: it logs whether the text matches a recommendation, shows
        // loading and asks for a check with isNextClick true. Only an accepted result moves on.
        binding.tvToNext.setOnClickedListener { v ->
            ProtoLoginAndRegisterUtils.pushMessage(
                LoginAndRegisterProtos.Event.REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK,
                LoginAndRegisterProtos.Source.NAME_PAGE,
                null,
                nickNameAdapter?.isUsedRecommend(binding.etNickname.text.toString()),
                presenter.regID,
                null,
                null
            )
            showDefaultLoading()
            checkNickname(true)
        }
        // A positive height means the soft keyboard is open.
        setSoftInputChangedListener { height ->
            if (height > 0) {
                showKeyboardView()
            } else {
                hideKeyboardView()
            }
        }
        // The saved name is restored before the watcher is attached at the end of this block, so
        // restoring it skips the watcher's trimming and space replacement.
        val regNickname = presenter.registerUserInfoEntity.reg_nickname
        if (!TextUtils.isEmpty(regNickname)) {
            binding.etNickname.setText(regNickname)
            binding.etNickname.setSelection(regNickname.length)
        }
        // Caps the nickname length and swaps spaces for underscores
        nicknameWatcher = object : TextWatcher {
            private var selectionStart = 0
            private var selectionEnd = 0

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable) {
                try {
                    val currentBinding = mViewBinding ?: return
                    // Detaching itself stops the deletes and setSelection below from re-entering
                    // afterTextChanged. It is re-attached before the space replacement, so that
                    // setText does run the watcher again.
                    currentBinding.etNickname.removeTextChangedListener(nicknameWatcher)
                    selectionStart = currentBinding.etNickname.selectionStart
                    selectionEnd = currentBinding.etNickname.selectionEnd
                    // Deletes from just before the cursor until the counted length fits. If each
                    // character counts as one, pasting 3 characters at the end of 19 gives 22, so
                    // two characters go and the cursor moves back two.
                    while (StringUtils.getEdittextLength(editable) > maxNicknameLength) {
                        editable.delete(selectionStart - 1, selectionEnd)
                        selectionStart--
                        selectionEnd--
                    }
                    currentBinding.etNicknameNum.text = StringUtils.getEdittextLength(editable).toString() + "/" + maxNicknameLength
                    currentBinding.etNickname.setSelection(selectionStart)
                    currentBinding.etNickname.addTextChangedListener(nicknameWatcher)
                    // This branch leaves the error and button alone. The setText below re-enters
                    // the watcher with the space-free text, and that pass takes the else branch.
                    if (editable.toString().contains(" ")) {
                        val replaced = editable.toString().replace(" ", "_")
                        currentBinding.etNickname.setText(replaced)
                        currentBinding.etNickname.setSelection(replaced.length)
                    } else {
                        currentBinding.etNickname.setSelection(selectionStart)
                        currentBinding.errorNickname.toGone()
                        updateNextButtonState()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.etNickname.addTextChangedListener(nicknameWatcher)
        // Sets the initial button state for a restored or empty name.
        updateNextButtonState()
        // Choosing a recommendation writes it into the field, which runs the watcher and clears
        // the error; the cursor then goes to the end of the name.
        nickNameAdapter = SignRecommendNickNameAdapter(requireContext()) { nickName ->
            binding.etNickname.setText(nickName)
            binding.etNickname.setSelection(binding.etNickname.text.length)
            // Logs the selection with the recommended-name source and no used-recommend flag.
            ProtoLoginAndRegisterUtils.pushMessage(
                LoginAndRegisterProtos.Event.REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK,
                LoginAndRegisterProtos.Source.RECOMMEND_NAME_PAGE,
                null,
                null,
                presenter.regID,
                null,
                null
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = nickNameAdapter
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Lets the adapter release its views before the reference is dropped.
        nickNameAdapter?.onReleaseView()
        nickNameAdapter = null
    }

    override fun onBackPressed(): Boolean = true

    override fun onResume() {
        super.onResume()
        val regNickname = presenter.registerUserInfoEntity.reg_nickname
        // A silent check (isNextClick false) of a previously saved name, so an existing error
        // shows as soon as the page appears.
        if (!TextUtils.isEmpty(regNickname) && autoCheckPending) {
            autoCheckPending = false
            checkNickname(false)
        }
    }

    fun setSwitchViewPagerCallback(callback: SwitchViewPagerCallback?) {
        switchCallback = callback
    }

    /**
     * The visibility of errorNickname acts as the "name rejected" flag. The watcher clears it on
     * each edit without spaces, which re-enables the button.
     */
    fun updateNextButtonState() {
        val binding = mViewBinding ?: return
        if (TextUtils.isEmpty(binding.etNickname.text.toString())) {
            binding.tvToNext.isEnabled = false
        } else if (binding.errorNickname.visibility == View.VISIBLE) {
            binding.tvToNext.isEnabled = false
        } else {
            binding.tvToNext.isEnabled = true
        }
    }

    /**
     * An empty field only hides the error and sends nothing. Otherwise the current text is checked
     * with the saved reg_token. isNextClick decides whether acceptance advances the page.
     */
    fun checkNickname(isNextClick: Boolean) {
        val binding = mViewBinding ?: return
        val currentPresenter = presenterOrNull ?: return
        if (TextUtils.isEmpty(binding.etNickname.text)) {
            binding.errorNickname.visibility = View.GONE
            return
        }
        currentPresenter.regInfoCommitCheckNickNameV1(
            currentPresenter.registerUserInfoEntity.reg_token,
            binding.etNickname.text.toString(),
            isNextClick
        )
    }

    fun hideKeyboardView() {
        val binding = mViewBinding ?: return
        binding.keyboardView.visibility = View.GONE
        binding.tvToNext.visibility = View.VISIBLE
        binding.keyboardView.setOnTouchListener(null)
        // The 500 ms delay means a silent check runs only after the keyboard has finished closing.
        postDelayViewTask({ checkNickname(false) }, 500L)
    }

    fun showKeyboardView() {
        val binding = mViewBinding ?: return
        binding.keyboardView.visibility = View.VISIBLE
        binding.tvToNext.visibility = View.GONE
        // A touch on the overlay shown above the keyboard closes it. Returning false leaves the
        // event unconsumed.
        binding.keyboardView.setOnTouchListener { _: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.closeKeyboard(activity)
            }
            false
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only this key is handled; other types and empty lists are ignored, and a first element
        // of another class is skipped.
        if (type == "data_blued_nickname_checkresult") {
            if (dataList.isEmpty()) {
                return
            }
            val result = dataList.first()
            if (result is BluedCheckResult) {
                showNicknameCheckResult(result)
            }
        }
    }

    fun showNicknameCheckResult(entity: BluedCheckResult) {
        dismissDefaultLoading()
        val binding = mViewBinding ?: return
        // A null or empty msg means the name was accepted. Suggestions are hidden, and the page
        // advances only if the check came from Next.
        if (entity.msg.isNullOrEmpty()) {
            if (entity.isNextClick) {
                postSafeRunOnUiThread { saveNicknameAndGoNextOnUi() }
            }
            binding.errorNickname.toGone()
            binding.tvRecommendTitle.toGone()
            binding.recyclerView.toGone()
        } else {
            binding.errorNickname.text = entity.msg
            binding.errorNickname.visibility = View.VISIBLE
            // Set directly, though updateNextButtonState would reach the same result because the
            // error is now visible.
            binding.tvToNext.isEnabled = false
            if (TypeUtils.isListEmpty(entity.recommend)) {
                binding.tvRecommendTitle.toGone()
                binding.recyclerView.toGone()
                return
            }
            binding.tvRecommendTitle.toVisible()
            binding.recyclerView.toVisible()
            ProtoLoginAndRegisterUtils.pushMessage(
                LoginAndRegisterProtos.Event.REGISTER_IMPROVE_PROFILE_PAGE_SHOW,
                LoginAndRegisterProtos.Source.RECOMMEND_NAME_PAGE,
                null,
                null,
                presenter.regID,
                null,
                null
            )
            val recommendList = mutableListOf<NickNameModel>()
            // Shows at most five suggestions: 8 recommendations show the first 5, and 3 show all
            // 3.
            val limit = kotlin.math.min(5.0, entity.recommend.size.toDouble()).toInt()
            for (index in 0 until limit) {
                recommendList.add(NickNameModel(entity.recommend[index]))
            }
            nickNameAdapter?.setNewData(recommendList)
        }
    }

    private fun saveNicknameAndGoNextOnUi() {
        mViewBinding?.let { binding ->
            presenterOrNull?.registerUserInfoEntity?.let { entity ->
                entity.reg_nickname = binding.etNickname.text.toString().trim { it <= ' ' }
            }
            // Runs only while the view exists. Without a registered callback, nothing advances.
            switchCallback?.onSwitchNextCallback()
        }
    }
}
