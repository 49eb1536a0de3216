/*
 * Compound title bar that inflates its own layout and wires an icon-font back button to a listener
 * supplied by the host screen. Its two text lines, location and notice, share one slot: each
 * setter shows its own line and hides the other. It also requests the meeting calendar for the
 * cached user's area and drives a small indicator dot from the reply. The dot starts invisible and
 * becomes visible when at least one returned meeting is still waiting to be held. Every
 * constructor runs initView first, so the fields that the public methods and click handlers read
 * are already bound.
 */
package com.elbetra.feature.yhcprojectqljc.view;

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

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 标题栏，提供几个常用的方法：返回/提示文字/位置文字等
 */
public class YhcProjectTitleBarView extends RelativeLayout {
  /**
   * Indicator for pending meetings. It is hidden in initView, set by each parsed calendar reply,
   * and forced on by setHotViewShow.
   */
  private  View              mHotView;
  private  FloatingActionButton mBtnMeetCalendar;

  /**
   * Callbacks supplied by the host screen; doBackClick fires when the back icon is tapped.
   */
  public interface TitleBarClickListener {
    public void doBackClick();
    public void doRightClick();
  }

  private TextView mTxtNotice;
  private TextView mTxtLocation;
  private TextView patrolSettingIconfontBack;
  /**
   * May stay null; the back-click handler checks it before calling.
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
   * Inflates with attachToRoot set to true, so the layout's children become children of this view
   * and the findViewById calls below resolve against it.
   */
  private void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_title_bar, this, true);
    patrolSettingIconfontBack = (TextView) findViewById(R.id.yhc_title_bar_iconfont_back);
    // The back button is a TextView, and its text only renders as an icon once the bundled
    // icon-font typeface is applied.
    patrolSettingIconfontBack.setTypeface(
            Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
    patrolSettingIconfontBack.setOnClickListener(v -> {
      // Taps that come before setTitleBarClickListener is called are ignored instead of throwing.
      if (titleBarClickListener != null) {
        titleBarClickListener.doBackClick();
      }
    });

    mTxtNotice = findViewById(R.id.yhc_notice_txt);
    mTxtLocation = findViewById(R.id.yhc_location_txt);
    mHotView = findViewById(R.id.yhc_meet_calendar_hot_view);
    mHotView.setVisibility(INVISIBLE);
    // Tapping the notice hides it, and it stays hidden until setNoticeStr shows it again.
    mTxtNotice.setOnClickListener(v -> mTxtNotice.setVisibility(GONE));

  }

  /**
   * Shows the dot regardless of server data; a later loadMeetCalendar reply that has a page array
   * can hide it again.
   */
  public void setHotViewShow(){
    if (mHotView != null) {
      mHotView.setVisibility(VISIBLE);
    }
  }




  /**
   * Posts the calendar request and returns at once; the dot is updated later, in the callback. The
   * body is {"condition":{"cbiAreas":[areaCode]}} when the cached user has an org, and
   * {"condition":{}} otherwise.
   */
  public void loadMeetCalendar(){
    JSONObject params = new JSONObject();
    JSONObject pcindition = new JSONObject();
    try {
      JSONArray c = new JSONArray();

      // When there is no user or no org, the area array stays empty and the cbiAreas key is left
      // out of the condition.
      DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
      if (detailUser != null && detailUser.getOrg() != null) {
        c.put(detailUser.getOrg().getoAreaCode());
      }
      if (c.length() > 0) {
        pcindition.put("cbiAreas", c);
      }
      params.put("condition", pcindition);

    } catch (Exception exception) {
      // A JSON failure is only logged; the request below is still sent with whatever params held
      // at that point.
      exception.printStackTrace();
    }
    XHttp.post(ServerInfo.SERVER_glj_cpfilerateinfo_getMeetCalendar).upJson(params.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
      @Override
      public void onSuccess(Object data) {
        // Only object-shaped replies are parsed. An array, a plain string, or an object without a
        // page key leaves the dot as it was.
        if (data.toString().startsWith("{")) {
          try {
            if (JsonUtil.toJSONObject(data).has("page")) {
              // The data is serialised with fastjson and re-parsed with org.json so the page array
              // can be pulled out as text and handed to Gson for typed parsing into MeetCalendarVo
              // items.
              JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data));
              JSONArray page = jsonObject.getJSONArray("page");
              String responeStr = page.toString();
              Gson gson = new Gson();
              List<MeetCalendarVo> gljCpFilerates = gson.fromJson(responeStr, new TypeToken<List<MeetCalendarVo>>() {
              }.getType());
              if (mHotView != null) {
                // Keeps meetings still pending: applied for but neither confirmed nor held, or
                // confirmed but not yet held. Example: steps [会议申请] pending; [会议申请, 会议确认] pending;
                // [会议申请, 会议确认, 会议召开] not pending. The filter also bumps the status counters as a
                // side effect.
                List<MeetCalendarVo> collect = gljCpFilerates.stream().filter(vo -> {
                  // A meeting with no step list is treated as having no steps, so it is not pending.
                  List<CpFileRateInfoVo> gljCpFilerateInfoList = vo.getGljCpFilerateInfoList();
                  if (gljCpFilerateInfoList == null) {
                    return false;
                  }
                  //是否有会议申请
                  boolean isMeetSend = gljCpFilerateInfoList.stream().anyMatch(vo1 -> vo1.getGljCpFileRate() != null &&
                                                                                      TextUtils.equals("会议申请",
                                                                                                         vo1.getGljCpFileRate()
                                                                                                            .getCfrName()));
                  //是否有会议确认
                  boolean isMeetCofirm = gljCpFilerateInfoList.stream().anyMatch(vo1 -> vo1.getGljCpFileRate() != null &&
                                                                                        TextUtils.equals("会议确认",
                                                                                                           vo1.getGljCpFileRate()
                                                                                                              .getCfrName()));
                  //是否没有会议确认
                  boolean isMeetCancel = gljCpFilerateInfoList.stream().noneMatch(vo1 -> vo1.getGljCpFileRate() != null &&
                                                                                        TextUtils.equals("会议确认",
                                                                                                           vo1.getGljCpFileRate()
                                                                                                              .getCfrName()));
                  //是否有会议召开
                  boolean isMeetUsed = gljCpFilerateInfoList.stream().anyMatch(vo1 -> vo1.getGljCpFileRate() != null &&
                                                                                      TextUtils.equals("会议召开",
                                                                                                         vo1.getGljCpFileRate()
                                                                                                            .getCfrName()));
                  // isMeetCancel and isMeetUnused are simply the negations of isMeetCofirm and
                  // isMeetUsed, each computed in its own pass over the steps.
                  boolean isMeetUnused = gljCpFilerateInfoList.stream().noneMatch(vo1 -> vo1.getGljCpFileRate() != null &&
                                                                                         TextUtils.equals("会议召开",
                                                                                                            vo1.getGljCpFileRate()
                                                                                                               .getCfrName()));

                  if (isMeetSend && isMeetCancel && isMeetUnused) {
                    status_un_sure++;
                  }
                  if (isMeetCofirm && isMeetUnused) {
                    status_have_sure++;
                  }
                  if (isMeetUsed) {
                    status_have_finish++;
                  }
                  return (isMeetSend && isMeetCancel && isMeetUnused) || (isMeetCofirm && isMeetUnused);
                }).collect(Collectors.toList());
                // size > 0 有未召开的会议
                mHotView.setVisibility(collect.size() > 0 ? VISIBLE : INVISIBLE);
              }
            }
          } catch (Exception e) {
            // Any parse or cast failure is logged, and the dot keeps its previous visibility.
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onError(ApiException e) {
        // Failures get only the shared TipRequestCallBack handling; the dot is not touched.
        super.onError(e);
      }
    }) {
    });
  }

  /**
   * Shows the location and hides the notice, so only one of the two lines is visible.
   */
  public void setLocationStr(String strLocation) {
    mTxtLocation.setText(strLocation);
    mTxtLocation.setVisibility(VISIBLE);
    mTxtNotice.setVisibility(GONE);
  }

  /**
   * Shows the notice and hides the location line.
   */
  public void setNoticeStr(String strNotice) {
    mTxtNotice.setText(strNotice);
    mTxtNotice.setVisibility(VISIBLE);
    mTxtLocation.setVisibility(GONE);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  /**
   * Tallies from the meeting filter: unconfirmed, confirmed but unheld, and held meetings. Nothing
   * here resets them, so they grow with each processed reply.
   */
  private int status_un_sure = 0;
  private int status_have_sure = 0;
  private int status_have_finish = 0;

  /**
   * 设置标题栏点击监听
   */
  public void setTitleBarClickListener(TitleBarClickListener clickListener) {
    titleBarClickListener = clickListener;
  }




  public void setRightBtnGone(){
  }

}
