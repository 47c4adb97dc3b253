/*
 * Data holder for one picker item: an image resource id and the imageSVGA string.
 */
package com.bramevo.android.module.flashvideo.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class EmjoyModle{
    public int imageRes;
    public String imageSVGA;
    public EmjoyModle() {

    }

}
