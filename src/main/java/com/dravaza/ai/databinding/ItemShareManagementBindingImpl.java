/*
 * Binds the share-management row's views into typed fields and uses one dirty bit only to apply
 * the three button labels. The constructor maps the nine-slot view array, clears the layout tags,
 * marks the binding dirty and requests a rebind. When executeBindings runs, it reads and clears
 * the flags under the object lock. If bit 0x1 was set, it passes each button a fixed language key
 * through CommonBindingAdapters.setLangText. There are no variables or observable fields, so after
 * construction only invalidateAll sets the bit again.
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

/**
 * Has no variables. On each invalidateAll it gives the three buttons their fixed texts.
 */
public class ItemShareManagementBindingImpl extends ItemShareManagementBinding {

  /**
   * Null because this layout brings in no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id go in slots 4 to 8. Slots 0 to 3 are tagged in the layout instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivStatusIcon, 4);
    sViewsWithIds.put(R.id.tvAppName, 5);
    sViewsWithIds.put(R.id.tvStatusBadge, 6);
    sViewsWithIds.put(R.id.tvRecipientValue, 7);
    sViewsWithIds.put(R.id.actionRowActive, 8);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemShareManagementBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 is the slot count: slots 0 to 3 come from layout tags and slots 4 to 8 come from ids.
    // The returned array is indexed by those slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemShareManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields. Each cast throws ClassCastException if the
    // view in that slot has a different type in the layout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.dravaza.ai.ui.widget.IconFrameView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the binding tags that mapBindings used to find these slots, so they do not stay on
    // the button views.
    this.btnDelete.setTag(null);
    this.btnRemark.setTag(null);
    this.btnRevoke.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, which lets a later bind on the same root find it.
    setRootTag(root);
    // Schedules the first pass, which is what gives the buttons their labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings reads and clears inside the same monitor.
    synchronized(this) {
        // Assigns rather than ORs, because 0x1 is the only bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction, or from any invalidateAll, until executeBindings has
        // cleared the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, because the layout declares no variable to hold it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is ever registered, so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies the flags and then clears them under the lock, so a bit set during the pass is
        // kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The keys are constants, so running this block again after another invalidateAll sets the
    // same texts.
    if ((dirtyFlags & 0x1L) != 0) {

        // Each call passes a language key, not display text; CommonBindingAdapters turns the key
        // into what the button shows.
        CommonBindingAdapters.setLangText(this.btnDelete, "common.delete");
        CommonBindingAdapters.setLangText(this.btnRemark, "share_management.btn_remark");
        CommonBindingAdapters.setLangText(this.btnRevoke, "dialog.revoke.confirm");
    }
  }
}
