/*
 * Plain int copies of the numbers of the FromPage proto enum, so callers can pass a page as an int
 * without handling the enum. Each constant equals the number of the enum value it names.
 */
package com.bramevo.international.constant;

import com.bramevo.das.login.LoginAndRegisterProtos.FromPage;

/** The page that opens customer service or an H5 page, as the tracking's FromPage numbers it. */
public class H5ProtoFromPage {
    /**
     * A caller without a specific page gets the enum's unknown value.
     */
    public static final int FAMILY_DEFAULT = FromPage.UNKNOWN_FROM_PAGE_VALUE;
    public static final int REAL_PERSON_AUTH = FromPage.REAL_PERSON_AUTH_VALUE;
    public static final int REGISTER_INIT = FromPage.REGISTER_INIT_VALUE;
    public static final int PHONE_REGISTER_WRITE = FromPage.PHONE_REGISTER_WRITE_VALUE;
    public static final int PHONE_REGISTER_VERIFY = FromPage.PHONE_REGISTER_VERIFY_VALUE;
    public static final int EMAIL_REGISTER_WRITE = FromPage.EMAIL_REGISTER_WRITE_VALUE;
    public static final int EMAIL_REGISTER_VERIFY = FromPage.EMAIL_REGISTER_VERIFY_VALUE;
    public static final int SETTINGS_SUPPORT_SUGGEST = FromPage.SETTINGS_SUPPORT_SUGGEST_VALUE;
    public static final int VIP_CENTER = FromPage.VIP_CENTER_VALUE;
    public static final int ME_INSTANT_CS = FromPage.ME_INSTANT_CS_VALUE;
    public static final int ME_MY_WALLET_BEANS_PAYMENT = FromPage.ME_MY_WALLET_BEANS_PAYMENT_VALUE;
    public static final int BEANS_EXCHANGE_PAGE = FromPage.BEANS_EXCHANGE_PAGE_VALUE;
}
