/*
 * Buys one gift through LiveHttpUtils.bugGoods and turns the server's answer into an outcome for
 * whichever public entry the caller used. Each checkGiftPayStatus overload wraps its own callback
 * type in the private Listener and calls buy. buy marks the gift's sendGiftStatus as it goes (1
 * while the request runs, 2 on any failure, 3 when sent) and copies the returned hit id and bean
 * counts onto the gift. The failure code decides whether the listener also hears onNoBeans and
 * whether the base response's onUIFailure gets the error. getInstance hands out one shared
 * instance, and dialogWith6PW is its only field.
 */
package com.bramevo.international.ui.live.util;

import android.app.Activity;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.mine.fragment.PayPasswordSettingFragment;
import com.bramevo.international.ui.pay.model.PayRemaining;
import com.bramevo.international.view.tip.model.DialogWith6PW;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Buys and sends one gift in a live room outside the gift panel (a fan club join gift, a paid
 * barrage, an interaction gift): the purchase goes to the pay host, and the caller hears how it
 * went. A user without a pay password is sent to set one; a user without beans is asked to pay.
 */
public class LiveGiftPayTools {

    /** Hears a gift sent through the panel's steps: sent, failed, or the user went to pay. */
    public interface GiftSendCallback {
        /**
         * Gets the same gift object that was passed in, now carrying the server's hit id and bean
         * counts, plus the extra the server sent with it.
         */
        void onSendGiftSuccess(LiveGiftModel model, LiveZanExtraModel liveZanExtraModel);

        /**
         * Called on an empty answer and on every failure code except CODE_HANDLED.
         */
        void onSendGiftFaile();

        /**
         * Called right after onSendGiftFaile when beans run short; the error then counts as
         * handled, so super.onUIFailure is not called.
         */
        void onClickRecharge();
    }

    /** Hears the gift's state (sendGiftStatus 3: sent) and is asked to pay when beans are short. */
    public interface BackGiftStatusListener {
        /**
         * True marks the short-beans error as handled; false hands it on to the base response's
         * own failure handling.
         */
        boolean goToPay();

        /**
         * Both sendModel and model are the gift that was passed in, on success and on failure
         * alike, so sendGiftStatus (3 or 2) and a null extra are what tell the two cases apart.
         */
        void onGiftStatus(LiveGiftModel sendModel, LiveGiftModel model, LiveZanExtraModel extra);
    }

    /** Server answers: no pay password set, a purchase it already handled, not enough beans. */
    public static final int CODE_NO_PAY_PASSWORD = 4221002;
    /**
     * CODE_HANDLED reaches no listener at all: the gift is left at status 2 and the caller hears
     * nothing.
     */
    public static final int CODE_HANDLED = 4221005;
    public static final int CODE_NOT_ENOUGH_BEANS = 4221008;

    /**
     * Created when the class loads; every caller shares this instance and its dialog field.
     */
    private static final LiveGiftPayTools INSTANCE = new LiveGiftPayTools();

    /** The six-digit pay password dialog while it shows. */
    public DialogWith6PW dialogWith6PW;

    public static LiveGiftPayTools getInstance() {
        return INSTANCE;
    }

    /**
     * Each outcome maps to one callback method. onNoBeans returns true even when callback is null,
     * so a short-beans error is always treated as handled here.
     */
    public void checkGiftPayStatus(Activity activity, short sessionType, long sessionId, IRequestHost host,
                                   LiveGiftModel gift, String targetUid, String hitId, int count, int fromFansWin,
                                   GiftSendCallback callback, LiveMsgManager msgManager) {
        buy(activity, sessionId, host, gift, targetUid, hitId, count, fromFansWin, new Listener() {
            @Override
            public void onSent(LiveGiftModel model, LiveZanExtraModel extra) {
                if (callback != null) {
                    callback.onSendGiftSuccess(model, extra);
                }
            }

            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onSendGiftFaile();
                }
            }

            @Override
            public boolean onNoBeans() {
                if (callback != null) {
                    callback.onClickRecharge();
                }
                return true;
            }
        });
    }

    /** A paid barrage: once the gift is bought, next sends the barrage. */
    public void checkGiftPayStatus(Activity activity, short sessionType, long sessionId, IRequestHost host,
                                   LiveGiftModel gift, String targetUid, String hitId, int count, int fromFansWin,
                                   Function1<LiveGiftModel, Unit> next, LiveMsgManager msgManager) {
        buy(activity, sessionId, host, gift, targetUid, hitId, count, fromFansWin, new Listener() {
            @Override
            public void onSent(LiveGiftModel model, LiveZanExtraModel extra) {
                if (next != null) {
                    next.invoke(model);
                }
            }

            // Failures are silent in this form: nothing is reported, and because onNoBeans returns
            // false, short beans and every other code go on to super.onUIFailure.
            @Override
            public void onFailed() {
            }

            @Override
            public boolean onNoBeans() {
                return false;
            }
        });
    }

    /**
     * Both outcomes go through onGiftStatus. Short beans count as handled only when a listener
     * exists and its goToPay returns true.
     */
    public void checkGiftPayStatus(Activity activity, short sessionType, long sessionId, IRequestHost host,
                                   LiveGiftModel gift, String targetUid, String hitId, int count, int fromFansWin,
                                   BackGiftStatusListener listener, LiveMsgManager msgManager) {
        buy(activity, sessionId, host, gift, targetUid, hitId, count, fromFansWin, new Listener() {
            @Override
            public void onSent(LiveGiftModel model, LiveZanExtraModel extra) {
                if (listener != null) {
                    listener.onGiftStatus(gift, model, extra);
                }
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onGiftStatus(gift, gift, null);
                }
            }

            @Override
            public boolean onNoBeans() {
                return listener != null && listener.goToPay();
            }
        });
    }

    /**
     * The one form the three overloads adapt to. For the short-beans code buy calls onFailed first
     * and then onNoBeans, so both fire.
     */
    private interface Listener {
        void onSent(LiveGiftModel model, LiveZanExtraModel extra);

        void onFailed();

        /** True when the caller took the user to pay. */
        boolean onNoBeans();
    }

    private void buy(Activity activity, long sessionId, IRequestHost host, LiveGiftModel gift, String targetUid,
                     String hitId, int count, int fromFansWin, Listener listener) {
        // Set before the request goes out, so the gift already reads as in flight while the answer
        // is pending.
        gift.sendGiftStatus = 1;
        BluedUIHttpResponse<BluedEntity<PayRemaining, LiveZanExtraModel>> response =
                new BluedUIHttpResponse<BluedEntity<PayRemaining, LiveZanExtraModel>>(host) {
                    @Override
                    public void onUIUpdate(BluedEntity<PayRemaining, LiveZanExtraModel> entity) {
                        // An empty entity, or one without single data, is taken as a failure
                        // rather than a success.
                        PayRemaining remaining = entity == null ? null : entity.getSingleData();
                        if (remaining == null) {
                            gift.sendGiftStatus = 2;
                            listener.onFailed();
                            return;
                        }
                        gift.sendGiftStatus = 3;
                        // The numeric hit id is kept as its decimal text; 42 becomes "42".
                        gift.hit_id = String.valueOf(remaining.hit_id);
                        gift.beans_count = remaining.beans_count;
                        gift.beans_current_count = remaining.beans_current;
                        listener.onSent(gift, entity.extra);
                    }

                    @Override
                    public boolean onUIFailure(int code, String message) {
                        // Every failure sets status 2 first, CODE_HANDLED included.
                        gift.sendGiftStatus = 2;
                        switch (code) {
                            case CODE_NO_PAY_PASSWORD:
                                listener.onFailed();
                                // The password page opens only when there is an activity to open
                                // it from; either way the code is reported as handled.
                                if (activity != null) {
                                    TerminalActivity.showFragment(activity, PayPasswordSettingFragment.class, null);
                                }
                                return true;
                            case CODE_HANDLED:
                                return true;
                            case CODE_NOT_ENOUGH_BEANS:
                                listener.onFailed();
                                // The listener's answer comes first, and the || means
                                // super.onUIFailure runs only when the listener declines.
                                return listener.onNoBeans() || super.onUIFailure(code, message);
                            default:
                                listener.onFailed();
                                return super.onUIFailure(code, message);
                        }
                    }
                };
        // isBag becomes 1 or 0; count, hitId and fromFansWin pass through unchanged.
        LiveHttpUtils.bugGoods(targetUid, String.valueOf(sessionId), gift.goods_id, "", false, count,
                gift.contents, hitId, gift.isBag ? 1 : 0, fromFansWin, response, host);
    }
}
