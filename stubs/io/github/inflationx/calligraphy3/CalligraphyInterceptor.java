// Stand-in for Calligraphy's CalligraphyInterceptor (io.github.inflationx:calligraphy3): carries
// the font config into ViewPump; inflation passes through unchanged here.
package io.github.inflationx.calligraphy3;

import io.github.inflationx.viewpump.Interceptor;

public class CalligraphyInterceptor implements Interceptor {
    private final CalligraphyConfig config;

    public CalligraphyInterceptor(CalligraphyConfig config) {
        this.config = config;
    }
}
