package com.bramevo.international.model;

import java.io.Serializable;

/**
 * One photo of an album as the photo viewer shows it: its address, its id, whether it is
 * sensitive (1), whether it is private (privacy_type, 0 for public) and locked, and whether the
 * viewer may ask for the original PNG.
 */
public class BluedAlbum implements Serializable {
    public String url;
    public String pid;
    public int is_sensitive;
    public int privacy_type;
    public int privacy_photos_has_locked;
    public boolean needOPng = true;

    public String getUrl() {
        return url;
    }
}
