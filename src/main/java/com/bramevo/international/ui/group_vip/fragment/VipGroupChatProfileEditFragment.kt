/*
 * Edits a VIP group's profile: avatar, name, description, languages and topics. Each accepted
 * change goes to the presenter at once, and leaving the screen hands the current values back to
 * the caller. The companion `show` packs the values into a Bundle, seeds the static
 * `VipGroupConsts.sSelectedData` with the topics and starts the screen through `TerminalActivity`
 * with request 810. Each row opens a picker with its own request code, and `onActivityResult`
 * routes the reply by that code to the presenter and redraws the row. Name edits take a detour:
 * dialog, then `presenter.checkContent`, then `showDataToUI`. The shared topic list is rewritten
 * before the topic picker opens and again on exit, because topics travel through it rather than
 * through Intents.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.shape.ShapeFrameLayout
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatProfileEditBinding
import com.bramevo.international.ui.chat.manager.OnCommonEditDialogClickedListener
import com.bramevo.international.ui.family.model.CheckModel
import com.bramevo.international.ui.group_vip.constant.VipGroupConsts
import com.bramevo.international.ui.group_vip.model.VipGroupSubLabel
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatProfileEditPresenter
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil
import kotlin.jvm.JvmStatic

class VipGroupChatProfileEditFragment :
    MvpFragment<VipGroupChatProfileEditPresenter, FragmentVipGroupChatProfileEditBinding>() {
    private var groupId = ""
    private var avatarUrl = ""
    private var groupName = ""
    private var groupDesc = ""
    /**
     * Null means no languages are selected. This is what `finishWithResult` uses to decide whether
     * to send the extra.
     */
    private var selectedLanguages: ArrayList<String?>? = null
    /**
     * A private copy of the shared topic list, so that clearing `sSelectedData` elsewhere does not
     * empty what this screen holds. Null when no topics are shown.
     */
    private var selectedTopics: ArrayList<VipGroupSubLabel>? = null
    /**
     * Non-null while the name dialog is tracked. It blocks a second dialog and is cleared on
     * cancel, on empty input, or after a passing name check.
     */
    private var nameDialog: GroupNameDialogFragment? = null
    private val colorBuilder = DrawableCreator.Builder()
    private val cornerBuilder = DrawableCreator.Builder()
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Tints the status bar with the skin's common background colour and an alpha of 0.
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common), 0)
        colorBuilder.setCornersRadius(UiUtils.dip2px(requireContext(), 9f))
        colorBuilder.setSolidColor(ContextCompat.getColor(requireContext(), R.color.color_4966FF))
        cornerBuilder.setCornersRadius(UiUtils.dip2px(requireContext(), 9f))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Must run before the binding block below, because the avatar, the texts and both chip
        // lists read the fields it fills.
        initData()
        mViewBinding?.run {
            val fragment = this@VipGroupChatProfileEditFragment
            title.setCenterText(R.string.bd_group_chat_group_info_edit)
            // The back arrow takes the same path as system back, so every exit returns a result.
            title.setLeftClickListener { fragment.finishWithResult() }
            title.hideRight()
            rootAvatar.setOnClickedListener { onAvatarClicked(fragment, it) }
            rootName.setOnClickedListener { onNameClicked(fragment, this, it) }
            rootDesc.setOnClickedListener { onDescClicked(fragment, it) }
            rootLanguage.setOnClickedListener { onLanguageClicked(fragment, it) }
            rootTopic.setOnClickedListener { onTopicClicked(fragment, it) }
            // An empty URL shows the default group drawable. Otherwise the image is loaded as a
            // circle, with that drawable as placeholder.
            if (avatarUrl.isEmpty()) {
                imgAvatar.setImageResource(R.drawable.icon_msg_group_avatar_default)
            } else {
                ImageLoader.url(fragmentActive, avatarUrl)
                    .placeholder(R.drawable.icon_msg_group_avatar_default).circle().into(imgAvatar)
            }
            tvName.text = groupName
            tvDesc.text = groupDesc
            showLanguages(selectedLanguages)
            showTopics(selectedTopics)
        }
    }

    private fun initData() {
        arguments?.run {
            groupId = this.getString("group_id", "")
            avatarUrl = this.getString("group_code_avatar", "")
            groupName = this.getString("group_code_name", "")
            groupDesc = this.getString("group_code_desc", "")
            selectedLanguages = getStringArrayList("chosen_languages")
            // Topics come from the shared static list, not from the arguments. They are copied
            // only when that list is non-empty, so an empty list leaves `selectedTopics` null.
            if (VipGroupConsts.sSelectedData.isNotEmpty()) {
                selectedTopics = ArrayList(VipGroupConsts.sSelectedData)
            }
        }
    }

    private fun showLanguages(languages: ArrayList<String?>?) {
        // Stores exactly what is drawn, null included, so the result sent on exit matches the
        // screen.
        selectedLanguages = languages
        mViewBinding?.run {
            // Drops the old chips so a redraw after a new selection does not duplicate them.
            if (languagesView.childCount > 0) {
                languagesView.removeAllViews()
            }
            if (languages.isNullOrEmpty()) {
                languageEmpty.toVisible()
            } else {
                languageEmpty.toGone()
                languages.forEach {
                    context?.run {
                        // Each code is turned into display text by `ResourceUtils`. A code whose
                        // text is empty gets no chip.
                        ResourceUtils.getLanguagesByCodes(context, it!!)!!.takeIf { text -> text.isNotEmpty() }
                            ?.let { text ->
                                val rootView = LayoutInflater.from(this).inflate(R.layout.view_vip_group_filter_button_list, null)
                                val root = rootView.findViewById<ShapeFrameLayout>(R.id.fl_button)
                                val txt = rootView.findViewById<TextView>(R.id.tv_button)
                                // The chip container is dimmer in dark mode, at alpha 0.16 against
                                // 0.24 in light mode.
                                root.alpha = (if (AppUtils.isDark()) 0.16f else 0.24f)
                                root.shapeModel = root?.shapeModel?.apply {
                                    solidColor = BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main)
                                }
                                txt.run {
                                    // The tag keeps the raw language code while the label shows
                                    // its resolved text.
                                    tag = it
                                    this.text = text
                                    setTextColor(ContextCompat.getColor(this@run.context, R.color.skin_normal_main))
                                }
                                languagesView.addView(rootView)
                            }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results with no Intent, are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // edited description
            1100 -> {
                // The description screen replies under "content". Only the description argument is
                // non-null in this update.
                val desc = data.getStringExtra("content")
                desc?.let {
                    mViewBinding?.run { tvDesc.text = it }
                    presenter.updateVipGroup(null, it, null)
                }
            }

            // chosen languages
            0 -> {
                // Language codes arrive under "chosen_list" and are sent as tags with topics null.
                // A null list sends null ids and shows the empty state.
                val list = data.getStringArrayListExtra("chosen_list")
                val ids = list?.toTypedArray()
                presenter.updateVipGroupTags(ids, null)
                showLanguages(list)
            }

            // chosen topics
            1 -> {
                val topicIds = ArrayList<Int>()
                // The reply Intent is not read here. Topic ids come from the shared
                // `sSelectedData`, so this branch depends on that list holding the picker's
                // selection at this point.
                VipGroupConsts.sSelectedData.forEach { item -> topicIds.add(item.id) }
                presenter.updateVipGroupTags(null, topicIds.toTypedArray())
                // `showTopics` copies the shared list into `selectedTopics`, so a later clear of
                // the shared list does not affect it.
                showTopics(VipGroupConsts.sSelectedData)
            }

            // picked avatar photo
            1108 -> {
                val filePath = data.getStringExtra("photo_path")
                filePath?.run {
                    // The presenter does the upload and receives the avatar view. The URL sent
                    // back on exit is read from `presenter.mImageUrl`.
                    _mvpPresenter?.uploadGroupAvatar(this, mViewBinding?.imgAvatar)
                }
            }
        }
    }

    private fun finishWithResult() {
        val result = Intent()
        // The avatar comes from the presenter, not from `avatarUrl`, so a new upload is what the
        // caller receives.
        result.putExtra("group_code_avatar", presenter.mImageUrl)
        // Name and description are read from the TextViews, which only change after an accepted
        // edit.
        result.putExtra("group_code_name", mViewBinding?.run { tvName?.let { tvName.text } }.toString())
        result.putExtra("group_code_desc", mViewBinding?.run { tvDesc.text }.toString())
        // With no languages the extra is left out entirely instead of being sent as null.
        if (selectedLanguages != null) {
            result.putExtra("chosen_languages", selectedLanguages)
        }
        // Topics go back to the caller through the shared list rather than the Intent. The list is
        // cleared first so it holds only what this screen shows.
        VipGroupConsts.sSelectedData.clear()
        if (selectedTopics?.isNotEmpty() == true) {
            VipGroupConsts.sSelectedData.addAll(selectedTopics!!)
        }
        activity?.setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun onAvatarClicked(fragment: VipGroupChatProfileEditFragment, it: View) {
        // The avatar photo picker replies with request code 1108, which `onActivityResult`
        // handles.
        PhotoSelectFragment.show(fragment, 2, 1108)
    }

    private fun onNameClicked(
        fragment: VipGroupChatProfileEditFragment,
        viewBinding: FragmentVipGroupChatProfileEditBinding,
        it: View
    ) {
        // The dialog is prefilled with the name currently on screen.
        fragment.showNameDialog(viewBinding.tvName.text.toString())
    }

    private fun onDescClicked(
        fragment: VipGroupChatProfileEditFragment,
        it: View
    ) {
        // Opens the description editor with the current text. It replies with request code 1100.
        GroupProfileFragment.showForResult(
            fragment,
            getString(R.string.bd_group_chat_page_create_profile),
            mViewBinding?.run { tvDesc.text }.toString(),
            1100,
            0
        )
    }

    private fun onLanguageClicked(
        fragment: VipGroupChatProfileEditFragment,
        it: View
    ) {
        // The current languages preselect the picker. Request code 0 matches the language branch
        // of `onActivityResult`.
        SelectUserLanguagesFragment.show(fragment, TypeUtils.cast(selectedLanguages), 0)
    }

    private fun onTopicClicked(fragment: VipGroupChatProfileEditFragment, view: View) {
        // The shared list is reset to the topics shown here, so the picker starts from this
        // screen's selection and not from whatever was left in it.
        VipGroupConsts.sSelectedData.clear()
        selectedTopics?.run {
            VipGroupConsts.sSelectedData.addAll(this)
        }
        SelectGroupTopicFragment.showForResult(fragment, 1)
    }

    private fun showNameDialog(nickname: String?) {
        // While a dialog is tracked, further taps on the name row do nothing.
        if (nameDialog == null) {
            (activity as? FragmentActivity)?.let { activity ->
                nameDialog = GroupNameDialogFragment.show(
                    activity,
                    resources.getString(R.string.bd_group_chat_page_create_name),
                    nickname,
                    resources.getString(R.string.bd_group_chat_page_create_name),
                    false,
                    20,
                    object : OnCommonEditDialogClickedListener {
                        override fun onClickOk(msg: String?) {
                            // Empty input just drops the dialog reference; no check is sent.
                            if (msg.isNullOrEmpty()) {
                                nameDialog = null
                                return
                            }
                            // A non-empty name is not applied here. It is sent for a content
                            // check, and the answer arrives in `showDataToUI` under
                            // "keyword_check_status".
                            _mvpPresenter?.let { presenter ->
                                presenter.checkContent(msg)
                            }
                        }

                        override fun onClickCancel() {
                            nameDialog = null
                        }
                    })
            }
        }
    }

    /**
     * Public entry point, also used to redraw the topics after the picker returns.
     */
    fun showTopics(list: List<VipGroupSubLabel>?) {
        mViewBinding?.run {
            if (topicsView.childCount > 0) {
                topicsView.removeAllViews()
            }
            // An empty or null list also resets `selectedTopics` to null, so a stale selection is
            // not handed back on exit.
            if (list.isNullOrEmpty()) {
                topicEmpty.toVisible()
                selectedTopics = null
            } else {
                topicEmpty.toGone()
                list.forEach {
                    // Topics with an empty name are skipped without a chip.
                    if (it.name.isEmpty()) return@forEach
                    val rootView = LayoutInflater.from(context)
                        .inflate(R.layout.view_vip_group_filter_button_list, null)
                    val root = rootView.findViewById<ShapeFrameLayout>(R.id.fl_button)
                    val txt = rootView.findViewById<TextView>(R.id.tv_button)
                    root.alpha = (if (AppUtils.isDark()) 0.16f else 0.24f)
                    root.shapeModel = root.shapeModel?.apply {
                        // `text_color` sets both the chip fill and the label colour. A string that
                        // `Color.parseColor` rejects throws here.
                        solidColor = Color.parseColor(it.text_color)
                    }
                    txt.run {
                        // The tag holds the topic id; the label shows its name.
                        tag = it.id
                        text = it.name
                        setTextColor(Color.parseColor(it.text_color))
                    }
                    topicsView.addView(rootView)
                }
                // Copied so that later changes to the caller's list do not alter what is stored.
                selectedTopics = ArrayList(list)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed, so the exit result is set before the screen finishes.
        finishWithResult()
        return true
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only keyword-check results with at least one element are handled, and only the first
        // element is checked.
        if ("keyword_check_status" == type && dataList.isNotEmpty()) {
            val model = dataList.first()
            if (model is CheckModel) {
                // Only a check with a true status and type 40 applies the name. Any other result
                // leaves the dialog open.
                if (model.status && model.type == 40) {
                    mViewBinding?.tvName?.run {
                        text = model.message
                    }
                    // Dismissing with state loss allowed and then clearing the reference lets the
                    // next tap build a new dialog.
                    nameDialog?.dismissAllowingStateLoss()
                    nameDialog = null
                    // Only the name argument is set in this update.
                    presenter.updateVipGroup(model.message, null, null)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(
            editFragment: VipGroupChatProfileFragment?,
            groupId: String,
            avatar: String?,
            name: String?,
            desc: String?,
            chosenLanguages: List<String>?,
            chosenTopics: List<VipGroupSubLabel>?,
        ) {
            // Topics do not go into the Bundle. They go into the shared list, which must be filled
            // before the screen starts because `initData` reads it there.
            val bundle = Bundle().apply {
                putString("group_id", groupId)
                putString("group_code_avatar", avatar)
                putString("group_code_name", name)
                putString("group_code_desc", desc)
                putStringArrayList("chosen_languages", TypeUtils.cast(chosenLanguages))
                putString("group_id", groupId)
                VipGroupConsts.sSelectedData.clear()
                if (chosenTopics?.isNotEmpty() == true) {
                    VipGroupConsts.sSelectedData.addAll(chosenTopics)
                }
            }
            // The caller receives this screen's result under request code 810.
            TerminalActivity.showFragmentForResult(
                editFragment,
                VipGroupChatProfileEditFragment::class.java,
                bundle,
                810
            )
        }
    }
}
