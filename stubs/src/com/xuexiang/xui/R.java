/* Stands in for XUI's resource class com.xuexiang.xui.R: the names the app reads are inherited
 * from the app's own R, as the build does for library packages. */
package com.xuexiang.xui;

public final class R {
    private R() { }

    public static final class id extends com.elbetra.patrolchat.R.id { }

    public static final class style extends com.elbetra.patrolchat.R.style { }
}
