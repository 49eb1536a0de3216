package com.elbetra.feature.gljcollect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.KBaseListAdapter;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Lists check-option dictionary entries, and each row shows the option name, an icon and how many
 * road-check records of that type belong to the current inspection. loadCollectCount queries the
 * cims_road_check rows for one rcmId off the main thread and groups them by rcType. It passes the
 * grouped map back to the main thread and then redraws the list. getItemView looks up each
 * option's bdName in that map, so a count appears only when a bdName equals an rcType exactly.
 */
public class SafetyCollectOptionsAdapter extends KBaseListAdapter<BaseDictEntity> {

    /**
     * Obtained when the adapter is constructed; its DAO is used only from the background thread
     * started by loadCollectCount.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    /**
     * Starts empty, so every row shows 0 until the first load completes; a load replaces the whole
     * map instead of changing it in place.
     */
    private Map<String, List<CimsRoadCheck>> checkTypeMaps = new HashMap<>();

    public SafetyCollectOptionsAdapter(Context context, List<BaseDictEntity> list) {
        super(context, list);
    }

    /**
     * checkRoadMain must be non-null. Each call starts a fresh thread, so if calls overlap,
     * whichever result reaches the main thread last decides the counts.
     */
    public void loadCollectCount(CheckRoadMain checkRoadMain){

        Observable.<Map<String, List<CimsRoadCheck>>>create(emitter -> {
           // rcmId is bound as a query argument instead of being concatenated into the SQL
           List<CimsRoadCheck> collects = cimsRoadCheckDBService.getDao().queryRaw("select * from cims_road_check where rcmId = ?", cimsRoadCheckDBService.getDao().getRawRowMapper(), String.valueOf(checkRoadMain.getRcmId())).getResults();
           Map<String, List<CimsRoadCheck>> result = new HashMap<>();
           // A null or empty query result leaves the map empty, which makes every option show 0.
           if(collects != null && collects.size()>0){
               // Groups rows by check type, e.g. three rows of one rcType become one entry holding
               // a list of size three. Rows without a check type match no option and are left out.
               Map<String, List<CimsRoadCheck>> tmp = collects.stream().filter(c -> c.getRcType() != null).collect(Collectors.groupingBy(CimsRoadCheck::getRcType));
               result.putAll(tmp);
           }
            // The emitted map replaces checkTypeMaps on the main thread once the counts are ready.
            emitter.onNext(result);
        }).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> {
                    checkTypeMaps = o;
                    notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public View getItemView(BaseDictEntity model, int position, View convertView, ViewGroup parent) {
        // 获取ViewHolder
        CommViewHolder holder;
        // Inflates the row and builds a holder only the first time; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_safety_collect_options, parent, false);
            holder = new CommViewHolder(getContext(), convertView, parent);
            convertView.setTag(holder);
        } else {
            holder = (CommViewHolder) convertView.getTag();
        }
        final ImageView optionsImg = holder.getView(R.id.safety_collect_options_img);
        final TextView optionsTxt = holder.getView(R.id.safety_collect_options_title_txt);
        final TextView optionsCount = holder.getView(R.id.safety_collect_options_count);
        optionsTxt.setText(model.getBdName());
        // A name missing from the icon table, or one mapped to null, falls back to
        // icon_road_option, which also serves as the placeholder and error image.
        Integer resIcon = DBCommon.safetyCollectOptionIcon.getOrDefault(model.getBdName(), R.drawable.icon_road_option);
        Glide.with(getContext())
                .load(resIcon == null ? R.drawable.icon_road_option : resIcon)
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_road_option)
                        .error(R.drawable.icon_road_option))
                .into(optionsImg);

        String key = model.getBdName();
        // For example, three records whose rcType equals this bdName show "3"; a name with no
        // records shows "0".
        if(checkTypeMaps.containsKey(key)){
            List<CimsRoadCheck> list = checkTypeMaps.get(key);
            optionsCount.setText(list != null ? ""+ list.size() : "0");
        }else{
            optionsCount.setText("0");
        }
        return convertView;
    }
}
