/*
 * Shows previously used accounts whose stored quit-remind flag is 2, and lets the user log back
 * into one, drop it from the list, or pick another login method. onInitView sets up the title bar,
 * then the RecyclerView adapter, then the data, so the adapter exists before initData fills it.
 * The inner adapter reads the fragment's editMode and calls back into it, and toggleEditMode and
 * removeAccount change that shared state before redrawing the rows. Whenever the list ends up
 * empty, the login screen opens and the host activity finishes.
 */
package com.bramevo.international.ui.login_register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLoginMultiAccountLayoutBinding;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.login_register.presenter.LoginPresenter;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.LoginUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginMultiAccountFragment extends MvpKeyBoardFragment<LoginPresenter> implements View.OnClickListener {
    public FragmentLoginMultiAccountLayoutBinding binding;

    public Activity activity;

    /**
     * When true, each row shows the delete icon instead of the login button; the title's right
     * button flips it through toggleEditMode.
     */
    public boolean editMode = false;
    public MultiAccountAdapter adapter;
    /**
     * Filled by initData and shrunk by removeAccount; refreshList checks its size to decide
     * whether this screen should close.
     */
    public final List<UserAccountsModel> accountList = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_login_multi_account_layout;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Tints the status bar with the skin's common background color; the last argument is the
        // alpha that StatusBarUtil applies to that color.
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_common), 0);
        activity = getActivity();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginMultiAccountLayoutBinding.inflate(inflater, container, false);
        // The presenter is bound before onInitView runs, so renewLogin can reach it later; when p
        // is null, re-login requests are skipped.
        if (p != null) p.registerMvpView(getActivity(), this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        if (getPresenter() != null) getPresenter().onReleseView();
    }

    private void bindClickListeners() {
        if (binding == null) return;
        binding.loginMultiAccountOtherBtn.setOnClickListener(this);
    }

    private void initTitle() {
        // The back arrow only closes this fragment and does not open any login screen.
        binding.titleLoginAccount.setLeftClickListener((v) -> {
                    finish();
                }
        );
        binding.titleLoginAccount.setCenterText(R.string.biao_new_login);

        binding.titleLoginAccount.setRightText(R.string.log_in_btn_edit);
        binding.titleLoginAccount.setRightTextColor(R.color.skin_normal_main);
        binding.titleLoginAccount.setRightTextSize(16);
        // The right text button toggles edit mode; refreshTitle then swaps its label between edit
        // and cancel.
        binding.titleLoginAccount.setRightClickListener((v) -> toggleEditMode());
    }

    private void initView() {
        adapter = new MultiAccountAdapter();
        binding.rvMultiAccount.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMultiAccount.setHasFixedSize(true);
        binding.rvMultiAccount.setAdapter(adapter);
        bindClickListeners();
    }

    /**
     * Rebuilds accountList from a copy of all stored accounts and skips null entries. For example,
     * three stored accounts with flags 2, 1 and 2 give two rows.
     */
    private void initData() {
        List<UserAccountsModel> list = UserAccountsVDao.getInstance().getAllAccountListCopy();
        accountList.clear();
        if (!TypeUtils.isListEmpty(list)) {
            for (UserAccountsModel userAccountsModel : list) {

                if (userAccountsModel == null) {
                    continue;
                }

                //退出标识为2的账号放入展示列表
                if (MinePreferencesUtils.getQuitRemindFlag(userAccountsModel.getUid()) == 2) {
                    accountList.add(userAccountsModel);
                }
            }
        }

        // If no account qualifies, the login screen opens and the activity finishes; the adapter
        // still receives the empty list afterwards.
        if (TypeUtils.isListEmpty(accountList)) {
            //跳转到登录页
            openLogin(null);
            activity.finish();
        }

        adapter.setNewData(accountList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_multi_account_other_btn) {
            goToOtherLogin();
        }
    }

    /**
     * Matches on uid rather than position, so the position argument does not change which entry
     * goes. Setting the flag to 1 keeps that account out of the list on the next initData, and
     * break stops after the first uid match.
     */
    public final void removeAccount(UserAccountsModel account, int position) {

        for (Iterator<UserAccountsModel> it = accountList.iterator(); it.hasNext(); ) {
            UserAccountsModel userAccountsModel = it.next();
            if (StringUtils.isEqualString(account.getUid(), userAccountsModel.getUid())) {
                MinePreferencesUtils.setQuitRemindFlag(userAccountsModel.getUid(), 1);
                it.remove();
                break;
            }
        }

        refreshList();
    }

    public final void toggleEditMode() {
        editMode = !editMode;
        refreshTitle();
    }

    public final void renewLogin(UserAccountsModel account) {
        String uid = account.getUid();
        String accessToken = account.getAccessToken();
        String acctName = account.getUsername();
        int loginType = account.getLoginType();
        // Renewal needs a stored access token; without one, the user is sent to the login screen
        // with this account's details.
        if (TextUtils.isEmpty(accessToken)) {
            //跳转到登录页
            openLogin(account);
            return;
        }

        // Passes the uid and token to the presenter, plus a type string that LoginUtils builds
        // from the login type and username.
        if (getPresenter() != null) {
            getPresenter().userRenewLogin(account, uid, accessToken, LoginUtils.getLoginTypeStr(loginType, acctName));
        }
    }

    public final void goToOtherLogin() {
        openLogin(null);
    }

    /**
     * Has two launch paths. With no account, it uses TerminalActivity.showFragment with RE_TYPE 0.
     * With an account, it builds the TerminalActivity intent by hand, using the fragment-class and
     * args extras, so the bundle can carry user_name and the saved login type.
     */
    public final void openLogin(UserAccountsModel account) {
        Bundle bundle = new Bundle();
        if (account == null) {
            //其他方式登录 走v2
            bundle.putInt(LoginRegisterTools.RE_TYPE, 0);
            TerminalActivity.showFragment(activity, LoginV2Fragment.class, bundle);
        } else {
            if (!TextUtils.isEmpty(account.getUsername())) {
                //密码登录 走v2
                bundle.putString("user_name", account.getUsername());
                bundle.putInt(LoginRegisterTools.RE_TYPE, account.getLoginType());
            } else {
                // An account with no username gets RE_TYPE 0, the same as the no-account path, but
                // it still launches through the explicit intent.
                bundle.putInt(LoginRegisterTools.RE_TYPE, 0);
            }

            Intent intent = new Intent();
            intent.setClass(activity, TerminalActivity.class);
            intent.putExtra("arg_fragment_class_name", LoginV2Fragment.class.getName());
            intent.putExtra("arg_fragment_args", bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Rebinds every row. If the last account was just removed, it falls through to the login
     * screen and closes the activity.
     */
    public final void refreshList() {
        adapter.notifyDataSetChanged();
        if (accountList.size() == 0) {
            openLogin(null);
            activity.finish();
        }
    }

    /**
     * After the label swap, refreshList rebinds all rows so that convert picks up the new
     * editMode.
     */
    public final void refreshTitle() {
        if (editMode) {
            binding.titleLoginAccount.setRightText(R.string.biao_v4_cancel);
        } else {
            binding.titleLoginAccount.setRightText(R.string.log_in_btn_edit);
        }
        refreshList();
    }

    /**
     * An inner, non-static class, so that convert can read editMode and call removeAccount and
     * renewLogin on the enclosing fragment.
     */
    public class MultiAccountAdapter extends BaseQuickAdapter<UserAccountsModel, BaseViewHolder> {

        public int orangeColor = Color.parseColor("#f35c39");
        public int violetColor = Color.parseColor("#616aff");

        public MultiAccountAdapter() {
            super(R.layout.multi_account_item_layout);
        }

        @Override
        public void convert(BaseViewHolder helper, UserAccountsModel item) {
            ImageView imgHeader = helper.getView(R.id.multi_account_header_img);
            // Loads the avatar URL as a circle; until it arrives, the default avatar chosen from
            // the uid is shown.
            ImageLoader.url(getFragmentActive(), item.getBluedLoginResult().getAvatar()).circle().placeholder(AvatarUtils.getUserDefaultAvatar(item.getUid(), true)).into(imgHeader);

            TextView tvAccountName = helper.getView(R.id.multi_account_name);
            tvAccountName.setText(item.getBluedLoginResult().getName());

            ShapeTextView btnLogin = helper.getView(R.id.multi_account_login);

            ImageView imgDeleteAccount = helper.getView(R.id.img_delete_account);

            // Exactly one of the two controls is visible per row, chosen by the fragment's current
            // editMode.
            if (editMode) {
                btnLogin.setVisibility(View.GONE);
                imgDeleteAccount.setVisibility(View.VISIBLE);
            } else {
                btnLogin.setVisibility(View.VISIBLE);
                imgDeleteAccount.setVisibility(View.GONE);
            }
            // Listeners are reattached on each bind, so a recycled view always acts on the item
            // currently bound to it.
            imgDeleteAccount.setOnClickListener(v -> removeAccount(item, helper.getLayoutPosition()));
            btnLogin.setOnClickListener(v -> renewLogin(item));
        }

    }

}
