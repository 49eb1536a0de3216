/* Stands in for XUI's Badge (com.xuexiang.xui.widget.textview.badge): the app only declares a
 * field of this type. */
package com.xuexiang.xui.widget.textview.badge;

public interface Badge {
}
