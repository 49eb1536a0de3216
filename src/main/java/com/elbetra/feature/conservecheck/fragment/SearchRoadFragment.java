/*
 * Lets the user find a road section in the local database by typing part of its name or id, and
 * hands the chosen section back to the fragment that opened this one. Each edit of searchEdit
 * whose trimmed text is longer than two characters stores that text in select and reruns the
 * query. The query refills roadlist with a header row followed by the matches. The inline adapter
 * renders roadlist and highlights the first match of select in each row, and a tap on a non-header
 * row returns that section as fragment result 2 and closes the screen. roadlist and select are the
 * state shared by the text watcher, the query callback, the adapter and the click listener.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.system.KeyboardUtils;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchRoadFragment extends BaseQMUIFragment {
    @BindView(R.id.btn_up_sousuo)
    TextView btnUpSousuo;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.btn_sousuo_quxiao)
    Button btnSousuoQuxiao;
    @BindView(R.id.sg_state1)
    TextView sgState1;
    @BindView(R.id.sg_state_lin1)
    LinearLayout sgStateLin1;
    @BindView(R.id.sg_state2)
    TextView sgState2;
    @BindView(R.id.sg_state_lin2)
    LinearLayout sgStateLin2;
    @BindView(R.id.sg_state3)
    TextView sgState3;
    @BindView(R.id.sg_state_lin3)
    LinearLayout sgStateLin3;
    @BindView(R.id.lv_xuanlu)
    ListView lvXuanlu;

    /**
     * 智能提示数据
     */
    private List roadlist = new ArrayList();
    /**
     * Keyword of the last query, read by the adapter for highlighting; it stays empty until three
     * or more characters are typed, and it keeps its old value when the text is later shortened or
     * cleared.
     */
    private String select = "";

    public SearchRoadFragment() {
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sousuo_item, null);
        return view;
    }

    @Override
    protected void initContent() {

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Empty text runs no query and leaves the previous results and keyword in place.
                if ("".equals(searchEdit.getText().toString().trim())) {

                } else {

                    // A query needs at least three characters: "G1" is ignored, while "G15" is
                    // stored in select and searched.
                    if (searchEdit.getText().toString().trim().length() > 2) {
                        select = searchEdit.getText().toString().trim();
                        getMainRoadInfoSpinnerAdapterGaoliang(R.layout.road_choose_spinner, select);
                    }


                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter is attached once here; later changes to roadlist reach the list only through
        // notifyDataSetChanged.
        lvXuanlu.setAdapter(roadSpinnerAdapter);
        lvXuanlu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row and is never passed as a result.
                BaseRoadSection m = (BaseRoadSection) roadlist.get(position);

                // A row whose name equals the all-routes label is rejected too, even when it is
                // not at index 0.
                if (position == 0 || m.getRsName().equals("所有路线")) {

                } else {
                    // The caller gets the section in the "road" extra with result code 2, after
                    // which this fragment leaves the screen.
                    Intent intent = new Intent();
                    intent.putExtra("road", m);
                    setFragmentResult(2, intent);
                    onBackPressed();
                }

            }
        });
        // The keyboard opens with the screen so typing can start at once; onDestroyView hides it
        // again.
        KeyboardUtils.showSoftInput(getLifecycleActivity());

    }


    //智能提示
    public void getMainRoadInfoSpinnerAdapterGaoliang(int layout, String keyWord) {
        // Clearing and notifying before the query removes stale rows at once; if the query throws,
        // nothing is emitted and the list stays empty, without even a header row.
        roadlist.clear();
        roadSpinnerAdapter.notifyDataSetChanged();
        final DBService roadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
        // 转义单引号，避免关键字破坏SQL语句
        final String finalKeyWord = keyWord == null ? null : keyWord.replace("'", "''");
        // subscribeOn and observeOn both use the main thread, so the database read and the list
        // update run there one after the other.
        Observable.create(new ObservableOnSubscribe<List<Object>>() {

            @Override
            public void subscribe(ObservableEmitter<List<Object>> emitter) {
                try {
                    // 执行数据
                    String sql = "select * from base_road_section where rsName like '%" + finalKeyWord + "%' or rsId like '%" + finalKeyWord + "%' " + " order by rsAdcode,rsStartStake asc";
                    emitter.onNext(roadSectionDBService.queryDataBySql(sql, roadSectionDBService.getDao().getRawRowMapper()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Object>>() {

                    @Override
                    public void accept(List<Object> objects) {
                        // A non-null result, even an empty one, puts the header row at index 0
                        // followed by the matches; only a null result gives the single not-found
                        // row.
                        if (objects != null) {
                            // The header row has no start or end names, so the adapter hides its
                            // subtitle.
                            BaseRoadSection allroad = new BaseRoadSection();
                            allroad.setRsName("搜索结果");
                            allroad.setRsStartLat(null);
                            allroad.setRsStartLong(null);
                            roadlist.add(allroad);
                            roadlist.addAll(objects);
                            // The logged size includes the header row.
                            Log.e("roadlist", roadlist.size() + "");
                        } else {
                            BaseRoadSection allroad = new BaseRoadSection();
                            allroad.setRsName("没有搜索到路线");
                            roadlist.add(allroad);
                        }
                        roadSpinnerAdapter.notifyDataSetChanged();

                    }
                });

    }

    /**
     * Reads roadlist directly and casts every entry to BaseRoadSection, so roadlist must hold only
     * that type.
     */
    BaseAdapter roadSpinnerAdapter = new BaseAdapter() {

        @Override
        public int getCount() {

            return roadlist.size();
        }

        @Override
        public Object getItem(int position) {
            return roadlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled; a new one is inflated only when the list has none to reuse.
                convertView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.tl_choose_road_item, null);
            }

            TextView title = (TextView) convertView.findViewById(R.id.road_name);
            TextView subtitle = (TextView) convertView.findViewById(R.id.road_stake);
            BaseRoadSection RoadInfo = (BaseRoadSection) getItem(position);
            // A null name becomes an empty string.
            String rsStartName = RoadInfo.getRsStartName() == null ? "" : "" + RoadInfo.getRsStartName();
            String rsEndName = RoadInfo.getRsEndName() == null ? "" : "" + RoadInfo.getRsEndName();

            SpannableString spannableString = new SpannableString(RoadInfo.getRsName());
            CharSequence rsIdText = RoadInfo.getRsId();
            // Highlighting needs a stored keyword and skips the header row at position 0.
            boolean hasKeyWord = select.length() > 0;
            boolean notHeader = position > 0;
            if (hasKeyWord & notHeader) {
                String key = select;
                // Only the first occurrence is coloured, and a name match wins over an id match.
                // With select "S20", rsName "Ring" and rsId "S201", characters 0 to 3 of the id
                // turn red, and that styled id replaces rsIdText.
                if (RoadInfo.getRsName().contains(key) || RoadInfo.getRsId().contains(key)) {

                    SpannableString spannableString2 = new SpannableString(RoadInfo.getRsId());
                    if (RoadInfo.getRsName().contains(key)) {
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.top_bg)), RoadInfo.getRsName().indexOf(key), RoadInfo.getRsName().indexOf(key) + key.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (RoadInfo.getRsId().contains(key)) {
                        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red)), RoadInfo.getRsId().indexOf(key), RoadInfo.getRsId().indexOf(key) + key.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // This text is always replaced below, because every row after the header
                        // ends in one of the two later setText branches.
                        subtitle.setText(spannableString2);
                        rsIdText = spannableString2;
                    }

                }
            }
            title.setText(spannableString);

            // When both end names are present, the subtitle shows the id, a full-width colon, the
            // start name, "至" and the end name; TextUtils.concat keeps any highlight on the id.
            if (!rsStartName.isEmpty() && !rsEndName.isEmpty()) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(TextUtils.concat(rsIdText, "：" + rsStartName + " 至 " + rsEndName));
            } else {

                // When a name is missing, the header row hides its subtitle and every other row
                // shows only the id.
                if (position == 0) {
                    subtitle.setVisibility(View.GONE);
                } else {
                    subtitle.setVisibility(View.VISIBLE);
                    subtitle.setText(rsIdText);
                }
            }

            return convertView;
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtils.hideSoftInput(getLifecycleActivity());
    }

    /**
     * Searching is driven only by the text watcher, so the btn_up_sousuo case just breaks; cancel
     * leaves without a result.
     */
    @OnClick({R.id.btn_up_sousuo, R.id.btn_sousuo_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_up_sousuo:
                break;
            case R.id.btn_sousuo_quxiao:
                onBackPressed();
                break;
        }
    }

}
