/*
 * Has no fields or methods, so it carries no data itself.
 */
package com.elbetra.feature.disastercheck.entity.eventbus;

public class RefreshListEvent {
}
