/*
 * Inflates the patrol messages layout into itself as a container view, with no further setup.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elbetra.patrolchat.R;

import org.greenrobot.eventbus.EventBus;

public class PatrolMsgsView extends RelativeLayout {

    private Runnable action;

    public PatrolMsgsView(Context context) {
        super(context);
        initView(context);
    }

    public PatrolMsgsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PatrolMsgsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach, removes action from the default EventBus only when the bus reports it as
        // registered, so unregister is not called for an object that is not subscribed.
        if (EventBus.getDefault().isRegistered(action)) {
            EventBus.getDefault().unregister(action);
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_patrol_msgs, this);
    }
}
