package com.bramevo.android.module.shortvideo.model;

import java.io.Serializable;

/**
 * What the host app posts to the short video pages on "key_event_short_video_host_information";
 * the photo preview keeps the latest one.
 */
public class EventModel implements Serializable {
}
