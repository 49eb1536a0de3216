/*
 * Shows the details of one CgBlockInformation record. The static launcher packs the record into a
 * Bundle and starts this fragment. After onCreateViewPlus inflates the layout,
 * CgBlockInformationDetailFragment_ViewBinding assigns the annotated view fields from it.
 * initContent then reads the record back from the arguments and writes labelled values into those
 * TextViews. The embedded CgMonitorMapView receives the fragment's lifecycle callbacks: its
 * onCreate runs in initContent, and later overrides forward resume, pause, save-state and destroy
 * to it.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cgoperate.entity.CgBlockInformation;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class CgBlockInformationDetailFragment extends BaseQMUIFragment {

    /**
     * Holds the record read from the arguments; it stays null when the arguments are missing or
     * lack the key.
     */
    private CgBlockInformation cgBlockInformation;
    @BindView(R.id.emergency_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.emergency_detail_map_view)
    CgMonitorMapView stakeManageMapView;

    @BindView(R.id.emergency_detail_lxmc_txt)
    TextView mTxtLxmc;
    @BindView(R.id.emergency_detail_lxbh_txt)
    TextView mTxtLxbh;
    @BindView(R.id.emergency_detail_zdfx_txt)
    TextView mTxtZdfx;
    @BindView(R.id.emergency_detail_lklx_txt)
    TextView mTxtLklx;
    @BindView(R.id.emergency_detail_qdzh_txt)
    TextView mTxtQdzh;
    @BindView(R.id.emergency_detail_zdzh_txt)
    TextView mTxtZdzh;
    @BindView(R.id.emergency_detail_zdwz_txt)
    TextView mTxtZdwz;
    @BindView(R.id.emergency_detail_tbr_txt)
    TextView mTxtTbr;
    @BindView(R.id.emergency_detail_lxdh_txt)
    TextView mTxtLxdh;
    @BindView(R.id.emergency_detail_fssj_txt)
    TextView mTxtFssj;
    @BindView(R.id.emergency_detail_yjhfsj_txt)
    TextView mTxtYjhfsj;

    @BindView(R.id.emergency_detail_xcqkms_txt)
    TextView mTxtXcqkms;
    @BindView(R.id.emergency_detail_zdyy_txt)
    TextView mTxtZdyy;
    @BindView(R.id.emergency_detail_czcs_txt)
    TextView mTxtCzcs;
    @BindView(R.id.emergency_detail_sjly_txt)
    TextView mTxtSjly;


    /**
     * A caller-supplied bundle is reused, so any extra arguments travel with the record; a null
     * bundle is replaced by a fresh one.
     */
    public static void showCgBlockInformationDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, CgBlockInformation cgBlockInformation) {
        if(bundle== null){
            bundle= new Bundle();
        }
        // initContent checks for this same key string, so renaming one without the other leaves
        // every detail field unfilled.
        bundle.putSerializable("cgBlockInformation",cgBlockInformation);
        CgBlockInformationDetailFragment roadBlockInfoEditFragment = new CgBlockInformationDetailFragment();
        roadBlockInfoEditFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(roadBlockInfoEditFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null parent means the root view's layout_* attributes are not applied
        // at this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_road_block_info_detail, null);
    }

    @Override
    protected void initContent() {
        // Starts the map view's lifecycle with the saved state; the onResume, onPause,
        // onSaveInstanceState and onDestroy overrides below continue it.
        stakeManageMapView.onCreate(savedInstanceState);
        mTitleBar.setTitle("\u9053\u8def\u963b\u65ad\u8be6\u60c5");
        // The back arrow calls the superclass onBackPressed directly.
        mTitleBar.setBackClickListener(view -> {
            super.onBackPressed();
        });
        // Without arguments or without the key, all text views keep the content from the layout
        // and no error is raised.
        if (getArguments()!=null){
            if (getArguments().containsKey("cgBlockInformation")){
                cgBlockInformation = (CgBlockInformation) getArguments().getSerializable("cgBlockInformation");
                // Each line adds the value to a fixed label and substitutes "" for a null getter
                // result. For example, a null road name shows the label alone rather than the
                // label followed by "null".
                mTxtLxmc.setText("\u8def\u7ebf\u540d\u79f0\uff1a"+(cgBlockInformation.getRoadName()!=null?cgBlockInformation.getRoadName():""));
                mTxtLxbh.setText("\u8def\u7ebf\u7f16\u53f7\uff1a"+(cgBlockInformation.getRoadCode()!=null?cgBlockInformation.getRoadCode():""));
                mTxtZdfx.setText("\u963b\u65ad\u65b9\u5411\uff1a"+(cgBlockInformation.getLxfx()!=null?cgBlockInformation.getLxfx():""));
                // This view and the two after the location line receive only their label, with no
                // value from the record.
                mTxtLklx.setText("\u8def\u51b5\u7c7b\u578b\uff1a");
                mTxtQdzh.setText("\u8d77\u70b9\u6869\u53f7\uff1a"+(cgBlockInformation.getQdzh()!=null?cgBlockInformation.getQdzh():""));
                mTxtZdzh.setText("\u6b62\u70b9\u6869\u53f7\uff1a"+(cgBlockInformation.getZdzh()!=null?cgBlockInformation.getZdzh():""));
                mTxtZdwz.setText("\u963b\u65ad\u4f4d\u7f6e\uff1a"+(cgBlockInformation.getWz()!=null?cgBlockInformation.getWz():""));
                mTxtTbr.setText("\u586b\u62a5\u4eba\uff1a");
                mTxtLxdh.setText("\u8054\u7cfb\u7535\u8bdd\uff1a");
                mTxtFssj.setText("\u53d1\u73b0\u65f6\u95f4\uff1a"+(cgBlockInformation.getFxsj()!=null?cgBlockInformation.getFxsj():""));
                mTxtYjhfsj.setText("\u9884\u8ba1\u6062\u590d\u65f6\u95f4\uff1a"+(cgBlockInformation.getYjhfsj()!=null?cgBlockInformation.getYjhfsj():""));
                mTxtXcqkms.setText("\u73b0\u573a\u60c5\u51b5\u63cf\u8ff0\uff1a"+(cgBlockInformation.getXcqk()!=null?cgBlockInformation.getXcqk():""));
                // These two views get the value without a label; the leading "" turns whatever
                // type the getter returns into a String.
                mTxtCzcs.setText(""+(cgBlockInformation.getCzcs()!=null?cgBlockInformation.getCzcs():""));
                mTxtSjly.setText(""+(cgBlockInformation.getXgry()!=null?cgBlockInformation.getXgry():""));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view binding's unbind sets this field to null, so these checks make the forwarding
        // calls skip safely once the bindings are cleared.
        if (stakeManageMapView != null) {
            stakeManageMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The base state is written first, then the map view adds its own entries to the same
        // outState.
        super.onSaveInstanceState(outState);
        if (stakeManageMapView != null) {
            stakeManageMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stakeManageMapView != null) {
            stakeManageMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stakeManageMapView != null) {
            stakeManageMapView.onDestroy();
        }
    }
}
