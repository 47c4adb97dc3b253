package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A doodle template as the drawing board uses it.
 */
public class ScrawlTemplateBean implements Serializable {
    public int id;
    public String title;
    public String cover;
    public String goods;
    public long beans;
    public int pixel_width;
    public int pixel_height;
    public int status;
    public int is_enable_hide;
    public int is_consumed;
    public long consume_id;
    public DoodleTemplateModel.AuthorInfo author_info;
    /** Uid of the user who made it. */
    public long author;
    public String base_icon;
    /** The strokes as JSON: a list of strokes, each a list of GoodsPath points. */
    public String paths;
    /** 2 for a template that a user made (then author_name is shown). */
    public int template_type;
    public String author_name;
    public int sort;
    public String light_icon;
    public String dark_icon;
    /** When the board's list last selected it; the selected one matches the board's mark. */
    public long selectItemMark;

    /** A point of a template stroke, in the template's pixels. */
    public static class GoodsPath implements Serializable {
        public float x;
        public float y;
    }
}
