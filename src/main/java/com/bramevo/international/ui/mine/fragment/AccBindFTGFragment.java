/*
 * Shows whether one third-party account (Facebook, Twitter or Google, picked by a launch argument)
 * is linked, and lets the user link or unlink it. Linking runs that provider's login flow. Each
 * login callback posts a Message to the fragment's handler, which copies the token, id and name
 * into fields and hands them to the presenter through bindAccount. The presenter answers through
 * updateBindStatus, which updates bound and bindingThird, the stored binding and the local account
 * records, then redraws through updateBindView. Unlinking goes from a confirm dialog straight to
 * the presenter, and resultOk decides whether finish reports RESULT_OK to the caller.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.share.facebook.FBLoginBean;
import com.bramevo.android.share.facebook.ShareFBBean;
import com.bramevo.android.share.facebook.ShareFBMainActivity;
import com.bramevo.android.share.facebook.ShareFBUtils;
import com.bramevo.android.share.twitter.TWUtils;
import com.bramevo.android.share.twitter.TwitterLoginBean;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.model.BindingThird;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.model.GoogleLoginBean;
import com.bramevo.international.ui.mine.contract.AccountBindContract;
import com.bramevo.international.ui.mine.model.AccBindStatus;
import com.bramevo.international.ui.mine.presenter.AccountBindPresenter;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

public class AccBindFTGFragment extends BaseFragment implements View.OnClickListener, AccountBindContract.View {
    /**
     * Argument key for one of the three BIND_TAG_FROM_* values. Every branch in this class
     * compares bindFrom against those values, so any other value makes initData finish the screen.
     */
    public static String BIND_TAG_FROM = "bind_tag_from";
    public static String BIND_TAG_FROM_FACEBOOK = "bind_tag_from_facebook";
    public static String BIND_TAG_FROM_TWITTER = "bind_tag_from_twitter";
    public static String BIND_TAG_FROM_GOOGLE = "bind_tag_from_google";
    /**
     * Argument key for the serialized BindingThird. Its presence alone makes initData treat the
     * account as already bound.
     */
    public static String BIND_THIRD_OBJ = "bind_third_obj";
    public String tag = AccBindFTGFragment.class.getSimpleName();
    public Context context;
    public View rootView;
    public Dialog loadingDialog;
    public ImageView backButton;
    public TextView titleView;
    public ImageView iconView;
    public ImageView lineView;
    public ImageView bluedLogo;
    public TextView nameView;
    public TextView text1View;
    public TextView text2View;
    public View linkLayout;
    public Button linkButton;
    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient googleSignInClient;
    public TextView unlinkNoticeView;
    public TextView unbindButton;
    /**
     * Filled by the handler from the provider's login result and passed to the presenter by
     * bindAccount; for Google it holds the ID token.
     */
    public String accessToken;
    public String userId;
    /**
     * Seeded from bindingThird.name in initData and overwritten by each successful login.
     * updateBindStatus uses it as the display name and as the key when deleting local account
     * records.
     */
    public String nickname;
    /**
     * A non-null value means linked. Its name is shown by updateBindView, which falls back to a
     * generic "linked" string when the name is empty.
     */
    public BindingThird bindingThird;
    public String bindFrom;
    /**
     * Selects which of the two layouts updateBindView shows; set from the arguments and changed
     * only by updateBindStatus.
     */
    public boolean bound;
    public boolean unbinding = false;

    /**
     * Matched in onActivityResult so that only the Google sign-in result is handled there.
     */
    public int signInRequestCode = 901;

    public AccountBindContract.Presenter presenter;

    /**
     * Operation codes sent to the presenter and compared with AccBindStatus.bindOpeCode in
     * updateBindStatus.
     */
    public final int bindTypeBind = 0;
    public final int bindTypeUnbind = 1;

    /**
     * Packs the provider tag and the current binding (null when not linked) into arguments and
     * opens this fragment for a result. The caller receives RESULT_OK under requestCode only if a
     * bind succeeded before finish.
     */
    public static void show(BaseFragment baseFragment, String bindFrom, BindingThird thirdAccountObj, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(BIND_TAG_FROM, bindFrom);
        bundle.putSerializable(BIND_THIRD_OBJ, thirdAccountObj);
        TerminalActivity.showFragmentForResult(baseFragment, AccBindFTGFragment.class, bundle, requestCode);
    }

    /**
     * Needs googleSignInClient, which only the Google branch of startBind creates. It ends both
     * the Google client session and the Firebase session once the login data has been captured.
     */
    public final void signOutAll() {
        googleSignInClient.signOut();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Switches between two layouts. The linked layout shows the name and the unlink button. The
     * unlinked layout shows the logo, the divider, the link button and the second text line. Texts
     * are format strings filled with the provider's display name; for example, a linked Twitter
     * account gets acc_bind_yes_text1 formatted with "Twitter".
     */
    public final void updateBindView() {
        if (bound) {
            lineView.setVisibility(View.GONE);
            bluedLogo.setVisibility(View.GONE);

            nameView.setVisibility(View.VISIBLE);

            linkLayout.setVisibility(View.GONE);
            unbindButton.setVisibility(View.VISIBLE);

            // An empty or missing name falls back to the generic linked label, so the name line is
            // never blank while linked.
            if (bindingThird != null && !TextUtils.isEmpty(bindingThird.name)) {
                nameView.setText(bindingThird.name);
            } else {
                nameView.setText(context.getResources().getString(R.string.lr_linked));
            }
            if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
                text1View.setText(String.format(context.getResources().getString(R.string.acc_bind_yes_text1), "Facebook"));
            } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
                text1View.setText(context.getResources().getString(R.string.acc_bind_yes_text1));
                text1View.setText(String.format(context.getResources().getString(R.string.acc_bind_yes_text1), "Twitter"));
            } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
                text1View.setText(context.getResources().getString(R.string.acc_bind_yes_text1));
                text1View.setText(String.format(context.getResources().getString(R.string.acc_bind_yes_text1), "Google"));
            }
            text2View.setVisibility(View.GONE);

        } else {
            lineView.setVisibility(View.VISIBLE);
            bluedLogo.setVisibility(View.VISIBLE);

            nameView.setVisibility(View.GONE);

            linkLayout.setVisibility(View.VISIBLE);
            unbindButton.setVisibility(View.GONE);

            // An unknown bindFrom leaves both text views as they are; initData already finishes
            // the screen in that case.
            if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
                text1View.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text1), "Facebook"));
                text2View.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text2), "Facebook"));
            } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
                text1View.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text1), "Twitter"));
                text2View.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text2), "Twitter"));
            } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
                text1View.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text1), "Google"));
                text2View.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text2), "Google"));
            }
            text2View.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result comes back through onActivityResult under signInRequestCode.
     */
    public final void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, signInRequestCode);
    }

    /**
     * Starts the login flow for the current provider; each flow ends in a handler message.
     * Facebook shows no loading dialog here, and the dialog only appears once its success message
     * is handled. Twitter and Google show it before their flow starts.
     */
    public final void startBind() {
        if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.FACEBOOK_BIND_PROFILE_LINK_CLICK);
            // Clears any cached Facebook token, so the login flow yields a fresh token for this
            // bind.
            LoginRegisterTools.clearFBToken();
            ShareFBBean shareFBBean = new ShareFBBean();
            shareFBBean.intentMode = ShareFBMainActivity.INTENT_MODE_LOGIN;
            // Each callback is turned into a handler message (1 ok with the login bean, 2 error, 3
            // cancel), so the result is handled on the handler's thread and passes its fragment
            // check.
            ShareFBUtils.shareToFB(context, shareFBBean, new ShareFBUtils.IShareCallback() {

                @Override
                public void onShareCancel() {
                    handler.sendEmptyMessage(CALLBACK_CANCEL_3);
                }

                @Override
                public void onShareFail() {
                    handler.sendEmptyMessage(CALLBACK_ERROR_2);
                }

                @Override
                public void onShareSuccess(String showToastText, FBLoginBean fbLoginInfoBean) {
                    Message msg = new Message();
                    msg.what = CALLBACK_OK_1;
                    msg.obj = fbLoginInfoBean;
                    handler.sendMessage(msg);
                }
            });
        } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.TWITTER_BIND_PROFILE_LINK_CLICK);
            DialogUtils.showDialog(loadingDialog);
            // Callbacks map to messages 4 (ok with the login bean), 5 (error) and 6 (cancel).
            TWUtils.LoginToTW(context, new TWUtils.IShareCallback() {

                @Override
                public void onLoginCancel() {
                    handler.sendEmptyMessage(CALLBACK_CANCEL_6);
                }

                @Override
                public void onLoginFail() {
                    handler.sendEmptyMessage(CALLBACK_ERROR_5);
                }

                @Override
                public void onLoginSuccess(TwitterLoginBean twitterLoginInfoBean) {
                    Message msg = new Message();
                    msg.what = CALLBACK_OK_4;
                    msg.obj = twitterLoginInfoBean;
                    handler.sendMessage(msg);
                }
            });
        } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.GOOGLE_BIND_PROFILE_LINK_CLICK);
            DialogUtils.showDialog(loadingDialog);
            // Must be assigned before the sign-in result arrives, because signInWithGoogleAccount
            // does nothing when firebaseAuth is null.
            firebaseAuth = FirebaseAuth.getInstance();
            // Asking for an ID token with the web client id gives the account the token that
            // GoogleAuthProvider needs for the Firebase credential, and that is later sent as
            // accessToken.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getResources().getString(R.string.auth_google_login_web_client_id))
                    .requestEmail()
                    .build();
            googleSignInClient = GoogleSignIn.getClient(getLifecycleActivity(), gso);
            // Launches the sign-in intent 500 ms later on the app UI handler, after the loading
            // dialog has been shown.
            AppInfo.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startGoogleSignIn();
                }
            }, 500);
        }
    }

    /**
     * Records whether this is an unbind, then maps bindFrom to the presenter's tag string. For
     * example, with Google and bindTypeBind it calls presenter.bindAccount("tag_google", token,
     * id, 0, nickname). An unknown bindFrom sends nothing.
     */
    public final void bindAccount(int bindOperationCode) {
        if (bindOperationCode == bindTypeUnbind) {
            unbinding = true;
        } else {
            unbinding = false;
        }
        if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
            presenter.bindAccount("tag_facebook", accessToken, userId, bindOperationCode, nickname);
        } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
            presenter.bindAccount("tag_twitter", accessToken, userId, bindOperationCode, nickname);
        } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
            presenter.bindAccount("tag_google", accessToken, userId, bindOperationCode, nickname);
        }
    }

    /**
     * Asks for confirmation before unlinking. Confirming calls presenter.unBindAccount with the
     * provider tag, and the reply is applied in the unbind branch of updateBindStatus. Dismissing
     * changes nothing.
     */
    public final void showUnbindDialog() {
        // Stays empty when bindFrom matches no provider, so the dialog would then show no message.
        String name = "";
        if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
            name = String.format(context.getResources().getString(R.string.acc_bind_is_need_unbind), "Facebook");
        } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
            name = String.format(context.getResources().getString(R.string.acc_bind_is_need_unbind), "Twitter");
        } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
            name = String.format(context.getResources().getString(R.string.acc_bind_is_need_unbind), "Google");
        }
        // Arguments are the title, the message, an empty negative label and the "yes" label. The
        // negative listener is null, so only the positive button acts.
        CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.acc_bind_unlinking),
                name, "", context.getResources().getString(R.string.common_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
                            presenter.unBindAccount("tag_facebook");
                        } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
                            presenter.unBindAccount("tag_twitter");
                        } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
                            presenter.unBindAccount("tag_google");
                        }
                    }
                },
                null, null, true);
    }

    @Override
    public void closeLoadingDialog() {
        DialogUtils.closeDialog(loadingDialog);
    }

    /**
     * Sets RESULT_OK only after a successful bind in this session; otherwise the host activity
     * keeps its default result. It always finishes the host activity, not only this fragment.
     */
    public final void finish() {
        if (resultOk) {
            getLifecycleActivity().setResult(Activity.RESULT_OK);
        }
        getLifecycleActivity().finish();
    }

    @Override
    public boolean onBackPressed() {
        // Back routes through finish so that the bind result is still delivered to the caller.
        finish();
        return false;
    }

    /**
     * Only the Google sign-in request is handled here. A null task or a failed sign-in posts
     * CALLBACK_ERROR_8, which shows the error toast and closes the loading dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == signInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            if (task == null) {
                handler.sendEmptyMessage(CALLBACK_ERROR_8);
                return;
            }
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, so a cancelled
                // Google sign-in reaches the error toast rather than the cancel toast.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                signInWithGoogleAccount(account);
            } catch (ApiException e) {
                Log.w(tag, "Google sign in failed", e);
                handler.sendEmptyMessage(CALLBACK_ERROR_8);
            }
        }
    }

    /**
     * True only after a successful bind and reset to false after an unbind; read by finish.
     */
    public boolean resultOk = false;

    /**
     * The inflated view is kept in rootView. When the fragment's view is recreated, the same view
     * is detached from its old parent and returned, because a view can have only one parent. The
     * presenter, the view lookups and the data load run only on the first creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ResourceUtils.setBlackBackground(getLifecycleActivity(), true);
        // context is the host activity; the presenter constructor below casts it to
        // FragmentActivity.
        context = getLifecycleActivity();
        if (rootView == null) {
            presenter = new AccountBindPresenter((FragmentActivity) context, getFragmentActive(), this);

            rootView = inflater.inflate(R.layout.fragment_acc_bind_ftg, null);
            initView();
            initData();

            StatusBarHelper.setTranslucentStatus(getLifecycleActivity().getWindow());
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Creates the loading dialog before any login flow can start, because startBind, the handler
     * and closeLoadingDialog all use it. The back button, the link button and the unlink button
     * all route to onClick.
     */
    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(context);

        backButton = rootView.findViewById(R.id.acc_bind_back);
        backButton.setOnClickListener(this);

        titleView = rootView.findViewById(R.id.acc_bind_title);
        iconView = rootView.findViewById(R.id.acc_bind_icon);
        lineView = rootView.findViewById(R.id.acc_bind_line);
        bluedLogo = rootView.findViewById(R.id.acc_bind_blued);

        nameView = rootView.findViewById(R.id.acc_bind_name);

        text1View = rootView.findViewById(R.id.acc_bind_text1);
        text2View = rootView.findViewById(R.id.acc_bind_text2);

        linkLayout = rootView.findViewById(R.id.acc_bind_link_layout);
        linkButton = rootView.findViewById(R.id.acc_bind_link);
        linkButton.setOnClickListener(this);

        unlinkNoticeView = rootView.findViewById(R.id.acc_bind_unlink_notice);

        unbindButton = rootView.findViewById(R.id.acc_bind_ftg_unbind_btn);
        // Draws the unlink text underlined so it reads as a link.
        unbindButton.getPaint().setUnderlineText(true);
        unbindButton.setOnClickListener(this);
    }

    /**
     * Reads the provider tag and the current binding from the arguments. bound becomes true only
     * when a BindingThird was passed, and its name seeds nickname so that a later unbind deletes
     * the matching local record. With no arguments bindFrom stays null and the screen finishes.
     */
    public final void initData() {
        if (getArguments() != null) {
            bindingThird = (BindingThird) getArguments().getSerializable(BIND_THIRD_OBJ);
            bindFrom = getArguments().getString(BIND_TAG_FROM);
            if (bindingThird != null) {
                bound = true;
                nickname = bindingThird.name;
            }
        }

        if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
            titleView.setText(String.format(context.getResources().getString(R.string.acc_bind_title), "Facebook"));
            iconView.setImageResource(R.drawable.acc_bind_icon_facebook);
        } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
            titleView.setText(String.format(context.getResources().getString(R.string.acc_bind_title), "Twitter"));
            iconView.setImageResource(R.drawable.acc_bind_icon_twitter);
        } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
            titleView.setText(String.format(context.getResources().getString(R.string.acc_bind_title), "Google"));
            iconView.setImageResource(R.drawable.acc_bind_icon_google);
        } else {
            // finish closes the host activity, but updateBindView still runs on the views below.
            finish();
        }
        updateBindView();
    }

    @Override
    public void onClick(View v) {
        // Clicks on the back, link and unlink views are dispatched by view id; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.acc_bind_back:
                finish();
                break;

            case R.id.acc_bind_link:
                onLinkClick();
                break;

            case R.id.acc_bind_ftg_unbind_btn:
                showUnbindDialog();
                break;
        }

    }

    public final void onLinkClick() {
        startBind();
    }

    @Override
    public void updateBindStatus(AccBindStatus info) {
        if (info != null && info.bindStatusCode == 0) {

            if (info.bindOpeCode == bindTypeBind) {
                bound = true;
                resultOk = true;
                // A fresh BindingThird named after the login nickname, so updateBindView shows the
                // name just received from the provider.
                bindingThird = new BindingThird();
                bindingThird.name = nickname;

                // Lower-case provider key, used both for the stored binding and for deleting local
                // account records.
                String accName = "";
                if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
                    LoginRegisterTools.setBindingThree("facebook", bindingThird);
                    accName = "facebook";
                } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
                    LoginRegisterTools.setBindingThree("twitter", bindingThird);
                    accName = "twitter";
                } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
                    LoginRegisterTools.setBindingThree("google", bindingThird);
                    accName = "google";
                }
                // unbinding is set by bindAccount. Here it pairs a bind-success reply with
                // deleting the local record stored under accName and nickname.
                if (unbinding) {
                    UserAccountsVDao.getInstance().deleteThirdAccountByThirdName(accName, nickname);
                }
            } else if (bindTypeUnbind == info.bindOpeCode) {
                // Unbind success clears the linked state and resultOk, so finish no longer reports
                // RESULT_OK.
                bound = false;
                resultOk = false;
                bindingThird = null;

                if (BIND_TAG_FROM_FACEBOOK.equals(bindFrom)) {
                    LoginRegisterTools.setBindingThree("facebook", null);
                    // nickname here is the name from initData or from the last login, and it
                    // selects which local account record is deleted.
                    UserAccountsVDao.getInstance().deleteThirdAccountByThirdName("facebook", nickname);
                } else if (BIND_TAG_FROM_TWITTER.equals(bindFrom)) {
                    LoginRegisterTools.setBindingThree("twitter", null);
                    UserAccountsVDao.getInstance().deleteThirdAccountByThirdName("twitter", nickname);
                } else if (BIND_TAG_FROM_GOOGLE.equals(bindFrom)) {
                    LoginRegisterTools.setBindingThree("google", null);
                    UserAccountsVDao.getInstance().deleteThirdAccountByThirdName("google", nickname);
                }
            }
            updateBindView();
            closeLoadingDialog();
        } else if (info != null && 1 == info.bindStatusCode) {
            closeLoadingDialog();
            // Each listed server error code opens its own notice dialog. The last three format
            // bd_r_fb_toast with the provider's display name. Any other code only closes the
            // loading dialog.
            switch (info.bindServerErrorCode) {
                case 40302001:
                    CommonAlertDialog.showDialogWithOne(context, null, context.getResources().getString(R.string.common_dialog_notice),
                            context.getResources().getString(R.string.acc_bind_no_unbind),
                            context.getResources().getString(R.string.common_got_it), null, null, true);

                    break;
                case 40302002:
                    String fb = String.format(context.getResources().getString(R.string.bd_r_fb_toast), "Facebook");
                    CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.common_dialog_notice), fb,
                            "", context.getResources().getString(R.string.biao_v4_ok), null, null, null, true);
                    break;
                case 40302003:
                    String twitter = String.format(context.getResources().getString(R.string.bd_r_fb_toast), "Twitter");
                    CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.common_dialog_notice), twitter,
                            "", context.getResources().getString(R.string.biao_v4_ok), null, null, null, true);
                    break;
                case 40302004:
                    String google = String.format(context.getResources().getString(R.string.bd_r_fb_toast), "Google");
                    CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.common_dialog_notice), google,
                            "", context.getResources().getString(R.string.biao_v4_ok), null, null, null, true);
                    break;
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        DialogUtils.showDialog(loadingDialog);
    }

    public final void signInWithGoogleAccount(GoogleSignInAccount account) {
        // A null account is treated as a sign-in error: error toast and the loading dialog closed.
        if (account == null) {
            handler.sendEmptyMessage(CALLBACK_ERROR_8);
            return;
        }
        LogUtils.i(tag, "acct.getId()=" + account.getId());
        // Logs only whether an ID token is present, not the token itself.
        LogUtils.i(tag, "acct.getIdToken() present=" + (account.getIdToken() != null));
        LogUtils.i(tag, "acct.getPhotoUrl()=" + account.getPhotoUrl());
        // The Firebase credential is built from the Google ID token alone, with the access token
        // passed as null.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        // Without firebaseAuth, which is set in startBind, it returns without posting any message.
        if (firebaseAuth == null) {
            return;
        }
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // On success the token and id come from the Google account, while the
                        // display name and photo come from the Firebase user. A missing Firebase
                        // user is treated as an error.
                        if (task.isSuccessful()) {
                            LogUtils.i(tag, "signInWithCredential:success");
                            FirebaseUser user = firebaseAuth.getCurrentUser();
                            if (user == null) {
                                handler.sendEmptyMessage(CALLBACK_ERROR_8);
                                return;
                            }
                            GoogleLoginBean bean = new GoogleLoginBean();
                            // This ID token becomes accessToken when the handler processes
                            // CALLBACK_OK_7.
                            bean.googleToken = account.getIdToken();
                            bean.googleInfoID = account.getId();
                            bean.googleInfoName = user.getDisplayName();
                            if (user.getPhotoUrl() != null) {
                                bean.googleHeaderUrl = user.getPhotoUrl().toString();
                                LogUtils.i(tag, "FirebaseUser getPhotoUrl()=" + user.getPhotoUrl());
                            }
                            Message msg = new Message();
                            msg.what = CALLBACK_OK_7;
                            msg.obj = bean;
                            handler.sendMessage(msg);
                        } else {
                            Log.w(tag, "signInWithCredential:failure", task.getException());
                            handler.sendEmptyMessage(CALLBACK_ERROR_8);
                        }
                    }
                });
    }

    /**
     * Message codes, three per provider in the order ok, error, cancel: 1 to 3 for Facebook, 4 to
     * 6 for Twitter and 7 to 9 for Google.
     */
    static final int CALLBACK_OK_1 = 1;
    static final int CALLBACK_ERROR_2 = 2;
    static final int CALLBACK_CANCEL_3 = 3;

    static final int CALLBACK_OK_4 = 4;
    static final int CALLBACK_ERROR_5 = 5;
    static final int CALLBACK_CANCEL_6 = 6;

    static final int CALLBACK_OK_7 = 7;
    static final int CALLBACK_ERROR_8 = 8;
    static final int CALLBACK_CANCEL_9 = 9;

    /**
     * Handles every login result posted by the flows above on the handler's looper. Messages are
     * dropped when CommonTools.isFragmentAviable rejects this fragment. Returning false lets
     * Handler fall through to its own handleMessage.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!CommonTools.isFragmentAviable(AccBindFTGFragment.this)) {
                return false;
            }

            switch (msg.what) {
                case CALLBACK_OK_1://fb登录成功
                    LogUtils.LogJiaCommon(tag, "FB==CALLBACK_OK====");
                    // Facebook's flow did not show the loading dialog, so it is shown here while
                    // the bind request runs.
                    DialogUtils.showDialog(loadingDialog);
                    FBLoginBean fbLogInfoBean = (FBLoginBean) msg.obj;

                    // A null bean ends the attempt quietly: the dialog closes and no bind request
                    // is sent.
                    if (fbLogInfoBean != null) {
                        accessToken = fbLogInfoBean.fbToken;
                        userId = fbLogInfoBean.fbInfoID;
                        nickname = fbLogInfoBean.fbInfoName;

                        LogUtils.LogJiaCommon(tag, "facebook t_user_id,t_nickname==" + userId + "," + nickname);

                        bindAccount(bindTypeBind);
                    } else {
                        DialogUtils.closeDialog(loadingDialog);
                    }
                    break;

                case CALLBACK_OK_4://twitter登录成功
                    LogUtils.LogJiaCommon(tag, "TW==CALLBACK_OK====");
                    TwitterLoginBean twLogInfoBean = (TwitterLoginBean) msg.obj;
                    if (twLogInfoBean != null) {
                        accessToken = twLogInfoBean.twToken;
                        userId = twLogInfoBean.twInfoID;
                        nickname = twLogInfoBean.twInfoName;

                        LogUtils.LogJiaCommon(tag, "twitter t_user_id,t_nickname==" + userId + "," + nickname);

                        bindAccount(bindTypeBind);
                    } else {
                        DialogUtils.closeDialog(loadingDialog);
                    }

                    break;

                case CALLBACK_OK_7://google登录成功
                    LogUtils.LogJiaCommon(tag, "GOOGLE==CALLBACK_OK====");
                    // Signs out of Google and Firebase first; the bean already holds the token and
                    // id that the bind request needs.
                    signOutAll();
                    GoogleLoginBean googleLoginBean = (GoogleLoginBean) msg.obj;
                    if (googleLoginBean != null) {
                        accessToken = googleLoginBean.googleToken;
                        userId = googleLoginBean.googleInfoID;
                        nickname = googleLoginBean.googleInfoName;

                        LogUtils.LogJiaCommon(tag, "google t_user_id,t_nickname==" + userId + "," + nickname);

                        // The presenter's reply comes back through updateBindStatus, which closes
                        // the loading dialog.
                        bindAccount(bindTypeBind);
                    } else {
                        DialogUtils.closeDialog(loadingDialog);
                    }
                    break;

                // Login errors from all three providers share one path: a toast and the loading
                // dialog closed.
                case CALLBACK_ERROR_8: //google登录
                case CALLBACK_ERROR_2: //fb登录
                case CALLBACK_ERROR_5: //twitter登录
                    LogUtils.LogJiaHttp(tag, "==CALLBACK_ERROR====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
                    DialogUtils.closeDialog(loadingDialog);
                    break;

                // Cancellations share one path with their own toast; the loading dialog shown for
                // Twitter or Google is closed here.
                case CALLBACK_CANCEL_9: //google登录
                case CALLBACK_CANCEL_3: //fb登录
                case CALLBACK_CANCEL_6: //twitter登录
                    LogUtils.LogJiaHttp(tag, "==CALLBACK_CANCEL====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_cancel));
                    DialogUtils.closeDialog(loadingDialog);
                    break;

                // Unknown message codes only close the loading dialog.
                default:
                    DialogUtils.closeDialog(loadingDialog);
                    break;
            }
            return false;
        }
    });
}
