/*
 * Drives the verify-request screen, where only the expiry text follows the model and everything
 * else is fixed styling. A dirty mask records an expireLabel change (0x1), a new view model (0x2)
 * or full invalidation (0x4). executeBindings snapshots and clears the mask, re-registers the
 * expireLabel LiveData and writes its value into tvExpire. Button texts, shaped backgrounds and
 * title keys are applied only when the 0x4 bit is set.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityVerifyRequestBindingImpl extends ActivityVerifyRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo and app title are found by id at slots 7 and 8 rather than through binding
        // tags. Nothing in executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAppLogo, 7);
        sViewsWithIds.put(R.id.tvAppTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // value field
    private long mDirtyFlags = -1L;

    public ActivityVerifyRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, tagged views at 1 to 6, and the id-only views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched LiveData slot, slot 0, holding expireLabel.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dravaza.ai.ui.widget.RemoteImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        this.expireBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpire.setTag(null);
        this.tvScreenTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation also reads expireLabel.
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
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.verify.AuthRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.verify.AuthRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x7 but not in 0x4, so a new model re-reads expireLabel without
            // reapplying the constant styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpireLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpireLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireLabel, int fieldId) {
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
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpireLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireLabel = null;
        com.dravaza.ai.viewmodel.verify.AuthRequestViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.expireLabel
                    viewModelExpireLabel = viewModel.getExpireLabel();
                }
                // Passing null when the model or its LiveData is missing stops observing any
                // LiveData from a previous model.
                updateLiveDataRegistration(0, viewModelExpireLabel);


                if (viewModelExpireLabel != null) {
                    // read viewModel.expireLabel.getValue()
                    viewModelExpireLabelGetValue = viewModelExpireLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnApprove, "auth_request.approve");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnApprove, getColorFromResource(this.btnApprove, R.color.theme_primary), null, null, null, null, this.btnApprove.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnReject, "auth_request.reject");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnReject, getColorFromResource(this.btnReject, R.color.theme_danger_subtle), null, null, null, null, this.btnReject.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The badge is the only shape here with a stroke. Both its fill and stroke colors come
            // from theme_warning, and its width comes from shape_stroke_thin.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.expireBadge, getColorFromResource(this.expireBadge, R.color.theme_warning), 0.2f, getColorFromResource(this.expireBadge, R.color.theme_warning), 0.3f, this.expireBadge.getResources().getDimension(R.dimen.shape_stroke_thin), this.expireBadge.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvScreenTitle, "auth_request.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, "auth_request.subtitle");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no model or value, null is passed straight to
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, viewModelExpireLabelGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.expireLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
