/*
 * Binds the item_no_flow_choose_dis_list layout to typed, non-null references for its root and 14
 * child views, among them a CheckBox, a DiseaseItemViewPager and a CircleImageView. Both inflate
 * overloads inflate the layout and pass its root to bind, which callers may also use on a view
 * already inflated from this layout. bind checks each id in a fixed order and builds the instance
 * through the private constructor only when all are found. A missing id stops binding with a
 * NullPointerException naming the first one that failed, so a returned binding always has every
 * field set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.diseasecheck.view.DiseaseItemViewPager;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class ItemNoFlowChooseDisListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseDisCb;

  @NonNull
  public final TextView disBhbhTxt;

  @NonNull
  public final TextView disCountTxt;

  /**
   * Typed as classes from other feature packages, so the views under dis_img_viewpager and
   * dis_list_avatarView must be instances of these classes.
   */
  @NonNull
  public final DiseaseItemViewPager disImgViewpager;

  @NonNull
  public final CircleImageView disListAvatarView;

  @NonNull
  public final TextView disNameTxt;

  @NonNull
  public final TextView disPersonTxt;

  @NonNull
  public final TextView disTimeTxt;

  @NonNull
  public final TextView disWcwxsjTxt;

  @NonNull
  public final TextView disZhFxTxt;

  @NonNull
  public final TextView diseaseDegreeTxt;

  @NonNull
  public final TextView diseaseOrderPerfectTxt;

  @NonNull
  public final TextView diseaseOrderStatusTxt;

  @NonNull
  public final TextView diseaseWxztTxt;

  /**
   * Called only from bind, which has confirmed each argument is non-null before passing it in this
   * order.
   */
  private ItemNoFlowChooseDisListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseDisCb, @NonNull TextView disBhbhTxt, @NonNull TextView disCountTxt,
      @NonNull DiseaseItemViewPager disImgViewpager, @NonNull CircleImageView disListAvatarView,
      @NonNull TextView disNameTxt, @NonNull TextView disPersonTxt, @NonNull TextView disTimeTxt,
      @NonNull TextView disWcwxsjTxt, @NonNull TextView disZhFxTxt,
      @NonNull TextView diseaseDegreeTxt, @NonNull TextView diseaseOrderPerfectTxt,
      @NonNull TextView diseaseOrderStatusTxt, @NonNull TextView diseaseWxztTxt) {
    this.rootView = rootView;
    this.chooseDisCb = chooseDisCb;
    this.disBhbhTxt = disBhbhTxt;
    this.disCountTxt = disCountTxt;
    this.disImgViewpager = disImgViewpager;
    this.disListAvatarView = disListAvatarView;
    this.disNameTxt = disNameTxt;
    this.disPersonTxt = disPersonTxt;
    this.disTimeTxt = disTimeTxt;
    this.disWcwxsjTxt = disWcwxsjTxt;
    this.disZhFxTxt = disZhFxTxt;
    this.diseaseDegreeTxt = diseaseDegreeTxt;
    this.diseaseOrderPerfectTxt = diseaseOrderPerfectTxt;
    this.diseaseOrderStatusTxt = diseaseOrderStatusTxt;
    this.diseaseWxztTxt = diseaseWxztTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is left detached and layout parameters on the layout root are not
   * resolved against a container.
   */
  @NonNull
  public static ItemNoFlowChooseDisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ItemNoFlowChooseDisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, not parent, so bind gets the right
    // view; attaching to parent happens by hand afterwards.
    View root = inflater.inflate(R.layout.item_no_flow_choose_dis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoFlowChooseDisListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands at the exception below, with id set to
    // the view that was missing.
    missingId: {
      id = R.id.choose_dis_cb;
      CheckBox chooseDisCb = ViewBindings.findChildViewById(rootView, id);
      if (chooseDisCb == null) {
        break missingId;
      }

      id = R.id.dis_bhbh_txt;
      TextView disBhbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (disBhbhTxt == null) {
        break missingId;
      }

      id = R.id.dis_count_txt;
      TextView disCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (disCountTxt == null) {
        break missingId;
      }

      id = R.id.dis_img_viewpager;
      // The result is cast to DiseaseItemViewPager on assignment; a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      DiseaseItemViewPager disImgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (disImgViewpager == null) {
        break missingId;
      }

      id = R.id.dis_list_avatarView;
      // The id name dis_list_avatarView is used exactly as declared; if it is absent, binding
      // stops here and the ids after it are never checked.
      CircleImageView disListAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (disListAvatarView == null) {
        break missingId;
      }

      id = R.id.dis_name_txt;
      TextView disNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (disNameTxt == null) {
        break missingId;
      }

      id = R.id.dis_person_txt;
      TextView disPersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPersonTxt == null) {
        break missingId;
      }

      id = R.id.dis_time_txt;
      TextView disTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (disTimeTxt == null) {
        break missingId;
      }

      id = R.id.dis_wcwxsj_txt;
      TextView disWcwxsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (disWcwxsjTxt == null) {
        break missingId;
      }

      id = R.id.dis_zh_fx_txt;
      TextView disZhFxTxt = ViewBindings.findChildViewById(rootView, id);
      if (disZhFxTxt == null) {
        break missingId;
      }

      id = R.id.disease_degree_txt;
      TextView diseaseDegreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDegreeTxt == null) {
        break missingId;
      }

      id = R.id.disease_order_perfect_txt;
      TextView diseaseOrderPerfectTxt = ViewBindings.findChildViewById(rootView, id);
      if (diseaseOrderPerfectTxt == null) {
        break missingId;
      }

      id = R.id.disease_order_status_txt;
      TextView diseaseOrderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (diseaseOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.disease_wxzt_txt;
      TextView diseaseWxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (diseaseWxztTxt == null) {
        break missingId;
      }

      // All 14 lookups succeeded; arguments must match the constructor's parameter order, since
      // most are TextViews and a swap would still compile.
      return new ItemNoFlowChooseDisListBinding((LinearLayout) rootView, chooseDisCb, disBhbhTxt,
          disCountTxt, disImgViewpager, disListAvatarView, disNameTxt, disPersonTxt, disTimeTxt,
          disWcwxsjTxt, disZhFxTxt, diseaseDegreeTxt, diseaseOrderPerfectTxt, diseaseOrderStatusTxt,
          diseaseWxztTxt);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
