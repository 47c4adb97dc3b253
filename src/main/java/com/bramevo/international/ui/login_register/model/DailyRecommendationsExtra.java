package com.bramevo.international.ui.login_register.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The extra of the daily recommendations: show_question 1 shows the entry to write an answer, 0 hides it. */
@NotProguard
public class DailyRecommendationsExtra {
    public int show_question;
}
