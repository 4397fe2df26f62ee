/*
 * Binds the third-party accounts screen to a ThirdPartyAccountListViewModel. Two click listeners,
 * tagged with source ids 1 and 2, connect the title bar back action and the delete-app button to
 * the view model. No view model property is observed: the dirty mask only tracks a new model (0x1)
 * and a full refresh (0x2). executeBindings acts only on the full refresh, installing listeners,
 * the delete button background and its label. Clicks read mViewModel when they happen, so a model
 * set after the first pass is still reached without rebinding.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivityThirdPartyAccountsBindingImpl extends ActivityThirdPartyAccountsBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression go to slots 4 to 6; slots 0 to 3 come from view tags.
        sViewsWithIds.put(R.id.tvSummaryStats, 4);
        sViewsWithIds.put(R.id.tvLastUsed, 5);
        sViewsWithIds.put(R.id.rvAccounts, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityThirdPartyAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tag-found views have their tags reset; the id-found views in sViewsWithIds are left
        // alone.
        this.authTitleBar.setTag(null);
        this.btnDeleteApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the full-refresh bit, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Id 4 is the view model variable, the same id passed to notifyPropertyChanged; any other
        // id reports false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model leads to a pass that
            // changes no view; the listeners pick the model up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel viewModel = mViewModel;
        // Listeners, background and label do not depend on the model, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback27);
            this.btnDeleteApp.setOnClickListener(mCallback28);
            // Gives the delete button a theme_danger_subtle fill with medium corner radius and no
            // stroke.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnDeleteApp, getColorFromResource(btnDeleteApp, R.color.theme_danger_subtle), null, null, null, null, (float) btnDeleteApp.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView3, "common.delete");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each listener at construction, 1 for back and 2 for delete;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null model turns the click into a no-op instead of throwing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteAppClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
