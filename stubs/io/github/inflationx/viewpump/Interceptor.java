// Stand-in for ViewPump's Interceptor (io.github.inflationx:viewpump): something installed into
// ViewPump to take part in inflation; here inflation passes through unchanged.
package io.github.inflationx.viewpump;

public interface Interceptor {
}
