package com.bramevo.das.push;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PushProtos {
    private static final Descriptors.Descriptor internal_static_com_bramevo_das_push_PushProto_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_bramevo_das_push_PushProto_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010PushProtos.proto\u0012\u0012com.blued.das.push\"\u0088\u0002\n\tPushProto\u0012(\n\u0005event\u0018\u0001 \u0001(\u000e2\u0019.com.blued.das.push.Event\u0012\u0011\n\tpush_link\u0018\u0002 \u0001(\t\u0012*\n\u0006status\u0018\u0003 \u0001(\u000e2\u001a.com.blued.das.push.Status\u0012/\n\twarn_type\u0018\u0004 \u0001(\u000e2\u001c.com.blued.das.push.WarnType\u0012/\n\twarn_time\u0018\u0005 \u0001(\u000e2\u001c.com.blued.das.push.WarnTime\u0012\u0012\n\nis_success\u0018\u0006 \u0001(\b\u0012\r\n\u0005error\u0018\u0007 \u0001(\t\u0012\r\n\u0005token\u0018\b \u0001(\t*\u00a4\u0002\n\u0005Event\u0012\u0011\n\rUNKNOWN_EVENT\u0010\0\u0012\u0011\n\rPUSH_RECEIVED\u0010\u0001\u0012\u000e\n\nPUSH_CLICK\u0010\u0002\u0012\u001a\n\u0016PUSH_PERMISSION_DETECT\u0010\u0003\u0012\u0016\n\u0012MSG_PUSH_WARN_SHOW\u0010\u0004\u0012\u0017\n\u0013MSG_PUSH_WARN_CLICK\u0010\u0005\u0012\u0017\n\u0013MSG_PUSH_WARN_CLOSE\u0010\u0006\u0012\u000e\n\nPUSH_TOKEN\u0010\u0007\u0012\r\n\tPUSH_SHOW\u0010\b\u0012\u0018\n\u0014PUSH_SILENT_RECEIVED\u0010\t\u0012$\n OUTSIDE_NOT_GOOGLE_PUSH_RECEIVED\u0010\n\u0012 \n\u001cOUTSIDE_NOT_GOOGLE_PUSH_SHOW\u0010\u000b*1\n\u0006Status\u0012\u0012\n\u000eUNKNOWN_STATUS\u0010\0\u0012\t\n\u0005CLOSE\u0010\u0001\u0012\b\n\u0004OPEN\u0010\u0002*?\n\bWarnType\u0012\u0015\n\u0011UNKNOWN_WARN_TYPE\u0010\0\u0012\u000e\n\nTOAST_PUSH\u0010\u0001\u0012\f\n\bPOP_PUSH\u0010\u0002*r\n\bWarnTime\u0012\u0015\n\u0011UNKNOWN_WARN_TIME\u0010\0\u0012\u0010\n\fUNREAD_FIRST\u0010\u0001\u0012\u000e\n\nCHAT_FIRST\u0010\u0002\u0012\u000e\n\nLIVE_FIRST\u0010\u0003\u0012\r\n\tTOAST_MSG\u0010\u0004\u0012\u000e\n\nTOAST_LIVE\u0010\u0005B\u0007\u00a2\u0002\u0004PUSHb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    static {
        Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_bramevo_das_push_PushProto_descriptor = messageDescriptor;
        internal_static_com_bramevo_das_push_PushProto_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Event", "PushLink", "Status", "WarnType", "WarnTime", "IsSuccess", "Error", "Token"});
    }

    private PushProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public enum Event implements ProtocolMessageEnum {
        UNKNOWN_EVENT(0),
        PUSH_RECEIVED(1),
        PUSH_CLICK(2),
        PUSH_PERMISSION_DETECT(3),
        MSG_PUSH_WARN_SHOW(4),
        MSG_PUSH_WARN_CLICK(5),
        MSG_PUSH_WARN_CLOSE(6),
        PUSH_TOKEN(7),
        PUSH_SHOW(8),
        PUSH_SILENT_RECEIVED(9),
        OUTSIDE_NOT_GOOGLE_PUSH_RECEIVED(10),
        OUTSIDE_NOT_GOOGLE_PUSH_SHOW(11),
        UNRECOGNIZED(-1);

        public static final int MSG_PUSH_WARN_CLICK_VALUE = 5;
        public static final int MSG_PUSH_WARN_CLOSE_VALUE = 6;
        public static final int MSG_PUSH_WARN_SHOW_VALUE = 4;
        public static final int OUTSIDE_NOT_GOOGLE_PUSH_RECEIVED_VALUE = 10;
        public static final int OUTSIDE_NOT_GOOGLE_PUSH_SHOW_VALUE = 11;
        public static final int PUSH_CLICK_VALUE = 2;
        public static final int PUSH_PERMISSION_DETECT_VALUE = 3;
        public static final int PUSH_RECEIVED_VALUE = 1;
        public static final int PUSH_SHOW_VALUE = 8;
        public static final int PUSH_SILENT_RECEIVED_VALUE = 9;
        public static final int PUSH_TOKEN_VALUE = 7;
        public static final int UNKNOWN_EVENT_VALUE = 0;
        private static final Internal.EnumLiteMap<Event> internalValueMap = new Internal.EnumLiteMap<Event>() {
            public Event findValueByNumber(int number) {
                return Event.forNumber(number);
            }
        };
        private static final Event[] VALUES = values();
        private final int value;

        private Event(int value) {
            this.value = value;
        }

        @Deprecated
        public static Event valueOf(int value) {
            return forNumber(value);
        }

        public static Event forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_EVENT;
                case 1:
                    return PUSH_RECEIVED;
                case 2:
                    return PUSH_CLICK;
                case 3:
                    return PUSH_PERMISSION_DETECT;
                case 4:
                    return MSG_PUSH_WARN_SHOW;
                case 5:
                    return MSG_PUSH_WARN_CLICK;
                case 6:
                    return MSG_PUSH_WARN_CLOSE;
                case 7:
                    return PUSH_TOKEN;
                case 8:
                    return PUSH_SHOW;
                case 9:
                    return PUSH_SILENT_RECEIVED;
                case 10:
                    return OUTSIDE_NOT_GOOGLE_PUSH_RECEIVED;
                case 11:
                    return OUTSIDE_NOT_GOOGLE_PUSH_SHOW;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Event> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PushProtos.getDescriptor().getEnumTypes().get(0);
        }

        public static Event valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    public enum Status implements ProtocolMessageEnum {
        UNKNOWN_STATUS(0),
        CLOSE(1),
        OPEN(2),
        UNRECOGNIZED(-1);

        public static final int CLOSE_VALUE = 1;
        public static final int OPEN_VALUE = 2;
        public static final int UNKNOWN_STATUS_VALUE = 0;
        private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
            public Status findValueByNumber(int number) {
                return Status.forNumber(number);
            }
        };
        private static final Status[] VALUES = values();
        private final int value;

        private Status(int value) {
            this.value = value;
        }

        @Deprecated
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        public static Status forNumber(int value) {
            if (value == 0) {
                return UNKNOWN_STATUS;
            }
            if (value == 1) {
                return CLOSE;
            }
            if (value != 2) {
                return null;
            }
            return OPEN;
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PushProtos.getDescriptor().getEnumTypes().get(1);
        }

        public static Status valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    public enum WarnType implements ProtocolMessageEnum {
        UNKNOWN_WARN_TYPE(0),
        TOAST_PUSH(1),
        POP_PUSH(2),
        UNRECOGNIZED(-1);

        public static final int POP_PUSH_VALUE = 2;
        public static final int TOAST_PUSH_VALUE = 1;
        public static final int UNKNOWN_WARN_TYPE_VALUE = 0;
        private static final Internal.EnumLiteMap<WarnType> internalValueMap = new Internal.EnumLiteMap<WarnType>() {
            public WarnType findValueByNumber(int number) {
                return WarnType.forNumber(number);
            }
        };
        private static final WarnType[] VALUES = values();
        private final int value;

        private WarnType(int value) {
            this.value = value;
        }

        @Deprecated
        public static WarnType valueOf(int value) {
            return forNumber(value);
        }

        public static WarnType forNumber(int value) {
            if (value == 0) {
                return UNKNOWN_WARN_TYPE;
            }
            if (value == 1) {
                return TOAST_PUSH;
            }
            if (value != 2) {
                return null;
            }
            return POP_PUSH;
        }

        public static Internal.EnumLiteMap<WarnType> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PushProtos.getDescriptor().getEnumTypes().get(2);
        }

        public static WarnType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    public enum WarnTime implements ProtocolMessageEnum {
        UNKNOWN_WARN_TIME(0),
        UNREAD_FIRST(1),
        CHAT_FIRST(2),
        LIVE_FIRST(3),
        TOAST_MSG(4),
        TOAST_LIVE(5),
        UNRECOGNIZED(-1);

        public static final int CHAT_FIRST_VALUE = 2;
        public static final int LIVE_FIRST_VALUE = 3;
        public static final int TOAST_LIVE_VALUE = 5;
        public static final int TOAST_MSG_VALUE = 4;
        public static final int UNKNOWN_WARN_TIME_VALUE = 0;
        public static final int UNREAD_FIRST_VALUE = 1;
        private static final Internal.EnumLiteMap<WarnTime> internalValueMap = new Internal.EnumLiteMap<WarnTime>() {
            public WarnTime findValueByNumber(int number) {
                return WarnTime.forNumber(number);
            }
        };
        private static final WarnTime[] VALUES = values();
        private final int value;

        private WarnTime(int value) {
            this.value = value;
        }

        @Deprecated
        public static WarnTime valueOf(int value) {
            return forNumber(value);
        }

        public static WarnTime forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_WARN_TIME;
                case 1:
                    return UNREAD_FIRST;
                case 2:
                    return CHAT_FIRST;
                case 3:
                    return LIVE_FIRST;
                case 4:
                    return TOAST_MSG;
                case 5:
                    return TOAST_LIVE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<WarnTime> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PushProtos.getDescriptor().getEnumTypes().get(3);
        }

        public static WarnTime valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    public interface PushProtoOrBuilder extends MessageOrBuilder {
        String getError();

        ByteString getErrorBytes();

        Event getEvent();

        int getEventValue();

        boolean getIsSuccess();

        String getPushLink();

        ByteString getPushLinkBytes();

        Status getStatus();

        int getStatusValue();

        String getToken();

        ByteString getTokenBytes();

        WarnTime getWarnTime();

        int getWarnTimeValue();

        WarnType getWarnType();

        int getWarnTypeValue();
    }

    public static final class PushProto extends GeneratedMessageV3 implements PushProtoOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 7;
        public static final int EVENT_FIELD_NUMBER = 1;
        public static final int IS_SUCCESS_FIELD_NUMBER = 6;
        public static final int PUSH_LINK_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static final int TOKEN_FIELD_NUMBER = 8;
        public static final int WARN_TIME_FIELD_NUMBER = 5;
        public static final int WARN_TYPE_FIELD_NUMBER = 4;
        private static final PushProto DEFAULT_INSTANCE = new PushProto();
        private static final Parser<PushProto> PARSER = new AbstractParser<PushProto>() {
            public PushProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = PushProto.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object error_;
        private int event_;
        private boolean isSuccess_;
        private byte memoizedIsInitialized;
        private volatile Object pushLink_;
        private int status_;
        private volatile Object token_;
        private int warnTime_;
        private int warnType_;

        private PushProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.event_ = 0;
            this.pushLink_ = "";
            this.status_ = 0;
            this.warnType_ = 0;
            this.warnTime_ = 0;
            this.error_ = "";
            this.token_ = "";
            this.memoizedIsInitialized = -1;
        }

        private PushProto() {
            this.event_ = 0;
            this.pushLink_ = "";
            this.status_ = 0;
            this.warnType_ = 0;
            this.warnTime_ = 0;
            this.error_ = "";
            this.token_ = "";
            this.memoizedIsInitialized = -1;
            this.pushLink_ = "";
            this.status_ = 0;
            this.warnType_ = 0;
            this.warnTime_ = 0;
            this.error_ = "";
            this.token_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PushProtos.internal_static_com_bramevo_das_push_PushProto_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushProtos.internal_static_com_bramevo_das_push_PushProto_fieldAccessorTable.ensureFieldAccessorsInitialized(PushProto.class, Builder.class);
        }

        public int getEventValue() {
            return this.event_;
        }

        public Event getEvent() {
            Event result = Event.forNumber(this.event_);
            return result == null ? Event.UNRECOGNIZED : result;
        }

        public String getPushLink() {
            Object ref = this.pushLink_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.pushLink_ = s;
            return s;
        }

        public ByteString getPushLinkBytes() {
            Object ref = this.pushLink_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.pushLink_ = b;
            return b;
        }

        public int getStatusValue() {
            return this.status_;
        }

        public Status getStatus() {
            Status result = Status.forNumber(this.status_);
            return result == null ? Status.UNRECOGNIZED : result;
        }

        public int getWarnTypeValue() {
            return this.warnType_;
        }

        public WarnType getWarnType() {
            WarnType result = WarnType.forNumber(this.warnType_);
            return result == null ? WarnType.UNRECOGNIZED : result;
        }

        public int getWarnTimeValue() {
            return this.warnTime_;
        }

        public WarnTime getWarnTime() {
            WarnTime result = WarnTime.forNumber(this.warnTime_);
            return result == null ? WarnTime.UNRECOGNIZED : result;
        }

        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        public String getError() {
            Object ref = this.error_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.error_ = s;
            return s;
        }

        public ByteString getErrorBytes() {
            Object ref = this.error_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.error_ = b;
            return b;
        }

        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.token_ = s;
            return s;
        }

        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.token_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.event_ != Event.UNKNOWN_EVENT.getNumber()) {
                output.writeEnum(1, this.event_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.pushLink_)) {
                GeneratedMessageV3.writeString(output, 2, this.pushLink_);
            }
            if (this.status_ != Status.UNKNOWN_STATUS.getNumber()) {
                output.writeEnum(3, this.status_);
            }
            if (this.warnType_ != WarnType.UNKNOWN_WARN_TYPE.getNumber()) {
                output.writeEnum(4, this.warnType_);
            }
            if (this.warnTime_ != WarnTime.UNKNOWN_WARN_TIME.getNumber()) {
                output.writeEnum(5, this.warnTime_);
            }
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                output.writeBool(6, isSuccess);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.error_)) {
                GeneratedMessageV3.writeString(output, 7, this.error_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.token_)) {
                GeneratedMessageV3.writeString(output, 8, this.token_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (this.event_ != Event.UNKNOWN_EVENT.getNumber()) {
                fieldsSize = 0 + CodedOutputStream.computeEnumSize(1, this.event_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.pushLink_)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(2, this.pushLink_);
            }
            if (this.status_ != Status.UNKNOWN_STATUS.getNumber()) {
                fieldsSize += CodedOutputStream.computeEnumSize(3, this.status_);
            }
            if (this.warnType_ != WarnType.UNKNOWN_WARN_TYPE.getNumber()) {
                fieldsSize += CodedOutputStream.computeEnumSize(4, this.warnType_);
            }
            if (this.warnTime_ != WarnTime.UNKNOWN_WARN_TIME.getNumber()) {
                fieldsSize += CodedOutputStream.computeEnumSize(5, this.warnTime_);
            }
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                fieldsSize += CodedOutputStream.computeBoolSize(6, isSuccess);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.error_)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(7, this.error_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.token_)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(8, this.token_);
            }
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PushProto)) {
                return super.equals(obj);
            }
            PushProto other = (PushProto) obj;
            return this.event_ == other.event_ && getPushLink().equals(other.getPushLink()) && this.status_ == other.status_ && this.warnType_ == other.warnType_ && this.warnTime_ == other.warnTime_ && getIsSuccess() == other.getIsSuccess() && getError().equals(other.getError()) && getToken().equals(other.getToken()) && getUnknownFields().equals(other.getUnknownFields());
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.event_) * 37) + 2) * 53) + getPushLink().hashCode()) * 37) + 3) * 53) + this.status_) * 37) + 4) * 53) + this.warnType_) * 37) + 5) * 53) + this.warnTime_) * 37) + 6) * 53) + Internal.hashBoolean(getIsSuccess())) * 37) + 7) * 53) + getError().hashCode()) * 37) + 8) * 53) + getToken().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static PushProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PushProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PushProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PushProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PushProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PushProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PushProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static PushProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PushProto> parser() {
            return PARSER;
        }

        public Parser<PushProto> getParserForType() {
            return PARSER;
        }

        public PushProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PushProto();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PushProtoOrBuilder {
            private int bitField0_;
            private Object error_;
            private int event_;
            private boolean isSuccess_;
            private Object pushLink_;
            private int status_;
            private Object token_;
            private int warnTime_;
            private int warnType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PushProtos.internal_static_com_bramevo_das_push_PushProto_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushProtos.internal_static_com_bramevo_das_push_PushProto_fieldAccessorTable.ensureFieldAccessorsInitialized(PushProto.class, Builder.class);
            }

            private Builder() {
                this.event_ = 0;
                this.pushLink_ = "";
                this.status_ = 0;
                this.warnType_ = 0;
                this.warnTime_ = 0;
                this.error_ = "";
                this.token_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.event_ = 0;
                this.pushLink_ = "";
                this.status_ = 0;
                this.warnType_ = 0;
                this.warnTime_ = 0;
                this.error_ = "";
                this.token_ = "";
            }

            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.event_ = 0;
                this.pushLink_ = "";
                this.status_ = 0;
                this.warnType_ = 0;
                this.warnTime_ = 0;
                this.isSuccess_ = false;
                this.error_ = "";
                this.token_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PushProtos.internal_static_com_bramevo_das_push_PushProto_descriptor;
            }

            public PushProto getDefaultInstanceForType() {
                return PushProto.getDefaultInstance();
            }

            public PushProto build() {
                PushProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            public PushProto buildPartial() {
                PushProto result = new PushProto(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(PushProto result) {
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    result.event_ = this.event_;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.pushLink_ = this.pushLink_;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.status_ = this.status_;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.warnType_ = this.warnType_;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.warnTime_ = this.warnTime_;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.isSuccess_ = this.isSuccess_;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.error_ = this.error_;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.token_ = this.token_;
                }
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PushProto) {
                    return mergeFrom((PushProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PushProto other) {
                if (other == PushProto.getDefaultInstance()) {
                    return this;
                }
                if (other.event_ != 0) {
                    setEventValue(other.getEventValue());
                }
                if (!other.getPushLink().isEmpty()) {
                    this.pushLink_ = other.pushLink_;
                    this.bitField0_ |= 2;
                    onChanged();
                }
                if (other.status_ != 0) {
                    setStatusValue(other.getStatusValue());
                }
                if (other.warnType_ != 0) {
                    setWarnTypeValue(other.getWarnTypeValue());
                }
                if (other.warnTime_ != 0) {
                    setWarnTimeValue(other.getWarnTimeValue());
                }
                if (other.getIsSuccess()) {
                    setIsSuccess(other.getIsSuccess());
                }
                if (!other.getError().isEmpty()) {
                    this.error_ = other.error_;
                    this.bitField0_ |= 64;
                    onChanged();
                }
                if (!other.getToken().isEmpty()) {
                    this.token_ = other.token_;
                    this.bitField0_ |= 128;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                extensionRegistry.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 8) {
                                if (tag != 18) {
                                    if (tag != 24) {
                                        if (tag != 32) {
                                            if (tag != 40) {
                                                if (tag != 48) {
                                                    if (tag != 58) {
                                                        if (tag != 66) {
                                                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                                                done = true;
                                                            }
                                                        } else {
                                                            this.token_ = input.readStringRequireUtf8();
                                                            this.bitField0_ |= 128;
                                                        }
                                                    } else {
                                                        this.error_ = input.readStringRequireUtf8();
                                                        this.bitField0_ |= 64;
                                                    }
                                                } else {
                                                    this.isSuccess_ = input.readBool();
                                                    this.bitField0_ |= 32;
                                                }
                                            } else {
                                                this.warnTime_ = input.readEnum();
                                                this.bitField0_ |= 16;
                                            }
                                        } else {
                                            this.warnType_ = input.readEnum();
                                            this.bitField0_ |= 8;
                                        }
                                    } else {
                                        this.status_ = input.readEnum();
                                        this.bitField0_ |= 4;
                                    }
                                } else {
                                    this.pushLink_ = input.readStringRequireUtf8();
                                    this.bitField0_ |= 2;
                                }
                            } else {
                                this.event_ = input.readEnum();
                                this.bitField0_ |= 1;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            public int getEventValue() {
                return this.event_;
            }

            public Builder setEventValue(int value) {
                this.event_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Event getEvent() {
                Event result = Event.forNumber(this.event_);
                return result == null ? Event.UNRECOGNIZED : result;
            }

            public Builder setEvent(Event value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.event_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearEvent() {
                this.bitField0_ &= -2;
                this.event_ = 0;
                onChanged();
                return this;
            }

            public String getPushLink() {
                Object ref = this.pushLink_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.pushLink_ = s;
                return s;
            }

            public ByteString getPushLinkBytes() {
                Object ref = this.pushLink_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pushLink_ = b;
                return b;
            }

            public Builder setPushLink(String value) {
                value.getClass();
                this.pushLink_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearPushLink() {
                this.pushLink_ = PushProto.getDefaultInstance().getPushLink();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder setPushLinkBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.pushLink_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public int getStatusValue() {
                return this.status_;
            }

            public Builder setStatusValue(int value) {
                this.status_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Status getStatus() {
                Status result = Status.forNumber(this.status_);
                return result == null ? Status.UNRECOGNIZED : result;
            }

            public Builder setStatus(Status value) {
                value.getClass();
                this.bitField0_ |= 4;
                this.status_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.bitField0_ &= -5;
                this.status_ = 0;
                onChanged();
                return this;
            }

            public int getWarnTypeValue() {
                return this.warnType_;
            }

            public Builder setWarnTypeValue(int value) {
                this.warnType_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public WarnType getWarnType() {
                WarnType result = WarnType.forNumber(this.warnType_);
                return result == null ? WarnType.UNRECOGNIZED : result;
            }

            public Builder setWarnType(WarnType value) {
                value.getClass();
                this.bitField0_ |= 8;
                this.warnType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearWarnType() {
                this.bitField0_ &= -9;
                this.warnType_ = 0;
                onChanged();
                return this;
            }

            public int getWarnTimeValue() {
                return this.warnTime_;
            }

            public Builder setWarnTimeValue(int value) {
                this.warnTime_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public WarnTime getWarnTime() {
                WarnTime result = WarnTime.forNumber(this.warnTime_);
                return result == null ? WarnTime.UNRECOGNIZED : result;
            }

            public Builder setWarnTime(WarnTime value) {
                value.getClass();
                this.bitField0_ |= 16;
                this.warnTime_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearWarnTime() {
                this.bitField0_ &= -17;
                this.warnTime_ = 0;
                onChanged();
                return this;
            }

            public boolean getIsSuccess() {
                return this.isSuccess_;
            }

            public Builder setIsSuccess(boolean value) {
                this.isSuccess_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                this.bitField0_ &= -33;
                this.isSuccess_ = false;
                onChanged();
                return this;
            }

            public String getError() {
                Object ref = this.error_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.error_ = s;
                return s;
            }

            public ByteString getErrorBytes() {
                Object ref = this.error_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.error_ = b;
                return b;
            }

            public Builder setError(String value) {
                value.getClass();
                this.error_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public Builder clearError() {
                this.error_ = PushProto.getDefaultInstance().getError();
                this.bitField0_ &= -65;
                onChanged();
                return this;
            }

            public Builder setErrorBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.error_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public String getToken() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.token_ = s;
                return s;
            }

            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.token_ = b;
                return b;
            }

            public Builder setToken(String value) {
                value.getClass();
                this.token_ = value;
                this.bitField0_ |= 128;
                onChanged();
                return this;
            }

            public Builder clearToken() {
                this.token_ = PushProto.getDefaultInstance().getToken();
                this.bitField0_ &= -129;
                onChanged();
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.token_ = value;
                this.bitField0_ |= 128;
                onChanged();
                return this;
            }
        }
    }
}
