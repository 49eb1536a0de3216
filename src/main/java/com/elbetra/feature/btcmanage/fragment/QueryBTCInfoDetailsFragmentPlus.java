/*
 * Builds a read-only detail page for one bridge record from a BaseBridgeVo that the static
 * launcher stores in the fragment's arguments. initContent reads that record back and fills two
 * LinearLayout containers with label/value rows, each inflated from common_info_row, plus two grid
 * rows inflated from common_info_row_more. The first container gets 23 general rows, plus 12 build
 * rows when getBaseBridgeBuild() is non-null. The second container gets 31 rows, only when
 * getBaseBridgeInfo() is non-null, and two of them are grids decoded from JSON text with Gson.
 * Without a record, each container shows a single empty-state view instead.
 */
package com.elbetra.feature.btcmanage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.btcmanage.entity.BaseBridgeBuildVo;
import com.elbetra.feature.btcmanage.entity.BaseBridgeInfoVo;
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo;
import com.elbetra.feature.btcmanage.entity.BaseDownStrucInfoVo;
import com.elbetra.feature.btcmanage.entity.BaseTopStrucInfoVo;
import com.elbetra.patrolchat.R;

import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 桥梁查询基本信息
 */
@Deprecated
public class QueryBTCInfoDetailsFragmentPlus extends BaseQMUIFragment {

    /**
     * Creates the fragment, hands it the record under the "bridgeListVo" key and pushes it with
     * the caller's startFragment. That key must stay in step with the one initContent checks, or
     * the page will always show the empty state. A null vo is not stored, so the new page opens
     * with empty views and no attachment link.
     */
    public static void showInfoDetailsFragment(BaseQMUIFragment bFragment, Bundle bun, BaseBridgeVo vo) {
        // A Bundle passed in by the caller is reused and modified in place, so the record is also
        // written into the caller's own Bundle. Only a null argument gets a fresh one.
        if (bun == null) bun = new Bundle();
        // putSerializable needs BaseBridgeVo and every object it holds to be Serializable. The
        // framework may serialize arguments when it saves fragment state, and a field that cannot
        // be serialized would fail at that point.
        if (vo != null)
            bun.putSerializable("bridgeListVo", vo);
        QueryBTCInfoDetailsFragmentPlus fragment = new QueryBTCInfoDetailsFragmentPlus();
        // Arguments have to be attached before the fragment is started. initContent reads the
        // record only from getArguments(), never from a constructor or setter.
        fragment.setArguments(bun);
        bFragment.startFragment(fragment);
    }

    /**
     * ButterKnife fills these four fields by direct assignment from generated binding code, so
     * they cannot be private. They are only valid after binding, and initContent dereferences them
     * with no null checks.
     */
    @BindView(R.id.bridge_info_details_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * The refresh container wraps the scrolling content. It is kept only for over-scroll bounce:
     * initContent switches pull-to-refresh off, and this page has no reload path.
     */
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Target of the 23 general rows and, when present, the 12 build rows. It receives the
     * empty-state view when there is no record.
     */
    @BindView(R.id.info_details_context_ll)
    LinearLayout mInfoDetailsContextView;
    /**
     * Target of the structure and dimension rows taken from getBaseBridgeInfo(). It stays empty
     * apart from the empty-state view when that object is null.
     */
    @BindView(R.id.info_details_context_ll2)
    LinearLayout mInfoDetailsContextView2;

    /**
     * The record being shown, read from the arguments in initContent. It stays null when the
     * arguments lack the key, and that null is what selects the empty-state branch.
     */
    private BaseBridgeVo bridgeListVo;
    private SureCancelDialog sureCancelDialog;

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null root means the layout_* attributes on the layout's root element
        // are ignored. The returned view gets its layout params from whatever container the base
        // class later puts it in.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_info_details_plus, null);
    }

    @Override
    protected void initContent() {
        // The containsKey check keeps bridgeListVo null when the fragment was started without the
        // launcher's key. This is not only a missing-Bundle guard.
        if (getArguments() != null && getArguments().containsKey("bridgeListVo")) {
            // The cast assumes the launcher's type. Any other Serializable stored under the same
            // key would throw ClassCastException here, before any view is filled.
            bridgeListVo = (BaseBridgeVo) getArguments().getSerializable("bridgeListVo");
        }
        mTitleBar.setTitle("桥梁详情");
        // The back button in the title bar runs the same onBackPressed path as the system back
        // action, so any override of onBackPressed also applies to this button.
        mTitleBar.setBackClickListener(v -> onBackPressed());

        // Over-scroll drag stays on so the list can still be pulled past its ends. Refresh is
        // disabled on the next line, so that drag can never start a refresh.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);

        // Both containers are emptied before rows are added. If initContent runs again on the same
        // views, each row would otherwise appear twice.
        mInfoDetailsContextView.removeAllViews();
        mInfoDetailsContextView2.removeAllViews();
        // Everything down to the else branch depends on a non-null record. Each nested object,
        // build and info, is checked again on its own, because the top-level record can exist
        // while either is null.
        if (bridgeListVo != null) {
            // The attachment link only exists when there is a record, because it needs getBbId().
            // The id is captured when the lambda runs, so it reads the current bridgeListVo at
            // click time.
            mTitleBar.setRightTxt("文件附件", v -> {
                QueryBTCFileInfoDetailsFragment.showQueryBTCFileInfoDetailsFragment(this, null, bridgeListVo.getBbId());
            });
            // Each row follows the same pattern. Inflate common_info_row with the target container
            // as parent and attachToRoot false, so LayoutParams come from the row's XML while the
            // view stays detached. Then look up tv_title and tv_content, set both, and call
            // addView. A row must be added exactly once, since a View can have only one parent.
            View view0 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title0 = view0.findViewById(R.id.tv_title);
            TextView contentView0 = view0.findViewById(R.id.tv_content);
            title0.setText("路线编号");
            // The raw getter result goes straight into setText with no empty-string fallback,
            // unlike the later rows that go through TextUtils.isEmpty.
            contentView0.setText(bridgeListVo.getBbRoadId());
            mInfoDetailsContextView.addView(view0);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title = view.findViewById(R.id.tv_title);
            TextView contentView = view.findViewById(R.id.tv_content);
            title.setText("路线名称");
            contentView.setText(bridgeListVo.getRName());
            mInfoDetailsContextView.addView(view);

            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title1 = view1.findViewById(R.id.tv_title);
            TextView contentView1 = view1.findViewById(R.id.tv_content);
            title1.setText("路线编码");
            // Concatenating with "" turns any value into text. With no null check in front of it,
            // a null code is shown as the word null rather than as a blank.
            contentView1.setText(bridgeListVo.getRCode() + "");
            mInfoDetailsContextView.addView(view1);

            View view2 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title2 = view2.findViewById(R.id.tv_title);
            TextView contentView2 = view2.findViewById(R.id.tv_content);
            title2.setText("路线方向");
            // The direction code is mapped to a label. 0 gives "上行方向", 1 gives "下行方向", 2 gives
            // "上下双向", and null gives an empty string. Any other integer, for example 3, matches no
            // branch, so setText is not called and the view keeps whatever text the layout
            // defines.
            if (bridgeListVo.getRDirection() != null) {
                // getRDirection() is compared with int literals after the null check above.
                // Comparing without that check would throw NullPointerException when the boxed
                // value is unboxed.
                if (bridgeListVo.getRDirection() == 0) {
                    contentView2.setText("上行方向");
                } else if (bridgeListVo.getRDirection() == 1) {
                    contentView2.setText("下行方向");
                }else if (bridgeListVo.getRDirection() == 2) {
                    contentView2.setText("上下双向");
                }
            } else {
                contentView2.setText("");
            }
            mInfoDetailsContextView.addView(view2);

            View view3 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title3 = view3.findViewById(R.id.tv_title);
            TextView contentView3 = view3.findViewById(R.id.tv_content);
            title3.setText("桥梁编码");
            contentView3.setText(bridgeListVo.getBbCode());
            mInfoDetailsContextView.addView(view3);

            View view4 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title4 = view4.findViewById(R.id.tv_title);
            TextView contentView4 = view4.findViewById(R.id.tv_content);
            title4.setText("桥梁编号");
            // TextUtils.isEmpty is true for both null and a zero-length string, so either case
            // shows as blank. Only a non-empty value is passed through unchanged.
            contentView4.setText(TextUtils.isEmpty(bridgeListVo.getBbNumber()) ? "" : bridgeListVo.getBbNumber());
            mInfoDetailsContextView.addView(view4);

            View view41 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title41 = view41.findViewById(R.id.tv_title);
            TextView contentView41 = view41.findViewById(R.id.tv_content);
            title41.setText("桥梁名称");
            contentView41.setText(TextUtils.isEmpty(bridgeListVo.getBbName()) ? "" : bridgeListVo.getBbName());
            mInfoDetailsContextView.addView(view41);

            View view42 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title42 = view42.findViewById(R.id.tv_title);
            TextView contentView42 = view42.findViewById(R.id.tv_content);
            title42.setText("功能类型");
            contentView42.setText(TextUtils.isEmpty(bridgeListVo.getBbFuncType()) ? "" : bridgeListVo.getBbFuncType());
            mInfoDetailsContextView.addView(view42);

            View view122 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title122 = view122.findViewById(R.id.tv_title);
            TextView contentView122 = view122.findViewById(R.id.tv_content);
            title122.setText("中心桩号");
            // Rows for numeric fields use an explicit null test and then string concatenation,
            // which calls toString on the value. For example, a Double 30.0 would be shown as
            // "30.0", and null as blank.
            contentView122.setText(bridgeListVo.getBbCenterstake() == null ? "" : bridgeListVo.getBbCenterstake() + "");
            mInfoDetailsContextView.addView(view122);

            View view33 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title33 = view33.findViewById(R.id.tv_title);
            TextView contentView33 = view33.findViewById(R.id.tv_content);
            title33.setText("桥梁长度");
            contentView33.setText(bridgeListVo.getBbLength() == null ? "" : bridgeListVo.getBbLength() + "");
            mInfoDetailsContextView.addView(view33);

            View view331 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title331 = view331.findViewById(R.id.tv_title);
            TextView contentView331 = view331.findViewById(R.id.tv_content);
            title331.setText("桥梁高程");
            // The rows backed by ...Str getters already receive text, so they use the same isEmpty
            // test as the plain string fields instead of a null test.
            contentView331.setText(TextUtils.isEmpty(bridgeListVo.getBbAltitudeStr()) ? "" : bridgeListVo.getBbAltitudeStr());
            mInfoDetailsContextView.addView(view331);

            View view141 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title141 = view141.findViewById(R.id.tv_title);
            TextView contentView141 = view141.findViewById(R.id.tv_content);
            title141.setText("跨径总长");
            contentView141.setText(TextUtils.isEmpty(bridgeListVo.getBbSpanLengthStr()) ? "" : bridgeListVo.getBbSpanLengthStr());
            mInfoDetailsContextView.addView(view141);

            View view142 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title142 = view142.findViewById(R.id.tv_title);
            TextView contentView142 = view142.findViewById(R.id.tv_content);
            title142.setText("单孔最大跨径");
            // The unit suffix is appended only to a non-empty value. A value of "20" shows as "20
            // 単位(米)" while an empty value shows no unit at all, so a blank row never displays a
            // bare unit.
            contentView142.setText(TextUtils.isEmpty(bridgeListVo.getBbSinglemaxSpanStr()) ? "" : bridgeListVo.getBbSinglemaxSpanStr() + " 单位(米)");
            mInfoDetailsContextView.addView(view142);

            View view1421 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title1421 = view1421.findViewById(R.id.tv_title);
            TextView contentView1421 = view1421.findViewById(R.id.tv_content);
            title1421.setText("桥梁跨径组合");
            // Same rule as the span row above, with the "单位(孔米)" unit. A non-empty combination
            // string gets a space and the unit after it, and an empty one stays blank.
            contentView1421.setText(TextUtils.isEmpty(bridgeListVo.getBbSpanCombination()) ? "" : bridgeListVo.getBbSpanCombination() + " 单位(孔米)");
            mInfoDetailsContextView.addView(view1421);

            View view143 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title143 = view143.findViewById(R.id.tv_title);
            TextView contentView143 = view143.findViewById(R.id.tv_content);
            title143.setText("桥面全宽");
            contentView143.setText(bridgeListVo.getBbFaceWidth() == null ? "" : bridgeListVo.getBbFaceWidth() + "");
            mInfoDetailsContextView.addView(view143);

            View view144 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title144 = view144.findViewById(R.id.tv_title);
            TextView contentView144 = view144.findViewById(R.id.tv_content);
            title144.setText("桥梁全宽");
            contentView144.setText(bridgeListVo.getBbFullWidth() == null ? "" : bridgeListVo.getBbFullWidth() + "");
            mInfoDetailsContextView.addView(view144);

            View view145 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title145 = view145.findViewById(R.id.tv_title);
            TextView contentView145 = view145.findViewById(R.id.tv_content);
            title145.setText("桥面净高");
            contentView145.setText(bridgeListVo.getBbClearHeight() == null ? "" : bridgeListVo.getBbClearHeight() + "");
            mInfoDetailsContextView.addView(view145);

            View view35 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title35 = view35.findViewById(R.id.tv_title);
            TextView contentView35 = view35.findViewById(R.id.tv_content);
            title35.setText("桥面净宽");
            contentView35.setText(TextUtils.isEmpty(bridgeListVo.getBbClearWidthStr()) ? "" : bridgeListVo.getBbClearWidthStr() + "");
            mInfoDetailsContextView.addView(view35);

            View view36 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title36 = view36.findViewById(R.id.tv_title);
            TextView contentView36 = view36.findViewById(R.id.tv_content);
            title36.setText("桥面纵坡");
            contentView36.setText(TextUtils.isEmpty(bridgeListVo.getBbLonSlope()) ? "" : bridgeListVo.getBbLonSlope());
            mInfoDetailsContextView.addView(view36);

            View view37 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title37 = view37.findViewById(R.id.tv_title);
            TextView contentView37 = view37.findViewById(R.id.tv_content);
            title37.setText("设计荷载");
            contentView37.setText(TextUtils.isEmpty(bridgeListVo.getBbDessignLoad()) ? "" : bridgeListVo.getBbDessignLoad());
            mInfoDetailsContextView.addView(view37);

            View view38 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title38 = view38.findViewById(R.id.tv_title);
            TextView contentView38 = view38.findViewById(R.id.tv_content);
            title38.setText("跨径分类");
            contentView38.setText(TextUtils.isEmpty(bridgeListVo.getBbSpanType()) ? "" : bridgeListVo.getBbSpanType() + "");
            mInfoDetailsContextView.addView(view38);

            View view40 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title40 = view40.findViewById(R.id.tv_title);
            TextView contentView40 = view40.findViewById(R.id.tv_content);
            // This row shows the text returned by getBbIsdangerous() as it is. No yes/no mapping
            // is done here, unlike the numeric direction code above.
            title40.setText("是否危桥");
            contentView40.setText(TextUtils.isEmpty(bridgeListVo.getBbIsdangerous()) ? "" : bridgeListVo.getBbIsdangerous());
            mInfoDetailsContextView.addView(view40);

            View view47 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
            TextView title47 = view47.findViewById(R.id.tv_title);
            TextView contentView47 = view47.findViewById(R.id.tv_content);
            title47.setText("技术状况评定");
            contentView47.setText(TextUtils.isEmpty(bridgeListVo.getBbTechnicalAssessmentDesc()) ? "" : bridgeListVo.getBbTechnicalAssessmentDesc());
            mInfoDetailsContextView.addView(view47);

            // The build, management and enforcement rows come from a nested object and are
            // appended to the same first container after the 23 general rows.
            BaseBridgeBuildVo baseBridgeBuildVo = bridgeListVo.getBaseBridgeBuild();
            // When the nested build object is null, all 12 of its rows are left out entirely
            // rather than shown as blank. The first container then ends at "技术状况评定".
            if (baseBridgeBuildVo != null) {
                View viewCopy10 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView titleCopy10 = viewCopy10.findViewById(R.id.tv_title);
                TextView contentViewCopy10 = viewCopy10.findViewById(R.id.tv_content);
                titleCopy10.setText("建成时间");
                // The build time is shown as the raw string from the record. No date parsing or
                // formatting happens here, so the text appears exactly as stored.
                contentViewCopy10.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdBuilttime()) ? "" : baseBridgeBuildVo.getBdBuilttime());
                mInfoDetailsContextView.addView(viewCopy10);

                View view46 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title46 = view46.findViewById(R.id.tv_title);
                TextView contentView46 = view46.findViewById(R.id.tv_content);
                title46.setText("设计单位");
                contentView46.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdDesOrg()) ? "" : baseBridgeBuildVo.getBdDesOrg());
                mInfoDetailsContextView.addView(view46);

                View view461 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title461 = view461.findViewById(R.id.tv_title);
                TextView contentView461 = view461.findViewById(R.id.tv_content);
                title461.setText("施工单位");
                contentView461.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdConsOrg()) ? "" : baseBridgeBuildVo.getBdConsOrg());
                mInfoDetailsContextView.addView(view461);

                View view30 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title30 = view30.findViewById(R.id.tv_title);
                TextView contentView30 = view30.findViewById(R.id.tv_content);
                title30.setText("建设单位");
                contentView30.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdBudOrg()) ? "" : baseBridgeBuildVo.getBdBudOrg());
                mInfoDetailsContextView.addView(view30);

                View view31 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title31 = view31.findViewById(R.id.tv_title);
                TextView contentView31 = view31.findViewById(R.id.tv_content);
                title31.setText("监管单位");
                contentView31.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdSueOrg()) ? "" : baseBridgeBuildVo.getBdSueOrg() + "");
                mInfoDetailsContextView.addView(view31);

                View view32 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title32 = view32.findViewById(R.id.tv_title);
                TextView contentView32 = view32.findViewById(R.id.tv_content);
                title32.setText("监管单位电话");
                // Phone numbers are displayed as plain text like every other field. The trailing +
                // "" on an already non-empty String leaves it unchanged.
                contentView32.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdSueTel()) ? "" : baseBridgeBuildVo.getBdSueTel() + "");
                mInfoDetailsContextView.addView(view32);

                View view48 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title48 = view48.findViewById(R.id.tv_title);
                TextView contentView48 = view48.findViewById(R.id.tv_content);
                title48.setText("监理单位");
                contentView48.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdSurOrg()) ? "" : baseBridgeBuildVo.getBdSurOrg());
                mInfoDetailsContextView.addView(view48);

                View view410 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title410 = view410.findViewById(R.id.tv_title);
                TextView contentView410 = view410.findViewById(R.id.tv_content);
                title410.setText("管养单位");
                contentView410.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdMatOrg()) ? "" : baseBridgeBuildVo.getBdMatOrg());
                mInfoDetailsContextView.addView(view410);

                View view49 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title49 = view49.findViewById(R.id.tv_title);
                TextView contentView49 = view49.findViewById(R.id.tv_content);
                title49.setText("管养单位电话");
                contentView49.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdMatTel()) ? "" : baseBridgeBuildVo.getBdMatTel());
                mInfoDetailsContextView.addView(view49);

                View view400 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title400 = view400.findViewById(R.id.tv_title);
                TextView contentView400 = view400.findViewById(R.id.tv_content);
                title400.setText("桥梁工程师");
                contentView400.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdEgn()) ? "" : baseBridgeBuildVo.getBdEgn());
                mInfoDetailsContextView.addView(view400);

                View view51 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title51 = view51.findViewById(R.id.tv_title);
                TextView contentView51 = view51.findViewById(R.id.tv_content);
                title51.setText("执法单位");
                contentView51.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdZfOrg()) ? "" : baseBridgeBuildVo.getBdZfOrg());
                mInfoDetailsContextView.addView(view51);

                View view52 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title52 = view52.findViewById(R.id.tv_title);
                TextView contentView52 = view52.findViewById(R.id.tv_content);
                title52.setText("执法单位电话");
                contentView52.setText(TextUtils.isEmpty(baseBridgeBuildVo.getBdZfTel()) ? "" : baseBridgeBuildVo.getBdZfTel());
                mInfoDetailsContextView.addView(view52);
            }

            mInfoDetailsContextView2.removeAllViews();
            // The second container is filled only from getBaseBridgeInfo(). If that is null, this
            // container stays empty, even though the record itself exists and the first container
            // is filled.
            BaseBridgeInfoVo baseBridgeInfo = bridgeListVo.getBaseBridgeInfo();
            if (baseBridgeInfo != null) {
                View viewCopy11 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView titleCopy11 = viewCopy11.findViewById(R.id.tv_title);
                TextView contentViewCopy11 = viewCopy11.findViewById(R.id.tv_content);
                // The structural form text is a plain string field. The two grids that follow use
                // separate JSON-encoded fields from the same info object.
                titleCopy11.setText("上部构造结构形式");
                contentViewCopy11.setText(TextUtils.isEmpty(baseBridgeInfo.getBiTopStruc()) ? "" : baseBridgeInfo.getBiTopStruc());
                mInfoDetailsContextView2.addView(viewCopy11);

                // The upper-structure table arrives as a JSON string and is decoded into
                // BaseTopStrucInfoVo with a new Gson instance. A null string skips decoding.
                // Malformed JSON would make fromJson throw JsonSyntaxException, which is not
                // caught here and would stop initContent before the rest of the rows are added.
                String biTopStrucInfo = baseBridgeInfo.getBiTopStrucInfo();
                BaseTopStrucInfoVo baseTopStrucInfoVo = null;
                if (biTopStrucInfo != null) {
                    baseTopStrucInfoVo = new Gson().fromJson(biTopStrucInfo, BaseTopStrucInfoVo.class);
                }
                // The grid row uses the common_info_row_more layout. Its cell ids follow
                // tv_content plus a position digit and an optional group digit: tv_content0 to
                // tv_content4 form the first group, and tv_content02 to tv_content42, ...03 and
                // ...04 form groups two to four.
                View viewCopy122 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row_more, mInfoDetailsContextView, false);
                TextView titleCopy122 = viewCopy122.findViewById(R.id.tv_title);
                TextView contentViewCopy122 = viewCopy122.findViewById(R.id.tv_content0);
                TextView contentViewCopy1220 = viewCopy122.findViewById(R.id.tv_content1);
                TextView contentViewCopy1221 = viewCopy122.findViewById(R.id.tv_content2);
                TextView contentViewCopy1222 = viewCopy122.findViewById(R.id.tv_content3);
                TextView contentViewCopy1223 = viewCopy122.findViewById(R.id.tv_content4);

                // Second group of five cells, suffix 2. The third and fourth groups below follow
                // the same pattern with suffixes 3 and 4.
                TextView contentViewCopy1224 = viewCopy122.findViewById(R.id.tv_content02);
                TextView contentViewCopy1225 = viewCopy122.findViewById(R.id.tv_content12);
                TextView contentViewCopy1226 = viewCopy122.findViewById(R.id.tv_content22);
                TextView contentViewCopy1227 = viewCopy122.findViewById(R.id.tv_content32);
                TextView contentViewCopy1228 = viewCopy122.findViewById(R.id.tv_content42);

                TextView contentViewCopy1229 = viewCopy122.findViewById(R.id.tv_content03);
                TextView contentViewCopy12210 = viewCopy122.findViewById(R.id.tv_content13);
                TextView contentViewCopy12211 = viewCopy122.findViewById(R.id.tv_content23);
                TextView contentViewCopy12212 = viewCopy122.findViewById(R.id.tv_content33);
                TextView contentViewCopy12213 = viewCopy122.findViewById(R.id.tv_content43);

                TextView contentViewCopy12214 = viewCopy122.findViewById(R.id.tv_content04);
                TextView contentViewCopy12215 = viewCopy122.findViewById(R.id.tv_content14);
                TextView contentViewCopy12216 = viewCopy122.findViewById(R.id.tv_content24);
                TextView contentViewCopy12217 = viewCopy122.findViewById(R.id.tv_content34);
                TextView contentViewCopy12218 = viewCopy122.findViewById(R.id.tv_content44);
                // The grid's title is set whether or not decoding produced an object. If the JSON
                // field is null, the row still appears with its title and every cell keeps its
                // layout default.
                titleCopy122.setText("上部结构");
                if (baseTopStrucInfoVo != null) {
                    // Position 0 of each of the four groups receives one heading, in group order:
                    // "孔号", "形式", "跨径", "材料".
                    contentViewCopy122.setText("孔号");
                    contentViewCopy1224.setText("形式");
                    contentViewCopy1229.setText("跨径");
                    contentViewCopy12214.setText("材料");

                    // Positions 1 to 4 of group n receive entry n's kh, xs, kj and cl values in
                    // that order. For example, group 2 gets Kh2 in tv_content12, Xs2 in
                    // tv_content22, Kj2 in tv_content32 and Cl2 in tv_content42. The statements
                    // here are ordered by field rather than by group, so each block of four
                    // touches all four groups.
                    contentViewCopy1220.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getKh1()) ? "" : baseTopStrucInfoVo.getKh1());
                    contentViewCopy1225.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getKh2()) ? "" : baseTopStrucInfoVo.getKh2());
                    contentViewCopy12210.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getKh3()) ? "" : baseTopStrucInfoVo.getKh3());
                    contentViewCopy12215.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getKh4()) ? "" : baseTopStrucInfoVo.getKh4());

                    // Xs values go to position 2 of groups one to four: tv_content2, tv_content22,
                    // tv_content23 and tv_content24.
                    contentViewCopy1221.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getXs1()) ? "" : baseTopStrucInfoVo.getXs1());
                    contentViewCopy1226.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getXs2()) ? "" : baseTopStrucInfoVo.getXs2());
                    contentViewCopy12211.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getXs3()) ? "" : baseTopStrucInfoVo.getXs3());
                    contentViewCopy12216.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getXs4()) ? "" : baseTopStrucInfoVo.getXs4());

                    // Kj values go to position 3 of each group: tv_content3, tv_content32,
                    // tv_content33 and tv_content34.
                    contentViewCopy1222.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getKj1()) ? "" : baseTopStrucInfoVo.getKj1());
                    contentViewCopy1227.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getKj2()) ? "" : baseTopStrucInfoVo.getKj2());
                    contentViewCopy12212.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getKj3()) ? "" : baseTopStrucInfoVo.getKj3());
                    contentViewCopy12217.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getKj4()) ? "" : baseTopStrucInfoVo.getKj4());

                    // Cl values go to position 4 of each group: tv_content4, tv_content42,
                    // tv_content43 and tv_content44.
                    contentViewCopy1223.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getCl1()) ? "" : baseTopStrucInfoVo.getCl1());
                    contentViewCopy1228.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getCl2()) ? "" : baseTopStrucInfoVo.getCl2());
                    contentViewCopy12213.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getCl3()) ? "" : baseTopStrucInfoVo.getCl3());
                    contentViewCopy12218.setText(TextUtils.isEmpty(baseTopStrucInfoVo.getCl4()) ? "" : baseTopStrucInfoVo.getCl4());
                }
                // The grid is added after the structural-form row and before the lower-structure
                // grid, which fixes the order of these rows on screen.
                mInfoDetailsContextView2.addView(viewCopy122);

                // The lower-structure table is decoded the same way, with its own Gson call into
                // BaseDownStrucInfoVo. A null string leaves the object null, and malformed JSON
                // throws out of initContent.
                String biDownStrucInfo = baseBridgeInfo.getBiDownStrucInfo();
                BaseDownStrucInfoVo baseDownStrucInfoVo = null;
                if (biDownStrucInfo != null) {
                    baseDownStrucInfoVo = new Gson().fromJson(biDownStrucInfo, BaseDownStrucInfoVo.class);
                }
                // This second grid is a separate inflation of the same layout, so the cell lookups
                // below resolve to this row's own TextViews and not to the upper-structure grid
                // above.
                View viewCopy123 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row_more, mInfoDetailsContextView, false);
                TextView titleCopy123 = viewCopy123.findViewById(R.id.tv_title);
                TextView contentViewCopy123 = viewCopy123.findViewById(R.id.tv_content0);
                TextView contentViewCopy1231 = viewCopy123.findViewById(R.id.tv_content1);
                TextView contentViewCopy1232 = viewCopy123.findViewById(R.id.tv_content2);
                TextView contentViewCopy1233 = viewCopy123.findViewById(R.id.tv_content3);
                TextView contentViewCopy1234 = viewCopy123.findViewById(R.id.tv_content4);

                TextView contentViewCopy1235 = viewCopy123.findViewById(R.id.tv_content02);
                TextView contentViewCopy1236 = viewCopy123.findViewById(R.id.tv_content12);
                TextView contentViewCopy1237 = viewCopy123.findViewById(R.id.tv_content22);
                TextView contentViewCopy1238 = viewCopy123.findViewById(R.id.tv_content32);
                TextView contentViewCopy1239 = viewCopy123.findViewById(R.id.tv_content42);

                TextView contentViewCopy12310 = viewCopy123.findViewById(R.id.tv_content03);
                TextView contentViewCopy12311 = viewCopy123.findViewById(R.id.tv_content13);
                TextView contentViewCopy12312 = viewCopy123.findViewById(R.id.tv_content23);
                TextView contentViewCopy12313 = viewCopy123.findViewById(R.id.tv_content33);
                TextView contentViewCopy12314 = viewCopy123.findViewById(R.id.tv_content43);

                TextView contentViewCopy12315 = viewCopy123.findViewById(R.id.tv_content04);
                TextView contentViewCopy12316 = viewCopy123.findViewById(R.id.tv_content14);
                TextView contentViewCopy12317 = viewCopy123.findViewById(R.id.tv_content24);
                TextView contentViewCopy12318 = viewCopy123.findViewById(R.id.tv_content34);
                TextView contentViewCopy12319 = viewCopy123.findViewById(R.id.tv_content44);
                titleCopy123.setText("下部结构");
                // Headings at position 0 of groups one to four are "墩台号", "形式", "材料" and "基础形式".
                // They are set only when decoding produced an object, as in the upper grid.
                if (baseDownStrucInfoVo != null) {
                    contentViewCopy123.setText("墩台号");
                    contentViewCopy1235.setText("形式");
                    contentViewCopy12310.setText("材料");
                    contentViewCopy12315.setText("基础形式");

                    // Dth entries 1 to 4 fill position 1 of groups one to four: tv_content1,
                    // tv_content12, tv_content13 and tv_content14.
                    contentViewCopy1231.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getDth1()) ? "" : baseDownStrucInfoVo.getDth1());
                    contentViewCopy1236.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getDth2()) ? "" : baseDownStrucInfoVo.getDth2());
                    contentViewCopy12311.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getDth3()) ? "" : baseDownStrucInfoVo.getDth3());
                    contentViewCopy12316.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getDth4()) ? "" : baseDownStrucInfoVo.getDth4());

                    // Xsh entries go to position 2, Cli entries below to position 3, and Jcxs
                    // entries to position 4, each time across groups one to four in entry order.
                    contentViewCopy1232.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getXsh1()) ? "" : baseDownStrucInfoVo.getXsh1());
                    contentViewCopy1237.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getXsh2()) ? "" : baseDownStrucInfoVo.getXsh2());
                    contentViewCopy12312.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getXsh3()) ? "" : baseDownStrucInfoVo.getXsh3());
                    contentViewCopy12317.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getXsh4()) ? "" : baseDownStrucInfoVo.getXsh4());

                    contentViewCopy1233.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getCli1()) ? "" : baseDownStrucInfoVo.getCli1());
                    contentViewCopy1238.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getCli2()) ? "" : baseDownStrucInfoVo.getCli2());
                    contentViewCopy12313.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getCli3()) ? "" : baseDownStrucInfoVo.getCli3());
                    contentViewCopy12318.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getCli4()) ? "" : baseDownStrucInfoVo.getCli4());

                    contentViewCopy1234.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getJcxs1()) ? "" : baseDownStrucInfoVo.getJcxs1());
                    contentViewCopy1239.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getJcxs2()) ? "" : baseDownStrucInfoVo.getJcxs2());
                    contentViewCopy12314.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getJcxs3()) ? "" : baseDownStrucInfoVo.getJcxs3());
                    contentViewCopy12319.setText(TextUtils.isEmpty(baseDownStrucInfoVo.getJcxs4()) ? "" : baseDownStrucInfoVo.getJcxs4());
                }
                // The lower grid is added even when its JSON field was null, leaving a titled row
                // with default cells, the same as the upper grid.
                mInfoDetailsContextView2.addView(viewCopy123);

                // The rows below are added to the second container but inflated with the first
                // container as parent. That parent is only used to build LayoutParams, and both
                // containers are LinearLayouts, so the params type matches.
                View viewCopy1233 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView titleCopy1233 = viewCopy1233.findViewById(R.id.tv_title);
                TextView contentViewCopy12333 = viewCopy1233.findViewById(R.id.tv_content);
                titleCopy1233.setText("下穿通道名");
                contentViewCopy12333.setText(TextUtils.isEmpty(baseBridgeInfo.getBiTunnelName()) ? "" : baseBridgeInfo.getBiTunnelName());
                mInfoDetailsContextView2.addView(viewCopy1233);

                View view8 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title8 = view8.findViewById(R.id.tv_title);
                TextView contentView8 = view8.findViewById(R.id.tv_content);
                title8.setText("通行载重");
                // Load capacity is a String field, so it goes through the isEmpty test. Length and
                // span fields further down are null-tested and then concatenated instead.
                contentView8.setText(TextUtils.isEmpty(baseBridgeInfo.getBiMaxWeight()) ? "" : baseBridgeInfo.getBiMaxWeight());
                mInfoDetailsContextView2.addView(view8);

                View view9 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title9 = view9.findViewById(R.id.tv_title);
                TextView contentView9 = view9.findViewById(R.id.tv_content);
                title9.setText("跨中截面高");
                contentView9.setText(TextUtils.isEmpty(baseBridgeInfo.getBiCenterSecHeightStr()) ? "" : (baseBridgeInfo.getBiCenterSecHeightStr() + ""));
                mInfoDetailsContextView2.addView(view9);

                View view10 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title10 = view10.findViewById(R.id.tv_title);
                TextView contentView10 = view10.findViewById(R.id.tv_content);
                title10.setText("弯坡斜特征");
                contentView10.setText(TextUtils.isEmpty(baseBridgeInfo.getBiSlopeFeature()) ? "" : (baseBridgeInfo.getBiSlopeFeature() + ""));
                mInfoDetailsContextView2.addView(view10);

                View view11 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title11 = view11.findViewById(R.id.tv_title);
                TextView contentView11 = view11.findViewById(R.id.tv_content);
                title11.setText("前引桥长度");
                // Front and rear approach lengths, spans, underside clearance, hole count and road
                // width use the null-test-and-concatenate form. A present value shows its toString
                // text with no unit added.
                contentView11.setText(baseBridgeInfo.getBiFrontLength() == null ? "" : baseBridgeInfo.getBiFrontLength() + "");
                mInfoDetailsContextView2.addView(view11);

                View view12 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title12 = view12.findViewById(R.id.tv_title);
                TextView contentView12 = view12.findViewById(R.id.tv_content);
                title12.setText("后引桥长度");
                contentView12.setText(baseBridgeInfo.getBiBehindLength() == null ? "" : baseBridgeInfo.getBiBehindLength() + "");
                mInfoDetailsContextView2.addView(view12);

                View view13 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title13 = view13.findViewById(R.id.tv_title);
                TextView contentView13 = view13.findViewById(R.id.tv_content);
                title13.setText("收费性质");
                contentView13.setText(TextUtils.isEmpty(baseBridgeInfo.getBiChargeType()) ? "" : baseBridgeInfo.getBiChargeType() + "");
                mInfoDetailsContextView2.addView(view13);

                View view14 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title14 = view14.findViewById(R.id.tv_title);
                TextView contentView14 = view14.findViewById(R.id.tv_content);
                title14.setText("跨越地物名称");
                contentView14.setText(TextUtils.isEmpty(baseBridgeInfo.getBiCrossLocName()) ? "" : baseBridgeInfo.getBiCrossLocName() + "");
                mInfoDetailsContextView2.addView(view14);

                View view15 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title15 = view15.findViewById(R.id.tv_title);
                TextView contentView15 = view15.findViewById(R.id.tv_content);
                title15.setText("跨越地物类别");
                contentView15.setText(TextUtils.isEmpty(baseBridgeInfo.getBiCrossLocType()) ? "" : baseBridgeInfo.getBiCrossLocType() + "");
                mInfoDetailsContextView2.addView(view15);

                View view16 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title16 = view16.findViewById(R.id.tv_title);
                TextView contentView16 = view16.findViewById(R.id.tv_content);
                title16.setText("通航等级");
                contentView16.setText(TextUtils.isEmpty(baseBridgeInfo.getBiNavigationGrade()) ? "" : baseBridgeInfo.getBiNavigationGrade() + "");
                mInfoDetailsContextView2.addView(view16);

                View view17 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title17 = view17.findViewById(R.id.tv_title);
                TextView contentView17 = view17.findViewById(R.id.tv_content);
                title17.setText("主桥主跨");
                contentView17.setText(baseBridgeInfo.getBiMainSpan() == null ? "" : baseBridgeInfo.getBiMainSpan() + "");
                mInfoDetailsContextView2.addView(view17);

                View view18 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title18 = view18.findViewById(R.id.tv_title);
                TextView contentView18 = view18.findViewById(R.id.tv_content);
                title18.setText("主桥边跨");
                contentView18.setText(baseBridgeInfo.getBiSideSpan() == null ? "" : baseBridgeInfo.getBiSideSpan() + "");
                mInfoDetailsContextView2.addView(view18);

                View view19 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title19 = view19.findViewById(R.id.tv_title);
                TextView contentView19 = view19.findViewById(R.id.tv_content);
                title19.setText("桥下净高");
                contentView19.setText(baseBridgeInfo.getBiDownHeight() == null ? "" : baseBridgeInfo.getBiDownHeight() + "");
                mInfoDetailsContextView2.addView(view19);

                View view20 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title20 = view20.findViewById(R.id.tv_title);
                TextView contentView20 = view20.findViewById(R.id.tv_content);
                title20.setText("桥面标高");
                contentView20.setText(TextUtils.isEmpty(baseBridgeInfo.getBiUpHeightStr()) ? "" : baseBridgeInfo.getBiUpHeightStr() + "");
                mInfoDetailsContextView2.addView(view20);

                View view21 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title21 = view21.findViewById(R.id.tv_title);
                TextView contentView21 = view21.findViewById(R.id.tv_content);
                title21.setText("桥面铺装");
                contentView21.setText(TextUtils.isEmpty(baseBridgeInfo.getBiPavement()) ? "" : baseBridgeInfo.getBiPavement() + "");
                mInfoDetailsContextView2.addView(view21);

                View view22 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title22 = view22.findViewById(R.id.tv_title);
                TextView contentView22 = view22.findViewById(R.id.tv_content);
                title22.setText("伸缩缝类型");
                contentView22.setText(TextUtils.isEmpty(baseBridgeInfo.getBiExpansionJointType()) ? "" : baseBridgeInfo.getBiExpansionJointType() + "");
                mInfoDetailsContextView2.addView(view22);

                View view23 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title23 = view23.findViewById(R.id.tv_title);
                TextView contentView23 = view23.findViewById(R.id.tv_content);
                title23.setText("主桥孔数");
                // The hole count is shown through toString like the other numeric rows. A null
                // count gives a blank row, while a zero count shows "0".
                contentView23.setText(baseBridgeInfo.getBiHoleNum() == null ? "" : baseBridgeInfo.getBiHoleNum() + "");
                mInfoDetailsContextView2.addView(view23);

                View view24 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title24 = view24.findViewById(R.id.tv_title);
                TextView contentView24 = view24.findViewById(R.id.tv_content);
                // The unit (万元) lives in the title, not the value. The price string is shown
                // unchanged after the emptiness check.
                title24.setText("总造价(万元)");
                contentView24.setText(TextUtils.isEmpty(baseBridgeInfo.getBiPriceStr()) ? "" : baseBridgeInfo.getBiPriceStr() + "");
                mInfoDetailsContextView2.addView(view24);

                View view25 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title25 = view25.findViewById(R.id.tv_title);
                TextView contentView25 = view25.findViewById(R.id.tv_content);
                title25.setText("人行道宽");
                contentView25.setText(TextUtils.isEmpty(baseBridgeInfo.getBiSidewalkWidthStr()) ? "" : baseBridgeInfo.getBiSidewalkWidthStr() + "");
                mInfoDetailsContextView2.addView(view25);

                View view26 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title26 = view26.findViewById(R.id.tv_title);
                TextView contentView26 = view26.findViewById(R.id.tv_content);
                title26.setText("车行道宽");
                contentView26.setText(baseBridgeInfo.getBiRoadWidth() == null ? "" : baseBridgeInfo.getBiRoadWidth() + "");
                mInfoDetailsContextView2.addView(view26);

                View view27 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title27 = view27.findViewById(R.id.tv_title);
                TextView contentView27 = view27.findViewById(R.id.tv_content);
                title27.setText("支座类型");
                contentView27.setText(TextUtils.isEmpty(baseBridgeInfo.getBiBearingType()) ? "" : baseBridgeInfo.getBiBearingType() + "");
                mInfoDetailsContextView2.addView(view27);

                View view78 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title78 = view78.findViewById(R.id.tv_title);
                TextView contentView78 = view78.findViewById(R.id.tv_content);
                title78.setText("通车日期");
                // The opening date is shown as stored, with no parsing or reformatting.
                contentView78.setText(TextUtils.isEmpty(baseBridgeInfo.getBiOpenDate()) ? "" : baseBridgeInfo.getBiOpenDate() + "");
                mInfoDetailsContextView2.addView(view78);

                View view79 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title79 = view79.findViewById(R.id.tv_title);
                TextView contentView79 = view79.findViewById(R.id.tv_content);
                // The embedded newline splits this long title over two lines in tv_title. This
                // assumes the title view allows more than one line.
                title79.setText("地震动峰值\n加速系数");
                contentView79.setText(TextUtils.isEmpty(baseBridgeInfo.getBiSaCoefficient()) ? "" : baseBridgeInfo.getBiSaCoefficient() + "");
                mInfoDetailsContextView2.addView(view79);

                View view71 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title71 = view71.findViewById(R.id.tv_title);
                TextView contentView71 = view71.findViewById(R.id.tv_content);
                title71.setText("护墩体");
                contentView71.setText(TextUtils.isEmpty(baseBridgeInfo.getBiPierBody()) ? "" : baseBridgeInfo.getBiPierBody() + "");
                mInfoDetailsContextView2.addView(view71);

                View view32Copy1 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title32Copy1 = view32Copy1.findViewById(R.id.tv_title);
                TextView contentView32Copy1 = view32Copy1.findViewById(R.id.tv_content);
                title32Copy1.setText("桥台护坡");
                contentView32Copy1.setText(TextUtils.isEmpty(baseBridgeInfo.getBiAbutmentRevetmen()) ? "" : baseBridgeInfo.getBiAbutmentRevetmen() + "");
                mInfoDetailsContextView2.addView(view32Copy1);

                View view33Copy1 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title33Copy1 = view33Copy1.findViewById(R.id.tv_title);
                TextView contentView33Copy1 = view33Copy1.findViewById(R.id.tv_content);
                title33Copy1.setText("常水位");
                contentView33Copy1.setText(TextUtils.isEmpty(baseBridgeInfo.getBiNormalWaterLevel()) ? "" : baseBridgeInfo.getBiNormalWaterLevel() + "");
                mInfoDetailsContextView2.addView(view33Copy1);

                View view34Copy1 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title34Copy1 = view34Copy1.findViewById(R.id.tv_title);
                TextView contentView34Copy1 = view34Copy1.findViewById(R.id.tv_content);
                title34Copy1.setText("历史洪水位");
                contentView34Copy1.setText(TextUtils.isEmpty(baseBridgeInfo.getBiFloodLevel()) ? "" : baseBridgeInfo.getBiFloodLevel() + "");
                mInfoDetailsContextView2.addView(view34Copy1);

                View view35Copy10 = LayoutInflater.from(getContext()).inflate(R.layout.common_info_row, mInfoDetailsContextView, false);
                TextView title35Copy1 = view35Copy10.findViewById(R.id.tv_title);
                TextView contentView35Copy1 = view35Copy10.findViewById(R.id.tv_content);
                title35Copy1.setText("设计水位");
                contentView35Copy1.setText(TextUtils.isEmpty(baseBridgeInfo.getBiDswaterLevel()) ? "" : baseBridgeInfo.getBiDswaterLevel() + "");
                // The design water level is the last row in the second container. With the info
                // object present, that container holds 31 rows in total, including the two grids.
                mInfoDetailsContextView2.addView(view35Copy10);
            }

        } else {
            // With no record, each container gets its own empty-state view. They have to be
            // inflated separately because a View can have only one parent, and adding the same
            // instance to both containers would throw IllegalStateException.
            View emptyview0 = LayoutInflater.from(getContext()).inflate(R.layout.emptyview, mInfoDetailsContextView, false);
            mInfoDetailsContextView.addView(emptyview0);
            View emptyview1 = LayoutInflater.from(getContext()).inflate(R.layout.emptyview, mInfoDetailsContextView, false);
            mInfoDetailsContextView2.addView(emptyview1);
        }
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }


}
