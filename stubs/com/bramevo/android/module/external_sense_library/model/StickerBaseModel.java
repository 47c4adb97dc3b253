// Stand-in for the beauty/sensing engine's sticker entry (external sense library, not in this
// build): a sticker's name and the address of its resources.
package com.bramevo.android.module.external_sense_library.model;

public class StickerBaseModel {

    public String name;
    public String path;
}
