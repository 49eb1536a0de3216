/*
 * Binds the fragment's six view fields. The constructor looks up each id in the given root view
 * and assigns it, cast to the field's type, and unbind clears them again. findRequiredViewAsType
 * throws an exception naming the field if a view is missing or of another type, so the layout must
 * contain all six ids.
 */
package com.elbetra.feature.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ImageBrowseFragmentPlus_ViewBinding implements Unbinder {
    private ImageBrowseFragmentPlus target;

    public ImageBrowseFragmentPlus_ViewBinding(ImageBrowseFragmentPlus target, View source) {
        this.target = target;
        
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.img_browse_action_holder, "field 'mActionBar'", LinearLayout.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.img_browse_back, "field 'mBackBtn'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.img_browse_title, "field 'mTitleTv'", TextView.class);
        target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_browse_delete, "field 'mImgDelete'", ImageView.class);
        target.mImgDown = Utils.findRequiredViewAsType(source, R.id.img_browse_down, "field 'mImgDown'", ImageView.class);
        target.mImgShare = Utils.findRequiredViewAsType(source, R.id.img_browse_share, "field 'mImgShare'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageBrowseFragmentPlus target = this.target;
        // A second unbind is rejected. Clearing target first makes the binder single-use, and
        // nulling the fields lets code such as the fragment's animation callback detect that the
        // views are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mActionBar = null;
        target.mBackBtn = null;
        target.mTitleTv = null;
        target.mImgDelete = null;
        target.mImgDown = null;
        target.mImgShare = null;
    }
}
