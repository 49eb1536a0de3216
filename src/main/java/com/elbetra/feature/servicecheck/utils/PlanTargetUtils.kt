/*
 * Groups the response's check-plan items by cpTypeId. For daily checks, it then marks each group
 * as completed only when it has at least one child and every child is completed. The daily variant
 * reuses the grouping and changes each group's checkedStr in place.
 */
package com.elbetra.feature.servicecheck.utils

import android.text.TextUtils
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.CheckPlanGroupEntity

internal object PlanTargetUtils {

    /**
     * 响应体转列表
     */
    fun response2GroupList(response: ApiSqCheckPlanListResultEntity): List<CheckPlanGroupEntity> {
        // A Kotlin mutable map keeps insertion order, so groups come out in the order their first
        // item appears.
        val groups = mutableMapOf<String, CheckPlanGroupEntity>()
        response.list?.forEach {
            if (groups.containsKey(it.cpTypeId).not()) {
                groups[it.cpTypeId] = CheckPlanGroupEntity(it.checkType, it.cpTypeId, mutableListOf(it))
            } else {
                groups[it.cpTypeId]?.children?.add(it)
            }
        }
        return groups.values.toList()
    }

    /**
     * 响应体转列表 - 针对每日检查
     */
    fun dailyCheckResponse2GroupList(response: ApiSqCheckPlanListResultEntity): List<CheckPlanGroupEntity> {
        val groupList = response2GroupList(response)
        groupList.forEach {
            val checkCount = it.children?.count { item -> TextUtils.equals(item.checkedStr, "已完成") }
            // With 3 of 3 children done, the group is completed. With no children, or null
            // children, the count is not greater than 0, so the group is not completed.
            if (checkCount == it.children?.size && checkCount ?: 0 > 0) {
                it.checkedStr = "已完成"
            } else {
                it.checkedStr = "未完成"
            }
        }
        return groupList
    }
}
