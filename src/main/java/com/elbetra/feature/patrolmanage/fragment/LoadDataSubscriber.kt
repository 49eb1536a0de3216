package com.elbetra.feature.patrolmanage.fragment

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.util.MyToastUtil
import kotlin.jvm.internal.Ref

/**
 * Applies one page of disease-library records. index is a shared ref, so it is read when the
 * response arrives, not when the request was made.
 */
class LoadDataSubscriber internal constructor(
    private val index: Ref.IntRef,
    private val isRefresh: Boolean,
    private val fragment: PatrolManageMainFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val res = response.toString()
        if (JSONUtil.isJson(res)) {
            val jo = JSONUtil.parseObj(response)
            if (jo.containsKey("page")) {
                val joPage = jo.getJSONObject("page")
                if (joPage.containsKey("records")) {
                    val data = joPage.getJSONArray("records")
                    val jsonStr = data.toString()
                    val dataList: List<DiseaseLibInfo> = Gson().fromJson(
                        jsonStr,
                        DiseaseLibListType().type
                    )
                    // If index moved off 0 while the request ran, this page is dropped and the
                    // refresh layout is not finished here.
                    if (index.element == 0) {
                        // A refresh clears the adapter before adding, so it shows only the first
                        // page. Load-more appends.
                        if (isRefresh) {
                            if (fragment.allDiseaseRvAdapter != null) {
                                fragment.allDiseaseRvAdapter!!.clearAll()
                            }
                            fragment.getRefreshLayout().finishRefresh(50, true, false)
                        } else {
                            // A short page means no more data: 7 rows with pageSize 10 stops
                            // further load-more.
                            fragment.getRefreshLayout().finishLoadMore(0, true, dataList.size < fragment.pageSize)
                        }
                        if (fragment.allDiseaseRvAdapter != null) {
                            fragment.allDiseaseRvAdapter!!.addData(dataList)
                        }
                        // The empty view shows only when an adapter exists and holds no items.
                        fragment.mEmptyView!!.visibility = if (fragment.allDiseaseRvAdapter != null && fragment.allDiseaseRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "加载失败:" + e?.getDetailMessage())
        if (isRefresh) {
            if (fragment.getRefreshLayout() != null) {
                fragment.getRefreshLayout().finishRefresh(50, false, false)
            }
        } else {
            if (fragment.getRefreshLayout() != null) {
                fragment.getRefreshLayout().finishLoadMore(50, false, false)
            }
        }
        // A failed load keeps the rows already shown. The empty view appears only if nothing is
        // loaded.
        if (index.element == 0) {
            fragment.mEmptyView?.visibility = if (fragment.allDiseaseRvAdapter != null && fragment.allDiseaseRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
        }
    }
}
