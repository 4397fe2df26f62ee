package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;
import com.dravaza.ai.utils.CommonBindingAdapters;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel;

/**
 * Texts and the action button's background are constants, applied on a full invalidate; the
 * button's click goes through _internalCallbackOnClick to the view model.
 */
public class LayoutHomeEmptyOtpBindingImpl extends LayoutHomeEmptyOtpBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id. All four slots, 0 to 3, are tagged in the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Flag bits: 0x1 is viewModel, 0x2 full invalidate.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.dravaza.ai.ui.widget.IconButtonView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public LayoutHomeEmptyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutHomeEmptyOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.emptyRoot.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.dravaza.ai.ui.widget.IconButtonView) bindings[3];
    this.mboundView3.setTag(null);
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

        CommonBindingAdapters.setLangText(this.mboundView1, "home.empty_title");
        CommonBindingAdapters.setLangText(this.mboundView2, "home.empty_desc");
        CommonBindingAdapters.setLangText(this.mboundView3, "home.empty_action");
        this.mboundView3.setOnClickListener(mCallback1);
        CommonBindingAdapters.setShapeBackground(this.mboundView3, getColorFromResource(mboundView3, R.color.theme_primary), null, null, null, null, mboundView3.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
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
