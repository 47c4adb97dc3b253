package com.bramevo.international.emoticon.model;

/** One emoticon of a pack: the address of its full-size image. */
public class EmoticonModel {
    public String url_original;
}
