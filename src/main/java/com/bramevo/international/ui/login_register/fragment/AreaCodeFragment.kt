/*
 * Shows a country calling-code picker as an animated dialog and returns the chosen entry to the
 * host activity as its result. The static show methods open it for result with a source-page
 * argument, and onInitView uses that argument to pick the title, then wires the close buttons, the
 * list, the section side bar, row clicks and search. The presenter's
 * setDataToUI("area_code_init_data") call comes back through showDataToUI, which reloads, sorts
 * and displays the full list and builds the side bar sections. Search text filters the loaded list
 * into a reused buffer, so a full load must happen before any filtering.
 */
package com.bramevo.international.ui.login_register.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.international.R
import com.bramevo.international.databinding.AreaCodeFragmentBinding
import com.bramevo.international.model.AreaCode
import com.bramevo.international.ui.feed.bizview.SearchView
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimMvpFragment
import com.bramevo.international.ui.login_register.LoginV2ForPhoneManager
import com.bramevo.international.ui.login_register.adapter.AreaCodeAdapter
import com.bramevo.international.ui.login_register.presenter.AreaCodePresener
import com.bramevo.international.ui.sign.fragment.binding.LinkMobileFragment
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter

import java.io.Serializable
import java.util.Collections
import java.util.Locale

class AreaCodeFragment : BaseAnimMvpFragment<AreaCodePresener, AreaCodeFragmentBinding>() {
    private var recyclerView: RecyclerView? = null
    private var adapter: AreaCodeAdapter? = null
    private var searchText: String? = null
    private var fromPage: String? = null

    //数据
    private var areaCodeList: List<AreaCode>? = null
    /**
     * Reused buffer: each filter call clears and refills this same list object instead of
     * allocating a new one.
     */
    private var filteredList: MutableList<AreaCode>? = null

    fun onImCloseClick(v: View?) {
        dismissDialog()
    }

    fun onOutCloseClick(v: View?) {
        dismissDialog()
    }

    override fun getAnimDuration(): Long {
        return 400L
    }

    override fun onInitView(saveBundle: Bundle?) {
        super.onInitView(saveBundle)
        fromPage = arguments?.getString(FROM_PAGE)
        // The title is chosen by comparing fromPage with the simple class name of the caller; a
        // non-empty fromPage that matches neither name leaves the layout's default title.
        if (!StringUtils.isEmpty(fromPage)) {
            if (TextUtils.equals(fromPage, LoginV2ForPhoneManager::class.java.simpleName)) {
                mViewBinding?.tvTitle?.setText(ResourceUtils.getString(R.string.biao_new_login))
            } else if (TextUtils.equals(fromPage, LinkMobileFragment::class.java.simpleName)) {
                mViewBinding?.tvTitle?.setText(ResourceUtils.getString(R.string.lr_v1_link_mobile))
            }
        } else {
            mViewBinding?.tvTitle?.setText(ResourceUtils.getString(R.string.bd_register_signup))
        }
        mViewBinding?.imClose?.setOnClickListener { onImCloseClick(it) }
        mViewBinding?.outClose?.setOnClickListener { onOutCloseClick(it) }
        // Pull-to-refresh is turned off; the wrapper only supplies the inner RecyclerView.
        mViewBinding?.rvWrapper?.setRefreshEnabled(false)
        recyclerView = mViewBinding?.rvWrapper?.refreshableView
        recyclerView?.setHasFixedSize(true)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.clipToPadding = false
        recyclerView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        recyclerView?.setLayoutManager(LinearLayoutManager(AppInfo.getAppContext(), RecyclerView.VERTICAL, false))
        adapter = AreaCodeAdapter()
        recyclerView?.adapter = adapter
        mViewBinding?.acSb?.setTextSize(13)
        mViewBinding?.acSb?.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
        mViewBinding?.acSb?.setTextType()
        // Only taps on a row root act, and the bounds check skips positions outside the adapter's
        // current data. The AreaCode is stored as a Serializable extra under
        // SELECT_AREA_CODE_ENTITY with RESULT_OK on the host activity before dismissing, so the
        // caller reads it with REQUEST_CODE_SELECT_CODE.
        adapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rl_country_root && position >= 0 && adapter!!.data != null && adapter!!.data.size > position) {
                val entity = Intent()
                val areaCode = adapter!!.data[position] as Serializable
                entity.putExtra(SELECT_AREA_CODE_ENTITY, areaCode)
                activity?.setResult(Activity.RESULT_OK, entity)
                dismissDialog()
            }
        })
        mViewBinding?.searchBar?.getmSearchCancel()?.visibility = View.GONE
        mViewBinding?.searchBar?.editView?.hint = AppInfo.getAppContext().getString(R.string.biao_v1_lr_search)
        mViewBinding?.searchBar?.setOnSearchInfoListener(object : SearchView.OnSearchInfoListener {
            override fun doSearch(msg: String) {
                searchText = msg
                adapter?.setSearchText(searchText)
                // Non-empty text swaps in the filtered matches and hides the side bar. Empty text
                // asks the presenter to reload, which brings back the full list and the bar
                // through showDataToUI.
                if (!TextUtils.isEmpty(searchText)) {
                    adapter?.setNewData(filterAreaCodes(searchText))
                    mViewBinding?.acSb?.visibility = View.GONE
                } else {
                    _mvpPresenter?.setDataToUI("area_code_init_data")
                }
            }

            override fun clearContent() {
                _mvpPresenter?.setDataToUI("area_code_init_data")
            }

            override fun onCancel() {
                KeyboardUtils.closeKeyboard(activity)
                _mvpPresenter?.setDataToUI("area_code_init_data")
            }
        })
        // Keyboard state -3 runs doAnimator(true) and -2 runs doAnimator(false); any other state
        // is ignored.
        mViewBinding?.keyboardLinearLayout?.setOnKeyboardStateChangedListener { state ->
            when (state) {
                -3 -> doAnimator(true)
                -2 -> doAnimator(false)
                else -> {
                }
            }
        }
    }

    /**
     * Case-insensitive substring match on the name using the default locale; for example "chi"
     * keeps "China" and "Chile" but not "Chad". Entries with an empty name are skipped. Needs
     * areaCodeList to be loaded and searchStr to be non-null, otherwise the !! operators throw.
     */
    fun filterAreaCodes(searchStr: String?): MutableList<AreaCode> {
        if (filteredList == null) {
            filteredList = mutableListOf()
        }
        filteredList!!.clear()
        for (area in areaCodeList!!) {
            if (!TextUtils.isEmpty(area.name)) {
                if (area.getName().lowercase(Locale.getDefault()).contains(searchStr!!.lowercase(Locale.getDefault()))) {
                    filteredList!!.add(area)
                }
            }
        }
        return filteredList!!
    }

    fun doAnimator(isShowCancelBtn: Boolean) {
        mViewBinding?.searchBar?.doAnimator(false)
    }

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    override fun onDestroy() {
        // Clears the adapter's search text before the fragment is torn down.
        adapter?.setSearchText(null)
        super.onDestroy()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Any other type is passed only to the superclass.
        if (type == "area_code_init_data") {
            // The previous list object is emptied before the reference is replaced with a fresh
            // one.
            if (areaCodeList != null && areaCodeList!!.size > 0) {
                (areaCodeList as MutableList<AreaCode?>).clear()
            }
            areaCodeList = AreaUtils.getAreaCodeList()
            // Sorts by AreaCode's own natural ordering, which Collections.sort requires it to
            // provide.
            Collections.sort(areaCodeList)

            //sort section
            val sectionList: MutableList<String?> = mutableListOf()
            // Drops only adjacent repeats of the sort key, e.g. keys A, A, B, C, C give sections
            // [A, B, C]; equal keys must therefore sit next to each other after the sort.
            for (areaCode in areaCodeList!!) {
                if (sectionList.size != 0 && TextUtils.equals(sectionList[sectionList.size - 1], areaCode.sort)) {
                    continue
                }
                sectionList.add(areaCode.sort)
            }
            // The side bar receives the list view together with the sections so it can scroll the
            // list to a section.
            mViewBinding?.acSb?.setWithRecyclerView(recyclerView, sectionList)

            // Shows the whole list and makes the side bar visible again after a search had hidden
            // it.
            adapter!!._setNewData(areaCodeList)
            mViewBinding?.acSb?.visibility = View.VISIBLE
        }
    }

    companion object {
        const val REQUEST_CODE_SELECT_CODE = 100
        @JvmField
        var SELECT_AREA_CODE_ENTITY = "select_area_code_entity"
        var FROM_PAGE = "from_page"

        /**
         * Opens the picker from a fragment for result, so the result goes to that fragment; the
         * argument bundle carries fromPage plus the TerminalActivity flags.
         */
        @JvmStatic
        fun show(fragment: Fragment?, fromPage: String?) {
            val bundle = Bundle()
            bundle.putString(FROM_PAGE, fromPage)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragmentForResult(fragment, AreaCodeFragment::class.java, bundle, REQUEST_CODE_SELECT_CODE)
        }

        /**
         * Same launch as the fragment variant, but started from a Context.
         */
        fun show(context: Context?, fromPage: String?) {
            val bundle = Bundle()
            bundle.putString(FROM_PAGE, fromPage)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragmentForResult(context, AreaCodeFragment::class.java, bundle, REQUEST_CODE_SELECT_CODE)
        }
    }
}
