package com.bramevo.im.message;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderMarker;

public final class LiveOMessage {
   public static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012LiveOMessage.proto\u0012\u0014com.blued.im.message\"c\n\u0007Profile\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006vbadge\u0018\u0003 \u0001(\u0005\u0012\u0016\n\u000eavatar_pendant\u0018\u0004 \u0001(\t\u0012\u0012\n\nrich_level\u0018\u0005 \u0001(\u0005\"\u00d3\u0001\n\u000bLiveMessage\u0012\u000b\n\u0003app\u0018\u0001 \u0001(\r\u0012\u0015\n\rsessioin_type\u0018\u0002 \u0001(\r\u0012\f\n\u0004from\u0018\u0003 \u0001(\r\u0012\u0012\n\nsession_id\u0018\u0004 \u0001(\r\u0012\u0010\n\bmsg_type\u0018\u0005 \u0001(\u0003\u0012\u0010\n\bcontents\u0018\u0006 \u0001(\t\u0012\r\n\u0005extra\u0018\u0007 \u0001(\t\u0012.\n\u0007profile\u0018\b \u0001(\u000b2\u001d.com.blued.im.message.Profile\u0012\u000e\n\u0006msg_id\u0018\t \u0001(\t\u0012\u000b\n\u0003ack\u0018\n \u0001(\bb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
   public static final Descriptors.Descriptor liveMessageDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable liveMessageFieldAccessorTable;
   public static final Descriptors.Descriptor profileDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable profileFieldAccessorTable;

   static {
      profileDescriptor = getDescriptor().getMessageTypes().get(0);
      profileFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(profileDescriptor, new String[]{"Name", "Avatar", "Vbadge", "AvatarPendant", "RichLevel"});
      liveMessageDescriptor = getDescriptor().getMessageTypes().get(1);
      liveMessageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(liveMessageDescriptor, new String[]{"App", "SessioinType", "From", "SessionId", "MsgType", "Contents", "Extra", "Profile", "MsgId", "Ack"});
   }

   public static Descriptors.Descriptor getLiveMessageDescriptor() {
      return liveMessageDescriptor;
   }

   public static GeneratedMessageV3.FieldAccessorTable getLiveMessageFieldAccessorTable() {
      return liveMessageFieldAccessorTable;
   }

   public static Descriptors.Descriptor getProfileDescriptor() {
      return profileDescriptor;
   }

   public static GeneratedMessageV3.FieldAccessorTable getProfileFieldAccessorTable() {
      return profileFieldAccessorTable;
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
   }

   public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
      registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
   }

   public static final class LiveMessage extends GeneratedMessageV3 implements LiveMessageOrBuilder {
      public static final int ACK_FIELD_NUMBER = 10;
      public static final int APP_FIELD_NUMBER = 1;
      public static final int CONTENTS_FIELD_NUMBER = 6;
      private static final LiveMessage DEFAULT_INSTANCE = new LiveMessage();
      public static final int EXTRA_FIELD_NUMBER = 7;
      public static final int FROM_FIELD_NUMBER = 3;
      public static final int MSG_ID_FIELD_NUMBER = 9;
      public static final int MSG_TYPE_FIELD_NUMBER = 5;
      private static final Parser<LiveMessage> PARSER = new AbstractParser<LiveMessage>() {
         public LiveOMessage.LiveMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = LiveOMessage.LiveMessage.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };
      public static final int PROFILE_FIELD_NUMBER = 8;
      public static final int SESSIOIN_TYPE_FIELD_NUMBER = 2;
      public static final int SESSION_ID_FIELD_NUMBER = 4;
      private static final long serialVersionUID = 0L;
      private boolean ack_;
      private int app_;
      private byte memoizedIsInitialized = -1;
      private volatile Object contents_ = "";
      private volatile Object extra_ = "";
      private int from_;
      private volatile Object msgId_ = "";
      private long msgType_;
      private Profile profile_;
      private int sessioinType_;
      private int sessionId_;

      // the marker argument only selects this constructor
      public LiveMessage(GeneratedMessageV3.Builder builder, BuilderMarker marker) {
         this(builder);
      }

      private LiveMessage(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private LiveMessage() {
         this.contents_ = "";
         this.extra_ = "";
         this.msgId_ = "";
      }

      public static Object rawContents(LiveMessage message) {
         return message.contents_;
      }

      public static void checkContentsUtf8(ByteString value) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(value);
      }

      public static void checkExtraUtf8(ByteString value) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(value);
      }

      public static void checkMsgIdUtf8(ByteString value) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(value);
      }

      public static Object rawExtra(LiveMessage message) {
         return message.extra_;
      }

      public static Object rawMsgId(LiveMessage message) {
         return message.msgId_;
      }

      public static void assignAck(LiveMessage message, boolean value) {
         message.ack_ = value;
      }

      public static void assignApp(LiveMessage message, int value) {
         message.app_ = value;
      }

      public static void assignContents(LiveMessage message, Object value) {
         message.contents_ = value;
      }

      public static void assignExtra(LiveMessage message, Object value) {
         message.extra_ = value;
      }

      public static LiveMessage getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static void assignFrom(LiveMessage message, int value) {
         message.from_ = value;
      }

      public static void assignMsgId(LiveMessage message, Object value) {
         message.msgId_ = value;
      }

      public static void assignMsgType(LiveMessage message, long value) {
         message.msgType_ = value;
      }

      public static void assignProfile(LiveMessage message, Profile value) {
         message.profile_ = value;
      }

      public static void assignSessioinType(LiveMessage message, int value) {
         message.sessioinType_ = value;
      }

      public static void assignSessionId(LiveMessage message, int value) {
         message.sessionId_ = value;
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(LiveMessage prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new LiveMessage();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return LiveOMessage.getLiveMessageDescriptor();
      }

      public static LiveMessage parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static LiveMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static LiveMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (LiveMessage)PARSER.parseFrom(data);
      }

      public static LiveMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (LiveMessage)PARSER.parseFrom(data, extensionRegistry);
      }

      public static LiveMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (LiveMessage)PARSER.parseFrom(data);
      }

      public static LiveMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (LiveMessage)PARSER.parseFrom(data, extensionRegistry);
      }

      public static LiveMessage parseFrom(CodedInputStream input) throws IOException {
         return (LiveMessage)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static LiveMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (LiveMessage)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static LiveMessage parseFrom(InputStream input) throws IOException {
         return (LiveMessage)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static LiveMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (LiveMessage)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static LiveMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (LiveMessage)PARSER.parseFrom(data);
      }

      public static LiveMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (LiveMessage)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<LiveMessage> parser() {
         return PARSER;
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof LiveMessage)) {
            return super.equals(obj);
         } else {
            LiveMessage other = (LiveMessage)obj;
            if (this.getApp() != other.getApp()) {
               return false;
            } else if (this.getSessioinType() != other.getSessioinType()) {
               return false;
            } else if (this.getFrom() != other.getFrom()) {
               return false;
            } else if (this.getSessionId() != other.getSessionId()) {
               return false;
            } else if (this.getMsgType() != other.getMsgType()) {
               return false;
            } else if (!this.getContents().equals(other.getContents())) {
               return false;
            } else if (!this.getExtra().equals(other.getExtra())) {
               return false;
            } else if (this.hasProfile() != other.hasProfile()) {
               return false;
            } else if (this.hasProfile() && !this.getProfile().equals(other.getProfile())) {
               return false;
            } else if (!this.getMsgId().equals(other.getMsgId())) {
               return false;
            } else if (this.getAck() != other.getAck()) {
               return false;
            } else {
               return this.getUnknownFields().equals(other.getUnknownFields());
            }
         }
      }

      public boolean getAck() {
         return this.ack_;
      }

      public int getApp() {
         return this.app_;
      }

      public String getContents() {
         Object ref = this.contents_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.contents_ = s;
            return s;
         }
      }

      public ByteString getContentsBytes() {
         Object ref = this.contents_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.contents_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getExtra() {
         Object ref = this.extra_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.extra_ = s;
            return s;
         }
      }

      public ByteString getExtraBytes() {
         Object ref = this.extra_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.extra_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public int getFrom() {
         return this.from_;
      }

      public String getMsgId() {
         Object ref = this.msgId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.msgId_ = s;
            return s;
         }
      }

      public ByteString getMsgIdBytes() {
         Object ref = this.msgId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.msgId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public long getMsgType() {
         return this.msgType_;
      }

      public Parser<LiveMessage> getParserForType() {
         return PARSER;
      }

      public Profile getProfile() {
         Profile profile = this.profile_;
         return profile == null ? Profile.getDefaultInstance() : profile;
      }

      public ProfileOrBuilder getProfileOrBuilder() {
         Profile profile = this.profile_;
         return profile == null ? Profile.getDefaultInstance() : profile;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.app_ != 0) {
               size = 0 + CodedOutputStream.computeUInt32Size(1, this.app_);
            }

            int size1 = size;
            if (this.sessioinType_ != 0) {
               size1 = size + CodedOutputStream.computeUInt32Size(2, this.sessioinType_);
            }

            size = size1;
            if (this.from_ != 0) {
               size = size1 + CodedOutputStream.computeUInt32Size(3, this.from_);
            }

            int size2 = size;
            if (this.sessionId_ != 0) {
               size2 = size + CodedOutputStream.computeUInt32Size(4, this.sessionId_);
            }

            size1 = size2;
            if (this.msgType_ != 0L) {
               size1 = size2 + CodedOutputStream.computeInt64Size(5, this.msgType_);
            }

            size2 = size1;
            if (!isStringEmpty(this.contents_)) {
               size2 = size1 + computeStringSize(6, this.contents_);
            }

            size = size2;
            if (!isStringEmpty(this.extra_)) {
               size = size2 + computeStringSize(7, this.extra_);
            }

            size1 = size;
            if (this.profile_ != null) {
               size1 = size + CodedOutputStream.computeMessageSize(8, this.getProfile());
            }

            size2 = size1;
            if (!isStringEmpty(this.msgId_)) {
               size2 = size1 + computeStringSize(9, this.msgId_);
            }

            boolean ack = this.ack_;
            size1 = size2;
            if (ack) {
               size1 = size2 + CodedOutputStream.computeBoolSize(10, ack);
            }

            size1 += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size1;
            return size1;
         }
      }

      public int getSessioinType() {
         return this.sessioinType_;
      }

      public int getSessionId() {
         return this.sessionId_;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = getDescriptor().hashCode() + 779;
            hash = ((((((hash * 37 + 1) * 53 + this.getApp()) * 37 + 2) * 53 + this.getSessioinType()) * 37 + 3) * 53 + this.getFrom()) * 37 + 4;
            hash = (hash * 53 + this.getSessionId()) * 37 + 5;
            hash = (hash * 53 + Internal.hashLong(this.getMsgType())) * 37 + 6;
            hash = (hash * 53 + this.getContents().hashCode()) * 37 + 7;
            hash = hash * 53 + this.getExtra().hashCode();
            if (this.hasProfile()) {
               hash = (hash * 37 + 8) * 53 + this.getProfile().hashCode();
            }

            hash = ((((hash * 37 + 9) * 53 + this.getMsgId().hashCode()) * 37 + 10) * 53 + Internal.hashBoolean(this.getAck())) * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public boolean hasProfile() {
         boolean result;
         if (this.profile_ != null) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return LiveOMessage.getLiveMessageFieldAccessorTable().ensureFieldAccessorsInitialized(LiveMessage.class, Builder.class);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public LiveMessage getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent, null);
      }

      public Builder toBuilder() {
         Builder builder;
         if (this == DEFAULT_INSTANCE) {
            builder = new Builder((BuilderMarker) null);
         } else {
            builder = new Builder((BuilderMarker) null);
            builder.mergeFrom(this);
         }

         return builder;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.app_ != 0) {
            output.writeUInt32(1, this.app_);
         }

         if (this.sessioinType_ != 0) {
            output.writeUInt32(2, this.sessioinType_);
         }

         if (this.from_ != 0) {
            output.writeUInt32(3, this.from_);
         }

         if (this.sessionId_ != 0) {
            output.writeUInt32(4, this.sessionId_);
         }

         if (this.msgType_ != 0L) {
            output.writeInt64(5, this.msgType_);
         }

         if (!isStringEmpty(this.contents_)) {
            writeString(output, 6, this.contents_);
         }

         if (!isStringEmpty(this.extra_)) {
            writeString(output, 7, this.extra_);
         }

         if (this.profile_ != null) {
            output.writeMessage(8, this.getProfile());
         }

         if (!isStringEmpty(this.msgId_)) {
            writeString(output, 9, this.msgId_);
         }

         boolean ack = this.ack_;
         if (ack) {
            output.writeBool(10, ack);
         }

         this.getUnknownFields().writeTo(output);
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LiveMessageOrBuilder {
         private boolean ack_;
         private int app_;
         private int bitField0_;
         private int from_;
         private Object msgId_;
         private long msgType_;
         private SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder_;
         private Profile profile_;
         private int sessioinType_;
         private int sessionId_;
         private Object contents_;
         private Object extra_;

         private Builder() {
            this.contents_ = "";
            this.extra_ = "";
            this.profile_ = null;
            this.msgId_ = "";
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.contents_ = "";
            this.extra_ = "";
            this.profile_ = null;
            this.msgId_ = "";
         }

         // the marker argument only selects this constructor
         public Builder(BuilderMarker marker) {
            this();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent, BuilderMarker marker) {
            this(parent);
         }

         private void buildPartial0(LiveOMessage.LiveMessage result) {
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 1) != 0) {
               LiveOMessage.LiveMessage.assignApp(result, this.app_);
            }

            if ((from_bitField0_ & 2) != 0) {
               LiveOMessage.LiveMessage.assignSessioinType(result, this.sessioinType_);
            }

            if ((from_bitField0_ & 4) != 0) {
               LiveOMessage.LiveMessage.assignFrom(result, this.from_);
            }

            if ((from_bitField0_ & 8) != 0) {
               LiveOMessage.LiveMessage.assignSessionId(result, this.sessionId_);
            }

            if ((from_bitField0_ & 16) != 0) {
               LiveOMessage.LiveMessage.assignMsgType(result, this.msgType_);
            }

            if ((from_bitField0_ & 32) != 0) {
               LiveOMessage.LiveMessage.assignContents(result, this.contents_);
            }

            if ((from_bitField0_ & 64) != 0) {
               LiveOMessage.LiveMessage.assignExtra(result, this.extra_);
            }

            if ((from_bitField0_ & 128) != 0) {
               SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder = this.profileBuilder_;
               Profile profile;
               if (profileBuilder == null) {
                  profile = this.profile_;
               } else {
                  profile = profileBuilder.build();
               }

               LiveOMessage.LiveMessage.assignProfile(result, profile);
            }

            if ((from_bitField0_ & 256) != 0) {
               LiveOMessage.LiveMessage.assignMsgId(result, this.msgId_);
            }

            if ((from_bitField0_ & 512) != 0) {
               LiveOMessage.LiveMessage.assignAck(result, this.ack_);
            }

         }

         public static final Descriptors.Descriptor getDescriptor() {
            return LiveOMessage.getLiveMessageDescriptor();
         }

         private SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> getProfileFieldBuilder() {
            if (this.profileBuilder_ == null) {
               this.profileBuilder_ = new SingleFieldBuilderV3<>(this.getProfile(), this.getParentForChildren(), this.isClean());
               this.profile_ = null;
            }

            return this.profileBuilder_;
         }

         public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.app_ = 0;
            this.sessioinType_ = 0;
            this.from_ = 0;
            this.sessionId_ = 0;
            this.msgType_ = 0L;
            this.contents_ = "";
            this.extra_ = "";
            this.profile_ = null;
            SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder = this.profileBuilder_;
            if (profileBuilder != null) {
               profileBuilder.dispose();
               this.profileBuilder_ = null;
            }

            this.msgId_ = "";
            this.ack_ = false;
            return this;
         }

         public Builder clearAck() {
            this.bitField0_ &= -513;
            this.ack_ = false;
            this.onChanged();
            return this;
         }

         public Builder clearApp() {
            this.bitField0_ &= -2;
            this.app_ = 0;
            this.onChanged();
            return this;
         }

         public Builder clearContents() {
            this.contents_ = LiveOMessage.LiveMessage.getDefaultInstance().getContents();
            this.bitField0_ &= -33;
            this.onChanged();
            return this;
         }

         public Builder clearExtra() {
            this.extra_ = LiveOMessage.LiveMessage.getDefaultInstance().getExtra();
            this.bitField0_ &= -65;
            this.onChanged();
            return this;
         }

         public Builder clearFrom() {
            this.bitField0_ &= -5;
            this.from_ = 0;
            this.onChanged();
            return this;
         }

         public Builder clearMsgId() {
            this.msgId_ = LiveOMessage.LiveMessage.getDefaultInstance().getMsgId();
            this.bitField0_ &= -257;
            this.onChanged();
            return this;
         }

         public Builder clearMsgType() {
            this.bitField0_ &= -17;
            this.msgType_ = 0L;
            this.onChanged();
            return this;
         }

         public Builder clearProfile() {
            this.bitField0_ &= -129;
            this.profile_ = null;
            SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder = this.profileBuilder_;
            if (profileBuilder != null) {
               profileBuilder.dispose();
               this.profileBuilder_ = null;
            }

            this.onChanged();
            return this;
         }

         public Builder clearSessioinType() {
            this.bitField0_ &= -3;
            this.sessioinType_ = 0;
            this.onChanged();
            return this;
         }

         public Builder clearSessionId() {
            this.bitField0_ &= -9;
            this.sessionId_ = 0;
            this.onChanged();
            return this;
         }

         public boolean getAck() {
            return this.ack_;
         }

         public int getApp() {
            return this.app_;
         }

         public String getContents() {
            Object ref = this.contents_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.contents_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getContentsBytes() {
            Object ref = this.contents_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.contents_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return LiveOMessage.getLiveMessageDescriptor();
         }

         public String getExtra() {
            Object ref = this.extra_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.extra_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getExtraBytes() {
            Object ref = this.extra_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.extra_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public int getFrom() {
            return this.from_;
         }

         public String getMsgId() {
            Object ref = this.msgId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.msgId_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getMsgIdBytes() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.msgId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public long getMsgType() {
            return this.msgType_;
         }

         public Profile getProfile() {
            Profile profile;
            SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder = this.profileBuilder_;
            if (profileBuilder == null) {
               profile = this.profile_;
               if (profile == null) {
                  profile = Profile.getDefaultInstance();
               }
            } else {
               profile = profileBuilder.getMessage();
            }

            return profile;
         }

         public Profile.Builder getProfileBuilder() {
            this.bitField0_ |= 128;
            this.onChanged();
            return (Profile.Builder)this.getProfileFieldBuilder().getBuilder();
         }

         public ProfileOrBuilder getProfileOrBuilder() {
            SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder = this.profileBuilder_;
            ProfileOrBuilder profile;
            if (profileBuilder != null) {
               profile = profileBuilder.getMessageOrBuilder();
            } else {
               profile = this.profile_;
               if (profile == null) {
                  profile = Profile.getDefaultInstance();
               }
            }

            return profile;
         }

         public int getSessioinType() {
            return this.sessioinType_;
         }

         public int getSessionId() {
            return this.sessionId_;
         }

         public boolean hasProfile() {
            boolean result;
            if ((this.bitField0_ & 128) != 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveOMessage.getLiveMessageFieldAccessorTable().ensureFieldAccessorsInitialized(LiveMessage.class, Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder mergeProfile(Profile value) {
            SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder = this.profileBuilder_;
            if (profileBuilder == null) {
               if ((this.bitField0_ & 128) != 0) {
                  Profile current = this.profile_;
                  if (current != null && current != Profile.getDefaultInstance()) {
                     this.getProfileBuilder().mergeFrom(value);
                  } else {
                     this.profile_ = value;
                  }
               } else {
                  this.profile_ = value;
               }
            } else {
               profileBuilder.mergeFrom(value);
            }

            this.bitField0_ |= 128;
            this.onChanged();
            return this;
         }

         public Builder setAck(boolean value) {
            this.ack_ = value;
            this.bitField0_ |= 512;
            this.onChanged();
            return this;
         }

         public Builder setApp(int value) {
            this.app_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         public Builder setContents(String value) {
            if (value != null) {
               this.contents_ = value;
               this.bitField0_ |= 32;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setContentsBytes(ByteString value) {
            if (value != null) {
               LiveOMessage.LiveMessage.checkContentsUtf8(value);
               this.contents_ = value;
               this.bitField0_ |= 32;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setExtra(String value) {
            if (value != null) {
               this.extra_ = value;
               this.bitField0_ |= 64;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setExtraBytes(ByteString value) {
            if (value != null) {
               LiveOMessage.LiveMessage.checkExtraUtf8(value);
               this.extra_ = value;
               this.bitField0_ |= 64;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setFrom(int value) {
            this.from_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }

         public Builder setMsgId(String value) {
            if (value != null) {
               this.msgId_ = value;
               this.bitField0_ |= 256;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setMsgIdBytes(ByteString value) {
            if (value != null) {
               LiveOMessage.LiveMessage.checkMsgIdUtf8(value);
               this.msgId_ = value;
               this.bitField0_ |= 256;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setMsgType(long value) {
            this.msgType_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
         }

         public Builder setProfile(Profile value) {
            SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder = this.profileBuilder_;
            if (profileBuilder == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.profile_ = value;
            } else {
               profileBuilder.setMessage(value);
            }

            this.bitField0_ |= 128;
            this.onChanged();
            return this;
         }

         public Builder setProfile(Profile.Builder builderForValue) {
            SingleFieldBuilderV3<Profile, Profile.Builder, ProfileOrBuilder> profileBuilder = this.profileBuilder_;
            if (profileBuilder == null) {
               this.profile_ = builderForValue.build();
            } else {
               profileBuilder.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 128;
            this.onChanged();
            return this;
         }

         public Builder setSessioinType(int value) {
            this.sessioinType_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public Builder setSessionId(int value) {
            this.sessionId_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public LiveMessage build() {
            LiveMessage result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            return result;
         }

         public LiveMessage buildPartial() {
            LiveMessage result = new LiveMessage(this, null);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public LiveMessage getDefaultInstanceForType() {
            return LiveOMessage.LiveMessage.getDefaultInstance();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof LiveMessage) {
               return this.mergeFrom((LiveMessage) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(LiveOMessage.LiveMessage other) {
            if (other == LiveOMessage.LiveMessage.getDefaultInstance()) {
               return this;
            } else {
               if (other.getApp() != 0) {
                  this.setApp(other.getApp());
               }

               if (other.getSessioinType() != 0) {
                  this.setSessioinType(other.getSessioinType());
               }

               if (other.getFrom() != 0) {
                  this.setFrom(other.getFrom());
               }

               if (other.getSessionId() != 0) {
                  this.setSessionId(other.getSessionId());
               }

               if (other.getMsgType() != 0L) {
                  this.setMsgType(other.getMsgType());
               }

               if (!other.getContents().isEmpty()) {
                  this.contents_ = LiveOMessage.LiveMessage.rawContents(other);
                  this.bitField0_ |= 32;
                  this.onChanged();
               }

               if (!other.getExtra().isEmpty()) {
                  this.extra_ = LiveOMessage.LiveMessage.rawExtra(other);
                  this.bitField0_ |= 64;
                  this.onChanged();
               }

               if (other.hasProfile()) {
                  this.mergeProfile(other.getProfile());
               }

               if (!other.getMsgId().isEmpty()) {
                  this.msgId_ = LiveOMessage.LiveMessage.rawMsgId(other);
                  this.bitField0_ |= 256;
                  this.onChanged();
               }

               if (other.getAck()) {
                  this.setAck(other.getAck());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
               throw new NullPointerException();
            }

            try {
               boolean done = false;
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.app_ = input.readUInt32();
                     this.bitField0_ |= 1;
                     break;
                  case 16:
                     this.sessioinType_ = input.readUInt32();
                     this.bitField0_ |= 2;
                     break;
                  case 24:
                     this.from_ = input.readUInt32();
                     this.bitField0_ |= 4;
                     break;
                  case 32:
                     this.sessionId_ = input.readUInt32();
                     this.bitField0_ |= 8;
                     break;
                  case 40:
                     this.msgType_ = input.readInt64();
                     this.bitField0_ |= 16;
                     break;
                  case 50:
                     this.contents_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 32;
                     break;
                  case 58:
                     this.extra_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 64;
                     break;
                  case 66:
                     input.readMessage(this.getProfileFieldBuilder().getBuilder(), extensionRegistry);
                     this.bitField0_ |= 128;
                     break;
                  case 74:
                     this.msgId_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 256;
                     break;
                  case 80:
                     this.ack_ = input.readBool();
                     this.bitField0_ |= 512;
                     break;
                  default:
                     if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface LiveMessageOrBuilder extends MessageOrBuilder {
      boolean getAck();

      int getApp();

      String getContents();

      ByteString getContentsBytes();

      String getExtra();

      ByteString getExtraBytes();

      int getFrom();

      String getMsgId();

      ByteString getMsgIdBytes();

      long getMsgType();

      Profile getProfile();

      ProfileOrBuilder getProfileOrBuilder();

      int getSessioinType();

      int getSessionId();

      boolean hasProfile();
   }

   public static final class Profile extends GeneratedMessageV3 implements ProfileOrBuilder {
      public static final int AVATAR_FIELD_NUMBER = 2;
      public static final int AVATAR_PENDANT_FIELD_NUMBER = 4;
      private static final Profile DEFAULT_INSTANCE = new Profile();
      public static final int NAME_FIELD_NUMBER = 1;
      private static final Parser<Profile> PARSER = new AbstractParser<Profile>() {
         public LiveOMessage.Profile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            com.bramevo.im.message.LiveOMessage.Profile.Builder builder = LiveOMessage.Profile.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };
      public static final int RICH_LEVEL_FIELD_NUMBER = 5;
      public static final int VBADGE_FIELD_NUMBER = 3;
      private static final long serialVersionUID = 0L;
      private volatile Object avatarPendant_ = "";
      private volatile Object avatar_ = "";
      private byte memoizedIsInitialized = -1;
      private volatile Object name_ = "";
      private int richLevel_;
      private int vbadge_;

      // the marker argument only selects this constructor
      public Profile(GeneratedMessageV3.Builder builder, BuilderMarker marker) {
         this(builder);
      }

      private Profile(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private Profile() {
         this.name_ = "";
         this.avatar_ = "";
         this.avatarPendant_ = "";
      }

      public static Object rawAvatarPendant(Profile profile) {
         return profile.avatarPendant_;
      }

      public static void checkNameUtf8(ByteString value) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(value);
      }

      public static void checkAvatarUtf8(ByteString value) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(value);
      }

      public static void checkAvatarPendantUtf8(ByteString value) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(value);
      }

      public static Object rawAvatar(Profile profile) {
         return profile.avatar_;
      }

      public static Object rawName(Profile profile) {
         return profile.name_;
      }

      public static void assignAvatarPendant(Profile profile, Object value) {
         profile.avatarPendant_ = value;
      }

      public static void assignAvatar(Profile profile, Object value) {
         profile.avatar_ = value;
      }

      public static void assignName(Profile profile, Object value) {
         profile.name_ = value;
      }

      public static void assignRichLevel(Profile profile, int value) {
         profile.richLevel_ = value;
      }

      public static Profile getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static void assignVbadge(Profile profile, int value) {
         profile.vbadge_ = value;
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Profile prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new Profile();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return LiveOMessage.getProfileDescriptor();
      }

      public static Profile parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Profile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Profile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (Profile)PARSER.parseFrom(data);
      }

      public static Profile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Profile)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Profile parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (Profile)PARSER.parseFrom(data);
      }

      public static Profile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Profile)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Profile parseFrom(CodedInputStream input) throws IOException {
         return (Profile)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Profile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Profile)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Profile parseFrom(InputStream input) throws IOException {
         return (Profile)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Profile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Profile)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Profile parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Profile)PARSER.parseFrom(data);
      }

      public static Profile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Profile)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<Profile> parser() {
         return PARSER;
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Profile)) {
            return super.equals(obj);
         } else {
            Profile other = (Profile)obj;
            if (!this.getName().equals(other.getName())) {
               return false;
            } else if (!this.getAvatar().equals(other.getAvatar())) {
               return false;
            } else if (this.getVbadge() != other.getVbadge()) {
               return false;
            } else if (!this.getAvatarPendant().equals(other.getAvatarPendant())) {
               return false;
            } else if (this.getRichLevel() != other.getRichLevel()) {
               return false;
            } else {
               return this.getUnknownFields().equals(other.getUnknownFields());
            }
         }
      }

      public String getAvatar() {
         Object ref = this.avatar_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.avatar_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getAvatarBytes() {
         Object ref = this.avatar_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.avatar_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getAvatarPendant() {
         Object ref = this.avatarPendant_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.avatarPendant_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getAvatarPendantBytes() {
         Object ref = this.avatarPendant_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.avatarPendant_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getName() {
         Object ref = this.name_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getNameBytes() {
         Object ref = this.name_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Parser<Profile> getParserForType() {
         return PARSER;
      }

      public int getRichLevel() {
         return this.richLevel_;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!isStringEmpty(this.name_)) {
               size = 0 + computeStringSize(1, this.name_);
            }

            int size1 = size;
            if (!isStringEmpty(this.avatar_)) {
               size1 = size + computeStringSize(2, this.avatar_);
            }

            size = size1;
            if (this.vbadge_ != 0) {
               size = size1 + CodedOutputStream.computeInt32Size(3, this.vbadge_);
            }

            int size2 = size;
            if (!isStringEmpty(this.avatarPendant_)) {
               size2 = size + computeStringSize(4, this.avatarPendant_);
            }

            int size3 = size2;
            if (this.richLevel_ != 0) {
               size3 = size2 + CodedOutputStream.computeInt32Size(5, this.richLevel_);
            }

            size3 += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public int getVbadge() {
         return this.vbadge_;
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = getDescriptor().hashCode() + 779;
            hash = ((((((((hash * 37 + 1) * 53 + this.getName().hashCode()) * 37 + 2) * 53 + this.getAvatar().hashCode()) * 37 + 3) * 53 + this.getVbadge()) * 37 + 4) * 53 + this.getAvatarPendant().hashCode()) * 37 + 5;
            hash = (hash * 53 + this.getRichLevel()) * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return LiveOMessage.getProfileFieldAccessorTable().ensureFieldAccessorsInitialized(Profile.class, Builder.class);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public Profile getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent, null);
      }

      public Builder toBuilder() {
         Builder builder;
         if (this == DEFAULT_INSTANCE) {
            builder = new Builder((BuilderMarker) null);
         } else {
            builder = new Builder((BuilderMarker) null);
            builder.mergeFrom(this);
         }

         return builder;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!isStringEmpty(this.name_)) {
            writeString(output, 1, this.name_);
         }

         if (!isStringEmpty(this.avatar_)) {
            writeString(output, 2, this.avatar_);
         }

         if (this.vbadge_ != 0) {
            output.writeInt32(3, this.vbadge_);
         }

         if (!isStringEmpty(this.avatarPendant_)) {
            writeString(output, 4, this.avatarPendant_);
         }

         if (this.richLevel_ != 0) {
            output.writeInt32(5, this.richLevel_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ProfileOrBuilder {
         private Object avatarPendant_;
         private Object avatar_;
         private int bitField0_;
         private Object name_;
         private int richLevel_;
         private int vbadge_;

         private Builder() {
            this.name_ = "";
            this.avatar_ = "";
            this.avatarPendant_ = "";
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name_ = "";
            this.avatar_ = "";
            this.avatarPendant_ = "";
         }

         // the marker argument only selects this constructor
         public Builder(BuilderMarker marker) {
            this();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent, BuilderMarker marker) {
            this(parent);
         }

         private void buildPartial0(Profile result) {
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 1) != 0) {
               Profile.assignName(result, this.name_);
            }

            if ((from_bitField0_ & 2) != 0) {
               Profile.assignAvatar(result, this.avatar_);
            }

            if ((from_bitField0_ & 4) != 0) {
               Profile.assignVbadge(result, this.vbadge_);
            }

            if ((from_bitField0_ & 8) != 0) {
               Profile.assignAvatarPendant(result, this.avatarPendant_);
            }

            if ((from_bitField0_ & 16) != 0) {
               Profile.assignRichLevel(result, this.richLevel_);
            }

         }

         public static final Descriptors.Descriptor getDescriptor() {
            return LiveOMessage.getProfileDescriptor();
         }

         public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.name_ = "";
            this.avatar_ = "";
            this.vbadge_ = 0;
            this.avatarPendant_ = "";
            this.richLevel_ = 0;
            return this;
         }

         public Builder clearAvatar() {
            this.avatar_ = LiveOMessage.Profile.getDefaultInstance().getAvatar();
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
         }

         public Builder clearAvatarPendant() {
            this.avatarPendant_ = LiveOMessage.Profile.getDefaultInstance().getAvatarPendant();
            this.bitField0_ &= -9;
            this.onChanged();
            return this;
         }

         public Builder clearName() {
            this.name_ = LiveOMessage.Profile.getDefaultInstance().getName();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
         }

         public Builder clearRichLevel() {
            this.bitField0_ &= -17;
            this.richLevel_ = 0;
            this.onChanged();
            return this;
         }

         public Builder clearVbadge() {
            this.bitField0_ &= -5;
            this.vbadge_ = 0;
            this.onChanged();
            return this;
         }

         public String getAvatar() {
            Object ref = this.avatar_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.avatar_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.avatar_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public String getAvatarPendant() {
            Object ref = this.avatarPendant_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.avatarPendant_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getAvatarPendantBytes() {
            Object ref = this.avatarPendant_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.avatarPendant_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return LiveOMessage.getProfileDescriptor();
         }

         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.name_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.name_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public int getRichLevel() {
            return this.richLevel_;
         }

         public int getVbadge() {
            return this.vbadge_;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveOMessage.getProfileFieldAccessorTable().ensureFieldAccessorsInitialized(Profile.class, Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder setAvatar(String value) {
            if (value != null) {
               this.avatar_ = value;
               this.bitField0_ |= 2;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setAvatarBytes(ByteString value) {
            if (value != null) {
               Profile.checkAvatarUtf8(value);
               this.avatar_ = value;
               this.bitField0_ |= 2;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setAvatarPendant(String value) {
            if (value != null) {
               this.avatarPendant_ = value;
               this.bitField0_ |= 8;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setAvatarPendantBytes(ByteString value) {
            if (value != null) {
               Profile.checkAvatarPendantUtf8(value);
               this.avatarPendant_ = value;
               this.bitField0_ |= 8;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setName(String value) {
            if (value != null) {
               this.name_ = value;
               this.bitField0_ |= 1;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setNameBytes(ByteString value) {
            if (value != null) {
               Profile.checkNameUtf8(value);
               this.name_ = value;
               this.bitField0_ |= 1;
               this.onChanged();
               return this;
            } else {
               throw new NullPointerException();
            }
         }

         public Builder setRichLevel(int value) {
            this.richLevel_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
         }

         public Builder setVbadge(int value) {
            this.vbadge_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public Profile build() {
            Profile result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            return result;
         }

         public Profile buildPartial() {
            Profile result = new Profile(this, null);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public Profile getDefaultInstanceForType() {
            return LiveOMessage.Profile.getDefaultInstance();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public Builder clone() {
            return super.clone();
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof Profile) {
               return this.mergeFrom((Profile) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(LiveOMessage.Profile other) {
            if (other == LiveOMessage.Profile.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getName().isEmpty()) {
                  this.name_ = LiveOMessage.Profile.rawName(other);
                  this.bitField0_ |= 1;
                  this.onChanged();
               }

               if (!other.getAvatar().isEmpty()) {
                  this.avatar_ = LiveOMessage.Profile.rawAvatar(other);
                  this.bitField0_ |= 2;
                  this.onChanged();
               }

               if (other.getVbadge() != 0) {
                  this.setVbadge(other.getVbadge());
               }

               if (!other.getAvatarPendant().isEmpty()) {
                  this.avatarPendant_ = LiveOMessage.Profile.rawAvatarPendant(other);
                  this.bitField0_ |= 8;
                  this.onChanged();
               }

               if (other.getRichLevel() != 0) {
                  this.setRichLevel(other.getRichLevel());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
               throw new NullPointerException();
            }

            try {
               boolean done = false;
               while (!done) {
                  int tag = input.readTag();
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     this.name_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 1;
                  } else if (tag == 18) {
                     this.avatar_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 2;
                  } else if (tag == 24) {
                     this.vbadge_ = input.readInt32();
                     this.bitField0_ |= 4;
                  } else if (tag == 34) {
                     this.avatarPendant_ = input.readStringRequireUtf8();
                     this.bitField0_ |= 8;
                  } else if (tag == 40) {
                     this.richLevel_ = input.readInt32();
                     this.bitField0_ |= 16;
                  } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.unwrapIOException();
            } finally {
               this.onChanged();
            }

            return this;
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface ProfileOrBuilder extends MessageOrBuilder {
      String getAvatar();

      ByteString getAvatarBytes();

      String getAvatarPendant();

      ByteString getAvatarPendantBytes();

      String getName();

      ByteString getNameBytes();

      int getRichLevel();

      int getVbadge();
   }
}
