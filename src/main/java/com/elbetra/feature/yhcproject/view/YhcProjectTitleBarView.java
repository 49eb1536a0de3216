/*
 * Builds a title bar from an inflated layout with a back control, two text slots that replace each
 * other (notice and location) and a marker view whose visibility can follow a server query. The
 * back control forwards taps to a listener that callers register after construction.
 * loadMeetCalendar posts the user's cached organisation area code and parses the returned page
 * list. It then classifies each entry by which step names appear among its nested rate records,
 * and shows the marker only if at least one entry is still pending. The marker starts invisible
 * and changes only through setHotViewShow or a finished query.
 */
package com.elbetra.feature.yhcproject.view;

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

    private FloatingActionButton mBtnMeetCalendar;
    private TextView patrolSettingIconfontBack;
    private TextView mTxtNotice,mTxtLocation;
    private View mHotView;
    /**
     * May be null: back taps are ignored until setTitleBarClickListener is called.
     */
    private TitleBarClickListener titleBarClickListener;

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
     * All three constructors end here. The layout is inflated with attachToRoot true, so the
     * findViewById calls below search this view's own children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_title_bar, this, true);
        patrolSettingIconfontBack = findViewById(R.id.yhc_title_bar_iconfont_back);
        // The back label's characters are drawn with the icon font loaded from the app assets, so
        // its text renders as a glyph rather than letters.
        patrolSettingIconfontBack.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        patrolSettingIconfontBack.setOnClickListener(v -> {
            if (titleBarClickListener != null) {
                titleBarClickListener.doBackClick();
            }
        });

        mTxtNotice = findViewById(R.id.yhc_notice_txt);
        mTxtLocation = findViewById(R.id.yhc_location_txt);
        mHotView = findViewById(R.id.yhc_meet_calendar_hot_view);
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so the bar does not
        // shift when it appears.
        mHotView.setVisibility(INVISIBLE);

        // Tapping the notice only hides it and does not bring the location text back.
        mTxtNotice.setOnClickListener(v->{
            mTxtNotice.setVisibility(GONE);
        });
    }

    public void setHotViewShow() {
        if (mHotView != null) {
            mHotView.setVisibility(VISIBLE);
        }
    }

    public void setRightBtnGone() {

    }

    /**
     * Each of these counters is bumped once per entry by the filter in loadMeetCalendar. Nothing
     * there resets them, so the totals keep growing across repeated calls.
     */
    int status_un_sure = 0;//未确认
    int status_have_sure = 0;//已确认未完成
    int status_have_finish = 0;//已完成

    public void loadMeetCalendar() {
        JSONObject pvals = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            JSONArray cbiAreas = new JSONArray();
            // Reads the cached user stored under this key, with a fresh DetailUser as the
            // fallback. If the user has no organisation, the area array stays empty, condition is
            // left as an empty object and the body becomes {"condition":{}}.
            ACache aCache = ACache.get("UserInfo");
            DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
            if (detailUser != null && detailUser.getOrg() != null) {
                cbiAreas.put(detailUser.getOrg().getoAreaCode());
            }

            if (cbiAreas.length() > 0) {
                condition.put("cbiAreas", cbiAreas);
            }

            // If building the JSON throws, the error is printed and the request still goes out
            // with whatever was built so far.
            pvals.put("condition", condition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_glj_cpfilerateinfo_getMeetCalendar)
                .upJson(pvals.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        // Only object-shaped results are parsed. Anything else is ignored and the
                        // marker keeps its current state.
                        if (t.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(t);
                                if (jsonObject.has("page")) {
                                    // The result is serialised with fastjson into an org.json
                                    // object so the "page" array can be pulled out as text, and
                                    // Gson then maps that text to the entry list.
                                    JSONObject resultJo = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(t));
                                    String page = resultJo.getJSONArray("page").toString();
                                    List<MeetCalendarVo> meetCalendarVos = new Gson().fromJson(page, new TypeToken<List<MeetCalendarVo>>() {
                                    }.getType());
                                    if(mHotView != null){
                                        List<MeetCalendarVo> filterList = meetCalendarVos.stream().filter(meetCalendarVo -> {
                                            //添加一些确认或状态逻辑
                                            List<CpFileRateInfoVo> cpFileRateInfoVos = meetCalendarVo.getGljCpFilerateInfoList();
                                            if (cpFileRateInfoVos == null) {
                                                return false;
                                            }
                                            //条件1，有会议申请，无会议确认，无会议召开
                                            boolean hasMetting = cpFileRateInfoVos.stream().anyMatch(fileRateInfoVo -> fileRateInfoVo.getGljCpFileRate() != null &&
                                                    TextUtils.equals("\u4f1a\u8bae\u7533\u8bf7", fileRateInfoVo.getGljCpFileRate().getCfrName()));
                                            // hasNoSure is always the negation of hasSure, because
                                            // both use the same predicate. The same holds for
                                            // hasFinish and hasNoFinish with the third name
                                            // literal.
                                            boolean hasSure = cpFileRateInfoVos.stream().anyMatch(fileRateInfoVo -> fileRateInfoVo.getGljCpFileRate() != null &&
                                                    TextUtils.equals("\u4f1a\u8bae\u786e\u8ba4", fileRateInfoVo.getGljCpFileRate().getCfrName()));
                                            boolean hasNoSure = cpFileRateInfoVos.stream().noneMatch(fileRateInfoVo -> fileRateInfoVo.getGljCpFileRate() != null &&
                                                    TextUtils.equals("\u4f1a\u8bae\u786e\u8ba4", fileRateInfoVo.getGljCpFileRate().getCfrName()));
                                            boolean hasFinish = cpFileRateInfoVos.stream().anyMatch(fileRateInfoVo -> fileRateInfoVo.getGljCpFileRate() != null &&
                                                    TextUtils.equals("\u4f1a\u8bae\u53ec\u5f00", fileRateInfoVo.getGljCpFileRate().getCfrName()));
                                            boolean hasNoFinish = cpFileRateInfoVos.stream().noneMatch(fileRateInfoVo -> fileRateInfoVo.getGljCpFileRate() != null &&
                                                    TextUtils.equals("\u4f1a\u8bae\u53ec\u5f00", fileRateInfoVo.getGljCpFileRate().getCfrName()));

                                            // Example: an entry whose records carry the first and
                                            // second name literals but not the third gives
                                            // hasMetting=true, hasSure=true and hasNoFinish=true.
                                            // It adds 0 to status_un_sure (hasNoSure is false), 1
                                            // to status_have_sure and 0 to status_have_finish.
                                            status_un_sure = status_un_sure + (hasMetting && hasNoSure && hasNoFinish  ? 1 : 0);
                                            status_have_sure = status_have_sure + (hasSure && hasNoFinish ? 1 : 0);
                                            status_have_finish = status_have_finish + (hasFinish ?  1 : 0);

                                            // An entry is kept when it has the first step without
                                            // the later two, or the second step without the third.
                                            // Any entry that has the third step is always dropped.
                                            return  (hasMetting && hasNoSure && hasNoFinish) || (hasSure && hasNoFinish);
                                        }).collect(Collectors.toList());
                                        // Shows the marker if any entry was kept and otherwise
                                        // makes it invisible. This can hide a marker that
                                        // setHotViewShow turned on earlier.
                                        mHotView.setVisibility(filterList.size() > 0? VISIBLE : INVISIBLE);
                                    }
                                }
                            } catch (Exception e) {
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

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

    /**
     * Showing the location hides the notice, so only one of the two texts is visible at a time.
     */
    public void setLocationStr(String Locationstr) {
        mTxtLocation.setText(Locationstr);
        mTxtLocation.setVisibility(VISIBLE);
        mTxtNotice.setVisibility(GONE);
    }

    /**
     * The reverse of setLocationStr: the notice becomes visible and the location is hidden.
     */
    public void setNoticeStr(String noticestr) {
        mTxtNotice.setText(noticestr);
        mTxtNotice.setVisibility(VISIBLE);
        mTxtLocation.setVisibility(GONE);
    }

    public interface TitleBarClickListener {
        void doBackClick();

        void doRightClick();
    }
}
