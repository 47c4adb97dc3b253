/*
 * Exposes the logged-in user's profile fields, VIP status and a buy-VIP entry to other modules
 * through the router, as a singleton. Every getter reads afresh from the user singleton or the VIP
 * helpers on each call and keeps no copy, so the values follow later logins and profile updates.
 * Only toBuyVip has a side effect, which is opening the VIP pay screen over the current activity.
 */
package com.bramevo.international.router.serviceLoader;

import android.app.Activity;

import com.bramevo.android.module.center.IBasicUserInfo;
import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.android.module.ui.view.manager.ActivityManager;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.ui.vip.util.VipPreferencesUtils;
import com.bramevo.international.user.UserInfo;

@RouterService(interfaces = IBasicUserInfo.class, key = "/app/service/BasicUserInformationService", singleton = true)
public class BasicUserInfoServiceLoader implements IBasicUserInfo {
    /**
     * 获取登录用户名称
     *
     * @return
     */
    @Override
    public String getName() {
        // Getters like this chain through getLoginUserInfo() on every call, so they return the
        // profile as it stands at that moment.
        return UserInfo.getInstance().getLoginUserInfo().getName();
    }

    /**
     * 获取登录账号
     *
     * @return
     */
    @Override
    public String getAccountName() {
        // The account name is read from the user singleton itself, not from the login profile
        // object that most other getters use.
        return UserInfo.getInstance().getAccountName();
    }

    /**
     * 获取登录用户id
     *
     * @return
     */
    @Override
    public String getUserId() {
        return UserInfo.getInstance().getLoginUserInfo().getUid();
    }

    /**
     * 获取登录用户地址
     *
     * @return
     */
    @Override
    public String getCity_settled() {
        return UserInfo.getInstance().getLoginUserInfo().getCity_settled();
    }

    /**
     * 获取登录用户简介
     *
     * @return
     */
    @Override
    public String getDescription() {
        return UserInfo.getInstance().getLoginUserInfo().getDescription();
    }

    /**
     * 获取登录状态
     *
     * @return
     */
    @Override
    public boolean isLogin() {
        return UserInfo.getInstance().isLogin();
    }

    /**
     * 获取用户头像信息
     *
     * @return
     */
    @Override
    public String getAvatar() {
        return UserInfo.getInstance().getLoginUserInfo().getAvatar();
    }

    /**
     * 获取用户头像审核信息
     *
     * @return
     */
    @Override
    public String getAvatar_audited() {
        // Concatenating with an empty string turns the stored value into text, e.g. a value of 1
        // is returned as "1".
        return UserInfo.getInstance().getLoginUserInfo().getAvatar_audited() + "";
    }

    /**
     * 获取用户V标识
     *
     * @return
     */
    @Override
    public String getVBadge() {
        // Same conversion to text as the audited flag above.
        return UserInfo.getInstance().getLoginUserInfo().getVBadge() + "";
    }

    /**
     * 获取年龄信息
     *
     * @return
     */
    @Override
    public String getAge() {
        return UserInfo.getInstance().getLoginUserInfo().getAge();
    }

    /**
     * 获取体重
     *
     * @return
     */
    @Override
    public String getWeight() {
        return UserInfo.getInstance().getLoginUserInfo().getWeight();
    }

    /**
     * 获取身高
     *
     * @return
     */
    @Override
    public String getHeight() {
        return UserInfo.getInstance().getLoginUserInfo().getHeight();
    }

    /**
     * 获取accessToken
     *
     * @return
     */
    @Override
    public String getAccessToken() {
        return UserInfo.getInstance().getLoginUserInfo().getAccess_token();
    }

    /**
     * 获取族裔
     *
     * @return
     */
    @Override
    public String getEthnicity() {
        return UserInfo.getInstance().getLoginUserInfo().getEthnicity();
    }

    /**
     * 获取求偶状态
     *
     * @return
     */
    @Override
    public String getMate() {
        return UserInfo.getInstance().getLoginUserInfo().getMate();
    }

    /**
     * 是否是VIP
     *
     * @return
     */
    @Override
    public boolean isVip() {
        // The VIP and SVIP flags come from the VIP config manager, while the grade below comes
        // from stored VIP preferences, so these are two separate sources.
        return VipConfigManager.isVIP();
    }

    /**
     * 获取VIP等级
     *
     * @return
     */
    @Override
    public int getVipGrade() {
        return VipPreferencesUtils.getVipGrade();
    }

    /**
     * 是否是SVIP
     *
     * @return
     */
    @Override
    public boolean isBluedX() {
        return VipConfigManager.isSVIP();
    }

    /**
     * 获取财富等级
     *
     * @return
     */
    @Override
    public int getRichLevel() {
        return UserInfo.getInstance().getLoginUserInfo().getWealth_level();
    }

    /**
     * 去购买会员
     *
     * @param fromType 从哪个地方点击
     */
    @Override
    public void toBuyVip(int fromType) {
        // Does nothing when no activity is in the foreground. fromType is passed through to the
        // pay screen, and only 141 also sets the tag to "video_call_free"; every other value
        // leaves the tag empty.
        Activity activity = ActivityManager.get().getCurrentActivity();
        if (activity != null) {
            String af = "";
            if (fromType == 141) {
                af = "video_call_free";
            }
            // Config value 1 gives mode 1 and anything else mode 2. For example, fromType 141 with
            // value 1 becomes show(activity, 1, "video_call_free", true, "", 141).
            if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1) {
                VipPayMainFragment.show(activity, 1, af, true, "", fromType);
            } else {
                VipPayMainFragment.show(activity, 2, af, true, "", fromType);
            }
        }
    }
}
