package com.elbetra.base.eventbusbean;

/**
 * Tells the home quick-navigation row that its saved entries changed.
 */
public class QuickNavUpdateEventBean {
}
