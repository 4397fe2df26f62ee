/*
 * Binds a PIN key cell. It maps three views and passes the delete icon, the root ConstraintLayout
 * and the number text to the parent. On its first binding pass it applies a bordered, rounded
 * surface background to the key root. There are no variables, so the single dirty bit set by
 * invalidateAll is the only trigger for executeBindings.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.utils.CommonBindingAdapters;

public class ItemPinKeyBindingImpl extends ItemPinKeyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The number text and the delete icon are found by id and go into slots 1 and 2. Slot 0 is the
    // root.
    sViewsWithIds.put(R.id.tvNumber, 1);
    sViewsWithIds.put(R.id.ivDelete, 2);
  }
  private long mDirtyFlags = -1L;

  public ItemPinKeyBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the number text and the delete icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPinKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Only the root has its tag cleared.
    this.keyRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing the flags under the lock keeps rebind requests made during the pass
        // from being lost.
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // The key root gets the surface fill, the border color, the thin stroke dimension and the
        // medium radius. Unlike on the home card, the fifth argument here is null.
        CommonBindingAdapters.setShapeBackground(this.keyRoot, getColorFromResource(keyRoot, R.color.ui_surface), null, getColorFromResource(keyRoot, R.color.ui_border), null, keyRoot.getResources().getDimension(R.dimen.shape_stroke_thin), keyRoot.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
    }
  }
}
