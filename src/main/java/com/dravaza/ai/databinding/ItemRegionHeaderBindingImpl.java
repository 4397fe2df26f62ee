/*
 * Shows the letter of the current header in the root text view. setHeader, or setVariable with id
 * 2, stores the header and sets bit 0x1. invalidateAll sets 0x2, and each of these requests a
 * pass. executeBindings takes and clears the bits and, if either is set, writes the header's
 * letter to the text, or null when there is no header.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.ui.login.RegionItem;

/**
 * The root is the letter text itself; its one expression is header.letter.
 */
public class ItemRegionHeaderBindingImpl extends ItemRegionHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Flag bits: 0x1 is the header, 0x2 full invalidate.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.TextView mboundView0;

  public ItemRegionHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemRegionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate uses 0x2, which the 0x3 mask in executeBindings also covers.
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
    // Id 2 is header. Any other id returns false so the caller knows it was not taken.
    if (2 == variableId) {
      setHeader((com.dravaza.ai.ui.login.RegionItem.LetterHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeader(@Nullable RegionItem.LetterHeader Header) {
    // The field is written before the bit is set, so a pass triggered by this call reads the new
    // header.
    this.mHeader = Header;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners are told about property 2 before the rebind is requested.
    notifyPropertyChanged(2);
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
    // The header is read once into a local, so the null check and the letter come from the same
    // object for the whole pass.
    com.dravaza.ai.ui.login.RegionItem.LetterHeader header = mHeader;
    java.lang.String headerLetter = null;

    // Example: the constructor leaves 0x2, and 0x2 & 0x3 is nonzero, so with no header set the
    // text is set to null. After setHeader the flags are 0x1, which also passes the mask, and the
    // letter is shown.
    if ((dirtyFlags & 0x3L) != 0) {



                if (header != null) {
                    // read header.letter
                    headerLetter = header.getLetter();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, headerLetter);
    }
  }
}
