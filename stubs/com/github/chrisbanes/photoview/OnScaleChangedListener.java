// Stand-in for PhotoView's OnScaleChangedListener (com.github.chrisbanes:PhotoView): told of each
// change of the zoom, by factor and focus point.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
