/*
 * Defines a protocol buffer schema made of six enums and one message, FeedProto, which has fifteen
 * fields: six enum fields, five strings, two booleans and two 32-bit integers. Callers fill a
 * FeedProto.Builder, whose setters each raise one bit in bitField0_, and buildPartial copies only
 * the flagged fields into a new immutable message. The message writes itself with writeTo, leaving
 * out every field still at its zero default, and getSerializedSize caches the matching byte count.
 * Parsing runs the other way: PARSER drives Builder.mergeFrom over the input tags and returns the
 * partly or fully filled result. Descriptor and reflection lookups all depend on the file
 * descriptor that the static block at the end rebuilds.
 */
package com.bramevo.das.feed;

/**
 * Outer holder class: it is never instantiated and only groups the enums, the message type, its
 * builder and the shared descriptor state under one name.
 */
public final class FeedProtos {
  /**
   * Private so that the holder cannot be instantiated; every member is static or nested.
   */
  private FeedProtos() {}
  /**
   * Its body is empty, so the registry passed in comes back unchanged; callers can still invoke it
   * uniformly before parsing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Full-registry overload: because ExtensionRegistry extends ExtensionRegistryLite, the cast
   * below routes to the lite version and both overloads behave the same.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code com.bramevo.das.feed.Event}
   */
  public enum Event
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_EVENT = 0;</code>
     */
    UNKNOWN_EVENT(0),
    /**
     * <code>FEED_COPYRIGHT_WINDOW_SHOW = 1;</code>
     */
    FEED_COPYRIGHT_WINDOW_SHOW(1),
    /**
     * <code>FEED_COPYRIGHT_CLOSE_BTN_CLICK = 2;</code>
     */
    FEED_COPYRIGHT_CLOSE_BTN_CLICK(2),
    /**
     * <code>FEED_COPYRIGHT_JOIN_BTN_CLICK = 3;</code>
     */
    FEED_COPYRIGHT_JOIN_BTN_CLICK(3),
    /**
     * <code>FEED_DRAW = 4;</code>
     */
    FEED_DRAW(4),
    /**
     * <code>FEED_DETAIL_PAGE_SOURCE = 5;</code>
     */
    FEED_DETAIL_PAGE_SOURCE(5),
    /**
     * <code>FEED_COMMENT_SEND_BTN_CLICK = 6;</code>
     */
    FEED_COMMENT_SEND_BTN_CLICK(6),
    /**
     * <code>FEED_LIKE_BTN_CLICK = 7;</code>
     */
    FEED_LIKE_BTN_CLICK(7),
    /**
     * <code>SHARE_TO_CLICK = 8;</code>
     */
    SHARE_TO_CLICK(8),
    /**
     * <code>FEED_USER_PHOTO_CLICK = 9;</code>
     */
    FEED_USER_PHOTO_CLICK(9),
    /**
     * <code>FEED_ALBUM_ICON_CLICK = 10;</code>
     */
    FEED_ALBUM_ICON_CLICK(10),
    /**
     * <code>FEED_POST_BTN_CLICK = 11;</code>
     */
    FEED_POST_BTN_CLICK(11),
    /**
     * <code>FEED_TOPIC_SHOW = 12;</code>
     */
    FEED_TOPIC_SHOW(12),
    /**
     * <code>FEED_TOPIC_CLICK = 13;</code>
     */
    FEED_TOPIC_CLICK(13),
    /**
     * <code>FEED_TOPIC_VIEW_MORE_CLICK = 14;</code>
     */
    FEED_TOPIC_VIEW_MORE_CLICK(14),
    /**
     * <code>TOPIC_DETAIL_VIEW_POST_BTN_CLICK = 15;</code>
     */
    TOPIC_DETAIL_VIEW_POST_BTN_CLICK(15),
    /**
     * <code>TOPIC_DETAIL_FEED_DETAIL_FOLLOW_CLICK = 16;</code>
     */
    TOPIC_DETAIL_FEED_DETAIL_FOLLOW_CLICK(16),
    /**
     * <code>FEED_TAB_CLICK = 17;</code>
     */
    FEED_TAB_CLICK(17),
    /**
     * <code>FEED_NOTIFY_BTN_CLICK = 18;</code>
     */
    FEED_NOTIFY_BTN_CLICK(18),
    /**
     * <code>FEED_NOTIFY_PAGE_SHOW = 19;</code>
     */
    FEED_NOTIFY_PAGE_SHOW(19),
    /**
     * <code>FEED_COMMENT_CARD_FORWARD_BTN_CLICK = 20;</code>
     */
    FEED_COMMENT_CARD_FORWARD_BTN_CLICK(20),
    /**
     * <code>FEED_COMMENT_CARD_QUOTE_BTN_CLICK = 21;</code>
     */
    FEED_COMMENT_CARD_QUOTE_BTN_CLICK(21),
    /**
     * <code>FEED_TRANSLATE_BTN_CLICK = 22;</code>
     */
    FEED_TRANSLATE_BTN_CLICK(22),
    /**
     * <code>FEED_MORE_BTN_CLICK = 23;</code>
     */
    FEED_MORE_BTN_CLICK(23),
    /**
     * <code>FEED_DETAIL_FOLLOW_CLICK = 24;</code>
     */
    FEED_DETAIL_FOLLOW_CLICK(24),
    /**
     * <code>FEED_SETUP_BTN_CLICK = 25;</code>
     */
    FEED_SETUP_BTN_CLICK(25),
    /**
     * <code>FEED_POST_CANCEL_BTN_CLICK = 26;</code>
     */
    FEED_POST_CANCEL_BTN_CLICK(26),
    /**
     * <code>FEED_POST_FAIL_CARD_RETRY_BTN_CLICK = 27;</code>
     */
    FEED_POST_FAIL_CARD_RETRY_BTN_CLICK(27),
    /**
     * <code>FEED_POST_FAIL_CARD_CANCEL_BTN_CLICK = 28;</code>
     */
    FEED_POST_FAIL_CARD_CANCEL_BTN_CLICK(28),
    /**
     * <code>FEED_DETAIL_REPLY_COMMENT_BTN_CLICK = 29;</code>
     */
    FEED_DETAIL_REPLY_COMMENT_BTN_CLICK(29),
    /**
     * <code>FEED_POST_SEEDING_CARD_SHOW = 30;</code>
     */
    FEED_POST_SEEDING_CARD_SHOW(30),
    /**
     * <code>FEED_POST_SEED_SUCCESS_CARD_SHOW = 31;</code>
     */
    FEED_POST_SEED_SUCCESS_CARD_SHOW(31),
    /**
     * <code>FEED_POST_SEED_FAIL_CARD_SHOW = 32;</code>
     */
    FEED_POST_SEED_FAIL_CARD_SHOW(32),
    /**
     * <code>SEED_FEED_ENTER_CLICK = 33;</code>
     */
    SEED_FEED_ENTER_CLICK(33),
    /**
     * <code>FEED_CARD_LINK_SHARE_CLICK = 34;</code>
     */
    FEED_CARD_LINK_SHARE_CLICK(34),
    /**
     * <code>FEED_SET_LIKE_BTN_CLICK = 35;</code>
     */
    FEED_SET_LIKE_BTN_CLICK(35),
    /**
     * <code>FEED_MENTION_POP_SHOW = 36;</code>
     */
    FEED_MENTION_POP_SHOW(36),
    /**
     * <code>FEED_NOTICE_PAGE_REPLY_CLICK = 37;</code>
     */
    FEED_NOTICE_PAGE_REPLY_CLICK(37),
    /**
     * Sentinel for wire numbers that match no declared constant; it is declared last so that the
     * ordinals of real constants 0 through 37 match the order of values in the enum descriptor,
     * which getValueDescriptor relies on.
     */
    UNRECOGNIZED(-1),
    /**
     * The lone semicolon ends the constant list so that the int constants and methods below can
     * follow inside the enum body.
     */
    ;

    /**
     * <code>UNKNOWN_EVENT = 0;</code>
     */
    public static final int UNKNOWN_EVENT_VALUE = 0;
    /**
     * <code>FEED_COPYRIGHT_WINDOW_SHOW = 1;</code>
     */
    public static final int FEED_COPYRIGHT_WINDOW_SHOW_VALUE = 1;
    /**
     * <code>FEED_COPYRIGHT_CLOSE_BTN_CLICK = 2;</code>
     */
    public static final int FEED_COPYRIGHT_CLOSE_BTN_CLICK_VALUE = 2;
    /**
     * <code>FEED_COPYRIGHT_JOIN_BTN_CLICK = 3;</code>
     */
    public static final int FEED_COPYRIGHT_JOIN_BTN_CLICK_VALUE = 3;
    /**
     * <code>FEED_DRAW = 4;</code>
     */
    public static final int FEED_DRAW_VALUE = 4;
    /**
     * <code>FEED_DETAIL_PAGE_SOURCE = 5;</code>
     */
    public static final int FEED_DETAIL_PAGE_SOURCE_VALUE = 5;
    /**
     * <code>FEED_COMMENT_SEND_BTN_CLICK = 6;</code>
     */
    public static final int FEED_COMMENT_SEND_BTN_CLICK_VALUE = 6;
    /**
     * <code>FEED_LIKE_BTN_CLICK = 7;</code>
     */
    public static final int FEED_LIKE_BTN_CLICK_VALUE = 7;
    /**
     * <code>SHARE_TO_CLICK = 8;</code>
     */
    public static final int SHARE_TO_CLICK_VALUE = 8;
    /**
     * <code>FEED_USER_PHOTO_CLICK = 9;</code>
     */
    public static final int FEED_USER_PHOTO_CLICK_VALUE = 9;
    /**
     * <code>FEED_ALBUM_ICON_CLICK = 10;</code>
     */
    public static final int FEED_ALBUM_ICON_CLICK_VALUE = 10;
    /**
     * <code>FEED_POST_BTN_CLICK = 11;</code>
     */
    public static final int FEED_POST_BTN_CLICK_VALUE = 11;
    /**
     * <code>FEED_TOPIC_SHOW = 12;</code>
     */
    public static final int FEED_TOPIC_SHOW_VALUE = 12;
    /**
     * <code>FEED_TOPIC_CLICK = 13;</code>
     */
    public static final int FEED_TOPIC_CLICK_VALUE = 13;
    /**
     * <code>FEED_TOPIC_VIEW_MORE_CLICK = 14;</code>
     */
    public static final int FEED_TOPIC_VIEW_MORE_CLICK_VALUE = 14;
    /**
     * <code>TOPIC_DETAIL_VIEW_POST_BTN_CLICK = 15;</code>
     */
    public static final int TOPIC_DETAIL_VIEW_POST_BTN_CLICK_VALUE = 15;
    /**
     * <code>TOPIC_DETAIL_FEED_DETAIL_FOLLOW_CLICK = 16;</code>
     */
    public static final int TOPIC_DETAIL_FEED_DETAIL_FOLLOW_CLICK_VALUE = 16;
    /**
     * <code>FEED_TAB_CLICK = 17;</code>
     */
    public static final int FEED_TAB_CLICK_VALUE = 17;
    /**
     * <code>FEED_NOTIFY_BTN_CLICK = 18;</code>
     */
    public static final int FEED_NOTIFY_BTN_CLICK_VALUE = 18;
    /**
     * <code>FEED_NOTIFY_PAGE_SHOW = 19;</code>
     */
    public static final int FEED_NOTIFY_PAGE_SHOW_VALUE = 19;
    /**
     * <code>FEED_COMMENT_CARD_FORWARD_BTN_CLICK = 20;</code>
     */
    public static final int FEED_COMMENT_CARD_FORWARD_BTN_CLICK_VALUE = 20;
    /**
     * <code>FEED_COMMENT_CARD_QUOTE_BTN_CLICK = 21;</code>
     */
    public static final int FEED_COMMENT_CARD_QUOTE_BTN_CLICK_VALUE = 21;
    /**
     * <code>FEED_TRANSLATE_BTN_CLICK = 22;</code>
     */
    public static final int FEED_TRANSLATE_BTN_CLICK_VALUE = 22;
    /**
     * <code>FEED_MORE_BTN_CLICK = 23;</code>
     */
    public static final int FEED_MORE_BTN_CLICK_VALUE = 23;
    /**
     * <code>FEED_DETAIL_FOLLOW_CLICK = 24;</code>
     */
    public static final int FEED_DETAIL_FOLLOW_CLICK_VALUE = 24;
    /**
     * <code>FEED_SETUP_BTN_CLICK = 25;</code>
     */
    public static final int FEED_SETUP_BTN_CLICK_VALUE = 25;
    /**
     * <code>FEED_POST_CANCEL_BTN_CLICK = 26;</code>
     */
    public static final int FEED_POST_CANCEL_BTN_CLICK_VALUE = 26;
    /**
     * <code>FEED_POST_FAIL_CARD_RETRY_BTN_CLICK = 27;</code>
     */
    public static final int FEED_POST_FAIL_CARD_RETRY_BTN_CLICK_VALUE = 27;
    /**
     * <code>FEED_POST_FAIL_CARD_CANCEL_BTN_CLICK = 28;</code>
     */
    public static final int FEED_POST_FAIL_CARD_CANCEL_BTN_CLICK_VALUE = 28;
    /**
     * <code>FEED_DETAIL_REPLY_COMMENT_BTN_CLICK = 29;</code>
     */
    public static final int FEED_DETAIL_REPLY_COMMENT_BTN_CLICK_VALUE = 29;
    /**
     * <code>FEED_POST_SEEDING_CARD_SHOW = 30;</code>
     */
    public static final int FEED_POST_SEEDING_CARD_SHOW_VALUE = 30;
    /**
     * <code>FEED_POST_SEED_SUCCESS_CARD_SHOW = 31;</code>
     */
    public static final int FEED_POST_SEED_SUCCESS_CARD_SHOW_VALUE = 31;
    /**
     * <code>FEED_POST_SEED_FAIL_CARD_SHOW = 32;</code>
     */
    public static final int FEED_POST_SEED_FAIL_CARD_SHOW_VALUE = 32;
    /**
     * <code>SEED_FEED_ENTER_CLICK = 33;</code>
     */
    public static final int SEED_FEED_ENTER_CLICK_VALUE = 33;
    /**
     * <code>FEED_CARD_LINK_SHARE_CLICK = 34;</code>
     */
    public static final int FEED_CARD_LINK_SHARE_CLICK_VALUE = 34;
    /**
     * <code>FEED_SET_LIKE_BTN_CLICK = 35;</code>
     */
    public static final int FEED_SET_LIKE_BTN_CLICK_VALUE = 35;
    /**
     * <code>FEED_MENTION_POP_SHOW = 36;</code>
     */
    public static final int FEED_MENTION_POP_SHOW_VALUE = 36;
    /**
     * <code>FEED_NOTICE_PAGE_REPLY_CLICK = 37;</code>
     */
    public static final int FEED_NOTICE_PAGE_REPLY_CLICK_VALUE = 37;


    /**
     * Returns the wire number given to the constructor; UNRECOGNIZED carries -1, which is not a
     * real wire number, so asking for it throws instead of returning a value that would serialize
     * as garbage.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Event valueOf(int value) {
      // Kept for older callers; it gives exactly the result of forNumber, including null for
      // numbers outside 0..37.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant by a direct switch; any number outside 0..37, for example
     * 38 or -1, falls to the default and yields null, which the FeedProto getters turn into
     * UNRECOGNIZED.
     */
    public static Event forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_EVENT;
        case 1: return FEED_COPYRIGHT_WINDOW_SHOW;
        case 2: return FEED_COPYRIGHT_CLOSE_BTN_CLICK;
        case 3: return FEED_COPYRIGHT_JOIN_BTN_CLICK;
        case 4: return FEED_DRAW;
        case 5: return FEED_DETAIL_PAGE_SOURCE;
        case 6: return FEED_COMMENT_SEND_BTN_CLICK;
        case 7: return FEED_LIKE_BTN_CLICK;
        case 8: return SHARE_TO_CLICK;
        case 9: return FEED_USER_PHOTO_CLICK;
        case 10: return FEED_ALBUM_ICON_CLICK;
        case 11: return FEED_POST_BTN_CLICK;
        case 12: return FEED_TOPIC_SHOW;
        case 13: return FEED_TOPIC_CLICK;
        case 14: return FEED_TOPIC_VIEW_MORE_CLICK;
        case 15: return TOPIC_DETAIL_VIEW_POST_BTN_CLICK;
        case 16: return TOPIC_DETAIL_FEED_DETAIL_FOLLOW_CLICK;
        case 17: return FEED_TAB_CLICK;
        case 18: return FEED_NOTIFY_BTN_CLICK;
        case 19: return FEED_NOTIFY_PAGE_SHOW;
        case 20: return FEED_COMMENT_CARD_FORWARD_BTN_CLICK;
        case 21: return FEED_COMMENT_CARD_QUOTE_BTN_CLICK;
        case 22: return FEED_TRANSLATE_BTN_CLICK;
        case 23: return FEED_MORE_BTN_CLICK;
        case 24: return FEED_DETAIL_FOLLOW_CLICK;
        case 25: return FEED_SETUP_BTN_CLICK;
        case 26: return FEED_POST_CANCEL_BTN_CLICK;
        case 27: return FEED_POST_FAIL_CARD_RETRY_BTN_CLICK;
        case 28: return FEED_POST_FAIL_CARD_CANCEL_BTN_CLICK;
        case 29: return FEED_DETAIL_REPLY_COMMENT_BTN_CLICK;
        case 30: return FEED_POST_SEEDING_CARD_SHOW;
        case 31: return FEED_POST_SEED_SUCCESS_CARD_SHOW;
        case 32: return FEED_POST_SEED_FAIL_CARD_SHOW;
        case 33: return SEED_FEED_ENTER_CLICK;
        case 34: return FEED_CARD_LINK_SHARE_CLICK;
        case 35: return FEED_SET_LIKE_BTN_CLICK;
        case 36: return FEED_MENTION_POP_SHOW;
        case 37: return FEED_NOTICE_PAGE_REPLY_CLICK;
        // Null rather than UNRECOGNIZED, so callers can tell an unknown number apart from a known
        // one and keep the raw number.
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup in the form the protobuf runtime expects for enum
     * handling.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<Event>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous adapter that answers runtime lookups by calling forNumber, so it returns null for
     * the same unknown numbers forNumber does.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Event> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Event>() {
            public Event findValueByNumber(int number) {
              return Event.forNumber(number);
            }
          };

    /**
     * Looks up this constant's descriptor by ordinal, so the declaration order above must match
     * the descriptor's value order; for example FEED_DRAW has ordinal 4 and reads descriptor value
     * 4. UNRECOGNIZED is rejected first because its ordinal, 38, has no descriptor entry.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    /**
     * Instance form of getDescriptor, so code holding any constant can reach the type's
     * descriptor.
     */
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Event is enum type 0 in the file descriptor; the indexes 0 to 5 used by the six enums follow
     * the order in which the enum types are declared in the descriptor, so reordering them there
     * would bind each enum to the wrong descriptor.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return FeedProtos.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Caches values() once, since each call to values() returns a new array; valueOf(descriptor)
     * indexes into this cache.
     */
    private static final Event[] VALUES = values();

    /**
     * Reverse of getValueDescriptor: a descriptor from another enum type fails the identity check
     * and throws, an index of -1 maps to UNRECOGNIZED, and any other index selects by position, so
     * index 7 gives FEED_LIKE_BTN_CLICK.
     */
    public static Event valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number for this constant, fixed at construction; it equals the ordinal for the real
     * constants here but is stored separately because UNRECOGNIZED carries -1.
     */
    private final int value;

    /**
     * Only the constant list calls this constructor, passing each constant's wire number.
     */
    private Event(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.feed.Event)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.feed.FeedClass}
   */
  public enum FeedClass
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_FEED_CLASS = 0;</code>
     */
    UNKNOWN_FEED_CLASS(0),
    /**
     * <code>FEED_WORD = 1;</code>
     */
    FEED_WORD(1),
    /**
     * <code>FEED_IMAGE = 2;</code>
     */
    FEED_IMAGE(2),
    /**
     * <code>FEED_VIDEO = 3;</code>
     */
    FEED_VIDEO(3),
    /**
     * <code>FORWARD_FEED_WORD = 4;</code>
     */
    FORWARD_FEED_WORD(4),
    /**
     * <code>FORWARD_FEED_IMAGE = 5;</code>
     */
    FORWARD_FEED_IMAGE(5),
    /**
     * <code>FORWARD_FEED_VIDEO = 6;</code>
     */
    FORWARD_FEED_VIDEO(6),
    /**
     * <code>QUOTE_FEED_WORD = 7;</code>
     */
    QUOTE_FEED_WORD(7),
    /**
     * <code>QUOTE_FEED_IMAGE = 8;</code>
     */
    QUOTE_FEED_IMAGE(8),
    /**
     * <code>QUOTE_FEED_VIDEO = 9;</code>
     */
    QUOTE_FEED_VIDEO(9),
    /**
     * <code>CARD_LINK_SHARE = 10;</code>
     */
    CARD_LINK_SHARE(10),
    /**
     * <code>QUOTE_CARD_LINK_SHARE = 11;</code>
     */
    QUOTE_CARD_LINK_SHARE(11),
    /**
     * <code>FORWARD_CARD_LINK_SHARE = 12;</code>
     */
    FORWARD_CARD_LINK_SHARE(12),
    /**
     * Catch-all for numbers outside 0..12; FeedProto.getFeedClass returns it when the stored raw
     * value has no matching constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_FEED_CLASS = 0;</code>
     */
    public static final int UNKNOWN_FEED_CLASS_VALUE = 0;
    /**
     * <code>FEED_WORD = 1;</code>
     */
    public static final int FEED_WORD_VALUE = 1;
    /**
     * <code>FEED_IMAGE = 2;</code>
     */
    public static final int FEED_IMAGE_VALUE = 2;
    /**
     * <code>FEED_VIDEO = 3;</code>
     */
    public static final int FEED_VIDEO_VALUE = 3;
    /**
     * <code>FORWARD_FEED_WORD = 4;</code>
     */
    public static final int FORWARD_FEED_WORD_VALUE = 4;
    /**
     * <code>FORWARD_FEED_IMAGE = 5;</code>
     */
    public static final int FORWARD_FEED_IMAGE_VALUE = 5;
    /**
     * <code>FORWARD_FEED_VIDEO = 6;</code>
     */
    public static final int FORWARD_FEED_VIDEO_VALUE = 6;
    /**
     * <code>QUOTE_FEED_WORD = 7;</code>
     */
    public static final int QUOTE_FEED_WORD_VALUE = 7;
    /**
     * <code>QUOTE_FEED_IMAGE = 8;</code>
     */
    public static final int QUOTE_FEED_IMAGE_VALUE = 8;
    /**
     * <code>QUOTE_FEED_VIDEO = 9;</code>
     */
    public static final int QUOTE_FEED_VIDEO_VALUE = 9;
    /**
     * <code>CARD_LINK_SHARE = 10;</code>
     */
    public static final int CARD_LINK_SHARE_VALUE = 10;
    /**
     * <code>QUOTE_CARD_LINK_SHARE = 11;</code>
     */
    public static final int QUOTE_CARD_LINK_SHARE_VALUE = 11;
    /**
     * <code>FORWARD_CARD_LINK_SHARE = 12;</code>
     */
    public static final int FORWARD_CARD_LINK_SHARE_VALUE = 12;


    /**
     * Wire number of a FeedClass constant; throws for UNRECOGNIZED because -1 cannot be written as
     * a real value.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static FeedClass valueOf(int value) {
      // Same lookup as forNumber, kept under the older name.
      return forNumber(value);
    }

    /**
     * Switch from wire number to constant for 0..12; for example 4 gives FORWARD_FEED_WORD, while
     * 13 or any negative number gives null.
     */
    public static FeedClass forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_FEED_CLASS;
        case 1: return FEED_WORD;
        case 2: return FEED_IMAGE;
        case 3: return FEED_VIDEO;
        case 4: return FORWARD_FEED_WORD;
        case 5: return FORWARD_FEED_IMAGE;
        case 6: return FORWARD_FEED_VIDEO;
        case 7: return QUOTE_FEED_WORD;
        case 8: return QUOTE_FEED_IMAGE;
        case 9: return QUOTE_FEED_VIDEO;
        case 10: return CARD_LINK_SHARE;
        case 11: return QUOTE_CARD_LINK_SHARE;
        case 12: return FORWARD_CARD_LINK_SHARE;
        default: return null;
      }
    }

    /**
     * Hands the runtime the lookup object declared just below.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<FeedClass>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Adapter object that sends each runtime lookup to FeedClass.forNumber, with the same null
     * result for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        FeedClass> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<FeedClass>() {
            public FeedClass findValueByNumber(int number) {
              return FeedClass.forNumber(number);
            }
          };

    /**
     * Indexes the descriptor's values by ordinal; valid only because the constants are declared in
     * descriptor order with UNRECOGNIZED last and rejected first.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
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
      // FeedClass is enum type 1 in the file descriptor, the second enum type declared there.
      return FeedProtos.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values() for the descriptor-based valueOf below.
     */
    private static final FeedClass[] VALUES = values();

    /**
     * Converts a descriptor value back to a constant: it throws for a descriptor from another
     * type, maps index -1 to UNRECOGNIZED, and otherwise uses the index as an ordinal, so index 10
     * gives CARD_LINK_SHARE.
     */
    public static FeedClass valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number held by each constant; UNRECOGNIZED holds -1.
     */
    private final int value;

    private FeedClass(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.feed.FeedClass)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.feed.FeedPage}
   */
  public enum FeedPage
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_FEED_PAGE = 0;</code>
     */
    UNKNOWN_FEED_PAGE(0),
    /**
     * <code>MINE_FOLLOW = 1;</code>
     */
    MINE_FOLLOW(1),
    /**
     * <code>TOPIC_FEED = 2;</code>
     */
    TOPIC_FEED(2),
    /**
     * <code>PERSONAL_FEED = 3;</code>
     */
    PERSONAL_FEED(3),
    /**
     * <code>FEED_DETAIL = 4;</code>
     */
    FEED_DETAIL(4),
    /**
     * <code>TARGET_FEED = 5;</code>
     */
    TARGET_FEED(5),
    /**
     * <code>REFER_FEED = 6;</code>
     */
    REFER_FEED(6),
    /**
     * <code>COMMENT_FEED = 7;</code>
     */
    COMMENT_FEED(7),
    /**
     * <code>NOTIFY_FEED = 8;</code>
     */
    NOTIFY_FEED(8),
    /**
     * <pre>
     *网页版
     * </pre>
     *
     * <code>WEB = 9;</code>
     */
    WEB(9),
    /**
     * <code>MINE_FEED = 10;</code>
     */
    MINE_FEED(10),
    /**
     * Stands in for any stored feed_page number outside 0..10, so getFeedPage returns it instead
     * of null.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_FEED_PAGE = 0;</code>
     */
    public static final int UNKNOWN_FEED_PAGE_VALUE = 0;
    /**
     * <code>MINE_FOLLOW = 1;</code>
     */
    public static final int MINE_FOLLOW_VALUE = 1;
    /**
     * <code>TOPIC_FEED = 2;</code>
     */
    public static final int TOPIC_FEED_VALUE = 2;
    /**
     * <code>PERSONAL_FEED = 3;</code>
     */
    public static final int PERSONAL_FEED_VALUE = 3;
    /**
     * <code>FEED_DETAIL = 4;</code>
     */
    public static final int FEED_DETAIL_VALUE = 4;
    /**
     * <code>TARGET_FEED = 5;</code>
     */
    public static final int TARGET_FEED_VALUE = 5;
    /**
     * <code>REFER_FEED = 6;</code>
     */
    public static final int REFER_FEED_VALUE = 6;
    /**
     * <code>COMMENT_FEED = 7;</code>
     */
    public static final int COMMENT_FEED_VALUE = 7;
    /**
     * <code>NOTIFY_FEED = 8;</code>
     */
    public static final int NOTIFY_FEED_VALUE = 8;
    /**
     * <pre>
     *网页版
     * </pre>
     *
     * <code>WEB = 9;</code>
     */
    public static final int WEB_VALUE = 9;
    /**
     * <code>MINE_FEED = 10;</code>
     */
    public static final int MINE_FEED_VALUE = 10;


    /**
     * Wire number of a FeedPage constant; UNRECOGNIZED has none and throws
     * IllegalArgumentException.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static FeedPage valueOf(int value) {
      // Same lookup as forNumber, kept under the older name.
      return forNumber(value);
    }

    /**
     * Maps numbers 0..10 to page constants, for example 9 to WEB; numbers outside that range
     * return null.
     */
    public static FeedPage forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_FEED_PAGE;
        case 1: return MINE_FOLLOW;
        case 2: return TOPIC_FEED;
        case 3: return PERSONAL_FEED;
        case 4: return FEED_DETAIL;
        case 5: return TARGET_FEED;
        case 6: return REFER_FEED;
        case 7: return COMMENT_FEED;
        case 8: return NOTIFY_FEED;
        case 9: return WEB;
        case 10: return MINE_FEED;
        default: return null;
      }
    }

    /**
     * Lookup object for the runtime, backed by forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<FeedPage>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates each number to FeedPage.forNumber, so unknown numbers still come back as null
     * here.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        FeedPage> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<FeedPage>() {
            public FeedPage findValueByNumber(int number) {
              return FeedPage.forNumber(number);
            }
          };

    /**
     * Looks up the descriptor entry at this constant's ordinal; the declaration order must stay
     * aligned with the descriptor for this lookup to be correct.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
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
      // FeedPage is enum type 2 in the file descriptor.
      return FeedProtos.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * One-time copy of values() used for index lookups.
     */
    private static final FeedPage[] VALUES = values();

    /**
     * Descriptor-to-constant conversion with the same three outcomes as the other enums: a wrong
     * type throws, index -1 gives UNRECOGNIZED, and otherwise the index selects the constant, so
     * index 4 gives FEED_DETAIL.
     */
    public static FeedPage valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private FeedPage(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.feed.FeedPage)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.feed.ShareChannel}
   */
  public enum ShareChannel
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_SHARE_CHANNEL = 0;</code>
     */
    UNKNOWN_SHARE_CHANNEL(0),
    /**
     * <code>FACEBOOK = 1;</code>
     */
    FACEBOOK(1),
    /**
     * <code>TWITTER = 2;</code>
     */
    TWITTER(2),
    /**
     * <code>WHATSAPP = 3;</code>
     */
    WHATSAPP(3),
    /**
     * <code>MESSENGER = 4;</code>
     */
    MESSENGER(4),
    /**
     * <code>ZALO = 5;</code>
     */
    ZALO(5),
    /**
     * <code>KAKAO_TALK = 6;</code>
     */
    KAKAO_TALK(6),
    /**
     * <code>LINE = 7;</code>
     */
    LINE(7),
    /**
     * <code>COPY = 8;</code>
     */
    COPY(8),
    /**
     * <code>FORWARD = 9;</code>
     */
    FORWARD(9),
    /**
     * <code>WECHAT = 10;</code>
     */
    WECHAT(10),
    /**
     * <code>POST = 11;</code>
     */
    POST(11),
    /**
     * Sentinel for share_channel numbers outside 0..11.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_SHARE_CHANNEL = 0;</code>
     */
    public static final int UNKNOWN_SHARE_CHANNEL_VALUE = 0;
    /**
     * <code>FACEBOOK = 1;</code>
     */
    public static final int FACEBOOK_VALUE = 1;
    /**
     * <code>TWITTER = 2;</code>
     */
    public static final int TWITTER_VALUE = 2;
    /**
     * <code>WHATSAPP = 3;</code>
     */
    public static final int WHATSAPP_VALUE = 3;
    /**
     * <code>MESSENGER = 4;</code>
     */
    public static final int MESSENGER_VALUE = 4;
    /**
     * <code>ZALO = 5;</code>
     */
    public static final int ZALO_VALUE = 5;
    /**
     * <code>KAKAO_TALK = 6;</code>
     */
    public static final int KAKAO_TALK_VALUE = 6;
    /**
     * <code>LINE = 7;</code>
     */
    public static final int LINE_VALUE = 7;
    /**
     * <code>COPY = 8;</code>
     */
    public static final int COPY_VALUE = 8;
    /**
     * <code>FORWARD = 9;</code>
     */
    public static final int FORWARD_VALUE = 9;
    /**
     * <code>WECHAT = 10;</code>
     */
    public static final int WECHAT_VALUE = 10;
    /**
     * <code>POST = 11;</code>
     */
    public static final int POST_VALUE = 11;


    /**
     * Wire number of a ShareChannel constant, rejected for UNRECOGNIZED.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ShareChannel valueOf(int value) {
      // Same lookup as forNumber, kept under the older name.
      return forNumber(value);
    }

    /**
     * Switch over 0..11; for example 8 gives COPY, while 12 returns null.
     */
    public static ShareChannel forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SHARE_CHANNEL;
        case 1: return FACEBOOK;
        case 2: return TWITTER;
        case 3: return WHATSAPP;
        case 4: return MESSENGER;
        case 5: return ZALO;
        case 6: return KAKAO_TALK;
        case 7: return LINE;
        case 8: return COPY;
        case 9: return FORWARD;
        case 10: return WECHAT;
        case 11: return POST;
        default: return null;
      }
    }

    /**
     * Runtime-facing lookup, backed by forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<ShareChannel>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards each number to ShareChannel.forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ShareChannel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ShareChannel>() {
            public ShareChannel findValueByNumber(int number) {
              return ShareChannel.forNumber(number);
            }
          };

    /**
     * Ordinal-based descriptor lookup; it relies on the constants being declared in the same order
     * as the descriptor's values.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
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
      // ShareChannel is enum type 3 in the file descriptor.
      return FeedProtos.getDescriptor().getEnumTypes().get(3);
    }

    /**
     * Cached values() array for the index lookup below.
     */
    private static final ShareChannel[] VALUES = values();

    /**
     * Maps a descriptor value back to a constant, checking the type by identity first; index -1
     * gives UNRECOGNIZED, and for example index 3 gives WHATSAPP.
     */
    public static ShareChannel valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ShareChannel(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.feed.ShareChannel)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.feed.FeedFrom}
   */
  public enum FeedFrom
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_FEED_FROM = 0;</code>
     */
    UNKNOWN_FEED_FROM(0),
    /**
     * <code>FROM_MINE_FOLLOW = 1;</code>
     */
    FROM_MINE_FOLLOW(1),
    /**
     * <code>FROM_TOPIC_FEED = 2;</code>
     */
    FROM_TOPIC_FEED(2),
    /**
     * <code>FROM_PERSONAL_FEED = 3;</code>
     */
    FROM_PERSONAL_FEED(3),
    /**
     * <code>FROM_TARGET_FEED = 4;</code>
     */
    FROM_TARGET_FEED(4),
    /**
     * <code>FROM_REFER_FEED = 5;</code>
     */
    FROM_REFER_FEED(5),
    /**
     * <code>FROM_NOTIFY_FEED = 6;</code>
     */
    FROM_NOTIFY_FEED(6),
    /**
     * <code>FROM_WEB = 7;</code>
     */
    FROM_WEB(7),
    /**
     * <code>PERSONAL_FEED_CONTENT = 8;</code>
     */
    PERSONAL_FEED_CONTENT(8),
    /**
     * <code>MSG_PAGE_PROFILE_ALBUM = 9;</code>
     */
    MSG_PAGE_PROFILE_ALBUM(9),
    /**
     * <code>FEED_RELEASE = 10;</code>
     */
    FEED_RELEASE(10),
    /**
     * <code>FEED_COMMENT = 11;</code>
     */
    FEED_COMMENT(11),
    /**
     * <code>FEED_REPLY = 12;</code>
     */
    FEED_REPLY(12),
    /**
     * Sentinel for feed_from numbers outside 0..12.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_FEED_FROM = 0;</code>
     */
    public static final int UNKNOWN_FEED_FROM_VALUE = 0;
    /**
     * <code>FROM_MINE_FOLLOW = 1;</code>
     */
    public static final int FROM_MINE_FOLLOW_VALUE = 1;
    /**
     * <code>FROM_TOPIC_FEED = 2;</code>
     */
    public static final int FROM_TOPIC_FEED_VALUE = 2;
    /**
     * <code>FROM_PERSONAL_FEED = 3;</code>
     */
    public static final int FROM_PERSONAL_FEED_VALUE = 3;
    /**
     * <code>FROM_TARGET_FEED = 4;</code>
     */
    public static final int FROM_TARGET_FEED_VALUE = 4;
    /**
     * <code>FROM_REFER_FEED = 5;</code>
     */
    public static final int FROM_REFER_FEED_VALUE = 5;
    /**
     * <code>FROM_NOTIFY_FEED = 6;</code>
     */
    public static final int FROM_NOTIFY_FEED_VALUE = 6;
    /**
     * <code>FROM_WEB = 7;</code>
     */
    public static final int FROM_WEB_VALUE = 7;
    /**
     * <code>PERSONAL_FEED_CONTENT = 8;</code>
     */
    public static final int PERSONAL_FEED_CONTENT_VALUE = 8;
    /**
     * <code>MSG_PAGE_PROFILE_ALBUM = 9;</code>
     */
    public static final int MSG_PAGE_PROFILE_ALBUM_VALUE = 9;
    /**
     * <code>FEED_RELEASE = 10;</code>
     */
    public static final int FEED_RELEASE_VALUE = 10;
    /**
     * <code>FEED_COMMENT = 11;</code>
     */
    public static final int FEED_COMMENT_VALUE = 11;
    /**
     * <code>FEED_REPLY = 12;</code>
     */
    public static final int FEED_REPLY_VALUE = 12;


    /**
     * Wire number of a FeedFrom constant, rejected for UNRECOGNIZED.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static FeedFrom valueOf(int value) {
      // Same lookup as forNumber, kept under the older name.
      return forNumber(value);
    }

    /**
     * Number-to-constant switch for 0..12; for example 11 gives FEED_COMMENT, and anything else
     * returns null.
     */
    public static FeedFrom forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_FEED_FROM;
        case 1: return FROM_MINE_FOLLOW;
        case 2: return FROM_TOPIC_FEED;
        case 3: return FROM_PERSONAL_FEED;
        case 4: return FROM_TARGET_FEED;
        case 5: return FROM_REFER_FEED;
        case 6: return FROM_NOTIFY_FEED;
        case 7: return FROM_WEB;
        case 8: return PERSONAL_FEED_CONTENT;
        case 9: return MSG_PAGE_PROFILE_ALBUM;
        case 10: return FEED_RELEASE;
        case 11: return FEED_COMMENT;
        case 12: return FEED_REPLY;
        default: return null;
      }
    }

    /**
     * Runtime-facing lookup, backed by forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<FeedFrom>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards each number to FeedFrom.forNumber, so unknown numbers come back as null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        FeedFrom> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<FeedFrom>() {
            public FeedFrom findValueByNumber(int number) {
              return FeedFrom.forNumber(number);
            }
          };

    /**
     * Ordinal-indexed descriptor lookup; it is correct only while the declaration order matches
     * the descriptor.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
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
      // FeedFrom is enum type 4 in the file descriptor.
      return FeedProtos.getDescriptor().getEnumTypes().get(4);
    }

    /**
     * Cached values() for the descriptor-based valueOf.
     */
    private static final FeedFrom[] VALUES = values();

    /**
     * Descriptor-to-constant conversion: a wrong type throws, index -1 gives UNRECOGNIZED, and
     * otherwise the index selects the constant, so index 12 gives FEED_REPLY.
     */
    public static FeedFrom valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private FeedFrom(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.feed.FeedFrom)
  }

  /**
   * Protobuf enum {@code com.bramevo.das.feed.NotifyPage}
   */
  public enum NotifyPage
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN_NOTIFY_PAGE = 0;</code>
     */
    UNKNOWN_NOTIFY_PAGE(0),
    /**
     * <code>ALL = 1;</code>
     */
    ALL(1),
    /**
     * <code>REPLY = 2;</code>
     */
    REPLY(2),
    /**
     * <code>MENTION = 3;</code>
     */
    MENTION(3),
    /**
     * <code>THUMBS = 4;</code>
     */
    THUMBS(4),
    /**
     * <code>NOTIFY_FORWARD = 5;</code>
     */
    NOTIFY_FORWARD(5),
    /**
     * Sentinel for notify_page numbers outside 0..5.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_NOTIFY_PAGE = 0;</code>
     */
    public static final int UNKNOWN_NOTIFY_PAGE_VALUE = 0;
    /**
     * <code>ALL = 1;</code>
     */
    public static final int ALL_VALUE = 1;
    /**
     * <code>REPLY = 2;</code>
     */
    public static final int REPLY_VALUE = 2;
    /**
     * <code>MENTION = 3;</code>
     */
    public static final int MENTION_VALUE = 3;
    /**
     * <code>THUMBS = 4;</code>
     */
    public static final int THUMBS_VALUE = 4;
    /**
     * <code>NOTIFY_FORWARD = 5;</code>
     */
    public static final int NOTIFY_FORWARD_VALUE = 5;


    /**
     * Wire number of a NotifyPage constant, rejected for UNRECOGNIZED.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NotifyPage valueOf(int value) {
      // Same lookup as forNumber, kept under the older name.
      return forNumber(value);
    }

    /**
     * Smallest switch in the set: 0..5 map to constants, for example 4 to THUMBS, and 6 or more
     * returns null.
     */
    public static NotifyPage forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_NOTIFY_PAGE;
        case 1: return ALL;
        case 2: return REPLY;
        case 3: return MENTION;
        case 4: return THUMBS;
        case 5: return NOTIFY_FORWARD;
        default: return null;
      }
    }

    /**
     * Runtime-facing lookup, backed by forNumber.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<NotifyPage>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Forwards each number to NotifyPage.forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NotifyPage> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NotifyPage>() {
            public NotifyPage findValueByNumber(int number) {
              return NotifyPage.forNumber(number);
            }
          };

    /**
     * Ordinal-indexed descriptor lookup; it depends on the constants being declared in descriptor
     * order.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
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
      // NotifyPage is enum type 5, the last enum type in the file descriptor.
      return FeedProtos.getDescriptor().getEnumTypes().get(5);
    }

    /**
     * Cached values() for the index lookup.
     */
    private static final NotifyPage[] VALUES = values();

    /**
     * Descriptor-to-constant conversion; for example index 2 gives REPLY, and index -1 gives
     * UNRECOGNIZED.
     */
    public static NotifyPage valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private NotifyPage(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.bramevo.das.feed.NotifyPage)
  }

  /**
   * Read-only view shared by FeedProto and FeedProto.Builder, so code that only reads fields can
   * accept either the immutable message or a builder in progress. Each enum field has two getters,
   * a raw int one and an enum one, and each string field has a String getter and a ByteString
   * getter.
   */
  public interface FeedProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.bramevo.das.feed.FeedProto)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.com.bramevo.das.feed.Event event = 1;</code>
     * @return The enum numeric value on the wire for event.
     */
    int getEventValue();
    /**
     * <code>.com.bramevo.das.feed.Event event = 1;</code>
     * @return The event.
     */
    Event getEvent();

    /**
     * <code>string topic_id = 2;</code>
     * @return The topicId.
     */
    String getTopicId();
    /**
     * <code>string topic_id = 2;</code>
     * @return The bytes for topicId.
     */
    com.google.protobuf.ByteString
        getTopicIdBytes();

    /**
     * <code>string feed_id = 3;</code>
     * @return The feedId.
     */
    String getFeedId();
    /**
     * <code>string feed_id = 3;</code>
     * @return The bytes for feedId.
     */
    com.google.protobuf.ByteString
        getFeedIdBytes();

    /**
     * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
     * @return The enum numeric value on the wire for feedClass.
     */
    int getFeedClassValue();
    /**
     * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
     * @return The feedClass.
     */
    FeedClass getFeedClass();

    /**
     * feed页类型
     *
     * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
     * @return The enum numeric value on the wire for feedPage.
     */
    int getFeedPageValue();
    /**
     * feed页类型
     *
     * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
     * @return The feedPage.
     */
    FeedPage getFeedPage();

    /**
     * <code>string target_uid = 6;</code>
     * @return The targetUid.
     */
    String getTargetUid();
    /**
     * <code>string target_uid = 6;</code>
     * @return The bytes for targetUid.
     */
    com.google.protobuf.ByteString
        getTargetUidBytes();

    /**
     * <code>bool is_like = 7;</code>
     * @return The isLike.
     */
    boolean getIsLike();

    /**
     * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
     * @return The enum numeric value on the wire for shareChannel.
     */
    int getShareChannelValue();
    /**
     * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
     * @return The shareChannel.
     */
    ShareChannel getShareChannel();

    /**
     * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
     * @return The enum numeric value on the wire for feedFrom.
     */
    int getFeedFromValue();
    /**
     * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
     * @return The feedFrom.
     */
    FeedFrom getFeedFrom();

    /**
     * <code>int32 num = 10;</code>
     * @return The num.
     */
    int getNum();

    /**
     * <code>string refresh_id = 11;</code>
     * @return The refreshId.
     */
    String getRefreshId();
    /**
     * <code>string refresh_id = 11;</code>
     * @return The bytes for refreshId.
     */
    com.google.protobuf.ByteString
        getRefreshIdBytes();

    /**
     * <code>bool is_multi = 12;</code>
     * @return The isMulti.
     */
    boolean getIsMulti();

    /**
     * notify page
     *
     * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
     * @return The enum numeric value on the wire for notifyPage.
     */
    int getNotifyPageValue();
    /**
     * notify page
     *
     * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
     * @return The notifyPage.
     */
    NotifyPage getNotifyPage();

    /**
     * <code>int32 status = 14;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <code>string id = 15;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 15;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();
  }
  /**
   * Protobuf type {@code com.bramevo.das.feed.FeedProto}
   */
  public  static final class FeedProto extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.bramevo.das.feed.FeedProto)
      FeedProtoOrBuilder {
  /**
   * Serialization id for Java object streams, pinned to 0.
   */
  private static final long serialVersionUID = 0L;
    // Use FeedProto.newBuilder() to construct.
    private FeedProto(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Used by buildPartial: the fields start at the defaults set by their initializers and
      // buildPartial0 then overwrites the ones the builder flagged.
      super(builder);
    }
    /**
     * Builds the all-default message used for DEFAULT_INSTANCE and newInstance; every enum starts
     * at 0, its UNKNOWN constant, and every string starts empty, which matches the field
     * initializers below.
     */
    private FeedProto() {
      event_ = 0;
      topicId_ = "";
      feedId_ = "";
      feedClass_ = 0;
      feedPage_ = 0;
      targetUid_ = "";
      shareChannel_ = 0;
      feedFrom_ = 0;
      refreshId_ = "";
      notifyPage_ = 0;
      id_ = "";
    }

    /**
     * Hook through which the runtime creates a fresh instance; it returns an all-default message.
     */
    @Override
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new FeedProto();
    }

    /**
     * Holds tags that the parser did not recognize; writeTo writes them back after the known
     * fields, so data from a newer schema survives a parse-and-write round trip.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Message descriptor, taken from the static field set in the outer static block.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FeedProtos.internal_static_com_bramevo_das_feed_FeedProto_descriptor;
    }

    /**
     * Reflective accessor table; ensureFieldAccessorsInitialized binds the getter and setter
     * methods on first use, so the Builder.class argument must name the real builder type.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FeedProtos.internal_static_com_bramevo_das_feed_FeedProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FeedProto.class, Builder.class);
    }

    public static final int EVENT_FIELD_NUMBER = 1;
    /**
     * Stored as a raw int rather than an enum so that a parsed number with no constant, such as
     * 99, is kept and written out again unchanged.
     */
    private int event_ = 0;
    /**
     * <code>.com.bramevo.das.feed.Event event = 1;</code>
     * @return The enum numeric value on the wire for event.
     */
    @Override public int getEventValue() {
      return event_;
    }
    /**
     * <code>.com.bramevo.das.feed.Event event = 1;</code>
     * @return The event.
     */
    @Override public Event getEvent() {
      // Converts the raw number on each call; with event_ at 99 this returns UNRECOGNIZED while
      // getEventValue still returns 99.
      Event result = Event.forNumber(event_);
      return result == null ? Event.UNRECOGNIZED : result;
    }

    public static final int TOPIC_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString and switches between them lazily on read; volatile so
     * that a form cached by one thread is seen whole by others.
     */
    private volatile Object topicId_ = "";
    /**
     * <code>string topic_id = 2;</code>
     * @return The topicId.
     */
    @Override
    public String getTopicId() {
      // When parsing left bytes here, decodes them as UTF-8 once and stores the String back, so
      // later calls return it directly.
      Object ref = topicId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        topicId_ = s;
        return s;
      }
    }
    /**
     * <code>string topic_id = 2;</code>
     * @return The bytes for topicId.
     */
    @Override
    public com.google.protobuf.ByteString
        getTopicIdBytes() {
      // The mirror case: it encodes a stored String to UTF-8 once and caches the ByteString, which
      // serialization and byte-level callers can then reuse.
      Object ref = topicId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        topicId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int FEED_ID_FIELD_NUMBER = 3;
    /**
     * Same lazy String-or-ByteString holder as topicId_.
     */
    private volatile Object feedId_ = "";
    /**
     * <code>string feed_id = 3;</code>
     * @return The feedId.
     */
    @Override
    public String getFeedId() {
      // Decodes stored bytes once and caches the resulting String.
      Object ref = feedId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        feedId_ = s;
        return s;
      }
    }
    /**
     * <code>string feed_id = 3;</code>
     * @return The bytes for feedId.
     */
    @Override
    public com.google.protobuf.ByteString
        getFeedIdBytes() {
      // Encodes a stored String once and caches the resulting bytes.
      Object ref = feedId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        feedId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int FEED_CLASS_FIELD_NUMBER = 4;
    /**
     * Raw enum number, so values outside 0..12 survive a round trip.
     */
    private int feedClass_ = 0;
    /**
     * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
     * @return The enum numeric value on the wire for feedClass.
     */
    @Override public int getFeedClassValue() {
      return feedClass_;
    }
    /**
     * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
     * @return The feedClass.
     */
    @Override public FeedClass getFeedClass() {
      // Unknown raw values come back as FeedClass.UNRECOGNIZED rather than null.
      FeedClass result = FeedClass.forNumber(feedClass_);
      return result == null ? FeedClass.UNRECOGNIZED : result;
    }

    public static final int FEED_PAGE_FIELD_NUMBER = 5;
    /**
     * Raw enum number for the page field.
     */
    private int feedPage_ = 0;
    /**
     * feed页类型
     *
     * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
     * @return The enum numeric value on the wire for feedPage.
     */
    @Override public int getFeedPageValue() {
      return feedPage_;
    }
    /**
     * feed页类型
     *
     * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
     * @return The feedPage.
     */
    @Override public FeedPage getFeedPage() {
      // Returns FeedPage.UNRECOGNIZED for any stored number outside 0..10.
      FeedPage result = FeedPage.forNumber(feedPage_);
      return result == null ? FeedPage.UNRECOGNIZED : result;
    }

    public static final int TARGET_UID_FIELD_NUMBER = 6;
    /**
     * Lazy String-or-ByteString holder for target_uid.
     */
    private volatile Object targetUid_ = "";
    /**
     * <code>string target_uid = 6;</code>
     * @return The targetUid.
     */
    @Override
    public String getTargetUid() {
      // Decodes stored bytes once and caches the String.
      Object ref = targetUid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        targetUid_ = s;
        return s;
      }
    }
    /**
     * <code>string target_uid = 6;</code>
     * @return The bytes for targetUid.
     */
    @Override
    public com.google.protobuf.ByteString
        getTargetUidBytes() {
      // Encodes a stored String once and caches the bytes.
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

    public static final int IS_LIKE_FIELD_NUMBER = 7;
    /**
     * A false value is the default and is left out when writing.
     */
    private boolean isLike_ = false;
    /**
     * <code>bool is_like = 7;</code>
     * @return The isLike.
     */
    @Override
    public boolean getIsLike() {
      return isLike_;
    }

    public static final int SHARE_CHANNEL_FIELD_NUMBER = 8;
    /**
     * Raw number for share_channel; unknown numbers are kept.
     */
    private int shareChannel_ = 0;
    /**
     * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
     * @return The enum numeric value on the wire for shareChannel.
     */
    @Override public int getShareChannelValue() {
      return shareChannel_;
    }
    /**
     * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
     * @return The shareChannel.
     */
    @Override public ShareChannel getShareChannel() {
      // Returns ShareChannel.UNRECOGNIZED for stored numbers outside 0..11.
      ShareChannel result = ShareChannel.forNumber(shareChannel_);
      return result == null ? ShareChannel.UNRECOGNIZED : result;
    }

    public static final int FEED_FROM_FIELD_NUMBER = 9;
    /**
     * Raw number for feed_from.
     */
    private int feedFrom_ = 0;
    /**
     * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
     * @return The enum numeric value on the wire for feedFrom.
     */
    @Override public int getFeedFromValue() {
      return feedFrom_;
    }
    /**
     * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
     * @return The feedFrom.
     */
    @Override public FeedFrom getFeedFrom() {
      // Returns FeedFrom.UNRECOGNIZED for stored numbers outside 0..12.
      FeedFrom result = FeedFrom.forNumber(feedFrom_);
      return result == null ? FeedFrom.UNRECOGNIZED : result;
    }

    public static final int NUM_FIELD_NUMBER = 10;
    /**
     * Signed 32-bit value; zero is the default and is not written.
     */
    private int num_ = 0;
    /**
     * <code>int32 num = 10;</code>
     * @return The num.
     */
    @Override
    public int getNum() {
      return num_;
    }

    public static final int REFRESH_ID_FIELD_NUMBER = 11;
    /**
     * Lazy String-or-ByteString holder for refresh_id.
     */
    private volatile Object refreshId_ = "";
    /**
     * <code>string refresh_id = 11;</code>
     * @return The refreshId.
     */
    @Override
    public String getRefreshId() {
      // Decodes stored bytes once and caches the String.
      Object ref = refreshId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        refreshId_ = s;
        return s;
      }
    }
    /**
     * <code>string refresh_id = 11;</code>
     * @return The bytes for refreshId.
     */
    @Override
    public com.google.protobuf.ByteString
        getRefreshIdBytes() {
      // Encodes a stored String once and caches the bytes.
      Object ref = refreshId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        refreshId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int IS_MULTI_FIELD_NUMBER = 12;
    /**
     * Left out of the output while false.
     */
    private boolean isMulti_ = false;
    /**
     * <code>bool is_multi = 12;</code>
     * @return The isMulti.
     */
    @Override
    public boolean getIsMulti() {
      return isMulti_;
    }

    public static final int NOTIFY_PAGE_FIELD_NUMBER = 13;
    /**
     * Raw number for notify_page; unknown numbers are kept.
     */
    private int notifyPage_ = 0;
    /**
     * notify page
     *
     * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
     * @return The enum numeric value on the wire for notifyPage.
     */
    @Override public int getNotifyPageValue() {
      return notifyPage_;
    }
    /**
     * notify page
     *
     * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
     * @return The notifyPage.
     */
    @Override public NotifyPage getNotifyPage() {
      // Returns NotifyPage.UNRECOGNIZED for stored numbers outside 0..5.
      NotifyPage result = NotifyPage.forNumber(notifyPage_);
      return result == null ? NotifyPage.UNRECOGNIZED : result;
    }

    public static final int STATUS_FIELD_NUMBER = 14;
    /**
     * Signed 32-bit value, written only when non-zero.
     */
    private int status_ = 0;
    /**
     * <code>int32 status = 14;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
      return status_;
    }

    public static final int ID_FIELD_NUMBER = 15;
    /**
     * Lazy String-or-ByteString holder for id.
     */
    private volatile Object id_ = "";
    /**
     * <code>string id = 15;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      // Decodes stored bytes once and caches the String.
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      }
    }
    /**
     * <code>string id = 15;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      // Encodes a stored String once and caches the bytes.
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
     * Three-state cache for isInitialized: -1 means not yet checked, 1 means initialized and 0
     * means not; in the code shown only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call records 1 and every call reports true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in ascending field-number order and skips each one that holds its zero
     * default, then appends the unknown fields. For example, a message whose only set field is
     * event = FEED_LIKE_BTN_CLICK produces two bytes: the tag 8, which is field 1 shifted left
     * three bits with varint wire type 0, followed by the value 7.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Compares against UNKNOWN_EVENT's number, which is 0, so an event of 0 is never written and
      // a reader sees the same default; an unrecognized raw number is non-zero and is written as
      // is.
      if (event_ != Event.UNKNOWN_EVENT.getNumber()) {
        output.writeEnum(1, event_);
      }
      // isStringEmpty accepts either stored form, so a field can be tested without first
      // converting bytes to a String.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(topicId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, topicId_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(feedId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, feedId_);
      }
      if (feedClass_ != FeedClass.UNKNOWN_FEED_CLASS.getNumber()) {
        output.writeEnum(4, feedClass_);
      }
      if (feedPage_ != FeedPage.UNKNOWN_FEED_PAGE.getNumber()) {
        output.writeEnum(5, feedPage_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(targetUid_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, targetUid_);
      }
      if (isLike_ != false) {
        output.writeBool(7, isLike_);
      }
      if (shareChannel_ != ShareChannel.UNKNOWN_SHARE_CHANNEL.getNumber()) {
        output.writeEnum(8, shareChannel_);
      }
      if (feedFrom_ != FeedFrom.UNKNOWN_FEED_FROM.getNumber()) {
        output.writeEnum(9, feedFrom_);
      }
      if (num_ != 0) {
        output.writeInt32(10, num_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(refreshId_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 11, refreshId_);
      }
      if (isMulti_ != false) {
        output.writeBool(12, isMulti_);
      }
      if (notifyPage_ != NotifyPage.UNKNOWN_NOTIFY_PAGE.getNumber()) {
        output.writeEnum(13, notifyPage_);
      }
      if (status_ != 0) {
        output.writeInt32(14, status_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 15, id_);
      }
      // Unknown fields go last, after every known field.
      unknownFields.writeTo(output);
    }

    /**
     * The skip conditions here must stay identical to those in writeTo, or the computed length
     * would not match the bytes actually written. The result is cached in memoizedSize, which is
     * safe because the message is immutable. For example, event 7 plus topic_id "abc" gives 2
     * bytes for the enum (tag plus value) and 5 for the string (tag, length, three bytes), 7 in
     * total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // A value of -1 means not yet computed; any other value is returned at once.
      if (size != -1) return size;

      size = 0;
      if (event_ != Event.UNKNOWN_EVENT.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, event_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(topicId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, topicId_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(feedId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, feedId_);
      }
      if (feedClass_ != FeedClass.UNKNOWN_FEED_CLASS.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, feedClass_);
      }
      if (feedPage_ != FeedPage.UNKNOWN_FEED_PAGE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, feedPage_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(targetUid_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, targetUid_);
      }
      if (isLike_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, isLike_);
      }
      if (shareChannel_ != ShareChannel.UNKNOWN_SHARE_CHANNEL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, shareChannel_);
      }
      if (feedFrom_ != FeedFrom.UNKNOWN_FEED_FROM.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, feedFrom_);
      }
      if (num_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, num_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(refreshId_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, refreshId_);
      }
      if (isMulti_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(12, isMulti_);
      }
      if (notifyPage_ != NotifyPage.UNKNOWN_NOTIFY_PAGE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(13, notifyPage_);
      }
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, status_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(15, id_);
      }
      // Unknown fields count toward the size so that it matches what writeTo emits.
      size += unknownFields.getSerializedSize();
      // Caches the total; later calls return it straight from the check at the top.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field: enum fields by raw number, so two messages with the same
     * unrecognized number are equal, and strings through their getters, so a String-backed and a
     * ByteString-backed copy of the same text compare equal. Objects that are not FeedProto go to
     * the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FeedProto)) {
        return super.equals(obj);
      }
      FeedProto other = (FeedProto) obj;

      if (event_ != other.event_) return false;
      if (!getTopicId()
          .equals(other.getTopicId())) return false;
      if (!getFeedId()
          .equals(other.getFeedId())) return false;
      if (feedClass_ != other.feedClass_) return false;
      if (feedPage_ != other.feedPage_) return false;
      if (!getTargetUid()
          .equals(other.getTargetUid())) return false;
      if (getIsLike()
          != other.getIsLike()) return false;
      if (shareChannel_ != other.shareChannel_) return false;
      if (feedFrom_ != other.feedFrom_) return false;
      if (getNum()
          != other.getNum()) return false;
      if (!getRefreshId()
          .equals(other.getRefreshId())) return false;
      if (getIsMulti()
          != other.getIsMulti()) return false;
      if (notifyPage_ != other.notifyPage_) return false;
      if (getStatus()
          != other.getStatus()) return false;
      if (!getId()
          .equals(other.getId())) return false;
      // Unknown fields must match as well, so two messages whose known fields agree but whose
      // preserved extra tags differ are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Folds in the descriptor, then each field's number and value in field order, then the unknown
     * fields, which covers the same state equals compares. A result of 0 in memoizedHashCode means
     * not yet computed, so a hash that happens to equal 0 is simply recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + EVENT_FIELD_NUMBER;
      hash = (53 * hash) + event_;
      hash = (37 * hash) + TOPIC_ID_FIELD_NUMBER;
      hash = (53 * hash) + getTopicId().hashCode();
      hash = (37 * hash) + FEED_ID_FIELD_NUMBER;
      hash = (53 * hash) + getFeedId().hashCode();
      hash = (37 * hash) + FEED_CLASS_FIELD_NUMBER;
      hash = (53 * hash) + feedClass_;
      hash = (37 * hash) + FEED_PAGE_FIELD_NUMBER;
      hash = (53 * hash) + feedPage_;
      hash = (37 * hash) + TARGET_UID_FIELD_NUMBER;
      hash = (53 * hash) + getTargetUid().hashCode();
      hash = (37 * hash) + IS_LIKE_FIELD_NUMBER;
      // hashBoolean maps each boolean to a fixed int so it can be mixed like the other values.
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getIsLike());
      hash = (37 * hash) + SHARE_CHANNEL_FIELD_NUMBER;
      hash = (53 * hash) + shareChannel_;
      hash = (37 * hash) + FEED_FROM_FIELD_NUMBER;
      hash = (53 * hash) + feedFrom_;
      hash = (37 * hash) + NUM_FIELD_NUMBER;
      hash = (53 * hash) + getNum();
      hash = (37 * hash) + REFRESH_ID_FIELD_NUMBER;
      hash = (53 * hash) + getRefreshId().hashCode();
      hash = (37 * hash) + IS_MULTI_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getIsMulti());
      hash = (37 * hash) + NOTIFY_PAGE_FIELD_NUMBER;
      hash = (53 * hash) + notifyPage_;
      hash = (37 * hash) + STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getStatus();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
      // Unknown fields join the hash, which keeps it consistent with equals.
      hash = (29 * hash) + unknownFields.hashCode();
      // Caches the hash; this is safe because the message does not change after it is built.
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * In-memory inputs, whether ByteBuffer, ByteString or byte[], report malformed data as
     * InvalidProtocolBufferException straight from PARSER.
     */
    public static FeedProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FeedProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FeedProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FeedProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FeedProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FeedProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream inputs go through parseWithIOException so that an I/O failure on the stream surfaces
     * as a plain IOException rather than a protocol error.
     */
    public static FeedProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static FeedProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static FeedProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static FeedProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Accepts an already-open CodedInputStream and reads from its current position.
     */
    public static FeedProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static FeedProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Builder for this type, used by the reflective runtime; it gives the same result as
     * newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the shortcut in toBuilder and returns an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype's non-default fields into it, so each
     * set field of the prototype carries over.
     */
    public static Builder newBuilder(FeedProto prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to merge, so it gets a bare Builder; any other message is
     * copied into a new one through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent that wants change notifications when this message is nested in
     * another builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.bramevo.das.feed.FeedProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.bramevo.das.feed.FeedProto)
        FeedProtoOrBuilder {
      /**
       * Same descriptor as the message type, reachable from the builder class.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FeedProtos.internal_static_com_bramevo_das_feed_FeedProto_descriptor;
      }

      /**
       * Same accessor table as the message, so reflective setField and getField calls reach the
       * builder's own setters.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FeedProtos.internal_static_com_bramevo_das_feed_FeedProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FeedProto.class, Builder.class);
      }

      // Construct using FeedProtos.FeedProto.newBuilder()
      private Builder() {

      }

      /**
       * Passes the parent to the base class, which then relays onChanged notifications up to it.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets bitField0_ along with every value, so a build right after clear copies nothing and
       * yields an all-default message.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        event_ = 0;
        topicId_ = "";
        feedId_ = "";
        feedClass_ = 0;
        feedPage_ = 0;
        targetUid_ = "";
        isLike_ = false;
        shareChannel_ = 0;
        feedFrom_ = 0;
        num_ = 0;
        refreshId_ = "";
        isMulti_ = false;
        notifyPage_ = 0;
        status_ = 0;
        id_ = "";
        return this;
      }

      /**
       * Message descriptor for reflective callers that hold only the builder.
       */
      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FeedProtos.internal_static_com_bramevo_das_feed_FeedProto_descriptor;
      }

      /**
       * Returns the shared all-default message.
       */
      @Override
      public FeedProto getDefaultInstanceForType() {
        return FeedProto.getDefaultInstance();
      }

      /**
       * Builds and then checks that the result is initialized; since FeedProto has no required
       * fields, the isInitialized shown always returns true, so this check does not throw.
       */
      @Override
      public FeedProto build() {
        FeedProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message through the builder constructor, copies only when at least one bit is
       * set, and calls onBuilt so the base class can track that a message was produced. The
       * builder can still be used afterwards.
       */
      @Override
      public FeedProto buildPartial() {
        FeedProto result = new FeedProto(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      // Copies only the fields that were explicitly set on this builder.
      private void buildPartial0(FeedProto result) {
        // Bit n-1 stands for field number n: 0x1 is event and 0x4000 is id. For example, after
        // setFeedId and setNum, bitField0_ is 0x4 | 0x200 = 0x204, so only feedId_ and num_ are
        // copied and every other field keeps its default.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.event_ = event_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // Copies the stored Object as it is, in String or ByteString form, so no conversion runs
          // here.
          result.topicId_ = topicId_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.feedId_ = feedId_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.feedClass_ = feedClass_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.feedPage_ = feedPage_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.targetUid_ = targetUid_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.isLike_ = isLike_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.shareChannel_ = shareChannel_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.feedFrom_ = feedFrom_;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.num_ = num_;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.refreshId_ = refreshId_;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.isMulti_ = isMulti_;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.notifyPage_ = notifyPage_;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.status_ = status_;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.id_ = id_;
        }
      }

      /**
       * Returns a copy of this builder through the base implementation; the cast-free override
       * only fixes the return type.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * Reflective setters delegate to the base class, which routes through the accessor table to
       * the typed setters below and so updates bitField0_ as well.
       */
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
      /**
       * Takes the typed fast path when the other message is a FeedProto; any other message goes
       * through the base class's reflective merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof FeedProto) {
          return mergeFrom((FeedProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges using presence by value: each field of the other message that is non-default
       * overwrites this builder's value, and default values leave it alone. For example, a builder
       * with feedId "a" merged with a message whose feedId is empty keeps "a". Merging the default
       * instance returns at once because there is nothing to copy.
       */
      public Builder mergeFrom(FeedProto other) {
        if (other == FeedProto.getDefaultInstance()) return this;
        // Checks the raw number, so an unrecognized enum value is copied over too.
        if (other.event_ != 0) {
          setEventValue(other.getEventValue());
        }
        if (!other.getTopicId().isEmpty()) {
          // Takes the other message's stored Object directly to avoid a decode, and sets the
          // presence bit itself because setTopicId is bypassed.
          topicId_ = other.topicId_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.getFeedId().isEmpty()) {
          feedId_ = other.feedId_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (other.feedClass_ != 0) {
          setFeedClassValue(other.getFeedClassValue());
        }
        if (other.feedPage_ != 0) {
          setFeedPageValue(other.getFeedPageValue());
        }
        if (!other.getTargetUid().isEmpty()) {
          targetUid_ = other.targetUid_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        if (other.getIsLike() != false) {
          setIsLike(other.getIsLike());
        }
        if (other.shareChannel_ != 0) {
          setShareChannelValue(other.getShareChannelValue());
        }
        if (other.feedFrom_ != 0) {
          setFeedFromValue(other.getFeedFromValue());
        }
        if (other.getNum() != 0) {
          setNum(other.getNum());
        }
        if (!other.getRefreshId().isEmpty()) {
          refreshId_ = other.refreshId_;
          bitField0_ |= 0x00000400;
          onChanged();
        }
        if (other.getIsMulti() != false) {
          setIsMulti(other.getIsMulti());
        }
        if (other.notifyPage_ != 0) {
          setNotifyPageValue(other.getNotifyPageValue());
        }
        if (other.getStatus() != 0) {
          setStatus(other.getStatus());
        }
        if (!other.getId().isEmpty()) {
          id_ = other.id_;
          bitField0_ |= 0x00004000;
          onChanged();
        }
        // Appends the other message's unknown tags to those already held.
        this.mergeUnknownFields(other.unknownFields);
        // One final notification for the whole merge, in addition to any the individual setters
        // sent.
        onChanged();
        return this;
      }

      /**
       * A builder is always complete for this type, because no field is required.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until the end of input: each tag is the field number shifted left three bits,
       * plus the wire type. For example, 8 is field 1 as a varint, 18 is field 2 length-delimited
       * (2 << 3 | 2) and 122 is field 15 length-delimited. A repeated field overwrites the earlier
       * value, so the last occurrence wins.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is refused before any bytes are read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends the loop.
              case 0:
                done = true;
                break;
              case 8: {
                // Keeps the raw number without checking it against the enum, so getEvent later
                // reports UNRECOGNIZED for values outside 0..37 while the number itself survives.
                event_ = input.readEnum();
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                // Strings must be valid UTF-8; invalid bytes raise InvalidProtocolBufferException
                // instead of being stored.
                topicId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              }
              case 26: {
                feedId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              }
              case 32: {
                feedClass_ = input.readEnum();
                bitField0_ |= 0x00000008;
                break;
              }
              case 40: {
                feedPage_ = input.readEnum();
                bitField0_ |= 0x00000010;
                break;
              }
              case 50: {
                targetUid_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              }
              case 56: {
                // Any non-zero varint reads as true.
                isLike_ = input.readBool();
                bitField0_ |= 0x00000040;
                break;
              }
              case 64: {
                shareChannel_ = input.readEnum();
                bitField0_ |= 0x00000080;
                break;
              }
              case 72: {
                feedFrom_ = input.readEnum();
                bitField0_ |= 0x00000100;
                break;
              }
              case 80: {
                // int32 values are read as varints; a negative number takes ten bytes on the wire
                // but comes back as the same int.
                num_ = input.readInt32();
                bitField0_ |= 0x00000200;
                break;
              }
              case 90: {
                refreshId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000400;
                break;
              }
              case 96: {
                isMulti_ = input.readBool();
                bitField0_ |= 0x00000800;
                break;
              }
              case 104: {
                notifyPage_ = input.readEnum();
                bitField0_ |= 0x00001000;
                break;
              }
              case 112: {
                status_ = input.readInt32();
                bitField0_ |= 0x00002000;
                break;
              }
              case 122: {
                id_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00004000;
                break;
              }
              // Tags this schema does not know are stored as unknown fields; parseUnknownField
              // returns false on an end-group tag, and that stops the loop.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrows a wrapped stream failure as the underlying IOException, so callers can tell
          // an I/O error apart from malformed data.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder is told about any fields that were
          // filled before the error.
          onChanged();
        }
        return this;
      }
      /**
       * Presence mask, one bit per field, with bit n-1 for field number n; setters raise a bit,
       * clear methods drop it, and buildPartial0 reads it.
       */
      private int bitField0_;

      private int event_ = 0;
      /**
       * <code>.com.bramevo.das.feed.Event event = 1;</code>
       * @return The enum numeric value on the wire for event.
       */
      @Override public int getEventValue() {
        return event_;
      }
      /**
       * <code>.com.bramevo.das.feed.Event event = 1;</code>
       * @param value The enum numeric value on the wire for event to set.
       * @return This builder for chaining.
       */
      public Builder setEventValue(int value) {
        // Accepts any int without checking it; for example 500 is stored and written, but getEvent
        // reports UNRECOGNIZED.
        event_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.feed.Event event = 1;</code>
       * @return The event.
       */
      @Override
      public Event getEvent() {
        // Same null-to-UNRECOGNIZED mapping as the message getter.
        Event result = Event.forNumber(event_);
        return result == null ? Event.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.feed.Event event = 1;</code>
       * @param value The event to set.
       * @return This builder for chaining.
       */
      public Builder setEvent(Event value) {
        // Null is rejected, and passing UNRECOGNIZED throws from getNumber because it has no wire
        // number.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        event_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.feed.Event event = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearEvent() {
        // Dropping the bit together with the value means a later buildPartial leaves the message's
        // default in place.
        bitField0_ = (bitField0_ & ~0x00000001);
        event_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder-side holder for topic_id, in String or ByteString form; it is converted lazily
       * like the message field.
       */
      private Object topicId_ = "";
      /**
       * <code>string topic_id = 2;</code>
       * @return The topicId.
       */
      public String getTopicId() {
        // Decodes bytes that came from parsing or setTopicIdBytes once, then caches the String.
        Object ref = topicId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          topicId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string topic_id = 2;</code>
       * @return The bytes for topicId.
       */
      public com.google.protobuf.ByteString
          getTopicIdBytes() {
        // Encodes a stored String once and caches the bytes.
        Object ref = topicId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          topicId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string topic_id = 2;</code>
       * @param value The topicId to set.
       * @return This builder for chaining.
       */
      public Builder setTopicId(
          String value) {
        // Null is rejected because absence is expressed by an empty string, not by null.
        if (value == null) {
    throw new NullPointerException();
  }
        topicId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>string topic_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTopicId() {
        // Resets to the default instance's value and drops the presence bit.
        topicId_ = getDefaultInstance().getTopicId();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>string topic_id = 2;</code>
       * @param value The bytes for topicId to set.
       * @return This builder for chaining.
       */
      public Builder setTopicIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Checks that the bytes are valid UTF-8 and throws IllegalArgumentException otherwise, which
  // keeps the builder from holding text that could not be decoded later.
  checkByteStringIsUtf8(value);
        topicId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Builder-side holder for feed_id, in String or ByteString form.
       */
      private Object feedId_ = "";
      /**
       * <code>string feed_id = 3;</code>
       * @return The feedId.
       */
      public String getFeedId() {
        // Decodes cached bytes once and keeps the String.
        Object ref = feedId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          feedId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string feed_id = 3;</code>
       * @return The bytes for feedId.
       */
      public com.google.protobuf.ByteString
          getFeedIdBytes() {
        // Encodes a String once and keeps the bytes.
        Object ref = feedId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          feedId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string feed_id = 3;</code>
       * @param value The feedId to set.
       * @return This builder for chaining.
       */
      public Builder setFeedId(
          String value) {
        // Null is rejected; an empty string is the unset value.
        if (value == null) {
    throw new NullPointerException();
  }
        feedId_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>string feed_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearFeedId() {
        // Resets to the default and drops bit 0x4.
        feedId_ = getDefaultInstance().getFeedId();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>string feed_id = 3;</code>
       * @param value The bytes for feedId to set.
       * @return This builder for chaining.
       */
      public Builder setFeedIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them.
  checkByteStringIsUtf8(value);
        feedId_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      /**
       * Raw feed_class number held by the builder.
       */
      private int feedClass_ = 0;
      /**
       * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
       * @return The enum numeric value on the wire for feedClass.
       */
      @Override public int getFeedClassValue() {
        return feedClass_;
      }
      /**
       * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
       * @param value The enum numeric value on the wire for feedClass to set.
       * @return This builder for chaining.
       */
      public Builder setFeedClassValue(int value) {
        // Stores any int unchecked; numbers outside 0..12 are kept and written out.
        feedClass_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
       * @return The feedClass.
       */
      @Override
      public FeedClass getFeedClass() {
        FeedClass result = FeedClass.forNumber(feedClass_);
        return result == null ? FeedClass.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
       * @param value The feedClass to set.
       * @return This builder for chaining.
       */
      public Builder setFeedClass(FeedClass value) {
        // Rejects null; UNRECOGNIZED fails inside getNumber.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        feedClass_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.feed.FeedClass feed_class = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearFeedClass() {
        // Drops bit 0x8 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000008);
        feedClass_ = 0;
        onChanged();
        return this;
      }

      /**
       * Raw feed_page number held by the builder.
       */
      private int feedPage_ = 0;
      /**
       * feed页类型
       *
       * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
       * @return The enum numeric value on the wire for feedPage.
       */
      @Override public int getFeedPageValue() {
        return feedPage_;
      }
      /**
       * feed页类型
       *
       * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
       * @param value The enum numeric value on the wire for feedPage to set.
       * @return This builder for chaining.
       */
      public Builder setFeedPageValue(int value) {
        // Stores any int unchecked and raises bit 0x10.
        feedPage_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * feed页类型
       *
       * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
       * @return The feedPage.
       */
      @Override
      public FeedPage getFeedPage() {
        FeedPage result = FeedPage.forNumber(feedPage_);
        return result == null ? FeedPage.UNRECOGNIZED : result;
      }
      /**
       * feed页类型
       *
       * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
       * @param value The feedPage to set.
       * @return This builder for chaining.
       */
      public Builder setFeedPage(FeedPage value) {
        // Rejects null; UNRECOGNIZED fails inside getNumber.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        feedPage_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * feed页类型
       *
       * <code>.com.bramevo.das.feed.FeedPage feed_page = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearFeedPage() {
        // Drops bit 0x10 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000010);
        feedPage_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder-side holder for target_uid.
       */
      private Object targetUid_ = "";
      /**
       * <code>string target_uid = 6;</code>
       * @return The targetUid.
       */
      public String getTargetUid() {
        // Lazy UTF-8 decode, cached after the first call.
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
       * <code>string target_uid = 6;</code>
       * @return The bytes for targetUid.
       */
      public com.google.protobuf.ByteString
          getTargetUidBytes() {
        // Lazy UTF-8 encode, cached after the first call.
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
       * <code>string target_uid = 6;</code>
       * @param value The targetUid to set.
       * @return This builder for chaining.
       */
      public Builder setTargetUid(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }
        targetUid_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>string target_uid = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearTargetUid() {
        // Resets to the default and drops bit 0x20.
        targetUid_ = getDefaultInstance().getTargetUid();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <code>string target_uid = 6;</code>
       * @param value The bytes for targetUid to set.
       * @return This builder for chaining.
       */
      public Builder setTargetUidBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
        targetUid_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      /**
       * Java's default false matches the protocol default, so no initializer is needed.
       */
      private boolean isLike_ ;
      /**
       * <code>bool is_like = 7;</code>
       * @return The isLike.
       */
      @Override
      public boolean getIsLike() {
        return isLike_;
      }
      /**
       * <code>bool is_like = 7;</code>
       * @param value The isLike to set.
       * @return This builder for chaining.
       */
      public Builder setIsLike(boolean value) {
        // Raises bit 0x40 even when the value is false, but writeTo still leaves out a false
        // value.
        isLike_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>bool is_like = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsLike() {
        // Drops bit 0x40 and resets the value to false.
        bitField0_ = (bitField0_ & ~0x00000040);
        isLike_ = false;
        onChanged();
        return this;
      }

      /**
       * Raw share_channel number held by the builder.
       */
      private int shareChannel_ = 0;
      /**
       * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
       * @return The enum numeric value on the wire for shareChannel.
       */
      @Override public int getShareChannelValue() {
        return shareChannel_;
      }
      /**
       * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
       * @param value The enum numeric value on the wire for shareChannel to set.
       * @return This builder for chaining.
       */
      public Builder setShareChannelValue(int value) {
        // Stores any int unchecked and raises bit 0x80.
        shareChannel_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
       * @return The shareChannel.
       */
      @Override
      public ShareChannel getShareChannel() {
        ShareChannel result = ShareChannel.forNumber(shareChannel_);
        return result == null ? ShareChannel.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
       * @param value The shareChannel to set.
       * @return This builder for chaining.
       */
      public Builder setShareChannel(ShareChannel value) {
        // Rejects null; UNRECOGNIZED fails inside getNumber.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        shareChannel_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.feed.ShareChannel share_channel = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearShareChannel() {
        // Drops bit 0x80 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000080);
        shareChannel_ = 0;
        onChanged();
        return this;
      }

      /**
       * Raw feed_from number held by the builder.
       */
      private int feedFrom_ = 0;
      /**
       * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
       * @return The enum numeric value on the wire for feedFrom.
       */
      @Override public int getFeedFromValue() {
        return feedFrom_;
      }
      /**
       * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
       * @param value The enum numeric value on the wire for feedFrom to set.
       * @return This builder for chaining.
       */
      public Builder setFeedFromValue(int value) {
        // Stores any int unchecked and raises bit 0x100.
        feedFrom_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
       * @return The feedFrom.
       */
      @Override
      public FeedFrom getFeedFrom() {
        FeedFrom result = FeedFrom.forNumber(feedFrom_);
        return result == null ? FeedFrom.UNRECOGNIZED : result;
      }
      /**
       * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
       * @param value The feedFrom to set.
       * @return This builder for chaining.
       */
      public Builder setFeedFrom(FeedFrom value) {
        // Rejects null; UNRECOGNIZED fails inside getNumber.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        feedFrom_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.com.bramevo.das.feed.FeedFrom feed_from = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearFeedFrom() {
        // Drops bit 0x100 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000100);
        feedFrom_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts at Java's default 0, which is also the protocol default.
       */
      private int num_ ;
      /**
       * <code>int32 num = 10;</code>
       * @return The num.
       */
      @Override
      public int getNum() {
        return num_;
      }
      /**
       * <code>int32 num = 10;</code>
       * @param value The num to set.
       * @return This builder for chaining.
       */
      public Builder setNum(int value) {
        // Any int is accepted, negatives included; a value of 0 is left out on write even though
        // its bit is set.
        num_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>int32 num = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearNum() {
        // Drops bit 0x200 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000200);
        num_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder-side holder for refresh_id.
       */
      private Object refreshId_ = "";
      /**
       * <code>string refresh_id = 11;</code>
       * @return The refreshId.
       */
      public String getRefreshId() {
        // Lazy UTF-8 decode, cached after the first call.
        Object ref = refreshId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          refreshId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string refresh_id = 11;</code>
       * @return The bytes for refreshId.
       */
      public com.google.protobuf.ByteString
          getRefreshIdBytes() {
        // Lazy UTF-8 encode, cached after the first call.
        Object ref = refreshId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          refreshId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string refresh_id = 11;</code>
       * @param value The refreshId to set.
       * @return This builder for chaining.
       */
      public Builder setRefreshId(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }
        refreshId_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <code>string refresh_id = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearRefreshId() {
        // Resets to the default and drops bit 0x400.
        refreshId_ = getDefaultInstance().getRefreshId();
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
      }
      /**
       * <code>string refresh_id = 11;</code>
       * @param value The bytes for refreshId to set.
       * @return This builder for chaining.
       */
      public Builder setRefreshIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
        refreshId_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }

      /**
       * Starts at Java's default false.
       */
      private boolean isMulti_ ;
      /**
       * <code>bool is_multi = 12;</code>
       * @return The isMulti.
       */
      @Override
      public boolean getIsMulti() {
        return isMulti_;
      }
      /**
       * <code>bool is_multi = 12;</code>
       * @param value The isMulti to set.
       * @return This builder for chaining.
       */
      public Builder setIsMulti(boolean value) {
        // Raises bit 0x800; a false value is still left out on write.
        isMulti_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <code>bool is_multi = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsMulti() {
        // Drops bit 0x800 and resets the value to false.
        bitField0_ = (bitField0_ & ~0x00000800);
        isMulti_ = false;
        onChanged();
        return this;
      }

      /**
       * Raw notify_page number held by the builder.
       */
      private int notifyPage_ = 0;
      /**
       * notify page
       *
       * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
       * @return The enum numeric value on the wire for notifyPage.
       */
      @Override public int getNotifyPageValue() {
        return notifyPage_;
      }
      /**
       * notify page
       *
       * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
       * @param value The enum numeric value on the wire for notifyPage to set.
       * @return This builder for chaining.
       */
      public Builder setNotifyPageValue(int value) {
        // Stores any int unchecked and raises bit 0x1000.
        notifyPage_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * notify page
       *
       * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
       * @return The notifyPage.
       */
      @Override
      public NotifyPage getNotifyPage() {
        NotifyPage result = NotifyPage.forNumber(notifyPage_);
        return result == null ? NotifyPage.UNRECOGNIZED : result;
      }
      /**
       * notify page
       *
       * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
       * @param value The notifyPage to set.
       * @return This builder for chaining.
       */
      public Builder setNotifyPage(NotifyPage value) {
        // Rejects null; UNRECOGNIZED fails inside getNumber.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        notifyPage_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * notify page
       *
       * <code>.com.bramevo.das.feed.NotifyPage notify_page = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearNotifyPage() {
        // Drops bit 0x1000 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00001000);
        notifyPage_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts at Java's default 0.
       */
      private int status_ ;
      /**
       * <code>int32 status = 14;</code>
       * @return The status.
       */
      @Override
      public int getStatus() {
        return status_;
      }
      /**
       * <code>int32 status = 14;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        // Any int is accepted and bit 0x2000 is raised.
        status_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <code>int32 status = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        // Drops bit 0x2000 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00002000);
        status_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder-side holder for id, the highest field number, 15.
       */
      private Object id_ = "";
      /**
       * <code>string id = 15;</code>
       * @return The id.
       */
      public String getId() {
        // Lazy UTF-8 decode, cached after the first call.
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
       * <code>string id = 15;</code>
       * @return The bytes for id.
       */
      public com.google.protobuf.ByteString
          getIdBytes() {
        // Lazy UTF-8 encode, cached after the first call.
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
       * <code>string id = 15;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        // Null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }
        id_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * <code>string id = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        // Resets to the default and drops bit 0x4000, the highest bit used.
        id_ = getDefaultInstance().getId();
        bitField0_ = (bitField0_ & ~0x00004000);
        onChanged();
        return this;
      }
      /**
       * <code>string id = 15;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
        id_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * Replaces the whole set of unknown fields through the base class.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Combines the given unknown fields with those already held, through the base class.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.bramevo.das.feed.FeedProto)
    }

    // @@protoc_insertion_point(class_scope:com.bramevo.das.feed.FeedProto)
    private static final FeedProto DEFAULT_INSTANCE;
    static {
      // Builds the shared all-default message once, when the class is loaded; newBuilder,
      // getDefaultInstance and the clear methods all read from it.
      DEFAULT_INSTANCE = new FeedProto();
    }

    /**
     * Returns the one shared default message; because it is immutable, callers can share it
     * freely.
     */
    public static FeedProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by filling a fresh Builder and returning buildPartial, without the initialization
     * check that build performs. On any failure the exception carries the fields read so far
     * through setUnfinishedMessage, so callers can inspect the partial data.
     */
    private static final com.google.protobuf.Parser<FeedProto>
        PARSER = new com.google.protobuf.AbstractParser<FeedProto>() {
      @Override
      public FeedProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Protocol errors are rethrown with the partial message attached.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // A missing-field error is turned into a protocol error, so callers deal with a single
          // exception type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Plain I/O failures are wrapped as protocol errors, again with the partial message
          // attached.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns the message built from every tag that was read.
        return builder.buildPartial();
      }
    };

    /**
     * Shared parser for callers that want to parse without a builder.
     */
    public static com.google.protobuf.Parser<FeedProto> parser() {
      return PARSER;
    }

    /**
     * The same shared parser, returned through the instance method the runtime calls.
     */
    @Override
    public com.google.protobuf.Parser<FeedProto> getParserForType() {
      return PARSER;
    }

    /**
     * Instance access to the shared default message.
     */
    @Override
    public FeedProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Message descriptor, assigned once in the static block below and read by getDescriptor and the
   * accessor table.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_bramevo_das_feed_FeedProto_descriptor;
  /**
   * Reflective accessor table, built in the static block below and bound lazily by
   * ensureFieldAccessorsInitialized.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_bramevo_das_feed_FeedProto_fieldAccessorTable;

  /**
   * File descriptor; it is available only after the static block below has run, which loading this
   * class ensures.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because the static block assigns it after building it from the serialized data.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the schema, split into string pieces that are joined while the descriptor
    // is built; the order of the types inside it fixes the indexes used by getEnumTypes().get(n)
    // and getMessageTypes().get(0) above.
    String[] descriptorData = {
      "\n\020FeedProtos.proto\022\024com.bramevo.das.feed\"\333" +
      "\003\n\tFeedProto\022*\n\005event\030\001 \001(\0162\033.com.bramevo." +
      "das.feed.Event\022\020\n\010topic_id\030\002 \001(\t\022\017\n\007feed" +
      "_id\030\003 \001(\t\0223\n\nfeed_class\030\004 \001(\0162\037.com.bram" +
      "evo.das.feed.FeedClass\0221\n\tfeed_page\030\005 \001(\016" +
      "2\036.com.bramevo.das.feed.FeedPage\022\022\n\ntarget" +
      "_uid\030\006 \001(\t\022\017\n\007is_like\030\007 \001(\010\0229\n\rshare_ch" +
      "annel\030\010 \001(\0162\042.com.bramevo.das.feed.ShareCha" +
      "nnel\0221\n\tfeed_from\030\t \001(\0162\036.com.bramevo.das." +
      "feed.FeedFrom\022\013\n\003num\030\n \001(\005\022\022\n\nrefresh_id" +
      "\030\013 \001(\t\022\020\n\010is_multi\030\014 \001(\010\0225\n\013notify_page\030" +
      "\r \001(\0162 .com.bramevo.das.feed.NotifyPage\022\016\n" +
      "\006status\030\016 \001(\005\022\n\n\002id\030\017 \001(\t*\212\t\n\005Event\022\021\n\rU" +
      "NKNOWN_EVENT\020\000\022\036\n\032FEED_COPYRIGHT_WINDOW_" +
      "SHOW\020\001\022\"\n\036FEED_COPYRIGHT_CLOSE_BTN_CLICK" +
      "\020\002\022!\n\035FEED_COPYRIGHT_JOIN_BTN_CLICK\020\003\022\r\n" +
      "\tFEED_DRAW\020\004\022\033\n\027FEED_DETAIL_PAGE_SOURCE\020" +
      "\005\022\037\n\033FEED_COMMENT_SEND_BTN_CLICK\020\006\022\027\n\023FE" +
      "ED_LIKE_BTN_CLICK\020\007\022\022\n\016SHARE_TO_CLICK\020\010\022" +
      "\031\n\025FEED_USER_PHOTO_CLICK\020\t\022\031\n\025FEED_ALBUM" +
      "_ICON_CLICK\020\n\022\027\n\023FEED_POST_BTN_CLICK\020\013\022\023" +
      "\n\017FEED_TOPIC_SHOW\020\014\022\024\n\020FEED_TOPIC_CLICK\020" +
      "\r\022\036\n\032FEED_TOPIC_VIEW_MORE_CLICK\020\016\022$\n TOP" +
      "IC_DETAIL_VIEW_POST_BTN_CLICK\020\017\022)\n%TOPIC" +
      "_DETAIL_FEED_DETAIL_FOLLOW_CLICK\020\020\022\022\n\016FEE" +
      "D_TAB_CLICK\020\021\022\031\n\025FEED_NOTIFY_BTN_CLICK\020\022" +
      "\022\031\n\025FEED_NOTIFY_PAGE_SHOW\020\023\022\'\n#FEED_COMM" +
      "ENT_CARD_FORWARD_BTN_CLICK\020\024\022%\n!FEED_COM" +
      "MENT_CARD_QUOTE_BTN_CLICK\020\025\022\034\n\030FEED_TRAN" +
      "SLATE_BTN_CLICK\020\026\022\027\n\023FEED_MORE_BTN_CLICK" +
      "\020\027\022\034\n\030FEED_DETAIL_FOLLOW_CLICK\020\030\022\030\n\024FEED" +
      "_SETUP_BTN_CLICK\020\031\022\036\n\032FEED_POST_CANCEL_B" +
      "TN_CLICK\020\032\022\'\n#FEED_POST_FAIL_CARD_RETRY_" +
      "BTN_CLICK\020\033\022(\n$FEED_POST_FAIL_CARD_CANCE" +
      "L_BTN_CLICK\020\034\022\'\n#FEED_DETAIL_REPLY_COMME" +
      "NT_BTN_CLICK\020\035\022\037\n\033FEED_POST_SEEDING_CARD" +
      "_SHOW\020\036\022$\n FEED_POST_SEED_SUCCESS_CARD_S" +
      "HOW\020\037\022!\n\035FEED_POST_SEED_FAIL_CARD_SHOW\020 " +
      "\022\031\n\025SEED_FEED_ENTER_CLICK\020!\022\036\n\032FEED_CARD" +
      "_LINK_SHARE_CLICK\020\"\022\033\n\027FEED_SET_LIKE_BTN" +
      "_CLICK\020#\022\031\n\025FEED_MENTION_POP_SHOW\020$\022 \n\034F" +
      "EED_NOTICE_PAGE_REPLY_CLICK\020%*\247\002\n\tFeedC" +
      "lass\022\026\n\022UNKNOWN_FEED_CLASS\020\000\022\r\n\tFEED_WOR" +
      "D\020\001\022\016\n\nFEED_IMAGE\020\002\022\016\n\nFEED_VIDEO\020\003\022\025\n\021F" +
      "ORWARD_FEED_WORD\020\004\022\026\n\022FORWARD_FEED_IMAGE" +
      "\020\005\022\026\n\022FORWARD_FEED_VIDEO\020\006\022\023\n\017QUOTE_FEED" +
      "_WORD\020\007\022\024\n\020QUOTE_FEED_IMAGE\020\010\022\024\n\020QUOTE_F" +
      "EED_VIDEO\020\t\022\023\n\017CARD_LINK_SHARE\020\n\022\031\n\025QUOT" +
      "E_CARD_LINK_SHARE\020\013\022\033\n\027FORWARD_CARD_LINK" +
      "_SHARE\020\014*\302\001\n\010FeedPage\022\025\n\021UNKNOWN_FEED_P" +
      "AGE\020\000\022\017\n\013MINE_FOLLOW\020\001\022\016\n\nTOPIC_FEED\020\002\022\021" +
      "\n\rPERSONAL_FEED\020\003\022\017\n\013FEED_DETAIL\020\004\022\017\n\013TA" +
      "RGET_FEED\020\005\022\016\n\nREFER_FEED\020\006\022\020\n\014COMMENT_F" +
      "EED\020\007\022\017\n\013NOTIFY_FEED\020\010\022\007\n\003WEB\020\t\022\r\n\tMINE_" +
      "FEED\020\n*\262\001\n\014ShareChannel\022\031\n\025UNKNOWN_SHARE" +
      "_CHANNEL\020\000\022\014\n\010FACEBOOK\020\001\022\013\n\007TWITTER\020\002\022\014\n" +
      "\010WHATSAPP\020\003\022\r\n\tMESSENGER\020\004\022\010\n\004ZALO\020\005\022\016\n\n" +
      "KAKAO_TALK\020\006\022\010\n\004LINE\020\007\022\010\n\004COPY\020\010\022\013\n\007FORWA" +
      "RD\020\t\022\n\n\006WECHAT\020\n\022\010\n\004POST\020\013*\236\002\n\010FeedFrom\022\025" +
      "\n\021UNKNOWN_FEED_FROM\020\000\022\024\n\020FROM_MINE_FOLLO" +
      "W\020\001\022\023\n\017FROM_TOPIC_FEED\020\002\022\026\n\022FROM_PERSONAL" +
      "_FEED\020\003\022\024\n\020FROM_TARGET_FEED\020\004\022\023\n\017FROM_REF" +
      "ER_FEED\020\005\022\024\n\020FROM_NOTIFY_FEED\020\006\022\014\n\010FROM_W" +
      "EB\020\007\022\031\n\025PERSONAL_FEED_CONTENT\020\010\022\032\n\026MSG_PA" +
      "GE_PROFILE_ALBUM\020\t\022\020\n\014FEED_RELEASE\020\n\022\020\n\014F" +
      "EED_COMMENT\020\013\022\016\n\nFEED_REPLY\020\014*f\n\nNotifyPa" +
      "ge\022\027\n\023UNKNOWN_NOTIFY_PAGE\020\000\022\007\n\003ALL\020\001\022\t\n\005" +
      "REPLY\020\002\022\013\n\007MENTION\020\003\022\n\n\006THUMBS\020\004\022\022\n\016NOTIF" +
      "Y_FORWARD\020\005B\007\242\002\004FEEDb\006proto3"
    };
    // Rebuilds the file descriptor from the serialized pieces; the empty array means it depends on
    // no other descriptor files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // FeedProto is message type 0, the only message type in the file.
    internal_static_com_bramevo_das_feed_FeedProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Lists field names in field-number order, from Event to Id; each name is resolved by
    // reflection to matching getter and setter methods such as getEvent and setEvent, so renaming
    // an accessor would break reflective access.
    internal_static_com_bramevo_das_feed_FeedProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_bramevo_das_feed_FeedProto_descriptor,
        new String[] { "Event", "TopicId", "FeedId", "FeedClass", "FeedPage", "TargetUid", "IsLike", "ShareChannel", "FeedFrom", "Num", "RefreshId", "IsMulti", "NotifyPage", "Status", "Id", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
