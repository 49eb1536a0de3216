/*
 * Binds and clears the single logo view of AboutDetaileActivity under ButterKnife's Unbinder
 * contract. The constructor looks the view up by id and fails if it is absent or of the wrong
 * type; unbind nulls it and throws if called twice.
 */
package com.elbetra.patrolchat.logic.more;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class AboutDetaileActivity_ViewBinding implements Unbinder {
    private AboutDetaileActivity target;

    public AboutDetaileActivity_ViewBinding(AboutDetaileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutDetaileActivity_ViewBinding(AboutDetaileActivity target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.software_development_logo_x, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        AboutDetaileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
