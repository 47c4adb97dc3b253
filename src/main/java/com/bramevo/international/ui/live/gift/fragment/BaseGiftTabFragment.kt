/*
 * Holds the gift package model for one gift panel tab and keeps it across fragment recreation. It
 * saves the model to the bundle under TAB_MODEL, and a subclass reads it back through
 * onRestoreSaveInstanceStateIfNeed.
 */
package com.bramevo.international.ui.live.gift.fragment

import android.os.Bundle
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel

open class BaseGiftTabFragment : BaseFragment {
    @JvmField
    var fragmentId = this.hashCode().toLong()
    @JvmField
    var tabModel: CommonGiftPackageModel? = null

    constructor()

    constructor(tabModel: CommonGiftPackageModel?) {
        this.tabModel = tabModel
    }

    /**
     * 恢复实例保存状态
     * @param savedInstanceState
     */
    fun onRestoreSaveInstanceStateIfNeed(savedInstanceState: Bundle?) {
        try{
            // This only fills in a missing model, so a model passed to the constructor wins over
            // the saved copy. A failed read or cast leaves tabModel null.
            if(tabModel == null && savedInstanceState != null) {
                tabModel = savedInstanceState.getSerializable(TAB_MODEL) as CommonGiftPackageModel?
            }
        } catch (e : Exception) {

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(TAB_MODEL, tabModel)
    }

    companion object {

        var TAB_MODEL = "tab_model"
    }

}
