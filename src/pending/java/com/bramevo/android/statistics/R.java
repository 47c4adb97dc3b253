package com.bramevo.android.statistics;

public final class R {

    private R() {
    }

    public static final class string {
        public static int app_name = 2131951739;

        private string() {
        }
    }
}
