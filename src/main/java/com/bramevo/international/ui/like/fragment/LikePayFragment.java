/*
 * Drives a likes purchase screen that is hosted in a transparent activity. Its arguments give an
 * entry code, a target uid and optionally a sku to buy at once. The presenter sends data back
 * through showDataToUI, keyed by PayDataType strings. Price tiers go to a three-column grid
 * adapter. Taps on pay, alternate pay or close read the adapter's current selection, call the
 * presenter and log a profile event carrying that tier's buy_num. Results arrive by two routes: an
 * intent posted on LiveEventBus launches a checkout whose activity result the presenter verifies,
 * and an integer event reports success of the alternate payment. Back closes the presenter, and
 * destroying the view destroys it.
 */
package com.bramevo.international.ui.like.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.constant.PayDataType;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.like.adapter.LikePayPriceAdapter;
import com.bramevo.international.ui.like.model.LikePayPrice;
import com.bramevo.international.ui.like.presenter.LikePayPresenter;
import com.bramevo.international.ui.pay.model.OtherPayConfig;
import com.bramevo.international.ui.pay.prestener.BrivetorPresenter;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.brivetor.android.sdk.model.PayResponse;

import java.util.List;

/**
 * Full-screen purchase page for likes. It offers price tiers, a Brivetor flow returned through
 * onActivityResult, and an optional alternate payment button.
 */
public class LikePayFragment extends MvpFragment<LikePayPresenter> {

    @BindView(R.id.rv_price)
    public RecyclerView mPriceView;
    @BindView(R.id.tv_pay)
    public TextView mPayView;
    @BindView(R.id.tv_shareit_pay)
    public TextView mSHAREitPayView;
    @BindView(R.id.tv_checkbox)
    public TextView mCheckboxTextView;
    public LikePayPriceAdapter priceAdapter;

    /**
     * This is the source attribution sent with each tracking event. It stays UNKNOWN_LIKE_FROM
     * unless onInitView recognizes the entry code.
     */
    public PersonalProfileProtos.LikeFrom likeFrom = PersonalProfileProtos.LikeFrom.UNKNOWN_LIKE_FROM;
    /**
     * This holds the target uid and stays empty when no uid was passed.
     */
    public String uid = "";

    public Dialog loadingDialog;
    /**
     * This is non-empty only when the sku_id argument was set. The first price list then triggers
     * a purchase of the matching tier.
     */
    public String skuId = "";

    /**
     * @param fromCode from  从哪里调起支付
     * @param uid      给谁喜欢
     */
    public static void show(Context context, int fromCode, String uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_code", fromCode);
        // An empty uid is left out of the bundle, so onInitView falls back to "".
        if (!StringUtils.isEmpty(uid)) {
            bundle.putString("uid", uid);
        }
        TerminalActivity.addWithoutFituiArgs(bundle);
        TransparentActivity.showFragment(context, LikePayFragment.class, bundle);
    }

    /**
     * 打开后自动购买 sku 对应的商品
     */
    public static void show(Context context, String activity_id, String unique_id, String mini_server_sku_id) {
        Bundle bundle = new Bundle();
        // The entry code is fixed at 60, which onInitView maps to LIKE_MINE. Of the optional
        // extras, only sku_id is read in this class, and each is added only when non-empty.
        bundle.putInt("from_code", 60);
        if (!StringUtils.isEmpty(activity_id)) {
            bundle.putString("detail", activity_id);
        }
        if (!StringUtils.isEmpty(unique_id)) {
            bundle.putString("order_id", unique_id);
        }
        if (!StringUtils.isEmpty(mini_server_sku_id)) {
            bundle.putString("sku_id", mini_server_sku_id);
        }
        TerminalActivity.addWithoutFituiArgs(bundle);
        TransparentActivity.showFragment(context, LikePayFragment.class, bundle);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // This makes the status bar translucent and applies the down-in/up-out transition to the
        // host activity.
        StatusBarHelper.setTranslucentStatus(getLifecycleActivity(), false);
        ActivityChangeAnimationUtils.startActivityDownInUpOut(getLifecycleActivity());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_like_pay;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // fromCode stays 0 without arguments, which leaves likeFrom unknown.
        int fromCode = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromCode = bundle.getInt("from_code", 0);
            uid = bundle.getString("uid", "");
            skuId = bundle.getString("sku_id", "");
        }
        // Code 42 maps to LIKE_PERSONAL, 60 maps to LIKE_MINE, and any other code keeps
        // UNKNOWN_LIKE_FROM.
        if (fromCode == 42) {
            likeFrom = PersonalProfileProtos.LikeFrom.LIKE_PERSONAL;
        } else if (fromCode == 60) {
            likeFrom = PersonalProfileProtos.LikeFrom.LIKE_MINE;
        }

        // Both observers are tied to this fragment's lifecycle, so events reach it only while it
        // is active and stop once it is destroyed.
        LiveEventBus.get("like_brivetor_prepay", Intent.class).observe(this, this::startBrivetorPay);
        LiveEventBus.get("other_pay_success", Integer.class).observe(this, this::onOtherPaySuccess);
        loadingDialog = DialogUtils.getLoadingDialog(getLifecycleActivity());
        // The adapter is handed the pay button view together with the context.
        priceAdapter = new LikePayPriceAdapter(getContext(), mPayView);
        mPriceView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecyclerViewSpacing decoration = new RecyclerViewSpacing(getLifecycleActivity(), 10, 0, -10);
        mPriceView.addItemDecoration(decoration);
        mPriceView.setAdapter(priceAdapter);

        // 点击事件
        setupCheckboxText();

        // The show event is logged once per view setup, using the resolved source and uid.
        ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.LIKE_BUY_POP_SHOW, likeFrom, uid);
    }

    private void startBrivetorPay(Intent intent) {
        // Launching from the fragment with this request code sends the result to this fragment's
        // onActivityResult.
        startActivityForResult(intent, BrivetorPresenter.BRIVETOR_REQUEST_CODE);
    }

    private void onOtherPaySuccess(Integer paySuccess) {
        // Only the value 3 leads to showPaySucceed. Null and every other value are ignored.
        if (paySuccess != null && paySuccess == 3) {
            //支付成功
            getPresenter().showPaySucceed();
        }
    }

    /**
     * Builds the agreement line from the readme text followed by the agreement title padded with
     * spaces. Only the padded title is clickable, and a tap opens H5Url 48 in a web view.
     * LinkMovementMethod is what lets ClickableSpan receive taps, and the transparent highlight
     * hides the press background.
     */
    public final void setupCheckboxText() {
        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.boost_pay_readme_1));
        SpannableStringBuilder ssb = new SpannableStringBuilder(" " + getString(R.string.value_added_service_agreement) + " ");
        setClickableLink(ssb, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewShowInfoFragment.show(getContext(), H5Url.get(48));
            }
        });
        spannable.append(ssb);
        mCheckboxTextView.setText(spannable);
        mCheckboxTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mCheckboxTextView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * The span covers the whole builder it is given, including the padding spaces.
     * super.updateDrawState applies the default link style first, then the color is replaced by
     * like_theme_color and the underline is removed.
     */
    public final void setClickableLink(SpannableStringBuilder ssb, View.OnClickListener listener) {
        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.like_theme_color));
                ds.setUnderlineText(false);
            }
        };

        ssb.setSpan(clickSpan, 0, ssb.length(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes go straight to super. This request code is handled for
        // three result codes, and any other result code is ignored.
        if (requestCode == BrivetorPresenter.BRIVETOR_REQUEST_CODE) {
            switch (resultCode) {
                // Result 770 carries a serialized PayResponse under "data", and its order id goes
                // to the presenter for server verification. Missing data, a missing response or a
                // missing presenter skips verification without any message.
                case 770:
                    if (data != null) {
                        PayResponse response = (PayResponse) data.getSerializableExtra("data");
                        if (response != null) {
                            String order_id = response.getOrderId();
                            LikePayPresenter presenter = getPresenter();
                            if (presenter != null) {
                                presenter.brivetorVerifyServer(order_id);
                            }
                        }
                    }
                    break;
                // Result 771 is logged and shown as the generic pay error.
                case 771:
                    LogUtils.LogJiaCommon("brivetor_log", "RESULT_CANCELED");
                    ToastManager.showToast(R.string.pay_error);
                    break;
                case 772:

                    // Result 772 shows the "description" extra when it is non-empty, and the
                    // generic pay error otherwise, including when there is no data.
                    if (data != null) {
                        String error = data.getStringExtra("description");
                        LogUtils.LogJiaCommon("brivetor_log", "RESULT_ERROR" + error);
                        if (StringUtils.isEmpty(error)) {
                            ToastManager.showToast(R.string.pay_error);
                        } else {
                            ToastManager.showToast(error);
                        }
                    } else {
                        ToastManager.showToast(R.string.pay_error);
                    }
                    break;
            }
        }
        // super runs after the handling above for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        LikePayPresenter presenter = getPresenter();
        if (presenter != null) {
            // The presenter is closed before the default back handling, and super's result is
            // returned unchanged.
            presenter.close();
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LikePayPresenter presenter = getPresenter();
        if (presenter != null) {
            // The presenter is told to clean up only after super has torn down the view.
            presenter.onDestroy();
        }
    }

    @OnClick({R.id.tv_close, R.id.tv_pay, R.id.tv_shareit_pay})
    public void onViewClick(View view) {
        // Fast repeated taps are dropped here, on top of the binding's debouncing listeners.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        LikePayPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_close:
                // Close logs a cancel event only when a tier is loaded and selected, but it closes
                // in every case.
                if (priceAdapter.getData().size() > 0) {
                    LikePayPrice price = priceAdapter.getSelectData();
                    if (null != price) {
                        ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.LIKE_BUY_POP_CANCEL_SHOW, likeFrom, uid, price.buy_num);
                    }
                }
                presenter.close();
                break;
            case R.id.tv_pay:
                // Pay does nothing without a loaded, selected tier. It starts the purchase before
                // logging, while the alternate pay branch below logs first.
                if (priceAdapter.getData().size() > 0) {
                    LikePayPrice price = priceAdapter.getSelectData();
                    if (null != price) {
                        presenter.purchase(price);
                        ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.LIKE_BUY_POP_BUY_SHOW, likeFrom, uid, price.buy_num);
                    }
                }
                break;
            case R.id.tv_shareit_pay:
                if (priceAdapter.getData().size() > 0) {
                    LikePayPrice price = priceAdapter.getSelectData();
                    if (null != price) {
                        ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.LIKE_BUY_POP_SHAREIT_PAY_CLICK, likeFrom, uid, price.buy_num);
                        presenter.otherPurchase(price);
                    }
                }
                break;
        }
    }

    private void onRetryUploadClick(DialogInterface dialog, int which) {
        // Retry dismisses the failure dialog and then asks the presenter to upload the order
        // again.
        dialog.dismiss();
        getPresenter().reUploadOrder();
    }

    private void onCancelUploadClick(DialogInterface dialog, int which) {
        // Cancel goes straight to the presenter's close, without dismissing the dialog here.
        getPresenter().close();
    }

    @Override
    public void showDataToUI(String type, List dataList) {
        // An empty type is ignored after super has seen it. Each matched branch returns, so one
        // type is handled per call.
        super.showDataToUI(type, dataList);
        if (StringUtils.isEmpty(type)) {
            return;
        }
        if (PayDataType.COMMODITY_PRICE_LIST.equal(type)) {
            List<LikePayPrice> priceList = TypeUtils.cast(dataList);
            if (priceList == null) {
                return;
            }

            // With a sku, the first tier whose id equals it is bought at once and the rest are not
            // checked. For example, sku "b" among ids "a", "b", "c" purchases "b". A sku that
            // matches no tier buys nothing, and either way the adapter also receives the sku.
            if (!StringUtils.isEmpty(skuId)) {
                for (LikePayPrice price : priceList) {
                    if (skuId.equals(price.id)) {
                        getPresenter().purchase(price);
                        break;
                    }
                }
                priceAdapter.setPriceData(priceList, skuId);
                return;
            }

            priceAdapter.setPriceData(priceList);
            return;
        }
        if (PayDataType.SHOW_LOADING_DIALOG.equal(type)) {
            DialogUtils.showDialog(loadingDialog);
            return;
        }

        if (PayDataType.HIDE_LOADING_DIALOG.equal(type)) {
            DialogUtils.closeDialog(loadingDialog);
            return;
        }

        if (PayDataType.SHOW_UPLOAD_FAILED_DIALOG.equal(type)) {
            // This shows a non-null two-button dialog for a failed order upload, labelled cancel
            // and retry and wired to the two handlers above.
            CommonAlertDialog.showDialogWithTwo(getLifecycleActivity(), getString(R.string.pay_order_upload_failed_tips),
                    getString(R.string.common_cancel),
                    getString(R.string.retry),
                    this::onRetryUploadClick,
                    this::onCancelUploadClick,
                    null, false);
            return;
        }
        //显示shareit 支付相关数据
        if (PayDataType.BLUED_PAY_CONFIG.equal(type)) {
            // Only the first config entry counts. When its other_pay is 1, the alternate button is
            // shown with other_pay_content as its text and the show event is logged; any other
            // value hides the button. An empty or uncastable list leaves the button as it was.
            List<OtherPayConfig> list = TypeUtils.cast(dataList);
            if (list == null || list.size() == 0) {
                return;
            }
            if (list.get(0).other_pay == 1) {
                mSHAREitPayView.setVisibility(View.VISIBLE);
                mSHAREitPayView.setText("" + list.get(0).other_pay_content);
                ProtoProfileUtils.pushClickMessageWithSource(PersonalProfileProtos.Event.LIKE_BUY_POP_SHAREIT_PAY_SHOW, likeFrom, uid);

            } else {
                mSHAREitPayView.setVisibility(View.GONE);
            }
        }
    }
}
