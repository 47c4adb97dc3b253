package com.bramevo.bytedance_library.bytedance.model;

import java.util.ArrayList;
import java.util.List;

/** The beauty panel's pages (or the suits' value sets). */
public class BeautyData {
    public List<BeautyItem> info = new ArrayList<>();
}
