/*
 * onCreate reads the arguments and takes the price list. onCreateView binds the offer, subscribes
 * to the countdown and the purchase-success event, and starts the store lookup, which binds the
 * offer again once details arrive. onClick picks between a store purchase and the recharge page,
 * and onDestroy closes the store connection. The static list must be set before the dialog is
 * created, because onCreate copies only its reference.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.beans.manager.GooglePayManager;
import com.bramevo.international.ui.beans.model.BeansPayPrice;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.utils.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The pay guide of type 3: one beans pack offered (the one marked default_select, else the first)
 * while the "live_pay_guide" countdown runs. Buying goes through the store once its listing is
 * known, else (or in channel builds) to the recharge page; a purchase or the end of the countdown
 * closes the dialog. The price list is handed in through {@link #pay} before show.
 */
public class LivePaidGuidanceTipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /** The store's source number of the pay guides (as the first-recharge guide sends it). */
    static final int PAY_FROM = 149;

    /**
     * Shared by every instance of this class, while each subclass declares its own. The store
     * merge writes into the objects in this list.
     */
    public static List<BeansPayPrice> pay;

    public String guideId;
    public long sessionId;
    public String targetUid;
    public TextView timeText;
    public TextView priceText;
    public TextView extraText;
    /**
     * The same list object that takePrices returned. Setting pay again after onCreate does not
     * change it.
     */
    private List<BeansPayPrice> prices;

    public static LivePaidGuidanceTipsDialogFragment show(FragmentManager fragmentManager, String id, long sessionId, String targetUid) {
        return show(new LivePaidGuidanceTipsDialogFragment(), fragmentManager, id, sessionId, targetUid);
    }

    /**
     * Generic, so subclasses reuse the argument keys and get their own type back. The tag is the
     * runtime class's simple name, so each subclass shows under its own tag.
     */
    static <T extends LivePaidGuidanceTipsDialogFragment> T show(T dialog, FragmentManager fragmentManager, String id, long sessionId, String targetUid) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putLong("sessionid", sessionId);
        args.putString("targetuid", targetUid);
        dialog.setArguments(args);
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
        return dialog;
    }

    /** The price list this dialog was given; each subclass keeps its own. */
    protected List<BeansPayPrice> takePrices() {
        return pay;
    }

    protected int getTitleRes() {
        return R.string.live_paid_guidance_tips_title;
    }

    /** Whether the beans given on top of the pack are shown. */
    protected boolean showExtraBeans() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            guideId = args.getString("id");
            sessionId = args.getLong("sessionid");
            targetUid = args.getString("targetuid");
        }
        // Taken through the overridable method, so a subclass supplies its own list.
        prices = takePrices();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_paid_guidance, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getTitleRes());
        TextView commit = view.findViewById(R.id.tv_commit);
        commit.setText(R.string.live_paid_guidance_buy);
        commit.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        timeText = view.findViewById(R.id.tv_time);
        priceText = view.findViewById(R.id.tv_desc);
        extraText = view.findViewById(R.id.tv_extra);
        // First binding uses the server data. After the store lookup answers, bindPrice runs again
        // with store prices.
        bindPrice();

        // Shows the current remaining time at once, before the observer delivers a value.
        formatTime(LiveEventTimer.get("live_pay_guide").getTime());
        LiveEventTimer.get("live_pay_guide").observe(this, timer -> {
            if (timer == null) {
                return;
            }
            // At 0 the dialog closes after 200 ms and still shows "00:00". Null is ignored, and
            // negative values update nothing.
            if (timer == 0) {
                postDelaySafeRunOnUiThread(this::dismissAllowingStateLoss, 200L);
            }
            if (timer >= 0) {
                formatTime(timer);
            }
        });
        // A successful store purchase removes the countdown key, then closes the dialog after 200
        // ms.
        LiveEventBus.get("google_pay_manager_success", Boolean.class).observe(this, success -> {
            if (success != null && success) {
                postDelaySafeRunOnUiThread(() -> {
                    LiveEventTimer.removeKey("live_pay_guide");
                    dismissAllowingStateLoss();
                }, 200L);
            }
        });
        // Runs last, so the views that bindPrice needs already exist.
        loadStorePrices();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called on every destroy, including when loadStorePrices returned early in channel builds
        // or with no list.
        GooglePayManager.get().endConnection();
    }

    /** The offered pack: the one marked default_select == 1, else the first, else none. */
    public BeansPayPrice getOffer() {
        // Example: defaults [0, 1, 0] return the second pack; [0, 0] returns the first. Null
        // entries are skipped by the loop, but a null first entry is still returned.
        if (prices == null || prices.isEmpty()) {
            return null;
        }
        for (BeansPayPrice price : prices) {
            if (price != null && price.default_select == 1) {
                return price;
            }
        }
        return prices.get(0);
    }

    private void bindPrice() {
        BeansPayPrice offer = getOffer();
        // priceText is null before onCreateView, and a missing offer leaves the layout's text as
        // it is.
        if (offer == null || priceText == null) {
            return;
        }
        // Store text wins when it is set. Otherwise currency "USD" and money 0.99 give "USD 0.99",
        // and a null currency gives "0.99".
        String money = TextUtils.isEmpty(offer.text) ? (offer.currency == null ? "" : offer.currency + " ") + offer.money : offer.text;
        priceText.setText(getString(R.string.live_paid_guidance_price, offer.beans, money));
        // Only subclasses that opt in and have encouraging_beans above 0 make the extra line
        // visible.
        if (showExtraBeans() && offer.encouraging_beans > 0) {
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(getString(R.string.live_paid_guidance_extra, offer.encouraging_beans));
        }
    }

    /** Merges the store's listing (product details, price text) into the offered packs by id. */
    private void loadStorePrices() {
        // Channel builds and a missing list never touch the store, so productDetails stays null
        // and the buy button takes the recharge path.
        if (prices == null || AppUtils.isInChannel()) {
            return;
        }
        GooglePayManager.get().initBeansPay();
        GooglePayManager.get().getBeansPriceList(prices, (code, list) -> {
            // Entries are merged only when the code is 0 and a list came back; otherwise the
            // server values remain. Each entry is matched against every store item by id.
            if (code == 0 && list != null) {
                for (BeansPayPrice price : prices) {
                    for (BeansPayPrice item : list) {
                        if (price != null && TextUtils.equals(price.id, item.id)) {
                            price.productDetails = item.productDetails;
                            price.money = item.money;
                            price.currency = item.currency;
                            price.text = item.text;
                        }
                    }
                }
                // Rebinding is posted to the UI thread before any view is touched.
                postSafeRunOnUiThread(this::bindPrice);
            }
            // The callback is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Milliseconds as mm:ss (125000 is "02:05"). */
    private void formatTime(int time) {
        if (timeText == null) {
            return;
        }
        // The GMT zone keeps the local offset out of the duration. Minutes wrap at an hour:
        // 3725000 ms shows "02:05".
        DateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        timeText.setText(formatter.format(new Date(time)));
    }

    @Override
    public void onClick(View v) {
        // Fast repeat clicks on the same view id are dropped.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_commit) {
            BeansPayPrice offer = getOffer();
            // The store path needs productDetails, which only loadStorePrices fills. The order id
            // joins guide id and pack id, e.g. "g1" and "p7" give "g1-p7".
            if (offer != null && offer.productDetails != null && !AppUtils.isInChannel()) {
                GooglePayManager.get().purchaseBeans(getActivity(), offer, guideId + "-" + offer.id, PAY_FROM);
            } else if (getParentFragment() instanceof PlayingOnliveFragment) {
                PlayingOnliveFragment fragment = (PlayingOnliveFragment) getParentFragment();
                if (!fragment.checkIfNeedShowNotOutTips()) {
                    fragment.exitPlayingAndShowFloat();
                    PayUtils.toRecharge(AppInfo.getAppContext(), PAY_FROM);
                }
            }
        }
    }
}
