package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The state of a call with a viewer after it ended.
 */
public class LineAnswerExtra implements Serializable {
    public int status;
}
