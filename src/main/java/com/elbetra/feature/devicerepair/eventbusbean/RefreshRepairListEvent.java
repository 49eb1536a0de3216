/*
 * Empty Serializable type with no fields; only its class distinguishes instances.
 */
package com.elbetra.feature.devicerepair.eventbusbean;

import java.io.Serializable;

public class RefreshRepairListEvent implements Serializable {
}
