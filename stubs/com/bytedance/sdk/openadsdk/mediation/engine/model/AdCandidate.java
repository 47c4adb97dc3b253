// Stands in for the Pangle mediation SDK's waterfall candidate: a network slot and its price.
package com.bytedance.sdk.openadsdk.mediation.engine.model;

public class AdCandidate {
    private final String name;
    private final String price;

    public AdCandidate(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
