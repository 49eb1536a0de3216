/*
 * A RelativeLayout compound view that shows one road safety collection task: a small map, text
 * rows for the collection and review records, and two tag clouds of aggregated statistics. A
 * caller fills it through loadCheckRoadMain, loadCheckRoadMainForAgain or loadReviewCheckRoadMain.
 * Each of these writes crew, time and mileage from a CheckRoadMain and parses its rcmName JSON for
 * route name, passenger-service flag and remark. It then hands a list of CimsRoadCheck records to
 * a statistics routine that reads them on an IO thread and builds tags on the main thread. The
 * host must forward its lifecycle calls through onCreate to onDestroy so the embedded map view
 * receives them.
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
 * All three constructors run initView with the same context, so child views are bound whether the
 * view is created in code or inflated from XML.
 */
public class SafetyTaskCollectInfoView2022 extends RelativeLayout {
    private SafetyCollectMapView2022 mMapView;
    /**
     * The first six TextViews belong to the collection section and the Fh-prefixed six to the
     * review section; both sets are written as a fixed label followed by a value, and a null or
     * empty value leaves only the label.
     */
    private TextView mTxtCjr,mTxtCtime,mTxtRoadName,mTxtCjlc,mTxtSftcky,mTxtBz,
            //复核
            mTxtFhr, mTxtFhTime, mTxtFhRoadName, mTxtFhlc, mTxtFhSftky, mTxtFhBz;
    /**
     * Each FlowTagLayout gets its own CheckResultFlowTagAdapter in initView; the statistics
     * methods receive the target layout as a parameter instead of picking one themselves.
     */
    private FlowTagLayout mTagResultStat//采集结果统计
            ,mTagReviewResultStat//复核结果统计
            ;
    /**
     * Tapping this icon posts a SafetyMarkClickEvent on the default EventBus; the event carries no
     * data.
     */
    private ImageView mImgFd;//复点图标
    /**
     * Both review containers start GONE and are made visible only by loadReviewCheckRoadMain.
     */
    private LinearLayout mLinFh//复核区域
            ,mLinFhStat;//复核统计区域

    /**
     * Database access object for CimsRoadCheck rows, created when each view instance is
     * constructed; only the local-data branch of loadResultStat uses it, on an IO thread.
     */
    DBService<CimsRoadCheck> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

    public SafetyTaskCollectInfoView2022(Context context) {
        super(context);
        initView(context);
    }

    public SafetyTaskCollectInfoView2022(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        initView(context);
    }

    public SafetyTaskCollectInfoView2022(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        initView(context);
    }

    private void initView(Context context){
        // attachToRoot is true, so the inflated children become children of this view, and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_safety_task_collect_info_view2022, this, true);
        mMapView = findViewById(R.id.safety_collect_info_mapview);
        mImgFd = findViewById(R.id.safety_collect_fd_img);

        // The map is styled, its location button hidden and its small-view mode enabled before any
        // load method can draw on it.
        mMapView.setCustomMapStyle();
        mMapView.setLocationBtnVisibility(View.GONE);
        mMapView.setSmallViewShow(true);

        mTxtCjr = findViewById(R.id.safety_detail_cjr_txt);
        mTxtCtime = findViewById(R.id.safety_detail_ctime_txt);
        mTxtRoadName = findViewById(R.id.safety_detail_road_name_txt);
        mTxtCjlc = findViewById(R.id.safety_detail_cjlc_txt);
        mTxtSftcky = findViewById(R.id.safety_detail_sftcky_txt);
        mTxtBz = findViewById(R.id.safety_detail_bz_txt);
        mTagResultStat = findViewById(R.id.safety_collect_result_stat_flow_tag);
        // The adapter must be set here because the statistics methods later call
        // getAdapter().notifyDataSetChanged on this layout.
        mTagResultStat.setAdapter(new CheckResultFlowTagAdapter(getContext()));

        mLinFhStat = findViewById(R.id.safety_detail_fh_stat_lin);

        mLinFh = findViewById(R.id.safety_detail_fh_lin);
        mTxtFhr = findViewById(R.id.safety_detail_fhr_txt);
        mTxtFhTime = findViewById(R.id.safety_detail_fhtime_txt);
        mTxtFhRoadName = findViewById(R.id.safety_detail_fh_road_name_txt);
        mTxtFhlc = findViewById(R.id.safety_detail_fhlc_txt);
        mTxtFhSftky = findViewById(R.id.safety_detail_fh_sftcky_txt);
        mTxtFhBz = findViewById(R.id.safety_detail_fh_bz_txt);

        mTagReviewResultStat = findViewById(R.id.safety_collect_fh_result_stat_flow_tag);
        mTagReviewResultStat.setAdapter(new CheckResultFlowTagAdapter(getContext()));

        // The review sections stay hidden for plain collection tasks until loadReviewCheckRoadMain
        // shows them.
        mLinFh.setVisibility(GONE);
        mLinFhStat.setVisibility(GONE);

        mImgFd.setOnClickListener(v->{
            SafetyMarkClickEvent event = new SafetyMarkClickEvent();
            EventBus.getDefault().post(event);
        });

    }

    /**
     * Fills the review section from collectTaskInfo.getReviewCheckRoadMain. isFromServer selects
     * both the map data source and the statistics source. The two review containers are made
     * visible before the null check, so a task without a review record still shows them, unfilled.
     */
    public void loadReviewCheckRoadMain(CollectTaskInfo collectTaskInfo, boolean isFromServer){
        CheckRoadMain checkRoadMain = collectTaskInfo.getReviewCheckRoadMain();

        mLinFh.setVisibility(VISIBLE);
        mLinFhStat.setVisibility(VISIBLE);
        if(checkRoadMain == null){
            return;
        }
        // An empty crew name or start time produces just the label, for example "复核人：" with
        // nothing after it.
        mTxtFhr.setText("复核人："+(TextUtils.isEmpty(checkRoadMain.getRcmCrewNames())?"":checkRoadMain.getRcmCrewNames()));
        mTxtFhTime.setText("复核时间:"+(TextUtils.isEmpty(checkRoadMain.getRcmStartTime())?"":checkRoadMain.getRcmStartTime()));
        String mileage = NumberUtilX.getDistanceKMOrM(checkRoadMain.getMileage());
        mTxtFhlc.setText("复核里程:"+mileage);

        // rcmName holds a JSON object. Each key is read only if present, so {"路线名称":"G1"} yields
        // route name G1 and empty passenger and remark values. The three TextViews are written
        // only when rcmName is non-empty. Text that is not valid JSON is caught: a toast is shown,
        // the three rows keep their previous text, and the map and statistics loading below still
        // runs.
        String remark = checkRoadMain.getRcmName();
        String roadName = "";
        String sfday = "";
        String bzStr = "";
        try{
            if(!TextUtils.isEmpty(remark)){
                JSONObject jsonObject = new JSONObject(remark);
                if(jsonObject.has("路线名称")){
                    roadName = jsonObject.getString("路线名称");
                }
                if(jsonObject.has("是否通客运")){
                    sfday = jsonObject.getString("是否通客运");
                }
                if(jsonObject.has("备注")){
                    bzStr = jsonObject.getString("备注");
                }
                mTxtFhSftky.setText("是否通客运:"+ sfday);
                mTxtFhBz.setText("备注:" + bzStr);
                mTxtFhRoadName.setText("路线名称:"+ roadName);
            }
        }catch (Exception e){
            e.printStackTrace();
            MyToastUtil.showShort(getContext(),"rcmName解析失败");
        }

        // This runnable runs on the UI thread 500 ms after it is posted to the map view, after
        // this method has returned. The loadResultStat call below therefore starts first. The
        // server path calls loadSafetyRecordsFromServer with 12 and then 11. The local path draws
        // records from checkRoadMain and then calls loadCollectInfoFromServer.
        mMapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // mMapView is assigned once in initView, so this check only guards a view whose
                // inflation did not bind the map.
                if(mMapView!=null){
                    if(isFromServer){
                        mMapView.loadSafetyRecordsFromServer(collectTaskInfo,12);
                    }else{
                        mMapView.loadSafetyRecordsFromLocal(checkRoadMain);
                    }

                    if(isFromServer){
                        mMapView.loadSafetyRecordsFromServer(collectTaskInfo,11);
                    }else{
                        mMapView.loadCollectInfoFromServer(collectTaskInfo);
                    }


                }
            }
        },500);

        // isReviewList is true, so the server branch reads getReviewCheckRoadList; the local
        // branch queries the database by this review record's rcmId.
        loadResultStat(isFromServer,true,checkRoadMain,mTagReviewResultStat,collectTaskInfo);

    }


    /**
     * Draws the task's road line, then loads server records with codes 11, 13 and 12 in that
     * order. This runs immediately, not delayed like the review map load, and does nothing when
     * the map view is null.
     */
    public void drawRoadAndCpllectLine(CollectTaskInfo collectTaskInfo){
        if(mMapView!=null){
            //画路线
            mMapView.drawSafetyRoadLine(collectTaskInfo);
            mMapView.loadSafetyRecordsFromServer(collectTaskInfo,11);
            mMapView.loadSafetyRecordsFromServer(collectTaskInfo,13);
            mMapView.loadSafetyRecordsFromServer(collectTaskInfo,12);
        }
    }



    /**
     * 统计路段检查记录（来自服务端数据或本地数据库），并显示为标签
     */
    private void loadResultStat(boolean isFromServer,boolean isReviewList, CheckRoadMain checkRoadMain, FlowTagLayout tagLayout,
                                CollectTaskInfo collectTaskInfo){

        // Old tags are removed before the asynchronous work starts. If no list is emitted
        // afterwards, the layout stays empty rather than showing stale statistics.
        tagLayout.clearTags();
        // Emits at most one list. A null or empty list produces no emission, and so no tags. Any
        // exception, such as a database error, is printed and swallowed, which also leaves the
        // layout empty.
        Observable.create(emitter->
        {
            try {
                if(isFromServer){
                    List<CimsRoadCheck> cimsRoadChecks = null;
                    if(isReviewList){
                        cimsRoadChecks = collectTaskInfo.getReviewCheckRoadList();
                    }else{
                        cimsRoadChecks = collectTaskInfo.getCheckRoadList();
                    }
                    if(cimsRoadChecks != null && cimsRoadChecks.size() >0){
                        emitter.onNext(cimsRoadChecks);
                    }
                }else{
                    // Local records for one road check are fetched by rcmId, passed as a string
                    // bind argument and ordered by tsp ascending. "1 = 1" does not filter
                    // anything.
                    String sql = "select * from cims_road_check where 1 = 1  and rcmId=? order by tsp asc ";
                    List<CimsRoadCheck> cimsRoadChecks = pointDBService.getDao()
                            .queryRaw(sql, pointDBService.getDao().getRawRowMapper(), String.valueOf(checkRoadMain.getRcmId()))
                            .getResults();
                    if(cimsRoadChecks!=null && cimsRoadChecks.size()>0){
                        emitter.onNext(cimsRoadChecks);
                    }
                }


            }catch (Exception e){
                e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cimsRoadCheckList->{
                    // Example: segments of type 安全隐患路段 with cd 100 (临水, 需要安装), 50 (临崖, 需要安装) and
                    // 30 (临水, another isAz value), plus two 安全隐患点 records, give cdAll 180, lsCdAll
                    // 100, lyCdAll 50 and countDanger 2. TextUtils.equals treats null as unequal,
                    // so records with a null type are skipped. The installed-facility length is
                    // taken from checkRoadMain.getAqyhldcdYAZ, not summed from the list.
                    double cdAll = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(), "安全隐患路段"))
                            .mapToDouble(CimsRoadCheck::getCd)
                            .sum();
                    // Only segments marked 需要安装 count here, so lsCdAll plus lyCdAll can be less
                    // than cdAll.
                    double lsCdAll = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(), "安全隐患路段"))
                            .filter(x->TextUtils.equals(x.getisAz(),"需要安装"))//是否安装为需要安装
                            .filter(x-> TextUtils.equals("临水", x.getAqyhType()))
                            .mapToDouble(CimsRoadCheck::getCd)
                            .sum();
                    double lyCdAll = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(),"安全隐患路段"))
                            .filter(x->TextUtils.equals(x.getisAz(),"需要安装"))//是否安装为需要安装
                            .filter(x-> TextUtils.equals("临崖", x.getAqyhType()))
                            .mapToDouble(CimsRoadCheck::getCd)
                            .sum();
                    //安全隐患点
                    long countDanger = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(),"安全隐患点"))
                            .count();
                    //已安装安防设施长度
                    double countSafeLength = checkRoadMain.getAqyhldcdYAZ();
                    //桥隧
                    long countBridge = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(),"桥隧"))
                            .count();
                    //路面
                    long countRoad = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(),"路面"))
                            .count();

                    // Six tags are always added in this order. The first three are TagVo objects
                    // styled with colour #FF5F57 and the red background drawable. The last three
                    // are plain strings that keep the adapter's default styling.
                    TagVo vo = new TagVo();
                    String tag1 = "安全隐患路段:"+ NumberUtilX.getDistanceKMOrM(cdAll);
                    vo.setTagStr(tag1);
                    vo.setTxtColorRes(Color.parseColor("#FF5F57"));
                    vo.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
                    tagLayout.addTag(vo);

                    TagVo vo1 = new TagVo();
                    String tag2 = "其中，临水:"+ NumberUtilX.getDistanceKMOrM(lsCdAll)
                            +"," + "临崖:"+ NumberUtilX.getDistanceKMOrM(lyCdAll);
                    vo1.setTagStr(tag2);
                    vo1.setTxtColorRes(Color.parseColor("#FF5F57"));
                    vo1.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
                    tagLayout.addTag(vo1);

                    TagVo vo2 = new TagVo();
                    String tag3 = "安全隐患点:"+ countDanger+"个";
                    vo2.setTagStr(tag3);
                    vo2.setTxtColorRes(Color.parseColor("#FF5F57"));
                    vo2.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
                    tagLayout.addTag(vo2);

                    tagLayout.addTag("桥隧:"+countBridge+"个");
                    tagLayout.addTag("路面:"+countRoad+"个");
                    tagLayout.addTag("已安装安防设施长度:"+ NumberUtilX.getDistanceKMOrM(countSafeLength));
                    // Refreshes the adapter after all six tags are added so the cloud shows the
                    // new set.
                    tagLayout.getAdapter().notifyDataSetChanged();

                });

    }

    /**
     * Fills the collection section from collectTaskInfo.getCheckRoadMain. A null record returns
     * before any view or tag changes, so earlier content remains. Statistics always come from
     * collectTaskInfo.getCheckRoadList (isFromServer true). This method loads nothing onto the
     * map.
     */
    public void loadCheckRoadMain(CollectTaskInfo collectTaskInfo){
        CheckRoadMain checkRoadMain = collectTaskInfo.getCheckRoadMain();
        if(checkRoadMain == null){
            return;
        }
        mTxtCjr.setText("采集人:"+(TextUtils.isEmpty(checkRoadMain.getRcmCrewNames())?"":checkRoadMain.getRcmCrewNames()));
        mTxtCtime.setText("采集时间:"+(TextUtils.isEmpty(checkRoadMain.getRcmStartTime())?"":checkRoadMain.getRcmStartTime()));
        String mileage = NumberUtilX.getDistanceKMOrM(checkRoadMain.getMileage());
        mTxtCjlc.setText("采集里程:"+mileage);

        // Same rcmName parsing as the review section. A parse failure is also logged with the
        // exception message before the toast.
        String remark = checkRoadMain.getRcmName();
        String roadName = "";
        String sfday = "";
        String bzStr = "";
        try{
            if(!TextUtils.isEmpty(remark)){
                JSONObject jsonObject = new JSONObject(remark);
                if(jsonObject.has("路线名称")){
                    roadName = jsonObject.getString("路线名称");
                }
                if(jsonObject.has("是否通客运")){
                    sfday = jsonObject.getString("是否通客运");
                }
                if(jsonObject.has("备注")){
                    bzStr = jsonObject.getString("备注");
                }


                mTxtSftcky.setText("是否通客运:"+ sfday);
                mTxtBz.setText("备注:" + bzStr);
                mTxtRoadName.setText("路线名称:"+ roadName);
            }
        }catch (Exception e){
            Log.d("SafetyTaskCollectInfo", "rcmName解析失败=" + e.getMessage());
            e.printStackTrace();
            MyToastUtil.showShort(getContext(),"rcmName解析失败");
        }

        // isFromServer true and isReviewList false select collectTaskInfo.getCheckRoadList as the
        // data, shown in mTagResultStat.
        loadResultStat(true
                ,false,checkRoadMain,mTagResultStat,collectTaskInfo);

    }

    /**
     * Writes the same collection TextViews and the same mTagResultStat as loadCheckRoadMain, but
     * from getAgainCheckRoadMain. Whichever of the two runs last determines what is shown. A null
     * record returns without touching the views.
     */
    public void loadCheckRoadMainForAgain(CollectTaskInfo collectTaskInfo){
        CheckRoadMain againCheckRoadMain = collectTaskInfo.getAgainCheckRoadMain();
        if(againCheckRoadMain == null){
            return;
        }
        mTxtCjr.setText("采集人:"+(TextUtils.isEmpty(againCheckRoadMain.getRcmCrewNames())?"":againCheckRoadMain.getRcmCrewNames()));
        mTxtCtime.setText("采集时间:"+(TextUtils.isEmpty(againCheckRoadMain.getRcmStartTime())?"":againCheckRoadMain.getRcmStartTime()));
        String mileage = NumberUtilX.getDistanceKMOrM(againCheckRoadMain.getMileage());
        mTxtCjlc.setText("采集里程:"+mileage);

        String remark = againCheckRoadMain.getRcmName();
        String roadName = "";
        String sfday = "";
        String bzStr = "";
        try{
            if(!TextUtils.isEmpty(remark)){
                JSONObject jsonObject = new JSONObject(remark);
                if(jsonObject.has("路线名称")){
                    roadName = jsonObject.getString("路线名称");
                }
                if(jsonObject.has("是否通客运")){
                    sfday = jsonObject.getString("是否通客运");
                }
                if(jsonObject.has("备注")){
                    bzStr = jsonObject.getString("备注");
                }

                mTxtSftcky.setText("是否通客运:"+ sfday);
                mTxtBz.setText("备注:" + bzStr);
                mTxtRoadName.setText("路线名称:"+ roadName);
            }
        }catch (Exception e){
            Log.d("SafetyTaskCollectInfo", "rcmName解析失败=" + e.getMessage());
            e.printStackTrace();
            MyToastUtil.showShort(getContext(),"rcmName解析失败");
        }

        loadResultStatForAgain(againCheckRoadMain
                ,mTagResultStat,collectTaskInfo);

    }

    /**
     * Same aggregation and tag layout as loadResultStat. The only source is
     * collectTaskInfo.getAgainCheckRoadList, with no database branch. The installed length comes
     * from the again record passed in.
     */
    private void loadResultStatForAgain(CheckRoadMain checkRoadMain, FlowTagLayout tagLayout,
                                CollectTaskInfo collectTaskInfo){

        tagLayout.clearTags();
        Observable.create(emitter->
        {
            try {

                // A null or empty list emits nothing, so the layout stays cleared.
                List<CimsRoadCheck> cimsRoadChecks = null;
                cimsRoadChecks = collectTaskInfo.getAgainCheckRoadList();
                if(cimsRoadChecks != null && cimsRoadChecks.size() >0){
                    emitter.onNext(cimsRoadChecks);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cimsRoadCheckList->{
                    // Sums and counts follow the same filters as loadResultStat: total
                    // hazard-segment length, then 临水 and 临崖 lengths limited to 需要安装, then counts
                    // per rcType.
                    double cdAll = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(), "安全隐患路段"))
                            .mapToDouble(CimsRoadCheck::getCd)
                            .sum();
                    double lsCdAll = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(), "安全隐患路段"))
                            .filter(x->TextUtils.equals(x.getisAz(),"需要安装"))//是否安装为需要安装
                            .filter(x-> TextUtils.equals("临水", x.getAqyhType()))
                            .mapToDouble(CimsRoadCheck::getCd)
                            .sum();
                    double lyCdAll = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(),"安全隐患路段"))
                            .filter(x->TextUtils.equals(x.getisAz(),"需要安装"))//是否安装为需要安装
                            .filter(x-> TextUtils.equals("临崖", x.getAqyhType()))
                            .mapToDouble(CimsRoadCheck::getCd)
                            .sum();
                    //安全隐患点
                    long countDanger = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(),"安全隐患点"))
                            .count();
                    //已安装安防设施长度
                    double countSafeLength = checkRoadMain.getAqyhldcdYAZ();
                    //桥隧
                    long countBridge = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(),"桥隧"))
                            .count();
                    //路面
                    long countRoad = ((List<CimsRoadCheck>)cimsRoadCheckList)
                            .stream()
                            .filter(x->TextUtils.equals(x.getRcType(),"路面"))
                            .count();

                    // Same fixed order of six tags as loadResultStat: three red TagVo entries,
                    // then three plain strings.
                    TagVo vo = new TagVo();
                    String tag1 = "安全隐患路段:"+ NumberUtilX.getDistanceKMOrM(cdAll);
                    vo.setTagStr(tag1);
                    vo.setTxtColorRes(Color.parseColor("#FF5F57"));
                    vo.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
                    tagLayout.addTag(vo);

                    TagVo vo1 = new TagVo();
                    String tag2 = "其中，临水:"+ NumberUtilX.getDistanceKMOrM(lsCdAll)
                            +"," + "临崖:"+ NumberUtilX.getDistanceKMOrM(lyCdAll);
                    vo1.setTagStr(tag2);
                    vo1.setTxtColorRes(Color.parseColor("#FF5F57"));
                    vo1.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
                    tagLayout.addTag(vo1);

                    TagVo vo2 = new TagVo();
                    String tag3 = "安全隐患点:"+ countDanger+"个";
                    vo2.setTagStr(tag3);
                    vo2.setTxtColorRes(Color.parseColor("#FF5F57"));
                    vo2.setTxtBgRes(R.drawable.bg_glj_project_tag_red);
                    tagLayout.addTag(vo2);

                    tagLayout.addTag("桥隧:"+countBridge+"个");
                    tagLayout.addTag("路面:"+countRoad+"个");
                    tagLayout.addTag("已安装安防设施长度:"+ NumberUtilX.getDistanceKMOrM(countSafeLength));
                    tagLayout.getAdapter().notifyDataSetChanged();

                });

    }

    /**
     * The lifecycle methods below only forward to the map view when it exists. The host must call
     * each one from its matching lifecycle callback, because this view does not observe the
     * lifecycle itself.
     */
    public void onCreate(Bundle savedInstanceState){
        if (mMapView != null) {
            mMapView.onCreate(savedInstanceState);
        }
    }

    public void onResume(){
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    public void onPause(){
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Lets the map write its own state into the host's outState bundle.
     */
    public void onSaveInstanceState(Bundle outState){
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * The map is torn down only through this explicit call.
     */
    public void onDestroy(){
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Only the superclass runs here, so detaching the view does not release the map; the host
     * still needs to call onDestroy.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
