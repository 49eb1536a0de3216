/*
 * Shows a bottom-anchored dialog where the user picks a collection type from a grid filled from
 * the BaseDictEntity table, may type a note, and confirms with the next button. initCheckType
 * drives the grid: given null it loads the top-level types by raw SQL, and given an entity it
 * re-reads it by bdId and marks it as the checked option. A horizontal breadcrumb list shows
 * entities added by addBreadItem. Tapping any crumb but the last removes it and those after it,
 * then re-runs initCheckType. The next button hands the checked entity, carrying the note, to the
 * CollectClickListener and closes the dialog.
 */
package com.elbetra.feature.gljproject.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.display.DensityUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.gljproject.adapter.GLJCollectOptionsAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem;

/**
 * 采集类型选择弹出对话框
 *
 */
public class GLJCollectOptionDialog extends Dialog {

    private EditText mEditNote;
    private ImageView mBtnClose;
    private TextView mBtnNext;

    private GridView mGridView;
    private List<BaseDictEntity> markTypeList = new ArrayList<>();
    private GLJCollectOptionsAdapter markTypeadapter;

    /**
     * Field initializers run before the constructor body, so this service and markTypeList exist
     * by the time initView queries and binds them.
     */
    private DBService<BaseDictEntity> mCheckRoadTypeService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);

    private RecyclerView mRvBreadList;
    private GLJBreadRvAdapter mBreadRvAdapter;

    /**
     * Record of the BreadcrumbItem objects built by addBreadItem, which is the only place that
     * appends to it.
     */
    private List<BreadcrumbItem> breadcrumbItemList = new ArrayList<BreadcrumbItem>();

    boolean isShowGrid = true;

    /**
     * 采集类型字典的查询条件
     */
    private String bdname = "";
    /**
     * Both values are placed inside single quotes in the SQL string built by initCheckType.
     */
    private String bdSubsysid = "gljjsxm_cj";



    public GLJCollectOptionDialog(Context context) {
        super(context);
        initView(context);
    }

    public GLJCollectOptionDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected GLJCollectOptionDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    //初始化一些属性
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.glj_collect_option_dialog, null);
        view.getBackground().setAlpha(255);//0~255透明度值
        setContentView(view);

        Window window = getWindow();//得到对话框
        window.setGravity(Gravity.BOTTOM); //设置对话框位置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置横向全屏

        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);//设置动画
        this.setCanceledOnTouchOutside(true);//外部点击取消

        //设置可以用“菜单键”关闭dialog
        this.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        // Looked up on the dialog after setContentView, which findViewById needs in order to find
        // them.
        mEditNote = this.findViewById(R.id.glj_collect_note_edit);
        mBtnClose = this.findViewById(R.id.patrol_prepare_dia_close);
        mBtnClose.setOnClickListener(v -> dismiss());


        mBtnNext = this.findViewById(R.id.glj_collect_btn_next);
        mBtnNext.setOnClickListener(v -> {
            // A checked option is required; without one a toast is shown and the dialog stays
            // open.
            BaseDictEntity baseDictEntity = markTypeadapter.getCurrenCheck();
            if (baseDictEntity == null) {
                MyToastUtil.showShort(getContext(), "请选择采集类型");
                return;
            }
            // The note is written into the selected entity itself, so the listener reads it as
            // beizhu.
            baseDictEntity.setBeizhu(mEditNote.getText().toString());

            if (baseDictEntity != null && this.collectClickListener != null) {
                this.collectClickListener.doCollect(baseDictEntity);
            }
            // Closes after a confirmed selection whether or not a listener is set.
            dismiss();
        });
        //标志
        mGridView = (GridView) this.findViewById(R.id.glj_collect_options_gridview);// 得到控件
        // initCheckType refreshes the grid by refilling markTypeList in place and then calling
        // notifyDataSetChanged on this adapter.
        markTypeadapter = new GLJCollectOptionsAdapter(getContext(), markTypeList);
        mGridView.setAdapter(markTypeadapter);// 关联适配器

        //顶部面包线
        mRvBreadList = this.findViewById(R.id.glj_collect_options_breadcrumbLayout);

        mRvBreadList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mBreadRvAdapter = new GLJBreadRvAdapter(getContext(), null);

        mBreadRvAdapter.setOnItemClickListener((entity, view1, position) -> {
            // Tapping the last crumb does nothing. Example: with crumbs A, B, C, tapping B
            // (position 1) removes B and C, leaving A, and then initCheckType(B) runs.
            if (position != mBreadRvAdapter.getItemCount() - 1) {
                List<BaseDictEntity> needRemoveData =  new ArrayList<>();
                for (int i = 0; i < mBreadRvAdapter.getDatas().size(); i++) {
                    if (i >= position) {
                        needRemoveData.add(mBreadRvAdapter.getDatas().get(i));
                    }
                }
                mBreadRvAdapter.removeData(needRemoveData);

                initCheckType(entity);
            }
        });

        mRvBreadList.setAdapter(mBreadRvAdapter);

        // A grid tap passes the tapped entity, which initCheckType re-reads and marks as checked.
        mGridView.setOnItemClickListener((parent, view1, position, id) -> {
            initCheckType(markTypeList.get(position));
        });

        // The first load passes null, which fills the grid with the top-level types.
        initCheckType(null);
    }

    /**
     * Clears the checked option and the note for a new selection; the grid items and breadcrumbs
     * are left as they are.
     */
    public void resSet() {
        markTypeadapter.clearCheck();
        mEditNote.setText("");
    }

    /**
     * 加载标志类型
     */
    public void initCheckType(BaseDictEntity baseDictEntity) {
        try {

            List<BaseDictEntity> entitiyList = new ArrayList<>();
            // With an entity, it is reloaded by bdId and entitiyList is set to null, so the code
            // below takes the addMark branch and the grid keeps its items. If the query throws,
            // entitiyList stays the empty list and the passed entity is kept, which reaches the
            // same branch.
            if (baseDictEntity != null) {
                String id = baseDictEntity.getBdId();
                try {
                    baseDictEntity = mCheckRoadTypeService.queryForColumnFirst("bdId", id);
                    entitiyList = null;

                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else {

                // Top-level types: rows with the given bdSubsysid whose bdCode is exactly two
                // characters, excluding rows whose bdName equals bdname, ordered by bdCode.
                String sql = "select * from cims_road_check_type where bdName <> '" + bdname + "' and bdSubsysid='" + bdSubsysid
                        + "' and length(bdCode)=2 order by bdCode";
                entitiyList = mCheckRoadTypeService.queryDataBySql(sql, mCheckRoadTypeService.getDao().getRawRowMapper());
            }
            if (entitiyList != null && entitiyList.size() > 0) {

                markTypeList.clear();
                markTypeList.addAll(entitiyList);

                int width = DensityUtils.getScreenWidth();
                // One column per 100dp of screen width, plus one. Example: a 1080px-wide screen at
                // density 3 gives 1080 / 300 = 3, so 4 columns.
                int numColumns = (width / DensityUtils.dip2px(100)) + 1;
                mGridView.setNumColumns(numColumns);

                // With fewer items than columns, the width is shared evenly, so 2 items on that
                // 1080px screen get 540px each; the list is non-empty here, so the divisor is
                // never zero.
                if (markTypeList.size() < numColumns) {
                    int avWidth = width / markTypeList.size();
                    mGridView.setColumnWidth(avWidth);
                } else {
                    mGridView.setColumnWidth(DensityUtils.dip2px(100));
                }
                markTypeadapter.notifyDataSetChanged();


                // A breadcrumb is added only when a non-null entity came with a non-empty list.
                if (baseDictEntity != null) {
                    addBreadItem(baseDictEntity.getBdName(), baseDictEntity);

                }
            } else {
                if (baseDictEntity != null) {
                    addMark(baseDictEntity);

                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Marks the entity as checked and sets the next button's background according to whether the
     * adapter now reports a checked option.
     */
    private void addMark(BaseDictEntity baseDictEntity) {
        markTypeadapter.setCheck(baseDictEntity);

        mBtnNext.setBackgroundResource(markTypeadapter.getCurrenCheck() == null ? R.drawable.bg_glj_collect_next_not: R.drawable.bg_glj_collect_next_normal);
    }



    /**
     * 增加面包线
     */
    private BreadcrumbItem addBreadItem(String roadname, BaseDictEntity baseDictEntity) {
        // A null or empty name becomes an empty string in the BreadcrumbItem's single-entry name
        // list.
        if (TextUtils.isEmpty(roadname)) {
            roadname = "";
        }
        List<String> names = new ArrayList<String>();
        names.add(roadname);
        BreadcrumbItem item1 = new BreadcrumbItem(names);
        new Gson();
        if (baseDictEntity != null) {
            item1.setObject(baseDictEntity);
            item1.setSelectedItem(baseDictEntity.getBdName());
        } else {
            item1.setSelectedItem(roadname);
        }
        breadcrumbItemList.add(item1);
        // The crumb row binds the entity's bdName, independent of the roadname argument.
        mBreadRvAdapter.addData(baseDictEntity);
        return item1;
    }

    public class GLJBreadRvAdapter extends BaseRvAdapter<BaseDictEntity> {

        public GLJBreadRvAdapter(Context context, List<BaseDictEntity> list) {
            super(context, R.layout.item_glj_bread_rv_list, list);
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, BaseDictEntity item) {
            TextView txtTitle = (TextView) commViewHolder.getView(R.id.bread_label_txt);
            txtTitle.setText(item.getBdName());

            // Crumb taps reach the listener set in initView, together with this row's index.
            setOnItemClick(item, commViewHolder.itemView, commViewHolder.getIndex());
        }
    }

    /**
     * Null until set; the next button skips the callback while it is null.
     */
    private CollectClickListener collectClickListener;
    public void setCollectClickListener (CollectClickListener collectClickListener) {
        this.collectClickListener = collectClickListener;
    }
    public interface CollectClickListener {
        void doCollect(BaseDictEntity item);
    }
}
