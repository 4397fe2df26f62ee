/*
 * Maps layout item_third_party_app into twelve slots and hands them to the base constructor. The
 * root HomeAccountSwipeLayout is in slot 0, found by its tag, and the other eleven views are in
 * slots 1 to 11, found by id. The root is exposed as swipeLayout, so no separate root field is
 * kept. There are no variables or expressions: invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings only clears the flags.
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
 * No variables and no expressions: slot 0 is the tagged root, every other view is found by id.
 */
public class ItemThirdPartyAppBindingImpl extends ItemThirdPartyAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number here must match the index the constructor reads for that view. For example,
    // btnDelete goes to slot 1 and is read as bindings[1].
    sViewsWithIds.put(R.id.btnDelete, 1);
    sViewsWithIds.put(R.id.accountContent, 2);
    sViewsWithIds.put(R.id.headerRow, 3);
    sViewsWithIds.put(R.id.ivAppLogo, 4);
    sViewsWithIds.put(R.id.tvAppName, 5);
    sViewsWithIds.put(R.id.tvAccountCount, 6);
    sViewsWithIds.put(R.id.btnNavigateDetail, 7);
    sViewsWithIds.put(R.id.btnCollapseToggle, 8);
    sViewsWithIds.put(R.id.panelAccounts, 9);
    sViewsWithIds.put(R.id.rvAccounts, 10);
    sViewsWithIds.put(R.id.tvLastVerified, 11);
  }
  /**
   * Every bit stays set until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemThirdPartyAppBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the eleven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemThirdPartyAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the base parameters. For example, accountContent reads slot 2,
    // btnCollapseToggle slot 8 and swipeLayout slot 0, and each cast throws if the layout uses
    // another type.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[8]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[1]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.dravaza.ai.ui.widget.RemoteImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.dravaza.ai.ui.home.HomeAccountSwipeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        );
    // swipeLayout is the root, so its layout tag is cleared through the public field.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit only marks a pending pass.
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
        // Clearing the flags makes hasPendingBindings false; no view is touched.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
