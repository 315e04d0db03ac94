/*
 * Singleton that switches the device flash and records the result in torchOn, which the
 * notifications read. On API 23 and above it calls CameraManager.setTorchMode. Below that, it
 * opens a camera, sets a flash mode and starts a preview, keeping the Camera in a field so the
 * next call can stop and release it. Calls must alternate on and off through toggleTorch, because
 * the off path relies on the camera kept by the on path.
 */
package com.eltenex.rainkings.notify.functions.resident;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class TorchController {
    public static final Companion companion = new Companion();
    public static final TorchController instance;
    /**
     * torchOn changes only after a switch call returns normally, so a failed or skipped attempt
     * leaves it as it was.
     */
    public boolean torchOn;
    // the camera that holds the flash on below API 23, released when the torch goes off
    public Camera camera;

    static {
        // Copies the instance built by Holder when this class initialises, so every caller shares
        // one controller.
        instance = Holder.controller;
    }

    // API 23+ switches the torch through CameraManager; older devices drive the flash via a camera preview.
    public final void toggleTorch(Context context) {
        // With torchOn true this branch tries to turn the flash off; a null context makes the
        // whole call a no-op.
        if (this.torchOn) {
            if (context != null) {
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        CameraManager cameraManager = (CameraManager) context.getSystemService(StringDecoder.decode(""));
                        // A missing CameraManager leaves torchOn true, so the next toggle tries to
                        // turn it off again.
                        if (cameraManager != null) {
                            cameraManager.setTorchMode(StringDecoder.decode(""), false);
                            this.torchOn = false;
                        }
                    } else {
                        Camera open = this.camera;
                        // With no camera held, nothing is released and torchOn stays true.
                        if (open != null) {
                            open.stopPreview();
                            open.release();
                            this.torchOn = false;
                        }
                    }
                } catch (Throwable th) {
                    // Errors are printed and swallowed, so callers never see a failure and the
                    // flag keeps its old value.
                    th.printStackTrace();
                }
            }
        } else if (context != null) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    CameraManager cameraManager2 = (CameraManager) context.getSystemService(StringDecoder.decode(""));
                    if (cameraManager2 != null) {
                        cameraManager2.setTorchMode(StringDecoder.decode(""), true);
                        this.torchOn = true;
                    }
                } else {
                    // The field is assigned before the null check so the off path can stop and
                    // release this camera later.
                    Camera open2 = this.camera = openCamera(context);
                    if (open2 != null) {
                        Camera.Parameters parameters = open2.getParameters();
                        parameters.setFlashMode(StringDecoder.decode(""));
                        open2.setParameters(parameters);
                        // On this older path the flash lights only while the preview runs, so
                        // stopPreview in the off branch is what turns it off.
                        open2.startPreview();
                        this.torchOn = true;
                    }
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * Scans the system's available features for a name equal to a decoded string and opens camera
     * 0 on the first match. It returns null when there is no PackageManager, no feature array or
     * no match, and toggleTorch then leaves the torch off. An exception from Camera.open is caught
     * in toggleTorch.
     */
    public final Camera openCamera(Context context) {
        FeatureInfo[] featureInfoArr;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            featureInfoArr = packageManager.getSystemAvailableFeatures();
        } else {
            featureInfoArr = null;
        }
        if (featureInfoArr != null) {
            for (FeatureInfo featureInfo : featureInfoArr) {
                if (Intrinsics.areEqual(StringDecoder.decode(""), featureInfo.name)) {
                    return Camera.open(0);
                }
            }
        }
        return null;
    }

    public static final class Companion {
    }

    /**
     * Creating the holder's static fields on first use gives the single TorchController instance.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final TorchController controller = new TorchController();
    }
}
