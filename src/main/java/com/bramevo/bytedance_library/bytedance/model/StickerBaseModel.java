package com.bramevo.bytedance_library.bytedance.model;

/** A sticker of the beauty engine as the 1v1 call keeps it: its name, the address of its resources and their local copy. */
public class StickerBaseModel {
    public String name;
    public String path;
    public String localPath;
}
