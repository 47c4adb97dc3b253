package com.bramevo.international.ui.login_register.model;

import java.io.Serializable;

/** The extra of the daily recommended users: 1 when the recommendation questions are to be shown. */
public class DailyRecommendationsExtra implements Serializable {
    public int show_question;
}
