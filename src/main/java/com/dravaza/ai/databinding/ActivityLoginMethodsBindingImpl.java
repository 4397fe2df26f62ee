/*
 * Binds the login-methods screen's views to a LoginMethodsViewModel. The constructor takes nine
 * views from the root and marks everything dirty. Setting the view model, or a change in its one
 * observed LiveData, showSecurityBanner, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock and applies the fixed language texts and shape
 * backgrounds only after a full invalidation. It recomputes the security banner's visibility
 * whenever the view model or the banner flag changes.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * There is no click handling here; the class only pushes texts, shapes and the banner's visibility
 * into views.
 */
public class ActivityLoginMethodsBindingImpl extends ActivityLoginMethodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The warning icon takes slot 8, so it reaches the superclass even though nothing here
        // binds it.
        sViewsWithIds.put(R.id.ivWarning, 8);
    }

    public ActivityLoginMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, local field id 0.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.LoginMethodRowView) bindings[7]
            , (com.dravaza.ai.ui.widget.LoginMethodRowView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.authTitleBar.setTag(null);
        this.bannerSecurity.setTag(null);
        this.cardMethods.setTag(null);
        this.rootLayout.setTag(null);
        this.rowEmail.setTag(null);
        this.rowPhone.setTag(null);
        this.tvWarningBody.setTag(null);
        this.tvWarningTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation runs both the static
                // branch and the visibility branch.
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
        // Only id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the banner visibility be recomputed. Because it is not 0x4, it leaves
            // the static texts and shapes alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered for showSecurityBanner in executeBindings.
                return onChangeViewModelShowSecurityBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSecurityBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSecurityBanner, int fieldId) {
        // Only field id 0 dirties bit 0x1; other ids are reported as not handled.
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
        // Snapshot and clear together, so a change that arrives mid-pass sets new bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowSecurityBannerBoolean = false;
        java.lang.Boolean viewModelShowSecurityBannerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSecurityBanner = null;
        boolean viewModelNull = false;
        int bannerSecurityAndroidVISIBILITYVISIBLEAndroidVISIBILITYGONE = 0;
        com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel viewModel = mViewModel;

        // Any of the three bits triggers the visibility calculation.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    viewModelNull = (viewModel) != (null);
                // The local 0x20 bit records that a view model is present, and it gates the
                // LiveData read below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // With no view model the LiveData is neither read nor registered, and the flag keeps
            // its false default.
            if ((dirtyFlags & 0x20L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showSecurityBanner
                        viewModelShowSecurityBanner = viewModel.getShowSecurityBanner();
                    }
                    updateLiveDataRegistration(0, viewModelShowSecurityBanner);


                    if (viewModelShowSecurityBanner != null) {
                        // read viewModel.showSecurityBanner.getValue()
                        viewModelShowSecurityBannerGetValue = viewModelShowSecurityBanner.getValue();
                    }
                    // A null LiveData or a null value unboxes to false.
                    viewModelShowSecurityBannerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSecurityBannerGetValue);
            }
                // read (viewModel != null) ? (viewModel.showSecurityBanner.getValue()) : (true)
                viewModelNull = (viewModelNull) ? (viewModelShowSecurityBannerBoolean) : (true);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (viewModel != null) ? (viewModel.showSecurityBanner.getValue()) : (true) ? View.VISIBLE : View.GONE
                bannerSecurityAndroidVISIBILITYVISIBLEAndroidVISIBILITYGONE = ((viewModelNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x4, so the fixed language keys and the banner and card
        // backgrounds are applied on the first pass and after full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "login_methods.title");
            // The banner uses the warning colours with 0.5f, and the card below uses ui_border
            // with 0.6f. Both use shape_stroke_thin and shape_radius_md.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.bannerSecurity, getColorFromResource(this.bannerSecurity, R.color.theme_warning_subtle), null, getColorFromResource(this.bannerSecurity, R.color.theme_warning_border), (0.5f), (this.bannerSecurity.getResources().getDimension(R.dimen.shape_stroke_thin)), (this.bannerSecurity.getResources().getDimension(R.dimen.shape_radius_md)), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardMethods, getColorFromResource(this.cardMethods, R.color.ui_surface), null, getColorFromResource(this.cardMethods, R.color.ui_border), (0.6f), (this.cardMethods.getResources().getDimension(R.dimen.shape_stroke_thin)), (this.cardMethods.getResources().getDimension(R.dimen.shape_radius_md)), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowEmail, "login_methods.email");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowPhone, "login_methods.phone");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningBody, "login_methods.security_body");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvWarningTitle, "login_methods.security_title");
        }
        // Worked cases: no view model gives VISIBLE, because the default is true. A view model
        // whose flag is true gives VISIBLE, and one whose flag is false or null gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.bannerSecurity.setVisibility(bannerSecurityAndroidVISIBILITYVISIBLEAndroidVISIBILITYGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSecurityBanner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
