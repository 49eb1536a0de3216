package com.elbetra.base.eventbusbean;

/**
 * Turns the structure reminder service on or off; when turned on, the listener hears once the
 * service is running and showRemindView asks for the reminder panel to be shown.
 */
public class StructureRemindOpenStatusEvent {
    private boolean open;
    private boolean showRemindView;
    private ServiceOpenSuccessListener openSuccessListener;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isShowRemindView() {
        return showRemindView;
    }

    public void setShowRemindView(boolean showRemindView) {
        this.showRemindView = showRemindView;
    }

    public ServiceOpenSuccessListener getOpenSuccessListener() {
        return openSuccessListener;
    }

    public void setOpenSuccessListener(ServiceOpenSuccessListener openSuccessListener) {
        this.openSuccessListener = openSuccessListener;
    }

    public interface ServiceOpenSuccessListener {
        void openSuccess();
    }
}
