/*
 * Binds each project row of a RecyclerView: a device online badge, a location label, a name with a
 * status icon, up to three tags, a follow toggle and an investment progress bar. It also builds a
 * nested list of child projects. The follow state is kept both on the bean and in a comma-joined
 * id string in preferences. Child rows are fetched over HTTP the first time a row is expanded.
 * Each fetched child is matched by serial number against the shared device list, attached to its
 * parent bean, and only that row is redrawn. The host should supply the fragment reference, tag
 * dictionaries, device list and listeners before rows bind, because click handlers read these
 * fields when they fire.
 */
package com.elbetra.feature.gljproject.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpProgressBean;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljListItemClickEvent;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.entity.IotDeviceVo;
import com.elbetra.feature.gljproject.fragment.GljCmDetailFragmentPlus;
import com.elbetra.feature.gljproject.view.CenterImageSpan;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over GljProjectVo rows using item_glj_project_rv_list. Its fields are shared by every
 * row, so a setter call affects all rows bound after it.
 */
public class GLJProjectListRvAdapterPlus extends BaseRvAdapter<GljProjectVo> {

    /**
     * Held weakly and checked for null and for a cleared referent before use, so the badge click
     * does nothing once the fragment is gone or was never set.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Passed to getCbiTagDesList to turn the bean's tags into display text; the setter keeps the
     * caller's list reference.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();

    /**
     * Only the dialog from the most recent loadChildData call is kept; callbacks dismiss whatever
     * dialog this field holds when they run.
     */
    private QMUITipDialog tipDialog;

    /***所有的monitor***/
    private List<IotDeviceVo> allIotDeviceVos = new ArrayList<>();

    /**
     * Receives clicks from nested child rows. It is assigned only by setOnItemClickListener and
     * stays null until a non-null listener is passed.
     */
    private OnItemClickListener onChildItemClickListenerX;

    /**
     * Called with the row bean when the urge area is tapped; may stay null, and then taps are
     * ignored.
     */
    private UrgeClickListener urgeClickListener;

    /**
     * 80dp converted to pixels once in the constructor, then used as the Glide override size for
     * each row's background image.
     */
    private int dp80 = 0;

    public GLJProjectListRvAdapterPlus(Context context, List<GljProjectVo> data) {
        super(context, R.layout.item_glj_project_rv_list, data);
        dp80 = PxUtil.dip2px(mContext, 80);
    }

    public void setBaseQMUIeFragmentPlusWeakReference(WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = baseQMUIFragmentPlusWeakReference;
    }

    public void setXmsxDicts(List<DictInfoVo> xmsxDicts) {
        this.xmsxDicts = xmsxDicts;
    }

    /**
     * Copies the elements into the adapter's own list instead of keeping the caller's list, so
     * later changes by the caller do not affect device matching for fetched children.
     */
    public void setIotDeviceVos(List<IotDeviceVo> iotDeviceVos) {
        this.allIotDeviceVos.clear();
        this.allIotDeviceVos.addAll(iotDeviceVos);
    }

    @Override
    public void bindView(CommViewHolder holder, GljProjectVo bean) {

        RoundImageView imgView = (RoundImageView)  holder.getView( R.id.glj_project_round_img);
        imgView.setRoundPx(PxUtil.dip2px(mContext, 10) );
        LinearLayout topLin = (LinearLayout) holder.getView(R.id.glj_project_top_lin);
        TextView distanceTxt = (TextView)  holder.getView( R.id.glj_project_distance_txt);
        TextView showLocationTxt = (TextView)  holder.getView( R.id.glj_project_show_location_txt);
        View itemBgView = holder.getView( R.id.glj_project_item_bg);
        TextView nameTxt = (TextView)  holder.getView( R.id.glj_project_name_txt);
        ImageView followImg = (ImageView)  holder.getView( R.id.glj_project_follow_img);
        ImageView childImg = (ImageView)  holder.getView( R.id.glj_project_child_img);
        TextView tag1Txt = (TextView)  holder.getView( R.id.glj_project_tag1_txt);
        TextView tag2Txt = (TextView)  holder.getView( R.id.glj_project_tag2_txt);
        TextView tag3Txt = (TextView)  holder.getView( R.id.glj_project_tag3_txt);
        TextView tag4Txt = (TextView)  holder.getView( R.id.glj_project_tag_more_txt);
        TextView xmjdTxt = (TextView)  holder.getView( R.id.glj_project_jsdj_txt);
        TextView xmjsgmTxt = (TextView)  holder.getView( R.id.glj_project_jsgm_txt);
        TextView xmtzjeTxt = (TextView)  holder.getView( R.id.glj_project_tzje_txt);
        TextView xmcmTxt = (TextView)  holder.getView( R.id.glj_project_cm_txt);
        TextView shsjTxt = (TextView)  holder.getView( R.id.glj_project_djr_txt);
        TextView gxsjTxt = (TextView)  holder.getView( R.id.glj_project_update_time_txt);
        LinearLayout xmjdLin = (LinearLayout) holder.getView(R.id.glj_project_jsjd_lin);
        ProgressBar xmjdPb = (ProgressBar)  holder.getView( R.id.glj_project_jsjd_pb);
        TextView xmjdValTxt = (TextView)  holder.getView( R.id.glj_project_jsjd_txt);
        TextView xmwtTxt = (TextView)  holder.getView( R.id.glj_project_xmwt_txt);
        ImageView showChildImg = (ImageView)  holder.getView( R.id.glj_project_show_child_img);
        LinearLayout childShowLin = (LinearLayout) holder.getView(R.id.glj_project_show_child_lin);
        View showChildSpanView = holder.getView( R.id.glj_project_show_child_span_view);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.glj_project_child_rv_list);
        LinearLayout urgeLin = (LinearLayout) holder.getView(R.id.glj_project_urge_lin);
        urgeLin.setVisibility( bean.isHavePress() ? View.VISIBLE : View.GONE);

        // The badge appears only when the bean has at least one device; its online or offline look
        // comes separately from isIotDeviceOnline.
        xmcmTxt.setVisibility((bean.getIotDeviceVos() != null && bean.getIotDeviceVos().size() > 0) ? VISIBLE : GONE);
        boolean anyMatch = bean.isIotDeviceOnline();
        xmcmTxt.setBackgroundResource(anyMatch ? R.drawable.bg_shape_glj_cm_on : R.drawable.bg_shape_glj_cm_off);
        xmcmTxt.setText(anyMatch ? "在线" : "离线");
        xmcmTxt.setCompoundDrawablesWithIntrinsicBounds(anyMatch ? R.drawable.icon_glj_cm_on : R.drawable.icon_glj_cm_off, 0, 0, 0);
        xmcmTxt.setTextColor(Color.parseColor(anyMatch ? "#13C000" : "#ffffff"));
        // Opens the device detail screen for this bean only while the fragment reference is set
        // and still alive.
        xmcmTxt.setOnClickListener(view -> {

            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                GljCmDetailFragmentPlus.showGljCmDetailFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, bean);
            }

        });

        Double cbiLat = bean.getCbiLat();
        Double cbiLng = bean.getCbiLng();
        boolean isCurrentLocation = bean.isCurrentLocation();
        // 加载列表项背景图（已定位/未定位）
        Glide.with(mContext)
                .load(isCurrentLocation ? R.drawable.icon_glj_item_bg_select : R.drawable.icon_glj_item_bg_normal)
                .apply(GlideMediaLoader.getRequestOptions()
                        .override(dp80,dp80)
                        .placeholder(R.drawable.common_mall_default_pic)
                        .error(R.drawable.common_mall_default_pic) // 占位图和错误图
                ).into(imgView);
        // Three cases. Current location shows "已定位". Otherwise, both coordinates non-null and
        // above zero show the county text, and anything else shows "暂无位置信息". For example, lat 30.5
        // with lng 0 fails the positive test and falls to the last case.
        showLocationTxt.setText(isCurrentLocation ? "已定位" : (cbiLat != null && cbiLng != null && cbiLat > 0 && cbiLng > 0) ? bean.getAreaCountyDes() : "暂无位置信息");
        showLocationTxt.setTextColor(Color.parseColor(isCurrentLocation ? "#ffffff" : "#001436"));
        int icon = isCurrentLocation ? R.drawable.icon_glj_show_location_select : R.drawable.icon_glj_show_location;
        // 设置图标在文字的上方
        showLocationTxt.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        // Reads isCurrentLocation again at tap time and posts an event only for rows not yet
        // located; subscribers elsewhere handle it.
        showLocationTxt.setOnClickListener(view -> {
            if (!bean.isCurrentLocation()) {
                GljListItemClickEvent event = new GljListItemClickEvent(bean);
                EventBus.getDefault().post(event);
            }
        });

        // Uses the same positive-coordinate test as the label, so the background view shows only
        // for rows with a usable position.
        itemBgView.setVisibility((cbiLng != null && cbiLat != null && cbiLat > 0 && cbiLng > 0) ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(bean.getDistanceDes())) {
            distanceTxt.setText("" + bean.getDistanceDes());
            distanceTxt.setVisibility(VISIBLE);
        } else {
            distanceTxt.setVisibility(GONE);
        }

        // 设置状态图标
        CharSequence cbiName = bean.getCbiName();
        // Status codes "1", "2" and "3" each add their own icon span to the name; any other or
        // null status leaves the plain name.
        if (TextUtils.equals("1", bean.getCbiStatus())) {
            cbiName = CenterImageSpan.set_img(getContext(), bean.getCbiName(), R.drawable.icon_glj_status_kg);
        } else if (TextUtils.equals("2", bean.getCbiStatus())) {
            cbiName = CenterImageSpan.set_img(getContext(), bean.getCbiName(), R.drawable.icon_glj_status_wkg);
        } else if (TextUtils.equals("3", bean.getCbiStatus())) {
            cbiName = CenterImageSpan.set_img(getContext(), bean.getCbiName(), R.drawable.icon_glj_status_wg);
        }
        nameTxt.setText(cbiName);

        // Only the first three tag texts are written; further tags have no effect on these three
        // views.
        List<String> tagDes = bean.getCbiTagDesList(xmsxDicts);
        for (int i = 0; i < tagDes.size(); i++) {
            String txt = tagDes.get(i);
            if (i == 0) tag1Txt.setText(txt);
            if (i == 1) tag2Txt.setText(txt);
            if (i == 2) tag3Txt.setText(txt);
        }
        // Visibility follows the tag count. For example, two tags show tag1 and tag2 and hide
        // tag3, and three or more show all three.
        if (tagDes.size() == 0) {
            tag1Txt.setVisibility(GONE);
            tag2Txt.setVisibility(GONE);
            tag3Txt.setVisibility(GONE);
        }
        if (tagDes.size() == 1) {
            tag1Txt.setVisibility(View.VISIBLE);
            tag2Txt.setVisibility(GONE);
            tag3Txt.setVisibility(GONE);
        }

        if (tagDes.size() == 2) {
            tag1Txt.setVisibility(View.VISIBLE);
            tag2Txt.setVisibility(View.VISIBLE);
            tag3Txt.setVisibility(GONE);
        }

        if (tagDes.size() >= 3) {
            tag1Txt.setVisibility(View.VISIBLE);
            tag2Txt.setVisibility(View.VISIBLE);
            tag3Txt.setVisibility(View.VISIBLE);
        }
        // Zero means not followed; any other value shows the followed icon.
        followImg.setImageResource(bean.getIsFollow() == 0 ? R.drawable.icon_follow_off : R.drawable.icon_follow_on);
        boolean hasChild = false;
        childImg.setVisibility(hasChild ? VISIBLE : GONE);
        xmjdTxt.setText("技术等级：" + bean.getCbiTechGradeDesc());
        xmjsgmTxt.setText("建设规模：" + bean.getJSGMCount() + "km");
        xmtzjeTxt.setText("投资金额：" + bean.getTzje() + "万元");
        shsjTxt.setText(bean.getCbiUserName());
        gxsjTxt.setText("更新时间：" + bean.getCbiUpdateTimeSubString());
        // 状态 1 按完成投资占比显示进度，3 显示 100%，其余隐藏进度
        if (TextUtils.equals(bean.getCbiStatus(), "1")) {
            xmjdLin.setVisibility(VISIBLE);
            CpProgressBean cpProgress = bean.getCpProgress();
            // With no progress data, status "1" still shows the bar at 0%.
            if(cpProgress != null  ) {
                double cpgFinishInverstDouble = cpProgress.getCpgFinishInverstDouble();
                double tzje = bean.getTzjeDouble();
                // Percent equals finished investment times 100 divided by the total, truncated by
                // the int cast and capped at 100. For example, finished 150 and total 600 give
                // 15000 / 600 = 25%, and 33.3 shows as 33. A total of zero or less shows 0%
                // without dividing.
                double mul = NumberUtil.mul(cpgFinishInverstDouble, 100f);
                if(tzje > 0) {
                    int div = (int) NumberUtil.div(mul, tzje);
                    xmjdPb.setProgress(div > 100 ? 100 : div);
                    xmjdValTxt.setText((div <= 100 ? div : 100) + "%");
                } else {
                    xmjdPb.setProgress(0);
                    xmjdValTxt.setText("0%");
                }
            } else {
                xmjdPb.setProgress(0);
                xmjdValTxt.setText("0%");
            }
        } else {
            // Status "2" and any unknown status both hide the progress area.
            if (TextUtils.equals(bean.getCbiStatus(), "2")) {
                xmjdLin.setVisibility(GONE);
            } else if (TextUtils.equals(bean.getCbiStatus(), "3")) {
                xmjdLin.setVisibility(VISIBLE);
                xmjdPb.setProgress(100);
                xmjdValTxt.setText("100%");
            } else {
                xmjdLin.setVisibility(GONE);
            }
        }

        xmwtTxt.setText("项目问题：暂无");

        // Toggles the follow flag and the stored id string. For example, following id 7 with
        // nothing stored saves "7", and then following 9 saves "7,9". The toast text uses the
        // value read before the toggle.
        followImg.setOnClickListener(view -> {
            int isFollow = bean.getIsFollow();
            // Read at tap time from the "glj_collect" store with an empty-string default, so the
            // first follow starts from nothing.
            String gljCollectId = (String) KPreferencesUtils.get(mContext, "glj_collect", "glj_collect_id", "");
            if (isFollow == 0) {
                bean.setIsFollow(1);
                gljCollectId = TextUtils.isEmpty(gljCollectId) ? gljCollectId + bean.getCbiId() : gljCollectId + "," + bean.getCbiId();
            } else {
                bean.setIsFollow(0);
                // Unfollowing removes every stored id equal to this one and rejoins the rest. For
                // example, "a,b" with b removed becomes "a", and "ab,a" with a removed becomes "ab".
                gljCollectId = TextUtils.isEmpty(gljCollectId) ? gljCollectId : removeCollectId(gljCollectId, bean.getCbiId());
            }
            // Written back on every tap; notifyDataSetChanged then rebinds all rows so the icon
            // reflects the new flag.
            KPreferencesUtils.put(mContext, "glj_collect", "glj_collect_id", gljCollectId);
            notifyDataSetChanged();
            MyToastUtil.showShort(mContext, isFollow == 0 ? "关注成功" : "取消关注成功");
        });
        // The expand bar shows only when getHasChildren is TRUE, with null treated as no children;
        // the spacer view takes its place otherwise.
        childShowLin.setVisibility((bean.getHasChildren() != null && bean.getHasChildren()) ? VISIBLE : GONE);
        showChildSpanView.setVisibility((bean.getHasChildren() != null && bean.getHasChildren()) ? GONE : VISIBLE);
        rv.setVisibility(bean.isShowChild() ? VISIBLE : GONE);
        showChildImg.setImageResource(bean.isShowChild() ? R.drawable.icon_up_gift : R.drawable.icon_down_gift);


        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setCanScrollVertically(false);  // 禁止竖向滑动
        rv.setLayoutManager(layoutManager);

        // A new child adapter is built from the bean's child list on each bind, so children
        // fetched later appear once notifyItemChanged rebinds this row.
        GLJChildListRvAdapter adapter = new GLJChildListRvAdapter(getContext(), bean.getChildListX());
        rv.setAdapter(adapter);

        // The first tap with an empty child list fetches data. Later taps only flip visibility and
        // the arrow icon locally, without rebinding. The row index is read from the holder at tap
        // time.
        childShowLin.setOnClickListener(view -> {
            if (bean.getChildListX().size() == 0) {
                loadChildData(bean, holder.getIndex() );
            } else {
                bean.setShowChild(!bean.isShowChild());
                rv.setVisibility(bean.isShowChild() ? VISIBLE : GONE);
                showChildImg.setImageResource(bean.isShowChild() ? R.drawable.icon_up_gift : R.drawable.icon_down_gift);
            }
        });

        // Child clicks go to the listener registered through setOnItemClickListener, if any.
        adapter.setOnItemClickListener((bean1, view, position) -> {
            if (onChildItemClickListenerX != null) {
                onChildItemClickListenerX.onItemClick(bean1, view, position);
            }
        });

        urgeLin.setOnClickListener(view -> {
            if (urgeClickListener != null) {
                urgeClickListener.doUrgeClick(bean);
            }
        });

        // The top area is registered as this row's click target through the base adapter, using
        // the holder index at bind time.
        setOnItemClick(bean , topLin , holder.getIndex());
    }

    public interface UrgeClickListener {
        void doUrgeClick(GljProjectVo bean);
    }

    /***
     * 加载项目数据子项数据
     */
    private void loadChildData(GljProjectVo bean , int clickPosition) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.show();

        JSONObject jsonObject = new JSONObject();
        // If building the body fails, the dialog is dismissed but the request is still sent.
        try {
            jsonObject.put("id", bean.getCbiId());
        } catch (JSONException e) {
            e.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
        XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_childList)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object infoResponse) {
                        // Only responses whose text starts with "{" are parsed; any other response
                        // leaves the bean unchanged and only closes the dialog below.
                        if (infoResponse.toString().startsWith("{")) {
                            try {
                                // The response is first checked for a "list" key, then serialized
                                // with fastjson and reparsed so the array can be passed to Gson as
                                // a string.
                                JSONObject jsonObject = JsonUtil.toJSONObject(infoResponse);
                                if (jsonObject.has("list")) {
                                    String jsonData = com.alibaba.fastjson.JSONObject.toJSONString(infoResponse);
                                    JSONObject jsonObjectX = new JSONObject(jsonData);
                                    String listArray = jsonObjectX.getJSONArray("list").toString();  // 从JSON中获取list数组

                                    List<GljProjectVo> listX = new Gson().fromJson(listArray, new TypeToken<List<GljProjectVo>>() {
                                    }.getType());
                                    // Each child's device config is split on commas with trimming,
                                    // and devices whose serial equals any entry are attached. For
                                    // example, "SN1, SN2" attaches the devices with serials SN1
                                    // and SN2.
                                    listX.stream().forEach(itemVo -> {
                                        // 设置设备
                                        List<String> cbiCmConfigList = StrUtil.splitTrim(itemVo.getCbiCmConfig(), ",");
                                        List<IotDeviceVo> filterDeviceVos = allIotDeviceVos.stream().filter(iotDeviceVo -> {
                                            return cbiCmConfigList.stream().anyMatch(idSn -> TextUtils.equals(iotDeviceVo.getIdSn(), idSn) );
                                        }).collect(Collectors.toList());
                                        itemVo.addIotDeviceVos(filterDeviceVos);
                                    });
                                    // Appends to the parent, marks it expanded, and redraws only
                                    // the row at the index captured when the bar was tapped.
                                    bean.addChildListX(listX);
                                    bean.setShowChild(true);
                                    notifyItemChanged(clickPosition);
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }
                        // Runs on every success path, including responses without "list"; the
                        // isShowing check makes a repeated dismiss harmless.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base callback's error handling, the loading dialog is closed
                        // so it does not stay on screen.
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }) {
                });
    }


    /**
     * The listener is registered with the base adapter and also kept for child rows, so parent and
     * child clicks reach the same listener. Passing null goes to the base adapter but keeps the
     * previous child listener.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener<GljProjectVo> onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
        if(onItemClickListener != null) {
            this.onChildItemClickListenerX = onItemClickListener;
        }

    }

    public void setUrgeClickListener(UrgeClickListener urgeClickListener) {
        this.urgeClickListener = urgeClickListener;
    }

    /**
     * Splits on commas and keeps tokens that are not exactly equal to id, in their original order.
     * There is no trimming, so " a" survives removal of "a", and split drops trailing empty
     * tokens.
     */
    private static String removeCollectId(String ids, String id) {
        List<String> kept = new ArrayList<>();
        for (String s : ids.split(",")) {
            if (!TextUtils.equals(s, id)) kept.add(s);
        }
        return TextUtils.join(",", kept);
    }
}
