/*
 * Empty event class; carrying no fields, it is told apart only by its type.
 */
package com.elbetra.feature.servicecheck.event;

import java.io.Serializable;

public class RefreshNotifyReviewListEvent implements Serializable {
}
