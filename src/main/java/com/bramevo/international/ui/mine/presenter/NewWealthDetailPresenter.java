/*
 * Fetches the user's wealth-level detail behind a loading dialog and reports the results to an
 * IFetchDataListener under the string keys declared below. The user's own extra is sent as a
 * one-element list under USER_INFO, then updateBannerData builds banner views and entities and
 * sends them under BANNER_LIST. getIcon sends its dialog data to the listener field that loadData
 * stores, so it only delivers after loadData has run. refreshIconListData builds the privilege
 * list locally from two level numbers, without any request.
 */
package com.bramevo.international.ui.mine.presenter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.module.common.view.live_gift.utils.LiveStringUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.WealthItemModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.mine.bizview.WealthItemBannerView;
import com.bramevo.international.ui.profile.model.LiveWealthBannerEntity;
import com.bramevo.international.ui.profile.model.LiveWealthBannerExtra;
import com.bramevo.international.ui.profile.model.LiveWealthIconDialogEntity;
import com.bramevo.international.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class NewWealthDetailPresenter extends MvpPresenter {

    public static final String USER_INFO = "USER_INFO";
    public static final String ICON_LIST = "ICON_LIST";
    public static final String ICON_DIALOG_DATA = "ICON_DIALOG_DATA";
    public static final String BANNER_LIST = "BANNER_VIEW_LIST";
    /**
     * Set by loadData and read later by getIcon; it stays null until loadData is called.
     */
    public IFetchDataListener dataListener;

    @Override
    public void loadData(IFetchDataListener dataListener) {
        this.dataListener = dataListener;

        // The same dialog instance is captured by the response callback below, which closes it in
        // onUIFinish.
        Dialog loadingDialog = DialogUtils.getLoadingDialog(getHostActivity());
        DialogUtils.showDialog(loadingDialog);
        LiveHttpUtils.getWealthLevelDetailList(new BluedUIHttpResponse<BluedEntity<LiveWealthBannerEntity, LiveWealthBannerExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<LiveWealthBannerEntity, LiveWealthBannerExtra> bluedArrayResultBluedEntity) {
                // Both data and extra must be present, or nothing is delivered; the dialog is
                // still closed in onUIFinish.
                if (bluedArrayResultBluedEntity != null && bluedArrayResultBluedEntity.data != null && bluedArrayResultBluedEntity.extra != null) {

                    List<LiveWealthBannerExtra> userList = new ArrayList<>();
                    userList.add(bluedArrayResultBluedEntity.extra);
                    dataListener.onDataFetch(USER_INFO, userList);

                    // Banner data is only sent when the entity list is also non-empty, which
                    // updateBannerData checks again.
                    updateBannerData(dataListener, bluedArrayResultBluedEntity);
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }
        });
    }

    @Override
    public void stopFetch(IFetchDataListener dataListener) {

    }

    public void getIcon() {
        Dialog loadingDialog = DialogUtils.getLoadingDialog(getHostActivity());
        DialogUtils.showDialog(loadingDialog);
        LiveHttpUtils.getWealthIconDialog(new BluedUIHttpResponse<BluedEntity<Object, LiveWealthIconDialogEntity>>(getRequestHost()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntity<Object, LiveWealthIconDialogEntity> result) {
                if (result != null && result.extra != null) {
                    LiveWealthIconDialogEntity iconDialogEntity = result.extra;
                    // If getIcon is called before loadData has stored a listener, the result is
                    // dropped here.
                    if (dataListener != null && iconDialogEntity != null) {
                        List<LiveWealthIconDialogEntity> iconList = new ArrayList<>();
                        iconList.add(iconDialogEntity);
                        dataListener.onDataFetch(ICON_DIALOG_DATA, iconList);
                    }
                }
            }
        }, null);

    }

    // 財富詳情列表數據
    public List<WealthItemModel> refreshIconListData(int currentLevel, int level) {
        // Entries are added in order of unlock threshold (1, 8, 8, 9, 12, 16, 16, 20, 26, 30), not
        // by id, so ids appear as 1, 2, 3, 8, 4, 5, 6, 9, 7, 10. For each entry, currentLevel
        // chooses the lit icon and isLight, while level chooses open_level and unlock. For
        // example, currentLevel 10 and level 5 give item8 the adds_free_on icon with isLight true,
        // but open_level "LV.09" and unlock false.
        List<WealthItemModel> list = new ArrayList<>();

        // 徽章
        WealthItemModel item1 = new WealthItemModel();
        item1.name = getHostActivity().getString(R.string.bd_live_wealthlevel_LevelBadge);
        item1.id = 1;
        if (currentLevel >= 1) {
            item1.icon_res = R.drawable.special_icon_big_light;
            item1.isLight = true;
        } else {
            item1.icon_res = R.drawable.special_icon_big;
        }
        item1.open_level = level >= 1 ? getHostActivity().getString(R.string.activated) : "LV.01";
        item1.unlock = level >= 1;
        list.add(item1);
        // 神秘模式
        WealthItemModel item2 = new WealthItemModel();
        item2.name = getHostActivity().getString(R.string.live_mystery_mode);
        item2.id = 2;
        if (currentLevel >= 8) {
            item2.icon_res = R.drawable.stealth_privilege_big_light;
            item2.isLight = true;
        } else {
            item2.icon_res = R.drawable.stealth_privilege_big;
        }
        item2.open_level = level >= 8 ? getHostActivity().getString(R.string.activated) : "LV.08";
        item2.unlock = level >= 8;
        list.add(item2);
        // 自定義入場
        WealthItemModel item3 = new WealthItemModel();
        item3.name = getHostActivity().getString(R.string.privilege_entrance_effect);
        item3.id = 3;
        if (currentLevel >= 8) {
            item3.icon_res = R.drawable.entrance_effect_big_light;
            item3.isLight = true;
        } else {
            item3.icon_res = R.drawable.entrance_effect_big;
        }
        item3.open_level = level >= 8 ? getHostActivity().getString(R.string.activated) : "LV.08";
        item3.unlock = level >= 8;
        list.add(item3);
        // 拜帖无广告
        WealthItemModel item8 = new WealthItemModel();
        item8.name = getHostActivity().getString(R.string.bd_live_wealthlevel_NoAds);
        item8.id = 8;
        if (currentLevel >= 9) {
            item8.icon_res = R.drawable.adds_free_on;
            item8.isLight = true;
        } else {
            item8.icon_res = R.drawable.adds_free_off;
        }
        item8.open_level = level >= 9 ? getHostActivity().getString(R.string.activated) : "LV.09";
        item8.unlock = level >= 9;
        list.add(item8);
        // 礼物飞屏
        WealthItemModel item4 = new WealthItemModel();
        item4.name = getHostActivity().getString(R.string.bd_live_wealthlevel_FreeBullet);
        item4.id = 4;
        if (currentLevel >= 12) {
            item4.icon_res = R.drawable.free_flying_cmt_big_light;
            item4.isLight = true;
        } else {
            item4.icon_res = R.drawable.free_flying_cmt_big;
        }
        // Once unlocked, this entry shows text from LiveUtils.getFreeFlyingTips(level) instead of
        // the activated string.
        item4.open_level = level >= 12 ? LiveUtils.getFreeFlyingTips(level) : "LV.12";
        item4.unlock = level >= 12;
        list.add(item4);

        // 彩虹飞屏
        WealthItemModel item5 = new WealthItemModel();
        item5.name = getHostActivity().getString(R.string.bd_live_wealthlevel_SkinSettings_BulletBB);
        item5.id = 5;
        if (currentLevel >= 16) {
            item5.icon_res = R.drawable.rainbow_flying_cmt_big_light;
            item5.isLight = true;
        } else {
            item5.icon_res = R.drawable.rainbow_flying_cmt_big;
        }
        item5.open_level = level >= 16 ? getHostActivity().getString(R.string.activated) : "LV.16";
        item5.unlock = level >= 16;
        list.add(item5);
        // 彩虹评论
        WealthItemModel item6 = new WealthItemModel();
        item6.name = getHostActivity().getString(R.string.bd_live_wealthlevel_SkinSettings_CMTBB);
        item6.id = 6;
        if (currentLevel >= 16) {
            item6.icon_res = R.drawable.rainbow_cmt_big_light;
            item6.isLight = true;
        } else {
            item6.icon_res = R.drawable.rainbow_cmt_big;
        }
        item6.open_level = level >= 16 ? getHostActivity().getString(R.string.activated) : "LV.16";
        item6.unlock = level >= 16;
        list.add(item6);

        // 后援会
        WealthItemModel item9 = new WealthItemModel();
        item9.name = getHostActivity().getString(R.string.bd_live_wealthlevel_FanClub);
        item9.id = 9;
        if (currentLevel >= 20) {
            item9.icon_res = R.drawable.fans_more_on;
            item9.isLight = true;
        } else {
            item9.icon_res = R.drawable.fans_more_off;
        }
        // Once unlocked, the fan club entry shows text from LiveUtils.getFansTips(level) instead
        // of the activated string.
        item9.open_level = level >= 20 ? LiveUtils.getFansTips(level) : "LV.20";
        item9.unlock = level >= 20;
        list.add(item9);

        // 专属昵称卡
        WealthItemModel item7 = new WealthItemModel();
        item7.name = getHostActivity().getString(R.string.live_card_profile);
        item7.id = 7;
        if (currentLevel >= 26) {
            item7.open_level = getHostActivity().getString(R.string.activated);
            item7.icon_res = R.drawable.wealth_detail_user_card_light;
            item7.isLight = true;
        } else {
            item7.open_level = "LV.26";
            item7.icon_res = R.drawable.wealth_detail_user_card;
        }
        // The open_level kept for this entry follows level, the same as in the other entries; it
        // replaces the value assigned in the branch above.
        item7.open_level = level >= 26 ? getHostActivity().getString(R.string.activated) : "LV.26";
        item7.unlock = level >= 26;
        list.add(item7);

        // 霸主徽章
        WealthItemModel item10 = new WealthItemModel();
        item10.name = getHostActivity().getString(R.string.bd_live_wealthlevel_MajesticBadge);
        item10.id = 10;
        if (currentLevel >= 30) {
            item10.icon_res = R.drawable.moster_icon_on;
            item10.isLight = true;
        } else {
            item10.icon_res = R.drawable.moster_icon_off;
        }
        item10.open_level = level >= 30 ? getHostActivity().getString(R.string.activated) : "LV.30";
        item10.unlock = level >= 30;
        list.add(item10);

        return list;
    }

    // 刷新banner数据
    public void updateBannerData(IFetchDataListener bannerDataListener, BluedEntity<LiveWealthBannerEntity, LiveWealthBannerExtra> result) {
        // An empty or null entity list, or a missing extra, sends nothing under BANNER_LIST.
        if (result.data != null && !result.data.isEmpty() && result.extra != null) {

            List<View> bannerViews = new ArrayList<>();
            // 筛选是否是当前等级, 默认是0级
            int currentLevel = 0;

            // 格式化banner实体类
            List<LiveWealthBannerEntity> bannerList = new ArrayList<>();
            for (int i = 0; i < result.data.size(); i++) {
                LiveWealthBannerEntity bannerEntity = result.data.get(i);

                if (bannerEntity != null) {
                    // LiveStringUtils.getLvString supplies the number text shown after "LV.".
                    bannerEntity.level_name = "LV." + LiveStringUtils.getLvString(bannerEntity.level);

                    // Entities are classified against the user's level. For example, with
                    // extra.level 5 and entity levels 4, 5, 6, can_use becomes 1, 1 and 0, only
                    // the level-5 entity is marked is_self_level, and currentLevel becomes 1.
                    if (bannerEntity.level == result.extra.level) {
                        bannerEntity.is_self_level = true;
                        bannerEntity.can_use = 1;
                        // i indexes result.data, so any null entries skipped before the match
                        // still count toward this position. If several entities match, the last
                        // one wins.
                        currentLevel = i;
                    } else if (bannerEntity.level > result.extra.level) {
                        bannerEntity.can_use = 0;
                    } else {
                        bannerEntity.can_use = 1;
                    }
                    bannerList.add(bannerEntity);

                    // 适配数据
                    WealthItemBannerView bannerView = new WealthItemBannerView(getHostActivity());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    bannerView.setLayoutParams(params);
                    bannerViews.add(bannerView);
                }
            }

            // 适配数据
            List<Object> listData = new ArrayList();
            listData.add(bannerViews);
            listData.add(bannerList);
            listData.add(currentLevel);
            bannerDataListener.onDataFetch(BANNER_LIST, listData);
        }
    }
}
