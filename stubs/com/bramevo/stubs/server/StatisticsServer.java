// Stands in for the statistics server (the data host of BluedHttpUrl that BluedStatistics reports
// to): a gRPC server on this machine, plain HTTP/2, with the two ReportService's of the app, client
// events (com.bramevo.das.client) and APM records (com.bramevo.das.apm). It answers each batch with
// code 200 and keeps every batch, so that a test can read what arrived.
package com.bramevo.stubs.server;

import com.bramevo.das.apm.ApmProtos;
import com.bramevo.das.client.ClientProtos;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class StatisticsServer {

    private final List<ClientProtos.Requests> clientBatches = new ArrayList<>();
    private final List<ApmProtos.Requests> apmBatches = new ArrayList<>();
    private Server server;

    private StatisticsServer() {
    }

    /** Starts a server on 127.0.0.1 at port (0: a free one). */
    public static StatisticsServer start(int port) throws IOException {
        final StatisticsServer stat = new StatisticsServer();
        stat.server = OkHttpServerBuilder
                .forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), InsecureServerCredentials.create())
                .addService(new com.bramevo.das.client.ReportServiceGrpc.ReportServiceImplBase() {
                    @Override
                    public void batchReport(ClientProtos.Requests requests, StreamObserver<ClientProtos.Response> answer) {
                        stat.add(stat.clientBatches, requests);
                        answer.onNext(ClientProtos.Response.newBuilder().setCode(200).build());
                        answer.onCompleted();
                    }
                })
                .addService(new com.bramevo.das.apm.ReportServiceGrpc.ReportServiceImplBase() {
                    @Override
                    public void batchReport(ApmProtos.Requests requests, StreamObserver<ApmProtos.Response> answer) {
                        stat.add(stat.apmBatches, requests);
                        answer.onNext(ApmProtos.Response.newBuilder().setCode(200).build());
                        answer.onCompleted();
                    }
                })
                .build()
                .start();
        return stat;
    }

    public int port() {
        return server.getPort();
    }

    /** Points BluedHttpUrl's data host and port at this server. */
    public StatisticsServer useAsDataHost() {
        System.setProperty("bramevo.host.data", "127.0.0.1");
        System.setProperty("bramevo.port.data", String.valueOf(port()));
        return this;
    }

    public void stop() {
        server.shutdownNow();
    }

    private synchronized <T> void add(List<T> batches, T batch) {
        batches.add(batch);
        notifyAll();
    }

    /** Every client event batch so far, in the order they arrived. */
    public synchronized List<ClientProtos.Requests> getClientBatches() {
        return new ArrayList<>(clientBatches);
    }

    /** Every APM batch so far, in the order they arrived. */
    public synchronized List<ApmProtos.Requests> getApmBatches() {
        return new ArrayList<>(apmBatches);
    }

    /** The client events that arrived so far whose payload is of type, unpacked. */
    public synchronized <T extends Message> List<T> getClientEvents(Class<T> type) {
        List<T> events = new ArrayList<>();
        for (ClientProtos.Requests batch : clientBatches) {
            for (ClientProtos.Request request : batch.getRequestList()) {
                if (request.getExtra().is(type)) {
                    try {
                        events.add(request.getExtra().unpack(type));
                    } catch (InvalidProtocolBufferException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return events;
    }

    /** Waits up to timeoutMs until count client events of type have arrived; returns those that did. */
    public synchronized <T extends Message> List<T> awaitClientEvents(Class<T> type, int count, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        List<T> events = getClientEvents(type);
        while (events.size() < count) {
            long left = TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime());
            if (left <= 0) {
                break;
            }
            wait(left);
            events = getClientEvents(type);
        }
        return events;
    }

    /** Waits up to timeoutMs until count APM records have arrived; returns those that did. */
    public synchronized List<ApmProtos.Request> awaitApmRecords(int count, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs);
        while (true) {
            List<ApmProtos.Request> records = new ArrayList<>();
            for (ApmProtos.Requests batch : apmBatches) {
                records.addAll(batch.getRequestList());
            }
            long left = TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime());
            if (records.size() >= count || left <= 0) {
                return records;
            }
            wait(left);
        }
    }
}
