/*
 * Drives the screen for linking or unlinking one outside account (Facebook, X or Google), picked
 * by the from tag in the arguments, and reports RESULT_OK to the caller only after a link
 * succeeds. Linking starts the provider's sign-in in linkAccount. Each outcome comes back as a
 * numbered Message on messageHandler, which copies token, id and name into fields and calls
 * bindAccount to pass them to the presenter. Unlinking goes from a confirm dialog to
 * presenter.unBindAccount. Both requests return through updateBindStatus, which flips bound,
 * records the binding with LoginRegisterTools and redraws through updateViews. TwitterAuthTask
 * finishes the X token exchange and reaches back through getTwitterState and getMessageHandler.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel;
import com.bramevo.android.share.facebook.FBLoginBean;
import com.bramevo.android.share.facebook.ShareFBBean;
import com.bramevo.android.share.facebook.ShareFBMainActivity;
import com.bramevo.android.share.facebook.ShareFBUtils;
import com.bramevo.android.share.twitter.TwitterLoginBean;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.model.BindingThird;
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimOldFragment;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.model.GoogleLoginBean;
import com.bramevo.international.ui.mine.contract.AccountBindContract;
import com.bramevo.international.ui.mine.model.AccBindStatus;
import com.bramevo.international.ui.mine.model.TwitterStateModel;
import com.bramevo.international.ui.mine.presenter.AccountBindPresenter;
import com.bramevo.international.ui.mine.utils.TwitterUtils;
import com.bramevo.international.utils.AppUtils;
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

public class AccBindFTGFragment0 extends BaseAnimOldFragment implements View.OnClickListener, AccountBindContract.View {

    private String tag = AccBindFTGFragment0.class.getSimpleName();
    private Context context;
    private View rootView;

    private Dialog loadingDialog;

    /**
     * Argument key for the provider tag; the value is expected to be one of the three
     * BIND_TAG_FROM_* strings below, and any other value makes initData call finish.
     */
    public static String BIND_TAG_FROM = "bind_tag_from";
    /**
     * Argument key for a serializable BindingThird; a non-null value means the account is already
     * linked and its name is shown.
     */
    public static String BIND_THIRD_OBJ = "bind_third_obj";
    private String fromTag;
    public static String BIND_TAG_FROM_FACEBOOK = "bind_tag_from_facebook";
    public static String BIND_TAG_FROM_GOOGLE = "bind_tag_from_google";
    public static String BIND_TAG_FROM_TWITTER = "bind_tag_from_twitter";

    /**
     * Chooses which layout updateViews draws: true shows the linked name and the unlink button,
     * false shows the link row and explanatory texts.
     */
    private boolean bound;
    private BindingThird bindingThird;

    private ImageView backView;

    private TextView titleView;

    private ImageView iconView;

    private ImageView lineView;

    private ImageView blueLogoView;

    private TextView nameView;

    private TextView textView1;
    private TextView textView2;
    private View linkLayout;
    private TextView unlinkNoticeView;

    private TextView unbindButton;

    private AccountBindContract.Presenter presenter;
    /**
     * accountName, accessToken and userId are filled from the provider's login bean in
     * messageHandler just before bindAccount sends them; accountName also starts as the existing
     * binding's name and becomes the name of a new binding.
     */
    private String accountName;
    private String accessToken;
    private String userId;
    /**
     * Set by bindAccount from its mode; when true, a successful bind also deletes the stored
     * third-party account with this name from UserAccountsVDao.
     */
    private boolean isRebind = false;

    private GoogleSignInClient googleSignInClient;
    private FirebaseAuth firebaseAuth;


    //google 登录回调code
    private int signInRequestCode = 901;

    private View rootLayout;

    private TextView navTitle;

    private View outCloseView;

    /**
     * Sent to the presenter as the mode; updateBindStatus treats bindOpeCode 0 as a finished bind
     * and modeUnbind (1) as a finished unbind.
     */
    private final int modeBind = 0;
    private final int modeUnbind = 1;

    /**
     * finish sets RESULT_OK only while this is true; an unlink clears it again, so linking and
     * then unlinking on the same screen returns no OK result.
     */
    private boolean bindSuccess = false;

    /**
     * Packs the provider tag and the current binding (null when not linked) into the arguments and
     * opens this fragment in a TransparentActivity, so the caller receives requestCode with
     * RESULT_OK after a successful link.
     */
    public static void show(BaseFragment fragment, String from, BindingThird third, int requestCode) {
        Bundle args = new Bundle();
        args.putString(BIND_TAG_FROM, from);
        args.putSerializable(BIND_THIRD_OBJ, third);
        TerminalActivity.addWithoutFituiArgs(args);
        TransparentActivity.showFragmentForResult(fragment, AccBindFTGFragment0.class, args, requestCode);
    }

    /**
     * Keeps one rootView for the fragment's life: presenter creation, inflation and setup run only
     * the first time, and a reused view is detached from its old parent first, because Android
     * throws if a view that already has a parent is added again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            presenter = new AccountBindPresenter(getActivity(), getFragmentActive(), this);
            rootView = inflater.inflate(R.layout.fragment_acc_bind_ftg, null);
            initView();
            initData();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    private void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(context);
        backView = rootView.findViewById(R.id.acc_bind_back);
        backView.setOnClickListener(this);
        titleView = rootView.findViewById(R.id.acc_bind_title);
        iconView = rootView.findViewById(R.id.acc_bind_icon);
        lineView = rootView.findViewById(R.id.acc_bind_line);
        blueLogoView = rootView.findViewById(R.id.acc_bind_blued);
        blueLogoView.setImageResource(AppUtils.isInAppQy() ? R.drawable.skin_acc_bind_icon_self_walla : R.drawable.skin_acc_bind_icon_self);
        nameView = rootView.findViewById(R.id.acc_bind_name);
        textView1 = rootView.findViewById(R.id.acc_bind_text1);
        textView2 = rootView.findViewById(R.id.acc_bind_text2);
        linkLayout = rootView.findViewById(R.id.acc_bind_link_layout);
        linkLayout.setOnClickListener(this);
        unlinkNoticeView = rootView.findViewById(R.id.acc_bind_unlink_notice);

        unbindButton = rootView.findViewById(R.id.acc_bind_ftg_unbind_btn);
        unbindButton.setOnClickListener(this);
        rootLayout = rootView.findViewById(R.id.rl_root);
        navTitle = rootView.findViewById(R.id.tv_title);
        outCloseView = rootView.findViewById(R.id.out_close);
        outCloseView.setOnClickListener(this);
    }

    @Override
    public long getAnimDuration() {
        return 300;
    }

    @Nullable
    @Override
    public View getTargetView() {
        return rootLayout;
    }

    /**
     * bound comes only from a non-null BindingThird in the arguments. With an unknown tag, finish
     * is called but does not return early, so updateViews still runs on the half-set views.
     */
    private void initData() {
        if (getArguments() != null) {
            bindingThird = (BindingThird) getArguments().getSerializable(BIND_THIRD_OBJ);
            fromTag = getArguments().getString(BIND_TAG_FROM);
            if (bindingThird != null) {
                bound = true;
                accountName = bindingThird.name;
            }
        }
        if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
            titleView.setText(String.format(context.getResources().getString(R.string.acc_bind_title), "Facebook"));
            navTitle.setText("Facebook");
            iconView.setImageResource(R.drawable.skin_acc_bind_icon_facebook);
        } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
            titleView.setText(String.format(context.getResources().getString(R.string.acc_bind_title), "X"));
            navTitle.setText("X");
            iconView.setImageResource(R.drawable.skin_acc_bind_icon_twitter);
        } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
            titleView.setText(String.format(context.getResources().getString(R.string.acc_bind_title), "Google"));
            navTitle.setText("Google");
            iconView.setImageResource(R.drawable.skin_acc_bind_icon_google);
        } else {
            //无任何跳转来源
            finish();
        }
        updateViews();
    }

    /**
     * When linked, the name line falls back to the lr_linked string if the binding is missing or
     * its name is empty, and the second text is hidden; when not linked, both texts are filled
     * with the provider name and the link row is shown.
     */
    private void updateViews() {
        if (bound) {
            lineView.setVisibility(View.GONE);
            blueLogoView.setVisibility(View.GONE);
            nameView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            unbindButton.setVisibility(View.VISIBLE);

            if (bindingThird != null && !TextUtils.isEmpty(bindingThird.name)) {
                nameView.setText(bindingThird.name);
            } else {
                nameView.setText(context.getResources().getString(R.string.lr_linked));
            }

            if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
                textView1.setText(String.format(context.getResources().getString(R.string.acc_bind_yes_text1), "Facebook"));
            } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
                textView1.setText(context.getResources().getString(R.string.acc_bind_yes_text1));
                textView1.setText(String.format(context.getResources().getString(R.string.acc_bind_yes_text1), "X"));
            } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
                textView1.setText(context.getResources().getString(R.string.acc_bind_yes_text1));
                textView1.setText(String.format(context.getResources().getString(R.string.acc_bind_yes_text1), "Google"));
            }
            textView2.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
            blueLogoView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            linkLayout.setVisibility(View.VISIBLE);
            unbindButton.setVisibility(View.GONE);
            if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
                textView1.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text1), "Facebook"));
                textView2.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text2), "Facebook"));
            } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
                textView1.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text1), "X"));
                textView2.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text2), "X"));
            } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
                textView1.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text1), "Google"));
                textView2.setText(String.format(context.getResources().getString(R.string.acc_bind_no_text2), "Google"));
            }
            textView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back arrow and the outer close area both leave through finish, so both report RESULT_OK
     * after a link.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.acc_bind_back:
            case R.id.out_close:
                finish();
                break;
            case R.id.acc_bind_link_layout:
                handleLinkClick();
                break;
            case R.id.acc_bind_ftg_unbind_btn:
                showUnbindConfirm();
                break;
        }
    }

    /**
     * 打开取消绑定的回调询问
     */
    private void showUnbindConfirm() {
        String unbindHint = "";
        if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
            unbindHint = String.format(context.getResources().getString(R.string.acc_bind_is_need_unbind), "Facebook");
        } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
            unbindHint = String.format(context.getResources().getString(R.string.acc_bind_is_need_unbind), "X");

        } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
            unbindHint = String.format(context.getResources().getString(R.string.acc_bind_is_need_unbind), "Google");
        }
        CommonAlertDialog.showDialogWithTwo(context,
                context.getResources().getString(R.string.acc_bind_unlinking),
                unbindHint,
                "",
                context.getResources().getString(R.string.common_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
                            presenter.unBindAccount("tag_facebook");
                        } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
                            presenter.unBindAccount("tag_twitter");
                        } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
                            presenter.unBindAccount("tag_google");
                        }
                    }
                }, null, null, true);
    }


    /**
     * 点击关联
     */
    private void handleLinkClick() {
        linkAccount();
    }

    /**
     * 发起关联
     */
    private void linkAccount() {
        if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.FACEBOOK_BIND_PROFILE_LINK_CLICK);
            LoginRegisterTools.clearFBToken();
            ShareFBBean shareFBBean = new ShareFBBean();
            shareFBBean.intentMode = ShareFBMainActivity.INTENT_MODE_LOGIN;
            ShareFBUtils.shareToFB(context, shareFBBean, new ShareFBUtils.IShareCallback() {
                @Override
                public void onShareSuccess(String fbToken, FBLoginBean loginEntity) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = loginEntity;
                    messageHandler.sendMessage(message);
                }

                @Override
                public void onShareFail() {
                    messageHandler.sendEmptyMessage(2);
                }

                @Override
                public void onShareCancel() {
                    messageHandler.sendEmptyMessage(3);
                }
            });
        } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.TWITTER_BIND_PROFILE_LINK_CLICK);
            DialogUtils.showDialog(loadingDialog);
            TwitterUtils.INSTANCE.toAuthForTwitter(this);
        } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
            // Google asks for an ID token for the web client id plus the email, keeps the Firebase
            // instance for firebaseAuthWithGoogle, and launches the sign-in intent 500 ms later on
            // the UI handler, after the loading dialog is shown.
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.GOOGLE_BIND_PROFILE_LINK_CLICK);
            DialogUtils.showDialog(loadingDialog);
            firebaseAuth = FirebaseAuth.getInstance();
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getResources().getString(R.string.auth_google_login_web_client_id))
                    .requestEmail()
                    .build();
            googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
            AppInfo.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startGoogleSignIn();
                }
            }, 500);
        }
    }

    /**
     * Google results are matched by signInRequestCode: a null task or an ApiException posts
     * message 8, which shows the error toast and closes the dialog. The TwitterUtils call runs for
     * every result, Google's included, and gets requestCode to decide for itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == signInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            if (task == null) {
                messageHandler.sendEmptyMessage(8);
                return;
            }
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Log.w(tag, "Google sign in failed", e);
                messageHandler.sendEmptyMessage(8);
            }
        }

        TwitterUtils.INSTANCE.onTwitterAuth(messageHandler, requestCode, data, loadingDialog, twitterState);
    }

    /**
     * Shared with TwitterAuthTask: its authing flag is true while the X token exchange runs, and
     * onBackPressed reads it to post a cancel.
     */
    private TwitterStateModel twitterState = new TwitterStateModel();

    /**
     * Message codes: 1, 4 and 7 are success from Facebook, X and Google with a login bean in obj;
     * 2, 5 and 8 are errors; 3, 6 and 9 are cancels; anything else just closes the dialog.
     * Messages that arrive after the fragment is no longer available are dropped.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(!CommonTools.isFragmentAviable(AccBindFTGFragment0.this)){
                return false;
            }
            switch (msg.what) {
                case 1:
                    LogUtils.LogJiaCommon(tag, "FB==CALLBACK_OK====");
                    // The Facebook path in linkAccount shows no loading dialog, so it is shown
                    // here before the bind request; a null bean closes it again.
                    DialogUtils.showDialog(loadingDialog);
                    FBLoginBean fbLoginBean = (FBLoginBean) msg.obj;
                    if (fbLoginBean != null) {
                        accessToken = fbLoginBean.fbToken;
                        userId = fbLoginBean.fbInfoID;
                        accountName = fbLoginBean.fbInfoName;
                        LogUtils.LogJiaCommon(tag, "facebook t_access_token,t_user_id,t_nickname,t_avatar,t_default_avatar==" + "\n," + userId + "," + accountName);
                        bindAccount(modeBind);
                    } else {
                        DialogUtils.closeDialog(loadingDialog);
                    }
                    break;
                case 2:
                case 5:
                case 8:
                    LogUtils.LogJiaHttp(tag, "==CALLBACK_ERROR====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_error));
                    DialogUtils.closeDialog(loadingDialog);
                    break;
                case 3:
                case 6:
                case 9:
                    LogUtils.LogJiaHttp(tag, "==CALLBACK_CANCEL====");
                    LogUtils.showToastN(getResources().getString(R.string.biao_three_login_auth_cancel));

                    DialogUtils.closeDialog(loadingDialog);
                    break;
                case 4:
                    LogUtils.LogJiaCommon(tag, "TW==CALLBACK_OK====");
                    TwitterLoginBean twitterLoginBean = (TwitterLoginBean) msg.obj;
                    if (twitterLoginBean != null) {
                        accessToken = twitterLoginBean.twToken;
                        userId = twitterLoginBean.twInfoID;
                        accountName = twitterLoginBean.twInfoName;
                        LogUtils.LogJiaCommon(tag, "twitter t_access_token,t_user_id,t_nickname,t_avatar,t_default_avatar==" + "\n," + userId + "," + accountName);
                        bindAccount(modeBind);
                    } else {
                        DialogUtils.closeDialog(loadingDialog);
                    }
                    break;
                case 7:
                    LogUtils.LogJiaCommon(tag, "GOOGLE==CALLBACK_OK====");
                    // Signs out of the Google client and Firebase right after success, so only the
                    // values copied into the bean outlive this sign-in.
                    signOutAll();
                    GoogleLoginBean googleLoginBean = (GoogleLoginBean) msg.obj;
                    if (googleLoginBean != null) {
                        accessToken = googleLoginBean.googleToken;
                        userId = googleLoginBean.googleInfoID;
                        accountName = googleLoginBean.googleInfoName;
                        LogUtils.LogJiaCommon(tag, "google t_access_token,t_user_id,t_nickname,t_avatar==" + "\n," + userId + "," + accountName);
                        bindAccount(modeBind);
                    } else {
                        DialogUtils.closeDialog(loadingDialog);
                    }
                    break;
                default:
                    DialogUtils.closeDialog(loadingDialog);
                    break;
            }
            return false;
        }
    });

    /**
     * Package-private accessors used by TwitterAuthTask to set the authing flag and post its
     * result codes.
     */
    TwitterStateModel getTwitterState() {
        return twitterState;
    }

    Handler getMessageHandler() {
        return messageHandler;
    }

    /**
     * mode becomes isRebind (true only for modeUnbind) and is passed through with the provider key
     * and the stored token, id and name; an unknown tag sends nothing.
     */
    private void bindAccount(int mode) {
        if (mode == modeUnbind) {
            isRebind = true;
        } else {
            isRebind = false;
        }

        if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
            presenter.bindAccount("tag_facebook", accessToken, userId, mode, accountName);
        } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
            presenter.bindAccount("tag_twitter", accessToken, userId, mode, accountName);
        } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
            presenter.bindAccount("tag_google", accessToken, userId, mode, accountName);
        }

    }

    /**
     * Relies on googleSignInClient built by the Google branch of linkAccount; the result returns
     * to onActivityResult under signInRequestCode.
     */
    private void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, signInRequestCode);
    }

    /**
     * Turns the Google ID token into a Firebase credential and signs in. On success the bean takes
     * the ID token and id from the Google account but the display name and optional photo URL from
     * the Firebase user, and is posted as message 7. A null account, a null current user or a
     * failed task post 8. A null firebaseAuth returns without posting anything.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        if (acct == null) {
            messageHandler.sendEmptyMessage(8);
            return;
        }
        LogUtils.i(tag, "acct.getId()=" + acct.getId());
        LogUtils.i(tag, "acct.getPhotoUrl()=" + acct.getPhotoUrl());
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        if (firebaseAuth == null) {
            return;
        }

        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success, update UI with the signed-in user's information
                    LogUtils.i(tag, "signInWithCredential:success");
                    FirebaseUser user = firebaseAuth.getCurrentUser();
                    if (user == null) {
                        messageHandler.sendEmptyMessage(8);
                        return;
                    }
                    GoogleLoginBean googleLoginBean = new GoogleLoginBean();
                    googleLoginBean.googleToken = acct.getIdToken();
                    googleLoginBean.googleInfoID = acct.getId();
                    googleLoginBean.googleInfoName = user.getDisplayName();
                    if (user.getPhotoUrl() != null) {
                        googleLoginBean.googleHeaderUrl = user.getPhotoUrl().toString();
                        LogUtils.i(tag, "FirebaseUser getPhotoUrl()=" + user.getPhotoUrl());
                    }
                    Message message = new Message();
                    message.what = 7;
                    message.obj = googleLoginBean;
                    messageHandler.sendMessage(message);

                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(tag, "signInWithCredential:failure", task.getException());
                    messageHandler.sendEmptyMessage(8);
                }
            }
        });
    }

    /**
     * If an X token exchange is still running, posts cancel code 6 (cancel toast, dialog closed)
     * before finishing; returning true marks the back press as handled here.
     */
    @Override
    public boolean onBackPressed() {
        if (twitterState.getOnTwitterAuthing()) {
            messageHandler.sendEmptyMessage(6);
        }
        finish();
        return true;
    }

    /**
     * Result codes for TwitterAuthTask; their values match handler cases 4, 5 and 6.
     */
    public static final int TW_CALLBACK_OK = 4;
    public static final int TW_CALLBACK_ERROR = 5;
    public static final int TW_CALLBACK_CANCEL = 6;

    private void signOutAll() {
        googleSignInClient.signOut();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Sets the activity result before dismissing, so the caller sees RESULT_OK only when
     * bindSuccess is set.
     */
    private void finish() {
        if (bindSuccess) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        dismissDialog();
    }

    /**
     * Called by the presenter around its requests; both delegate to DialogUtils with the one
     * loadingDialog made in initView.
     */
    @Override
    public void showLoadingDialog() {
        DialogUtils.showDialog(loadingDialog);
    }

    @Override
    public void closeLoadingDialog() {
        DialogUtils.closeDialog(loadingDialog);
    }

    /**
     * bindStatusCode 0 means the request succeeded, and bindOpeCode says which kind. A successful
     * bind builds a new BindingThird holding only the name and stores it under the provider key. A
     * successful unbind stores null instead. Both then redraw and close the dialog. bindStatusCode
     * 1 closes the dialog and shows a dialog picked by bindServerErrorCode. A null status or any
     * other code changes nothing here.
     */
    @Override
    public void updateBindStatus(AccBindStatus status) {
        if (status != null && status.bindStatusCode == 0) {
            if (status.bindOpeCode == 0) {
                //绑定返回成功，记录绑定结果
                bound = true;
                bindSuccess = true;
                BindingThird newBinding = new BindingThird();
                newBinding.name = accountName;
                bindingThird = newBinding;
                String t_thirdName = "";
                if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
                    LoginRegisterTools.setBindingThree("facebook", newBinding);
                    t_thirdName = "facebook";
                } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
                    LoginRegisterTools.setBindingThree("twitter", newBinding);
                    t_thirdName = "twitter";
                } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
                    LoginRegisterTools.setBindingThree("google", newBinding);
                    t_thirdName = "google";
                }
                // Only a bind that was requested with modeUnbind also removes the stored
                // third-party account under this provider name and account name.
                if (isRebind) {
                    UserAccountsVDao.getInstance().deleteThirdAccountByThirdName(t_thirdName, accountName);
                }
            } else if (modeUnbind == status.bindOpeCode) {
                //解绑返回成功，记录绑定结果
                bound = false;
                bindSuccess = false;
                bindingThird = null;
                if (BIND_TAG_FROM_FACEBOOK.equals(fromTag)) {
                    LoginRegisterTools.setBindingThree("facebook", null);
                } else if (BIND_TAG_FROM_TWITTER.equals(fromTag)) {
                    LoginRegisterTools.setBindingThree("twitter", null);
                } else if (BIND_TAG_FROM_GOOGLE.equals(fromTag)) {
                    LoginRegisterTools.setBindingThree("google", null);
                }
            }
            updateViews();
            closeLoadingDialog();
        } else if (status != null && 1 == status.bindStatusCode) {
            closeLoadingDialog();
            switch (status.bindServerErrorCode) {
                // Error 40302001 shows a one-button notice with the acc_bind_no_unbind text; the
                // next three codes show the bd_r_toast_android text filled with Facebook, X or
                // Google and the app name, picked by the code rather than by fromTag.
                case 40302001:
                    TipsDialogModel model = new TipsDialogModel();
                    model.setButtonCount(1);
                    model.setWeightButton(true);
                    model.setTitleString(ResourceUtils.getString(R.string.common_dialog_notice));
                    model.setContentString(ResourceUtils.getString(R.string.acc_bind_no_unbind));
                    model.setYesString(ResourceUtils.getString(R.string.common_got_it));
                    model.setTopIconResId(R.drawable.skin_dialog_top_warning);
                    CommonAlertDialog.showTipsDialog(context,model,null);
                    break;
                case 40302002:
                    String fbContent = String.format(context.getResources().getString(R.string.bd_r_toast_android), "Facebook", ResourceUtils.getString(R.string.app_name_main));
                    CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.common_dialog_notice),
                            fbContent,
                            "", context.getResources().getString(R.string.biao_v4_ok), null, null, null, true);
                    break;
                case 40302003:
                    String twContent = String.format(context.getResources().getString(R.string.bd_r_toast_android), "X", ResourceUtils.getString(R.string.app_name_main));
                    CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.common_dialog_notice),
                            twContent,
                            "", context.getResources().getString(R.string.biao_v4_ok), null, null, null, true);
                    break;
                case 40302004:
                    String gContent = String.format(context.getResources().getString(R.string.bd_r_toast_android), "Google", ResourceUtils.getString(R.string.app_name_main));
                    CommonAlertDialog.showDialogWithTwo(context, context.getResources().getString(R.string.common_dialog_notice),
                            gContent,
                            "", context.getResources().getString(R.string.biao_v4_ok), null, null, null, true);
                    break;
            }
        }
    }
}
