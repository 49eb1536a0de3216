/*
 * Holds no data: a serializable class with only a no-argument constructor.
 */
package com.elbetra.feature.noflowrepairmanage.eventbean;

import java.io.Serializable;

public class RefreshRwdInfoEvent implements Serializable {
    public RefreshRwdInfoEvent() {
    }
}
