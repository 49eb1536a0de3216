/*
 * Binds each check-problem row of a RecyclerView list: its labelled text fields, an optional
 * selection checkbox, and two horizontal image strips (check photos, and review photos for some
 * project check types). Each strip gets its own BridgeImageRvAdapter in read-only mode, and
 * tapping an image opens ImageBrowseFragmentPlus on the host fragment with that strip's URLs. Both
 * strips share the cached row width in adapterWidthX, so the first strip to be laid out sets the
 * image width used by later binds. When showCheckBox is true, tapping a row flips the item's
 * selection and rebinds it; otherwise the base adapter's item click is used.
 */
package com.elbetra.feature.servicecheck.fragment.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.stream.Collectors

/**
 * 通知添加问题  检查清单
 */
class WtqdBaseRvAdapter(
    context: Context,
    datas: List<SqCheckProblemVo>,
    private val showCheckBox: Boolean,
    /** fragment  */
    var baseQMUIFragment: BaseQMUIFragment,
    /** 项目检查类型 */
    private val projectCheckType: String
) :
    BaseRvAdapter<SqCheckProblemVo>(context, R.layout.item_notify_add_problem_list, datas) {
    /**
     * Cached strip width in pixels; 0 means not yet measured, so the next bind measures it after
     * layout and stores it here for all later rows and both strips.
     */
    var adapterWidthX: Int = 0


    /**
     * Fills one row from itemVo; a null itemVo still binds, with every text falling back to an
     * empty string.
     */
    override fun bindView(holder: CommViewHolder, itemVo: SqCheckProblemVo?) {
        val ckbox = holder.getView<CheckBox>(R.id.notify_add_problem_ckbox)
        val indexTxt = holder.getView<TextView>(R.id.notify_add_problem_index_txt)
        val xmlxTxt = holder.getView<TextView>(R.id.notify_add_problem_xmlx_txt)
        val jcmbTxt = holder.getView<TextView>(R.id.notify_add_problem_jcmb_txt)
        val jczbTxt = holder.getView<TextView>(R.id.notify_add_problem_jczb_txt)
        val zfddTxt = holder.getView<TextView>(R.id.notify_add_problem_zfdd_txt)
        val jcnrmsTxt = holder.getView<TextView>(R.id.notify_add_problem_jcnrms_txt)
        val gsmcTxt = holder.getView<TextView>(R.id.notify_add_problem_gsmc_txt)
        val ldmcTxt = holder.getView<TextView>(R.id.notify_add_problem_ldmc_txt)

        val jczpMRvList = holder.getView<RecyclerView>(R.id.problem_jczp_rv_list)

        val jczpNoDataTxt = holder.getView<TextView>(R.id.problem_jczp_no_data_txt)

        //复查情况
        val fcqkTxt = holder.getView<TextView>(R.id.notify_add_problem_fcqk_txt)
        val fcqkLl = holder.getView<LinearLayout>(R.id.notify_add_problem_fcqk_ll)
        val fczpLl = holder.getView<LinearLayout>(R.id.problem_fczp_ll)
        val fczpRvList = holder.getView<RecyclerView>(R.id.problem_fczp_rv_list)
        val fczpNoDataTxt = holder.getView<TextView>(R.id.problem_fczp_no_data_txt)

        //检查类型 2~7 显示复查情况和复查照片
        if (TextUtils.equals(this.projectCheckType, "2") || TextUtils.equals(
                this.projectCheckType, "3"
            )
            || TextUtils.equals(this.projectCheckType, "4") || TextUtils.equals(
                this.projectCheckType, "5"
            )
            || TextUtils.equals(this.projectCheckType, "6") || TextUtils.equals(
                this.projectCheckType, "7"
            )
        ) {
            // Shown only when projectCheckType is exactly "2" through "7"; any other value,
            // including an empty string, takes the else branch and hides the review section.
            fcqkLl.visibility = View.VISIBLE
            fczpLl.visibility = View.VISIBLE
            fczpRvList.visibility = View.VISIBLE
            fczpRvList.setLayoutManager(LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false))
            // A null review content becomes "", so a recycled row never keeps the previous item's
            // text.
            val cpReviewContent = if (itemVo?.cpReviewContent != null) itemVo.cpReviewContent else ""
            fcqkTxt.setText(cpReviewContent)
            // cpReviewPicture is read as a JSON array of FileUploadInfo; an empty or null string
            // skips parsing and gives a null URL list.
            val cpReviewPictureStringList = if (!TextUtils.isEmpty(itemVo?.cpReviewPicture)) {
                try {
                    val listTmp = Gson().fromJson<MutableList<FileUploadInfo?>?>(
                        itemVo?.cpReviewPicture, object : TypeToken<List<FileUploadInfo?>?>() {}.type
                    )

                    // Null entries are dropped before mapping to url, so a JSON array such as
                    // [null, {...}] gives a one-element list.
                    listTmp?.stream()?.filter { e: FileUploadInfo? -> e != null }?.map { e: FileUploadInfo? -> e!!.url }
                        ?.collect(Collectors.toList())
                } catch (e: Exception) {
                    // Malformed JSON is logged and treated like a missing list rather than failing
                    // the bind.
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // A new adapter is built on every bind, so a recycled row never shows another item's
            // images.
            val jczpImgAdapter = BridgeImageRvAdapter(
                getContext(), cpReviewPictureStringList
            )
            // Sets a limit of 9 images, and the add and delete buttons are turned off so the strip
            // only displays.
            jczpImgAdapter.setMAX_IMG_COUNT(9)
            jczpImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
            jczpImgAdapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    val wxjcImgList: MutableList<String?>? = jczpImgAdapter.getDatas()
                    val transList: MutableList<String?> = ArrayList()
                    // Copies the strip's data into a new ArrayList because the browser takes an
                    // ArrayList; a null list becomes an empty one.
                    transList.addAll((wxjcImgList as MutableList<String?>?) ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        baseQMUIFragment, null, transList as ArrayList<String?>, position
                    )
                }

                override fun onDeleteClick(item: String?, position: Int) {
                }
            })
            fczpRvList.setAdapter(jczpImgAdapter)

            // Before the width is known, the read is posted so it runs after layout; a width of 0
            // at that point leaves the cache at 0, and the next bind tries again.
            if (adapterWidthX == 0) {
                fczpRvList.post(Runnable {
                    val width: Int = fczpRvList.getWidth()
                    if (width > 0) {
                        // The density is multiplied by 0, so padding is always 0 and the full
                        // measured width is passed, e.g. 1000 px gives setWidth(1000).
                        val padding: Int = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        jczpImgAdapter.setWidth(width - padding)
                        adapterWidthX = width
                    }
                })
            } else {
                val padding: Int = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                jczpImgAdapter.setWidth(adapterWidthX - padding)
            }
            // The "no data" label is shown exactly when the review adapter reports no items, which
            // covers the null list from a parse failure.
            if (jczpImgAdapter.getItemCount() > 0) {
                fczpNoDataTxt.visibility = View.GONE
            } else {
                fczpNoDataTxt.visibility = View.VISIBLE
            }
        } else {
            // Only the containers are hidden here, so the review adapter and its layout manager
            // are not touched for other check types.
            fcqkLl.visibility = View.GONE
            fczpLl.visibility = View.GONE
        }

        // Prefers companyName, then falls back to cpCompanyName, then to "".
        var companyName = itemVo?.companyName ?: itemVo?.cpCompanyName ?: ""
        gsmcTxt.setText("公司名称：$companyName")
        ldmcTxt.setText("路段名称：" + (itemVo?.cpRsName ?: ""))

        //checkBox 是否显示
        if (showCheckBox) {
            ckbox.visibility = View.VISIBLE
            // Any value other than true from isSelect(), or a null item, leaves the box unchecked.
            ckbox.isChecked = itemVo?.isSelect() == true
        } else {
            ckbox.visibility = View.GONE
        }


        // The label is 1-based: holder index 0 shows "问题:1".
        val index = holder.getIndex()
        indexTxt.setText("问题:" + (index + 1))

        xmlxTxt.setText("检查类别:" + (itemVo?.cpType ?: ""))
        jcmbTxt.setText("检查项目:" + (itemVo?.cpProject ?: ""))
        val cpTarget = itemVo?.cpTarget ?: ""
        jczbTxt.setText("检查指标:$cpTarget")
        // Only a cpCheckType of exactly 0 hides the brigade line; a null item gives null here,
        // which is not 0, so the line shows "所属大队:" with an empty name.
        if (itemVo?.cpCheckType == 0) {
            //gone
            zfddTxt.visibility = View.GONE
        } else {
            //visible
            zfddTxt.visibility = View.VISIBLE
            val cpBrigadeName = itemVo?.cpBrigadeName ?: ""
            zfddTxt.setText("所属大队:$cpBrigadeName")
        }


        val cpContentDescription = itemVo?.cpContentDescription ?: ""
        jcnrmsTxt.setText(cpContentDescription)

        // A new horizontal layout manager is set on every bind, whether or not there are check
        // photos.
        jczpMRvList.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
        val zpImgList = itemVo?.fileInfos2StringList
        // fileInfos2StringList supplies the check-photo URLs; when it is null or empty, no adapter
        // is set and only the "no data" label is shown.
        if (!zpImgList.isNullOrEmpty()) {
            //显示检查照片列表
            val jczpImgAdapter = BridgeImageRvAdapter(
                getContext(), zpImgList
            )
            jczpImgAdapter.setMAX_IMG_COUNT(9)
            jczpImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false)

            jczpImgAdapter.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    //浏览图片
                    val wxjcImgList: MutableList<String?>? = jczpImgAdapter.getDatas()
                    val transList: MutableList<String?> = ArrayList()
                    transList.addAll((wxjcImgList as MutableList<String?>?) ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        baseQMUIFragment, null, transList as ArrayList<String?>, position
                    )
                }

                override fun onDeleteClick(item: String?, position: Int) {
                    // Delete buttons are turned off just above, so this toast only shows if the
                    // adapter still reports a delete.
                    MyToastUtil.showShort(getContext(), "删除成功")
                }
            })
            jczpMRvList.setAdapter(jczpImgAdapter)
            // Uses the same shared width cache as the review strip, so whichever strip is measured
            // first sets the width for both.
            if (adapterWidthX == 0) {
                jczpMRvList.post(Runnable {
                    val width: Int = jczpMRvList.getWidth()
                    if (width > 0) {
                        val padding: Int = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        jczpImgAdapter.setWidth(width - padding)
                        adapterWidthX = width
                    }
                })
            } else {
                val padding: Int = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                jczpImgAdapter.setWidth(adapterWidthX - padding)
            }
            // Made visible again explicitly because an earlier bind of this recycled row may have
            // hidden it.
            jczpMRvList.setVisibility(View.VISIBLE)

            if (jczpImgAdapter.getItemCount() > 0) {
                jczpNoDataTxt.visibility = View.GONE
            } else {
                jczpNoDataTxt.visibility = View.VISIBLE
            }
        } else {
            jczpNoDataTxt.visibility = View.VISIBLE
            jczpMRvList.setVisibility(View.GONE)
        }

        if (showCheckBox) {
            // Row taps toggle the selection on the item itself and then rebind the row, and that
            // rebind refreshes the checkbox state.
            holder.convertView.setOnClickListener(View.OnClickListener { v ->
                if (itemVo != null) {
                    itemVo.setSelect(!itemVo.isSelect())
                }
                // Reads the index when the tap happens, not when the row was bound, so the rebind
                // hits the row's current position.
                notifyItemChanged(holder.getIndex())
            })
        } else {
            // Without checkboxes, tap handling goes to the base adapter's item click with the
            // bound item and position.
            this.setOnItemClick(itemVo, holder.convertView, holder.getIndex())
        }
        // Long press is wired in both modes, through the base adapter's handler.
        setOnItemLongClick(itemVo, holder.convertView, holder.getIndex())
    }
}
