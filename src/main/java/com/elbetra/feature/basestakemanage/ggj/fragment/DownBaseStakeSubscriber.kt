/*
 * Handles the reply to one section's stake download. It parses the "list" array into stakes with
 * Gson, inserts them, marks the section downloaded, and then updates the fragment's dialog, toast
 * and rows. Every failure path shows a toast and closes the fragment's tip dialog.
 */
package com.elbetra.feature.basestakemanage.ggj.fragment

import android.util.Log
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.entity.BaseRoadStake
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

class DownBaseStakeSubscriber(var b: BaseRoadSection, var fragment: BaseStakeMainFragment) :
    TipRequestSubscriber<Any?>() {

    override fun onSuccess(o: Any?) {
        // A null body becomes "null", which is not JSON. Such a body, or one without "list",
        // shows a failure toast and closes the dialog.
        if (JSONUtil.isJson(o.toString())) {
            val `object` = JSONUtil.parseObj(o)
            if (`object`.containsKey("list")) {
                // The array is turned back into a string so Gson can parse it with
                // BaseRoadStakeListType.
                val jsListStr: String = `object`.getJSONArray("list").toString()
                var gson = Gson()
                var retBody: List<BaseRoadStake> = gson.fromJson(jsListStr, BaseRoadStakeListType().type)
                var dbService =
                    ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake::class.java)
                try {
                    // Stakes are inserted before the section is flagged, so a failed insert leaves
                    // the section marked not downloaded.
                    dbService.insertDatas(retBody)
                    var dbServiceSection =
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection::class.java)
                    // b is the row object passed in from the fragment's adapter, so setting the
                    // flag here also changes what the row shows after notifyDataSetChanged,
                    // without a reload.
                    b.isDownOk = 1
                    dbServiceSection.updateData(b)
                    if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
                        fragment.tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(fragment.context, "下载成功")
                    fragment.mHighWayAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    Log.d("tjl", "下载桩号失败" + e.message)
                    e.printStackTrace()
                    MyToastUtil.showShort(fragment.context, "下载失败:" + e.message)
                    if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
                        fragment.tipDialog?.dismiss()
                    }
                }
            } else {
                showUnusableBodyFailure()
            }
        } else {
            showUnusableBodyFailure()
        }
    }

    /**
     * Used when the body is not JSON or has no "list" key.
     */
    private fun showUnusableBodyFailure() {
        MyToastUtil.showShort(fragment.context, "下载失败")
        if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
            fragment.tipDialog?.dismiss()
        }
    }

    /**
     * Lets the base class handle the error first, then shows displayMessage and closes the dialog.
     */
    override fun onError(e: ApiException) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "下载失败:" + e.displayMessage)
        if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
            fragment.tipDialog?.dismiss()
        }
    }

}
