package com.elbetra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

/**
 * Placeholder shown over an empty list: an image, a notice text and a refresh button. Callers
 * toggle its visibility themselves.
 */
public class ListEmptyView extends RelativeLayout {
    private View mEmptyRoot;
    private TextView mBtnRefresh;
    private TextView mTxtNotice;

    public ListEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_list_empty_view, this, true);
        mEmptyRoot = findViewById(R.id.empty_root);
        mBtnRefresh = findViewById(R.id.empty_list_refresh_btn);
        mTxtNotice = findViewById(R.id.empty_list_refresh_notice_txt);
    }

    /**
     * 内容距顶部的距离
     *
     * @param marginTop px
     */
    public void setMarginTop(int marginTop) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mEmptyRoot.getLayoutParams();
        params.topMargin = marginTop;
        mEmptyRoot.setLayoutParams(params);
    }

    public void setBtnRefreshGone() {
        mBtnRefresh.setVisibility(GONE);
    }

    public void setRefreshClick(View.OnClickListener listener) {
        mBtnRefresh.setOnClickListener(listener);
    }

    public void setNoticeTxt(String notice) {
        mTxtNotice.setText(notice);
    }
}
