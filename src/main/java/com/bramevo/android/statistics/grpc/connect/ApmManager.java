/*
 * Uploads APM requests to the report service over gRPC, using the batching and timing in
 * BaseManager. sendBatch wraps the items it is handed with common data and starts an ApmRunnable
 * on a stat thread. The runnable's hash code is the batch id, which ties the stored rows to the
 * upload result that the runnable reports back.
 */
package com.bramevo.android.statistics.grpc.connect;

import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.android.statistics.StatConfig;
import com.bramevo.android.statistics.grpc.ConnectManager;
import com.bramevo.android.statistics.grpc.StatThreadManager;
import com.bramevo.android.statistics.util.NamedRunnable;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.das.apm.ReportServiceGrpc;

import java.util.concurrent.TimeUnit;

public final class ApmManager extends BaseManager<ApmProtos.Request> {
    /**
     * The holder class is loaded on the first getInstance call, so JVM class initialization
     * creates the single instance lazily and only once.
     */
    public static class InstanceHolder {
        public static final ApmManager instance = new ApmManager();

        public static ApmManager get() {
            return instance;
        }
    }

    public static ApmManager getInstance() {
        return ApmManager.InstanceHolder.get();
    }

    private ApmManager() {
    }

    @Override
    public String getTableName() {
        return "apm";
    }

    @Override
    public long getInterval() {
        return 1000 * 5;
    }

    @Override
    public boolean isDBStorageEnabled() {
        return StatConfig.isApmDBStorageEnable();
    }

    @Override
    public boolean isEnabled() {
        return StatConfig.isApmEnable();
    }

    @Override
    public int sendBatch(Object[] data) {
        try {
            ApmProtos.Requests.Builder builder = ApmProtos.Requests.newBuilder();
            builder.setCommon(BluedStatistics.getCommon().getProtoData());
            for (Object o : data) {
                // Items are byte rows from the table when DB storage is on and request objects
                // from the in-memory queue otherwise, so each item is parsed or cast to match.
                ApmProtos.Request req = isDBStorageEnabled() ? ApmProtos.Request.parseFrom((byte[]) o) : (ApmProtos.Request) o;
                builder.addRequest(req);
            }

            ApmRunnable runnable = new ApmRunnable(builder.build());
            StatThreadManager.startThread(runnable);
            // This value is the batch id, the same one the runnable later passes to deleteBatch or
            // releaseBatch. 0 is returned on any failure, and deleteBatch ignores 0.
            return runnable.hashCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public class ApmRunnable extends NamedRunnable {
        public final ApmProtos.Requests requests;

        public ApmRunnable(ApmProtos.Requests requests) {
            super(StatConfig.getThreadName("apm"));
            this.requests = requests;
        }

        @Override
        public void execute() {
            if (StatConfig.isApmLogEnable()) {
                StatConfig.log().i("APM start-request @", Thread.currentThread().getName(), "\n", requests);
            }
            ReportServiceGrpc.ReportServiceBlockingStub stub = ReportServiceGrpc.newBlockingStub(ConnectManager.getChannel());
            stub = ConnectManager.attachHeaders(stub)
                    .withCompression("gzip")
                    .withDeadlineAfter(30, TimeUnit.SECONDS);

            // The upload counts as a success only when a response arrives with code 200. Any
            // exception leaves response null.
            int code = 0;
            ApmProtos.Response response = null;
            try {
                response = stub.batchReport(requests);
                if (null != response) {
                    code = response.getCode();
                }
            } catch (Exception e) {
                if (StatConfig.isApmLogEnable()) {
                    e.printStackTrace();
                }
            }

            // hashCode() here is the runnable's own, so it matches what sendBatch returned. Both
            // callbacks act only when DB storage is on.
            if (null != response && code == 200) {
                // 成功，从 DB 删除 Batch
                deleteBatch(hashCode());
            } else {
                // Failed: the rows stay in the DB and are sent again by a later flush.
                releaseBatch(hashCode());
            }
        }
    }
}
