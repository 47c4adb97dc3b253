package com.bramevo.bytedance_library.bytedance.model;

import java.util.ArrayList;
import java.util.List;

/** One page of the beauty panel (its name and type) with its choices; for a suit, the values it sets. */
public class BeautyItem {
    public String name;
    public int type;
    public int suitId;
    public List<BeautyModel> data = new ArrayList<>();
}
