/*
 * Holds direct references to the home screen's views: a fragment container and a bottom navigation
 * bar with three entries, each made of a clickable row, an icon and a label. inflate builds the
 * layout and passes the root to bind. bind looks up each view by id and throws if any is absent,
 * so every field of a returned instance is non-null. getRoot returns the top-level
 * ConstraintLayout that serves as the screen's content view.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final IconFrameView ivNavCodes;

  @NonNull
  public final IconFrameView ivNavProfile;

  @NonNull
  public final IconFrameView ivNavThirdParty;

  @NonNull
  public final LinearLayout navCodes;

  @NonNull
  public final LinearLayout navProfile;

  @NonNull
  public final LinearLayout navThirdParty;

  @NonNull
  public final TextView tvNavCodes;

  @NonNull
  public final TextView tvNavProfile;

  @NonNull
  public final TextView tvNavThirdParty;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull IconFrameView ivNavCodes, @NonNull IconFrameView ivNavProfile,
      @NonNull IconFrameView ivNavThirdParty, @NonNull LinearLayout navCodes,
      @NonNull LinearLayout navProfile, @NonNull LinearLayout navThirdParty,
      @NonNull TextView tvNavCodes, @NonNull TextView tvNavProfile,
      @NonNull TextView tvNavThirdParty) {
    this.rootView = rootView;
    this.bottomNavContainer = bottomNavContainer;
    this.fragmentContainer = fragmentContainer;
    this.ivNavCodes = ivNavCodes;
    this.ivNavProfile = ivNavProfile;
    this.ivNavThirdParty = ivNavThirdParty;
    this.navCodes = navCodes;
    this.navProfile = navProfile;
    this.navThirdParty = navThirdParty;
    this.tvNavCodes = tvNavCodes;
    this.tvNavProfile = tvNavProfile;
    this.tvNavThirdParty = tvNavThirdParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout parameters that depend on a parent container are therefore
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails it still names the missing view
    // for the error below.
    int id;
    // Any null lookup breaks out of this labeled block and falls through to the throw. Only a
    // complete set of eleven views reaches the constructor.
    missingId: {
      id = R.id.bottomNavContainer;
      ConstraintLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivNavCodes;
      IconFrameView ivNavCodes = ViewBindings.findChildViewById(rootView, id);
      if (ivNavCodes == null) {
        break missingId;
      }

      id = R.id.ivNavProfile;
      IconFrameView ivNavProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivNavProfile == null) {
        break missingId;
      }

      id = R.id.ivNavThirdParty;
      IconFrameView ivNavThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (ivNavThirdParty == null) {
        break missingId;
      }

      id = R.id.navCodes;
      LinearLayout navCodes = ViewBindings.findChildViewById(rootView, id);
      if (navCodes == null) {
        break missingId;
      }

      id = R.id.navProfile;
      LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.navThirdParty;
      LinearLayout navThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (navThirdParty == null) {
        break missingId;
      }

      id = R.id.tvNavCodes;
      TextView tvNavCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvNavCodes == null) {
        break missingId;
      }

      id = R.id.tvNavProfile;
      TextView tvNavProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNavProfile == null) {
        break missingId;
      }

      id = R.id.tvNavThirdParty;
      TextView tvNavThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (tvNavThirdParty == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root. Any other view type fails this cast
      // with a ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavContainer,
          fragmentContainer, ivNavCodes, ivNavProfile, ivNavThirdParty, navCodes, navProfile,
          navThirdParty, tvNavCodes, tvNavProfile, tvNavThirdParty);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view was missing, e.g. the navProfile id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
