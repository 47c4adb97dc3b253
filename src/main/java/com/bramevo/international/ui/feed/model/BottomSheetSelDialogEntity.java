package com.bramevo.international.ui.feed.model;

import java.io.Serializable;

/**
 * One choice of a BottomSheetSelectDialog: its text, a type the caller switches on (or its place,
 * item_position), and a text colour (0: the sheet's own).
 */
public class BottomSheetSelDialogEntity implements Serializable {
    public String item_str;
    public String item_type;
    public int item_position;
    public int itemtv_color;

    public BottomSheetSelDialogEntity() {
    }

    public BottomSheetSelDialogEntity(String itemStr, String itemType, int itemTvColor) {
        this.item_str = itemStr;
        this.item_type = itemType;
        this.itemtv_color = itemTvColor;
    }
}
