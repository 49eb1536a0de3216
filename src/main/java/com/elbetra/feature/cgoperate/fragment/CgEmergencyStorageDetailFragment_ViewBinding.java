/*
 * Attaches a fragment's detail-screen widgets to its fields and later detaches them. The
 * constructor looks up each widget in a given view hierarchy by resource id and writes it straight
 * into a field of the fragment. The binding keeps the fragment reference until unbind, which
 * clears that reference and resets the same fields to null. The Unbinder contract lets the owner
 * release everything with one call; a second unbind is rejected with an exception.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

/**
 * Holds the link between one fragment instance and one inflated view hierarchy; a new instance is
 * needed for each hierarchy the fragment binds to.
 */
public class CgEmergencyStorageDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null afterwards; unbind uses this as
     * its only record of whether it has already run.
     */
    private CgEmergencyStorageDetailFragment target;

    /**
     * Performs all lookups at once against source, which must be the root of a hierarchy that
     * contains every listed id; the fragment's fields must be visible from this package and typed
     * to accept the classes passed below.
     */
    public CgEmergencyStorageDetailFragment_ViewBinding(CgEmergencyStorageDetailFragment target, View source) {
        // Stored before any lookup, but if a lookup throws, the constructor never completes and
        // the caller gets no object to unbind; fields assigned before the failing line keep their
        // views.
        this.target = target;

        // findRequiredViewAsType searches source for the id, fails with an exception if no view is
        // found or the view is not of the given class, and otherwise returns it cast; the quoted
        // text only names the field in that failure message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.emergency_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The layout must place a CgMonitorMapView, or a subclass of it, at this id, otherwise
        // binding fails here rather than when the map is first used.
        target.stakeManageMapView = Utils.findRequiredViewAsType(source, R.id.emergency_detail_map_view, "field 'stakeManageMapView'", CgMonitorMapView.class);
        target.mTxtSzlx = Utils.findRequiredViewAsType(source, R.id.emergency_detail_szlx_txt, "field 'mTxtSzlx'", TextView.class);
        target.mTxtLxmc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_lxmc_txt, "field 'mTxtLxmc'", TextView.class);
        target.mTxtZh = Utils.findRequiredViewAsType(source, R.id.emergency_detail_zh_txt, "field 'mTxtZh'", TextView.class);
        target.mTxtZdxx = Utils.findRequiredViewAsType(source, R.id.emergency_detail_zdxx_txt, "field 'mTxtZdxx'", TextView.class);
        target.mTxtGsmc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_gsmc_txt, "field 'mTxtGsmc'", TextView.class);
        target.mTxtDwxx = Utils.findRequiredViewAsType(source, R.id.emergency_detail_dwxx_txt, "field 'mTxtDwxx'", TextView.class);
        target.mTxtDwmc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_dwmc_txt, "field 'mTxtDwmc'", TextView.class);
        target.mTxtShi = Utils.findRequiredViewAsType(source, R.id.emergency_detail_shi_txt, "field 'mTxtShi'", TextView.class);
        target.mTxtXian = Utils.findRequiredViewAsType(source, R.id.emergency_detail_xian_txt, "field 'mTxtXian'", TextView.class);
        target.mTxtFzr = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fzr_txt, "field 'mTxtFzr'", TextView.class);
        target.mTxtFzrdh = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fzrdh_txt, "field 'mTxtFzrdh'", TextView.class);
        // Unlike the TextViews around it, this id is looked up as an ImageView, so the layout
        // element at this id must be an ImageView or one of its subclasses.
        target.mImgFzrdh = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fzrdh_call_tel, "field 'mImgFzrdh'", ImageView.class);
        target.mTxtJd = Utils.findRequiredViewAsType(source, R.id.emergency_detail_jd_txt, "field 'mTxtJd'", TextView.class);
        target.mTxtWd = Utils.findRequiredViewAsType(source, R.id.emergency_detail_wd_txt, "field 'mTxtWd'", TextView.class);
        target.mTxtGcqxry = Utils.findRequiredViewAsType(source, R.id.emergency_detail_gcqxry_txt, "field 'mTxtGcqxry'", TextView.class);
        target.mTxtLcghry = Utils.findRequiredViewAsType(source, R.id.emergency_detail_lcghry_txt, "field 'mTxtLcghry'", TextView.class);
        target.mTxtQzjyry = Utils.findRequiredViewAsType(source, R.id.emergency_detail_qzjyry_txt, "field 'mTxtQzjyry'", TextView.class);
        target.mTxtQzjywx = Utils.findRequiredViewAsType(source, R.id.emergency_detail_qzjywx_txt, "field 'mTxtQzjywx'", TextView.class);
        target.mTxtWjj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_wjj_txt, "field 'mTxtWjj'", TextView.class);
        target.mTxtTtj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_ttj_txt, "field 'mTxtTtj'", TextView.class);
        target.mTxtZzj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_zzj_txt, "field 'mTxtZzj'", TextView.class);
        target.mTxtSsj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_ssj_txt, "field 'mTxtSsj'", TextView.class);
        target.mTxtCsj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_csj_txt, "field 'mTxtCsj'", TextView.class);
        target.mTxtDgzyc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_dgzyc_txt, "field 'mTxtDgzyc'", TextView.class);
        target.mTxtXlc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_xlc_txt, "field 'mTxtXlc'", TextView.class);
        // Field names that start with a digit after the prefix are still matched to their ids one
        // by one; the order of these lines has no effect on the result, since each lookup is
        // independent.
        target.mTxt5djyxtc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_5djyxtc_txt, "field 'mTxt5djyxtc'", TextView.class);
        target.mTxt5z25dtc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_5z25dtc_txt, "field 'mTxt5z25dtc'", TextView.class);
        target.mTxt50dtc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_50dtc_txt, "field 'mTxt50dtc'", TextView.class);
        target.mTxt25ddc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_25ddc_txt, "field 'mTxt25ddc'", TextView.class);
        target.mTxt50ddc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_50ddc_txt, "field 'mTxt50ddc'", TextView.class);
        target.mTxtDgnpbcxc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_dgnpbcxc_txt, "field 'mTxtDgnpbcxc'", TextView.class);
        target.mTxtTxc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_txc_txt, "field 'mTxtTxc'", TextView.class);
        target.mTxtCxgs = Utils.findRequiredViewAsType(source, R.id.emergency_detail_cxgs_txt, "field 'mTxtCxgs'", TextView.class);
        target.mTxtZbgl = Utils.findRequiredViewAsType(source, R.id.emergency_detail_zbgl_txt, "field 'mTxtZbgl'", TextView.class);
        target.mTxtJxhq = Utils.findRequiredViewAsType(source, R.id.emergency_detail_jxhq_txt, "field 'mTxtJxhq'", TextView.class);
        target.mTxtYjtxc = Utils.findRequiredViewAsType(source, R.id.emergency_detail_yjtxc_txt, "field 'mTxtYjtxc'", TextView.class);
        target.mTxtDbzb = Utils.findRequiredViewAsType(source, R.id.emergency_detail_dbzb_txt, "field 'mTxtDbzb'", TextView.class);
        target.mTxtWxdh = Utils.findRequiredViewAsType(source, R.id.emergency_detail_wxdh_txt, "field 'mTxtWxdh'", TextView.class);
        target.mTxtWrj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_wrj_txt, "field 'mTxtWrj'", TextView.class);
        target.mTxtFdjz = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fdjz_txt, "field 'mTxtFdjz'", TextView.class);
        target.mTxtYdzmsb = Utils.findRequiredViewAsType(source, R.id.emergency_detail_ydzmsb_txt, "field 'mTxtYdzmsb'", TextView.class);
        target.mTxtFxsd = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fxsd_txt, "field 'mTxtFxsd'", TextView.class);
        target.mTxtCtb = Utils.findRequiredViewAsType(source, R.id.emergency_detail_ctb_txt, "field 'mTxtCtb'", TextView.class);
        target.mTxtYy = Utils.findRequiredViewAsType(source, R.id.emergency_detail_yy_txt, "field 'mTxtYy'", TextView.class);
        target.mTxtYx = Utils.findRequiredViewAsType(source, R.id.emergency_detail_yx_txt, "field 'mTxtYx'", TextView.class);
        target.mTxtJsy = Utils.findRequiredViewAsType(source, R.id.emergency_detail_jsy_txt, "field 'mTxtJsy'", TextView.class);
        target.mTxtZxt = Utils.findRequiredViewAsType(source, R.id.emergency_detail_zxt_txt, "field 'mTxtZxt'", TextView.class);
        target.mTxtSm = Utils.findRequiredViewAsType(source, R.id.emergency_detail_sm_txt, "field 'mTxtSm'", TextView.class);
        target.mTxtSgaqbzbp = Utils.findRequiredViewAsType(source, R.id.emergency_detail_sgaqbzbp_txt, "field 'mTxtSgaqbzbp'", TextView.class);
        target.mTxtBzd = Utils.findRequiredViewAsType(source, R.id.emergency_detail_bzd_txt, "field 'mTxtBzd'", TextView.class);
        target.mTxtRxj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_rxj_txt, "field 'mTxtRxj'", TextView.class);
        target.mTxtFhl = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fhl_txt, "field 'mTxtFhl'", TextView.class);
        target.mTxtYyj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_yyj_txt, "field 'mTxtYyj'", TextView.class);
        target.mTxtQgj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_qgj_txt, "field 'mTxtQgj'", TextView.class);
        target.mTxtQjd = Utils.findRequiredViewAsType(source, R.id.emergency_detail_qjd_txt, "field 'mTxtQjd'", TextView.class);
        target.mTxtMhq = Utils.findRequiredViewAsType(source, R.id.emergency_detail_mhq_txt, "field 'mTxtMhq'", TextView.class);
        target.mTxtTwclsb = Utils.findRequiredViewAsType(source, R.id.emergency_detail_twclsb_txt, "field 'mTxtTwclsb'", TextView.class);
        target.mTxtXdsd = Utils.findRequiredViewAsType(source, R.id.emergency_detail_xdsd_txt, "field 'mTxtXdsd'", TextView.class);
        target.mTxtKz = Utils.findRequiredViewAsType(source, R.id.emergency_detail_kz_txt, "field 'mTxtKz'", TextView.class);
        target.mTxtFmj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fmj_txt, "field 'mTxtFmj'", TextView.class);
        target.mTxtFhf = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fhf_txt, "field 'mTxtFhf'", TextView.class);
        // The two list widgets each come with a separate text view bound right after them; the
        // binding only stores the references and sets no adapter, layout manager or visibility on
        // them.
        target.mImgRvList = Utils.findRequiredViewAsType(source, R.id.emergency_detail_img_rv_list, "field 'mImgRvList'", RecyclerView.class);
        target.mTxtImgNoData = Utils.findRequiredViewAsType(source, R.id.emergency_detail_img_no_data, "field 'mTxtImgNoData'", TextView.class);
        target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.emergency_detail_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
        // Last lookup; once it returns, every field listed above is non-null on the fragment, so
        // code that runs after construction can read them without null checks.
        target.mTxtAttachNoData = Utils.findRequiredViewAsType(source, R.id.emergency_detail_attach_no_data, "field 'mTxtAttachNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is set to
        // null on the line further down.
        CgEmergencyStorageDetailFragment target = this.target;
        // A null here means unbind already ran on this instance; calling it twice throws instead
        // of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call fails at the check above, even though
        // the fields themselves would be harmless to null again.
        this.target = null;

        // Each field the constructor assigned is reset here in the same order; code in the
        // fragment that reads any of them after unbind will see null.
        target.mTitleBar = null;
        target.stakeManageMapView = null;
        target.mTxtSzlx = null;
        target.mTxtLxmc = null;
        target.mTxtZh = null;
        target.mTxtZdxx = null;
        target.mTxtGsmc = null;
        target.mTxtDwxx = null;
        target.mTxtDwmc = null;
        target.mTxtShi = null;
        target.mTxtXian = null;
        target.mTxtFzr = null;
        target.mTxtFzrdh = null;
        // The ImageView is cleared like the TextViews, so any listener or call on it must happen
        // before unbind.
        target.mImgFzrdh = null;
        target.mTxtJd = null;
        target.mTxtWd = null;
        target.mTxtGcqxry = null;
        target.mTxtLcghry = null;
        target.mTxtQzjyry = null;
        target.mTxtQzjywx = null;
        target.mTxtWjj = null;
        target.mTxtTtj = null;
        target.mTxtZzj = null;
        target.mTxtSsj = null;
        target.mTxtCsj = null;
        target.mTxtDgzyc = null;
        target.mTxtXlc = null;
        target.mTxt5djyxtc = null;
        target.mTxt5z25dtc = null;
        target.mTxt50dtc = null;
        target.mTxt25ddc = null;
        target.mTxt50ddc = null;
        target.mTxtDgnpbcxc = null;
        target.mTxtTxc = null;
        target.mTxtCxgs = null;
        target.mTxtZbgl = null;
        target.mTxtJxhq = null;
        target.mTxtYjtxc = null;
        target.mTxtDbzb = null;
        target.mTxtWxdh = null;
        target.mTxtWrj = null;
        target.mTxtFdjz = null;
        target.mTxtYdzmsb = null;
        target.mTxtFxsd = null;
        target.mTxtCtb = null;
        target.mTxtYy = null;
        target.mTxtYx = null;
        target.mTxtJsy = null;
        target.mTxtZxt = null;
        target.mTxtSm = null;
        target.mTxtSgaqbzbp = null;
        target.mTxtBzd = null;
        target.mTxtRxj = null;
        target.mTxtFhl = null;
        target.mTxtYyj = null;
        target.mTxtQgj = null;
        target.mTxtQjd = null;
        target.mTxtMhq = null;
        target.mTxtTwclsb = null;
        target.mTxtXdsd = null;
        target.mTxtKz = null;
        target.mTxtFmj = null;
        target.mTxtFhf = null;
        // The list widgets are dropped only from the fragment's fields; their adapters and any
        // items they hold are not touched by this method.
        target.mImgRvList = null;
        target.mTxtImgNoData = null;
        target.mAttachRvList = null;
        // After this line the fragment keeps no reference to any view bound here, and this binding
        // keeps no reference to the fragment.
        target.mTxtAttachNoData = null;
    }
}
