/*
 * Holds a list of banners, each a serializable record of four strings: its id, picture, address
 * and title.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of the doodle template page.
 */
public class DoodleTemplateExtra implements Serializable {
    public List<Banner> banner;

    public static class Banner implements Serializable {
        public String id;
        public String pic;
        public String addr;
        public String title;
    }
}
