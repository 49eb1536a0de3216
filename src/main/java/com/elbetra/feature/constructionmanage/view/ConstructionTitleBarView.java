/*
 * Draws the construction screen's title bar: a back icon, a floating calendar button and a road
 * search field with its own search text button. It handles no actions itself; back, calendar and
 * search events are passed to a TitleBarClickListener set by the owning screen. Search fires from
 * the text button or the keyboard's search action, and both pass the trimmed field text. Hosts can
 * hide the calendar button or the whole search area and change the field's hint.
 */
package com.elbetra.feature.constructionmanage.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.elbetra.patrolchat.R;

/**
 * All views are taken from the inflated layout in initView, so the layout must contain every id
 * looked up there.
 */
public class ConstructionTitleBarView extends RelativeLayout {

    private TextView mTxtBackIconfont;
    private TextView mTxtSearchIconfont;
    private EditText mEditRoadSearch;
    private TextView mTxtRoadSearch;
    private FloatingActionButton mBtnMeetCalendar;
    private QMUIRelativeLayout mRlSearch;
    /**
     * May be null; each event handler checks it, so events before setTitleBarClickListener are
     * dropped.
     */
    private TitleBarClickListener titleBarClickListener;

    public ConstructionTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public ConstructionTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConstructionTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_construction_title_bar,this,true);
        this.mTxtBackIconfont = findViewById(R.id.construct_title_bar_iconfont_back);
        // The back and search icons are glyphs of the asset icon font, so both text views must use
        // this typeface to show them.
        Typeface iconFont= Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        this.mTxtBackIconfont.setTypeface(iconFont);

        this.mTxtSearchIconfont = findViewById(R.id.construct_road_search_iconfont);
        this.mTxtSearchIconfont.setTypeface(iconFont);

        this.mEditRoadSearch = findViewById(R.id.construct_road_search_edit);
        this.mTxtRoadSearch = findViewById(R.id.construct_road_search_txt);
        this.mRlSearch = findViewById(R.id.construct_title_bar_search_rl);

        mTxtBackIconfont.setOnClickListener(v -> {
            if(titleBarClickListener!=null)titleBarClickListener.doBackClick();
        });
        mBtnMeetCalendar = findViewById(R.id.glj_meet_calendar_btn);
        mBtnMeetCalendar.setOnClickListener(v -> {
            // The floating calendar button reports as the bar's right-hand action.
            if(titleBarClickListener!=null)titleBarClickListener.doRightClick();
        });

        mTxtRoadSearch.setOnClickListener(v -> {
            String searchKey=mEditRoadSearch.getText().toString().trim();
            if(TextUtils.isEmpty(searchKey)){

            }
            else{

            }
            // Sends the trimmed text, which may be empty; deciding what an empty search means is
            // left to the listener.
            if(titleBarClickListener!=null)titleBarClickListener.doSearchClick(mEditRoadSearch.getText().toString().trim());
        });
        // Only the keyboard's search action is handled and consumed; returning false for other
        // actions leaves them to the EditText's default handling.
        mEditRoadSearch.setOnEditorActionListener((v,actionId,event)->{
            if(actionId==EditorInfo.IME_ACTION_SEARCH){
                String searchTxt=v.getText().toString().trim();
                if(titleBarClickListener!=null)titleBarClickListener.doSearchClick(searchTxt);
                return true;
            }
            return false;
        });
        // Focus makes the search text button visible; losing focus does not hide it again.
        mEditRoadSearch.setOnFocusChangeListener((v,hasFocus)->{
            if(hasFocus){
                mTxtRoadSearch.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Removes the calendar button from layout entirely, not just from view.
     */
    public void setMBtnMeetCalendarVisibleGone(){
        mBtnMeetCalendar.setVisibility(GONE);
    }
    /**
     * Hides the whole search area, field and both search controls together.
     */
    public void setSearchRlVisibleGone(){
        mRlSearch.setVisibility(GONE);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    /**
     * Callbacks the host implements; doSearchClick receives the already trimmed query.
     */
    public interface TitleBarClickListener{
        void doBackClick();
        void doRightClick();
        void doSearchClick(String searchInfo);
    }

    public void setTitleBarClickListener(TitleBarClickListener _TitleBarClickListener){
        this.titleBarClickListener =_TitleBarClickListener;
    }

    /**
     * Changes only the placeholder text; the field's current text is left as it is.
     */
    public void setSearchPlaceHolder(String info){
        this.mEditRoadSearch.setHint(info);
    }


}
