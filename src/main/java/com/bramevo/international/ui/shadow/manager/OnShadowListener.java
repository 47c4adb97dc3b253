/*
 * Receives the cached ShadowModel after a status request ends; the model may be null.
 */
package com.bramevo.international.ui.shadow.manager;

import com.bramevo.international.ui.shadow.model.ShadowModel;

/**
 * 监听隐身状态的接口
 */
public interface OnShadowListener {
    void onFinish(ShadowModel model);
}
