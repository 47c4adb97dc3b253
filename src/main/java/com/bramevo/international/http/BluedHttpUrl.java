package com.bramevo.international.http;

/**
 * Every server host of the app. Each one is a setting, a system property, that points at this
 * machine unless it is set otherwise:
 * <ul>
 * <li>bramevo.host.api (http://127.0.0.1:8080): the API;</li>
 * <li>bramevo.host.pay (the API host): payments;</li>
 * <li>bramevo.host.h5 (http://127.0.0.1:8080): the web pages (H5Url, shares);</li>
 * <li>bramevo.host.chat (127.0.0.1), bramevo.port.chat (8082), bramevo.port.chat.backup (8083),
 * bramevo.chat.tls (false): the chat connection;</li>
 * <li>bramevo.host.data (127.0.0.1), bramevo.port.data (8084): the statistics server;</li>
 * <li>bramevo.host.online (false): whether these are the production servers;</li>
 * <li>bramevo.zone.seoul (false): whether the servers are the Seoul zone.</li>
 * </ul>
 */
public class BluedHttpUrl {

    static final String DEFAULT_HTTP_HOST = "http://127.0.0.1:8080";
    static final String DEFAULT_ADDR = "127.0.0.1";

    private static String setting(String name, String defaultValue) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    private static int intSetting(String name, int defaultValue) {
        try {
            return Integer.parseInt(setting(name, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getHttpHost() {
        return setting("bramevo.host.api", DEFAULT_HTTP_HOST);
    }

    /** Points the API at another host (the server address setting); an empty host goes back to the default. */
    public static void setHttpHost(String host) {
        System.setProperty("bramevo.host.api", host == null ? "" : host);
    }

    public static String getHttpsHostPay() {
        return setting("bramevo.host.pay", getHttpHost());
    }

    public static String getH5Host() {
        return setting("bramevo.host.h5", DEFAULT_HTTP_HOST);
    }

    /** The page that shares the live room roomId. */
    public static String getLiveShare(String roomId) {
        return getH5Host() + "/live/share/" + roomId;
    }

    public static String getChatHostAddr() {
        return setting("bramevo.host.chat", DEFAULT_ADDR);
    }

    public static int getChatHostPort() {
        return intSetting("bramevo.port.chat", 8082);
    }

    public static int getChatBackupPort() {
        return intSetting("bramevo.port.chat.backup", 8083);
    }

    public static boolean isUsingTLS() {
        return Boolean.parseBoolean(setting("bramevo.chat.tls", "false"));
    }

    public static String getDataHostAddr() {
        return setting("bramevo.host.data", DEFAULT_ADDR);
    }

    public static int getDataHostPort() {
        return intSetting("bramevo.port.data", 8084);
    }

    public static boolean isOnlineUrl() {
        return Boolean.parseBoolean(setting("bramevo.host.online", "false"));
    }

    public static boolean isSeoulZone() {
        return Boolean.parseBoolean(setting("bramevo.zone.seoul", "false"));
    }
}
