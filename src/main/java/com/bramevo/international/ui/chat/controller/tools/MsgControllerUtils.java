package com.bramevo.international.ui.chat.controller.tools;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.Pair;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Message list helpers: the unread count of the stranger message box and day checks of the
 * list's once-a-day notices.
 */
public class MsgControllerUtils {
    private static volatile MsgControllerUtils instance;

    private int msgBoxNoReadCount;

    public static MsgControllerUtils getInstance() {
        if (instance == null) {
            synchronized (MsgControllerUtils.class) {
                if (instance == null) {
                    instance = new MsgControllerUtils();
                }
            }
        }
        return instance;
    }

    /** Whether the time (ms) falls on today, in this device's time zone. */
    public boolean isLocalDay(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** Sets the unread count of the stranger message box. */
    public void setMsgBoxNoReadSeeFor0(int count) {
        msgBoxNoReadCount = Math.max(count, 0);
    }

    /**
     * The sessions of the stranger message box: private chats (type 2) with people who are not
     * friends and whom the user has not answered.
     */
    public List<SessionModel> filterStrangerSessionList(List<SessionModel> sessions) {
        List<SessionModel> strangers = new ArrayList<>();
        if (sessions != null) {
            for (SessionModel session : sessions) {
                if (session != null && session.sessionType == 2 && session.friend == 0 && session.hasReply == 0) {
                    strangers.add(session);
                }
            }
        }
        return strangers;
    }

    /**
     * The unread counts of the sessions: [0] of all of them, [1] of those whose alerts are not
     * muted (stored setting remindAudio 0, or no setting).
     */
    public int[] getSNumNoReadAllAndExNoRemind(List<SessionModel> sessions) {
        int[] counts = new int[2];
        if (sessions != null) {
            for (SessionModel session : sessions) {
                counts[0] += session.noReadMsgCount;
                if (!(session.sessionSettingModel instanceof SessionSettingModel)
                        || ((SessionSettingModel) session.sessionSettingModel).getRemindAudio() == 0) {
                    counts[1] += session.noReadMsgCount;
                }
            }
        }
        return counts;
    }

    /** Deletes the message box's sessions with their messages. */
    public void deleteAllMsgBox(List<SessionModel> sessions) {
        if (sessions == null || sessions.isEmpty()) {
            return;
        }
        List<Pair<Short, Long>> ids = new ArrayList<>();
        for (SessionModel session : sessions) {
            ids.add(new Pair<>(session.sessionType, session.sessionId));
        }
        ChatManager.getInstance().deleteSessionAndChatting(ids);
    }

    /** Hears whether the stranger message box is on (type 1) or off (type 0) for a session list. */
    public interface MsgBoxListener {
        void onMsgBoxStatus(List<SessionModel> sessionList, int type);
    }

    /**
     * Tells the listener whether strangers' chats are kept in the message box (type 1: the lists
     * leave them out) or shown with the others (type 0).
     */
    @SuppressWarnings("unchecked")
    public void isStartMsgBox(IRequestHost requestHost, List<? extends SessionModel> sessions, MsgBoxListener listener) {
        if (listener != null) {
            listener.onMsgBoxStatus((List<SessionModel>) sessions, MinePreferencesUtils.getStrangerSwitch() ? 1 : 0);
        }
    }

    /** Takes the stranger message box's sessions out of the list, in place. */
    public void filterSessionListExStranger(List<? extends SessionModel> sessions) {
        if (sessions != null) {
            sessions.removeAll(filterStrangerSessionList((List<SessionModel>) sessions));
        }
    }

    /**
     * A live or voice room's sound goes to a Bluetooth headset while one is connected (its call
     * channel, SCO, is opened), else it stays on the phone.
     */
    public void checkBluetooth() {
        AudioManager audioManager = (AudioManager) AppInfo.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        boolean headset = false;
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                headset = true;
                break;
            }
        }
        if (headset && !audioManager.isBluetoothScoOn()) {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        } else if (!headset && audioManager.isBluetoothScoOn()) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
    }

    /** After the user follows uid, their private chat becomes a friend's chat. */
    public void followToUpdateSessionFriend(String uid) {
        ChatManager.getInstance().updateSessionFriend(ChatManager.SESSION_TYPE_PRIVATE, StringUtils.StringToLong(uid, 0L), 1);
    }
}
