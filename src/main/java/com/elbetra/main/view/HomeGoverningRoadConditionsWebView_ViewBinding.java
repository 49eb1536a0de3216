/*
 * Binds HomeGoverningRoadConditionsWebView's single WebView field to its layout id and nulls it
 * again on unbind.
 */
package com.elbetra.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.patrolchat.R;

public class HomeGoverningRoadConditionsWebView_ViewBinding implements Unbinder {
    private HomeGoverningRoadConditionsWebView target;

    public HomeGoverningRoadConditionsWebView_ViewBinding(HomeGoverningRoadConditionsWebView target) {
        this(target, target);
    }

    public HomeGoverningRoadConditionsWebView_ViewBinding(HomeGoverningRoadConditionsWebView target, View source) {
        this.target = target;

        // The cast expects the com.tencent.smtt WebView, so the layout must declare that class for
        // this id, not android.webkit.WebView.
        target.tbsContent = Utils.findRequiredViewAsType(source, R.id.road_conditions_web_view, "field 'tbsContent'", WebView.class);
    }

    @Override
    public void unbind() {
        HomeGoverningRoadConditionsWebView target = this.target;
        // Unbinding a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbsContent = null;
    }
}
