/*
 * Binds the children of the login-method row layout, a ConstraintLayout Barrier among the text,
 * icon and divider views, under a root that is the caller's parent. inflate merges the children
 * into parent and calls bind on that parent. bind fetches each id in a fixed order and stops at
 * the first one missing, throwing with that resource's name, so a returned binding has every field
 * set.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * View binding for view_login_method_row, merged into LoginMethodRowView.
 */
public final class ViewLoginMethodRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a constraint helper rather than drawn content, but bind still requires it, so
   * removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierTrailing;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final View divider;

  @NonNull
  public final IconFrameView ivIcon;

  @NonNull
  public final TextView tvBoundBadge;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewLoginMethodRowBinding(@NonNull View rootView, @NonNull Barrier barrierTrailing, @NonNull TextView btnBind, @NonNull View divider, @NonNull IconFrameView ivIcon, @NonNull TextView tvBoundBadge, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTrailing = barrierTrailing;
    this.btnBind = btnBind;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvBoundBadge = tvBoundBadge;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its children are added straight to parent, which then
   * serves as the binding's root.
   */
  @NonNull
  public static ViewLoginMethodRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check is what turns a null parent into an
    // immediate NullPointerException before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_login_method_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoginMethodRowBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.barrierTrailing;
      // The generic lookup returns whatever view has this id; if that view is not a Barrier, the
      // assignment throws ClassCastException rather than taking the missing-id path.
      Barrier barrierTrailing = ViewBindings.findChildViewById(rootView, id);
      if (barrierTrailing == null) {
        break missingId;
      }

      id = R.id.btnBind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      IconFrameView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBoundBadge;
      TextView tvBoundBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundBadge == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewLoginMethodRowBinding(rootView, barrierTrailing, btnBind, divider, ivIcon, tvBoundBadge, tvSubtitle, tvTitle);
    }
    // Example: if every view is present except tvBoundBadge, the first four lookups succeed, id
    // stays at R.id.tvBoundBadge, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
