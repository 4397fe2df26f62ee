/*
 * Maps layout item_third_party_account_more into two slots: the root LinearLayout in slot 0, found
 * by its tag, and btnMore in slot 1, found by id. No variables or expressions exist. The dirty
 * flags only mark a pending pass, set by invalidateAll and cleared by executeBindings with no view
 * updates.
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
 * No variables and no expressions: slot 0 is the tagged root, the button is found by id.
 */
public class ItemThirdPartyAccountMoreBindingImpl extends ItemThirdPartyAccountMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the index the constructor reads for btnMore.
    sViewsWithIds.put(R.id.btnMore, 1);
  }
  /**
   * Every bit stays set until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemThirdPartyAccountMoreBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root plus btnMore.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemThirdPartyAccountMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observed field count. The cast throws if btnMore has another view type in the
    // layout.
    super(bindingComponent, root, 0
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[1]
        );
    // The root is kept privately because the base class exposes only btnMore.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and it only marks that a pass is due.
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
    // Any id is reported as set, but nothing is stored.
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
        // Clearing the flags is the whole pass; it makes hasPendingBindings return false.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
