package com.elbetra.testsupport;

import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Robolectric's device has no external storage volume until a test adds one, and
 * Environment.isExternalStorageManager() (called by the app's start) then fails; a real device
 * always has the primary volume: answer with it.
 */
@Implements(className = "android.os.Environment$UserEnvironment")
public class ExternalStorageShadow extends ShadowEnvironment.ShadowUserEnvironment {
    @Implementation
    @Override
    protected File[] getExternalDirs() {
        File[] dirs = super.getExternalDirs();
        return dirs.length > 0 ? dirs : new File[]{Environment.getExternalStorageDirectory()};
    }
}
