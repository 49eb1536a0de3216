/* Stands in for BreadcrumbsView's DefaultBreadcrumbsCallback (moe.feng.common.view.breadcrumbs):
 * what a BreadcrumbsView reports when a crumb is tapped. */
package moe.feng.common.view.breadcrumbs;

import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem;

public abstract class DefaultBreadcrumbsCallback<T extends BreadcrumbItem> {

    /** A crumb before the last was tapped; the crumbs after it are gone. */
    public abstract void onNavigateBack(T item, int position);

    /** The last crumb was switched to another of its names. */
    public abstract void onNavigateNewLocation(T newItem, int changedPosition);
}
