/*
 * Lets the user pick a seat layout and a room theme for the current voice room on two pager pages,
 * and asks for confirmation before saving a changed choice. cacheType and roomTheme hold the
 * pending choice: they are seeded from VoiceChatRoomInfoManager's extraRoomData, changed through
 * changeChoose, and read by the close and OK buttons through dealIfNeedSave. Both the pager
 * adapter and changeChoose index into the fragments list built in onCreateConfigured, with index 0
 * the seat list and index 1 the theme list. A save goes through the presenter, and the dialog
 * closes when showDataToUI receives DATA_CHANGE_THEME_OR_SEAT.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceRoomSeatModelMainBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.model.TabModel
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.presenter.VoiceRoomSeatModeMainPresenter
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceRoomSeatModeMainDialog :
    MvpDialogFragment<VoiceRoomSeatModeMainPresenter, DialogVoiceRoomSeatModelMainBinding>() {
    /**
     * Besides holding the tab titles, this field marks whether the tabs are built: it is null,
     * together with an empty tabModels, only before the first build.
     */
    private var tabNames: Array<String?>? = null
    private lateinit var pagerAdapter: MyAdapter
    /**
     * Passed to MyAdapter as the same list; keys 0 and 1 match the positions in fragments.
     */
    private var tabModels: MutableList<TabModel>? = ArrayList()
    private var fragments = mutableListOf<Fragment>()
    /**
     * Pending seat layout. -1 means no seat choice; together with roomTheme 0, dealIfNeedSave then
     * closes without asking.
     */
    var cacheType = -1
        private set
    /**
     * Pending theme id. 0 means no theme, and any positive value opens the view on the theme page.
     */
    var roomTheme = 0L
        private set

    /**
     * Replaces the pending choice and redraws both child lists so their rows rebind. Each lookup
     * uses as? and ?., so a missing page, a page of another type or a null adapter is skipped.
     * With no arguments it resets the choice to -1 and 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun changeChoose(type: Int = -1, theme: Long = 0L) {
        roomTheme = theme
        cacheType = type
        (fragments.getOrNull(0) as? VoiceRoomSeatModelListDialog)?.adapter?.notifyDataSetChanged()
        (fragments.getOrNull(1) as? VoiceRoomThemeModelListDialog)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Fixed 584dp height, converted to pixels for the screen density.
     */
    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 584f)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Seeding from the room's saved values means an untouched dialog matches the saved state
        // and closes without a prompt.
        cacheType = VoiceChatRoomInfoManager.getInstance().extraRoomData.seats_type
        roomTheme = VoiceChatRoomInfoManager.getInstance().extraRoomData.room_theme
        fragments.add(VoiceRoomSeatModelListDialog())
        fragments.add(VoiceRoomThemeModelListDialog())
    }

    /**
     * Closes at once when nothing is pending, or when the pending choice equals the saved
     * seats_type and room_theme; otherwise it shows a two-button confirmation. Example: with saved
     * seats_type 2 and theme 0, picking layout 3 fails the check (3 != 2), so the prompt shows the
     * copy text; with theme 5 it would show copynew. The seat check reads the cacheType field, and
     * type is only forwarded to the save.
     */
    fun dealIfNeedSave(dismiss: Boolean, type: Long, theme: Long) {
        if (cacheType != -1 || theme != 0L) {
            if (cacheType == VoiceChatRoomInfoManager.getInstance().extraRoomData.seats_type
                && theme == VoiceChatRoomInfoManager.getInstance().extraRoomData.room_theme
            ) {
                dismissAllowingStateLoss()
                return
            }

            val model = CommonTipsDialogModel()
            model.titleString =
                ResourceUtils.getString(R.string.bd_voice_roommode_popup_title)

            if (theme > 0) {
                model.contentString =
                    ResourceUtils.getString(R.string.bd_voice_roommode_popup_copynew)
            } else {
                model.contentString =
                    ResourceUtils.getString(R.string.bd_voice_roommode_popup_copy)
            }

            model.yesString =
                ResourceUtils.getString(R.string.bd_voice_roommode_popup_button1)
            model.noString =
                ResourceUtils.getString(R.string.bd_voice_roommode_popup_button2)
            model.buttonCount = 2
            model.buttonType = 2
            // Yes sends type and theme through the presenter and leaves this dialog open;
            // showDataToUI closes it later. No closes it only when dismiss is true.
            CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                override fun onClickYes() {
                    peekPresenter()?.saveTypeToNet(type, theme)
                }

                override fun onClickNo() {
                    if (dismiss) {
                        dismissAllowingStateLoss()
                    }
                }

            }, model)
            return
        }
        // Reached when cacheType is -1 and theme is 0, meaning nothing was chosen.
        dismissAllowingStateLoss()
    }

    /**
     * Returns the stored fragment instances, so the pages shown are the same objects that
     * changeChoose refreshes. The page count and titles come from the tab list.
     */
    inner class MyAdapter(fm: FragmentManager, var list: List<TabModel>) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            return try {
                fragments[position]
            } catch (e: java.lang.Exception) {
                VoiceRoomSeatModelListDialog()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position].name
        }
    }

    /**
     * The selected label gets skin_text_color1 and SemiBold, and the other gets skin_text_color4
     * and Regular. It returns early without a binding or context, and any pos other than 0 or 1
     * changes nothing.
     */
    fun selectedView(pos: Int) {
        val mViewBinding = mViewBinding ?: return
        val context: Context = context ?: return
        when (pos) {
            0 -> {
                mViewBinding.tvTab1.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.skin_text_color1
                    )
                )
                mViewBinding.tvTab2.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.skin_text_color4
                    )
                )
                mViewBinding.tvTab1.setTextAppearance(R.style.TextAppearance_FontPath_SemiBold)
                mViewBinding.tvTab2.setTextAppearance(R.style.TextAppearance_FontPath_Regular)
            }

            1 -> {
                mViewBinding.tvTab1.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.skin_text_color4
                    )
                )
                mViewBinding.tvTab2.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.skin_text_color1
                    )
                )
                mViewBinding.tvTab2.setTextAppearance(R.style.TextAppearance_FontPath_SemiBold)
                mViewBinding.tvTab1.setTextAppearance(R.style.TextAppearance_FontPath_Regular)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // Only the close button passes dismiss=true. Declining the prompt therefore closes the
            // dialog from close, but returns to editing from OK.
            ivClose.setOnClickedListener {
                dealIfNeedSave(true, cacheType.toLong(), roomTheme)
            }
            btnOk.setOnClickedListener {
                dealIfNeedSave(false, cacheType.toLong(), roomTheme)
            }

            val list = ArrayList<TabModel>()
            // Builds the two tabs only the first time; a later view recreation reuses the existing
            // tabModels instead of appending them again.
            if (tabModels!!.isEmpty() && tabNames == null) {
                val tab1 = getString(R.string.bd_voice_roomtheme_popup_copy1)
                val tab2 = getString(R.string.bd_voice_roomtheme_popup_copy2)
                tabNames = arrayOf(
                    tab1, tab2
                )
                val tabModel1 = TabModel()
                tabModel1.name = tab1
                tabModel1.key = 0
                list.add(tabModel1)

                val tabModel2 = TabModel()
                tabModel2.name = tab2
                tabModel2.key = 1
                list.add(tabModel2)
                tabModels!!.addAll(list)
            }
            pagerAdapter = MyAdapter(childFragmentManager, tabModels!!)
            viewpager?.adapter = pagerAdapter

            var tabIndex = 0;
            // A themed room opens on the theme page, hides ivNew and posts 0 on
            // VOICE_SETTING_DIALOG_CLOSE, just as a tap on the theme tab does.
            if (roomTheme > 0) {
                tabIndex = 1;
                ivNew.toGone()
                LiveEventBus.get("VOICE_SETTING_DIALOG_CLOSE").post(0)
            }

            viewpager.currentItem = tabIndex
            // Label styling is set by hand to match the starting page.
            selectedView(tabIndex)
            tvTab1.setOnClickedListener {
                // Acts only on a real page change, so tapping the current tab does nothing.
                if (viewpager.currentItem != 0) {
                    selectedView(0)
                    viewpager.currentItem = 0
                }
            }
            tvTab2.setOnClickedListener {
                if (viewpager.currentItem != 1) {
                    ivNew.toGone()
                    LiveEventBus.get("VOICE_SETTING_DIALOG_CLOSE").post(0)
                    selectedView(1)
                    viewpager.currentItem = 1
                }
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Other data types go only to the base class.
        if (type.equals("DATA_CHANGE_THEME_OR_SEAT")) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?): VoiceRoomSeatModeMainDialog? {
            if (null == manager) {
                return null
            }
            val dialog = VoiceRoomSeatModeMainDialog()
            dialog.show(manager, "")
            return dialog
        }
    }
}
