/*
 * Getters for the signed-in user's profile, account and VIP state. Most return strings, even age,
 * weight and height, while VIP grade and rich level are ints. Only toBuyVip takes an argument.
 */
package com.bramevo.android.module.center;

/**
 * The signed-in user's basic facts, offered to the modules as the service
 * "/app/service/BasicUserInformationService".
 */
public interface IBasicUserInfo {

    String getName();

    String getAccountName();

    String getUserId();

    String getCity_settled();

    String getDescription();

    boolean isLogin();

    String getAvatar();

    String getAvatar_audited();

    String getVBadge();

    String getAge();

    String getWeight();

    String getHeight();

    String getAccessToken();

    String getEthnicity();

    String getMate();

    boolean isVip();

    int getVipGrade();

    boolean isBluedX();

    int getRichLevel();

    void toBuyVip(int fromType);
}
