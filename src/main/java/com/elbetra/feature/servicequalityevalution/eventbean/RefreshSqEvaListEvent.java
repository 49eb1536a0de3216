/*
 * Empty Serializable type with no fields; only its class identifies it.
 */
package com.elbetra.feature.servicequalityevalution.eventbean;

import java.io.Serializable;

public class RefreshSqEvaListEvent implements Serializable {
}
