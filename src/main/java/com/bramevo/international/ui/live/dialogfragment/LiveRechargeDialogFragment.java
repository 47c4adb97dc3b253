/*
 * Shows a bottom-anchored sheet over a live room so a user can buy beans without leaving the room.
 * onCreateView binds the views and calls initView, which sets up a three-column grid, subscribes
 * to event-bus results and then runs initData. initData either closes the sheet, hands off to the
 * full recharge screen, or sends three requests: the bean balance, the flag for an extra payment
 * option, and the price tiers. The tier list goes to GooglePayManager to be matched with store
 * details before setPriceList fills the adapter. A tier tap sets purchasing and hands the purchase
 * to GooglePayManager, and this class receives the outcome through its event-bus observers. While
 * purchasing is set, a LIVE_FINISH event does not close the sheet.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.common.view.live_gift.model.BasePayRemaining;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.beans.manager.GooglePayManager;
import com.bramevo.international.ui.beans.model.BeansPayPrice;
import com.bramevo.international.ui.beans.model.BeansPayPriceList;
import com.bramevo.international.ui.beans.util.BeansHttpUtils;
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.pay.model.PayRemaining;
import com.bramevo.international.ui.pay.util.PayHttpUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播室悬浮窗内付费
 */
public class LiveRechargeDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycle_view;

    @BindView(R.id.tv_beans)
    public TextView tv_beans;

    @BindView(R.id.ll_other_pay)
    public View ll_other_pay;

    @BindView(R.id.view_no_data)
    public View view_no_data;

    @BindView(R.id.loading)
    public View loading;

    public View rootView;
    public Unbinder unbinder;
    /**
     * Created in initView before any request is sent; setPriceList skips its update while this is
     * still null.
     */
    public RecycleAdapter adapter;
    /**
     * Set by show directly on the instance and passed on to both PayUtils.toRecharge and
     * GooglePayManager.purchaseBeans.
     */
    public int rechargeType;
    /**
     * Starts empty and is replaced by the server's pay_list in loadGooglePriceList; that same list
     * is what setPriceList later shows.
     */
    public List<BeansPayPrice> priceList = new ArrayList<>();

    /**
     * True from the moment a tier is handed to GooglePayManager until a success or error event
     * arrives; while true, LIVE_FINISH does not dismiss the sheet.
     */
    public boolean purchasing;
    /**
     * Returns null and shows nothing when manager is null; otherwise the fragment is shown under
     * an empty tag and returned so the caller can hold it.
     */
    public static LiveRechargeDialogFragment show(FragmentManager manager, int rechargeType) {
        if (manager == null)
            return null;
        LiveRechargeDialogFragment fragment = new LiveRechargeDialogFragment();
        fragment.rechargeType = rechargeType;
        fragment.show(manager, "");
        return fragment;
    }

    /**
     * Routed to dismissAllowingStateLoss because dismiss is also reached from network and
     * event-bus callbacks, which can run after the host has saved its state, when a plain dismiss
     * would throw.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * 检查当前是否可以充值
     */
    public final boolean checkCanRecharge() {
        // Returns true only inside a PlayingOnliveFragment whose checkIfNeedShowNotOutTips returns
        // false; a null fragment or any other type yields false, and a RecordingOnliveFragment
        // also gets a one-button alert whose button and cancel just close it.
        BaseFragment fragment = LiveRoomInfoManager.getFragment();
        if (fragment == null)
            return false;

        if (fragment instanceof PlayingOnliveFragment) {
            PlayingOnliveFragment liveFragment = (PlayingOnliveFragment) fragment;
            return !liveFragment.checkIfNeedShowNotOutTips();
        } else if (fragment instanceof RecordingOnliveFragment) {
            RecordingOnliveFragment liveFragment = (RecordingOnliveFragment) fragment;
            CommonAlertDialog.showDialogWithOne(
                    liveFragment.getContext(),
                    null,
                    "",
                    liveFragment.getString(R.string.bd_live_quick_purchase_not_enough_host),
                    liveFragment.getString(R.string.bd_live_party_confirm_kick_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                    },
                    true
            );
        }
        return false;
    }

    /**
     * Shows the loading view, fetches the tier list, then asks GooglePayManager to add store
     * details to it; loading is hidden on request failure, on a non-zero store result, or by
     * setPriceList on success.
     */
    public final void loadGooglePriceList() {
        loading.setVisibility(View.VISIBLE);
        BeansHttpUtils.getGooglePriceList(new BluedUIHttpResponse<BluedEntityA<BeansPayPriceList>>(getFragmentActive()) {
            // Store lookup callback: code 0 means success and shows the priceList field, the list
            // handed to the manager, rather than the list argument; any other code only hides
            // loading, null-checked because unbind clears the view fields.
            private void onPriceListResult(int code, List list) {
                if (code == 0) {
                    if (priceList != null)
                        setPriceList(priceList);
                } else {
                    postSafeRunOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loading != null) {
                                loading.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public boolean onUIFailure(int code, String msg) {
                loading.setVisibility(View.GONE);
                return super.onUIFailure(code, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<BeansPayPriceList> bluedEntityA) {
                if (bluedEntityA == null || !bluedEntityA.hasData()) {
                    return;
                }
                BeansPayPriceList priceListMax = bluedEntityA.getSingleData();
                // Stored in the field so onPriceListResult can show the same list the store lookup
                // worked on.
                priceList = priceListMax.pay_list;
                if (priceList == null) {
                    return;
                }
                // initBeansPay runs before getBeansPriceList on every load.
                GooglePayManager.get().initBeansPay();
                // The callback is a Kotlin function type, so the lambda has to return
                // Unit.INSTANCE.
                GooglePayManager.get().getBeansPriceList(priceList, (code, list) -> {
                    onPriceListResult(code, list);
                    return kotlin.Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * Acts only for a PlayingOnliveFragment that needs no leave prompt: it moves playback to the
     * floating window and then opens the full recharge screen with rechargeType, using the
     * application context rather than the live fragment's.
     */
    public final void exitLiveAndRecharge() {
        BaseFragment fragment = LiveRoomInfoManager.getFragment();
        if (fragment == null)
            return;

        if (fragment instanceof PlayingOnliveFragment) {
            PlayingOnliveFragment liveFragment = (PlayingOnliveFragment) fragment;
            if (!liveFragment.checkIfNeedShowNotOutTips()) {
                liveFragment.exitPlayingAndShowFloat();
                PayUtils.toRecharge(AppInfo.getAppContext(), rechargeType);
            }
        }
    }

    /**
     * Order matters: the recharge gate runs first, then the channel check, and the requests are
     * sent only when neither closes the sheet; in a channel the sheet closes after handing off to
     * exitLiveAndRecharge.
     */
    public final void initData() {
        if (!checkCanRecharge()) {
            dismiss();
            return;
        }

        if (AppUtils.isInChannel()) {
            exitLiveAndRecharge();
            dismiss();
            return;
        }

        LiveHttpUtils.getRemainingCount(new BluedUIHttpResponse<BluedEntityA<PayRemaining>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<PayRemaining> bluedEntityB) {
                // Only the first record is read; its beans count is formatted into the balance
                // label.
                if (bluedEntityB.hasData() && bluedEntityB.data.get(0) != null) {
                    BasePayRemaining baseRemainRecord = bluedEntityB.data.get(0);
                    tv_beans.setText(FormatUtils.formatPrice("" + baseRemainRecord.beans));
                }
            }
        }, getFragmentActive());

        PayHttpUtils.getPayWay(new BluedUIHttpResponse<BluedEntityA<PayRemaining>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<PayRemaining> bluedEntityB) {
                if (bluedEntityB.hasData() && bluedEntityB.data.get(0) != null) {
                    PayRemaining mPayRemaining = bluedEntityB.data.get(0);
                    // An other_pay_way of 1 reveals the other payment entry; any other value hides
                    // it.
                    ll_other_pay.setVisibility(mPayRemaining.other_pay_way == 1 ? View.VISIBLE : View.GONE);
                }
            }
        }, getFragmentActive());


        loadGooglePriceList();
    }

    /**
     * Called from onCreateView right after binding, so every bound view exists here.
     */
    public final void initView() {
        adapter = new RecycleAdapter();
        recycle_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycle_view.addItemDecoration(new BottomPaddingItemDecoration(AppInfo.getAppContext(), 6, 6, 0));
        recycle_view.setAdapter(adapter);

        // Observers are tied to this fragment's lifecycle, so they stop receiving events once it
        // is destroyed.
        LiveEventBus.get("other_pay_success", Integer.class).observe(this, value -> onOtherPaySuccess(value));
        LiveEventBus.get("google_pay_manager_success", Boolean.class).observe(this, value -> onGooglePaySuccess(value));
        LiveEventBus.get("KEY_EVENT_GOOGLE_PAY_MANAGER_ERROR", Boolean.class).observe(this, value -> onGooglePayError(value));
        LiveEventBus.get("LIVE_FINISH", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (purchasing)
                    return;

                dismiss();
            }
        });

        // Runs last so the adapter exists before any response reaches setPriceList.
        initData();
    }

    /**
     * Builds the window itself: bottom gravity, full width, height wrapping the content,
     * main_menu_animstyle animations and a transparent background; touching outside cancels the
     * sheet.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog bottomDlg = new Dialog(getLifecycleActivity(), R.style.transparentFrameWindowStyleLive);
        Context mContext = getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_live_rechrge_layout, null);
        bottomDlg.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window w = bottomDlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setWindowAnimations(R.style.main_menu_animstyle);
        w.setAttributes(lp);
        w.setBackgroundDrawableResource(R.color.transparent);
        bottomDlg.setCanceledOnTouchOutside(true);
        return bottomDlg;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_live_rechrge_layout, container, false);
        // The Unbinder kept here is released in onDestroy, which nulls the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Clears the window animations once the fragment stops, so any later show or hide of this
     * window runs without main_menu_animstyle.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(0);
        }
    }

    /**
     * ClickUtils.isFastDoubleClick filters rapid repeats before dispatch.
     */
    @OnClick({R.id.tv_back, R.id.im_back, R.id.im_pack, R.id.ll_other_pay})
    public void onViewClick(View v) {
        if (ClickUtils.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.im_back:
                dismiss();
                break;
            case R.id.im_pack:
                // Unlike ll_other_pay, this path runs no checkCanRecharge first;
                // exitLiveAndRecharge does its own fragment checks, and the wallet click is logged
                // either way.
                exitLiveAndRecharge();
                ProtoLiveUtils.clickWallet();
                break;
            case R.id.ll_other_pay:
                // When the gate fails nothing is logged, because the method returns before
                // clickOtherPay.
                if (!checkCanRecharge())
                    return;

                WebViewShowInfoFragment.show(getLifecycleActivity(), H5Url.get(6));
                ProtoLiveUtils.clickOtherPay();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // The back key is consumed for every action, so back does not close the sheet; it
            // closes through the back buttons, an outside tap or dismiss calls.
            getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
                }
            });
        }
    }

    /**
     * Binds each BeansPayPrice to one grid cell of item_live_charge and starts a purchase when the
     * cell is tapped.
     */
    public class RecycleAdapter extends BaseQuickAdapter<BeansPayPrice, BaseViewHolder> {
        public RecycleAdapter() {
            super(R.layout.item_live_charge, new ArrayList());
        }

        @Override
        public void convert(BaseViewHolder helper, final BeansPayPrice price) {
            View root = helper.getView(R.id.root);
            TextView tvBeans = helper.getView(R.id.tv_beans);
            TextView tv_money = helper.getView(R.id.tv_money);
            View more_root = helper.getView(R.id.more_root);
            TextView tv_more_money = helper.getView(R.id.tv_more_money);

            // A null tier leaves the cell's views as they are and attaches no click listener.
            if (price == null)
                return;

            tvBeans.setText(FormatUtils.formatPrice("" + price.beans));
            tv_money.setText(price.currency + " " + StringUtils.parseDouble2String(price.money));
            // The bonus row shows when text is non-empty but displays encouraging_beans: for
            // example, 50 is shown as +50.
            if (!TextUtils.isEmpty(price.text)) {
                tv_more_money.setText("+" + price.encouraging_beans);
                more_root.setVisibility(View.VISIBLE);
            } else {
                more_root.setVisibility(View.GONE);
            }

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Re-checked on every tap, so a tier cannot start a purchase while
                    // checkCanRecharge fails.
                    if (!checkCanRecharge()) {
                        return;
                    }
                    loading.setVisibility(View.VISIBLE);
                    purchaseBeans2(price);
                }
            });
        }
    }

    public final void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * Returns without buying on a null tier; otherwise it marks purchasing and passes the
     * activity, the tier, an empty string and rechargeType to GooglePayManager.
     */
    public final void purchaseBeans2(BeansPayPrice beansPayPrice) {
        if (beansPayPrice == null) {
            return;
        }
        // Tiers the store did not match have no productDetails and cannot be bought.
        if (beansPayPrice.productDetails == null)
            return;

        purchasing = true;
        GooglePayManager.get().purchaseBeans(getLifecycleActivity(), beansPayPrice, "", rechargeType);
    }

    /**
     * Hides loading and shows a one-button dialog whose confirm and cancel both post
     * LIVE_RECHARGE_SUCCESS_REFRESH_HTML, then dismisses this sheet at once without waiting for
     * that dialog.
     */
    public final void showPurchaseDone() {
        loading.setVisibility(View.GONE);
        CommonAlertDialog.showDialogWithOne(
                getContext(),
                null,
                getResources().getString(R.string.bd_live_quick_purchase_done_title),
                getResources().getString(R.string.bd_live_quick_purchase_done_text),
                getResources().getString(R.string.bd_live_quick_purchase_done_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveEventBus.get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML").post(null);
                    }
                },
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        LiveEventBus.get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML").post(null);
                    }
                },
                true
        );
        dismiss();
    }

    /**
     * Posts the update through postSafeRunOnUiThread; the null checks cover a callback that
     * arrives after unbind has cleared the views or before initView created the adapter.
     */
    public final void setPriceList(final List<BeansPayPrice> priceList) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                //防御一下
                if (view_no_data == null || loading == null || adapter == null)
                    return;

                adapter.setNewData(priceList);
                view_no_data.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Ignores null and reacts only to 8; any other value leaves the sheet as it is.
     */
    private void onOtherPaySuccess(Integer value) {
        if (value == null)
            return;

        if (value == 8) {
            showPurchaseDone();
        }
    }

    /**
     * The Boolean payload is ignored; any success event clears purchasing and shows the done
     * dialog.
     */
    private void onGooglePaySuccess(Boolean value) {
        purchasing = false;
        showPurchaseDone();
    }

    /**
     * Clears purchasing so LIVE_FINISH can close the sheet again, and hides loading.
     */
    private void onGooglePayError(Boolean value) {
        purchasing = false;
        hideLoading();
    }
}
