package com.bramevo.im;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.AnyProto;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectorOuterClass {
    public static final Descriptors.Descriptor pongPackageDescriptor;
    public static final Descriptors.Descriptor pingPackageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pingPackageFieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable pongPackageFieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable kickPackageFieldAccessorTable;
    public static final Descriptors.Descriptor responsePackageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable responsePackageFieldAccessorTable;
    public static final Descriptors.Descriptor kickPackageDescriptor;
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = new String[]{"\n\u000fConnector.proto\u0012\fcom.blued.im\u001a\u0019google/protobuf/any.proto\"\r\n\u000bPingPackage\"\r\n\u000bPongPackage\"\u001f\n\u000fResponsePackage\u0012\f\n\u0004code\u0018\u0001 \u0001(\u0003\"\r\n\u000bKickPackage2´\u0001\n\tConnector\u0012;\n\u0007Connect\u0012\u0014.google.protobuf.Any\u001a\u0014.google.protobuf.Any\"\u0000(\u00010\u0001\u00124\n\u0004Send\u0012\u0014.google.protobuf.Any\u001a\u0014.google.protobuf.Any\"\u0000\u00124\n\u0004Kick\u0012\u0014.google.protobuf.Any\u001a\u0014.google.protobuf.Any\"\u0000B\f¢\u0002\tConnectorb\u0006proto3"};
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{AnyProto.getDescriptor()});
    }

    static {
        pingPackageDescriptor = getDescriptor().getMessageTypes().get(0);
        pingPackageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pingPackageDescriptor, new String[0]);
        pongPackageDescriptor = getDescriptor().getMessageTypes().get(1);
        pongPackageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pongPackageDescriptor, new String[0]);
        responsePackageDescriptor = getDescriptor().getMessageTypes().get(2);
        responsePackageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responsePackageDescriptor, new String[]{"Code"});
        kickPackageDescriptor = getDescriptor().getMessageTypes().get(3);
        kickPackageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(kickPackageDescriptor, new String[0]);
        AnyProto.getDescriptor();
    }

    public static Descriptors.Descriptor getKickPackageDescriptor() {
        return kickPackageDescriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static Descriptors.Descriptor getPingPackageDescriptor() {
        return pingPackageDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getPongPackageFieldAccessorTable() {
        return pongPackageFieldAccessorTable;
    }

    public static Descriptors.Descriptor getPongPackageDescriptor() {
        return pongPackageDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.Descriptor getResponsePackageDescriptor() {
        return responsePackageDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getPingPackageFieldAccessorTable() {
        return pingPackageFieldAccessorTable;
    }

    public static GeneratedMessageV3.FieldAccessorTable getResponsePackageFieldAccessorTable() {
        return responsePackageFieldAccessorTable;
    }

    public static GeneratedMessageV3.FieldAccessorTable getKickPackageFieldAccessorTable() {
        return kickPackageFieldAccessorTable;
    }

    public interface KickPackageOrBuilder extends MessageOrBuilder {
    }

    public interface PingPackageOrBuilder extends MessageOrBuilder {
    }

    public interface PongPackageOrBuilder extends MessageOrBuilder {
    }

    public interface ResponsePackageOrBuilder extends MessageOrBuilder {
        long getCode();
    }

    public static final class KickPackage extends GeneratedMessageV3 implements KickPackageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final KickPackage DEFAULT_INSTANCE;
        private static final Parser<KickPackage> PARSER;
        private byte memoizedIsInitialized = -1;

        static {
            PARSER = new AbstractParser<KickPackage>() {
                public KickPackage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new KickPackage(input, extensionRegistry);
                }
            };
            DEFAULT_INSTANCE = new KickPackage();
        }

        private KickPackage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private KickPackage() {
        }

        // Reads tags until the end of input, keeping every field as unknown.
        private KickPackage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0 || !parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static KickPackage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConnectorOuterClass.getKickPackageDescriptor();
        }

        public static KickPackage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static KickPackage.Builder newBuilder(KickPackage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static KickPackage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static KickPackage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static KickPackage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KickPackage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KickPackage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KickPackage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KickPackage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static KickPackage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static KickPackage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static KickPackage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static KickPackage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KickPackage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<KickPackage> parser() {
            return PARSER;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof KickPackage)) {
                return super.equals(object);
            } else {
                KickPackage other = (KickPackage) object;
                return this.unknownFields.equals(other.unknownFields);
            }
        }

        public KickPackage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<KickPackage> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = this.unknownFields.getSerializedSize() + 0;
                this.memoizedSize = size;
                return size;
            }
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
                hash = this.unknownFields.hashCode() + hash * 29;
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConnectorOuterClass.getKickPackageFieldAccessorTable().ensureFieldAccessorsInitialized(KickPackage.class, KickPackage.Builder.class);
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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new KickPackage();
        }

        public KickPackage.Builder newBuilderForType() {
            return newBuilder();
        }

        public KickPackage.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new KickPackage.Builder(parent);
        }

        public KickPackage.Builder toBuilder() {
            KickPackage.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new KickPackage.Builder();
            } else {
                builder = (new KickPackage.Builder()).mergeFrom(this);
            }

            return builder;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<KickPackage.Builder> implements KickPackageOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return ConnectorOuterClass.getKickPackageDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public KickPackage.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public KickPackage build() {
                KickPackage result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public KickPackage buildPartial() {
                KickPackage result = new KickPackage(this);
                this.onBuilt();
                return result;
            }

            public KickPackage.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public KickPackage getDefaultInstanceForType() {
                return KickPackage.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorOuterClass.getKickPackageDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorOuterClass.getKickPackageFieldAccessorTable().ensureFieldAccessorsInitialized(KickPackage.class, KickPackage.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public KickPackage.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public KickPackage.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final KickPackage.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public KickPackage.Builder clear() {
                super.clear();
                return this;
            }

            public KickPackage.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public KickPackage.Builder clone() {
                return super.clone();
            }

            public final KickPackage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public KickPackage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                KickPackage parsedMessage = null;
                try {
                    parsedMessage = (KickPackage) KickPackage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KickPackage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public KickPackage.Builder mergeFrom(KickPackage other) {
                if (other == KickPackage.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public KickPackage.Builder mergeFrom(Message other) {
                if (other instanceof KickPackage) {
                    return this.mergeFrom((KickPackage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
        }
    }

    public static final class PingPackage extends GeneratedMessageV3 implements PingPackageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final PingPackage DEFAULT_INSTANCE;
        private static final Parser<PingPackage> PARSER;
        private byte memoizedIsInitialized = -1;

        static {
            PARSER = new AbstractParser<PingPackage>() {
                public PingPackage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PingPackage(input, extensionRegistry);
                }
            };
            DEFAULT_INSTANCE = new PingPackage();
        }

        private PingPackage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PingPackage() {
        }

        // Reads tags until the end of input, keeping every field as unknown.
        private PingPackage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0 || !parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static PingPackage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConnectorOuterClass.getPingPackageDescriptor();
        }

        public static PingPackage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PingPackage.Builder newBuilder(PingPackage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PingPackage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PingPackage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PingPackage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PingPackage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PingPackage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PingPackage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PingPackage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PingPackage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PingPackage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PingPackage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PingPackage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PingPackage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<PingPackage> parser() {
            return PARSER;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof PingPackage)) {
                return super.equals(object);
            } else {
                PingPackage other = (PingPackage) object;
                return this.unknownFields.equals(other.unknownFields);
            }
        }

        public PingPackage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<PingPackage> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = this.unknownFields.getSerializedSize() + 0;
                this.memoizedSize = size;
                return size;
            }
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
                hash = this.unknownFields.hashCode() + hash * 29;
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConnectorOuterClass.getPingPackageFieldAccessorTable().ensureFieldAccessorsInitialized(PingPackage.class, PingPackage.Builder.class);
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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PingPackage();
        }

        public PingPackage.Builder newBuilderForType() {
            return newBuilder();
        }

        public PingPackage.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PingPackage.Builder(parent);
        }

        public PingPackage.Builder toBuilder() {
            PingPackage.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new PingPackage.Builder();
            } else {
                builder = (new PingPackage.Builder()).mergeFrom(this);
            }

            return builder;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<PingPackage.Builder> implements PingPackageOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return ConnectorOuterClass.getPingPackageDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public PingPackage.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public PingPackage build() {
                PingPackage result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public PingPackage buildPartial() {
                PingPackage result = new PingPackage(this);
                this.onBuilt();
                return result;
            }

            public PingPackage.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public PingPackage getDefaultInstanceForType() {
                return PingPackage.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorOuterClass.getPingPackageDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorOuterClass.getPingPackageFieldAccessorTable().ensureFieldAccessorsInitialized(PingPackage.class, PingPackage.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public PingPackage.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public PingPackage.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final PingPackage.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public PingPackage.Builder clear() {
                super.clear();
                return this;
            }

            public PingPackage.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public PingPackage.Builder clone() {
                return super.clone();
            }

            public final PingPackage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public PingPackage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PingPackage parsedMessage = null;
                try {
                    parsedMessage = (PingPackage) PingPackage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PingPackage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public PingPackage.Builder mergeFrom(PingPackage other) {
                if (other == PingPackage.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public PingPackage.Builder mergeFrom(Message other) {
                if (other instanceof PingPackage) {
                    return this.mergeFrom((PingPackage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
        }
    }

    public static final class PongPackage extends GeneratedMessageV3 implements PongPackageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final PongPackage DEFAULT_INSTANCE;
        private static final Parser<PongPackage> PARSER;
        private byte memoizedIsInitialized = -1;

        static {
            PARSER = new AbstractParser<PongPackage>() {
                public PongPackage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PongPackage(input, extensionRegistry);
                }
            };
            DEFAULT_INSTANCE = new PongPackage();
        }

        private PongPackage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PongPackage() {
        }

        // Reads tags until the end of input, keeping every field as unknown.
        private PongPackage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0 || !parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static PongPackage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConnectorOuterClass.getPongPackageDescriptor();
        }

        public static PongPackage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PongPackage.Builder newBuilder(PongPackage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PongPackage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PongPackage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PongPackage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PongPackage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PongPackage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PongPackage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PongPackage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PongPackage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PongPackage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PongPackage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PongPackage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PongPackage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<PongPackage> parser() {
            return PARSER;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof PongPackage)) {
                return super.equals(object);
            } else {
                PongPackage other = (PongPackage) object;
                return this.unknownFields.equals(other.unknownFields);
            }
        }

        public PongPackage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<PongPackage> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = this.unknownFields.getSerializedSize() + 0;
                this.memoizedSize = size;
                return size;
            }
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
                hash = this.unknownFields.hashCode() + hash * 29;
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConnectorOuterClass.getPongPackageFieldAccessorTable().ensureFieldAccessorsInitialized(PongPackage.class, PongPackage.Builder.class);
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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PongPackage();
        }

        public PongPackage.Builder newBuilderForType() {
            return newBuilder();
        }

        public PongPackage.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PongPackage.Builder(parent);
        }

        public PongPackage.Builder toBuilder() {
            PongPackage.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new PongPackage.Builder();
            } else {
                builder = (new PongPackage.Builder()).mergeFrom(this);
            }

            return builder;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<PongPackage.Builder> implements PongPackageOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return ConnectorOuterClass.getPongPackageDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public PongPackage.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public PongPackage build() {
                PongPackage result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public PongPackage buildPartial() {
                PongPackage result = new PongPackage(this);
                this.onBuilt();
                return result;
            }

            public PongPackage.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public PongPackage getDefaultInstanceForType() {
                return PongPackage.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorOuterClass.getPongPackageDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorOuterClass.getPongPackageFieldAccessorTable().ensureFieldAccessorsInitialized(PongPackage.class, PongPackage.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public PongPackage.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public PongPackage.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final PongPackage.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public PongPackage.Builder clear() {
                super.clear();
                return this;
            }

            public PongPackage.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public PongPackage.Builder clone() {
                return super.clone();
            }

            public final PongPackage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public PongPackage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PongPackage parsedMessage = null;
                try {
                    parsedMessage = (PongPackage) PongPackage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PongPackage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public PongPackage.Builder mergeFrom(PongPackage other) {
                if (other == PongPackage.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public PongPackage.Builder mergeFrom(Message other) {
                if (other instanceof PongPackage) {
                    return this.mergeFrom((PongPackage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
        }
    }

    public static final class ResponsePackage extends GeneratedMessageV3 implements ResponsePackageOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final ResponsePackage DEFAULT_INSTANCE;
        private static final Parser<ResponsePackage> PARSER;
        private byte memoizedIsInitialized = -1;
        private long code_;

        static {
            PARSER = new AbstractParser<ResponsePackage>() {
                public ResponsePackage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ResponsePackage(input, extensionRegistry);
                }
            };
            DEFAULT_INSTANCE = new ResponsePackage();
        }

        private ResponsePackage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ResponsePackage() {
        }

        // Reads tags until the end of input; tag 8 is the int64 field "code".
        private ResponsePackage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.code_ = input.readInt64();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static ResponsePackage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ConnectorOuterClass.getResponsePackageDescriptor();
        }

        public static ResponsePackage.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ResponsePackage.Builder newBuilder(ResponsePackage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ResponsePackage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ResponsePackage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ResponsePackage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponsePackage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponsePackage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponsePackage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponsePackage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ResponsePackage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ResponsePackage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ResponsePackage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ResponsePackage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponsePackage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<ResponsePackage> parser() {
            return PARSER;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof ResponsePackage)) {
                return super.equals(object);
            } else {
                ResponsePackage other = (ResponsePackage) object;
                if (this.getCode() != other.getCode()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public long getCode() {
            return this.code_;
        }

        public ResponsePackage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<ResponsePackage> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                long code = this.code_;
                if (code != 0L) {
                    size = 0 + CodedOutputStream.computeInt64Size(1, code);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = (((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + Internal.hashLong(this.getCode())) * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ConnectorOuterClass.getResponsePackageFieldAccessorTable().ensureFieldAccessorsInitialized(ResponsePackage.class, ResponsePackage.Builder.class);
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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ResponsePackage();
        }

        public ResponsePackage.Builder newBuilderForType() {
            return newBuilder();
        }

        public ResponsePackage.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ResponsePackage.Builder(parent);
        }

        public ResponsePackage.Builder toBuilder() {
            ResponsePackage.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new ResponsePackage.Builder();
            } else {
                builder = (new ResponsePackage.Builder()).mergeFrom(this);
            }

            return builder;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            long code = this.code_;
            if (code != 0L) {
                output.writeInt64(1, code);
            }

            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ResponsePackage.Builder> implements ResponsePackageOrBuilder {
            private long code_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ConnectorOuterClass.getResponsePackageDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public ResponsePackage.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public ResponsePackage build() {
                ResponsePackage result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public ResponsePackage buildPartial() {
                ResponsePackage result = new ResponsePackage(this);
                result.code_ = this.code_;
                this.onBuilt();
                return result;
            }

            public ResponsePackage.Builder clearCode() {
                this.code_ = 0L;
                this.onChanged();
                return this;
            }

            public ResponsePackage.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public long getCode() {
                return this.code_;
            }

            public ResponsePackage getDefaultInstanceForType() {
                return ResponsePackage.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ConnectorOuterClass.getResponsePackageDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorOuterClass.getResponsePackageFieldAccessorTable().ensureFieldAccessorsInitialized(ResponsePackage.class, ResponsePackage.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public ResponsePackage.Builder setCode(long value) {
                this.code_ = value;
                this.onChanged();
                return this;
            }

            public ResponsePackage.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public ResponsePackage.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public final ResponsePackage.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public ResponsePackage.Builder clear() {
                super.clear();
                this.code_ = 0L;
                return this;
            }

            public ResponsePackage.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public ResponsePackage.Builder clone() {
                return super.clone();
            }

            public final ResponsePackage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public ResponsePackage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponsePackage parsedMessage = null;
                try {
                    parsedMessage = (ResponsePackage) ResponsePackage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponsePackage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public ResponsePackage.Builder mergeFrom(ResponsePackage other) {
                if (other == ResponsePackage.getDefaultInstance()) {
                    return this;
                } else {
                    long code = other.getCode();
                    if (code != 0L) {
                        this.setCode(other.getCode());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public ResponsePackage.Builder mergeFrom(Message other) {
                if (other instanceof ResponsePackage) {
                    return this.mergeFrom((ResponsePackage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
        }
    }
}
