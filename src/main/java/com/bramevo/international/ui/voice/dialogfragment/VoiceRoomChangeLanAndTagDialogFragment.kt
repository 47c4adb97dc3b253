/*
 * A dialog that lets the user pick a voice room's language and one tag under that language, then
 * submits both. show() stores the room's current values in defLan and defTag before the fragment
 * is shown. onViewCreated sets up two flexbox lists, then loads every language together with a tag
 * map keyed by each language's lan. bindLanguages marks the default language, and
 * selectDefaultItems preselects the matching tag before both lists are filled. Done submits
 * straight away, while close and back ask for confirmation only when the picks differ from the
 * stored values. A successful update posts event 3 on the "VOICE_CHANGE_DIALOG" bus, and closing
 * everything also posts event -1.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceRoomChangeTagBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.voice.adapter.VoiceRoomChangeLanguageAdapter
import com.bramevo.international.ui.voice.adapter.VoiceRoomChangeTagsAdapter
import com.bramevo.international.ui.voice.modle.AudioLanguageAndTagsModel
import com.bramevo.international.ui.voice.modle.AudioTagModel
import com.bramevo.international.ui.voice.modle.VoiceRoomChangeDialogModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.utils.ResourceUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceRoomChangeLanAndTagDialogFragment :
    BaseAnimDialogFragment<DialogVoiceRoomChangeTagBinding>() {

    override fun getCancelAble(): Boolean {
        return false
    }

    /**
     * The base class animates the view returned by getAnimView, the binding's cardRoot, over this
     * many milliseconds. getAnimView returns null while no binding exists.
     */
    override fun getAnimDuration(): Long {
        return 300L
    }

    override fun getAnimView(): View? {
        return mViewBinding?.cardRoot
    }

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager?, lan: String?, tag: String?): VoiceRoomChangeLanAndTagDialogFragment? {
            // With no manager, nothing is shown and callers get null. Otherwise defLan and defTag
            // are set before show(), so they are in place when onViewCreated starts loading.
            if (manager == null) {
                return null
            }
            val fragment = VoiceRoomChangeLanAndTagDialogFragment()
            fragment.defLan = lan
            fragment.defTag = tag
            fragment.show(manager, "")
            return fragment
        }
    }

    private var languageAdapter: VoiceRoomChangeLanguageAdapter? = null
    private var tagsAdapter: VoiceRoomChangeTagsAdapter? = null
    /**
     * These are the room's values when the dialog opened. They decide the preselected language and
     * tag, and whether closing needs confirmation. A null defLan falls back to
     * resolveLanguageCode.
     */
    var defLan: String? = null
    var defTag: String? = null
    private var languages: List<AudioRoomChatExtraData.AudioLanguageModel>? = ArrayList()
    /**
     * This stays null until the language request succeeds. Both showTagsForLanguage and
     * selectDefaultItems treat null as "no tags".
     */
    private var tagsByLanguage: Map<String, List<AudioTagModel>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        mViewBinding?.apply {
            //关闭语聊房设置
            imClose.setOnClickListener {
                confirmAndClose(true)
            }

            //关闭设置
            imBack.setOnClickListener {
                confirmAndClose(false)
            }

            //关闭设置
            tvDone.setOnClickListener {
                submitLanguageAndTag(false)
            }

            //语言
            rvLanguage.setHasFixedSize(true)
            rvLanguage.setNestedScrollingEnabled(false)
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.offsetChildrenHorizontal(20)
            layoutManager.offsetChildrenVertical(20)
            rvLanguage.layoutManager = layoutManager
            languageAdapter = VoiceRoomChangeLanguageAdapter()
            rvLanguage.adapter = languageAdapter
            // Taps within 500 ms on the same view are ignored, as are taps with position -1 and
            // positions past the adapter's data. For example, with language 0 selected, tapping 2
            // clears the tag pick to -1, shows data[2]'s tags and selects 2. Tapping the already
            // selected language keeps the tag pick.
            languageAdapter?.setOnItemClickListener { adapter, view, position ->
                if (ClickUtils.isFastDoubleClick(view.id, 500) || position == -1) {
                    return@setOnItemClickListener
                }
                val lanCount = languageAdapter?.data?.size ?: 0
                if (position < lanCount) {
                    // A tag picked under the language shown before does not carry over to another.
                    if (position != languageAdapter?.selectIndex) {
                        tagsAdapter?.selectIndex = -1
                    }
                    val model = languageAdapter!!.data[position] as AudioRoomChatExtraData.AudioLanguageModel?
                    if (model != null) {
                        val lan = model.lan
                        showTagsForLanguage(lan)
                    }
                    languageAdapter?.selectIndex = position
                    languageAdapter?.notifyDataSetChanged()
                }
            }

            //标签
            rvTags.setHasFixedSize(true)
            rvTags.setNestedScrollingEnabled(false)
            val tagsLayoutManager = FlexboxLayoutManager(context)
            tagsLayoutManager.offsetChildrenHorizontal(20)
            tagsLayoutManager.offsetChildrenVertical(20)
            rvTags.layoutManager = tagsLayoutManager
            tagsAdapter = VoiceRoomChangeTagsAdapter()
            rvTags.adapter = tagsAdapter
            // This writes any position straight into selectIndex. It has no -1 or range check,
            // unlike the language list.
            tagsAdapter?.setOnItemClickListener { adapter, view, position ->
                if (ClickUtils.isFastDoubleClick(view.id, 500)) {
                    return@setOnItemClickListener
                }
                tagsAdapter?.selectIndex = position
                tagsAdapter?.notifyDataSetChanged()
            }

            // This runs after both adapters exist, because the response writes into them.
            loadLanguageList()
        }
    }

    private fun confirmAndClose(needCloseAll: Boolean) {
        // The picks are compared case-insensitively, and a missing pick counts as "". Because the
        // values compared are never null, a null defLan or defTag never matches, so the
        // confirmation is shown.
        if (ClickUtils.isFastDoubleClick()) return
        val tag = tagsAdapter?.select?.tag ?: ""
        val lan = languageAdapter?.select?.lan ?: ""
        if (defLan.equals(lan, ignoreCase = true) && defTag.equals(tag, ignoreCase = true)) {
            dismissDialog(needCloseAll)
            return
        }
        // Only onClickYes is overridden. Yes submits and then closes with the same needCloseAll
        // that imClose (true) or imBack (false) passed in.
        val model = CommonTipsDialogModel()
        model.buttonType = 2
        model.buttonCount = 2
        //更新语言标题
        model.titleString = ResourceUtils.getString(R.string.bd_voice_roomcard_popup_title)
        //更新指定语言
        model.contentString = ResourceUtils.getString(R.string.bd_voice_roomcard_popup_copy)
        model.yesString = ResourceUtils.getString(R.string.bd_voice_roomcard_popup_button1)
        model.noString = ResourceUtils.getString(R.string.bd_voice_roomcard_popup_button2)
        CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
            override fun onClickYes() {
                submitLanguageAndTag(needCloseAll)
            }
        }, model)
    }

    private fun submitLanguageAndTag(closeAll: Boolean) {
        // The tag, lan and lan_sim are read before the request starts, so the request and the
        // posted event carry the picks as they stood at the tap. An empty string stands for no
        // pick.
        val tag = tagsAdapter?.select?.tag ?: ""
        val lan = languageAdapter?.select?.lan ?: ""
        val lanSim = languageAdapter?.select?.lan_sim ?: ""
        val fragmentActive = fragmentActive
        AudioHttpUtils.updateRoomLangAndTag(object :
            BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData?>?>(fragmentActive) {
            // The event is posted and the dialog dismissed only here, in the success callback.
            // With closeAll, the order on the bus is event 3, then -1 from dismissDialog.
            override fun onUIUpdate(result: BluedEntityA<AudioRoomChatExtraData?>?) {
                val model = VoiceRoomChangeDialogModel()
                model.event = 3
                // The event carries lan_sim, lan and the tag captured before the request.
                model.language = lanSim
                model.language_code = lan
                model.tag = tag
                LiveEventBus.get("VOICE_CHANGE_DIALOG", VoiceRoomChangeDialogModel::class.java).post(model)
                dismissDialog(closeAll)
            }
        }, tag, lan)
    }

    private fun setNoTagDataVisible(isVisible: Boolean) {
        mViewBinding?.llNoTagData?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun dismissDialog(needCloseAll: Boolean) {
        // Event -1 is posted before dismiss(), and only when the whole setup is being closed.
        // tvDone passes false, so it never sends -1.
        if (needCloseAll) {
            val model = VoiceRoomChangeDialogModel()
            model.event = -1
            LiveEventBus.get("VOICE_CHANGE_DIALOG", VoiceRoomChangeDialogModel::class.java).post(model)

        }
        this@VoiceRoomChangeLanAndTagDialogFragment.dismiss()


    }

    /**
     * A header exactly matching one of the five listed codes is returned, with "zh-hk" mapped to
     * "zh-tw". Any other header, or null, yields the app locale's bare language. For example,
     * "hi-in" gives "hi-in", while "fr-fr" gives the locale language, such as "fr".
     */
    private fun resolveLanguageCode(): String {
        val code = LocaleUtils.getLanguageHeader()
        val lan = LocaleUtils.getAppInnerLocale().language
        if (code != null) {
            when (code) {
                "en-us", "hi-in", "zh-cn", "zh-hk", "zh-tw" -> {
                    return if ("zh-hk" == code) {
                        "zh-tw"
                    } else code
                }
                else -> {

                }
            }
        }
        return lan
    }

    private fun loadLanguageList() {
        var languageCode = LocaleUtils.getLanguageHeader()
        // The zh-hk check here ignores case, while resolveLanguageCode needs an exact match.
        val isHongKongLocale = languageCode.equals("zh-hk", ignoreCase = true)
        // 香港使用繁体中文
        if (isHongKongLocale) {
            languageCode = "zh-tw"
        }

        val fragmentActive = fragmentActive
        // The loading dialog spans start to finish. A response without data, or a failure, only
        // shows the no-tag placeholder and leaves both lists empty.
        AudioHttpUtils.getAudioLanguageList(languageCode, object : BluedUIHttpResponse<BluedEntityA<AudioLanguageAndTagsModel>?>(fragmentActive) {
            override fun onUIStart() {
                super.onUIStart()
                ToastManager.showLoadingDialog()
            }

            override fun onUIFinish(isSuccess: Boolean) {
                super.onUIFinish(isSuccess)
                ToastManager.hideLoadingDialog()
            }

            override fun onUIUpdate(bluedEntity: BluedEntityA<AudioLanguageAndTagsModel>?) {
                if (bluedEntity != null && bluedEntity.hasData()) {
                    val model = bluedEntity.singleData
                    // The map is stored before bindLanguages runs, because bindLanguages reads it
                    // through selectDefaultItems and showTagsForLanguage.
                    tagsByLanguage = model?.tags
                    languages = model?.language
                    bindLanguages(languages)
                } else {
                    setNoTagDataVisible(true)
                }
            }

            override fun onUIFailure(code: Int, msg: String): Boolean {
                setNoTagDataVisible(true)
                return super.onUIFailure(code, msg)
            }

        }, getFragmentActive())
    }

    /**
     * 根据 langCode 展示标签列表
     */
    private fun showTagsForLanguage(lang: String) {
        // The map lookup is case-sensitive, while bindLanguages matches languages ignoring case.
        // When the map or the list is missing or empty, the old tag data stays in the adapter and
        // only its view is hidden.
        mViewBinding?.apply {
            if (tagsByLanguage == null) {
                rvTags.toGone()
                llNoTagData.toVisible()
                return@apply
            }
            val tags = tagsByLanguage!![lang]
            if (tags == null || tags.isEmpty()) {
                rvTags.toGone()
                llNoTagData.toVisible()
                return@apply
            }

            rvTags.toVisible()
            llNoTagData.toGone()

            // The tag list is replaced without resetting tagsAdapter.selectIndex: bindLanguages has
            // picked the default tag by then, and a tap on another language has cleared the pick.
            tagsAdapter?.setNewData(tags)
        }
    }

    private fun bindLanguages(countries: List<AudioRoomChatExtraData.AudioLanguageModel>?) {
        // Every item's is_default is rewritten. Each case-insensitive match calls
        // selectDefaultItems, so if several items match, the last one sets the selection.
        var lang = defLan
        if (lang == null) {
            lang = resolveLanguageCode()
        }
        // 遍历查找与默认语言相同的项并选中
        var hasCurr = false
        if (countries != null && countries.size > 0) {
            val count = countries.size
            var i = 0
            while (i < count) {
                val country = countries[i]
                country.is_default = if (lang.equals(country.lan, ignoreCase = true)) 1 else 0
                if (country.is_default == 1) {
                    selectDefaultItems(i, country.lan)
                    hasCurr = true
                }
                i++
            }
        }
        // With no match, only is_default and lang change here. The tag list then follows the first
        // language, but languageAdapter.selectIndex is left as it was.
        if (!hasCurr) {
            // 当前语言不在列表中, 默认选中第一项
            if (countries != null && countries.size>0) {
                val model = countries[0]
                model.is_default = 1
                lang = model.lan
            }
        }
        val finalLang = lang

        mViewBinding?.apply {
            // An empty or null list shows only the placeholder, and neither adapter gets new data.
            if (countries == null || countries.isEmpty()) {
                setNoTagDataVisible(true)
                return@apply
            }

            // setNewData runs after selectDefaultItems has set both selectIndex values, so the
            // first bind shows the preselected items.
            languageAdapter?.setNewData(countries)
            showTagsForLanguage(finalLang)
        }

    }

    /**
     * 选中默认语言, 并选中该语言下与默认标签相同的标签
     */
    fun selectDefaultItems(lanPosition: Int, lan: String?) {
        // The language index is set even when the map or that language's tags are missing. The
        // first tag equal to defTag, ignoring case, wins. With no match, tagsAdapter.selectIndex
        // keeps its earlier value.
        languageAdapter?.selectIndex = lanPosition
        if (tagsByLanguage == null) {
            return
        }
        val tags = tagsByLanguage!![lan]
        if (tags == null) {
            return
        }
        for (i in tags.indices) {
            val model = tags[i]
            if (defTag.equals(model.tag, ignoreCase = true)) {
                tagsAdapter?.selectIndex = i
                break
            }
        }
    }


}
