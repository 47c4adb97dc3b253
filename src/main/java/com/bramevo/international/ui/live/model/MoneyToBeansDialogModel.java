package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The dialog that offers beans for money: its texts (with colours), picture, button and link.
 */
public class MoneyToBeansDialogModel implements Serializable {
    public int status;
    public String start_color;
    public String end_color;
    public Text title;
    public Text description;
    public String image;
    public Button button;
    public String link;

    public static class Text implements Serializable {
        public String text;
        public String color;
    }

    public static class Button implements Serializable {
        public String text;
        public String color;
        public String start_color;
        public String end_color;
    }
}
