/*
 * Carries a gift doodle: the canvas size in pixels and, for each gift, its shop fields and the
 * points where it was stamped. Each stamp goes through GoodsData.addPath, which appends a
 * GoodsPath to that gift's list. The four GoodsData constructors each fill a different subset of
 * the fields.
 */
package com.bramevo.international.ui.live.model;

import android.graphics.Bitmap;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A doodle drawn with gifts: its size and, for each gift, where it was stamped.
 */
public class ScrawlGiftBean implements Serializable {
    public int pixel_width;
    public int pixel_height;
    public List<GoodsData> goods;

    public static class GoodsData implements Serializable {
        public String goods_id;
        public String image;
        public String name;
        public long beans;
        public long rich_beans;
        public int show_rich_beans;
        public String top_left_tag;
        public int is_rich;
        public double rich_coefficient;
        public int is_new;
        public int is_region;
        public int count;
        /**
         * Starts as an empty list, so addPath can append right after any constructor.
         */
        public List<GoodsPath> paths = new ArrayList<>();
        /**
         * Transient, so the decoded image is not serialized and is null in a deserialized copy.
         */
        public transient Bitmap bitmap;

        /** One stamp of this gift at (x, y). */
        public void addPath(float x, float y) {
            paths.add(new GoodsPath(x, y));
        }
    
            public GoodsData(String goods_id, String image, long beans) {
                this.goods_id = goods_id;
                this.image = image;
                this.beans = beans;
            }
    
            /** A gift of a sent doodle: its id and how many times it was stamped. */
            public GoodsData(String goods_id, int count) {
                this.goods_id = goods_id;
                this.count = count;
            }
    
            /**
             * Chains to the three-argument constructor for id, image and beans, then adds the
             * name, the rich-bean fields and the new and region flags. Count, tag and coefficient
             * stay at their defaults.
             */
            public GoodsData(String goods_id, String image, String name, long beans, long rich_beans, int show_rich_beans, int is_new, int is_region) {
                this(goods_id, image, beans);
                this.name = name;
                this.rich_beans = rich_beans;
                this.show_rich_beans = show_rich_beans;
                this.is_new = is_new;
                this.is_region = is_region;
            }
    
            /**
             * Uses the same chaining, but sets the top-left tag, rich flag and rich coefficient
             * instead of the new and region flags.
             */
            public GoodsData(String goods_id, String image, String name, long beans, long rich_beans, int show_rich_beans, String top_left_tag, int is_rich, double rich_coefficient) {
                this(goods_id, image, beans);
                this.name = name;
                this.rich_beans = rich_beans;
                this.show_rich_beans = show_rich_beans;
                this.top_left_tag = top_left_tag;
                this.is_rich = is_rich;
                this.rich_coefficient = rich_coefficient;
            }
    }

    /**
     * One stamp point; a gift holds one per addPath call, in call order.
     */
    public static class GoodsPath implements Serializable {
        public float x;
        public float y;
    
            public GoodsPath(float x, float y) {
                this.x = x;
                this.y = y;
            }
    }
}
