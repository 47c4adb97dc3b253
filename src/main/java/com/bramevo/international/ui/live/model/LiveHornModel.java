package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A horn (broadcast) message of the live rooms.
 */
public class LiveHornModel implements Serializable {
    public String content;
    public String uid;
    public String name;
    public String avatar;
    public String link;
}
