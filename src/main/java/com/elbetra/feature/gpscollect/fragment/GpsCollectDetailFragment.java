/*
 * Shows one saved road collection: its fields fill the form, and its cached GPS points are loaded
 * from the local database on an IO thread, then drawn on the map with a point count and mileage
 * label. Whether an end time exists decides if the user goes back to the work screen to continue
 * collecting or uploads the run. Upload reads the points again, embeds them as JSON in rContent,
 * posts the whole record, and on success writes update flag 9 to the local row and closes the
 * screen. The map view receives the fragment's create, resume, pause and save-state calls.
 */
package com.elbetra.feature.gpscollect.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gpscollect.entity.BaseRoadCollect;
import com.elbetra.feature.gpscollect.entity.GpsCache;
import com.elbetra.feature.gpscollect.view.GpsCollectMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

public class GpsCollectDetailFragment extends BaseQMUIFragment
{
    /**
     * The record passed in under the "BaseRoadCollect" argument; it is read in initContent, and
     * both button handlers reuse and modify it.
     */
    private BaseRoadCollect baseRoadCollect;

    @BindView(R.id.gps_collect_detail_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.gps_r_point_count)
    TextView gps_r_point_count;

    @BindView(R.id.gps_r_id)
    EditText gps_r_id;

    @BindView(R.id.gps_r_name)
    EditText gps_r_name;

    @BindView(R.id.gps_r_start_name)
    EditText gps_r_start_name;

    @BindView(R.id.gps_r_end_name)
    EditText gps_r_end_name;

    @BindView(R.id.gps_r_notes)
    EditText gps_r_notes;

    @BindView(R.id.start_upload)
    Button start_upload;

    @BindView(R.id.continue_collect)
    Button continue_collect;

    @BindView(R.id.pick_position_map_view)
    GpsCollectMapView mMapView;

    @Override
    protected View onCreateViewPlus()
    {
        View onlyText = LayoutInflater.from(getContext()).inflate(R.layout.fragment_gps_collect_detail, null);
        return onlyText;
    }

    @Override
    protected void initContent()
    {
        // Hands the saved state to the map view first; the lifecycle overrides at the end of the
        // class pass on the remaining calls.
        mMapView.onCreate(this.savedInstanceState);
        mTitleBar.setTitle("采集详情");
        mTitleBar.setOnClickListener(v -> {
            onBackPressed();
        });
        // The caller must put a BaseRoadCollect under this key; a missing argument bundle or value
        // makes the field reads below throw.
        baseRoadCollect = (BaseRoadCollect) this.getArguments().getSerializable("BaseRoadCollect");



        gps_r_id.setText(baseRoadCollect.getrId());
        gps_r_name.setText(baseRoadCollect.getrName());
        gps_r_start_name.setText(baseRoadCollect.getrStartName());
        gps_r_end_name.setText(baseRoadCollect.getrEndName());
        gps_r_notes.setText(baseRoadCollect.getrNote());
        // Hutool's isEmpty is true for null or "", so a run without an end time shows only
        // Continue, and one with an end time shows only Upload.
        if(StrUtil.isEmpty(baseRoadCollect.getrEndTime())){
            start_upload.setVisibility(View.GONE);
            continue_collect.setVisibility(View.VISIBLE);
        }else{
            start_upload.setVisibility(View.VISIBLE);
            continue_collect.setVisibility(View.GONE);
        }

        //从本地获取map数据
        initData();
    }

    /**
     * Shared by initData and nav2Collect; each closes the previous dialog before replacing the
     * reference, so an older dialog is not left on screen.
     */
    private QMUITipDialog tipDialog;

    private void initData()
    {
        if(tipDialog!=null){
            if (tipDialog != null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
        // The query is subscribed on an IO thread and its result observed on the main thread, so
        // the database call stays off the UI thread while the views are updated on it.
        Observable.create((ObservableOnSubscribe<List<GpsCache>>) e -> {
            //在子线程中执行任务
            DBService gpsCacheDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsCache.class);


            try
            {
                // Returns every point whose rId column equals this run's id; a run with no points
                // gives an empty list and a count of 0.
                List<GpsCache> gpsCacheList = gpsCacheDB.queryByColumn("rId",baseRoadCollect.getrId());
                e.onNext(gpsCacheList);
            }
            catch (SQLException ex)
            {
                ex.printStackTrace();
                e.onError(ex);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        gpsCacheList ->
                        {
                            //在UI线程中绘图
                            if(mMapView != null){
                                // Reached only while the binding still holds the views; unbind
                                // sets mMapView to null, so a result that arrives late skips both
                                // drawing and the label.
                                mMapView.drawGpsCache(gpsCacheList);
                                // Formats count then mileage, e.g. 120 points and a mileage of 3.5
                                // give "120(3.5km)".
                                gps_r_point_count.setText(StrUtil.format("{}({}km)",gpsCacheList.size(),baseRoadCollect.getrMileage()));
                            }
                            if (tipDialog != null && tipDialog.isShowing()){
                                tipDialog.dismiss();
                            }
                        },
                        throwable ->
                        {
                            if (tipDialog != null && tipDialog.isShowing()){
                                tipDialog.dismiss();
                            }
                            // A query failure arrives here; the dialog is closed and the exception
                            // message is shown.
                            MyToastUtil.showShort(getContext(),"请求失败:"+ throwable.getMessage());
                        });
    }


    @OnClick(R.id.continue_collect)
    public void nav2Continue(View view){
        // Passes the same record under the same argument key that initContent reads, then replaces
        // this screen with the work fragment.
        GpsCollectWorkFragment workFragment = new GpsCollectWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BaseRoadCollect",baseRoadCollect);
        workFragment.setArguments(bundle);
        startFragmentAndDestroyCurrent(workFragment);
    }


    @OnClick(R.id.start_upload)
    public void nav2Collect(View view){
        //开始上传
        if(tipDialog!=null){
            if (tipDialog != null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();

        //组装数据
        DBService gpsCacheDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsCache.class);
        // Points are read synchronously on the calling thread before the request is built; a query
        // failure shows a toast, closes the dialog and returns without sending.
        String rId = baseRoadCollect.getrId();
        Gson gson = new Gson();
        try
        {
            List<GpsCache> gpsCacheList = gpsCacheDB.queryByColumn("rId",rId);
            //转为json发送
            String gpsCacheArrayJson = gson.toJson(gpsCacheList);
            // The points JSON becomes part of the record itself, so the server receives one object
            // that contains its own points.
            baseRoadCollect.setrContent(gpsCacheArrayJson);
        }
        catch (SQLException ex)
        {
            MyToastUtil.showShort(getContext(),"请求失败:"+ ex.getMessage());
            if (tipDialog != null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            return;
        }


        //上传到服务器
        String baseRoadCollectJson = gson.toJson(baseRoadCollect);
        // The body is the whole record serialized by Gson, including the rContent just set.
        PostRequest postResponse = XHttp.post(ServerInfo.SERVER_iot_baseroadcollect_saveOrUpdate);
        postResponse.upJson(baseRoadCollectJson)
                .execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>()
        {
            @Override
            protected void onSuccess(Object data)
            {
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(GpsCollectDetailFragment.this.getContext(), "上传成功");
                DBService baseRoadCollectDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadCollect.class);
                try
                {
                    // The local row is updated only after the server accepts the upload, and flag
                    // 9 is written with it; a database failure here is only logged and the screen
                    // still closes.
                    baseRoadCollect.setUpdateFlag(9);
                    baseRoadCollectDB.updateData(baseRoadCollect);
                }
                catch (SQLException ex)
                {
                    Log.d("GpsCollectDetail","更新成功");
                }
                GpsCollectDetailFragment.this.onBackPressed();
            }

            @Override
            public void onError(ApiException e)
            {
                // super.onError runs first, then the failure is shown and the dialog closed; the
                // local record is not updated and the screen stays open for another attempt.
                super.onError(e);
                MyToastUtil.showShort(GpsCollectDetailFragment.this.getContext(), "上传失败:" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });

    }

    @Override
    protected boolean isKeepAlwaysLight()
    {
        return true;
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Each of these overrides calls the superclass first and then forwards the same call to
        // the map view.
        mMapView.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onPause()
    {
        super.onPause();
        mMapView.onPause();
    }

}
