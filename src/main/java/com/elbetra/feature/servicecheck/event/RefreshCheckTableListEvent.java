/*
 * Empty event type with no fields, so a receiver can tell it apart only by its class.
 */
package com.elbetra.feature.servicecheck.event;

import java.io.Serializable;

public class RefreshCheckTableListEvent implements Serializable {
}
