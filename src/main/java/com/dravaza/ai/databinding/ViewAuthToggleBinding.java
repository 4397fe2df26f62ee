package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;

/**
 * View binding for view_auth_toggle, merged into AuthToggleView: the track and the thumb.
 */
public final class ViewAuthToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vThumb;

  @NonNull
  public final View vTrack;

  private ViewAuthToggleBinding(@NonNull View rootView, @NonNull View vThumb, @NonNull View vTrack) {
    this.rootView = rootView;
    this.vThumb = vThumb;
    this.vTrack = vTrack;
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
  public static ViewAuthToggleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_auth_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAuthToggleBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.vThumb;
      View vThumb = ViewBindings.findChildViewById(rootView, id);
      if (vThumb == null) {
        break missingId;
      }

      id = R.id.vTrack;
      View vTrack = ViewBindings.findChildViewById(rootView, id);
      if (vTrack == null) {
        break missingId;
      }

      return new ViewAuthToggleBinding(rootView, vThumb, vTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
