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
        public String image;
        public String link;
        public String title;
    }
}
