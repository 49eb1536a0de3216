/*
 * Attaches the views of the bridge detail layout to BaseDataBridgeDetailFragment fields and
 * detaches them again. The constructor resolves every id against the inflated root, checks each
 * result against the field's declared class, and assigns it directly into the fragment. unbind
 * first drops its own target reference, then nulls exactly the same fields. Several sections share
 * one shape: a LinearLayout, a no-data TextView and a RecyclerView under related ids. The binding
 * sets no visibility, content or listeners; it only stores references.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basedata.view.BannerLayoutPlus;
import com.elbetra.patrolchat.R;

public final class BaseDataBridgeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BaseDataBridgeDetailFragment target;

  /**
   * Lookups run in the order written and stop at the first id that is missing from source, or
   * whose view is not of the requested class. That lookup throws IllegalStateException carrying
   * the quoted field text, and fields assigned before it keep their views.
   */
  public BaseDataBridgeDetailFragment_ViewBinding(BaseDataBridgeDetailFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // RefreshLayout is an interface type, so the view under this id only needs to implement it,
    // not be one specific class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtLxmc = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_lxmc_txt, "field 'mTxtLxmc'", TextView.class);
    target.mTxtLxbh = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_lxbh_txt, "field 'mTxtLxbh'", TextView.class);
    target.mTxtQx = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_qx_txt, "field 'mTxtQx'", TextView.class);
    target.mTxtTcsj = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_tcsj_txt, "field 'mTxtTcsj'", TextView.class);
    target.mTxtZxzh = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_zxzh_txt, "field 'mTxtZxzh'", TextView.class);
    target.mTxtCd = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_cd_txt, "field 'mTxtCd'", TextView.class);
    target.mTxtGydw = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_gydw_txt, "field 'mTxtGydw'", TextView.class);
    // Several entries below come as a TextView and ImageView pair, such as mTxtGydw with mImgGydw
    // and mTxtYhdw with mImgYhdw. Each member of a pair uses its own id, so removing either view
    // from the layout breaks construction.
    target.mImgGydw = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_gydwdh_img, "field 'mImgGydw'", ImageView.class);
    target.mTxtYhdw = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_yhdw_txt, "field 'mTxtYhdw'", TextView.class);
    target.mImgYhdw = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_yhdwdh_img, "field 'mImgYhdw'", ImageView.class);
    target.mTxtJtyszhxzzfdw = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jtyszhxzzfdw_txt, "field 'mTxtJtyszhxzzfdw'", TextView.class);
    target.mImgJtyszhxzzfdwdh = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jtyszhxzzfdwdh_img, "field 'mImgJtyszhxzzfdwdh'", ImageView.class);
    target.mTxtJgdw = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jgdw_txt, "field 'mTxtJgdw'", TextView.class);
    target.mImgJgdwdh = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jgdwdh_img, "field 'mImgJgdwdh'", ImageView.class);
    target.mTxtJgxs = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jgxs_txt, "field 'mTxtJgxs'", TextView.class);
    target.mTxtSjzh = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_sjzh_txt, "field 'mTxtSjzh'", TextView.class);
    target.mTxtKydw = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_kydw_txt, "field 'mTxtKydw'", TextView.class);
    target.mTxtPddj = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_pddj_txt, "field 'mTxtPddj'", TextView.class);
    target.mTxtKj = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_kj_txt, "field 'mTxtKj'", TextView.class);
    // From here each section binds a LinearLayout, a no-data TextView and a RecyclerView. The
    // order within a group varies (mLinDaily follows its no-data text), but this has no effect
    // because each lookup is independent of the others.
    target.mTxtDailyCheckNoData = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_rcjc_no_data_txt, "field 'mTxtDailyCheckNoData'", TextView.class);
    target.mLinDaily = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_rcjc_lin, "field 'mLinDaily'", LinearLayout.class);
    target.mRvListDailyCheck = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_rcjc_rv_list, "field 'mRvListDailyCheck'", RecyclerView.class);
    target.mLinOften = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jcjc_lin, "field 'mLinOften'", LinearLayout.class);
    target.mTxtOftenCheckNoData = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jcjc_no_data_txt, "field 'mTxtOftenCheckNoData'", TextView.class);
    target.mRvListOftenCheck = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jcjc_rv_list, "field 'mRvListOftenCheck'", RecyclerView.class);
    target.mLin2021Often = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jcjc_2021_lin, "field 'mLin2021Often'", LinearLayout.class);
    target.mTxtOftenCheck2021NoData = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jcjc_2021_no_data_txt, "field 'mTxtOftenCheck2021NoData'", TextView.class);
    target.mRvListOftenCheck2021 = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_jcjc_2021_rv_list, "field 'mRvListOftenCheck2021'", RecyclerView.class);
    target.mTxtImgNoData = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_zwqltp_txt, "field 'mTxtImgNoData'", TextView.class);
    // The view declared under this id must be BannerLayoutPlus or a subclass, otherwise the type
    // check inside the lookup fails.
    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_qlzp_banner_layout, "field 'mBannerImg'", BannerLayoutPlus.class);
    // These three TextViews are only stored. This binding registers no listeners for them, so any
    // behaviour they have does not come from this file.
    target.mXiangQing = Utils.findRequiredViewAsType(source, R.id.btn_xiangqing_plus, "field 'mXiangQing'", TextView.class);
    target.mJcJc = Utils.findRequiredViewAsType(source, R.id.bridge_jcjc_btn, "field 'mJcJc'", TextView.class);
    target.mRcJc = Utils.findRequiredViewAsType(source, R.id.bridge_rcjc_btn, "field 'mRcJc'", TextView.class);
    // The mLinRegular, mLinSpecial and mLinRecords groups repeat the container, no-data text, list
    // pattern, each under its own three ids.
    target.mLinRegular = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_dqjc_lin, "field 'mLinRegular'", LinearLayout.class);
    target.mTxDqjcNoData = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_dqjc_no_data_txt, "field 'mTxDqjcNoData'", TextView.class);
    target.mRvDqjc = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_dqjc_rv_list, "field 'mRvDqjc'", RecyclerView.class);
    target.mLinSpecial = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_tsjc_lin, "field 'mLinSpecial'", LinearLayout.class);
    target.mTxTsjcNoData = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_tsjc_no_data_txt, "field 'mTxTsjcNoData'", TextView.class);
    target.mRvTsjc = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_tsjc_rv_list, "field 'mRvTsjc'", RecyclerView.class);
    target.mLinRecords = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_wxjl_lin, "field 'mLinRecords'", LinearLayout.class);
    target.mTxWxjlNoData = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_wxjl_no_data_txt, "field 'mTxWxjlNoData'", TextView.class);
    target.mRvWxjl = Utils.findRequiredViewAsType(source, R.id.bd_bridge_detail_wxjl_rv_list, "field 'mRvWxjl'", RecyclerView.class);
    // These last two ids lack the bd_bridge_detail_ prefix used above. They still resolve only
    // within source, so they must exist inside this layout.
    target.mTxtRegularCheckInfo = Utils.findRequiredViewAsType(source, R.id.regular_check_info_tv, "field 'mTxtRegularCheckInfo'", TextView.class);
    target.mTxtOftenCheckInfo = Utils.findRequiredViewAsType(source, R.id.often_check_info_tv, "field 'mTxtOftenCheckInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field itself can be cleared before the fragment's fields are.
    BaseDataBridgeDetailFragment target = this.target;
    // Thrown when unbind runs a second time, because the next line sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added to the constructor but not
    // here would keep holding its view after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtLxmc = null;
    target.mTxtLxbh = null;
    target.mTxtQx = null;
    target.mTxtTcsj = null;
    target.mTxtZxzh = null;
    target.mTxtCd = null;
    target.mTxtGydw = null;
    target.mImgGydw = null;
    target.mTxtYhdw = null;
    target.mImgYhdw = null;
    target.mTxtJtyszhxzzfdw = null;
    target.mImgJtyszhxzzfdwdh = null;
    target.mTxtJgdw = null;
    target.mImgJgdwdh = null;
    target.mTxtJgxs = null;
    target.mTxtSjzh = null;
    target.mTxtKydw = null;
    target.mTxtPddj = null;
    target.mTxtKj = null;
    target.mTxtDailyCheckNoData = null;
    target.mLinDaily = null;
    target.mRvListDailyCheck = null;
    target.mLinOften = null;
    target.mTxtOftenCheckNoData = null;
    target.mRvListOftenCheck = null;
    target.mLin2021Often = null;
    target.mTxtOftenCheck2021NoData = null;
    target.mRvListOftenCheck2021 = null;
    target.mTxtImgNoData = null;
    target.mBannerImg = null;
    target.mXiangQing = null;
    target.mJcJc = null;
    target.mRcJc = null;
    target.mLinRegular = null;
    target.mTxDqjcNoData = null;
    target.mRvDqjc = null;
    target.mLinSpecial = null;
    target.mTxTsjcNoData = null;
    target.mRvTsjc = null;
    target.mLinRecords = null;
    target.mTxWxjlNoData = null;
    target.mRvWxjl = null;
    target.mTxtRegularCheckInfo = null;
    target.mTxtOftenCheckInfo = null;
  }
}
