/*
 * Holds the four children of the empty-state layout under a root that is the caller's parent view.
 * inflate adds the merged children to parent and then passes parent to bind. bind looks up each
 * child by id in a fixed order and either returns a complete binding or throws for the first id it
 * cannot find, so callers never receive a binding with a null field.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * View binding for view_empty_state, merged into EmptyStateView.
 */
public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconButtonView btnAction;

  @NonNull
  public final IconFrameView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewEmptyStateBinding(@NonNull View rootView, @NonNull IconButtonView btnAction, @NonNull IconFrameView ivIcon, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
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
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent; a merge root has no
    // detached form because it needs a parent to receive them.
    inflater.inflate(R.layout.view_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches below rootView, not rootView itself, so a root that is not a
      // ViewGroup fails on btnAction first. A view with this id but another type throws
      // ClassCastException here instead of reaching the missing-view message.
      IconButtonView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      IconFrameView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding(rootView, btnAction, ivIcon, tvDescription, tvTitle);
    }
    // Example: if the layout lacks tvDescription, btnAction and ivIcon are still found, id stays
    // at R.id.tvDescription, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
