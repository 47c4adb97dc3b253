/*
 * Defines negative integer status codes for request and error conditions, and maps an IOException
 * to one of them. The values are grouped by range: -1xxx for an empty request or response, -2xxx
 * for exception types, and -3xxx for running out of memory. getIOExceptionStatusCode tests the
 * exception's class from more specific to less specific, and falls back to the generic IO code.
 */
package com.bramevo.android.core.net.http;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import javax.net.ssl.SSLException;

/**
 * 内置的错误码 -1000 ~ -9999
 */
public class StatusCode {

    /****
     * 服务器返回空数据
     */
    public static final int EMPTY_RESPONSE = -1001;
    /****
     * 请求url为空
     */
    public static final int EMPTY_URL = -1002;

    /***
     * 未知错误
     */
    public static final int EXCEPTION = -2001;
    /***
     * IO 异常
     */
    public static final int EXCEPTION_IO = -2011;
    /***
     * 找不到文件
     */
    public static final int EXCEPTION_FILE_NOT_FOUND = -2012;
    /**
     * 找不到地址
     */
    public static final int EXCEPTION_UNKNOWN_HOST = -2013;
    /**
     * Socket 异常
     */
    public static final int EXCEPTION_SOCKET = -2014;
    /**
     * 请求中断
     */
    public static final int EXCEPTION_INTERRUPTED_IO = -2015;
    /**
     * Https认证错误
     */
    public static final int EXCEPTION_SSL = -2016;
    /**
     * EOF格式错误
     */
    public static final int EXCEPTION_EOF = -2017;
    /**
     * Http 异常
     */
    public static final int EXCEPTION_HTTP_RETRY = -2018;
    /**
     * 连接超时
     */
    public static final int EXCEPTION_SOCKET_TIMEOUT = -2019;
    /**
     * 连接被拒
     */
    public static final int EXCEPTION_CONNECT = -2020;
    /**
     * 未知服务
     */
    public static final int EXCEPTION_UNKNOWN_SERVICE = -2021;
    /**
     * 找不到主机地址
     */
    public static final int EXCEPTION_NO_ROUTE_TO_HOST = -2022;
    /**
     * Code for a PortUnreachableException, which is matched inside the SocketException branch.
     */
    public static final int EXCEPTION_PORT_UNREACHABLE = -2023;
    /**
     * Code for a ProtocolException, the last type checked before the generic fallback.
     */
    public static final int EXCEPTION_PROTOCOL = -2024;

    /**
     * Code for a BindException, which is matched inside the SocketException branch.
     */
    public static final int EXCEPTION_BIND = -2025;


    /***
     * 内存不足
     */
    public static final int ERROR_OOM = -3001;

    /**
     * Returns the code for the most specific listed type of e. A null argument, or a subtype not
     * listed here, yields EXCEPTION_IO (-2011).
     */
    public static int getIOExceptionStatusCode(IOException e) {
        if (e != null) {
            // ConnectException, NoRouteToHostException, PortUnreachableException and BindException
            // all extend SocketException. They must therefore be tested inside this branch, before
            // the generic return, so a ConnectException yields -2020 rather than -2014.
            if (e instanceof SocketException) {
                if (e instanceof ConnectException) {
                    return EXCEPTION_CONNECT;
                }
                if (e instanceof NoRouteToHostException) {
                    return EXCEPTION_NO_ROUTE_TO_HOST;
                }
                if (e instanceof PortUnreachableException) {
                    return EXCEPTION_PORT_UNREACHABLE;
                }
                if (e instanceof BindException) {
                    return EXCEPTION_BIND;
                }
                return EXCEPTION_SOCKET;
            }
            // SocketTimeoutException extends InterruptedIOException. A timeout therefore maps to
            // -2019, while any other interruption maps to -2015.
            if (e instanceof InterruptedIOException) {
                if (e instanceof SocketTimeoutException) {
                    return EXCEPTION_SOCKET_TIMEOUT;
                }
                return EXCEPTION_INTERRUPTED_IO;
            }
            if (e instanceof SSLException) {
                return EXCEPTION_SSL;
            }
            if (e instanceof EOFException) {
                return EXCEPTION_EOF;
            }
            if (e instanceof FileNotFoundException) {
                return EXCEPTION_FILE_NOT_FOUND;
            }
            if (e instanceof UnknownHostException) {
                return EXCEPTION_UNKNOWN_HOST;
            }
            if (e instanceof UnknownServiceException) {
                return EXCEPTION_UNKNOWN_SERVICE;
            }
            if (e instanceof HttpRetryException) {
                return EXCEPTION_HTTP_RETRY;
            }
            if (e instanceof ProtocolException) {
                return EXCEPTION_PROTOCOL;
            }
        }
        return EXCEPTION_IO;
    }
}
