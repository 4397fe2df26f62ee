/*
 * Holds typed references to the splash layout's root ConstraintLayout, logo image, brand group and
 * brand text. The inflate overloads inflate activity_splash and pass the result to bind. bind
 * looks up each required child by id and builds the holder, or throws a NullPointerException that
 * names the first id it could not find. All fields are final and set once.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final LinearLayout splashBrandGroup;

  @NonNull
  public final TextView tvSplashBrand;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplashLogo,
      @NonNull LinearLayout splashBrandGroup, @NonNull TextView tvSplashBrand) {
    this.rootView = rootView;
    this.ivSplashLogo = ivSplashLogo;
    this.splashBrandGroup = splashBrandGroup;
    this.tvSplashBrand = tvSplashBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor sized by any parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view and can go
    // straight to bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if both the logo and the brand text are missing, the
    // message names ivSplashLogo.
    missingId: {
      id = R.id.ivSplashLogo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.splashBrandGroup;
      LinearLayout splashBrandGroup = ViewBindings.findChildViewById(rootView, id);
      if (splashBrandGroup == null) {
        break missingId;
      }

      id = R.id.tvSplashBrand;
      TextView tvSplashBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashBrand == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashLogo, splashBrandGroup,
          tvSplashBrand);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
