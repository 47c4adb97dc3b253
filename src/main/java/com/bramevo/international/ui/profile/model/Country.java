package com.bramevo.international.ui.profile.model;

/**
 * A country as the location codes name it ("continent_nation_city", e.g. "AS_CN_000000"): its
 * continent code, its ISO nation code and its name in the app's language.
 */
public class Country {
    public String continent;
    public String nation_code;
    public String nation;
}
