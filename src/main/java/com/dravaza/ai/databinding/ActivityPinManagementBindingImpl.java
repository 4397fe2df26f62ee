/*
 * Connects the PIN management screen's nine views to a PinManagementViewModel. The constructor
 * maps the root into a view array, creates two click callbacks and invalidates everything, so the
 * first pass applies all text, shape backgrounds and listeners. Changes are recorded in a
 * three-bit dirty mask under this object's lock: setViewModel sets 0x2, a change to the view
 * model's pinStatusLabel LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings takes and
 * clears the mask, re-reads the label when any bit is set, and applies the fixed bindings only for
 * 0x4. Row clicks come back through _internalCallbackOnClick, which forwards them to the view
 * model.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivityPinManagementBindingImpl extends ActivityPinManagementBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id alone, so the array holds only the nine tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback62;
    /**
     * Click callback with source id 1, attached to rowChangePin.
     */
    private final View.OnClickListener mCallback61;

    public ActivityPinManagementBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the view array; indexes 0 to 8 are cast one by one in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPinManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings fills with the
        // pinStatusLabel LiveData.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[7]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view.
        this.authTitleBar.setTag(null);
        this.cardPinStatus.setTag(null);
        this.menuGroupPinActions.setTag(null);
        this.rootLayout.setTag(null);
        this.rowChangePin.setTag(null);
        this.rowResetPin.setTag(null);
        this.tvPinHint.setTag(null);
        this.tvPinStatusBadge.setTag(null);
        this.tvPinStatusLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 already forces every binding, the label
                // read included.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id passed to notifyPropertyChanged; other ids
        // return false to show they were not taken.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.PinManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.PinManagementViewModel ViewModel) {
        // Null is allowed: the badge text is then set to null and both row clicks are ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the pinStatusLabel LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelPinStatusLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinStatusLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPinStatusLabel, int fieldId) {
        // Field id 0 reports a change to the LiveData's value; returning true asks the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPinStatusLabel = null;
        java.lang.String viewModelPinStatusLabelGetValue = null;
        com.dravaza.ai.viewmodel.mine.PinManagementViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a new view model, a label change or a full invalidation
        // each re-read the label.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinStatusLabel
                    viewModelPinStatusLabel = viewModel.getPinStatusLabel();
                }
                // Moves slot 0 to the current LiveData, or to null when there is no view model or
                // label, so a replaced view model's label no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelPinStatusLabel);

                if (viewModelPinStatusLabel != null) {
                    // read viewModel.pinStatusLabel.getValue()
                    viewModelPinStatusLabelGetValue = viewModelPinStatusLabel.getValue();
                }
        }
        // Only a full invalidation reapplies the fixed text keys, backgrounds and listeners; these
        // read no view-model data.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "pin_management.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardPinStatus, getColorFromResource(this.cardPinStatus, R.color.ui_surface), null, getColorFromResource(this.cardPinStatus, R.color.ui_border), (float) 0.6, this.cardPinStatus.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardPinStatus.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupPinActions, getColorFromResource(this.menuGroupPinActions, R.color.ui_surface), null, getColorFromResource(this.menuGroupPinActions, R.color.ui_border), (float) 0.6, this.menuGroupPinActions.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupPinActions.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Attached only once, on full invalidation; the callback reads mViewModel when it
            // fires, so swapping view models needs no re-attach.
            this.rowChangePin.setOnClickListener(mCallback61);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowChangePin, "pin_management.change_pin_sub");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowChangePin, "pin_management.change_pin");
            this.rowResetPin.setOnClickListener(mCallback62);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowResetPin, "pin_management.reset_pin_sub");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowResetPin, "pin_management.reset_pin");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPinHint, "pin_management.hint");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvPinStatusBadge, getColorFromResource(this.tvPinStatusBadge, R.color.theme_primary_tint_10), null, null, null, null, this.tvPinStatusBadge.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPinStatusLabel, "pin_management.status_label");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, from a missing view model, label or LiveData value, is passed through
            // as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinStatusBadge, viewModelPinStatusLabelGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.PinManagementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids match those given when the callbacks were built: 1 is change PIN, 2 is reset
        // PIN; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChangePinClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onResetPinClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pinStatusLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
