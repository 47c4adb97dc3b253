/*
 * Runs the VIP group creation form, which collects a name, description, avatar, languages and two
 * switches, and keeps the title-bar create action disabled until name, description and avatar are
 * all present. Each field is edited elsewhere and its value comes back by a different route. The
 * name goes through a dialog whose text the presenter checks; the result returns through
 * showDataToUI, which fills in the name and closes the dialog. Description, languages and avatar
 * return through onActivityResult under request codes 1100, 0 and 1108. Every change that can
 * affect completeness ends in onItemChanged, which recomputes the create button.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.view.shape.ShapeFrameLayout
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatCreateBinding
import com.bramevo.international.ui.chat.manager.OnCommonEditDialogClickedListener
import com.bramevo.international.ui.family.model.CheckModel
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatCreatePresenter
import com.bramevo.international.ui.group_vip.util.VipGroupPreferencesUtils
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil

/**
 * 群聊创建页
 */
class VipGroupChatCreateFragment : MvpFragment<VipGroupChatCreatePresenter, FragmentVipGroupChatCreateBinding>() {


    /**
     * Chosen language codes, or null until the picker returns; it is kept apart from the views so
     * onInitView can rebuild the chips and onCreateClicked can send them.
     */
    var languages: ArrayList<String>? = null
    /**
     * Non-null while the name dialog is open; it is cleared on cancel, on an empty OK, or once a
     * name check passes, and showNameDialog opens nothing while it is set.
     */
    var nameDialog: GroupNameDialogFragment? = null

    companion object {
        @JvmStatic
        fun show(context: Context) {
            TerminalActivity.showFragment(context, VipGroupChatCreateFragment::class.java, Bundle())
        }

        @JvmStatic
        fun onBackClicked(fragment: VipGroupChatCreateFragment, view: View) {
            fragment.finish()
        }

        @JvmStatic
        fun onCreateClicked(binding: FragmentVipGroupChatCreateBinding, fragment: VipGroupChatCreateFragment, view: View) {
            // Only null text aborts here; empty strings would pass, which is why onItemChanged
            // keeps the button disabled until both fields are non-empty.
            val name = binding.tvName.text?.toString() ?: return
            val desc = binding.tvDesc.text?.toString() ?: return
            // Checked maps to 1 and unchecked to 0; below, a checked approval switch maps to 2 and
            // unchecked to 1.
            val hideNearbyGroup = if (binding.tbHideNearbyGroup.isChecked) 1 else 0
            val adminAudit = if (binding.tbApplyJoinGroup.isChecked) 2 else 1
            val languages = fragment.languages?.toTypedArray()
            // With a null presenter the tap does nothing.
            fragment._mvpPresenter?.createVipGroup(name, desc, hideNearbyGroup, adminAudit, languages)
        }

        @JvmStatic
        fun onAvatarClicked(fragment: VipGroupChatCreateFragment, view: View) {
            // 1108 is the request code that onActivityResult matches to read "photo_path".
            PhotoSelectFragment.show(fragment, 2, 1108)
        }

        @JvmStatic
        fun onNameClicked(fragment: VipGroupChatCreateFragment, binding: FragmentVipGroupChatCreateBinding, view: View) {
            val nickname: String = binding.tvName.text.toString()
            fragment.showNameDialog(nickname)
        }


        @JvmStatic
        fun onDescClicked(fragment: VipGroupChatCreateFragment, binding: FragmentVipGroupChatCreateBinding, view: View) {
            // The current description is passed in, and the edited text comes back under request
            // code 1100 as the "content" extra.
            GroupProfileFragment.showForResult(
                fragment,
                fragment.resources.getString(R.string.bd_group_chat_page_create_profile),
                binding.tvDesc.text.toString(),
                1100,
                0
            )
        }

        @JvmStatic
        fun onLanguageClicked(fragment: VipGroupChatCreateFragment, view: View) {
            // Passes the current codes so the picker can start from them; the result returns under
            // request code 0.
            SelectUserLanguagesFragment.show(fragment, fragment.languages, 0);
        }
    }

    fun showLanguages(languages: ArrayList<String>?) {
        this.languages = languages;

        val binding = mViewBinding ?: return;

        // Clearing first lets repeated calls replace the chips instead of appending duplicates.
        if (binding.languagesView.childCount > 0) {
            binding.languagesView.removeAllViews();
        }
        // The placeholder depends only on the list, so a list whose codes all resolve to empty
        // names hides it while showing no chips.
        if (languages != null && !languages.isEmpty()) {
            binding.languageEmpty.toGone();
        } else {
            binding.languageEmpty.toVisible();
        }

        languages?.forEach { code ->
            context?.let { context ->
                val name = ResourceUtils.getLanguagesByCodes(context, code);
                // A code whose looked-up name is empty is skipped.
                if (name.isNotEmpty()) {
                    val languageLayout: View = LayoutInflater.from(context).inflate(R.layout.view_vip_group_filter_button_list, null);

                    languageLayout.findViewById<ShapeFrameLayout>(R.id.fl_button).let {
                        // The button background uses 0.16 alpha in dark mode and 0.24 otherwise.
                        it.alpha = if (AppUtils.isDark()) 0.16f else 0.24f;
                        // A null shape model stays null, so the skin colour is applied only when a
                        // model exists.
                        it.shapeModel = it.shapeModel?.also { model ->
                            model.solidColor = BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main)
                        };
                    }

                    languageLayout.findViewById<TextView>(R.id.tv_button).let {
                        // The tag holds the raw code while the text shows the resolved name.
                        it.tag = code
                        it.text = name;
                        it.setTextColor(ContextCompat.getColor(context, R.color.skin_normal_main))
                    };

                    binding.languagesView.addView(languageLayout);
                }
            }
        }
    }

    fun showNameDialog(nickname: String) {
        if (nameDialog == null) {
            activity?.let {
                nameDialog = GroupNameDialogFragment.show(
                    it,
                    resources.getString(R.string.bd_group_chat_page_create_name),
                    nickname,
                    resources.getString(R.string.bd_group_chat_page_create_name),
                    true,
                    20,
                    object : OnCommonEditDialogClickedListener {
                        override fun onClickOk(t: String?) {
                            if (t != null && t.isNotEmpty()) {
                                // The reference is kept open here so the check result in
                                // showDataToUI can dismiss this dialog.
                                _mvpPresenter?.checkContent(t)
                            } else {
                                // Clearing the reference lets the next tap on the name row open a
                                // fresh dialog.
                                nameDialog = null
                            }
                        }

                        override fun onClickCancel() {
                            nameDialog = null
                        }
                    })
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result or missing data is ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        when (requestCode) {
            0 -> { // 语言
                // A missing extra passes null, which clears the stored codes and shows the empty
                // placeholder.
                this.showLanguages(data.getStringArrayListExtra("chosen_list"))
            }

            1100 ->// 群简介
            {
                // A missing extra returns before the button state is recomputed.
                val content = data.getStringExtra("content") ?: return
                mViewBinding?.tvDesc?.text = content
                onItemChanged()
            }

            1108 ->// 群头像
            {
                val path = data.getStringExtra("photo_path") ?: return
                // Enabling is not recomputed here; it follows the presenter's
                // "group_avatar_changed" event.
                _mvpPresenter?.uploadGroupAvatar(path, mViewBinding?.imgAvatar)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(requireActivity(), BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common), 0)
        val binding = mViewBinding ?: return
        binding.title.setLeftClickListener { onBackClicked(this, it) }
        // Both switches start on and the create action starts disabled and greyed until
        // onItemChanged enables it.
        binding.tbHideNearbyGroup.isChecked = true
        binding.tbApplyJoinGroup.isChecked = true
        binding.title.setRightEnabled(false)
        binding.title.setRightTextColor(R.color.skin_text_color3)
        binding.title.setRightClickListener { onCreateClicked(binding, this, it) }
        binding.rootAvatar.setOnClickedListener { onAvatarClicked(this, it) }
        binding.imgAvatar.setImageResource(R.drawable.skin_group_avatar)
        binding.rootName.setOnClickedListener { onNameClicked(this, binding, it) }
        binding.rootDesc.setOnClickedListener { onDescClicked(this, binding, it) }
        binding.rootLanguage.setOnClickedListener { onLanguageClicked(this, it) }
        // On the first visit the flag is false, so the marker is shown and the flag is set; later
        // visits hide the marker.
        val isGroupCreateNew = VipGroupPreferencesUtils.isGroupCreateNew()
        binding.ivPrivateNew.visibility = if (isGroupCreateNew) View.GONE else View.VISIBLE
        if (!isGroupCreateNew) {
            VipGroupPreferencesUtils.setGroupCreateNew(true)
        }
        // Redraws chips from the stored codes when the view is rebuilt.
        showLanguages(languages)
    }

    fun onItemChanged() {
        val binding = mViewBinding ?: return
        val name = binding.tvName.text?.toString()
        val desc = binding.tvDesc.text?.toString()
        // All three checks must pass; for example, a name and description with no avatar still
        // leave the action disabled.
        if (name.isNullOrEmpty() || desc.isNullOrEmpty() || getPresenter().isAvatarEmpty()) {
            binding.title.setRightEnabled(false)
            binding.title.setRightTextColor(R.color.skin_text_color3)
        } else {
            binding.title.setRightEnabled(true)
            binding.title.setRightTextColor(R.color.skin_normal_main)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        when (type) {
            "keyword_check_status" // 文本审核成功
            -> {
                if (dataList.isNotEmpty()) {
                    // Only the first element is used, and a non-CheckModel value is ignored.
                    val check = dataList.first() as? CheckModel
                    // The name shown is the message the check returns, not the typed text; on any
                    // other result the dialog and its reference stay as they are.
                    if (check?.status == true && check.type == 40) {
                        mViewBinding?.tvName?.text = check.message
                        onItemChanged()
                        nameDialog?.dismissAllowingStateLoss()
                        nameDialog = null
                    }
                }
            }

            "group_avatar_changed"// 头像上传成功
            -> {
                onItemChanged()
            }
        }
    }

}
