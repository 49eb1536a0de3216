/*
 * Empty marker object that saveUrge posts on the default EventBus after a save succeeds.
 */
package com.elbetra.feature.gljproject.eventbusbean;

import java.io.Serializable;

public class UpdateDetailEvent implements Serializable {
}
