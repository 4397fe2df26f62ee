/*
 * Binds the home account card. The constructor maps 13 views of the layout into an array, passes
 * twelve of them to the parent's fields and keeps the root swipe layout itself. There are no
 * bindable variables, so the only binding work is one styling pass. invalidateAll sets the single
 * dirty bit, and executeBindings, when that bit is set, paints shape backgrounds on the content
 * area, the four action buttons and the status banner through
 * CommonBindingAdapters.setShapeBackground.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout;
import com.dravaza.ai.utils.CommonBindingAdapters;

public class ItemHomeAccountBindingImpl extends ItemHomeAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id fill slots 7 to 12. Slots 0 to 6 hold the views whose tags the constructor
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.tvSubtitle, 8);
    sViewsWithIds.put(R.id.tvCode, 9);
    sViewsWithIds.put(R.id.ivStatusIcon, 10);
    sViewsWithIds.put(R.id.tvStatusLabel, 11);
    sViewsWithIds.put(R.id.timerRing, 12);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final HomeAccountSwipeLayout mboundView0;

  public ItemHomeAccountBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the size of the bindings array, covering slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemHomeAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing observable is watched. Each array slot must hold the view
    // type its cast names.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[4]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[1]
        , (com.dravaza.ai.ui.widget.AssetImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.dravaza.ai.ui.widget.OtpTimerRingView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // After mapping, the tags of slots 0 to 6 are cleared, and setRootTag then marks the root with
    // this binding.
    this.accountContent.setTag(null);
    this.btnChallenge.setTag(null);
    this.btnDelete.setTag(null);
    this.btnEdit.setTag(null);
    this.btnShare.setTag(null);
    this.mboundView0 = (com.dravaza.ai.ui.home.HomeAccountSwipeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusBanner.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, which applies the backgrounds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used here, because no variable has a bit of its own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means the styling pass still has to run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, as this binding declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a rebind requested during this pass sets
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // The content area gets the surface color, the border color, 0.6f, the thin stroke
        // dimension and the medium radius. The remaining arguments are null.
        CommonBindingAdapters.setShapeBackground(this.accountContent, getColorFromResource(accountContent, R.color.ui_surface), null, getColorFromResource(accountContent, R.color.ui_border), 0.6f, accountContent.getResources().getDimension(R.dimen.shape_stroke_thin), accountContent.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
        // The four action buttons differ only in fill color: challenge, danger, primary and link.
        // Each also gets the full radius dimension.
        CommonBindingAdapters.setShapeBackground(this.btnChallenge, getColorFromResource(btnChallenge, R.color.theme_challenge), null, null, null, null, btnChallenge.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
        CommonBindingAdapters.setShapeBackground(this.btnDelete, getColorFromResource(btnDelete, R.color.theme_danger), null, null, null, null, btnDelete.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
        CommonBindingAdapters.setShapeBackground(this.btnEdit, getColorFromResource(btnEdit, R.color.theme_primary), null, null, null, null, btnEdit.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
        CommonBindingAdapters.setShapeBackground(this.btnShare, getColorFromResource(btnShare, R.color.brand_link), null, null, null, null, btnShare.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
        // The banner takes the border color as its fill, with the medium radius.
        CommonBindingAdapters.setShapeBackground(this.statusBanner, getColorFromResource(statusBanner, R.color.ui_border), null, null, null, null, statusBanner.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
    }
  }
}
