/*
 * Lets a user add a dynamic record to a project: it shows the cached user's nickname, a type
 * picked from three fixed options, location and note fields, and up to six images in a
 * three-column grid. Images come either from a media chooser activity, whose result arrives as an
 * ActivityResultEvent on the event bus, or from a watermark camera fragment that returns through
 * onFragmentResult. Both paths hand local paths to addStepFiles, which uploads them one at a time
 * and adds the returned URLs to the grid adapter once the last upload reports. Saving validates
 * the fields, asks for confirmation, builds a GljMpDynamic with the image list serialized as JSON,
 * posts it, and on success broadcasts a YhcUpdateDetailNewEvent and goes back. The project must
 * arrive in the arguments under the key gljMpBaseInfo, as showYhcProjectAddTrendsFragment stores
 * it.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpDynamic;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectAddTrendsFragment extends BaseQMUIFragment {
    @BindView(R.id.yhc_project_add_trends_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_addtrends_user_edit)
    TextView user;
    @BindView(R.id.yhc_project_new_addtrends_type_edit)
    TextView type;
    @BindView(R.id.yhc_project_new_addtrends_location_edit)
    EditText location;
    @BindView(R.id.yhc_project_new_addtrends_note_edit)
    EditText note;
    @BindView(R.id.yhc_project_new_addtrends_edit_save)
    TextView btnSave;
    private CommonOptionsDialog mPicDialog;
    /**
     * Request code given to startActivityForResult for the media chooser; onEventMainThread
     * matches it to send the picked paths to upload.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    private BridgeImageRvAdapter mImgAdapter;
    @BindView(R.id.yhc_project_new_addtrends_img_rv_list)
    RecyclerView sjhtImgRvList;
    /**
     * File entries rebuilt from the adapter's URLs on each save; the same list fills both mdmUrls,
     * as JSON, and mdmUrlsList.
     */
    List<GljMpFileVo> sjhtList;
    /**
     * Project the record is attached to; it supplies mbiId for the save and the flow status sent
     * in the update event.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Target of an upload batch; addStepFiles puts the uploaded URLs into the image adapter only
     * when this is 0, which a tap on the add cell sets.
     */
    private int imgType;
    private SureCancelDialog sureCancelDialog;

    /**
     * Stores the project in the bundle, creating a new bundle when null and keeping any other
     * extras, then pushes the new fragment onto the caller's fragment stack.
     */
    public static void showYhcProjectAddTrendsFragment(BaseQMUIFragment mBaseQMUIFragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectAddTrendsFragment fragment = new YhcProjectAddTrendsFragment();
        fragment.setArguments(bundle);
        mBaseQMUIFragment.startFragment(fragment);
    }
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_add_trends, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("项目动态详情");
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        // The project is read from the arguments only while the field is still null, so a repeat
        // of initContent keeps an existing value; without a project the rest of the setup,
        // including the click handlers, is skipped.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        if (gljMpBaseInfo == null) {
            return;
        }
        // The logged-in user comes from the UserInfo cache, with a blank DetailUser as the default
        // when the entry is absent.
        DetailUser userDetailInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        user.setText(userDetailInfo.getUser().getuNickname());
        sjhtList = new ArrayList<>();
        List<String> imgUrlList = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgUrlList);
        // The grid accepts at most six images and shows both the add cell and the delete marks.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // A tap counts as the add cell only when it is on the last item, below the
                // six-image cap, while the add cell is showing; e.g. if the adapter reports three
                // items, position 2 opens the picker, and positions 0 and 1 open the browser at
                // that image.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    // 点击的是添加按钮
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    List<String> listFile = mImgAdapter.getDatas();
                    ArrayList<String> listFileNew = new ArrayList<>();
                    // The browser gets a new list holding the adapter's entries and opens at the
                    // tapped position.
                    listFileNew.addAll(listFile);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectAddTrendsFragment.this, null, listFileNew, position);
                }
            }

            @Override
            public void onDeleteClick(String s, int position) {
            }
        });
        CustomGridLayoutManager imgLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(imgLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // The width is read in a posted task because the view measures 0 before layout; the
        // spacing term is zero, so the adapter gets the full container width.
        sjhtImgRvList.post(() -> {
            int containerWidth = sjhtImgRvList.getWidth();
            if (containerWidth > 0) {
                float spacing = (float)0;
                int spacingPx = (int) (spacing * ScreenUtils.getScreenDensity() * 2);
                int appWidth = containerWidth - spacingPx;
                mImgAdapter.setWidth(appWidth);
            }
        });

        loadData();

        // Choosing a type closes any open plain dict dialog and builds a fresh index dialog with
        // three fixed options; the chosen option's display name becomes the type text that
        // checkData and saveBaseInfo read.
        type.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }

            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("形象进度","交竣工","项目驻地");
            mCommonIndexOptDialog.show();

            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> dictInfoVo, Integer mdlIndex) {
                    type.setText(dictInfoVo.getSdValueName());
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });

        // The confirmation dialog appears only after validation passes, and saving starts only
        // from its confirm button.
        btnSave.setOnClickListener(v -> {
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！").setOnSureClickListener(v1 -> {
                    sureCancelDialog.dismiss();
                    saveBaseInfo();
                }).setOnCancleClickListener(v2 -> {
                });
                sureCancelDialog.show();
            }
        });
    }

    /**
     * Loading dialog shared by the upload callbacks; each addStepFiles call replaces it with a new
     * one.
     */
    private QMUITipDialog tipDialog;

    /**
     * 判断输入信息
     *
     * @return 结果
     */
    public boolean checkData() {
        // Checks run in this order and stop at the first failure with a toast: type still showing
        // the placeholder 请选择, empty location, empty note, then no images in the adapter.
        if (type.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(),"请选择动态类型！");
            return false;
        }
        if (TextUtils.isEmpty(location.getText())) {
            MyToastUtil.showShort(getContext(),"请输入动态位置！");
            return false;
        }
        if (TextUtils.isEmpty(note.getText())) {
            MyToastUtil.showShort(getContext(),"请输入动态内容！");
            return false;
        }
        if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(),"请上传图片！");
            return false;
        }
        return true;
    }

    private void saveBaseInfo() {
        // Cleared first so that a repeated save does not append entries from an earlier attempt.
        sjhtList.clear();
        for (String imgUrl : mImgAdapter.getDatas()) {
            // Each uploaded URL becomes one file entry whose name is taken from the URL and whose
            // fileUrl and url fields both hold the URL itself.
            String mifilename = FileUtils.getFileNameFromUrl(imgUrl);
            GljMpFileVo fileVo = new  GljMpFileVo();
            fileVo.setFileName(mifilename);
            fileVo.setFileUrl(imgUrl);
            fileVo.setUrl(imgUrl);
            sjhtList.add(fileVo);
        }
        Gson gson = new Gson();
        DetailUser userDetailInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        GljMpDynamic dynamic = new GljMpDynamic();
        // The record carries the login name and user id from the cache, not the nickname shown on
        // screen.
        dynamic.setMdmUserName(userDetailInfo.getUser().getuLoginName());
        dynamic.setMdmUserId(userDetailInfo.getUser().getUId());
        dynamic.setMdmMbiId(gljMpBaseInfo.getMbiId());
        dynamic.setMdmType(type.getText().toString());  //动态类型
        dynamic.setMdmLocation(location.getText().toString());  //动态位置
        dynamic.setMdmNotes(note.getText().toString()); //动态描述
        dynamic.setMdmUrls(new Gson().toJson(sjhtList));  //转换为json.toString
        dynamic.setMdmUrlsList(sjhtList);

        // The whole record, including both image fields, is posted as one JSON body.
        String mjson = gson.toJson(dynamic);
        PostRequest mpost = XHttp.post(ServerInfo.SERVER_roadcheck_dbDynamic_saveOrUpdate);
        mpost.upJson(mjson);
        mpost.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                          @Override
                          public void onSuccess(Object data) {
                              if (data != null) {
                                  Log.e("tjl", "更新项目情况成功" + data.toString());
                              }
                              // The flow status is parsed as an integer for the event; a
                              // non-numeric value throws NumberFormatException here, before the
                              // toast and back navigation run.
                              EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                              MyToastUtil.showShort(getContext(),"保存成功");
                              back();
                          }

                          @Override
                          public void onError(ApiException e) {
                              super.onError(e);
                              Log.e("tjl", "更新项目情况失败" + e.getMessage());
                              MyToastUtil.showShort(getContext(),"更新失败" + e.getMessage());
                          }
                      }


        ) {
        });
    }

    private void loadData() {
    }

    private CommonDictOptionsDialog dictOptionsDialog;

    private void showJsmsPickDialog() {
        // Marks the form as edited and reuses one dict dialog, replacing its click listener on
        // every call; choosing an option only closes the dialog.
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dictInfoVo -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    /**
     * Repeats the text five times and starts the marquee 200 ms later through the view's own
     * message queue; a null view is ignored.
     */
    public void startMarqueeRoll(final MarqueeTextView marqueeTextView, String roll) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    // 将文字重复5次后滚动显示
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(roll);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Opens a date picker bounded to the years 2010 through 2030 and writes the choice back into
     * target, as yyyy-MM-dd when showMonthDay is true or only yyyy otherwise.
     */
    private void showDateTimePicker(TextView target, boolean showMonthDay) {
        // 获取当前的Calendar实例
        Calendar calendar = Calendar.getInstance();
        // Only the year field changes, so both bounds keep the current month, day and time; e.g.
        // the range runs from today's date in 2010 to today's date in 2030.
        calendar.set(Calendar.YEAR, 2010);
        Date minTime = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date maxTime = calendar.getTime();

        DateTimePicker.Builder dtBuilder = new DateTimePicker
                .Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(showMonthDay)
                .setShowDay(showMonthDay)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat fmt = (showMonthDay ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy"));

        Date dft = null;

        // The target's current text sets the initial selection; text that does not parse in the
        // chosen format, such as a placeholder, falls back to the current time.
        try {
            dft = fmt.parse(target.getText().toString());
        } catch (ParseException e) {
            dft = new Date();
        }

        DateTimePicker dateTimePicker = new DateTimePicker(getContext(),
                date -> {
                    SimpleDateFormat fmt2 = (showMonthDay ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy"));
                    String datestr = fmt2.format(date);
                    target.setText(datestr);
                }, minTime, maxTime, dtBuilder);
        dateTimePicker.show(dft);
    }

    /**
     * 选择图片来源（相册/拍照）对话框
     */

    private void showChooseImgDialog() {
        // One options dialog is reused, and both of its handlers are set again on every call.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        mPicDialog.setOption2("相册", view -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            // Asks the chooser for at most six picks per session.
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            // The camera fragment reports back through onFragmentResult.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    //相册选择回调


    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only OK results carrying REQUEST_IMAGE_Audit are uploaded, with paths taken from the
        // string array extra data; result code 105 is only logged.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                addStepFiles(event.getData().getStringArrayListExtra("data"));
            }
        } else if (event.getResultCode() == 105) {

            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // 拍照返回
        if (requestCode == 913) {
            // Request code 913 marks the camera return; the single path in the mediaPath extra is
            // wrapped in a list so it goes through the same upload path as chooser results.
            if (data != null && data.hasExtra("mediaPath")) {
                String imgPath = data.getStringExtra("mediaPath");
                List<String> list = new ArrayList<>();
                list.add(imgPath);
                addStepFiles(list);
            }
        }
    }

    List<GljMpFileVo> sjwjList;
    private int jfxzIndex;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private String mbiCityName;
    private String mbiCountyName;
    private int mdDesignUnitQualification;
    private int mdInviteType;
    private boolean isEdit = false;

    /**
     * 图片上传
     *
     * @param fileList 图片集合
     */

    public void addStepFiles(List<String> fileList) {// RxJava处理多线程实现上传图片
        // URLs collected by the upload callbacks in completion order; all per-file observables
        // share this list, and it reaches the adapter in one addData call.
        List<String> mfUrlArr = new ArrayList<>();
        // A new loading dialog replaces the field before any upload starts; the success path of
        // the last file and every error path below dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();

        List<Observable<String>> list = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            String filePath = fileList.get(i);
            final int finalI = i;
            // Each file gets a cold observable that, once subscribed, posts the file as a
            // multipart part named file to the upload endpoint; the progress callback does
            // nothing.
            Observable<String> observable = Observable.<String>create(emitter -> {
                PostRequest mpost = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART);
                mpost.uploadFile("file", new File(filePath), ((bytesWritten, totalSize, done) -> {
                }));
                mpost.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                  @Override
                                  public void onSuccess(Object data) throws JSONException, SQLException {
                                      JSONObject jo = JsonUtil.toJSONObject(data);
                                      // A response without "fileUrl" fails the emitter.
                                      if (jo.has("fileUrl")) {
                                          // A success emission is tagged with the file's index,
                                          // e.g. observable2 for the third file, and the
                                          // observable then completes so concatArray can start the
                                          // next upload.
                                          String mfUrl = jo.getString("fileUrl");
                                          String mfName = jo.getString("fileName");
                                          mfUrlArr.add(mfUrl);
                                          emitter.onNext("observable" + finalI);
                                          emitter.onComplete();
                                      } else {
                                          emitter.onError(new IllegalStateException("上传文件失败"));
                                      }
                                  }

                                  @Override
                                  public void onError(ApiException e) {
                                      // Dismissing the dialog and showing the toast are wrapped in
                                      // a try so that an exception there still lets the error
                                      // reach the emitter.
                                      try {
                                          if (tipDialog != null) {
                                              tipDialog.dismiss();
                                          }
                                          MyToastUtil.showShort(getContext(),"上传文件失败");
                                      } catch (Exception ee) {
                                          ee.printStackTrace();
                                      }
                                      Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                      // Erroring the emitter ends the concatenated chain, so later
                                      // files are not uploaded and no URL from this batch reaches
                                      // the adapter.
                                      emitter.onError(e);
                                      emitter.onComplete();
                                  }

                              }
                        ) {
                        }
                );
            }).subscribeOn(Schedulers.io());
            list.add(observable);
        }
        // concatArray subscribes to the uploads one after another, starting each only after the
        // previous one completes, and the results are handled on the main thread.
        Observable.concatArray(list.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof String) {
                String msg = (String) o;
                Log.d("tjl", "接收到：" + msg);
                // Only the tag of the last index adds the URLs; e.g. with three files, observable2
                // adds all three collected URLs and closes the dialog. An empty file list emits
                // nothing, so nothing is added here.
                if (TextUtils.equals("observable" + (fileList.size() - 1), msg)) {//判断是否是全部上传完了
                    if (imgType == 0) {
                        mImgAdapter.addData(mfUrlArr);
                    }
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }
            }
        }, throwable -> {
            // Any upload failure, including a response without fileUrl, arrives here and gets a
            // generic toast.
            Log.d("tjl", "上传失败：" + throwable);
            MyToastUtil.showShort(getContext(),"上传失败");
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
        }, () -> {
        });
    }
}
