/*
 * Defines one Protocol Buffers record with 22 flat fields, plus five enums that map wire numbers
 * to named constants. The fields are enum codes, strings, 32- and 64-bit integers and one flag.
 * The file also holds the code to build, compare, hash, write and parse the record. Callers fill a
 * Builder, whose setters store a value and raise one presence bit per field; build copies only the
 * flagged values into an immutable message. Writing emits only fields that differ from their zero
 * or empty default, and parsing runs the same Builder over the tags it reads. A static file
 * descriptor is built once when the outer class loads, and every descriptor and reflection call
 * made by the enums and the message reads it.
 */
package com.bramevo.das.login;

/**
 * Holder class with a private constructor, so it is never instantiated. It only groups the nested
 * enums, the message, its Builder and the static descriptor state they all read, and that state is
 * set up in its static block.
 */
public final class LoginAndRegisterProtos {
  private LoginAndRegisterProtos() {}
  /**
   * The body is empty, so registering this file's extensions into a lite registry adds nothing.
   * Callers can still call it for every file alike, without a special case for this one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type; it forwards to the lite overload above, so it too adds
   * nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast is what selects the lite overload. ExtensionRegistry is a subtype of
    // ExtensionRegistryLite, so without the cast the call would resolve to this same method and
    // recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code com.bramevo.das.login.Event}
   */
  public enum Event
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <pre>
     *ACTION
     * </pre>
     *
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>LOGIN_FORGET_PWD_CLICK = 1;</code>
     */
    LOGIN_FORGET_PWD_CLICK(1),
    /**
     * <code>HOME_SIGN_UP_CLICK = 2;</code>
     */
    HOME_SIGN_UP_CLICK(2),
    /**
     * <code>HOME_LOGIN_CLICK = 3;</code>
     */
    HOME_LOGIN_CLICK(3),
    /**
     * <code>SIGN_NEXT_CLICK = 4;</code>
     */
    SIGN_NEXT_CLICK(4),
    /**
     * <code>SIGN_FACEBOOK_CLICK = 5;</code>
     */
    SIGN_FACEBOOK_CLICK(5),
    /**
     * <code>SIGN_TWITTER_CLICK = 6;</code>
     */
    SIGN_TWITTER_CLICK(6),
    /**
     * <code>SIGN_GOOGLE_CLICK = 7;</code>
     */
    SIGN_GOOGLE_CLICK(7),
    /**
     * <code>SET_PWD_CREATE_CLICK = 8;</code>
     */
    SET_PWD_CREATE_CLICK(8),
    /**
     * <code>PROFILE_WRITE_DONE_BTN_CLICK = 9;</code>
     */
    PROFILE_WRITE_DONE_BTN_CLICK(9),
    /**
     * <code>PROFILE_WRITE_UPLOAD_BTN_CLICK = 10;</code>
     */
    PROFILE_WRITE_UPLOAD_BTN_CLICK(10),
    /**
     * <code>USER_RECOMMEND_FOLLOW_BTN_CLICK = 11;</code>
     */
    USER_RECOMMEND_FOLLOW_BTN_CLICK(11),
    /**
     * <code>USER_RECOMMEND_DONE_BTN_CLICK = 12;</code>
     */
    USER_RECOMMEND_DONE_BTN_CLICK(12),
    /**
     * <code>AVATAR_GUIDE_UPLOAD_BTN_CLICK = 13;</code>
     */
    AVATAR_GUIDE_UPLOAD_BTN_CLICK(13),
    /**
     * <code>AVATAR_GUIDE_SKIP_BTN_CLICK = 14;</code>
     */
    AVATAR_GUIDE_SKIP_BTN_CLICK(14),
    /**
     * <code>LOGIN_DONE_BTN_CLICK = 15;</code>
     */
    LOGIN_DONE_BTN_CLICK(15),
    /**
     * <code>LOGIN_FACEBOOK_BTN_CLICK = 16;</code>
     */
    LOGIN_FACEBOOK_BTN_CLICK(16),
    /**
     * <code>LOGIN_TWITTER_BTN_CLICK = 17;</code>
     */
    LOGIN_TWITTER_BTN_CLICK(17),
    /**
     * <code>LOGIN_GOOGLE_BTN_CLICK = 18;</code>
     */
    LOGIN_GOOGLE_BTN_CLICK(18),
    /**
     * <code>LOGIN_SUCCESS = 19;</code>
     */
    LOGIN_SUCCESS(19),
    /**
     * <code>PROFILE_WRITE_SHOW = 20;</code>
     */
    PROFILE_WRITE_SHOW(20),
    /**
     * <code>REGISTER_SUCCESS = 21;</code>
     */
    REGISTER_SUCCESS(21),
    /**
     * <code>SET_ID_PWD_NEXT_BTN_CLICK = 22;</code>
     */
    SET_ID_PWD_NEXT_BTN_CLICK(22),
    /**
     * <code>UPLOAD_PHOTO_UPLOAD_BTN_CLICK = 23;</code>
     */
    UPLOAD_PHOTO_UPLOAD_BTN_CLICK(23),
    /**
     * <code>UPLOAD_PHOTO_NEXT_BTN_CLICK = 24;</code>
     */
    UPLOAD_PHOTO_NEXT_BTN_CLICK(24),
    /**
     * <code>HOME_REG_APPLE_CLICK = 25;</code>
     */
    HOME_REG_APPLE_CLICK(25),
    /**
     * <code>HOME_REG_OTHER_CLICK = 26;</code>
     */
    HOME_REG_OTHER_CLICK(26),
    /**
     * <code>HOME_REG_BLUED_ID_CLICK = 27;</code>
     */
    HOME_REG_BLUED_ID_CLICK(27),
    /**
     * <code>LOGIN_APPLE_ID_BTN_CLICK = 28;</code>
     */
    LOGIN_APPLE_ID_BTN_CLICK(28),
    /**
     * <code>HOME_REG_PHONE_CLICK = 29;</code>
     */
    HOME_REG_PHONE_CLICK(29),
    /**
     * <code>PHONE_NEXT_CLICK = 30;</code>
     */
    PHONE_NEXT_CLICK(30),
    /**
     * <code>VERIFY_NEXT_CLICK = 31;</code>
     */
    VERIFY_NEXT_CLICK(31),
    /**
     * <code>FIRST_SHOT_PAGE_SHOW = 32;</code>
     */
    FIRST_SHOT_PAGE_SHOW(32),
    /**
     * <code>FIRST_SHOT_PAGE_NEXT_BTN_CLICK = 33;</code>
     */
    FIRST_SHOT_PAGE_NEXT_BTN_CLICK(33),
    /**
     * <code>FIRST_SHOT_PAGE_HI_BTN_CLICK = 34;</code>
     */
    FIRST_SHOT_PAGE_HI_BTN_CLICK(34),
    /**
     * <code>FIRST_SHOT_PAGE_USER_CLICK = 35;</code>
     */
    FIRST_SHOT_PAGE_USER_CLICK(35),
    /**
     * <code>FIRST_SHOT_PAGE_HI_REPLY = 36;</code>
     */
    FIRST_SHOT_PAGE_HI_REPLY(36),
    /**
     * <code>BLUED_ID_NICKNAME_BIRTH_PAGE_NEXT_CLICK = 37;</code>
     */
    BLUED_ID_NICKNAME_BIRTH_PAGE_NEXT_CLICK(37),
    /**
     * <code>BLUED_ID_HONESTLY_WANT_NEXT_CLICK = 38;</code>
     */
    BLUED_ID_HONESTLY_WANT_NEXT_CLICK(38),
    /**
     * <code>BLUED_ID_WHO_I_AM_NEXT_CLICK = 39;</code>
     */
    BLUED_ID_WHO_I_AM_NEXT_CLICK(39),
    /**
     * <code>BLUED_ID_WHO_I_AM_SKIP_CLICK = 40;</code>
     */
    BLUED_ID_WHO_I_AM_SKIP_CLICK(40),
    /**
     * <code>IOS_IDFA_GET_POP_SHOW = 41;</code>
     */
    IOS_IDFA_GET_POP_SHOW(41),
    /**
     * <code>IOS_IDFA_GET_POP_ALLOW_CLICK = 42;</code>
     */
    IOS_IDFA_GET_POP_ALLOW_CLICK(42),
    /**
     * <code>IOS_IDFA_GET_POP_ASK_APP_NOT_CLICK = 43;</code>
     */
    IOS_IDFA_GET_POP_ASK_APP_NOT_CLICK(43),
    /**
     * <code>FIRST_SHOT_PAGE_USER_SHOW = 44;</code>
     */
    FIRST_SHOT_PAGE_USER_SHOW(44),
    /**
     * <code>LOGIN_CUSTOMER_SERVICE_CLICK = 45;</code>
     */
    LOGIN_CUSTOMER_SERVICE_CLICK(45),
    /**
     * <code>OPEN_SCREEN_NO_ADS_CLICK = 46;</code>
     */
    OPEN_SCREEN_NO_ADS_CLICK(46),
    /**
     * <code>HOME_REG_EMAIL_CLICK = 47;</code>
     */
    HOME_REG_EMAIL_CLICK(47),
    /**
     * <code>REG_EMAIL_PWD_PAGE_SHOW = 48;</code>
     */
    REG_EMAIL_PWD_PAGE_SHOW(48),
    /**
     * <code>REG_EMAIL_CODE_PAGE_SHOW = 49;</code>
     */
    REG_EMAIL_CODE_PAGE_SHOW(49),
    /**
     * <code>REG_EMAIL_REGISTERED_SHOW = 50;</code>
     */
    REG_EMAIL_REGISTERED_SHOW(50),
    /**
     * <code>REG_EMAIL_REGISTERED_LOG_IN_CLICK = 51;</code>
     */
    REG_EMAIL_REGISTERED_LOG_IN_CLICK(51),
    /**
     * <code>REG_EMAIL_REGISTERED_CANCEL_CLICK = 52;</code>
     */
    REG_EMAIL_REGISTERED_CANCEL_CLICK(52),
    /**
     * <code>REG_EMAIL_PROFILE_PAGE_SHOW = 53;</code>
     */
    REG_EMAIL_PROFILE_PAGE_SHOW(53),
    /**
     * <code>REG_EMAIL_NICKNAME_PAGE_SHOW = 54;</code>
     */
    REG_EMAIL_NICKNAME_PAGE_SHOW(54),
    /**
     * <code>REG_EMAIL_UPLOAD_PHOTO_PAGE_SHOW = 55;</code>
     */
    REG_EMAIL_UPLOAD_PHOTO_PAGE_SHOW(55),
    /**
     * <code>REG_EMAIL_UPLOAD_PHOTO_PAGE_UPLOAD_CLICK = 56;</code>
     */
    REG_EMAIL_UPLOAD_PHOTO_PAGE_UPLOAD_CLICK(56),
    /**
     * <code>REG_EMAIL_HONESTLY_PAGE_SHOW = 57;</code>
     */
    REG_EMAIL_HONESTLY_PAGE_SHOW(57),
    /**
     * <code>REG_EMAIL_WHO_I_AM_PAGE_SHOW = 58;</code>
     */
    REG_EMAIL_WHO_I_AM_PAGE_SHOW(58),
    /**
     * <code>REG_EMAIL_WHO_I_AM_PAGE_SKIP_CLICK = 59;</code>
     */
    REG_EMAIL_WHO_I_AM_PAGE_SKIP_CLICK(59),
    /**
     * <code>REG_EMAIL_WHO_I_AM_PAGE_GO_CLICK = 60;</code>
     */
    REG_EMAIL_WHO_I_AM_PAGE_GO_CLICK(60),
    /**
     * <pre>
     *开屏广告
     * </pre>
     *
     * <code>OPEN_SCREEN_ADS_END = 61;</code>
     */
    OPEN_SCREEN_ADS_END(61),
    /**
     * <pre>
     *第三方广告请求返回参数
     * </pre>
     *
     * <code>AD_THIRD_REQUEST_RETURN_STATUS = 62;</code>
     */
    AD_THIRD_REQUEST_RETURN_STATUS(62),
    /**
     * <code>AD_THIRD_REQUEST_AFTER_FILL_STATUS = 63;</code>
     */
    AD_THIRD_REQUEST_AFTER_FILL_STATUS(63),
    /**
     * <pre>
     *客服相关数据
     * </pre>
     *
     * <code>LOGIN_HOME_PAGE_CUSTOMER_SERVICE_CLICK = 64;</code>
     */
    LOGIN_HOME_PAGE_CUSTOMER_SERVICE_CLICK(64),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_SHOW = 65;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_SHOW(65),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_FACEBOOK_CLICK = 66;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_FACEBOOK_CLICK(66),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_GOOGLE_CLICK = 67;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_GOOGLE_CLICK(67),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_APPLE_CLICK = 68;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_APPLE_CLICK(68),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_MORE_CLICK = 69;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_MORE_CLICK(69),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_LOGIN_CLICK = 71;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_LOGIN_CLICK(71),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_PHONE_CLICK = 72;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_PHONE_CLICK(72),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_EMAIL_CLICK = 73;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_EMAIL_CLICK(73),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_TWITTER_CLICK = 74;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_TWITTER_CLICK(74),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_SNAPCHAT_CLICK = 75;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_SNAPCHAT_CLICK(75),
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_LINE_CLICK = 76;</code>
     */
    UNIFY_REGISTER_HOME_PAGE_LINE_CLICK(76),
    /**
     * <code>UNIFY_REGISTER_PHONE_PAGE_SHOW = 77;</code>
     */
    UNIFY_REGISTER_PHONE_PAGE_SHOW(77),
    /**
     * <code>UNIFY_REGISTER_PHONE_CODE_PAGE_SHOW = 79;</code>
     */
    UNIFY_REGISTER_PHONE_CODE_PAGE_SHOW(79),
    /**
     * <code>UNIFY_REGISTER_EMAIL_PAGE_SHOW = 81;</code>
     */
    UNIFY_REGISTER_EMAIL_PAGE_SHOW(81),
    /**
     * <code>UNIFY_REGISTER_EMAIL_CODE_PAGE_SHOW = 83;</code>
     */
    UNIFY_REGISTER_EMAIL_CODE_PAGE_SHOW(83),
    /**
     * <code>UNIFY_REGISTER_PROFILE_PAGE_SHOW = 85;</code>
     */
    UNIFY_REGISTER_PROFILE_PAGE_SHOW(85),
    /**
     * <code>UNIFY_REGISTER_UPLOAD_PHOTO_PAGE_SHOW = 86;</code>
     */
    UNIFY_REGISTER_UPLOAD_PHOTO_PAGE_SHOW(86),
    /**
     * <code>UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW = 87;</code>
     */
    UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW(87),
    /**
     * <code>UNIFY_REGISTER_LOOKING_FOR_PAGE_NEXT_CLICK = 88;</code>
     */
    UNIFY_REGISTER_LOOKING_FOR_PAGE_NEXT_CLICK(88),
    /**
     * <code>UNIFY_REGISTER_SUCCESS = 89;</code>
     */
    UNIFY_REGISTER_SUCCESS(89),
    /**
     * <code>UNIFY_LOGIN_FACEBOOK_CLICK = 91;</code>
     */
    UNIFY_LOGIN_FACEBOOK_CLICK(91),
    /**
     * <code>UNIFY_LOGIN_GOOGLE_CLICK = 92;</code>
     */
    UNIFY_LOGIN_GOOGLE_CLICK(92),
    /**
     * <code>UNIFY_LOGIN_APPLE_CLICK = 93;</code>
     */
    UNIFY_LOGIN_APPLE_CLICK(93),
    /**
     * <code>UNIFY_LOGIN_MORE_CLICK = 94;</code>
     */
    UNIFY_LOGIN_MORE_CLICK(94),
    /**
     * <code>UNIFY_LOGIN_PHONE_CLICK = 95;</code>
     */
    UNIFY_LOGIN_PHONE_CLICK(95),
    /**
     * <code>UNIFY_LOGIN_EMAIL_CLICK = 96;</code>
     */
    UNIFY_LOGIN_EMAIL_CLICK(96),
    /**
     * <code>UNIFY_LOGIN_TWITTER_CLICK = 97;</code>
     */
    UNIFY_LOGIN_TWITTER_CLICK(97),
    /**
     * <code>UNIFY_LOGIN_SNAPCHAT_CLICK = 98;</code>
     */
    UNIFY_LOGIN_SNAPCHAT_CLICK(98),
    /**
     * <code>UNIFY_LOGIN_LINE_CLICK = 99;</code>
     */
    UNIFY_LOGIN_LINE_CLICK(99),
    /**
     * <code>UNIFY_LOGIN_BTN_CLICK = 100;</code>
     */
    UNIFY_LOGIN_BTN_CLICK(100),
    /**
     * <code>UNIFY_LOGIN_SUCCESS = 101;</code>
     */
    UNIFY_LOGIN_SUCCESS(101),
    /**
     * <code>REGISTER_AND_LOGIN_CUSTOMER_CLICK = 102;</code>
     */
    REGISTER_AND_LOGIN_CUSTOMER_CLICK(102),
    /**
     * <code>UNIFY_LOGIN_CUSTOMER_CLICK = 103;</code>
     */
    UNIFY_LOGIN_CUSTOMER_CLICK(103),
    /**
     * <code>AD_THIRD_REQUEST_STATUS = 104;</code>
     */
    AD_THIRD_REQUEST_STATUS(104),
    /**
     * <code>LOGIN_LOCATION_PAGE = 105;</code>
     */
    LOGIN_LOCATION_PAGE(105),
    /**
     * <code>REGISTER_PHONE_MISMATCH_SHOW = 106;</code>
     */
    REGISTER_PHONE_MISMATCH_SHOW(106),
    /**
     * <code>REGISTER_PHONE_MISMATCH_TRUE_CLICK = 107;</code>
     */
    REGISTER_PHONE_MISMATCH_TRUE_CLICK(107),
    /**
     * <code>REGISTER_PHONE_MISMATCH_CHECK_CLICK = 108;</code>
     */
    REGISTER_PHONE_MISMATCH_CHECK_CLICK(108),
    /**
     * <code>UPLOAD_PHOTO_ICON_CLICK = 109;</code>
     */
    UPLOAD_PHOTO_ICON_CLICK(109),
    /**
     * <code>HOME_RIGHT_SIGN_UP_CLICK = 110;</code>
     */
    HOME_RIGHT_SIGN_UP_CLICK(110),
    /**
     * <code>REG_PHONE_NUMBER_CLICK = 111;</code>
     */
    REG_PHONE_NUMBER_CLICK(111),
    /**
     * <code>REG_EMAIL_CLICK = 112;</code>
     */
    REG_EMAIL_CLICK(112),
    /**
     * <code>REG_FACEBOOK_CLICK = 113;</code>
     */
    REG_FACEBOOK_CLICK(113),
    /**
     * <code>REG_GOOGLE_CLICK = 114;</code>
     */
    REG_GOOGLE_CLICK(114),
    /**
     * <code>REG_APPLE_CLICK = 115;</code>
     */
    REG_APPLE_CLICK(115),
    /**
     * <code>REG_TWITTER_CLICK = 116;</code>
     */
    REG_TWITTER_CLICK(116),
    /**
     * <pre>
     *客服中心事件
     * </pre>
     *
     * <code>CUSTOMER_SERVICE_PAGE_SHOW = 117;</code>
     */
    CUSTOMER_SERVICE_PAGE_SHOW(117),
    /**
     * <code>CUSTOMER_SERVICE_PAGE_CLICK = 118;</code>
     */
    CUSTOMER_SERVICE_PAGE_CLICK(118),
    /**
     * <code>GOOGLE_VERIFY_CODE_REQUEST_STATUS = 119;</code>
     */
    GOOGLE_VERIFY_CODE_REQUEST_STATUS(119),
    /**
     * <pre>
     *app激活
     * </pre>
     *
     * <code>APP_ACTIVATION = 120;</code>
     */
    APP_ACTIVATION(120),
    /**
     * <code>REGISTER_HOME_PAGE_THIRD_BTN_CLICK = 121;</code>
     */
    REGISTER_HOME_PAGE_THIRD_BTN_CLICK(121),
    /**
     * <code>REGISTER_EMAIL_CODE_PAGE_AGAIN_OBTAIN_CLICK = 122;</code>
     */
    REGISTER_EMAIL_CODE_PAGE_AGAIN_OBTAIN_CLICK(122),
    /**
     * <code>REGISTER_PHONE_CODE_PAGE_AGAIN_OBTAIN_CLICK = 123;</code>
     */
    REGISTER_PHONE_CODE_PAGE_AGAIN_OBTAIN_CLICK(123),
    /**
     * <pre>
     *新完善资料 事件进行调整
     * </pre>
     *
     * <code>IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_SHOW = 124;</code>
     */
    IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_SHOW(124),
    /**
     * <code>IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_CLICK = 125;</code>
     */
    IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_CLICK(125),
    /**
     * <code>IMPROVE_PROFILE_BIRTHDAY_PAGE_CHOOSE_POP_SHOW = 126;</code>
     */
    IMPROVE_PROFILE_BIRTHDAY_PAGE_CHOOSE_POP_SHOW(126),
    /**
     * <code>IMPROVE_PROFILE_NAME_PAGE_NEXT_STEP_CLICK = 127;</code>
     */
    IMPROVE_PROFILE_NAME_PAGE_NEXT_STEP_CLICK(127),
    /**
     * <code>IMPROVE_PROFILE_AVATAR_PAGE_GUIDE_POP_SHOW = 128;</code>
     */
    IMPROVE_PROFILE_AVATAR_PAGE_GUIDE_POP_SHOW(128),
    /**
     * <code>IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_SHOW = 129;</code>
     */
    IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_SHOW(129),
    /**
     * <code>IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_CLICK = 130;</code>
     */
    IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_CLICK(130),
    /**
     * <code>REGISTER_IMPROVE_PROFILE_PAGE_SHOW = 131;</code>
     */
    REGISTER_IMPROVE_PROFILE_PAGE_SHOW(131),
    /**
     * <code>REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK = 132;</code>
     */
    REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK(132),
    /**
     * <code>REGISTER_WELCOME_PAGE_SHOW = 133;</code>
     */
    REGISTER_WELCOME_PAGE_SHOW(133),
    /**
     * <code>REGISTER_WELCOME_PAGE_AGREE_CLICK = 134;</code>
     */
    REGISTER_WELCOME_PAGE_AGREE_CLICK(134),
    /**
     * <code>UPLOAD_AVATAR_GUIDE_POP_SHOW = 135;</code>
     */
    UPLOAD_AVATAR_GUIDE_POP_SHOW(135),
    /**
     * <code>UPLOAD_AVATAR_GUIDE_POP_GO_NOW_CLICK = 136;</code>
     */
    UPLOAD_AVATAR_GUIDE_POP_GO_NOW_CLICK(136),
    /**
     * Represents any wire number that forNumber does not know, such as 70, 78 or 137. Its -1 never
     * reaches the wire because getNumber throws for it, and the message fields keep the raw int
     * instead. It is declared last, so the ordinals of the real constants stay equal to their
     * positions in the descriptor's value list. getValueDescriptor and
     * valueOf(EnumValueDescriptor) both depend on that equality.
     */
    UNRECOGNIZED(-1),
    /**
     * A new constant must go before UNRECOGNIZED, at the position matching its place in the
     * descriptor. It also needs its own arm in forNumber and a matching _VALUE constant, or its
     * number will read back as UNRECOGNIZED.
     */
    ;

    /**
     * <pre>
     *ACTION
     * </pre>
     *
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>LOGIN_FORGET_PWD_CLICK = 1;</code>
     */
    public static final int LOGIN_FORGET_PWD_CLICK_VALUE = 1;
    /**
     * <code>HOME_SIGN_UP_CLICK = 2;</code>
     */
    public static final int HOME_SIGN_UP_CLICK_VALUE = 2;
    /**
     * <code>HOME_LOGIN_CLICK = 3;</code>
     */
    public static final int HOME_LOGIN_CLICK_VALUE = 3;
    /**
     * <code>SIGN_NEXT_CLICK = 4;</code>
     */
    public static final int SIGN_NEXT_CLICK_VALUE = 4;
    /**
     * <code>SIGN_FACEBOOK_CLICK = 5;</code>
     */
    public static final int SIGN_FACEBOOK_CLICK_VALUE = 5;
    /**
     * <code>SIGN_TWITTER_CLICK = 6;</code>
     */
    public static final int SIGN_TWITTER_CLICK_VALUE = 6;
    /**
     * <code>SIGN_GOOGLE_CLICK = 7;</code>
     */
    public static final int SIGN_GOOGLE_CLICK_VALUE = 7;
    /**
     * <code>SET_PWD_CREATE_CLICK = 8;</code>
     */
    public static final int SET_PWD_CREATE_CLICK_VALUE = 8;
    /**
     * <code>PROFILE_WRITE_DONE_BTN_CLICK = 9;</code>
     */
    public static final int PROFILE_WRITE_DONE_BTN_CLICK_VALUE = 9;
    /**
     * <code>PROFILE_WRITE_UPLOAD_BTN_CLICK = 10;</code>
     */
    public static final int PROFILE_WRITE_UPLOAD_BTN_CLICK_VALUE = 10;
    /**
     * <code>USER_RECOMMEND_FOLLOW_BTN_CLICK = 11;</code>
     */
    public static final int USER_RECOMMEND_FOLLOW_BTN_CLICK_VALUE = 11;
    /**
     * <code>USER_RECOMMEND_DONE_BTN_CLICK = 12;</code>
     */
    public static final int USER_RECOMMEND_DONE_BTN_CLICK_VALUE = 12;
    /**
     * <code>AVATAR_GUIDE_UPLOAD_BTN_CLICK = 13;</code>
     */
    public static final int AVATAR_GUIDE_UPLOAD_BTN_CLICK_VALUE = 13;
    /**
     * <code>AVATAR_GUIDE_SKIP_BTN_CLICK = 14;</code>
     */
    public static final int AVATAR_GUIDE_SKIP_BTN_CLICK_VALUE = 14;
    /**
     * <code>LOGIN_DONE_BTN_CLICK = 15;</code>
     */
    public static final int LOGIN_DONE_BTN_CLICK_VALUE = 15;
    /**
     * <code>LOGIN_FACEBOOK_BTN_CLICK = 16;</code>
     */
    public static final int LOGIN_FACEBOOK_BTN_CLICK_VALUE = 16;
    /**
     * <code>LOGIN_TWITTER_BTN_CLICK = 17;</code>
     */
    public static final int LOGIN_TWITTER_BTN_CLICK_VALUE = 17;
    /**
     * <code>LOGIN_GOOGLE_BTN_CLICK = 18;</code>
     */
    public static final int LOGIN_GOOGLE_BTN_CLICK_VALUE = 18;
    /**
     * <code>LOGIN_SUCCESS = 19;</code>
     */
    public static final int LOGIN_SUCCESS_VALUE = 19;
    /**
     * <code>PROFILE_WRITE_SHOW = 20;</code>
     */
    public static final int PROFILE_WRITE_SHOW_VALUE = 20;
    /**
     * <code>REGISTER_SUCCESS = 21;</code>
     */
    public static final int REGISTER_SUCCESS_VALUE = 21;
    /**
     * <code>SET_ID_PWD_NEXT_BTN_CLICK = 22;</code>
     */
    public static final int SET_ID_PWD_NEXT_BTN_CLICK_VALUE = 22;
    /**
     * <code>UPLOAD_PHOTO_UPLOAD_BTN_CLICK = 23;</code>
     */
    public static final int UPLOAD_PHOTO_UPLOAD_BTN_CLICK_VALUE = 23;
    /**
     * <code>UPLOAD_PHOTO_NEXT_BTN_CLICK = 24;</code>
     */
    public static final int UPLOAD_PHOTO_NEXT_BTN_CLICK_VALUE = 24;
    /**
     * <code>HOME_REG_APPLE_CLICK = 25;</code>
     */
    public static final int HOME_REG_APPLE_CLICK_VALUE = 25;
    /**
     * <code>HOME_REG_OTHER_CLICK = 26;</code>
     */
    public static final int HOME_REG_OTHER_CLICK_VALUE = 26;
    /**
     * <code>HOME_REG_BLUED_ID_CLICK = 27;</code>
     */
    public static final int HOME_REG_BLUED_ID_CLICK_VALUE = 27;
    /**
     * <code>LOGIN_APPLE_ID_BTN_CLICK = 28;</code>
     */
    public static final int LOGIN_APPLE_ID_BTN_CLICK_VALUE = 28;
    /**
     * <code>HOME_REG_PHONE_CLICK = 29;</code>
     */
    public static final int HOME_REG_PHONE_CLICK_VALUE = 29;
    /**
     * <code>PHONE_NEXT_CLICK = 30;</code>
     */
    public static final int PHONE_NEXT_CLICK_VALUE = 30;
    /**
     * <code>VERIFY_NEXT_CLICK = 31;</code>
     */
    public static final int VERIFY_NEXT_CLICK_VALUE = 31;
    /**
     * <code>FIRST_SHOT_PAGE_SHOW = 32;</code>
     */
    public static final int FIRST_SHOT_PAGE_SHOW_VALUE = 32;
    /**
     * <code>FIRST_SHOT_PAGE_NEXT_BTN_CLICK = 33;</code>
     */
    public static final int FIRST_SHOT_PAGE_NEXT_BTN_CLICK_VALUE = 33;
    /**
     * <code>FIRST_SHOT_PAGE_HI_BTN_CLICK = 34;</code>
     */
    public static final int FIRST_SHOT_PAGE_HI_BTN_CLICK_VALUE = 34;
    /**
     * <code>FIRST_SHOT_PAGE_USER_CLICK = 35;</code>
     */
    public static final int FIRST_SHOT_PAGE_USER_CLICK_VALUE = 35;
    /**
     * <code>FIRST_SHOT_PAGE_HI_REPLY = 36;</code>
     */
    public static final int FIRST_SHOT_PAGE_HI_REPLY_VALUE = 36;
    /**
     * <code>BLUED_ID_NICKNAME_BIRTH_PAGE_NEXT_CLICK = 37;</code>
     */
    public static final int BLUED_ID_NICKNAME_BIRTH_PAGE_NEXT_CLICK_VALUE = 37;
    /**
     * <code>BLUED_ID_HONESTLY_WANT_NEXT_CLICK = 38;</code>
     */
    public static final int BLUED_ID_HONESTLY_WANT_NEXT_CLICK_VALUE = 38;
    /**
     * <code>BLUED_ID_WHO_I_AM_NEXT_CLICK = 39;</code>
     */
    public static final int BLUED_ID_WHO_I_AM_NEXT_CLICK_VALUE = 39;
    /**
     * <code>BLUED_ID_WHO_I_AM_SKIP_CLICK = 40;</code>
     */
    public static final int BLUED_ID_WHO_I_AM_SKIP_CLICK_VALUE = 40;
    /**
     * <code>IOS_IDFA_GET_POP_SHOW = 41;</code>
     */
    public static final int IOS_IDFA_GET_POP_SHOW_VALUE = 41;
    /**
     * <code>IOS_IDFA_GET_POP_ALLOW_CLICK = 42;</code>
     */
    public static final int IOS_IDFA_GET_POP_ALLOW_CLICK_VALUE = 42;
    /**
     * <code>IOS_IDFA_GET_POP_ASK_APP_NOT_CLICK = 43;</code>
     */
    public static final int IOS_IDFA_GET_POP_ASK_APP_NOT_CLICK_VALUE = 43;
    /**
     * <code>FIRST_SHOT_PAGE_USER_SHOW = 44;</code>
     */
    public static final int FIRST_SHOT_PAGE_USER_SHOW_VALUE = 44;
    /**
     * <code>LOGIN_CUSTOMER_SERVICE_CLICK = 45;</code>
     */
    public static final int LOGIN_CUSTOMER_SERVICE_CLICK_VALUE = 45;
    /**
     * <code>OPEN_SCREEN_NO_ADS_CLICK = 46;</code>
     */
    public static final int OPEN_SCREEN_NO_ADS_CLICK_VALUE = 46;
    /**
     * <code>HOME_REG_EMAIL_CLICK = 47;</code>
     */
    public static final int HOME_REG_EMAIL_CLICK_VALUE = 47;
    /**
     * <code>REG_EMAIL_PWD_PAGE_SHOW = 48;</code>
     */
    public static final int REG_EMAIL_PWD_PAGE_SHOW_VALUE = 48;
    /**
     * <code>REG_EMAIL_CODE_PAGE_SHOW = 49;</code>
     */
    public static final int REG_EMAIL_CODE_PAGE_SHOW_VALUE = 49;
    /**
     * <code>REG_EMAIL_REGISTERED_SHOW = 50;</code>
     */
    public static final int REG_EMAIL_REGISTERED_SHOW_VALUE = 50;
    /**
     * <code>REG_EMAIL_REGISTERED_LOG_IN_CLICK = 51;</code>
     */
    public static final int REG_EMAIL_REGISTERED_LOG_IN_CLICK_VALUE = 51;
    /**
     * <code>REG_EMAIL_REGISTERED_CANCEL_CLICK = 52;</code>
     */
    public static final int REG_EMAIL_REGISTERED_CANCEL_CLICK_VALUE = 52;
    /**
     * <code>REG_EMAIL_PROFILE_PAGE_SHOW = 53;</code>
     */
    public static final int REG_EMAIL_PROFILE_PAGE_SHOW_VALUE = 53;
    /**
     * <code>REG_EMAIL_NICKNAME_PAGE_SHOW = 54;</code>
     */
    public static final int REG_EMAIL_NICKNAME_PAGE_SHOW_VALUE = 54;
    /**
     * <code>REG_EMAIL_UPLOAD_PHOTO_PAGE_SHOW = 55;</code>
     */
    public static final int REG_EMAIL_UPLOAD_PHOTO_PAGE_SHOW_VALUE = 55;
    /**
     * <code>REG_EMAIL_UPLOAD_PHOTO_PAGE_UPLOAD_CLICK = 56;</code>
     */
    public static final int REG_EMAIL_UPLOAD_PHOTO_PAGE_UPLOAD_CLICK_VALUE = 56;
    /**
     * <code>REG_EMAIL_HONESTLY_PAGE_SHOW = 57;</code>
     */
    public static final int REG_EMAIL_HONESTLY_PAGE_SHOW_VALUE = 57;
    /**
     * <code>REG_EMAIL_WHO_I_AM_PAGE_SHOW = 58;</code>
     */
    public static final int REG_EMAIL_WHO_I_AM_PAGE_SHOW_VALUE = 58;
    /**
     * <code>REG_EMAIL_WHO_I_AM_PAGE_SKIP_CLICK = 59;</code>
     */
    public static final int REG_EMAIL_WHO_I_AM_PAGE_SKIP_CLICK_VALUE = 59;
    /**
     * <code>REG_EMAIL_WHO_I_AM_PAGE_GO_CLICK = 60;</code>
     */
    public static final int REG_EMAIL_WHO_I_AM_PAGE_GO_CLICK_VALUE = 60;
    /**
     * <pre>
     *开屏广告
     * </pre>
     *
     * <code>OPEN_SCREEN_ADS_END = 61;</code>
     */
    public static final int OPEN_SCREEN_ADS_END_VALUE = 61;
    /**
     * <pre>
     *第三方广告请求返回参数
     * </pre>
     *
     * <code>AD_THIRD_REQUEST_RETURN_STATUS = 62;</code>
     */
    public static final int AD_THIRD_REQUEST_RETURN_STATUS_VALUE = 62;
    /**
     * <code>AD_THIRD_REQUEST_AFTER_FILL_STATUS = 63;</code>
     */
    public static final int AD_THIRD_REQUEST_AFTER_FILL_STATUS_VALUE = 63;
    /**
     * <pre>
     *客服相关数据
     * </pre>
     *
     * <code>LOGIN_HOME_PAGE_CUSTOMER_SERVICE_CLICK = 64;</code>
     */
    public static final int LOGIN_HOME_PAGE_CUSTOMER_SERVICE_CLICK_VALUE = 64;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_SHOW = 65;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_SHOW_VALUE = 65;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_FACEBOOK_CLICK = 66;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_FACEBOOK_CLICK_VALUE = 66;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_GOOGLE_CLICK = 67;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_GOOGLE_CLICK_VALUE = 67;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_APPLE_CLICK = 68;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_APPLE_CLICK_VALUE = 68;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_MORE_CLICK = 69;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_MORE_CLICK_VALUE = 69;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_LOGIN_CLICK = 71;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_LOGIN_CLICK_VALUE = 71;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_PHONE_CLICK = 72;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_PHONE_CLICK_VALUE = 72;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_EMAIL_CLICK = 73;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_EMAIL_CLICK_VALUE = 73;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_TWITTER_CLICK = 74;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_TWITTER_CLICK_VALUE = 74;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_SNAPCHAT_CLICK = 75;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_SNAPCHAT_CLICK_VALUE = 75;
    /**
     * <code>UNIFY_REGISTER_HOME_PAGE_LINE_CLICK = 76;</code>
     */
    public static final int UNIFY_REGISTER_HOME_PAGE_LINE_CLICK_VALUE = 76;
    /**
     * <code>UNIFY_REGISTER_PHONE_PAGE_SHOW = 77;</code>
     */
    public static final int UNIFY_REGISTER_PHONE_PAGE_SHOW_VALUE = 77;
    /**
     * <code>UNIFY_REGISTER_PHONE_CODE_PAGE_SHOW = 79;</code>
     */
    public static final int UNIFY_REGISTER_PHONE_CODE_PAGE_SHOW_VALUE = 79;
    /**
     * <code>UNIFY_REGISTER_EMAIL_PAGE_SHOW = 81;</code>
     */
    public static final int UNIFY_REGISTER_EMAIL_PAGE_SHOW_VALUE = 81;
    /**
     * <code>UNIFY_REGISTER_EMAIL_CODE_PAGE_SHOW = 83;</code>
     */
    public static final int UNIFY_REGISTER_EMAIL_CODE_PAGE_SHOW_VALUE = 83;
    /**
     * <code>UNIFY_REGISTER_PROFILE_PAGE_SHOW = 85;</code>
     */
    public static final int UNIFY_REGISTER_PROFILE_PAGE_SHOW_VALUE = 85;
    /**
     * <code>UNIFY_REGISTER_UPLOAD_PHOTO_PAGE_SHOW = 86;</code>
     */
    public static final int UNIFY_REGISTER_UPLOAD_PHOTO_PAGE_SHOW_VALUE = 86;
    /**
     * <code>UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW = 87;</code>
     */
    public static final int UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW_VALUE = 87;
    /**
     * <code>UNIFY_REGISTER_LOOKING_FOR_PAGE_NEXT_CLICK = 88;</code>
     */
    public static final int UNIFY_REGISTER_LOOKING_FOR_PAGE_NEXT_CLICK_VALUE = 88;
    /**
     * <code>UNIFY_REGISTER_SUCCESS = 89;</code>
     */
    public static final int UNIFY_REGISTER_SUCCESS_VALUE = 89;
    /**
     * <code>UNIFY_LOGIN_FACEBOOK_CLICK = 91;</code>
     */
    public static final int UNIFY_LOGIN_FACEBOOK_CLICK_VALUE = 91;
    /**
     * <code>UNIFY_LOGIN_GOOGLE_CLICK = 92;</code>
     */
    public static final int UNIFY_LOGIN_GOOGLE_CLICK_VALUE = 92;
    /**
     * <code>UNIFY_LOGIN_APPLE_CLICK = 93;</code>
     */
    public static final int UNIFY_LOGIN_APPLE_CLICK_VALUE = 93;
    /**
     * <code>UNIFY_LOGIN_MORE_CLICK = 94;</code>
     */
    public static final int UNIFY_LOGIN_MORE_CLICK_VALUE = 94;
    /**
     * <code>UNIFY_LOGIN_PHONE_CLICK = 95;</code>
     */
    public static final int UNIFY_LOGIN_PHONE_CLICK_VALUE = 95;
    /**
     * <code>UNIFY_LOGIN_EMAIL_CLICK = 96;</code>
     */
    public static final int UNIFY_LOGIN_EMAIL_CLICK_VALUE = 96;
    /**
     * <code>UNIFY_LOGIN_TWITTER_CLICK = 97;</code>
     */
    public static final int UNIFY_LOGIN_TWITTER_CLICK_VALUE = 97;
    /**
     * <code>UNIFY_LOGIN_SNAPCHAT_CLICK = 98;</code>
     */
    public static final int UNIFY_LOGIN_SNAPCHAT_CLICK_VALUE = 98;
    /**
     * <code>UNIFY_LOGIN_LINE_CLICK = 99;</code>
     */
    public static final int UNIFY_LOGIN_LINE_CLICK_VALUE = 99;
    /**
     * <code>UNIFY_LOGIN_BTN_CLICK = 100;</code>
     */
    public static final int UNIFY_LOGIN_BTN_CLICK_VALUE = 100;
    /**
     * <code>UNIFY_LOGIN_SUCCESS = 101;</code>
     */
    public static final int UNIFY_LOGIN_SUCCESS_VALUE = 101;
    /**
     * <code>REGISTER_AND_LOGIN_CUSTOMER_CLICK = 102;</code>
     */
    public static final int REGISTER_AND_LOGIN_CUSTOMER_CLICK_VALUE = 102;
    /**
     * <code>UNIFY_LOGIN_CUSTOMER_CLICK = 103;</code>
     */
    public static final int UNIFY_LOGIN_CUSTOMER_CLICK_VALUE = 103;
    /**
     * <code>AD_THIRD_REQUEST_STATUS = 104;</code>
     */
    public static final int AD_THIRD_REQUEST_STATUS_VALUE = 104;
    /**
     * <code>LOGIN_LOCATION_PAGE = 105;</code>
     */
    public static final int LOGIN_LOCATION_PAGE_VALUE = 105;
    /**
     * <code>REGISTER_PHONE_MISMATCH_SHOW = 106;</code>
     */
    public static final int REGISTER_PHONE_MISMATCH_SHOW_VALUE = 106;
    /**
     * <code>REGISTER_PHONE_MISMATCH_TRUE_CLICK = 107;</code>
     */
    public static final int REGISTER_PHONE_MISMATCH_TRUE_CLICK_VALUE = 107;
    /**
     * <code>REGISTER_PHONE_MISMATCH_CHECK_CLICK = 108;</code>
     */
    public static final int REGISTER_PHONE_MISMATCH_CHECK_CLICK_VALUE = 108;
    /**
     * <code>UPLOAD_PHOTO_ICON_CLICK = 109;</code>
     */
    public static final int UPLOAD_PHOTO_ICON_CLICK_VALUE = 109;
    /**
     * <code>HOME_RIGHT_SIGN_UP_CLICK = 110;</code>
     */
    public static final int HOME_RIGHT_SIGN_UP_CLICK_VALUE = 110;
    /**
     * <code>REG_PHONE_NUMBER_CLICK = 111;</code>
     */
    public static final int REG_PHONE_NUMBER_CLICK_VALUE = 111;
    /**
     * <code>REG_EMAIL_CLICK = 112;</code>
     */
    public static final int REG_EMAIL_CLICK_VALUE = 112;
    /**
     * <code>REG_FACEBOOK_CLICK = 113;</code>
     */
    public static final int REG_FACEBOOK_CLICK_VALUE = 113;
    /**
     * <code>REG_GOOGLE_CLICK = 114;</code>
     */
    public static final int REG_GOOGLE_CLICK_VALUE = 114;
    /**
     * <code>REG_APPLE_CLICK = 115;</code>
     */
    public static final int REG_APPLE_CLICK_VALUE = 115;
    /**
     * <code>REG_TWITTER_CLICK = 116;</code>
     */
    public static final int REG_TWITTER_CLICK_VALUE = 116;
    /**
     * <pre>
     *客服中心事件
     * </pre>
     *
     * <code>CUSTOMER_SERVICE_PAGE_SHOW = 117;</code>
     */
    public static final int CUSTOMER_SERVICE_PAGE_SHOW_VALUE = 117;
    /**
     * <code>CUSTOMER_SERVICE_PAGE_CLICK = 118;</code>
     */
    public static final int CUSTOMER_SERVICE_PAGE_CLICK_VALUE = 118;
    /**
     * <code>GOOGLE_VERIFY_CODE_REQUEST_STATUS = 119;</code>
     */
    public static final int GOOGLE_VERIFY_CODE_REQUEST_STATUS_VALUE = 119;
    /**
     * <pre>
     *app激活
     * </pre>
     *
     * <code>APP_ACTIVATION = 120;</code>
     */
    public static final int APP_ACTIVATION_VALUE = 120;
    /**
     * <code>REGISTER_HOME_PAGE_THIRD_BTN_CLICK = 121;</code>
     */
    public static final int REGISTER_HOME_PAGE_THIRD_BTN_CLICK_VALUE = 121;
    /**
     * <code>REGISTER_EMAIL_CODE_PAGE_AGAIN_OBTAIN_CLICK = 122;</code>
     */
    public static final int REGISTER_EMAIL_CODE_PAGE_AGAIN_OBTAIN_CLICK_VALUE = 122;
    /**
     * <code>REGISTER_PHONE_CODE_PAGE_AGAIN_OBTAIN_CLICK = 123;</code>
     */
    public static final int REGISTER_PHONE_CODE_PAGE_AGAIN_OBTAIN_CLICK_VALUE = 123;
    /**
     * <pre>
     *新完善资料 事件进行调整
     * </pre>
     *
     * <code>IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_SHOW = 124;</code>
     */
    public static final int IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_SHOW_VALUE = 124;
    /**
     * <code>IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_CLICK = 125;</code>
     */
    public static final int IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_CLICK_VALUE = 125;
    /**
     * <code>IMPROVE_PROFILE_BIRTHDAY_PAGE_CHOOSE_POP_SHOW = 126;</code>
     */
    public static final int IMPROVE_PROFILE_BIRTHDAY_PAGE_CHOOSE_POP_SHOW_VALUE = 126;
    /**
     * <code>IMPROVE_PROFILE_NAME_PAGE_NEXT_STEP_CLICK = 127;</code>
     */
    public static final int IMPROVE_PROFILE_NAME_PAGE_NEXT_STEP_CLICK_VALUE = 127;
    /**
     * <code>IMPROVE_PROFILE_AVATAR_PAGE_GUIDE_POP_SHOW = 128;</code>
     */
    public static final int IMPROVE_PROFILE_AVATAR_PAGE_GUIDE_POP_SHOW_VALUE = 128;
    /**
     * <code>IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_SHOW = 129;</code>
     */
    public static final int IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_SHOW_VALUE = 129;
    /**
     * <code>IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_CLICK = 130;</code>
     */
    public static final int IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_CLICK_VALUE = 130;
    /**
     * <code>REGISTER_IMPROVE_PROFILE_PAGE_SHOW = 131;</code>
     */
    public static final int REGISTER_IMPROVE_PROFILE_PAGE_SHOW_VALUE = 131;
    /**
     * <code>REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK = 132;</code>
     */
    public static final int REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK_VALUE = 132;
    /**
     * <code>REGISTER_WELCOME_PAGE_SHOW = 133;</code>
     */
    public static final int REGISTER_WELCOME_PAGE_SHOW_VALUE = 133;
    /**
     * <code>REGISTER_WELCOME_PAGE_AGREE_CLICK = 134;</code>
     */
    public static final int REGISTER_WELCOME_PAGE_AGREE_CLICK_VALUE = 134;
    /**
     * <code>UPLOAD_AVATAR_GUIDE_POP_SHOW = 135;</code>
     */
    public static final int UPLOAD_AVATAR_GUIDE_POP_SHOW_VALUE = 135;
    /**
     * <code>UPLOAD_AVATAR_GUIDE_POP_GO_NOW_CLICK = 136;</code>
     */
    public static final int UPLOAD_AVATAR_GUIDE_POP_GO_NOW_CLICK_VALUE = 136;


    /**
     * Returns the wire number given to the constructor, for example 19 for LOGIN_SUCCESS. The
     * Builder's setEvent stores this int, not the constant.
     */
    public final int getNumber() {
      // Identity comparison is enough because each enum constant is a single instance.
      // UNRECOGNIZED carries no real number, so asking for one throws rather than handing -1 to
      // code that would write it out.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // For every constant except UNRECOGNIZED, the number is fixed at class load and never
      // changes.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Event valueOf(int value) {
      // Forwards unchanged, so it returns null for unknown numbers exactly as forNumber does.
      // Unlike Enum.valueOf(String), it never throws for a missing value.
      return forNumber(value);
    }

    /**
     * Turns a wire number into its constant with one switch arm per declared number. Numbers
     * without an arm fall to default and yield null: 70, 78, 80, 82, 84, 90, any negative value,
     * and anything above 136. The message getters turn that null into UNRECOGNIZED, while
     * getEventValue still reports the raw number.
     */
    public static Event forNumber(int value) {
      switch (value) {
        // Zero maps to UNKNOWN, the default for an unset field. The message never writes a field
        // holding 0, so an absent event and an explicit UNKNOWN read back the same.
        case 0: return UNKNOWN;
        case 1: return LOGIN_FORGET_PWD_CLICK;
        case 2: return HOME_SIGN_UP_CLICK;
        case 3: return HOME_LOGIN_CLICK;
        case 4: return SIGN_NEXT_CLICK;
        case 5: return SIGN_FACEBOOK_CLICK;
        case 6: return SIGN_TWITTER_CLICK;
        case 7: return SIGN_GOOGLE_CLICK;
        case 8: return SET_PWD_CREATE_CLICK;
        case 9: return PROFILE_WRITE_DONE_BTN_CLICK;
        case 10: return PROFILE_WRITE_UPLOAD_BTN_CLICK;
        case 11: return USER_RECOMMEND_FOLLOW_BTN_CLICK;
        case 12: return USER_RECOMMEND_DONE_BTN_CLICK;
        case 13: return AVATAR_GUIDE_UPLOAD_BTN_CLICK;
        case 14: return AVATAR_GUIDE_SKIP_BTN_CLICK;
        case 15: return LOGIN_DONE_BTN_CLICK;
        case 16: return LOGIN_FACEBOOK_BTN_CLICK;
        case 17: return LOGIN_TWITTER_BTN_CLICK;
        case 18: return LOGIN_GOOGLE_BTN_CLICK;
        case 19: return LOGIN_SUCCESS;
        case 20: return PROFILE_WRITE_SHOW;
        case 21: return REGISTER_SUCCESS;
        case 22: return SET_ID_PWD_NEXT_BTN_CLICK;
        case 23: return UPLOAD_PHOTO_UPLOAD_BTN_CLICK;
        case 24: return UPLOAD_PHOTO_NEXT_BTN_CLICK;
        case 25: return HOME_REG_APPLE_CLICK;
        case 26: return HOME_REG_OTHER_CLICK;
        case 27: return HOME_REG_BLUED_ID_CLICK;
        case 28: return LOGIN_APPLE_ID_BTN_CLICK;
        case 29: return HOME_REG_PHONE_CLICK;
        case 30: return PHONE_NEXT_CLICK;
        case 31: return VERIFY_NEXT_CLICK;
        case 32: return FIRST_SHOT_PAGE_SHOW;
        case 33: return FIRST_SHOT_PAGE_NEXT_BTN_CLICK;
        case 34: return FIRST_SHOT_PAGE_HI_BTN_CLICK;
        case 35: return FIRST_SHOT_PAGE_USER_CLICK;
        case 36: return FIRST_SHOT_PAGE_HI_REPLY;
        case 37: return BLUED_ID_NICKNAME_BIRTH_PAGE_NEXT_CLICK;
        case 38: return BLUED_ID_HONESTLY_WANT_NEXT_CLICK;
        case 39: return BLUED_ID_WHO_I_AM_NEXT_CLICK;
        case 40: return BLUED_ID_WHO_I_AM_SKIP_CLICK;
        case 41: return IOS_IDFA_GET_POP_SHOW;
        case 42: return IOS_IDFA_GET_POP_ALLOW_CLICK;
        case 43: return IOS_IDFA_GET_POP_ASK_APP_NOT_CLICK;
        case 44: return FIRST_SHOT_PAGE_USER_SHOW;
        case 45: return LOGIN_CUSTOMER_SERVICE_CLICK;
        case 46: return OPEN_SCREEN_NO_ADS_CLICK;
        case 47: return HOME_REG_EMAIL_CLICK;
        case 48: return REG_EMAIL_PWD_PAGE_SHOW;
        case 49: return REG_EMAIL_CODE_PAGE_SHOW;
        case 50: return REG_EMAIL_REGISTERED_SHOW;
        case 51: return REG_EMAIL_REGISTERED_LOG_IN_CLICK;
        case 52: return REG_EMAIL_REGISTERED_CANCEL_CLICK;
        case 53: return REG_EMAIL_PROFILE_PAGE_SHOW;
        case 54: return REG_EMAIL_NICKNAME_PAGE_SHOW;
        case 55: return REG_EMAIL_UPLOAD_PHOTO_PAGE_SHOW;
        case 56: return REG_EMAIL_UPLOAD_PHOTO_PAGE_UPLOAD_CLICK;
        case 57: return REG_EMAIL_HONESTLY_PAGE_SHOW;
        case 58: return REG_EMAIL_WHO_I_AM_PAGE_SHOW;
        case 59: return REG_EMAIL_WHO_I_AM_PAGE_SKIP_CLICK;
        case 60: return REG_EMAIL_WHO_I_AM_PAGE_GO_CLICK;
        case 61: return OPEN_SCREEN_ADS_END;
        case 62: return AD_THIRD_REQUEST_RETURN_STATUS;
        case 63: return AD_THIRD_REQUEST_AFTER_FILL_STATUS;
        case 64: return LOGIN_HOME_PAGE_CUSTOMER_SERVICE_CLICK;
        case 65: return UNIFY_REGISTER_HOME_PAGE_SHOW;
        case 66: return UNIFY_REGISTER_HOME_PAGE_FACEBOOK_CLICK;
        case 67: return UNIFY_REGISTER_HOME_PAGE_GOOGLE_CLICK;
        case 68: return UNIFY_REGISTER_HOME_PAGE_APPLE_CLICK;
        // The next arm after 69 is 71. No constant has number 70, so forNumber(70) returns null,
        // and a message carrying 70 reports UNRECOGNIZED from getEvent.
        case 69: return UNIFY_REGISTER_HOME_PAGE_MORE_CLICK;
        case 71: return UNIFY_REGISTER_HOME_PAGE_LOGIN_CLICK;
        case 72: return UNIFY_REGISTER_HOME_PAGE_PHONE_CLICK;
        case 73: return UNIFY_REGISTER_HOME_PAGE_EMAIL_CLICK;
        case 74: return UNIFY_REGISTER_HOME_PAGE_TWITTER_CLICK;
        case 75: return UNIFY_REGISTER_HOME_PAGE_SNAPCHAT_CLICK;
        case 76: return UNIFY_REGISTER_HOME_PAGE_LINE_CLICK;
        // The next arm after 77 is 79; numbers 78, 80, 82 and 84 likewise have no arm among the
        // next few cases and return null.
        case 77: return UNIFY_REGISTER_PHONE_PAGE_SHOW;
        case 79: return UNIFY_REGISTER_PHONE_CODE_PAGE_SHOW;
        case 81: return UNIFY_REGISTER_EMAIL_PAGE_SHOW;
        case 83: return UNIFY_REGISTER_EMAIL_CODE_PAGE_SHOW;
        case 85: return UNIFY_REGISTER_PROFILE_PAGE_SHOW;
        case 86: return UNIFY_REGISTER_UPLOAD_PHOTO_PAGE_SHOW;
        case 87: return UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW;
        case 88: return UNIFY_REGISTER_LOOKING_FOR_PAGE_NEXT_CLICK;
        // The next arm after 89 is 91, so 90 falls to default. From here on each constant's
        // ordinal is its number minus six, for example 91 at ordinal 85.
        case 89: return UNIFY_REGISTER_SUCCESS;
        case 91: return UNIFY_LOGIN_FACEBOOK_CLICK;
        case 92: return UNIFY_LOGIN_GOOGLE_CLICK;
        case 93: return UNIFY_LOGIN_APPLE_CLICK;
        case 94: return UNIFY_LOGIN_MORE_CLICK;
        case 95: return UNIFY_LOGIN_PHONE_CLICK;
        case 96: return UNIFY_LOGIN_EMAIL_CLICK;
        case 97: return UNIFY_LOGIN_TWITTER_CLICK;
        case 98: return UNIFY_LOGIN_SNAPCHAT_CLICK;
        case 99: return UNIFY_LOGIN_LINE_CLICK;
        case 100: return UNIFY_LOGIN_BTN_CLICK;
        case 101: return UNIFY_LOGIN_SUCCESS;
        case 102: return REGISTER_AND_LOGIN_CUSTOMER_CLICK;
        case 103: return UNIFY_LOGIN_CUSTOMER_CLICK;
        case 104: return AD_THIRD_REQUEST_STATUS;
        case 105: return LOGIN_LOCATION_PAGE;
        case 106: return REGISTER_PHONE_MISMATCH_SHOW;
        case 107: return REGISTER_PHONE_MISMATCH_TRUE_CLICK;
        case 108: return REGISTER_PHONE_MISMATCH_CHECK_CLICK;
        case 109: return UPLOAD_PHOTO_ICON_CLICK;
        case 110: return HOME_RIGHT_SIGN_UP_CLICK;
        case 111: return REG_PHONE_NUMBER_CLICK;
        case 112: return REG_EMAIL_CLICK;
        case 113: return REG_FACEBOOK_CLICK;
        case 114: return REG_GOOGLE_CLICK;
        case 115: return REG_APPLE_CLICK;
        case 116: return REG_TWITTER_CLICK;
        case 117: return CUSTOMER_SERVICE_PAGE_SHOW;
        case 118: return CUSTOMER_SERVICE_PAGE_CLICK;
        case 119: return GOOGLE_VERIFY_CODE_REQUEST_STATUS;
        case 120: return APP_ACTIVATION;
        case 121: return REGISTER_HOME_PAGE_THIRD_BTN_CLICK;
        case 122: return REGISTER_EMAIL_CODE_PAGE_AGAIN_OBTAIN_CLICK;
        case 123: return REGISTER_PHONE_CODE_PAGE_AGAIN_OBTAIN_CLICK;
        case 124: return IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_SHOW;
        case 125: return IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_CLICK;
        case 126: return IMPROVE_PROFILE_BIRTHDAY_PAGE_CHOOSE_POP_SHOW;
        case 127: return IMPROVE_PROFILE_NAME_PAGE_NEXT_STEP_CLICK;
        case 128: return IMPROVE_PROFILE_AVATAR_PAGE_GUIDE_POP_SHOW;
        case 129: return IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_SHOW;
        case 130: return IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_POP_CLICK;
        case 131: return REGISTER_IMPROVE_PROFILE_PAGE_SHOW;
        case 132: return REGISTER_IMPROVE_PROFILE_PAGE_NEXT_STEP_CLICK;
        case 133: return REGISTER_WELCOME_PAGE_SHOW;
        case 134: return REGISTER_WELCOME_PAGE_AGREE_CLICK;
        case 135: return UPLOAD_AVATAR_GUIDE_POP_SHOW;
        // The highest number with an arm. Any later constant needs an arm here too, or reading its
        // number from the wire yields UNRECOGNIZED.
        case 136: return UPLOAD_AVATAR_GUIDE_POP_GO_NOW_CLICK;
        // Returns null rather than UNRECOGNIZED, so callers can tell that no constant exists. The
        // message keeps the raw int either way.
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup through the library's EnumLiteMap interface, for
     * library code that resolves enum numbers without knowing this enum's class.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Event>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once per enum class; it holds no state, and its single method forwards to forNumber,
     * so it returns null for the same unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Event> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Event>() {
            // The library receives null here for an unknown number, which is the same result
            // forNumber gives.
            public Event findValueByNumber(int number) {
              return Event.forNumber(number);
            }
          };

    /**
     * Looks the descriptor up by ordinal, not by number, because the numbers have gaps while the
     * value list is positional. For UNIFY_REGISTER_HOME_PAGE_LOGIN_CLICK, with number 71 and
     * ordinal 70, it reads index 70. This needs the declaration order to match the descriptor's
     * value order.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED matches no declared value, so it is refused with IllegalStateException before
      // the list lookup. getNumber refuses it too, but with IllegalArgumentException.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // ordinal() is the constant's declaration position, from 0 for UNKNOWN to 130 for
      // UPLOAD_AVATAR_GUIDE_POP_GO_NOW_CLICK.
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance form of getDescriptor, so code holding any constant can reach the enum's descriptor
     * without naming the class.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * The five enums read indexes 0 to 4 of the file's enum types, in the order Event, Source,
     * FromPage, CSType, Status. The index must follow the order of enums in the file descriptor.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Calling the outer getDescriptor first forces the outer class to load, so its static block
      // has built the file descriptor before the index lookup runs.
      return com.bramevo.das.login.LoginAndRegisterProtos.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Caches values() once, because values() returns a fresh array copy on every call. The last
     * slot, index 131, holds UNRECOGNIZED.
     */
    private static final Event[] VALUES = values();

    /**
     * Reverse of getValueDescriptor: it maps a value descriptor back to the constant at the same
     * position.
     */
    public static Event valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // The check is by identity, so a descriptor from another enum is refused with
      // IllegalArgumentException even when its index would fit this array.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 is mapped to UNRECOGNIZED instead of being used as an array index, which
      // would throw ArrayIndexOutOfBoundsException.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // For a descriptor of this enum, the index equals the ordinal. Index 0 gives UNKNOWN and
      // index 70 gives UNIFY_REGISTER_HOME_PAGE_LOGIN_CLICK, whose number is 71.
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number fixed at construction; it is -1 only for UNRECOGNIZED.
     */
    private final int value;

    /**
     * Private, as for any enum; the only instances are the constants above.
     */
    private Event(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.login.Event)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.login.Source}
   */
  public enum Source
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_SOURCE = 0;</code>
     */
    UNKNOWN_SOURCE(0),
    /**
     * <code>ID = 1;</code>
     */
    ID(1),
    /**
     * <code>FACEBOOK = 2;</code>
     */
    FACEBOOK(2),
    /**
     * <code>GOOGLE = 3;</code>
     */
    GOOGLE(3),
    /**
     * <code>TWITTER = 4;</code>
     */
    TWITTER(4),
    /**
     * <code>EMAIL = 5;</code>
     */
    EMAIL(5),
    /**
     * <code>PHONE = 6;</code>
     */
    PHONE(6),
    /**
     * <code>ID_ADN_PWD = 7;</code>
     */
    ID_ADN_PWD(7),
    /**
     * <code>ID_PHOTO_NO_CLICK = 8;</code>
     */
    ID_PHOTO_NO_CLICK(8),
    /**
     * <code>ID_PHOTO_CLICK_NO_UPLOAD = 9;</code>
     */
    ID_PHOTO_CLICK_NO_UPLOAD(9),
    /**
     * <code>ID_PHOTO_CLICK_UPLOAD = 10;</code>
     */
    ID_PHOTO_CLICK_UPLOAD(10),
    /**
     * <code>ID_AND_PWD_PHOTO_NO_CLICK = 11;</code>
     */
    ID_AND_PWD_PHOTO_NO_CLICK(11),
    /**
     * <code>ID_AND_PWD_PHOTO_CLICK_NO_UPLOAD = 12;</code>
     */
    ID_AND_PWD_PHOTO_CLICK_NO_UPLOAD(12),
    /**
     * <code>ID_AND_PWD_PHOTO_CLICK_UPLOAD = 13;</code>
     */
    ID_AND_PWD_PHOTO_CLICK_UPLOAD(13),
    /**
     * <pre>
     *苹果登录
     * </pre>
     *
     * <code>APPLE_ID = 14;</code>
     */
    APPLE_ID(14),
    /**
     * <pre>
     *通用注册
     * </pre>
     *
     * <code>PHONE_NUMBER = 15;</code>
     */
    PHONE_NUMBER(15),
    /**
     * <code>SNAPCHAT = 16;</code>
     */
    SNAPCHAT(16),
    /**
     * <code>LINE = 17;</code>
     */
    LINE(17),
    /**
     * <pre>
     *新完善资料那边
     * </pre>
     *
     * <code>BIRTHDAY_PAGE = 18;</code>
     */
    BIRTHDAY_PAGE(18),
    /**
     * <code>ROLE_PAGE = 19;</code>
     */
    ROLE_PAGE(19),
    /**
     * <code>NAME_PAGE = 20;</code>
     */
    NAME_PAGE(20),
    /**
     * <code>RECOMMEND_NAME_PAGE = 21;</code>
     */
    RECOMMEND_NAME_PAGE(21),
    /**
     * <code>AVATAR_UPLOAD_PAGE = 22;</code>
     */
    AVATAR_UPLOAD_PAGE(22),
    /**
     * <code>NATIONALITY_PAGE = 23;</code>
     */
    NATIONALITY_PAGE(23),
    /**
     * Represents unknown Source numbers such as 24 or -5. Source numbers run from 0 to 23 with no
     * gap, so every real constant's ordinal equals its number, and this one sits at ordinal 24.
     */
    UNRECOGNIZED(-1),
    /**
     * New Source constants go before UNRECOGNIZED, in descriptor order, each with a forNumber arm
     * and a _VALUE constant.
     */
    ;

    /**
     * <code>UNKNOWN_SOURCE = 0;</code>
     */
    public static final int UNKNOWN_SOURCE_VALUE = 0;
    /**
     * <code>ID = 1;</code>
     */
    public static final int ID_VALUE = 1;
    /**
     * <code>FACEBOOK = 2;</code>
     */
    public static final int FACEBOOK_VALUE = 2;
    /**
     * <code>GOOGLE = 3;</code>
     */
    public static final int GOOGLE_VALUE = 3;
    /**
     * <code>TWITTER = 4;</code>
     */
    public static final int TWITTER_VALUE = 4;
    /**
     * <code>EMAIL = 5;</code>
     */
    public static final int EMAIL_VALUE = 5;
    /**
     * <code>PHONE = 6;</code>
     */
    public static final int PHONE_VALUE = 6;
    /**
     * <code>ID_ADN_PWD = 7;</code>
     */
    public static final int ID_ADN_PWD_VALUE = 7;
    /**
     * <code>ID_PHOTO_NO_CLICK = 8;</code>
     */
    public static final int ID_PHOTO_NO_CLICK_VALUE = 8;
    /**
     * <code>ID_PHOTO_CLICK_NO_UPLOAD = 9;</code>
     */
    public static final int ID_PHOTO_CLICK_NO_UPLOAD_VALUE = 9;
    /**
     * <code>ID_PHOTO_CLICK_UPLOAD = 10;</code>
     */
    public static final int ID_PHOTO_CLICK_UPLOAD_VALUE = 10;
    /**
     * <code>ID_AND_PWD_PHOTO_NO_CLICK = 11;</code>
     */
    public static final int ID_AND_PWD_PHOTO_NO_CLICK_VALUE = 11;
    /**
     * <code>ID_AND_PWD_PHOTO_CLICK_NO_UPLOAD = 12;</code>
     */
    public static final int ID_AND_PWD_PHOTO_CLICK_NO_UPLOAD_VALUE = 12;
    /**
     * <code>ID_AND_PWD_PHOTO_CLICK_UPLOAD = 13;</code>
     */
    public static final int ID_AND_PWD_PHOTO_CLICK_UPLOAD_VALUE = 13;
    /**
     * <pre>
     *苹果登录
     * </pre>
     *
     * <code>APPLE_ID = 14;</code>
     */
    public static final int APPLE_ID_VALUE = 14;
    /**
     * <pre>
     *通用注册
     * </pre>
     *
     * <code>PHONE_NUMBER = 15;</code>
     */
    public static final int PHONE_NUMBER_VALUE = 15;
    /**
     * <code>SNAPCHAT = 16;</code>
     */
    public static final int SNAPCHAT_VALUE = 16;
    /**
     * <code>LINE = 17;</code>
     */
    public static final int LINE_VALUE = 17;
    /**
     * <pre>
     *新完善资料那边
     * </pre>
     *
     * <code>BIRTHDAY_PAGE = 18;</code>
     */
    public static final int BIRTHDAY_PAGE_VALUE = 18;
    /**
     * <code>ROLE_PAGE = 19;</code>
     */
    public static final int ROLE_PAGE_VALUE = 19;
    /**
     * <code>NAME_PAGE = 20;</code>
     */
    public static final int NAME_PAGE_VALUE = 20;
    /**
     * <code>RECOMMEND_NAME_PAGE = 21;</code>
     */
    public static final int RECOMMEND_NAME_PAGE_VALUE = 21;
    /**
     * <code>AVATAR_UPLOAD_PAGE = 22;</code>
     */
    public static final int AVATAR_UPLOAD_PAGE_VALUE = 22;
    /**
     * <code>NATIONALITY_PAGE = 23;</code>
     */
    public static final int NATIONALITY_PAGE_VALUE = 23;


    /**
     * Returns the Source wire number, for example 14 for APPLE_ID. It refuses UNRECOGNIZED the
     * same way Event does.
     */
    public final int getNumber() {
      // Identity test on the single UNRECOGNIZED instance.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // This is the int that setSource stores in the Builder's source_ field.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Source valueOf(int value) {
      // Same lookup as forNumber, returning null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Contiguous cases from 0 to 23; any other int, such as 24, reaches default and returns null.
     */
    public static Source forNumber(int value) {
      switch (value) {
        // Zero is the proto3 default; writeTo skips source_ when it equals this number.
        case 0: return UNKNOWN_SOURCE;
        case 1: return ID;
        case 2: return FACEBOOK;
        case 3: return GOOGLE;
        case 4: return TWITTER;
        case 5: return EMAIL;
        case 6: return PHONE;
        case 7: return ID_ADN_PWD;
        case 8: return ID_PHOTO_NO_CLICK;
        case 9: return ID_PHOTO_CLICK_NO_UPLOAD;
        case 10: return ID_PHOTO_CLICK_UPLOAD;
        case 11: return ID_AND_PWD_PHOTO_NO_CLICK;
        case 12: return ID_AND_PWD_PHOTO_CLICK_NO_UPLOAD;
        case 13: return ID_AND_PWD_PHOTO_CLICK_UPLOAD;
        case 14: return APPLE_ID;
        case 15: return PHONE_NUMBER;
        case 16: return SNAPCHAT;
        case 17: return LINE;
        case 18: return BIRTHDAY_PAGE;
        case 19: return ROLE_PAGE;
        case 20: return NAME_PAGE;
        case 21: return RECOMMEND_NAME_PAGE;
        case 22: return AVATAR_UPLOAD_PAGE;
        // The highest Source number with an arm.
        case 23: return NATIONALITY_PAGE;
        // null tells callers the number has no constant; getSource converts it to UNRECOGNIZED.
        default: return null;
      }
    }

    /**
     * Exposes the Source lookup through the library's EnumLiteMap interface.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Source>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless map that forwards to Source.forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Source> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Source>() {
            public Source findValueByNumber(int number) {
              return Source.forNumber(number);
            }
          };

    /**
     * Reads the value list by ordinal; for Source the ordinal and the number agree for every real
     * constant.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED, at ordinal 24, has no declared value to point at, so it is refused before
      // the lookup.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Lets a caller holding a Source constant reach its enum descriptor.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 1 of the file's enum types is Source.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.bramevo.das.login.LoginAndRegisterProtos.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values(); index 24 is UNRECOGNIZED.
     */
    private static final Source[] VALUES = values();

    /**
     * Maps a Source value descriptor back to its constant.
     */
    public static Source valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor from Event or any other enum is refused here.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // -1 becomes UNRECOGNIZED rather than an array index.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // The index equals the ordinal, and for Source that is also the number.
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number of the constant; -1 only for UNRECOGNIZED.
     */
    private final int value;

    /**
     * Only the constants above are ever created.
     */
    private Source(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.login.Source)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.login.FromPage}
   */
  public enum FromPage
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_FROM_PAGE = 0;</code>
     */
    UNKNOWN_FROM_PAGE(0),
    /**
     * <code>HOME_PAGE_CUSTOMER = 1;</code>
     */
    HOME_PAGE_CUSTOMER(1),
    /**
     * <code>REGISTER_PHONE_PAGE_CUSTOMER = 2;</code>
     */
    REGISTER_PHONE_PAGE_CUSTOMER(2),
    /**
     * <code>REGISTER_PHONE_CODE_PAGE_CUSTOMER = 3;</code>
     */
    REGISTER_PHONE_CODE_PAGE_CUSTOMER(3),
    /**
     * <code>REGISTER_EMAIL_PAGE_CUSTOMER = 4;</code>
     */
    REGISTER_EMAIL_PAGE_CUSTOMER(4),
    /**
     * <code>REGISTER_EMAIL_CODE_PAGE_CUSTOMER = 5;</code>
     */
    REGISTER_EMAIL_CODE_PAGE_CUSTOMER(5),
    /**
     * <code>LOGIN_CUSTOMER = 6;</code>
     */
    LOGIN_CUSTOMER(6),
    /**
     * <code>CUSTOMER_SERVER_PAGE = 7;</code>
     */
    CUSTOMER_SERVER_PAGE(7),
    /**
     * <code>EDIT_PERSON_PAGE = 8;</code>
     */
    EDIT_PERSON_PAGE(8),
    /**
     * <code>PERSON_EDIT_PAGE = 9;</code>
     */
    PERSON_EDIT_PAGE(9),
    /**
     * <code>UPLOAD_ICON = 10;</code>
     */
    UPLOAD_ICON(10),
    /**
     * <code>PRIVATE_CHAT = 11;</code>
     */
    PRIVATE_CHAT(11),
    /**
     * <code>REAL_PERSON_AUTH = 12;</code>
     */
    REAL_PERSON_AUTH(12),
    /**
     * <code>FLASH_CHAT_LOCKED = 13;</code>
     */
    FLASH_CHAT_LOCKED(13),
    /**
     * <code>ACCOUNT_LOCKED_APPEAL = 14;</code>
     */
    ACCOUNT_LOCKED_APPEAL(14),
    /**
     * <code>REGISTER_INIT = 15;</code>
     */
    REGISTER_INIT(15),
    /**
     * <code>PHONE_REGISTER_WRITE = 16;</code>
     */
    PHONE_REGISTER_WRITE(16),
    /**
     * <code>PHONE_REGISTER_VERIFY = 17;</code>
     */
    PHONE_REGISTER_VERIFY(17),
    /**
     * <code>EMAIL_REGISTER_WRITE = 18;</code>
     */
    EMAIL_REGISTER_WRITE(18),
    /**
     * <code>EMAIL_REGISTER_VERIFY = 19;</code>
     */
    EMAIL_REGISTER_VERIFY(19),
    /**
     * <code>EMAIL_LOGIN = 20;</code>
     */
    EMAIL_LOGIN(20),
    /**
     * <pre>
     *设置页-客服建议
     * </pre>
     *
     * <code>SETTINGS_SUPPORT_SUGGEST = 21;</code>
     */
    SETTINGS_SUPPORT_SUGGEST(21),
    /**
     * <code>VIP_CENTER = 22;</code>
     */
    VIP_CENTER(22),
    /**
     * <pre>
     *客服中心
     * </pre>
     *
     * <code>ME_INSTANT_CS = 23;</code>
     */
    ME_INSTANT_CS(23),
    /**
     * <pre>
     *权限防封
     * </pre>
     *
     * <code>PRIVILEGE_ASSERT_POP_INSTANT = 24;</code>
     */
    PRIVILEGE_ASSERT_POP_INSTANT(24),
    /**
     * <code>PRIVILEGE_ASSERT_POP_TASK = 25;</code>
     */
    PRIVILEGE_ASSERT_POP_TASK(25),
    /**
     * <code>PRIVILEGE_CUSTOMER_CENTER = 26;</code>
     */
    PRIVILEGE_CUSTOMER_CENTER(26),
    /**
     * <code>RESTORE_POP_TASK = 27;</code>
     */
    RESTORE_POP_TASK(27),
    /**
     * <pre>
     *购买vip
     * </pre>
     *
     * <code>VIP_PAYMENT = 28;</code>
     */
    VIP_PAYMENT(28),
    /**
     * <pre>
     *购买豆子扩展
     * </pre>
     *
     * <code>ME_MY_WALLET_BEANS_PAYMENT = 29;</code>
     */
    ME_MY_WALLET_BEANS_PAYMENT(29),
    /**
     * <code>OFFICIAL_MESSAGE = 30;</code>
     */
    OFFICIAL_MESSAGE(30),
    /**
     * <pre>
     *豆子兑换页
     * </pre>
     *
     * <code>BEANS_EXCHANGE_PAGE = 31;</code>
     */
    BEANS_EXCHANGE_PAGE(31),
    /**
     * Represents FromPage numbers outside 0 to 31. Because the real numbers are contiguous, this
     * sits at ordinal 32 while every real constant's ordinal equals its number.
     */
    UNRECOGNIZED(-1),
    /**
     * A new FromPage constant belongs before UNRECOGNIZED and needs a forNumber arm and a _VALUE
     * constant.
     */
    ;

    /**
     * <code>UNKNOWN_FROM_PAGE = 0;</code>
     */
    public static final int UNKNOWN_FROM_PAGE_VALUE = 0;
    /**
     * <code>HOME_PAGE_CUSTOMER = 1;</code>
     */
    public static final int HOME_PAGE_CUSTOMER_VALUE = 1;
    /**
     * <code>REGISTER_PHONE_PAGE_CUSTOMER = 2;</code>
     */
    public static final int REGISTER_PHONE_PAGE_CUSTOMER_VALUE = 2;
    /**
     * <code>REGISTER_PHONE_CODE_PAGE_CUSTOMER = 3;</code>
     */
    public static final int REGISTER_PHONE_CODE_PAGE_CUSTOMER_VALUE = 3;
    /**
     * <code>REGISTER_EMAIL_PAGE_CUSTOMER = 4;</code>
     */
    public static final int REGISTER_EMAIL_PAGE_CUSTOMER_VALUE = 4;
    /**
     * <code>REGISTER_EMAIL_CODE_PAGE_CUSTOMER = 5;</code>
     */
    public static final int REGISTER_EMAIL_CODE_PAGE_CUSTOMER_VALUE = 5;
    /**
     * <code>LOGIN_CUSTOMER = 6;</code>
     */
    public static final int LOGIN_CUSTOMER_VALUE = 6;
    /**
     * <code>CUSTOMER_SERVER_PAGE = 7;</code>
     */
    public static final int CUSTOMER_SERVER_PAGE_VALUE = 7;
    /**
     * <code>EDIT_PERSON_PAGE = 8;</code>
     */
    public static final int EDIT_PERSON_PAGE_VALUE = 8;
    /**
     * <code>PERSON_EDIT_PAGE = 9;</code>
     */
    public static final int PERSON_EDIT_PAGE_VALUE = 9;
    /**
     * <code>UPLOAD_ICON = 10;</code>
     */
    public static final int UPLOAD_ICON_VALUE = 10;
    /**
     * <code>PRIVATE_CHAT = 11;</code>
     */
    public static final int PRIVATE_CHAT_VALUE = 11;
    /**
     * <code>REAL_PERSON_AUTH = 12;</code>
     */
    public static final int REAL_PERSON_AUTH_VALUE = 12;
    /**
     * <code>FLASH_CHAT_LOCKED = 13;</code>
     */
    public static final int FLASH_CHAT_LOCKED_VALUE = 13;
    /**
     * <code>ACCOUNT_LOCKED_APPEAL = 14;</code>
     */
    public static final int ACCOUNT_LOCKED_APPEAL_VALUE = 14;
    /**
     * <code>REGISTER_INIT = 15;</code>
     */
    public static final int REGISTER_INIT_VALUE = 15;
    /**
     * <code>PHONE_REGISTER_WRITE = 16;</code>
     */
    public static final int PHONE_REGISTER_WRITE_VALUE = 16;
    /**
     * <code>PHONE_REGISTER_VERIFY = 17;</code>
     */
    public static final int PHONE_REGISTER_VERIFY_VALUE = 17;
    /**
     * <code>EMAIL_REGISTER_WRITE = 18;</code>
     */
    public static final int EMAIL_REGISTER_WRITE_VALUE = 18;
    /**
     * <code>EMAIL_REGISTER_VERIFY = 19;</code>
     */
    public static final int EMAIL_REGISTER_VERIFY_VALUE = 19;
    /**
     * <code>EMAIL_LOGIN = 20;</code>
     */
    public static final int EMAIL_LOGIN_VALUE = 20;
    /**
     * <pre>
     *设置页-客服建议
     * </pre>
     *
     * <code>SETTINGS_SUPPORT_SUGGEST = 21;</code>
     */
    public static final int SETTINGS_SUPPORT_SUGGEST_VALUE = 21;
    /**
     * <code>VIP_CENTER = 22;</code>
     */
    public static final int VIP_CENTER_VALUE = 22;
    /**
     * <pre>
     *客服中心
     * </pre>
     *
     * <code>ME_INSTANT_CS = 23;</code>
     */
    public static final int ME_INSTANT_CS_VALUE = 23;
    /**
     * <pre>
     *权限防封
     * </pre>
     *
     * <code>PRIVILEGE_ASSERT_POP_INSTANT = 24;</code>
     */
    public static final int PRIVILEGE_ASSERT_POP_INSTANT_VALUE = 24;
    /**
     * <code>PRIVILEGE_ASSERT_POP_TASK = 25;</code>
     */
    public static final int PRIVILEGE_ASSERT_POP_TASK_VALUE = 25;
    /**
     * <code>PRIVILEGE_CUSTOMER_CENTER = 26;</code>
     */
    public static final int PRIVILEGE_CUSTOMER_CENTER_VALUE = 26;
    /**
     * <code>RESTORE_POP_TASK = 27;</code>
     */
    public static final int RESTORE_POP_TASK_VALUE = 27;
    /**
     * <pre>
     *购买vip
     * </pre>
     *
     * <code>VIP_PAYMENT = 28;</code>
     */
    public static final int VIP_PAYMENT_VALUE = 28;
    /**
     * <pre>
     *购买豆子扩展
     * </pre>
     *
     * <code>ME_MY_WALLET_BEANS_PAYMENT = 29;</code>
     */
    public static final int ME_MY_WALLET_BEANS_PAYMENT_VALUE = 29;
    /**
     * <code>OFFICIAL_MESSAGE = 30;</code>
     */
    public static final int OFFICIAL_MESSAGE_VALUE = 30;
    /**
     * <pre>
     *豆子兑换页
     * </pre>
     *
     * <code>BEANS_EXCHANGE_PAGE = 31;</code>
     */
    public static final int BEANS_EXCHANGE_PAGE_VALUE = 31;


    /**
     * Returns the FromPage wire number, for example 7 for CUSTOMER_SERVER_PAGE, and throws for
     * UNRECOGNIZED.
     */
    public final int getNumber() {
      // Same identity test as in the other enums.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // setFromPage stores this int in the Builder's fromPage_ field.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static FromPage valueOf(int value) {
      // Forwards to forNumber, with the same null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Handles 0 through 31; forNumber(32) and every negative input return null.
     */
    public static FromPage forNumber(int value) {
      switch (value) {
        // Zero is the unset default, and writeTo does not emit it for field 9.
        case 0: return UNKNOWN_FROM_PAGE;
        case 1: return HOME_PAGE_CUSTOMER;
        case 2: return REGISTER_PHONE_PAGE_CUSTOMER;
        case 3: return REGISTER_PHONE_CODE_PAGE_CUSTOMER;
        case 4: return REGISTER_EMAIL_PAGE_CUSTOMER;
        case 5: return REGISTER_EMAIL_CODE_PAGE_CUSTOMER;
        case 6: return LOGIN_CUSTOMER;
        case 7: return CUSTOMER_SERVER_PAGE;
        case 8: return EDIT_PERSON_PAGE;
        case 9: return PERSON_EDIT_PAGE;
        case 10: return UPLOAD_ICON;
        case 11: return PRIVATE_CHAT;
        case 12: return REAL_PERSON_AUTH;
        case 13: return FLASH_CHAT_LOCKED;
        case 14: return ACCOUNT_LOCKED_APPEAL;
        case 15: return REGISTER_INIT;
        case 16: return PHONE_REGISTER_WRITE;
        case 17: return PHONE_REGISTER_VERIFY;
        case 18: return EMAIL_REGISTER_WRITE;
        case 19: return EMAIL_REGISTER_VERIFY;
        case 20: return EMAIL_LOGIN;
        case 21: return SETTINGS_SUPPORT_SUGGEST;
        case 22: return VIP_CENTER;
        case 23: return ME_INSTANT_CS;
        case 24: return PRIVILEGE_ASSERT_POP_INSTANT;
        case 25: return PRIVILEGE_ASSERT_POP_TASK;
        case 26: return PRIVILEGE_CUSTOMER_CENTER;
        case 27: return RESTORE_POP_TASK;
        case 28: return VIP_PAYMENT;
        case 29: return ME_MY_WALLET_BEANS_PAYMENT;
        case 30: return OFFICIAL_MESSAGE;
        // The highest FromPage number with an arm.
        case 31: return BEANS_EXCHANGE_PAGE;
        // null for numbers without a constant; getFromPage reports those as UNRECOGNIZED.
        default: return null;
      }
    }

    /**
     * Library-facing lookup for FromPage numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<FromPage>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless forwarder to FromPage.forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        FromPage> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<FromPage>() {
            public FromPage findValueByNumber(int number) {
              return FromPage.forNumber(number);
            }
          };

    /**
     * Uses the ordinal as the index into the enum's value list.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED, at ordinal 32, matches no declared value, so it is refused.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance form of the static descriptor accessor.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 2 of the file's enum types is FromPage.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.bramevo.das.login.LoginAndRegisterProtos.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * Cached values(); index 32 is UNRECOGNIZED.
     */
    private static final FromPage[] VALUES = values();

    /**
     * Reverse lookup from a value descriptor to a FromPage constant.
     */
    public static FromPage valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor of another enum type is refused with IllegalArgumentException.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // -1 maps to UNRECOGNIZED instead of being used as an index.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // For FromPage the descriptor index, the ordinal and the number coincide.
      return VALUES[desc.getIndex()];
    }

    /**
     * Fixed wire number; -1 only for UNRECOGNIZED.
     */
    private final int value;

    /**
     * Private constructor, run once for each constant above.
     */
    private FromPage(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.login.FromPage)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.login.CSType}
   */
  public enum CSType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * Zero entry and default for cs_type. As with the other enums, a field holding it is left out
     * when the message is written.
     */
    UNKNOWN_CS_TYPE(0),
    /**
     * <code>APP_CS = 1;</code>
     */
    APP_CS(1),
    /**
     * <code>EMAIL_CS = 2;</code>
     */
    EMAIL_CS(2),
    /**
     * <code>LOCKED_CS = 3;</code>
     */
    LOCKED_CS(3),
    /**
     * <code>TASK_CS = 4;</code>
     */
    TASK_CS(4),
    /**
     * <code>APP_OUT_CS = 5;</code>
     */
    APP_OUT_CS(5),
    /**
     * Represents CSType numbers outside 0 to 5; it sits at ordinal 6.
     */
    UNRECOGNIZED(-1),
    /**
     * New CSType constants go before UNRECOGNIZED, with matching forNumber and _VALUE entries.
     */
    ;

    /**
     * Int form of the zero entry, usable in switch statements on getCsTypeValue() without touching
     * the enum.
     */
    public static final int UNKNOWN_CS_TYPE_VALUE = 0;
    /**
     * <code>APP_CS = 1;</code>
     */
    public static final int APP_CS_VALUE = 1;
    /**
     * <code>EMAIL_CS = 2;</code>
     */
    public static final int EMAIL_CS_VALUE = 2;
    /**
     * <code>LOCKED_CS = 3;</code>
     */
    public static final int LOCKED_CS_VALUE = 3;
    /**
     * <code>TASK_CS = 4;</code>
     */
    public static final int TASK_CS_VALUE = 4;
    /**
     * <code>APP_OUT_CS = 5;</code>
     */
    public static final int APP_OUT_CS_VALUE = 5;


    /**
     * Returns the CSType wire number, for example 3 for LOCKED_CS, and throws for UNRECOGNIZED.
     */
    public final int getNumber() {
      // Identity test on UNRECOGNIZED.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // This is the int setCsType stores.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CSType valueOf(int value) {
      // Forwards to forNumber.
      return forNumber(value);
    }

    /**
     * Six arms, 0 to 5; 6 and above, or any negative input, return null.
     */
    public static CSType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CS_TYPE;
        case 1: return APP_CS;
        case 2: return EMAIL_CS;
        case 3: return LOCKED_CS;
        case 4: return TASK_CS;
        case 5: return APP_OUT_CS;
        // The caller decides what null means; getCsType turns it into UNRECOGNIZED.
        default: return null;
      }
    }

    /**
     * Library-facing lookup for CSType numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<CSType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless forwarder to CSType.forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CSType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CSType>() {
            public CSType findValueByNumber(int number) {
              return CSType.forNumber(number);
            }
          };

    /**
     * Ordinal-indexed lookup into the CSType value list.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED has no declared value, so the lookup is refused.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance form of the static accessor.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 3 of the file's enum types is CSType.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.bramevo.das.login.LoginAndRegisterProtos.getDescriptor().getEnumTypes().get(3);
    }

    /**
     * Cached values() with UNRECOGNIZED at index 6.
     */
    private static final CSType[] VALUES = values();

    /**
     * Reverse lookup from a value descriptor to a CSType constant.
     */
    public static CSType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor of another enum is refused.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // -1 maps to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // The index equals both the ordinal and the number here.
      return VALUES[desc.getIndex()];
    }

    /**
     * Fixed wire number; -1 only for UNRECOGNIZED.
     */
    private final int value;

    /**
     * Runs once per constant.
     */
    private CSType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.login.CSType)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.login.Status}
   */
  public enum Status
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * Zero default for the status field; writeTo skips status_ while it holds this number.
     */
    UNKNOWN_STATUS(0),
    /**
     * Number 1; a message with this status writes field 17 as tag bytes 136 and 1, followed by the
     * value byte 1.
     */
    REQUEST_START(1),
    /**
     * Number 2.
     */
    REQUEST_SUCCESS(2),
    /**
     * Number 3, the highest Status number with a constant.
     */
    REQUEST_FAIL(3),
    /**
     * Represents any other Status number; it sits at ordinal 4.
     */
    UNRECOGNIZED(-1),
    /**
     * New Status constants go before UNRECOGNIZED, with matching forNumber and _VALUE entries.
     */
    ;

    /**
     * Int forms of the Status numbers, usable as switch labels against getStatusValue().
     */
    public static final int UNKNOWN_STATUS_VALUE = 0;
    /**
     * Equals REQUEST_START's number.
     */
    public static final int REQUEST_START_VALUE = 1;
    /**
     * Equals REQUEST_SUCCESS's number.
     */
    public static final int REQUEST_SUCCESS_VALUE = 2;
    /**
     * Equals REQUEST_FAIL's number.
     */
    public static final int REQUEST_FAIL_VALUE = 3;


    /**
     * Returns the Status wire number and throws for UNRECOGNIZED.
     */
    public final int getNumber() {
      // Identity test on UNRECOGNIZED.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // This is the int setStatus stores.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Status valueOf(int value) {
      // Forwards to forNumber.
      return forNumber(value);
    }

    /**
     * Four arms, 0 to 3; forNumber(4) returns null.
     */
    public static Status forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_STATUS;
        case 1: return REQUEST_START;
        case 2: return REQUEST_SUCCESS;
        case 3: return REQUEST_FAIL;
        // null for an unknown number; getStatus maps it to UNRECOGNIZED.
        default: return null;
      }
    }

    /**
     * Library-facing lookup for Status numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Status>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless forwarder to Status.forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Status> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Status>() {
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };

    /**
     * Ordinal-indexed lookup into the Status value list.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED is refused before indexing.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance form of the static accessor.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Index 4, the last of the file's enum types, is Status.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.bramevo.das.login.LoginAndRegisterProtos.getDescriptor().getEnumTypes().get(4);
    }

    /**
     * Cached values() with UNRECOGNIZED at index 4.
     */
    private static final Status[] VALUES = values();

    /**
     * Reverse lookup from a value descriptor to a Status constant.
     */
    public static Status valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor of another enum type is refused with IllegalArgumentException.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // -1 maps to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Index, ordinal and number coincide for the four real constants.
      return VALUES[desc.getIndex()];
    }

    /**
     * Fixed wire number; -1 only for UNRECOGNIZED.
     */
    private final int value;

    /**
     * Runs once per constant.
     */
    private Status(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.login.Status)
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads fields
   * can accept either one. Each enum field has two readers. getXValue returns the raw stored int,
   * which may be a number with no constant. getX returns the constant, or UNRECOGNIZED for such a
   * number. Each string field also has two readers: a String form and a UTF-8 ByteString form of
   * the same text.
   */
  public interface LoginAndRegisterProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.bramevo.das.login.LoginAndRegisterProto)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.com.bramevo.das.login.Event event = 1;</code>
     * @return The enum numeric value on the wire for event.
     */
    int getEventValue();
    /**
     * <code>.com.bramevo.das.login.Event event = 1;</code>
     * @return The event.
     */
    Event getEvent();

    /**
     * <code>string dev_id = 2;</code>
     * @return The devId.
     */
    String getDevId();
    /**
     * <code>string dev_id = 2;</code>
     * @return The bytes for devId.
     */
    com.google.protobuf.ByteString
        getDevIdBytes();

    /**
     * <code>int64 target_uid = 3;</code>
     * @return The targetUid.
     */
    long getTargetUid();

    /**
     * <code>.com.bramevo.das.login.Source source = 4;</code>
     * @return The enum numeric value on the wire for source.
     */
    int getSourceValue();
    /**
     * <code>.com.bramevo.das.login.Source source = 4;</code>
     * @return The source.
     */
    Source getSource();

    /**
     * <code>int32 num = 5;</code>
     * @return The num.
     */
    int getNum();

    /**
     * <code>string ad_id = 6;</code>
     * @return The adId.
     */
    String getAdId();
    /**
     * <code>string ad_id = 6;</code>
     * @return The bytes for adId.
     */
    com.google.protobuf.ByteString
        getAdIdBytes();

    /**
     * <code>bool is_success = 7;</code>
     * @return The isSuccess.
     */
    boolean getIsSuccess();

    /**
     * <code>string id = 8;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 8;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
     * @return The enum numeric value on the wire for fromPage.
     */
    int getFromPageValue();
    /**
     * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
     * @return The fromPage.
     */
    FromPage getFromPage();

    /**
     * <code>int32 from = 10;</code>
     * @return The from.
     */
    int getFrom();

    /**
     * <code>string type = 11;</code>
     * @return The type.
     */
    String getType();
    /**
     * <code>string type = 11;</code>
     * @return The bytes for type.
     */
    com.google.protobuf.ByteString
        getTypeBytes();

    /**
     * <code>string backend_id = 12;</code>
     * @return The backendId.
     */
    String getBackendId();
    /**
     * <code>string backend_id = 12;</code>
     * @return The bytes for backendId.
     */
    com.google.protobuf.ByteString
        getBackendIdBytes();

    /**
     * <code>string request_id = 13;</code>
     * @return The requestId.
     */
    String getRequestId();
    /**
     * <code>string request_id = 13;</code>
     * @return The bytes for requestId.
     */
    com.google.protobuf.ByteString
        getRequestIdBytes();

    /**
     * <code>string pre_request_id = 14;</code>
     * @return The preRequestId.
     */
    String getPreRequestId();
    /**
     * <code>string pre_request_id = 14;</code>
     * @return The bytes for preRequestId.
     */
    com.google.protobuf.ByteString
        getPreRequestIdBytes();

    /**
     * <code>string url = 15;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 15;</code>
     * @return The bytes for url.
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
     * @return The enum numeric value on the wire for csType.
     */
    int getCsTypeValue();
    /**
     * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
     * @return The csType.
     */
    CSType getCsType();

    /**
     * <code>.com.bramevo.das.login.Status status = 17;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <code>.com.bramevo.das.login.Status status = 17;</code>
     * @return The status.
     */
    Status getStatus();

    /**
     * <code>string reason = 18;</code>
     * @return The reason.
     */
    String getReason();
    /**
     * <code>string reason = 18;</code>
     * @return The bytes for reason.
     */
    com.google.protobuf.ByteString
        getReasonBytes();

    /**
     * <pre>
     *PV 使用的标记
     * </pre>
     *
     * <code>int64 click_time = 19;</code>
     * @return The clickTime.
     */
    long getClickTime();

    /**
     * <code>int64 install_time = 20;</code>
     * @return The installTime.
     */
    long getInstallTime();

    /**
     * <code>string af_id = 21;</code>
     * @return The afId.
     */
    String getAfId();
    /**
     * <code>string af_id = 21;</code>
     * @return The bytes for afId.
     */
    com.google.protobuf.ByteString
        getAfIdBytes();

    /**
     * <code>string country = 22;</code>
     * @return The country.
     */
    String getCountry();
    /**
     * <code>string country = 22;</code>
     * @return The bytes for country.
     */
    com.google.protobuf.ByteString
        getCountryBytes();
  }
  /**
   * Protobuf type {@code com.bramevo.das.login.LoginAndRegisterProto}
   */
  public static final class LoginAndRegisterProto extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.bramevo.das.login.LoginAndRegisterProto)
      LoginAndRegisterProtoOrBuilder {
  /**
   * Fixed serial version for Java serialization of the message class.
   */
  private static final long serialVersionUID = 0L;
    // Use LoginAndRegisterProto.newBuilder() to construct.
    private LoginAndRegisterProto(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Hands the builder to the base class, which takes what the builder holds outside the
      // declared fields, such as unknown fields parsed from the wire. The declared fields keep
      // their defaults until buildPartial0 copies the flagged ones into the new message.
      super(builder);
    }
    /**
     * Used for the shared default instance and for newInstance. It sets every enum to 0 and every
     * string to "", the same values as the field initializers, so each field reads as its proto3
     * default.
     */
    private LoginAndRegisterProto() {
      event_ = 0;
      devId_ = "";
      source_ = 0;
      adId_ = "";
      id_ = "";
      fromPage_ = 0;
      type_ = "";
      backendId_ = "";
      requestId_ = "";
      preRequestId_ = "";
      url_ = "";
      csType_ = 0;
      status_ = 0;
      reason_ = "";
      afId_ = "";
      country_ = "";
    }

    /**
     * Lets the base class obtain a new all-default message through the private constructor; the
     * argument is not read.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new LoginAndRegisterProto();
    }

    /**
     * Holds fields met while parsing whose numbers this schema does not declare. writeTo,
     * getSerializedSize, equals and hashCode all include them, so such fields survive a
     * parse-then-write round trip.
     */
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * The message type's descriptor comes from the outer class's static block, where it is the
     * first message type of the file.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.bramevo.das.login.LoginAndRegisterProtos.internal_static_com_bramevo_das_login_LoginAndRegisterProto_descriptor;
    }

    /**
     * Reflection path. On first use it binds the camel-case names listed in the outer static block
     * to this class's and the Builder's accessors; later calls return the table already bound.
     */
    @java.lang.Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.bramevo.das.login.LoginAndRegisterProtos.internal_static_com_bramevo_das_login_LoginAndRegisterProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginAndRegisterProto.class, LoginAndRegisterProto.Builder.class);
    }

    /**
     * Field numbers are the wire identity of each field and are also mixed into hashCode. Changing
     * one makes previously written bytes land in a different field, or in the unknown set.
     */
    public static final int EVENT_FIELD_NUMBER = 1;
    /**
     * Stores the raw number rather than the constant. A number with no Event constant, for example
     * 70, survives parsing and is written back unchanged by writeTo.
     */
    private int event_ = 0;
    /**
     * <code>.com.bramevo.das.login.Event event = 1;</code>
     * @return The enum numeric value on the wire for event.
     */
    @Override public int getEventValue() {
      // Returns whatever int was parsed or set, with no validation.
      return event_;
    }
    /**
     * <code>.com.bramevo.das.login.Event event = 1;</code>
     * @return The event.
     */
    @Override public Event getEvent() {
      // forNumber returns null for numbers such as 70, 78 or 137.
      Event result = Event.forNumber(event_);
      // Turns that null into UNRECOGNIZED. With event_ = 70, getEvent() gives UNRECOGNIZED while
      // getEventValue() still gives 70.
      return result == null ? Event.UNRECOGNIZED : result;
    }

    /**
     * Field 2, written with tag byte 18: field number 2 shifted left three bits, plus wire type 2
     * for length-delimited data.
     */
    public static final int DEV_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes. Each getter converts to the form it
     * returns and stores that form back, so repeated calls of one getter convert once. The field
     * is volatile, so a form stored by one thread is visible to reads on others.
     */
    private volatile Object devId_ = "";
    /**
     * <code>string dev_id = 2;</code>
     * @return The devId.
     */
    @Override
    public String getDevId() {
      // Reads the field once into a local, so the type test and the cast see the same object even
      // if another thread replaces the stored form meanwhile.
      Object ref = devId_;
      // Fast path: nothing to decode when the text is already held as a String.
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Otherwise the field holds bytes, either copied from the Builder after setDevIdBytes or
        // stored by getDevIdBytes.
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes the bytes as UTF-8. Every path shown that stores bytes here has checked or
        // produced valid UTF-8.
        String s = bs.toStringUtf8();
        // Caching the String means a later getDevId skips decoding. A later getDevIdBytes will
        // encode again and replace it.
        devId_ = s;
        return s;
      }
    }
    /**
     * <code>string dev_id = 2;</code>
     * @return The bytes for devId.
     */
    @Override
    public com.google.protobuf.ByteString
        getDevIdBytes() {
      // Mirror of getDevId, returning bytes instead of text.
      Object ref = devId_;
      if (ref instanceof String) {
        // Encodes the String to UTF-8 bytes once; for "abc" that is three bytes.
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Stores the bytes so the next call of this getter returns them directly.
        devId_ = b;
        return b;
      } else {
        // Already bytes, so they are returned as they are.
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 3, varint-encoded with tag byte 24.
     */
    public static final int TARGET_UID_FIELD_NUMBER = 3;
    /**
     * A signed 64-bit value, default 0, which writeTo omits. A negative value takes ten varint
     * bytes, and a value such as 300 takes two.
     */
    private long targetUid_ = 0L;
    /**
     * <code>int64 target_uid = 3;</code>
     * @return The targetUid.
     */
    @Override
    public long getTargetUid() {
      // Returns the stored long directly; no conversion or caching applies to numeric fields.
      return targetUid_;
    }

    /**
     * Field 4, an enum written as a varint with tag byte 32.
     */
    public static final int SOURCE_FIELD_NUMBER = 4;
    /**
     * Raw Source number, kept even when no constant matches it, for example 24.
     */
    private int source_ = 0;
    /**
     * <code>.com.bramevo.das.login.Source source = 4;</code>
     * @return The enum numeric value on the wire for source.
     */
    @Override public int getSourceValue() {
      // Returns the raw int, unvalidated.
      return source_;
    }
    /**
     * <code>.com.bramevo.das.login.Source source = 4;</code>
     * @return The source.
     */
    @Override public Source getSource() {
      // A number outside 0 to 23 gives null here.
      Source result = Source.forNumber(source_);
      // Maps null to UNRECOGNIZED, so this getter never returns null.
      return result == null ? Source.UNRECOGNIZED : result;
    }

    /**
     * Field 5, a varint with tag byte 40.
     */
    public static final int NUM_FIELD_NUMBER = 5;
    /**
     * Signed 32-bit value. A negative value such as -1 is sign-extended to 64 bits on the wire and
     * costs ten bytes plus the tag.
     */
    private int num_ = 0;
    /**
     * <code>int32 num = 5;</code>
     * @return The num.
     */
    @Override
    public int getNum() {
      // Plain read of the stored int.
      return num_;
    }

    /**
     * Field 6, length-delimited with tag byte 50.
     */
    public static final int AD_ID_FIELD_NUMBER = 6;
    /**
     * Same String-or-bytes storage as devId_, starting as the empty String.
     */
    private volatile Object adId_ = "";
    /**
     * <code>string ad_id = 6;</code>
     * @return The adId.
     */
    @Override
    public String getAdId() {
      // Local copy so the type test and the cast agree.
      Object ref = adId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // UTF-8 decode of the stored bytes.
        String s = bs.toStringUtf8();
        // Stores the text so the next getAdId call skips the decode.
        adId_ = s;
        return s;
      }
    }
    /**
     * <code>string ad_id = 6;</code>
     * @return The bytes for adId.
     */
    @Override
    public com.google.protobuf.ByteString
        getAdIdBytes() {
      // Returns bytes, encoding and storing them if the field currently holds a String.
      Object ref = adId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Replaces the String with its bytes; getAdId will decode them back if called later.
        adId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 7, a varint with tag byte 56.
     */
    public static final int IS_SUCCESS_FIELD_NUMBER = 7;
    /**
     * Defaults to false; only true is written, as the two bytes 56 and 1.
     */
    private boolean isSuccess_ = false;
    /**
     * <code>bool is_success = 7;</code>
     * @return The isSuccess.
     */
    @Override
    public boolean getIsSuccess() {
      // Plain read of the stored boolean.
      return isSuccess_;
    }

    /**
     * Field 8, length-delimited with tag byte 66.
     */
    public static final int ID_FIELD_NUMBER = 8;
    /**
     * String-or-bytes storage, starting empty.
     */
    private volatile Object id_ = "";
    /**
     * <code>string id = 8;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      // Local copy of the stored form before testing its type.
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes the bytes and, on the next line, keeps the resulting String.
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      }
    }
    /**
     * <code>string id = 8;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      // Encodes and stores on the first call after the field held a String.
      Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // The message is immutable as seen from outside; only the stored form of the same text
        // changes here.
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 9, an enum with tag byte 72.
     */
    public static final int FROM_PAGE_FIELD_NUMBER = 9;
    /**
     * Raw FromPage number; numbers with no constant, such as 32, are kept.
     */
    private int fromPage_ = 0;
    /**
     * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
     * @return The enum numeric value on the wire for fromPage.
     */
    @Override public int getFromPageValue() {
      // Unvalidated raw int.
      return fromPage_;
    }
    /**
     * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
     * @return The fromPage.
     */
    @Override public FromPage getFromPage() {
      // null for numbers outside 0 to 31.
      FromPage result = FromPage.forNumber(fromPage_);
      // null becomes UNRECOGNIZED.
      return result == null ? FromPage.UNRECOGNIZED : result;
    }

    /**
     * Field 10, a signed 32-bit varint with tag byte 80.
     */
    public static final int FROM_FIELD_NUMBER = 10;
    /**
     * Default 0, which writeTo omits; negative values take ten bytes on the wire.
     */
    private int from_ = 0;
    /**
     * <code>int32 from = 10;</code>
     * @return The from.
     */
    @Override
    public int getFrom() {
      // Plain read of the stored int.
      return from_;
    }

    /**
     * Field 11, length-delimited with tag byte 90.
     */
    public static final int TYPE_FIELD_NUMBER = 11;
    /**
     * String-or-bytes storage, starting empty.
     */
    private volatile Object type_ = "";
    /**
     * <code>string type = 11;</code>
     * @return The type.
     */
    @Override
    public String getType() {
      // Local copy, then either a direct return or a decode.
      Object ref = type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes the UTF-8 bytes and, on the next line, caches the result.
        String s = bs.toStringUtf8();
        type_ = s;
        return s;
      }
    }
    /**
     * <code>string type = 11;</code>
     * @return The bytes for type.
     */
    @Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      // Bytes accessor with the same encode-and-store behavior as the other string fields.
      Object ref = type_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Stores the encoded form in place of the String.
        type_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 12, length-delimited with tag byte 98.
     */
    public static final int BACKEND_ID_FIELD_NUMBER = 12;
    /**
     * String-or-bytes storage, starting empty.
     */
    private volatile Object backendId_ = "";
    /**
     * <code>string backend_id = 12;</code>
     * @return The backendId.
     */
    @Override
    public String getBackendId() {
      // Returns the text, decoding and caching it if the field holds bytes.
      Object ref = backendId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // UTF-8 decode of the stored bytes.
        String s = bs.toStringUtf8();
        backendId_ = s;
        return s;
      }
    }
    /**
     * <code>string backend_id = 12;</code>
     * @return The bytes for backendId.
     */
    @Override
    public com.google.protobuf.ByteString
        getBackendIdBytes() {
      // Returns the bytes, encoding and caching them if the field holds a String.
      Object ref = backendId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Replaces the String with its encoded bytes.
        backendId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 13, length-delimited with tag byte 106.
     */
    public static final int REQUEST_ID_FIELD_NUMBER = 13;
    /**
     * String-or-bytes storage, starting empty.
     */
    private volatile Object requestId_ = "";
    /**
     * <code>string request_id = 13;</code>
     * @return The requestId.
     */
    @Override
    public String getRequestId() {
      // Text accessor with decode-on-demand caching.
      Object ref = requestId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes, and the next line stores the String for reuse.
        String s = bs.toStringUtf8();
        requestId_ = s;
        return s;
      }
    }
    /**
     * <code>string request_id = 13;</code>
     * @return The bytes for requestId.
     */
    @Override
    public com.google.protobuf.ByteString
        getRequestIdBytes() {
      // Bytes accessor with encode-on-demand caching.
      Object ref = requestId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Stores the bytes form.
        requestId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 14, length-delimited with tag byte 114.
     */
    public static final int PRE_REQUEST_ID_FIELD_NUMBER = 14;
    /**
     * String-or-bytes storage, starting empty.
     */
    private volatile Object preRequestId_ = "";
    /**
     * <code>string pre_request_id = 14;</code>
     * @return The preRequestId.
     */
    @Override
    public String getPreRequestId() {
      // Text accessor; the local copy keeps the type test and the cast consistent.
      Object ref = preRequestId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes the UTF-8 bytes.
        String s = bs.toStringUtf8();
        preRequestId_ = s;
        return s;
      }
    }
    /**
     * <code>string pre_request_id = 14;</code>
     * @return The bytes for preRequestId.
     */
    @Override
    public com.google.protobuf.ByteString
        getPreRequestIdBytes() {
      // Bytes accessor with caching.
      Object ref = preRequestId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Stores the encoded form.
        preRequestId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 15, length-delimited with tag byte 122, the last one-byte tag for a length-delimited
     * field.
     */
    public static final int URL_FIELD_NUMBER = 15;
    /**
     * String-or-bytes storage, starting empty. The text is stored as given, and no format check is
     * made on it.
     */
    private volatile Object url_ = "";
    /**
     * <code>string url = 15;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      // Text accessor with caching.
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes the UTF-8 bytes and, on the next line, caches them as a String.
        String s = bs.toStringUtf8();
        url_ = s;
        return s;
      }
    }
    /**
     * <code>string url = 15;</code>
     * @return The bytes for url.
     */
    @Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      // Bytes accessor with caching.
      Object ref = url_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Replaces the String with its bytes.
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 16. From this field on, every tag needs two varint bytes: here 16 shifted left three
     * bits is 128, which does not fit in seven bits.
     */
    public static final int CS_TYPE_FIELD_NUMBER = 16;
    /**
     * Raw CSType number; numbers above 5 are kept even though no constant matches them.
     */
    private int csType_ = 0;
    /**
     * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
     * @return The enum numeric value on the wire for csType.
     */
    @Override public int getCsTypeValue() {
      // Unvalidated raw int.
      return csType_;
    }
    /**
     * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
     * @return The csType.
     */
    @Override public CSType getCsType() {
      // null for any number without a CSType constant.
      CSType result = CSType.forNumber(csType_);
      // null becomes UNRECOGNIZED.
      return result == null ? CSType.UNRECOGNIZED : result;
    }

    /**
     * Field 17, an enum with a two-byte tag encoding 136.
     */
    public static final int STATUS_FIELD_NUMBER = 17;
    /**
     * Raw Status number; 4 and above have no constant but are kept.
     */
    private int status_ = 0;
    /**
     * <code>.com.bramevo.das.login.Status status = 17;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override public int getStatusValue() {
      // Unvalidated raw int.
      return status_;
    }
    /**
     * <code>.com.bramevo.das.login.Status status = 17;</code>
     * @return The status.
     */
    @Override public Status getStatus() {
      // null for numbers outside 0 to 3.
      Status result = Status.forNumber(status_);
      // null becomes UNRECOGNIZED.
      return result == null ? Status.UNRECOGNIZED : result;
    }

    /**
     * Field 18, length-delimited with a two-byte tag encoding 146.
     */
    public static final int REASON_FIELD_NUMBER = 18;
    /**
     * String-or-bytes storage, starting empty.
     */
    private volatile Object reason_ = "";
    /**
     * <code>string reason = 18;</code>
     * @return The reason.
     */
    @Override
    public String getReason() {
      // Text accessor with decode-on-demand caching.
      Object ref = reason_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes the stored UTF-8 bytes.
        String s = bs.toStringUtf8();
        reason_ = s;
        return s;
      }
    }
    /**
     * <code>string reason = 18;</code>
     * @return The bytes for reason.
     */
    @Override
    public com.google.protobuf.ByteString
        getReasonBytes() {
      // Bytes accessor with encode-on-demand caching.
      Object ref = reason_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Stores the encoded form in place of the String.
        reason_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 19, a signed 64-bit varint with a two-byte tag encoding 152.
     */
    public static final int CLICK_TIME_FIELD_NUMBER = 19;
    /**
     * Default 0L, which writeTo omits. The value is stored as given, with no unit or range check.
     */
    private long clickTime_ = 0L;
    /**
     * <pre>
     *PV 使用的标记
     * </pre>
     *
     * <code>int64 click_time = 19;</code>
     * @return The clickTime.
     */
    @Override
    public long getClickTime() {
      // Plain read of the stored long.
      return clickTime_;
    }

    /**
     * Field 20, a signed 64-bit varint with a two-byte tag encoding 160.
     */
    public static final int INSTALL_TIME_FIELD_NUMBER = 20;
    /**
     * Default 0L; a value that is not positive still costs ten varint bytes when written.
     */
    private long installTime_ = 0L;
    /**
     * <code>int64 install_time = 20;</code>
     * @return The installTime.
     */
    @Override
    public long getInstallTime() {
      // Plain read of the stored long.
      return installTime_;
    }

    /**
     * Field 21, length-delimited with a two-byte tag encoding 170.
     */
    public static final int AF_ID_FIELD_NUMBER = 21;
    /**
     * String-or-bytes storage, starting empty.
     */
    private volatile Object afId_ = "";
    /**
     * <code>string af_id = 21;</code>
     * @return The afId.
     */
    @Override
    public String getAfId() {
      // Text accessor with caching.
      Object ref = afId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes the UTF-8 bytes and, on the next line, stores the String.
        String s = bs.toStringUtf8();
        afId_ = s;
        return s;
      }
    }
    /**
     * <code>string af_id = 21;</code>
     * @return The bytes for afId.
     */
    @Override
    public com.google.protobuf.ByteString
        getAfIdBytes() {
      // Bytes accessor with caching.
      Object ref = afId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Stores the encoded form.
        afId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 22, the highest field number, length-delimited with a two-byte tag encoding 178.
     */
    public static final int COUNTRY_FIELD_NUMBER = 22;
    /**
     * String-or-bytes storage, starting empty. The text is stored as given, with no format check.
     */
    private volatile Object country_ = "";
    /**
     * <code>string country = 22;</code>
     * @return The country.
     */
    @Override
    public String getCountry() {
      // Text accessor with caching.
      Object ref = country_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes the UTF-8 bytes.
        String s = bs.toStringUtf8();
        country_ = s;
        return s;
      }
    }
    /**
     * <code>string country = 22;</code>
     * @return The bytes for country.
     */
    @Override
    public com.google.protobuf.ByteString
        getCountryBytes() {
      // Bytes accessor with caching.
      Object ref = country_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Replaces the String with its encoded bytes.
        country_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false. The
     * schema has no required fields, and the code here only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Reads the cache once into a local.
      byte isInitialized = memoizedIsInitialized;
      // After the first call every later call returns here.
      if (isInitialized == 1) return true;
      // Checks the cached false state; this class never stores 0 in the cache.
      if (isInitialized == 0) return false;

      // No field needs checking, so the first call stores true, and build never throws for an
      // uninitialized message.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending number order from 1 to 22, skips each one that holds its default,
     * then appends the unknown fields. The choices must match getSerializedSize exactly, because
     * the byte-array path allocates exactly that many bytes before calling this.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Compares with UNKNOWN's number, 0, rather than with a constant, because event_ may hold a
      // number with no constant. Such a number, for example 70, is still written.
      if (event_ != Event.UNKNOWN.getNumber()) {
        // Writes tag byte 8, then the varint number. For LOGIN_SUCCESS that is the bytes 8 and 19.
        output.writeEnum(1, event_);
      }
      // isStringEmpty accepts either stored form, so emptiness is tested without converting. An
      // empty dev_id is not written at all.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(devId_)) {
        // For "abc" this writes tag 18, length 3, then the three UTF-8 bytes.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, devId_);
      }
      // Zero is omitted, so a reader cannot tell an explicit 0 from an absent field.
      if (targetUid_ != 0L) {
        // Tag 24 followed by the varint; a value of 300 takes two bytes after the tag.
        output.writeInt64(3, targetUid_);
      }
      // Skips source_ only when it holds 0; unknown numbers are still written.
      if (source_ != Source.UNKNOWN_SOURCE.getNumber()) {
        output.writeEnum(4, source_);
      }
      // Omitted when zero; any other value is written, negative ones included.
      if (num_ != 0) {
        // Tag 40 followed by the varint; -1 occupies ten bytes after the tag.
        output.writeInt32(5, num_);
      }
      // Omitted when empty.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(adId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, adId_);
      }
      // Only true is written, so false and absent read back the same.
      if (isSuccess_) {
        // Writes tag 56 then the byte 1.
        output.writeBool(7, isSuccess_);
      }
      // Omitted when empty; otherwise tag 66, the length and the UTF-8 bytes.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 8, id_);
      }
      // Skips fromPage_ only when it holds 0.
      if (fromPage_ != FromPage.UNKNOWN_FROM_PAGE.getNumber()) {
        output.writeEnum(9, fromPage_);
      }
      // Omitted when zero; otherwise tag 80 and the varint.
      if (from_ != 0) {
        output.writeInt32(10, from_);
      }
      // Omitted when empty; otherwise tag 90, the length and the bytes.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(type_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 11, type_);
      }
      // Omitted when empty; otherwise tag 98.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backendId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 12, backendId_);
      }
      // Omitted when empty; otherwise tag 106.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(requestId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 13, requestId_);
      }
      // Omitted when empty; otherwise tag 114.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(preRequestId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 14, preRequestId_);
      }
      // Omitted when empty; otherwise tag 122.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(url_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 15, url_);
      }
      // Skips csType_ only when it holds 0. The tag written next is two bytes, 128 and 1.
      if (csType_ != CSType.UNKNOWN_CS_TYPE.getNumber()) {
        output.writeEnum(16, csType_);
      }
      // Skips status_ only when it holds 0. REQUEST_FAIL is written as the tag bytes for 136
      // followed by the value byte 3.
      if (status_ != Status.UNKNOWN_STATUS.getNumber()) {
        output.writeEnum(17, status_);
      }
      // Omitted when empty; otherwise the two-byte tag for 146, the length and the bytes.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(reason_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 18, reason_);
      }
      // Omitted when zero; otherwise the two-byte tag for 152 and the varint.
      if (clickTime_ != 0L) {
        output.writeInt64(19, clickTime_);
      }
      // Omitted when zero; otherwise the two-byte tag for 160 and the varint.
      if (installTime_ != 0L) {
        output.writeInt64(20, installTime_);
      }
      // Omitted when empty; otherwise the two-byte tag for 170.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(afId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 21, afId_);
      }
      // Omitted when empty; otherwise the two-byte tag for 178.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(country_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 22, country_);
      }
      // Unknown fields go last, after all 22 declared fields, whatever their numbers.
      unknownFields.writeTo(output);
    }

    /**
     * Sums the encoded size of each field that writeTo would emit. A message holding only event =
     * 19 and is_success = true costs 2 + 2 = 4 bytes. The message cannot change after build, so
     * the total is computed once and kept.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSize is inherited and starts at -1, which means not yet computed.
      int size = memoizedSize;
      // Any other value is a previous result and is returned directly.
      if (size != -1) return size;

      size = 0;
      // Same skip rule as writeTo, so both agree on which fields exist.
      if (event_ != Event.UNKNOWN.getNumber()) {
        // One tag byte plus the varint; event 19 costs 2 bytes and event 136 costs 3, since 136
        // needs two varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, event_);
      }
      // Empty strings add nothing, as in writeTo.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(devId_)) {
        // Tag, length varint and UTF-8 bytes: "abc" costs 1 + 1 + 3 = 5.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, devId_);
      }
      // Same zero test as writeTo.
      if (targetUid_ != 0L) {
        // One tag byte plus the varint length of the value; negative values add ten.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, targetUid_);
      }
      // Same skip as writeTo for source_.
      if (source_ != Source.UNKNOWN_SOURCE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, source_);
      }
      // Same zero test as writeTo.
      if (num_ != 0) {
        // A negative int32 costs 1 + 10 = 11 bytes, because it is encoded as a sign-extended
        // 64-bit varint.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, num_);
      }
      // Same empty test as writeTo.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(adId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, adId_);
      }
      // Only true is counted.
      if (isSuccess_) {
        // Tag plus one byte, 2 bytes in total.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, isSuccess_);
      }
      // Same empty test as writeTo.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, id_);
      }
      // Same skip as writeTo for fromPage_.
      if (fromPage_ != FromPage.UNKNOWN_FROM_PAGE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, fromPage_);
      }
      // Same zero test as writeTo.
      if (from_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, from_);
      }
      // Same empty test as writeTo.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(type_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, type_);
      }
      // Same empty test as writeTo.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(backendId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, backendId_);
      }
      // Same empty test as writeTo.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(requestId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, requestId_);
      }
      // Same empty test as writeTo.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(preRequestId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, preRequestId_);
      }
      // Same empty test as writeTo.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(url_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(15, url_);
      }
      // From this field on the tag costs two bytes; cs_type = 1 counts 2 + 1 = 3 bytes.
      if (csType_ != CSType.UNKNOWN_CS_TYPE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(16, csType_);
      }
      // status = 2 counts 3 bytes: two for the tag and one for the value.
      if (status_ != Status.UNKNOWN_STATUS.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(17, status_);
      }
      // Two tag bytes, the length and the text bytes.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(reason_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, reason_);
      }
      // Two tag bytes plus the varint.
      if (clickTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(19, clickTime_);
      }
      // Two tag bytes plus the varint.
      if (installTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(20, installTime_);
      }
      // Two tag bytes, the length and the text bytes.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(afId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(21, afId_);
      }
      // Two tag bytes, the length and the text bytes.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(country_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, country_);
      }
      // Unknown fields add their own encoded size, matching what writeTo appends.
      size += unknownFields.getSerializedSize();
      // Stores the result; later calls return it from the check above.
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal when all 22 fields and the unknown fields match. Enum fields are
     * compared by raw number and strings by decoded text. The comparison goes field by field in
     * number order and stops at the first difference.
     */
    @Override
    public boolean equals(final Object obj) {
      // The same instance is equal to itself without any field checks.
      if (obj == this) {
       return true;
      }
      // Any object that is not this message type is passed to the base class's comparison.
      if (!(obj instanceof LoginAndRegisterProto)) {
        return super.equals(obj);
      }
      LoginAndRegisterProto other = (LoginAndRegisterProto) obj;

      // Raw ints are compared, so two messages holding 70 are equal, while 70 and 78 differ even
      // though both read back as UNRECOGNIZED.
      if (event_ != other.event_) return false;
      // getDevId may decode and cache on either side; equal text compares equal whether it was
      // stored as a String or as bytes.
      if (!getDevId()
          .equals(other.getDevId())) return false;
      // Numeric fields compare with !=, so 0 and an absent value count as equal; both are 0.
      if (getTargetUid()
          != other.getTargetUid()) return false;
      // Raw Source numbers.
      if (source_ != other.source_) return false;
      if (getNum()
          != other.getNum()) return false;
      if (!getAdId()
          .equals(other.getAdId())) return false;
      if (getIsSuccess()
          != other.getIsSuccess()) return false;
      if (!getId()
          .equals(other.getId())) return false;
      // Raw FromPage numbers.
      if (fromPage_ != other.fromPage_) return false;
      if (getFrom()
          != other.getFrom()) return false;
      if (!getType()
          .equals(other.getType())) return false;
      if (!getBackendId()
          .equals(other.getBackendId())) return false;
      if (!getRequestId()
          .equals(other.getRequestId())) return false;
      if (!getPreRequestId()
          .equals(other.getPreRequestId())) return false;
      if (!getUrl()
          .equals(other.getUrl())) return false;
      // Raw CSType numbers.
      if (csType_ != other.csType_) return false;
      // Raw Status numbers.
      if (status_ != other.status_) return false;
      if (!getReason()
          .equals(other.getReason())) return false;
      if (getClickTime()
          != other.getClickTime()) return false;
      if (getInstallTime()
          != other.getInstallTime()) return false;
      if (!getAfId()
          .equals(other.getAfId())) return false;
      if (!getCountry()
          .equals(other.getCountry())) return false;
      // Unknown fields must match as well, so two messages parsed from inputs with different extra
      // fields are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      // Every field matched.
      return true;
    }

    /**
     * Mixes the descriptor, each field number and each field value into one int. The same fields
     * and raw enum numbers as equals are used, so equal messages hash alike. The result is kept in
     * the inherited memoizedHashCode, where 0 means not yet computed.
     */
    @Override
    public int hashCode() {
      // Returns the kept result when one exists.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Fixed seed; the multipliers 19, 37, 53 and 29 keep fields with equal values but different
      // numbers from cancelling out.
      int hash = 41;
      // Including the descriptor separates this type from other message types with the same field
      // values.
      hash = (19 * hash) + getDescriptor().hashCode();
      // Each field first mixes in its number times 37, then its value times 53.
      hash = (37 * hash) + EVENT_FIELD_NUMBER;
      // Raw enum int, matching the raw comparison in equals.
      hash = (53 * hash) + event_;
      hash = (37 * hash) + DEV_ID_FIELD_NUMBER;
      // String hash of the decoded text, so the stored form does not matter.
      hash = (53 * hash) + getDevId().hashCode();
      hash = (37 * hash) + TARGET_UID_FIELD_NUMBER;
      // hashLong folds the 64-bit value into an int.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getTargetUid());
      hash = (37 * hash) + SOURCE_FIELD_NUMBER;
      // Raw Source number.
      hash = (53 * hash) + source_;
      hash = (37 * hash) + NUM_FIELD_NUMBER;
      hash = (53 * hash) + getNum();
      hash = (37 * hash) + AD_ID_FIELD_NUMBER;
      hash = (53 * hash) + getAdId().hashCode();
      hash = (37 * hash) + IS_SUCCESS_FIELD_NUMBER;
      // hashBoolean maps true and false to two fixed ints.
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getIsSuccess());
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
      hash = (37 * hash) + FROM_PAGE_FIELD_NUMBER;
      // Raw FromPage number.
      hash = (53 * hash) + fromPage_;
      hash = (37 * hash) + FROM_FIELD_NUMBER;
      hash = (53 * hash) + getFrom();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType().hashCode();
      hash = (37 * hash) + BACKEND_ID_FIELD_NUMBER;
      hash = (53 * hash) + getBackendId().hashCode();
      hash = (37 * hash) + REQUEST_ID_FIELD_NUMBER;
      hash = (53 * hash) + getRequestId().hashCode();
      hash = (37 * hash) + PRE_REQUEST_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPreRequestId().hashCode();
      hash = (37 * hash) + URL_FIELD_NUMBER;
      hash = (53 * hash) + getUrl().hashCode();
      hash = (37 * hash) + CS_TYPE_FIELD_NUMBER;
      // Raw CSType number.
      hash = (53 * hash) + csType_;
      hash = (37 * hash) + STATUS_FIELD_NUMBER;
      // Raw Status number.
      hash = (53 * hash) + status_;
      hash = (37 * hash) + REASON_FIELD_NUMBER;
      hash = (53 * hash) + getReason().hashCode();
      hash = (37 * hash) + CLICK_TIME_FIELD_NUMBER;
      // 64-bit value folded to an int.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getClickTime());
      hash = (37 * hash) + INSTALL_TIME_FIELD_NUMBER;
      // 64-bit value folded to an int.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getInstallTime());
      hash = (37 * hash) + AF_ID_FIELD_NUMBER;
      hash = (53 * hash) + getAfId().hashCode();
      hash = (37 * hash) + COUNTRY_FIELD_NUMBER;
      hash = (53 * hash) + getCountry().hashCode();
      // Unknown fields are mixed in last, with multiplier 29, matching their part in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      // Kept so later calls skip the computation.
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole buffer as one message. Malformed input raises InvalidProtocolBufferException
     * carrying whatever had been read.
     */
    public static LoginAndRegisterProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Same as the plain overload; the registry has no extensions of this file to resolve.
     */
    public static LoginAndRegisterProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a ByteString holding one whole message.
     */
    public static LoginAndRegisterProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * ByteString form with a registry.
     */
    public static LoginAndRegisterProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a byte array holding one whole message; trailing data is read as more fields, not
     * ignored.
     */
    public static LoginAndRegisterProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Byte-array form with a registry.
     */
    public static LoginAndRegisterProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message. parseWithIOException rethrows I/O failures as
     * IOException rather than as a protocol exception.
     */
    public static LoginAndRegisterProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    /**
     * Stream form with a registry.
     */
    public static LoginAndRegisterProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another on one stream.
     */
    public static LoginAndRegisterProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    /**
     * Delimited form with a registry.
     */
    public static LoginAndRegisterProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already holds, until its end.
     */
    public static LoginAndRegisterProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    /**
     * CodedInputStream form with a registry.
     */
    public static LoginAndRegisterProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Library hook returning a fresh Builder.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder without a
     * merge.
     */
    public static Builder newBuilder() {
      // All fields start at their defaults with no presence bits set.
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the non-default fields of prototype into a new Builder; see mergeFrom for which
     * fields count.
     */
    public static Builder newBuilder(LoginAndRegisterProto prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so the merge is skipped for it.
     */
    @Override
    public Builder toBuilder() {
      // Any other instance is merged into a new Builder, copying only its non-default fields.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent, which the base class notifies when onChanged runs.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.bramevo.das.login.LoginAndRegisterProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.bramevo.das.login.LoginAndRegisterProto)
        LoginAndRegisterProtoOrBuilder {
      /**
       * Same descriptor as the message class.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.bramevo.das.login.LoginAndRegisterProtos.internal_static_com_bramevo_das_login_LoginAndRegisterProto_descriptor;
      }

      /**
       * Same accessor table as the message, bound for both classes on first use.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.bramevo.das.login.LoginAndRegisterProtos.internal_static_com_bramevo_das_login_LoginAndRegisterProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LoginAndRegisterProto.class, LoginAndRegisterProto.Builder.class);
      }

      // Construct using com.bramevo.das.login.LoginAndRegisterProto.newBuilder()
      private Builder() {
      }

      /**
       * The parent receives change notifications from onChanged.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
      }
      /**
       * Resets every field to its default and drops all presence bits, so a following build yields
       * a message equal to the default instance.
       */
      @Override
      public Builder clear() {
        // The base class clears what it holds, such as unknown fields.
        super.clear();
        // With no bit set, buildPartial0 is skipped and the built message keeps its constructor
        // defaults.
        bitField0_ = 0;
        // Each line below restores the same default that the field initializer gives.
        event_ = 0;

        devId_ = "";

        targetUid_ = 0L;

        source_ = 0;

        num_ = 0;

        adId_ = "";

        isSuccess_ = false;

        id_ = "";

        fromPage_ = 0;

        from_ = 0;

        type_ = "";

        backendId_ = "";

        requestId_ = "";

        preRequestId_ = "";

        url_ = "";

        csType_ = 0;

        status_ = 0;

        reason_ = "";

        clickTime_ = 0L;

        installTime_ = 0L;

        afId_ = "";

        country_ = "";

        return this;
      }

      /**
       * The Builder reports the message's descriptor.
       */
      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.bramevo.das.login.LoginAndRegisterProtos.internal_static_com_bramevo_das_login_LoginAndRegisterProto_descriptor;
      }

      /**
       * Returns the shared all-default message.
       */
      @Override
      public LoginAndRegisterProto getDefaultInstanceForType() {
        return LoginAndRegisterProto.getDefaultInstance();
      }

      /**
       * Builds and then checks initialization; the message's check only returns true, so this
       * never throws.
       */
      @Override
      public LoginAndRegisterProto build() {
        // buildPartial does the copy.
        LoginAndRegisterProto result = buildPartial();
        // Stays in place for the library contract; the message has no required fields.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message and copies the flagged fields into it, without any initialization
       * check.
       */
      @Override
      public LoginAndRegisterProto buildPartial() {
        // The constructor takes unknown fields from this builder; declared fields start at their
        // defaults.
        LoginAndRegisterProto result = new LoginAndRegisterProto(this);
        // Skips the copy when no field was ever set, parsed or merged.
        if (bitField0_ != 0) { buildPartial0(result); }
        // Tells the base class a message was built from this builder.
        onBuilt();
        return result;
      }

      // Copies only the fields whose bit is set; the rest keep the message defaults.
      private void buildPartial0(LoginAndRegisterProto result) {
        // Field n uses bit n-1: field 1 is 0x00000001, field 9 is 0x00000100 and field 22 is
        // 0x00200000. A field cleared after being set has its bit dropped and so is not copied.
        int from_bitField0_ = bitField0_;
        // Only copies event_ when setEvent, setEventValue, parsing or merging touched it.
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.event_ = event_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // Copies the stored object as it is, String or bytes, without conversion.
          result.devId_ = devId_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.targetUid_ = targetUid_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          // Bit 0x00000008 marks field 4.
          result.source_ = source_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.num_ = num_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          // Bit 0x00000020 marks field 6.
          result.adId_ = adId_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.isSuccess_ = isSuccess_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.id_ = id_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          // Bit 0x00000100 marks field 9.
          result.fromPage_ = fromPage_;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.from_ = from_;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.type_ = type_;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.backendId_ = backendId_;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.requestId_ = requestId_;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.preRequestId_ = preRequestId_;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.url_ = url_;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          // Bit 0x00008000 marks field 16.
          result.csType_ = csType_;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          // Bit 0x00010000 marks field 17.
          result.status_ = status_;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.reason_ = reason_;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.clickTime_ = clickTime_;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.installTime_ = installTime_;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          result.afId_ = afId_;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          // Bit 0x00200000, the highest in use, marks field 22.
          result.country_ = country_;
        }
      }

      /**
       * Override only narrows the return type to Builder, so calls can chain.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * Reflective setter; it narrows the return type and goes through the accessor table.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      /**
       * Reflective clear, narrowed to return Builder.
       */
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      /**
       * The schema declares no oneof; the override only narrows the return type.
       */
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      /**
       * The schema has no repeated fields; the override only narrows the return type.
       */
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      /**
       * Narrowed return type only.
       */
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Routes a message of this type to the typed merge. Any other message type goes to the base
       * class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof LoginAndRegisterProto) {
          return mergeFrom((LoginAndRegisterProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * proto3 merge: copies each field of other that is not at its default and leaves the rest
       * untouched. If this Builder holds num = 5 and other holds num = 0, num stays 5. If other
       * holds num = 7, num becomes 7. A default in other never overwrites a value here.
       */
      public Builder mergeFrom(LoginAndRegisterProto other) {
        // The default instance has no non-default field to copy.
        if (other == LoginAndRegisterProto.getDefaultInstance()) return this;
        // Raw number test, so an unknown number in other is merged too.
        if (other.event_ != 0) {
          // The raw setter keeps numbers that have no constant, such as 70.
          setEventValue(other.getEventValue());
        }
        // Tests the decoded text for emptiness.
        if (!other.getDevId().isEmpty()) {
          // Copies the stored object directly. It cannot be null, so this skips the setter's null
          // check and the UTF-8 check.
          devId_ = other.devId_;
          // Raises the presence bit by hand, as setDevId would.
          bitField0_ |= 0x00000002;
          // Notifies the parent, if any, of the change.
          onChanged();
        }
        // Copies only a non-zero value.
        if (other.getTargetUid() != 0L) {
          setTargetUid(other.getTargetUid());
        }
        // Raw Source number; unknown numbers carry over.
        if (other.source_ != 0) {
          setSourceValue(other.getSourceValue());
        }
        if (other.getNum() != 0) {
          setNum(other.getNum());
        }
        // Same direct copy as dev_id, with bit 0x00000020.
        if (!other.getAdId().isEmpty()) {
          adId_ = other.adId_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        // Only a true value is merged; false leaves this Builder's value alone.
        if (other.getIsSuccess() != false) {
          setIsSuccess(other.getIsSuccess());
        }
        // Direct copy with bit 0x00000080.
        if (!other.getId().isEmpty()) {
          id_ = other.id_;
          bitField0_ |= 0x00000080;
          onChanged();
        }
        // Raw FromPage number.
        if (other.fromPage_ != 0) {
          setFromPageValue(other.getFromPageValue());
        }
        if (other.getFrom() != 0) {
          setFrom(other.getFrom());
        }
        // Direct copy with bit 0x00000400.
        if (!other.getType().isEmpty()) {
          type_ = other.type_;
          bitField0_ |= 0x00000400;
          onChanged();
        }
        // Direct copy with bit 0x00000800.
        if (!other.getBackendId().isEmpty()) {
          backendId_ = other.backendId_;
          bitField0_ |= 0x00000800;
          onChanged();
        }
        // Direct copy with bit 0x00001000.
        if (!other.getRequestId().isEmpty()) {
          requestId_ = other.requestId_;
          bitField0_ |= 0x00001000;
          onChanged();
        }
        // Direct copy with bit 0x00002000.
        if (!other.getPreRequestId().isEmpty()) {
          preRequestId_ = other.preRequestId_;
          bitField0_ |= 0x00002000;
          onChanged();
        }
        // Direct copy with bit 0x00004000.
        if (!other.getUrl().isEmpty()) {
          url_ = other.url_;
          bitField0_ |= 0x00004000;
          onChanged();
        }
        // Raw CSType number.
        if (other.csType_ != 0) {
          setCsTypeValue(other.getCsTypeValue());
        }
        // Raw Status number.
        if (other.status_ != 0) {
          setStatusValue(other.getStatusValue());
        }
        // Direct copy with bit 0x00020000.
        if (!other.getReason().isEmpty()) {
          reason_ = other.reason_;
          bitField0_ |= 0x00020000;
          onChanged();
        }
        // Copies only a non-zero value.
        if (other.getClickTime() != 0L) {
          setClickTime(other.getClickTime());
        }
        // Copies only a non-zero value.
        if (other.getInstallTime() != 0L) {
          setInstallTime(other.getInstallTime());
        }
        // Direct copy with bit 0x00100000.
        if (!other.getAfId().isEmpty()) {
          afId_ = other.afId_;
          bitField0_ |= 0x00100000;
          onChanged();
        }
        // Direct copy with bit 0x00200000.
        if (!other.getCountry().isEmpty()) {
          country_ = other.country_;
          bitField0_ |= 0x00200000;
          onChanged();
        }
        // Unknown fields of other are added to those already held here.
        this.mergeUnknownFields(other.unknownFields);
        // Notifies even when only unknown fields changed.
        onChanged();
        return this;
      }

      /**
       * No field is required, so any Builder state can be built.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tag after tag and decodes each known field into its slot, setting its presence bit.
       * If a field appears twice, the last value wins: bytes carrying num = 3 and then num = 9
       * leave num at 9. Unknown tags are kept rather than dropped.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is refused at once with NullPointerException.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          // The loop runs until the end of input or an end-group marker.
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 ends the loop normally.
              case 0:
                done = true;
                break;
              // Field 1 as a varint. readEnum returns the raw number unchecked, so 70 is stored as
              // it is.
              case 8: {
                event_ = input.readEnum();
                bitField0_ |= 0x00000001;
                break;
              }
              // Field 2, length-delimited. readStringRequireUtf8 throws
              // InvalidProtocolBufferException on bytes that are not valid UTF-8.
              case 18: {
                devId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              }
              // Field 3, a signed 64-bit varint.
              case 24: {
                targetUid_ = input.readInt64();
                bitField0_ |= 0x00000004;
                break;
              }
              // Field 4, a raw enum number.
              case 32: {
                source_ = input.readEnum();
                bitField0_ |= 0x00000008;
                break;
              }
              // Field 5. readInt32 keeps the low 32 bits of a ten-byte negative varint, so -1
              // reads back as -1.
              case 40: {
                num_ = input.readInt32();
                bitField0_ |= 0x00000010;
                break;
              }
              // Field 6, UTF-8 checked.
              case 50: {
                adId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              }
              // Field 7; any non-zero varint reads as true.
              case 56: {
                isSuccess_ = input.readBool();
                bitField0_ |= 0x00000040;
                break;
              }
              // Field 8, UTF-8 checked.
              case 66: {
                id_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000080;
                break;
              }
              // Field 9, a raw enum number.
              case 72: {
                fromPage_ = input.readEnum();
                bitField0_ |= 0x00000100;
                break;
              }
              // Field 10, a signed 32-bit varint.
              case 80: {
                from_ = input.readInt32();
                bitField0_ |= 0x00000200;
                break;
              }
              // Field 11, UTF-8 checked.
              case 90: {
                type_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000400;
                break;
              }
              // Field 12, UTF-8 checked.
              case 98: {
                backendId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000800;
                break;
              }
              // Field 13, UTF-8 checked.
              case 106: {
                requestId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00001000;
                break;
              }
              // Field 14, UTF-8 checked.
              case 114: {
                preRequestId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00002000;
                break;
              }
              // Field 15, the last field with a one-byte tag.
              case 122: {
                url_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00004000;
                break;
              }
              // Field 16; its tag value 128 arrives as two bytes, but readTag returns the decoded
              // int.
              case 128: {
                csType_ = input.readEnum();
                bitField0_ |= 0x00008000;
                break;
              }
              // Field 17, a raw enum number.
              case 136: {
                status_ = input.readEnum();
                bitField0_ |= 0x00010000;
                break;
              }
              // Field 18, UTF-8 checked.
              case 146: {
                reason_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00020000;
                break;
              }
              // Field 19, a signed 64-bit varint.
              case 152: {
                clickTime_ = input.readInt64();
                bitField0_ |= 0x00040000;
                break;
              }
              // Field 20, a signed 64-bit varint.
              case 160: {
                installTime_ = input.readInt64();
                bitField0_ |= 0x00080000;
                break;
              }
              // Field 21, UTF-8 checked.
              case 170: {
                afId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00100000;
                break;
              }
              // Field 22, UTF-8 checked.
              case 178: {
                country_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00200000;
                break;
              }
              // Any other tag, including a known field number sent with an unexpected wire type,
              // is kept among the unknown fields.
              default: {
                // parseUnknownField returns false for an end-group tag, which ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // If the protocol exception wraps an I/O failure, that IOException is rethrown instead.
          throw e.unwrapIOException();
        } finally {
          // Runs on success and on failure alike, since fields read before an error have already
          // changed this Builder.
          onChanged();
        }
        return this;
      }
      /**
       * One presence bit per field: bit n-1 for field n. Setters, parsing and merging raise bits,
       * clear methods drop them, and buildPartial0 copies only flagged fields.
       */
      private int bitField0_;

      /**
       * Raw Event number held by the Builder.
       */
      private int event_ = 0;
      /**
       * <code>.com.bramevo.das.login.Event event = 1;</code>
       * @return The enum numeric value on the wire for event.
       */
      @Override public int getEventValue() {
        // Returns the raw number, even one with no constant.
        return event_;
      }
      /**
       * <code>.com.bramevo.das.login.Event event = 1;</code>
       * @param value The enum numeric value on the wire for event to set.
       * @return This builder for chaining.
       */
      public Builder setEventValue(int value) {
        // Accepts any int without checking, so setEventValue(70) is kept and later written as 70.
        event_ = value;
        // Marks field 1 for copying in buildPartial0.
        bitField0_ |= 0x00000001;
        // Notifies the parent, if any, that the Builder changed.
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.Event event = 1;</code>
       * @return The event.
       */
      @Override
      public Event getEvent() {
        // null for numbers with no constant.
        Event result = Event.forNumber(event_);
        // Reported as UNRECOGNIZED rather than null.
        return result == null ? Event.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.login.Event event = 1;</code>
       * @param value The event to set.
       * @return This builder for chaining.
       */
      public Builder setEvent(Event value) {
        // A null constant is refused with NullPointerException.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // getNumber throws IllegalArgumentException for UNRECOGNIZED, so that constant cannot be
        // set this way.
        event_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.Event event = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearEvent() {
        // Drops the bit, so buildPartial0 leaves the message's event at 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        event_ = 0;
        onChanged();
        return this;
      }

      /**
       * Holds either a String or UTF-8 bytes, like the message's field. Unlike the message's
       * field, it is not volatile.
       */
      private Object devId_ = "";
      /**
       * <code>string dev_id = 2;</code>
       * @return The devId.
       */
      public String getDevId() {
        // Returns the text, decoding and keeping it if the field holds bytes.
        Object ref = devId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          // Decodes the stored UTF-8 bytes.
          String s = bs.toStringUtf8();
          // Keeps the decoded String for later calls.
          devId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string dev_id = 2;</code>
       * @return The bytes for devId.
       */
      public com.google.protobuf.ByteString
          getDevIdBytes() {
        // Returns bytes, encoding and keeping them if the field holds a String.
        Object ref = devId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          // Keeps the encoded form for later calls.
          devId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string dev_id = 2;</code>
       * @param value The devId to set.
       * @return This builder for chaining.
       */
      public Builder setDevId(
          String value) {
        // Null is refused with NullPointerException; use clearDevId to reset the field.
        if (value == null) {
    throw new NullPointerException();
  }
        // The empty String is accepted and, once built, is simply not written.
        devId_ = value;
        // Marks field 2.
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>string dev_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDevId() {
        // Resets to the default instance's value, the empty String.
        devId_ = getDefaultInstance().getDevId();
        // Drops the bit for field 2.
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>string dev_id = 2;</code>
       * @param value The bytes for devId to set.
       * @return This builder for chaining.
       */
      public Builder setDevIdBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused before any check of the bytes.
        if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
  // bad text never gets into the field.
  checkByteStringIsUtf8(value);
        // Stores the bytes themselves; they are decoded only when getDevId is called.
        devId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * No initializer needed, because a Java long field starts at 0.
       */
      private long targetUid_ ;
      /**
       * <code>int64 target_uid = 3;</code>
       * @return The targetUid.
       */
      @Override
      public long getTargetUid() {
        // Plain read of the stored long.
        return targetUid_;
      }
      /**
       * <code>int64 target_uid = 3;</code>
       * @param value The targetUid to set.
       * @return This builder for chaining.
       */
      public Builder setTargetUid(long value) {
        // Any long is accepted, including negative values.
        targetUid_ = value;
        // Marks field 3.
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>int64 target_uid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTargetUid() {
        // Drops the bit and zeroes the value.
        bitField0_ = (bitField0_ & ~0x00000004);
        targetUid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Raw Source number held by the Builder.
       */
      private int source_ = 0;
      /**
       * <code>.com.bramevo.das.login.Source source = 4;</code>
       * @return The enum numeric value on the wire for source.
       */
      @Override public int getSourceValue() {
        // Returns the raw number without validation.
        return source_;
      }
      /**
       * <code>.com.bramevo.das.login.Source source = 4;</code>
       * @param value The enum numeric value on the wire for source to set.
       * @return This builder for chaining.
       */
      public Builder setSourceValue(int value) {
        // Accepts any int; setSourceValue(24) is kept even though no constant has that number.
        source_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.Source source = 4;</code>
       * @return The source.
       */
      @Override
      public Source getSource() {
        // null for numbers outside 0 to 23.
        Source result = Source.forNumber(source_);
        return result == null ? Source.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.login.Source source = 4;</code>
       * @param value The source to set.
       * @return This builder for chaining.
       */
      public Builder setSource(Source value) {
        // A null constant is refused.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        // Throws for UNRECOGNIZED, through getNumber.
        source_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.Source source = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSource() {
        // Drops the bit and restores 0.
        bitField0_ = (bitField0_ & ~0x00000008);
        source_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts at 0, the int default.
       */
      private int num_ ;
      /**
       * <code>int32 num = 5;</code>
       * @return The num.
       */
      @Override
      public int getNum() {
        // Plain read of the stored int.
        return num_;
      }
      /**
       * <code>int32 num = 5;</code>
       * @param value The num to set.
       * @return This builder for chaining.
       */
      public Builder setNum(int value) {
        // Any int is accepted, including negative values, which cost ten bytes on the wire.
        num_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>int32 num = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearNum() {
        // Drops the bit and zeroes the value.
        bitField0_ = (bitField0_ & ~0x00000010);
        num_ = 0;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 6.
       */
      private Object adId_ = "";
      /**
       * <code>string ad_id = 6;</code>
       * @return The adId.
       */
      public String getAdId() {
        // Text accessor with decode-and-keep.
        Object ref = adId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          adId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string ad_id = 6;</code>
       * @return The bytes for adId.
       */
      public com.google.protobuf.ByteString
          getAdIdBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = adId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          adId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string ad_id = 6;</code>
       * @param value The adId to set.
       * @return This builder for chaining.
       */
      public Builder setAdId(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Marks field 6 on the next line; an empty value is kept but not written.
        adId_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>string ad_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdId() {
        // Resets to the empty String from the default instance.
        adId_ = getDefaultInstance().getAdId();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <code>string ad_id = 6;</code>
       * @param value The bytes for adId to set.
       * @return This builder for chaining.
       */
      public Builder setAdIdBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused with IllegalArgumentException.
  checkByteStringIsUtf8(value);
        adId_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      /**
       * Starts false.
       */
      private boolean isSuccess_ ;
      /**
       * <code>bool is_success = 7;</code>
       * @return The isSuccess.
       */
      @Override
      public boolean getIsSuccess() {
        // Plain read of the stored boolean.
        return isSuccess_;
      }
      /**
       * <code>bool is_success = 7;</code>
       * @param value The isSuccess to set.
       * @return This builder for chaining.
       */
      public Builder setIsSuccess(boolean value) {
        // Setting false still raises the bit, but false is never written, so the wire output does
        // not change.
        isSuccess_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>bool is_success = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsSuccess() {
        // Drops the bit and restores false.
        bitField0_ = (bitField0_ & ~0x00000040);
        isSuccess_ = false;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 8.
       */
      private Object id_ = "";
      /**
       * <code>string id = 8;</code>
       * @return The id.
       */
      public String getId() {
        // Text accessor with decode-and-keep.
        Object ref = id_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string id = 8;</code>
       * @return The bytes for id.
       */
      public com.google.protobuf.ByteString
          getIdBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = id_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string id = 8;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Marks field 8 on the next line.
        id_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>string id = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        // Resets to the empty String from the default instance.
        id_ = getDefaultInstance().getId();
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }
      /**
       * <code>string id = 8;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        id_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }

      /**
       * Raw FromPage number held by the Builder.
       */
      private int fromPage_ = 0;
      /**
       * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
       * @return The enum numeric value on the wire for fromPage.
       */
      @Override public int getFromPageValue() {
        // Returns the raw number without validation.
        return fromPage_;
      }
      /**
       * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
       * @param value The enum numeric value on the wire for fromPage to set.
       * @return This builder for chaining.
       */
      public Builder setFromPageValue(int value) {
        // Accepts any int; setFromPageValue(32) is kept as it is.
        fromPage_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
       * @return The fromPage.
       */
      @Override
      public FromPage getFromPage() {
        // null for numbers outside 0 to 31.
        FromPage result = FromPage.forNumber(fromPage_);
        return result == null ? FromPage.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
       * @param value The fromPage to set.
       * @return This builder for chaining.
       */
      public Builder setFromPage(FromPage value) {
        // A null constant is refused.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        // Throws for UNRECOGNIZED, through getNumber.
        fromPage_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.FromPage from_page = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearFromPage() {
        // Drops the bit and restores 0.
        bitField0_ = (bitField0_ & ~0x00000100);
        fromPage_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts at 0.
       */
      private int from_ ;
      /**
       * <code>int32 from = 10;</code>
       * @return The from.
       */
      @Override
      public int getFrom() {
        // Plain read of the stored int.
        return from_;
      }
      /**
       * <code>int32 from = 10;</code>
       * @param value The from to set.
       * @return This builder for chaining.
       */
      public Builder setFrom(int value) {
        // Any int is accepted.
        from_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>int32 from = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearFrom() {
        // Drops the bit and zeroes the value.
        bitField0_ = (bitField0_ & ~0x00000200);
        from_ = 0;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 11.
       */
      private Object type_ = "";
      /**
       * <code>string type = 11;</code>
       * @return The type.
       */
      public String getType() {
        // Text accessor with decode-and-keep.
        Object ref = type_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          type_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string type = 11;</code>
       * @return The bytes for type.
       */
      public com.google.protobuf.ByteString
          getTypeBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = type_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          type_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string type = 11;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Stores the text and, on the next line, marks field 11.
        type_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <code>string type = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        // Resets to the empty String.
        type_ = getDefaultInstance().getType();
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
      }
      /**
       * <code>string type = 11;</code>
       * @param value The bytes for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        type_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 12.
       */
      private Object backendId_ = "";
      /**
       * <code>string backend_id = 12;</code>
       * @return The backendId.
       */
      public String getBackendId() {
        // Text accessor with decode-and-keep.
        Object ref = backendId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          backendId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string backend_id = 12;</code>
       * @return The bytes for backendId.
       */
      public com.google.protobuf.ByteString
          getBackendIdBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = backendId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          backendId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string backend_id = 12;</code>
       * @param value The backendId to set.
       * @return This builder for chaining.
       */
      public Builder setBackendId(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Stores the text and, on the next line, marks field 12.
        backendId_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <code>string backend_id = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearBackendId() {
        // Resets to the empty String.
        backendId_ = getDefaultInstance().getBackendId();
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
        return this;
      }
      /**
       * <code>string backend_id = 12;</code>
       * @param value The bytes for backendId to set.
       * @return This builder for chaining.
       */
      public Builder setBackendIdBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        backendId_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 13.
       */
      private Object requestId_ = "";
      /**
       * <code>string request_id = 13;</code>
       * @return The requestId.
       */
      public String getRequestId() {
        // Text accessor with decode-and-keep.
        Object ref = requestId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          requestId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string request_id = 13;</code>
       * @return The bytes for requestId.
       */
      public com.google.protobuf.ByteString
          getRequestIdBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = requestId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          requestId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string request_id = 13;</code>
       * @param value The requestId to set.
       * @return This builder for chaining.
       */
      public Builder setRequestId(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Stores the text and marks field 13 with bit 0x00001000.
        requestId_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * <code>string request_id = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearRequestId() {
        // Resets to the empty String.
        requestId_ = getDefaultInstance().getRequestId();
        bitField0_ = (bitField0_ & ~0x00001000);
        onChanged();
        return this;
      }
      /**
       * <code>string request_id = 13;</code>
       * @param value The bytes for requestId to set.
       * @return This builder for chaining.
       */
      public Builder setRequestIdBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        requestId_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 14.
       */
      private Object preRequestId_ = "";
      /**
       * <code>string pre_request_id = 14;</code>
       * @return The preRequestId.
       */
      public String getPreRequestId() {
        // Text accessor with decode-and-keep.
        Object ref = preRequestId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          preRequestId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pre_request_id = 14;</code>
       * @return The bytes for preRequestId.
       */
      public com.google.protobuf.ByteString
          getPreRequestIdBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = preRequestId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          preRequestId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string pre_request_id = 14;</code>
       * @param value The preRequestId to set.
       * @return This builder for chaining.
       */
      public Builder setPreRequestId(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Stores the text and marks field 14 with bit 0x00002000.
        preRequestId_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <code>string pre_request_id = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreRequestId() {
        // Resets to the empty String.
        preRequestId_ = getDefaultInstance().getPreRequestId();
        bitField0_ = (bitField0_ & ~0x00002000);
        onChanged();
        return this;
      }
      /**
       * <code>string pre_request_id = 14;</code>
       * @param value The bytes for preRequestId to set.
       * @return This builder for chaining.
       */
      public Builder setPreRequestIdBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        preRequestId_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 15.
       */
      private Object url_ = "";
      /**
       * <code>string url = 15;</code>
       * @return The url.
       */
      public String getUrl() {
        // Text accessor with decode-and-keep.
        Object ref = url_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string url = 15;</code>
       * @return The bytes for url.
       */
      public com.google.protobuf.ByteString
          getUrlBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = url_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          url_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string url = 15;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Stores the text as given and marks field 15.
        url_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * <code>string url = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        // Resets to the empty String.
        url_ = getDefaultInstance().getUrl();
        bitField0_ = (bitField0_ & ~0x00004000);
        onChanged();
        return this;
      }
      /**
       * <code>string url = 15;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        url_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }

      /**
       * Raw CSType number held by the Builder.
       */
      private int csType_ = 0;
      /**
       * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
       * @return The enum numeric value on the wire for csType.
       */
      @Override public int getCsTypeValue() {
        // Returns the raw number without validation.
        return csType_;
      }
      /**
       * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
       * @param value The enum numeric value on the wire for csType to set.
       * @return This builder for chaining.
       */
      public Builder setCsTypeValue(int value) {
        // Accepts any int; 6 and above have no constant but are kept.
        csType_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
       * @return The csType.
       */
      @Override
      public CSType getCsType() {
        // null for numbers outside 0 to 5.
        CSType result = CSType.forNumber(csType_);
        return result == null ? CSType.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
       * @param value The csType to set.
       * @return This builder for chaining.
       */
      public Builder setCsType(CSType value) {
        // A null constant is refused.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        // Throws for UNRECOGNIZED, through getNumber.
        csType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.CSType cs_type = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearCsType() {
        // Drops bit 0x00008000 and restores 0.
        bitField0_ = (bitField0_ & ~0x00008000);
        csType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Raw Status number held by the Builder.
       */
      private int status_ = 0;
      /**
       * <code>.com.bramevo.das.login.Status status = 17;</code>
       * @return The enum numeric value on the wire for status.
       */
      @Override public int getStatusValue() {
        // Returns the raw number without validation.
        return status_;
      }
      /**
       * <code>.com.bramevo.das.login.Status status = 17;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        // Accepts any int; 4 and above are kept.
        status_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.Status status = 17;</code>
       * @return The status.
       */
      @Override
      public Status getStatus() {
        // null for numbers outside 0 to 3.
        Status result = Status.forNumber(status_);
        return result == null ? Status.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.login.Status status = 17;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Status value) {
        // A null constant is refused.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00010000;
        // Throws for UNRECOGNIZED, through getNumber.
        status_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.login.Status status = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        // Drops bit 0x00010000 and restores 0.
        bitField0_ = (bitField0_ & ~0x00010000);
        status_ = 0;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 18.
       */
      private Object reason_ = "";
      /**
       * <code>string reason = 18;</code>
       * @return The reason.
       */
      public String getReason() {
        // Text accessor with decode-and-keep.
        Object ref = reason_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          reason_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string reason = 18;</code>
       * @return The bytes for reason.
       */
      public com.google.protobuf.ByteString
          getReasonBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = reason_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          reason_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string reason = 18;</code>
       * @param value The reason to set.
       * @return This builder for chaining.
       */
      public Builder setReason(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Stores the text and marks field 18.
        reason_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * <code>string reason = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearReason() {
        // Resets to the empty String.
        reason_ = getDefaultInstance().getReason();
        bitField0_ = (bitField0_ & ~0x00020000);
        onChanged();
        return this;
      }
      /**
       * <code>string reason = 18;</code>
       * @param value The bytes for reason to set.
       * @return This builder for chaining.
       */
      public Builder setReasonBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        reason_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }

      /**
       * Starts at 0.
       */
      private long clickTime_ ;
      /**
       * <pre>
       *PV 使用的标记
       * </pre>
       *
       * <code>int64 click_time = 19;</code>
       * @return The clickTime.
       */
      @Override
      public long getClickTime() {
        // Plain read of the stored long.
        return clickTime_;
      }
      /**
       * <pre>
       *PV 使用的标记
       * </pre>
       *
       * <code>int64 click_time = 19;</code>
       * @param value The clickTime to set.
       * @return This builder for chaining.
       */
      public Builder setClickTime(long value) {
        // Any long is accepted, with no unit or range check.
        clickTime_ = value;
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *PV 使用的标记
       * </pre>
       *
       * <code>int64 click_time = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearClickTime() {
        // Drops bit 0x00040000 and zeroes the value.
        bitField0_ = (bitField0_ & ~0x00040000);
        clickTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts at 0.
       */
      private long installTime_ ;
      /**
       * <code>int64 install_time = 20;</code>
       * @return The installTime.
       */
      @Override
      public long getInstallTime() {
        // Plain read of the stored long.
        return installTime_;
      }
      /**
       * <code>int64 install_time = 20;</code>
       * @param value The installTime to set.
       * @return This builder for chaining.
       */
      public Builder setInstallTime(long value) {
        // Any long is accepted.
        installTime_ = value;
        bitField0_ |= 0x00080000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 install_time = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearInstallTime() {
        // Drops bit 0x00080000 and zeroes the value.
        bitField0_ = (bitField0_ & ~0x00080000);
        installTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 21.
       */
      private Object afId_ = "";
      /**
       * <code>string af_id = 21;</code>
       * @return The afId.
       */
      public String getAfId() {
        // Text accessor with decode-and-keep.
        Object ref = afId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          afId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string af_id = 21;</code>
       * @return The bytes for afId.
       */
      public com.google.protobuf.ByteString
          getAfIdBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = afId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          afId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string af_id = 21;</code>
       * @param value The afId to set.
       * @return This builder for chaining.
       */
      public Builder setAfId(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Stores the text and marks field 21.
        afId_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }
      /**
       * <code>string af_id = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearAfId() {
        // Resets to the empty String.
        afId_ = getDefaultInstance().getAfId();
        bitField0_ = (bitField0_ & ~0x00100000);
        onChanged();
        return this;
      }
      /**
       * <code>string af_id = 21;</code>
       * @param value The bytes for afId to set.
       * @return This builder for chaining.
       */
      public Builder setAfIdBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        afId_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes storage for field 22.
       */
      private Object country_ = "";
      /**
       * <code>string country = 22;</code>
       * @return The country.
       */
      public String getCountry() {
        // Text accessor with decode-and-keep.
        Object ref = country_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          country_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string country = 22;</code>
       * @return The bytes for country.
       */
      public com.google.protobuf.ByteString
          getCountryBytes() {
        // Bytes accessor with encode-and-keep.
        Object ref = country_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          country_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string country = 22;</code>
       * @param value The country to set.
       * @return This builder for chaining.
       */
      public Builder setCountry(
          String value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
        // Stores the text as given, with no format check, and marks field 22.
        country_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }
      /**
       * <code>string country = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearCountry() {
        // Resets to the empty String.
        country_ = getDefaultInstance().getCountry();
        bitField0_ = (bitField0_ & ~0x00200000);
        onChanged();
        return this;
      }
      /**
       * <code>string country = 22;</code>
       * @param value The bytes for country to set.
       * @return This builder for chaining.
       */
      public Builder setCountryBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused.
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused.
  checkByteStringIsUtf8(value);
        country_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }
      /**
       * Replaces all unknown fields; the override only narrows the return type for chaining.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Adds to the unknown fields already held; the override only narrows the return type.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.bramevo.das.login.LoginAndRegisterProto)
    }

    // @@protoc_insertion_point(class_scope:com.bramevo.das.login.LoginAndRegisterProto)
    private static final LoginAndRegisterProto DEFAULT_INSTANCE;
    static {
      // Created once when the message class loads. It holds every field at its default and is
      // shared by newBuilder, clear methods and mergeFrom's identity test.
      DEFAULT_INSTANCE = new LoginAndRegisterProto();
    }

    /**
     * The same instance on every call, so code may compare against it with ==.
     */
    public static LoginAndRegisterProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind every parseFrom overload. Each call starts a fresh Builder, so one
     * call leaves nothing behind for the next.
     */
    private static final com.google.protobuf.Parser<LoginAndRegisterProto>
        PARSER = new com.google.protobuf.AbstractParser<LoginAndRegisterProto>() {
      @Override
      public LoginAndRegisterProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse starts from an empty Builder.
        Builder builder = newBuilder();
        try {
          // Reads fields until the end of input.
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the fields read before the failure, which callers can reach through
          // getUnfinishedMessage.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // Converted to the protocol exception type, with the partial message attached.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Any other I/O failure is wrapped the same way.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without an initialization check. With no required fields here, the result is
        // complete whenever the input was well formed.
        return builder.buildPartial();
      }
    };

    /**
     * Public access to the shared parser, for code that parses many messages of this type.
     */
    public static com.google.protobuf.Parser<LoginAndRegisterProto> parser() {
      return PARSER;
    }

    /**
     * Instance form of parser(), used by library code that holds a message.
     */
    @Override
    public com.google.protobuf.Parser<LoginAndRegisterProto> getParserForType() {
      return PARSER;
    }

    /**
     * Instance form of getDefaultInstance.
     */
    @Override
    public LoginAndRegisterProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * The message type's descriptor, assigned once in the static block below.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_bramevo_das_login_LoginAndRegisterProto_descriptor;
  /**
   * Reflective accessor table, assigned in the static block. Its field bindings happen lazily on
   * first use.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_bramevo_das_login_LoginAndRegisterProto_fieldAccessorTable;

  /**
   * File-wide descriptor, the root of every descriptor that the enums and the message report.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but it is assigned only in the static block below, before any caller can reach it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema split into string chunks, which the library joins and parses at class
    // load. Editing any chunk by hand would change or break every descriptor derived from it.
    String[] descriptorData = {
      "\n\034LoginAndRegisterProtos.proto\022\025com.brame" +
      "vo.das.login\"\251\004\n\025LoginAndRegisterProto\022+\n\005" +
      "event\030\001 \001(\0162\034.com.bramevo.das.login.Event\022\016" +
      "\n\006dev_id\030\002 \001(\t\022\022\n\ntarget_uid\030\003 \001(\003\022-\n\006so" +
      "urce\030\004 \001(\0162\035.com.bramevo.das.login.Source\022\013" +
      "\n\003num\030\005 \001(\005\022\r\n\005ad_id\030\006 \001(\t\022\022\n\nis_success" +
      "\030\007 \001(\010\022\n\n\002id\030\010 \001(\t\0222\n\tfrom_page\030\t \001(\0162\037." +
      "com.bramevo.das.login.FromPage\022\014\n\004from\030\n \001(" +
      "\005\022\014\n\004type\030\013 \001(\t\022\022\n\nbackend_id\030\014 \001(\t\022\022\n\nr" +
      "equest_id\030\r \001(\t\022\026\n\016pre_request_id\030\016 \001(\t\022" +
      "\013\n\003url\030\017 \001(\t\022.\n\007cs_type\030\020 \001(\0162\035.com.brame" +
      "vo.das.login.CSType\022-\n\006status\030\021 \001(\0162\035.com" +
      ".bramevo.das.login.Status\022\016\n\006reason\030\022 \001(\t\022" +
      "\022\n\nclick_time\030\023 \001(\003\022\024\n\finstall_time\030\024 \001(" +
      "\003\022\r\n\005af_id\030\025 \001(\t\022\017\n\007country\030\026 \001(\t*\350\"\n\005E" +
      "vent\022\013\n\007UNKNOWN\020\000\022\032\n\026LOGIN_FORGET_PWD_CL" +
      "ICK\020\001\022\026\n\022HOME_SIGN_UP_CLICK\020\002\022\024\n\020HOME_LO" +
      "GIN_CLICK\020\003\022\023\n\017SIGN_NEXT_CLICK\020\004\022\027\n\023SIGN" +
      "_FACEBOOK_CLICK\020\005\022\026\n\022SIGN_TWITTER_CLICK\020" +
      "\006\022\025\n\021SIGN_GOOGLE_CLICK\020\007\022\030\n\024SET_PWD_CREA" +
      "TE_CLICK\020\010\022 \n\034PROFILE_WRITE_DONE_BTN_CLI" +
      "CK\020\t\022\"\n\036PROFILE_WRITE_UPLOAD_BTN_CLICK\020\n\022" +
      "#\n\037USER_RECOMMEND_FOLLOW_BTN_CLICK\020\013\022!\n\035U" +
      "SER_RECOMMEND_DONE_BTN_CLICK\020\014\022!\n\035AVATAR_" +
      "GUIDE_UPLOAD_BTN_CLICK\020\r\022\037\n\033AVATAR_GUIDE_" +
      "SKIP_BTN_CLICK\020\016\022\030\n\024LOGIN_DONE_BTN_CLICK\020" +
      "\017\022\034\n\030LOGIN_FACEBOOK_BTN_CLICK\020\020\022\033\n\027LOGIN" +
      "_TWITTER_BTN_CLICK\020\021\022\032\n\026LOGIN_GOOGLE_BTN" +
      "_CLICK\020\022\022\021\n\rLOGIN_SUCCESS\020\023\022\026\n\022PROFILE_W" +
      "RITE_SHOW\020\024\022\024\n\020REGISTER_SUCCESS\020\025\022\035\n\031SET" +
      "_ID_PWD_NEXT_BTN_CLICK\020\026\022!\n\035UPLOAD_PHOTO_" +
      "UPLOAD_BTN_CLICK\020\027\022\037\n\033UPLOAD_PHOTO_NEXT_" +
      "BTN_CLICK\020\030\022\030\n\024HOME_REG_APPLE_CLICK\020\031\022\030\n" +
      "\024HOME_REG_OTHER_CLICK\020\032\022\033\n\027HOME_REG_BLUE" +
      "D_ID_CLICK\020\033\022\034\n\030LOGIN_APPLE_ID_BTN_CLICK" +
      "\020\034\022\030\n\024HOME_REG_PHONE_CLICK\020\035\022\024\n\020PHONE_NE" +
      "XT_CLICK\020\036\022\025\n\021VERIFY_NEXT_CLICK\020\037\022\030\n\024FIR" +
      "ST_SHOT_PAGE_SHOW\020 \022\"\n\036FIRST_SHOT_PAGE_NE" +
      "XT_BTN_CLICK\020!\022 \n\034FIRST_SHOT_PAGE_HI_BTN_" +
      "CLICK\020\"\022\036\n\032FIRST_SHOT_PAGE_USER_CLICK\020#\022\034" +
      "\n\030FIRST_SHOT_PAGE_HI_REPLY\020$\022+\n\'BLUED_ID_" +
      "NICKNAME_BIRTH_PAGE_NEXT_CLICK\020%\022%\n!BLUE" +
      "D_ID_HONESTLY_WANT_NEXT_CLICK\020&\022 \n\034BLUED_" +
      "ID_WHO_I_AM_NEXT_CLICK\020\'\022 \n\034BLUED_ID_WHO_" +
      "I_AM_SKIP_CLICK\020(\022\031\n\025IOS_IDFA_GET_POP_SHO" +
      "W\020)\022 \n\034IOS_IDFA_GET_POP_ALLOW_CLICK\020*\022&\n\"" +
      "IOS_IDFA_GET_POP_ASK_APP_NOT_CLICK\020+\022\035\n\031F" +
      "IRST_SHOT_PAGE_USER_SHOW\020,\022 \n\034LOGIN_CUSTO" +
      "MER_SERVICE_CLICK\020-\022\034\n\030OPEN_SCREEN_NO_ADS" +
      "_CLICK\020.\022\030\n\024HOME_REG_EMAIL_CLICK\020/\022\033\n\027REG" +
      "_EMAIL_PWD_PAGE_SHOW\0200\022\034\n\030REG_EMAIL_CODE_" +
      "PAGE_SHOW\0201\022\035\n\031REG_EMAIL_REGISTERED_SHOW" +
      "\0202\022%\n!REG_EMAIL_REGISTERED_LOG_IN_CLICK\0203" +
      "\022%\n!REG_EMAIL_REGISTERED_CANCEL_CLICK\0204\022\037" +
      "\n\033REG_EMAIL_PROFILE_PAGE_SHOW\0205\022 \n\034REG_EM" +
      "AIL_NICKNAME_PAGE_SHOW\0206\022$\n REG_EMAIL_UPL" +
      "OAD_PHOTO_PAGE_SHOW\0207\022,\n(REG_EMAIL_UPLOAD" +
      "_PHOTO_PAGE_UPLOAD_CLICK\0208\022 \n\034REG_EMAIL_H" +
      "ONESTLY_PAGE_SHOW\0209\022 \n\034REG_EMAIL_WHO_I_AM" +
      "_PAGE_SHOW\020:\022&\n\"REG_EMAIL_WHO_I_AM_PAGE_S" +
      "KIP_CLICK\020;\022$\n REG_EMAIL_WHO_I_AM_PAGE_GO" +
      "_CLICK\020<\022\027\n\023OPEN_SCREEN_ADS_END\020=\022\"\n\036AD_T" +
      "HIRD_REQUEST_RETURN_STATUS\020>\022&\n\"AD_THIRD_" +
      "REQUEST_AFTER_FILL_STATUS\020?\022*\n&LOGIN_HOME" +
      "_PAGE_CUSTOMER_SERVICE_CLICK\020@\022!\n\035UNIFY_R" +
      "EGISTER_HOME_PAGE_SHOW\020A\022+\n\'UNIFY_REGISTE" +
      "R_HOME_PAGE_FACEBOOK_CLICK\020B\022)\n%UNIFY_REG" +
      "ISTER_HOME_PAGE_GOOGLE_CLICK\020C\022(\n$UNIFY_R" +
      "EGISTER_HOME_PAGE_APPLE_CLICK\020D\022\'\n#UNIFY_" +
      "REGISTER_HOME_PAGE_MORE_CLICK\020E\022(\n$UNIFY_" +
      "REGISTER_HOME_PAGE_LOGIN_CLICK\020G\022(\n$UNIFY" +
      "_REGISTER_HOME_PAGE_PHONE_CLICK\020H\022(\n$UNIF" +
      "Y_REGISTER_HOME_PAGE_EMAIL_CLICK\020I\022*\n&UNI" +
      "FY_REGISTER_HOME_PAGE_TWITTER_CLICK\020J\022+\n\'" +
      "UNIFY_REGISTER_HOME_PAGE_SNAPCHAT_CLICK\020K\022" +
      "\'\n#UNIFY_REGISTER_HOME_PAGE_LINE_CLICK\020L\022" +
      "\"\n\036UNIFY_REGISTER_PHONE_PAGE_SHOW\020M\022\'\n#UN" +
      "IFY_REGISTER_PHONE_CODE_PAGE_SHOW\020O\022\"\n\036UN" +
      "IFY_REGISTER_EMAIL_PAGE_SHOW\020Q\022\'\n#UNIFY_R" +
      "EGISTER_EMAIL_CODE_PAGE_SHOW\020S\022$\n UNIFY_R" +
      "EGISTER_PROFILE_PAGE_SHOW\020U\022)\n%UNIFY_REGI" +
      "STER_UPLOAD_PHOTO_PAGE_SHOW\020V\022(\n$UNIFY_RE" +
      "GISTER_LOOKING_FOR_PAGE_SHOW\020W\022.\n*UNIFY_R" +
      "EGISTER_LOOKING_FOR_PAGE_NEXT_CLICK\020X\022\032\n\026" +
      "UNIFY_REGISTER_SUCCESS\020Y\022\036\n\032UNIFY_LOGIN_" +
      "FACEBOOK_CLICK\020[\022\034\n\030UNIFY_LOGIN_GOOGLE_CL" +
      "ICK\020\\\022\033\n\027UNIFY_LOGIN_APPLE_CLICK\020]\022\032\n\026UN" +
      "IFY_LOGIN_MORE_CLICK\020^\022\033\n\027UNIFY_LOGIN_PH" +
      "ONE_CLICK\020_\022\033\n\027UNIFY_LOGIN_EMAIL_CLICK\020`" +
      "\022\035\n\031UNIFY_LOGIN_TWITTER_CLICK\020a\022\036\n\032UNIFY" +
      "_LOGIN_SNAPCHAT_CLICK\020b\022\032\n\026UNIFY_LOGIN_L" +
      "INE_CLICK\020c\022\031\n\025UNIFY_LOGIN_BTN_CLICK\020d\022\027" +
      "\n\023UNIFY_LOGIN_SUCCESS\020e\022%\n!REGISTER_AND_" +
      "LOGIN_CUSTOMER_CLICK\020f\022\036\n\032UNIFY_LOGIN_CUS" +
      "TOMER_CLICK\020g\022\033\n\027AD_THIRD_REQUEST_STATUS" +
      "\020h\022\027\n\023LOGIN_LOCATION_PAGE\020i\022 \n\034REGISTER_P" +
      "HONE_MISMATCH_SHOW\020j\022&\n\"REGISTER_PHONE_MI" +
      "SMATCH_TRUE_CLICK\020k\022\'\n#REGISTER_PHONE_MIS" +
      "MATCH_CHECK_CLICK\020l\022\033\n\027UPLOAD_PHOTO_ICON" +
      "_CLICK\020m\022\034\n\030HOME_RIGHT_SIGN_UP_CLICK\020n\022\032\n" +
      "\026REG_PHONE_NUMBER_CLICK\020o\022\023\n\017REG_EMAIL_CL" +
      "ICK\020p\022\026\n\022REG_FACEBOOK_CLICK\020q\022\024\n\020REG_GOOG" +
      "LE_CLICK\020r\022\023\n\017REG_APPLE_CLICK\020s\022\025\n\021REG_TW" +
      "ITTER_CLICK\020t\022\036\n\032CUSTOMER_SERVICE_PAGE_SH" +
      "OW\020u\022\037\n\033CUSTOMER_SERVICE_PAGE_CLICK\020v\022%\n!" +
      "GOOGLE_VERIFY_CODE_REQUEST_STATUS\020w\022\022\n\016AP" +
      "P_ACTIVATION\020x\022&\n\"REGISTER_HOME_PAGE_THIR" +
      "D_BTN_CLICK\020y\022/\n+REGISTER_EMAIL_CODE_PAGE" +
      "_AGAIN_OBTAIN_CLICK\020z\022/\n+REGISTER_PHONE_C" +
      "ODE_PAGE_AGAIN_OBTAIN_CLICK\020{\0220\n,IMPROVE_" +
      "PROFILE_BIRTHDAY_PAGE_NEXT_STEP_SHOW\020|\0221\n" +
      "-IMPROVE_PROFILE_BIRTHDAY_PAGE_NEXT_STEP_C" +
      "LICK\020}\0221\n-IMPROVE_PROFILE_BIRTHDAY_PAGE_C" +
      "HOOSE_POP_SHOW\020~\022-\n)IMPROVE_PROFILE_NAME_" +
      "PAGE_NEXT_STEP_CLICK\020\177\022/\n*IMPROVE_PROFILE" +
      "_AVATAR_PAGE_GUIDE_POP_SHOW\020\200\001\0222\n-IMPROVE" +
      "_PROFILE_AVATAR_PAGE_MINORITY_POP_SHOW\020\201\001" +
      "\0223\n.IMPROVE_PROFILE_AVATAR_PAGE_MINORITY_" +
      "POP_CLICK\020\202\001\022\'\n\"REGISTER_IMPROVE_PROFILE" +
      "_PAGE_SHOW\020\203\001\0222\n-REGISTER_IMPROVE_PROFILE" +
      "_PAGE_NEXT_STEP_CLICK\020\204\001\022\037\n\032REGISTER_WEL" +
      "COME_PAGE_SHOW\020\205\001\022&\n!REGISTER_WELCOME_PA" +
      "GE_AGREE_CLICK\020\206\001\022!\n\034UPLOAD_AVATAR_GUIDE" +
      "_POP_SHOW\020\207\001\022)\n$UPLOAD_AVATAR_GUIDE_POP_" +
      "GO_NOW_CLICK\020\210\001*\331\003\n\006Source\022\022\n\016UNKNOWN_SO" +
      "URCE\020\000\022\006\n\002ID\020\001\022\014\n\010FACEBOOK\020\002\022\n\n\006GOOGLE\020" +
      "\003\022\013\n\007TWITTER\020\004\022\t\n\005EMAIL\020\005\022\t\n\005PHONE\020\006\022\016\n\n" +
      "ID_ADN_PWD\020\007\022\025\n\021ID_PHOTO_NO_CLICK\020\010\022\034\n\030ID" +
      "_PHOTO_CLICK_NO_UPLOAD\020\t\022\031\n\025ID_PHOTO_CLIC" +
      "K_UPLOAD\020\n\022\035\n\031ID_AND_PWD_PHOTO_NO_CLICK\020\013" +
      "\022$\n ID_AND_PWD_PHOTO_CLICK_NO_UPLOAD\020\014\022!" +
      "\n\035ID_AND_PWD_PHOTO_CLICK_UPLOAD\020\r\022\014\n\010APPL" +
      "E_ID\020\016\022\020\n\014PHONE_NUMBER\020\017\022\014\n\010SNAPCHAT\020\020\022\010\n" +
      "\004LINE\020\021\022\021\n\rBIRTHDAY_PAGE\020\022\022\r\n\tROLE_PAGE\020" +
      "\023\022\r\n\tNAME_PAGE\020\024\022\027\n\023RECOMMEND_NAME_PAGE\020\025" +
      "\022\026\n\022AVATAR_UPLOAD_PAGE\020\026\022\024\n\020NATIONALITY_P" +
      "AGE\020\027*\265\006\n\010FromPage\022\025\n\021UNKNOWN_FROM_PAGE\020\000" +
      "\022\026\n\022HOME_PAGE_CUSTOMER\020\001\022 \n\034REGISTER_PHON" +
      "E_PAGE_CUSTOMER\020\002\022%\n!REGISTER_PHONE_CODE_" +
      "PAGE_CUSTOMER\020\003\022 \n\034REGISTER_EMAIL_PAGE_CU" +
      "STOMER\020\004\022%\n!REGISTER_EMAIL_CODE_PAGE_CUST" +
      "OMER\020\005\022\022\n\016LOGIN_CUSTOMER\020\006\022\030\n\024CUSTOMER_SE" +
      "RVER_PAGE\020\007\022\024\n\020EDIT_PERSON_PAGE\020\010\022\024\n\020PERS" +
      "ON_EDIT_PAGE\020\t\022\017\n\013UPLOAD_ICON\020\n\022\020\n\014PRIVAT" +
      "E_CHAT\020\013\022\024\n\020REAL_PERSON_AUTH\020\014\022\025\n\021FLASH_C" +
      "HAT_LOCKED\020\r\022\031\n\025ACCOUNT_LOCKED_APPEAL\020\016\022\021" +
      "\n\rREGISTER_INIT\020\017\022\030\n\024PHONE_REGISTER_WRITE" +
      "\020\020\022\031\n\025PHONE_REGISTER_VERIFY\020\021\022\030\n\024EMAIL_R" +
      "EGISTER_WRITE\020\022\022\031\n\025EMAIL_REGISTER_VERIFY" +
      "\020\023\022\017\n\013EMAIL_LOGIN\020\024\022\034\n\030SETTINGS_SUPPORT_" +
      "SUGGEST\020\025\022\016\n\nVIP_CENTER\020\026\022\021\n\rME_INSTANT_" +
      "CS\020\027\022 \n\034PRIVILEGE_ASSERT_POP_INSTANT\020\030\022\035" +
      "\n\031PRIVILEGE_ASSERT_POP_TASK\020\031\022\035\n\031PRIVILEG" +
      "E_CUSTOMER_CENTER\020\032\022\024\n\020RESTORE_POP_TASK\020" +
      "\033\022\017\n\013VIP_PAYMENT\020\034\022\036\n\032ME_MY_WALLET_BEANS_" +
      "PAYMENT\020\035\022\024\n\020OFFICIAL_MESSAGE\020\036\022\027\n\023BEANS" +
      "_EXCHANGE_PAGE\020\037*c\n\006CSType\022\023\n\017UNKNOWN_CS" +
      "_TYPE\020\000\022\n\n\006APP_CS\020\001\022\014\n\010EMAIL_CS\020\002\022\r\n\tLOC" +
      "KED_CS\020\003\022\013\n\007TASK_CS\020\004\022\016\n\nAPP_OUT_CS\020\005*V\n\006" +
      "Status\022\022\n\016UNKNOWN_STATUS\020\000\022\021\n\rREQUEST_STA" +
      "RT\020\001\022\023\n\017REQUEST_SUCCESS\020\002\022\020\n\014REQUEST_FAIL" +
      "\020\003B\025\242\002\022LOGIN_AND_REGISTERb\006proto3"
    };
    // Parses the chunks into the file descriptor. The empty array means this schema depends on no
    // other file.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // The first and only message type in the file.
    internal_static_com_bramevo_das_login_LoginAndRegisterProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Binds the message descriptor to accessor names in field-number order, from Event for field 1
    // to Country for field 22. Each name must match the suffix of its get, set and clear methods,
    // because the table finds those methods by name.
    internal_static_com_bramevo_das_login_LoginAndRegisterProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_bramevo_das_login_LoginAndRegisterProto_descriptor,
        new String[] { "Event", "DevId", "TargetUid", "Source", "Num", "AdId", "IsSuccess", "Id", "FromPage", "From", "Type", "BackendId", "RequestId", "PreRequestId", "Url", "CsType", "Status", "Reason", "ClickTime", "InstallTime", "AfId", "Country", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
