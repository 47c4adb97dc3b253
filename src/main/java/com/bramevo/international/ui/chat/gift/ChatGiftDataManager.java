package com.bramevo.international.ui.chat.gift;

import com.bramevo.international.ui.group_vip.model.VipGroupMember;

import java.util.List;

/**
 * The gift panel of a chat: the group it is open in (none in a private chat) and whom a group
 * gift goes to, everyone (sentToAll) or the members picked (currentSelectUserList, null while
 * sending to all).
 */
public class ChatGiftDataManager {
    private static ChatGiftDataManager instance;

    private String groupId;
    private boolean sentToAll = true;
    private List<VipGroupMember> currentSelectUserList;

    public static synchronized ChatGiftDataManager getInstance() {
        if (instance == null) {
            instance = new ChatGiftDataManager();
        }
        return instance;
    }

    public boolean isGroup() {
        return groupId != null && !groupId.isEmpty();
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean getSentToAll() {
        return sentToAll;
    }

    public void setSentToAll(boolean sentToAll) {
        this.sentToAll = sentToAll;
    }

    public List<VipGroupMember> getCurrentSelectUserList() {
        return currentSelectUserList;
    }

    public void setCurrentSelectUserList(List<VipGroupMember> currentSelectUserList) {
        this.currentSelectUserList = currentSelectUserList;
    }
}
