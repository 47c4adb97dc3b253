/*
 * Control surface for one waterfall run: start loading, cancel, query cancellation and apply a
 * price floor.
 */
package com.bytedance.sdk.openadsdk.mediation.engine.load.waterfall;

public interface WaterfallController {
    void cancel();

    boolean isCancelled();

    void setMinPrice(String price);

    void start();
}
