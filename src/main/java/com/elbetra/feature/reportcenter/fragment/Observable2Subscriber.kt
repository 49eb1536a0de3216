/*
 * Builds the fill-detail row list and a statistics row from one response of filled rows. A "page"
 * or "list" array is parsed into FromRowValueVo rows, and each row gets clones of the template
 * columns, with extra "路线" and "机构" columns prepended when enabled. The first response fills the
 * road and organization options, then the current filters cut the rows before they reach
 * mRowRvAdapter. Aggregates for statistic fields are computed over the filtered rows and shown in
 * mStatRvAdapter.
 */
package com.elbetra.feature.reportcenter.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.reportcenter.entity.FormTmpFieldVo
import com.elbetra.feature.reportcenter.entity.FromRowValueVo
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter
import java.util.stream.Collectors

class Observable2Subscriber(
    private var detailFragment: ReportCenterFillDetailFragment,
    private var isRefresh: Boolean, private var observableEmitter: ObservableEmitter<String>?
) : TipRequestSubscriber<Any?>() {
    override fun onSuccess(resp: Any?) {
        if (JSONUtil.isJson(resp.toString())) {
            val respObj = JSONUtil.parseObj(resp)
            // Any other response, including non-JSON or a null refreshLayout, returns without
            // touching the UI or signalling the emitter.
            if (respObj.containsKey("page") || respObj.containsKey("list")) {
                if (detailFragment.refreshLayout != null) {
                    var dataList = ""
                    // "page" wins when both keys exist, and its array sits under page.records.
                    if (respObj.containsKey("page")) {
                        dataList = respObj.getJSONObject("page").getJSONArray("records").toString()
                    } else if (respObj.containsKey("list")) {
                        dataList = respObj.getJSONArray("list").toString()
                    }
                    // FromRowValueListType supplies the generic List type Gson needs to build
                    // FromRowValueVo elements.
                    var rows: List<FromRowValueVo> = Gson().fromJson(
                        dataList,
                        FromRowValueListType().type
                    )
                    val tmUpByRoad = detailFragment.formTmpMainVo?.tmUpByRoad==true
                    // toMutableList makes a new list, so the columns prepended below never reach
                    // formTmpMainVo; the !! throws if the template was not loaded yet.
                    var fields = detailFragment.formTmpMainVo!!.formTmpField?.toMutableList()
                    if(detailFragment.isShowAll){
                        val orgField = FormTmpFieldVo().apply {
                            fieldName = "机构"
                        }
                        // Both extras are inserted at index 0 and the road column goes in second,
                        // so the order becomes 路线, 机构, then the template fields.
                        fields?.add(0, orgField)
                    }

                    if (tmUpByRoad) {
                        val roadField = FormTmpFieldVo().apply {
                            fieldName = "路线"
                        }
                        fields?.add(0, roadField)
                    }
                    //统计字段
                    val statFields = mutableListOf<FormTmpFieldVo>()
                    // One clone per column, prepended extras included, receives the aggregates
                    // computed further down.
                    for (it1 in fields ?: emptyList()) {
                        statFields.add(it1.clone() as FormTmpFieldVo)
                    }


                    for (row in rows) {
                        val rowFields = mutableListOf<FormTmpFieldVo>()
                        // Each row receives fresh clones of every column and fills fieldValueX
                        // from its own values, looked up by fieldName.
                        for (it1 in fields ?: emptyList()) {
                            rowFields.add(it1.clone() as FormTmpFieldVo)
                        }
                        for (filed in rowFields) {
                            filed.fieldValueX = row.getFrValuesByFiled(filed.fieldName)
                        }


                        row.addFormTmpFieldVoList(rowFields)
                    }
                    // Options are filled only while empty, so the first response decides them and
                    // later pages keep them; they come from the unfiltered rows. Example: road
                    // values "G1", "", "G1", "S2" give 全部路线, G1, S2.
                    if (detailFragment.roadSelectOptions.isEmpty()) {
                        detailFragment.roadSelectOptions.addAll(rows.map {
                            it.formTmpFieldVoList.filter { it1 -> TextUtils.equals(it1.fieldName, "路线") && it1.fieldValueX.length > 0 }
                        }.map { it.map { it1 -> it1.fieldValueX } }
                            .flatten()
                            .distinct())
                        if (!detailFragment.roadSelectOptions.isEmpty()) {
                            detailFragment.roadSelectOptions.add(0, "全部路线")
                        }
                    }
                    // Organization options are the distinct non-empty dataMain.orgSimpleName
                    // values in first-seen order, with 全部机构 prepended only when any exist.
                    if (detailFragment.orgSelectOptions.isEmpty()) {
                        detailFragment.orgSelectOptions.addAll(
                            rows.filter { (it.dataMain?.orgSimpleName ?: "").length > 0 }
                                .map { it.dataMain?.orgSimpleName?:"" }
                                .distinct()
                        )
                        if (!detailFragment.orgSelectOptions.isEmpty()) {
                            detailFragment.orgSelectOptions.add(0, "全部机构")
                        }
                    }

                    //筛选
                    //筛选 路线 机构
                    if (detailFragment.roadSelectFilter.length > 0 || detailFragment.orgSelectFilter.length > 0) {
                        // Each predicate passes everything when its filter string is empty, so a
                        // row survives when it matches every filter that is set.
                        rows =
                            rows.stream().filter { row1: FromRowValueVo -> OrgFilterPredicate(detailFragment).invoke(row1) }
                                .filter { row1: FromRowValueVo -> RoadFilterPredicate(detailFragment).invoke(row1) }
                                .collect(Collectors.toList())
                    }


                    // A refresh replaces the adapter's rows; otherwise the new rows are appended
                    // after the existing ones.
                    if (isRefresh) {
                        detailFragment.mRowRvAdapter.clearAll()
                    }
                    detailFragment.mRowRvAdapter.addData(rows)
                    detailFragment.mEmptyView.setVisibility(if (detailFragment.mRowRvAdapter.getItemCount() > 0) View.GONE else View.VISIBLE)
                    detailFragment.refreshLayout?.finishRefresh(true)
                    // The stat row is rebuilt only when some column has a non-zero statType; with
                    // none, mStatRvAdapter keeps what it showed before.
                    val hasStats = statFields.stream()
                        .filter { it: FormTmpFieldVo ->
                            StatFieldFilter.invoke(
                                it
                            )
                        }
                        .count() > 0
                    if (hasStats) {
                        Log.d("qmr", "包含统计字段")
                        var rowValueVo = FromRowValueVo()
                        for (statField in statFields) {
                            // stat type 0 means the field is not aggregated
                            val hasDetail = statField?.statType == 0
                            // A null statType also enters this branch, so its ave, total and count
                            // are set while statResult is left unchanged.
                            if (!hasDetail) {
                                //计算统计字段值
                                var statTotalCounter: Int = 0
                                var statTotal = 0.0
                                // Only filtered rows are summed, and only the first column with
                                // the same fieldId is read; it counts when NumberUtil.isNumber
                                // accepts its value.
                                for (row in rows) {
                                    val filter = row.formTmpFieldVoList
                                        .stream().filter { filed: FormTmpFieldVo? ->
                                            FieldIdMatcher(
                                                statField
                                            ).invoke(filed!!)
                                        }
                                        .collect(Collectors.toList())

                                    if (filter
                                            .isNotEmpty() && NumberUtil.isNumber(
                                            (filter[0]
                                                .fieldValueX)
                                        )
                                    ) {
                                        val result =
                                            NumberUtil.parseNumber((filter[0].fieldValueX))
                                        statTotal += result.toDouble()
                                        statTotalCounter += 1
                                    }
                                }
                                // The average divides by 1 when nothing was numeric, which gives
                                // 0.0 rather than NaN. Example: values "4", "x", "6" give total
                                // 10.0, count 2, ave 5.0.
                                statField.ave = statTotal / (if (statTotalCounter == 0) 1 else statTotalCounter)
                                statField.total = statTotal
                                statField.count = statTotalCounter



                                var statType = statField.statType

                                // statResult takes the count for statType 1, the total for 2 and
                                // the average for 3; other values leave it unchanged. With the
                                // example above these are "2", "10.0" and "5.0".
                                if (null == statType || statType.toInt() != 1) {
                                    if (null == statType || statType.toInt() != 2) {
                                        if (null == statType || statType.toInt() != 3) {
                                        } else {
                                            statField.statResult =
                                                (statTotal / (if (statTotalCounter == 0) 1 else statTotalCounter)).toString()
                                        }
                                    } else {
                                        statField.statResult = statTotal.toString()
                                    }
                                } else {
                                    statField.statResult = statTotalCounter.toString()
                                }
                            }
                        }

                        // The stat adapter is cleared and then given this single synthetic row.
                        rowValueVo.addFormTmpFieldVoList(statFields)
                        detailFragment.mStatRvAdapter.clearAll()
                        detailFragment.mStatRvAdapter.addData(rowValueVo)
                    }
                    // The emitter gets "observable2" and completes only on this path.
                    observableEmitter?.onNext("observable2")
                    observableEmitter?.onComplete()
                }
            }
        }
    }

    public override fun onError(e: ApiException?) {
        super.onError(e)
        // Shows a toast with the error message after the base handling. Nothing is emitted on
        // failure; the emitter is only completed.
        MyToastUtil.showShort(detailFragment.context, "请求失败" + e?.message)
        observableEmitter?.onComplete()
    }
}
