package com.bramevo.international.user;

import java.io.Serializable;

/** The user's Instagram link: whether one is bound, its user name, whether photos sync from it. */
public class InstagramConfig implements Serializable {
    private boolean binded;
    private String username;
    private boolean synced;

    public void setBinded(boolean binded) {
        this.binded = binded;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isBinded() {
        return binded;
    }

    public String getUsername() {
        return username;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
