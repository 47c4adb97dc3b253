/*
 * Packs exoplayer2 renderer support values into one int by bitwise OR and reads bit groups back by
 * masking: bits 0-2, 3-4, 5, 6 and 7-8. The clear and listener methods do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.RendererCapabilities;

public abstract class LegacyRendererCapabilities {

    public static void clearCapabilities(RendererCapabilities renderer) {}

    public static void addListener(RendererCapabilities renderer, RendererCapabilities.Listener listener) {}

    public static int formatSupport(int formatSupport) {
        // Example: formatSupport(4) is 4 | 128 = 132; getFormatMask(132) gives 4 and
        // getHardwareMask(132) gives 128.
        return adaptiveSupport(formatSupport, 0, 0);
    }

    public static int adaptiveSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        // Bit 7 (128) is always set here, and the render slot is 0.
        return combineSupport(formatSupport, adaptiveSupport, tunnelingSupport, 0, 128);
    }

    public static int combineSupport(
            int formatSupport,
            int adaptiveSupport,
            int tunnelingSupport,
            int renderSupport,
            int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | renderSupport | hardwareAccelerationSupport;
    }

    public static int getAdaptiveMask(int supportPoint) {
        return supportPoint & 0x18;
    }

    public static int getHardwareMask(int supportPoint) {
        return supportPoint & 0x180;
    }

    public static int getFormatMask(int supportPoint) {
        return supportPoint & 7;
    }

    public static int getTunnelingMask(int supportPoint) {
        return supportPoint & 0x40;
    }

    public static int getDecoderMask(int supportPoint) {
        return supportPoint & 0x20;
    }
}
