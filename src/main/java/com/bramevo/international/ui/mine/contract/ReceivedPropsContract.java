/*
 * Declares the view and presenter pair for the received-props screen. The view offers callbacks
 * for the loading dialog, a fresh list of ReceivedProsModel, one ReceivedProsExtra value, errors
 * and the effect toggle button, and supplies an IRequestHost. The presenter declares loading of
 * received props and two toggle actions, each taking one PackGoodsModel together with the adapter
 * that shows it.
 */
package com.bramevo.international.ui.mine.contract;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.mvp_similarity.BasePresenter;
import com.bramevo.android.framework.mvp_similarity.BaseView;
import com.bramevo.international.ui.mine.adapter.ReceivedPropsGoodsAdapter;
import com.bramevo.international.ui.mine.model.PackGoodsModel;
import com.bramevo.international.ui.mine.model.ReceivedProsExtra;
import com.bramevo.international.ui.mine.model.ReceivedProsModel;

import java.util.List;

public class ReceivedPropsContract {
    public interface View extends BaseView<Presenter> {
        void showLoadingDialog();//加载弹窗显示

        void dismissLoadingDialog();//加载弹窗消失

        void onFreshData(List<ReceivedProsModel> list);

        void onExtraData(ReceivedProsExtra data);

        void setEffectToggleButton(ReceivedPropsGoodsAdapter adapter);

        IRequestHost getRequestHost();

        void onUIError(String message);
    }

    public interface Presenter extends BasePresenter {
        void getReceivedProps();

        void toggleWidgets(PackGoodsModel model, ReceivedPropsGoodsAdapter adapter);

        void toggleEntranceEffect(PackGoodsModel model, ReceivedPropsGoodsAdapter adapter);

        /**
         * Redeclared from BasePresenter so the whole presenter API reads from this contract.
         */
        @Override
        void start();

    }
}
