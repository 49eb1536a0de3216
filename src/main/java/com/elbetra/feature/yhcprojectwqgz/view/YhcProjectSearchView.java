/*
 * A search bar that reports keyword searches and a two-state follow toggle to a SearchListener. A
 * search fires from the icon button, the text label or the keyboard search action, each passing
 * the trimmed input. Tapping the follow label flips waitMeHandle between 0 and 1, swaps its top
 * icon and text color, then reports the new value; setColor sets the same state from outside
 * without notifying the listener.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.content.Context;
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
    /**
     * Holds 0 or 1 from taps, but setColor can store any int.
     */
    private int waitMeHandle;
    private TextView mBtnSearch;
    private TextView mTxtSearch;
    private TextView mTxtFollow;
    private EditText mEditText;
    private SearchListener gljSearchListener;

    public YhcProjectSearchView(Context context){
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
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_search,this,true);

        mBtnSearch=findViewById(R.id.yhc_btn_search1);
        mTxtSearch=findViewById(R.id.yhc_search_txt);
        mEditText=findViewById(R.id.yhc_edit_search);
        mTxtFollow=findViewById(R.id.yhc_follow_txt);

        // Loads the icon font from assets so the search button's glyph text renders as an icon.
        Typeface iconTypeface = Typeface.createFromAsset(getContext().getAssets(),
                "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconTypeface);

        mBtnSearch.setOnClickListener(v -> {
            // Trimmed text is sent, so "  road " becomes "road"; an empty box still triggers a
            // search with "".
            String kws=mEditText.getText().toString().trim();
            if(gljSearchListener!=null) gljSearchListener.doSearch(kws);
        });

        mTxtSearch.setOnClickListener(v -> {
            String kws=mEditText.getText().toString().trim();
            if(gljSearchListener!=null) gljSearchListener.doSearch(kws);
        });

        mTxtFollow.setOnClickListener(v -> {
            int color = 0;
            // Flips 0 to 1 and 1 to 0; any other value stored by setColor also becomes 1.
            waitMeHandle=waitMeHandle==1?0:1;
            if (waitMeHandle==1) color =1;

            Drawable drawable2,drawable1;
            drawable2 = getContext().getResources().getDrawable(R.drawable.icon_yhc_my);
            drawable1 = getContext().getResources().getDrawable(R.drawable.icon_yhc_all);

            // The icon sits above the text, all-icon for 0 and my-icon for 1.
            mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null,
                    color == 0 ? drawable1 : drawable2, null, null);
            mTxtFollow.setTextColor(android.graphics.Color.parseColor(color == 0 ? "#BBBBBB" : "#409EFF"));
            if(gljSearchListener!=null) gljSearchListener.doFlowClick(waitMeHandle);
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {}

        });

        // Returning true consumes only the search action; other actions return false and keep
        // their default handling.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                String kws=v.getText().toString().trim();
                if(gljSearchListener!=null) gljSearchListener.doSearch(kws);

                return true;
            }
            return false;
        });

        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // The search label is only made visible here; losing focus leaves it as it is.
            if (hasFocus) {
                //显示 搜 字按钮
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
     * Any value other than 1 shows the unselected style but is stored as given; for example
     * setColor(2) stores 2, and the next tap turns it into 1.
     */
    public void setColor(int color) {//未选择=0，已选择=1
        waitMeHandle=color;
        Drawable drawable2,drawable1;
        drawable2 = getContext().getResources().getDrawable(R.drawable.icon_yhc_my);
        drawable1 = getContext().getResources().getDrawable(R.drawable.icon_yhc_all);
        mTxtFollow.setCompoundDrawablesWithIntrinsicBounds(null,
                color != 1 ? drawable1 : drawable2, null, null);
        mTxtFollow.setTextColor(android.graphics.Color.parseColor(color != 1 ? "#BBBBBB" : "#409EFF"));
    }

    public interface SearchListener{
         /**
          * Receives 0 or 1 after each tap on the follow label.
          */
         void doFlowClick(int followHandle);
         void doSearch(String kws);
    }

}
