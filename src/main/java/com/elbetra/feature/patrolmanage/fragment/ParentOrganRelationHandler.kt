/*
 * Reads the boolean under flag from the JSON response into the fragment's isCgFlag, with false
 * when the key is missing. A response that fails the JSON check leaves isCgFlag as it was, and
 * errors only defer to the base callback.
 */
package com.elbetra.feature.patrolmanage.fragment

import cn.hutool.json.JSONUtil
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack

/**
 * Sets the main page's isCgFlag from the flag in the parentOrganRelation response.
 */
class ParentOrganRelationHandler(private val fragment: PatrolManageMainFragment) :
    TipRequestCallBack<Any>() {
    override fun onSuccess(value: Any?) {
        if (JSONUtil.isJson(value?.toString())) {
            val jo = JSONUtil.parseObj(value)
            fragment.isCgFlag = jo?.getBool("flag", false) ?: false
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
    }
}
