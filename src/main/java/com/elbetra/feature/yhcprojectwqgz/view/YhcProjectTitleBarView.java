/*
 * Builds a title bar with a back icon, a notice and location text that share one slot, and a red
 * dot that flags pending meetings. The back tap goes to a listener the host sets. loadMeetCalendar
 * posts a query filtered by the cached user's area code. When the reply is a JSON object with a
 * "page" array, it parses the meetings and sorts each one by the names in its progress list. The
 * dot shows if any meeting is still applied-for or confirmed but not yet held, and is hidden
 * otherwise.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpFileRateInfoVo;
import com.elbetra.feature.gljproject.entity.MeetCalendarVo;
import com.elbetra.patrolchat.R;

import java.lang.reflect.Type;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 自定义标题栏
 *
 */
public class YhcProjectTitleBarView extends RelativeLayout{


    //标题栏按钮点击监听。
    public interface TitleBarClickListener {
        /**
         * Implemented by the host; within this view only doBackClick is fired, from the back icon.
         */
        void doRightClick();
        void doBackClick();
    }

    private TextView patrolSettingIconfontBack;     //左边按钮
    private TextView mTxtNotice;    //公告
    private TextView mTxtLocation; //位置
    /**
     * Dot flagging pending meetings; it starts INVISIBLE and is turned on by setHotViewShow or by
     * the result of loadMeetCalendar.
     */
    private View mHotView;

    private FloatingActionButton mBtnMeetCalendar;

    private TitleBarClickListener titleBarClickListener;  //标题栏按钮点击事件


    /**
     * These three counters are only ever increased inside loadMeetCalendar's filter, so repeated
     * loads keep adding to the same totals.
     */
    private int status_un_sure = 0;  //未确认
    private int status_have_sure = 0;  //已确认
    private int status_have_finish = 0;//已召开

    /**
     * 非xml加载该类时需要使用该构造方法
     * @param context
     */
    public YhcProjectTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Each constructor calls initView, so the child views exist whether the bar is built in code
     * or from XML.
     */
    public YhcProjectTitleBarView(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }

    public YhcProjectTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * 初始化
     *
     * @param context
     */
    private void initView(Context context){
        // Inflating with attachToRoot true makes the layout's views children of this
        // RelativeLayout, which the findViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_title_bar, this, true);
        patrolSettingIconfontBack = findViewById(R.id.yhc_title_bar_iconfont_back);
        // The back label draws its text with the icon font from assets, so its characters render
        // as icon glyphs.
        patrolSettingIconfontBack.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));

        // The tap is forwarded only if a listener is set; with none it does nothing.
        patrolSettingIconfontBack.setOnClickListener(v -> {
            if(null != titleBarClickListener){
                titleBarClickListener.doBackClick();
            }
        });

        mTxtNotice = findViewById(R.id.yhc_notice_txt);
        mTxtLocation = findViewById(R.id.yhc_location_txt);

        mHotView = findViewById(R.id.yhc_meet_calendar_hot_view);
        // INVISIBLE rather than GONE keeps the dot's space in the layout, so showing it later
        // doesn't move neighbouring views.
        mHotView.setVisibility(INVISIBLE);

        // Tapping the notice hides it until setNoticeStr shows it again.
        mTxtNotice.setOnClickListener(v -> {
            mTxtNotice.setVisibility(GONE);
        });
    }

    /**
     * Forces the dot on whatever the meeting data says; a later loadMeetCalendar result can hide
     * it again.
     */
    public void setHotViewShow(){
        if (null != mHotView) {
            mHotView.setVisibility(VISIBLE);
        }
    }

    /**
     * The body is {"condition":{"cbiAreas":[areaCode]}} when the cached user has an org, and
     * {"condition":{}} otherwise.
     */
    public void loadMeetCalendar(){
        JSONObject jsonObject = new JSONObject();

        JSONObject condition = new JSONObject();
        try {
            JSONArray areas = new JSONArray();
            // Falls back to an empty DetailUser when nothing is cached, so the getOrg null check
            // decides whether an area is sent.
            DetailUser userDetailVo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            if (null != userDetailVo && null != userDetailVo.getOrg()) {
                areas.put(userDetailVo.getOrg().getoAreaCode());
            }

            // The key is added only when an area exists, so the server gets no cbiAreas filter
            // rather than an empty array.
            if (areas.length() > 0) {
                condition.put("cbiAreas", areas);
            }

            jsonObject.put("condition", condition);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_glj_cpfilerateinfo_getMeetCalendar)
                .upJson(jsonObject.toString());

        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only object replies are examined; any other reply leaves the dot as it was.
                if (result.toString().startsWith("{")) {
                    try {
                        // 通过返回字符串识别list
                        if (JsonUtil.toJSONObject(result).has("page")) {
                            // The result is serialised with fastjson and read back with org.json
                            // only to pull the "page" array out as a string for Gson.
                            JSONObject resultObj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(result));
                            String pageStr = resultObj.getJSONArray("page").toString();
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<MeetCalendarVo>>() {}.getType();
                            List<MeetCalendarVo> myWaitMission = gson.fromJson(pageStr, type);
                            if (null != mHotView) {
                                // Each meeting is judged by the names in its progress list.
                                // Example: only 会议申请 counts as unconfirmed and is kept. 会议申请 plus
                                // 会议确认 without 会议召开 counts as confirmed and is kept. Any 会议召开
                                // counts as held and is dropped. A null list is dropped without
                                // counting.
                                List<MeetCalendarVo> myWaitMission1 = myWaitMission.stream().filter(meetCalendarVo -> {
                                    List<CpFileRateInfoVo> gljCpFilerateInfoList = meetCalendarVo.getGljCpFilerateInfoList();
                                    if (gljCpFilerateInfoList == null) {
                                        return false;
                                    }

                                    boolean status_1 = gljCpFilerateInfoList.stream().anyMatch(cpFileRateInfoVo -> null != cpFileRateInfoVo.getGljCpFileRate() && TextUtils.equals("会议申请", cpFileRateInfoVo.getGljCpFileRate().getCfrName()));
                                    boolean status_2 = gljCpFilerateInfoList.stream().anyMatch(cpFileRateInfoVo -> null != cpFileRateInfoVo.getGljCpFileRate() && TextUtils.equals("会议确认", cpFileRateInfoVo.getGljCpFileRate().getCfrName()));
                                    boolean status_3_1 = gljCpFilerateInfoList.stream().anyMatch(cpFileRateInfoVo -> null != cpFileRateInfoVo.getGljCpFileRate() && TextUtils.equals("会议召开", cpFileRateInfoVo.getGljCpFileRate().getCfrName()));
                                    boolean status_3_2 = gljCpFilerateInfoList.stream().noneMatch(cpFileRateInfoVo -> null != cpFileRateInfoVo.getGljCpFileRate() && TextUtils.equals("会议确认", cpFileRateInfoVo.getGljCpFileRate().getCfrName()));
                                    boolean status_3_3 = gljCpFilerateInfoList.stream().noneMatch(cpFileRateInfoVo -> null != cpFileRateInfoVo.getGljCpFileRate() && TextUtils.equals("会议召开", cpFileRateInfoVo.getGljCpFileRate().getCfrName()));

                                    status_un_sure += status_1 && status_3_2 && status_3_3 ? 1 : 0;
                                    status_have_sure += status_2 && status_3_3 ? 1 : 0;
                                    status_have_finish += status_3_1 ? 1 : 0;

                                    return (status_1 && status_3_2 && status_3_3) ||
                                            (status_2 && status_3_3);
                                }).collect(Collectors.toList());

                                // This overrides any earlier setHotViewShow: the dot is shown only
                                // when at least one meeting was kept.
                                mHotView.setVisibility(myWaitMission1.size()  > 0 ? VISIBLE : INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse failure is printed and the dot keeps its previous state.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                // Only the callback's default error handling runs; the dot is not touched.
                super.onError(e);
            }
        }) {});
    }

    /**
     * Location and notice share one slot, so showing either one hides the other.
     */
    public void setLocationStr(String locationStr){
        mTxtLocation.setText(locationStr);
        mTxtLocation.setVisibility(VISIBLE);
        mTxtNotice.setVisibility(GONE);
    }

    public void setNoticeStr(String noticeStr){
        mTxtNotice.setText(noticeStr);
        mTxtNotice.setVisibility(VISIBLE);
        mTxtLocation.setVisibility(GONE);
    }



    /**
     * 当View被从窗口分离时调用此方法。
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * 其他View对标题栏按钮显示设置，当前无操作。
     *
     */
    public void setRightBtnGone(){
    }

    /**
     * Replaces any earlier listener; with null, back taps are ignored.
     */
    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener){
        this.titleBarClickListener = titleBarClickListener;
    }
}
