/*
 * List adapter that shows CheckRoadMain items and reuses row views through a ButterKnife-bound
 * ViewHolder kept in each view's tag. getView inflates a row only when no recycled view is passed
 * in, then fills it from the item at that position. Each row gets a route label with the mileage,
 * the start–end time range, and a status text that is set only for locally kept items.
 */
package com.elbetra.feature.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.config.Constants;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.patrolchat.R;

import java.util.List;

public class CheckRoadMainAdapter extends BaseObjectAdapter {
    private LayoutInflater inflater;
    private Context mContext;

    public CheckRoadMainAdapter(MyApplication app, Context context, List<?> data) {
        super(app, context, data);
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        //没有可复用的View对象时新建
        if (view == null) {
            view = inflater.inflate(R.layout.checkroadmain_adapter, null);
            //创建View的持有者，并且将实例化的View对象中的组件保存到ViewHolder实例中
            viewHolder = new ViewHolder(view);
            //将持有者和View对象进行绑定，将持有者和View对象进行关联
            view.setTag(viewHolder);
            // The id records the position for which the row was first inflated and is not updated
            // when the view is reused.
            view.setId(position);
        } else {
            //获取到持有者对象
            viewHolder = (ViewHolder) view.getTag();
        }
        // 相关联后对view中的组件内容完成设置
        CheckRoadMain mainItem = (CheckRoadMain) getItem(position);
        // Items from the base adapter are cast to CheckRoadMain, so the data list must hold only
        // that type.
        viewHolder.setValue(mainItem, position);
        return view;
    }

    // 定义ViewHolder 持有者对象-缓存view上的值
    static class ViewHolder {
        //主信息
        @BindView(R.id.main_tv)
        TextView mainTv;
        @BindView(R.id.state_tv)
        TextView state_tv;
        @BindView(R.id.name_and_mile_tv)
        TextView name_and_mile_tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

        public void setValue(CheckRoadMain item, int position) {
            // Used unchanged when the item has no mileage.
            String mile = "0.0KM";
            if (item.getMileage() != null) {
                // Mileage is divided by 1000 before formatting, e.g. 2500 becomes 2.5 and is then
                // formatted by the shared df3 formatter.
                mile = "" + Constants.df3.format((item.getMileage().doubleValue() / 1000.0));
            }
            // The route number is the zero-based list position, so the first row shows route 0.
            name_and_mile_tv.setText("路线" + position + "\b\b" + mile);
            mainTv.setText(item.getRcmStartTime() + "--" + item.getRcmEndTime());
            // Items still held locally are marked with a failed-upload status; all others have the
            // status cleared, which also resets text left on a reused row.
            if (item.isHavelocal()) {
                state_tv.setText("上传失败");
            } else {
                state_tv.setText("");
            }
        }
    }
}
