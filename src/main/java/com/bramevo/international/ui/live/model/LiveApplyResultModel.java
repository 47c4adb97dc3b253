package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The answer to a request to go live.
 */
public class LiveApplyResultModel implements Serializable {
    public int status;
    /** 1 when the request was accepted. */
    public int success;
    public String message;
}
