/*
 * Splits the account detail layout into five slots: the root comes from its layout tag in slot 0,
 * and the four children are found by id. The constructor hands these views to the base class.
 * There are no variables or expressions, so the dirty flags only record whether a pass is pending.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the flags without
 * touching any view.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * No variables and no expressions: slot 0 is the tagged root, the four children are found by id.
 */
public class ItemThirdPartyAccountDetailBindingImpl extends ItemThirdPartyAccountDetailBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the constructor reads from the bindings array.
    sViewsWithIds.put(R.id.tvAccount, 1);
    sViewsWithIds.put(R.id.tvUsage, 2);
    sViewsWithIds.put(R.id.btnOpenApp, 3);
    sViewsWithIds.put(R.id.btnDelete, 4);
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemThirdPartyAccountDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemThirdPartyAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is btnDelete and slot 3 is btnOpenApp, matching the base constructor's parameter
    // order rather than slot order.
    super(bindingComponent, root, 0
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[4]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings.
    this.mboundView0.setTag(null);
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
    // Returns true for every id while storing nothing; the layout has no variables.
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
        // The flags are cleared even though nothing is bound, so hasPendingBindings returns false
        // after the pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
