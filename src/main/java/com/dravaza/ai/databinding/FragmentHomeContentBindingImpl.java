package com.dravaza.ai.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Concrete binding for the home content layout. Construction maps the inflated tree into ten
 * numbered slots, keeps the views it needs, attaches the included empty-state binding, creates two
 * click callbacks and invalidates all bindings. Setters and child changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, applies only the work
 * they select, then always runs the included binding. Clicks go through _internalCallbackOnClick,
 * which forwards to whatever view model is current at click time.
 */
public class FragmentHomeContentBindingImpl extends FragmentHomeContentBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 4 are views with bindings, 5 is the included layout, and
        // 6 to 9 are views referenced only by id. The leading 0 in setIncludes places the include
        // directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_empty_otp"},
            new int[] {5},
            new int[] {com.dravaza.ai.R.layout.layout_home_empty_otp});
        // Views with ids but no expressions get slots 6 to 9, so mapBindings can still hand them
        // to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravaza.ai.R.id.clTitle, 6);
        sViewsWithIds.put(com.dravaza.ai.R.id.ivSearch, 7);
        sViewsWithIds.put(com.dravaza.ai.R.id.rvAccountsClipHost, 8);
        sViewsWithIds.put(com.dravaza.ai.R.id.rvAccounts, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    /**
     * mCallback29 carries source id 1 and goes to btnShareManage; mCallback30 carries source id 2
     * and goes to btnAddTop.
     */
    private final android.view.View.OnClickListener mCallback30;

    public FragmentHomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills the array that the private constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: the included emptyState binding, observed as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dravaza.ai.databinding.LayoutHomeEmptyOtpBinding) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (com.dravaza.ai.ui.widget.ClippedRecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on these views only helped mapBindings find them, so they are cleared once the
        // views are held in fields.
        this.btnAddTop.setTag(null);
        this.btnShareManage.setTag(null);
        // Registers emptyState as a child binding so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.emptyState);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // Runs after the instance initializer set mDirtyFlags to all ones, and narrows it to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so earlier bits are dropped; 0x4 alone still triggers
                // both blocks in executeBindings, because 0x4 is also inside the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so one call refreshes the whole screen.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock that guards every write of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the property id setViewModel passes to notifyPropertyChanged; any other id is
        // reported as not handled by returning false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.HomeContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.HomeContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with nothing else pending, dirty is 0x2, so executeBindings skips the 0x4
            // block and only passes the new view model to emptyState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the emptyState binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((com.dravaza.ai.databinding.LayoutHomeEmptyOtpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dravaza.ai.databinding.LayoutHomeEmptyOtpBinding EmptyState, int fieldId) {
        // Returning true tells the base class the change counts and a rebind is needed.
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
        // Snapshot and clear under the lock, so a setter firing during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both blocks use the same view model even if it is replaced during the pass.
        com.dravaza.ai.viewmodel.otp.HomeContentViewModel viewModel = mViewModel;
        // Bit 0x4 is set only by invalidateAll, so listeners, backgrounds and localized texts are
        // applied once per full invalidation, not on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAddTop.setOnClickListener(mCallback30);
            // Both buttons and the search field share the border color and the medium radius
            // dimension; only the float argument differs, 0.5f for the buttons and 0.8f for the
            // field.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnAddTop, getColorFromResource(btnAddTop, R.color.ui_border), 0.5f, null, null, null, this.btnAddTop.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.btnShareManage.setOnClickListener(mCallback29);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnShareManage, getColorFromResource(btnShareManage, R.color.ui_border), 0.5f, null, null, null, this.btnShareManage.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etSearch, "home.all_accounts");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etSearch, getColorFromResource(etSearch, R.color.ui_border), 0.8f, null, null, null, this.etSearch.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTitle, "home.my_codes");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyState.setViewModel(viewModel);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(emptyState);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean javaLangObjectNullViewModel = false;
        // viewModel
        com.dravaza.ai.viewmodel.otp.HomeContentViewModel viewModel = mViewModel;

        // sourceId is the id given when the listener was built: 1 for btnShareManage and 2 for
        // btnAddTop. A null view model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                javaLangObjectNullViewModel = (viewModel) != (null);
                if (javaLangObjectNullViewModel) {
                    viewModel.onShareManagementClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                javaLangObjectNullViewModel = (viewModel) != (null);
                if (javaLangObjectNullViewModel) {
                    viewModel.onAddOtpClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
