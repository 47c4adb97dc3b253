/*
 * Shows which sign-in accounts are linked to the logged-in user (mobile, email, a fast-login ID,
 * Facebook, Twitter, Google and Instagram) and sends a tap on each row to either a link screen or
 * an already-linked screen. The layout is inflated once and kept in rootView. onResume refreshes
 * every label except Instagram's from LoginRegisterTools. The Instagram label is read from
 * UserInfo at creation and again when a result comes back with request code 1000. The Facebook,
 * Twitter and Google screens are started for a result, and onActivityResult handles what they
 * return by request code.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.model.BindingThird;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.login_register.bindingaccount.LinkBluedIDSuccessFragment;
import com.bramevo.international.ui.login_register.bindingaccount.LinkEmailFragment;
import com.bramevo.international.ui.mine.manager.SNSAccountManager;
import com.bramevo.international.ui.sign.fragment.binding.LinkMobileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.DialogUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * The fragment is its own click listener, so one switch in onClick handles the title-bar back
 * button and all seven account rows.
 */
public class MyAccountFragment extends BaseFragment implements View.OnClickListener {
	public Context context;
	/**
	 * Kept across view recreation so inflation and listener wiring happen only once per fragment
	 * instance.
	 */
	public View rootView;

	public TextView emailText,mobileText,facebookText,googleText,twitterText,insText,bluedIdText;
	public LinearLayout emailLayout,mobileLayout,facebookLayout,googleLayout,twitterLayout,insLayout,bluedIdLayout;
	public Dialog loadingDialog;
	
	/**
	 * Hosts this fragment inside TerminalActivity with no arguments.
	 */
	public static void show(Context context) {
		TerminalActivity.showFragment(context, MyAccountFragment.class, null);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		context = getActivity();
		// On the first call the view is built; on later calls the cached view is reused instead of
		// inflated again.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_my_account, null);
			// The status bar is tinted to the skin background only on first inflation.
			StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_common), 0);
			initTitle();
			initView();
			// initData fills only the Instagram label; the other labels are set in onResume, which
			// runs after onCreateView.
			initData();
		} else {
			// A View that still has a parent cannot be added to another container (addView throws
			// IllegalStateException), so the cached view is detached from its old parent first.
			if (rootView.getParent() != null) {
				((ViewGroup) rootView.getParent()).removeView(rootView);
			}
		}
		
		return rootView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Refreshing here means returning from any link screen, including those started without a
		// result, shows the current binding state.
		updateBindingInfo();
	}

	private void initTitle() {
		CommonTopTitleBar titleBar = rootView.findViewById(R.id.top_title);
		titleBar.setLeftClickListener(this);
	}

	private void initView() {
		loadingDialog = DialogUtils.getLoadingDialog(context);
		emailText = rootView.findViewById(R.id.account_tv_email);
		emailLayout = rootView.findViewById(R.id.account_ll_email);
		emailLayout.setOnClickListener(this);
		mobileText = rootView.findViewById(R.id.account_tv_mobile);
		mobileLayout = rootView.findViewById(R.id.account_ll_mobile);
		mobileLayout.setOnClickListener(this);
		facebookText = rootView.findViewById(R.id.account_tv_facebook);
		facebookLayout = rootView.findViewById(R.id.account_ll_facebook);
		facebookLayout.setOnClickListener(this);
		googleText = rootView.findViewById(R.id.account_tv_google);
		googleLayout = rootView.findViewById(R.id.account_ll_google);
		googleLayout.setOnClickListener(this);
		twitterText = rootView.findViewById(R.id.account_tv_twitter);
		twitterLayout = rootView.findViewById(R.id.account_ll_twitter);
		twitterLayout.setOnClickListener(this);
		insText = rootView.findViewById(R.id.account_tv_ins);
		insLayout = rootView.findViewById(R.id.account_ll_ins);
		insLayout.setOnClickListener(this);
		bluedIdText = rootView.findViewById(R.id.account_tv_blued_id);
		bluedIdLayout = rootView.findViewById(R.id.account_ll_blued_id);
		bluedIdLayout.setOnClickListener(this);

		// In builds where AppUtils.isInAppQy is true, the Twitter and Facebook rows are hidden,
		// though updateBindingInfo still sets their labels.
		if (AppUtils.isInAppQy()) {
			twitterLayout.setVisibility(View.GONE);
			facebookLayout.setVisibility(View.GONE);
		}
	}

	private void initData() {
		updateInsInfo();
	}
	
	
	/**
	 * For mobile, email and the fast-login ID, a non-empty stored string is shown as-is and an
	 * empty one becomes a placeholder. For each third-party provider there are three cases: no
	 * binding shows unbinded, a binding with an empty name shows lr_linked, otherwise the name is
	 * shown. For example, a Google binding whose name is "" displays lr_linked.
	 */
	public final void updateBindingInfo(){
		// mobile
		String mobile = LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_MOBILE);
		if (!StringUtils.isEmpty(mobile)) {
			mobileText.setText(mobile);
		} else {
			mobileText.setText(context.getResources().getString(R.string.unbinded));
		}
		
		// email
		String email = LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_EMAIL);
		if (!TextUtils.isEmpty(email)) {
			emailText.setText(email);
		} else {
			emailText.setText(context.getResources().getString(R.string.unbinded));
		}
		
		
		// blued id
		String bluedId = LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_FAST);
		if (!TextUtils.isEmpty(bluedId)) {
			bluedIdText.setText(bluedId);
		} else {
			// The fast-login ID row uses its own placeholder string, acc_bind_null, instead of
			// unbinded.
			bluedIdText.setText(context.getResources().getString(R.string.acc_bind_null));
		}
		
		// facebook
		BindingThird bindfb = LoginRegisterTools.getBindingThree("facebook");
		if (bindfb != null) {
			if (!TextUtils.isEmpty(bindfb.name)) {
				facebookText.setText(bindfb.name);
			} else {
				facebookText.setText(context.getResources().getString(R.string.lr_linked));
			}
		} else {
			facebookText.setText(context.getResources().getString(R.string.unbinded));
		}
		
		// twitter
		BindingThird bindtw = LoginRegisterTools.getBindingThree("twitter");
		if (bindtw != null) {
			if (!TextUtils.isEmpty(bindtw.name)) {
				twitterText.setText(bindtw.name);
			} else {
				twitterText.setText(context.getResources().getString(R.string.lr_linked));
			}
		} else {
			twitterText.setText(context.getResources().getString(R.string.unbinded));
		}
		
		// google
		BindingThird bindgg = LoginRegisterTools.getBindingThree("google");
		if (bindgg != null) {
			if (!TextUtils.isEmpty(bindgg.name)) {
				googleText.setText(bindgg.name);
			} else {
				googleText.setText(context.getResources().getString(R.string.lr_linked));
			}
		} else {
			googleText.setText(context.getResources().getString(R.string.unbinded));
		}
		
		
	}


	/**
	 * Shows the stored Instagram username only when the login user's insBind flag is true.
	 */
	public final void updateInsInfo() {
		boolean insBind = UserInfo.getInstance().getLoginUserInfo().getInsBind();
		if (insBind) {
			String insUserName = UserInfo.getInstance().getLoginUserInfo().getInsUserName();
			insText.setText(insUserName);
		} else {
			insText.setText(context.getResources().getString(R.string.instagram_not_synced_hint));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is acted on; any other result goes straight to super.
		if (resultCode == android.app.Activity.RESULT_OK) {
			// Request code 1000 is the one the Instagram row uses, so the Instagram label is
			// rebuilt with the same logic as updateInsInfo.
			if (requestCode == 1000) {
				// ins 绑定
				boolean insBind = UserInfo.getInstance().getLoginUserInfo().getInsBind();
				if (insBind) {
					String insUserName = UserInfo.getInstance().getLoginUserInfo().getInsUserName();
					insText.setText(insUserName);
				} else {
					insText.setText(context.getResources().getString(R.string.instagram_not_synced_hint));
				}
			}else if(requestCode == 1001){
				return;
			}
			// Any other OK result (1000, 1002 for Twitter, 1003 for Facebook) fetches the SNS
			// account list. On success it opens SNSDialogFragment with that list, and the
			// onCheckSet callback does nothing.
			SNSAccountManager.get().getSNSAccount(getFragmentActive(), new SNSAccountManager.OnSNSAccountFinishListener() {
				@Override
				public void getSNSAccountSuccess() {
					SNSDialogFragment.show(MyAccountFragment.this.getActivity(), SNSAccountManager.get().getSnsAccountModleList());
				}

				@Override
				public void onCheckSet(boolean isShowSNS) {

				}
			});
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// ctt_left is the title bar's left button; it closes the host activity.
		case R.id.ctt_left:
			getActivity().finish();
			break;
		case R.id.account_ll_email:
			TrackEventTool.getInstance().trackOther("user", "email_linked");
			ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.EMAIL_BIND_PROFILE_CLICK, UserInfo.getInstance().getUserId());
			String email = LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_EMAIL);
			// If an email is already bound, the success screen is opened with that address.
			// Otherwise LinkEmailFragment opens with 115.
			if (!TextUtils.isEmpty(email)) {
				LoginRegisterTools.toEmailSuccess(getActivity(), email, 0);
				
			}else{
				LinkEmailFragment.show(getContext(), 115);
			}
			break;
		case R.id.account_ll_mobile:
			ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.TELEPHONE_BIND_PROFILE_CLICK);
			String mobile = LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_MOBILE);
			if (!StringUtils.isEmpty(mobile)) {
				// getPhoneAndCode splits the stored mobile string, and its first two elements are
				// passed on, so the result must have at least two entries.
				String[] split = LoginRegisterTools.getPhoneAndCode(mobile);
				LoginRegisterTools.toMobileSuccess(getActivity(), split[0], split[1]);
			} else {
				LinkMobileFragment.show(getActivity(), null);
			}
			
			break;
		case R.id.account_ll_facebook:
			ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.FACEBOOK_BIND_PROFILE_CLICK);
			BindingThird bind003 = LoginRegisterTools.getBindingThree("facebook");
			// Facebook, Twitter and Google share AccBindFTGFragment0. They differ only in tag, in
			// the current binding (null when unbound) and in the request code (1003, 1002, 1001)
			// that onActivityResult switches on.
			AccBindFTGFragment0.show(this, AccBindFTGFragment0.BIND_TAG_FROM_FACEBOOK, bind003, 1003);
			break;
		case R.id.account_ll_twitter:
			ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.TWITTER_BIND_PROFILE_CLICK);
			BindingThird bind004 = LoginRegisterTools.getBindingThree("twitter");
			AccBindFTGFragment0.show(this, AccBindFTGFragment0.BIND_TAG_FROM_TWITTER, bind004, 1002);
			break;
		case R.id.account_ll_google:
			ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.GOOGLE_BIND_PROFILE_CLICK);
			BindingThird bind005 = LoginRegisterTools.getBindingThree("google");
			AccBindFTGFragment0.show(this, AccBindFTGFragment0.BIND_TAG_FROM_GOOGLE, bind005, 1001);
			break;
		case R.id.account_ll_ins:
			ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.INSTA_BIND_PROFILE_LINK_CLICK);
			// The screen is chosen by the current insBind flag. Both variants use request code
			// 1000 so their result refreshes the Instagram label.
			TerminalActivity.showFragmentForResult(this, UserInfo.getInstance().getLoginUserInfo().getInsBind()
					? InstagramBindedFragment.class:InstagramUnbindedFragment.class, null, 1000);
			break;
		case R.id.account_ll_blued_id:
			String bluedId = LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_FAST);
			// A bound ID opens its success screen and an empty one opens the bind screen. Neither
			// is started for a result; the label updates on the next onResume.
			if (!TextUtils.isEmpty(bluedId)) {
				LinkBluedIDSuccessFragment.show(context, bluedId);
			} else {
				AccBindBluedIDFragment.show(context);
			}
			
			break;
		default:
			break;
		}
	}
	

}
