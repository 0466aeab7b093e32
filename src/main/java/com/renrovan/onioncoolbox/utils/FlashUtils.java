/*
 * Turns a flashlight on and off. init picks the first camera that reports a flash, and
 * toggleFlashlight flips that camera's torch and records the new state. If init found no such
 * camera, or never ran, toggling only shows a short message.
 */
package com.renrovan.onioncoolbox.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The torch of the first camera that has a flash, on and off.
 */
public class FlashUtils {
    private CameraManager cameraManager;
    private String cameraId;
    /**
     * Holds the state this class last set; torch changes made elsewhere are not seen here.
     */
    private boolean isOn;

    public void init(Activity activity) {
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // Boolean.TRUE.equals counts a missing value as no flash.
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            Log.e("FlashUtils", "init: " + e.getMessage());
        }
    }

    public void toggleFlashlight() {
        if (cameraId == null) {
            ToastUtils.showShort("设备没有闪光灯");
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, !isOn);
            // The state flips only after setTorchMode returns, so a failed call keeps the old
            // state.
            isOn = !isOn;
        } catch (CameraAccessException e) {
            Log.e("FlashUtils", "toggleFlashlight: " + e.getMessage());
        }
    }
}
