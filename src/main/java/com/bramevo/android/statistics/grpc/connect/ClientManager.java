/*
 * Uploads client event requests to the client report service over gRPC, using the batching and
 * timing in BaseManager. sendBatch wraps the items it is handed with common data and starts a
 * ClientRunnable on a stat thread. The runnable's hash code is the batch id, which ties the stored
 * rows to the upload result that the runnable reports back.
 */
package com.bramevo.android.statistics.grpc.connect;

import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.android.statistics.StatConfig;
import com.bramevo.android.statistics.grpc.ConnectManager;
import com.bramevo.android.statistics.grpc.StatThreadManager;
import com.bramevo.android.statistics.util.NamedRunnable;
import com.bramevo.das.client.ClientProtos;
import com.bramevo.das.client.ReportServiceGrpc;

import java.util.concurrent.TimeUnit;

public final class ClientManager extends BaseManager<ClientProtos.Request> {
    /**
     * The holder class is loaded on the first getInstance call, so JVM class initialization
     * creates the single instance lazily and only once.
     */
    public static class InstanceHolder {
        public static final ClientManager instance = new ClientManager();

        public static ClientManager get() {
            return instance;
        }
    }

    public static ClientManager getInstance() {
        return ClientManager.InstanceHolder.get();
    }

    private ClientManager() {
    }

    @Override
    public String getTableName() {
        return "client";
    }

    @Override
    public long getInterval() {
        // This interval of 5000 ms sets the flush deadlines used by the base class.
        return 1000 * 5;
    }

    @Override
    public boolean isDBStorageEnabled() {
        return StatConfig.isClientDBStorageEnable();
    }

    @Override
    public boolean isEnabled() {
        return StatConfig.isClientEnable();
    }

    @Override
    public int sendBatch(Object[] data) {
        try {
            ClientProtos.Requests.Builder builder = ClientProtos.Requests.newBuilder();
            builder.setCommon(BluedStatistics.getCommon().getProtoData());
            for (Object o : data) {
                // Items are byte rows from the table when DB storage is on and request objects
                // from the in-memory queue otherwise, so each item is parsed or cast to match.
                ClientProtos.Request req = isDBStorageEnabled() ? ClientProtos.Request.parseFrom((byte[]) o) : (ClientProtos.Request) o;
                builder.addRequest(req);
            }

            ClientRunnable runnable = new ClientRunnable(builder.build());
            StatThreadManager.startThread(runnable);
            // This value is the batch id, the same one the runnable later passes to deleteBatch or
            // releaseBatch. 0 is returned on any failure, and deleteBatch ignores 0.
            return runnable.hashCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public class ClientRunnable extends NamedRunnable {
        public final ClientProtos.Requests requests;

        public ClientRunnable(ClientProtos.Requests requests) {
            super(StatConfig.getThreadName("client"));
            this.requests = requests;
        }

        @Override
        public void execute() {
            if (StatConfig.isClientLogEnable()) {
                StatConfig.log().i("CLIENT start-request \n", requests);
            }
            ReportServiceGrpc.ReportServiceBlockingStub stub = ReportServiceGrpc.newBlockingStub(ConnectManager.getChannel());
            stub = ConnectManager.attachHeaders(stub)
                    .withCompression("gzip")
                    .withDeadlineAfter(30, TimeUnit.SECONDS);

            // The upload counts as a success only when a response arrives with code 200. Any
            // exception leaves response null.
            int code = 0;
            ClientProtos.Response response = null;
            try {
                response = stub.batchReport(requests);
                if (null != response) {
                    code = response.getCode();
                }
            } catch (Exception e) {
                if (StatConfig.isClientLogEnable()) {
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
