/*
 * grpcRequest builds a GrpcRequestProto, wraps it in a Request and passes it to record, which
 * Event also calls. record stamps the time and chooses what to hand to ApmManager from the DB
 * storage switch.
 */
package com.bramevo.android.statistics.biz;

import com.bramevo.android.statistics.StatConfig;
import com.bramevo.android.statistics.grpc.connect.ApmManager;
import com.bramevo.android.statistics.util.Utils;
import com.bramevo.das.apm.ApmProtos;

/**
 * APM records: one per gRPC call of a business, with its result and time.
 */
public final class Apm {

    public static Apm getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The single instance is created when this holder class is first initialised.
     */
    public static class InstanceHolder {
        public static final Apm instance = new Apm();

        public static Apm getInstance() {
            return instance;
        }
    }

    private Apm() {
    }

    public void grpcRequest(ApmProtos.GrpcRequestTypeProto.BUSINESS business, String operation, int statusCode,
                            long spendTime, String requestId, Exception exception, String host, String ip) {
        // Null strings pass through getStringValue and become "", because protobuf setters refuse
        // null.
        ApmProtos.GrpcRequestProto.Builder grpcRequest = ApmProtos.GrpcRequestProto.newBuilder()
                .setBusiness(business)
                .setOperation(Utils.getStringValue(operation))
                .setStatusCode(statusCode)
                .setSpendTime(spendTime)
                .setRequestId(Utils.getStringValue(requestId))
                .setHost(Utils.getStringValue(host))
                .setIp(Utils.getStringValue(ip));
        if (exception != null) {
            // Only the exception's toString is kept, which is its class and message, with no stack
            // trace.
            grpcRequest.setException(String.valueOf(exception));
        }
        record(ApmProtos.Request.newBuilder().setGrpcRequest(grpcRequest));
    }

    /**
     * Stamps the request with the client time and queues it (or stores it, with DB storage on).
     */
    static void record(ApmProtos.Request.Builder builder) {
        // The client time is the moment of recording, not of the call. Any exception from building
        // or from ApmManager is caught and dropped, so that record is lost without a trace.
        try {
            ApmProtos.Request request = builder.setClientTime(System.currentTimeMillis()).build();
            // With DB storage on, ApmManager gets the serialized bytes; with it off, it gets the
            // message object.
            if (StatConfig.isApmDBStorageEnable()) {
                ApmManager.getInstance().record(request.toByteArray());
            } else {
                ApmManager.getInstance().record(request);
            }
        } catch (Exception e) {
        }
    }
}
