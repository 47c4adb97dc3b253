/*
 * Holds one doodle template as public fields, with a nested author record. Two merge methods copy
 * separate groups of fields from another instance into this one. copy takes the content, price,
 * size, status and like fields. copyNative takes the source status and the dialog and navigation
 * flags. Neither method touches id, key, template_type, the consume type and id, author,
 * author_name, the icons, sort or selectItemMark.
 */
package com.bramevo.international.ui.live.model;

import com.bramevo.das.client.live.LiveProtos;
import java.io.Serializable;

/**
 * A doodle template: its picture, size, author, price, likes and how the user holds it.
 */
public class DoodleTemplateModel implements Serializable {
    public int id;
    public int template_id;
    public int key;
    public String title;
    public String cover;
    public String goods;
    public long beans;
    public int pixel_width;
    public int pixel_height;
    public int status;
    public int template_type;
    public int is_enable_hide;
    public int is_consumed;
    public int consume_type;
    public long consume_id;
    public long author;
    public String author_name;
    public AuthorInfo author_info;
    public int liked_count;
    public int is_liked;
    public String month_hot;
    public String dark_icon;
    public String light_icon;
    public int sort;
    public int event_type;
    public int dialog_btn_1;
    public int dialog_btn_2;
    public int noNeedGotoProfile;
    public long selectItemMark;
    /**
     * Because this field is transient, Java serialization skips it, so a deserialized model has it
     * null; copyNative is the only method here that carries it over.
     */
    public transient LiveProtos.Status fromStatus;

    /** Takes over what the server says of the template. */
    public void copy(DoodleTemplateModel model) {
        // A null source leaves this model unchanged instead of throwing.
        if (model == null) {
            return;
        }
        this.template_id = model.template_id;
        this.title = model.title;
        this.cover = model.cover;
        this.goods = model.goods;
        this.beans = model.beans;
        this.pixel_width = model.pixel_width;
        this.pixel_height = model.pixel_height;
        this.status = model.status;
        this.is_enable_hide = model.is_enable_hide;
        this.is_consumed = model.is_consumed;
        this.liked_count = model.liked_count;
        this.is_liked = model.is_liked;
        this.month_hot = model.month_hot;
        // The nested author record is shared by reference, so a later change to it shows in both
        // models.
        this.author_info = model.author_info;
    }

    /** Takes over what the page itself keeps on the template: where it came from and its buttons. */
    public void copyNative(DoodleTemplateModel model) {
        if (model == null) {
            // A null source leaves this model unchanged here too, so calling both merges with null
            // is harmless.
            return;
        }
        this.fromStatus = model.fromStatus;
        this.dialog_btn_1 = model.dialog_btn_1;
        this.dialog_btn_2 = model.dialog_btn_2;
        this.noNeedGotoProfile = model.noNeedGotoProfile;
        this.event_type = model.event_type;
    }

    public static class AuthorInfo implements Serializable {
        public long uid;
        public String name;
        public String avatar;
        public String vbadge;
        public int audited_count;
        public String photo_backgroud_image;
    }
}
