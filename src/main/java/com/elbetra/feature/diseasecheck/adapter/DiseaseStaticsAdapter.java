/*
 * Binds disease count statistics rows. Each row shows a name chosen by the type setting, its
 * count, and a progress bar giving its integer percentage of the sum of all counts currently held
 * by the adapter.
 */
package com.elbetra.feature.diseasecheck.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.diseasecheck.entity.DisStatNumVo;
import com.elbetra.patrolchat.R;

import java.util.List;

public class DiseaseStaticsAdapter extends BaseRvAdapter<DisStatNumVo> {

    /**
     * The default 路线 selects the lx_name field, and any other value selects o_name. A change only
     * affects rows bound afterwards.
     */
    private String type = "路线";

    public DiseaseStaticsAdapter(Context context, List<DisStatNumVo> statDiseaseNumLxVos) {
        super(context, R.layout.disease_statics_item, statDiseaseNumLxVos);

    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void bindView(CommViewHolder holder, DisStatNumVo vo) {
        TextView tvContent = holder.getView(R.id.dis_stat_name_txt);
        TextView tvCount = holder.getView(R.id.dis_stat_count_txt);
        ProgressBar pb = holder.getView(R.id.dis_stat_count_pb);
        TextView hj = holder.getView(R.id.tv_touzi_xiangmu_hj_content);

        tvCount.setText("" + vo.getCount());
        tvContent.setText(vo.getCount() + "");

        String name = TextUtils.equals(type, "路线") ? vo.getLx_name() : vo.getO_name();
        tvContent.setText(name);
        List<DisStatNumVo> itemInfos = getDatas();


        int percent = 0;
        int total = 0;
        // The total is recomputed from the whole data list on each bind, so every row's share
        // reflects the adapter's current data.
        for (DisStatNumVo itemInfo : itemInfos) {
            total += itemInfo.getCount();
        }
        if (total != 0) {
            // The percentage is truncated to an integer; for example, counts 1 and 2 give a total
            // of 3 and 33 for the first row. A zero total leaves the bar at 0.
            percent = (int) (vo.getCount() * 100.0f / (1.0f * total));
        }

        pb.setProgress(percent);

        setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
    }
}
