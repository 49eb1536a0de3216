package com.elbetra.feature.maintainmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.feature.maintainmanage.entity.MaintainType;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.databinding.MaintainManageListItemBinding;
import com.elbetra.util.Stake2FloatUtils;

import java.util.List;

/**
 * Rows of maintenance records: type, status, road and stakes, organisation, creator and time, the
 * distance while the list is sorted by distance, and a check box (miFlag 1) for deleting.
 */
public class MaintainManageListAdapter extends BaseAdapter {

    /**
     * Set by the list pages while the list is sorted by distance; the rows then show the distance.
     */
    public static boolean SORT_DISTANCE = false;

    private final List<MaintainInfo> mDatas;
    private final Context mContext;
    private OnCheckClickListener mCheckClickListener;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Same order as the dispose status values 0, 1 and 2.
     */
    private final String[] statuList = {"未处理", "处理中", "已处理"};
    private final int[] statuTextColorS = {R.color.red_for_text, R.color.lan_bg1, R.color.gray};
    private final String[] directionList = {"上行方向", "下行方向", "上下双向"};

    public interface OnCheckClickListener {
        void onCheckClick(MaintainInfo entify);
    }

    public interface OnItemClickListener {
        void onItemClick(MaintainInfo maintainInfo);
    }

    public MaintainManageListAdapter(List<MaintainInfo> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    public void setCheckClickListener(OnCheckClickListener checkClickListener) {
        mCheckClickListener = checkClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MaintainManageListItemBinding binding = convertView == null
                ? MaintainManageListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : MaintainManageListItemBinding.bind(convertView);
        MaintainInfo info = mDatas.get(position);

        String mtName = info.getMiName();
        try {
            if (info.getMtId() != null) {
                MaintainType maintainType = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(MaintainType.class).queryForColumnFirst("mtId", info.getMtId());
                if (maintainType != null) {
                    mtName = maintainType.getMtName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvMaintainType.setText(mtName);
        int statu = info.getMiDisposeStatus() != null && info.getMiDisposeStatus() < 3 ? info.getMiDisposeStatus() : 0;
        binding.tvMaintainStatu.setText(statuList[statu]);
        binding.tvMaintainStatu.setTextColor(mContext.getResources().getColor(statuTextColorS[statu]));
        String road = TextUtils.isEmpty(info.getrCode()) ? "" : info.getrCode();
        if (info.getrDirection() != null) {
            road += " " + directionList[info.getrDirection() < 3 ? info.getrDirection() : 0];
        }
        if (!TextUtils.isEmpty(info.getMiStartStake())) {
            road += " " + Stake2FloatUtils.FloatToMilestoneNo(Float.parseFloat(info.getMiStartStake()));
            if (!TextUtils.isEmpty(info.getMiEndStake())) {
                road += "——" + Stake2FloatUtils.FloatToMilestoneNo(Float.parseFloat(info.getMiEndStake()));
            }
        }
        binding.tvRoadName.setText(road);
        binding.tvMaintainOrgan.setText(TextUtils.isEmpty(info.getoName()) ? "" : info.getoName());
        binding.tvMaintainCreatepeople.setText(TextUtils.isEmpty(info.getMiCreateNickname()) ? "" : info.getMiCreateNickname());
        binding.tvMaintainCreatetime.setText(TextUtils.isEmpty(info.getMiCreateTime()) ? "" : info.getMiCreateTime());
        binding.tvMaintainTime.setText(TextUtils.isEmpty(info.getMiDisposeRequireTime()) ? "" : info.getMiDisposeRequireTime());

        boolean showDistance = SORT_DISTANCE && DBCommon.nowlocation != null
                && info.getMiStartLat() != null && info.getMiStartLon() != null;
        binding.layoutDistance.setVisibility(showDistance ? View.VISIBLE : View.GONE);
        if (showDistance) {
            int distance = (int) AMapUtils.calculateLineDistance(
                    new LatLng(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude()),
                    new LatLng(info.getMiStartLat(), info.getMiStartLon()));
            binding.tvMaintainDistance.setText(distance < 1000 ? distance + "m" : String.format("%.1fkm", distance / 1000f));
        }

        binding.cbDelete.setOnCheckedChangeListener(null);
        binding.cbDelete.setChecked(info.getMiFlag() != null && info.getMiFlag() == 1);
        binding.cbDelete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            info.setMiFlag(isChecked ? 1 : 0);
            if (mCheckClickListener != null) {
                mCheckClickListener.onCheckClick(info);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(info);
            }
        });
        return binding.getRoot();
    }
}
