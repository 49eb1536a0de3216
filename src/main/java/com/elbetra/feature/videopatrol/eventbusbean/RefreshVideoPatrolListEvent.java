/*
 * Serializable event type with no fields, so an instance carries nothing beyond its class.
 */
package com.elbetra.feature.videopatrol.eventbusbean;

import java.io.Serializable;

public class RefreshVideoPatrolListEvent implements Serializable {
}
