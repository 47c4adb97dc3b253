/*
 * Feeds the wealth-invisible screen with fixed local data instead of network results. A fetch
 * publishes seven models and an extra with an empty name under separate keys. requestSetName
 * publishes a failure message chosen by the failCode field.
 */
package com.bramevo.international.ui.mine.presenter;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.mine.model.WealthInvisibleExtra;
import com.bramevo.international.ui.mine.model.WealthInvisibleModel;

import java.util.ArrayList;
import java.util.List;

public class TestWealthInvisiblePresenter extends MvpPresenter {

    /**
     * Selects the message in requestSetName; a code other than the three listed produces an empty
     * message.
     */
    public int failCode = 403351; // 测试HttpCode 403351, 403352, 403353

    @Override
    public void onFetchData(IFetchDataListener dataListener) {
        populateData();
    }

    public final void populateData() {
        List<WealthInvisibleModel> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            WealthInvisibleModel model = new WealthInvisibleModel();
            model.is_qualified = 0;
            model.key = i + 1;
            // Indices 0, 2 and 4 (keys 1, 3 and 5) get status 1. Every other index, including
            // index 6 (key 7), gets 0.
            model.status = i != 6 && i % 2 == 0 ? 1 : 0;
            list.add(model);
        }
        setDataToUI("wealth_invisible_data", list);

        WealthInvisibleExtra extra = new WealthInvisibleExtra();
        extra.name = "";
        setDataToUI("wealth_invisible_name", extra);
    }

    public void requestSetName(String name) {
        String msg = "";
        // Only failCode decides the message published under wealth_invisible_set_name_fail.
        switch (failCode) {
            case 403351:
                msg = "触发了敏感词";
                break;
            case 403352:
                msg = "昵称重复";
                break;
            case 403353:
                msg = "财富等级不满足调价";
                break;
            default:
                msg = "";
                break;
        }
        setDataToUI("wealth_invisible_set_name_fail", msg);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener dataListener) {

    }
}
