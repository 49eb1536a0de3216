package com.elbetra.main.view.datasync;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The draggable data sync badge of a screen: a DataSyncFloatLayout that puts itself over the
 * activity's content when made, hidden until the screen shows it, and takes itself off again in
 * destory().
 */
public class DataSyncFloatView extends DataSyncFloatLayout {

    public DataSyncFloatView(Context context) {
        super(context);
        setVisibility(GONE);
        if (context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void destory() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
