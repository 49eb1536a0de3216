/*
 * Shows one project's list of CpPressVo records fetched from the server, inside a RelativeLayout
 * that inflates a fixed layout. setData must be called after construction: it stores the project
 * and a weakly held host fragment, posts the project's cbiId, and on a JSON object reply holding a
 * "page" array it replaces the adapter contents and toggles the empty view. Each list row builds
 * its own nested attachment list, and taps on it go to showDetail. showDetail downloads and opens
 * document files, hands images and videos to a browser fragment, and shows a toast for any other
 * type.
 */
package com.elbetra.feature.gljproject.view.detail;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.diseasecheck.view.DiseaseItemViewPager;
import com.elbetra.feature.gljproject.entity.CpPressVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJUrgeDetailFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJUrgeEditAddFragmentPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GLJProjectDuBanViewPlus extends RelativeLayout {
    private RecyclerView mRvList;
    private GLJUrgeDynamicAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private ListEmptyView mListEmptyView;
    /**
     * Stays null until setData runs. The row-tap listener checks it before opening a detail
     * screen.
     */
    private GljProjectVo gljProjectVo;
    /**
     * Held weakly so this view does not keep the host fragment alive, which means get() can return
     * null once the fragment is collected. showDetail checks for that before opening the image
     * browser.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Holds the most recent loading dialog. The download callbacks read this field when they run,
     * so they act on whichever dialog it holds at that moment.
     */
    private QMUITipDialog tipDialog;

    /**
     * Every constructor ends in initView, so views created from code and from XML are inflated and
     * wired the same way.
     */
    public GLJProjectDuBanViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public GLJProjectDuBanViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectDuBanViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById calls below find them here.
        LayoutInflater.from(context).inflate(R.layout.layout_glj_duban, this, true);
        refreshLayout = findViewById(R.id.project_duban_refreshLayout);
        mRvList = findViewById(R.id.glj_duban_dt_rv_list);
        mListEmptyView = findViewById(R.id.glj_duban_dt_list_empty_view);
        // The adapter starts with no items. Its constructor also starts the background user query.
        mAdapter = new GLJUrgeDynamicAdapter(getContext(), null);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mAdapter);
        // A tapped row opens its detail screen only after setData has run with a non-null project.
        // The tapped record is passed along.
        mAdapter.setOnItemClickListener((vo, view, pos) -> {
            if (baseQMUIFragmentPlusWeakReference != null && gljProjectVo != null) {
                GLJUrgeDetailFragmentPlus.showGLJUrgeDetailFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, vo);
            }
        });
        // The add button needs only the fragment reference. It passes the current project, which
        // is still null if setData received a null project.
        findViewById(R.id.glj_duban_add).setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                GLJUrgeEditAddFragmentPlus.showGLJUrgeEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo, null);
            }
        });
        initrRefreshLayout();
    }

    private void initrRefreshLayout() {
        // Pull-to-refresh and load-more are both off, so the list changes only through setData.
        // Over-scroll drag keeps the bounce effect.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
    }

    /**
     * 设置数据并加载督办列表
     */
    public void setData(GljProjectVo vo, BaseQMUIFragment base) {
        // Both fields are assigned before the null check. So setData(null, fragment) disables row
        // taps and swaps the fragment, but leaves the rows already shown in place.
        this.gljProjectVo = vo;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(base);
        if (null == vo) {
            return;
        }


        // The request body is {"id": cbiId}. If put fails, the error is only logged and the
        // request is still sent.
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("id", vo.getCbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is asynchronous. The proxy takes the CustomApiResult reply and passes its
        // data payload to onSuccess.
        XHttp.post(ServerInfo.SERVER_glj_cppress_getCpPressList)
                .upJson(paramObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only replies whose string form starts with "{" are parsed. An array, a
                        // plain string or an empty reply leaves the list unchanged and shows no
                        // message.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                if (jsonObject.has("page")) {
                                    // The "page" array is serialised with fastjson and read back
                                    // with org.json so that Gson gets plain JSON text. For
                                    // example, {"page":[{...},{...}]} becomes two CpPressVo items.
                                    String str = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response)).getJSONArray("page").toString();
                                    List<CpPressVo> items = new Gson().fromJson(str, new TypeToken<List<CpPressVo>>() {
                                    }.getType());
                                    // Clearing before adding replaces the rows, so calling setData
                                    // again does not duplicate them.
                                    mAdapter.clearAll();
                                    mAdapter.addData(items);
                                    // The empty view appears only when the "page" array is empty.
                                    // If the key is missing, neither the list nor the empty view
                                    // is touched.
                                    mListEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? VISIBLE : GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Falls back to TipRequestCallBack's default error handling. The list is
                        // not changed.
                        super.onError(e);
                    }
                }) {
                });

    }


    /**
     * An inner, non-static class, so bindView can call the outer view's showDetail from attachment
     * taps.
     */
    public class GLJUrgeDynamicAdapter extends BaseRvAdapter<CpPressVo> {
        /**
         * Starts empty and is filled asynchronously by the constructor's database query.
         */
        private List<CimsUser> cimsUsersAll = new ArrayList<>();

        public GLJUrgeDynamicAdapter(Context context, List<CpPressVo> items) {
            super(context, R.layout.item_glj_urge_dynamic_rv_list, items);
            // Reads every CimsUser row on a new thread and delivers the list on the main thread.
            // If a SQLException occurs, an empty list is delivered instead. Only onNext is
            // emitted.
            Observable.<List<CimsUser>>create(emitter -> {
                DBService cimsUserDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsUser.class);
                List<CimsUser> list = new ArrayList<>();
                try {
                    list.addAll(cimsUserDBService.queryAll());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                emitter.onNext(list);
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cimsUsers -> {
                        cimsUsersAll.clear();
                        cimsUsersAll.addAll(cimsUsers);
                        // Redraws the bound rows once the user list has arrived.
                        notifyDataSetChanged();
                    });
        }

        @Override
        public void bindView(CommViewHolder holder, CpPressVo vo) {
            LinearLayout rightContent = (LinearLayout) holder.getView(R.id.glj_urge_right_content);
            DiseaseItemViewPager viewPager = (DiseaseItemViewPager) holder.getView(R.id.glj_urge_img_viewpager);
            RecyclerView fileRvList = (RecyclerView) holder.getView(R.id.duban_file_rv);
            View view_item_list_empty = holder.getView(R.id.glj_urge_time_line_1);
            View view_item_list_empty2 = holder.getView(R.id.glj_urge_time_line_2);
            ImageView headImg = (ImageView) holder.getView(R.id.glj_urge_head_img);
            TextView nameTxt = (TextView) holder.getView(R.id.glj_urge_name_txt);
            TextView tag1Txt = (TextView) holder.getView(R.id.glj_urge_tag1_txt);
            TextView tag2Txt = (TextView) holder.getView(R.id.glj_urge_tag2_txt);
            TextView glj_urge_org_name_txt = (TextView) holder.getView(R.id.glj_urge_org_name_txt);
            TextView contentTxt = (TextView) holder.getView(R.id.glj_urge_content_txt);
            TextView locationTxt = (TextView) holder.getView(R.id.glj_urge_location_txt);
            TextView ctimeTxt = (TextView) holder.getView(R.id.glj_urge_ctime_txt);
            TextView glj_urge_man_count_txt = (TextView) holder.getView(R.id.glj_urge_man_count_txt);
            TextView replyCountTxt = (TextView) holder.getView(R.id.glj_urge_reply_count_txt);

            // 状态
            tag2Txt.setText(vo.getCpStatus() != null && vo.getCpStatus() == 1 ? "已完结" : "督办中");
            // 头像
            Glide.with(getContext())
                    .load(vo.getuHeadImg())
                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar).error(R.drawable.default_useravatar))
                    .into(headImg);
            // 昵称
            nameTxt.setText(vo.getuNickname());
            // 类型
            tag1Txt.setText(vo.getSysDict() != null && !TextUtils.isEmpty(vo.getSysDict().getSdValueName()) ? vo.getSysDict().getSdValueName() : "");
            // INVISIBLE rather than GONE keeps the tag's space, so neighbouring views do not shift
            // when there is no dictionary name.
            tag1Txt.setVisibility(vo.getSysDict() != null && !TextUtils.isEmpty(vo.getSysDict().getSdValueName()) ? View.VISIBLE : View.INVISIBLE);
            // 机构名称
            glj_urge_org_name_txt.setText(vo.getOrgName());
            // 内容
            contentTxt.setText(vo.getCpContent());
            // 地点
            locationTxt.setText(vo.getCpPlace());
            // 时间
            ctimeTxt.setText("发布时间:" + vo.getCpCreatetime());
            // 回复条数
            List replyVoList = vo.getGljCpPressReplyList();
            // Three replies show "3条". A null list shows "0条".
            replyCountTxt.setText(replyVoList == null ? "0条" : replyVoList.size() + "条");
            // 被督促机构
            glj_urge_man_count_txt.setText("被督促机构: " + vo.getCpOrgName());

            // A 10dp corner radius, converted to pixels, for the pager's images.
            viewPager.setRoundPx(PxUtil.dip2px(mContext, 10));
            // The image URLs go to the pager, while the non-image URLs go to the attachment list
            // below.
            viewPager.setImgUrls(vo.getCpFileUrlArrImg());
            view_item_list_empty.setVisibility(holder.getIndex() == 0 ? View.INVISIBLE : View.VISIBLE);
            view_item_list_empty2.setVisibility(holder.getIndex() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            // 附件
            fileRvList.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A fresh layout manager and adapter are made on every bind, so a recycled row shows
            // only its current record's attachments.
            FileAttachRvAdapter fileAttachRvAdapter = new FileAttachRvAdapter(getContext(), null);
            // Attachment taps go to the outer view's showDetail with the tapped URL.
            fileAttachRvAdapter.setOnItemClickListener((carrier, view1, pos) -> showDetail(carrier));
            fileRvList.setAdapter(fileAttachRvAdapter);
            fileAttachRvAdapter.addData(vo.getCpFileUrlArrNotImg());


            // Passes this row's record, its right-hand content area and its index to the base
            // adapter's click wiring.
            setOnItemClick(vo, rightContent, holder.getIndex());


        }


    }

    /**
     * Lists attachment URLs, one String per row, with an icon chosen from the URL's file type.
     */
    private class FileAttachRvAdapter extends BaseRvAdapter<String> {

        public FileAttachRvAdapter(Context context, List<String> items) {
            super(context, R.layout.item_buban_attach_list, items);
        }

        @Override
        public void bindView(CommViewHolder holder, String carrier) {
            ImageView deleteImg = (ImageView) holder.getView(R.id.construction_attach_delete_txt);
            TextView fileNameTxt = (TextView) holder.getView(R.id.construction_attach_txt);
            // Labels come from position, not the file: the first row reads "附件1", the second
            // "附件2".
            fileNameTxt.setText(("附件" + (holder.getIndex() + 1)));
            ImageView fileTypeImg = (ImageView) holder.getView(R.id.construction_attach_img);
            // The checks run in order and the first match picks the icon. Images get a 160x160
            // Glide thumbnail, and URLs that match no type get the generic file icon.
            if (FileUtils.isImgUrl(carrier)) {
                Glide.with(mContext).
                        load(carrier).
                        apply(GlideMediaLoader.getRequestOptions()
                                .override(160, 160)
                                .placeholder(R.drawable.common_mall_default_pic)
                                .error(R.drawable.common_mall_default_pic)
                        )
                        .into(fileTypeImg);
            } else if (FileUtils.isDocUrl(carrier)) {
                fileTypeImg.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(carrier)) {
                fileTypeImg.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(carrier)) {
                fileTypeImg.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(carrier)) {
                fileTypeImg.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(carrier)) {
                fileTypeImg.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(carrier)) {
                fileTypeImg.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(carrier)) {
                fileTypeImg.setImageResource(R.drawable.icon_file_video);
            } else {
                fileTypeImg.setImageResource(R.drawable.icon_file);
            }
            // The delete icon is always hidden, so the attachment list is read-only here.
            deleteImg.setVisibility(View.GONE);

            // The whole row is passed as the click target for this attachment URL.
            setOnItemClick(carrier, holder.getConvertView(), holder.getIndex());
        }
    }

    // 查看详情
    private void showDetail(String url) {
        // Document, Excel, PDF, PowerPoint and text URLs are downloaded and then opened. Zip files
        // fall through to the unsupported-type toast.
        if (FileUtils.isDocUrl(url)
                || FileUtils.isExcelUrl(url)
                || FileUtils.isPdfUrl(url)
                || FileUtils.isPptUrl(url)
                || FileUtils.isTxtUrl(url)) {
            // Dismisses any dialog still showing before the field is overwritten, so the old
            // dialog is not left on screen with nothing holding it.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            // Every callback posts its UI work through mRvList, so the dialog, toasts and file
            // opening run on the main thread.
            DownloadUtil.get().downloadWithSaveFileName(url, "", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savePath) {
                    if (mRvList != null) {
                        mRvList.post(() -> {
                            tipDialog.dismiss();
                            File file = new File(savePath);
                            // For example, a file saved to <root>/Download/a.pdf gives the folder
                            // <root>/Download, and the toast names "/Download". A folder outside
                            // external storage gets no toast, but the file is still opened.
                            String fileFloderPath = file.getParentFile().getAbsolutePath();
                            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath(); // 内置存储路径
                            if (fileFloderPath.startsWith(rootPath)) {
                                MyToastUtil.showShort(getContext(), "文件已保存至" + fileFloderPath.substring(rootPath.length()) + "文件夹");
                            }
                            FileUtils.openFile(file, getContext());
                        });
                    }
                }

                @Override
                public void onDownloading(int i, long saveLength, long countLength) {
                    if (mRvList != null) {
                        mRvList.post(() -> {
                            // Shows the dialog again on each progress callback, so it stays
                            // visible while the download runs.
                            tipDialog.show();
                        });
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    if (mRvList != null) {
                        mRvList.post(() -> {
                            // Closes the loading dialog before telling the user the download
                            // failed.
                            tipDialog.dismiss();
                            Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        });
                    }
                }

                // Nothing to do here, since the loading dialog was already shown before the
                // download started.
                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            // The browser gets a list with this single URL and opens at index 0.
            ArrayList<String> urls = new ArrayList<>();
            urls.add(url);
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(), null, urls, 0);
            }

        } else {
            // Covers zip files and any URL that no FileUtils check recognises.
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }
}
