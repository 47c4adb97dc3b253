/*
 * Runs the shadow VIP purchase screen in a transparent host. On setup it reads the entry code to
 * pick the tracking source page, subscribes to two event-bus channels, builds a horizontal price
 * list, builds the agreement text with two links, and plays the shadow icon animation. The
 * presenter sends the price list, loading-dialog toggles, an upload-failure prompt and an
 * alternate payment config through showDataToUI. Button clicks pass the selected price to the
 * presenter. The external pay SDK is started from an Intent received on the event bus, and its
 * result comes back in onActivityResult, where a successful order id is sent to the presenter for
 * server checking.
 */
package com.bramevo.international.ui.shadow.fragment;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.vocative.VocativeProtos;
import com.bramevo.international.R;
import com.bramevo.international.constant.PayDataType;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.pay.model.OtherPayConfig;
import com.bramevo.international.ui.pay.prestener.BrivetorPresenter;
import com.bramevo.international.ui.shadow.adapter.ShadowPayPriceAdapter;
import com.bramevo.international.ui.shadow.model.ShadowPayPrice;
import com.bramevo.international.ui.shadow.presenter.ShadowPayPresenter;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.brivetor.android.sdk.model.PayResponse;

import java.util.List;

/**
 * 影子模式 购买(影子 VIP)界面
 */
public class ShadowPayFragment extends MvpFragment<ShadowPayPresenter> {

    @BindView(R.id.rv_price)
    public RecyclerView mPriceView;
    @BindView(R.id.tv_pay)
    public TextView mPayView;
    @BindView(R.id.tv_checkbox)
    public TextView mCheckboxTextView;
    @BindView(R.id.tv_shareit_pay)
    public TextView mSHAREitPayView;
    @BindView(R.id.img_shadow_mark)
    public ImageView mShadowMarkView;
    @BindView(R.id.img_shadow_mark_right)
    public ImageView mShadowMarkRightView;

    /**
     * Created in onInitView; the presenter shows and hides it through data types.
     */
    public Dialog loadingDialog;
    /**
     * Created in onInitView. The click handler uses it without a null check, so clicks depend on
     * the view having been initialized.
     */
    public ShadowPayPriceAdapter priceAdapter;
    /**
     * Stays null until a payment config arrives. While it is null, clicks on the alternate pay
     * button do nothing.
     */
    public OtherPayConfig otherPayConfig;
    public int fromCode = 0;
    /**
     * 来源页面，埋点用
     */
    public VocativeProtos.SourcePage sourcePage = VocativeProtos.SourcePage.UNKNOWN_SOURCE_PAGE;

    private void startBrivetorForResult(Intent aIntent) {
        // Uses the same request code that onActivityResult filters on, so the SDK result is routed
        // back to this fragment.
        startActivityForResult(aIntent, BrivetorPresenter.BRIVETOR_REQUEST_CODE);
    }

    private void handleOtherPaySuccess(Integer result) {
        // Only the value 7 starts the success flow; null and any other value are ignored.
        if (result != null && result == 7) {
            getPresenter().showPaySucceed();
        }
    }

    public static void show(Context context, int fromCode) {
        Bundle args = new Bundle();
        // Read back as "from_code" in onCreateConfigured to choose the tracking source page.
        args.putInt("from_code", fromCode);

        TerminalActivity.addWithoutFituiArgs(args);
        TransparentActivity.showFragment(context, ShadowPayFragment.class, args);
    }

    /**
     * 设置可以点击的文本样式（协议可跳转）
     */
    public final void setupAgreementText() {

        // The full text is built as readme1 + " link1 " + readme3 + " link2 " + readme5 + ".".
        // Each agreement title is padded with spaces so that its link span stays apart from the
        // surrounding plain text.
        SpannableStringBuilder readme1Text = new SpannableStringBuilder(getString(R.string.boost_pay_readme_1));
        StringBuilder readme2Stringbuild = new StringBuilder();
        readme2Stringbuild.append(" ").append(getString(R.string.value_added_service_agreement)).append(" ");
        SpannableStringBuilder readme2Text = new SpannableStringBuilder(readme2Stringbuild.toString());
        String readme3Text = getString(R.string.boost_pay_readme_3);
        StringBuilder readme4Stringbuild = new StringBuilder();
        readme4Stringbuild.append(" ").append(getString(R.string.automatic_subscription_agreement)).append(" ");
        SpannableStringBuilder readme4Text = new SpannableStringBuilder(readme4Stringbuild.toString());
        String readme5Text = getString(R.string.boost_pay_readme_5);
        setLinkSpan(readme2Text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens, in a web view, the page that H5Url returns for this index.
                WebViewShowInfoFragment.show(getContext(), H5Url.get(48));
            }
        });
        setLinkSpan(readme4Text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewShowInfoFragment.show(getContext(), H5Url.get(47));
            }
        });

        readme1Text.append(readme2Text).append(readme3Text).append(readme4Text).append(readme5Text).append(".");
        mCheckboxTextView.setText(readme1Text);
        // ClickableSpan receives taps only when LinkMovementMethod is set; without it the links
        // would not respond.
        mCheckboxTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the default background shown when a link is pressed.
        mCheckboxTextView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * 设置文本可点击
     */
    public final void setLinkSpan(SpannableStringBuilder string, View.OnClickListener listener) {
        // The span covers the whole builder, from 0 to its length, including the padding spaces,
        // and is applied before the builder is appended to the main text.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super runs first, so the theme colour and the removed underline override the
                // default link style.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.shadow_theme_color));
                ds.setUnderlineText(false);
            }
        }, 0, string.length(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other request code skips straight to super.
        if (requestCode == BrivetorPresenter.BRIVETOR_REQUEST_CODE) {   // 处理 Brivetor 充值结果

            switch (resultCode) {
                // Codes 770, 771 and 772 are the Brivetor success, cancel and error results. On
                // success the order is checked with the server, not trusted from the client.
                case 770:
                    // 支付成功
                    if (data != null) {
                        // Verification needs the "data" extra as a PayResponse. A missing extra, a
                        // null response or a null presenter skips it without any message.
                        PayResponse result = (PayResponse) data.getSerializableExtra("data");
                        if (result != null) {
                            String orderId = result.getOrderId();
                            ShadowPayPresenter presenter = getPresenter();
                            if (presenter != null) {
                                presenter.brivetorVerifyServer(orderId);
                            }
                        }
                    }
                    break;
                case 771:
                    // 取消了支付
                    LogUtils.LogJiaCommon("brivetor_log", "RESULT_CANCELED");
                    ToastManager.showToast(R.string.pay_error);
                    break;

                case 772:
                    // 支付失败
                    if (data != null) {
                        String description = data.getStringExtra("description");
                        LogUtils.LogJiaCommon("brivetor_log", "RESULT_ERROR" + description);
                        // The SDK's own description is preferred; the generic error text is used
                        // only when it is null.
                        ToastManager.showToast(description != null ? description : getString(R.string.pay_error));
                    } else {
                        ToastManager.showToast(R.string.pay_error);
                    }
                    break;
                default:
                    break;

            }

            // Runs for every Brivetor result code, including the unhandled ones.
            PayUtils.apmBrivetorPay(resultCode);
        }

        // Called for every request code, including results that do not come from the pay SDK.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        ShadowPayPresenter presenter = getPresenter();
        if (presenter != null) {
            // The presenter is told to close before the default back handling runs.
            presenter.close();
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ShadowPayPresenter presenter = getPresenter();
        if (presenter != null) {
            // The presenter is released together with the view, not when the fragment itself is
            // destroyed.
            presenter.onDestroy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // When the screen stops, the static mark replaces the animated one, which is hidden with
        // INVISIBLE so it still takes up its space.
        mShadowMarkRightView.setVisibility(View.VISIBLE);
        mShadowMarkView.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.tv_pay, R.id.tv_close, R.id.tv_shareit_pay})
    public void onViewClick(View view) {
        // A time-based guard applied on top of the binding's debouncing listener.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        ShadowPayPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_pay:       // 支付
                // A purchase starts only when the price list has items and one of them is
                // selected; the event records that item's month.
                if (priceAdapter.getData().size() > 0) {
                    ShadowPayPrice selected = priceAdapter.getSelectData();
                    if (selected != null) {
                        presenter.purchase(selected);
                        //埋点
                        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.SHADOW_BUY_POP_BUY_CLICK,
                                sourcePage, selected.month);
                    }
                }
                break;
            case R.id.tv_close:     // 关闭
                if (priceAdapter.getData().size() > 0) {
                    ShadowPayPrice selected = priceAdapter.getSelectData();
                    if (selected != null) {
                        //埋点
                        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.SHADOW_BUY_POP_CANCEL_CLICK,
                                sourcePage, selected.month);
                    }
                }
                // Close runs even when no price is selected; only the cancel event depends on the
                // selection.
                presenter.close();
                break;
            case R.id.tv_shareit_pay:
                if (priceAdapter.getData().size() > 0) {
                    ShadowPayPrice selected = priceAdapter.getSelectData();
                    // Also requires a config to have arrived, since the event logs its
                    // other_pay_type.
                    if (selected != null && otherPayConfig != null) {
                        presenter.otherPurchase(selected);
                        //埋点
                        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.SHADOW_BUY_POP_SHAREIT_PAY_CLICK,
                                sourcePage, otherPayConfig.other_pay_type, selected.month);
                    }
                }
                break;
        }
    }

    @Override
    public void showDataToUI(String dataType, List dataList) {
        super.showDataToUI(dataType, dataList);
        // Each data type from the presenter goes to exactly one branch; unmatched types only reach
        // super.
        if (PayDataType.COMMODITY_PRICE_LIST.equal(dataType)) {
            // The raw list is handed to the adapter; the pay click handler later reads the
            // selection from it.
            priceAdapter.setPriceData(dataList);
        } else if (PayDataType.SHOW_LOADING_DIALOG.equal(dataType)) {// 显示loading框
            DialogUtils.showDialog(loadingDialog);
        } else if (PayDataType.SHOW_UPLOAD_FAILED_DIALOG.equal(dataType)) {// 显示上传失败的弹窗
            // Retry (the ok button) uploads again and Cancel cancels; the dialog cannot be
            // cancelled (last argument false).
            CommonAlertDialog.showDialogWithTwo(this.getLifecycleActivity(),
                    getString(R.string.pay_order_upload_failed_tips),
                    getString(R.string.common_cancel),
                    getString(R.string.retry),
                    (dialog, which) -> retryUpload(dialog, which),
                    (dialog, which) -> cancelUpload(dialog, which),
                    null,
                    false
            );
        } else if (PayDataType.HIDE_LOADING_DIALOG.equal(dataType)) {// 隐藏loading框
            // Hides the same dialog that the loading data type showed.
            DialogUtils.closeDialog(loadingDialog);
        } else if (PayDataType.BLUED_PAY_CONFIG.equal(dataType)) {
            List<OtherPayConfig> otherPayConfigs = TypeUtils.cast(dataList);
            // Only the first config is used. An empty or null list keeps the previous config and
            // leaves the button's visibility as it was.
            if (otherPayConfigs != null && otherPayConfigs.size() != 0) {
                otherPayConfig = otherPayConfigs.get(0);
                // Only other_pay == 1 shows the button and logs its show event; any other value
                // hides it and removes its space with GONE.
                if (otherPayConfig.other_pay == 1) {
                    mSHAREitPayView.setVisibility(View.VISIBLE);
                    mSHAREitPayView.setText(otherPayConfig.other_pay_content + "");
                    //埋点
                    ProtoVocativeUtils.pushMessage(VocativeProtos.Event.SHADOW_BUY_POP_SHAREIT_PAY_SHOW,
                            sourcePage, otherPayConfig.other_pay_type);
                } else {
                    mSHAREitPayView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void retryUpload(DialogInterface dialog, int i) {
        // The dialog is dismissed before the re-upload, so a new failure can open a fresh prompt.
        dialog.dismiss();
        getPresenter().reUploadOrder();
    }

    private void cancelUpload(DialogInterface dialog, int i) {
        // Cancelling closes through the presenter without dismissing the dialog directly.
        getPresenter().close();
    }


    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // The status bar is set to non-translucent before the slide-in transition starts.
        StatusBarHelper.setTranslucentStatus(this.getLifecycleActivity(),false);
        ActivityChangeAnimationUtils.startActivityDownInUpOut(this.getLifecycleActivity());

        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments or a missing key leave fromCode at 0.
            fromCode = args.getInt("from_code", 0);

        }
        // 根据来源码设置埋点的来源页面
        switch (fromCode) {
            // For example, code 42 maps to SHADOW_PERSONAL. Any code not listed, including the
            // default 0, keeps UNKNOWN_SOURCE_PAGE.
            case 42:
                sourcePage = VocativeProtos.SourcePage.SHADOW_PERSONAL;
                break;
            case 37:
                sourcePage = VocativeProtos.SourcePage.SHADOW_VISIT_PAGE;
                break;
            case 50:
                sourcePage = VocativeProtos.SourcePage.SHADOW_MAP;
                break;
            case 10:
                sourcePage = VocativeProtos.SourcePage.SHADOW_HOME_MAP_FIND;
                break;
            case 69:
                sourcePage = VocativeProtos.SourcePage.SHADOW_MINE_PAGE;
                break;
        }
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        // Both observers are bound to this fragment as lifecycle owner, so the bus stops
        // delivering to them once it is destroyed.
        LiveEventBus.get("shadow_brivetor_prepay", Intent.class).observe(this, result -> startBrivetorForResult(result));
        LiveEventBus.get("other_pay_success", Integer.class).observe(this, result -> handleOtherPaySuccess(result));

        // Created once per view and reused by the show and hide data types.
        loadingDialog = DialogUtils.getLoadingDialog(this.getLifecycleActivity());

        priceAdapter = new ShadowPayPriceAdapter(getContext(), mPayView);
        // The price cards scroll sideways.
        mPriceView.setLayoutManager(new LinearLayoutManager(this.getLifecycleActivity(), RecyclerView.HORIZONTAL, false));
        mPriceView.setAdapter(priceAdapter);

        // Runs after the bindings are set, because it writes to the checkbox text view.
        setupAgreementText();

        //闭合的影子图标，运行一次apng
        ImageLoader.assets(getFragmentActive(), "apng/shadow_pay_apng.png")
                .apng()
                .loop(1)
                .setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationEnd() {
                    }
                })
                .into(mShadowMarkView);

        //埋点
        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.SHADOW_BUY_POP_SHOW, sourcePage);
    }

    @Override
    public int getContentViewId() {
        // The layout must contain every id the binding class looks up, or binding fails.
        return R.layout.fragment_shadow_pay;
    }
}
