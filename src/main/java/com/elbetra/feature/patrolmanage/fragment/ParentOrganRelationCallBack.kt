/*
 * Sets PatrolManageAddFragment.isCgFlag from the flag field of a JSON response. A non-JSON
 * response leaves the field unchanged, and an error shows a toast saying that fetching the
 * permission failed.
 */
package com.elbetra.feature.patrolmanage.fragment

import cn.hutool.json.JSONUtil
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.util.MyToastUtil

class ParentOrganRelationCallBack(private val fragment: PatrolManageAddFragment) :
    TipRequestCallBack<Any>() {

    override fun onSuccess(t: Any?) {
        if (JSONUtil.isJson(t?.toString())) {
            val jsonObj = JSONUtil.parseObj(t)
            // A missing flag, or a null parse result, sets the field to false.
            fragment.isCgFlag = jsonObj?.getBool("flag", false) ?: false
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        MyToastUtil.showShort(fragment.context, "获取权限失败,${e.message ?: ""}")
    }
}
