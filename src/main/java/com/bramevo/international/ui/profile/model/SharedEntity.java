package com.bramevo.international.ui.profile.model;

import com.bramevo.international.ui.share_custom.PersonalShareControllerDialog;

/** One entry of the share and more menu: its icon, title, what it does and whether it has a red dot. */
public class SharedEntity {
    private int resId;
    private String title;
    private PersonalShareControllerDialog.SharedItemType sharedItemType;
    private boolean showRedDot;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PersonalShareControllerDialog.SharedItemType getSharedItemType() {
        return sharedItemType;
    }

    public void setSharedItemType(PersonalShareControllerDialog.SharedItemType sharedItemType) {
        this.sharedItemType = sharedItemType;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}
