package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The answer to the anchor's away choice.
 */
public class TemporarilyPartTimeResultModel implements Serializable {
    public int result;
}
