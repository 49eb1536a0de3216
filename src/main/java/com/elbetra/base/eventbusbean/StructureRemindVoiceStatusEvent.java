package com.elbetra.base.eventbusbean;

/**
 * Turns the spoken structure reminders on or off.
 */
public class StructureRemindVoiceStatusEvent {
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
