/*
 * Binds the third-party screen to a ThirdPartyViewModel. Two Boolean LiveData values, showEmpty
 * and showList, decide whether the empty-state text and the list host are visible, and two titles
 * get localized text once. Changes are stored as bits in mDirtyFlags and applied in
 * executeBindings. That method snapshots and clears the bits, re-reads the LiveData they cover and
 * re-registers observers before it changes any view.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;

public class FragmentThirdPartyBindingImpl extends FragmentThirdPartyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rvApps is found by its id at slot 4, not by tag, so the constructor clears no tag on it.
        sViewsWithIds.put(R.id.rvApps, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentThirdPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentThirdPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 stands for two observer slots: 0 for showEmpty and 1 for showList.
        super(bindingComponent, root, 2
            , (com.dravaza.ai.ui.widget.ClippedRecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAppsClipHost.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass, because the 0xd and 0xe masks both
                // include it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 4, the id that setViewModel reports through notifyPropertyChanged, is
        // handled; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so replacing the view model fetches and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 (showEmpty) and slot 1 maps to bit 0x2 (showList); returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes that arrive during the update
        // set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowListGetValue = null;
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowList = null;
        com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmpty = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines showEmpty (0x1), viewModel (0x4) and the full pass (0x8); for example,
            // a showList change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    // Slot 0 now watches this LiveData, or nothing if it is null.
                    updateLiveDataRegistration(0, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.getValue()
                        viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                    }
            }
            // 0xe combines showList (0x2), viewModel (0x4) and the full pass (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showList
                        viewModelShowList = viewModel.getShowList();
                    }
                    updateLiveDataRegistration(1, viewModelShowList);


                    if (viewModelShowList != null) {
                        // read viewModel.showList.getValue()
                        viewModelShowListGetValue = viewModelShowList.getValue();
                    }
            }
        }
        // Visibility is applied to rvAppsClipHost, not to rvApps itself.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.rvAppsClipHost, viewModelShowListGetValue);
        }
        // The title and empty-state texts are set only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvEmpty, "third_party.empty");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTitle, "third_party.title");
        }
        // tvEmpty follows showEmpty on its own; showList has no effect on it.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.tvEmpty, viewModelShowEmptyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel.showList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
