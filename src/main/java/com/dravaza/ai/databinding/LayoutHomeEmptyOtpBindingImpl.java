package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.generated.callback.OnClickListener;
import com.dravaza.ai.utils.CommonBindingAdapters;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel;

/**
 * Texts and the action listener are constants, applied on a full invalidate; the action's click
 * goes through _internalCallbackOnClick to the view model.
 */
public class LayoutHomeEmptyOtpBindingImpl extends LayoutHomeEmptyOtpBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id. The single slot is the root, found by its layout tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Flag bits: 0x1 is viewModel, 0x2 full invalidate.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final com.dravaza.ai.ui.widget.EmptyStateView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public LayoutHomeEmptyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutHomeEmptyOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.dravaza.ai.ui.widget.EmptyStateView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (4 == variableId) {
      setViewModel((com.dravaza.ai.viewmodel.otp.HomeContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is in no executeBindings mask: the view model is read only when the button is clicked.
   */
  public void setViewModel(@Nullable HomeContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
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
    if ((dirtyFlags & 0x2L) != 0) {

        CommonBindingAdapters.setEmptyActionClick(this.mboundView0, mCallback1);
        CommonBindingAdapters.setEmptyActionLangText(this.mboundView0, "home.empty_action");
        CommonBindingAdapters.setEmptyDescLangText(this.mboundView0, "home.empty_desc");
        CommonBindingAdapters.setEmptyTitleLangText(this.mboundView0, "home.empty_title");
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dravaza.ai.viewmodel.otp.HomeContentViewModel viewModel = mViewModel;

    // Clicks are ignored until a view model is set.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onAddOtpClick();
    }
  }
}
