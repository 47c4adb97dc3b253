package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A reserved live that starts: when and its title.
 */
public class LiveAppointmentStartModel implements Serializable {
    public long start_time;
    public String title;
}
