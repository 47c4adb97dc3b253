package com.bramevo.international.model;

/** A third-party account (Facebook, Twitter, Google) bound to this one, by its display name. */
public class BindingThird {
    public String name;
}
