/*
 * Carries no data: only its type and a public no-argument constructor exist.
 */
package com.elbetra.feature.gljproject.entity;

public class GljClearLocationEvent {
    public GljClearLocationEvent() {
    }
}
