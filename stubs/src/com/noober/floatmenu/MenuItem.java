/* Stands in for FloatMenu's MenuItem (com.noober.floatmenu): one entry of a FloatMenu. */
package com.noober.floatmenu;

public class MenuItem {

    private String item;
    private int itemResId;
    private int itemActionId;

    public String getItem() {
        return item;
    }

    public MenuItem setItem(String item) {
        this.item = item;
        return this;
    }

    public int getItemResId() {
        return itemResId;
    }

    public MenuItem setItemResId(int itemResId) {
        this.itemResId = itemResId;
        return this;
    }

    public int getItemActionId() {
        return itemActionId;
    }

    public MenuItem setItemActionId(int itemActionId) {
        this.itemActionId = itemActionId;
        return this;
    }
}
