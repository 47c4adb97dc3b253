/*
 * Fills the mine page from four requests that don't depend on each other's results. Each request
 * delivers its answer under its own key through setDataToUI when it arrives. The basic, additional
 * and VIP results are passed on only when the answer holds data, while the family result is passed
 * on even when empty. The two user info loaders are public, so the page can reload one part alone.
 */
package com.bramevo.international.ui.mine.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.family.model.FamilyInfoModelNew
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.profile.model.AdditionalUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.ui.vip.model.VipHomeConfigModel
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * The "mine" page's data: the user's basic and additional information, their family and the VIP
 * banner of the page.
 */
class SystemSettingPresenter : MvpPresenter() {

    /**
     * The listener is not used, so no start, end or paging state is reported for this page; only
     * the setDataToUI keys carry the results.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        getBasicUserInfo()
        getAdditionalUserInfo()
        getFamilyInfo()
        getVipBanner()
    }

    fun getBasicUserInfo() {
        ProfileHttpUtils.getBasicUserInfo(object : BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BasicUserInfoEntity>?) {
                // A missing or empty answer leaves what the page already shows in place.
                if (entity != null && entity.hasData()) {
                    setDataToUI("basic_user_info", entity.data)
                }
            }
        }, UserInfo.getInstance().userId, "", "", requestHost)
    }

    fun getAdditionalUserInfo() {
        ProfileHttpUtils.getAdditionalUserInfo(object : BluedUIHttpResponse<BluedEntityA<AdditionalUserInfoEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AdditionalUserInfoEntity>?) {
                // Same rule as the basic info: nothing is sent to the page unless the answer holds
                // data.
                if (entity != null && entity.hasData()) {
                    setDataToUI("additional_user_info", entity.data)
                }
            }
        }, UserInfo.getInstance().userId, requestHost)
    }

    private fun getFamilyInfo() {
        FamilyHttpUtils.getMyFamilyInfo(object : BluedUIHttpResponse<BluedEntityA<FamilyInfoModelNew>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FamilyInfoModelNew>?) {
                // An empty answer is passed on too: the page then sends the family row to the
                // family square.
                setDataToUI("family_detail_info", entity?.data ?: emptyList<FamilyInfoModelNew>())
            }
        }, requestHost)
    }

    private fun getVipBanner() {
        VipHttpUtils.getVipMeBannerData(object : BluedUIHttpResponse<BluedEntityA<VipHomeConfigModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VipHomeConfigModel>?) {
                // The banner key is only sent when there is banner data, so the page gets no call
                // to clear a banner it shows.
                if (entity != null && entity.hasData()) {
                    setDataToUI("ME_VIP_BANNER", entity.data)
                }
            }
        })
    }
}
