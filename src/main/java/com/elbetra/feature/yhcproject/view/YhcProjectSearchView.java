/*
 * A search bar that reports a trimmed keyword to a SearchListener, from either of two tap targets
 * or from the keyboard's search action. It also toggles a 0/1 waitMeHandle flag from the follow
 * label. The flag lives in this view: each tap flips it, restyles the label's top icon and text
 * colour, and passes the new value to doFlowClick. setColor sets the flag and applies the same
 * styling without notifying, so a host can bring the view in line with its own state.
 */
package com.elbetra.feature.yhcproject.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class YhcProjectSearchView extends RelativeLayout {
    private EditText mEditText;
    private TextView mTxtSearch;
    private TextView mTxtFollow;
    private TextView mBtnSearch;
    private SearchListener gljSearchListener;
    /**
     * Starts at 0, so the first follow tap gives 1, which is the selected state.
     */
    private int waitMeHandle;

    public YhcProjectSearchView(Context context) {
        super(context);
        initView(context);
    }
    public YhcProjectSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public YhcProjectSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_search, this, true);
        this.mBtnSearch=(TextView)this.findViewById(R.id.yhc_btn_search1);
        this.mTxtSearch =(TextView)this.findViewById(R.id.yhc_search_txt);
        this.mEditText=(EditText)this.findViewById(R.id.yhc_edit_search);
        this.mTxtFollow =(TextView)this.findViewById(R.id.yhc_follow_txt);
        // The button text is drawn with the bundled icon font asset.
        this.mBtnSearch .setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // Both search targets send the trimmed text, so "  abc " becomes "abc"; an empty box sends
        // an empty string.
        mBtnSearch.setOnClickListener((v) -> {
            String searchText1 = this.mEditText.getText().toString().trim();
            if (this.gljSearchListener != null) {
                this.gljSearchListener.doSearch(searchText1);
            }
        });


        mTxtSearch.setOnClickListener(v->{
            String searchText = this.mEditText.getText().toString().trim();
            if (this.gljSearchListener != null) {
                this.gljSearchListener.doSearch(searchText);
            }
        });

        mTxtFollow.setOnClickListener(v->{
            // Flip: 1 becomes 0, and any other value becomes 1.
            this.waitMeHandle=this.waitMeHandle==1?0:1;
            boolean isSelected = this.waitMeHandle == 1;
            // 获取图标Drawable
            Drawable icon_my = this.getContext().getResources().getDrawable(R.drawable.icon_yhc_my);
            Drawable icon_all = this.getContext().getResources().getDrawable(R.drawable.icon_yhc_all);
            // Selected shows the icon_yhc_my drawable on top; unselected shows icon_yhc_all.
            mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, !isSelected ?icon_all: icon_my, null, null); // 设置上方的图标
            int textColor = isSelected ?Color.parseColor("#409EFF"): Color.parseColor("#BBBBBB"); // 蓝色
            mTxtFollow.setTextColor(textColor); // 设置文本颜色

            if (this.gljSearchListener != null) {
                // The listener gets the value after the flip, so it matches the new styling.
                this.gljSearchListener.doFlowClick(this.waitMeHandle);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Only the IME search action is consumed; other actions fall through to the default
        // handling.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                String searchText = v.getText().toString().trim();
                if (this.gljSearchListener != null) {
                    this.gljSearchListener.doSearch(searchText);
                }
                return true; // 返回 true 表示已经处理了事件
            }
            return false; // 返回 false 表示未处理事件，继续传递
        });

        // 输入框获得焦点
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus shows the text search target, and losing focus never hides it again.
            if (hasFocus) {
                mTxtSearch.setVisibility(VISIBLE);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setSearchListener(SearchListener gljSearchListener) {
        this.gljSearchListener = gljSearchListener;
    }
    /**
     * Applies the same styling as the follow toggle but does not call doFlowClick. Any value other
     * than 1 is styled as unselected.
     */
    public void setColor(int waitMeHandle){
        this.waitMeHandle=waitMeHandle;
        boolean isSelected = this.waitMeHandle == 1;
        // 获取图标Drawable
        Drawable icon_my = this.getContext().getResources().getDrawable(R.drawable.icon_yhc_my);
        Drawable icon_all = this.getContext().getResources().getDrawable(R.drawable.icon_yhc_all);
        mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null, !isSelected ?icon_all: icon_my, null, null); // 设置上方的图标
        int textColor = isSelected ?Color.parseColor("#409EFF"): Color.parseColor("#BBBBBB"); // 蓝色
        mTxtFollow.setTextColor(textColor); // 设置文本颜色
    }
    /**
     * doSearch receives the trimmed keyword; doFlowClick receives the new 0/1 flag after each
     * follow tap.
     */
    public interface SearchListener {
        void doSearch(String key);
        void doFlowClick(int waitMeHandle);
    }
}
