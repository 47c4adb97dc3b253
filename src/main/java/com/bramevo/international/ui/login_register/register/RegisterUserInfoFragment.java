/*
 * Hosts the three-step sign-up profile flow: a ViewPager2 with swiping turned off, over an
 * edit-profile page, a looking-for-tag page and an avatar-upload page, plus a back arrow and an
 * "n/3" page counter. The static show methods pack registration values into a Bundle and open this
 * fragment through TerminalActivity. onInitView then builds the pages, reads the arguments into
 * one RegisterUserInfoEntity and hands that same instance to every page. Pages move only through
 * the SwitchViewPagerCallback methods, while the pager's page-selected callback updates
 * currentPage, the counter and the presenter's page-show event.
 */
package com.bramevo.international.ui.login_register.register;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.adapter.RegisterEditInfoPagerAdapter;
import com.bramevo.international.ui.login_register.model.RegisterUserInfoEntity;
import com.bramevo.international.ui.login_register.presenter.MobileOrEmailRegisterPresenter;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class RegisterUserInfoFragment extends MvpKeyBoardFragment<MobileOrEmailRegisterPresenter> implements SwitchViewPagerCallback {

    public RegisterEditInfoPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments;
    public RegisterEditUserInfoFragment editUserInfoFragment;
    public RegisterUploadUserAvatarFragment uploadAvatarFragment;
    public RegisterLookForTagFragment lookForTagFragment;
    /**
     * Created in initView before the pages and arguments are read; initData fills it and passes
     * this one instance to all three child pages.
     */
    public RegisterUserInfoEntity userInfoEntity;
    public String regToken;
    public String thirdToken;
    public String typeThree;
    public String nickname;
    public String avatar;
    public boolean defaultAvatar;
    public int regType;
    @BindView(R.id.keyboardRelativeLayout)
    public KeyboardListenLinearLayout keyboardRelativeLayout;
    @BindView(R.id.login_back)
    public ImageView mLoginBack;
    @BindView(R.id.tv_page_index)
    public TextView tv_page_index;
    @BindView(R.id.viewpager2_reg_edit_userinfo)
    public ViewPager2 viewpager2RegEditUserinfo;
    /**
     * Changed only in onPageSelected, so it follows the pager's actual position; the switch
     * callbacks read it to pick the target page.
     */
    public int currentPage = 0;

    public RegisterUserInfoFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_userinfo_layout;
    }

    @Override
    public void onInitView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getLifecycleActivity(), ResourceUtils.getColor(R.color.color_0A0A0F), 0);

        super.initAllView(keyboardRelativeLayout);
        // initView must run before initData: it creates userInfoEntity and the three pages.
        // Without it, initData would throw on the null entity when arguments exist and would skip
        // setData on pages not yet created.
        initView();
        initData();
    }

    public final void initViewPager() {
        // Swiping is disabled so the user cannot skip a step; only onSwitchNextCallback and
        // onSwitchPreCallback change the page.
        viewpager2RegEditUserinfo.setUserInputEnabled(false);
        // With three pages, a limit of 2 keeps both other pages laid out from any position, so
        // every page stays alive while the user moves back and forth.
        viewpager2RegEditUserinfo.setOffscreenPageLimit(2);
        viewpager2RegEditUserinfo.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        fragments = new ArrayList<>();
        // 编辑用户资料的
        editUserInfoFragment = new RegisterEditUserInfoFragment();
        editUserInfoFragment.setSwitchViewPagerCallback(this);
        // 上传头像的
        uploadAvatarFragment = new RegisterUploadUserAvatarFragment();
        uploadAvatarFragment.setSwitchViewPagerCallback(this);
        // 找人标签的
        lookForTagFragment = new RegisterLookForTagFragment();
        lookForTagFragment.setSwitchViewPagerCallback(this);

        // List order, not creation order, sets the positions: 0 is profile editing, 1 the
        // looking-for tags and 2 the avatar upload. These match the events and labels in
        // updatePageIndex.
        fragments.add(editUserInfoFragment);
        fragments.add(lookForTagFragment);
        fragments.add(uploadAvatarFragment);
        pagerAdapter = new RegisterEditInfoPagerAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        viewpager2RegEditUserinfo.setAdapter(pagerAdapter);

        viewpager2RegEditUserinfo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentPage is stored before updatePageIndex runs, so the switch callbacks
                // already see the new position.
                currentPage = position;
                updatePageIndex(position);
                LogUtils.e("ping", "onPageSelected = " + position);
            }
        });

    }

    /**
     * Maps a pager position to its show event and label. For example, position 1 reports
     * UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW and shows "2/3", and any position outside 0..2 does
     * nothing. The event is skipped while no presenter is attached, but the label is still set.
     */
    public final void updatePageIndex(int position) {
        if (position == 0) {
            if (getPresenter() != null) {
                getPresenter().addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_REGISTER_PROFILE_PAGE_SHOW, userInfoEntity);
            }
            tv_page_index.setText("1/3");
        } else if (position == 1) {
            if (getPresenter() != null) {
                getPresenter().addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW, userInfoEntity);
            }
            tv_page_index.setText("2/3");
        } else if (position == 2) {
            if (getPresenter() != null) {
                getPresenter().addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_REGISTER_UPLOAD_PHOTO_PAGE_SHOW, userInfoEntity);
            }
            tv_page_index.setText("3/3");
        }
    }

    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // These keys must match the ones written by show; "re_flow" is a literal in both
            // places rather than a LoginRegisterTools constant.
            regToken = arguments.getString(LoginRegisterTools.RE_TOKEN);
            thirdToken = arguments.getString(LoginRegisterTools.RE_3RD_TOKEN);
            regType = arguments.getInt(LoginRegisterTools.RE_TYPE);
            typeThree = arguments.getString(LoginRegisterTools.RE_TYPE_THREE);
            nickname = arguments.getString(LoginRegisterTools.RE_NICKNAME);
            avatar = arguments.getString(LoginRegisterTools.RE_AVATAR);
            defaultAvatar = arguments.getBoolean(LoginRegisterTools.RE_DEFAULT_AVATAR);

            userInfoEntity.reg_type = regType;
            userInfoEntity.reg_token = regToken;
            userInfoEntity.reg_3dr_token = thirdToken;
            userInfoEntity.reg_account = arguments.getString(LoginRegisterTools.RE_ACCOUNT);
            userInfoEntity.reg_password = arguments.getString(LoginRegisterTools.RE_PASSWORD);
            userInfoEntity.reg_flow = arguments.getInt("re_flow");
            userInfoEntity.reg_aliasUid = arguments.getString(LoginRegisterTools.RE_ALIAS_USER_NAME);
            userInfoEntity.reg_type_three = typeThree;
            userInfoEntity.reg_nickname = nickname;
            userInfoEntity.reg_avatar = avatar;
            userInfoEntity.reg_default_avatar = defaultAvatar;
        }

        // The profile page receives data only when a registration token was passed. The tag and
        // avatar pages always receive setData, with a null token and default values when there
        // were no arguments.
        if (!TextUtils.isEmpty(regToken) && editUserInfoFragment != null) {
            editUserInfoFragment.setData(regType, regToken, nickname, userInfoEntity);
        }
        if (uploadAvatarFragment != null) {
            uploadAvatarFragment.setData(regType, regToken, avatar, defaultAvatar, userInfoEntity);
        }

        if (lookForTagFragment != null) {
            lookForTagFragment.setData(regType, regToken, userInfoEntity);
        }
    }

    public final void initView() {
        // The back arrow works like stepping back one page, so on the first page it closes the
        // flow.
        mLoginBack.setOnClickListener(this::onBackClick);
        userInfoEntity = new RegisterUserInfoEntity();
        initViewPager();
    }

    private void onBackClick(View v) {
        onSwitchPreCallback();
    }


    @Override
    public void onSwitchNextCallback() {
        // Stepping past the last page is ignored. For example, from page 1 it moves to page 2, and
        // from page 2 nothing happens.
        if (currentPage < 2) {
            viewpager2RegEditUserinfo.setCurrentItem(currentPage + 1);
        }
    }

    @Override
    public void onSwitchPreCallback() {
        // On the first page, going back closes the hosting screen through finish. Otherwise it
        // animates to the previous page, and onPageSelected then lowers currentPage.
        if (currentPage == 0) {
            finish();
        } else if (currentPage > 0) {
            viewpager2RegEditUserinfo.setCurrentItem(currentPage - 1, true);
        }
    }

    /**
     * Short form for callers without third-party profile data: the alias, typeThree, nickname and
     * avatar path become empty strings and defaultAvatar becomes false.
     */
    public static void show(Context context, int type, String token, String _3rdToken,
                            String account, String password, int regFlow) {
        show(context, type, token, _3rdToken, account, password, regFlow, "", "", "", "", false);
    }

    public static void show(Context context, int type, String token, String _3rdToken,
                            String account, String password, int regFlow, String aliasName,
                            String typeThree, String nickName, String avatarPath, boolean defaultAvatar) {
        Bundle bundle = new Bundle();
        bundle.putInt(LoginRegisterTools.RE_TYPE, type);
        bundle.putString(LoginRegisterTools.RE_TOKEN, token);
        bundle.putString(LoginRegisterTools.RE_3RD_TOKEN, _3rdToken);
        bundle.putString(LoginRegisterTools.RE_ACCOUNT, account);
        bundle.putString(LoginRegisterTools.RE_PASSWORD, password);
        bundle.putInt("re_flow", regFlow);
        bundle.putString(LoginRegisterTools.RE_ALIAS_USER_NAME, aliasName);
        bundle.putString(LoginRegisterTools.RE_TYPE_THREE, typeThree);
        bundle.putString(LoginRegisterTools.RE_NICKNAME, nickName);
        bundle.putString(LoginRegisterTools.RE_AVATAR, avatarPath);
        bundle.putBoolean(LoginRegisterTools.RE_DEFAULT_AVATAR, defaultAvatar);

        show(context, bundle);
    }

    /**
     * Opens this fragment class through TerminalActivity with the given bundle; initData reads its
     * values from getArguments using the same keys that show writes.
     */
    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragment(context, RegisterUserInfoFragment.class, bundle);
    }
}
