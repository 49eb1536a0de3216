/*
 * Binds the views of the fragment_base_data_culvert_detail layout into one object whose public
 * final fields expose 24 child views plus the LinearLayout root. inflate builds the layout from
 * the resource and hands its root to bind, and bind can also be called directly on a root that is
 * already inflated. bind resolves each id in a fixed order and holds the results in locals until
 * every lookup has succeeded, then builds the object through the private constructor. The first id
 * that fails stops the process and is named in a NullPointerException. Apart from the text fields,
 * the layout supplies four ImageViews, a list with a separate no-data TextView, a refresh
 * container, a title bar and two TextViews named as buttons.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * No instance exists with an unset field, because the constructor is private and bind calls it
 * only after all lookups succeed.
 */
public final class FragmentBaseDataCulvertDetailBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts its argument to that type; reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdCulvertDetailCdTxt;

  /**
   * One of four ImageView fields, with bdCulvertDetailJgdwdhImg, bdCulvertDetailJtyszhxzzfdwdhImg
   * and bdCulvertDetailYhdwdhImg; bind only locates them and sets no image or click handling.
   */
  @NonNull
  public final ImageView bdCulvertDetailGldwdhImg;

  @NonNull
  public final TextView bdCulvertDetailGydwTxt;

  @NonNull
  public final TextView bdCulvertDetailHdbmTxt;

  @NonNull
  public final TextView bdCulvertDetailHdlxTxt;

  /**
   * This TextView and bdCulvertDetailJcjcRvList below are bound independently, and bind changes
   * neither one's visibility, so choosing which of the two shows is up to the code that fills the
   * list.
   */
  @NonNull
  public final TextView bdCulvertDetailJcjcNoDataTxt;

  @NonNull
  public final RecyclerView bdCulvertDetailJcjcRvList;

  @NonNull
  public final TextView bdCulvertDetailJgTxt;

  @NonNull
  public final TextView bdCulvertDetailJgdwTxt;

  @NonNull
  public final ImageView bdCulvertDetailJgdwdhImg;

  @NonNull
  public final TextView bdCulvertDetailJiansdwTxt;

  @NonNull
  public final ImageView bdCulvertDetailJtyszhxzzfdwdhImg;

  @NonNull
  public final TextView bdCulvertDetailKjTxt;

  @NonNull
  public final TextView bdCulvertDetailKsTxt;

  @NonNull
  public final TextView bdCulvertDetailLxbhTxt;

  @NonNull
  public final TextView bdCulvertDetailLxmcTxt;

  /**
   * Found among the root's descendants like every other field, so the refresh container sits
   * inside the LinearLayout rather than being the root.
   */
  @NonNull
  public final SmartRefreshLayout bdCulvertDetailRefreshLayout;

  @NonNull
  public final TextView bdCulvertDetailSgdwTxt;

  @NonNull
  public final ImageView bdCulvertDetailYhdwdhImg;

  @NonNull
  public final TextView bdCulvertDetailYtTxt;

  @NonNull
  public final TextView bdCulvertDetailZxzhTxt;

  /**
   * Looked up twenty-second, with R.id.bd_tunnel_detail_title_bar; if that id is absent, the
   * exception message names it.
   */
  @NonNull
  public final CommonTitleBarView bdTunnelDetailTitleBar;

  /**
   * btnRcjcPlus and btnXiangqingPlus are typed TextView, so code that treats them as Button will
   * not compile against these fields; the binding registers no listeners on them.
   */
  @NonNull
  public final TextView btnRcjcPlus;

  @NonNull
  public final TextView btnXiangqingPlus;

  /**
   * Takes the 24 views in the same order in which bind looks them up; many parameters share a
   * type, so a swap would compile silently, and the order here and at the call in bind must stay
   * matched.
   */
  private FragmentBaseDataCulvertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdCulvertDetailCdTxt, @NonNull ImageView bdCulvertDetailGldwdhImg,
      @NonNull TextView bdCulvertDetailGydwTxt, @NonNull TextView bdCulvertDetailHdbmTxt,
      @NonNull TextView bdCulvertDetailHdlxTxt, @NonNull TextView bdCulvertDetailJcjcNoDataTxt,
      @NonNull RecyclerView bdCulvertDetailJcjcRvList, @NonNull TextView bdCulvertDetailJgTxt,
      @NonNull TextView bdCulvertDetailJgdwTxt, @NonNull ImageView bdCulvertDetailJgdwdhImg,
      @NonNull TextView bdCulvertDetailJiansdwTxt,
      @NonNull ImageView bdCulvertDetailJtyszhxzzfdwdhImg, @NonNull TextView bdCulvertDetailKjTxt,
      @NonNull TextView bdCulvertDetailKsTxt, @NonNull TextView bdCulvertDetailLxbhTxt,
      @NonNull TextView bdCulvertDetailLxmcTxt,
      @NonNull SmartRefreshLayout bdCulvertDetailRefreshLayout,
      @NonNull TextView bdCulvertDetailSgdwTxt, @NonNull ImageView bdCulvertDetailYhdwdhImg,
      @NonNull TextView bdCulvertDetailYtTxt, @NonNull TextView bdCulvertDetailZxzhTxt,
      @NonNull CommonTitleBarView bdTunnelDetailTitleBar, @NonNull TextView btnRcjcPlus,
      @NonNull TextView btnXiangqingPlus) {
    this.rootView = rootView;
    this.bdCulvertDetailCdTxt = bdCulvertDetailCdTxt;
    this.bdCulvertDetailGldwdhImg = bdCulvertDetailGldwdhImg;
    this.bdCulvertDetailGydwTxt = bdCulvertDetailGydwTxt;
    this.bdCulvertDetailHdbmTxt = bdCulvertDetailHdbmTxt;
    this.bdCulvertDetailHdlxTxt = bdCulvertDetailHdlxTxt;
    this.bdCulvertDetailJcjcNoDataTxt = bdCulvertDetailJcjcNoDataTxt;
    this.bdCulvertDetailJcjcRvList = bdCulvertDetailJcjcRvList;
    this.bdCulvertDetailJgTxt = bdCulvertDetailJgTxt;
    this.bdCulvertDetailJgdwTxt = bdCulvertDetailJgdwTxt;
    this.bdCulvertDetailJgdwdhImg = bdCulvertDetailJgdwdhImg;
    this.bdCulvertDetailJiansdwTxt = bdCulvertDetailJiansdwTxt;
    this.bdCulvertDetailJtyszhxzzfdwdhImg = bdCulvertDetailJtyszhxzzfdwdhImg;
    this.bdCulvertDetailKjTxt = bdCulvertDetailKjTxt;
    this.bdCulvertDetailKsTxt = bdCulvertDetailKsTxt;
    this.bdCulvertDetailLxbhTxt = bdCulvertDetailLxbhTxt;
    this.bdCulvertDetailLxmcTxt = bdCulvertDetailLxmcTxt;
    this.bdCulvertDetailRefreshLayout = bdCulvertDetailRefreshLayout;
    this.bdCulvertDetailSgdwTxt = bdCulvertDetailSgdwTxt;
    this.bdCulvertDetailYhdwdhImg = bdCulvertDetailYhdwdhImg;
    this.bdCulvertDetailYtTxt = bdCulvertDetailYtTxt;
    this.bdCulvertDetailZxzhTxt = bdCulvertDetailZxzhTxt;
    this.bdTunnelDetailTitleBar = bdTunnelDetailTitleBar;
    this.btnRcjcPlus = btnRcjcPlus;
    this.btnXiangqingPlus = btnXiangqingPlus;
  }

  /**
   * Returns the root passed to bind; the object never replaces or detaches it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the layout's root element yield no
   * LayoutParams and nothing is attached.
   */
  @NonNull
  public static FragmentBaseDataCulvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The parent is still given to inflate with
   * attachToRoot false, which lets the inflater build the root's LayoutParams from it while the
   * explicit addView below does any attaching.
   */
  @NonNull
  public static FragmentBaseDataCulvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_data_culvert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means a layout that lacks any of the 24 ids fails here rather than later,
    // when a field is read.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all 24 ids among its descendants; a root of any
   * other type passes every lookup and then fails with ClassCastException at the cast in the
   * return.
   */
  @NonNull
  public static FragmentBaseDataCulvertDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any null result breaks out of this labeled block past the return, leaving id set to the id
    // that failed. For example, with the first six views present and
    // bd_culvert_detail_jcjc_rv_list missing, the block exits with id equal to
    // R.id.bd_culvert_detail_jcjc_rv_list, and no later lookup runs.
    missingId: {
      id = R.id.bd_culvert_detail_cd_txt;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match exists.
      TextView bdCulvertDetailCdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailCdTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_gldwdh_img;
      ImageView bdCulvertDetailGldwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailGldwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_gydw_txt;
      TextView bdCulvertDetailGydwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailGydwTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_hdbm_txt;
      TextView bdCulvertDetailHdbmTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailHdbmTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_hdlx_txt;
      TextView bdCulvertDetailHdlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailHdlxTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_jcjc_no_data_txt;
      TextView bdCulvertDetailJcjcNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailJcjcNoDataTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_jcjc_rv_list;
      RecyclerView bdCulvertDetailJcjcRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailJcjcRvList == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_jg_txt;
      TextView bdCulvertDetailJgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailJgTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_jgdw_txt;
      TextView bdCulvertDetailJgdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailJgdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_jgdwdh_img;
      ImageView bdCulvertDetailJgdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailJgdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_jiansdw_txt;
      TextView bdCulvertDetailJiansdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailJiansdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_jtyszhxzzfdwdh_img;
      ImageView bdCulvertDetailJtyszhxzzfdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailJtyszhxzzfdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_kj_txt;
      TextView bdCulvertDetailKjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailKjTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_ks_txt;
      TextView bdCulvertDetailKsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailKsTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_lxbh_txt;
      TextView bdCulvertDetailLxbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailLxbhTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_lxmc_txt;
      TextView bdCulvertDetailLxmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailLxmcTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_refreshLayout;
      SmartRefreshLayout bdCulvertDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_sgdw_txt;
      TextView bdCulvertDetailSgdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailSgdwTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_yhdwdh_img;
      ImageView bdCulvertDetailYhdwdhImg = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailYhdwdhImg == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_yt_txt;
      TextView bdCulvertDetailYtTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailYtTxt == null) {
        break missingId;
      }

      id = R.id.bd_culvert_detail_zxzh_txt;
      TextView bdCulvertDetailZxzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (bdCulvertDetailZxzhTxt == null) {
        break missingId;
      }

      id = R.id.bd_tunnel_detail_title_bar;
      CommonTitleBarView bdTunnelDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bdTunnelDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_rcjc_plus;
      TextView btnRcjcPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnRcjcPlus == null) {
        break missingId;
      }

      id = R.id.btn_xiangqing_plus;
      TextView btnXiangqingPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnXiangqingPlus == null) {
        break missingId;
      }

      // Reached only after all 24 checks have passed, so the constructor never receives null.
      return new FragmentBaseDataCulvertDetailBinding((LinearLayout) rootView, bdCulvertDetailCdTxt,
          bdCulvertDetailGldwdhImg, bdCulvertDetailGydwTxt, bdCulvertDetailHdbmTxt,
          bdCulvertDetailHdlxTxt, bdCulvertDetailJcjcNoDataTxt, bdCulvertDetailJcjcRvList,
          bdCulvertDetailJgTxt, bdCulvertDetailJgdwTxt, bdCulvertDetailJgdwdhImg,
          bdCulvertDetailJiansdwTxt, bdCulvertDetailJtyszhxzzfdwdhImg, bdCulvertDetailKjTxt,
          bdCulvertDetailKsTxt, bdCulvertDetailLxbhTxt, bdCulvertDetailLxmcTxt,
          bdCulvertDetailRefreshLayout, bdCulvertDetailSgdwTxt, bdCulvertDetailYhdwdhImg,
          bdCulvertDetailYtTxt, bdCulvertDetailZxzhTxt, bdTunnelDetailTitleBar, btnRcjcPlus,
          btnXiangqingPlus);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a partly bound object is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
