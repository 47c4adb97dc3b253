/*
 * Holds one offer to buy a private club ticket. It is filled field by field through the public
 * fields and the empty constructor, or all at once, and its getters return the fields as they are.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The offer to buy the ticket of a private club: its topic, price and how long it stays (countdown, seconds).
 */
public class BuyPrivateClubGuideModel implements Serializable {
    public int type;
    public String title;
    public String atom_id;
    public String business_type;
    public long ticket_price;
    public long countdown;

    public BuyPrivateClubGuideModel() {
    }

    /**
     * Each argument goes to the field of the same name, unchecked, so a null title or a zero price
     * stays as given.
     */
    public BuyPrivateClubGuideModel(int type, String title, String atom_id, String business_type, long ticket_price, long countdown) {
        this.type = type;
        this.title = title;
        this.atom_id = atom_id;
        this.business_type = business_type;
        this.ticket_price = ticket_price;
        this.countdown = countdown;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getAtom_id() {
        return atom_id;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public long getTicket_price() {
        return ticket_price;
    }

    public long getCountdown() {
        return countdown;
    }
}
