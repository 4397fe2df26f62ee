/*
 * Binds the delete-account screen's views to a DeleteAccountViewModel. It maps the inflated layout
 * into view fields, observes the model's deleteEnabled LiveData, and on each bind pass sets the
 * delete button's alpha, enabled state and click handler from that value. Changes arrive through
 * setViewModel or onFieldChange, which set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views they
 * cover. A button click returns through the shared OnClickListener into _internalCallbackOnClick,
 * which calls deleteAccount on whichever view model is set at that moment.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only scrollContent needs an explicit slot (index 10). The other views are located
        // through their layout tags and fill bindings[0] to bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the deleteEnabled LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate views while mapping are cleared once the views are held in
        // fields.
        this.authTitleBar.setTag(null);
        this.btnDeleteAccount.setTag(null);
        this.cardWarning.setTag(null);
        this.etConfirmWord.setTag(null);
        this.ivWarningIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvConfirmLabel.setTag(null);
        this.tvWarningDescription.setTag(null);
        this.tvWarningIrreversible.setTag(null);
        this.tvWarningTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Runs the first bind pass. The all-ones starting value of mDirtyFlags is replaced here by
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 or 0x2 bits. Bit 0x4 alone still
                // passes the 0x7 test in executeBindings, so every view is rebound anyway.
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
        // Variable id 4 is the only id this binding accepts. Any other id returns false, so the
        // caller learns the variable was not set.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the next pass re-reads deleteEnabled and
            // moves the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the deleteEnabled LiveData registered in executeBindings. No
                // other field is observed, so every other id returns false.
                return onChangeViewModelDeleteEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which schedules a rebind.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDeleteEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeleteEnabled = null;
        boolean viewModelDeleteEnabledBoxed = false;
        com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel viewModel = mViewModel;
        float viewModelDeleteEnabled1 = 0.0f;

        // Any of the three bits re-evaluates deleteEnabled, including the 0x4 pass after
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deleteEnabled
                    viewModelDeleteEnabled = viewModel.getDeleteEnabled();
                }
                // Called even when the model or its LiveData is null, so a replaced or removed
                // model stops being observed and the new one, if any, is watched.
                updateLiveDataRegistration(0, viewModelDeleteEnabled);


                // If the model is null or the LiveData holds null, safeUnbox yields false. The
                // button then gets alpha 0.5, is disabled, and setOnClick receives false. A value
                // of true gives alpha 1.0 and an enabled button.
                if (viewModelDeleteEnabled != null) {
                    // read viewModel.deleteEnabled.getValue()
                    viewModelDeleteEnabledGetValue = viewModelDeleteEnabled.getValue();
                }
                // read safeUnbox(viewModel.deleteEnabled.getValue())
                viewModelDeleteEnabledBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteEnabledGetValue);
            // Records which side of the alpha choice was taken, in the local copy only.
            // mDirtyFlags is not touched here.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDeleteEnabledBoxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.deleteEnabled ? 1.0f : 0.5f
                viewModelDeleteEnabled1 = viewModelDeleteEnabledBoxed ? 1.0f : 0.5f;
        }
        // The fixed texts and shape backgrounds run only on bit 0x4, that is, after invalidateAll.
        // A change to deleteEnabled alone does not redo them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "delete_account.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDeleteAccount, "delete_account.button");
            // Button background uses the theme_danger colour and the medium corner radius; every
            // other optional shape argument is null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDeleteAccount, getColorFromResource(btnDeleteAccount, R.color.theme_danger), null, null, null, null, this.btnDeleteAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardWarning, getColorFromResource(cardWarning, R.color.theme_error_background), null, getColorFromResource(cardWarning, R.color.theme_error_border), null, this.cardWarning.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardWarning.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etConfirmWord, "delete_account.confirm_hint");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etConfirmWord, getColorFromResource(etConfirmWord, R.color.ui_border), 0.8f, null, null, null, this.etConfirmWord.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivWarningIcon, getColorFromResource(ivWarningIcon, R.color.theme_danger_subtle), null, null, null, null, this.ivWarningIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvConfirmLabel, "delete_account.confirm_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningDescription, "delete_account.description");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningIrreversible, "delete_account.irreversible");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningTitle, "delete_account.high_risk");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.btnDeleteAccount.setAlpha(viewModelDeleteEnabled1);
            }
            this.btnDeleteAccount.setEnabled(viewModelDeleteEnabledBoxed);
            // The adapter receives the click listener together with the same enabled flag that was
            // applied to the button.
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnDeleteAccount, mCallback14, viewModelDeleteEnabledBoxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read into a local once, so a concurrent setViewModel cannot change it
        // between the check and the call. With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.deleteAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deleteEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.deleteEnabled ? 1.0f : 0.5f
        flag 4 (0x10L): viewModel.deleteEnabled ? 1.0f : 0.5f
    flag mapping end*/
}
