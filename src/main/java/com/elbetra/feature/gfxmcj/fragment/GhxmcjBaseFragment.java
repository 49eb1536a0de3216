/*
 * Abstract base fragment that manages the list of width records (ExtInfoVo) on a collection
 * screen: initExtInfoList fills a RecyclerView from the extInfos list of loadBaseData, and each
 * row offers edit, which opens the width form dialog, and delete, which asks for confirmation
 * first. Every confirmed add, every confirmed edit and every delete ends by passing the adapter's
 * current list to saveOrUpdateExtInfo, so subclasses persist the whole list each time.
 * isOnWidthCollectStatus is true while the form dialog is open and is cleared on confirm or
 * cancel. playNotice plays a sound from the assets and vibrates, and onDestroy releases the
 * player. Subclasses supply the base data, mileage, image picking and persistence.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.roadproject.entity.ExtInfoVo;
import com.elbetra.feature.roadproject.entity.GhxmBase;
import com.elbetra.feature.gfxmcj.view.GhxmcjWidthFormDialog;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 规划项目采集 父数据
 */
public abstract class  GhxmcjBaseFragment extends BaseQMUIFragment {

    /**
     * 宽度部分
     */
    @BindView(R.id.ghxmcj_detail_add_width__header_lin)
    LinearLayout mLinHeaderWidth;
    /**
     * Shown or hidden together with mLinHeaderWidth, according to isNeedWidthCollect, when
     * initExtInfoList runs.
     */
    @BindView(R.id.ghxmcj_detail_add_width_lin)
    LinearLayout mLinAddWidth;

    /**
     * 新增宽度按钮
     */
    @BindView(R.id.ghxmcj_detail_add_width)
    Button addWidth;

    /**
     * 宽度列表
     */
    @BindView(R.id.ghxmcj_append_width_rv_list)
    RecyclerView mWidthRvList;

    @BindView(R.id.ghxmcj_detail_width_no_data_txt)
    TextView mTxtWidthNoData;

    //--------------采集部分

    public double nowLat;
    public double nowLong;

    /**
     * Set to true right after the width dialog is shown and set to false on confirm or cancel; the
     * photo action dismisses the dialog without resetting it, so the flag stays true there.
     */
    public boolean isOnWidthCollectStatus = false;

    /**
     * The width form's photo action sets this to 99 just before calling showChooseImgDialog.
     */
    protected int imgType;


    public static final int notice_span = 1000;


    /**
     * 是否需要宽度采集
     */
    protected boolean isNeedWidthCollect() {
        // Returning false makes showWidthDialog return at once and hides the width header and the
        // add row in initExtInfoList.
        return true ;
    }


    protected float notice_dis;

    /**
     * 加载各个页面的 基础数据
     * @return 基础数据
     */
    protected abstract GhxmBase loadBaseData();

    /**
     * 当期累计里程
     * @return
     */
    public abstract double getCurrentMileage();


    //------------------宽度上传------------------
    protected WidthRvAdapter widthAdapter ;

    /**
     * An inner, non-static class, so row actions can reach the fragment's context, doEditWidth,
     * doRemoveWidth and the image browser.
     */
    public class WidthRvAdapter extends BaseRvAdapter<ExtInfoVo> {

        public WidthRvAdapter(Context context, List<ExtInfoVo> datas) {
            super(context, R.layout.item_ghxmcj_width, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, final ExtInfoVo vo) {

            TextView txtIndex = holder.getView(R.id.ghxmcj_width_index_txt);
            TextView txtMileage = holder.getView(R.id.ghxmcj_width_kd_txt);
            TextView txtCreateTime = holder.getView(R.id.ghxmcj_width_date_txt);
            TextView txtMingCheng = holder.getView(R.id.ghxmcj_width_desc_txt);
            TextView txtEditWidth = holder.getView(R.id.ghxmcj_width_edit_txt);
            TextView txtDelWidth = holder.getView(R.id.ghxmcj_width_delete_txt);

            // The label is the holder index plus one, so index 0 shows 记录1.
            txtIndex.setText("记录" + (holder.getIndex() + 1));
            // Concatenating with an empty string turns the width value into text for setText.
            txtMileage.setText(vo.getWidth() + "");
            txtCreateTime.setText(vo.getCreateTime());
            txtMingCheng.setText(vo.getDesc());

            txtEditWidth.setOnClickListener(view -> {
                doEditWidth(vo);
            });

            txtDelWidth.setOnClickListener(view -> {
                // Removal runs only from the confirm button; cancelling leaves the list and the
                // saved data unchanged.
                SureCancelDialog delMsgBox = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                delMsgBox.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(view1 -> {
                    doRemoveWidth(vo);
                    delMsgBox.dismiss();
                });

                delMsgBox.show();
            });


            // Each bind builds a new four-column grid adapter over the record's photo list.
            RecyclerView mMarkImgGridView = holder.getView(R.id.ghxmcj_width_img_gridview);
            mMarkImgGridView.setLayoutManager(new CustomGridLayoutManager(getContext(), 4) );
            BridgeImageRvAdapterPlus<RiskCheckFileVo> mMarkImgAdapter = new BridgeImageRvAdapterPlus<RiskCheckFileVo>( getContext(),vo.getZpJsonList());

            mMarkImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<RiskCheckFileVo>() {
                @Override
                public void onItemClick(RiskCheckFileVo item, View view, int position) {
                    // Taps at or past the maximum image count open the browser with every photo
                    // path, starting at the tapped position.
                    if (position >= mMarkImgAdapter.getMAX_IMG_COUNT()) {
                        // 查看大图
                        List<String> pathList = mMarkImgAdapter.getDatas().stream().map(item1 -> item1.getPath()).collect(Collectors.toList());

                        ArrayList   subList = new ArrayList();
                        subList.addAll(pathList);
                        ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBaseFragment.this, null, subList, position);
                    } else {
                        if (position == mMarkImgAdapter.getItemCount() - 1) { //点击添加按钮
                            if (mMarkImgAdapter.isShowAddBtn()) {
                            } else {
                                // 查看大图
                                List<String> pathList = mMarkImgAdapter.getDatas().stream().map(item1 -> item1.getPath()).collect(Collectors.toList());

                                ArrayList   subList = new ArrayList();
                                subList.addAll(pathList);
                                ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBaseFragment.this, null, subList, position);
                            }
                        } else {
                            List<String> pathList = mMarkImgAdapter.getDatas().stream().map(item1 -> item1.getPath()).collect(Collectors.toList());

                            ArrayList   subList = new ArrayList();
                            subList.addAll(pathList);
                            ImageBrowseFragmentPlus.showImageBrowseFragment(GhxmcjBaseFragment.this, null, subList, position);
                        }
                    }
                }

                @Override
                public void onDeleteClick(RiskCheckFileVo path, int position) {
                    // This only shows a toast; the photo list is not changed.
                    MyToastUtil.showShort(getContext(),"删除");
                }
            });



            mMarkImgGridView.setAdapter(mMarkImgAdapter);

            // Posting waits for layout so getWidth is measured; 12dp is taken off each side, e.g.
            // 1080px at density 3 gives 1080 - 72 = 1008.
            mMarkImgGridView.post(() -> {
                int width = mMarkImgGridView.getWidth();
                if(  width>0){
                    mMarkImgAdapter.setWidth(width - (int) (ScreenUtils.getScreenDensity() * 12 * 2));
                }
            });

            // The grid in each row is view-only, with no add or delete buttons.
            mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(false,false);

            holder.itemView.setOnClickListener(v -> {

            });

        }


    }


    /**
     * Kept so that a call to showWidthDialog while the dialog is showing does nothing instead of
     * opening a second one.
     */
    protected GhxmcjWidthFormDialog widthFormDialog;


    /**
     * 保存或者编辑宽度的
     *
     * @param widthVo
     */
    protected void showWidthDialog( GhxmBase  xcBaseVo , ExtInfoVo widthVo, boolean isMoveCollectStartPoint) {
        if(!isNeedWidthCollect()){
            return ;
        }
        if (widthFormDialog != null && widthFormDialog.isShowing()) {
            return;
        }

        widthFormDialog = new GhxmcjWidthFormDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog);
        widthFormDialog.setBaseXpageFragment(this);
        // A null widthVo means a new record; a non-null one is the row being edited.
        widthFormDialog.setCheckRoadMain(xcBaseVo, widthVo);
        widthFormDialog.setEditListener(new GhxmcjWidthFormDialog.SafetyEndFromEditListener() {
            @Override
            public void doSureEdit(ExtInfoVo safetyWidthVo) {

                // Only a new record is appended; an edited record is already in the list, so the
                // list is saved as it stands.
                if (widthVo == null) {
                    widthAdapter.addData(safetyWidthVo);
                    widthAdapter.notifyDataSetChanged();
                    mTxtWidthNoData.setVisibility(widthAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }

                isOnWidthCollectStatus = false;

                // Falls back to an empty list so saveOrUpdateExtInfo never receives null.
                saveOrUpdateExtInfo(widthAdapter.getDatas()==null? new ArrayList<ExtInfoVo>():widthAdapter.getDatas());
            }

            @Override
            public void doCancelEdit() {
                isOnWidthCollectStatus = false;
            }

            @Override
            public void doPickPhoto() {
                // The dialog is dismissed before the picker takes over, and isOnWidthCollectStatus
                // is left as it was.
                imgType = 99;
                showChooseImgDialog();
                widthFormDialog.dismiss();
            }
        });
        widthFormDialog.show();
        // The width prompt sound (type 4) plays only when the caller asks for it; edits pass
        // false.
        if (isMoveCollectStartPoint){
             // 提示采集宽度
             playNotice(4);
        }
        isOnWidthCollectStatus = true;
    }

    /**
     * Receives the full current list after each add, edit or delete, not just the record that
     * changed.
     */
    protected abstract void saveOrUpdateExtInfo(List<ExtInfoVo> datas);

    /**
     * 编辑宽度信息
     * @param widthInfo
     */
    private void doEditWidth(ExtInfoVo widthInfo ) {

        showWidthDialog(loadBaseData(), widthInfo, false); // 编辑不提示
    }

    /**
     * 删除宽度信息
     * @param widthInfo
     */
    private void doRemoveWidth(ExtInfoVo widthInfo) {

        // List.remove(Object) drops the first element equal to widthInfo; the adapter is refreshed
        // and the shorter list saved.
        widthAdapter.getDatas().remove(widthInfo);

        widthAdapter.notifyDataSetChanged();

        saveOrUpdateExtInfo(widthAdapter.getDatas());

        mTxtWidthNoData.setVisibility(widthAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化宽度上传控件
     */
    protected void initExtInfoList() {
        // The adapter starts with null data and is attached before loading, then cleared and
        // filled from the base data, so loadBaseData must not return null here.
        widthAdapter = new WidthRvAdapter(getContext(), null);
        mWidthRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mWidthRvList.setAdapter(widthAdapter);
        List<ExtInfoVo> newList= loadBaseData().getExtInfosList();
        widthAdapter.clearAll();
        widthAdapter.addData(newList) ;

        mTxtWidthNoData.setVisibility(widthAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        // Width collection turned off hides both the header and the add row; the list itself stays
        // as it is.
        mLinHeaderWidth.setVisibility(isNeedWidthCollect()?View.VISIBLE:View.GONE);
        mLinAddWidth.setVisibility(isNeedWidthCollect()?View.VISIBLE:View.GONE);
    }


    /**
     * Only one player exists at a time; each notice releases the previous one before creating a
     * new one.
     */
    private MediaPlayer mediaPlayer;
    // 提示音类型
    private static final int NoticeType_CJZP = 1 ;
    private static final int NoticeType_END =2 ;  // 到达终点
    private static final int NoticeType_START = 3 ; // 到达起点


    /**
     * 播放提示 type 1:采集照片（现场采集） ,2: 到达终点后提示  ,3:到达起点后提示 ,4:提示采集宽度
     */
    protected void playNotice(int type) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetManager assetManager = getContext().getAssets();
            // Any type not matched below, including 1, plays cjzp.mp3; type 4 has no named
            // constant.
            String fname =  "cjzp.mp3" ;
            if (type == NoticeType_CJZP) {
                fname = "cjzp.mp3";
            } else if (type == NoticeType_START) {
                fname = "start_take_photo.mp3";
            } else if (type == NoticeType_END) {
                fname = "glj_lccjyjs2.mp3";
            }else if (type == 4) {
                // 提示编辑或者增加宽度
                fname = "qcjkdsj.mp3";
            }
            // openFd gives the asset's offset and length inside the package, and
            // try-with-resources closes the descriptor once setDataSource has read it.
            try (AssetFileDescriptor assetFileDescriptor = assetManager.openFd(fname)) {
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
            }
            mediaPlayer.setLooping(false);
            // prepare runs synchronously on the calling thread before start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }

        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
            // Waits 500 ms, then vibrates for 1000 ms; a repeat index of -1 plays the pattern
            // once.
            long[] pattern = {500, 1000};   // 等待 500ms 后震动 1000ms
            vibrator.vibrate(pattern, -1);           // 不重复
        } catch (Exception e) {
            // 震动失败时忽略
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player held from the last notice so it does not outlive the fragment.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    protected abstract void showChooseImgDialog() ;



    private CommonDictOptionsDialog dictOptionsDialog;



    /**
     * 显示字典选项下拉
     */
    protected void showOptionsPickDict( TextView txtContactor, String... dictTypes) {
        // Created on first use and reused; the click listener is replaced on each call so the
        // choice goes into the latest TextView.
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        dictOptionsDialog.loadCommonOptions(dictTypes);
        dictOptionsDialog.setOptionClickListener(item -> {
            txtContactor.setText(item.getSdValueName());
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();


    }



}
