/*
 * Forwards a value change to a RangeSlider listener, first casting the slider argument; a slider
 * of any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderCallbacks {
  public static void notifyValueChange(
      RangeSlider.OnChangeListener listener, Object slider, float value, boolean fromUser) {
    listener.onValueChange((RangeSlider) slider, value, fromUser);
  }
}
