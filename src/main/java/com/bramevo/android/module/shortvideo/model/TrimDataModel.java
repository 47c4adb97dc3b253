package com.bramevo.android.module.shortvideo.model;

import java.io.Serializable;

/** The trimmed part of the video on the cover and trim pages. */
public class TrimDataModel implements Serializable {
}
