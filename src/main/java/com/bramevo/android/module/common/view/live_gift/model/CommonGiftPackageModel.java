package com.bramevo.android.module.common.view.live_gift.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tab of a gift panel: its name and gifts, laid out in pages of row x line cells.
 */
@NotProguard
public class CommonGiftPackageModel<T extends BaseGiftModel> implements Serializable {

    public String name;
    public List<T> goods = new ArrayList<>();
    public int tabIndex;
    /** Gifts whose count falls to zero leave the tab. */
    public boolean deleteItemIfZeroCount;
    private int row;
    private int line;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }
}
