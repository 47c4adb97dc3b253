package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A place to send in a chat: its coordinates, name and address, and whether it is the picked one. */
@NotProguard
public class GeographicPosModel implements Serializable {
    public double lat;
    public double lon;
    public String addrName;
    public String addrDetail;
    public boolean isSelected;
}
