/*
 * Binds a backup-and-restore screen to a BackupRestoreViewModel. It finds 28 views, wires click
 * and toggle listeners that call view-model methods, and copies seven LiveData values into text,
 * toggle state and visibility. Pending work is kept as bits in mDirtyFlags. setViewModel and the
 * LiveData change handlers set bits and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Bit 0x100 stands for the one-time
 * setup of listeners, text keys and shape backgrounds, and only invalidateAll sets it.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;

/**
 * Implements both Listener interfaces so the listener objects made in the constructor call back
 * into this instance. Each carries a numeric source id, and the two _internalCallback methods
 * switch on that id.
 */
public class ActivityBackupRestoreBindingImpl extends ActivityBackupRestoreBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener, com.dravaza.ai.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 23 to 27, so mapBindings can store views that have an id but no
     * binding expression. The bound views fill slots 0 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 23);
        sViewsWithIds.put(R.id.ivStatusIcon, 24);
        sViewsWithIds.put(R.id.ivWarning, 25);
        sViewsWithIds.put(R.id.rowBackupFunction, 26);
        sViewsWithIds.put(R.id.ivFrequencyChevron, 27);
    }
    // listeners
    private final android.view.View.OnClickListener mRestoreBackupClickListener;
    /**
     * Each listener field is built once with a fixed source id: back 1, sync 2, backup function 3,
     * auto backup 4, frequency 5, restore 6, change password 7. The id alone decides which
     * view-model method runs.
     */
    private final android.view.View.OnClickListener mChangePasswordClickListener;
    private final com.dravaza.ai.ui.widget.AuthToggleView.OnCheckedChangeListener mAutoBackupCheckedListener;
    private final android.view.View.OnClickListener mFrequencyClickListener;
    private final android.view.View.OnClickListener mSyncNowClickListener;
    private final android.view.View.OnClickListener mBackClickListener;
    private final com.dravaza.ai.ui.widget.AuthToggleView.OnCheckedChangeListener mBackupFunctionCheckedListener;

    /**
     * 28 is the size of the array mapBindings fills, which covers slots 0 to 27, the highest being
     * the frequency chevron.
     */
    public ActivityBackupRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the base constructor expects. A slot
     * order that doesn't match the layout would fail with a ClassCastException.
     */
    private ActivityBackupRestoreBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 7 is the number of observed LiveData slots, which matches onFieldChange cases 0 to 6
        // and the ids passed to updateLiveDataRegistration.
        super(bindings, root, 7
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindingComponents[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[2]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindingComponents[11]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindingComponents[27]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindingComponents[24]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindingComponents[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[26]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindingComponents[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[17]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindingComponents[21]
            , (androidx.core.widget.NestedScrollView) bindingComponents[23]
            , (com.dravaza.ai.ui.widget.AuthToggleView) bindingComponents[16]
            , (com.dravaza.ai.ui.widget.AuthToggleView) bindingComponents[13]
            , (android.widget.TextView) bindingComponents[15]
            , (android.widget.TextView) bindingComponents[12]
            , (android.widget.TextView) bindingComponents[18]
            , (android.widget.TextView) bindingComponents[19]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[9]
            , (android.widget.TextView) bindingComponents[8]
            );
        // Clears each bound view's tag once the view has been found, so the tags used for lookup
        // are not left on the views.
        this.authTitleBar.setTag(null);
        this.bannerMasterPassword.setTag(null);
        this.btnSyncNow.setTag(null);
        this.cardSettings.setTag(null);
        this.cardStatus.setTag(null);
        this.ivBackupFunction.setTag(null);
        this.menuGroupActions.setTag(null);
        this.rootLayout.setTag(null);
        this.rowAutoBackup.setTag(null);
        this.rowChangeMasterPassword.setTag(null);
        this.rowFrequency.setTag(null);
        this.rowRestoreBackup.setTag(null);
        this.switchAutoBackup.setTag(null);
        this.switchBackupFunction.setTag(null);
        this.tvAutoBackup.setTag(null);
        this.tvBackupFunction.setTag(null);
        this.tvFrequencyLabel.setTag(null);
        this.tvFrequencyValue.setTag(null);
        this.tvLastBackup.setTag(null);
        this.tvOtpCount.setTag(null);
        this.tvStatusTitle.setTag(null);
        this.tvWarningBody.setTag(null);
        this.tvWarningTitle.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mRestoreBackupClickListener = new com.dravaza.ai.generated.callback.OnClickListener(this, 6);
        mChangePasswordClickListener = new com.dravaza.ai.generated.callback.OnClickListener(this, 7);
        mAutoBackupCheckedListener = new com.dravaza.ai.generated.callback.OnCheckedChangeListener(this, 4);
        mFrequencyClickListener = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        mSyncNowClickListener = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mBackClickListener = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mBackupFunctionCheckedListener = new com.dravaza.ai.generated.callback.OnCheckedChangeListener(this, 3);
        // Sets 0x100 and requests a rebind. Every group mask in executeBindings includes 0x100, so
        // the first pass does the static setup and reads all seven LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, the whole flag word with 0x100. No bits are lost, because
        // each LiveData block also runs when 0x100 is set.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pending rebind. This binding holds no child bindings that would need
        // checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4 is handled, and it goes to setViewModel, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false so the caller can tell the variable was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x80 reads the new
        // view model. Null is allowed: every LiveData read then stays null and each observation is
        // dropped on the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask (0x181 through 0x1c0), so a new view model makes
            // the next bind re-read and re-register all seven LiveData values. The static setup
            // does not rerun.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and each case sets bit
     * 1 << slot. A true return reports that a bit was set so a rebind follows. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFrequencyLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackupToggleChecked((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoBackupEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastBackupText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBackupEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only on BR._all, which is the id a changed LiveData value arrives with here. Any other
     * field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelOtpCountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the 0x182 mask picks up to refresh tvFrequencyValue only.
     */
    private boolean onChangeViewModelFrequencyLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrequencyLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is a MediatorLiveData, but it is observed the same way as the others. Bit 0x4 drives
     * only the backup-function toggle.
     */
    private boolean onChangeViewModelBackupToggleChecked(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBackupToggleChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes only the auto-backup toggle through mask 0x188.
     */
    private boolean onChangeViewModelAutoBackupEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoBackupEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which the 0x190 mask uses to refresh tvLastBackup.
     */
    private boolean onChangeViewModelLastBackupText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastBackupText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which recomputes the shared visibility of three views through mask 0x1a0.
     */
    private boolean onChangeViewModelBackupEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackupEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which the 0x1c0 mask uses to refresh tvStatusTitle.
     */
    private boolean onChangeViewModelStatusTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpCountTextGetValue = null;
        java.lang.Boolean viewModelBackupToggleCheckedGetValue = null;
        java.lang.Boolean viewModelAutoBackupEnabledGetValue = null;
        int viewModelBackupEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLastBackupTextGetValue = null;
        java.lang.Boolean viewModelBackupEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCountText = null;
        java.lang.String viewModelFrequencyLabelGetValue = null;
        // Reads mViewModel once, so every LiveData read in this pass comes from the same instance
        // even if setViewModel runs meanwhile.
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFrequencyLabel = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBackupToggleChecked = null;
        java.lang.String viewModelStatusTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoBackupEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastBackupText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackupEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusTitle = null;

        // 0x1ff covers bits 0 to 8. With none of them set there is nothing to read, and every
        // group below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (otpCountText changed), 0x80 (new view model) and 0x100 (full
            // invalidate). For example, a change to otpCountText alone leaves 0x1, so this block
            // and tvOtpCount run and the other six groups are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpCountText
                    viewModelOtpCountText = viewModel.getOtpCountText();
                }
                // Runs even when the LiveData is null. A new or missing view model therefore
                // replaces or drops the old observation in slot 0 instead of leaving a stale one.
                updateLiveDataRegistration(0, viewModelOtpCountText);


                // With no LiveData the value stays null, and tvOtpCount is later given null text.
                if (viewModelOtpCountText != null) {
                    // read viewModel.otpCountText.getValue()
                    viewModelOtpCountTextGetValue = viewModelOtpCountText.getValue();
                }
            }
            // Same pattern for slot 1: 0x182 is bit 1 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frequencyLabel
                    viewModelFrequencyLabel = viewModel.getFrequencyLabel();
                }
                updateLiveDataRegistration(1, viewModelFrequencyLabel);


                if (viewModelFrequencyLabel != null) {
                    // read viewModel.frequencyLabel.getValue()
                    viewModelFrequencyLabelGetValue = viewModelFrequencyLabel.getValue();
                }
            }
            // Slot 2 with mask 0x184. The boxed value is kept so the toggle adapter gets it as it
            // is.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backupToggleChecked
                    viewModelBackupToggleChecked = viewModel.getBackupToggleChecked();
                }
                updateLiveDataRegistration(2, viewModelBackupToggleChecked);


                if (viewModelBackupToggleChecked != null) {
                    // read viewModel.backupToggleChecked.getValue()
                    viewModelBackupToggleCheckedGetValue = viewModelBackupToggleChecked.getValue();
                }
            }
            // Slot 3 with mask 0x188, read for the auto-backup toggle.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.autoBackupEnabled
                    viewModelAutoBackupEnabled = viewModel.getAutoBackupEnabled();
                }
                updateLiveDataRegistration(3, viewModelAutoBackupEnabled);


                if (viewModelAutoBackupEnabled != null) {
                    // read viewModel.autoBackupEnabled.getValue()
                    viewModelAutoBackupEnabledGetValue = viewModelAutoBackupEnabled.getValue();
                }
            }
            // Slot 4 with mask 0x190, read for the last-backup text.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastBackupText
                    viewModelLastBackupText = viewModel.getLastBackupText();
                }
                updateLiveDataRegistration(4, viewModelLastBackupText);


                if (viewModelLastBackupText != null) {
                    // read viewModel.lastBackupText.getValue()
                    viewModelLastBackupTextGetValue = viewModelLastBackupText.getValue();
                }
            }
            // 0x1a0 is bit 5 plus 0x80 and 0x100. backupEnabled controls only visibility here, not
            // any text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backupEnabled
                    viewModelBackupEnabled = viewModel.getBackupEnabled();
                }
                updateLiveDataRegistration(5, viewModelBackupEnabled);


                if (viewModelBackupEnabled != null) {
                    // read viewModel.backupEnabled.getValue()
                    viewModelBackupEnabledGetValue = viewModelBackupEnabled.getValue();
                }

                // read safeUnbox(viewModel.backupEnabled.getValue())
                boolean viewModelBackupEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackupEnabledGetValue);
                // Bits 0x400 and 0x200 record which branch of the visibility choice was taken.
                // They are written to the local copy only, so mDirtyFlags is not changed.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelBackupEnabledGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read safeUnbox(viewModel.backupEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelBackupEnabledViewVISIBLEViewGONE = (viewModelBackupEnabledGetValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 6 with mask 0x1c0, read for the status title.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusTitle
                    viewModelStatusTitle = viewModel.getStatusTitle();
                }
                updateLiveDataRegistration(6, viewModelStatusTitle);


                if (viewModelStatusTitle != null) {
                    // read viewModel.statusTitle.getValue()
                    viewModelStatusTitleGetValue = viewModelStatusTitle.getValue();
                }
            }
        }
        // Runs only when 0x100 is set, on the first bind or after invalidateAll, and not after
        // setViewModel alone. The listeners set here read mViewModel when they fire, so they need
        // no rebind when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mBackClickListener);
            // Passes a lookup key, not display text, to the adapter. The same holds for every text
            // key in this block.
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "backup_restore.title");
            // Colors and dimensions are read from resources on each full bind and passed by
            // position to setShapeBackground. The null arguments leave those positions unset.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.bannerMasterPassword, getColorFromResource(this.bannerMasterPassword, R.color.theme_warning_subtle), null, getColorFromResource(this.bannerMasterPassword, R.color.theme_warning_border), (float)0.5, this.bannerMasterPassword.getResources().getDimension(R.dimen.shape_stroke_thin), this.bannerMasterPassword.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // A plain View click listener, unlike the toggles, which take their own listener type
            // through an adapter.
            this.btnSyncNow.setOnClickListener(mSyncNowClickListener);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnSyncNow, "backup_restore.sync_now");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSyncNow, getColorFromResource(this.btnSyncNow, R.color.theme_primary), null, null, null, null, this.btnSyncNow.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardSettings, getColorFromResource(this.cardSettings, R.color.ui_surface), null, getColorFromResource(this.cardSettings, R.color.ui_border), (float)0.6, this.cardSettings.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardSettings.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Unlike the other cards, cardStatus gets no solid fill but two colors and the
            // "topBottom" key, along with a border.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardStatus, null, null, getColorFromResource(this.cardStatus, R.color.ui_border), (float)0.6, this.cardStatus.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardStatus.getResources().getDimension(R.dimen.shape_radius_md), getColorFromResource(this.cardStatus, R.color.theme_primary_tint_10), getColorFromResource(this.cardStatus, android.R.color.transparent), "topBottom", null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivBackupFunction, getColorFromResource(this.ivBackupFunction, R.color.ui_surface), null, null, null, null, this.ivBackupFunction.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupActions, getColorFromResource(this.menuGroupActions, R.color.ui_surface), null, getColorFromResource(this.menuGroupActions, R.color.ui_border), (float)0.6, this.menuGroupActions.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupActions.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.rowChangeMasterPassword.setOnClickListener(mChangePasswordClickListener);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowChangeMasterPassword, "backup_restore.change_password_sub");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowChangeMasterPassword, "backup_restore.change_password_title");
            // rowFrequency also has its visibility set from backupEnabled below. While it is GONE
            // it receives no clicks.
            this.rowFrequency.setOnClickListener(mFrequencyClickListener);
            this.rowRestoreBackup.setOnClickListener(mRestoreBackupClickListener);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowRestoreBackup, "backup_restore.restore_sub");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowRestoreBackup, "backup_restore.restore_title");
            // AuthToggleView uses its own OnCheckedChangeListener type, so the listener is
            // attached through the adapter rather than with setOnClickListener.
            com.dravaza.ai.utils.CommonBindingAdapters.setToggleOnCheckedChange(this.switchAutoBackup, mAutoBackupCheckedListener);
            com.dravaza.ai.utils.CommonBindingAdapters.setToggleOnCheckedChange(this.switchBackupFunction, mBackupFunctionCheckedListener);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvAutoBackup, "backup_restore.auto_backup");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvBackupFunction, "backup_restore.backup_function");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvFrequencyLabel, "backup_restore.update_frequency");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningBody, "backup_restore.master_password_body");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningTitle, "backup_restore.master_password_title");
        }
        // The three views share the one visibility value computed from backupEnabled, so they
        // always show or hide together.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.cardStatus.setVisibility(viewModelBackupEnabledViewVISIBLEViewGONE);
            this.rowAutoBackup.setVisibility(viewModelBackupEnabledViewVISIBLEViewGONE);
            this.rowFrequency.setVisibility(viewModelBackupEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the boxed value, which may be null when no view model or value exists. The
            // adapter decides how null is shown.
            com.dravaza.ai.utils.CommonBindingAdapters.setToggleChecked(this.switchAutoBackup, viewModelAutoBackupEnabledGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Fed from backupToggleChecked, a different LiveData from backupEnabled, which drives
            // visibility.
            com.dravaza.ai.utils.CommonBindingAdapters.setToggleChecked(this.switchBackupFunction, viewModelBackupToggleCheckedGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Shows the frequency label's current value. The static tvFrequencyLabel key is set in
            // the 0x100 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequencyValue, viewModelFrequencyLabelGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Null text when no view model or value is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastBackup, viewModelLastBackupTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Refreshed on bit 0x1 or a new view model, as traced for mask 0x181 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpCount, viewModelOtpCountTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The last group. It runs on bit 0x40, 0x80 or 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusTitle, viewModelStatusTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each click listener was built. Ids 3 and 4 belong to the
        // toggles and never reach here. An id without a case does nothing, and the clicked view is
        // not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
                break;
            }
            // Id 2 comes from btnSyncNow.
            case 2: {
                // viewModel
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.syncNow();
        }
                break;
            }
            // Id 5 comes from rowFrequency, which can be clicked only while backupEnabled keeps it
            // visible.
            case 5: {
                // viewModel
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFrequencyRowClick();
        }
                break;
            }
            // Id 6 comes from rowRestoreBackup.
            case 6: {
                // viewModel
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRestoreBackupClick();
        }
                break;
            }
            // Id 7 comes from rowChangeMasterPassword.
            case 7: {
                // viewModel
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangeMasterPasswordClick();
        }
                break;
            }
        }
    }
    /**
     * Passes on only the new checked state, not the toggle itself. Id 3 is switchBackupFunction
     * and id 4 is switchAutoBackup.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.dravaza.ai.ui.widget.AuthToggleView callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 3: {
                // viewModel
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // As with clicks, a change made while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackupFunctionChanged(callbackArg_1);
        }
                break;
            }
            case 4: {
                // viewModel
        com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAutoBackupChanged(callbackArg_1);
        }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpCountText
        flag 1 (0x2L): viewModel.frequencyLabel
        flag 2 (0x4L): viewModel.backupToggleChecked
        flag 3 (0x8L): viewModel.autoBackupEnabled
        flag 4 (0x10L): viewModel.lastBackupText
        flag 5 (0x20L): viewModel.backupEnabled
        flag 6 (0x40L): viewModel.statusTitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.backupEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.backupEnabled.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
