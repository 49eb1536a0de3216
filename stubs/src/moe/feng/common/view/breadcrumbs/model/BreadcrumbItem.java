/* Stands in for BreadcrumbsView's BreadcrumbItem (moe.feng.common.view.breadcrumbs.model): one
 * crumb, the names it may show, the one it shows and an object the caller keeps with it. */
package moe.feng.common.view.breadcrumbs.model;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbItem {

    private final List<String> items;
    private String selectedItem;
    private Object object;

    public BreadcrumbItem(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        this.selectedItem = this.items.isEmpty() ? null : this.items.get(0);
    }

    public List<String> getItems() {
        return items;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
