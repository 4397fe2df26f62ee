/*
 * Keeps the account-security screen in step with an AccountSecurityViewModel. setViewModel,
 * invalidateAll and the two LiveData callbacks set dirty bits under the object's lock.
 * executeBindings then takes and clears those bits and re-reads only the subtitles they touch. It
 * re-registers the matching LiveData observers, and on a full refresh it applies the fixed texts,
 * backgrounds and click listeners. Until a view model is set, both subtitles bind null and every
 * click returns early.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * Binds an AccountSecurityViewModel to the account and security screen. The four entry clicks go
 * through one listener class and come back to _internalCallbackOnClick, told apart by source id.
 * Dirty bits: 0x1 loginMethodsSubtitle, 0x2 backupSubtitle, 0x4 view model replaced, 0x8 full
 * refresh.
 */
public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each callback carries a fixed source id: 1 login methods, 2 PIN management, 3 backup and
     * restore, 4 cancel account. The switch in _internalCallbackOnClick maps these ids back to
     * view model methods.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, all found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views by tag index, and the casts map each index to its field: 0 root
     * layout, 1 title bar, 2 security group, 3 login methods row, 4 PIN row, 5 backup group, 6
     * backup row, 7 cancel button.
     */
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 loginMethodsSubtitle, 1 backupSubtitle.
        super(bindingComponent, root, 2
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[6]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[3]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[4]
            );
        // Each view was found by its layout tag, and that tag is cleared here. setRootTag then
        // records this binding on the root view.
        this.authTitleBar.setTag(null);
        this.btnCancelAccount.setTag(null);
        this.menuGroupBackup.setTag(null);
        this.menuGroupSecurity.setTag(null);
        this.rootLayout.setTag(null);
        this.rowBackupRestore.setTag(null);
        this.rowLoginMethods.setTag(null);
        this.rowPinManagement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // The source ids given here must match the cases in _internalCallbackOnClick, or a click
        // reaches the wrong handler or none.
        mCallback2 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        // Starting from the full-refresh bit makes the first executeBindings set texts and
        // listeners and read both subtitles.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. Any bits already set are dropped, but 0x8 alone passes
     * both subtitle masks (0xd and 0xe), so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The flags are read under the same lock the setters use, so a bit set on another thread is
     * seen.
     */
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
        // Id 4 is the viewModel variable. Other ids return false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both subtitle masks, so a new model re-reads both subtitles and re-registers
     * their observers. It does not re-apply titles or listeners, which only 0x8 does.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The slot numbers are the ones passed to updateLiveDataRegistration: 0 for the login methods
     * subtitle and 1 for the backup subtitle. Returning false means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginMethodsSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackupSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1. Any other id returns false and leaves
     * the flags as they were.
     */
    private boolean onChangeViewModelLoginMethodsSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginMethodsSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the backup subtitle, which sets bit 0x2.
     */
    private boolean onChangeViewModelBackupSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackupSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while binding
        // runs sets fresh bits, and those are handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginMethodsSubtitle = null;
        java.lang.String viewModelLoginMethodsSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackupSubtitle = null;
        java.lang.String viewModelBackupSubtitleGetValue = null;
        // The view model is read once so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel viewModel = mViewModel;

        // 0xf covers all four bits. The inner masks then pick the subtitles: 0xd is bits 0x1, 0x4
        // and 0x8, and 0xe is bits 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a backup subtitle change alone sets 0x2. Since 0x2 & 0xd is 0, this block
            // is skipped; 0x2 & 0xe is 2, so only the backup subtitle is read and rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginMethodsSubtitle
                        viewModelLoginMethodsSubtitle = viewModel.getLoginMethodsSubtitle();
                    }
                    // Registration runs even with a null LiveData, so slot 0 follows whichever
                    // model is current, including none.
                    updateLiveDataRegistration(0, viewModelLoginMethodsSubtitle);

                    if (viewModelLoginMethodsSubtitle != null) {
                        // read viewModel.loginMethodsSubtitle.getValue()
                        viewModelLoginMethodsSubtitleGetValue = viewModelLoginMethodsSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backupSubtitle
                        viewModelBackupSubtitle = viewModel.getBackupSubtitle();
                    }
                    // Slot 1 is updated the same way for the backup subtitle.
                    updateLiveDataRegistration(1, viewModelBackupSubtitle);

                    if (viewModelBackupSubtitle != null) {
                        // read viewModel.backupSubtitle.getValue()
                        viewModelBackupSubtitleGetValue = viewModelBackupSubtitle.getValue();
                    }
            }
        }
        // Fixed texts, backgrounds and click listeners are applied once, on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            // Titles are passed to CommonBindingAdapters as key strings, not as resource ids.
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "account_security.title");
            this.btnCancelAccount.setOnClickListener(mCallback4);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnCancelAccount, "delete_account.title");
            // Both menu groups get the same surface colour, border colour, stroke width and radius
            // from resources.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupBackup, getColorFromResource(this.menuGroupBackup, R.color.ui_surface), null, getColorFromResource(this.menuGroupBackup, R.color.ui_border), (float) 0.6, this.menuGroupBackup.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupBackup.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupSecurity, getColorFromResource(this.menuGroupSecurity, R.color.ui_surface), null, getColorFromResource(this.menuGroupSecurity, R.color.ui_border), (float) 0.6, this.menuGroupSecurity.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupSecurity.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.rowBackupRestore.setOnClickListener(mCallback3);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowBackupRestore, "backup_restore.title");
            this.rowLoginMethods.setOnClickListener(mCallback1);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowLoginMethods, "login_methods.title");
            this.rowPinManagement.setOnClickListener(mCallback2);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowPinManagement, "pin_management.title");
        }
        // The value passed may be null when there is no view model, no LiveData or no value yet.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitle(this.rowBackupRestore, viewModelBackupSubtitleGetValue);
        }
        // Rebinds the login methods row under the same rule, for mask 0xd.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitle(this.rowLoginMethods, viewModelLoginMethodsSubtitleGetValue);
        }
    }
    /**
     * mViewModel is read at click time. With no view model set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onLoginMethodsClick();
                break;
            }
            case 2: {
                viewModel.onPinManagementClick();
                break;
            }
            case 3: {
                viewModel.onBackupRestoreClick();
                break;
            }
            case 4: {
                viewModel.onCancelAccountClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginMethodsSubtitle
        flag 1 (0x2L): viewModel.backupSubtitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
