/*
 * Binds the share-management screen's views to a ShareManagementViewModel. Setting the view model,
 * or a change in its isEmpty LiveData, marks bits in a shared dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask and applies only the work those bits need. It
 * switches between the empty-state view and the share list. On first bind it also sets the fixed
 * localized texts and the back-click callback. Clicks on the title bar come back through
 * _internalCallbackOnClick and are forwarded to the view model's navigateBack.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityShareManagementBindingImpl extends ActivityShareManagementBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 11. Slot 0 holds
        // the root and slots 1 to 7 hold the bound views, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabScroll, 8);
        sViewsWithIds.put(R.id.tabContainer, 9);
        sViewsWithIds.put(R.id.swipeRefresh, 10);
        sViewsWithIds.put(R.id.loadMoreProgress, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ActivityShareManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array, one slot per index used below,
        // before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShareManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only viewModel.isEmpty(), registered under
        // local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.EmptyStateView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the bound views
        // no longer carry binding markers.
        this.authTitleBar.setTag(null);
        this.emptyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvShares.setTag(null);
        this.tabActive.setTag(null);
        this.tabAll.setTag(null);
        this.tabExpired.setTag(null);
        this.tabRevoked.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to apply the static texts as well as the visibility
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 is the full-invalidation bit, and on its own
                // it passes both the 0x4 and 0x7 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whatever its source, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for viewModel, the same value passed to
        // notifyPropertyChanged in setViewModel. Any other id is rejected by returning false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.share.ShareManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.share.ShareManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, which makes executeBindings re-read isEmpty and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // The rebind is scheduled, not run inline, so several changes before the next frame
        // collapse into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the isEmpty LiveData registered in executeBindings; other ids are
                // ignored and report no change.
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Field id 0 means the observed object as a whole changed. That sets bit 0x1 and returns
        // true so the base class requests a rebind.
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
            // Snapshot and reset under the lock, so changes arriving during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean isEmptyViewModelGetValue = null;
        int isEmptyViewModelVISIBLEViewVISIBLEViewGONE = 0;
        boolean isEmptyViewModelGetValueSafeUnbox = false;
        int viewModelIsEmptyGetValueViewGONEViewVISIBLE = 0;
        com.dravaza.ai.viewmodel.share.ShareManagementViewModel viewModel = mViewModel;

        // 0x7 covers bits 0x1 (isEmpty changed), 0x2 (new view model) and 0x4 (full invalidation);
        // any of them re-evaluates the visibility pair.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Runs even when the view model is null. Passing null drops the previous observer,
                // and a new LiveData instance replaces the old registration in slot 0.
                updateLiveDataRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty().getValue()
                    isEmptyViewModelGetValue = viewModelIsEmpty.getValue();
                }


                // read safeUnbox(viewModel.isEmpty().getValue())
                isEmptyViewModelGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyViewModelGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isEmptyViewModelGetValueSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.isEmpty().getValue()) ? View.VISIBLE : View.GONE
                isEmptyViewModelVISIBLEViewVISIBLEViewGONE = ((isEmptyViewModelGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.isEmpty().getValue()) ? View.GONE : View.VISIBLE
                viewModelIsEmptyGetValueViewGONEViewVISIBLE = ((isEmptyViewModelGetValueSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x4, so the back click and the localized texts are applied on
        // the first bind and after later full invalidations, not on isEmpty changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback16);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "share_management.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setEmptyTitleLangText(this.emptyState, "common.no_data");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tabActive, "share_management.tab_active");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tabAll, "share_management.tab_all");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tabExpired, "share_management.tab_expired");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tabRevoked, "share_management.tab_revoked");
        }
        // Both visibilities are written together from one unboxed value, which keeps the list and
        // the empty state mutually exclusive.
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyState.setVisibility(isEmptyViewModelVISIBLEViewVISIBLEViewGONE);
            this.rvShares.setVisibility(viewModelIsEmptyGetValueViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        com.dravaza.ai.viewmodel.share.ShareManagementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
