/*
 * Looks up five views in the given root view and stores them in DiseaseCreateFragment's fields.
 * These are the title bar, a device token TextView, a button, a WebView and a progress bar. unbind
 * sets all five to null and makes any later unbind throw.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class DiseaseCreateFragment_ViewBinding implements Unbinder {
    private DiseaseCreateFragment target;

    /**
     * Each lookup throws if its ID is missing or has an unexpected type, so the layout must
     * contain all five views.
     */
    public DiseaseCreateFragment_ViewBinding(DiseaseCreateFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.disdeae_create_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.deviceToken = Utils.findRequiredViewAsType(source, R.id.disease_device_token, "field 'deviceToken'", TextView.class);
        target.btnToJs = Utils.findRequiredViewAsType(source, R.id.btn_to_js, "field 'btnToJs'", Button.class);
        // The WebView type is the one from the com.tencent.smtt.sdk package, not
        // android.webkit.WebView, so the layout must declare that class.
        target.tbsContent = Utils.findRequiredViewAsType(source, R.id.disease_tbsContent, "field 'tbsContent'", WebView.class);
        target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.disease_web_progressBar, "field 'webProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        DiseaseCreateFragment target = this.target;
        // target is cleared before the fields are nulled, so repeated unbinds throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.deviceToken = null;
        target.btnToJs = null;
        target.tbsContent = null;
        target.webProgressBar = null;
    }
}
