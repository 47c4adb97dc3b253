package com.bramevo.international.model;

import java.io.Serializable;

/** A third-party account (Facebook, Twitter, Google) bound to this one, by its display name. */
public class BindingThird implements Serializable {
    public String name;
}
