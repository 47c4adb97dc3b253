/*
 * Runs the screen for creating a voice room, opened through show() inside a TransparentActivity
 * with the language list and the tags-per-language map in its arguments. The language and tag
 * lists are flexbox RecyclerViews, and their clicks, like the other view clicks, go to static
 * companion handlers that receive this fragment. readArguments and showDataToUI both load data
 * into the languages and tagsByLanguage fields and then call showLanguages. showLanguages marks a
 * default language and shows that language's tags through showTagsForLanguage. The Done button
 * checks the input and passes the name, the selected language, the tag and the cover to the
 * presenter, whose "ON_CREATE_SUCCESS" reply closes the screen.
 */
package com.bramevo.international.ui.voice.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData.AudioLanguageModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpKeyBoardFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.AudioRoomCreateBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.live.model.LiveStartCoverChangeModel
import com.bramevo.international.ui.voice.adapter.AudioCreateRoomLanguageAdapter
import com.bramevo.international.ui.voice.adapter.AudioCreateRoomTagsAdapter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.modle.AudioLanguageAndTagsModel
import com.bramevo.international.ui.voice.modle.AudioTagModel
import com.bramevo.international.ui.voice.presenter.AudioCreateRoomPresenter
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.EditTextUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.Serializable

@SuppressLint("NonConstantResourceId")
class AudioCreateRoomFragment : MvpKeyBoardFragment<AudioCreateRoomPresenter, AudioRoomCreateBinding?>() {
    companion object {
        const val KEY_LANGUAGE = "languages"
        const val KEY_TAG = "tags"
        const val MAX_INPUT = 30
        /**
         * Does nothing for a null model. A language or tag value that is not Serializable is
         * stored as null by the as? cast, so readArguments then reads null and shows the empty
         * state.
         */
        fun show(audioLanguageAndTagsModel: AudioLanguageAndTagsModel?) {
            audioLanguageAndTagsModel ?: return
            val bundle = Bundle()
            bundle.putSerializable(KEY_LANGUAGE, audioLanguageAndTagsModel.language as? Serializable)
            bundle.putSerializable(KEY_TAG, audioLanguageAndTagsModel.tags as? Serializable)
            TransparentActivity.showFragment(AppInfo.getAppContext(), AudioCreateRoomFragment::class.java, bundle)
        }

        @JvmStatic
        fun onLanguageItemClick(fragment: AudioCreateRoomFragment, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            // Ignores a second tap on the same view id within 500 ms, a position of -1 and any
            // position past the end of the list. languageAdapter!! assumes onInitView has already
            // created the adapter.
            if (ClickUtils.isFastDoubleClick(view.id, 500) || position == -1 || position >= fragment.languageAdapter!!.data.size) {
                return
            }
            // The tags are swapped before the selection moves. A null entry still moves the
            // highlight but leaves the previous language's tags on screen.
            val languageModel = fragment.languageAdapter!!.data[position] as AudioLanguageModel?
            if (languageModel != null) {
                fragment.showTagsForLanguage(languageModel.lan)
            }
            fragment.languageAdapter?.setSelectIndex(position, true)
            fragment.languageAdapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun onTagItemClick(fragment: AudioCreateRoomFragment, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            // Only repeated taps are filtered here. The position goes to the tag adapter without a
            // bounds check.
            if (ClickUtils.isFastDoubleClick(view.id, 500)) {
                return
            }
            fragment.tagsAdapter?.setSelectIndex(position)
            fragment.tagsAdapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun onBackClick(fragment: AudioCreateRoomFragment, v: View?) {
            ProtoFlashAudioRoomUtils.roomClickTrack(12)
            fragment.close()
        }

        @JvmStatic
        fun onDoneClick(fragment: AudioCreateRoomFragment, binding: AudioRoomCreateBinding, v: View?) {
            // Passes binding.tvDone rather than the clicked view, so the R.id.tv_done check in
            // onViewClicked matches.
            fragment.onViewClicked(binding.tvDone)
        }

        @JvmStatic
        fun onEditClick(binding: AudioRoomCreateBinding, v: View?) {
            // Focus is requested before the keyboard is shown, so the soft input attaches to the
            // room name field.
            binding.editViewPublic.requestFocus()
            KeyboardUtils.showSoftInput(binding.editViewPublic)
            // 日志
            ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CREATE_PAGE_NAME_CLICK)
        }

        /**
         * Logs the same event as onEditClick, so a tap on the field and a tap on the edit icon are
         * tracked alike.
         */
        @JvmStatic
        fun onNameInputClick(v: View?) {
            // 日志
            ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CREATE_PAGE_NAME_CLICK)
        }

        @JvmStatic
        fun onHeaderClick(fragment: AudioCreateRoomFragment, v: View?) {
            fragment.showChangeCoverDialog()
        }

        @JvmStatic
        fun onRefreshTagsClick(fragment: AudioCreateRoomFragment, v: View?) {
            // Reloading goes through the presenter. A "TAG_AND_LANGUAGE" result then arrives in
            // showDataToUI and redraws both lists.
            fragment.presenter.refreshAllTags()
        }
    }

    /**
     * Starts as an empty list, but readArguments and showDataToUI can replace it with null when
     * their cast fails.
     */
    private var languages: List<AudioLanguageModel>? = ArrayList()
    /**
     * Keyed by the language code; showTagsForLanguage uses the exact code as the key. While this
     * is null, the no-tag panel is shown instead of the tag list.
     */
    private var tagsByLanguage: Map<String, List<AudioTagModel>>? = null
    private var languageAdapter: AudioCreateRoomLanguageAdapter? = null
    private var tagsAdapter: AudioCreateRoomTagsAdapter? = null
    /**
     * The last keyboard state recorded by onKeyboardChanged: -3, -2, or -4 when -2 arrived while
     * the switch panel was visible. onResume reads it.
     */
    private var keyboardState = 0
    /**
     * Starts as the logged-in user's avatar and is replaced by the cover dialog's choice. Its
     * value is sent to the presenter on create.
     */
    private var coverUrl: String? = null
    /**
     * The pid of the cover picked in the dialog; it stays 0 until the dialog reports a change.
     */
    private var coverPid = 0

    /**
     * For -3, focuses the name field and records the state. For -2, records -4 instead when the
     * switch panel is visible. Any other state leaves keyboardState unchanged.
     */
    override fun onKeyboardChanged(state: Int) {
        when (state) {
            -3 -> {
                mViewBinding?.editViewPublic?.requestFocus()
                keyboardState = state
            }
            -2 -> keyboardState = if (mViewBinding?.switchPanel!!.isVisible) {
                -4
            } else {
                state
            }
            else -> {
            }
        }
    }

    /**
     * Runs only when the binding has a switch panel. It restores focus before super.onResume,
     * based on the keyboard state last seen.
     */
    override fun onResume() {
        mViewBinding?.switchPanel?.let {
            requestEditFocus(keyboardState)
        }
        super.onResume()
    }

    /**
     * Only -3 and -2 refocus the name field. The initial 0 and the panel state -4 leave focus
     * where it is.
     */
    private fun requestEditFocus(state: Int) {
        when (state) {
            -3 -> mViewBinding?.editViewPublic?.requestFocus()
            -2 -> mViewBinding?.editViewPublic?.requestFocus()
            else -> {
            }
        }
    }

    /**
     * Returns true so the back press is consumed here and close() finishes without the usual
     * transition.
     */
    override fun onBackPressed(): Boolean {
        close()
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Colours the status bar with the skin's message background colour and skips the activity
        // transition animation.
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(activity, R.color.skin_bg_msg), 0)
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Without a binding, none of the lists, listeners or arguments below are set up.
        mViewBinding ?: return
        // 初始化列表
        mViewBinding?.rvLanguage?.setHasFixedSize(true)
        mViewBinding?.rvLanguage?.isNestedScrollingEnabled = false
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.offsetChildrenHorizontal(20)
        flexboxLayoutManager.offsetChildrenVertical(20)

        mViewBinding?.rvLanguage?.layoutManager = flexboxLayoutManager
        languageAdapter = AudioCreateRoomLanguageAdapter()
        mViewBinding?.rvLanguage?.adapter = languageAdapter
        // Routes taps to the companion handler together with this fragment, which gives it access
        // to the adapters.
        languageAdapter?.setOnItemClickListener { adapter, view, position -> onLanguageItemClick(this@AudioCreateRoomFragment, adapter, view, position) }
        mViewBinding?.rvTags?.setHasFixedSize(true)
        mViewBinding?.rvTags?.isNestedScrollingEnabled = false
        val tagsLayoutManager = FlexboxLayoutManager(context)
        tagsLayoutManager.offsetChildrenHorizontal(20)
        tagsLayoutManager.offsetChildrenVertical(20)

        mViewBinding?.rvTags?.layoutManager = tagsLayoutManager
        tagsAdapter = AudioCreateRoomTagsAdapter()
        mViewBinding?.rvTags?.adapter = tagsAdapter
        tagsAdapter?.setOnItemClickListener { adapter, view, position ->
            onTagItemClick(this, adapter, view, position)
        }
        // 初始化UI
        mViewBinding?.titleBar?.setLeftClickListener { onBackClick(this, it) }
        mViewBinding?.titleBar?.setCenterText("VOICE")
        // The Done tap travels onDoneClick → onViewClicked, and validation and creation happen
        // there.
        mViewBinding?.tvDone?.setOnClickListener { onDoneClick(this, mViewBinding!!, it) }
        // Trims the name so that EditTextUtils.getEditTextLength stays at or under MAX_INPUT (30).
        mViewBinding?.editViewPublic?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                try {
                    var length = EditTextUtils.getEditTextLength(editable)
                    var selectionStart = mViewBinding?.editViewPublic?.selectionStart ?: 1
                    var selectionEnd = mViewBinding?.editViewPublic?.selectionEnd ?: 1

                    // Each pass deletes the text just before the cursor up to the selection end,
                    // then steps both back by one. For example, 31 units with the cursor at 31
                    // delete range 30..31, which leaves 30 and ends the loop. The loop also stops
                    // at the start of the text, and any exception is swallowed, leaving the text
                    // as it is.
                    while (length > MAX_INPUT && selectionStart > 0) {
                        editable.delete(selectionStart - 1, selectionEnd)
                        selectionStart--
                        selectionEnd--
                        length = EditTextUtils.getEditTextLength(editable)
                    }
                } catch (ignore: Exception) {
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
        mViewBinding?.imEdit?.setOnClickListener {
            onEditClick(mViewBinding!!, it)
        }
        mViewBinding?.editViewPublic?.setOnClickListener { onNameInputClick(it) }
        mViewBinding?.imHeader?.setOnClickedListener { onHeaderClick(this, it) }
        mViewBinding?.llNoTagData?.setOnClickListener { onRefreshTagsClick(this, it) }
        // 初始化数据
        coverUrl = UserInfo.getInstance().getLoginUserInfo().avatar
        ImageLoader.url(fragmentActive, coverUrl ?: "").placeholder(AvatarUtils.getUserDefaultAvatar()).roundCorner(6f).into(mViewBinding?.imHeader)
        // 读取参数
        readArguments()
        // 日志
        ProtoFlashAudioRoomUtils.roomClickTrack(10)
    }

    private fun close() {
        // Finishing comes first, then the activity is told to skip its exit animation.
        finish()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
    }

    private fun showChangeCoverDialog() {
        // Opens the dialog with the current cover. A change updates pid, URL and image only while
        // the binding still exists, and the event is logged after the dialog opens.
        VoiceStartChangeCoverDialog.show(childFragmentManager, coverUrl)
                .setOnCoverChange(object : VoiceStartChangeCoverDialog.OnCoverChangeListener {
                    override fun onChange(liveStartCoverChangeModel: LiveStartCoverChangeModel) {
                        mViewBinding?.let {
                            coverPid = liveStartCoverChangeModel.pid
                            coverUrl = liveStartCoverChangeModel.url
                            ImageLoader.url(fragmentActive, liveStartCoverChangeModel.url).roundCorner(6f).into(mViewBinding?.imHeader)
                        }
                    }
                })
        // 日志
        ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_CREATE_PAGE_HEAD_CLICK)
    }

    /**
     * Returns "zh-tw" for a "zh-tw" or "zh-hk" header and passes "zh-cn", "en-us" and "hi-in"
     * through unchanged. Any other header, or a null one, falls back to the app locale's language.
     * For example, "zh-hk" gives "zh-tw", and "fr-fr" gives the locale language, such as "fr".
     */
    val appLanguageCode: String
        get() {
            var language = LocaleUtils.getLanguageHeader()
            val locale = LocaleUtils.getAppInnerLocale().language
            if (language != null) {
                when (language) {
                    "zh-tw", "zh-hk" -> language = "zh-tw"
                    "zh-cn", "en-us", "hi-in" -> {}
                    else -> return locale
                }
                return language
            }
            return locale
        }

    /**
     * Sets is_default in place on the given models: 1 on every entry whose lan equals the app code
     * ignoring case, and 0 on the rest. If nothing matches, the first entry becomes the default
     * and its lan picks the tags. For example, code "fr" with [ar, en-us] makes ar the default and
     * shows the "ar" tags.
     */
    fun showLanguages(languages: List<AudioLanguageModel>?) {
        var language = appLanguageCode
        var hasLanguageDefault = false
        if (languages != null) {
            if (languages.size > 0) {
                for (languageModel in languages) {
                    languageModel.is_default = if (language.equals(languageModel.lan, ignoreCase = true)) 1 else 0
                    if (languageModel.is_default != 0) {
                        hasLanguageDefault = true
                    }
                }
                if (!hasLanguageDefault) {
                    languages[0].is_default = 1
                    language = languages[0].lan
                }
            }
        }
        // Without a binding, the defaults are still marked but nothing is displayed.
        if (mViewBinding != null) {
            if (languages != null && languages.isNotEmpty()) {
                mViewBinding?.tvLanTitle?.toVisible()
                mViewBinding?.rvLanguage?.toVisible()
                mViewBinding?.tvTagTitle?.toVisible()
                languageAdapter?.setNewData(languages)
                showTagsForLanguage(language)
            } else {
                // A null or empty list hides both sections and shows llNoTagData, whose tap
                // reloads the tags.
                mViewBinding?.tvLanTitle?.toGone()
                mViewBinding?.rvLanguage?.toGone()
                mViewBinding?.tvTagTitle?.toGone()
                mViewBinding?.rvTags?.toGone()
                mViewBinding?.llNoTagData?.toVisible()
            }
        }
    }

    /**
     * Looks up the exact code in tagsByLanguage. A null map, a missing key or an empty list shows
     * the no-tag panel instead of the tag list. Nothing happens without a binding.
     */
    fun showTagsForLanguage(language: String) {
        mViewBinding?.let {
            if (tagsByLanguage == null) {
                mViewBinding?.rvTags?.toGone()
                mViewBinding?.llNoTagData?.toVisible()
                return
            }
            var tags = tagsByLanguage!![language]
            if (tags != null && tags.isNotEmpty()) {
                mViewBinding?.rvTags?.toVisible()
                mViewBinding?.llNoTagData?.toGone()
                tagsAdapter?.setNewData(tags)
            } else {
                mViewBinding?.rvTags?.toGone()
                mViewBinding?.llNoTagData?.toVisible()
            }
        }
    }

    fun readArguments() {
        val arguments = arguments
        if (arguments != null) {
            // The as? casts check only that the value is a Map or a MutableList; the element types
            // are not checked.
            tagsByLanguage = (arguments.getSerializable(KEY_TAG) as? Map<String, List<AudioTagModel>>)
            languages = arguments.getSerializable(KEY_LANGUAGE) as? MutableList<AudioLanguageModel>
            showLanguages(languages)
        }
    }

    /**
     * Handles two result types from the presenter; any other type is left to the super call only.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (TextUtils.equals("ON_CREATE_SUCCESS", type)) {
            try {
                // Posts 1 on "KEY_VOICE_REFRESH_CREATE_ICON" before closing. If either step
                // throws, the trace is printed and the screen may stay open.
                LiveEventBus.get("KEY_VOICE_REFRESH_CREATE_ICON", Int::class.java).post(1)
                close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (TextUtils.equals("TAG_AND_LANGUAGE", type) && dataList.isNotEmpty()) {
            // Only the first element is read, and an empty list is ignored. Both fields are
            // replaced even when the casts yield null, and the data follows the same path as the
            // arguments.
            val data = dataList[0] as AudioLanguageAndTagsModel?
            tagsByLanguage = (data?.tags as? Map<String, List<AudioTagModel>>)
            languages = data?.language as? MutableList<AudioLanguageModel>
            showLanguages(languages)
        }
    }

    fun onViewClicked(view: View) {
        // Acts only for tv_done and when ClickUtils does not report a fast repeat. An open audio
        // room blocks creation before the name is checked.
        if (view.id == R.id.tv_done && !ClickUtils.isFastDoubleClick(view.id)) {
            if (VoiceChatRoomManager.getInstance().isAudioRoomOn) {
                ToastManager.showToast("can't create")
                return
            } else if (TextUtils.isEmpty("" + mViewBinding?.editViewPublic?.text)) {
                ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_create_topic_none_toast))
                // An empty name logs the start click with the selected language or "all", the
                // selected tag or "", the cover and false.
                ProtoFlashAudioRoomUtils.roomCreateClick(ChatRoomProtos.Event.VOICE_CHAT_ROOM_START_CLICK, "", if (languageAdapter?.select?.lan != null) languageAdapter?.select?.lan else "all", if (tagsAdapter?.select?.tag != null) tagsAdapter?.select?.tag else "", coverUrl ?: "", false)
                return
            }
            // Creation needs the language adapter. The tag is the selected tag's text or "", and
            // tagsAdapter!! assumes the tag adapter exists.
            if (languageAdapter != null) {
                val tag = tagsAdapter!!.select.let { if (it != null) it.tag else "" }
                // 日志
                ProtoFlashAudioRoomUtils.clickButton(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CREATE_PAGE_DONE_CLICK, languageAdapter!!.select?.lan, tag, "default")

                // Sends the name text, the selected language model (possibly null), the tag and
                // the cover URL. A success reply arrives in showDataToUI as "ON_CREATE_SUCCESS".
                presenter.createAudioRoom("" + mViewBinding?.editViewPublic?.text, languageAdapter!!.select, tag, coverUrl)
            }
        }
    }
}
