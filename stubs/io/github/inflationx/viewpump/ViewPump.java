// Stand-in for ViewPump (io.github.inflationx:viewpump): holds the installed interceptors;
// inflation passes through unchanged.
package io.github.inflationx.viewpump;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ViewPump {
    private static ViewPump instance;

    private final List<Interceptor> interceptors;

    private ViewPump(List<Interceptor> interceptors) {
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(interceptors));
    }

    /**
     * The instance is only stored; unlike ViewPump, nothing routes inflation through its
     * interceptors here.
     */
    public static void init(ViewPump viewPump) {
        instance = viewPump;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public ViewPump build() {
            return new ViewPump(interceptors);
        }
    }
}
