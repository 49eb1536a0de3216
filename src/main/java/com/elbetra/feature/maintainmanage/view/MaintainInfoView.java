/*
 * Shows one maintenance record (MaintainInfo) and the first mark (IotPoint) linked to it, inside a
 * LinearLayout inflated from view_maintain_info. setMaintainInfo fills the header from the record
 * and from local table lookups, then loads marks. With a network connection it uses
 * getmarkFromNet, otherwise getMarkList reads the local IotPoint table. The network path builds an
 * IotPoint from the response map and asks getContentFromNet for that mark's content rows, which
 * addmarkView renders. It then caches the point through insertmark on an io thread and shows it
 * with setIotPoint. setIotPoint passes mIotPoints to the OnrefreshMarkListListener, so the
 * listener must be set before any mark loads.
 */
package com.elbetra.feature.maintainmanage.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.selsatec.android.IntentFactory;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.eventbusbean.MarkHandleEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.feature.maintainmanage.entity.MaintainMark;
import com.elbetra.feature.maintainmanage.entity.MaintainType;
import com.elbetra.feature.patrol.entity.IotMarkContent;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageHelper;
import com.elbetra.util.PxUtil;
import com.elbetra.util.Stake2FloatUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MaintainInfoView extends LinearLayout {

    Context mContext;
    /**
     * The tv* fields and disease_type, tv_road_* and disease_record_type belong to two sections:
     * the record header, filled by setMaintainInfo, and the disease (mark) section, filled by
     * setIotPoint.
     */
    TextView tvMaintainType, tvMaintainStatu, tvRoadName, tvRoadCode, tvRoadDirection, tvMaintainOrgan, tvMaintainCreatepeople, tvMaintainTime, disease_type, tv_road_code, tv_road_direction, tv_road_name, tv_road_stake, disease_record_type, tv_closelist, tvRoadStake;
    LinearLayout layout_disease, layout_markcontent;
    RecyclerView lvDisease;
    /**
     * The mark currently shown in the disease section; clicking that section posts it in a
     * MarkHandleEvent.
     */
    private IotPoint iotPoint;
    /**
     * Replaced wholesale by getMarkList's query result, appended to by getmarkFromNet without
     * clearing, and handed to the listener in setIotPoint.
     */
    List<IotPoint> mIotPoints = new ArrayList<>();

    /**
     * Opened once per view instance from the shared repository; getMarkList reads marks of the
     * current record through it.
     */
    DBService<IotPoint> markDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
    DBService<MaintainMark> maintainMarkDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainMark.class);

    TextView tvCountName;//数量统计

    public OnrefreshMarkListListener getOnrefreshMarkListListener() {
        return mOnrefreshMarkListListener;
    }

    public void setOnrefreshMarkListListener(OnrefreshMarkListListener onrefreshMarkListListener) {
        mOnrefreshMarkListListener = onrefreshMarkListListener;
    }

    /**
     * Called without a null check from setIotPoint, so it must be assigned before setMaintainInfo
     * triggers a mark load.
     */
    public OnrefreshMarkListListener mOnrefreshMarkListListener;

    private MaintainInfo maintainInfo;

    /**
     * Indexed by the record's dispose status: 0 unprocessed, 1 in progress, 2 processed; any value
     * of 3 or more shows index 0.
     */
    private String[] statuList = {"未处理", "处理中", "已处理"};
    /**
     * Parallel to statuList: the status at the same index picks its text colour resource.
     */
    private int[] statuTextColorS = {R.color.red_for_text, R.color.lan_bg1, R.color.gray};
    /**
     * Indexed by rDirection: up, down, both directions; as with status, 3 or more falls back to
     * index 0.
     */
    private String[] directionList = {"上行方向", "下行方向", "上下双向"};

    public MaintainInfoView(Context context) {
        super(context);
        initView(context);
    }

    public MaintainInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MaintainInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        mContext = context;
    }

    /**
     * Every constructor calls this. Inflating with this as root attaches the layout directly to
     * the view, and the disease section starts hidden until setIotPoint shows a mark.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_maintain_info, this);
        mContext = context;
        tvMaintainType = view.findViewById(R.id.tv_maintain_type);
        tvMaintainStatu = view.findViewById(R.id.tv_maintain_statu);
        tvRoadName = view.findViewById(R.id.tv_road_name);
        tvRoadCode = view.findViewById(R.id.tv_road_code);
        tvRoadDirection = view.findViewById(R.id.tv_road_direction);
        tvRoadStake = view.findViewById(R.id.tv_road_stake);
        tv_closelist = view.findViewById(R.id.tv_closelist);
        tvMaintainOrgan = view.findViewById(R.id.tv_maintain_organ);
        tvMaintainCreatepeople = view.findViewById(R.id.tv_maintain_createpeople);
        tvMaintainTime = view.findViewById(R.id.tv_maintain_createtime);
        lvDisease = view.findViewById(R.id.lv_iomarkcontent);
        disease_type = view.findViewById(R.id.disease_type);
        tv_road_code = view.findViewById(R.id.tv_road_code_disease);
        tv_road_name = view.findViewById(R.id.tv_road_name_disease);
        tv_road_direction = view.findViewById(R.id.tv_road_direction_disease);
        tv_road_stake = view.findViewById(R.id.tv_road_stake_disease);
        disease_record_type = view.findViewById(R.id.disease_record_type);
        layout_disease = view.findViewById(R.id.layout_disease);
        layout_disease = view.findViewById(R.id.layout_disease);
        layout_disease.setVisibility(View.GONE);
        layout_markcontent = view.findViewById(R.id.layout_markcontent);

        lvDisease.setHasFixedSize(true);
        lvDisease.setNestedScrollingEnabled(false);

        // Event code 10 carries the mark currently held in iotPoint to whatever EventBus
        // subscriber handles MarkHandleEvent.
        layout_disease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MarkHandleEvent(10, iotPoint));
            }
        });

        tv_closelist.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the disease section; the label reads 收起 (collapse) while it is visible
                // and 展开 (expand) while it is hidden.
                layout_disease.setVisibility(layout_disease.getVisibility() == VISIBLE ? GONE : VISIBLE);
                tv_closelist.setText(layout_disease.getVisibility() == VISIBLE ? "收起" : "展开");
            }
        });
    }

    /**
     * Loads the cached marks of the current record by miId and shows the first one; an empty
     * result leaves the disease section as it was. maintainInfo must already be set.
     */
    public void getMarkList() throws SQLException {
        mIotPoints = markDBService.queryByColumn("miId", maintainInfo.getMiId());
        if (mIotPoints.size() > 0) {
            iotPoint = mIotPoints.get(0);
            setIotPoint();
        }
    }

    public MaintainInfo getMaintainInfo() {
        return maintainInfo;
    }

    /**
     * Fills the header and then starts loading marks. Any exception, for example an unparseable
     * stake, is caught at the end, which skips every later step including the mark load.
     */
    public void setMaintainInfo(MaintainInfo maintainInfo) {
        this.maintainInfo = maintainInfo;
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
        DBService<MaintainType> dataBasemt = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainType.class);
        try {
            String mtName = null;
            // The type name comes from the MaintainType table when mtId is set and a row matches;
            // otherwise the record's own miName is shown.
            if (maintainInfo.getMtId() != null) {
                MaintainType maintainType = dataBasemt.queryForColumnFirst("mtId", maintainInfo.getMtId());
                mtName = maintainType == null ? maintainInfo.getMiName() : maintainType.getMtName();
                tvMaintainType.setText(mtName);
            } else {
                mtName = maintainInfo.getMiName();
                tvMaintainType.setText(mtName);
            }
            // For example, status 1 shows 处理中 in lan_bg1, and status 5 shows 未处理 in red_for_text.
            tvMaintainStatu.setText(statuList[maintainInfo.getMiDisposeStatus() < 3 ? maintainInfo.getMiDisposeStatus() : 0]);
            tvMaintainStatu.setTextColor(getResources().getColor(statuTextColorS[maintainInfo.getMiDisposeStatus() < 3 ? maintainInfo.getMiDisposeStatus() : 0]));
            // The road is looked up only for a non-empty rCode; if no row matches, the road name
            // stays blank.
            BaseRoad baseRoad = TextUtils.isEmpty(maintainInfo.getrCode()) ? null : ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class).queryForColumnFirst("rCode", maintainInfo.getrCode());
            tvRoadName.setText(baseRoad == null ? "" : baseRoad.getrName());
            tvRoadCode.setText(TextUtils.isEmpty(maintainInfo.getrCode()) ? "" : maintainInfo.getrCode());
            tvMaintainOrgan.setText(TextUtils.isEmpty(maintainInfo.getoName()) ? "" : maintainInfo.getoName());
            tvMaintainCreatepeople.setText(TextUtils.isEmpty(maintainInfo.getMiCreateNickname()) ? "" : maintainInfo.getMiCreateNickname());
            tvMaintainTime.setText(TextUtils.isEmpty(maintainInfo.getMiCreateTime()) ? "" : maintainInfo.getMiCreateTime());
            // Start and end stakes are parsed as floats, converted by FloatToMilestoneNo, and
            // joined by "——". An empty start blanks the whole field; an empty end leaves
            // "start——". A non-numeric stake throws NumberFormatException into the catch below.
            tvRoadStake.setText(TextUtils.isEmpty(maintainInfo.getMiStartStake()) ? "" : Stake2FloatUtils.FloatToMilestoneNo(Float.parseFloat(maintainInfo.getMiStartStake())) + "——" + (TextUtils.isEmpty(maintainInfo.getMiEndStake()) ? "" : Stake2FloatUtils.FloatToMilestoneNo(Float.parseFloat(maintainInfo.getMiEndStake()))));
            // A null direction gives an empty label; a trailing space is appended in every case.
            tvRoadDirection.setText((maintainInfo.getrDirection() != null ? directionList[maintainInfo.getrDirection() < 3 ? maintainInfo.getrDirection() : 0] : "") + " ");
            // Online, marks come from the server, whose success path also caches them; offline,
            // only previously cached rows can be shown.
            if (NetworkUtils.isHaveInternet()) {
                getmarkFromNet();
            } else {
                getMarkList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires iotPoint to be non-null and the listener to be set. Shows the disease section and
     * then notifies the listener with the whole mIotPoints list.
     */
    public void setIotPoint() {
        layout_disease.setVisibility(View.VISIBLE);
        disease_type.setText(iotPoint.getImtName());
        // The stake is rounded to three decimals, for example 12.34567 becomes "12.346". Locale.US
        // keeps the decimal point a dot, which Float.parseFloat needs before the milestone
        // conversion.
        tv_road_stake.setText(Stake2FloatUtils.FloatToMilestoneNo(Float.parseFloat(String.format(Locale.US, "%.3f", iotPoint.getIpStake()))));
        tv_road_code.setText(iotPoint.getIpRoadCode());
        tv_road_name.setText(iotPoint.getRoadname());
        mOnrefreshMarkListListener.refreshMark(mIotPoints);
    }

    /**
     * Written only by getContentFromNet's success callback and read by addmarkView.
     */
    private List<IotMarkContent> iotMarkContentList = new ArrayList<>();

    /**
     * Posts {"miId": record id} and reads the response as a map with snake_case keys. Each success
     * creates a fresh IotPoint, appends it to mIotPoints, caches the list and shows it.
     */
    public void getmarkFromNet() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("miId", maintainInfo.getMiId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER__GET_MARKINFO)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        Map<String, Object> rest = (Map<String, Object>) response;
                        if (response == null) return;
                        try {
                            Gson gson = new Gson();
                            iotPoint = new IotPoint();
                            // These casts assume numeric fields arrive as Double and text fields
                            // as String; a mismatch throws, and the catch below logs it and leaves
                            // the mark unshown.
                            iotPoint.setIpLat((Double) rest.get("ip_lat"));
                            iotPoint.setImtIconUrl((String) rest.get("imt_icon_url"));
                            iotPoint.setIpLng((Double) rest.get("ip_lng"));
                            iotPoint.setImTime((String) rest.get("im_time"));
                            iotPoint.setImtName((String) rest.get("imt_name"));
                            iotPoint.setMiId((String) rest.get("mi_id"));
                            iotPoint.setIpRoadCode((String) rest.get("ip_road_code"));
                            iotPoint.setIpRoadName((String) rest.get("ip_road_name"));
                            iotPoint.setIpStake((Double) rest.get("ip_stake"));
                            // Starts the content request before the point is stored or shown; it
                            // runs asynchronously, and its rows appear whenever its own response
                            // arrives.
                            getContentFromNet((Double) rest.get("mark_id"));
                            mIotPoints.add(iotPoint);
                            insertmark(mIotPoints);
                            setIotPoint();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e.getMessage().contains("超时")) {
                            try {
                                getMarkList();
                            } catch (Exception e1) {
                            }
                        }
                    }

                }) {
                });
    }


    /**
     * Replaces iotMarkContentList with the contents of the given mark and then builds their rows. A
     * response without "list" throws and is only logged.
     */
    public void getContentFromNet(double markId) {
        // Posts {"id": markId}. Each "list" entry arrives as a LinkedTreeMap and is converted into
        // an IotMarkContent before the rows are rebuilt.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", markId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_CONTENT_LIST)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        Map<String, Object> rest = (Map<String, Object>) response;
                        if (response == null) return;
                        try {
                            List<LinkedTreeMap<String, Object>> list = (List<LinkedTreeMap<String, Object>>) rest.get("list");
                            iotMarkContentList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                LinkedTreeMap<String, Object> object = list.get(i);
                                // Round-trips each entry: fastjson serializes the map to a JSON
                                // string, and Gson parses that string into the typed
                                // IotMarkContent.
                                IotMarkContent iotMarkContent = new Gson().fromJson(JSON.toJSONString(object), IotMarkContent.class);
                                iotMarkContentList.add(iotMarkContent);
                            }
                            addmarkView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A timeout here reloads the cached points through getMarkList; it does
                        // not restore any content rows.
                        if (e.getMessage().contains("超时")) {
                            try {
                                getMarkList();
                            } catch (Exception e1) {
                            }
                        }
                    }

                }) {
                });
    }

    /**
     * Upserts the given points on an io thread. A point counts as existing if any row shares its
     * miId, in which case updateData replaces it. The success message is emitted even when the
     * loop throws, and it is logged on the main thread.
     */
    public void insertmark(List<IotPoint> points) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                DBService<IotPoint> dataBaseMark = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
                try {
                    for (IotPoint item : points) {
                        if (dataBaseMark.queryByColumn("miId", item.getMiId()).size() > 0) {
                            dataBaseMark.updateData(item);
                        } else {
                            dataBaseMark.insert(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext("载入标记记录成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                Log.i("xxq", s);
            }
        });
    }

    public void addmarkView() {
        layout_markcontent.removeAllViews();
        for (int i = 0; i < iotMarkContentList.size(); i++) {
            IotMarkContent mark = iotMarkContentList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dia_imccontent_item, null);
            TextView tv_lable1 = view.findViewById(R.id.tv_lable1);
            TextView tv_value = view.findViewById(R.id.tv_value);
            ImageView iv_url = view.findViewById(R.id.iv_url);
            LinearLayout lv_photocontainer = view.findViewById(R.id.lv_photocontainer);
            tv_lable1.setText(mark.getIotMarkRule().getImrName());
            NineGridlayout nineGridlayout = (NineGridlayout) LayoutInflater.from(getContext()).inflate(R.layout.lv_nine_grid, lv_photocontainer, false);
            List<ImageView> views = new ArrayList<>();
            // Narrows the grid by 150dp, presumably to leave room for the label column in the row.
            nineGridlayout.setTotalWidth(nineGridlayout.getTotalWidth() - PxUtil.dip2px(getContext(), 150));
            if (mark.getImcContent() != null && mark.getImcContent().startsWith("http://")) {
                tv_value.setVisibility(GONE);
                lv_photocontainer.setVisibility(VISIBLE);
                String[] photos = mark.getImcContent().split(",");
                int j = 0;
                List<String> photoList = new ArrayList<>();
                // Thumbnails are built only when the whole content string is longer than 10
                // characters; otherwise the photo container stays visible but empty.
                if (mark.getImcContent().length() > 10) {
                    for (String url : photos) {

                        photoList.add(url);
                        ImageView image = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.nine_grid_reply_img_short_cut, lv_photocontainer, false);
                        Glide.with(image.getContext()).load(url).apply(GlideMediaLoader.getRequestOptions()).into(image);
                        image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Non-.mp4 URLs open the image viewer. indexOf("/", 3) finds the
                                // first slash after "http:", so the save path is the send-pic
                                // directory plus the second slash, host and path.
                                if (!url.endsWith(".mp4")) {
                                    mContext.startActivity(IntentFactory.createImageViewActivityIntent_fromUrlGlde(mContext, url, SendImageHelper.getSendPicSavedDir(mContext) + url.substring(url.indexOf("/", 3) + 1)));
                                } else {
                                    ((Activity) mContext).startActivity(IntentFactory.createShortVideoPlayerActivityIntent_fromUrl(mContext, url, ""));
                                }
                            }
                        });
                        // photoList is one shared list that keeps growing inside the loop, so once
                        // the loop ends every image's tag_second holds all URLs of this item;
                        // tag_third holds the image's own index.
                        image.setTag(R.id.tag_second, photoList);
                        image.setTag(R.id.tag_third, j);
                        image.setTag(R.id.tag_first, url);
                        j++;
                        // Every URL gets a thumbnail, a click handler and tags, but only the first
                        // nine thumbnails are passed to the grid.
                        if (j <= 9) {
                            views.add(image);
                        }
                    }
                    nineGridlayout.setImagesData(views);
                    lv_photocontainer.removeAllViews();
                    lv_photocontainer.addView(nineGridlayout);
                }
            } else {
                tv_value.setVisibility(VISIBLE);
                lv_photocontainer.setVisibility(GONE);
                tv_value.setText(mark.getImcContent());
            }
            layout_markcontent.addView(view);
        }
    }

    /**
     * Receives the current point list each time setIotPoint shows a mark, whether the mark came
     * from the cache or from the network.
     */
    public interface OnrefreshMarkListListener {
        void refreshMark(List<IotPoint> linke);
    }

}
