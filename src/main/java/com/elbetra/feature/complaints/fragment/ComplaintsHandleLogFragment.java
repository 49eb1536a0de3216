/*
 * Shows the operation log of one complaint as a paged timeline with pull-to-refresh. initContent
 * reads the complaint from the arguments, sets up the refresh layout and list, and triggers a
 * refresh whose listener calls loadData. loadData posts the complaint id and the page number, then
 * hands the parsed records to HandleLogRvAdapter. For each log row, that adapter builds its own
 * DataRvAdapter for key/value lines and its own HandleLogAttachRvAdapter for attachments. Tapping
 * an attachment calls showDetail, which downloads and opens a document, opens the image browser,
 * or shows a toast. The refresh, load-more and failure paths all share pageIndex.
 */
package com.elbetra.feature.complaints.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.complaints.entity.ComplaintsHandleData;
import com.elbetra.feature.complaints.entity.ComplaintsHandleFile;
import com.elbetra.feature.complaints.entity.ComplaintsOperationLog;
import com.elbetra.feature.complaints.entity.SqComplaintHandle;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *
 * 操作明细列表
 */
public class ComplaintsHandleLogFragment extends BaseQMUIFragment{


    /**
     * The complaint whose log is listed. Its id is sent as the fid condition in every loadData
     * request. It is filled in initContent from the "sqComplaintHandle" argument.
     */
    private SqComplaintHandle sqComplaintHandle;

    @BindView(R.id.problem_handle_log_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.problem_handle_log_jcrz_recyclerView)
    RecyclerView mJcrzRvList;

    @BindView(R.id.problem_handle_log_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.problem_handle_log_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * The 1-based page sent as pageNumber. Refresh resets it to 1 and load-more increments it
     * before the request. A failed load-more decrements it again, so a retry asks for the same
     * page; for example, 1 goes to 2, the request fails, and it drops back to 1.
     */
    private int pageIndex=1;

    HandleLogRvAdapter handleLogRvAdapter;

    /**
     * Puts the complaint under the key "sqComplaintHandle", the same key initContent reads, and
     * has the calling fragment start the new one.
     */
    public static void showComplaintsHandleLogFragment(BaseQMUIFragment pThis, SqComplaintHandle sqComplaintHandle) {
        ComplaintsHandleLogFragment f = new ComplaintsHandleLogFragment();
        Bundle args = new Bundle();
        args.putSerializable("sqComplaintHandle", sqComplaintHandle);
        f.setArguments(args);
        pThis.startFragment(f);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with no parent, so the root view does not take layout params from a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_problem_handle_log, null);
    }

    @Override
    protected void initContent() {
        // The argument is optional; if it is absent, sqComplaintHandle keeps its default.
        if (getArguments() != null) {
            if(getArguments().containsKey("sqComplaintHandle")){
                sqComplaintHandle= (SqComplaintHandle) getArguments().getSerializable("sqComplaintHandle");
            }
        }
        mTitleBarView.setTitle("操作明细");
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableOverScrollDrag(true);
        // A pull always reloads from page 1 and tells loadData to replace the list rather than
        // append.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex=1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadData(false);
        });
        // Fires the first load through the refresh listener above after 10 ms, so the initial
        // request follows the same isFresh path as a manual pull.
        refreshLayout.autoRefresh(10);
        // Stays visible until a load brings rows, and tapping it retries by triggering the same
        // refresh.
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(10);
        });
        CustomLinearLayoutManager jcRvLM = new CustomLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // The outer log list cannot scroll vertically by itself.
        jcRvLM.setCanScrollVertically(false);
        mJcrzRvList.setLayoutManager(jcRvLM);
        // Starts with no data; loadData fills it.
        handleLogRvAdapter=new HandleLogRvAdapter(getContext(),null);
        mJcrzRvList.setAdapter(handleLogRvAdapter);
    }

    /**
     * 处理项目附件点击事件，根据附件类型用不同APP打开
     */
    private void showDetail(String fileUrl) {
        // Documents, spreadsheets, PDFs, slides and text files are downloaded and then opened with
        // another app. Images and videos open in the in-app browser. Any other type only gets a
        // toast.
        if (FileUtils.isDocUrl(fileUrl) || FileUtils.isExcelUrl(fileUrl) || FileUtils.isPdfUrl(fileUrl) || FileUtils.isPptUrl(fileUrl) || FileUtils.isTxtUrl(fileUrl)) {
            // Closes the dialog of an earlier download so that only one loading tip is shown and
            // tipDialog refers to the new one.
            if(tipDialog!=null&&tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            tipDialog=new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().downloadWithSaveFileName(fileUrl, "", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Each download callback does its UI work through runOnUiThread and skips it
                    // entirely when getLifecycleActivity returns null.
                    if(getLifecycleActivity()!=null){
                        getLifecycleActivity().runOnUiThread(() -> {
                            tipDialog.dismiss();
                            File file=new File(path);
                            String folderPath=file.getParentFile().getAbsolutePath();
                            String root=Environment.getExternalStorageDirectory().getAbsolutePath();
                            // The toast shows the folder relative to the external storage root.
                            // For example, a file saved as /storage/emulated/0/Download/a.pdf with
                            // root /storage/emulated/0 gives "/Download". A file outside that root
                            // gets no toast but is still opened.
                            if(folderPath.startsWith(root)){
                                MyToastUtil.showShort(getContext(),"文件已保存至"+folderPath.substring(root.length())+"文件夹");
                            }
                            FileUtils.openFile(file,getContext());
                        });
                    }

                }
                @Override
                public void onDownloading(int progress,long current, long total) {
                    if(getLifecycleActivity()!=null){
                        getLifecycleActivity().runOnUiThread(() -> {
                            // Shows the dialog again on every progress update, so it returns if it
                            // was closed mid-download.
                            tipDialog.show();
                        });
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if(getLifecycleActivity()!=null){
                        getLifecycleActivity().runOnUiThread(() -> {
                            tipDialog.dismiss();
                            Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(fileUrl) || FileUtils.isVideoUrl(fileUrl)) {
            // The browser gets a one-item list that starts at index 0.
            ArrayList<String> images = new ArrayList<>();
            images.add(fileUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(ComplaintsHandleLogFragment.this, null, images, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }

    }







    /**
     * Ends the running refresh or load-more as failed; a failed load-more steps the page back.
     */
    private void finishFailed(boolean isFresh){
        if(isFresh){
            // Both calls wait 50 ms, report failure and leave noMoreData false, so the user can
            // still pull again or load more.
            refreshLayout.finishRefresh(50,false,false);
        }else{
            pageIndex--;
            refreshLayout.finishLoadMore(50,false,false);
        }
    }

    private QMUITipDialog tipDialog;
    /**
     * 获取问题处理明细
     */
    private void loadData(boolean isFresh){
        // For page 1 with complaint id 42, the body is
        // {"pageNumber":1,"pageSize":1000,"condition":{"fid":42}}.
        JSONObject formData=new JSONObject();
        try{
            formData.put("pageNumber",pageIndex);
            formData.put("pageSize",1000);
            JSONObject condition=new JSONObject();
            condition.put("fid",sqComplaintHandle.getId());
            formData.put("condition",condition);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The reply is taken as a plain Object and parsed by hand in onSuccess, because the
        // records sit under page.records.
        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_listByPid)
                .upJson(formData.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // A non-JSON body, or one without "page" or "records", leaves the list
                        // untouched and ends the refresh or load-more as failed.
                        if(JSONUtil.isJson(o.toString())){
                            cn.hutool.json.JSONObject json= JSONUtil.parseObj(o);
                            if(!json.containsKey("page")){finishFailed(isFresh);return;}
                            json=json.getJSONObject("page");
                            if(!json.containsKey("records")){finishFailed(isFresh);return;}
                            String dataStr=json.getJSONArray("records").toString();

                            // Gson turns each record into a ComplaintsOperationLog, including its
                            // handle data and file lists.
                            List<ComplaintsOperationLog> dataList=new Gson().fromJson(dataStr,new TypeToken<List<ComplaintsOperationLog>>(){}.getType());
                            if(isFresh){
                                // A refresh drops the old rows before the new page is added; a
                                // load-more keeps them and appends.
                                handleLogRvAdapter.clearAll();
                            }
                            if(isFresh){
                                refreshLayout.finishRefresh(50,true,false);
                            }else{
                                // Fewer records than the requested page size means the last page
                                // was reached. For example, 1000 records leave load-more enabled,
                                // while 240 records mark no more data. This path finishes with no
                                // delay, unlike the 50 ms used elsewhere.
                                refreshLayout.finishLoadMore(0,true,dataList.size()<1000);
                            }
                            handleLogRvAdapter.addData(dataList);
                            // The empty view depends on the total row count, not on this page
                            // alone.
                            mEmptyView.setVisibility(handleLogRvAdapter.getItemCount()!=0?View.GONE:View.VISIBLE);
                        }else{
                            finishFailed(isFresh);
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        // Besides the base handling, it shows the server or network message in a
                        // toast and ends the refresh or load-more the same way finishFailed does,
                        // rolling back pageIndex for load-more.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(),"加载失败:"+(e!=null?e.getMessage():""));
                        if(isFresh){
                            refreshLayout.finishRefresh(50,false,false);
                        }else{
                            pageIndex--;
                            refreshLayout.finishLoadMore(50,false,false);
                        }
                        // Rows already loaded stay on screen after a failed request, so the empty
                        // view only returns when there are none.
                        mEmptyView.setVisibility(handleLogRvAdapter.getItemCount()!=0?View.GONE:View.VISIBLE);
                    }
                });
    }


    /**
     * 处理日志列表适配器
     */
    class HandleLogRvAdapter extends BaseRvAdapter<ComplaintsOperationLog> {
        public HandleLogRvAdapter(Context context, List<ComplaintsOperationLog> data) {
            super(context, R.layout.item_probelm_handle_log_rv_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, ComplaintsOperationLog item) {
            View timeLine1= holder.getView(R.id.problem_handle_log_time_line_1);
            View timeLine2= holder.getView(R.id.problem_handle_log_time_line_2);
            TextView title=holder.getView(R.id.problem_handle_log_title_txt);
            TextView tagTxt=holder.getView(R.id.problem_handle_log_tag_txt);
            RecyclerView dataRvList=holder.getView(R.id.problem_handle_log_data_rv_list);
            RecyclerView fjRvList=holder.getView(R.id.problem_handle_log_fj_rv_list);
            TextView fjNoDataTxt=holder.getView(R.id.problem_handle_log_fj_no_data_txt);
            TextView fjTxt=holder.getView(R.id.problem_handle_log_fj_txt);
            title.setText(item.getOperateName());
            tagTxt.setText(item.getStatus());
            tagTxt.setSelected(true);
            tagTxt.setVisibility(TextUtils.isEmpty(item.getStatus())?View.GONE:View.VISIBLE);
            // The upper timeline segment is drawn only for the first row. The lower one is made
            // invisible, keeping its space, only for the last row, so the line joins rows without
            // running past either end.
            timeLine1.setVisibility(holder.getIndex()==0?View.VISIBLE:View.GONE);
            timeLine2.setVisibility(holder.getIndex()==(getItemCount()-1)?View.INVISIBLE:View.VISIBLE);
            // Every bind creates fresh layout managers and adapters for the nested lists, so a
            // recycled row never shows another entry's data.
            CustomLinearLayoutManager dataRvLM=new CustomLinearLayoutManager(getContext());
            dataRvLM.setCanScrollVertically(false);
            dataRvList.setLayoutManager(dataRvLM);
            DataRvAdapter dataRvAdapter=new DataRvAdapter(getContext(),item.getHandleDataList());
            dataRvList.setAdapter(dataRvAdapter);
            fjRvList.setLayoutManager(new CustomGridLayoutManager(getContext(),4));
            // Only the first handle file entry's URLs appear as attachments.
            ComplaintsHandleFile handleFile=item.getFirstHandleFileList();
            HandleLogAttachRvAdapter handleLogAttachRvAdapter=new HandleLogAttachRvAdapter(getContext(),handleFile.getValueString());
            handleLogAttachRvAdapter.setOnItemClickListener((fileUrl, itemView, position) -> showDetail(fileUrl));
            // The attachment label shows only when that entry has at least one URL.
            fjTxt.setVisibility(handleLogAttachRvAdapter.getItemCount()>0?View.VISIBLE:View.GONE);
            fjRvList.setAdapter(handleLogAttachRvAdapter);
            // Cells can only be sized once the grid's width is known. Until a posted measurement
            // finds a width above 0, each bind posts its own; after that, all rows reuse widthX
            // directly.
            if(widthX==0){
                fjRvList.post(new Runnable() {
                    @Override
                    public void run() {
                        int fjRvWidth=fjRvList.getWidth();
                        if(fjRvWidth>0){
                            // Multiplying by 0 makes this 0, so the adapter gets the full measured
                            // width.
                            int dRvWidth = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                            handleLogAttachRvAdapter.setWidth(fjRvWidth-dRvWidth);
                            widthX=fjRvWidth;
                        }
                    }
                });
            }else{
                int dRvWidth = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                handleLogAttachRvAdapter.setWidth(widthX-dRvWidth);
            }

            // The no-attachment text is hidden in every case.
            fjNoDataTxt.setVisibility(View.GONE);
            // Hooks the row into the base adapter's item click handling with this entry and
            // position.
            setOnItemClick(item,holder.getConvertView(),holder.getIndex());
        }
        /**
         * The attachment grid width shared by all rows. It is 0 until the first successful
         * measurement.
         */
        int widthX=0;
    }
    /**
     * 处理数据列表
     */
    class DataRvAdapter extends BaseRvAdapter<ComplaintsHandleData>{
        public DataRvAdapter(Context context, List<ComplaintsHandleData> data) {
            super(context, R.layout.item_data_rv_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, ComplaintsHandleData item) {
            TextView dataTitle=holder.getView(R.id.data_title);
            // Each line reads key:value. For example, key "status" and value "done" give
            // "status:done", and a null value is appended as "null".
            dataTitle.setText(new StringBuffer().append(item.getKey()).append(":").append(item.getValue()).toString());
        }
    }

    /**
     * 处理日志中附件使用的列表
     *
     */
    static class HandleLogAttachRvAdapter extends BaseRvAdapter<String> {
        /**
         * Defaults to false, so the delete and rename icons stay hidden unless setEdit(true) is
         * called before binding.
         */
        private boolean isEdit=false;

        public HandleLogAttachRvAdapter(Context context, int layoutId, List<String> data) {
            super(context,layoutId,data);
        }

        public HandleLogAttachRvAdapter(Context context, List<String> data) {
            super(context, R.layout.item_handle_log_attach_list, data);
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }



        private int mItemWidth;
        private int mItemHeight;
        /**
         * Splits the given width into 4 square cells after 5 dp of spacing on each side. For
         * example, width 1080 at density 3 gives (1080 − 30) / 4 = 262.5, which truncates to 262
         * for both width and height. It then rebinds every cell so they pick up the new size.
         */
        public void setWidth(int width) {
            int columnCount=4;
            float space=5;
            float margin=0;
            float density=ScreenUtils.getScreenDensity();
            mItemWidth= (int) ((width-space*density*2)*1f/columnCount);
            mItemHeight= (int) (mItemWidth+margin*density);
            notifyDataSetChanged();
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            ImageView deleteImg=holder.getView(R.id.handle_log_delete_txt);
            ImageView modifyNameImg=holder.getView(R.id.handle_log_modify_name_txt);
            TextView fileNameTxt=holder.getView(R.id.handle_log_attach_txt);
            fileNameTxt.setText(FileUtils.getFileNameFromUrl(item));
            ImageView img=holder.getView(R.id.handle_log_attach_img);
            ViewGroup.LayoutParams layoutParams=holder.getConvertView().getLayoutParams();
            // Until setWidth has run, both sizes are 0 and cells keep the layout's own size.
            if(mItemHeight>0&&mItemWidth>0){
                layoutParams.height=mItemHeight;
                layoutParams.width=mItemWidth;
                holder.getConvertView().setLayoutParams(layoutParams);
            }
            // Images show a thumbnail loaded at 160×160 with a placeholder for loading and errors.
            // Other files get an icon by type, and the checks run in order, so the first match
            // wins.
            if(FileUtils.isImgUrl(item)){
                Glide.with(mContext).load(item).apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square)).into(img);
            }else if(FileUtils.isDocUrl(item)){
                img.setImageResource(R.drawable.icon_file_doc);
            }else if(FileUtils.isPdfUrl(item)){
                img.setImageResource(R.drawable.icon_file_pdf);
            }else if(FileUtils.isExcelUrl(item)){
                img.setImageResource(R.drawable.icon_file_excel);
            }else if(FileUtils.isPptUrl(item)){
                img.setImageResource(R.drawable.icon_file_ppt);
            }else if(FileUtils.isTxtUrl(item)){
                img.setImageResource(R.drawable.txt);
            }else if(FileUtils.isZipUrl(item)){
                img.setImageResource(R.drawable.icon_file_zip);
            }else if(FileUtils.isVideoUrl(item)){
                img.setImageResource(R.drawable.icon_file_video);
            }else {
                img.setImageResource(R.drawable.icon_file);
            }
            // The edit icons follow isEdit on every bind, so a setEdit change shows only on cells
            // bound after it.
            deleteImg.setVisibility(isEdit?View.VISIBLE:View.GONE);
            modifyNameImg.setVisibility(isEdit?View.VISIBLE:View.GONE);
            // Passes the attachment URL and position to the base click handling, which reaches the
            // listener set in HandleLogRvAdapter and from there showDetail.
            setOnItemClick(item,holder.getConvertView(),holder.getIndex());
        }
    }
}
