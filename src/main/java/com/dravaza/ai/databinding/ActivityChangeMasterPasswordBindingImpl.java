/*
 * Drives the change-master-password screen by applying fixed localized text and shape styling. It
 * also ties the submit button's enabled state, opacity and click handling to the view model's
 * submitEnabled LiveData. Dirty bits split the work: 0x4 from invalidateAll reapplies the styling,
 * while 0x2 from setViewModel and 0x1 from a LiveData change re-read submitEnabled. Setters and
 * LiveData callbacks only set bits and request a rebind, and executeBindings consumes the bits in
 * one pass. A click on the button reaches _internalCallbackOnClick, which calls the view model's
 * submit.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityChangeMasterPasswordBindingImpl extends ActivityChangeMasterPasswordBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is resolved by id. The other nine views come from binding tags in slots
        // 0 to 8, giving the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.divider, 9);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback2;

    public ActivityChangeMasterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeMasterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the submitEnabled LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.authTitleBar.setTag(null);
        this.btnSubmit.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.rootLayout.setTag(null);
        this.tvConfirmLabel.setTag(null);
        this.tvCurrentLabel.setTag(null);
        this.tvNewLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // mCallback2 was created just above with source id 1 and routes clicks to
        // _internalCallbackOnClick. It exists before any executeBindings pass passes it to
        // setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, yet the mask 0x7 used in executeBindings includes 0x4, so a full
                // invalidation re-reads submitEnabled as well as restyling.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the only id accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass read submitEnabled from the new view model and move the
        // LiveData registration to it. notifyPropertyChanged(4) then tells this binding's own
        // observers.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered field: the submitEnabled LiveData.
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // A LiveData change arrives with fieldId 0. Setting 0x1 and returning true schedules a
        // pass that updates the button but skips the 0x4 styling block.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        float viewModel_submitEnabled_BooleanTrue1Float0Float_5Double0_5 = 0.0f;
        boolean viewModelSubmitEnabled2 = false;
        // Copies mViewModel into a local so the whole pass works on one reference even if
        // setViewModel runs meanwhile.
        com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSubmitEnabled1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Runs even when the LiveData is null, so replacing or clearing the view model
                // also drops the old observation.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);


                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or an unset value all leave the button disabled.
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabled1 = viewModelSubmitEnabled.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                viewModelSubmitEnabled2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled1);
            if((dirtyFlags & 0x7L) != 0) {
                // For example, submitEnabled holding true gives opacity 1.0, while false or null
                // gives 0.5.
                if(viewModelSubmitEnabled2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue()) ? 1 : 0.5
                viewModel_submitEnabled_BooleanTrue1Float0Float_5Double0_5 = ((viewModelSubmitEnabled2) ? (1.0f) : (0.5f));
        }
        // Only invalidateAll sets 0x4, so keys, hints and shapes are applied after construction or
        // a full invalidation, not on view model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

                com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "change_master_password.title");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnSubmit, "change_master_password.button");
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSubmit,getColorFromResource(btnSubmit, R.color.theme_primary), null, null, null, null, btnSubmit.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etConfirmPassword, "change_master_password.confirm_hint");
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etConfirmPassword,getColorFromResource(etConfirmPassword, R.color.ui_border), 0.8f, null, null, null, etConfirmPassword.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etCurrentPassword, "change_master_password.current_hint");
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etCurrentPassword,getColorFromResource(etCurrentPassword, R.color.ui_border), 0.8f, null, null, null, etCurrentPassword.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etNewPassword, "change_master_password.new_hint");
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etNewPassword,getColorFromResource(etNewPassword, R.color.ui_border), 0.8f, null, null, null, etNewPassword.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvConfirmLabel, "change_master_password.confirm_label");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvCurrentLabel, "change_master_password.current_label");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvNewLabel, "change_master_password.new_label");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setAlpha exists from API level 11, so older platforms skip the opacity while
            // the enabled state below still follows submitEnabled.
            if(getBuildSdkInt()>= 11) {
                this.btnSubmit.setAlpha(viewModel_submitEnabled_BooleanTrue1Float0Float_5Double0_5);
            }

            // setEnabled and the flag passed with the click listener come from the same unboxed
            // value, so both always agree with the opacity set above.
            this.btnSubmit.setEnabled(viewModelSubmitEnabled2);
                com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnSubmit, mCallback2, viewModelSubmitEnabled2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2 is the only callback. A null view model turns
        // the click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
