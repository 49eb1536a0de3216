/*
 * Shows one supervision record as a read-only detail card. The constructors inflate a shared
 * list-row layout, look up its child views and switch it into detail mode. setItem then copies the
 * record into text views, links both phone numbers to the dialer, joins the copied users from a
 * JSON array and fills a horizontal strip of attachments. Dialing and opening an attachment go
 * through the fragment stored by setBaseQMUIFragmentPlusWeakReference, so until that fragment is
 * set, taps on phones and images do nothing. setItem may be called again, and it reuses the
 * attachment width cached in widthX.
 */
package com.elbetra.feature.listsupervision.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.chenggaodailypatrol.adapter.PatrolAttachFileRvAdapter;
import com.elbetra.feature.listsupervision.entity.SupervisionVo;
import com.elbetra.feature.listsupervision.fragment.SupervisionDetailFragmentPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SupervisionDetailInfoView extends RelativeLayout {
    private Context mContext;

    private TextView mTvEdit;
    private TextView mTvDel;
    private TextView mTvLine;
    private TextView mTvSpName;
    private TextView mTvOrgName;
    private TextView mTvspOrgname;
    private TextView mTvRoad;
    private TextView mTvStake;
    private TextView mTvObject;
    private TextView mTvAddTIme;
    private TextView mTvPlanTime;
    private TextView mTvSjwcsj;
    private TextView mTvWorkType;
    private TextView mTvStatus;
    private TextView mTvUser;
    private TextView mTvUserPhone;
    private TextView mTvSpUserName;
    private TextView mTvSpUserPhone;
    private TextView mTvCsxgry;
    private TextView mTvJd;
    private TextView mTvWd;
    private TextView mTvNoData;
    private LinearLayout mLlAttach;
    private RecyclerView mRvAttach;
    private ImageView mImgRight;

    private TextView mTvProgress;

    /**
     * Held weakly so this view does not keep the fragment reachable on its own; it stays null
     * until the setter receives a non-null fragment.
     */
    private WeakReference<SupervisionDetailFragmentPlus> baseQMUIFragmentPlusWeakReference;
    public SupervisionDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public SupervisionDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SupervisionDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SupervisionDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * A null argument leaves any earlier reference in place rather than clearing it.
     */
    public void setBaseQMUIFragmentPlusWeakReference(SupervisionDetailFragmentPlus supervisionDetailFragmentPlus) {
        if(supervisionDetailFragmentPlus != null) {
            this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(supervisionDetailFragmentPlus);
        }
    }
    /**
     * All four constructors route here, so every view field is assigned before setItem can run.
     */
    private void initView(Context ctx) {
        mContext = ctx;
        // attachToRoot is true, so the inflated children become children of this layout and the
        // findViewById calls below search them.
        LayoutInflater.from(ctx).inflate(R.layout.item_supervision_main_list,this,true);
        // An empty listener still makes the root clickable, so it consumes taps instead of letting
        // them reach views behind the card.
        findViewById(R.id.supervision_detail_root).setOnClickListener(view -> {
            //do nothing
        });
        mTvEdit =  findViewById(R.id.supervision_edit_tv);
        mTvDel = findViewById(R.id.supervision_del_tv);
        mTvLine = findViewById(R.id.supervision_line_tv);
        mTvSpName = findViewById(R.id.supervision_psname_txt);
        mTvOrgName = findViewById(R.id.supervision_orgname_txt);
        mTvspOrgname = findViewById(R.id.supervision_sporgname_txt);
        mTvRoad = findViewById(R.id.supervision_road_txt);
        mTvStake = findViewById(R.id.supervision_stake_txt);
        mTvObject = findViewById(R.id.supervision_object_txt);
        mTvAddTIme = findViewById(R.id.supervision_addtime_txt);
        mTvPlanTime = findViewById(R.id.supervision_plantime_txt);
        mTvSjwcsj = findViewById(R.id.supervision_sjwcsj_txt);
        mTvWorkType = findViewById(R.id.supervision_worktype_txt);
        mTvUser = findViewById(R.id.supervision_spuser_txt);
        mTvStatus = findViewById(R.id.supervision_status_tv);
        mImgRight  = findViewById(R.id.supervision_right_icon);
        mTvUserPhone  = findViewById(R.id.supervision_user_phone_txt);

        mTvSpUserName  = findViewById(R.id.supervision_sp_user_name_txt);
        mTvSpUserPhone  = findViewById(R.id.supervision_sp_user_phone_txt);
        mTvCsxgry  = findViewById(R.id.supervision_cc_user_txt);
        mTvJd  = findViewById(R.id.supervision_jd_txt);
        mTvWd  = findViewById(R.id.supervision_wd_txt);

        mTvNoData  = findViewById(R.id.supervision_addrz_no_data_txt);
        mRvAttach   = findViewById(R.id.addrz_supervision_file_rv);
        mTvProgress  = findViewById(R.id.supervision_yjwcjd_txt);


        // The layout is shared with the list row, and these calls put it into detail mode. The
        // attachment block is shown, and the list's function buttons and the arrow icon are
        // hidden. The progress row is set INVISIBLE, which keeps its space, rather than GONE.
        findViewById(R.id.supervision_detail_attach_ll).setVisibility(VISIBLE);
        findViewById(R.id.supervision_list_fun_btn_ll).setVisibility(GONE);
        findViewById(R.id.supervision_yjwcjd_ll).setVisibility(INVISIBLE);
        mImgRight.setVisibility(GONE);
    }


    /**
     * Width of the attachment RecyclerView in pixels, cached after the first successful
     * measurement; 0 means not measured yet.
     */
    private int widthX = 0;
    public void setItem(SupervisionVo item){
        // The type goes in brackets before the name, so type "A" and name "B" display as "[A] B".
        mTvSpName.setText("["+item.getPsType()+"] " +item.getPsName() );
        mTvOrgName.setText(item.getPsCreateOrgName() );
        mTvspOrgname.setText(item.getPsSuperviseOrgName() );
        mTvRoad.setText( item.getPsRoadName());
        mTvStake.setText(item.getPsPoint() );
        // The object field shows the same type value used in the title.
        mTvObject.setText(item.getPsType());
        mTvAddTIme.setText( item.getPsCreateTime());
        mTvPlanTime.setText(item.getPsPlanTime());
        mTvSjwcsj.setText(item.getPsFinishTime());
        mTvWorkType.setText( item.getPsWordType());
        mTvProgress.setText(item.getPrnProgress());


        // The number is captured at the time setItem runs, so the listener dials that value even
        // if the record changes later.
        String telStr = item.getPsTel();
        String psPerson = item.getPsPerson();
        mTvUser.setText(psPerson);
        mTvUserPhone.setText(telStr);
        mTvUserPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baseQMUIFragmentPlusWeakReference != null) {
                    // A null or empty number shows a toast instead. ACTION_DIAL only opens the
                    // dialer with the number filled in and places no call.
                    if (TextUtils.isEmpty(telStr)) {
                        MyToastUtil.showShort(SupervisionDetailInfoView.this.getContext(), "暂无电话");

                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + telStr);
                        intent.setData(data);
                        baseQMUIFragmentPlusWeakReference.get().startActivity(intent);
                    }
                }
            }
        });

        mTvSpUserName.setText(item.getPsSuperviseOrgUser());

        mTvSpUserPhone.setText(item.getPsSuperviseOrgTel());
        // The number is read back from the TextView, so the listener dials exactly the string that
        // is displayed.
        final  String s = mTvSpUserPhone.getText().toString();
        mTvSpUserPhone.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference != null) {
                if (TextUtils.isEmpty(s)) {
                    MyToastUtil.showShort(SupervisionDetailInfoView.this.getContext(), "暂无电话");

                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + s);
                    intent.setData(data);
                    baseQMUIFragmentPlusWeakReference.get().startActivity(intent);
                }
            }
        });
        // Copied users are parsed only when the field is a JSON array. If it isn't one, or the
        // list is empty, mTvCsxgry keeps its earlier text, including text from a previous setItem
        // call.
        if(JSONUtil.isJsonArray(item.getPsCcUser())) {
            List<CimsUser> cimsUserList = new Gson().fromJson(
                    item.getPsCcUser(),
                    new TypeToken<List<CimsUser>>(){}.getType());
            if(!cimsUserList.isEmpty()) {
                // Nicknames are joined with the Chinese enumeration comma, so two users named a
                // and b display as "a、b".
                String cc_str = cimsUserList.stream().map(b -> b.getuNickname()).collect(Collectors.joining("、"));
                mTvCsxgry.setText(cc_str);
            }
        }

        mTvJd.setText(item.getPsLon());
        mTvWd.setText(item.getPsLat());
        // If the field is not a JSON array, neither the no-data text nor the strip is touched.
        if(JSONUtil.isJsonArray(item.getPsFiles())) {
            JSONArray fjList = JSONUtil.parseArray(item.getPsFiles());
            List<String> ll = new ArrayList<>();
            for(int i =0; i< fjList.size(); i++) {
                JSONObject it = fjList.getJSONObject(i);
                // Objects without a "url" key are skipped, and a key whose value is missing falls
                // back to "".
                if(it.containsKey("url")) {
                    ll.add(it.getStr("url", ""));
                }
            }
            // The no-data text shows only when the array held no object with a "url" key.
            if(!ll.isEmpty()) {
                mTvNoData.setVisibility(GONE);
                PatrolAttachFileRvAdapter mPatrolAttachFileRvAdapter = new PatrolAttachFileRvAdapter(getContext(), ll);
                // A tap on an attachment opens it through the fragment, checking both that the
                // reference was set and that the fragment still exists. Deletion is ignored
                // because this view is read-only.
                mPatrolAttachFileRvAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, View view, int pos) {
                        if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get()!= null) {
                            baseQMUIFragmentPlusWeakReference.get().showDetail(item);
                        }
                    }

                    @Override
                    public void onDeleteClick(String t, int pos) {
                        //do nothing
                    }
                });

                // Overriding canScrollVertically to return false stops the strip from ever
                // claiming vertical scrolling.
                mRvAttach.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                mRvAttach.setAdapter(mPatrolAttachFileRvAdapter);

                // On the first call the RecyclerView has not been laid out, so its width is read
                // in a posted task that runs after layout. Only a positive width is applied and
                // cached, so a zero result leaves widthX at 0 and the next call posts again. Later
                // calls pass the cached width straight to the new adapter.
                if(widthX == 0) {
                    mRvAttach.post(new Runnable() {
                        @Override
                        public void run() {
                            int wX = mRvAttach.getWidth();
                            if(wX > 0) {
                                mPatrolAttachFileRvAdapter.setWidth(wX);
                                widthX = wX;
                            }
                        }
                    });
                }else {
                    mPatrolAttachFileRvAdapter.setWidth(widthX);
                }
            }else {
                mTvNoData.setVisibility(VISIBLE);
            }

        }


        // The status label's background is cast to QMUI's round-button drawable so that its stroke
        // and fill can be recolored.
        QMUIRoundButtonDrawable buttonDrawable = (QMUIRoundButtonDrawable) mTvStatus.getBackground();
        ColorStateList colorStateList = null;
        // Status 0 means in progress and is shown in blue; 10 means finished and is shown in
        // green. Any other value leaves the text and colors from before unchanged.
        switch (item.getPsStatus()) {
            case 0 : {
                mTvStatus.setText("进行中");
                colorStateList = ColorStateList.valueOf(
                        mContext.getColor(R.color.blue_perpul));
                break;
            }
            case 10 : {
                mTvStatus.setText("已完成");
                colorStateList = ColorStateList.valueOf(
                        mContext.getColor(R.color.service_check_green));
                break;
            }
        }
        // The same color is applied to both the border and the background fill.
        if(colorStateList != null) {
            buttonDrawable.setStrokeColors(colorStateList);
            buttonDrawable.setBgData(colorStateList);
        }


    }
}
