package com.bramevo.international.ui.mine.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.mine.model.WealthCoverSettingModel;
import com.bramevo.international.ui.mine.model.WealthCoverSettingModel.WealthCoverGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The wealth cover page: loads the cover settings and gives the page the five section titles
 * (TITLE_LIST: entrance, full-screen entrance, bubble, comment, profile), each section's covers
 * (ENTRANCE_/ENTRANCE_FULL_/BUBBLE_/COMMENT_/PROFILE_DATA_LIST) and DATA_END once all are given.
 */
public class WealthCoverListPresenter extends MvpPresenter {

    /** 1 while a host profile card skin is worn (the page asks before a wealth profile cover replaces it). */
    public int profile_card_skin_wear;

    @Override
    public void onFetchData(IFetchDataListener listener) {
        LiveHttpUtils.getWealthCoverList(new BluedUIHttpResponse<BluedEntityA<WealthCoverSettingModel>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<WealthCoverSettingModel> entity) {
                if (entity == null || !entity.hasData()) {
                    return;
                }
                WealthCoverSettingModel model = entity.getSingleData();
                profile_card_skin_wear = model.profile_card_skin_wear;
                List<CharSequence> titles = new ArrayList<>();
                for (WealthCoverGroup group : new WealthCoverGroup[]{model.effect, model.fulleffect, model.danmu, model.comment, model.info}) {
                    titles.add(group == null || group.title == null ? "" : group.title);
                }
                setDataToUI("TITLE_LIST", titles);
                setCovers("ENTRANCE_DATA_LIST", model.effect);
                setCovers("ENTRANCE_FULL_DATA_LIST", model.fulleffect);
                setCovers("BUBBLE_DATA_LIST", model.danmu);
                setCovers("COMMENT_DATA_LIST", model.comment);
                setCovers("PROFILE_DATA_LIST", model.info);
                setDataToUI("DATA_END", true);
            }
        });
    }

    private void setCovers(String type, WealthCoverGroup group) {
        if (group != null && group.list != null && !group.list.isEmpty()) {
            setDataToUI(type, group.list);
        }
    }
}
