package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elbetra.patrolchat.databinding.LayoutGljMiniLoadingViewBinding;

/**
 * Loading overlay with a message line (layout_glj_mini_loading_view); callers show and hide it.
 */
public class LoadingLayoutView extends FrameLayout {

    private final LayoutGljMiniLoadingViewBinding binding;

    public LoadingLayoutView(Context context) {
        this(context, null);
    }

    public LoadingLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutGljMiniLoadingViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setMsg(String msg) {
        binding.loadingLayoutMsgTxt.setText(msg);
    }
}
