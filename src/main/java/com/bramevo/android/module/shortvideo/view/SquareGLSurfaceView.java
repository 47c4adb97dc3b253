/*
 * A GLSurfaceView subclass that only forwards its two constructors to the parent and adds no
 * measuring or rendering code of its own.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class SquareGLSurfaceView extends GLSurfaceView {

    public SquareGLSurfaceView(Context context) {
        super(context);
    }

    public SquareGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
