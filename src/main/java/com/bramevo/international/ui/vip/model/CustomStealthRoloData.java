package com.bramevo.international.ui.vip.model;

/** A role chip of the stealth settings: the shown name (rolo), the role value sent (rolo_) and whether it is picked. */
public class CustomStealthRoloData {
    public String rolo;
    public boolean isSelected;
    public String rolo_;

    public CustomStealthRoloData(String rolo, boolean isSelected, String rolo_) {
        this.rolo = rolo;
        this.isSelected = isSelected;
        this.rolo_ = rolo_;
    }
}
