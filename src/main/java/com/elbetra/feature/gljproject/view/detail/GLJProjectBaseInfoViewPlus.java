/*
 * Displays one project's detail page as a compound layout. It inflates layout_glj_base_info, binds
 * a GljProjectVo to the header texts, tag chips and section views, and routes edit and collect
 * taps to fragments. setData stores the project and a weak reference to the host fragment, and
 * each click handler reads both fields only when tapped, so taps made before setData open nothing.
 * loadSGDT feeds construction updates separately. setXmsxDicts fills the tag dictionary that
 * setData hands on when it builds the tag chips.
 */
package com.elbetra.feature.gljproject.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljCpDynamicVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJDynamicEditAddFragment;
import com.elbetra.feature.gljproject.fragment.GLJJBXXEditAddFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJProjectCollectMainFragment;
import com.elbetra.feature.gljproject.fragment.GLJTzjeEditAddFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJXmqkEditAddFragmentPlus;
import com.elbetra.feature.gljproject.view.CenterImageSpan;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.feature.gljproject.view.jbxx.GLJGZQKView;
import com.elbetra.feature.gljproject.view.jbxx.GLJSGDTView;
import com.elbetra.feature.gljproject.view.jbxx.GLJTZJEView;
import com.elbetra.feature.gljproject.view.jbxx.GLJXMCDView;
import com.elbetra.feature.gljproject.view.jbxx.GLJXMQKView;
import com.elbetra.feature.gljproject.view.qqgz.GLJCJDWView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor inflates the same layout and wires the same listeners through initView, so the
 * view behaves alike whether it is built in code or from XML.
 */
public class GLJProjectBaseInfoViewPlus extends RelativeLayout {

    /**
     * Held weakly so this view does not keep the hosting fragment alive; get() may return null
     * once that fragment is collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private SmartRefreshLayout refreshLayout;

    /**
     * Replaced by a new dialog on every collect tap; it is kept as a field so the option listener
     * can dismiss the dialog it belongs to.
     */
    private CommonDictOptionsDialog dictOptionsDialog;

    private TextView mTxtName, mTxtName1, mTxtKgStatus, mTxtArea, mTxtTown, mTxtTzje, mTxtJbxxEdit, mTxtXmqk;
    private GLJXMCDView mGLJxmcd;
    private GLJTZJEView mGLJtzjeView;
    private GLJXMQKView mGLJXmqkView;
    private GLJGZQKView mGLJGzqkView;
    private GLJSGDTView mGLJSgdtView;
    private GLJCJDWView mGljCJDWView;

    private FlowLayout mFlowLayout;
    private FlowAdapterPro mAdapterPro;
    private GljProjectVo gljProjectVo;

    /**
     * Created once and refilled in place by setXmsxDicts, so the list object passed to
     * getCbiTagDesList stays the same instance.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();

    public GLJProjectBaseInfoViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public GLJProjectBaseInfoViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectBaseInfoViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated children hang directly under this RelativeLayout
        // and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_glj_base_info, this, true);

        mTxtJbxxEdit = findViewById(R.id.glj_jbxx_edit_txt);
        mTxtName = findViewById(R.id.glj_base_info_name_txt);
        mTxtName1 = findViewById(R.id.glj_base_info_name_txt_1);
        mTxtKgStatus = findViewById(R.id.glj_base_info_kg_status_txt);
        mTxtArea = findViewById(R.id.glj_base_info_area_txt);
        mTxtTown = findViewById(R.id.glj_base_info_town_txt);
        mFlowLayout = findViewById(R.id.glj_tags_rv_list);
        mGLJxmcd = findViewById(R.id.glj_xmcd_view);

        mTxtTzje = findViewById(R.id.glj_tzje_edit_txt);
        mGLJtzjeView = findViewById(R.id.glj_tzje_view);

        mTxtXmqk = findViewById(R.id.glj_xmqk_edit_txt);
        mGLJXmqkView = findViewById(R.id.glj_xmqk_view);

        mGLJGzqkView = findViewById(R.id.glj_gzqk_view);
        mGLJSgdtView = findViewById(R.id.glj_sgdt_view);

        refreshLayout = findViewById(R.id.project_detail_refreshLayout);

        mGljCJDWView = findViewById(R.id.glj_qqgz_cjdw_view);

        FloatingActionButton mFabCollect = findViewById(R.id.glj_project_collect);
        // Builds a two-option chooser: collect route or location, or collect a dynamic update.
        mFabCollect.setOnClickListener(view -> {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            dictOptionsDialog.loadCommonOptions("采集项目路线 或 项目位置", "采集项目动态");
            dictOptionsDialog.setOptionClickListener(vo -> {
                if (dictOptionsDialog != null) {
                    dictOptionsDialog.dismiss();
                }
                // The choice is recognised by comparing label text with the first string given to
                // loadCommonOptions, so the two literals must stay identical; any other label
                // falls through to the dynamic editor.
                if (TextUtils.equals("采集项目路线 或 项目位置", vo.getSdValueName())) {
                    if (baseQMUIFragmentPlusWeakReference != null) {
                        // gljProjectVo is read when the option is picked, not when the listener
                        // was created, so it reflects the latest setData call.
                        GLJProjectCollectMainFragment.showGLJProjectCollectMainFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
                    }
                } else {
                    if (baseQMUIFragmentPlusWeakReference != null) {
                        GLJDynamicEditAddFragment.showGLJDynamicEditAddFragment(baseQMUIFragmentPlusWeakReference.get(),
                                null, gljProjectVo, null);
                    }
                }
            });
            dictOptionsDialog.show();
        });

        // All three edit links follow one pattern: open the matching editor fragment with null as
        // the second argument and the currently bound project.
        mTxtJbxxEdit.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                GLJJBXXEditAddFragmentPlus.showGLJJBXXEditAddFragmentPlus(
                        baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
            }
        });

        mTxtTzje.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                GLJTzjeEditAddFragmentPlus.showGLJTzjeEditAddFragmentPlus(
                        baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
            }
        });

        mTxtXmqk.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                GLJXmqkEditAddFragmentPlus.showGLJXmqkEditAddFragmentPlus(
                        baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
            }
        });
        /**
         * 下拉 刷新布局
         */
        initrRefreshLayout();
    }

    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);

    private void delectTable() {
        try {
            int deleteAllCheckRoadMain = checkRoadMainDBService.deleteAll();
            Log.e("tjl", "CheckRoadMain删除个数" + deleteAllCheckRoadMain);
            int deleteAllCimsRoadCheck = cimsRoadCheckDBService.deleteAll();
            Log.e("tjl", "CimsRoadCheck删除个数" + deleteAllCimsRoadCheck);

            int deleteAllCheckGps = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class).deleteAll();
            Log.e("tjl", "CheckGps删除个数" + deleteAllCheckGps);
            int deleteAllFileUploadTable = fileUploadTableDBService.deleteAll();
            Log.e("tjl", "FileUploadTable删除个数" + deleteAllFileUploadTable);

            MyToastUtil.showShort(getContext(), "删除成功");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    private void initrRefreshLayout() {
        //禁用下拉刷新
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
    }


    /**
     * 数据绑定一次
     *
     * @param data
     */
    public void setData(GljProjectVo data, BaseQMUIFragment baseQMUIFragmentPlus) {
        // The project and the fragment reference are stored before the null check, so a null
        // project still clears the bound data and updates the host, while the views keep their
        // previous text.
        this.gljProjectVo = data;
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        if (gljProjectVo == null) {
            return;
        }

        //项目名称
        mTxtName.setText("　　　" + data.getCbiName());
        // The status code picks an inline icon. For example, cbiStatus "2" renders the name with
        // icon_glj_status_wkg through CenterImageSpan. Any value other than "1", "2" or "3" shows
        // the plain name with no icon.
        if (TextUtils.equals("1", data.getCbiStatus())) {
            mTxtName1.setText(CenterImageSpan.set_img(getContext(), data.getCbiName(), R.drawable.icon_glj_status_kg));
        } else if (TextUtils.equals("2", data.getCbiStatus())) {
            mTxtName1.setText(CenterImageSpan.set_img(getContext(), data.getCbiName(), R.drawable.icon_glj_status_wkg));
        } else if (TextUtils.equals("3", data.getCbiStatus())) {
            mTxtName1.setText(CenterImageSpan.set_img(getContext(), data.getCbiName(), R.drawable.icon_glj_status_wg));
        } else {
            mTxtName1.setText(data.getCbiName());
        }
        //开工状态
        mTxtKgStatus.setText(data.getCbiStatusDes());

        //地区
        mTxtArea.setText("市州/区县:" + data.getAreaCountyDes());

        mTxtTown.setText("涉及通畅乡镇:" + data.getCbiTowns());

        //项目属性标签
        mAdapterPro = new FlowAdapterPro(this.getContext(), data.getCbiTagDesList(xmsxDicts));
        mFlowLayout.setAdapter(mAdapterPro);

        //项目里程地区
        mGLJxmcd.setData(data);
        //投资金额
        mGLJtzjeView.setData(data);
        //项目情况
        mGLJXmqkView.setData(data);
        //工作情况
        mGLJGzqkView.setData(data);

        // The participating-units section is bound last, from the same project object.
        mGljCJDWView.setData(data);
    }

    /**
     * 施工动态 数据绑定一次
     *
     * @param pictureDynamicVos
     */
    public void loadSGDT(List<GljCpDynamicVo> pictureDynamicVos) {
        // Guarded because findViewById returns null if the layout lacks this id. Construction
        // updates are bound separately from setData, so they can arrive or reload on their own.
        if (mGLJSgdtView != null) {
            mGLJSgdtView.loadSGDT(pictureDynamicVos);
        }
    }

    /**
     * 项目属性字典
     *
     * @param sxtag
     */
    public void setXmsxDicts(List<DictInfoVo> sxtag) {
        // Clearing before adding makes each call replace the dictionary instead of appending
        // duplicates. The tag chips only reflect it on the next setData.
        xmsxDicts.clear();
        xmsxDicts.addAll(sxtag);
    }


    /**
     * Adapter that renders each tag string as one item_glj_tag chip inside the FlowLayout.
     */
    public static class FlowAdapterPro extends BaseRvAdapter<String> {
        public FlowAdapterPro(Context context, List<String> datas) {
            super(context, R.layout.item_glj_tag, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String sxTag) {
            // Looks up the tag text view in the holder and writes the tag string into it.
            TextView tvTag = holder.getView(R.id.glj_tag_content_txt);
            tvTag.setText(sxTag);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
