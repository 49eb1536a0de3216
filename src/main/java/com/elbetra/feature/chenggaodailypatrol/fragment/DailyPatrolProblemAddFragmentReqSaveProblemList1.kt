/*
 * Turns one DeviceFaultVo into a JSON object and appends it to a caller-owned JSONArray, so
 * applying it over a list of faults builds the problem-list request body. Each object carries the
 * parent record id fid, the fault's equipment and fault fields, the fragment's current GPS point
 * when one exists, and the fault's images.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.text.TextUtils

import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

internal class DailyPatrolProblemAddFragmentReqSaveProblemList1(
    private val fid: String?,
    private val fragment: DailyPatrolProblemAddFragment,
    private val jsonArray: JSONArray
) : Function1<DeviceFaultVo, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override fun invoke(item: DeviceFaultVo) {
        // 组装问题列表json
        val obj = JSONObject()
        // 道路问题id
        if (!TextUtils.isEmpty(item.efId)) {
            // An empty or null efId leaves the key out entirely instead of sending an empty value.
            obj.put("efId", item.efId)
        }
        obj.put("fid", fid)

        obj.put("efDataSource", 0) // 增加数据来源
        obj.put("efEqBelong", item.efEqBelong)
        obj.put("efEqBelongId", item.efEqBelongId)
        obj.put("efEqId", item.efEqId)
        obj.put("efEqCode", item.efEqCode)
        obj.put("efEqName", item.efEqName)
        obj.put("efEqType", item.efEqType)
        obj.put("efEqTypeId", item.efEqTypeId)
        // 采集经纬度
        if (fragment.locGps != null) {
            obj.put("efLat", fragment.locGps?.wgLat)
            obj.put("efLng", fragment.locGps?.wgLon)
        }
        obj.put("efEqStatus", item.efEqStatus.toInt())
        obj.put("efFaultDes", item.efFaultDes)
        obj.put("efFaultId", item.efFaultId)
        obj.put("efFaultName", item.efFaultName)

        // 组装图片数组
        val imagesArr = JSONArray()
        if (item.imgUrls != null) {
            for (imageUrl in item.imgUrls?:mutableListOf()) {
                val imgObj = JSONObject()
                // Every name-type field of an image gets the file name taken from its URL, and
                // every address-type field gets the URL itself.
                val imageName = FileUtils.getFileNameFromUrl(imageUrl)
                imgObj.put("name", imageName)
                imgObj.put("fileName", imageName)
                imgObj.put("afName", imageName)
                imgObj.put("afRealName", imageName)
                imgObj.put("afSaveAddress", imageUrl)
                imgObj.put("url", imageUrl)
                imgObj.put("afUrl", imageUrl)
                imagesArr.put(imgObj)
            }
        }
        // With no images, efFiles is JSON null. Otherwise it holds the array serialized as a
        // string, for example "[{\"name\":...}]", not a nested array.
        if (imagesArr.length() > 0) {
            obj.put("efFiles", imagesArr.toString())
        } else {
            obj.put("efFiles", JSONObject.NULL)
        }
        jsonArray.put(obj)
    }
}
