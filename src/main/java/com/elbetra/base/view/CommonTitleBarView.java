package com.elbetra.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elbetra.patrolchat.R;

/**
 * The app's common title bar: a back button, a title, up to two texts and an image on the right,
 * and a search box that takes the title's place once setSearch is called. Clicks before a
 * listener is set are ignored.
 */
public class CommonTitleBarView extends RelativeLayout {
    private TextView mTxtBack;
    private TextView mTxtTitle;
    private TextView mTxtRight;
    private TextView mTxtRight1;
    private ImageView mImgRight;
    private ImageView mImgScanCode;
    private RelativeLayout mReSearch;
    private EditText mEditSearch;
    private TextView mTxtSearch;
    private View.OnClickListener backClickListener;
    private SearchListener searchListener;

    public CommonTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public CommonTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        mTxtBack = findViewById(R.id.title_bar_back_txt);
        mTxtTitle = findViewById(R.id.title_bar_title_txt);
        mTxtRight = findViewById(R.id.title_bar_right_txt);
        mTxtRight1 = findViewById(R.id.title_bar_right_txt_1);
        mImgRight = findViewById(R.id.title_bar_right_img);
        mReSearch = findViewById(R.id.title_bar_search_re);
        mEditSearch = findViewById(R.id.title_bar_search_search_edit);
        mTxtSearch = findViewById(R.id.title_bar_search_txt);
        TextView mTxtSearchIcon = findViewById(R.id.title_bar_search_icon_txt);
        Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        mTxtBack.setTypeface(iconfont);
        mTxtSearchIcon.setTypeface(iconfont);

        mTxtRight.setVisibility(GONE);
        mTxtRight1.setVisibility(GONE);
        mImgRight.setVisibility(GONE);
        findViewById(R.id.title_bar_right_img_hot_re).setVisibility(GONE);
        mImgScanCode = findViewById(R.id.title_bar_qer_iv);
        mImgScanCode.setVisibility(GONE);
        mReSearch.setVisibility(GONE);

        mTxtBack.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick(v);
            }
        });
        mTxtSearch.setOnClickListener(v -> doSearch());
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
    }

    private void doSearch() {
        if (searchListener != null) {
            searchListener.onSearch(mEditSearch.getText().toString().trim());
        }
    }

    public String getTitle() {
        return mTxtTitle.getText().toString();
    }

    public void setTitle(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * A title too long for the bar scrolls instead of being cut off.
     */
    public void setBigTitle(String title) {
        mTxtTitle.setText(title);
        mTxtTitle.setSingleLine(true);
        mTxtTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTxtTitle.setMarqueeRepeatLimit(-1);
        mTxtTitle.setSelected(true);
    }

    /**
     * @param color 如 "#409EFF"
     */
    public void setTitleColor(String color) {
        mTxtTitle.setTextColor(Color.parseColor(color));
    }

    public void setBgColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setBackTxtGone() {
        mTxtBack.setVisibility(GONE);
    }

    public void setRightTxt(String txt) {
        mTxtRight.setText(txt);
        mTxtRight.setVisibility(VISIBLE);
    }

    public void setRightTxt(String txt, View.OnClickListener listener) {
        setRightTxt(txt);
        mTxtRight.setOnClickListener(listener);
    }

    /**
     * @param color a colour value such as Color.parseColor("#0060FF"), not a resource id
     */
    public void setRightTxt(String txt, int color, View.OnClickListener listener) {
        mTxtRight.setTextColor(color);
        setRightTxt(txt, listener);
    }

    public void setRightTitle(String txt) {
        setRightTxt(txt);
    }

    public void setrightOnclickListener(View.OnClickListener listener) {
        mTxtRight.setOnClickListener(listener);
    }

    public void setRightTxtClickListener(View.OnClickListener listener) {
        mTxtRight.setOnClickListener(listener);
    }

    public void setRightTxtColorByResColor(int colorRes) {
        mTxtRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * @param colorRes a colour resource such as R.color.text_blue_1
     */
    public void setRightTitleColorByColorString(int colorRes) {
        setRightTxtColorByResColor(colorRes);
    }

    /**
     * Right text in the app's action blue.
     */
    public void setRightColor() {
        mTxtRight.setTextColor(Color.parseColor("#0060FF"));
    }

    /**
     * The second right text, left of the first one.
     */
    public void setRightTxt1(String txt, View.OnClickListener listener) {
        mTxtRight1.setText(txt);
        mTxtRight1.setVisibility(VISIBLE);
        mTxtRight1.setOnClickListener(listener);
    }

    public void setRightTxt1(String txt, int colorRes, View.OnClickListener listener) {
        mTxtRight1.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        setRightTxt1(txt, listener);
    }

    public void setRightImg(int imgRes, View.OnClickListener listener) {
        mImgRight.setImageResource(imgRes);
        mImgRight.setVisibility(VISIBLE);
        mImgRight.setOnClickListener(listener);
    }

    /**
     * 右侧图片,hot 为 true 时图片上显示提示红点
     */
    public void setRightImg(int imgRes, boolean hot, View.OnClickListener listener) {
        setRightImg(imgRes, listener);
        findViewById(R.id.title_bar_right_img_hot_re).setVisibility(hot ? VISIBLE : GONE);
    }

    /**
     * Shows the scan-code button.
     */
    public void setHwScanCodeView() {
        mImgScanCode.setVisibility(VISIBLE);
    }

    public void setHwScanCodeListener(View.OnClickListener listener) {
        mImgScanCode.setOnClickListener(listener);
    }

    /**
     * Shows the search box in place of the title.
     *
     * @param hint 搜索框提示文字
     */
    public void setSearch(String hint) {
        mEditSearch.setHint(hint);
        mReSearch.setVisibility(VISIBLE);
        mTxtTitle.setVisibility(GONE);
    }

    /**
     * Called with the trimmed text, possibly "", on the search button or the keyboard's search key.
     */
    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public EditText getmEditSearch() {
        return mEditSearch;
    }

    public interface SearchListener {
        void onSearch(String keyWords);
    }

    public interface OnBackClickListener extends View.OnClickListener {
        void onBackClick(View backView);

        @Override
        default void onClick(View v) {
            onBackClick(v);
        }
    }

    public interface BackClickListener extends View.OnClickListener {
        void onBackClick(View backView);

        @Override
        default void onClick(View v) {
            onBackClick(v);
        }
    }

    public interface OnRightClickListener extends View.OnClickListener {
        void onRightClick(View rightView);

        @Override
        default void onClick(View v) {
            onRightClick(v);
        }
    }
}
