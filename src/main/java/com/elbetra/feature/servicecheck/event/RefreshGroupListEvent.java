/*
 * Marker event with no data; only its type tells receivers what was posted.
 */
package com.elbetra.feature.servicecheck.event;

import java.io.Serializable;

public class RefreshGroupListEvent implements Serializable {
}
