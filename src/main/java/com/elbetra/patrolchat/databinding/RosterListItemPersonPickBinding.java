/*
 * Holds typed references to the ten views of the roster_list_item_person_pick layout: two image
 * views, a checkbox, an IconImageView avatar, a LinearLayout and a FrameLayout container, and four
 * text views for mail, nickname and the offline and online flags. Both inflate overloads pass the
 * new tree to bind, which can also be called on a tree inflated elsewhere. bind checks the
 * children in a fixed order and builds the object only when all ten exist, so every public field
 * is non-null on any returned instance. The root must be a FrameLayout, matching the return type
 * of getRoot.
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

/**
 * Instances never change after creation: every field is final and is set once by the private
 * constructor.
 */
public final class RosterListItemPersonPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
   * Private, so an instance can only come from bind, which has already checked that each argument
   * was found.
   */
  private RosterListItemPersonPickBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull CheckBox itemPersonPickCheckbox, @NonNull IconImageView rosterListAvatarView,
      @NonNull LinearLayout rosterListDeleteLL, @NonNull FrameLayout rosterListGotochatFL,
      @NonNull TextView rosterListMailView, @NonNull TextView rosterListNicknameView,
      @NonNull TextView rosterListStatusOfflineFlagView,
      @NonNull TextView rosterListStatusOnlineFlagView) {
    this.rootView = rootView;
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
    // Returns the FrameLayout handed to bind, typed so callers can use FrameLayout methods
    // directly.
    return rootView;
  }

  @NonNull
  public static RosterListItemPersonPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive container layout parameters, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RosterListItemPersonPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters match it; attachment is left to the explicit
    // addView below, so it happens exactly once.
    View root = inflater.inflate(R.layout.roster_list_item_person_pick, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RosterListItemPersonPickBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides the message: if imageView1 and the online flag view are both missing,
      // only imageView1 is named, because the first failed lookup breaks out before the rest run.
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

      // The root itself is not looked up by ID; it is cast, so a root that is not a FrameLayout
      // throws ClassCastException.
      return new RosterListItemPersonPickBinding((FrameLayout) rootView, imageView1, imageView2,
          itemPersonPickCheckbox, rosterListAvatarView, rosterListDeleteLL, rosterListGotochatFL,
          rosterListMailView, rosterListNicknameView, rosterListStatusOfflineFlagView,
          rosterListStatusOnlineFlagView);
    }
    // getResourceName yields the full package:type/entry name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
