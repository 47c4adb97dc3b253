/* Stand-in for the Pangle (PAG) mediation SDK's adapter API (com.bytedance.sdk.openadsdk.mediation.adapter), which no
 * registry serves: the adapters in this project extend it. No ads are served here. */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

/** A banner size in dp, and how it was mapped from the size the publisher asked for. */
public class PAGMBannerSize {
    public enum MappingModel {
        /** One of the sizes the network serves. */
        DEFAULT,
        /** The publisher's own size, passed through to a network that takes any size. */
        DEFAULT_PENETRATE
    }

    private final int width;
    private final int height;
    private final MappingModel mappingModel;

    public PAGMBannerSize(int width, int height) {
        this(width, height, MappingModel.DEFAULT);
    }

    public PAGMBannerSize(int width, int height, MappingModel mappingModel) {
        this.width = width;
        this.height = height;
        this.mappingModel = mappingModel;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public MappingModel getMappingModel() {
        return mappingModel;
    }
}
