// Stand-in for the face detection SDK's FaceConfig: the thresholds of a face capture.
package com.baidu.idl.face.platform;

public class FaceConfig {
    public boolean isOpenMask;
    public int minFaceSize;
    public float notFaceValue;
    public float blurnessValue;
    public float brightnessValue;
    public float occlusionValue;
    public int headPitchValue;
    public int headYawValue;
    public float eyeClosedValue;
    public int cacheImageNum;
    public float maskValue;
    public boolean isSound;
    public float scale;
    public int cropHeight;
    public float enlargeRatio;
    public int secType;
}
