package com.bramevo.international.log.model;

/** One server log entry: the service, the page it came from (from, pn) and the event number. */
public class LiveLogBean {
    public String service;
    public String from;
    public String pn;
    public int event;
}
