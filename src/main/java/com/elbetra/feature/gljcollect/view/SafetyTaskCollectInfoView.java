/*
 * Shows one road safety collection task as a map plus text and tag summaries, for the original
 * collection, a review section and a re-collection variant. The host calls a load method with a
 * CollectTaskInfo. Each one fills text views from one of the task's CheckRoadMain records and
 * parses that record's rcmName JSON for route name, passenger-service flag and remarks. It then
 * schedules map drawing 500 ms later and starts a background tally of road-check records into a
 * flow-tag layout. Records come from lists already held by the task when loaded from the server,
 * or from the local cims_road_check table otherwise. The host forwards its lifecycle callbacks to
 * the embedded map through the on* methods.
 */
package com.elbetra.feature.gljcollect.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.adapter.CheckResultFlowTagAdapter;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.entity.TagVo;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The view inflates its layout into itself, so every field below is bound once in initView. Later
 * load calls overwrite the same views instead of creating new ones.
 */
public class SafetyTaskCollectInfoView extends RelativeLayout {

    private ImageView mImgFd;
    private SafetyCollectMapView mMapView;

    private TextView mTxtCjr;
    private TextView mTxtCtime;
    private TextView mTxtRoadName;
    private TextView mTxtCjlc;
    private TextView mTxtSftcky;
    private TextView mTxtBz;
    private FlowTagLayout mTagResultStat;

    /**
     * Fields with the Fh infix belong to the review section, which stays hidden until
     * loadReviewCheckRoadMain runs.
     */
    private LinearLayout mLinFhStat;
    private LinearLayout mLinFh;
    private TextView mTxtFhr;
    private  TextView mTxtFhTime;
    private TextView mTxtFhRoadName;
    private  TextView mTxtFhlc;
    private TextView mTxtFhSftky;
    private TextView mTxtFhBz;
    private FlowTagLayout mTagReviewResultStat;

    /**
     * Created when the view is constructed, from the shared repository instance. Only
     * loadResultStat uses it, for the local query on an io thread.
     */
    DBService<CimsRoadCheck> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);


    /**
     * All three constructors end in initView, so the layout, adapters and click listener are set
     * up whether the view is built from code or from XML.
     */
    public SafetyTaskCollectInfoView(Context context) {
        super(context);
        initView(context);
    }

    public SafetyTaskCollectInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SafetyTaskCollectInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        //加载布局
        View root = LayoutInflater.from(context).inflate(R.layout.layout_safety_task_collect_info_view, this, true);
        mMapView = root.findViewById(R.id.safety_collect_info_mapview);
        mImgFd = root.findViewById(R.id.safety_collect_fd_img);

        //自定义地图样式
        mMapView.setCustomMapStyle();
        // 取消定位按钮
        mMapView.setLocationBtnVisibility(View.GONE);
        // 设置地图缩放按钮
        mMapView.setSmallViewShow(true);

        mTxtCjr =  root.findViewById(R.id.safety_detail_cjr_txt);
        mTxtCtime =  root.findViewById(R.id.safety_detail_ctime_txt);
        mTxtRoadName = root.findViewById(R.id.safety_detail_road_name_txt);
        mTxtCjlc = root.findViewById(R.id.safety_detail_cjlc_txt);
        mTxtSftcky = root.findViewById(R.id.safety_detail_sftcky_txt);
        mTxtBz = root.findViewById(R.id.safety_detail_bz_txt);
        mTagResultStat = root.findViewById(R.id.safety_collect_result_stat_flow_tag);
        // Each tag layout gets its own adapter. The tally methods later clear its tags, add new
        // ones and call notifyDataSetChanged on that adapter.
        mTagResultStat.setAdapter(new CheckResultFlowTagAdapter(getContext()));


        mLinFhStat = root.findViewById(R.id.safety_detail_fh_stat_lin);
        mLinFh =  root.findViewById(R.id.safety_detail_fh_lin);
        mTxtFhr = root.findViewById(R.id.safety_detail_fhr_txt);
        mTxtFhTime = root.findViewById(R.id.safety_detail_fhtime_txt);
        mTxtFhRoadName = root.findViewById(R.id.safety_detail_fh_road_name_txt);
        mTxtFhlc = root.findViewById(R.id.safety_detail_fhlc_txt);
        mTxtFhSftky = root.findViewById(R.id.safety_detail_fh_sftcky_txt);
        mTxtFhBz = root.findViewById(R.id.safety_detail_fh_bz_txt);
        mTagReviewResultStat = root.findViewById(R.id.safety_collect_fh_result_stat_flow_tag);
        mTagReviewResultStat.setAdapter(new CheckResultFlowTagAdapter(getContext()));

        // Both review containers start hidden and only loadReviewCheckRoadMain shows them. No
        // method in this view hides them again, so they stay visible once shown.
        mLinFh.setVisibility(GONE);
        mLinFhStat.setVisibility(GONE);

        // A tap posts a fresh SafetyMarkClickEvent on the default EventBus. The view itself does
        // not subscribe to it.
        mImgFd.setOnClickListener(v->{
            SafetyMarkClickEvent event = new SafetyMarkClickEvent();
            EventBus.getDefault().post(event);
        });

    }

    /**
     * Fills the review section from task.getReviewCheckRoadMain(). Both containers become visible
     * before the null check, so a task without a review record shows the section with whatever
     * text it already held.
     */
    public void loadReviewCheckRoadMain(CollectTaskInfo task, boolean fromServer){
        CheckRoadMain checkRoadMain = task.getReviewCheckRoadMain();
        mLinFh.setVisibility(VISIBLE);
        mLinFhStat.setVisibility(VISIBLE);
        if(checkRoadMain != null){
            //复核人
            String rcmCrewNames  = TextUtils.isEmpty(checkRoadMain.getRcmCrewNames())?"":checkRoadMain.getRcmCrewNames();
            mTxtFhr.setText("复核人："+rcmCrewNames);
            //复核时间
            String rcmStartTime  = TextUtils.isEmpty(checkRoadMain.getRcmStartTime())?"":checkRoadMain.getRcmStartTime();
            mTxtFhTime.setText("复核时间:"+rcmStartTime);
            //复核里程
            String lc1 = NumberUtilX.getDistanceKMOrM(checkRoadMain.getMileage());
            mTxtFhlc.setText("复核里程:"+lc1);
            // rcmName holds a JSON object, not a plain name. For example {"路线名称":"X","备注":""} sets
            // the route name to X, empty remarks and an empty passenger flag, because that key is
            // missing. An empty rcmName skips all three setText calls, and the earlier text stays.
            String rcmName = checkRoadMain.getRcmName();
            try {
                if(!TextUtils.isEmpty(rcmName)){
                    JSONObject json = new JSONObject(rcmName);
                    String lxmc = json.has("路线名称")?json.getString("路线名称"):"";//路线名称
                    String sftgy = json.has("是否通客运")?json.getString("是否通客运"):"";//是否通客运
                    String bz = json.has("备注")?json.getString("备注"):"";//备注
                    mTxtFhSftky.setText("是否通客运:"+sftgy);
                    mTxtFhBz.setText("备注:"+bz);
                    mTxtFhRoadName.setText("路线名称:"+lxmc);
                }
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(),"rcmName解析失败");
            }

            // The map work is posted with a 500 ms delay on the map view's queue. It therefore
            // runs on the main thread after this method returns and after loadResultStat below has
            // started its background work.
            mMapView.postDelayed(()->{
                if(mMapView != null){
                    // From the server, records are loaded with code 12 and then with code 11 on
                    // the same map. Locally, records come from the review main record, and
                    // loadCollectInfoFromServer is then called with the whole task.
                    if(fromServer){
                        mMapView.loadSafetyRecordsFromServer(task,12);
                    }else{
                        mMapView.loadSafetyRecordsFromLocal(checkRoadMain);
                    }
                    if(fromServer){
                        mMapView.loadSafetyRecordsFromServer(task,11);
                    }else{
                        mMapView.loadCollectInfoFromServer(task);
                    }
                }
            },500);
            // isReview true makes the tally read task.getReviewCheckRoadList() in server mode and
            // write into the review tag layout.
            loadResultStat(fromServer,true,checkRoadMain,mTagReviewResultStat,task);
        }
    }

    /**
     * Fills the original collection section from task.getCheckRoadMain(). Without a main record,
     * only the road line is drawn, at once rather than delayed, and the text and tags are left as
     * they were.
     */
    public void loadCheckRoadMain(CollectTaskInfo task, boolean fromServer){
        CheckRoadMain checkRoadMain = task.getCheckRoadMain();
        if(checkRoadMain != null){
            //采集人
            String rcmCrewNames  = TextUtils.isEmpty(checkRoadMain.getRcmCrewNames())?"":checkRoadMain.getRcmCrewNames();
            mTxtCjr.setText("采集人:"+rcmCrewNames);
            //采集时间
            String rcmStartTime  = TextUtils.isEmpty(checkRoadMain.getRcmStartTime())?"":checkRoadMain.getRcmStartTime();
            mTxtCtime.setText("采集时间:"+rcmStartTime);

            //采集里程
            String lc1 = NumberUtilX.getDistanceKMOrM(checkRoadMain.getMileage());
            mTxtCjlc.setText("采集里程:"+lc1);

            String rcmName = checkRoadMain.getRcmName();
            try {
                if(!TextUtils.isEmpty(rcmName)){
                    JSONObject json = new JSONObject(rcmName);
                    String lxmc = json.has("路线名称")?json.getString("路线名称"):"";//路线名称
                    String sftgy = json.has("是否通客运")?json.getString("是否通客运"):"";//是否通客运
                    String bz = json.has("备注")?json.getString("备注"):"";//备注
                    mTxtSftcky.setText("是否通客运:"+sftgy);
                    mTxtBz.setText("备注:"+bz);
                    mTxtRoadName.setText("路线名称:"+lxmc);
                }
            } catch (Exception e) {
                // Same handling as in the review parse, plus a debug log of the exception message.
                Log.d("tjl","rcmName解析失败="+e.getMessage());
                e.printStackTrace();
                MyToastUtil.showShort(getContext(),"rcmName解析失败");
            }

            mMapView.postDelayed(()->{
                if(mMapView != null){
                    if(fromServer){
                        mMapView.loadSafetyRecordsFromServer(task,11);
                    }else{
                        mMapView.loadSafetyRecordsFromLocal(checkRoadMain);
                    }
                    // drawSafetyRoadLine runs after the records are loaded, inside the same
                    // delayed block, for both sources.
                    mMapView.drawSafetyRoadLine(task,true);
                }
            },500);
            loadResultStat(fromServer,false,checkRoadMain,mTagResultStat,task);
        }else{
            mMapView.drawSafetyRoadLine(task,true);
        }
    }


    /**
     * Local-only variant of loadCheckRoadMain: it always reads records from the local table and
     * then draws the road line. It reads task.getCheckRoadMain() without a null check, so callers
     * pass a task whose main record is set.
     */
    public void load2024ReviewResultLocal(CollectTaskInfo task) {
        CheckRoadMain checkRoadMain = task.getCheckRoadMain();
        //采集人
        String rcmCrewNames  = TextUtils.isEmpty(checkRoadMain.getRcmCrewNames())?"":checkRoadMain.getRcmCrewNames();
        mTxtCjr.setText("采集人:"+rcmCrewNames);
        //采集时间
        String rcmStartTime  = TextUtils.isEmpty(checkRoadMain.getRcmStartTime())?"":checkRoadMain.getRcmStartTime();
        mTxtCtime.setText("采集时间:"+rcmStartTime);

        //采集里程
        String lc1 = NumberUtilX.getDistanceKMOrM(checkRoadMain.getMileage());
        mTxtCjlc.setText("采集里程:"+lc1);

        String rcmName = checkRoadMain.getRcmName();
        try {
            if(!TextUtils.isEmpty(rcmName)){
                JSONObject json = new JSONObject(rcmName);
                String lxmc = json.has("路线名称")?json.getString("路线名称"):"";//路线名称
                String sftgy = json.has("是否通客运")?json.getString("是否通客运"):"";//是否通客运
                String bz = json.has("备注")?json.getString("备注"):"";//备注
                mTxtSftcky.setText("是否通客运:"+sftgy);
                mTxtBz.setText("备注:"+bz);
                mTxtRoadName.setText("路线名称:"+lxmc);
            }
        } catch (Exception e) {
            Log.d("tjl","rcmName解析失败="+e.getMessage());
            e.printStackTrace();
            MyToastUtil.showShort(getContext(),"rcmName解析失败");
        }

        mMapView.postDelayed(()->{
            if(mMapView != null){
                mMapView.loadSafetyRecordsFromLocal(checkRoadMain);
                mMapView.drawSafetyRoadLine(task,true);
            }
        },500);
        loadResultStat(false,false,checkRoadMain,mTagResultStat,task);
    }

    /**
     * These two call the map at once, with no delay and no text or tag updates. They pass the
     * re-collection or review record list together with its matching GPS message list.
     */
    public void load2024CollectInfo(CollectTaskInfo task){
        mMapView.loadSafetyRecordsAgain(task.getAgainCheckRoadList(),task.getAgainGpsMsgClients());
    }

    public void load2024ReviewCollectInfo(CollectTaskInfo task){
        mMapView.loadSafetyRecordsReview(task.getReviewCheckRoadList(),task.getReviewGpsMsgClients());
    }

    /**
     * Re-collection variant. It writes into the same original-collection views, so it replaces
     * what loadCheckRoadMain showed. When the again record is null, nothing is updated.
     */
    public void loadCheckRoadMainForAgain(CollectTaskInfo task){
        CheckRoadMain checkRoadMain = task.getAgainCheckRoadMain();
        if(checkRoadMain != null){
            //采集人
            String rcmCrewNames  = TextUtils.isEmpty(checkRoadMain.getRcmCrewNames())?"":checkRoadMain.getRcmCrewNames();
            mTxtCjr.setText("采集人:"+rcmCrewNames);
            //采集时间
            String rcmStartTime  = TextUtils.isEmpty(checkRoadMain.getRcmStartTime())?"":checkRoadMain.getRcmStartTime();
            mTxtCtime.setText("采集时间:"+rcmStartTime);

            //采集里程
            String lc1 = NumberUtilX.getDistanceKMOrM(checkRoadMain.getMileage());
            mTxtCjlc.setText("采集里程:"+lc1);

            String rcmName = checkRoadMain.getRcmName();
            try {
                if(!TextUtils.isEmpty(rcmName)){
                    JSONObject json = new JSONObject(rcmName);
                    String lxmc = json.has("路线名称")?json.getString("路线名称"):"";//路线名称
                    String sftgy = json.has("是否通客运")?json.getString("是否通客运"):"";//是否通客运
                    String bz = json.has("备注")?json.getString("备注"):"";//备注
                    mTxtSftcky.setText("是否通客运:"+sftgy);
                    mTxtBz.setText("备注:"+bz);
                    mTxtRoadName.setText("路线名称:"+lxmc);
                }
            } catch (Exception e) {
                Log.d("tjl","rcmName解析失败="+e.getMessage());
                e.printStackTrace();
                MyToastUtil.showShort(getContext(),"rcmName解析失败");
            }

            mMapView.postDelayed(()->{
                if(mMapView != null){
                    // The again lists are passed straight to the map. The main record only
                    // supplies the text and, later, the installed length.
                    mMapView.loadSafetyRecordsAgain(task.getAgainCheckRoadList(),task.getAgainGpsMsgClients());
                    mMapView.drawSafetyRoadLine(task,true);
                }
            },500);

            // The tally for this path never touches the local table. See loadResultStatForAgain.
            loadResultStatForAgain(checkRoadMain,mTagResultStat,task);
        }
    }



    /**
     *
     * @param fromServer  服务器还是本地
     * @param isReview 是复核采集记录  还是  正常采集记录统计
     * @param checkRoadMain 采集主表
     * @param tagFlexView 控件
     */
    private void loadResultStat(boolean fromServer,boolean isReview,CheckRoadMain checkRoadMain,FlowTagLayout tagFlexView,CollectTaskInfo task) {
        // The old tags are cleared synchronously on the calling thread. If the list is null or
        // empty, the source emits nothing, the subscriber never runs and no new tags are added.
        tagFlexView.clearTags();
        // The emitter never calls onComplete or onError. A thrown exception, such as a failed
        // query, is printed and swallowed, so the subscriber simply receives nothing.
        Observable.create(emitter -> {
            try {
                if(fromServer){//服务器 线程 提前准备好
                    List<CimsRoadCheck> list = null;
                    if(isReview){
                        list =  task.getReviewCheckRoadList();
                    }else{
                        list = task.getCheckRoadList();
                    }
                    if(list != null && list.size() > 0){
                        emitter.onNext(list);
                    }
                }else{
                    // 单引号转义，避免拼接的 SQL 被破坏
                    String rcmId = String.valueOf(checkRoadMain.getRcmId()).replace("'", "''");
                    // Rows are ordered by tsp ascending, but none of the tallies below depend on
                    // that order.
                    String sql = "select * from cims_road_check where 1 = 1  and rcmId='" + rcmId+"' order by tsp asc ";
                    List<CimsRoadCheck> list = pointDBService.queryDataBySql(sql,pointDBService.getDao().getRawRowMapper());
                    if(list != null && list.size() > 0){
                        emitter.onNext(list);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((list)->{
            //统计存在的异常项目
            double abnormalSize = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"安全隐患路段")).mapToDouble(CimsRoadCheck::getCd).sum();
            // Worked example with three records. A is 安全隐患路段, cd 120, 需要安装, 临水. B is 安全隐患路段, cd
            // 80, 临崖, with isAz not 需要安装. C is 安全隐患点. They give abnormalSize 200,
            // abnormalSizeBySlw 120, abnormalSizeByLp 0 and abnormalNum 1. The sub-sums count only
            // 需要安装 segments, so they need not add up to the total.
            double abnormalSizeBySlw = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"安全隐患路段"))
                    .filter(x-> TextUtils.equals(x.getisAz(),"需要安装")&&TextUtils.equals(x.getAqyhType(),"临水"))
                    .mapToDouble(CimsRoadCheck::getCd).sum();
            double abnormalSizeByLp = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"安全隐患路段"))
                    .filter(x-> TextUtils.equals(x.getisAz(),"需要安装")&&TextUtils.equals(x.getAqyhType(),"临崖"))
                    .mapToDouble(CimsRoadCheck::getCd).sum();

            long abnormalNum = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"安全隐患点")).count();
            // The installed safety-device length is read from the main record, not summed from the
            // list.
            double hasSafetyDeviceSize = checkRoadMain.getAqyhldcdYAZ();

            long bridgeNum = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"桥隧")).count();
            long roadNum = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"路面")).count();
            // Only the three hazard tags are TagVo objects with red text colour and red
            // background. The bridge/tunnel, pavement and installed-length tags are added as plain
            // strings without colour settings.
            TagVo tag1 =  new TagVo();
            tag1.setTagStr("安全隐患路段:"+ NumberUtilX.getDistanceKMOrM(abnormalSize));
            tag1.setTxtColorRes(Color.parseColor("#FF5F57"));
            tag1.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
            tagFlexView.addTag(tag1);

            TagVo tag2 =  new TagVo();
            tag2.setTagStr("其中，临水:"+ NumberUtilX.getDistanceKMOrM(abnormalSizeBySlw)+",临崖:"+ NumberUtilX.getDistanceKMOrM(abnormalSizeByLp));
            tag2.setTxtColorRes(Color.parseColor("#FF5F57"));
            tag2.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
            tagFlexView.addTag(tag2);


            TagVo tag3 =  new TagVo();
            tag3.setTagStr("安全隐患点:"+abnormalNum+"个");
            tag3.setTxtColorRes(Color.parseColor("#FF5F57"));
            tag3.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
            tagFlexView.addTag(tag3);
            // Counts are shown as whole numbers followed by 个, while lengths are formatted through
            // NumberUtilX.getDistanceKMOrM.
            tagFlexView.addTag("桥隧:"+bridgeNum+"个");
            tagFlexView.addTag("路面:"+roadNum+"个");
            tagFlexView.addTag("已安装安防设施长度:"+NumberUtilX.getDistanceKMOrM(hasSafetyDeviceSize));
            tagFlexView.getAdapter().notifyDataSetChanged();//更新UI
        });
    }



    /**
     * Same tallies and tag order as loadResultStat. Here the records always come from
     * task.getAgainCheckRoadList(), and the installed length comes from the re-collection main
     * record passed in.
     */
    private void loadResultStatForAgain(CheckRoadMain checkRoadMain,FlowTagLayout tagFlexView,CollectTaskInfo task) {
        tagFlexView.clearTags();
        Observable.create(emitter -> {
            try { //服务器 线程 提前准备好
                List<CimsRoadCheck> list  =  task.getAgainCheckRoadList();
                // As in loadResultStat, a null or empty list emits nothing, so the cleared layout
                // receives no tags.
                if(list != null && list.size() > 0){
                    emitter.onNext(list);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((list)->{
            //统计存在的异常项目
            double abnormalSize = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"安全隐患路段")).mapToDouble(CimsRoadCheck::getCd).sum();

            // With the worked example from loadResultStat, these sums give 120 for 临水 and 0 for
            // 临崖, because only 需要安装 segments count.
            double abnormalSizeBySlw = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"安全隐患路段"))
                    .filter(x-> TextUtils.equals(x.getisAz(),"需要安装")&&TextUtils.equals(x.getAqyhType(),"临水"))
                    .mapToDouble(CimsRoadCheck::getCd).sum();
            double abnormalSizeByLp = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"安全隐患路段"))
                    .filter(x-> TextUtils.equals(x.getisAz(),"需要安装")&&TextUtils.equals(x.getAqyhType(),"临崖"))
                    .mapToDouble(CimsRoadCheck::getCd).sum();

            long abnormalNum = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"安全隐患点")).count();
            // The installed length is again taken from the main record, independent of the list
            // contents.
            double hasSafetyDeviceSize = checkRoadMain.getAqyhldcdYAZ();

            long bridgeNum = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"桥隧")).count();
            long roadNum = ((List<CimsRoadCheck>)list).stream().filter(x-> TextUtils.equals(x.getRcType(),"路面")).count();
            TagVo tag1 =  new TagVo();
            tag1.setTagStr("安全隐患路段:"+ NumberUtilX.getDistanceKMOrM(abnormalSize));
            tag1.setTxtColorRes(Color.parseColor("#FF5F57"));
            tag1.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
            tagFlexView.addTag(tag1);

            TagVo tag2 =  new TagVo();
            tag2.setTagStr("其中，临水:"+ NumberUtilX.getDistanceKMOrM(abnormalSizeBySlw)+",临崖:"+ NumberUtilX.getDistanceKMOrM(abnormalSizeByLp));
            tag2.setTxtColorRes(Color.parseColor("#FF5F57"));
            tag2.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
            tagFlexView.addTag(tag2);


            TagVo tag3 =  new TagVo();
            tag3.setTagStr("安全隐患点:"+abnormalNum+"个");
            tag3.setTxtColorRes(Color.parseColor("#FF5F57"));
            tag3.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
            tagFlexView.addTag(tag3);
            tagFlexView.addTag("桥隧:"+bridgeNum+"个");
            tagFlexView.addTag("路面:"+roadNum+"个");
            tagFlexView.addTag("已安装安防设施长度:"+NumberUtilX.getDistanceKMOrM(hasSafetyDeviceSize));
            tagFlexView.getAdapter().notifyDataSetChanged();//更新UI
        });
    }


    /**
     * Passes the host's onCreate, with its saved state, to the embedded map view. The host calls
     * this and the four matching methods below from its own lifecycle callbacks.
     */
    public void onCreate(Bundle savedInstanceState){
        if(mMapView!=null){
            mMapView.onCreate(savedInstanceState);
        }
    }

    /**
     * Passes the host's resume to the map view.
     */
    public void onResume(){
        if(mMapView!=null){
            mMapView.onResume();
        }
    }

    /**
     * Passes the host's pause to the map view.
     */
    public void onPause(){
        if(mMapView!=null){
            mMapView.onPause();
        }
    }
    /**
     * Lets the map view write its state into the host's outState bundle.
     */
    public void onSaveInstanceState(Bundle outState){
        if(mMapView!=null){
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * This is the only teardown step for the map, so the host calls it when it is destroyed.
     */
    public void onDestroy(){
        if(mMapView != null){
            mMapView.onDestroy();
        }
    }

    /**
     * Adds nothing to the superclass behaviour. Detaching from the window does not release the
     * map; onDestroy does that.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
