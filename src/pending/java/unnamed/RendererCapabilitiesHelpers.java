/*
 * Builds media3 renderer support ints by OR-ing values and splits them with masks over bits 0-2,
 * 3-4, 5, 6, 7-8 and 9-11. Of the wrappers over combineSupport, all but hardwareSupport force 128
 * in; the clear and listener methods ignore their arguments.
 */
package unnamed;

import androidx.media3.exoplayer.RendererCapabilities;

public abstract class RendererCapabilitiesHelpers {

  public static void clearCapabilities(RendererCapabilities renderer) {
    // no-op
  }

  public static void addListener(RendererCapabilities renderer, RendererCapabilities.Listener listener) {
    // no-op
  }

  public static int formatSupport(int formatSupport) {
    // Example: formatSupport(3) gives 3 | 128 = 131, whose format mask is 3.
    return tunnelingSupport(formatSupport, 0, 0, 0);
  }

  public static int adaptiveSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
    return combineSupport(formatSupport, adaptiveSupport, tunnelingSupport, 0, 128, 0);
  }

  public static int tunnelingSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
    // The fourth argument fills combineSupport's last slot; as every slot is OR-ed, the result is
    // the same in any slot.
    return combineSupport(formatSupport, adaptiveSupport, tunnelingSupport, 0, 128, hardwareAccelerationSupport);
  }

  public static int hardwareSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport, int renderSupport, int hardwareAccelerationSupport) {
    // Nothing is forced here: hardwareSupport(4, 0, 0, 0, 0) is just 4.
    return combineSupport(formatSupport, adaptiveSupport, tunnelingSupport, renderSupport, hardwareAccelerationSupport, 0);
  }

  public static int combineSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport, int renderSupport, int hardwareAccelerationSupport, int decoderSupport) {
    return formatSupport | adaptiveSupport | tunnelingSupport | renderSupport | hardwareAccelerationSupport | decoderSupport;
  }

  public static int getAdaptiveMask(int supportPoint) {

    return supportPoint & 0x18;
  }

  public static int getDecoderMask(int supportPoint) {

    return supportPoint & 0xe00;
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

  public static int getEncoderMask(int supportPoint) {

    return supportPoint & 0x20;
  }

  /** Returns whether the capabilities indicate support for the given format. */
  public static boolean isSupportedFormat(int supportPoint, boolean z) {
    int formatMask = getFormatMask(supportPoint);
    // Example: 132 has format bits 4 and passes regardless of z; 131 has 3 and passes only when z
    // is true.
    return formatMask == 4 || (z && formatMask == 3);
  }
}
