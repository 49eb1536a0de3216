/*
 * Serializable type with no fields; instances carry nothing beyond their type.
 */
package com.elbetra.feature.complaints.event;

import java.io.Serializable;

public class RefreshListDataEvent implements Serializable {
}
