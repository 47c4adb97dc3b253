/*
 * Exposes the effect SDK as one facade: each public method forwards its arguments to a single
 * EffectRenderHelper created from the Context in the constructor and returns that helper's result
 * unchanged, logging some calls under the ByteDancePlugin tag. Callers initialize through one of
 * the init overloads, configure device and composer settings, feed frames through processTexture
 * or processYUVData along with sensor, touch and gesture events, and read detection results back.
 * The class keeps no state besides the helper and performs no ordering checks of its own.
 */
package com.qiniu.bytedanceplugin;

import android.content.Context;

import com.bef.effectsdk.message.MessageCenter;
import com.effectsar.labcv.effectsdk.BefFaceInfo;
import com.effectsar.labcv.effectsdk.BefHandInfo;
import com.effectsar.labcv.effectsdk.BefSkeletonInfo;
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;
import com.qiniu.bytedanceplugin.effect.EffectRenderHelper;
import com.qiniu.bytedanceplugin.model.ComposerMode;
import com.qiniu.bytedanceplugin.model.ProcessType;
import com.qiniu.bytedanceplugin.utils.Logger2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class QNByteDancePlugin {
    /**
     * Log tag used by every debug line in this class.
     */
    public static final String TAG = "ByteDancePlugin";
    /**
     * Public and non-final, so callers can reach the helper directly or replace it; every method
     * below uses whatever instance is held here at call time.
     */
    public EffectRenderHelper pipeline;

    public QNByteDancePlugin(Context context) {
        // One helper per plugin instance; it is the only state this class keeps.
        pipeline = new EffectRenderHelper(context);
    }


    /**
     * 添加消息监听器
     *
     * @param listener
     */
    public void addMessageListener(MessageCenter.Listener listener) {
        pipeline.addMessageListener(listener);
    }

    /**
     * 销毁合成器中所有挂载/生效的素材节点
     */
    public void cleanPipeline() {
        // Maps to the helper's clear, not its destroy; the pipeline field keeps the same helper
        // either way.
        pipeline.clear();
    }

    /**
     * 释放特效资源
     */
    public void destroy() {
        // The paired + and - log lines bracket the helper's teardown, so a missing - line in logs
        // shows the helper's destroy did not return.
        Logger2.debug(TAG, "destroy +");
        pipeline.destroy();
        Logger2.debug(TAG, "destroy -");
    }

    /**
     * 设备信息配置
     *
     * @param is_pixel_buffer_gl_compatible
     * @param is_new_arch
     * @param is_full_screen
     * @param is_front_camera
     */
    public boolean deviceConfig(boolean is_pixel_buffer_gl_compatible,
                                boolean is_new_arch,
                                boolean is_full_screen,
                                boolean is_front_camera) {
        // The four flags reach the helper in the same order; the boolean is the helper's own
        // success result.
        return pipeline.configureDevice(is_pixel_buffer_gl_compatible, is_new_arch,
                is_full_screen, is_front_camera);
    }

    /**
     * 获取指定key对应的已采集图像数据
     *
     * @param key
     * @param orgwidth
     * @param orgheight
     * @return
     */
    public ByteBuffer getCapturedImageByteBufferWithKey(String key, int orgwidth, int orgheight) {
        // Key and original dimensions pass through untouched, and the helper's buffer is returned
        // as it comes.
        return pipeline.getCapturedImageBuffer(key, orgwidth, orgheight);
    }

    /**
     * 获取当前帧中人脸检测结果
     *
     * @return
     */
    public BefFaceInfo getFaceDetectResult() {
        return pipeline.getFaceDetectResult();
    }

    /**
     * 获取指定类型的人脸蒙版结果
     *
     * @param faceMaskType
     * @return
     */
    public BefFaceInfo getFaceMaskResult(EffectsSDKEffectConstants.FaceMaskType faceMaskType) {
        return pipeline.getFaceMaskResult(faceMaskType);
    }

    /**
     * 获取当前帧中手部检测结果
     *
     * @return
     */
    public BefHandInfo getHandDetectResult() {
        return pipeline.getHandDetectResult();
    }

    /**
     * 获取当前帧中人体骨骼检测结果
     *
     * @return
     */
    public BefSkeletonInfo getSkeletonDetectResult() {
        return pipeline.getSkeletonDetectResult();
    }

    /**
     * 初始化特效SDK
     *
     * @param resourceDir 资源地址
     * @param runAllModel 是否运行所有模型检查
     * @param modelPath   模型地址
     */
    public boolean init(String resourceDir, boolean runAllModel, String modelPath) {
        // Both paths are logged before the call, so they appear in logs even if initialization
        // fails.
        Logger2.debug(TAG, "init : resourcePath = " + resourceDir + " ,modelPath = " + modelPath);
        return pipeline.initSDK(resourceDir, runAllModel, modelPath);
    }

    /**
     * 初始化特效SDK，不运行所有模型检查
     */
    public boolean init(String resourceDir, String modelPath) {
        // Logs the same message as the three-argument overload, so the two cannot be told apart in
        // logs.
        Logger2.debug(TAG, "init : resourcePath = " + resourceDir + " ,modelPath = " + modelPath);
        // runAllModel 固定为 false
        return pipeline.initSDK(resourceDir, false, modelPath);
    }

    /**
     * 将当前设备中加速度传感器采集的数据输入算法
     *
     * @param values
     * @param accuracy
     * @param timestamp
     * @return
     */
    public boolean onAcceleratorChanged(double values, double accuracy, double stamp, double timestamp) {
        // Each of the three scalar sensor methods passes one value, an accuracy and two
        // timestamps, stamp and timestamp, through unchanged; values here is a single double, not
        // an array.
        return pipeline.updateAccelerator(values, accuracy, stamp, timestamp);
    }

    /**
     * 将当前设备中重力传感器采集的数据输入算法
     *
     * @param values
     * @param accuracy
     * @param timestamp
     * @return
     */
    public boolean onGravityChanged(double values, double accuracy, double stamp, double timestamp) {
        // Same argument shape and pass-through as onAcceleratorChanged, routed to the helper's
        // gravity update.
        return pipeline.updateGravity(values, accuracy, stamp, timestamp);
    }

    /**
     * 将当前设备中陀螺仪采集的数据输入算法
     *
     * @param values
     * @param accuracy
     * @param timestamp
     * @return
     */
    public boolean onGyroscopeChanged(double values, double accuracy, double stamp, double timestamp) {
        // Same argument shape and pass-through as onAcceleratorChanged, routed to the helper's
        // gyroscope update.
        return pipeline.updateGyroscope(values, accuracy, stamp, timestamp);
    }

    /**
     * 更新设备方向数据
     *
     * @param values
     * @param accuracy
     * @param timestamp
     * @return
     */
    public boolean onOrientationChanged(double[] values, int accuracy, double timestamp) {
        // Differs from the three sensor methods above: an array of values, an integer accuracy and
        // a single timestamp.
        return pipeline.updateOrientation(values, accuracy, timestamp);
    }

    /**
     * 传递手势动作给合成器
     *
     * @param gestureCode
     * @param touchX
     * @param touchY
     * @param dtX
     * @param dtY
     * @param dtScale
     * @return
     */
    public boolean processGesture(EffectsSDKEffectConstants.GestureEventCode gestureCode,
                                  float touchX, float touchY, float dtX, float dtY, float dtScale) {
        // Touch point and deltas reach the helper unchanged; no surface size is passed, unlike
        // processTouch.
        return pipeline.processGesture(gestureCode, touchX, touchY, dtX, dtY, dtScale);
    }

    /**
     * 处理纹理并输出
     *
     * @param texture
     * @param width
     * @param height
     * @param timeStamp
     * @param processType
     * @param isVertFlip
     * @return
     */
    public int processTexture(int texture, int width, int height, long timeStamp, List<ProcessType> processType, boolean isVertFlip) {
        // Returns the helper's int result directly; processType and isVertFlip are forwarded as
        // is.
        return pipeline.processFrame(texture, width, height, timeStamp, processType, isVertFlip);
    }

    /**
     * 传递触摸动作给合成器
     *
     * @param touchCode
     * @param x
     * @param y
     * @param maxValue
     * @param minValue
     * @param surfaceWidth
     * @param surfaceHeight
     * @return
     */
    public boolean processTouch(EffectsSDKEffectConstants.TouchEventCode touchCode,
                                float x, float y, float maxValue, float minValue, int surfaceWidth, int surfaceHeight) {
        // x, y and the value bounds go to the helper with the surface size alongside; nothing is
        // normalized here.
        return pipeline.processTouch(touchCode, x, y, maxValue, minValue, surfaceWidth, surfaceHeight);
    }

    /**
     * 处理相机采集到的YUV数据
     *
     * @param data
     * @return
     */
    public boolean processYUVData(byte[] data) {
        // Camera YUV bytes go to the helper's readFrame; this method neither copies nor checks the
        // array.
        return pipeline.readFrame(data);
    }

    /**
     * 恢复已配置的特效
     */
    public void recoverEffects() {
        Logger2.debug(TAG, "recoverEffects");
        // Takes no arguments, so it relies entirely on state held inside the helper.
        pipeline.restoreEffects();
    }

    /**
     * 移除消息监听器
     *
     * @param listener
     */
    public void removeMessageListener(MessageCenter.Listener listener) {
        pipeline.removeMessageListener(listener);
    }

    public void sendMessage(int id, long arg0, long arg1, String message) {
        // Counterpart to the listener methods: sends a message with an id, two numeric arguments
        // and text, all unchanged and without logging.
        pipeline.sendMessage(id, arg0, arg1, message);
    }

    /**
     * 在合成器中挂载指定的素材节点
     *
     * @param nodes
     * @return
     */
    public boolean setComposeNodes(String[] nodes) {
        // Arrays.toString prints each node path and yields the text null for a null array, so
        // building the log line does not throw on null input.
        Logger2.debug(TAG, "setComposerNodes : nodes = " + Arrays.toString(nodes));
        return pipeline.setComposeNodes(nodes);
    }

    /**
     * 设置合成器模式
     *
     * @param mode
     * @return
     */
    public boolean setComposerMode(ComposerMode mode) {
        Logger2.debug(TAG, "setComposerMode : isOn = " + mode);
        // The enum is converted with getValue before reaching the helper, so a null mode throws
        // NullPointerException here, after the log line.
        return pipeline.setComposerMode(mode.getValue());
    }

    /**
     * 设置设备旋转数据
     *
     * @param rotation
     * @return
     */
    public boolean setDeviceRotation(float[] rotation) {
        // The rotation array is forwarded without any length check.
        return pipeline.setDeviceRotation(rotation);
    }

    /**
     * 特效开关
     *
     * @param isOn
     */
    public void setEffectOn(boolean isOn) {
        Logger2.debug(TAG, "setEffectOn : isOn = " + isOn);
        // Maps to the helper's setEnabled and returns nothing, so the caller cannot see whether
        // the switch took effect.
        pipeline.setEnabled(isOn);
    }

    public boolean setFilter(String filePath) {
        Logger2.debug(TAG, "setFilter : filePath = " + filePath);
        // Logs the path first, then returns the helper's success flag.
        return pipeline.setFilter(filePath);
    }

    /**
     * 设置管线开关
     *
     * @param isOn
     * @return
     */
    public boolean setPipeline(boolean isOn) {
        // Unlike setEffectOn, this toggles the helper's pipeline flag, is not logged and reports a
        // boolean result.
        return pipeline.setPipelineEnabled(isOn);
    }

    /**
     * 设置自定义keyName和对应的本地图片路径，用于替换对应图片素材
     *
     * @param keyName
     * @param filePath
     * @return
     */
    public boolean setRenderCacheTexture(String keyName, String filePath) {
        // File-based overload; the overload further down takes raw pixel data with stride, format
        // and rotation instead of a path.
        return pipeline.setRenderCacheTexture(keyName, filePath);
    }

    /**
     * 设置贴纸
     *
     * @param filePath
     */
    public boolean setSticker(String filePath) {
        Logger2.debug(TAG, "setSticker : filePath = " + filePath);
        // Logs the path first, then returns the helper's success flag.
        return pipeline.setSticker(filePath);
    }

    public boolean setUseBuiltinSensor(boolean useBuiltinSensor) {
        // Flag passes straight to the helper with no logging.
        return pipeline.setUseBuiltinSensor(useBuiltinSensor);
    }

    /**
     * SDK是否输出YUV
     *
     * @param enable
     */
    public void setYUVProcessEnabled(boolean enable) {
        Logger2.debug(TAG, "setYUVProcessEnabled : enable = " + enable);
        // Maps to the helper's readback setting and returns nothing.
        pipeline.setReadbackEnabled(enable);
    }

    /**
     * 替换指定Key的贴纸素材
     */
    public boolean setRenderCacheTexture(String name, ByteBuffer buffer,
                                         int width, int height, int stride,
                                         EffectsSDKEffectConstants.PixlFormat pixlFormat,
                                         EffectsSDKEffectConstants.Rotation rotated) {
        // Buffer, dimensions, stride, pixel format and rotation all pass through unchanged.
        return pipeline.setRenderCacheTexture(name, buffer, width, height, stride, pixlFormat, rotated);
    }

    /**
     * 调整美颜，滤镜等效果的强度
     *
     * @param node
     * @param tag
     * @param intensity
     * @return
     */
    public boolean updateComposerNodeIntensity(String node, String tag, float intensity) {
        Logger2.debug(TAG, "updateComposerNode : filePath = " + node + " , key = " + tag + " , value = " + intensity);
        // The log labels node as filePath and tag as key; all three values go to the helper
        // unchanged.
        return pipeline.updateComposerNodeIntensity(node, tag, intensity);
    }

    /**
     * 调整滤镜强度
     *
     * @param intensity
     * @return
     */
    public boolean updateFilterIntensity(float intensity) {
        Logger2.debug(TAG, "updateFilterIntensity : intensity = " + intensity);
        // The value is logged and forwarded; no range clamping happens here.
        return pipeline.updateFilterIntensity(intensity);
    }
}
