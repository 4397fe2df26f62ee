/*
 * Keeps the restore-backup screen's views in step with a RestoreBackupViewModel and sends the
 * restore button's click back to it. Setting the view model, or a change in one of its three
 * observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and redraws only the views whose bits are set. One bit stands for a
 * full rebind, which also applies the fixed localized texts and shaped backgrounds. Clicks arrive
 * through mCallback55 and _internalCallbackOnClick, which forwards them to restoreData.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dravaza.ai.R;
import com.dravaza.ai.utils.CommonBindingAdapters;

public class ActivityRestoreBackupBindingImpl extends ActivityRestoreBackupBinding  implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings resolves views only from their binding tags, with no included
     * layouts and no ID-only lookups.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private final android.view.View.OnClickListener mCallback55;

    /**
     * Bits of work waiting for the next rebind, read and written only inside synchronized(this)
     * because setters and LiveData callbacks can set bits while executeBindings clears them. The
     * constructor's invalidateAll replaces the -1 start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityRestoreBackupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Reserves 13 slots: the root layout at index 0 and the twelve child views at 1 to 12,
        // which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching registration indexes 0 to 2
        // used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings read to locate each view.
        this.authTitleBar.setTag(null);
        this.btnRestoreData.setTag(null);
        this.cardBackupInfo.setTag(null);
        this.etMasterPassword.setTag(null);
        this.ivRestoreIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvFoundBody.setTag(null);
        this.tvFoundTitle.setTag(null);
        this.tvLastBackupLabel.setTag(null);
        this.tvLastBackupValue.setTag(null);
        this.tvOtpCountBadge.setTag(null);
        this.tvOtpCountLabel.setTag(null);
        this.tvPasswordLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback55 is assigned, so the scheduled first full pass has the listener
        // to hand to the restore button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every section mask in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10) contains it, so the next pass
                // rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id changes nothing and returns false, telling
        // the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three LiveData masks, so a new view model makes the next pass
            // re-read and re-register lastBackupTime, otpCount and restoreEnabled. A null view
            // model unregisters them and binds null values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 lastBackupTime, 1
        // otpCount, 2 restoreEnabled. An unknown index returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastBackupTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRestoreEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastBackupTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastBackupTime, int fieldId) {
        // Only fieldId 0, meaning a new value of the whole LiveData, marks bit 0x1. Other ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCount, int fieldId) {
        // Same rule, but marks 0x2, so only the OTP count badge text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestoreEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRestoreEnabled, int fieldId) {
        // Marks 0x4, which drives the restore button's alpha, enabled state and click binding
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock. A change that arrives during this
            // pass sets fresh bits and is handled by a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastBackupTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreEnabledGet = false;
        java.lang.Boolean viewModelRestoreEnabledGet = null;
        java.lang.String viewModelOtpCountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRestoreEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCount = null;
        java.lang.String viewModelLastBackupTimeGet = null;
        com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel viewModel = mViewModel;
        float viewModelRestoreEnabledAndroidDatabindingViewDataBinding0In5color = 0;

        // 0x1f is the union of bits 0x1 to 0x10. If none is set, no LiveData is read or
        // re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so a full rebind, a new view model or a lastBackupTime
            // change re-reads that value. Example: dirty 0x2 gives 0x19 & 0x2 = 0, so this block
            // is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lastBackupTime
                        viewModelLastBackupTime = viewModel.getLastBackupTime();
                    }
                    // Called even when the LiveData is null, so switching to a null view model
                    // drops the observer previously held at index 0.
                    updateLiveDataRegistration(0, viewModelLastBackupTime);


                    if (viewModelLastBackupTime != null) {
                        // read ViewModel.lastBackupTime.getValue()
                        viewModelLastBackupTimeGet = viewModelLastBackupTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.otpCount
                        viewModelOtpCount = viewModel.getOtpCount();
                    }
                    updateLiveDataRegistration(1, viewModelOtpCount);


                    if (viewModelOtpCount != null) {
                        // read ViewModel.otpCount.getValue()
                        viewModelOtpCountGet = viewModelOtpCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.restoreEnabled
                        viewModelRestoreEnabled = viewModel.getRestoreEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelRestoreEnabled);


                    if (viewModelRestoreEnabled != null) {
                        // read ViewModel.restoreEnabled.getValue()
                        viewModelRestoreEnabledGet = viewModelRestoreEnabled.getValue();
                    }


                    // safeUnbox turns a null restoreEnabled into false. With no value the button
                    // is disabled, drawn at alpha 0.5, and setOnClick receives false. A true value
                    // gives alpha 1.0f.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestoreEnabledGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.restoreEnabled.getValue()) ? 1.0f : 0.5f
                    viewModelRestoreEnabledAndroidDatabindingViewDataBinding0In5color = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreEnabledGet) ? (1.0f) : (0.5f));
            }
        }
        // Runs only on a full rebind. The localized texts from string keys and the shaped
        // backgrounds do not depend on the view model, so later passes leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {

            CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "restore_backup.title");
            CommonBindingAdapters.setLangText(this.btnRestoreData, "restore_backup.restore_button");
            CommonBindingAdapters.setShapeBackground(this.btnRestoreData, getColorFromResource(btnRestoreData, com.dravaza.ai.R.color.theme_primary), null, null, null, null, this.btnRestoreData.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.cardBackupInfo, getColorFromResource(cardBackupInfo, com.dravaza.ai.R.color.ui_surface), null, getColorFromResource(cardBackupInfo, com.dravaza.ai.R.color.ui_border), 0.6f, this.cardBackupInfo.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardBackupInfo.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setLangHint(this.etMasterPassword, "restore_backup.password_hint");
            CommonBindingAdapters.setShapeBackground(this.etMasterPassword, getColorFromResource(etMasterPassword, com.dravaza.ai.R.color.ui_border), 0.8f, null, null, null, this.etMasterPassword.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.ivRestoreIcon, getColorFromResource(ivRestoreIcon, com.dravaza.ai.R.color.theme_primary_tint_15), null, getColorFromResource(ivRestoreIcon, com.dravaza.ai.R.color.theme_primary), 0.2f, this.ivRestoreIcon.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivRestoreIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setLangText(this.tvFoundBody, "restore_backup.found_body");
            CommonBindingAdapters.setLangText(this.tvFoundTitle, "restore_backup.found_title");
            CommonBindingAdapters.setLangText(this.tvLastBackupLabel, "restore_backup.last_backup_label");
            CommonBindingAdapters.setShapeBackground(this.tvOtpCountBadge, getColorFromResource(tvOtpCountBadge, com.dravaza.ai.R.color.theme_primary_tint_10), null, null, null, null, this.tvOtpCountBadge.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setLangText(this.tvOtpCountLabel, "restore_backup.otp_count_label");
            CommonBindingAdapters.setLangText(this.tvPasswordLabel, "restore_backup.password_label");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setAlpha exists from API 11. Below that level the button keeps its default alpha and
            // only the enabled state and click binding change.
            if(getBuildSdkInt() >= 11) {

                btnRestoreData.setAlpha(viewModelRestoreEnabledAndroidDatabindingViewDataBinding0In5color);
            }
            // Enabled state, alpha and the click binding all come from the same unboxed
            // restoreEnabled value, so they always change together.
            this.btnRestoreData.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreEnabledGet);
            CommonBindingAdapters.setOnClick(this.btnRestoreData, mCallback55, androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When there is no view model or no value yet, null text is passed straight to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastBackupValue, viewModelLastBackupTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpCountBadge, viewModelOtpCountGet);
        }
    }
    /**
     * sourceId is not checked because mCallback55, created with id 1, is this binding's only click
     * callback. A click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.restoreData();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lastBackupTime
        flag 1 (0x2L): viewModel.otpCount
        flag 2 (0x4L): viewModel.restoreEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.restoreEnabled.getValue()) ? 1.0f : 0.5f
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.restoreEnabled.getValue()) ? 1.0f : 0.5f
    flag mapping end*/
}
