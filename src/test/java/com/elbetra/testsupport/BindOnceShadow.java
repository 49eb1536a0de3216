package com.elbetra.testsupport;

import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * On a device, binding again with a ServiceConnection that is already bound connects it only
 * once; Robolectric calls onServiceConnected for every bindService: keep the device's way.
 */
@Implements(className = "android.app.ContextImpl")
public class BindOnceShadow extends ShadowContextImpl {
    private static final Set<ServiceConnection> BOUND = Collections.newSetFromMap(new WeakHashMap<>());

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return !BOUND.add(connection) || super.bindService(intent, connection, flags);
    }

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        BOUND.remove(connection);
        super.unbindService(connection);
    }
}
