/*
 * Handles the response of the cone-device list request started by ConicalBarrelListFragment. It
 * reads the records under page.records into CbBeanVo objects and puts an empty placeholder at
 * index 0. It then replaces the fragment's adapter data, shows or hides the empty view, and after
 * one second passes the same list to the map view. On success and on error it emits one value and
 * completes the emitter, so the fragment's concat chain can move on. It also dismisses the
 * fragment's current loading dialog.
 */
package com.elbetra.feature.conicalbarrel.fragment

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.conicalbarrel.entity.CbBeanVo
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class CbListRequestSubscriber(
    private val fragment: ConicalBarrelListFragment,
    private val emitter: ObservableEmitter<String>
) :
    TipRequestSubscriber<Any>() {
    /**
     * The response is typed Any and is checked through toString, so a non-JSON body skips all list
     * handling and goes straight to completing the emitter.
     */
    override fun onSuccess(o: Any?) {
        val isJson = JSONUtil.isJson(o.toString())
        if (isJson) {
            val result = JSONUtil.parseObj(o)
            // A missing "page" key or a null title bar is skipped without a toast; the
            // format-error toast shows only when "page" lacks "records".
            if (result.containsKey("page")) {
                if (fragment.titleBarView != null) {
                    val pageObj = result.getJSONObject("page")
                    if (pageObj.containsKey("records")) {
                        val stclistArr = pageObj.getJSONArray("records")
                        // CbListTypeToken carries the full List<CbBeanVo> type, so Gson builds
                        // CbBeanVo elements rather than generic maps.
                        val stclist = Gson().fromJson<List<CbBeanVo>>(
                            stclistArr.toString(),
                            CbListTypeToken().type
                        )
                        val stclistX: ArrayList<CbBeanVo> =
                            java.util.ArrayList<CbBeanVo>()

                        stclistX.addAll(stclist)
                        var cne = CbBeanVo()

                        // The empty CbBeanVo fills index 0, which the adapter draws as the header
                        // row and the click listener ignores. With 3 records the list holds 4
                        // items, the count is 4 and the empty view is hidden; with 0 records the
                        // count is 1 and it is shown.
                        stclistX.add(0, cne)

                        //给Adapter添加数据
                        if (fragment.minRepTaskListRvAdapter != null) {
                            fragment.minRepTaskListRvAdapter!!.clearAll()
                            fragment.minRepTaskListRvAdapter!!.addData(stclistX)
                            // The count leaves out the index 0 placeholder.
                            fragment.mListEmptyView!!.visibility =
                                if (fragment.minRepTaskListRvAdapter!!.getItemCount() <= 1) View.VISIBLE else View.GONE
                        }

                        //延时加载地图数据
                        if (fragment.diseaseStatMapview != null) {
                            // The map gets the same list, placeholder included, one second later
                            // on the view's message queue.
                            fragment.diseaseStatMapview!!.postDelayed({
                                fragment.diseaseStatMapview!!.loadCBListX(
                                    stclistX
                                )
                            }, 1000)
                        }
                    } else {
                        MyToastUtil.showShort(fragment.getContext(), "请求失败返回数据格式错误")
                    }
                }
            }
        }

        // The emitted string is ignored by the fragment's onNext handler; only the completion
        // matters to the chain.
        emitter.onNext("observable1.1")
        emitter.onComplete()//完成后concat才会继续执行下一个Observable
        if (null != fragment.tipDialog && fragment.tipDialog!!.isShowing()) fragment.tipDialog!!.dismiss()
    }

    /**
     * Failures also complete the emitter rather than signalling an error, so the chain's error
     * handler is not reached from here and the later observables still run.
     */
    override fun onError(e: ApiException?) {
        super.onError(e)
        MyToastUtil.showShort(fragment.getContext(), "请求失败" + e?.message)

        emitter.onNext("observable1.1")
        emitter.onComplete()//完成后concat才会继续执行下一个Observable
        if (null != fragment.tipDialog && fragment.tipDialog!!.isShowing()) fragment.tipDialog!!.dismiss()
    }
}
