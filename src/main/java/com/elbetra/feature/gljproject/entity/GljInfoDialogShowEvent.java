/*
 * Carries no data: its type and a public no-argument constructor are all it has.
 */
package com.elbetra.feature.gljproject.entity;

public class GljInfoDialogShowEvent {
    public GljInfoDialogShowEvent() {
    }
}
