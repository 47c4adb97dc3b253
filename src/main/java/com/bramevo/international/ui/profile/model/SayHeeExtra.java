package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** The answer to saying hi: whether it made the two users a first match. */
public class SayHeeExtra implements Serializable {
    public int is_first_match;

    public int is_first_match() {
        return is_first_match;
    }
}
