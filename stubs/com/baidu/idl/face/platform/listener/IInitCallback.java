// Stand-in for the face detection SDK's IInitCallback: the outcome of the SDK's set-up.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
