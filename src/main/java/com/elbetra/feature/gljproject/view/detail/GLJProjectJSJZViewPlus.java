/*
 * Shows a project's construction-progress tab by hosting four child views (progress, yearly goals,
 * subsidy funds and problems). setData hands each of them the project and the host fragment. Add
 * buttons for yearly goals and subsidy funds open their edit pages with the held project, and a
 * close icon hides the notice strip. The problem view also takes its tag and stage dictionaries
 * through two forwarding setters.
 */
package com.elbetra.feature.gljproject.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJSubsidyCapitalEditAddFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJYearTaskEditAddFragmentPlus;
import com.elbetra.feature.gljproject.view.xmtj.GLJBZZJViewPlus;
import com.elbetra.feature.gljproject.view.xmtj.GLJJDGXViewPlus;
import com.elbetra.feature.gljproject.view.xmtj.GLJNDMBViewPlus;
import com.elbetra.feature.gljproject.view.xmtj.GLJXMWTViewPlus;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class GLJProjectJSJZViewPlus extends RelativeLayout {

    private SmartRefreshLayout refreshLayout;


    private TextView mTxtNdmbAdd; //建设年年份目标

    private TextView mTxtBzzjAdd; //补助资金

    private GLJJDGXViewPlus  mGljjdgxView; //进度视图

    private GLJBZZJViewPlus  mGljBzzjView;  //补助资金

    private GLJXMWTViewPlus mGljXmwtView;  //问题点

    private GLJNDMBViewPlus mGljNdmbView;  //X年目标

    private ImageView mImgNoticClose; //关闭

    /**
     * Notice strip hidden by the close icon; setData never shows it again, so it stays hidden
     * until the view is rebuilt.
     */
    private RelativeLayout mReNotic;



    /**
     * Weak reference to the host fragment; click handlers check that it was set and that a project
     * is held.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private GljProjectVo  gljProjectVo;

    public GLJProjectJSJZViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public GLJProjectJSJZViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectJSJZViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout must provide all four child views and both add buttons under these ids, since the
     * casts and listeners assume them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_xmtj_plus, this, true);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.project_detail_refreshLayout);

        mGljjdgxView = (GLJJDGXViewPlus)findViewById(R.id.glj_jdgx_view);
        
        mGljNdmbView = (GLJNDMBViewPlus) findViewById(R.id.glj_ndmb_view);
        mTxtNdmbAdd = (TextView) findViewById(R.id.glj_ndmb_add_txt);

        mGljBzzjView = (GLJBZZJViewPlus) findViewById(R.id.glj_bzzj_view);
        mTxtBzzjAdd = (TextView) findViewById(R.id.glj_bzzj_add_txt);

        mGljXmwtView = (GLJXMWTViewPlus) findViewById(R.id.glj_xmwt_view);
        mImgNoticClose = (ImageView) findViewById(R.id.project_qqgz_notice_close_img);

        mReNotic = (RelativeLayout) findViewById(R.id.project_qqgz_notice_re);
        initrRefreshLayout();
        mImgNoticClose.setOnClickListener(view -> {

            mReNotic.setVisibility(GONE);
        });

        // Does nothing before setData or after setData(null), because both checks must pass; the
        // last two arguments are passed as null.
        mTxtNdmbAdd.setOnClickListener(v->{
            if (baseQMUIFragmentPlusWeakReference!=null&&gljProjectVo!=null) {
                GLJYearTaskEditAddFragmentPlus.showGLJYearTaskEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo, null);
            }
        });

        mTxtBzzjAdd.setOnClickListener(v->{
            if (baseQMUIFragmentPlusWeakReference!=null&&gljProjectVo!=null) {
                GLJSubsidyCapitalEditAddFragmentPlus.showGLJSubsidyCapitalEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo, null);
            }
        });

    }


    /**
     * Created on first use and reused afterwards, so its options are set again on each show.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * The dialog dismisses only when the guard passes, so with no project held a tap leaves it
     * open.
     */
    private void showAddOptionDialog(){

        if (mCommonOptDialog==null){
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mCommonOptDialog.setOption1("年度目标", v->{
            if (baseQMUIFragmentPlusWeakReference!=null&&gljProjectVo!=null) {
                GLJYearTaskEditAddFragmentPlus.showGLJYearTaskEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo, null);
                mCommonOptDialog.dismiss();
            }
        }).setOption2("补助资金", v->{
            if (baseQMUIFragmentPlusWeakReference!=null&&gljProjectVo!=null) {
                GLJSubsidyCapitalEditAddFragmentPlus.showGLJSubsidyCapitalEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo, null);
                mCommonOptDialog.dismiss();
            }
        })

                .setTitle("请选择新建类型")
                .show();
    }


    /**
     * Pull-to-refresh and load-more are off, and overscroll drag stays on, giving a bounce without
     * any loading.
     */
    private void initrRefreshLayout(){

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

    }

    /**
     * A null project clears the held value and returns before the child views are touched. The
     * children keep their previous data while the add buttons stop responding.
     */
    public void setData(GljProjectVo gljProjectVo, BaseQMUIFragment baseQMUIFragmentPlus) {

        this.gljProjectVo = gljProjectVo;
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        if (gljProjectVo==null){
            return;
        }
        //项目进度
        mGljjdgxView.setData(gljProjectVo, gljProjectVo.getCpProgressList(), baseQMUIFragmentPlus);

        //每年目标
        mGljNdmbView.setData(gljProjectVo,baseQMUIFragmentPlus);

        //补助资金
        mGljBzzjView.setData(gljProjectVo,baseQMUIFragmentPlus);

        // 问题的设置
        mGljXmwtView.setData(gljProjectVo,baseQMUIFragmentPlus);

    }

    /**
     * Forwards the problem tag dictionary straight to the problem view; this does not depend on
     * setData having run.
     */
    public void setGljCpTrouble_ctTags(List<DictInfoVo> jiaojungongXmwtDicts) {
        mGljXmwtView.setGljCpTrouble_ctTags(jiaojungongXmwtDicts);
    }

    /**
     * Forwards the stage dictionary to the problem view, also independently of setData.
     */
    public void setGljCpTrouble_ctStages(List<DictInfoVo> jiaojungongXmsxDicts) {
        mGljXmwtView.setGljCpTrouble_ctStages(jiaojungongXmsxDicts);
    }

    /**
     * Only calls super; no loads or dialogs are cleaned up here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();


    }

}
