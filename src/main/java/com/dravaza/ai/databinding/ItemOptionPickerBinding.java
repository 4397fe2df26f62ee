/*
 * Binds the option picker row. inflate loads item_option_picker, and bind looks up the selection
 * mark image and the option text by id under the root. If a lookup fails, bind throws
 * NullPointerException naming the resource of the first id it could not find. The root
 * ConstraintLayout is returned by getRoot and is also exposed as optionRoot.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;

public final class ItemOptionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssetImageView ivSelectedMark;

  @NonNull
  public final ConstraintLayout optionRoot;

  @NonNull
  public final TextView tvOption;

  private ItemOptionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetImageView ivSelectedMark, @NonNull ConstraintLayout optionRoot,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivSelectedMark = ivSelectedMark;
    this.optionRoot = optionRoot;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when asked. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.ivSelectedMark;
      AssetImageView ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMark == null) {
        break missingId;
      }

      // No lookup is needed here: optionRoot is the root view itself, cast to ConstraintLayout.
      ConstraintLayout optionRoot = (ConstraintLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemOptionPickerBinding((ConstraintLayout) rootView, ivSelectedMark, optionRoot,
          tvOption);
    }
    // Example: if tvOption is absent, id holds R.id.tvOption and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
