/*
 * Holds a distance split into the text to show and its unit; both come from the constructor and
 * can be replaced through the setters, and neither value is checked, so either may be null.
 */
package com.bramevo.international.ui.nearby.model;

/** A distance as shown: its number ("<2.4") and its unit ("km"). */
public class DistanceModel {
    private String value;
    private String unit;

    public DistanceModel(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
