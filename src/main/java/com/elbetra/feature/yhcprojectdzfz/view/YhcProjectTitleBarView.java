/*
 * Draws a project title bar with an icon-font back button, a notice line and a location line, plus
 * a small "hot" dot for the meeting calendar. The back tap goes to an optional
 * TitleBarClickListener. setNoticeStr and setLocationStr each show one text line and hide the
 * other. loadMeetCalendar posts the cached user's area code, parses the returned "page" array of
 * meetings, and shows the dot when any meeting still needs attention. The three status counters
 * are only ever added to inside that request's filter, so repeated loads keep increasing them.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpFileRateInfoVo;
import com.elbetra.feature.gljproject.entity.MeetCalendarVo;
import com.elbetra.patrolchat.R;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public class YhcProjectTitleBarView extends RelativeLayout {

    /**
     * Tapping the notice hides it with GONE; only setNoticeStr makes it visible again.
     */
    private TextView mTxtNotice;
    private TextView patrolSettingIconfontBack;
    private TextView mTxtLocation;
    private FloatingActionButton mBtnMeetCalendar;

    private View mHotView;

    /**
     * Incremented once per meeting by the filter in loadMeetCalendar, so each value is a running
     * total across every load.
     */
    private int status_un_sure = 0 ;
    private int status_have_sure = 0 ;
    private int status_have_finish = 0 ;

    public void setRightBtnGone(){

    }

    public YhcProjectTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YhcProjectTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout children of this RelativeLayout, which is
     * why findViewById on this view finds them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_title_bar, this, true);

        patrolSettingIconfontBack = (TextView) findViewById(R.id.yhc_title_bar_iconfont_back);
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(),"iconfont/iconfont.ttf");
        patrolSettingIconfontBack.setTypeface(iconfont);
        // The back "button" is a TextView that draws an icon-font glyph; with no listener set, a
        // tap does nothing.
        patrolSettingIconfontBack.setOnClickListener((view) -> {
            if (titleBarClickListener != null) {
                titleBarClickListener.doBackClick();
            }
        });
        mTxtNotice = findViewById(R.id.yhc_notice_txt);
        mTxtLocation = findViewById(R.id.yhc_location_txt);
        mHotView = findViewById(R.id.yhc_meet_calendar_hot_view);
        // INVISIBLE rather than GONE keeps the dot's space in the layout, so showing it later does
        // not shift other views.
        mHotView.setVisibility(View.INVISIBLE);
        mTxtNotice.setOnClickListener(view -> {
            mTxtNotice.setVisibility(GONE);
        });
    }

    public void setHotViewShow(){
        if (mHotView != null){
            mHotView.setVisibility(View.VISIBLE);
        }
    }

    /*加载日历数据 */
    public void loadMeetCalendar(){
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject conditionObject = new JSONObject();
            JSONArray resizeArr = new JSONArray();

            // The cache lookup is given a fresh DetailUser as its default; without an org, no area
            // code is added. An area code A gives {"condition":{"cbiAreas":[A]}}, otherwise
            // {"condition":{}}.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
            if (detailUser != null && detailUser.getOrg()!=null){
                resizeArr.put(detailUser.getOrg().getoAreaCode());
            }
            if (resizeArr.length()>0){
                conditionObject.put("cbiAreas",resizeArr);
            }
            jsonObject.put("condition",conditionObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_glj_cpfilerateinfo_getMeetCalendar)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // Only responses whose text starts with "{" are parsed; arrays or plain
                        // values leave the dot as it is.
                        if(object.toString().startsWith("{")){
                            try{
                                JSONObject page = JsonUtil.toJSONObject(object);
                                if(page.has("page")){
                                    // The "page" array goes through fastjson, then org.json, then
                                    // Gson to become typed MeetCalendarVo objects.
                                    String itemJson = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(object)).getJSONArray("page").toString();
                                    Gson gson = new Gson();
                                    List<MeetCalendarVo> meetCalendarVos = gson.fromJson(itemJson,new TypeToken<List<MeetCalendarVo>>(){}.getType());
                                    if (mHotView != null){
                                        // disSure is the negation of anyHaveSure, so a meeting is
                                        // kept exactly when it has no "会议召开" record and has either
                                        // "会议申请" or "会议确认". For example, a meeting with only
                                        // "会议申请" is counted as un_sure and kept. One with "会议申请"
                                        // and "会议确认" is counted as have_sure and kept. Any meeting
                                        // with "会议召开" is counted as have_finish and dropped.
                                        // Records whose file rate is null never match, and a null
                                        // record list drops the meeting without counting it.
                                        List<MeetCalendarVo> filterMeetCalendar = meetCalendarVos.stream().filter(meetCalendar -> {
                                            List<CpFileRateInfoVo> gljCpFilerateInfoList = meetCalendar.getGljCpFilerateInfoList();
                                            if (gljCpFilerateInfoList == null) {
                                                return false;
                                            }
                                            boolean anySure = gljCpFilerateInfoList.stream().anyMatch(f -> f.getGljCpFileRate() != null && TextUtils.equals("会议申请", f.getGljCpFileRate().getCfrName()));
                                            boolean anyHaveSure = gljCpFilerateInfoList.stream().anyMatch(f -> f.getGljCpFileRate() != null && TextUtils.equals("会议确认", f.getGljCpFileRate().getCfrName()));
                                            boolean disSure = gljCpFilerateInfoList.stream().noneMatch(f -> f.getGljCpFileRate() != null && TextUtils.equals("会议确认", f.getGljCpFileRate().getCfrName()));
                                            boolean anyFinish = gljCpFilerateInfoList.stream().anyMatch(f -> f.getGljCpFileRate() != null && TextUtils.equals("会议召开", f.getGljCpFileRate().getCfrName()));
                                            boolean disFinish = gljCpFilerateInfoList.stream().noneMatch(f -> f.getGljCpFileRate() != null && TextUtils.equals("会议召开", f.getGljCpFileRate().getCfrName()));
                                            status_un_sure += anySure && disSure && disFinish ? 1 : 0;
                                            status_have_sure += anyHaveSure && disFinish ? 1 : 0;
                                            status_have_finish += anyFinish ? 1 : 0;
                                            return (anySure && disSure && disFinish) || (anyHaveSure && disFinish);
                                        }).collect(Collectors.toList());
                                        // This can also hide a dot turned on earlier by
                                        // setHotViewShow, when no meeting passes the filter.
                                        mHotView.setVisibility(filterMeetCalendar.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                                    }
                                }
                            }catch (Exception e){
                                // Any parse failure leaves the dot unchanged.
                                e.printStackTrace();
                            }
                        }

                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Showing the location hides the notice; setNoticeStr does the reverse.
     */
    public void setLocationStr(String str){
        mTxtLocation.setText(str);
        mTxtLocation.setVisibility(View.VISIBLE);
        mTxtNotice.setVisibility(View.GONE);
    }

    public void setNoticeStr(String str){
        mTxtNotice.setText(str);
        mTxtNotice.setVisibility(View.VISIBLE);

        mTxtLocation.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * doBackClick runs when the back icon is tapped.
     */
    public interface TitleBarClickListener {
        public void doBackClick();

        public void doRightClick();


    }

    /**
     * May stay null; the back click checks for that before calling it.
     */
    private TitleBarClickListener titleBarClickListener;

    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

}
