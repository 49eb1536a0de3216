package com.elbetra.testsupport;

import android.app.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * On a device ActivityManager.getRunningServices hands back an ArrayList (the app casts it so);
 * Robolectric's hands back another List: copy it into an ArrayList.
 */
@Implements(ActivityManager.class)
public class RunningServicesShadow extends ShadowActivityManager {
    @Implementation
    @Override
    protected List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        return new ArrayList<>(super.getRunningServices(maxNum));
    }
}
