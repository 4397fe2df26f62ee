/*
 * Binds a country row, tracking its variables in dirty bits: 0x1 for country, 0x2 for showDivider,
 * 0x4 for viewModel and 0x8 for a full refresh. executeBindings turns these bits into view
 * updates. Country data sets the name, dial code and flag texts and colors the name and dial code
 * by whether the country is selected. showDivider switches the divider between VISIBLE and GONE,
 * and the row container gets its click listener only on a full refresh. A click goes through
 * mCallback1 into _internalCallbackOnClick, which hands the current country to the view model's
 * selectCountry when a view model is set.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;
import com.dravaza.ai.ui.login.RegionItem;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;

public class ItemRegionCountryRowBindingImpl extends ItemRegionCountryRowBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because all six views are reached by layout tag, not by id lookup.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Every bit is set at first, so hasPendingBindings is true until invalidateAll narrows the flags
   * to 0x8.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * Created once in the constructor with source id 1, and attached to the row container when bit
   * 0x8 is processed.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemRegionCountryRowBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root list, the row container, the flag, the name, the dial code and the
    // divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRegionCountryRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.divider.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvCountryName.setTag(null);
    this.tvDialCode.setTag(null);
    this.tvFlag.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone marks a full refresh. executeBindings tests the masks 0x9 and 0xa, so the
        // country and divider work also runs when this bit is set.
        mDirtyFlags = 0x8L;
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
    // Ids 1, 3 and 4 map to country, showDivider and viewModel. Any other id returns false,
    // telling the caller it was not handled.
    if (1 == variableId) {
      setCountry((com.dravaza.ai.ui.login.RegionItem.Country) variable);
    }
    else if (3 == variableId) {
      setShowDivider((Boolean) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.dravaza.ai.viewmodel.login.SelectRegionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCountry(@Nullable RegionItem.Country Country) {
    this.mCountry = Country;
    synchronized(this) {
        // OR-ing keeps the bits other setters set that have not been bound yet. The property id
        // passed to notifyPropertyChanged matches the one used in setVariable.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setShowDivider(@Nullable Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setViewModel(@Nullable SelectRegionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    // Locals default to null, false and 0, so a null country yields null texts and the unselected
    // colors.
    java.lang.String countryName = null;
    boolean countrySelected = false;
    com.dravaza.ai.ui.login.RegionItem.Country country = mCountry;
    int countryNameColor = 0;
    java.lang.String countryDialCode = null;
    java.lang.String countryFlagEmoji = null;
    int countryDialCodeColor = 0;
    int boxBooleanShowDividerViewGONEViewVISIBLE = 0;
    java.lang.Boolean showDivider = mShowDivider;

    // 0x9 means the country bit (0x1) or the full refresh bit (0x8).
    if ((dirtyFlags & 0x9L) != 0) {



                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                    // read country.selected
                    countrySelected = country.getSelected();
                    // read country.dialCode
                    countryDialCode = country.getDialCode();
                    // read country.flagEmoji
                    countryFlagEmoji = country.getFlagEmoji();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(countrySelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read country.selected ? @color/theme_primary : @color/text_primary
                countryNameColor = countrySelected ? getColorFromResource(tvCountryName, R.color.theme_primary) : getColorFromResource(tvCountryName, R.color.text_primary);
                // read country.selected ? @color/theme_primary : @color/text_secondary
                countryDialCodeColor = countrySelected ? getColorFromResource(tvDialCode, R.color.theme_primary) : getColorFromResource(tvDialCode, R.color.text_secondary);
    }
    // 0xa means the showDivider bit (0x2) or the full refresh bit (0x8). safeUnbox turns null into
    // false, so the divider stays GONE until showDivider is true.
    if ((dirtyFlags & 0xaL) != 0) {



                // read ShowDivider ? View.VISIBLE : View.GONE
                boxBooleanShowDividerViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(showDivider) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((0xaL & dirtyFlags) != 0) {

        this.divider.setVisibility(boxBooleanShowDividerViewGONEViewVISIBLE);
    }
    // The listener is set only on a full refresh, as mCallback1 never changes after construction.
    if ((0x8L & dirtyFlags) != 0) {

        this.mboundView1.setOnClickListener(mCallback1);
    }
    // Example: a selected country gets theme_primary on both the name and the dial code. An
    // unselected one gets text_primary on the name and text_secondary on the dial code. The flag
    // text gets no color.
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, countryName);
        this.tvCountryName.setTextColor(countryNameColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialCode, countryDialCode);
        this.tvDialCode.setTextColor(countryDialCodeColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlag, countryFlagEmoji);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;
    // country
    com.dravaza.ai.ui.login.RegionItem.Country country = mCountry;



    // The fields are read at click time, so the latest country and view model are used. With no
    // view model the click does nothing. The country is passed on without a null check.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.selectCountry(country);
    }
  }
}
