/*
 * Uses the layout root itself as countryContainer, with one slot and no id lookups. There are two
 * dirty bits: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * them and reapplies the card background only when 0x2 is present. Setting the view model
 * therefore schedules a pass that draws nothing new.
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
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;

/**
 * The root is the card that holds the rows; its only binding is the card background, set on a full
 * invalidate.
 */
public class ItemRegionGroupBindingImpl extends ItemRegionGroupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Flag bits: 0x1 is viewModel, 0x2 full invalidate.
   */
  private long mDirtyFlags = -1L;

  public ItemRegionGroupBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root, which is also countryContainer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemRegionGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // The root's tag is cleared and then replaced by the link to this binding.
    this.countryContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 rather than ORing it drops any pending 0x1, which no binding in this
        // layout reads.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 4 is viewModel. Any other id returns false and its value is not stored.
    if (4 == variableId) {
      setViewModel((com.dravaza.ai.viewmodel.login.SelectRegionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is in no executeBindings mask: nothing in this layout reads the view model.
   */
  public void setViewModel(@Nullable SelectRegionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of property 4 are told before the pass is requested.
    notifyPropertyChanged(4);
    super.requestRebind();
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
        mDirtyFlags = 0;
    }
    // Example: the constructor leaves 0x2, so the first pass paints the ui_surface fill with a
    // ui_border stroke, shape_stroke_thin width and shape_radius_lg corners. A pass with only 0x1
    // set skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

        CommonBindingAdapters.setShapeBackground(this.countryContainer, getColorFromResource(countryContainer, R.color.ui_surface), null, getColorFromResource(countryContainer, R.color.ui_border), 0.6f, countryContainer.getResources().getDimension(R.dimen.shape_stroke_thin), countryContainer.getResources().getDimension(R.dimen.shape_radius_lg), null, null, null, null, null, null, null, null, null, null);
    }
  }
}
