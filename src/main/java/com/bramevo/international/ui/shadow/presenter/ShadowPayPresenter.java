/*
 * Drives a paid purchase screen: it loads a price list, starts payment through one of three paths
 * and reports each result back to the server. On the channel build it fetches server prices and
 * hands a Brivetor SDK checkout Intent to an event-bus observer; otherwise it connects Google Play
 * Billing, merges subscription SKU details into server prices, and handles billing results in
 * onPurchasesUpdated. A third path opens a server-issued payment link in a web view. Order ids,
 * the loaded SKU ids and a pending upload key are shared as fields across these callbacks.
 * startGoogleBilling must run before purchaseWithGoogle, because it creates the purchase listener
 * and, through loadGooglePriceList, fills skuIds and each price's skuDetails.
 */
package com.bramevo.international.ui.shadow.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.UiUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.das.client.vip.VipProtos;
import com.bramevo.international.R;
import com.bramevo.international.constant.PayDataType;
import com.bramevo.international.log.protoTrack.ProtoVipUtils;
import com.bramevo.international.ui.beans.manager.GooglePayManager;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.pay.model.OtherPayConfig;
import com.bramevo.international.ui.pay.model.PaySkuOrder;
import com.bramevo.international.ui.pay.model.PaySkuResult;
import com.bramevo.international.ui.pay.model.BrivetorOption;
import com.bramevo.international.ui.pay.util.PayHttpUtils;
import com.bramevo.international.ui.pay.util.PayPreferencesUtils;
import com.bramevo.international.ui.shadow.model.ShadowPayPrice;
import com.bramevo.international.ui.shadow.model.ShadowPayPriceList;
import com.bramevo.international.ui.shadow.util.ShadowHttpUtils;
import com.bramevo.international.ui.vip.util.VipHttpUtils;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.brivetor.android.sdk.BrivetorActivity;
import com.brivetor.android.sdk.BrivetorConfig;
import com.brivetor.android.sdk.model.PayRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方案：
 * 渠道：1、谷歌支付
 * 2、payssion支付
 * 3、support商品支付链接
 */
public class ShadowPayPresenter extends MvpPresenter {
	/**
	 * Entry-point code read in onCreate; it picks fromSource and fromPromotion there and, in
	 * showPaySucceed, where the user is sent after paying.
	 */
	public int fromCode;
	/**
	 * Sent with every order, report and verify request; it stays empty for code 60 and for any
	 * unlisted code.
	 */
	public String fromSource = "";
	public String hashedUserId;
	public boolean fromPromotion;
	/**
	 * Server order number from the latest order request; onPurchasesUpdated reports against it and
	 * consumePurchaseServer sends it, recovering it from preferences when empty.
	 */
	public String currentOrderId = "";
	/**
	 * Holds the SKU id, not an order number, of a success upload that failed; reUploadOrder
	 * resends it under that key.
	 */
	public String pendingOrderId = "";
	/**
	 * Google order id of the latest matched purchase, used only in the status report.
	 */
	public String lastOrderId = "";
	/**
	 * Rebuilt by loadGooglePriceList; containsSku checks purchases against it, so a SKU absent
	 * from the loaded list is ignored in onPurchasesUpdated.
	 */
	public final List<String> skuIds = new ArrayList<>();
	/**
	 * Null until startGoogleBilling creates it; purchaseWithGoogle registers this same instance
	 * again before each order.
	 */
	public PurchasesUpdatedListener purchasesUpdatedListener; // 当按下 购买 对应了支付方式后 有对应响应的监听
	/**
	 * Replaced only by a non-null config in applyPayConfig; while it is null, otherPurchase
	 * returns without a request.
	 */
	public OtherPayConfig otherPayConfig;// 其他支付

	@Override
	public void onCreate(FragmentActivity context, Bundle bundle, Bundle savedInstanceState) {
		super.onCreate(context, bundle, savedInstanceState);
		hashedUserId = String.valueOf(EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
		// Without a bundle, fromCode stays 0, fromSource stays empty and fromPromotion false, so
		// showPaySucceed takes its default branch.
		if (bundle != null) {
			fromCode = bundle.getInt("from_code", 0);
			// Example: code 37 sets fromSource to "visit_shadow" and fromPromotion to true, code
			// 60 sets only fromPromotion, and an unlisted code such as 20 keeps all defaults.
			switch (fromCode) {
				case 10:
					fromSource = "home_shadow";
					break;
				case 37:
					fromSource = "visit_shadow";
					fromPromotion = true;
					break;
				case 50:
					fromSource = "map_find_shadow";
					break;
				case 60:
					fromPromotion = true;
					break;
				case 69:
					fromSource = "mine_shadow";
					fromPromotion = true;
					break;
				case 72:
					fromSource = "boost_msg";
					fromPromotion = true;
					break;
				case 75:
					fromSource = "me_shadow";
					break;
			}
		}
	}

	@Override
	public void onFetchData(IFetchDataListener fetchDataListener) {
		// The same isInChannel check decides the path in purchase, so the prices loaded here
		// always match the purchase path used later.
		if (AppUtils.isInChannel()) {
			loadBrivetorPriceList();
		} else {
			startGoogleBilling();// 开启 google billing
		}
		// Requested on both paths; fromPromotion must already be set by onCreate, and a null
		// config leaves the earlier otherPayConfig in place.
		BluedConfigHelper.getInstance().requestBluedPayConfig(bluedPayConfig -> {
			applyPayConfig(bluedPayConfig);
		}, fromPromotion);
	}

	private void applyPayConfig(OtherPayConfig bluedPayConfig) {
		if (bluedPayConfig != null) {
			otherPayConfig = bluedPayConfig;
			setDataToUI(PayDataType.BLUED_PAY_CONFIG.getType(), bluedPayConfig);
		}
	}

	/**
	 * Creates a server order and decrypts the reply into a PayRequest. The Intent is not started
	 * here; it is posted on "shadow_brivetor_prepay" for whoever observes that key to launch. If
	 * the host activity is gone, nothing is posted.
	 */
	public final void purchaseWithBrivetor(final ShadowPayPrice payPrice) {
		// The loading dialog opens on start and closes on finish, whatever the reply holds.
		PayHttpUtils.brivetorOrderServer(new BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
			@Override
			public void onUIStart() {
				super.onUIStart();
				setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
			}

			@Override
			public void onUIFinish() {
				setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
			}

			@Override
			public void onUIUpdate(BluedEntityA<PaySkuOrder> entityA) {
				// Only the first element's encrypted field is read; decrypt or parse errors are
				// printed and swallowed, so the user sees only the dialog closing.
				if (entityA != null && entityA.hasData()) {
					try {
						final String result = entityA.data.get(0).encrypted;
						final Activity activity = getHostActivity();
						if (activity == null) {
							return;
						} else {
							PaySkuOrder paySkuOrder = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(result), PaySkuOrder.class);
							// Theme colour and language are set on the SDK's global config before
							// the Intent is built.
							BrivetorConfig.setThemeColor(ContextCompat.getColor(activity, R.color.common_blue));
							BrivetorConfig.setLanguage("en");
							Intent intent = new Intent(activity, BrivetorActivity.class);
							// Amount and currency come from the chosen price, while key,
							// description and order number come from the decrypted reply; that
							// order number is the kind of id brivetorVerifyServer takes.
							PayRequest payRequest = new PayRequest()
									.setLiveMode(true)
									.setAPIKey(paySkuOrder.api_key)
									.setDescription(paySkuOrder.description)
									.setOrderId(paySkuOrder.out_trade_no)
									.setCurrency(payPrice.currency)
									.setAmount(payPrice.money)
									.setPMId("doku_id");
							intent.putExtra("request", payRequest);
							LiveEventBus.get("shadow_brivetor_prepay").post(intent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, StringUtils.parseDouble2String(payPrice.money), "", "doku_id", payPrice.currency,
				payPrice.id, 1, fromSource, null);
	}

	/**
	 * Brivetor prices carry no skuDetails, which purchaseWithGoogle reads, so this routing has to
	 * match the one in onFetchData.
	 */
	public void purchase(final ShadowPayPrice payPrice) {
		if (AppUtils.isInChannel()) {
			purchaseWithBrivetor(payPrice);
		} else {
			purchaseWithGoogle(payPrice);
		}
	}


	/**
	 * Forwards the first element's list unchanged; unlike loadGooglePriceList, it fills no skuIds
	 * and merges no store details.
	 */
	public final void loadBrivetorPriceList() {
		ShadowHttpUtils.getBrivetorPriceList(new BluedUIHttpResponse<BluedEntityA<ShadowPayPriceList>>(getRequestHost()) {
			@Override
			public void onUIFinish() {
				super.onUIFinish();
				setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
			}

			@Override
			public void onUIUpdate(BluedEntityA<ShadowPayPriceList> entityA) {
				if (entityA != null && entityA.data != null && entityA.data.size() != 0) {
					if (entityA.data.get(0).list != null) {
						setDataToUI(PayDataType.COMMODITY_PRICE_LIST.getType(), entityA.data.get(0).list);
					}
				}
			}
		});
	}


	/**
	 * Registers the listener before ordering so the billing result reaches onPurchasesUpdated;
	 * payPrice.skuDetails is read while building the request arguments below, so the price must
	 * come from the merged Google list.
	 */
	public final void purchaseWithGoogle(final ShadowPayPrice payPrice) {
		GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener);
		PayHttpUtils.purchaseSkuOrderServer(new BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
			@Override
			public void onUIStart() {
				setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
			}

			// Left empty so the loading dialog stays open through the Google flow; a show helper,
			// showPaySucceed or onUIFailure closes it.
			@Override
			public void onUIFinish() {
			}

			@Override
			public boolean onUIFailure(int errorCode, String errorMessage) {
				// Closes the dialog and records the order-creation failure as -300 before default
				// handling.
				setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
				BluedStatistics.getEvent().eventFailed("GooglePay", 0, -300, "shadow");
				return super.onUIFailure(errorCode, errorMessage);
			}

			@Override
			public void onUIUpdate(BluedEntityA<PaySkuOrder> entityA) {
				if (entityA != null && entityA.hasData()) {
					try {
						final String result = entityA.data.get(0).encrypted;
						PaySkuOrder paySkuOrder = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(result), PaySkuOrder.class);
						// Stored before the flow starts so onPurchasesUpdated, the preference
						// mapping and the consume report all use this order number.
						currentOrderId = paySkuOrder.out_trade_no;
						String emailaddr = hashedUserId;
						String accountid = currentOrderId;
						// The account id carries the hashed user id and the profile id carries the
						// server order number, tying the Google purchase to both.
						BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
								.setSkuDetails(payPrice.skuDetails)
								.setObfuscatedAccountId(emailaddr) // 设置用户id
								.setObfuscatedProfileId(accountid) // 设置orderId
								.build();

						final Activity activity = getHostActivity();
						// With no host activity the server order still exists, but no billing flow
						// opens.
						if (activity != null) {
							GooglePayManager.get().launchBillingFlow(activity, billingFlowParams);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, "google", payPrice.skuDetails.getPrice() + "", "", payPrice.id, payPrice.currency
				, payPrice.skuDetails.getPriceAmountMicros(), 0, fromSource, null);
	}

	/**
	 * Maps the billing response to a toast plus status report; every non-OK branch with a result
	 * records -301 with the response code.
	 */
	private void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
		PayUtils.apmGooglePay(billingResult);
		if (billingResult != null && billingResult.getResponseCode() == BillingResponseCode.OK) {
			// 支付成功
			if (purchases == null || purchases.size() == 0) {
				// An OK result with no purchases is still reported as success, with no Google
				// order id.
				ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, currentOrderId, null, VipProtos.PayResult.PAY_SUCCESS, VipProtos.OrderType.SHADOW_ORDER);
				return;
			}
			// Only the first purchase is examined, and only its SKUs that containsSku accepts are
			// handled.
			Purchase purchase = purchases.get(0);
			final List<String> skusList = purchase.getSkus();
			for (final String sku : skusList) {
				if (containsSku(sku)) {
					final String orderId = purchase.getOrderId();
					// Maps the Google order id to the server order so consumePurchaseServer can
					// recover currentOrderId later.
					PayPreferencesUtils.setPaySkuOrderId(orderId, currentOrderId);
					// 只要是支付成功的，都上报服务器
					uploadPaySuccess(purchase, sku);
					// google支付在上报服务器后调用确认接口
					acknowledgePurchase2(purchase);
					lastOrderId = purchase.getOrderId();
					// ProtoVip 上报购买状态
					ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, currentOrderId, lastOrderId, VipProtos.PayResult.PAY_SUCCESS, VipProtos.OrderType.SHADOW_ORDER);
				}
			}
		} else if (billingResult != null && billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
			// 用户取消
			showCancelled();
			// ProtoVip 上报购买状态
			ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, currentOrderId, null, VipProtos.PayResult.PAY_CANCEL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SHADOW_ORDER);
			BluedStatistics.getEvent().eventFailed("GooglePay", -301, billingResult.getResponseCode(), "shadow");
		} else if (billingResult != null && billingResult.getResponseCode() == BillingResponseCode.BILLING_UNAVAILABLE) {
			// 支付版本过低
			showVersionOutdated();
			// ProtoVip 上报购买状态
			ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, currentOrderId, null, VipProtos.PayResult.PAY_FAIL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SHADOW_ORDER);
			BluedStatistics.getEvent().eventFailed("GooglePay", -301, billingResult.getResponseCode(), "shadow");
		} else if (billingResult != null && billingResult.getResponseCode() == BillingResponseCode.SERVICE_UNAVAILABLE) {
			// 无法连接到google
			showGoogleConnectFailed();
			// ProtoVip 上报购买状态
			ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, currentOrderId, null, VipProtos.PayResult.PAY_FAIL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SHADOW_ORDER);
			BluedStatistics.getEvent().eventFailed("GooglePay", -301, billingResult.getResponseCode(), "shadow");
		} else if (billingResult != null && billingResult.getResponseCode() == BillingResponseCode.ERROR) { // 弹出 Google Play 权限提示
			Activity activity = getHostActivity();
			// If the host is unavailable this branch returns before the dialog and before any
			// report or failure event.
			if (!UiUtils.isActivityAviable(activity)) {
				return;
			}
			PayUtils.showGPPermissionDialog(activity, null, null);
			// ProtoVip 上报购买状态
			ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, currentOrderId, null, VipProtos.PayResult.PAY_FAIL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SHADOW_ORDER);
			BluedStatistics.getEvent().eventFailed("GooglePay", -301, billingResult.getResponseCode(), "shadow");
		} else {
			// 请重新尝试
			showBuyFailed();
			// ProtoVip 上报购买状态
			if (billingResult != null) {
				ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, currentOrderId, null, VipProtos.PayResult.PAY_FAIL, billingResult.getResponseCode() + "", billingResult.getDebugMessage() + "", VipProtos.OrderType.SHADOW_ORDER);

				BluedStatistics.getEvent().eventFailed("GooglePay", -301, billingResult.getResponseCode(), "shadow");
				// After the failure toast, an already-owned item with returned purchases is
				// acknowledged, which leads through consumePurchaseServer to showPaySucceed.
				if (billingResult.getResponseCode() == BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null && purchases.size() > 0) {
					acknowledgePurchase2(purchases.get(0));
				}
			} else {
				// A null result is reported with code -1 and message "unknown".
				ProtoVipUtils.pushClick(VipProtos.Event.PAY_THIRD_STATUS, currentOrderId, null, VipProtos.PayResult.PAY_FAIL, "-1", "unknown", VipProtos.OrderType.SHADOW_ORDER);
				BluedStatistics.getEvent().eventFailed("GooglePay", -301, -1, "shadow");
			}
		}
	}

	// 确认未完成的订单
	public void acknowledgePurchase2(final@Nullable Purchase purchase) {
		if (purchase == null) {
			return;
		}
		// Only purchased, not yet acknowledged purchases go on; pending or acknowledged ones are
		// skipped.
		if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
			AcknowledgePurchaseParams acknowledgePurchaseParams =
					AcknowledgePurchaseParams.newBuilder()
							.setPurchaseToken(purchase.getPurchaseToken())
							.build();
			// 调用GooglePayManager acknowledgePurchase接口,应用确认订单
			GooglePayManager.get().acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
				@Override
				public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
					if (billingResult == null) {
						return;
					}
					// Any code other than OK ends here silently, so the server consume and the
					// success screen depend on the acknowledgement succeeding.
					if (billingResult.getResponseCode() == BillingResponseCode.OK) {
						LogUtils.i("acknowledgePurchase Result:" + billingResult.getResponseCode());
						consumePurchaseServer(purchase);
					}
				}
			});
		}
	}

	public final void consumePurchaseServer(Purchase purchase) {
		if (purchase == null) {
			return;
		}
		// Empty when the purchase came from the startup query rather than a new flow; the value is
		// then read from the mapping saved in onPurchasesUpdated.
		if (StringUtils.isEmpty(currentOrderId)) {
			currentOrderId = PayPreferencesUtils.getPaySkuOrderId(purchase.getOrderId());
		}
		// Any update callback shows the success screen, whatever the returned result holds.
		PayHttpUtils.paySkuConsumeServer(new BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
			@Override
			public void onUIUpdate(BluedEntityA<PaySkuResult> result) {
				// 上报服务器
				showPaySucceed();
			}
		}, purchase.getOriginalJson(), purchase.getSignature(), currentOrderId, fromSource);
	}

	public boolean containsSku(String id) {
		// An empty id or an empty skuIds list, as before prices load, gives false.
		if (StringUtils.isEmpty(id) || skuIds == null || skuIds.size() == 0) {
			return false;
		}
		return skuIds.contains(id);
	}

	/*********************** 上报服务器 ***********************/
	public final void uploadPaySuccess(final Purchase purchase, final String sku) {
		if (purchase == null) {
			return;
		}
		// On failure the SKU is cached, kept in pendingOrderId and a retry dialog shown; on
		// success the repeat flag for that SKU is cleared.
		PayHttpUtils.paySkuSuccessServer(new BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
			@Override
			public void onUIStart() {

			}

			@Override
			public boolean onUIFailure(int errorCode, String errorMessage) {
				// 对上传失败的订单做出去重和缓存
				PayUtils.addPaySkuIds(sku);
				pendingOrderId = sku;
				setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.getType());
				// 上传失败
				BluedStatistics.getEvent().eventFailed("GooglePay", 0, -400, "shadow");
				return super.onUIFailure(errorCode, errorMessage);
			}

			@Override
			public void onUIUpdate(BluedEntityA<PaySkuResult> entityA) {
				// 上传成功直接去除缓存标记
				PayPreferencesUtils.setPaySkuOrderInformationRepeat(sku, "");
			}
		}, purchase.getOriginalJson(), purchase.getSignature(), currentOrderId, false, sku, fromSource,
				purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED);
	}

	/**
	 * Only acts on the Google path with a non-empty pendingOrderId; it always returns false, and
	 * the outcome arrives through the callbacks.
	 */
	public boolean reUploadOrder() {
		if (!AppUtils.isInChannel()) {
			if (!StringUtils.isEmpty(pendingOrderId)) {
				PayHttpUtils.paySkuSuccessServerRepeat(new BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
					@Override
					public void onUIStart() {
						setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
					}

					@Override
					public boolean onUIFailure(int errorCode, String errorMessage, String batchToken) {
						setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
						setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.getType());
						return super.onUIFailure(errorCode, errorMessage, batchToken);
					}

					/**
					 * 再次上传成功，去除缓存标记
					 */
					@Override
					public void onUIUpdate(BluedEntityA<PaySkuResult> result) {
						// Clears the repeat flag under the same SKU key that uploadPaySuccess
						// cached it with.
						PayPreferencesUtils.setPaySkuOrderInformationRepeat(pendingOrderId, "");
						showPaySucceed();
					}
				}, pendingOrderId);
			}
		}
		return false;
	}


	public void onDestroy() {
		// Ends the shared billing manager's connection on either payment path.
		GooglePayManager.get().endConnection();
	}

	public void showPaySucceed() {
		setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
		ToastManager.showToast(R.string.boost_pay_buy_success);
		// Codes 10 and 50 open the home "find" tab and post the nearby event after 200 ms; code 60
		// posts two events without navigating; every other code, 0 included, opens "others" and
		// posts the profile event.
		switch (fromCode) {
			case 10:
				HomeArgumentHelper.openHomeActivityWithTab(getHostActivity(),
						"find", null);
				LiveEventBus.get("shadow_buy_success_nearby").postDelay(true, 200);
				break;
			case 50:
				HomeArgumentHelper.openHomeActivityWithTab(getHostActivity(),
						"find", null);
				LiveEventBus.get("shadow_buy_success_nearby").postDelay(true, 200);
				break;
			case 60:
				LiveEventBus.get("shadow_buy_success_from_FunctionContainersFragment").postDelay(true, 200);
				LiveEventBus.get("close_web_view_fragment").post(true);
				break;
			default:
				HomeArgumentHelper.openHomeActivityWithTab(getHostActivity(),
						"others", null);
				LiveEventBus.get("shadow_buy_success_profile").postDelay(true, 200);
				break;
		}
		// Runs on every branch, so the purchase screen always finishes after success.
		close();
	}

	public void close() {
		try {
			Activity activity = getHostActivity();
			if (activity != null) {
				// Finishes first, then applies the up-in/down-out transition to the same activity;
				// any exception is printed.
				activity.finish();
				ActivityChangeAnimationUtils.startActivityUpInDownOut(activity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	// --------------------------start Google 等付款方式 的实现 -------------------------
	public final void startGoogleBilling() {
		// Shown before the host check; loadGooglePriceList's finish callback is what hides it on
		// the success path.
		setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
		Activity activity = getHostActivity();
		if (activity == null) {
			return;
		}
		// 当按下 购买 对应了支付方式后 有对应响应的监听
		purchasesUpdatedListener = (billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases);
		// 设置购买监听
		GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener);
		// 开启google billing client
		GooglePayManager.get().startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult != null && billingResult.getResponseCode() == BillingResponseCode.OK) {
					// Example: an unacknowledged subscription left from earlier is acknowledged
					// here, consumed on the server, and showPaySucceed then toasts and closes the
					// screen on open.
					loadGooglePriceList();
					GooglePayManager.get().queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
						@Override
						public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseList) {
							if (billingResult.getResponseCode() == BillingResponseCode.OK) {
								for (Purchase purchase : purchaseList) {
									if (!purchase.isAcknowledged()) {
										acknowledgePurchase2(purchase);
									}
								}
							}
						}
					});
				} else {
					// A null result is logged as code 0; either way the failure is recorded under
					// -100 and no price list is loaded.
					long code = billingResult != null ? billingResult.getResponseCode() : 0;
					BluedStatistics.getEvent().eventFailed("GooglePay", code, -100, "shadow");
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
				LogUtils.d("google 连接断开");
			}
		});

	}

	public final void loadGooglePriceList() {
		ShadowHttpUtils.getGooglePriceList(new BluedUIHttpResponse<BluedEntityA<ShadowPayPriceList>>(getRequestHost()) {
			@Override
			public boolean onUIFailure(int errorCode, String errorMessage) {
				BluedStatistics.getEvent().eventFailed("GooglePay", 0, -200, "shadow");
				return super.onUIFailure(errorCode, errorMessage);
			}

			@Override
			public void onUIFinish() {
				super.onUIFinish();
				setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
			}

			@Override
			public void onUIUpdate(BluedEntityA<ShadowPayPriceList> entityA) {
				if (entityA != null && entityA.data != null && entityA.data.size() != 0) {
					if (entityA.data.get(0).list != null) {
						final List<ShadowPayPrice> priceList = entityA.data.get(0).list;
						skuIds.clear();
						for (int i = 0; i < priceList.size(); i++) {
							ShadowPayPrice payPrice = priceList.get(i);
							if (payPrice == null) {
								// A null entry stops the loop, so later prices are not added to
								// skuIds or checked for cached uploads.
								break;
							}
							skuIds.add(payPrice.id);
							// A non-empty repeat flag means an earlier success upload for this id
							// failed, so it is sent again.
							if (!StringUtils.isEmpty(PayPreferencesUtils.getPaySkuOrderInformationRepeat(priceList.get(i).id))) {
								// 再次上传订单
								PayUtils.uploadCachedSuccessOrder2ServerRepeat(priceList.get(i).id);
							}
						}
						SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
						// The query asks for subscription details of every id now in skuIds.
						params.setSkusList(skuIds).setType(BillingClient.SkuType.SUBS);
						// 查询商品信息
						GooglePayManager.get().querySkuDetailsAsync(params.build(),
								new SkuDetailsResponseListener() {
									@Override
									public void onSkuDetailsResponse(BillingResult billingResult,
									                                 List<SkuDetails> skuDetailsList) {
										try {
											// With no details, the user gets a toast, -201 is
											// recorded and no list reaches the UI; the finally
											// block still runs.
											if (skuDetailsList == null || skuDetailsList.size() <= 0) {
												ToastManager.showToast(R.string.operate_failed);
												BluedStatistics.getEvent().eventFailed("GooglePay", 0, -201, "shadow");
												return;
											}

											// Only prices with matching store details are kept, so
											// every price sent to the UI has non-null skuDetails.
											List<ShadowPayPrice> replacePriceList = new ArrayList<>();
											for (ShadowPayPrice price : priceList) {
												for (SkuDetails details : skuDetailsList) {
													if (price.id.equals(details.getSku())) {
														price.skuDetails = details;
														// Example: intro 990000 micros over 1 cycle gives
														// money 0.99, while a normal price of 4990000 micros
														// gives base 4.99.
														if (details.getIntroductoryPriceAmountMicros() > 0
																&& details.getIntroductoryPriceCycles() > 0) {
															// 有首期优惠价时使用优惠价
															price.money = details.getIntroductoryPriceAmountMicros() / 1000000d;
														} else {
															price.money = details.getPriceAmountMicros() / 1000000d;
														}

														price.base = details.getPriceAmountMicros() / 1000000d;

														price.currency = details.getPriceCurrencyCode();
														replacePriceList.add(price);
													}
												}
											}
											setDataToUI(PayDataType.COMMODITY_PRICE_LIST.getType(), replacePriceList);

										} catch (Exception e) {
											e.printStackTrace();
										} finally {
											PayUtils.apmGooglePrice(billingResult);
										}
									}
								});
					}
				}
			}
		});
	}

	/**
	 * Each of these four helpers pairs a toast with hiding the loading dialog, which is what
	 * closes the dialog left open by purchaseWithGoogle.
	 */
	public final void showCancelled() {
		ToastManager.showToast(R.string.common_cancel);
		setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
	}

	public final void showVersionOutdated() {
		ToastManager.showToast(R.string.vip_pay_fail_version_outdated);
		setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
	}

	public final void showGoogleConnectFailed() {
		ToastManager.showToast(R.string.vip_pay_fail_unable_to_connect_to_google);
		setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
	}

	public final void showBuyFailed() {
		ToastManager.showToast(R.string.boost_pay_buy_failed);
		setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
	}

	// --------------------------end GooglePay -------------------------


	public void brivetorVerifyServer(String orderID) {
		// Checks an order with the server: status 1 shows success and any other status the failure
		// toast.
		VipHttpUtils.brivetorVipPaid(new BluedUIHttpResponse<BluedEntityA<BrivetorOption>>(null) {
			// Set by onUIFailure and read in onUIFinish so a failed request shows the failure
			// toast once; it is then reset.
			public boolean failed = false;

			@Override
			public void onUIStart() {
				super.onUIStart();
				setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
			}

			@Override
			public void onUIFinish() {
				if (failed) {
					showBuyFailed();
				}
				setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
				super.onUIFinish();
				failed = false;
			}

			@Override
			public void onUIUpdate(BluedEntityA<BrivetorOption> entityA) {
				BrivetorOption brivetorOption = entityA.getSingleData();
				// Without single data, or if decryption yields null, nothing is shown beyond the
				// dialog closing.
				if (brivetorOption == null) {
					return;
				}
				try {
					BrivetorOption option = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(brivetorOption.encrypted), BrivetorOption.class);
					if (option == null) {
						return;
					}
					if (option.status == 1) {
						// 付款成功
						showPaySucceed();
					} else {
						showBuyFailed();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public boolean onUIFailure(int errorCode, String errorMessage) {
				failed = true;
				return super.onUIFailure(errorCode, errorMessage);
			}

		}, orderID, fromSource);
	}

	public void otherPurchase(ShadowPayPrice payPrice) {
		// Needs a config from applyPayConfig; without one, or without a price, no order request is
		// made.
		if (payPrice == null || otherPayConfig == null) {
			return;
		}
		PayHttpUtils.paySHAREItServer(new BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
			@Override
			public void onUIStart() {
				setDataToUI(PayDataType.SHOW_LOADING_DIALOG.getType());
			}

			@Override
			public void onUIFinish() {
				super.onUIFinish();
				setDataToUI(PayDataType.HIDE_LOADING_DIALOG.getType());
			}

			@Override
			public void onUIUpdate(BluedEntityA<PaySkuOrder> entityA) {
				if (entityA != null && entityA.hasData()) {
					try {
						final String result = entityA.data.get(0).encrypted;
						PaySkuOrder paySkuOrder = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(result), PaySkuOrder.class);
						final Activity activity = getHostActivity();
						// Opens the request_url from the decrypted reply in a web view; a null
						// reply or missing host does nothing.
						if (paySkuOrder != null && activity != null) {
							// 打开支付链接页面
							WebViewShowInfoFragment.show(activity, paySkuOrder.request_url, true);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, payPrice.id, fromSource, payPrice.currency, payPrice.money,
				otherPayConfig.other_pay_type, getRequestHost());
	}

	/**
	 * Left empty because the price list is loaded in one request, with nothing to page.
	 */
	@Override
	public void onFetchMoreData(IFetchDataListener fetchDataListener) {
	}
}
