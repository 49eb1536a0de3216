/*
 * Maps the item_bridge_daily_check_type layout onto a LinearLayout root, eight TextViews and one
 * RecyclerView. inflate() builds the tree from that layout and passes the root to bind(). bind()
 * finds each child by ID in declaration order and stores them in a new instance. Callers set text
 * through the TextView fields and show items through bridgeDailyCkTypeImgRvList. A missing child
 * ends binding with a NullPointerException that names the first ID not found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * The private constructor is called only from bind(), after every lookup has returned non-null.
 */
public final class ItemBridgeDailyCheckTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeDailyCkTypeAddImgTxt;

  @NonNull
  public final TextView bridgeDailyCkTypeImgNoDataTxt;

  /**
   * Only the view reference is bound here. The binding sets no adapter or layout manager, so
   * callers must attach both before the list shows items.
   */
  @NonNull
  public final RecyclerView bridgeDailyCkTypeImgRvList;

  /**
   * This field and the other *Edit fields are typed as TextView. Any TextView subclass in the
   * layout fits, but only TextView methods are available through this type.
   */
  @NonNull
  public final TextView bridgeDailyCkTypeQslxEdit;

  @NonNull
  public final TextView bridgeDailyCkTypeQsmsEdit;

  @NonNull
  public final TextView bridgeDailyCkTypeTitleTxt;

  @NonNull
  public final TextView bridgeDailyCkTypeWxjpgChooseTxt;

  @NonNull
  public final TextView bridgeDailyCkTypeWxjpgEdit;

  @NonNull
  public final TextView bridgeDailyCkTypeYhyjEdit;

  private ItemBridgeDailyCheckTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeDailyCkTypeAddImgTxt,
      @NonNull TextView bridgeDailyCkTypeImgNoDataTxt,
      @NonNull RecyclerView bridgeDailyCkTypeImgRvList,
      @NonNull TextView bridgeDailyCkTypeQslxEdit, @NonNull TextView bridgeDailyCkTypeQsmsEdit,
      @NonNull TextView bridgeDailyCkTypeTitleTxt,
      @NonNull TextView bridgeDailyCkTypeWxjpgChooseTxt,
      @NonNull TextView bridgeDailyCkTypeWxjpgEdit, @NonNull TextView bridgeDailyCkTypeYhyjEdit) {
    this.rootView = rootView;
    this.bridgeDailyCkTypeAddImgTxt = bridgeDailyCkTypeAddImgTxt;
    this.bridgeDailyCkTypeImgNoDataTxt = bridgeDailyCkTypeImgNoDataTxt;
    this.bridgeDailyCkTypeImgRvList = bridgeDailyCkTypeImgRvList;
    this.bridgeDailyCkTypeQslxEdit = bridgeDailyCkTypeQslxEdit;
    this.bridgeDailyCkTypeQsmsEdit = bridgeDailyCkTypeQsmsEdit;
    this.bridgeDailyCkTypeTitleTxt = bridgeDailyCkTypeTitleTxt;
    this.bridgeDailyCkTypeWxjpgChooseTxt = bridgeDailyCkTypeWxjpgChooseTxt;
    this.bridgeDailyCkTypeWxjpgEdit = bridgeDailyCkTypeWxjpgEdit;
    this.bridgeDailyCkTypeYhyjEdit = bridgeDailyCkTypeYhyjEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBridgeDailyCheckTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBridgeDailyCheckTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams while false stops the inflater from attaching. inflate()
    // therefore returns the layout root for bind(), and the view is added only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_bridge_daily_check_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBridgeDailyCheckTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine lookups, so a break carries the ID that failed to
    // the error path.
    missingId: {
      id = R.id.bridge_daily_ck_type_add_img_txt;
      TextView bridgeDailyCkTypeAddImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeAddImgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_ck_type_img_no_data_txt;
      TextView bridgeDailyCkTypeImgNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeImgNoDataTxt == null) {
        break missingId;
      }

      // If the two text views before this one are found but the RecyclerView is missing, id holds
      // R.id.bridge_daily_ck_type_img_rv_list. The exception names that entry, and the six later
      // lookups never run.
      id = R.id.bridge_daily_ck_type_img_rv_list;
      RecyclerView bridgeDailyCkTypeImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeImgRvList == null) {
        break missingId;
      }

      id = R.id.bridge_daily_ck_type_qslx_edit;
      TextView bridgeDailyCkTypeQslxEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeQslxEdit == null) {
        break missingId;
      }

      id = R.id.bridge_daily_ck_type_qsms_edit;
      TextView bridgeDailyCkTypeQsmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeQsmsEdit == null) {
        break missingId;
      }

      id = R.id.bridge_daily_ck_type_title_txt;
      TextView bridgeDailyCkTypeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeTitleTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_ck_type_wxjpg_choose_txt;
      TextView bridgeDailyCkTypeWxjpgChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeWxjpgChooseTxt == null) {
        break missingId;
      }

      id = R.id.bridge_daily_ck_type_wxjpg_edit;
      TextView bridgeDailyCkTypeWxjpgEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeWxjpgEdit == null) {
        break missingId;
      }

      id = R.id.bridge_daily_ck_type_yhyj_edit;
      TextView bridgeDailyCkTypeYhyjEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDailyCkTypeYhyjEdit == null) {
        break missingId;
      }

      // Reached only when all nine views are found. The cast fails with ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ItemBridgeDailyCheckTypeBinding((LinearLayout) rootView,
          bridgeDailyCkTypeAddImgTxt, bridgeDailyCkTypeImgNoDataTxt, bridgeDailyCkTypeImgRvList,
          bridgeDailyCkTypeQslxEdit, bridgeDailyCkTypeQsmsEdit, bridgeDailyCkTypeTitleTxt,
          bridgeDailyCkTypeWxjpgChooseTxt, bridgeDailyCkTypeWxjpgEdit, bridgeDailyCkTypeYhyjEdit);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
