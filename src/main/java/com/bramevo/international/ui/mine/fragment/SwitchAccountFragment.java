/*
 * Lets the user switch between up to two saved accounts, log out, delete a saved account, or go to
 * the login and register screens. The list `accounts` is loaded from `UserAccountsVDao`: index 0
 * fills the first slot and index 1 the second, and `mode` decides how both slots and the bottom
 * button are drawn by `refreshViews`. Every tap passes through `onClick`, which ignores input
 * while a logout or renew request is running. `logout` and `userLogin` report back by posting
 * success or failure runnables to the UI thread. Chains such as logout-then-login nest these
 * callbacks, and a successful switch ends in `jumpToHome`, which clears the task.
 */
package com.bramevo.international.ui.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.ActivityStack;
import com.bramevo.android.core.ui.BaseActivity;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.UiUtils;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.device_identity.library.BluedDeviceIdentity;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.login_register.BluedIdRegisterFragment;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.LoginV2Fragment;
import com.bramevo.international.ui.login_register.LrCheck.LrCheckUtil;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.presenter.LoginOrRegisterBasePresenter;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.DeviceUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.LoginUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as the click listener for the title-bar back button, both account slots, both delete
 * icons and the bottom button, all routed by view id in `onClick`.
 */
public class SwitchAccountFragment extends BaseFragment implements View.OnClickListener {

    private CommonTopTitleBar titleBar;
    private FragmentActivity activity;
    private View rootView;

    private View firstAccountLayout;
    private ImageView firstAccountHead;
    private TextView firstAccountName;
    private View firstDeleteImg;
    private View firstLogoutState;
    private TextView firstLogoutStateTv;

    private View secondAccountLayout;
    private ImageView secondAccountHead;
    private TextView secondAccountName;
    private View secondDeleteImg;
    private View secondLogoutState;
    private TextView secondLogoutStateTv;

    private TextView bottomTv;
    private ImageView firstProgress, secondProgress;

    private ImageView firstOnlineIcon;
    private ImageView secondOnlineIcon;

    /**
     * Raw list of `UserAccountsModel`, cast at every read. The position decides the slot, so
     * reordering it moves accounts between slots on the next refresh.
     */
    private final List accounts = new ArrayList<>();

    /**
     * `mode` picks the layout: idle shows one account plus an "add account" entry in the second
     * slot, dual shows two accounts, and manage shows two accounts with delete icons.
     */
    private final int modeIdle = 0;
    private final int modeDual = 1;
    private final int modeManage = 3;
    private int mode = modeIdle;
    // 是否允许回退的标志。等于true时允许回退，否则不允许回退
    private boolean canGoBack = true;
    /**
     * True while a logout or renew request is in flight; `onClick` drops every tap meanwhile. It
     * is atomic because the HTTP callbacks clear it, not only the UI thread.
     */
    private AtomicBoolean networkShowing = new AtomicBoolean(false);

    /**
     * Reloaded from resources on every `updateAccountViews` call.
     */
    private int nameTextColor;
    private int subTextColor;

    /**
     * Created lazily on the first non-empty refresh, with bounds set to the drawable's minimum
     * size, then reused.
     */
    Drawable onlineDrawable = null;
    Drawable offlineDrawable = null;

    /**
     * Title-bar back: does nothing after a successful logout has disabled back; in manage mode it
     * only leaves manage mode; otherwise it closes the host activity.
     */
    private void onBackClick() {
        if (!canGoBack) {
            return;
        }
        if (mode == modeManage) {
            exitManageMode();
        } else {
            activity.finish();
        }
    }


    /**
     * Clears and reloads saved accounts from the DAO, then picks the mode from the count. For
     * example, two accounts give dual and one gives idle; any other non-zero count also gives
     * idle.
     */
    private void initData() {
        accounts.clear();
        accounts.addAll(UserAccountsVDao.getInstance().getSwitchAccountsList());

        // With no saved accounts the page closes. The return keeps `refreshViews` from reading
        // index 0 of an empty list.
        if (accounts.size() == 0) {
            activity.finish();
            return;
        }

        if (accounts.size() == 2) {
            mode = modeDual;
        } else {
            mode = modeIdle;
        }
        refreshViews();
    }

    /**
     * Looks up every slot view and wires the listeners; it must run before `initData`, whose
     * refresh writes into these views.
     */
    private void initView() {
        firstAccountLayout = rootView.findViewById(R.id.switch_account_first_account_layout);
        firstAccountHead = (ImageView) rootView.findViewById(R.id.switch_account_first_account_head);
        firstAccountName = (TextView) rootView.findViewById(R.id.switch_account_first_account_name);
        firstDeleteImg = rootView.findViewById(R.id.switch_account_first_account_delete_img);

        firstLogoutState = rootView.findViewById(R.id.switch_account_first_logout_state);
        firstLogoutStateTv = (TextView) rootView.findViewById(R.id.switch_account_first_logout_state_tv);

        secondAccountLayout = rootView.findViewById(R.id.switch_account_second_account_layout);
        secondAccountHead = (ImageView) rootView.findViewById(R.id.switch_account_second_account_head);
        secondAccountName = (TextView) rootView.findViewById(R.id.switch_account_second_account_name);
        secondDeleteImg = rootView.findViewById(R.id.switch_account_second_account_delete_img);

        secondLogoutState = rootView.findViewById(R.id.switch_account_second_logout_state);
        secondLogoutStateTv = (TextView) rootView.findViewById(R.id.switch_account_second_logout_state_tv);

        bottomTv = (TextView) rootView.findViewById(R.id.switch_account_bottom_tv);

        firstProgress = (ImageView) rootView.findViewById(R.id.progress_first);
        secondProgress = (ImageView) rootView.findViewById(R.id.progress_second);

        firstOnlineIcon = rootView.findViewById(R.id.im_online_first);
        secondOnlineIcon = rootView.findViewById(R.id.im_online_second);


        firstAccountLayout.setOnClickListener(this);
        secondAccountLayout.setOnClickListener(this);
        firstDeleteImg.setOnClickListener(this);
        secondDeleteImg.setOnClickListener(this);
        bottomTv.setOnClickListener(this);
        // A tap on the page background cancels manage mode; in any other mode `exitManageMode`
        // does nothing.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitManageMode();
            }
        });
        // Starts the loading animation in both progress views.
        ImageUtils.showLoading(getFragmentActive(), firstProgress, 0);
        ImageUtils.showLoading(getFragmentActive(), secondProgress, 0);
    }

    /**
     * Opens this fragment inside `TerminalActivity` with no arguments.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(context, SwitchAccountFragment.class, null);
    }

    /**
     * Opens `LoginV2Fragment` in a new `TerminalActivity`. It returns early if this fragment is no
     * longer active, since it is also called from network callbacks that can arrive late.
     */
    private void startLoginFragment(final UserAccountsModel account, final UserAccountsModel otherAccount) {
        if (!getFragmentActive().isActive()) {
            return;
        }
        Bundle bundle = new Bundle();
        // "alias_user_name" carries the uid of the other saved account so the login screen knows
        // which account to pair with.
        if (otherAccount != null) {
            bundle.putString("alias_user_name", otherAccount.getUid());
        }
        // With no account or a blank username the login opens with type 0 and no prefilled name;
        // otherwise the stored username and login type are passed.
        if (account == null || TextUtils.isEmpty(account.getUsername())) {
            bundle.putInt(LoginRegisterTools.RE_TYPE, 0);
        } else {
            bundle.putString("user_name", account.getUsername());
            bundle.putInt(LoginRegisterTools.RE_TYPE, account.getLoginType());
        }
        Intent intent=new Intent(activity, TerminalActivity.class);
        intent.putExtra("arg_fragment_class_name", LoginV2Fragment.class.getName());
        intent.putExtra("arg_fragment_args", bundle);
        startActivity(intent);
    }

    /**
     * Removes the entry only from the DAO; every caller also removes it from `accounts` to keep
     * the slots in step.
     */
    private void deleteAccount(final UserAccountsModel account) {
        UserAccountsVDao.getInstance().deleteUserAlias(account);
    }


    /**
     * Returns the account in the other slot, matching by username. For example, with `accounts`
     * [A, B] and input B, the match is at index 1, so A is returned. It returns null for a null
     * input, a single account, or no match; if several entries match, the loop keeps the last one.
     */
    private UserAccountsModel findOtherAccount(final UserAccountsModel account) {
        if (account == null) {
            return null;
        }
        int accountIndex = -1;
        if (accounts.size() == 1) {
            return null;
        }
        for (int i = 0; i < accounts.size(); i++) {
            UserAccountsModel groupAccount = (UserAccountsModel) accounts.get(i);
            if (StringUtils.isEqualString(account.getUsername(), groupAccount.getUsername(), false)) {
                accountIndex = i;
            }
        }

        if (accountIndex == 1) {
            return (UserAccountsModel) accounts.get(0);
        } else if (accountIndex == 0) {
            return (UserAccountsModel) accounts.get(1);
        } else {
            return null;
        }
    }

    /**
     * Hides the back arrow and blocks both back routes; it is called only after a logout succeeds.
     */
    private void disableBack() {
        titleBar.hideLeft();
        canGoBack = false;
    }

    /**
     * Sets up the title bar; its left-button tap reaches `onClick` as the `ctt_left` id.
     */
    private void initTitleBar() {
        titleBar = (CommonTopTitleBar) rootView.findViewById(R.id.switch_account_title);
        titleBar.setCenterText(ResourceUtils.getString(R.string.switch_account));
        titleBar.setLeftClickListener(this);
    }

    /**
     * True only while a user is logged in and that user's id equals the account's uid; a null
     * account is never current.
     */
    private boolean isCurrentAccount(final UserAccountsModel account) {
        if (account == null) {
            return false;
        }
        return UserInfo.getInstance().isLogin()
                && StringUtils.isEqualString(UserInfo.getInstance().getUserId(), account.getUid(), false);
    }


    // 点击底部按钮
    private void onBottomTvClick() {
        // In dual mode the bottom button switches to manage mode, so the delete icons appear and
        // the button is disabled.
        if (mode == modeDual) {
            mode = modeManage;
            refreshViews();
        } else if (mode == modeIdle) {
            // 这里无论如何都是第一个账号，因为second位置显示的是 UI 上的添加按钮。
            if (isCurrentAccount((UserAccountsModel) accounts.get(0))) {
                firstLogoutState.setVisibility(View.VISIBLE);
                firstLogoutStateTv.setText(getText(R.string.switch_account_logging_out));
                // The current first account must be logged out before registering a new one. On
                // failure the page stays and only the progress overlay is cleared.
                logout(new Runnable() { // success
                    public void run() {
                        firstLogoutState.setVisibility(View.GONE);
                        refreshViews();
                        // 登出后，转到注册页面。
                        openRegister();
                    }
                }, new Runnable() {  // failed
                    public void run() {
                        firstLogoutState.setVisibility(View.GONE);
                        refreshViews();
                    }
                });
            } else {
                // 转到注册界面
                openRegister();
            }
        }
    }

    // 第一个账号管理状态下的删除按钮回调
    private void onFirstDeleteClick() {
        // Deletion needs manage mode and two accounts, so there is always an account left to show
        // as idle.
        if (mode == modeManage && accounts.size() >= 2) {
            final UserAccountsModel firstAccount = (UserAccountsModel) accounts.get(0);
            if (firstAccount != null) {
                if (isCurrentAccount(firstAccount)) {
                    firstLogoutState.setVisibility(View.VISIBLE);
                    firstLogoutStateTv.setText(R.string.switch_account_logging_out);
                    // Deleting the logged-in account first logs it out, and only then removes it.
                    // If logout fails, both lists keep it.
                    logout(new Runnable() {
                        public void run() {
                            firstLogoutState.setVisibility(View.GONE);
                            // Reads index 0 again at callback time. After removal, the former
                            // second account moves to index 0 and the page redraws in idle mode.
                            deleteAccount((UserAccountsModel) accounts.get(0));
                            mode = modeIdle;
                            accounts.remove(0);
                            refreshViews();
                        }
                    }, new Runnable() {
                        public void run() {
                            firstLogoutState.setVisibility(View.GONE);
                            refreshViews();
                        }
                    });
                } else {
                    // An account that is not logged in is removed at once, without any network
                    // call.
                    deleteAccount((UserAccountsModel) accounts.get(0));
                    mode = modeIdle;
                    accounts.remove(0);
                    refreshViews();
                }
            }
        }
    }

    // 第二个账号管理状态下的删除按钮回调
    private void onSecondDeleteClick() {
        // Same rules as the first delete, applied to index 1; the first account stays in place and
        // the mode drops to idle.
        if (mode == modeManage && accounts.size() >= 2) {
            final UserAccountsModel secondAccount = (UserAccountsModel) accounts.get(1);
            if (secondAccount != null) {
                if (isCurrentAccount(secondAccount)) {
                    secondLogoutState.setVisibility(View.VISIBLE);
                    secondLogoutStateTv.setText(R.string.switch_account_logging_out);
                    // The logged-in second account is logged out before removal; failure leaves it
                    // saved.
                    logout(new Runnable() {
                        public void run() {
                            secondLogoutState.setVisibility(View.GONE);
                            mode = modeIdle;
                            deleteAccount((UserAccountsModel) accounts.get(1));
                            accounts.remove(1);
                            refreshViews();
                        }
                    }, new Runnable() {
                        public void run() {
                            secondLogoutState.setVisibility(View.GONE);
                            refreshViews();
                        }
                    });
                } else {
                    // A second account that is not logged in is removed with no network call.
                    mode = modeIdle;
                    deleteAccount((UserAccountsModel) accounts.get(1));
                    accounts.remove(1);
                    refreshViews();
                }
            }
        }
    }

    // 第一个账号点击回调
    private void onFirstAccountClick() {
        // Taps are ignored in manage mode and when the first account is already the logged-in one.
        // Index 0 is read unchecked, so the list must not be empty.
        if (mode == modeManage || isCurrentAccount((UserAccountsModel) accounts.get(0))) {
            return;
        } else if (accounts.size() > 1) {
            // If the second account is logged in, the chain is: log it out, then renew the first
            // account, then go home; a failure at either step just redraws.
            if (isCurrentAccount((UserAccountsModel) accounts.get(1))) {
                secondLogoutState.setVisibility(View.VISIBLE);
                secondLogoutStateTv.setText(R.string.switch_account_logging_out);
                logout(new Runnable() {// success
                    @Override
                    public void run() {
                        secondLogoutState.setVisibility(View.GONE);
                        refreshViews();
                        // 再登录第一个账号。
                        firstLogoutState.setVisibility(View.VISIBLE);
                        firstLogoutStateTv.setText(R.string.switch_account_log_in);
                        // The renew runs inside the logout success callback, so it starts only
                        // after the server logout has succeeded and app state has been reset.
                        userLogin((UserAccountsModel) accounts.get(0), new Runnable() {// success
                            @Override
                            public void run() {
                                firstLogoutState.setVisibility(View.GONE);
                                refreshViews();
                                // 第一个列表切换，这里不再设置 mode。
                                jumpToHome();
                            }
                        }, new Runnable() {// failed
                            @Override
                            public void run() {
                                firstLogoutState.setVisibility(View.GONE);
                                refreshViews();
                            }
                        });
                    }
                }, new Runnable() {// failed
                    @Override
                    public void run() {
                        secondLogoutState.setVisibility(View.GONE);
                        refreshViews();
                    }
                });
            } else {
                // Neither account is logged in, so no renew is tried; the login screen opens with
                // the first account prefilled and the second as alias.
                startLoginFragment((UserAccountsModel) accounts.get(0), (UserAccountsModel) accounts.get(1));
            }
        } else { // 只有一个账号
            // With a single account, a stored session is renewed directly. On failure only
            // `refreshViews` runs, and the "log in" overlay is not hidden here.
            firstLogoutState.setVisibility(View.VISIBLE);
            firstLogoutStateTv.setText(R.string.switch_account_log_in);
            userLogin((UserAccountsModel) accounts.get(0), new Runnable() {// success
                @Override
                public void run() {
                    firstLogoutState.setVisibility(View.GONE);
                    refreshViews();
                    jumpToHome();
                }
            }, new Runnable() { // failed
                @Override
                public void run() {
                    refreshViews();
                }
            });
        }
    }


    // 第二个账号点击回调
    private void onSecondAccountClick() {
        // Manage mode ignores taps on the slot; the other branches depend on whether the second
        // slot holds an account or the add entry.
        if (mode == modeManage) {
            return;
        } else if (mode == modeIdle) {
            // 这里无论如何都是第一个账号，因为second位置显示的是添加按钮。
            if (isCurrentAccount((UserAccountsModel) accounts.get(0))) {
                // The logged-in first account is logged out, then a blank login opens with it as
                // alias, so the new account is paired with it.
                firstLogoutState.setVisibility(View.VISIBLE);
                firstLogoutStateTv.setText(getText(R.string.switch_account_logging_out));
                logout(new Runnable() {
                    @Override
                    public void run() {
                        refreshViews();
                        // 第一个账号登出成功，转到登录页。
                        startLoginFragment(null, (UserAccountsModel) accounts.get(0));
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        firstLogoutState.setVisibility(View.GONE);
                        refreshViews();
                    }
                });
            } else {
                // 转到登录界面，提供另一个账号是哪个
                startLoginFragment(null, (UserAccountsModel) accounts.get(0));
            }
        } else {
            // Dual mode: a logged-in first account is logged out first, and then the second
            // account is renewed.
            if (isCurrentAccount((UserAccountsModel) accounts.get(0))) {
                firstLogoutState.setVisibility(View.VISIBLE);
                firstLogoutStateTv.setText(getText(R.string.switch_account_logging_out));
                logout(new Runnable() { // success
                    public void run() {
                        firstLogoutState.setVisibility(View.GONE);
                        secondLogoutState.setVisibility(View.VISIBLE);
                        secondLogoutStateTv.setText(R.string.switch_account_log_in);
                        userLogin((UserAccountsModel) accounts.get(1), new Runnable() {
                            @Override
                            public void run() {
                                secondLogoutState.setVisibility(View.GONE);
                                // After the second account logs in, it is moved to the front. For
                                // example, [A, B] becomes [B, A], so the active account is drawn
                                // in the first slot.
                                UserAccountsModel selectedAccount = (UserAccountsModel) accounts.get(1);
                                synchronized (accounts) {
                                    accounts.remove(1);
                                    accounts.add(0, selectedAccount);
                                }
                                refreshViews();
                                jumpToHome();
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                                secondLogoutState.setVisibility(View.GONE);
                                refreshViews();
                            }
                        });
                    }
                }, new Runnable() { // failed
                    public void run() {
                        firstLogoutState.setVisibility(View.GONE);
                        refreshViews();
                    }
                });
            } else { // 直接登录
                // The first account is not logged in, so the second account is renewed directly,
                // with no logout step.
                secondLogoutState.setVisibility(View.VISIBLE);
                secondLogoutStateTv.setText(R.string.switch_account_log_in);
                userLogin((UserAccountsModel) accounts.get(1), new Runnable() {
                    @Override
                    public void run() {
                        secondLogoutState.setVisibility(View.GONE);
                        // The same reorder as above puts the newly logged-in account at index 0
                        // before the page redraws.
                        UserAccountsModel selectedAccount = (UserAccountsModel) accounts.get(1);
                        synchronized (accounts) {
                            accounts.remove(1);
                            accounts.add(0, selectedAccount);
                        }
                        refreshViews();
                        jumpToHome();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        secondLogoutState.setVisibility(View.GONE);
                        refreshViews();
                    }
                });
            }
        }
    }

    // 登录成功后，直接进入主页面，然后关闭 Activity。
    private void jumpToHome() {
        // Opens home on the "find" tab in a fresh task, because of NEW_TASK with CLEAR_TASK. It
        // then finishes every activity on the stack, including this page, and records this page as
        // the route name.
        Bundle bundle = new Bundle();
        bundle.putString("arg_select_tab_tag", "find");
        Intent homeActivityIntent = HomeArgumentHelper.getHomeActivityIntent(activity, bundle,
                null);
        homeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeActivityIntent);
        ActivityStack.getInstance().finishAllActivity();
        BaseActivity.totalPageRouterName = "[SwitchAccountFragment]";
    }

    /**
     * Opens the register fragment with the first account's uid as alias. Index 0 is read
     * unchecked, so there must be at least one account.
     */
    private void openRegister() {
        UserAccountsModel account = (UserAccountsModel) accounts.get(0);
        Bundle bundle=new Bundle();

        if (account != null) {
            bundle.putString("alias_user_name", account.getUid());
            LogUtils.i("alias_user_name: " + account.getUid() + ", " + account.getUsername());
        }
        Intent intent=new Intent(activity, TerminalActivity.class);
        intent.putExtra("arg_fragment_args", bundle);
        intent.putExtra("arg_fragment_class_name",BluedIdRegisterFragment.class.getName());
        startActivity(intent);
    }

    /**
     * 刷新显示
     */
    private void refreshViews() {
        // Redraws the slots first and then the bottom button; both read the current `mode`.
        updateAccountViews();
        updateBottomButton();
    }

    // 取消掉管理状态
    private void exitManageMode() {
        // Only manage mode can be exited, and it returns to dual; back presses, back clicks and
        // background taps all come through here.
        if (mode == modeManage) {
            mode = modeDual;
            refreshViews();
        }
    }


    /**
     * Posts to the UI thread only while the activity is still available and the runnable is
     * non-null; otherwise the callback is dropped, so a late response after the page closes does
     * nothing.
     */
    private void runOnMainThread(final Runnable runnable) {
        if (UiUtils.isActivityAviable(activity)) {
            if (null != runnable) {
                activity.runOnUiThread(runnable);
            }
        }
    }

    /**
     * Redraws both slots from `accounts` and `mode`; it returns at once on an empty list because
     * every branch reads index 0.
     */
    private void updateAccountViews() {
        if (accounts == null || accounts.size() == 0) {
            return;
        }

        nameTextColor = getResources().getColor(R.color.common_white_e0e1f2);
        subTextColor = getResources().getColor(R.color.common_gray_4b4c6a);
        if (onlineDrawable == null) {
            onlineDrawable = getResources().getDrawable(R.drawable.switch_account_online);
            onlineDrawable.setBounds(0, 0, onlineDrawable.getMinimumWidth(), onlineDrawable.getMinimumHeight());
        }
        if (offlineDrawable == null) {
            offlineDrawable = getResources().getDrawable(R.drawable.switch_account_offline);
            offlineDrawable.setBounds(0, 0, offlineDrawable.getMinimumWidth(), offlineDrawable.getMinimumHeight());
        }

        // Both online badges are hidden first and shown again only for the account
        // `isCurrentAccount` matches, so a stale badge never survives a switch.
        firstOnlineIcon.setVisibility(View.GONE);
        secondOnlineIcon.setVisibility(View.GONE);

        // The second name colour is reset here because idle mode repaints it with a different skin
        // colour for the add entry.
        secondAccountName.setTextColor(BluedSkinUtils.getSkinColor(getContext(), R.color.skin_text_color1));

        if (mode == modeDual) {
            UserAccountsModel first = (UserAccountsModel) accounts.get(0);
            // Loads the avatar as a circle, with a default avatar chosen from the account's uid as
            // the placeholder.
            ImageLoader.url(getFragmentActive(), first.getBluedLoginResult().getAvatar()).
                    circle().
                    placeholder(AvatarUtils.getUserDefaultAvatar(first.getBluedLoginResult().getUid(), true)).
                    into(firstAccountHead);
            if (isCurrentAccount(first)) {
                firstOnlineIcon.setVisibility(View.VISIBLE);
            }

            firstAccountName.setText(first.getBluedLoginResult().getName());
            firstLogoutState.setVisibility(View.GONE);
            firstDeleteImg.setVisibility(View.GONE);

            // The second slot is filled only when a second account exists; its overlay and delete
            // icon are hidden either way.
            if (accounts != null && accounts.size() > 1) {
                UserAccountsModel second = (UserAccountsModel) accounts.get(1);
                ImageLoader.url(getFragmentActive(), second.getBluedLoginResult().getAvatar()).
                        circle().
                        placeholder(AvatarUtils.getUserDefaultAvatar(second.getBluedLoginResult().getUid(), true)).
                        into(secondAccountHead);
                if (isCurrentAccount(second)) {
                    secondOnlineIcon.setVisibility(View.VISIBLE);
                }
                secondAccountName.setText(second.getBluedLoginResult().getName());
            }
            secondLogoutState.setVisibility(View.GONE);
            secondDeleteImg.setVisibility(View.GONE);
        } else if (mode == modeManage) {
            // Manage mode draws the same two accounts as dual but shows both delete icons; the
            // first placeholder uses the fixed id "0" instead of the uid.
            UserAccountsModel first = (UserAccountsModel) accounts.get(0);
            ImageLoader.url(getFragmentActive(), first.getBluedLoginResult().getAvatar()).
                    circle().
                    placeholder(AvatarUtils.getUserDefaultAvatar("0", true)).
                    into(firstAccountHead);
            if (isCurrentAccount(first)) {
                firstOnlineIcon.setVisibility(View.VISIBLE);
            }
            firstAccountName.setText(first.getBluedLoginResult().getName());
            firstLogoutState.setVisibility(View.GONE);
            firstDeleteImg.setVisibility(View.VISIBLE);

            if (accounts != null && accounts.size() > 1) {
                UserAccountsModel second = (UserAccountsModel) accounts.get(1);

                ImageLoader.url(getFragmentActive(), second.getBluedLoginResult().getAvatar()).
                        circle().
                        placeholder(AvatarUtils.getUserDefaultAvatar(second.getBluedLoginResult().getUid(), true)).
                        into(secondAccountHead);
                if (isCurrentAccount(second)) {
                    secondOnlineIcon.setVisibility(View.VISIBLE);
                }
                secondAccountName.setText(second.getBluedLoginResult().getName());
            }
            secondLogoutState.setVisibility(View.GONE);
            secondDeleteImg.setVisibility(View.VISIBLE);
        } else if (mode == modeIdle) {
            // Idle mode shows only the first account, with no delete icon.
            UserAccountsModel first = (UserAccountsModel) accounts.get(0);
            ImageLoader.url(getFragmentActive(), first.getBluedLoginResult().getAvatar()).
                    circle().
                    placeholder(AvatarUtils.getUserDefaultAvatar(first.getBluedLoginResult().getUid(), true)).
                    into(firstAccountHead);
            if (isCurrentAccount(first)) {
                firstOnlineIcon.setVisibility(View.VISIBLE);
            }

            firstAccountName.setText(first.getBluedLoginResult().getName());
            firstLogoutState.setVisibility(View.GONE);
            firstDeleteImg.setVisibility(View.GONE);

            // The second slot becomes the "add account" entry: a skin drawable, a fixed label and
            // a dimmer text colour, so tapping it leads to the login flow instead of a switch.
            ImageLoader.drawable(getFragmentActive(),BluedSkinUtils.getSkinDrawable(getContext(), R.drawable.skin_switch_account_add)).into(secondAccountHead);
            secondAccountName.setText(R.string.switch_account_add_account);
            secondAccountName.setTextColor(BluedSkinUtils.getSkinColor(getContext(),R.color.skin_text_color3));

            secondLogoutState.setVisibility(View.GONE);
            secondDeleteImg.setVisibility(View.GONE);
        }
    }


    /**
     * Dual shows an enabled "manage" button; manage keeps the same label but disables it; any
     * other mode sets the sign-up label and hides the button.
     */
    private void updateBottomButton() {
        if (mode == modeDual) {
            bottomTv.setText(R.string.switch_account_manage_account);
            bottomTv.setEnabled(true);
        } else if (mode == modeManage) {
            bottomTv.setText(R.string.switch_account_manage_account);
            bottomTv.setEnabled(false);
        } else {
            bottomTv.setText(R.string.switch_account_sign_up_new_account);
            bottomTv.setVisibility(View.GONE);
        }
    }


    /**
     * Logs out the current user and then calls exactly one of the runnables on the UI thread:
     * `success` after a server success, `failed` after a failure.
     */
    private void logout(final Runnable success, final Runnable failed) {
        // The voice room and the device identity are torn down before the request is sent, so this
        // happens even when the server logout later fails.
        VoiceChatRoomManager.getInstance().leaveRoomAndCloseTrtc();
        BluedDeviceIdentity.getInstance().userLogout();
        // Blocks clicks until `onFinish`, `onSuccess` or `onFailure` clears the flag.
        networkShowing.set(true);
        LogUtils.LogJiaCommon("dev_user","userLogOut start, isNetworkShowing set to true");
        LoginRegisterHttpUtils.UserLoginOut(new StringHttpResponseHandler() {
            @Override
            public void onFinish() {
                super.onFinish();
                networkShowing.set(false);
                LogUtils.LogJiaCommon("dev_user","userLogOut onFinish, isNetworkShowing set to false");
            }

            @Override
            public void onSuccess(String response) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        networkShowing.set(false);
                        LogUtils.LogJiaCommon("dev_user","userLogOut onSuccess, isNetworkShowing set to false");
                        // After a successful logout the page can no longer go back, and every
                        // other activity is closed, so this page becomes the only one left.
                        disableBack();

                        // 关闭除当前页面外的所有 Activity
                        ActivityStack.getInstance().finishAllActivityExcept(activity);
                        // App state is reset before `success` is queued, so any login that
                        // `success` starts runs on the reset state.
                        DeviceUtils.resetAppState();
                        runOnMainThread(success);
                    }
                });
            }

            @Override
            public void onFailure(Throwable error, int statusCode, String content) {
                networkShowing.set(false);
                LogUtils.LogJiaCommon("dev_user","userLogOut onFailure, isNetworkShowing set to false");
                runOnMainThread(failed);
            }
        }, null);
    }

    // 使用保存的 uid 和 accessToken 续期登录，缺少时转到登录页
    private void userLogin(final UserAccountsModel account, final Runnable success, final Runnable failed) {
        // A null account returns at once without calling either runnable, so the caller's overlay
        // stays as it was.
        if (account == null) {
            return;
        }

        // The other slot's account is looked up once and reused, as the alias on success and as
        // the pairing on every fallback to the login screen.
        final UserAccountsModel other = findOtherAccount(account);
        BluedUIHttpResponse<BluedEntityA<BluedLoginResult>> entityHandler = new BluedUIHttpResponse<BluedEntityA<BluedLoginResult>>(null) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                networkShowing.set(false);
                LogUtils.i("userLogin onUIFinish, isNetworkShowing set to false");
            }

            @Override
            public void onUIUpdate(BluedEntityA<BluedLoginResult> result) {
                networkShowing.set(false);
                LogUtils.i("userLogin onUIUpdate, isNetworkShowing set to false");
                // Only a response with data counts as success; an empty one clears the busy flag
                // but calls neither runnable.
                if (result.hasData()) {
                    String otherUserName = null;
                    if (other != null) {
                        otherUserName = other.getUid();
                    }

                    // The first returned login result is saved as the current user, together with
                    // the stored username, the login type and the alias uid. Login initialisation
                    // is then run with source "switch" before `success` is posted.
                    BluedLoginResult loginResult = result.data.get(0);
                    UserInfo.getInstance().saveUserUidOrToken(account.getUsername() ,account.getLoginType(), otherUserName, loginResult);

                    new LoginOrRegisterBasePresenter().loginInit(account.getUsername() ,account.getLoginType(), otherUserName, "switch");
                    runOnMainThread(success);
                }
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage, String exception2) {
                networkShowing.set(false);
                LogUtils.i("userLogin onHandleError, isNetworkShowing set to false");
                // `failed` is queued first, so the slot redraws; then the error code decides
                // whether to send the user to the full login screen.
                runOnMainThread(failed);
                switch (errorCode) {
                    // For this fixed group of codes the login screen opens and a toast shows the
                    // abnormal-account message followed by the code.
                    case 403600:
                    case 403800:
                    case 403801:
                    case 4036300:
                    case 4036301:
                    case 4036302:
                        startLoginFragment(account, other);
                        ToastManager.showToast(getResources().getString(R.string.account_abnormal) + "-Error code: " + errorCode);
                        break;
                    // This code shows its own message before opening the login screen.
                    case 4036501:
                        ToastManager.showToast(getResources().getString(R.string.e4036501));
                        startLoginFragment(account, other);
                        break;
                    default: {
                        // Any other code opens the login screen unless `LrCheckUtil.isLrCode`
                        // returns true for it.
                        if (LrCheckUtil.isLrCode(AppInfo.getAppContext(), errorCode, errorMessage, exception2)) {
                            break;
                        }
                        startLoginFragment(account, other);
                    }
                }
                return super.onUIFailure(errorCode, errorMessage);
            }
        };

        // A session is renewed only when both a uid and an access token are stored. Otherwise the
        // login screen opens directly, and neither runnable nor the busy flag is touched.
        if (!TextUtils.isEmpty(account.getUid()) && !TextUtils.isEmpty(account.getAccessToken())) {
            networkShowing.set(true);
            LogUtils.i("userLogin start, isNetworkShowing set to true");
            // The login type is converted to the request's string form from the stored type and
            // username.
            LoginRegisterHttpUtils.userRenew(entityHandler, account.getUid(),
                    account.getAccessToken(),
                    LoginUtils.getLoginTypeStr(account.getLoginType(), account.getUsername()),
                    null);
        } else {
            startLoginFragment(account, other);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (canGoBack) {
            if (mode == modeManage) {
                exitManageMode();
                return true;
            } else {
                return super.onBackPressed();
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // All taps are ignored while a network request is running, so a second logout or login
        // cannot start on top of the first.
        if (networkShowing.get()) {
            LogUtils.LogJiaCommon("dev_user","isNetworkShowing == true, onClick event return");
            return;
        }
        int id = v.getId();
        if (id == R.id.ctt_left) {
            onBackClick();
        } else if (id == R.id.switch_account_bottom_tv) {
            onBottomTvClick();
        } else if (id == R.id.switch_account_first_account_layout) {
            onFirstAccountClick();
        } else if (id == R.id.switch_account_second_account_layout) {
            onSecondAccountClick();
        } else if (id == R.id.switch_account_first_account_delete_img) {
            onFirstDeleteClick();
        } else if (id == R.id.switch_account_second_account_delete_img) {
            onSecondDeleteClick();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `activity` is captured before the init calls, because `initData` may finish it and later
        // callbacks use it.
        activity = getActivity();
        // The inflated view is cached across view re-creation. Only the first pass builds the
        // title bar, then the views, then the data, and later passes detach the cached view from
        // its old parent so it can be returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_switch_account_layout, null);
            initTitleBar();
            initView();
            initData();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        // The status bar colour is applied on every call, including when the cached view is
        // reused.
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_common), 0);
        return rootView;
    }
}
