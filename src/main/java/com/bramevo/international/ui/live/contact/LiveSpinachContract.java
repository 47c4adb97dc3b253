/*
 * Declares the two sides of the spinach card game screen. The View receives loading and failure
 * states, game info, history pages and their details, game refreshes, mystical card and potion
 * steps, results and sharing. The Presenter is what the view calls to start and to request each of
 * these.
 */
package com.bramevo.international.ui.live.contact;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.live.model.SpinachGameResultModel;
import com.bramevo.international.ui.live.model.SpinachHistoryDetailModel;
import com.bramevo.international.ui.live.model.SpinachHistoryExtra;
import com.bramevo.international.ui.live.model.SpinachHistoryModel;
import com.bramevo.international.ui.live.model.SpinachInfoModel;
import com.bramevo.international.ui.live.model.SpinachSquareModel;

import java.util.List;

/**
 * The spinach card game of the live room: the game sheet (View) and the requests behind it (Presenter).
 */
public interface LiveSpinachContract {

    interface View {
        /** The request host of the page. */
        IRequestHost getRequestHost();

        int getPageFrom();

        /**
         * The main loading, done and failure callbacks all carry the same isRefresh flag, so the
         * view can tell a refresh from other loads.
         */
        void showProgressLoading(boolean isRefresh);

        void dismissProgressLoading(boolean isRefresh);

        void showProgressFailure(boolean isRefresh);

        /**
         * History has its own loading trio, with no flag.
         */
        void showHistoryProgressLoading();

        void dismissHistoryProgressLoading();

        void showHistoryProgressFailure();

        void showSpinachInfo(SpinachInfoModel infoModel);

        void reRequestSpinachInfo(boolean isRefresh);

        void onRefreshAdapter();

        /**
         * A history page arrives with the isRefresh flag and its SpinachHistoryExtra.
         */
        void showSpinachHistory(boolean isRefresh, List<SpinachHistoryModel> infoModel, SpinachHistoryExtra extra);

        void onSpinachHistoryDetail(SpinachHistoryDetailModel detailModel);

        void showSpinachGameRefresh(boolean isStart);

        /**
         * One callback carries all the mystical-card flags plus the square it concerns.
         */
        void onMysticalRefresh(boolean isStart, boolean isClick, boolean isMystery, boolean isMysteryShow,
                               SpinachSquareModel model);

        void showMysticalCard();

        void showPotion();

        /** Called when a compose request ends, whatever its result. */
        default void onComposePotionFinish() {
        }

        void onGameResult();

        void onTopGameResult(SpinachGameResultModel resultModel);

        void onShared();
    }

    interface Presenter {
        void start();

        /**
         * Info and history requests take a firstRequest flag; a history detail is requested by
         * lottery id.
         */
        void getSpinachInfo(boolean firstRequest);

        void getSpinachHistory(boolean firstRequest);

        void getSpinachHistoryDetail(long lotteryId);

        /**
         * Carries three flags: start, whether to request directly, and the mystic case.
         */
        void refreshSpinachGame(boolean isStart, boolean directRequest, boolean isMystic);

        void openMysticalCard(boolean openAll);

        void composePotion(boolean isNormalPotion);

        void getGameResult();

        void getTopGameResult();

        void refreshBeans();

        void share();
    }
}
