// Stand-in for the face detection SDK's FaceDetectRoundView (the round frame drawn over the camera
// preview of a face capture): a plain view here.
package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FaceDetectRoundView extends View {
    public FaceDetectRoundView(Context context) {
        super(context);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
