/*
 * A search bar that inflates an icon-font search button, a text search label, an edit box and a
 * follow toggle, and reports user actions to one SearchListener. The button, the label and the
 * keyboard's search action each send the trimmed text of the edit box through doSearch. Tapping
 * the follow toggle flips waitMeHandle between 0 and 1, restyles the toggle and reports the new
 * value through doFlowClick. setColor sets the same state and style from outside without notifying
 * the listener, so the next tap toggles from that value.
 */
package com.elbetra.feature.yhcprojectqljc.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elbetra.patrolchat.R;

public class YhcProjectSearchView extends RelativeLayout {

    private TextView mBtnSearch;
    private EditText mEditText;
    private TextView mTxtFollow;

    private SearchListener gljSearchListener;
    private TextView mTxtSearch;

    /**
     * Starts at 0; after a tap it is always 0 or 1.
     */
    private int waitMeHandle;

    public YhcProjectSearchView(Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YhcProjectSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_search, this, true);

        mBtnSearch = findViewById(R.id.yhc_btn_search1);
        mTxtSearch = findViewById(R.id.yhc_search_txt);
        mEditText = findViewById(R.id.yhc_edit_search);
        mTxtFollow = findViewById(R.id.yhc_follow_txt);

        // 设置字体
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        // The button text is drawn in the icon font loaded from assets, so its characters show as
        // glyphs; createFromAsset throws if the asset is missing.
        mBtnSearch.setTypeface(typeface);

        // The text is trimmed before sending, so "  abc " becomes "abc"; an empty string is still
        // passed to the listener.
        mBtnSearch.setOnClickListener(view -> {
            String keyword = mEditText.getText().toString().trim();

            if (null != this.gljSearchListener) {
                this.gljSearchListener.doSearch(keyword);
            }
        });

        // Same behaviour as the search button.
        mTxtSearch.setOnClickListener(view -> {
            String keyword = mEditText.getText().toString().trim();

            if (null != this.gljSearchListener) {
                this.gljSearchListener.doSearch(keyword);
            }
        });

        mTxtFollow.setOnClickListener(view -> {

            // Maps 1 to 0 and anything else to 1, so a value of 2 set through setColor becomes 1
            // on the next tap.
            waitMeHandle = waitMeHandle == 1 ? 0 : 1;
            int followType = waitMeHandle;

            Drawable drawTop1 = getContext().getResources().getDrawable(R.drawable.icon_yhc_my);
            Drawable drawTop0 = getContext().getResources().getDrawable(R.drawable.icon_yhc_all);

            int colorBlue = Color.parseColor("#409EFF");
            int colorGray = Color.parseColor("#BBBBBB");

            // A value of 1 shows the "my" icon in the first colour; any other value shows the
            // "all" icon in grey.
            if (followType == 1) {
                mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, drawTop1, null, null);
                mTxtFollow.setTextColor(colorBlue);
            } else {
                mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, drawTop0, null, null);
                mTxtFollow.setTextColor(colorGray);
            }

            // The listener is told only after the toggle has been restyled, and gets the new
            // value.
            if (null != this.gljSearchListener) {
                this.gljSearchListener.doFlowClick(waitMeHandle);
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {

            //beforeTextChanged 表示在 text 改变前触发
            //当 text 即将改变时便调用此方法，主要参数 s 改变之前的字符串，
            //start 改变的索引，before改变内容之前字串的长度， count 即将添加的字符的数量
            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {

            }

            //onTextChanged 表示 text 改变时触发事件
            //当 text 改变时便调用此方法，主要参数 str 改变之后的字符串，
            //start 改变的索引， before改变之前的字符串的长度， count 即将添加的字符的数量
            @Override
            public void onTextChanged(CharSequence text, int start,
                                      int before, int count) {
            }

            //afterTextChanged 表示在 text 改变后触发
            //当 text 改变完成后便调用此方法，主要参数 edit 改变之后的字符串
            @Override
            public void afterTextChanged(Editable edit) {
            }

        });


        // Only the search action is consumed; returning false lets other editor actions take their
        // default handling.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = v.getText().toString().trim();

                if (null != gljSearchListener) {
                    gljSearchListener.doSearch(keyword);
                }
                return true;
            }
            return false;
        });

        mEditText.setOnFocusChangeListener((view, isFocus) -> {
            // The search label appears once the edit box gains focus; losing focus does not hide
            // it.
            if (isFocus) {
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * doSearch receives trimmed keywords; doFlowClick receives the toggled waitMeHandle, 0 or 1.
     */
    public interface SearchListener {

        void doSearch(String keyword);

        void doFlowClick(int waitMeHandle);
    }

    public void setSearchListener(SearchListener gljSearchListener) {
        this.gljSearchListener = gljSearchListener;
    }

    /**
     * Syncs the toggle's state and style with a value held elsewhere, without calling the
     * listener.
     */
    public void setColor(int waitMeHandle) {
        this.waitMeHandle = waitMeHandle;
        int followType = waitMeHandle;

        Drawable drawTop1 = getContext().getResources().getDrawable(R.drawable.icon_yhc_my);
        Drawable drawTop0 = getContext().getResources().getDrawable(R.drawable.icon_yhc_all);
        int colorBlue = Color.parseColor("#409EFF");
        int colorGray = Color.parseColor("#BBBBBB");

        if (followType == 1) {
            mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, drawTop1, null, null);
            mTxtFollow.setTextColor(colorBlue);
        } else {
            mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, drawTop0, null, null);
            mTxtFollow.setTextColor(colorGray);
        }

    }

}
