/*
 * Holds a LinearLayout list row with one title, nine numbered text fields, a trailing image view
 * and a final text view. Callers obtain it from inflate, which always passes the new row to bind,
 * or by calling bind on an existing row. bind looks up all twelve children in a fixed order and
 * builds the holder only if every one exists. Otherwise no holder is created and a
 * NullPointerException names the first absent id. The fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemCgBiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cgBiListTitleTxt;

  @NonNull
  public final TextView cgBlockInformationListItem1Txt;

  @NonNull
  public final TextView cgBlockInformationListItem2Txt;

  @NonNull
  public final TextView cgBlockInformationListItem3Txt;

  @NonNull
  public final TextView cgBlockInformationListItem4Txt;

  @NonNull
  public final TextView cgBlockInformationListItem5Txt;

  @NonNull
  public final TextView cgBlockInformationListItem6Txt;

  @NonNull
  public final TextView cgBlockInformationListItem7Txt;

  @NonNull
  public final TextView cgBlockInformationListItem8Txt;

  @NonNull
  public final TextView cgBlockInformationListItem9Txt;

  /**
   * Held as an ImageView despite its name, so text setters are not available on it; the lookup in
   * bind must find an ImageView under this id.
   */
  @NonNull
  public final ImageView cgBlockInformationListItemRightTxt;

  @NonNull
  public final TextView cgBlockInformationListItemSeeTxt;

  /**
   * Private, so instances exist only after bind has confirmed that all twelve views are present.
   */
  private ItemCgBiListBinding(@NonNull LinearLayout rootView, @NonNull TextView cgBiListTitleTxt,
      @NonNull TextView cgBlockInformationListItem1Txt,
      @NonNull TextView cgBlockInformationListItem2Txt,
      @NonNull TextView cgBlockInformationListItem3Txt,
      @NonNull TextView cgBlockInformationListItem4Txt,
      @NonNull TextView cgBlockInformationListItem5Txt,
      @NonNull TextView cgBlockInformationListItem6Txt,
      @NonNull TextView cgBlockInformationListItem7Txt,
      @NonNull TextView cgBlockInformationListItem8Txt,
      @NonNull TextView cgBlockInformationListItem9Txt,
      @NonNull ImageView cgBlockInformationListItemRightTxt,
      @NonNull TextView cgBlockInformationListItemSeeTxt) {
    this.rootView = rootView;
    this.cgBiListTitleTxt = cgBiListTitleTxt;
    this.cgBlockInformationListItem1Txt = cgBlockInformationListItem1Txt;
    this.cgBlockInformationListItem2Txt = cgBlockInformationListItem2Txt;
    this.cgBlockInformationListItem3Txt = cgBlockInformationListItem3Txt;
    this.cgBlockInformationListItem4Txt = cgBlockInformationListItem4Txt;
    this.cgBlockInformationListItem5Txt = cgBlockInformationListItem5Txt;
    this.cgBlockInformationListItem6Txt = cgBlockInformationListItem6Txt;
    this.cgBlockInformationListItem7Txt = cgBlockInformationListItem7Txt;
    this.cgBlockInformationListItem8Txt = cgBlockInformationListItem8Txt;
    this.cgBlockInformationListItem9Txt = cgBlockInformationListItem9Txt;
    this.cgBlockInformationListItemRightTxt = cgBlockInformationListItemRightTxt;
    this.cgBlockInformationListItemSeeTxt = cgBlockInformationListItemSeeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ItemCgBiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCgBiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater never adds the row itself; if it did, the
    // addView below would add the same view twice.
    View root = inflater.inflate(R.layout.item_cg_bi_list, parent, false);
    // With attachToParent true, a null parent makes addView throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCgBiListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The title comes first, then items one through nine, then the image and see views. For
    // example, with items 1 to 4 present and item 5 absent, five lookups succeed, the sixth
    // returns null, and id is left at cg_block_information_list_item5_txt.
    missingId: {
      id = R.id.cg_bi_list_title_txt;
      TextView cgBiListTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgBiListTitleTxt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item1_txt;
      TextView cgBlockInformationListItem1Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem1Txt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item2_txt;
      TextView cgBlockInformationListItem2Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem2Txt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item3_txt;
      TextView cgBlockInformationListItem3Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem3Txt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item4_txt;
      TextView cgBlockInformationListItem4Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem4Txt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item5_txt;
      TextView cgBlockInformationListItem5Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem5Txt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item6_txt;
      TextView cgBlockInformationListItem6Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem6Txt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item7_txt;
      TextView cgBlockInformationListItem7Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem7Txt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item8_txt;
      TextView cgBlockInformationListItem8Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem8Txt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_item9_txt;
      TextView cgBlockInformationListItem9Txt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItem9Txt == null) {
        break missingId;
      }

      // This resource id mixes underscores with a capital letter, so any rename must match the
      // layout file exactly, or the lookup returns null and bind throws.
      id = R.id.cg_block_information_list_itemRight_txt;
      ImageView cgBlockInformationListItemRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItemRightTxt == null) {
        break missingId;
      }

      id = R.id.cg_block_information_list_itemSee_txt;
      TextView cgBlockInformationListItemSeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgBlockInformationListItemSeeTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The cast assumes a LinearLayout root
      // and throws ClassCastException otherwise.
      return new ItemCgBiListBinding((LinearLayout) rootView, cgBiListTitleTxt,
          cgBlockInformationListItem1Txt, cgBlockInformationListItem2Txt,
          cgBlockInformationListItem3Txt, cgBlockInformationListItem4Txt,
          cgBlockInformationListItem5Txt, cgBlockInformationListItem6Txt,
          cgBlockInformationListItem7Txt, cgBlockInformationListItem8Txt,
          cgBlockInformationListItem9Txt, cgBlockInformationListItemRightTxt,
          cgBlockInformationListItemSeeTxt);
    }
    // Builds the message from the resource name, so the error names the layout element, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
