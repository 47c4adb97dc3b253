/*
 * Shows the first sign-in and registration landing screen, opened through show() inside a
 * TerminalActivity. When the view is set up it sets the register buttons from
 * BluedHttpUrl.isSeoulZone() and asks the presenter for the passport config, whose callbacks then
 * swap in the mobile sign-up image, the other register actions or the retry arrow. It also loads
 * the logo and slogan from preference URLs with bundled fallbacks, animates the logo at once and
 * the bottom bar after 500 ms, and styles the terms and customer-service links. Every bound button
 * routes through onClick, which logs a tracking event and opens the matching login or register
 * flow.
 */
package com.bramevo.international.ui.login_register;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.service.CommonIntentService;
import com.bramevo.international.ui.login_register.model.PassportConfig;
import com.bramevo.international.ui.login_register.presenter.PassportConfigPresenter;
import com.bramevo.international.ui.login_register.register.BluedRegisterFragment;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.ui.mine.fragment.ServerAddressSettingFragment;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.ArrayList;

/**
 * @Description: 首次登录注册页面
 */
public class SignInSecondFragment extends MvpFragment<PassportConfigPresenter> {
    /**
     * Set in onCreateConfigured from getLifecycleActivity(). Animation loading, resource lookups
     * and navigation below all use it, so they depend on onCreateConfigured having run first.
     */
    public Context activity;

    @BindView(R.id.iv_login_start_bg)        public ImageView  ivLoginStartBg;
    @BindView(R.id.signin_setting_server)    public Button     set_server;//设置接口地址
    @BindView(R.id.terms_policies)           public TextView   termsPolicies;
    @BindView(R.id.tv_log_in)                public TextView   mTvLogIn;
    @BindView(R.id.lr_first_bottom_root)     public LinearLayout mLrFirstBottomRoot;
    @BindView(R.id.tv_sign_customer_service) public TextView mTvSignCustomerservice;
    @BindView(R.id.ll_more_register_action)  public LinearLayout llMoreRegisterAction;

    @BindView(R.id.progressbar_loading)      public ProgressBar progressbarLoading;   //获取配置中加载图标
    @BindView(R.id.img_refresh_arrow)        public ImageView   imgRefreshArrow;      //获取配置 后点击刷新重试图标
    @BindView(R.id.sfl_loading)              public ShapeFrameLayout sflLoading;      //获取配置请求中
    @BindView(R.id.img_signup_mobile)        public ImageView imgSignupMobile;        //手机号注册 图片

    @BindView(R.id.fl_mobile_reg)            public FrameLayout flMobileReg;          //手机号注册按钮 布局

    @BindView(R.id.ll_login_logo)            public LinearLayout ll_login_logo;
    @BindView(R.id.lr_icon_blued)            public ImageView mLrIconBlued;
    @BindView(R.id.img_login_slogan)         public ImageView img_login_slogan;
    /**
     * When true, the next onResume clears it and opens the multi-account login page once. Nothing
     * in this class sets it to true.
     */
    public boolean autoToLogin = false;
    /**
     * Set to true by loadLogoAndSlogan.
     */
    public boolean loaded = false;

    /**
     * Builds the argument bundle with TerminalActivity.addWithoutFituiArgs, then opens this
     * fragment through TerminalActivity.
     */
    public static void show(Context context) {
        Bundle bundle = new Bundle();
        TerminalActivity.addWithoutFituiArgs(bundle);
        TerminalActivity.showFragment(context, SignInSecondFragment.class, bundle);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_signin;
    }

    @Override
    public void onCreateConfigured() {
        // Stores the host in activity before any other step uses it, then applies the app language
        // and starts an update check through CommonIntentService.
        super.onCreateConfigured();
        // 更新当前语言环境并检查更新
        activity = getLifecycleActivity();
        AppUtils.updateAppLanguage(activity);
        CommonIntentService.startUpdateCheck(activity);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        // Runs first so the register buttons show the zone default before the config request,
        // which starts inside this call, answers.
        updateRegisterVisibility();

        ProtoLRUtils.lrClickTrack(65);
        ImageLoader.res(getFragmentActive(), R.drawable.login_start_img).into(ivLoginStartBg);
        hideServerButton();      //隐藏设置接口地址服务器
        TrackEventTool.getInstance().regTrack("applaunch>landing");
        LoginRegisterTools.uploadDeviceToken(getFragmentActive());
        // The bottom bar appears only after this 500 ms delay. See startBottomAnimation for what
        // happens when the animation cannot load.
        scheduleBottomAnimation(); // 延迟 500ms 加载底部栏
        loadLogoAndSlogan();
        LoginRegisterTools.toTermsPoliciesCusLickColor(activity, termsPolicies, R.color.color_66F5F5F5);
        setupCustomerServiceLink();
        // Builds the login link text. The whole R.string.biao_new_login string gets a white colour
        // span and an underline span from index 0 to its length. Both spans are exclusive at each
        // end, so text inserted at the edges is left unstyled.
        int color = Color.parseColor("#ffffff");
        String content = activity.getResources().getString(R.string.biao_new_login);
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new ForegroundColorSpan(color), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new UnderlineSpan(), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvLogIn.setText(sp, TextView.BufferType.SPANNABLE);
    }

    /**
     * Slides the bottom root in using lr_bottom_in with an overshoot interpolator. It runs from a
     * delayed task, so it starts only while isViewActive() is true. If loading the animation
     * throws, the bar is made visible directly, so it still shows without motion.
     */
    private void startBottomAnimation() {
        try {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.lr_bottom_in);
            animation.setInterpolator(activity, R.anim.interpolator_overshoot_lr_bottom);
            if(isViewActive()){
                mLrFirstBottomRoot.startAnimation(animation);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mLrFirstBottomRoot != null) {
                mLrFirstBottomRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 延迟启动底部动画
     */
    public final void scheduleBottomAnimation() {
        postDelayViewTask(() -> startBottomAnimation(), 500);
    }

    /**
     * Reads the logo and slogan URLs from LoginRegisterPreferencesUtils. A non-empty URL is loaded
     * with ImageLoader, with the bundled drawable as a placeholder. A null or empty URL sets that
     * drawable directly. Both images are set before playLogoAnimation reveals their container.
     */
    public final void loadLogoAndSlogan() {
        loaded = true;
        String logoUrl = LoginRegisterPreferencesUtils.getPC_LOGIN_LOGO();
        String sloganUrl = LoginRegisterPreferencesUtils.getPC_LOGIN_SLOGAN();

        if (!TextUtils.isEmpty(logoUrl)) {
            ImageLoader.url(getFragmentActive(), logoUrl)
                    .placeholder(R.drawable.blued_logo_slogan_gray)
                    .into(mLrIconBlued);
        } else {
            mLrIconBlued.setImageResource(R.drawable.blued_logo_slogan_gray);
        }

        if (!TextUtils.isEmpty(sloganUrl)) {
            ImageLoader.url(getFragmentActive(), sloganUrl)
                    .placeholder(R.drawable.img_slogan_logo)
                    .into(img_login_slogan);
        } else {
            img_login_slogan.setImageResource(R.drawable.img_slogan_logo);
        }

        playLogoAnimation();
    }


    /**
     * 设置点击客服链接功能，点击后打开客服邮箱
     */
    public final void setupCustomerServiceLink() {
        String[] items = new String[]{
                ResourceUtils.getString(R.string.customer_service)};
        ArrayList<View.OnClickListener> clickListeners = new ArrayList<>();
        clickListeners.add(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ProtoLRUtils.clickButtonFromPage(LoginAndRegisterProtos.Event.REGISTER_AND_LOGIN_CUSTOMER_CLICK, LoginAndRegisterProtos.FromPage.HOME_PAGE_CUSTOMER);
                AppUtils.customerServiceEmail(getLifecycleActivity());
            }
        });
        LoginRegisterTools.setTextLinkMoreClick(getLifecycleActivity(), mTvSignCustomerservice, R.color.common_main_white, true, items, clickListeners);
    }


    /**
     * 获取注册配置
     */
    public final void loadPassportConfig() {
        // Only onUIUpdate and onUIFailure act, and only when BluedHttpUrl.isSeoulZone() is true.
        // In other zones the layout set by updateRegisterVisibility stays as it is.
        getPresenter().initPassportConfig(new PassportConfigPresenter.OnPassportConfigListener() {
            @Override
            public void onUIStart() {

            }

            @Override
            public void onUIUpdate(PassportConfig config) {
                if (BluedHttpUrl.isSeoulZone()) {
                    // If is_only_reg_mobile is 0, the mobile frame is hidden and the other
                    // register actions fade in. Any other value fades in the mobile sign-up image
                    // and fades the loading frame out.
                    if (config.is_only_reg_mobile == 0) {
                        flMobileReg.setVisibility(View.GONE);
                        fadeInViaFragment(llMoreRegisterAction);
                    } else {
                        fadeInViaFragment(imgSignupMobile);
                        fadeOutAndHide(sflLoading);
                    }
                }

            }

            @Override
            public void onUIFailure() {

                // On failure the spinner is swapped for the refresh arrow. Tapping the arrow in
                // onClick reverses this and asks for the config again.
                if (BluedHttpUrl.isSeoulZone()) {
                    imgRefreshArrow.setVisibility(View.VISIBLE);
                    progressbarLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUIFinish() {

            }
        });
    }

    /**
     * The Seoul zone starts with only the mobile register frame visible. Other zones show the
     * other register actions and hide the mobile frame. In both cases it then requests the
     * passport config, whose answer may change these views.
     */
    public final void updateRegisterVisibility() {

        if (BluedHttpUrl.isSeoulZone()) {
            llMoreRegisterAction.setVisibility(View.GONE);
            flMobileReg.setVisibility(View.VISIBLE);
        } else {
            llMoreRegisterAction.setVisibility(View.VISIBLE);
            flMobileReg.setVisibility(View.GONE);
        }

        loadPassportConfig();
    }

    public final void hideServerButton() {
        //隐藏设置接口地址的按钮
        set_server.setVisibility(View.GONE);
    }

    /**
     * Loads the logo animator resource and runs it on the logo container, which becomes visible
     * when the animation starts. If loading throws, the container is shown without animation.
     */
    public final void playLogoAnimation() {
        try {
            Animator anim = AnimatorInflater.loadAnimator(activity, R.animator.ani_lr_icon_blued);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ll_login_logo.setVisibility(View.VISIBLE);
                }
            });
            anim.setTarget(ll_login_logo);
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (ll_login_logo != null) {
                ll_login_logo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the view visible before animating alpha from 0 to 1 over 800 ms, because fading a GONE
     * view would show nothing.
     */
    public final void fadeInViaFragment(View target) {
        target.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(target,
                "alpha", 0f, 1f);
        animator.setDuration(800);
        animator.start();
    }

    /**
     * Animates alpha from 1 to 0 over 800 ms. The view is set to GONE only in onAnimationEnd, so
     * it keeps its layout space while it fades and leaves the layout afterwards.
     */
    public final void fadeOutAndHide(View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target,
                "alpha", 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                target.setVisibility(View.GONE);
            }
        });
        animator.setDuration(800);
        animator.start();
    }

    public final void openRegisterPage() {
        ProtoLRUtils.lrClickTrack(29);
        BluedRegisterFragment.show(getLifecycleActivity(), 1);
    }


    @OnClick({
            R.id.sfl_facebook_sign,
            R.id.sfl_google_sign,
            R.id.sfl_other_sign,
            R.id.signin_setting_server,
            R.id.tv_log_in,
            R.id.img_refresh_arrow,
            R.id.sfl_loading,
            R.id.img_signup_mobile
    })
    public void onClick(View view) {
        // One handler serves every bound click target. Each case logs its own tracking id before
        // it navigates. Ids without a case fall to default and do nothing.
        switch (view.getId()) {

            case R.id.img_refresh_arrow:

                // Swaps the arrow back for the spinner, then asks the presenter again through
                // getPassportConfig(). No new listener is passed here.
                imgRefreshArrow.setVisibility(View.GONE);
                progressbarLoading.setVisibility(View.VISIBLE);
                getPresenter().getPassportConfig();

                break;
            case R.id.img_signup_mobile:

                openRegisterPage();

                break;
            case R.id.sfl_facebook_sign:
                ProtoLRUtils.lrClickTrack(66);

                // The Facebook and Google cases both pass FROM_PAGE_REG as the source page, along
                // with this fragment's arguments.
                LoginRegisterTools.toFacebook(activity,
                        LoginV1ForThreeFragment.FROM_PAGE_REG, getArguments());

                break;
            case R.id.sfl_google_sign:
                ProtoLRUtils.lrClickTrack(67);

                LoginRegisterTools.toGoogle(activity,
                        LoginV1ForThreeFragment.FROM_PAGE_REG, getArguments());
                break;
            case R.id.sfl_other_sign:
                ProtoLRUtils.lrClickTrack(69);
                // The other sign-in options open as a dialog on the child fragment manager, which
                // ties the dialog to this fragment.
                OtherSignDialogFragment.show(getChildFragmentManager());
                break;
            case R.id.signin_setting_server:  //设置接口地址按钮（已关闭）
                TerminalActivity.showFragment(getLifecycleActivity(), ServerAddressSettingFragment.class, null);
                break;

            case R.id.tv_log_in:      // 登录

                ProtoLRUtils.lrClickTrack(71);
                // Opens the login page with an empty bundle. The onResume path passes null
                // instead.
                Bundle bundle = new Bundle();
                TerminalActivity.showFragment(activity, LoginMultiAccountFragment.class, bundle);

                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (autoToLogin) {
            // Cleared before navigating, so coming back to this screen does not open the login
            // page a second time.
            autoToLogin = false;
            TerminalActivity.showFragment(activity, LoginMultiAccountFragment.class, null);
        }
    }
}
