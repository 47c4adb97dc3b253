// Stands in for the Appnext ad SDK's stored operation settings: an operation id.
package com.appnext.base.moments.data.model;

public class OperationConfig {
    private final String id;

    public OperationConfig(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
