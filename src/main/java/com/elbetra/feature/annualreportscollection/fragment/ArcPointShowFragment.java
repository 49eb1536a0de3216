/*
 * Displays one collected record on a map and in one of five type-specific forms.
 * startArcPointShowFragment puts the record and an edit flag into the fragment arguments.
 * initContent reads them back, then chooses a form by the record's type text and fills it. It adds
 * a map marker when both coordinates are set. The map view's lifecycle is forwarded through
 * onResume, onPause and onDestroy.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.annualreportscollection.entity.ArcBridgeBean;
import com.elbetra.feature.annualreportscollection.entity.ArcUploadVo;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.feature.annualreportscollection.view.ArcBridgeCollect;
import com.elbetra.feature.annualreportscollection.view.ArcJzcCollect;
import com.elbetra.feature.annualreportscollection.view.ArcTunnelCollect;
import com.elbetra.feature.annualreportscollection.view.ArcVillageCollect;
import com.elbetra.feature.annualreportscollection.view.ArcZrcCollect;
import com.elbetra.patrolchat.R;

public class ArcPointShowFragment extends BaseQMUIFragment {


    @BindView(R.id.arc_poing_show_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.arc_poing_show_mapview)
    ARCMapView diseaseStatMapview;

    @BindView(R.id.arc_poing_show_bridge_add_view)
    ArcBridgeCollect bridgeCollect;

    @BindView(R.id.arc_poing_show_tunnel_add_view)
    ArcTunnelCollect tunnelCollect;

    @BindView(R.id.arc_poing_show_village_add_view)
    ArcVillageCollect villageCollect;

    @BindView(R.id.arc_poing_show_jzc_add_view)
    ArcJzcCollect jzcCollect;

    @BindView(R.id.arc_poing_show_zrc_add_view)
    ArcZrcCollect zrcCollect;

    @BindView(R.id.arc_poing_show_jzc_save)
    TextView txtSave;

    /**
     * This is filled from the arguments in initContent and used there without a null check, so the
     * starter must supply it.
     */
    private ArcUploadVo uploadVo;
    /**
     * A value of 0 hides the save button and any other value shows it. It stays 0 when the
     * argument is absent.
     */
    private int isEdit;
    /**
     * The keys written here must match the ones initContent reads. The record goes in through
     * putSerializable.
     */
    public static void  startArcPointShowFragment(BaseQMUIFragment fragment,   ArcUploadVo uploadVo,int isEdit) {
        Bundle pe = new Bundle();
        pe.putSerializable("uploadVo",uploadVo);
        pe.putInt("isEdit",isEdit);
        ArcPointShowFragment arcFragment = new ArcPointShowFragment();
        arcFragment.setArguments(pe);
        fragment.startFragment(arcFragment);
    }
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_point_show, null);
    }

    @Override
    protected void initContent() {
        mTitleBarView.setTitle("采集详情");
        mTitleBarView.setBackClickListener(view -> {
                back();
            }
        );
        // The map view needs onCreate before the onResume and onPause forwards below reach it.
        diseaseStatMapview.onCreate(savedInstanceState);
        // Location updates are accepted but ignored on this screen.
        diseaseStatMapview.setLocationRefreshListener((lon, lat) ->{

        });
        if(getArguments()!=null&&getArguments().containsKey("isEdit")){
            isEdit =getArguments().getInt("isEdit");

        }
        // For example, isEdit 1 makes the button VISIBLE and isEdit 0 makes it GONE.
        txtSave.setVisibility(isEdit==0?View.GONE:View.VISIBLE);
        if(getArguments()!=null&&getArguments().containsKey("uploadVo")){
            uploadVo =(ArcUploadVo)getArguments().getSerializable("uploadVo");
        }
        // The type text selects exactly one of the five forms. Any other value makes no form
        // visible and adds no marker.
        if(StrUtil.equals(uploadVo.getChecjType(),"桥梁")){
            bridgeCollect.setVisibility(View.VISIBLE);
            bridgeCollect.setBridgeData(uploadVo.getArcBridgeBean());
            // A marker is placed only when both coordinates are non-null. Every branch passes the
            // Wd value first and the Jd value second, each followed by a marker kind string.
            if(uploadVo.getArcBridgeBean().getQlwzWd()!=null&&uploadVo.getArcBridgeBean().getQlwzJd()!=null){

                diseaseStatMapview.addCollectMark(uploadVo.getArcBridgeBean().getQlwzWd().doubleValue(),uploadVo.getArcBridgeBean().getQlwzJd().doubleValue(),"bridge");

            }

        }else if(StrUtil.equals(uploadVo.getChecjType(),"隧道")){
            tunnelCollect.setVisibility(View.VISIBLE);
            tunnelCollect.setTunnelData(uploadVo.getArcTunnelBean());
            if(uploadVo.getArcTunnelBean().getRkwzWd()!=null&&uploadVo.getArcTunnelBean().getRkwzJd()!=null){
                diseaseStatMapview.addCollectMark(uploadVo.getArcTunnelBean().getRkwzWd().doubleValue(),uploadVo.getArcTunnelBean().getRkwzJd().doubleValue(),"tunnel");
            }
        }else if(StrUtil.equals(uploadVo.getChecjType(),"乡镇")){
            villageCollect.setVisibility(View.VISIBLE);
            villageCollect.setVillageData(uploadVo.getArcVillageBean());
            if(uploadVo.getArcVillageBean().getXzzfzbWd()!=null&&uploadVo.getArcVillageBean().getXzzfzbJd()!=null){
                diseaseStatMapview.addCollectMark(uploadVo.getArcVillageBean().getXzzfzbWd().doubleValue(),uploadVo.getArcVillageBean().getXzzfzbJd().doubleValue(),"xz");
            }

        }else if(StrUtil.equals(uploadVo.getChecjType(),"建制村")){
            jzcCollect.setVisibility(View.VISIBLE);
            jzcCollect.setJzcData(uploadVo.getArcJzcBean());
            if(uploadVo.getArcJzcBean().getCwhWd()!=null&&uploadVo.getArcJzcBean().getCwhJd()!=null){
                diseaseStatMapview.addCollectMark(uploadVo.getArcJzcBean().getCwhWd().doubleValue(),uploadVo.getArcJzcBean().getCwhJd().doubleValue(),"jzc");
            }

        }else if(StrUtil.equals(uploadVo.getChecjType(),"自然村")){
            zrcCollect.setVisibility(View.VISIBLE);
            zrcCollect.setZrcData(uploadVo.getArcZrcBean());
            if(uploadVo.getArcZrcBean().getZrczbWd()!=null&&uploadVo.getArcZrcBean().getZrczbJd()!=null){
                diseaseStatMapview.addCollectMark(uploadVo.getArcZrcBean().getZrczbWd().doubleValue(),uploadVo.getArcZrcBean().getZrczbJd().doubleValue(),"zrc");
            }
        }
        // The save button currently has no action
        txtSave.setOnClickListener((view)->{

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        diseaseStatMapview.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before super, mirroring onResume, where it resumes after super.
        diseaseStatMapview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // unbind sets this field to null, so by this point it may already be gone.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Handles only the bridge type: the form is validated before the repository is asked for the
     * bridge database.
     */
    private void doSaveData() {

        if(StrUtil.equals(uploadVo.getChecjType(),"桥梁")){

            uploadVo.getArcBridgeBean();

            // When checkData fails, the method returns here and the screen stays open.
            if(!bridgeCollect.checkData()){

                return;
            }else {
                try {
                    ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class);
                    back();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
