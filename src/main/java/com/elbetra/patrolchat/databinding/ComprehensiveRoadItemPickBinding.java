/*
 * Gives typed access to the views of the comprehensive_road_item_pick layout, whose root is a
 * FrameLayout. Both inflate overloads turn the layout resource into a view tree and pass it to
 * bind. bind looks up eleven child views by id and hands them, with the root, to the private
 * constructor. The resulting object keeps final references, so callers read views through its
 * fields instead of calling findViewById again. bind fails fast: if any of the eleven ids is
 * absent it throws rather than returning a partly filled binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public final class ComprehensiveRoadItemPickBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the View it receives to FrameLayout, so a tree whose top view
   * is another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView checkTypeTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CheckBox itemPersonPickCheckbox;

  @NonNull
  public final IconImageView rosterListAvatarView;

  @NonNull
  public final LinearLayout rosterListDeleteLL;

  @NonNull
  public final FrameLayout rosterListGotochatFL;

  @NonNull
  public final TextView rosterListMailView;

  @NonNull
  public final TextView rosterListNicknameView;

  @NonNull
  public final TextView rosterListStatusOfflineFlagView;

  @NonNull
  public final TextView rosterListStatusOnlineFlagView;

  /**
   * Private, so bind is the only way to build an instance. It stores references without checking
   * them, because bind has already rejected every null lookup.
   */
  private ComprehensiveRoadItemPickBinding(@NonNull FrameLayout rootView,
      @NonNull TextView checkTypeTv, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull CheckBox itemPersonPickCheckbox, @NonNull IconImageView rosterListAvatarView,
      @NonNull LinearLayout rosterListDeleteLL, @NonNull FrameLayout rosterListGotochatFL,
      @NonNull TextView rosterListMailView, @NonNull TextView rosterListNicknameView,
      @NonNull TextView rosterListStatusOfflineFlagView,
      @NonNull TextView rosterListStatusOnlineFlagView) {
    this.rootView = rootView;
    this.checkTypeTv = checkTypeTv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.itemPersonPickCheckbox = itemPersonPickCheckbox;
    this.rosterListAvatarView = rosterListAvatarView;
    this.rosterListDeleteLL = rosterListDeleteLL;
    this.rosterListGotochatFL = rosterListGotochatFL;
    this.rosterListMailView = rosterListMailView;
    this.rosterListNicknameView = rosterListNicknameView;
    this.rosterListStatusOfflineFlagView = rosterListStatusOfflineFlagView;
    this.rosterListStatusOnlineFlagView = rosterListStatusOnlineFlagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no LayoutParams from
   * any container.
   */
  @NonNull
  public static ComprehensiveRoadItemPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensiveRoadItemPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When parent is given, it still decides which LayoutParams subclass the root
    // receives.
    View root = inflater.inflate(R.layout.comprehensive_road_item_pick, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ComprehensiveRoadItemPickBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that the code after the block knows which view failed. For
      // example, if check_type_tv and imageView1 are found but imageView2 is not, the break leaves
      // id equal to R.id.imageView2.
      id = R.id.check_type_tv;
      TextView checkTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeTv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.item_person_pick_checkbox;
      CheckBox itemPersonPickCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonPickCheckbox == null) {
        break missingId;
      }

      id = R.id.roster_list_avatarView;
      IconImageView rosterListAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (rosterListAvatarView == null) {
        break missingId;
      }

      id = R.id.roster_list_deleteLL;
      LinearLayout rosterListDeleteLL = ViewBindings.findChildViewById(rootView, id);
      if (rosterListDeleteLL == null) {
        break missingId;
      }

      id = R.id.roster_list_gotochatFL;
      FrameLayout rosterListGotochatFL = ViewBindings.findChildViewById(rootView, id);
      if (rosterListGotochatFL == null) {
        break missingId;
      }

      id = R.id.roster_list_mailView;
      TextView rosterListMailView = ViewBindings.findChildViewById(rootView, id);
      if (rosterListMailView == null) {
        break missingId;
      }

      id = R.id.roster_list_nicknameView;
      TextView rosterListNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (rosterListNicknameView == null) {
        break missingId;
      }

      id = R.id.roster_list_statusOfflineFlagView;
      TextView rosterListStatusOfflineFlagView = ViewBindings.findChildViewById(rootView, id);
      if (rosterListStatusOfflineFlagView == null) {
        break missingId;
      }

      id = R.id.roster_list_statusOnlineFlagView;
      TextView rosterListStatusOnlineFlagView = ViewBindings.findChildViewById(rootView, id);
      if (rosterListStatusOnlineFlagView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast assumes the layout's top
      // element is a FrameLayout.
      return new ComprehensiveRoadItemPickBinding((FrameLayout) rootView, checkTypeTv, imageView1,
          imageView2, itemPersonPickCheckbox, rosterListAvatarView, rosterListDeleteLL,
          rosterListGotochatFL, rosterListMailView, rosterListNicknameView,
          rosterListStatusOfflineFlagView, rosterListStatusOnlineFlagView);
    }
    // getResourceName gives a package:type/entry string, so in the imageView2 case the message
    // ends with ":id/imageView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
