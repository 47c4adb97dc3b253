/*
 * Defines a protocol-buffer record, VocativeProto, with nineteen fields: eight enum-typed, three
 * strings, five int32, two booleans and one int64. The schema also defines the eight enums those
 * fields use. A static block parses the embedded serialized file descriptor, and the message and
 * each enum then find their own descriptor by position inside it. Callers fill a
 * VocativeProto.Builder, whose setters record each touched field in a bit mask; buildPartial uses
 * that mask to copy values into an immutable message. Serialization skips every field still at its
 * zero value. PARSER reads bytes back through a fresh Builder, and enum fields are kept as raw
 * integers, so numbers with no matching constant survive a parse-and-rewrite cycle.
 */
package com.bramevo.das.client.vocative;

/**
 * Holder type only: the private constructor blocks instances, and every member is static or
 * nested. All nested types share the single file descriptor built by the static block below, so
 * that block must finish before any message or enum descriptor can be asked for.
 */
public final class VocativeProtos {
  private VocativeProtos() {}
  /**
   * The schema declares no extensions, so there is nothing to add to the registry and the body is
   * empty. Callers can still pass any registry without effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type. It widens to the lite overload, so both registry kinds
   * reach the same empty body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast only selects the lite overload at compile time; ExtensionRegistry is a subclass of
    // ExtensionRegistryLite, so the cast cannot fail.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Descriptor of the one message type, assigned once in the static block as message type index 0
   * of the file. VocativeProto.getDescriptor and Builder.getDescriptor both return this same
   * object.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_bramevo_das_client_vocative_VocativeProto_descriptor;
  /**
   * Reflection table pairing each field with its accessor methods. It is created in the static
   * block, but binding to the Java methods is deferred until ensureFieldAccessorsInitialized first
   * runs.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_bramevo_das_client_vocative_VocativeProto_fieldAccessorTable;

  /**
   * Every enum's getDescriptor calls through here and then picks its own entry by index. The
   * result is non-null once the enclosing class has finished static initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the static block rather than at its declaration;
   * nothing outside that block writes it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the whole schema, split across string literals whose escape
    // sequences carry raw bytes. It is handed unchanged to the descriptor builder just below. The
    // byte layout must stay intact, because a malformed descriptor makes static initialization of
    // this class fail and every nested type becomes unusable.
    String[] descriptorData = {
      "\n\024VocativeProtos.proto\022\037com.bramevo.das.cl" +
      "ient.vocative\"\256\005\n\rVocativeProto\0225\n\005event" +
      "\030\001 \001(\0162&.com.bramevo.das.client.vocative.E" +
      "vent\022>\n\nbtn_status\030\002 \001(\0162*.com.bramevo.das" +
      ".client.vocative.BtnStatus\022@\n\013source_page" +
      "\030\003 \001(\0162+.com.bramevo.das.client.vocative.S" +
      "ourcePage\022\022\n\ntarget_uid\030\004 \001(\t\0227\n\006source\030" +
      "\005 \001(\0162'.com.bramevo.das.client.vocative.Sou" +
      "rce\022\023\n\013spread_time\030\006 \001(\005\022@\n\013spread_type\030" +
      "\007 \001(\0162+.com.bramevo.das.client.vocative.Spr" +
      "eadType\022\017\n\007is_live\030\010 \001(\010\022:\n\010msg_type\030\t \001" +
      "(\0162(.com.bramevo.das.client.vocative.MsgTyp" +
      "e\022\016\n\006msg_id\030\n \001(\t\022\r\n\005times\030\013 \001(\005\022\017\n\007chann" +
      "el\030\014 \001(\t\022\021\n\tis_choose\030\r \001(\010\022\020\n\010exposure\030" +
      "\016 \001(\005\022\024\n\014conversation\030\017 \001(\005\0223\n\004type\030\020 \001(" +
      "\0162%.com.bramevo.das.client.vocative.Type\022\013" +
      "\n\003num\030\021 \001(\005\022\017\n\007room_id\030\022 \001(\003\0225\n\003btn\030\023 \001(\016" +
      "2(.com.bramevo.das.client.vocative.BtnType*" +
      "\320\033\n\005Event\022\021\n\rUNKNOWN_EVENT\020\000\022\037\n\033HOME_PAG" +
      "E_VOCATIVE_BTN_SHOW\020\001\022 \n\034HOME_PAGE_VOCAT" +
      "IVE_BTN_CLICK\020\002\022!\n\035VOCATIVE_LOCATION_WIN" +
      "DOW_SHOW\020\003\022\036\n\032VOCATIVE_PRICE_WINDOW_SHOW" +
      "\020\004\022\032\n\026VOCATIVE_PAY_BTN_CLICK\020\005\022\033\n\027VOCATI" +
      "VE_MORE_BTN_CLICK\020\006\022\026\n\022VOCATIVE_USER_SHO" +
      "W\020\007\022\027\n\023VOCATIVE_USER_CLICK\020\010\022\035\n\031VOCATIVE" +
      "_SECOND_BTN_CLICK\020\t\022!\n\035VOCATIVE_BUY_SUCC" +
      "ESS_OPEN_NOW\020\n\022\032\n\026SOPTLIGHT_BUY_POP_SHOW" +
      "\020\013\022\037\n\033SOPTLIGHT_BUY_POP_BUY_CLICK\020\014\022\027\n\023S" +
      "OPTLIGHT_USER_SHOW\020\r\022\030\n\024SOPTLIGHT_USER_C" +
      "LICK\020\016\022\026\n\022SOPTLIGHT_MSG_SHOW\020\017\022\027\n\023SOPTLI" +
      "GHT_MSG_CLICK\020\020\022\023\n\017BOOST_POP_CLICK\020\021\022\033\n\027" +
      "BOOST_POP_OPEN_POP_SHOW\020\022\022\030\n\024BOOST_POP_O" +
      "PEN_CLICK\020\023\022\032\n\026BOOST_POP_CANCEL_CLICK\020\024\022" +
      "\026\n\022BOOST_BUY_POP_SHOW\020\025\022\033\n\027BOOST_BUY_POP" +
      "_BUY_CLICK\020\026\022\022\n\016BOOST_MSG_SHOW\020\027\022\023\n\017BOOS" +
      "T_MSG_CLICK\020\030\022\"\n\036SOPTLIGHT_BUY_POP_CANCE" +
      "L_CLICK\020\031\022\027\n\023SHADOW_BUY_POP_SHOW\020\032\022\034\n\030SH" +
      "ADOW_BUY_POP_BUY_CLICK\020\033\022\037\n\033SHADOW_BUY_P" +
      "OP_CANCEL_CLICK\020\034\022\"\n\036SHADOW_SETTINGS_LOC" +
      "ATION_CLICK\020\035\022 \n\034SHADOW_SETTINGS_CANCEL_" +
      "CLICK\020\036\022$\n SHADOW_SETTINGS_RELOCATION_CLI" +
      "CK\020\037\022\"\n\036SHADOW_SETTINGS_TURN_OFF_CLICK\020 \022" +
      "!\n\035SHADOW_SETTINGS_TURN_ON_CLICK\020!\022&\n\"SOP" +
      "TLIGHT_BUY_POP_SHAREIT_PAY_SHOW\020\"\022\'\n#SOP" +
      "TLIGHT_BUY_POP_SHAREIT_PAY_CLICK\020#\022\"\n\036BOO" +
      "ST_BUY_POP_SHAREIT_PAY_SHOW\020$\022#\n\037BOOST_BU" +
      "Y_POP_SHAREIT_PAY_CLICK\020%\022\032\n\026BOOST_BUY_P" +
      "OP_NO_CLICK\020&\022#\n\037SHADOW_BUY_POP_SHAREIT_P" +
      "AY_SHOW\020\'\022$\n SHADOW_BUY_POP_SHAREIT_PAY_C" +
      "LICK\020(\022\022\n\016BOOST_POP_SHOW\020)\022\026\n\022EXPLORE_BOO" +
      "ST_SHOW\020*\022\027\n\023EXPLORE_BOOST_CLICK\020+\022\032\n\026EX" +
      "PLORE_BOOST_POP_SHOW\020,\022!\n\035EXPLORE_BOOST_P" +
      "OP_START_CLICK\020-\022\"\n\036EXPLORE_BOOST_POP_CA" +
      "NCEL_CLICK\020.\022\037\n\033BOOST_POP_TOP_PROFILE_CLI" +
      "CK\020/\022\033\n\027BOOST_APPROVED_POP_SHOW\0200\022\"\n\036BOO" +
      "ST_APPROVED_POP_START_CLICK\0201\022\"\n\036BOOST_AP" +
      "PROVED_POP_LATER_CLICK\0202\022\035\n\031BOOST_FAILD_P" +
      "ASS_POP_SHOW\0203\022$\n BOOST_FAILD_PASS_POP_ST" +
      "ART_CLICK\0204\022+\n\'BOOST_FAILD_PASS_POP_CHANG" +
      "E_PHOTO_CLICK\0205\022\031\n\025BOOST_POP_CLOSE_CLICK" +
      "\0206\022\025\n\021BOOSTING_POP_SHOW\0207\022\"\n\036BOOSTING_PO" +
      "P_START_AGAIN_CLICK\0208\022\033\n\027BOOSTING_POP_MO" +
      "RE_CLICK\0209\022\031\n\025BOOSTING_END_POP_SHOW\020<\022\033\n" +
      "\027EXPLORE_BOOST_USER_DRAW\020:\022\034\n\030EXPLORE_BOO" +
      "ST_USER_CLICK\020;\022\031\n\025BOOSTING_POP_OK_CLICK" +
      "\020=\022\033\n\027BOOST_BUY_POP_VIP_CLICK\020>\022\'\n#BOOST" +
      "_PRIVATE_SETTINGS_UPDATE_CLICK\020?\022!\n\035BOOST" +
      "_START_SUPER_BOOST_CLICK\020@\022\030\n\024SUPER_BOOS" +
      "T_OK_CLICK\020A\022\034\n\030MAP_SUPER_BOOST_OK_CLICK" +
      "\020B\022\037\n\033MAP_SUPER_BOOST_ENTER_CLICK\020C\022\034\n\030B" +
      "OOST_PAY_MODE_PAGE_SHOW\020D\022\036\n\032BOOST_PAY_M" +
      "ODE_BEANS_CLICK\020E\022\036\n\032BOOST_PAY_MODE_STOR" +
      "E_CLICK\020F\022!\n\035VIDEO_CALL_PAY_MODE_PAGE_SH" +
      "OW\020G\022#\n\037VIDEO_CALL_PAY_MODE_BEANS_CLICK\020" +
      "H\022#\n\037VIDEO_CALL_PAY_MODE_STORE_CLICK\020I\022." +
      "\n*VIDEO_CALL_PAY_MODE_BEANS_BUY_GET_IT_CL" +
      "ICK\020J\022\'\n#VIDEO_CALL_MESSAGE_PAGE_PROMPT_" +
      "SHOW\020K\022%\n!VIDEO_CALL_MESSAGE_PAGE_BUY_CL" +
      "ICK\020L\022\"\n\036BEANS_SELLER_ORDER_ENTER_CLICK" +
      "\020M\022!\n\035BEANS_SELLER_ORDER_ENTER_SHOW\020N\022,\n" +
      "(BEANS_SELLER_PRICE_LIST_PAGE_SHARE_CLICK" +
      "\020O\022\035\n\031BOOST_EXPERIENCE_POP_SHOW\020Q\022(\n$BOOS" +
      "T_EXPERIENCE_POP_GO_BUTTON_CLICK\020R\022+\n\'BO" +
      "OST_EXPERIENCE_POP_CLOSE_BUTTON_CLICK\020S\022" +
      "$\n VIDEO_CALL_CARD_BUY_BUTTON_CLICK\020T\022\033\n" +
      "\027EXPLORE_BOOST_PAGE_SHOW\020U\022\037\n\033EXPLORE_BOO" +
      "ST_TRY_NOW_CLICK\020V\022\034\n\030HEERO_CARD_ENTRANC" +
      "E_SHOW\020W\022\035\n\031HEERO_CARD_ENTRANCE_CLICK\020X\022" +
      "%\n!HEERO_CARD_EXCHANGE_ENTRANCE_SHOW\020Y\022&\n" +
      "\"HEERO_CARD_EXCHANGE_ENTRANCE_CLICK\020Z\022\"\n" +
      "\036HEERO_CARD_BOTTOM_BUTTON_CLICK\020[\022\032\n\026HEE" +
      "RO_CARD_DETAIL_SHOW\020\\\022$\n MINI_CARD_DRESS" +
      "_UP_SET_PAGE_SHOW\020]\022 \n\034MINI_CARD_DRESS_U" +
      "P_BTN_CLICK\020^\022+\n\'MINI_CARD_SUPER_PRIVILE" +
      "GE_ENTRANCE_SHOW\020_\022\'\n#HERRO_CARD_SUPER_P" +
      "RIVILEGE_POP_SHOW\020`\022(\n$HERRO_CARD_SUPER_" +
      "PRIVILEGE_POP_CLICK\020a\022\032\n\026HOT_TOPPING_CAR" +
      "D_CLICK\020b\022\034\n\030FLASH_CHAT_ENTRANCE_SHOW\020c\022" +
      " \n\034FLASH_CHAT_PREPARE_PAGE_SHOW\020d\022)\n%HER" +
      "RO_CARD_LOCK_ROOM_PREVENT_POP_SHOW\020e\022.\n*" +
      "HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLIC" +
      "K\020f\022\037\n\033RICH_EXCHANGE_ENTRANCE_SHOW\020g\022#\n\037R" +
      "ICH_PRIVILEGE_DETAIL_PAGE_SHOW\020h\0221\n-RICH" +
      "_PRIVILEGE_DETAIL_PAGE_INTRODUCE_POP_SHOW" +
      "\020i\022 \n\034RICH_PRIVILEGE_EXP_PAGE_SHOW\020j\022%\n!R" +
      "ICH_LEVEL_STATION_BROADCAST_SHOW\020k*\226\001\n\tB" +
      "tnStatus\022\026\n\022UNKNOWN_BTN_STATUS\020\000\022\021\n\rOPEN" +
      "_VOCATIVE\020\001\022\021\n\rFREE_VOCATIVE\020\002\022\025\n\021OPEN_V" +
      "OCATIVE_NUM\020\003\022\017\n\013IN_VOCATIVE\020\004\022\014\n\010IN_CHE" +
      "CK\020\005\022\025\n\021COMPLETE_VOCATIVE\020\006*\260\005\n\nSourcePa" +
      "ge\022\027\n\023UNKNOWN_SOURCE_PAGE\020\000\022\025\n\021VOCATIVE_" +
      "HOMEPAGE\020\001\022\027\n\023VOCATIVE_SECOND_BUY\020\002\022\022\n\016V" +
      "OCATIVE_ORDER\020\003\022\024\n\020VOCATIVE_KEEP_ON\020\004\022\024\n" +
      "\020VOCATIVE_MESSAGE\020\005\022\027\n\023SPOTLIGHT_HOME_PA" +
      "GE\020\006\022\026\n\022SPOTLIGHT_DONE_POP\020\007\022\034\n\030SPOTLIGH" +
      "T_MINE_PAGE_OPEN\020\010\022\033\n\027SPOTLIGHT_SPREAD_D" +
      "ETAIL\020\t\022\023\n\017BOOST_HOME_PAGE\020\n\022\030\n\024BOOST_MI" +
      "NE_PAGE_OPEN\020\013\022\022\n\016BOOST_MSG_LIST\020\014\022\030\n\024SHA" +
      "DOW_HOME_MAP_FIND\020\r\022\024\n\020SHADOW_MINE_PAGE\020" +
      "\016\022\025\n\021SHADOW_VISIT_PAGE\020\017\022\024\n\020SHADOW_HOME_" +
      "USER\020\020\022\023\n\017SHADOW_PERSONAL\020\021\022\030\n\024BOOST_HOM" +
      "E_PAGE_ICON\020\022\022\026\n\022BOOST_POP_PURCHASE\020\023\022\030\n" +
      "\024VIP_PRIVILEGE_CENTER\020\024\022\016\n\nSHADOW_MAP\020\025\022" +
      "\025\n\021BOOST_SUPER_BOOST\020\026\022\023\n\017MAP_SUPER_BOOS" +
      "T\020\027\022\020\n\014VISTOR_BOOST\020\030\022\r\n\tTAPS_LIST\020\031\022\014\n\b" +
      "FREE_POP\020\032\022\017\n\013BOOST_ENTER\020\033\022\014\n\010H5_BOOST\020" +
      "\034\022\023\n\017BOOST_POP_AGAIN\020\035\022\r\n\tLIVE_ROOM\020\036*\311\n" +
      "\n\006Source\022\022\n\016UNKNOWN_SOURCE\020\000\022\026\n\022VOCATIVE" +
      "_RECOMMEND\020\001\022\016\n\nNEARBY_ALL\020\002\022\021\n\rNEARBY_O" +
      "NLINE\020\003\022\023\n\017VOCATIVE_SECOND\020\004\022\016\n\nNON_AVAT" +
      "AR\020\005\022\027\n\023AVATAR_DURING_AUDIT\020\006\022\020\n\014DURING_" +
      "BOOST\020\007\022\017\n\013AFTER_BOOST\020\b\022\017\n\013WITH_AVATAR\020" +
      "\t\022\027\n\023BEANS_PURCHASE_CARD\020\n\022\027\n\023STORE_PURCH" +
      "ASE_CARD\020\013\022\021\n\rME_VIDEO_CALL\020\f\022\023\n\017VIDEO_CA" +
      "LL_PAGE\020\r\022!\n\035VIDEO_CALL_CARD_EXPIRED_REN" +
      "EW\020\016\022$\n VIDEO_CALLING_CARD_EXPIRED_RENEW" +
      "\020\017\022\031\n\025PAYMENT_CARD_PURCHASE\020\020\022\034\n\030VIDEO_C" +
      "ALL_RECOMMEND_30D\020\021\022\025\n\021VIDEO_CALL_ACTION" +
      "\020\022\022\030\n\024ME_HERRO_CARD_CENTER\020\023\022\021\n\rLIVE_EXC" +
      "HANGE\020\024\022\020\n\014EXCHANGE_TOP\020\025\022\022\n\016LIVE_MINI_C" +
      "ARD\020\026\022\030\n\024VOICE_CHAT_MINI_CARD\020\027\022\032\n\026LIVE_S" +
      "TATION_BROADCAST\020\030\022 \n\034VOICE_CHAT_STATION" +
      "_BROADCAST\020\031\022\034\n\030CHAT_ROOM_GIFT_TOOLS_TOP" +
      "\020\032\022\026\n\022ICON_AVATOR_FOLLOW\020\033\022\023\n\017VOICE_LOCK" +
      "_ROOM\020\034\022\030\n\024LIVE_SUPER_PRIVILEGE\020\035\022\036\n\032VOI" +
      "CE_CHAT_SUPER_PRIVILEGE\020\036\022\024\n\020HOT_TOPPING" +
      "_CARD\020\037\022\010\n\004LIVE\020 \022\016\n\nVOICE_CHAT\020!\022\024\n\020PERS" +
      "ONAL_PROFILE\020\"\022\036\n\032PERSONAL_PROFILE_MINI_" +
      "CARD\020#\022(\n$VOICE_CHAT_LOCK_ROOM_SUPER_PRIV" +
      "ILEGE\020$\022\023\n\017VOICE_CHAT_MUTE\020%\022\033\n\027VOICE_CHA" +
      "T_RELIEVE_MUTE\020&\022\022\n\016LIVE_KICK_ROOM\020\'\022\030\n\024" +
      "VOICE_CHAT_KICK_ROOM\020(\022\027\n\023LIVE_GIFT_TOOLS" +
      "_TOP\020)\022\010\n\004PUSH\020*\022\027\n\023VOICE_CHAT_EXCHANGE\020" +
      "+\022(\n$LIVE_KICK_PREVENTION_SUPER_PRIVILEGE" +
      "\020,\022.\n*VOICE_CHAT_KICK_PREVENTION_SUPER_P" +
      "RIVILEGE\020-\022\017\n\013NEARBY_PAGE\020.\022\017\n\013ONLINE_PA" +
      "GE\020/\022\025\n\021BOTTOM_SECOND_CUT\0200\022\020\n\014EXPLORE_P" +
      "AGE\0201\022\013\n\007ME_RICH\0202\022\020\n\014MSG_EXCHANGE\0203\022\026\n\022" +
      "GROUP_MSG_EXCHANGE\0204\022 \n\034LIVE_RICH_INSUFF" +
      "ICIENT_LEVEL\0205\022!\n\035VOICE_RICH_INSUFFICIENT" +
      "_LEVEL\0206\022\016\n\nME_SETTING\0207*H\n\nSpreadType\022\027" +
      "\n\023UNKNOWN_SPREAD_TYPE\020\000\022\020\n\014SPREAD_VISIT\020" +
      "\001\022\017\n\013SPREAD_LIVE\020\002*\201\001\n\007MsgType\022\024\n\020UNKNOW" +
      "N_MSG_TYPE\020\000\022\017\n\013PAY_SUCCESS\020\001\022\022\n\016SPOTLIG" +
      "HT_OPEN\020\002\022\021\n\rSPOTLIGHT_END\020\003\022\024\n\020PAY_REFU" +
      "ND_START\020\004\022\022\n\016PAY_REFUND_END\020\005*\273\001\n\004Type\022" +
      "\020\n\014UNKNOWN_TYPE\020\000\022\016\n\nBOOST_TYPE\020\001\022\016\n\nGRE" +
      "AT_TYPE\020\002\022\024\n\020VIDEO_CALL_TIMES\020\003\022\027\n\023VIDEO" +
      "_CALL_DURATION\020\004\022\023\n\017VIDEO_CALL_DAYS\020\005\022\023\n" +
      "\017BOOST_LIVE_TYPE\020\006\022\023\n\017BOOST_CHAT_TYPE\020\007\022\023" +
      "\n\017DIG_ANCHOR_TYPE\020\b*4\n\007BtnType\022\017\n\013PROHIB" +
      "ITION\020\000\022\014\n\bKICK_OUT\020\001\022\n\n\006RETURN\020\002B\013\242\002\010VOC" +
      "ATIVEb\006proto3"
    };
    // Builds the FileDescriptor from the string pieces. The empty dependency array means the
    // schema imports no other files, so no other descriptor has to be loaded first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new  com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is the only message type in the file. The enums are reached separately through
    // getEnumTypes with their own indexes 0 to 7.
    internal_static_com_bramevo_das_client_vocative_VocativeProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is the camel-case stem of an accessor pair, such as Event for getEvent and
    // setEvent or TargetUid for getTargetUid. There are nineteen entries in field-number order.
    // Reflection pairs them with the descriptor's fields by position, so this list must keep the
    // same order and count as the message's fields.
    internal_static_com_bramevo_das_client_vocative_VocativeProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_bramevo_das_client_vocative_VocativeProto_descriptor,
        new String[] {
            "Event",
            "BtnStatus",
            "SourcePage",
            "TargetUid",
            "Source",
            "SpreadTime",
            "SpreadType",
            "IsLive",
            "MsgType",
            "MsgId",
            "Times",
            "Channel",
            "IsChoose",
            "Exposure",
            "Conversation",
            "Type",
            "Num",
            "RoomId",
            "Btn",
            });
  }

  /**
   * Read-only view implemented by both the immutable message and its Builder, so code that only
   * reads can accept either one.
   */
  public interface VocativeProtoOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * Each enum field comes as a pair: the Value form returns the stored number unchanged, and the
     * typed form maps it to a constant or to UNRECOGNIZED.
     */
    int getEventValue();

    Event getEvent();

    int getBtnStatusValue();

    BtnStatus getBtnStatus();

    int getSourcePageValue();

    SourcePage getSourcePage();

    /**
     * Each string field also has a Bytes form returning the UTF-8 encoding. Both forms read the
     * same stored value, which may be cached in either representation.
     */
    String getTargetUid();

    com.google.protobuf.ByteString getTargetUidBytes();

    int getSourceValue();

    Source getSource();

    /**
     * Numeric fields carry no separate presence flag in the built message: zero means both unset
     * and explicitly zero.
     */
    int getSpreadTime();

    int getSpreadTypeValue();

    SpreadType getSpreadType();

    /**
     * Boolean fields default to false, and false cannot be told apart from unset once the message
     * is built.
     */
    boolean getIsLive();

    int getMsgTypeValue();

    MsgType getMsgType();

    String getMsgId();

    com.google.protobuf.ByteString getMsgIdBytes();

    int getTimes();

    String getChannel();

    com.google.protobuf.ByteString getChannelBytes();

    boolean getIsChoose();

    int getExposure();

    int getConversation();

    int getTypeValue();

    Type getType();

    int getNum();

    /**
     * room_id is the only 64-bit field; all other numeric fields are int32.
     */
    long getRoomId();

    int getBtnValue();

    BtnType getBtn();
  }

  /**
   * Protobuf type {@code com.bramevo.das.client.vocative.VocativeProto}
   */
  public static final class VocativeProto extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.bramevo.das.client.vocative.VocativeProto)
      VocativeProtoOrBuilder {
  /**
   * Fixed serialization version for Java serialization of the message class.
   */
  private static final long serialVersionUID = 0L;
    // Use VocativeProto.newBuilder() to construct.
    private VocativeProto(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Builder path. The base constructor takes over the builder's unknown fields, and ordinary
      // field values are copied in afterwards by Builder.buildPartial0, not here.
      super(builder);
    }
    /**
     * Used for the default instance and for newInstance. It explicitly zeroes the enum and string
     * fields, while the int, long and boolean fields rely on Java's own zero defaults, which equal
     * the schema defaults.
     */
    private VocativeProto() {
      event_ = 0;
      btnStatus_ = 0;
      sourcePage_ = 0;
      targetUid_ = "";
      source_ = 0;
      spreadType_ = 0;
      msgType_ = 0;
      msgId_ = "";
      channel_ = "";
      type_ = 0;
      btn_ = 0;
    }

    /**
     * Hook the base class calls when it needs an empty instance reflectively. The parameter only
     * marks the call as internal and is ignored.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new VocativeProto();
    }

    /**
     * Unknown fields hold tags this schema does not define, kept from parsing so that writeTo can
     * emit them again unchanged and equals and hashCode can include them.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Static accessor returning the same descriptor the outer static block stored.
     * Builder.getDescriptor returns the identical object.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_bramevo_das_client_vocative_VocativeProto_descriptor;
    }

    /**
     * Binds the reflection table to this class and its Builder on first use; later calls find it
     * already bound and return it directly.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_bramevo_das_client_vocative_VocativeProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VocativeProto.class, Builder.class);
    }

    /**
     * Field-number constants match the numbers inside the wire tags and are also mixed into
     * hashCode as per-field keys.
     */
    public static final int EVENT_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number rather than the enum constant, so a number with no matching
     * constant is still kept exactly as it arrived.
     */
    private int event_;
    /**
     * <code>.com.bramevo.das.client.vocative.Event event = 1;</code>
     * @return The enum numeric value on the wire for event.
     */
    @Override public int getEventValue() {
      // Returns the stored number without any lookup, so a number from a newer schema comes back
      // as received.
      return event_;
    }
    /**
     * <code>.com.bramevo.das.client.vocative.Event event = 1;</code>
     * @return The event.
     */
    @Override public Event getEvent() {
      // Maps the stored number through forNumber. Event has no constant for 80, so a stored 80
      // gives null from the lookup and UNRECOGNIZED here; callers of the typed getter never
      // receive null.
      @SuppressWarnings("deprecation")
      Event result = Event.valueOf(event_);
      return result == null ? Event.UNRECOGNIZED : result;
    }

    public static final int BTN_STATUS_FIELD_NUMBER = 2;
    /**
     * Raw BtnStatus number; the constructor and the defaults leave it at 0, which is
     * UNKNOWN_BTN_STATUS.
     */
    private int btnStatus_;
    /**
     * <code>.com.bramevo.das.client.vocative.BtnStatus btn_status = 2;</code>
     * @return The enum numeric value on the wire for btnStatus.
     */
    @Override public int getBtnStatusValue() {
      return btnStatus_;
    }
    /**
     * <code>.com.bramevo.das.client.vocative.BtnStatus btn_status = 2;</code>
     * @return The btnStatus.
     */
    @Override public BtnStatus getBtnStatus() {
      // BtnStatus defines 0 through 6 only. A stored 7 or any negative number therefore reads as
      // UNRECOGNIZED here, while getBtnStatusValue still returns the number itself.
      @SuppressWarnings("deprecation")
      BtnStatus result = BtnStatus.valueOf(btnStatus_);
      return result == null ? BtnStatus.UNRECOGNIZED : result;
    }

    public static final int SOURCE_PAGE_FIELD_NUMBER = 3;
    /**
     * Raw SourcePage number; 0 corresponds to UNKNOWN_SOURCE_PAGE.
     */
    private int sourcePage_;
    /**
     * <code>.com.bramevo.das.client.vocative.SourcePage source_page = 3;</code>
     * @return The enum numeric value on the wire for sourcePage.
     */
    @Override public int getSourcePageValue() {
      return sourcePage_;
    }
    /**
     * <code>.com.bramevo.das.client.vocative.SourcePage source_page = 3;</code>
     * @return The sourcePage.
     */
    @Override public SourcePage getSourcePage() {
      // SourcePage defines 0 through 30 without gaps. Any other stored number reads as
      // UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      SourcePage result = SourcePage.valueOf(sourcePage_);
      return result == null ? SourcePage.UNRECOGNIZED : result;
    }

    public static final int TARGET_UID_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString, whichever form was last produced by a getter or by
     * parsing. It is volatile so that a cached conversion stored by one thread is visible to
     * others. Both forms always stand for the same text.
     */
    private volatile Object targetUid_ = "";
    /**
     * <code>string target_uid = 4;</code>
     * @return The targetUid.
     */
    @Override
    public String getTargetUid() {
      // Reads the field once into a local, so the type test and the cast below work on the same
      // object even if another thread replaces the cached form in between.
      Object ref = targetUid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Decodes as UTF-8 and caches the String, so later calls skip decoding. Every path that
        // stores bytes into this field checks them as UTF-8 first: parsing uses
        // readStringRequireUtf8 and the Bytes setter calls checkByteStringIsUtf8.
        String s = bs.toStringUtf8();
        targetUid_ = s;
        return s;
      }
    }
    /**
     * <code>string target_uid = 4;</code>
     * @return The bytes for targetUid.
     */
    @Override
    public com.google.protobuf.ByteString
        getTargetUidBytes() {
      Object ref = targetUid_;
      if (ref instanceof String) {
        // Encodes once and caches the ByteString, so repeated byte reads reuse it. The String form
        // is dropped from the field and would be rebuilt by the next getTargetUid call.
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        targetUid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SOURCE_FIELD_NUMBER = 5;
    /**
     * Raw Source number; 0 corresponds to UNKNOWN_SOURCE.
     */
    private int source_;
    /**
     * <code>.com.bramevo.das.client.vocative.Source source = 5;</code>
     * @return The enum numeric value on the wire for source.
     */
    @Override public int getSourceValue() {
      return source_;
    }
    /**
     * <code>.com.bramevo.das.client.vocative.Source source = 5;</code>
     * @return The source.
     */
    @Override public Source getSource() {
      // Source defines 0 through 55 without gaps. A stored 56 or higher, or any negative number,
      // reads as UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      Source result = Source.valueOf(source_);
      return result == null ? Source.UNRECOGNIZED : result;
    }

    public static final int SPREAD_TIME_FIELD_NUMBER = 6;
    /**
     * Plain int32 with no range check. A negative value costs ten bytes on the wire, because int32
     * negatives are sign-extended to 64-bit varints.
     */
    private int spreadTime_;
    /**
     * <code>int32 spread_time = 6;</code>
     * @return The spreadTime.
     */
    @Override
    public int getSpreadTime() {
      return spreadTime_;
    }

    public static final int SPREAD_TYPE_FIELD_NUMBER = 7;
    /**
     * Raw SpreadType number; 0 corresponds to UNKNOWN_SPREAD_TYPE.
     */
    private int spreadType_;
    /**
     * <code>.com.bramevo.das.client.vocative.SpreadType spread_type = 7;</code>
     * @return The enum numeric value on the wire for spreadType.
     */
    @Override public int getSpreadTypeValue() {
      return spreadType_;
    }
    /**
     * <code>.com.bramevo.das.client.vocative.SpreadType spread_type = 7;</code>
     * @return The spreadType.
     */
    @Override public SpreadType getSpreadType() {
      // SpreadType has only three defined numbers, 0, 1 and 2. A stored 3 reads as UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      SpreadType result = SpreadType.valueOf(spreadType_);
      return result == null ? SpreadType.UNRECOGNIZED : result;
    }

    public static final int IS_LIVE_FIELD_NUMBER = 8;
    /**
     * Java boolean. Only true is ever written to the wire, so a parsed message without field 8 and
     * one with false look the same.
     */
    private boolean isLive_;
    /**
     * <code>bool is_live = 8;</code>
     * @return The isLive.
     */
    @Override
    public boolean getIsLive() {
      return isLive_;
    }

    public static final int MSG_TYPE_FIELD_NUMBER = 9;
    /**
     * Raw MsgType number; 0 corresponds to UNKNOWN_MSG_TYPE.
     */
    private int msgType_;
    /**
     * <code>.com.bramevo.das.client.vocative.MsgType msg_type = 9;</code>
     * @return The enum numeric value on the wire for msgType.
     */
    @Override public int getMsgTypeValue() {
      return msgType_;
    }
    /**
     * <code>.com.bramevo.das.client.vocative.MsgType msg_type = 9;</code>
     * @return The msgType.
     */
    @Override public MsgType getMsgType() {
      // MsgType defines 0 through 5. Anything outside that range reads as UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      MsgType result = MsgType.valueOf(msgType_);
      return result == null ? MsgType.UNRECOGNIZED : result;
    }

    public static final int MSG_ID_FIELD_NUMBER = 10;
    /**
     * Same String-or-ByteString storage as target_uid, starting at the empty string.
     */
    private volatile Object msgId_ = "";
    /**
     * <code>string msg_id = 10;</code>
     * @return The msgId.
     */
    @Override
    public String getMsgId() {
      Object ref = msgId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // An empty ByteString decodes to the empty String, which is also the default. An unset
        // msg_id and an explicitly empty one therefore read the same.
        String s = bs.toStringUtf8();
        msgId_ = s;
        return s;
      }
    }
    /**
     * <code>string msg_id = 10;</code>
     * @return The bytes for msgId.
     */
    @Override
    public com.google.protobuf.ByteString
        getMsgIdBytes() {
      Object ref = msgId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Caching the encoded form here also lets later size and write calls reuse the bytes,
        // since the base helpers accept either stored form.
        msgId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TIMES_FIELD_NUMBER = 11;
    /**
     * int32 counter field; zero is both its default and its unset value.
     */
    private int times_;
    /**
     * <code>int32 times = 11;</code>
     * @return The times.
     */
    @Override
    public int getTimes() {
      return times_;
    }

    public static final int CHANNEL_FIELD_NUMBER = 12;
    /**
     * Third String-or-ByteString field, with the same caching rules as the other two.
     */
    private volatile Object channel_ = "";
    /**
     * <code>string channel = 12;</code>
     * @return The channel.
     */
    @Override
    public String getChannel() {
      Object ref = channel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Two threads may both decode and store a String at the same time. They store equal text,
        // so whichever write lands last gives the same result.
        String s = bs.toStringUtf8();
        channel_ = s;
        return s;
      }
    }
    /**
     * <code>string channel = 12;</code>
     * @return The bytes for channel.
     */
    @Override
    public com.google.protobuf.ByteString
        getChannelBytes() {
      Object ref = channel_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // After this call the field holds bytes. A following getChannel decodes once more and
        // swaps the field back to a String.
        channel_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int IS_CHOOSE_FIELD_NUMBER = 13;
    /**
     * Second boolean field; like is_live, it is written only when true.
     */
    private boolean isChoose_;
    /**
     * <code>bool is_choose = 13;</code>
     * @return The isChoose.
     */
    @Override
    public boolean getIsChoose() {
      return isChoose_;
    }

    public static final int EXPOSURE_FIELD_NUMBER = 14;
    /**
     * int32 with no range check; negative values are accepted and serialize as ten-byte varints.
     */
    private int exposure_;
    /**
     * <code>int32 exposure = 14;</code>
     * @return The exposure.
     */
    @Override
    public int getExposure() {
      return exposure_;
    }

    public static final int CONVERSATION_FIELD_NUMBER = 15;
    /**
     * int32 with the same default and encoding rules as exposure.
     */
    private int conversation_;
    /**
     * <code>int32 conversation = 15;</code>
     * @return The conversation.
     */
    @Override
    public int getConversation() {
      return conversation_;
    }

    public static final int TYPE_FIELD_NUMBER = 16;
    /**
     * Raw Type number; 0 corresponds to UNKNOWN_TYPE.
     */
    private int type_;
    /**
     * <code>.com.bramevo.das.client.vocative.Type type = 16;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.com.bramevo.das.client.vocative.Type type = 16;</code>
     * @return The type.
     */
    @Override public Type getType() {
      // Type defines 0 through 8. A stored 9 reads as UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      Type result = Type.valueOf(type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }

    public static final int NUM_FIELD_NUMBER = 17;
    /**
     * int32 field number 17; its tag needs two bytes on the wire because the field number is above
     * 15.
     */
    private int num_;
    /**
     * <code>int32 num = 17;</code>
     * @return The num.
     */
    @Override
    public int getNum() {
      return num_;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 18;
    /**
     * 64-bit field. Zero is its unset value and is skipped on write; other values take one to ten
     * varint bytes.
     */
    private long roomId_;
    /**
     * <code>int64 room_id = 18;</code>
     * @return The roomId.
     */
    @Override
    public long getRoomId() {
      return roomId_;
    }

    public static final int BTN_FIELD_NUMBER = 19;
    /**
     * Raw BtnType number. Unlike the other enum fields, 0 here is PROHIBITION rather than an
     * UNKNOWN entry.
     */
    private int btn_;
    /**
     * <code>.com.bramevo.das.client.vocative.BtnType btn = 19;</code>
     * @return The enum numeric value on the wire for btn.
     */
    @Override public int getBtnValue() {
      return btn_;
    }
    /**
     * <code>.com.bramevo.das.client.vocative.BtnType btn = 19;</code>
     * @return The btn.
     */
    @Override public BtnType getBtn() {
      // Because 0 is PROHIBITION, a message that never had btn set reads as PROHIBITION rather
      // than as some unknown value.
      @SuppressWarnings("deprecation")
      BtnType result = BtnType.valueOf(btn_);
      return result == null ? BtnType.UNRECOGNIZED : result;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true. The
     * schema has no required fields, so the first check stores 1. No code in this class ever
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Fast path taken on every call after the first.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Nothing to verify, so the cache moves straight from -1 to 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field-number order, skipping each one that holds its zero value
     * (0, false, the empty string, or the enum's zero constant), and then appends unknown fields
     * unchanged. These skip tests must match getSerializedSize exactly, or a length prefix
     * computed from the size would disagree with the bytes actually written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Compares the raw int with UNKNOWN_EVENT's number, which is 0. The test never goes through
      // the constant lookup, so an unrecognized number such as 80 is still written back as 80.
      if (event_ != Event.UNKNOWN_EVENT.getNumber()) {
        output.writeEnum(1, event_);
      }
      if (btnStatus_ != BtnStatus.UNKNOWN_BTN_STATUS.getNumber()) {
        output.writeEnum(2, btnStatus_);
      }
      if (sourcePage_ != SourcePage.UNKNOWN_SOURCE_PAGE.getNumber()) {
        output.writeEnum(3, sourcePage_);
      }
      // isStringEmpty accepts both stored forms, so testing for emptiness never forces a
      // String-to-bytes conversion.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(targetUid_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, targetUid_);
      }
      if (source_ != Source.UNKNOWN_SOURCE.getNumber()) {
        output.writeEnum(5, source_);
      }
      if (spreadTime_ != 0) {
        output.writeInt32(6, spreadTime_);
      }
      if (spreadType_ != SpreadType.UNKNOWN_SPREAD_TYPE.getNumber()) {
        output.writeEnum(7, spreadType_);
      }
      // Only true is emitted. The write costs two bytes: the tag 64 and the value 1.
      if (isLive_ != false) {
        output.writeBool(8, isLive_);
      }
      if (msgType_ != MsgType.UNKNOWN_MSG_TYPE.getNumber()) {
        output.writeEnum(9, msgType_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(msgId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 10, msgId_);
      }
      if (times_ != 0) {
        output.writeInt32(11, times_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(channel_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 12, channel_);
      }
      if (isChoose_ != false) {
        output.writeBool(13, isChoose_);
      }
      if (exposure_ != 0) {
        output.writeInt32(14, exposure_);
      }
      if (conversation_ != 0) {
        output.writeInt32(15, conversation_);
      }
      if (type_ != Type.UNKNOWN_TYPE.getNumber()) {
        output.writeEnum(16, type_);
      }
      if (num_ != 0) {
        output.writeInt32(17, num_);
      }
      if (roomId_ != 0L) {
        output.writeInt64(18, roomId_);
      }
      // PROHIBITION's number is 0, so a btn of PROHIBITION is omitted like any other default and
      // reads back as PROHIBITION after parsing.
      if (btn_ != BtnType.PROHIBITION.getNumber()) {
        output.writeEnum(19, btn_);
      }
      // Unknown fields go after all known fields, in the order they were collected.
      unknownFields.writeTo(output);
    }

    /**
     * Sums tag and payload sizes for each non-default field, using the same skip rules as writeTo.
     * The total is cached in memoizedSize, which stays valid because a built message cannot
     * change.
     */
    @Override
    public int getSerializedSize() {
      // -1 marks the cache as empty; any other value is returned without recomputing.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: an event of 2 costs one tag byte (field 1 as a varint gives tag 8) plus one value
      // byte, 2 bytes in total.
      if (event_ != Event.UNKNOWN_EVENT.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, event_);
      }
      if (btnStatus_ != BtnStatus.UNKNOWN_BTN_STATUS.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, btnStatus_);
      }
      if (sourcePage_ != SourcePage.UNKNOWN_SOURCE_PAGE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, sourcePage_);
      }
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. A target_uid of
      // "ab" costs 1 + 1 + 2 = 4 bytes.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(targetUid_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, targetUid_);
      }
      if (source_ != Source.UNKNOWN_SOURCE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, source_);
      }
      // A spread_time of 300 needs a two-byte varint, so with its one-byte tag the field costs 3
      // bytes.
      if (spreadTime_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, spreadTime_);
      }
      if (spreadType_ != SpreadType.UNKNOWN_SPREAD_TYPE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, spreadType_);
      }
      if (isLive_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, isLive_);
      }
      if (msgType_ != MsgType.UNKNOWN_MSG_TYPE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, msgType_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(msgId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, msgId_);
      }
      if (times_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, times_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(channel_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, channel_);
      }
      if (isChoose_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(13, isChoose_);
      }
      if (exposure_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, exposure_);
      }
      if (conversation_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, conversation_);
      }
      if (type_ != Type.UNKNOWN_TYPE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(16, type_);
      }
      if (num_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, num_);
      }
      // Field 18's tag is 144, which needs two varint bytes. A room_id of 1 therefore costs 3
      // bytes in total.
      if (roomId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(18, roomId_);
      }
      if (btn_ != BtnType.PROHIBITION.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(19, btn_);
      }
      // Unknown fields are counted at their stored encoded size.
      size += unknownFields.getSerializedSize();
      // Stored before returning so writeTo callers that ask for the size first do not pay for the
      // sum twice.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Same instance is trivially equal; this skips the field-by-field walk.
      if (obj == this) {
       return true;
      }
      // Any object that is not a VocativeProto falls back to the base comparison instead of
      // returning false outright.
      if (!(obj instanceof VocativeProto)) {
        return super.equals(obj);
      }
      VocativeProto other = (VocativeProto) obj;

      // Enums compare by raw number. Two messages holding different unrecognized numbers are
      // therefore unequal, even though both typed getters return UNRECOGNIZED.
      if (event_ != other.event_) return false;
      if (btnStatus_ != other.btnStatus_) return false;
      if (sourcePage_ != other.sourcePage_) return false;
      // String fields are compared through the getters, which may decode and cache a ByteString on
      // either message as a side effect of the comparison.
      if (!getTargetUid()
          .equals(other.getTargetUid())) return false;
      if (source_ != other.source_) return false;
      if (getSpreadTime()
          != other.getSpreadTime()) return false;
      if (spreadType_ != other.spreadType_) return false;
      if (getIsLive()
          != other.getIsLive()) return false;
      if (msgType_ != other.msgType_) return false;
      if (!getMsgId()
          .equals(other.getMsgId())) return false;
      if (getTimes()
          != other.getTimes()) return false;
      if (!getChannel()
          .equals(other.getChannel())) return false;
      if (getIsChoose()
          != other.getIsChoose()) return false;
      if (getExposure()
          != other.getExposure()) return false;
      if (getConversation()
          != other.getConversation()) return false;
      if (type_ != other.type_) return false;
      if (getNum()
          != other.getNum()) return false;
      if (getRoomId()
          != other.getRoomId()) return false;
      if (btn_ != other.btn_) return false;
      // Unknown fields count as well: two messages whose known fields match but that carried
      // different extra tags are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed. A hash that happens to come out as exactly 0 is simply
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Trace: hash starts at 41 and becomes 19 * 41 = 779 plus the descriptor's hash. Then, for
      // event, it becomes 37 * hash + 1 and then 53 * hash + event_. Int overflow wraps, which
      // Java defines. Every field that equals compares is mixed in, so equal messages hash alike.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + EVENT_FIELD_NUMBER;
      hash = (53 * hash) + event_;
      hash = (37 * hash) + BTN_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + btnStatus_;
      hash = (37 * hash) + SOURCE_PAGE_FIELD_NUMBER;
      hash = (53 * hash) + sourcePage_;
      hash = (37 * hash) + TARGET_UID_FIELD_NUMBER;
      hash = (53 * hash) + getTargetUid().hashCode();
      hash = (37 * hash) + SOURCE_FIELD_NUMBER;
      hash = (53 * hash) + source_;
      hash = (37 * hash) + SPREAD_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getSpreadTime();
      hash = (37 * hash) + SPREAD_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + spreadType_;
      hash = (37 * hash) + IS_LIVE_FIELD_NUMBER;
      // Booleans are mixed through hashBoolean, which maps true and false to two fixed ints rather
      // than to 1 and 0.
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getIsLive());
      hash = (37 * hash) + MSG_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + msgType_;
      hash = (37 * hash) + MSG_ID_FIELD_NUMBER;
      hash = (53 * hash) + getMsgId().hashCode();
      hash = (37 * hash) + TIMES_FIELD_NUMBER;
      hash = (53 * hash) + getTimes();
      hash = (37 * hash) + CHANNEL_FIELD_NUMBER;
      hash = (53 * hash) + getChannel().hashCode();
      hash = (37 * hash) + IS_CHOOSE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getIsChoose());
      hash = (37 * hash) + EXPOSURE_FIELD_NUMBER;
      hash = (53 * hash) + getExposure();
      hash = (37 * hash) + CONVERSATION_FIELD_NUMBER;
      hash = (53 * hash) + getConversation();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + type_;
      hash = (37 * hash) + NUM_FIELD_NUMBER;
      hash = (53 * hash) + getNum();
      hash = (37 * hash) + ROOM_ID_FIELD_NUMBER;
      // hashLong folds the high and low 32 bits together, so room ids that differ only in their
      // upper half still change the hash.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getRoomId());
      hash = (37 * hash) + BTN_FIELD_NUMBER;
      hash = (53 * hash) + btn_;
      // Unknown fields use multiplier 29, separate from the 37 and 53 pair used for known fields.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static VocativeProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The in-memory overloads (ByteBuffer, ByteString, byte[]) all go straight to PARSER and
      // report malformed data as InvalidProtocolBufferException. The registry variants accept a
      // registry, but this schema defines no extensions for it to resolve.
      return PARSER.parseFrom(data);
    }
    public static VocativeProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VocativeProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VocativeProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VocativeProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VocativeProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads use the base helper, which rethrows a wrapped I/O failure as the underlying
     * IOException rather than as a protobuf exception.
     */
    public static VocativeProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static VocativeProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read back to back from one stream. It returns null if the stream is already at its end.
     */
    public static VocativeProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static VocativeProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * With a CodedInputStream the caller owns position and limits; parsing consumes input until
     * the stream ends or an end-group tag is met.
     */
    public static VocativeProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static VocativeProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Goes through the default instance's toBuilder, which takes the fresh-builder branch and
      // skips any merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(VocativeProto prototype) {
      // Starts from defaults and merges the prototype, so only the prototype's non-default fields
      // are copied in.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets an empty Builder directly. Any other
      // message is merged into a new Builder field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // Builder tied to a parent builder. Edits are reported upward through onChanged so the
      // enclosing builder knows its nested content changed.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.bramevo.das.client.vocative.VocativeProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.bramevo.das.client.vocative.VocativeProto)
        VocativeProtoOrBuilder {
      /**
       * Static descriptor access for the Builder type; it returns the same object as the message's
       * getDescriptor.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_bramevo_das_client_vocative_VocativeProto_descriptor;
      }

      /**
       * Same lazily bound reflection table as the message uses, keyed on both classes.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_bramevo_das_client_vocative_VocativeProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VocativeProto.class, Builder.class);
      }

      // Construct using com.bramevo.das.client.vocative.VocativeProtos.VocativeProto.newBuilder()
      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        // The parent passed here receives change notices from every setter's onChanged call.
        super(parent);

      }
      @Override
      public Builder clear() {
        // The base clear also drops any unknown fields held by the builder.
        super.clear();
        // Clearing the mask matters: buildPartial0 copies only fields whose bit is set, so a stale
        // bit would copy a value even after the reset.
        bitField0_ = 0;
        event_ = 0;
        btnStatus_ = 0;
        sourcePage_ = 0;
        targetUid_ = "";
        source_ = 0;
        spreadTime_ = 0;
        spreadType_ = 0;
        isLive_ = false;
        msgType_ = 0;
        msgId_ = "";
        times_ = 0;
        channel_ = "";
        isChoose_ = false;
        exposure_ = 0;
        conversation_ = 0;
        type_ = 0;
        num_ = 0;
        roomId_ = 0L;
        btn_ = 0;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_com_bramevo_das_client_vocative_VocativeProto_descriptor;
      }

      @Override
      public VocativeProto getDefaultInstanceForType() {
        return VocativeProto.getDefaultInstance();
      }

      @Override
      public VocativeProto build() {
        // The check cannot fail for this schema because the message's isInitialized always ends up
        // true, so build behaves like buildPartial.
        VocativeProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public VocativeProto buildPartial() {
        // Creates the message through the builder constructor, which carries over unknown fields
        // but leaves every ordinary field at its zero value.
        VocativeProto result = new VocativeProto(this);
        // With an empty mask the new message keeps its zero-initialized fields, which already
        // equal the defaults, so the copy is skipped entirely.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Bit n-1 of bitField0_ stands for field number n: event uses 0x1, target_uid (field 4) uses
       * 0x8, and btn (field 19) uses 0x40000. Only fields with their bit set are copied into the
       * result.
       */
      private void buildPartial0(VocativeProto result) {
        // Reads the mask into a local once, so all nineteen tests see the same snapshot.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.event_ = event_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.btnStatus_ = btnStatus_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.sourcePage_ = sourcePage_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          // Shares the stored String or ByteString object without converting it. Both types are
          // immutable, so message and builder can hold the same instance.
          result.targetUid_ = targetUid_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.source_ = source_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.spreadTime_ = spreadTime_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.spreadType_ = spreadType_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          // A bit can be set even when the value is false, for example after setIsLive(false). The
          // copy then writes false, which equals the default.
          result.isLive_ = isLive_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.msgType_ = msgType_;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.msgId_ = msgId_;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.times_ = times_;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.channel_ = channel_;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.isChoose_ = isChoose_;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.exposure_ = exposure_;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.conversation_ = conversation_;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.type_ = type_;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.num_ = num_;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.roomId_ = roomId_;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          // Last presence bit in use, bit 18 for field 19. All nineteen fields fit in one int
          // mask.
          result.btn_ = btn_;
        }
      }

      @Override
      public Builder clone() {
        // This override and the next few only narrow the return type to Builder for chaining; the
        // behavior is the base class's.
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof VocativeProto) {
          // A VocativeProto takes the fast field-by-field path below.
          return mergeFrom((VocativeProto)other);
        } else {
          // Any other Message type is merged reflectively by the base class, matching fields
          // through descriptors.
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(VocativeProto other) {
        // Identity check against the default instance, which has no non-default fields, so merging
        // it could change nothing.
        if (other == VocativeProto.getDefaultInstance()) return this;
        // Copies each field of other that is not at its zero value, through the setters so that
        // presence bits and change notices stay in step. A zero, false or empty field in other
        // never overwrites this builder: merging a message with times 0 into a builder holding
        // times 5 leaves 5.
        if (other.event_ != 0) {
          setEventValue(other.getEventValue());
        }
        if (other.btnStatus_ != 0) {
          setBtnStatusValue(other.getBtnStatusValue());
        }
        if (other.sourcePage_ != 0) {
          setSourcePageValue(other.getSourcePageValue());
        }
        if (!other.getTargetUid().isEmpty()) {
          // Strings are copied as the stored object, skipping the setter's null and UTF-8 checks.
          // Other's value already went through one of those checks when it was set or parsed.
          targetUid_ = other.targetUid_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        if (other.source_ != 0) {
          setSourceValue(other.getSourceValue());
        }
        if (other.getSpreadTime() != 0) {
          setSpreadTime(other.getSpreadTime());
        }
        if (other.spreadType_ != 0) {
          setSpreadTypeValue(other.getSpreadTypeValue());
        }
        if (other.getIsLive() != false) {
          setIsLive(other.getIsLive());
        }
        if (other.msgType_ != 0) {
          setMsgTypeValue(other.getMsgTypeValue());
        }
        if (!other.getMsgId().isEmpty()) {
          msgId_ = other.msgId_;
          bitField0_ |= 0x00000200;
          onChanged();
        }
        if (other.getTimes() != 0) {
          setTimes(other.getTimes());
        }
        if (!other.getChannel().isEmpty()) {
          channel_ = other.channel_;
          bitField0_ |= 0x00000800;
          onChanged();
        }
        if (other.getIsChoose() != false) {
          setIsChoose(other.getIsChoose());
        }
        if (other.getExposure() != 0) {
          setExposure(other.getExposure());
        }
        if (other.getConversation() != 0) {
          setConversation(other.getConversation());
        }
        if (other.type_ != 0) {
          setTypeValue(other.getTypeValue());
        }
        if (other.getNum() != 0) {
          setNum(other.getNum());
        }
        if (other.getRoomId() != 0L) {
          setRoomId(other.getRoomId());
        }
        if (other.btn_ != 0) {
          setBtnValue(other.getBtnValue());
        }
        // Unknown fields are merged, not replaced, so extra tags from both sides are kept.
        this.mergeUnknownFields(other.getUnknownFields());
        // One more change notice after the whole merge, even if every field in other was at its
        // default.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so the builder always counts as complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected up front, even though this schema has no extensions to look
        // up.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          // Reads tag after tag until the input ends, storing each known field and setting its
          // presence bit. A field that appears twice keeps the last value read, which is
          // protobuf's last-one-wins rule for scalars.
          while (!done) {
            // Each tag is the field number shifted left three bits, ORed with the wire type. Field
            // 1 as a varint is 8; field 4 as length-delimited is 4 * 8 + 2 = 34; field 19 as a
            // varint is 152.
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              case 8: {
                // readEnum keeps any int, including numbers with no constant. The typed getter
                // later returns UNRECOGNIZED while the number itself is preserved for rewriting.
                event_ = input.readEnum();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                btnStatus_ = input.readEnum();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 24: {
                sourcePage_ = input.readEnum();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 34: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, so every parsed
                // string can be decoded to a String later without loss.
                targetUid_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              case 40: {
                source_ = input.readEnum();
                bitField0_ |= 0x00000010;
                break;
              } // case 40
              case 48: {
                // readInt32 reads a varint and keeps its low 32 bits, so the ten-byte encoding of
                // a negative int32 comes back as the same negative value.
                spreadTime_ = input.readInt32();
                bitField0_ |= 0x00000020;
                break;
              } // case 48
              case 56: {
                spreadType_ = input.readEnum();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              case 64: {
                // Any nonzero varint reads as true.
                isLive_ = input.readBool();
                bitField0_ |= 0x00000080;
                break;
              } // case 64
              case 72: {
                msgType_ = input.readEnum();
                bitField0_ |= 0x00000100;
                break;
              } // case 72
              case 82: {
                msgId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000200;
                break;
              } // case 82
              case 88: {
                times_ = input.readInt32();
                bitField0_ |= 0x00000400;
                break;
              } // case 88
              case 98: {
                channel_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000800;
                break;
              } // case 98
              case 104: {
                isChoose_ = input.readBool();
                bitField0_ |= 0x00001000;
                break;
              } // case 104
              case 112: {
                exposure_ = input.readInt32();
                bitField0_ |= 0x00002000;
                break;
              } // case 112
              case 120: {
                conversation_ = input.readInt32();
                bitField0_ |= 0x00004000;
                break;
              } // case 120
              // Field 16 is the first whose tag, 16 * 8 = 128, needs two varint bytes. readTag
              // returns the decoded number, so the case still matches 128.
              case 128: {
                type_ = input.readEnum();
                bitField0_ |= 0x00008000;
                break;
              } // case 128
              case 136: {
                num_ = input.readInt32();
                bitField0_ |= 0x00010000;
                break;
              } // case 136
              case 144: {
                // readInt64 takes the full 64-bit varint, so no narrowing happens for room_id.
                roomId_ = input.readInt64();
                bitField0_ |= 0x00020000;
                break;
              } // case 144
              case 152: {
                btn_ = input.readEnum();
                bitField0_ |= 0x00040000;
                break;
              } // case 152
              default: {
                // Unrecognized tags land here, and so does a known field sent with an unexpected
                // wire type, such as field 1 as length-delimited (tag 10). These are stored as
                // unknown fields; a false return means an end-group tag, which stops reading.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // When the protobuf exception only wraps an IOException, the wrapped one is rethrown, so
          // I/O failures keep their original type.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure too, so a parent builder learns that fields may already have changed
          // during a partial read.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Presence mask, one bit per field: setters and parsing set bits, and clear methods remove
       * them. It only decides what buildPartial0 copies; serialization itself depends on values,
       * not bits.
       */
      private int bitField0_;

      /**
       * Builder copy of the raw Event number, starting at 0 like the message field.
       */
      private int event_ = 0;
      /**
       * <code>.com.bramevo.das.client.vocative.Event event = 1;</code>
       * @return The enum numeric value on the wire for event.
       */
      @Override public int getEventValue() {
        return event_;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Event event = 1;</code>
       * @param value The enum numeric value on the wire for event to set.
       * @return This builder for chaining.
       */
      public Builder setEventValue(int value) {
        // Accepts any int without checking it against Event, so a number such as 80 can be stored
        // here and later reads back as UNRECOGNIZED.
        event_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Event event = 1;</code>
       * @return The event.
       */
      @Override
      public Event getEvent() {
        @SuppressWarnings("deprecation")
        Event result = Event.valueOf(event_);
        return result == null ? Event.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Event event = 1;</code>
       * @param value The event to set.
       * @return This builder for chaining.
       */
      public Builder setEvent(Event value) {
        // The typed setter rejects null. Passing UNRECOGNIZED makes getNumber throw
        // IllegalArgumentException.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        event_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Event event = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearEvent() {
        // Clears the presence bit and zeroes the value together, so buildPartial0 leaves the field
        // at its default.
        bitField0_ = (bitField0_ & ~0x00000001);
        event_ = 0;
        onChanged();
        return this;
      }

      private int btnStatus_ = 0;
      /**
       * <code>.com.bramevo.das.client.vocative.BtnStatus btn_status = 2;</code>
       * @return The enum numeric value on the wire for btnStatus.
       */
      @Override public int getBtnStatusValue() {
        return btnStatus_;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.BtnStatus btn_status = 2;</code>
       * @param value The enum numeric value on the wire for btnStatus to set.
       * @return This builder for chaining.
       */
      public Builder setBtnStatusValue(int value) {
        // Stores the number exactly as given. getBtnStatus afterwards maps it, for example 5 to
        // IN_CHECK.
        btnStatus_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.BtnStatus btn_status = 2;</code>
       * @return The btnStatus.
       */
      @Override
      public BtnStatus getBtnStatus() {
        @SuppressWarnings("deprecation")
        BtnStatus result = BtnStatus.valueOf(btnStatus_);
        return result == null ? BtnStatus.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.BtnStatus btn_status = 2;</code>
       * @param value The btnStatus to set.
       * @return This builder for chaining.
       */
      public Builder setBtnStatus(BtnStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // Stores the constant's wire number, so IN_CHECK becomes 5 in the field.
        btnStatus_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.BtnStatus btn_status = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearBtnStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        btnStatus_ = 0;
        onChanged();
        return this;
      }

      private int sourcePage_ = 0;
      /**
       * <code>.com.bramevo.das.client.vocative.SourcePage source_page = 3;</code>
       * @return The enum numeric value on the wire for sourcePage.
       */
      @Override public int getSourcePageValue() {
        return sourcePage_;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.SourcePage source_page = 3;</code>
       * @param value The enum numeric value on the wire for sourcePage to set.
       * @return This builder for chaining.
       */
      public Builder setSourcePageValue(int value) {
        // No range check: a SourcePage number above 30 is stored and later read as UNRECOGNIZED.
        sourcePage_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.SourcePage source_page = 3;</code>
       * @return The sourcePage.
       */
      @Override
      public SourcePage getSourcePage() {
        @SuppressWarnings("deprecation")
        SourcePage result = SourcePage.valueOf(sourcePage_);
        return result == null ? SourcePage.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.SourcePage source_page = 3;</code>
       * @param value The sourcePage to set.
       * @return This builder for chaining.
       */
      public Builder setSourcePage(SourcePage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // For example, setSourcePage(LIVE_ROOM) sets bit 0x4 and then stores 30.
        bitField0_ |= 0x00000004;
        sourcePage_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.SourcePage source_page = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSourcePage() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sourcePage_ = 0;
        onChanged();
        return this;
      }

      /**
       * Not volatile, unlike the message's field, so a cached form stored by one thread has no
       * visibility guarantee for another thread using the same builder.
       */
      private Object targetUid_ = "";
      /**
       * <code>string target_uid = 4;</code>
       * @return The targetUid.
       */
      public String getTargetUid() {
        // Same two-form caching as in the message, with the branches tested in the opposite order;
        // the result is identical.
        Object ref = targetUid_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          targetUid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string target_uid = 4;</code>
       * @return The bytes for targetUid.
       */
      public com.google.protobuf.ByteString
          getTargetUidBytes() {
        Object ref = targetUid_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          targetUid_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string target_uid = 4;</code>
       * @param value The targetUid to set.
       * @return This builder for chaining.
       */
      public Builder setTargetUid(
          String value) {
        // Null is rejected. An empty string is allowed and sets the presence bit, but writeTo
        // still skips it because it equals the default.
        if (value == null) { throw new NullPointerException(); }
        targetUid_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>string target_uid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTargetUid() {
        // Restores the default instance's value, the empty string, and drops the presence bit so
        // buildPartial0 does not copy it.
        targetUid_ = getDefaultInstance().getTargetUid();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <code>string target_uid = 4;</code>
       * @param value The bytes for targetUid to set.
       * @return This builder for chaining.
       */
      public Builder setTargetUidBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes that are not valid UTF-8 cause an IllegalArgumentException here, which keeps
        // stored bytes always decodable to a String.
        checkByteStringIsUtf8(value);
        targetUid_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      private int source_ = 0;
      /**
       * <code>.com.bramevo.das.client.vocative.Source source = 5;</code>
       * @return The enum numeric value on the wire for source.
       */
      @Override public int getSourceValue() {
        return source_;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Source source = 5;</code>
       * @param value The enum numeric value on the wire for source to set.
       * @return This builder for chaining.
       */
      public Builder setSourceValue(int value) {
        // Accepts any Source number, including ones above 55, which then read back as
        // UNRECOGNIZED.
        source_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Source source = 5;</code>
       * @return The source.
       */
      @Override
      public Source getSource() {
        @SuppressWarnings("deprecation")
        Source result = Source.valueOf(source_);
        return result == null ? Source.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Source source = 5;</code>
       * @param value The source to set.
       * @return This builder for chaining.
       */
      public Builder setSource(Source value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        // For example, setSource(ME_SETTING) stores 55 under bit 0x10.
        source_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Source source = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearSource() {
        bitField0_ = (bitField0_ & ~0x00000010);
        source_ = 0;
        onChanged();
        return this;
      }

      /**
       * No initializer needed: Java's zero default matches the field's default.
       */
      private int spreadTime_ ;
      /**
       * <code>int32 spread_time = 6;</code>
       * @return The spreadTime.
       */
      @Override
      public int getSpreadTime() {
        return spreadTime_;
      }
      /**
       * <code>int32 spread_time = 6;</code>
       * @param value The spreadTime to set.
       * @return This builder for chaining.
       */
      public Builder setSpreadTime(int value) {

        // Any int is accepted, negatives included. Setting 0 still turns on bit 0x20, although 0
        // is omitted on write.
        spreadTime_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>int32 spread_time = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSpreadTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        spreadTime_ = 0;
        onChanged();
        return this;
      }

      private int spreadType_ = 0;
      /**
       * <code>.com.bramevo.das.client.vocative.SpreadType spread_type = 7;</code>
       * @return The enum numeric value on the wire for spreadType.
       */
      @Override public int getSpreadTypeValue() {
        return spreadType_;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.SpreadType spread_type = 7;</code>
       * @param value The enum numeric value on the wire for spreadType to set.
       * @return This builder for chaining.
       */
      public Builder setSpreadTypeValue(int value) {
        // Accepts any number; only 0, 1 and 2 have SpreadType constants.
        spreadType_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.SpreadType spread_type = 7;</code>
       * @return The spreadType.
       */
      @Override
      public SpreadType getSpreadType() {
        @SuppressWarnings("deprecation")
        SpreadType result = SpreadType.valueOf(spreadType_);
        return result == null ? SpreadType.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.SpreadType spread_type = 7;</code>
       * @param value The spreadType to set.
       * @return This builder for chaining.
       */
      public Builder setSpreadType(SpreadType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        // SPREAD_LIVE stores 2 under bit 0x40.
        spreadType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.SpreadType spread_type = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSpreadType() {
        bitField0_ = (bitField0_ & ~0x00000040);
        spreadType_ = 0;
        onChanged();
        return this;
      }

      private boolean isLive_ ;
      /**
       * <code>bool is_live = 8;</code>
       * @return The isLive.
       */
      @Override
      public boolean getIsLive() {
        return isLive_;
      }
      /**
       * <code>bool is_live = 8;</code>
       * @param value The isLive to set.
       * @return This builder for chaining.
       */
      public Builder setIsLive(boolean value) {

        // Setting false still marks presence. That affects only copying in buildPartial0; false is
        // not serialized either way.
        isLive_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>bool is_live = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsLive() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // Presence bit 0x80 belongs to field 8, is_live.
        isLive_ = false;
        onChanged();
        return this;
      }

      private int msgType_ = 0;
      /**
       * <code>.com.bramevo.das.client.vocative.MsgType msg_type = 9;</code>
       * @return The enum numeric value on the wire for msgType.
       */
      @Override public int getMsgTypeValue() {
        return msgType_;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.MsgType msg_type = 9;</code>
       * @param value The enum numeric value on the wire for msgType to set.
       * @return This builder for chaining.
       */
      public Builder setMsgTypeValue(int value) {
        // Stores raw MsgType numbers; 6 or higher would read back as UNRECOGNIZED.
        msgType_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.MsgType msg_type = 9;</code>
       * @return The msgType.
       */
      @Override
      public MsgType getMsgType() {
        @SuppressWarnings("deprecation")
        MsgType result = MsgType.valueOf(msgType_);
        return result == null ? MsgType.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.MsgType msg_type = 9;</code>
       * @param value The msgType to set.
       * @return This builder for chaining.
       */
      public Builder setMsgType(MsgType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // For example, setMsgType(PAY_REFUND_END) stores 5 under bit 0x100.
        bitField0_ |= 0x00000100;
        msgType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.MsgType msg_type = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgType() {
        bitField0_ = (bitField0_ & ~0x00000100);
        msgType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of msg_id in either String or ByteString form, starting empty.
       */
      private Object msgId_ = "";
      /**
       * <code>string msg_id = 10;</code>
       * @return The msgId.
       */
      public String getMsgId() {
        Object ref = msgId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          msgId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string msg_id = 10;</code>
       * @return The bytes for msgId.
       */
      public com.google.protobuf.ByteString
          getMsgIdBytes() {
        Object ref = msgId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          msgId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string msg_id = 10;</code>
       * @param value The msgId to set.
       * @return This builder for chaining.
       */
      public Builder setMsgId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        // Stores the String as given; conversion to bytes happens only when a Bytes getter or
        // serialization needs it.
        msgId_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>string msg_id = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgId() {
        // Reads the default from the default instance, which is always the empty string.
        msgId_ = getDefaultInstance().getMsgId();
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
        return this;
      }
      /**
       * <code>string msg_id = 10;</code>
       * @param value The bytes for msgId to set.
       * @return This builder for chaining.
       */
      public Builder setMsgIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        // Stores the already-checked bytes under bit 0x200, field 10.
        msgId_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }

      private int times_ ;
      /**
       * <code>int32 times = 11;</code>
       * @return The times.
       */
      @Override
      public int getTimes() {
        return times_;
      }
      /**
       * <code>int32 times = 11;</code>
       * @param value The times to set.
       * @return This builder for chaining.
       */
      public Builder setTimes(int value) {

        // Any int accepted; bit 0x400 stands for field 11.
        times_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <code>int32 times = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimes() {
        bitField0_ = (bitField0_ & ~0x00000400);
        times_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of channel, with the same two-form storage as the other strings.
       */
      private Object channel_ = "";
      /**
       * <code>string channel = 12;</code>
       * @return The channel.
       */
      public String getChannel() {
        Object ref = channel_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          channel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string channel = 12;</code>
       * @return The bytes for channel.
       */
      public com.google.protobuf.ByteString
          getChannelBytes() {
        Object ref = channel_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          channel_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string channel = 12;</code>
       * @param value The channel to set.
       * @return This builder for chaining.
       */
      public Builder setChannel(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        // Bit 0x800 marks field 12 as present.
        channel_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <code>string channel = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannel() {
        // Resets to the empty default and clears bit 0x800.
        channel_ = getDefaultInstance().getChannel();
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
        return this;
      }
      /**
       * <code>string channel = 12;</code>
       * @param value The bytes for channel to set.
       * @return This builder for chaining.
       */
      public Builder setChannelBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        // Stores validated bytes; getChannel decodes and caches them on the next read.
        channel_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }

      private boolean isChoose_ ;
      /**
       * <code>bool is_choose = 13;</code>
       * @return The isChoose.
       */
      @Override
      public boolean getIsChoose() {
        return isChoose_;
      }
      /**
       * <code>bool is_choose = 13;</code>
       * @param value The isChoose to set.
       * @return This builder for chaining.
       */
      public Builder setIsChoose(boolean value) {

        // Bit 0x1000 stands for field 13; false is stored but never serialized.
        isChoose_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * <code>bool is_choose = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsChoose() {
        bitField0_ = (bitField0_ & ~0x00001000);
        isChoose_ = false;
        onChanged();
        return this;
      }

      private int exposure_ ;
      /**
       * <code>int32 exposure = 14;</code>
       * @return The exposure.
       */
      @Override
      public int getExposure() {
        return exposure_;
      }
      /**
       * <code>int32 exposure = 14;</code>
       * @param value The exposure to set.
       * @return This builder for chaining.
       */
      public Builder setExposure(int value) {

        // Any int accepted, negatives included; bit 0x2000 stands for field 14.
        exposure_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <code>int32 exposure = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearExposure() {
        bitField0_ = (bitField0_ & ~0x00002000);
        exposure_ = 0;
        onChanged();
        return this;
      }

      private int conversation_ ;
      /**
       * <code>int32 conversation = 15;</code>
       * @return The conversation.
       */
      @Override
      public int getConversation() {
        return conversation_;
      }
      /**
       * <code>int32 conversation = 15;</code>
       * @param value The conversation to set.
       * @return This builder for chaining.
       */
      public Builder setConversation(int value) {

        // Bit 0x4000 stands for field 15.
        conversation_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * <code>int32 conversation = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearConversation() {
        bitField0_ = (bitField0_ & ~0x00004000);
        conversation_ = 0;
        onChanged();
        return this;
      }

      private int type_ = 0;
      /**
       * <code>.com.bramevo.das.client.vocative.Type type = 16;</code>
       * @return The enum numeric value on the wire for type.
       */
      @Override public int getTypeValue() {
        return type_;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Type type = 16;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        // Type field is number 16, so its presence bit is 0x8000, bit 15.
        type_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Type type = 16;</code>
       * @return The type.
       */
      @Override
      public Type getType() {
        @SuppressWarnings("deprecation")
        Type result = Type.valueOf(type_);
        return result == null ? Type.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Type type = 16;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // For example, setType(DIG_ANCHOR_TYPE) stores 8.
        bitField0_ |= 0x00008000;
        type_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.Type type = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00008000);
        type_ = 0;
        onChanged();
        return this;
      }

      private int num_ ;
      /**
       * <code>int32 num = 17;</code>
       * @return The num.
       */
      @Override
      public int getNum() {
        return num_;
      }
      /**
       * <code>int32 num = 17;</code>
       * @param value The num to set.
       * @return This builder for chaining.
       */
      public Builder setNum(int value) {

        // Bit 0x10000 stands for field 17.
        num_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      /**
       * <code>int32 num = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearNum() {
        bitField0_ = (bitField0_ & ~0x00010000);
        num_ = 0;
        onChanged();
        return this;
      }

      private long roomId_ ;
      /**
       * <code>int64 room_id = 18;</code>
       * @return The roomId.
       */
      @Override
      public long getRoomId() {
        return roomId_;
      }
      /**
       * <code>int64 room_id = 18;</code>
       * @param value The roomId to set.
       * @return This builder for chaining.
       */
      public Builder setRoomId(long value) {

        // Accepts the full long range; bit 0x20000 stands for field 18.
        roomId_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * <code>int64 room_id = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00020000);
        roomId_ = 0L;
        onChanged();
        return this;
      }

      private int btn_ = 0;
      /**
       * <code>.com.bramevo.das.client.vocative.BtnType btn = 19;</code>
       * @return The enum numeric value on the wire for btn.
       */
      @Override public int getBtnValue() {
        return btn_;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.BtnType btn = 19;</code>
       * @param value The enum numeric value on the wire for btn to set.
       * @return This builder for chaining.
       */
      public Builder setBtnValue(int value) {
        // Any number is accepted; only 0, 1 and 2 have BtnType constants.
        btn_ = value;
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.BtnType btn = 19;</code>
       * @return The btn.
       */
      @Override
      public BtnType getBtn() {
        @SuppressWarnings("deprecation")
        BtnType result = BtnType.valueOf(btn_);
        return result == null ? BtnType.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.BtnType btn = 19;</code>
       * @param value The btn to set.
       * @return This builder for chaining.
       */
      public Builder setBtn(BtnType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // setBtn(PROHIBITION) stores 0 yet sets bit 0x40000. The built message then reports
        // PROHIBITION, and writeTo omits the field because 0 is the default.
        bitField0_ |= 0x00040000;
        btn_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.client.vocative.BtnType btn = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearBtn() {
        bitField0_ = (bitField0_ & ~0x00040000);
        // Resetting btn lands on PROHIBITION, since that constant is number 0.
        btn_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Replaces the whole unknown-field set; the override only fixes the return type to
        // Builder.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Merges into the existing unknown-field set rather than replacing it.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.bramevo.das.client.vocative.VocativeProto)
    }

    // @@protoc_insertion_point(class_scope:com.bramevo.das.client.vocative.VocativeProto)
    private static final VocativeProto DEFAULT_INSTANCE;
    static {
      // Single shared default instance with every field at zero. Identity comparisons against it
      // short-cut both merging and toBuilder.
      DEFAULT_INSTANCE = new VocativeProto();
    }

    public static VocativeProto getDefaultInstance() {
      // Always returns the same instance, so == against it is a valid default check.
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<VocativeProto>
        PARSER = new com.google.protobuf.AbstractParser<VocativeProto>() {
      @Override
      public VocativeProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parse starts from a fresh empty builder, so no state carries over between calls.
        Builder builder = newBuilder();
        try {
          // Reads until end of input or an end-group tag; the fields read so far stay in the
          // builder even if an error follows.
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partial result, built without checks, so callers can inspect what parsed
          // before the error.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // Converted to InvalidProtocolBufferException so parse callers see a single exception
          // type, again with the partial message attached.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Plain I/O failures are wrapped the same way, partial message included.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial rather than build, since any initialization check is left to the caller of
        // the parser.
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<VocativeProto> parser() {
      // Exposes the shared parser for code that reads messages without the static parseFrom
      // helpers.
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<VocativeProto> getParserForType() {
      // Instance-level access to the same shared parser, for code that holds only a message
      // reference.
      return PARSER;
    }

    @Override
    public VocativeProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Protobuf enum {@code com.bramevo.das.client.vocative.Event}
   */
  public enum Event
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_EVENT = 0;</code>
     */
    UNKNOWN_EVENT(0),
    /**
     * <code>HOME_PAGE_VOCATIVE_BTN_SHOW = 1;</code>
     */
    HOME_PAGE_VOCATIVE_BTN_SHOW(1),
    /**
     * <code>HOME_PAGE_VOCATIVE_BTN_CLICK = 2;</code>
     */
    HOME_PAGE_VOCATIVE_BTN_CLICK(2),
    /**
     * <code>VOCATIVE_LOCATION_WINDOW_SHOW = 3;</code>
     */
    VOCATIVE_LOCATION_WINDOW_SHOW(3),
    /**
     * <code>VOCATIVE_PRICE_WINDOW_SHOW = 4;</code>
     */
    VOCATIVE_PRICE_WINDOW_SHOW(4),
    /**
     * <code>VOCATIVE_PAY_BTN_CLICK = 5;</code>
     */
    VOCATIVE_PAY_BTN_CLICK(5),
    /**
     * <code>VOCATIVE_MORE_BTN_CLICK = 6;</code>
     */
    VOCATIVE_MORE_BTN_CLICK(6),
    /**
     * <code>VOCATIVE_USER_SHOW = 7;</code>
     */
    VOCATIVE_USER_SHOW(7),
    /**
     * <code>VOCATIVE_USER_CLICK = 8;</code>
     */
    VOCATIVE_USER_CLICK(8),
    /**
     * <code>VOCATIVE_SECOND_BTN_CLICK = 9;</code>
     */
    VOCATIVE_SECOND_BTN_CLICK(9),
    /**
     * <code>VOCATIVE_BUY_SUCCESS_OPEN_NOW = 10;</code>
     */
    VOCATIVE_BUY_SUCCESS_OPEN_NOW(10),
    /**
     * <code>SOPTLIGHT_BUY_POP_SHOW = 11;</code>
     */
    SOPTLIGHT_BUY_POP_SHOW(11),
    /**
     * <code>SOPTLIGHT_BUY_POP_BUY_CLICK = 12;</code>
     */
    SOPTLIGHT_BUY_POP_BUY_CLICK(12),
    /**
     * <code>SOPTLIGHT_USER_SHOW = 13;</code>
     */
    SOPTLIGHT_USER_SHOW(13),
    /**
     * <code>SOPTLIGHT_USER_CLICK = 14;</code>
     */
    SOPTLIGHT_USER_CLICK(14),
    /**
     * <code>SOPTLIGHT_MSG_SHOW = 15;</code>
     */
    SOPTLIGHT_MSG_SHOW(15),
    /**
     * <code>SOPTLIGHT_MSG_CLICK = 16;</code>
     */
    SOPTLIGHT_MSG_CLICK(16),
    /**
     * <code>BOOST_POP_CLICK = 17;</code>
     */
    BOOST_POP_CLICK(17),
    /**
     * <code>BOOST_POP_OPEN_POP_SHOW = 18;</code>
     */
    BOOST_POP_OPEN_POP_SHOW(18),
    /**
     * <code>BOOST_POP_OPEN_CLICK = 19;</code>
     */
    BOOST_POP_OPEN_CLICK(19),
    /**
     * <code>BOOST_POP_CANCEL_CLICK = 20;</code>
     */
    BOOST_POP_CANCEL_CLICK(20),
    /**
     * <code>BOOST_BUY_POP_SHOW = 21;</code>
     */
    BOOST_BUY_POP_SHOW(21),
    /**
     * <code>BOOST_BUY_POP_BUY_CLICK = 22;</code>
     */
    BOOST_BUY_POP_BUY_CLICK(22),
    /**
     * <code>BOOST_MSG_SHOW = 23;</code>
     */
    BOOST_MSG_SHOW(23),
    /**
     * <code>BOOST_MSG_CLICK = 24;</code>
     */
    BOOST_MSG_CLICK(24),
    /**
     * <code>SOPTLIGHT_BUY_POP_CANCEL_CLICK = 25;</code>
     */
    SOPTLIGHT_BUY_POP_CANCEL_CLICK(25),
    /**
     * <code>SHADOW_BUY_POP_SHOW = 26;</code>
     */
    SHADOW_BUY_POP_SHOW(26),
    /**
     * <code>SHADOW_BUY_POP_BUY_CLICK = 27;</code>
     */
    SHADOW_BUY_POP_BUY_CLICK(27),
    /**
     * <code>SHADOW_BUY_POP_CANCEL_CLICK = 28;</code>
     */
    SHADOW_BUY_POP_CANCEL_CLICK(28),
    /**
     * <code>SHADOW_SETTINGS_LOCATION_CLICK = 29;</code>
     */
    SHADOW_SETTINGS_LOCATION_CLICK(29),
    /**
     * <code>SHADOW_SETTINGS_CANCEL_CLICK = 30;</code>
     */
    SHADOW_SETTINGS_CANCEL_CLICK(30),
    /**
     * <code>SHADOW_SETTINGS_RELOCATION_CLICK = 31;</code>
     */
    SHADOW_SETTINGS_RELOCATION_CLICK(31),
    /**
     * <code>SHADOW_SETTINGS_TURN_OFF_CLICK = 32;</code>
     */
    SHADOW_SETTINGS_TURN_OFF_CLICK(32),
    /**
     * <code>SHADOW_SETTINGS_TURN_ON_CLICK = 33;</code>
     */
    SHADOW_SETTINGS_TURN_ON_CLICK(33),
    /**
     * <code>SOPTLIGHT_BUY_POP_SHAREIT_PAY_SHOW = 34;</code>
     */
    SOPTLIGHT_BUY_POP_SHAREIT_PAY_SHOW(34),
    /**
     * <code>SOPTLIGHT_BUY_POP_SHAREIT_PAY_CLICK = 35;</code>
     */
    SOPTLIGHT_BUY_POP_SHAREIT_PAY_CLICK(35),
    /**
     * <code>BOOST_BUY_POP_SHAREIT_PAY_SHOW = 36;</code>
     */
    BOOST_BUY_POP_SHAREIT_PAY_SHOW(36),
    /**
     * <code>BOOST_BUY_POP_SHAREIT_PAY_CLICK = 37;</code>
     */
    BOOST_BUY_POP_SHAREIT_PAY_CLICK(37),
    /**
     * <code>BOOST_BUY_POP_NO_CLICK = 38;</code>
     */
    BOOST_BUY_POP_NO_CLICK(38),
    /**
     * <code>SHADOW_BUY_POP_SHAREIT_PAY_SHOW = 39;</code>
     */
    SHADOW_BUY_POP_SHAREIT_PAY_SHOW(39),
    /**
     * <code>SHADOW_BUY_POP_SHAREIT_PAY_CLICK = 40;</code>
     */
    SHADOW_BUY_POP_SHAREIT_PAY_CLICK(40),
    /**
     * <code>BOOST_POP_SHOW = 41;</code>
     */
    BOOST_POP_SHOW(41),
    /**
     * <code>EXPLORE_BOOST_SHOW = 42;</code>
     */
    EXPLORE_BOOST_SHOW(42),
    /**
     * <code>EXPLORE_BOOST_CLICK = 43;</code>
     */
    EXPLORE_BOOST_CLICK(43),
    /**
     * <code>EXPLORE_BOOST_POP_SHOW = 44;</code>
     */
    EXPLORE_BOOST_POP_SHOW(44),
    /**
     * <code>EXPLORE_BOOST_POP_START_CLICK = 45;</code>
     */
    EXPLORE_BOOST_POP_START_CLICK(45),
    /**
     * <code>EXPLORE_BOOST_POP_CANCEL_CLICK = 46;</code>
     */
    EXPLORE_BOOST_POP_CANCEL_CLICK(46),
    /**
     * <code>BOOST_POP_TOP_PROFILE_CLICK = 47;</code>
     */
    BOOST_POP_TOP_PROFILE_CLICK(47),
    /**
     * <code>BOOST_APPROVED_POP_SHOW = 48;</code>
     */
    BOOST_APPROVED_POP_SHOW(48),
    /**
     * <code>BOOST_APPROVED_POP_START_CLICK = 49;</code>
     */
    BOOST_APPROVED_POP_START_CLICK(49),
    /**
     * <code>BOOST_APPROVED_POP_LATER_CLICK = 50;</code>
     */
    BOOST_APPROVED_POP_LATER_CLICK(50),
    /**
     * <code>BOOST_FAILD_PASS_POP_SHOW = 51;</code>
     */
    BOOST_FAILD_PASS_POP_SHOW(51),
    /**
     * <code>BOOST_FAILD_PASS_POP_START_CLICK = 52;</code>
     */
    BOOST_FAILD_PASS_POP_START_CLICK(52),
    /**
     * <code>BOOST_FAILD_PASS_POP_CHANGE_PHOTO_CLICK = 53;</code>
     */
    BOOST_FAILD_PASS_POP_CHANGE_PHOTO_CLICK(53),
    /**
     * <code>BOOST_POP_CLOSE_CLICK = 54;</code>
     */
    BOOST_POP_CLOSE_CLICK(54),
    /**
     * <code>BOOSTING_POP_SHOW = 55;</code>
     */
    BOOSTING_POP_SHOW(55),
    /**
     * <code>BOOSTING_POP_START_AGAIN_CLICK = 56;</code>
     */
    BOOSTING_POP_START_AGAIN_CLICK(56),
    /**
     * <code>BOOSTING_POP_MORE_CLICK = 57;</code>
     */
    BOOSTING_POP_MORE_CLICK(57),
    /**
     * <code>BOOSTING_END_POP_SHOW = 60;</code>
     */
    BOOSTING_END_POP_SHOW(60),
    /**
     * <code>EXPLORE_BOOST_USER_DRAW = 58;</code>
     */
    EXPLORE_BOOST_USER_DRAW(58),
    /**
     * <code>EXPLORE_BOOST_USER_CLICK = 59;</code>
     */
    EXPLORE_BOOST_USER_CLICK(59),
    /**
     * <code>BOOSTING_POP_OK_CLICK = 61;</code>
     */
    BOOSTING_POP_OK_CLICK(61),
    /**
     * <code>BOOST_BUY_POP_VIP_CLICK = 62;</code>
     */
    BOOST_BUY_POP_VIP_CLICK(62),
    /**
     * <code>BOOST_PRIVATE_SETTINGS_UPDATE_CLICK = 63;</code>
     */
    BOOST_PRIVATE_SETTINGS_UPDATE_CLICK(63),
    /**
     * <code>BOOST_START_SUPER_BOOST_CLICK = 64;</code>
     */
    BOOST_START_SUPER_BOOST_CLICK(64),
    /**
     * <code>SUPER_BOOST_OK_CLICK = 65;</code>
     */
    SUPER_BOOST_OK_CLICK(65),
    /**
     * <code>MAP_SUPER_BOOST_OK_CLICK = 66;</code>
     */
    MAP_SUPER_BOOST_OK_CLICK(66),
    /**
     * <code>MAP_SUPER_BOOST_ENTER_CLICK = 67;</code>
     */
    MAP_SUPER_BOOST_ENTER_CLICK(67),
    /**
     * <code>BOOST_PAY_MODE_PAGE_SHOW = 68;</code>
     */
    BOOST_PAY_MODE_PAGE_SHOW(68),
    /**
     * <code>BOOST_PAY_MODE_BEANS_CLICK = 69;</code>
     */
    BOOST_PAY_MODE_BEANS_CLICK(69),
    /**
     * <code>BOOST_PAY_MODE_STORE_CLICK = 70;</code>
     */
    BOOST_PAY_MODE_STORE_CLICK(70),
    /**
     * <code>VIDEO_CALL_PAY_MODE_PAGE_SHOW = 71;</code>
     */
    VIDEO_CALL_PAY_MODE_PAGE_SHOW(71),
    /**
     * <code>VIDEO_CALL_PAY_MODE_BEANS_CLICK = 72;</code>
     */
    VIDEO_CALL_PAY_MODE_BEANS_CLICK(72),
    /**
     * <code>VIDEO_CALL_PAY_MODE_STORE_CLICK = 73;</code>
     */
    VIDEO_CALL_PAY_MODE_STORE_CLICK(73),
    /**
     * <code>VIDEO_CALL_PAY_MODE_BEANS_BUY_GET_IT_CLICK = 74;</code>
     */
    VIDEO_CALL_PAY_MODE_BEANS_BUY_GET_IT_CLICK(74),
    /**
     * <code>VIDEO_CALL_MESSAGE_PAGE_PROMPT_SHOW = 75;</code>
     */
    VIDEO_CALL_MESSAGE_PAGE_PROMPT_SHOW(75),
    /**
     * <code>VIDEO_CALL_MESSAGE_PAGE_BUY_CLICK = 76;</code>
     */
    VIDEO_CALL_MESSAGE_PAGE_BUY_CLICK(76),
    /**
     * <code>BEANS_SELLER_ORDER_ENTER_CLICK = 77;</code>
     */
    BEANS_SELLER_ORDER_ENTER_CLICK(77),
    /**
     * <code>BEANS_SELLER_ORDER_ENTER_SHOW = 78;</code>
     */
    BEANS_SELLER_ORDER_ENTER_SHOW(78),
    /**
     * <code>BEANS_SELLER_PRICE_LIST_PAGE_SHARE_CLICK = 79;</code>
     */
    BEANS_SELLER_PRICE_LIST_PAGE_SHARE_CLICK(79),
    /**
     * <code>BOOST_EXPERIENCE_POP_SHOW = 81;</code>
     */
    BOOST_EXPERIENCE_POP_SHOW(81),
    /**
     * <code>BOOST_EXPERIENCE_POP_GO_BUTTON_CLICK = 82;</code>
     */
    BOOST_EXPERIENCE_POP_GO_BUTTON_CLICK(82),
    /**
     * <code>BOOST_EXPERIENCE_POP_CLOSE_BUTTON_CLICK = 83;</code>
     */
    BOOST_EXPERIENCE_POP_CLOSE_BUTTON_CLICK(83),
    /**
     * <code>VIDEO_CALL_CARD_BUY_BUTTON_CLICK = 84;</code>
     */
    VIDEO_CALL_CARD_BUY_BUTTON_CLICK(84),
    /**
     * <code>EXPLORE_BOOST_PAGE_SHOW = 85;</code>
     */
    EXPLORE_BOOST_PAGE_SHOW(85),
    /**
     * <code>EXPLORE_BOOST_TRY_NOW_CLICK = 86;</code>
     */
    EXPLORE_BOOST_TRY_NOW_CLICK(86),
    /**
     * <code>HEERO_CARD_ENTRANCE_SHOW = 87;</code>
     */
    HEERO_CARD_ENTRANCE_SHOW(87),
    /**
     * <code>HEERO_CARD_ENTRANCE_CLICK = 88;</code>
     */
    HEERO_CARD_ENTRANCE_CLICK(88),
    /**
     * <code>HEERO_CARD_EXCHANGE_ENTRANCE_SHOW = 89;</code>
     */
    HEERO_CARD_EXCHANGE_ENTRANCE_SHOW(89),
    /**
     * <code>HEERO_CARD_EXCHANGE_ENTRANCE_CLICK = 90;</code>
     */
    HEERO_CARD_EXCHANGE_ENTRANCE_CLICK(90),
    /**
     * <code>HEERO_CARD_BOTTOM_BUTTON_CLICK = 91;</code>
     */
    HEERO_CARD_BOTTOM_BUTTON_CLICK(91),
    /**
     * <code>HEERO_CARD_DETAIL_SHOW = 92;</code>
     */
    HEERO_CARD_DETAIL_SHOW(92),
    /**
     * <code>MINI_CARD_DRESS_UP_SET_PAGE_SHOW = 93;</code>
     */
    MINI_CARD_DRESS_UP_SET_PAGE_SHOW(93),
    /**
     * <code>MINI_CARD_DRESS_UP_BTN_CLICK = 94;</code>
     */
    MINI_CARD_DRESS_UP_BTN_CLICK(94),
    /**
     * <code>MINI_CARD_SUPER_PRIVILEGE_ENTRANCE_SHOW = 95;</code>
     */
    MINI_CARD_SUPER_PRIVILEGE_ENTRANCE_SHOW(95),
    /**
     * <code>HERRO_CARD_SUPER_PRIVILEGE_POP_SHOW = 96;</code>
     */
    HERRO_CARD_SUPER_PRIVILEGE_POP_SHOW(96),
    /**
     * <code>HERRO_CARD_SUPER_PRIVILEGE_POP_CLICK = 97;</code>
     */
    HERRO_CARD_SUPER_PRIVILEGE_POP_CLICK(97),
    /**
     * <code>HOT_TOPPING_CARD_CLICK = 98;</code>
     */
    HOT_TOPPING_CARD_CLICK(98),
    /**
     * <code>FLASH_CHAT_ENTRANCE_SHOW = 99;</code>
     */
    FLASH_CHAT_ENTRANCE_SHOW(99),
    /**
     * <code>FLASH_CHAT_PREPARE_PAGE_SHOW = 100;</code>
     */
    FLASH_CHAT_PREPARE_PAGE_SHOW(100),
    /**
     * <code>HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW = 101;</code>
     */
    HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW(101),
    /**
     * <code>HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK = 102;</code>
     */
    HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK(102),
    /**
     * <code>RICH_EXCHANGE_ENTRANCE_SHOW = 103;</code>
     */
    RICH_EXCHANGE_ENTRANCE_SHOW(103),
    /**
     * <code>RICH_PRIVILEGE_DETAIL_PAGE_SHOW = 104;</code>
     */
    RICH_PRIVILEGE_DETAIL_PAGE_SHOW(104),
    /**
     * <code>RICH_PRIVILEGE_DETAIL_PAGE_INTRODUCE_POP_SHOW = 105;</code>
     */
    RICH_PRIVILEGE_DETAIL_PAGE_INTRODUCE_POP_SHOW(105),
    /**
     * <code>RICH_PRIVILEGE_EXP_PAGE_SHOW = 106;</code>
     */
    RICH_PRIVILEGE_EXP_PAGE_SHOW(106),
    /**
     * <code>RICH_LEVEL_STATION_BROADCAST_SHOW = 107;</code>
     */
    RICH_LEVEL_STATION_BROADCAST_SHOW(107),
    /**
     * Returned by the message's typed getters for any number with no constant. Its -1 is never a
     * wire value, which is why getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_EVENT = 0;</code>
     */
    public static final int UNKNOWN_EVENT_VALUE = 0;
    /**
     * <code>HOME_PAGE_VOCATIVE_BTN_SHOW = 1;</code>
     */
    public static final int HOME_PAGE_VOCATIVE_BTN_SHOW_VALUE = 1;
    /**
     * <code>HOME_PAGE_VOCATIVE_BTN_CLICK = 2;</code>
     */
    public static final int HOME_PAGE_VOCATIVE_BTN_CLICK_VALUE = 2;
    /**
     * <code>VOCATIVE_LOCATION_WINDOW_SHOW = 3;</code>
     */
    public static final int VOCATIVE_LOCATION_WINDOW_SHOW_VALUE = 3;
    /**
     * <code>VOCATIVE_PRICE_WINDOW_SHOW = 4;</code>
     */
    public static final int VOCATIVE_PRICE_WINDOW_SHOW_VALUE = 4;
    /**
     * <code>VOCATIVE_PAY_BTN_CLICK = 5;</code>
     */
    public static final int VOCATIVE_PAY_BTN_CLICK_VALUE = 5;
    /**
     * <code>VOCATIVE_MORE_BTN_CLICK = 6;</code>
     */
    public static final int VOCATIVE_MORE_BTN_CLICK_VALUE = 6;
    /**
     * <code>VOCATIVE_USER_SHOW = 7;</code>
     */
    public static final int VOCATIVE_USER_SHOW_VALUE = 7;
    /**
     * <code>VOCATIVE_USER_CLICK = 8;</code>
     */
    public static final int VOCATIVE_USER_CLICK_VALUE = 8;
    /**
     * <code>VOCATIVE_SECOND_BTN_CLICK = 9;</code>
     */
    public static final int VOCATIVE_SECOND_BTN_CLICK_VALUE = 9;
    /**
     * <code>VOCATIVE_BUY_SUCCESS_OPEN_NOW = 10;</code>
     */
    public static final int VOCATIVE_BUY_SUCCESS_OPEN_NOW_VALUE = 10;
    /**
     * <code>SOPTLIGHT_BUY_POP_SHOW = 11;</code>
     */
    public static final int SOPTLIGHT_BUY_POP_SHOW_VALUE = 11;
    /**
     * <code>SOPTLIGHT_BUY_POP_BUY_CLICK = 12;</code>
     */
    public static final int SOPTLIGHT_BUY_POP_BUY_CLICK_VALUE = 12;
    /**
     * <code>SOPTLIGHT_USER_SHOW = 13;</code>
     */
    public static final int SOPTLIGHT_USER_SHOW_VALUE = 13;
    /**
     * <code>SOPTLIGHT_USER_CLICK = 14;</code>
     */
    public static final int SOPTLIGHT_USER_CLICK_VALUE = 14;
    /**
     * <code>SOPTLIGHT_MSG_SHOW = 15;</code>
     */
    public static final int SOPTLIGHT_MSG_SHOW_VALUE = 15;
    /**
     * <code>SOPTLIGHT_MSG_CLICK = 16;</code>
     */
    public static final int SOPTLIGHT_MSG_CLICK_VALUE = 16;
    /**
     * <code>BOOST_POP_CLICK = 17;</code>
     */
    public static final int BOOST_POP_CLICK_VALUE = 17;
    /**
     * <code>BOOST_POP_OPEN_POP_SHOW = 18;</code>
     */
    public static final int BOOST_POP_OPEN_POP_SHOW_VALUE = 18;
    /**
     * <code>BOOST_POP_OPEN_CLICK = 19;</code>
     */
    public static final int BOOST_POP_OPEN_CLICK_VALUE = 19;
    /**
     * <code>BOOST_POP_CANCEL_CLICK = 20;</code>
     */
    public static final int BOOST_POP_CANCEL_CLICK_VALUE = 20;
    /**
     * <code>BOOST_BUY_POP_SHOW = 21;</code>
     */
    public static final int BOOST_BUY_POP_SHOW_VALUE = 21;
    /**
     * <code>BOOST_BUY_POP_BUY_CLICK = 22;</code>
     */
    public static final int BOOST_BUY_POP_BUY_CLICK_VALUE = 22;
    /**
     * <code>BOOST_MSG_SHOW = 23;</code>
     */
    public static final int BOOST_MSG_SHOW_VALUE = 23;
    /**
     * <code>BOOST_MSG_CLICK = 24;</code>
     */
    public static final int BOOST_MSG_CLICK_VALUE = 24;
    /**
     * <code>SOPTLIGHT_BUY_POP_CANCEL_CLICK = 25;</code>
     */
    public static final int SOPTLIGHT_BUY_POP_CANCEL_CLICK_VALUE = 25;
    /**
     * <code>SHADOW_BUY_POP_SHOW = 26;</code>
     */
    public static final int SHADOW_BUY_POP_SHOW_VALUE = 26;
    /**
     * <code>SHADOW_BUY_POP_BUY_CLICK = 27;</code>
     */
    public static final int SHADOW_BUY_POP_BUY_CLICK_VALUE = 27;
    /**
     * <code>SHADOW_BUY_POP_CANCEL_CLICK = 28;</code>
     */
    public static final int SHADOW_BUY_POP_CANCEL_CLICK_VALUE = 28;
    /**
     * <code>SHADOW_SETTINGS_LOCATION_CLICK = 29;</code>
     */
    public static final int SHADOW_SETTINGS_LOCATION_CLICK_VALUE = 29;
    /**
     * <code>SHADOW_SETTINGS_CANCEL_CLICK = 30;</code>
     */
    public static final int SHADOW_SETTINGS_CANCEL_CLICK_VALUE = 30;
    /**
     * <code>SHADOW_SETTINGS_RELOCATION_CLICK = 31;</code>
     */
    public static final int SHADOW_SETTINGS_RELOCATION_CLICK_VALUE = 31;
    /**
     * <code>SHADOW_SETTINGS_TURN_OFF_CLICK = 32;</code>
     */
    public static final int SHADOW_SETTINGS_TURN_OFF_CLICK_VALUE = 32;
    /**
     * <code>SHADOW_SETTINGS_TURN_ON_CLICK = 33;</code>
     */
    public static final int SHADOW_SETTINGS_TURN_ON_CLICK_VALUE = 33;
    /**
     * <code>SOPTLIGHT_BUY_POP_SHAREIT_PAY_SHOW = 34;</code>
     */
    public static final int SOPTLIGHT_BUY_POP_SHAREIT_PAY_SHOW_VALUE = 34;
    /**
     * <code>SOPTLIGHT_BUY_POP_SHAREIT_PAY_CLICK = 35;</code>
     */
    public static final int SOPTLIGHT_BUY_POP_SHAREIT_PAY_CLICK_VALUE = 35;
    /**
     * <code>BOOST_BUY_POP_SHAREIT_PAY_SHOW = 36;</code>
     */
    public static final int BOOST_BUY_POP_SHAREIT_PAY_SHOW_VALUE = 36;
    /**
     * <code>BOOST_BUY_POP_SHAREIT_PAY_CLICK = 37;</code>
     */
    public static final int BOOST_BUY_POP_SHAREIT_PAY_CLICK_VALUE = 37;
    /**
     * <code>BOOST_BUY_POP_NO_CLICK = 38;</code>
     */
    public static final int BOOST_BUY_POP_NO_CLICK_VALUE = 38;
    /**
     * <code>SHADOW_BUY_POP_SHAREIT_PAY_SHOW = 39;</code>
     */
    public static final int SHADOW_BUY_POP_SHAREIT_PAY_SHOW_VALUE = 39;
    /**
     * <code>SHADOW_BUY_POP_SHAREIT_PAY_CLICK = 40;</code>
     */
    public static final int SHADOW_BUY_POP_SHAREIT_PAY_CLICK_VALUE = 40;
    /**
     * <code>BOOST_POP_SHOW = 41;</code>
     */
    public static final int BOOST_POP_SHOW_VALUE = 41;
    /**
     * <code>EXPLORE_BOOST_SHOW = 42;</code>
     */
    public static final int EXPLORE_BOOST_SHOW_VALUE = 42;
    /**
     * <code>EXPLORE_BOOST_CLICK = 43;</code>
     */
    public static final int EXPLORE_BOOST_CLICK_VALUE = 43;
    /**
     * <code>EXPLORE_BOOST_POP_SHOW = 44;</code>
     */
    public static final int EXPLORE_BOOST_POP_SHOW_VALUE = 44;
    /**
     * <code>EXPLORE_BOOST_POP_START_CLICK = 45;</code>
     */
    public static final int EXPLORE_BOOST_POP_START_CLICK_VALUE = 45;
    /**
     * <code>EXPLORE_BOOST_POP_CANCEL_CLICK = 46;</code>
     */
    public static final int EXPLORE_BOOST_POP_CANCEL_CLICK_VALUE = 46;
    /**
     * <code>BOOST_POP_TOP_PROFILE_CLICK = 47;</code>
     */
    public static final int BOOST_POP_TOP_PROFILE_CLICK_VALUE = 47;
    /**
     * <code>BOOST_APPROVED_POP_SHOW = 48;</code>
     */
    public static final int BOOST_APPROVED_POP_SHOW_VALUE = 48;
    /**
     * <code>BOOST_APPROVED_POP_START_CLICK = 49;</code>
     */
    public static final int BOOST_APPROVED_POP_START_CLICK_VALUE = 49;
    /**
     * <code>BOOST_APPROVED_POP_LATER_CLICK = 50;</code>
     */
    public static final int BOOST_APPROVED_POP_LATER_CLICK_VALUE = 50;
    /**
     * <code>BOOST_FAILD_PASS_POP_SHOW = 51;</code>
     */
    public static final int BOOST_FAILD_PASS_POP_SHOW_VALUE = 51;
    /**
     * <code>BOOST_FAILD_PASS_POP_START_CLICK = 52;</code>
     */
    public static final int BOOST_FAILD_PASS_POP_START_CLICK_VALUE = 52;
    /**
     * <code>BOOST_FAILD_PASS_POP_CHANGE_PHOTO_CLICK = 53;</code>
     */
    public static final int BOOST_FAILD_PASS_POP_CHANGE_PHOTO_CLICK_VALUE = 53;
    /**
     * <code>BOOST_POP_CLOSE_CLICK = 54;</code>
     */
    public static final int BOOST_POP_CLOSE_CLICK_VALUE = 54;
    /**
     * <code>BOOSTING_POP_SHOW = 55;</code>
     */
    public static final int BOOSTING_POP_SHOW_VALUE = 55;
    /**
     * <code>BOOSTING_POP_START_AGAIN_CLICK = 56;</code>
     */
    public static final int BOOSTING_POP_START_AGAIN_CLICK_VALUE = 56;
    /**
     * <code>BOOSTING_POP_MORE_CLICK = 57;</code>
     */
    public static final int BOOSTING_POP_MORE_CLICK_VALUE = 57;
    /**
     * <code>BOOSTING_END_POP_SHOW = 60;</code>
     */
    public static final int BOOSTING_END_POP_SHOW_VALUE = 60;
    /**
     * <code>EXPLORE_BOOST_USER_DRAW = 58;</code>
     */
    public static final int EXPLORE_BOOST_USER_DRAW_VALUE = 58;
    /**
     * <code>EXPLORE_BOOST_USER_CLICK = 59;</code>
     */
    public static final int EXPLORE_BOOST_USER_CLICK_VALUE = 59;
    /**
     * <code>BOOSTING_POP_OK_CLICK = 61;</code>
     */
    public static final int BOOSTING_POP_OK_CLICK_VALUE = 61;
    /**
     * <code>BOOST_BUY_POP_VIP_CLICK = 62;</code>
     */
    public static final int BOOST_BUY_POP_VIP_CLICK_VALUE = 62;
    /**
     * <code>BOOST_PRIVATE_SETTINGS_UPDATE_CLICK = 63;</code>
     */
    public static final int BOOST_PRIVATE_SETTINGS_UPDATE_CLICK_VALUE = 63;
    /**
     * <code>BOOST_START_SUPER_BOOST_CLICK = 64;</code>
     */
    public static final int BOOST_START_SUPER_BOOST_CLICK_VALUE = 64;
    /**
     * <code>SUPER_BOOST_OK_CLICK = 65;</code>
     */
    public static final int SUPER_BOOST_OK_CLICK_VALUE = 65;
    /**
     * <code>MAP_SUPER_BOOST_OK_CLICK = 66;</code>
     */
    public static final int MAP_SUPER_BOOST_OK_CLICK_VALUE = 66;
    /**
     * <code>MAP_SUPER_BOOST_ENTER_CLICK = 67;</code>
     */
    public static final int MAP_SUPER_BOOST_ENTER_CLICK_VALUE = 67;
    /**
     * <code>BOOST_PAY_MODE_PAGE_SHOW = 68;</code>
     */
    public static final int BOOST_PAY_MODE_PAGE_SHOW_VALUE = 68;
    /**
     * <code>BOOST_PAY_MODE_BEANS_CLICK = 69;</code>
     */
    public static final int BOOST_PAY_MODE_BEANS_CLICK_VALUE = 69;
    /**
     * <code>BOOST_PAY_MODE_STORE_CLICK = 70;</code>
     */
    public static final int BOOST_PAY_MODE_STORE_CLICK_VALUE = 70;
    /**
     * <code>VIDEO_CALL_PAY_MODE_PAGE_SHOW = 71;</code>
     */
    public static final int VIDEO_CALL_PAY_MODE_PAGE_SHOW_VALUE = 71;
    /**
     * <code>VIDEO_CALL_PAY_MODE_BEANS_CLICK = 72;</code>
     */
    public static final int VIDEO_CALL_PAY_MODE_BEANS_CLICK_VALUE = 72;
    /**
     * <code>VIDEO_CALL_PAY_MODE_STORE_CLICK = 73;</code>
     */
    public static final int VIDEO_CALL_PAY_MODE_STORE_CLICK_VALUE = 73;
    /**
     * <code>VIDEO_CALL_PAY_MODE_BEANS_BUY_GET_IT_CLICK = 74;</code>
     */
    public static final int VIDEO_CALL_PAY_MODE_BEANS_BUY_GET_IT_CLICK_VALUE = 74;
    /**
     * <code>VIDEO_CALL_MESSAGE_PAGE_PROMPT_SHOW = 75;</code>
     */
    public static final int VIDEO_CALL_MESSAGE_PAGE_PROMPT_SHOW_VALUE = 75;
    /**
     * <code>VIDEO_CALL_MESSAGE_PAGE_BUY_CLICK = 76;</code>
     */
    public static final int VIDEO_CALL_MESSAGE_PAGE_BUY_CLICK_VALUE = 76;
    /**
     * <code>BEANS_SELLER_ORDER_ENTER_CLICK = 77;</code>
     */
    public static final int BEANS_SELLER_ORDER_ENTER_CLICK_VALUE = 77;
    /**
     * <code>BEANS_SELLER_ORDER_ENTER_SHOW = 78;</code>
     */
    public static final int BEANS_SELLER_ORDER_ENTER_SHOW_VALUE = 78;
    /**
     * <code>BEANS_SELLER_PRICE_LIST_PAGE_SHARE_CLICK = 79;</code>
     */
    public static final int BEANS_SELLER_PRICE_LIST_PAGE_SHARE_CLICK_VALUE = 79;
    /**
     * <code>BOOST_EXPERIENCE_POP_SHOW = 81;</code>
     */
    public static final int BOOST_EXPERIENCE_POP_SHOW_VALUE = 81;
    /**
     * <code>BOOST_EXPERIENCE_POP_GO_BUTTON_CLICK = 82;</code>
     */
    public static final int BOOST_EXPERIENCE_POP_GO_BUTTON_CLICK_VALUE = 82;
    /**
     * <code>BOOST_EXPERIENCE_POP_CLOSE_BUTTON_CLICK = 83;</code>
     */
    public static final int BOOST_EXPERIENCE_POP_CLOSE_BUTTON_CLICK_VALUE = 83;
    /**
     * <code>VIDEO_CALL_CARD_BUY_BUTTON_CLICK = 84;</code>
     */
    public static final int VIDEO_CALL_CARD_BUY_BUTTON_CLICK_VALUE = 84;
    /**
     * <code>EXPLORE_BOOST_PAGE_SHOW = 85;</code>
     */
    public static final int EXPLORE_BOOST_PAGE_SHOW_VALUE = 85;
    /**
     * <code>EXPLORE_BOOST_TRY_NOW_CLICK = 86;</code>
     */
    public static final int EXPLORE_BOOST_TRY_NOW_CLICK_VALUE = 86;
    /**
     * <code>HEERO_CARD_ENTRANCE_SHOW = 87;</code>
     */
    public static final int HEERO_CARD_ENTRANCE_SHOW_VALUE = 87;
    /**
     * <code>HEERO_CARD_ENTRANCE_CLICK = 88;</code>
     */
    public static final int HEERO_CARD_ENTRANCE_CLICK_VALUE = 88;
    /**
     * <code>HEERO_CARD_EXCHANGE_ENTRANCE_SHOW = 89;</code>
     */
    public static final int HEERO_CARD_EXCHANGE_ENTRANCE_SHOW_VALUE = 89;
    /**
     * <code>HEERO_CARD_EXCHANGE_ENTRANCE_CLICK = 90;</code>
     */
    public static final int HEERO_CARD_EXCHANGE_ENTRANCE_CLICK_VALUE = 90;
    /**
     * <code>HEERO_CARD_BOTTOM_BUTTON_CLICK = 91;</code>
     */
    public static final int HEERO_CARD_BOTTOM_BUTTON_CLICK_VALUE = 91;
    /**
     * <code>HEERO_CARD_DETAIL_SHOW = 92;</code>
     */
    public static final int HEERO_CARD_DETAIL_SHOW_VALUE = 92;
    /**
     * <code>MINI_CARD_DRESS_UP_SET_PAGE_SHOW = 93;</code>
     */
    public static final int MINI_CARD_DRESS_UP_SET_PAGE_SHOW_VALUE = 93;
    /**
     * <code>MINI_CARD_DRESS_UP_BTN_CLICK = 94;</code>
     */
    public static final int MINI_CARD_DRESS_UP_BTN_CLICK_VALUE = 94;
    /**
     * <code>MINI_CARD_SUPER_PRIVILEGE_ENTRANCE_SHOW = 95;</code>
     */
    public static final int MINI_CARD_SUPER_PRIVILEGE_ENTRANCE_SHOW_VALUE = 95;
    /**
     * <code>HERRO_CARD_SUPER_PRIVILEGE_POP_SHOW = 96;</code>
     */
    public static final int HERRO_CARD_SUPER_PRIVILEGE_POP_SHOW_VALUE = 96;
    /**
     * <code>HERRO_CARD_SUPER_PRIVILEGE_POP_CLICK = 97;</code>
     */
    public static final int HERRO_CARD_SUPER_PRIVILEGE_POP_CLICK_VALUE = 97;
    /**
     * <code>HOT_TOPPING_CARD_CLICK = 98;</code>
     */
    public static final int HOT_TOPPING_CARD_CLICK_VALUE = 98;
    /**
     * <code>FLASH_CHAT_ENTRANCE_SHOW = 99;</code>
     */
    public static final int FLASH_CHAT_ENTRANCE_SHOW_VALUE = 99;
    /**
     * <code>FLASH_CHAT_PREPARE_PAGE_SHOW = 100;</code>
     */
    public static final int FLASH_CHAT_PREPARE_PAGE_SHOW_VALUE = 100;
    /**
     * <code>HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW = 101;</code>
     */
    public static final int HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW_VALUE = 101;
    /**
     * <code>HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK = 102;</code>
     */
    public static final int HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK_VALUE = 102;
    /**
     * <code>RICH_EXCHANGE_ENTRANCE_SHOW = 103;</code>
     */
    public static final int RICH_EXCHANGE_ENTRANCE_SHOW_VALUE = 103;
    /**
     * <code>RICH_PRIVILEGE_DETAIL_PAGE_SHOW = 104;</code>
     */
    public static final int RICH_PRIVILEGE_DETAIL_PAGE_SHOW_VALUE = 104;
    /**
     * <code>RICH_PRIVILEGE_DETAIL_PAGE_INTRODUCE_POP_SHOW = 105;</code>
     */
    public static final int RICH_PRIVILEGE_DETAIL_PAGE_INTRODUCE_POP_SHOW_VALUE = 105;
    /**
     * <code>RICH_PRIVILEGE_EXP_PAGE_SHOW = 106;</code>
     */
    public static final int RICH_PRIVILEGE_EXP_PAGE_SHOW_VALUE = 106;
    /**
     * <code>RICH_LEVEL_STATION_BROADCAST_SHOW = 107;</code>
     */
    public static final int RICH_LEVEL_STATION_BROADCAST_SHOW_VALUE = 107;


    /**
     * Returns the declared wire number. UNRECOGNIZED has none, so asking for it throws instead of
     * exposing -1.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Event valueOf(int value) {
      // Deprecated alias with the same null-for-unknown result as forNumber.
      return forNumber(value);
    }

    /**
     * Switch over the declared numbers. 80, anything above 107 and all negatives return null.
     */
    public static Event forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_EVENT;
        case 1: return HOME_PAGE_VOCATIVE_BTN_SHOW;
        case 2: return HOME_PAGE_VOCATIVE_BTN_CLICK;
        case 3: return VOCATIVE_LOCATION_WINDOW_SHOW;
        case 4: return VOCATIVE_PRICE_WINDOW_SHOW;
        case 5: return VOCATIVE_PAY_BTN_CLICK;
        case 6: return VOCATIVE_MORE_BTN_CLICK;
        case 7: return VOCATIVE_USER_SHOW;
        case 8: return VOCATIVE_USER_CLICK;
        case 9: return VOCATIVE_SECOND_BTN_CLICK;
        case 10: return VOCATIVE_BUY_SUCCESS_OPEN_NOW;
        case 11: return SOPTLIGHT_BUY_POP_SHOW;
        case 12: return SOPTLIGHT_BUY_POP_BUY_CLICK;
        case 13: return SOPTLIGHT_USER_SHOW;
        case 14: return SOPTLIGHT_USER_CLICK;
        case 15: return SOPTLIGHT_MSG_SHOW;
        case 16: return SOPTLIGHT_MSG_CLICK;
        case 17: return BOOST_POP_CLICK;
        case 18: return BOOST_POP_OPEN_POP_SHOW;
        case 19: return BOOST_POP_OPEN_CLICK;
        case 20: return BOOST_POP_CANCEL_CLICK;
        case 21: return BOOST_BUY_POP_SHOW;
        case 22: return BOOST_BUY_POP_BUY_CLICK;
        case 23: return BOOST_MSG_SHOW;
        case 24: return BOOST_MSG_CLICK;
        case 25: return SOPTLIGHT_BUY_POP_CANCEL_CLICK;
        case 26: return SHADOW_BUY_POP_SHOW;
        case 27: return SHADOW_BUY_POP_BUY_CLICK;
        case 28: return SHADOW_BUY_POP_CANCEL_CLICK;
        case 29: return SHADOW_SETTINGS_LOCATION_CLICK;
        case 30: return SHADOW_SETTINGS_CANCEL_CLICK;
        case 31: return SHADOW_SETTINGS_RELOCATION_CLICK;
        case 32: return SHADOW_SETTINGS_TURN_OFF_CLICK;
        case 33: return SHADOW_SETTINGS_TURN_ON_CLICK;
        case 34: return SOPTLIGHT_BUY_POP_SHAREIT_PAY_SHOW;
        case 35: return SOPTLIGHT_BUY_POP_SHAREIT_PAY_CLICK;
        case 36: return BOOST_BUY_POP_SHAREIT_PAY_SHOW;
        case 37: return BOOST_BUY_POP_SHAREIT_PAY_CLICK;
        case 38: return BOOST_BUY_POP_NO_CLICK;
        case 39: return SHADOW_BUY_POP_SHAREIT_PAY_SHOW;
        case 40: return SHADOW_BUY_POP_SHAREIT_PAY_CLICK;
        case 41: return BOOST_POP_SHOW;
        case 42: return EXPLORE_BOOST_SHOW;
        case 43: return EXPLORE_BOOST_CLICK;
        case 44: return EXPLORE_BOOST_POP_SHOW;
        case 45: return EXPLORE_BOOST_POP_START_CLICK;
        case 46: return EXPLORE_BOOST_POP_CANCEL_CLICK;
        case 47: return BOOST_POP_TOP_PROFILE_CLICK;
        case 48: return BOOST_APPROVED_POP_SHOW;
        case 49: return BOOST_APPROVED_POP_START_CLICK;
        case 50: return BOOST_APPROVED_POP_LATER_CLICK;
        case 51: return BOOST_FAILD_PASS_POP_SHOW;
        case 52: return BOOST_FAILD_PASS_POP_START_CLICK;
        case 53: return BOOST_FAILD_PASS_POP_CHANGE_PHOTO_CLICK;
        case 54: return BOOST_POP_CLOSE_CLICK;
        case 55: return BOOSTING_POP_SHOW;
        case 56: return BOOSTING_POP_START_AGAIN_CLICK;
        case 57: return BOOSTING_POP_MORE_CLICK;
        // Case order in a switch does not affect matching, so 60 listed before 58 and 59 still
        // resolves to the right constant.
        case 60: return BOOSTING_END_POP_SHOW;
        case 58: return EXPLORE_BOOST_USER_DRAW;
        case 59: return EXPLORE_BOOST_USER_CLICK;
        case 61: return BOOSTING_POP_OK_CLICK;
        case 62: return BOOST_BUY_POP_VIP_CLICK;
        case 63: return BOOST_PRIVATE_SETTINGS_UPDATE_CLICK;
        case 64: return BOOST_START_SUPER_BOOST_CLICK;
        case 65: return SUPER_BOOST_OK_CLICK;
        case 66: return MAP_SUPER_BOOST_OK_CLICK;
        case 67: return MAP_SUPER_BOOST_ENTER_CLICK;
        case 68: return BOOST_PAY_MODE_PAGE_SHOW;
        case 69: return BOOST_PAY_MODE_BEANS_CLICK;
        case 70: return BOOST_PAY_MODE_STORE_CLICK;
        case 71: return VIDEO_CALL_PAY_MODE_PAGE_SHOW;
        case 72: return VIDEO_CALL_PAY_MODE_BEANS_CLICK;
        case 73: return VIDEO_CALL_PAY_MODE_STORE_CLICK;
        case 74: return VIDEO_CALL_PAY_MODE_BEANS_BUY_GET_IT_CLICK;
        case 75: return VIDEO_CALL_MESSAGE_PAGE_PROMPT_SHOW;
        case 76: return VIDEO_CALL_MESSAGE_PAGE_BUY_CLICK;
        case 77: return BEANS_SELLER_ORDER_ENTER_CLICK;
        case 78: return BEANS_SELLER_ORDER_ENTER_SHOW;
        case 79: return BEANS_SELLER_PRICE_LIST_PAGE_SHARE_CLICK;
        case 81: return BOOST_EXPERIENCE_POP_SHOW;
        case 82: return BOOST_EXPERIENCE_POP_GO_BUTTON_CLICK;
        case 83: return BOOST_EXPERIENCE_POP_CLOSE_BUTTON_CLICK;
        case 84: return VIDEO_CALL_CARD_BUY_BUTTON_CLICK;
        case 85: return EXPLORE_BOOST_PAGE_SHOW;
        case 86: return EXPLORE_BOOST_TRY_NOW_CLICK;
        case 87: return HEERO_CARD_ENTRANCE_SHOW;
        case 88: return HEERO_CARD_ENTRANCE_CLICK;
        case 89: return HEERO_CARD_EXCHANGE_ENTRANCE_SHOW;
        case 90: return HEERO_CARD_EXCHANGE_ENTRANCE_CLICK;
        case 91: return HEERO_CARD_BOTTOM_BUTTON_CLICK;
        case 92: return HEERO_CARD_DETAIL_SHOW;
        case 93: return MINI_CARD_DRESS_UP_SET_PAGE_SHOW;
        case 94: return MINI_CARD_DRESS_UP_BTN_CLICK;
        case 95: return MINI_CARD_SUPER_PRIVILEGE_ENTRANCE_SHOW;
        case 96: return HERRO_CARD_SUPER_PRIVILEGE_POP_SHOW;
        case 97: return HERRO_CARD_SUPER_PRIVILEGE_POP_CLICK;
        case 98: return HOT_TOPPING_CARD_CLICK;
        case 99: return FLASH_CHAT_ENTRANCE_SHOW;
        case 100: return FLASH_CHAT_PREPARE_PAGE_SHOW;
        case 101: return HERRO_CARD_LOCK_ROOM_PREVENT_POP_SHOW;
        case 102: return HERRO_CARD_LOCK_ROOM_POP_PREVENT_MSG_CLICK;
        case 103: return RICH_EXCHANGE_ENTRANCE_SHOW;
        case 104: return RICH_PRIVILEGE_DETAIL_PAGE_SHOW;
        case 105: return RICH_PRIVILEGE_DETAIL_PAGE_INTRODUCE_POP_SHOW;
        case 106: return RICH_PRIVILEGE_EXP_PAGE_SHOW;
        case 107: return RICH_LEVEL_STATION_BROADCAST_SHOW;
        // Null rather than UNRECOGNIZED: the message getters turn null into UNRECOGNIZED
        // themselves.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Event>
        internalGetValueMap() {
      // Lets the runtime map numbers to constants without reflection.
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Event> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Event>() {
            public Event findValueByNumber(int number) {
              // Delegates to forNumber, so this map also yields null for unknown numbers.
              return Event.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED has no entry in the file descriptor, so it is rejected here with
      // IllegalStateException.
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Looks up the entry at this constant's ordinal, so the Java declaration order must line up
      // with the order of values in the file descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Event is enum type 0 of the file. The index must match this enum's position among the
      // file's enums.
      return VocativeProtos.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array copy on every call.
     */
    private static final Event[] VALUES = values();

    public static Event valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor belonging to some other enum type is rejected with IllegalArgumentException.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index -1 marks a value the descriptor does not know, mapped to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Selects by descriptor index, the same position getValueDescriptor uses through ordinal, so
      // the two conversions are inverses.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private Event(int value) {
      // Each constant stores its wire number here; UNRECOGNIZED stores -1.
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.client.vocative.Event)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.client.vocative.BtnStatus}
   */
  public enum BtnStatus
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_BTN_STATUS = 0;</code>
     */
    UNKNOWN_BTN_STATUS(0),
    /**
     * <code>OPEN_VOCATIVE = 1;</code>
     */
    OPEN_VOCATIVE(1),
    /**
     * <code>FREE_VOCATIVE = 2;</code>
     */
    FREE_VOCATIVE(2),
    /**
     * <code>OPEN_VOCATIVE_NUM = 3;</code>
     */
    OPEN_VOCATIVE_NUM(3),
    /**
     * <code>IN_VOCATIVE = 4;</code>
     */
    IN_VOCATIVE(4),
    /**
     * <code>IN_CHECK = 5;</code>
     */
    IN_CHECK(5),
    /**
     * <code>COMPLETE_VOCATIVE = 6;</code>
     */
    COMPLETE_VOCATIVE(6),
    /**
     * Returned by getBtnStatus for numbers outside 0 through 6.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_BTN_STATUS = 0;</code>
     */
    public static final int UNKNOWN_BTN_STATUS_VALUE = 0;
    /**
     * <code>OPEN_VOCATIVE = 1;</code>
     */
    public static final int OPEN_VOCATIVE_VALUE = 1;
    /**
     * <code>FREE_VOCATIVE = 2;</code>
     */
    public static final int FREE_VOCATIVE_VALUE = 2;
    /**
     * <code>OPEN_VOCATIVE_NUM = 3;</code>
     */
    public static final int OPEN_VOCATIVE_NUM_VALUE = 3;
    /**
     * <code>IN_VOCATIVE = 4;</code>
     */
    public static final int IN_VOCATIVE_VALUE = 4;
    /**
     * <code>IN_CHECK = 5;</code>
     */
    public static final int IN_CHECK_VALUE = 5;
    /**
     * <code>COMPLETE_VOCATIVE = 6;</code>
     */
    public static final int COMPLETE_VOCATIVE_VALUE = 6;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // Returns the declared number, 0 through 6, for every constant except UNRECOGNIZED.
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BtnStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 6 with no gaps, so for example 7 returns null.
     */
    public static BtnStatus forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_BTN_STATUS;
        case 1: return OPEN_VOCATIVE;
        case 2: return FREE_VOCATIVE;
        case 3: return OPEN_VOCATIVE_NUM;
        case 4: return IN_VOCATIVE;
        case 5: return IN_CHECK;
        case 6: return COMPLETE_VOCATIVE;
        // Null here becomes UNRECOGNIZED in the message's getBtnStatus.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BtnStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BtnStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BtnStatus>() {
            public BtnStatus findValueByNumber(int number) {
              // Number-to-constant map for the runtime; unknown numbers give null.
              return BtnStatus.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Ordinal lookup: BtnStatus constants must follow the descriptor's value order.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // BtnStatus is enum type 1 of the file.
      return VocativeProtos.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values(), used by the descriptor-based valueOf.
     */
    private static final BtnStatus[] VALUES = values();

    public static BtnStatus valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Descriptor index 4, for example, gives IN_VOCATIVE.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private BtnStatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.client.vocative.BtnStatus)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.client.vocative.SourcePage}
   */
  public enum SourcePage
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_SOURCE_PAGE = 0;</code>
     */
    UNKNOWN_SOURCE_PAGE(0),
    /**
     * <code>VOCATIVE_HOMEPAGE = 1;</code>
     */
    VOCATIVE_HOMEPAGE(1),
    /**
     * <code>VOCATIVE_SECOND_BUY = 2;</code>
     */
    VOCATIVE_SECOND_BUY(2),
    /**
     * <code>VOCATIVE_ORDER = 3;</code>
     */
    VOCATIVE_ORDER(3),
    /**
     * <code>VOCATIVE_KEEP_ON = 4;</code>
     */
    VOCATIVE_KEEP_ON(4),
    /**
     * <code>VOCATIVE_MESSAGE = 5;</code>
     */
    VOCATIVE_MESSAGE(5),
    /**
     * <code>SPOTLIGHT_HOME_PAGE = 6;</code>
     */
    SPOTLIGHT_HOME_PAGE(6),
    /**
     * <code>SPOTLIGHT_DONE_POP = 7;</code>
     */
    SPOTLIGHT_DONE_POP(7),
    /**
     * <code>SPOTLIGHT_MINE_PAGE_OPEN = 8;</code>
     */
    SPOTLIGHT_MINE_PAGE_OPEN(8),
    /**
     * <code>SPOTLIGHT_SPREAD_DETAIL = 9;</code>
     */
    SPOTLIGHT_SPREAD_DETAIL(9),
    /**
     * <code>BOOST_HOME_PAGE = 10;</code>
     */
    BOOST_HOME_PAGE(10),
    /**
     * <code>BOOST_MINE_PAGE_OPEN = 11;</code>
     */
    BOOST_MINE_PAGE_OPEN(11),
    /**
     * <code>BOOST_MSG_LIST = 12;</code>
     */
    BOOST_MSG_LIST(12),
    /**
     * <code>SHADOW_HOME_MAP_FIND = 13;</code>
     */
    SHADOW_HOME_MAP_FIND(13),
    /**
     * <code>SHADOW_MINE_PAGE = 14;</code>
     */
    SHADOW_MINE_PAGE(14),
    /**
     * <code>SHADOW_VISIT_PAGE = 15;</code>
     */
    SHADOW_VISIT_PAGE(15),
    /**
     * <code>SHADOW_HOME_USER = 16;</code>
     */
    SHADOW_HOME_USER(16),
    /**
     * <code>SHADOW_PERSONAL = 17;</code>
     */
    SHADOW_PERSONAL(17),
    /**
     * <code>BOOST_HOME_PAGE_ICON = 18;</code>
     */
    BOOST_HOME_PAGE_ICON(18),
    /**
     * <code>BOOST_POP_PURCHASE = 19;</code>
     */
    BOOST_POP_PURCHASE(19),
    /**
     * <code>VIP_PRIVILEGE_CENTER = 20;</code>
     */
    VIP_PRIVILEGE_CENTER(20),
    /**
     * <code>SHADOW_MAP = 21;</code>
     */
    SHADOW_MAP(21),
    /**
     * <code>BOOST_SUPER_BOOST = 22;</code>
     */
    BOOST_SUPER_BOOST(22),
    /**
     * <code>MAP_SUPER_BOOST = 23;</code>
     */
    MAP_SUPER_BOOST(23),
    /**
     * <code>VISTOR_BOOST = 24;</code>
     */
    VISTOR_BOOST(24),
    /**
     * <code>TAPS_LIST = 25;</code>
     */
    TAPS_LIST(25),
    /**
     * <code>FREE_POP = 26;</code>
     */
    FREE_POP(26),
    /**
     * <code>BOOST_ENTER = 27;</code>
     */
    BOOST_ENTER(27),
    /**
     * <code>H5_BOOST = 28;</code>
     */
    H5_BOOST(28),
    /**
     * <code>BOOST_POP_AGAIN = 29;</code>
     */
    BOOST_POP_AGAIN(29),
    /**
     * <code>LIVE_ROOM = 30;</code>
     */
    LIVE_ROOM(30),
    /**
     * Returned by getSourcePage for numbers outside 0 through 30.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_SOURCE_PAGE = 0;</code>
     */
    public static final int UNKNOWN_SOURCE_PAGE_VALUE = 0;
    /**
     * <code>VOCATIVE_HOMEPAGE = 1;</code>
     */
    public static final int VOCATIVE_HOMEPAGE_VALUE = 1;
    /**
     * <code>VOCATIVE_SECOND_BUY = 2;</code>
     */
    public static final int VOCATIVE_SECOND_BUY_VALUE = 2;
    /**
     * <code>VOCATIVE_ORDER = 3;</code>
     */
    public static final int VOCATIVE_ORDER_VALUE = 3;
    /**
     * <code>VOCATIVE_KEEP_ON = 4;</code>
     */
    public static final int VOCATIVE_KEEP_ON_VALUE = 4;
    /**
     * <code>VOCATIVE_MESSAGE = 5;</code>
     */
    public static final int VOCATIVE_MESSAGE_VALUE = 5;
    /**
     * <code>SPOTLIGHT_HOME_PAGE = 6;</code>
     */
    public static final int SPOTLIGHT_HOME_PAGE_VALUE = 6;
    /**
     * <code>SPOTLIGHT_DONE_POP = 7;</code>
     */
    public static final int SPOTLIGHT_DONE_POP_VALUE = 7;
    /**
     * <code>SPOTLIGHT_MINE_PAGE_OPEN = 8;</code>
     */
    public static final int SPOTLIGHT_MINE_PAGE_OPEN_VALUE = 8;
    /**
     * <code>SPOTLIGHT_SPREAD_DETAIL = 9;</code>
     */
    public static final int SPOTLIGHT_SPREAD_DETAIL_VALUE = 9;
    /**
     * <code>BOOST_HOME_PAGE = 10;</code>
     */
    public static final int BOOST_HOME_PAGE_VALUE = 10;
    /**
     * <code>BOOST_MINE_PAGE_OPEN = 11;</code>
     */
    public static final int BOOST_MINE_PAGE_OPEN_VALUE = 11;
    /**
     * <code>BOOST_MSG_LIST = 12;</code>
     */
    public static final int BOOST_MSG_LIST_VALUE = 12;
    /**
     * <code>SHADOW_HOME_MAP_FIND = 13;</code>
     */
    public static final int SHADOW_HOME_MAP_FIND_VALUE = 13;
    /**
     * <code>SHADOW_MINE_PAGE = 14;</code>
     */
    public static final int SHADOW_MINE_PAGE_VALUE = 14;
    /**
     * <code>SHADOW_VISIT_PAGE = 15;</code>
     */
    public static final int SHADOW_VISIT_PAGE_VALUE = 15;
    /**
     * <code>SHADOW_HOME_USER = 16;</code>
     */
    public static final int SHADOW_HOME_USER_VALUE = 16;
    /**
     * <code>SHADOW_PERSONAL = 17;</code>
     */
    public static final int SHADOW_PERSONAL_VALUE = 17;
    /**
     * <code>BOOST_HOME_PAGE_ICON = 18;</code>
     */
    public static final int BOOST_HOME_PAGE_ICON_VALUE = 18;
    /**
     * <code>BOOST_POP_PURCHASE = 19;</code>
     */
    public static final int BOOST_POP_PURCHASE_VALUE = 19;
    /**
     * <code>VIP_PRIVILEGE_CENTER = 20;</code>
     */
    public static final int VIP_PRIVILEGE_CENTER_VALUE = 20;
    /**
     * <code>SHADOW_MAP = 21;</code>
     */
    public static final int SHADOW_MAP_VALUE = 21;
    /**
     * <code>BOOST_SUPER_BOOST = 22;</code>
     */
    public static final int BOOST_SUPER_BOOST_VALUE = 22;
    /**
     * <code>MAP_SUPER_BOOST = 23;</code>
     */
    public static final int MAP_SUPER_BOOST_VALUE = 23;
    /**
     * <code>VISTOR_BOOST = 24;</code>
     */
    public static final int VISTOR_BOOST_VALUE = 24;
    /**
     * <code>TAPS_LIST = 25;</code>
     */
    public static final int TAPS_LIST_VALUE = 25;
    /**
     * <code>FREE_POP = 26;</code>
     */
    public static final int FREE_POP_VALUE = 26;
    /**
     * <code>BOOST_ENTER = 27;</code>
     */
    public static final int BOOST_ENTER_VALUE = 27;
    /**
     * <code>H5_BOOST = 28;</code>
     */
    public static final int H5_BOOST_VALUE = 28;
    /**
     * <code>BOOST_POP_AGAIN = 29;</code>
     */
    public static final int BOOST_POP_AGAIN_VALUE = 29;
    /**
     * <code>LIVE_ROOM = 30;</code>
     */
    public static final int LIVE_ROOM_VALUE = 30;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SourcePage valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 30 without gaps; 31 returns null.
     */
    public static SourcePage forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SOURCE_PAGE;
        case 1: return VOCATIVE_HOMEPAGE;
        case 2: return VOCATIVE_SECOND_BUY;
        case 3: return VOCATIVE_ORDER;
        case 4: return VOCATIVE_KEEP_ON;
        case 5: return VOCATIVE_MESSAGE;
        case 6: return SPOTLIGHT_HOME_PAGE;
        case 7: return SPOTLIGHT_DONE_POP;
        case 8: return SPOTLIGHT_MINE_PAGE_OPEN;
        case 9: return SPOTLIGHT_SPREAD_DETAIL;
        case 10: return BOOST_HOME_PAGE;
        case 11: return BOOST_MINE_PAGE_OPEN;
        case 12: return BOOST_MSG_LIST;
        case 13: return SHADOW_HOME_MAP_FIND;
        case 14: return SHADOW_MINE_PAGE;
        case 15: return SHADOW_VISIT_PAGE;
        case 16: return SHADOW_HOME_USER;
        case 17: return SHADOW_PERSONAL;
        case 18: return BOOST_HOME_PAGE_ICON;
        case 19: return BOOST_POP_PURCHASE;
        case 20: return VIP_PRIVILEGE_CENTER;
        case 21: return SHADOW_MAP;
        case 22: return BOOST_SUPER_BOOST;
        case 23: return MAP_SUPER_BOOST;
        case 24: return VISTOR_BOOST;
        case 25: return TAPS_LIST;
        case 26: return FREE_POP;
        case 27: return BOOST_ENTER;
        case 28: return H5_BOOST;
        case 29: return BOOST_POP_AGAIN;
        case 30: return LIVE_ROOM;
        // Null for unknown numbers, turned into UNRECOGNIZED by the message getter.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SourcePage>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SourcePage> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SourcePage>() {
            public SourcePage findValueByNumber(int number) {
              return SourcePage.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // SourcePage is enum type 2 of the file.
      return VocativeProtos.getDescriptor().getEnumTypes().get(2);
    }

    private static final SourcePage[] VALUES = values();

    public static SourcePage valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Descriptor index selects the constant; for example index 30 gives LIVE_ROOM.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private SourcePage(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.client.vocative.SourcePage)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.client.vocative.Source}
   */
  public enum Source
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_SOURCE = 0;</code>
     */
    UNKNOWN_SOURCE(0),
    /**
     * <code>VOCATIVE_RECOMMEND = 1;</code>
     */
    VOCATIVE_RECOMMEND(1),
    /**
     * <code>NEARBY_ALL = 2;</code>
     */
    NEARBY_ALL(2),
    /**
     * <code>NEARBY_ONLINE = 3;</code>
     */
    NEARBY_ONLINE(3),
    /**
     * <code>VOCATIVE_SECOND = 4;</code>
     */
    VOCATIVE_SECOND(4),
    /**
     * <code>NON_AVATAR = 5;</code>
     */
    NON_AVATAR(5),
    /**
     * <code>AVATAR_DURING_AUDIT = 6;</code>
     */
    AVATAR_DURING_AUDIT(6),
    /**
     * <code>DURING_BOOST = 7;</code>
     */
    DURING_BOOST(7),
    /**
     * <code>AFTER_BOOST = 8;</code>
     */
    AFTER_BOOST(8),
    /**
     * <code>WITH_AVATAR = 9;</code>
     */
    WITH_AVATAR(9),
    /**
     * <code>BEANS_PURCHASE_CARD = 10;</code>
     */
    BEANS_PURCHASE_CARD(10),
    /**
     * <code>STORE_PURCHASE_CARD = 11;</code>
     */
    STORE_PURCHASE_CARD(11),
    /**
     * <code>ME_VIDEO_CALL = 12;</code>
     */
    ME_VIDEO_CALL(12),
    /**
     * <code>VIDEO_CALL_PAGE = 13;</code>
     */
    VIDEO_CALL_PAGE(13),
    /**
     * <code>VIDEO_CALL_CARD_EXPIRED_RENEW = 14;</code>
     */
    VIDEO_CALL_CARD_EXPIRED_RENEW(14),
    /**
     * <code>VIDEO_CALLING_CARD_EXPIRED_RENEW = 15;</code>
     */
    VIDEO_CALLING_CARD_EXPIRED_RENEW(15),
    /**
     * <code>PAYMENT_CARD_PURCHASE = 16;</code>
     */
    PAYMENT_CARD_PURCHASE(16),
    /**
     * <code>VIDEO_CALL_RECOMMEND_30D = 17;</code>
     */
    VIDEO_CALL_RECOMMEND_30D(17),
    /**
     * <code>VIDEO_CALL_ACTION = 18;</code>
     */
    VIDEO_CALL_ACTION(18),
    /**
     * <code>ME_HERRO_CARD_CENTER = 19;</code>
     */
    ME_HERRO_CARD_CENTER(19),
    /**
     * <code>LIVE_EXCHANGE = 20;</code>
     */
    LIVE_EXCHANGE(20),
    /**
     * <code>EXCHANGE_TOP = 21;</code>
     */
    EXCHANGE_TOP(21),
    /**
     * <code>LIVE_MINI_CARD = 22;</code>
     */
    LIVE_MINI_CARD(22),
    /**
     * <code>VOICE_CHAT_MINI_CARD = 23;</code>
     */
    VOICE_CHAT_MINI_CARD(23),
    /**
     * <code>LIVE_STATION_BROADCAST = 24;</code>
     */
    LIVE_STATION_BROADCAST(24),
    /**
     * <code>VOICE_CHAT_STATION_BROADCAST = 25;</code>
     */
    VOICE_CHAT_STATION_BROADCAST(25),
    /**
     * <code>CHAT_ROOM_GIFT_TOOLS_TOP = 26;</code>
     */
    CHAT_ROOM_GIFT_TOOLS_TOP(26),
    /**
     * <code>ICON_AVATOR_FOLLOW = 27;</code>
     */
    ICON_AVATOR_FOLLOW(27),
    /**
     * <code>VOICE_LOCK_ROOM = 28;</code>
     */
    VOICE_LOCK_ROOM(28),
    /**
     * <code>LIVE_SUPER_PRIVILEGE = 29;</code>
     */
    LIVE_SUPER_PRIVILEGE(29),
    /**
     * <code>VOICE_CHAT_SUPER_PRIVILEGE = 30;</code>
     */
    VOICE_CHAT_SUPER_PRIVILEGE(30),
    /**
     * <code>HOT_TOPPING_CARD = 31;</code>
     */
    HOT_TOPPING_CARD(31),
    /**
     * <code>LIVE = 32;</code>
     */
    LIVE(32),
    /**
     * <code>VOICE_CHAT = 33;</code>
     */
    VOICE_CHAT(33),
    /**
     * <code>PERSONAL_PROFILE = 34;</code>
     */
    PERSONAL_PROFILE(34),
    /**
     * <code>PERSONAL_PROFILE_MINI_CARD = 35;</code>
     */
    PERSONAL_PROFILE_MINI_CARD(35),
    /**
     * <code>VOICE_CHAT_LOCK_ROOM_SUPER_PRIVILEGE = 36;</code>
     */
    VOICE_CHAT_LOCK_ROOM_SUPER_PRIVILEGE(36),
    /**
     * <code>VOICE_CHAT_MUTE = 37;</code>
     */
    VOICE_CHAT_MUTE(37),
    /**
     * <code>VOICE_CHAT_RELIEVE_MUTE = 38;</code>
     */
    VOICE_CHAT_RELIEVE_MUTE(38),
    /**
     * <code>LIVE_KICK_ROOM = 39;</code>
     */
    LIVE_KICK_ROOM(39),
    /**
     * <code>VOICE_CHAT_KICK_ROOM = 40;</code>
     */
    VOICE_CHAT_KICK_ROOM(40),
    /**
     * <code>LIVE_GIFT_TOOLS_TOP = 41;</code>
     */
    LIVE_GIFT_TOOLS_TOP(41),
    /**
     * <code>PUSH = 42;</code>
     */
    PUSH(42),
    /**
     * <code>VOICE_CHAT_EXCHANGE = 43;</code>
     */
    VOICE_CHAT_EXCHANGE(43),
    /**
     * <code>LIVE_KICK_PREVENTION_SUPER_PRIVILEGE = 44;</code>
     */
    LIVE_KICK_PREVENTION_SUPER_PRIVILEGE(44),
    /**
     * <code>VOICE_CHAT_KICK_PREVENTION_SUPER_PRIVILEGE = 45;</code>
     */
    VOICE_CHAT_KICK_PREVENTION_SUPER_PRIVILEGE(45),
    /**
     * <code>NEARBY_PAGE = 46;</code>
     */
    NEARBY_PAGE(46),
    /**
     * <code>ONLINE_PAGE = 47;</code>
     */
    ONLINE_PAGE(47),
    /**
     * <code>BOTTOM_SECOND_CUT = 48;</code>
     */
    BOTTOM_SECOND_CUT(48),
    /**
     * <code>EXPLORE_PAGE = 49;</code>
     */
    EXPLORE_PAGE(49),
    /**
     * <code>ME_RICH = 50;</code>
     */
    ME_RICH(50),
    /**
     * <code>MSG_EXCHANGE = 51;</code>
     */
    MSG_EXCHANGE(51),
    /**
     * <code>GROUP_MSG_EXCHANGE = 52;</code>
     */
    GROUP_MSG_EXCHANGE(52),
    /**
     * <code>LIVE_RICH_INSUFFICIENT_LEVEL = 53;</code>
     */
    LIVE_RICH_INSUFFICIENT_LEVEL(53),
    /**
     * <code>VOICE_RICH_INSUFFICIENT_LEVEL = 54;</code>
     */
    VOICE_RICH_INSUFFICIENT_LEVEL(54),
    /**
     * <code>ME_SETTING = 55;</code>
     */
    ME_SETTING(55),
    /**
     * Returned by getSource for numbers outside 0 through 55.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_SOURCE = 0;</code>
     */
    public static final int UNKNOWN_SOURCE_VALUE = 0;
    /**
     * <code>VOCATIVE_RECOMMEND = 1;</code>
     */
    public static final int VOCATIVE_RECOMMEND_VALUE = 1;
    /**
     * <code>NEARBY_ALL = 2;</code>
     */
    public static final int NEARBY_ALL_VALUE = 2;
    /**
     * <code>NEARBY_ONLINE = 3;</code>
     */
    public static final int NEARBY_ONLINE_VALUE = 3;
    /**
     * <code>VOCATIVE_SECOND = 4;</code>
     */
    public static final int VOCATIVE_SECOND_VALUE = 4;
    /**
     * <code>NON_AVATAR = 5;</code>
     */
    public static final int NON_AVATAR_VALUE = 5;
    /**
     * <code>AVATAR_DURING_AUDIT = 6;</code>
     */
    public static final int AVATAR_DURING_AUDIT_VALUE = 6;
    /**
     * <code>DURING_BOOST = 7;</code>
     */
    public static final int DURING_BOOST_VALUE = 7;
    /**
     * <code>AFTER_BOOST = 8;</code>
     */
    public static final int AFTER_BOOST_VALUE = 8;
    /**
     * <code>WITH_AVATAR = 9;</code>
     */
    public static final int WITH_AVATAR_VALUE = 9;
    /**
     * <code>BEANS_PURCHASE_CARD = 10;</code>
     */
    public static final int BEANS_PURCHASE_CARD_VALUE = 10;
    /**
     * <code>STORE_PURCHASE_CARD = 11;</code>
     */
    public static final int STORE_PURCHASE_CARD_VALUE = 11;
    /**
     * <code>ME_VIDEO_CALL = 12;</code>
     */
    public static final int ME_VIDEO_CALL_VALUE = 12;
    /**
     * <code>VIDEO_CALL_PAGE = 13;</code>
     */
    public static final int VIDEO_CALL_PAGE_VALUE = 13;
    /**
     * <code>VIDEO_CALL_CARD_EXPIRED_RENEW = 14;</code>
     */
    public static final int VIDEO_CALL_CARD_EXPIRED_RENEW_VALUE = 14;
    /**
     * <code>VIDEO_CALLING_CARD_EXPIRED_RENEW = 15;</code>
     */
    public static final int VIDEO_CALLING_CARD_EXPIRED_RENEW_VALUE = 15;
    /**
     * <code>PAYMENT_CARD_PURCHASE = 16;</code>
     */
    public static final int PAYMENT_CARD_PURCHASE_VALUE = 16;
    /**
     * <code>VIDEO_CALL_RECOMMEND_30D = 17;</code>
     */
    public static final int VIDEO_CALL_RECOMMEND_30D_VALUE = 17;
    /**
     * <code>VIDEO_CALL_ACTION = 18;</code>
     */
    public static final int VIDEO_CALL_ACTION_VALUE = 18;
    /**
     * <code>ME_HERRO_CARD_CENTER = 19;</code>
     */
    public static final int ME_HERRO_CARD_CENTER_VALUE = 19;
    /**
     * <code>LIVE_EXCHANGE = 20;</code>
     */
    public static final int LIVE_EXCHANGE_VALUE = 20;
    /**
     * <code>EXCHANGE_TOP = 21;</code>
     */
    public static final int EXCHANGE_TOP_VALUE = 21;
    /**
     * <code>LIVE_MINI_CARD = 22;</code>
     */
    public static final int LIVE_MINI_CARD_VALUE = 22;
    /**
     * <code>VOICE_CHAT_MINI_CARD = 23;</code>
     */
    public static final int VOICE_CHAT_MINI_CARD_VALUE = 23;
    /**
     * <code>LIVE_STATION_BROADCAST = 24;</code>
     */
    public static final int LIVE_STATION_BROADCAST_VALUE = 24;
    /**
     * <code>VOICE_CHAT_STATION_BROADCAST = 25;</code>
     */
    public static final int VOICE_CHAT_STATION_BROADCAST_VALUE = 25;
    /**
     * <code>CHAT_ROOM_GIFT_TOOLS_TOP = 26;</code>
     */
    public static final int CHAT_ROOM_GIFT_TOOLS_TOP_VALUE = 26;
    /**
     * <code>ICON_AVATOR_FOLLOW = 27;</code>
     */
    public static final int ICON_AVATOR_FOLLOW_VALUE = 27;
    /**
     * <code>VOICE_LOCK_ROOM = 28;</code>
     */
    public static final int VOICE_LOCK_ROOM_VALUE = 28;
    /**
     * <code>LIVE_SUPER_PRIVILEGE = 29;</code>
     */
    public static final int LIVE_SUPER_PRIVILEGE_VALUE = 29;
    /**
     * <code>VOICE_CHAT_SUPER_PRIVILEGE = 30;</code>
     */
    public static final int VOICE_CHAT_SUPER_PRIVILEGE_VALUE = 30;
    /**
     * <code>HOT_TOPPING_CARD = 31;</code>
     */
    public static final int HOT_TOPPING_CARD_VALUE = 31;
    /**
     * <code>LIVE = 32;</code>
     */
    public static final int LIVE_VALUE = 32;
    /**
     * <code>VOICE_CHAT = 33;</code>
     */
    public static final int VOICE_CHAT_VALUE = 33;
    /**
     * <code>PERSONAL_PROFILE = 34;</code>
     */
    public static final int PERSONAL_PROFILE_VALUE = 34;
    /**
     * <code>PERSONAL_PROFILE_MINI_CARD = 35;</code>
     */
    public static final int PERSONAL_PROFILE_MINI_CARD_VALUE = 35;
    /**
     * <code>VOICE_CHAT_LOCK_ROOM_SUPER_PRIVILEGE = 36;</code>
     */
    public static final int VOICE_CHAT_LOCK_ROOM_SUPER_PRIVILEGE_VALUE = 36;
    /**
     * <code>VOICE_CHAT_MUTE = 37;</code>
     */
    public static final int VOICE_CHAT_MUTE_VALUE = 37;
    /**
     * <code>VOICE_CHAT_RELIEVE_MUTE = 38;</code>
     */
    public static final int VOICE_CHAT_RELIEVE_MUTE_VALUE = 38;
    /**
     * <code>LIVE_KICK_ROOM = 39;</code>
     */
    public static final int LIVE_KICK_ROOM_VALUE = 39;
    /**
     * <code>VOICE_CHAT_KICK_ROOM = 40;</code>
     */
    public static final int VOICE_CHAT_KICK_ROOM_VALUE = 40;
    /**
     * <code>LIVE_GIFT_TOOLS_TOP = 41;</code>
     */
    public static final int LIVE_GIFT_TOOLS_TOP_VALUE = 41;
    /**
     * <code>PUSH = 42;</code>
     */
    public static final int PUSH_VALUE = 42;
    /**
     * <code>VOICE_CHAT_EXCHANGE = 43;</code>
     */
    public static final int VOICE_CHAT_EXCHANGE_VALUE = 43;
    /**
     * <code>LIVE_KICK_PREVENTION_SUPER_PRIVILEGE = 44;</code>
     */
    public static final int LIVE_KICK_PREVENTION_SUPER_PRIVILEGE_VALUE = 44;
    /**
     * <code>VOICE_CHAT_KICK_PREVENTION_SUPER_PRIVILEGE = 45;</code>
     */
    public static final int VOICE_CHAT_KICK_PREVENTION_SUPER_PRIVILEGE_VALUE = 45;
    /**
     * <code>NEARBY_PAGE = 46;</code>
     */
    public static final int NEARBY_PAGE_VALUE = 46;
    /**
     * <code>ONLINE_PAGE = 47;</code>
     */
    public static final int ONLINE_PAGE_VALUE = 47;
    /**
     * <code>BOTTOM_SECOND_CUT = 48;</code>
     */
    public static final int BOTTOM_SECOND_CUT_VALUE = 48;
    /**
     * <code>EXPLORE_PAGE = 49;</code>
     */
    public static final int EXPLORE_PAGE_VALUE = 49;
    /**
     * <code>ME_RICH = 50;</code>
     */
    public static final int ME_RICH_VALUE = 50;
    /**
     * <code>MSG_EXCHANGE = 51;</code>
     */
    public static final int MSG_EXCHANGE_VALUE = 51;
    /**
     * <code>GROUP_MSG_EXCHANGE = 52;</code>
     */
    public static final int GROUP_MSG_EXCHANGE_VALUE = 52;
    /**
     * <code>LIVE_RICH_INSUFFICIENT_LEVEL = 53;</code>
     */
    public static final int LIVE_RICH_INSUFFICIENT_LEVEL_VALUE = 53;
    /**
     * <code>VOICE_RICH_INSUFFICIENT_LEVEL = 54;</code>
     */
    public static final int VOICE_RICH_INSUFFICIENT_LEVEL_VALUE = 54;
    /**
     * <code>ME_SETTING = 55;</code>
     */
    public static final int ME_SETTING_VALUE = 55;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Source valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 55 without gaps; 56 or any negative number returns null.
     */
    public static Source forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SOURCE;
        case 1: return VOCATIVE_RECOMMEND;
        case 2: return NEARBY_ALL;
        case 3: return NEARBY_ONLINE;
        case 4: return VOCATIVE_SECOND;
        case 5: return NON_AVATAR;
        case 6: return AVATAR_DURING_AUDIT;
        case 7: return DURING_BOOST;
        case 8: return AFTER_BOOST;
        case 9: return WITH_AVATAR;
        case 10: return BEANS_PURCHASE_CARD;
        case 11: return STORE_PURCHASE_CARD;
        case 12: return ME_VIDEO_CALL;
        case 13: return VIDEO_CALL_PAGE;
        case 14: return VIDEO_CALL_CARD_EXPIRED_RENEW;
        case 15: return VIDEO_CALLING_CARD_EXPIRED_RENEW;
        case 16: return PAYMENT_CARD_PURCHASE;
        case 17: return VIDEO_CALL_RECOMMEND_30D;
        case 18: return VIDEO_CALL_ACTION;
        case 19: return ME_HERRO_CARD_CENTER;
        case 20: return LIVE_EXCHANGE;
        case 21: return EXCHANGE_TOP;
        case 22: return LIVE_MINI_CARD;
        case 23: return VOICE_CHAT_MINI_CARD;
        case 24: return LIVE_STATION_BROADCAST;
        case 25: return VOICE_CHAT_STATION_BROADCAST;
        case 26: return CHAT_ROOM_GIFT_TOOLS_TOP;
        case 27: return ICON_AVATOR_FOLLOW;
        case 28: return VOICE_LOCK_ROOM;
        case 29: return LIVE_SUPER_PRIVILEGE;
        case 30: return VOICE_CHAT_SUPER_PRIVILEGE;
        case 31: return HOT_TOPPING_CARD;
        case 32: return LIVE;
        case 33: return VOICE_CHAT;
        case 34: return PERSONAL_PROFILE;
        case 35: return PERSONAL_PROFILE_MINI_CARD;
        case 36: return VOICE_CHAT_LOCK_ROOM_SUPER_PRIVILEGE;
        case 37: return VOICE_CHAT_MUTE;
        case 38: return VOICE_CHAT_RELIEVE_MUTE;
        case 39: return LIVE_KICK_ROOM;
        case 40: return VOICE_CHAT_KICK_ROOM;
        case 41: return LIVE_GIFT_TOOLS_TOP;
        case 42: return PUSH;
        case 43: return VOICE_CHAT_EXCHANGE;
        case 44: return LIVE_KICK_PREVENTION_SUPER_PRIVILEGE;
        case 45: return VOICE_CHAT_KICK_PREVENTION_SUPER_PRIVILEGE;
        case 46: return NEARBY_PAGE;
        case 47: return ONLINE_PAGE;
        case 48: return BOTTOM_SECOND_CUT;
        case 49: return EXPLORE_PAGE;
        case 50: return ME_RICH;
        case 51: return MSG_EXCHANGE;
        case 52: return GROUP_MSG_EXCHANGE;
        case 53: return LIVE_RICH_INSUFFICIENT_LEVEL;
        case 54: return VOICE_RICH_INSUFFICIENT_LEVEL;
        case 55: return ME_SETTING;
        // Null result is mapped to UNRECOGNIZED by the message and builder getters.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Source>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Source> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Source>() {
            public Source findValueByNumber(int number) {
              return Source.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Source is enum type 3 of the file.
      return VocativeProtos.getDescriptor().getEnumTypes().get(3);
    }

    private static final Source[] VALUES = values();

    public static Source valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // For example, descriptor index 55 gives ME_SETTING.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private Source(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.client.vocative.Source)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.client.vocative.SpreadType}
   */
  public enum SpreadType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_SPREAD_TYPE = 0;</code>
     */
    UNKNOWN_SPREAD_TYPE(0),
    /**
     * <code>SPREAD_VISIT = 1;</code>
     */
    SPREAD_VISIT(1),
    /**
     * <code>SPREAD_LIVE = 2;</code>
     */
    SPREAD_LIVE(2),
    /**
     * Returned by getSpreadType for any number other than 0, 1 or 2.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_SPREAD_TYPE = 0;</code>
     */
    public static final int UNKNOWN_SPREAD_TYPE_VALUE = 0;
    /**
     * <code>SPREAD_VISIT = 1;</code>
     */
    public static final int SPREAD_VISIT_VALUE = 1;
    /**
     * <code>SPREAD_LIVE = 2;</code>
     */
    public static final int SPREAD_LIVE_VALUE = 2;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SpreadType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only three numbers are defined; everything else gives null.
     */
    public static SpreadType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SPREAD_TYPE;
        case 1: return SPREAD_VISIT;
        case 2: return SPREAD_LIVE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SpreadType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SpreadType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SpreadType>() {
            public SpreadType findValueByNumber(int number) {
              return SpreadType.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // SpreadType is enum type 4 of the file.
      return VocativeProtos.getDescriptor().getEnumTypes().get(4);
    }

    private static final SpreadType[] VALUES = values();

    public static SpreadType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Descriptor index 2 gives SPREAD_LIVE.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private SpreadType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.client.vocative.SpreadType)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.client.vocative.MsgType}
   */
  public enum MsgType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_MSG_TYPE = 0;</code>
     */
    UNKNOWN_MSG_TYPE(0),
    /**
     * <code>PAY_SUCCESS = 1;</code>
     */
    PAY_SUCCESS(1),
    /**
     * <code>SPOTLIGHT_OPEN = 2;</code>
     */
    SPOTLIGHT_OPEN(2),
    /**
     * <code>SPOTLIGHT_END = 3;</code>
     */
    SPOTLIGHT_END(3),
    /**
     * <code>PAY_REFUND_START = 4;</code>
     */
    PAY_REFUND_START(4),
    /**
     * <code>PAY_REFUND_END = 5;</code>
     */
    PAY_REFUND_END(5),
    /**
     * Returned by getMsgType for numbers outside 0 through 5.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_MSG_TYPE = 0;</code>
     */
    public static final int UNKNOWN_MSG_TYPE_VALUE = 0;
    /**
     * <code>PAY_SUCCESS = 1;</code>
     */
    public static final int PAY_SUCCESS_VALUE = 1;
    /**
     * <code>SPOTLIGHT_OPEN = 2;</code>
     */
    public static final int SPOTLIGHT_OPEN_VALUE = 2;
    /**
     * <code>SPOTLIGHT_END = 3;</code>
     */
    public static final int SPOTLIGHT_END_VALUE = 3;
    /**
     * <code>PAY_REFUND_START = 4;</code>
     */
    public static final int PAY_REFUND_START_VALUE = 4;
    /**
     * <code>PAY_REFUND_END = 5;</code>
     */
    public static final int PAY_REFUND_END_VALUE = 5;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MsgType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 5; 6 returns null.
     */
    public static MsgType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_MSG_TYPE;
        case 1: return PAY_SUCCESS;
        case 2: return SPOTLIGHT_OPEN;
        case 3: return SPOTLIGHT_END;
        case 4: return PAY_REFUND_START;
        case 5: return PAY_REFUND_END;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MsgType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MsgType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MsgType>() {
            public MsgType findValueByNumber(int number) {
              return MsgType.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // MsgType is enum type 5 of the file.
      return VocativeProtos.getDescriptor().getEnumTypes().get(5);
    }

    private static final MsgType[] VALUES = values();

    public static MsgType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // For example, descriptor index 1 gives PAY_SUCCESS.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private MsgType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.client.vocative.MsgType)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.client.vocative.Type}
   */
  public enum Type
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_TYPE = 0;</code>
     */
    UNKNOWN_TYPE(0),
    /**
     * <code>BOOST_TYPE = 1;</code>
     */
    BOOST_TYPE(1),
    /**
     * <code>GREAT_TYPE = 2;</code>
     */
    GREAT_TYPE(2),
    /**
     * <code>VIDEO_CALL_TIMES = 3;</code>
     */
    VIDEO_CALL_TIMES(3),
    /**
     * <code>VIDEO_CALL_DURATION = 4;</code>
     */
    VIDEO_CALL_DURATION(4),
    /**
     * <code>VIDEO_CALL_DAYS = 5;</code>
     */
    VIDEO_CALL_DAYS(5),
    /**
     * <code>BOOST_LIVE_TYPE = 6;</code>
     */
    BOOST_LIVE_TYPE(6),
    /**
     * <code>BOOST_CHAT_TYPE = 7;</code>
     */
    BOOST_CHAT_TYPE(7),
    /**
     * <code>DIG_ANCHOR_TYPE = 8;</code>
     */
    DIG_ANCHOR_TYPE(8),
    /**
     * Returned by getType for numbers outside 0 through 8.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_TYPE = 0;</code>
     */
    public static final int UNKNOWN_TYPE_VALUE = 0;
    /**
     * <code>BOOST_TYPE = 1;</code>
     */
    public static final int BOOST_TYPE_VALUE = 1;
    /**
     * <code>GREAT_TYPE = 2;</code>
     */
    public static final int GREAT_TYPE_VALUE = 2;
    /**
     * <code>VIDEO_CALL_TIMES = 3;</code>
     */
    public static final int VIDEO_CALL_TIMES_VALUE = 3;
    /**
     * <code>VIDEO_CALL_DURATION = 4;</code>
     */
    public static final int VIDEO_CALL_DURATION_VALUE = 4;
    /**
     * <code>VIDEO_CALL_DAYS = 5;</code>
     */
    public static final int VIDEO_CALL_DAYS_VALUE = 5;
    /**
     * <code>BOOST_LIVE_TYPE = 6;</code>
     */
    public static final int BOOST_LIVE_TYPE_VALUE = 6;
    /**
     * <code>BOOST_CHAT_TYPE = 7;</code>
     */
    public static final int BOOST_CHAT_TYPE_VALUE = 7;
    /**
     * <code>DIG_ANCHOR_TYPE = 8;</code>
     */
    public static final int DIG_ANCHOR_TYPE_VALUE = 8;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Type valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 8; 9 returns null.
     */
    public static Type forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TYPE;
        case 1: return BOOST_TYPE;
        case 2: return GREAT_TYPE;
        case 3: return VIDEO_CALL_TIMES;
        case 4: return VIDEO_CALL_DURATION;
        case 5: return VIDEO_CALL_DAYS;
        case 6: return BOOST_LIVE_TYPE;
        case 7: return BOOST_CHAT_TYPE;
        case 8: return DIG_ANCHOR_TYPE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Type> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Type>() {
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Type is enum type 6 of the file.
      return VocativeProtos.getDescriptor().getEnumTypes().get(6);
    }

    private static final Type[] VALUES = values();

    public static Type valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Descriptor index 8 gives DIG_ANCHOR_TYPE.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.client.vocative.Type)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.client.vocative.BtnType}
   */
  public enum BtnType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>PROHIBITION = 0;</code>
     */
    PROHIBITION(0),
    /**
     * <code>KICK_OUT = 1;</code>
     */
    KICK_OUT(1),
    /**
     * <code>RETURN = 2;</code>
     */
    RETURN(2),
    /**
     * Returned by getBtn for any number other than 0, 1 or 2.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PROHIBITION = 0;</code>
     */
    public static final int PROHIBITION_VALUE = 0;
    /**
     * <code>KICK_OUT = 1;</code>
     */
    public static final int KICK_OUT_VALUE = 1;
    /**
     * <code>RETURN = 2;</code>
     */
    public static final int RETURN_VALUE = 2;


    /**
     * PROHIBITION returns 0, which writeTo treats as the default and omits.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BtnType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0, 1 and 2 are defined; 3 returns null.
     */
    public static BtnType forNumber(int value) {
      switch (value) {
        case 0: return PROHIBITION;
        case 1: return KICK_OUT;
        case 2: return RETURN;
        // Null here reaches callers of getBtn as UNRECOGNIZED.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BtnType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        BtnType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BtnType>() {
            public BtnType findValueByNumber(int number) {
              return BtnType.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // BtnType is enum type 7, the last enum of the file.
      return VocativeProtos.getDescriptor().getEnumTypes().get(7);
    }

    private static final BtnType[] VALUES = values();

    public static BtnType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Descriptor index 1 gives KICK_OUT.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private BtnType(int value) {
      // Stores the wire number for each constant; UNRECOGNIZED carries -1.
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.client.vocative.BtnType)
  }

  // @@protoc_insertion_point(outer_class_scope)
}
