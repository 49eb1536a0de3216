package com.elbetra.base.eventbusbean;

/**
 * Asks the disaster check (灾害调查) screens to reload.
 */
public class ZhdcRefreshEvent {
}
