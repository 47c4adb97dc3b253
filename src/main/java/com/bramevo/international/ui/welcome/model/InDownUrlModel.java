package com.bramevo.international.ui.welcome.model;

/** The server's answer to the Indonesian download address request: the address. */
public class InDownUrlModel {
    public String url;
}
