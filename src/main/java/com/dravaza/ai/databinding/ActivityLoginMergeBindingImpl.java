/*
 * Binds the guest-account merge screen's views to a LoginMergeViewModel. The constructor takes the
 * twelve views found under the root, clears their tags, builds four click listeners and marks
 * everything dirty. Setting the view model, or a change in any of the three observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. Clicks come
 * back through _internalCallbackOnClick, which routes each listener's id to a view-model action
 * when a view model is set.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Implements the click listener interface so that each listener built in the constructor calls
 * back into this object with its own source id.
 */
public class ActivityLoginMergeBindingImpl extends ActivityLoginMergeBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, so that mapBindings still places
        // them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The OTP list takes slot 11, the last of the twelve slots. Nothing here binds it; it is
        // only handed to the superclass constructor.
        sViewsWithIds.put(R.id.rvGuestOtps, 11);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityLoginMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 through 11, which matches the highest
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, local field ids 0 to 2. These are the slots
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[9]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags that mapBindings read to find each view.
        this.authTitleBar.setTag(null);
        this.btnMerge.setTag(null);
        this.btnSkip.setTag(null);
        this.dontRemindRow.setTag(null);
        this.ivDontRemindCheck.setTag(null);
        this.ivSyncIcon.setTag(null);
        this.otpListCard.setTag(null);
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDontRemind.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Sets the static bit so that the first executeBindings pass sets texts, shapes and
        // listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask that
                // executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so every branch runs on the next
                // pass whatever bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell it was not handled.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.LoginMergeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.LoginMergeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the 0x19, 0x1a and 0x1c masks, so a new view model makes all three
            // LiveData be re-read and re-registered. It does not set 0x10, so the static texts and
            // shapes are not redone.
            mDirtyFlags |= 0x8L;
        }
        // 4 is the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the check icon, 1 for the don't-remind flag and 2 for the description text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDontRemindCheckIcon((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDontRemindAgain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDontRemindCheckIcon(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDontRemindCheckIcon, int fieldId) {
        // Only field id 0, a change of the LiveData's value, dirties bit 0x1. Any other id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDontRemindAgain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDontRemindAgain, int fieldId) {
        // Same rule as for the icon, but it dirties bit 0x2, which only the check box's background
        // branch tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        // Dirties bit 0x4, which only the description text branch tests.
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
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when there is no view model or a LiveData is null: a null icon
        // name, a null description, and the flag read as false.
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDontRemindCheckIcon = null;
        java.lang.String dontRemindCheckIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDontRemindAgain = null;
        java.lang.Boolean viewModelDontRemindAgainGetValue = null;
        boolean dontRemindAgainBoolean = false;
        int ivDontRemindCheckAndroidColorTransparentViewGetColorDontRemindAgainIvDontRemindCheckAndroidColorTransparentViewGetColorUiBorder = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
        java.lang.String descriptionTextGetValue = null;
        int ivDontRemindCheckThemePrimaryViewGetColorDontRemindAgainIvDontRemindCheckAndroidColorTransparentViewGetColor = 0;
        float viewModelDontRemindAgainIvDontRemindCheckResourcesGetDimensionDontRemindAgainShapeStrokeThinFloat06 = 0;
        float viewModelDontRemindAgainIvDontRemindCheckResourcesGetDimensionDontRemindAgainShapeStrokeThin = 0;
        com.dravaza.ai.viewmodel.login.LoginMergeViewModel viewModel = mViewModel;

        // 0x1f covers all five flag bits; with none of them set there is nothing to read from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dontRemindCheckIcon
                    viewModelDontRemindCheckIcon = viewModel.getDontRemindCheckIcon();
                }
                // Registering slot 0 against whatever LiveData the current view model returns
                // makes later icon changes arrive at onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelDontRemindCheckIcon);


                if (viewModelDontRemindCheckIcon != null) {
                    // read viewModel.dontRemindCheckIcon.getValue()
                    dontRemindCheckIconGetValue = viewModelDontRemindCheckIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.dontRemindAgain
                        viewModelDontRemindAgain = viewModel.getDontRemindAgain();
                    }
                    updateLiveDataRegistration(1, viewModelDontRemindAgain);


                    if (viewModelDontRemindAgain != null) {
                        // read viewModel.dontRemindAgain.getValue()
                        viewModelDontRemindAgainGetValue = viewModelDontRemindAgain.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // the check box gets the unchecked values: transparent fill, ui_border, 0.6f
                    // and shape_stroke_thin. When the flag is true these become theme_primary,
                    // transparent, 0.0f and 0.0f.
                    dontRemindAgainBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDontRemindAgainGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(dontRemindAgainBoolean) {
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
                    // read dontRemindAgain ? @android:color/transparent : @color/ui_border
                    ivDontRemindCheckAndroidColorTransparentViewGetColorDontRemindAgainIvDontRemindCheckAndroidColorTransparentViewGetColorUiBorder = ((dontRemindAgainBoolean) ? (getColorFromResource(ivDontRemindCheck, android.R.color.transparent)) : (getColorFromResource(ivDontRemindCheck, R.color.ui_border)));
                    // read dontRemindAgain ? 0.0f : 0.6f
                    viewModelDontRemindAgainIvDontRemindCheckResourcesGetDimensionDontRemindAgainShapeStrokeThinFloat06 = ((dontRemindAgainBoolean) ? (0.0f) : (0.6f));
                    // read dontRemindAgain ? 0.0f : @dimen/shape_stroke_thin
                    viewModelDontRemindAgainIvDontRemindCheckResourcesGetDimensionDontRemindAgainShapeStrokeThin = ((dontRemindAgainBoolean) ? (0.0f) : (ivDontRemindCheck.getResources().getDimension(R.dimen.shape_stroke_thin)));
                    // read dontRemindAgain ? @color/theme_primary : @android:color/transparent
                    ivDontRemindCheckThemePrimaryViewGetColorDontRemindAgainIvDontRemindCheckAndroidColorTransparentViewGetColor = ((dontRemindAgainBoolean) ? (getColorFromResource(ivDontRemindCheck, R.color.theme_primary)) : (getColorFromResource(ivDontRemindCheck, android.R.color.transparent)));
            }
            // Bit 0x4 alone, or a new view model, re-reads the description text; a null LiveData
            // leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    // Same slot registration as for the icon, here for local id 2.
                    updateLiveDataRegistration(2, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        descriptionTextGetValue = viewModelDescriptionText.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x10. These fixed language keys, shape backgrounds and listeners
        // are therefore applied on the first pass and after each full invalidation, not on
        // ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The title bar's back action uses mCallback10, source id 1, which leads to
            // navigateBack.
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback10);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "guest_merge.page_title");
            this.btnMerge.setOnClickListener(mCallback11);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnMerge, "guest_merge.merge");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnMerge, getColorFromResource(this.btnMerge, R.color.theme_primary), null, null, null, null, (this.btnMerge.getResources().getDimension(R.dimen.shape_radius_md)), null, null, null, null, null, null, null, null, null, null);
            this.btnSkip.setOnClickListener(mCallback12);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnSkip, "guest_merge.skip");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSkip, getColorFromResource(this.btnSkip, R.color.ui_border), null, null, null, null, (this.btnSkip.getResources().getDimension(R.dimen.shape_radius_md)), null, null, null, null, null, null, null, null, null, null);
            this.dontRemindRow.setOnClickListener(mCallback13);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivSyncIcon, getColorFromResource(this.ivSyncIcon, R.color.theme_primary_tint_10), null, null, null, null, (this.ivSyncIcon.getResources().getDimension(R.dimen.shape_radius_full)), null, null, null, null, null, null, null, null, null, null);
            // The card gets a ui_surface fill with ui_border, 0.6f and shape_stroke_thin, the same
            // values the unchecked check box uses.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.otpListCard, getColorFromResource(this.otpListCard, R.color.ui_surface), null, getColorFromResource(this.otpListCard, R.color.ui_border), (0.6f), (this.otpListCard.getResources().getDimension(R.dimen.shape_stroke_thin)), (this.otpListCard.getResources().getDimension(R.dimen.shape_radius_md)), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDontRemind, "guest_merge.dont_remind");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "guest_merge.heading");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null icon name, from a missing view model or LiveData, is still passed to the
            // adapter.
            com.dravaza.ai.utils.CommonBindingAdapters.setIconAssetName(this.ivDontRemindCheck, dontRemindCheckIconGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The four values computed in the 0x1a branch are applied together here, along with
            // the fixed shape_radius_sm dimension.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivDontRemindCheck, ivDontRemindCheckThemePrimaryViewGetColorDontRemindAgainIvDontRemindCheckAndroidColorTransparentViewGetColor, null, ivDontRemindCheckAndroidColorTransparentViewGetColorDontRemindAgainIvDontRemindCheckAndroidColorTransparentViewGetColorUiBorder, viewModelDontRemindAgainIvDontRemindCheckResourcesGetDimensionDontRemindAgainShapeStrokeThinFloat06, viewModelDontRemindAgainIvDontRemindCheckResourcesGetDimensionDontRemindAgainShapeStrokeThin, (this.ivDontRemindCheck.getResources().getDimension(R.dimen.shape_radius_sm)), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value is passed straight through to TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, descriptionTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelNull3 = false;
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        com.dravaza.ai.viewmodel.login.LoginMergeViewModel viewModel = mViewModel;
        // Routing by source id: 1 leads to navigateBack, 2 to mergeToAccount, 3 to skipForNow and
        // 4 to toggleDontRemindAgain.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNull3 = (viewModel) != (null);
                if (viewModelNull3) {



                    viewModel.mergeToAccount();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNull3 = (viewModel) != (null);
                if (viewModelNull3) {



                    viewModel.skipForNow();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNull3 = (viewModel) != (null);
                if (viewModelNull3) {



                    viewModel.toggleDontRemindAgain();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNull3 = (viewModel) != (null);
                if (viewModelNull3) {



                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dontRemindCheckIcon
        flag 1 (0x2L): viewModel.dontRemindAgain
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
