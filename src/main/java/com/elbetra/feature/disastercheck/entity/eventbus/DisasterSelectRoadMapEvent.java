/*
 * Holds one Android Bundle by reference, and the getter returns the same Bundle that the
 * constructor or setter stored.
 */
package com.elbetra.feature.disastercheck.entity.eventbus;

import android.os.Bundle;

public class DisasterSelectRoadMapEvent {

    Bundle mBundle;

    public DisasterSelectRoadMapEvent(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }
}
