/*
 * Binds SetMasterPasswordViewModel to the master-password screen. It observes three LiveData
 * values on the view model (the understood flag, the submitEnabled flag and the check icon name),
 * records in mDirtyFlags which of them changed, and on the next executeBindings pass rewrites only
 * the views that depend on those bits. Fixed text keys, static backgrounds and the two understand
 * click listeners are applied only on a full invalidate. Taps on the check box, its label and the
 * enable button all go through _internalCallbackOnClick, which calls back into the view model.
 * Change callbacks and the binding pass share mDirtyFlags under synchronized(this).
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;

public class ActivitySetMasterPasswordBindingImpl extends ActivitySetMasterPasswordBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds lists the views found by id instead of by
     * binding tag; here that is only ivDanger, which is placed at slot 12 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDanger, 12);
    }
    /**
     * The three click listeners are created once in the constructor and each carries a source id:
     * mCallback38 carries 1, mCallback39 carries 2 and mCallback40 carries 3.
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the root once and collects 13 views into an array; the private constructor
     * then casts each slot into its field by index.
     */
    public ActivitySetMasterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySetMasterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, which match local field ids 0 to 2 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[12]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views. ivDanger is absent from
        // this list because it was matched by id.
        this.authTitleBar.setTag(null);
        this.bannerDanger.setTag(null);
        this.btnEnableBackup.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etMasterPassword.setTag(null);
        this.ivUnderstandCheck.setTag(null);
        this.rootLayout.setTag(null);
        this.tvConfirmPasswordLabel.setTag(null);
        this.tvDangerBody.setTag(null);
        this.tvDangerTitle.setTag(null);
        this.tvMasterPasswordLabel.setTag(null);
        this.tvUnderstand.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root returns it.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 1);
        // Schedules the first full pass. Until that pass runs, the views show only what the layout
        // itself sets.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in, because the full-pass bit alone makes every block in
     * executeBindings run: each mask tested there (0x19, 0x1a, 0x1c and 0x10) includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. The field starts with all bits set, and the
     * constructor's invalidateAll replaces that with 0x10, so a fresh binding reports true until
     * executeBindings clears the bits.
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

    /**
     * Only variable id 4 is accepted, and the cast throws ClassCastException for another type
     * under that id. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 so the next pass re-reads all three LiveData fields from the new object and
     * moves the observers onto them. A null view model makes those reads yield null, which unboxes
     * to false.
     */
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id 4, then requests a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot given to updateLiveDataRegistration: 0 is understood, 1 is
     * submitEnabled and 2 is understoodCheckIcon. Returning true tells the caller a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnderstood((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUnderstoodCheckIcon((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the understood bit 0x1, which the pass tests through mask 0x19; any
     * other id is ignored.
     */
    private boolean onChangeViewModelUnderstood(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnderstood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the pass tests through mask 0x1a.
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which the pass tests through mask 0x1c.
     */
    private boolean onChangeViewModelUnderstoodCheckIcon(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUnderstoodCheckIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUnderstood = null;
        int viewModelUnderstoodIvUnderstandCheckAndroidColorThemePrimaryIvUnderstandCheckAndroidColorTransparent = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.String viewModelUnderstoodCheckIconGetValue = null;
        float viewModelUnderstoodFloat0fIvUnderstandCheckAndroidDimenShapeStrokeThin = 0;
        float viewModelUnderstoodFloat0fFloat06f = 0;
        java.lang.Boolean viewModelUnderstoodGetValue = null;
        int viewModelUnderstoodIvUnderstandCheckAndroidColorTransparentIvUnderstandCheckAndroidColorUiBorder = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUnderstoodCheckIcon = null;
        float viewModelSubmitEnabledFloat1fFloat05f = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = false;
        // Reads the view model once into a local, so the whole pass works on one object even if
        // setViewModel runs at the same time.
        com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;

        // 0x1f covers every bit that can require reading the view model. Each inner block also
        // fires on 0x8 or 0x10, so a new view model or a full pass refreshes all three values.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The understood block runs for bit 0x1, 0x8 or 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.understood
                        viewModelUnderstood = viewModel.getUnderstood();
                    }
                    // Registering under slot 0 moves the observer to the current LiveData and
                    // drops the previous one; a null argument only unregisters.
                    updateLiveDataRegistration(0, viewModelUnderstood);


                    if (viewModelUnderstood != null) {
                        // read viewModel.understood.getValue()
                        viewModelUnderstoodGetValue = viewModelUnderstood.getValue();
                    }
                    // safeUnbox maps a null Boolean to false, so an unset understood value gives
                    // the unchecked look.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUnderstoodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnderstoodGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUnderstoodGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // For example, understood true gives a theme_primary fill, a transparent
                    // border, border alpha 0 and stroke width 0. False gives a transparent fill
                    // and a ui_border stroke of shape_stroke_thin at alpha 0.6, so the box shows
                    // only an outline.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUnderstoodGetValue) {
                            viewModelUnderstoodIvUnderstandCheckAndroidColorThemePrimaryIvUnderstandCheckAndroidColorTransparent = getColorFromResource(ivUnderstandCheck, R.color.theme_primary);
                    }
                    else {
                            viewModelUnderstoodIvUnderstandCheckAndroidColorThemePrimaryIvUnderstandCheckAndroidColorTransparent = getColorFromResource(ivUnderstandCheck, android.R.color.transparent);
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUnderstoodGetValue) {
                            viewModelUnderstoodFloat0fIvUnderstandCheckAndroidDimenShapeStrokeThin = 0f;
                    }
                    else {
                            viewModelUnderstoodFloat0fIvUnderstandCheckAndroidDimenShapeStrokeThin = ivUnderstandCheck.getResources().getDimension(R.dimen.shape_stroke_thin);
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUnderstoodGetValue) {
                            viewModelUnderstoodFloat0fFloat06f = 0f;
                    }
                    else {
                            viewModelUnderstoodFloat0fFloat06f = 0.6f;
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUnderstoodGetValue) {
                            viewModelUnderstoodIvUnderstandCheckAndroidColorTransparentIvUnderstandCheckAndroidColorUiBorder = getColorFromResource(ivUnderstandCheck, android.R.color.transparent);
                    }
                    else {
                            viewModelUnderstoodIvUnderstandCheckAndroidColorTransparentIvUnderstandCheckAndroidColorUiBorder = getColorFromResource(ivUnderstandCheck, R.color.ui_border);
                    }
            }
            // The submitEnabled block runs for bit 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Observer slot 1 follows submitEnabled in the same way slot 0 follows
                    // understood.
                    updateLiveDataRegistration(1, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // True gives alpha 1.0; false or null gives 0.5, and the same boolean later
                    // disables the button.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue) {
                            viewModelSubmitEnabledFloat1fFloat05f = 1.0f;
                    }
                    else {
                            viewModelSubmitEnabledFloat1fFloat05f = 0.5f;
                    }
            }
            // Only the icon name is read here. A null LiveData or a null value leaves null, which
            // is passed unchanged to setIconAssetName.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.understoodCheckIcon
                        viewModelUnderstoodCheckIcon = viewModel.getUnderstoodCheckIcon();
                    }
                    updateLiveDataRegistration(2, viewModelUnderstoodCheckIcon);


                    if (viewModelUnderstoodCheckIcon != null) {
                        // read viewModel.understoodCheckIcon.getValue()
                        viewModelUnderstoodCheckIconGetValue = viewModelUnderstoodCheckIcon.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "master_password.title");
            // The banner's colors come from the theme warning resources, with the thin stroke and
            // medium radius dimensions; every remaining adapter argument is null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.bannerDanger,
                        getColorFromResource(bannerDanger, R.color.theme_warning_subtle),
                        null,
                    getColorFromResource(bannerDanger, R.color.theme_warning_border),
                        0.5f,
                    this.bannerDanger.getResources().getDimension(R.dimen.shape_stroke_thin),
                    this.bannerDanger.getResources().getDimension(R.dimen.shape_radius_md),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnEnableBackup, "master_password.enable_button");
            // The enable button gets a theme_primary fill and the medium radius. Its alpha and
            // enabled state are set separately on each submitEnabled change.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnEnableBackup,
                        getColorFromResource(btnEnableBackup, R.color.theme_primary),
                        null,
                        null,
                        null,
                        null,
                    this.btnEnableBackup.getResources().getDimension(R.dimen.shape_radius_md),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            // Both password fields get a ui_border color at 0.8f with the medium radius, differing
            // only in their hint keys.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etConfirmPassword, "master_password.confirm_hint");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etConfirmPassword,
                        getColorFromResource(etConfirmPassword, R.color.ui_border),
                        0.8f,
                        null,
                        null,
                        null,
                    this.etConfirmPassword.getResources().getDimension(R.dimen.shape_radius_md),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etMasterPassword, "master_password.hint");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etMasterPassword,
                        getColorFromResource(etMasterPassword, R.color.ui_border),
                        0.8f,
                        null,
                        null,
                        null,
                    this.etMasterPassword.getResources().getDimension(R.dimen.shape_radius_md),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            // Both the check box and its label receive listeners only on the full pass, since the
            // listener objects never change; both lead to toggleUnderstood.
            this.ivUnderstandCheck.setOnClickListener(mCallback38);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvConfirmPasswordLabel, "master_password.confirm_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDangerBody, "master_password.cannot_recover_body");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDangerTitle, "master_password.cannot_recover_title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvMasterPasswordLabel, "master_password.label");
            this.tvUnderstand.setOnClickListener(mCallback39);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvUnderstand, "master_password.understand");
        }
        // Re-runs when submitEnabled changes, when the view model is replaced, or on a full pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            // View.setAlpha needs API 11, so below that the button keeps its layout alpha and only
            // setEnabled reflects the state.
            if(getBuildSdkInt() >= 11) {

                this.btnEnableBackup.setAlpha(viewModelSubmitEnabledFloat1fFloat05f);
            }
            this.btnEnableBackup.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue);
            // The adapter receives the enable callback together with the same enabled flag on
            // every change.
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnEnableBackup, mCallback40, androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue);
        }
        // A null icon name from a missing view model or an unset value still reaches the adapter.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setIconAssetName(this.ivUnderstandCheck, viewModelUnderstoodCheckIconGetValue);
        }
        // Draws the check box from the five state-dependent values computed in the understood
        // block above; only the small radius is constant.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivUnderstandCheck,
                        viewModelUnderstoodIvUnderstandCheckAndroidColorThemePrimaryIvUnderstandCheckAndroidColorTransparent,
                        null,
                    viewModelUnderstoodIvUnderstandCheckAndroidColorTransparentIvUnderstandCheckAndroidColorUiBorder,
                        viewModelUnderstoodFloat0fFloat06f,
                    viewModelUnderstoodFloat0fIvUnderstandCheckAndroidDimenShapeStrokeThin,
                    this.ivUnderstandCheck.getResources().getDimension(R.dimen.shape_radius_sm),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id maps to one view. The view model is read once and null-checked, so a tap
        // while no view model is set does nothing.
        switch(sourceId) {
            // ivUnderstandCheck
            case 1: {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleUnderstood();
        }
            break;
            }
            // tvUnderstand
            case 2: {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleUnderstood();
        }
            break;
            }
            // btnEnableBackup
            case 3: {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Reached only through mCallback40, which the enable button's adapter receives on each
            // submitEnabled change.
            viewModel.enableBackup();
        }
            break;
            }
        }
    }
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
