package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The user's doodle gallery: how many templates passed review and the page's title and background.
 */
public class DoodleTemplateInfo implements Serializable {
    public int audited_count;
    public String photo_backgroud_image;
    public String gallery_list_title;
}
