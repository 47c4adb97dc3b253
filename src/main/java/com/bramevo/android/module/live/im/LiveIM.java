/*
 * Static entry point for live-room messaging that holds one shared channel, connector and chat
 * client, plus the thread manager they run on. Callers run init first; it tears down any previous
 * connector and channel and builds new ones for the given host on port 443. Connection control and
 * settings go through the connector, while likes and messages go through the chat client, which is
 * created on first send from the current channel. Every call is silently skipped while the needed
 * object is still null.
 */
package com.bramevo.android.module.live.im;

import android.content.Context;
import android.text.TextUtils;

import cn.irisgw.live.LiveChatOuterClass;

import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.android.module.im.grpc.OnConnectStateListener;
import com.bramevo.android.module.live.im.biz.LiveChat;
import com.bramevo.android.module.live.im.biz.LiveConnector;
import com.qiniu.android.dns.DnsManager;

public class LiveIM {

    public static IMThreadManager threadManager;

    public static ChannelManager channelManager;

    public static LiveConnector connector;

    public static LiveChat liveChat;

    static {
        // Created once at class load and reused across every init, unlike the channel and
        // connector.
        threadManager = new IMThreadManager(3, 10);
    }

    // Lazily creates the chat client once a channel exists.
    public static void initLiveChat() {
        // The null check on liveChat keeps one client per channel; init resets it so the next send
        // binds a client to the new channel.
        if (null != channelManager && null == liveChat) {
            liveChat = new LiveChat(channelManager, threadManager);
        }
    }

    public static void addConnectStateListener(OnConnectStateListener listener) {
        if (null != connector) {
            connector.addConnectStateListener(listener);
        }
    }

    public static void connect() {
        if (null != connector) {
            connector.connect();
        }
    }

    public static void disconnect() {
        if (null != connector) {
            connector.disconnect();
        }
    }

    public static void init(Context context, String host, DnsManager dnsManager) {
        // The old connector is disconnected before its channel is closed, so a repeated init
        // replaces the connection instead of leaving the old one open.
        if (null != connector) {
            connector.disconnect();
            connector = null;
        }
        if (null != channelManager) {
            channelManager.close();
            channelManager = null;
        }
        channelManager = new ChannelManager(context, host, 443,dnsManager);
        connector = new LiveConnector(channelManager);
        connector.setLogName("blued-grpc-live-im");
        connector.setMessageCompression(false);
        connector.setHeartBeatEnabled(false);
        // The old client was bound to the closed channel; clearing it makes the next send rebuild
        // it.
        liveChat = null;
    }

    public static boolean isInit() {
        return null != channelManager;
    }

    public static void removeConnectStateListener(OnConnectStateListener listener) {
        if (null != connector) {
            connector.removeConnectStateListener(listener);
        }
    }

    public static void sendLike(LiveChatOuterClass.LiveLikeRequest request, OnSendLikeFinishListener listener) {
        // Before init, channelManager is null, so liveChat stays null and the request is dropped
        // without calling the listener.
        initLiveChat();
        if (null != liveChat) {
            liveChat.sendLike(request, listener);
        }
    }

    public static void sendMessage(LiveChatOuterClass.LiveMsgRequest request, OnSendMessageFinishListener listener) {
        initLiveChat();
        if (null != liveChat) {
            liveChat.sendMsg(request, listener);
        }
    }

    public static void sendSetting(String type, String stamp, String tag, String callback_id) {
        if (null != connector) {
            connector.sendSetting(type,stamp,tag,callback_id);
        }
    }

    public static void setAuthHeader(String auth) {
        // Calling this before init sets nothing.
        if (null != channelManager) {
            // A token such as "abc" becomes "Bearer abc"; null or empty input sets the header to
            // an empty string.
            if (!TextUtils.isEmpty(auth)) {
                auth = "Bearer " + auth;
            } else {
                auth = "";
            }
            channelManager.setHeader("Authorization", auth);
        }
    }

    public static void setLogEnable(boolean logEnabled) {
        LiveIMConfig.setLogEnabled(logEnabled);
    }

    public interface OnSendLikeFinishListener {
        void onFinish(LiveChatOuterClass.LiveLikeResponse response);
    }

    public interface OnSendMessageFinishListener {
        void onFinish(LiveChatOuterClass.LiveMsgResponse response);
    }
}
