/*
 * Keeps the region-selection screen in step with a SelectRegionViewModel. It shows or hides the
 * alphabet index and feeds it letters, binds the search field in both directions, and sends the
 * title bar's back click to navigateBack. A new view model or a change in one of four observed
 * LiveData values sets bits in mDirtyFlags. executeBindings takes and clears those bits and
 * updates only the matching views, and one bit forces a full pass that also applies fixed texts,
 * the background and the search text watcher. Text typed into etSearch flows through
 * etSearchandroidTextAttrChanged into searchQuery, whose change comes back as a rebind.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySelectRegionBindingImpl extends ActivitySelectRegionBinding  implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by ID rather than by tag. Listing them places them at indexes 4 to
        // 8 so they can be passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravaza.ai.R.id.searchSection, 4);
        sViewsWithIds.put(com.dravaza.ai.R.id.ivSearch, 5);
        sViewsWithIds.put(com.dravaza.ai.R.id.listContainer, 6);
        sViewsWithIds.put(com.dravaza.ai.R.id.rvCountries, 7);
        sViewsWithIds.put(com.dravaza.ai.R.id.tvStickyHeader, 8);
    }
    // variables
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Inverse side of the search field binding: it reads etSearch's current text and writes it
     * into searchQuery. If the view model or its searchQuery is null, the text is dropped. The
     * write fires searchQuery's observer, which marks 0x8, and the next pass sets the same text
     * back. TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
     * which ends the loop.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.searchQuery.getValue()
            //         is ViewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch)
            java.lang.String etSearchAndroidTextString = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            // ViewModel
            com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;
            // ViewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;



            etSearchAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    viewModelSearchQuery.setValue(((java.lang.String) (etSearchAndroidTextString)));
                }
            }
        }
    };

    /**
     * Bits of work waiting for the next rebind, touched only inside synchronized(this) because
     * observers and setters can set them while a pass clears them. The constructor's invalidateAll
     * replaces the -1 start value with 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivitySelectRegionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0, the three tagged views at 1 to 3, and the five ID-only
        // views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, one for each registration index from 0 to 3.
        super(bindingComponent, root, 4
            , (com.dravaza.ai.ui.widget.RegionAlphabetIndexView) bindings[3]
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Only views found through tags have those tags cleared; the views at indexes 4 to 8 were
        // found by ID.
        this.alphabetIndex.setTag(null);
        this.authTitleBar.setTag(null);
        this.etSearch.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback56 is assigned, so the first full pass can hand it to the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every section, because each mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38 and 0x20) contains it.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4. Other ids change nothing and return false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.SelectRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dravaza.ai.viewmodel.login.SelectRegionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four LiveData masks, so a new view model re-reads and re-registers
            // each of them. With a null view model all four are unregistered and bound as null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0
        // alphabetIndexVisible, 1 availableIndexLetters, 2 selectedIndexLetter, 3 searchQuery. An
        // unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlphabetIndexVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableIndexLetters((androidx.lifecycle.LiveData<java.util.Set<java.lang.Character>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedIndexLetter((androidx.lifecycle.LiveData<java.lang.Character>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlphabetIndexVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAlphabetIndexVisible, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks bit 0x1. Other field ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableIndexLetters(androidx.lifecycle.LiveData<java.util.Set<java.lang.Character>> ViewModelAvailableIndexLetters, int fieldId) {
        // Marks 0x2, so only the index's available letters are resent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndexLetter(androidx.lifecycle.LiveData<java.lang.Character> ViewModelSelectedIndexLetter, int fieldId) {
        // Marks 0x4, so only the highlighted index letter is resent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Marks 0x8. This handler is also reached after the inverse listener writes typed text
        // into searchQuery.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes arriving mid-pass lead to a
            // fresh pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelAlphabetIndexVisible = null;
        androidx.lifecycle.LiveData<java.util.Set<java.lang.Character>> viewModelAvailableIndexLetters = null;
        androidx.lifecycle.LiveData<java.lang.Character> viewModelSelectedIndexLetter = null;
        java.lang.Boolean viewModelAlphabetIndexVisibleGet = null;
        java.util.Set<java.lang.Character> viewModelAvailableIndexLettersGet = null;
        java.lang.Character viewModelSelectedIndexLetterGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits. If none is set, no LiveData is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1. Example: a searchQuery change alone gives dirty 0x8. Then
            // 0x31 & 0x8, 0x32 & 0x8 and 0x34 & 0x8 are all 0, and only 0x38 matches, so just the
            // search text is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.alphabetIndexVisible
                        viewModelAlphabetIndexVisible = viewModel.getAlphabetIndexVisible();
                    }
                    // Registration happens even for null, so swapping view models drops the
                    // previous observer at index 0.
                    updateLiveDataRegistration(0, viewModelAlphabetIndexVisible);


                    if (viewModelAlphabetIndexVisible != null) {
                        // read ViewModel.alphabetIndexVisible.getValue()
                        viewModelAlphabetIndexVisibleGet = viewModelAlphabetIndexVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.availableIndexLetters
                        viewModelAvailableIndexLetters = viewModel.getAvailableIndexLetters();
                    }
                    updateLiveDataRegistration(1, viewModelAvailableIndexLetters);


                    if (viewModelAvailableIndexLetters != null) {
                        // read ViewModel.availableIndexLetters.getValue()
                        viewModelAvailableIndexLettersGet = viewModelAvailableIndexLetters.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedIndexLetter
                        viewModelSelectedIndexLetter = viewModel.getSelectedIndexLetter();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedIndexLetter);


                    if (viewModelSelectedIndexLetter != null) {
                        // read ViewModel.selectedIndexLetter.getValue()
                        viewModelSelectedIndexLetterGet = viewModelSelectedIndexLetter.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    updateLiveDataRegistration(3, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read ViewModel.searchQuery.getValue()
                        viewModelSearchQueryGet = viewModelSearchQuery.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The available letters and the selected letter are pushed separately, so a change to
            // one does not resend the other.
            com.dravaza.ai.utils.CommonBindingAdapters.setIndexAvailableLetters(this.alphabetIndex, viewModelAvailableIndexLettersGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setIndexSelectedLetter(this.alphabetIndex, viewModelSelectedIndexLetterGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When there is no view model or no value yet, a null visibility is passed unchanged
            // to setVisibleGone.
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.alphabetIndex, viewModelAlphabetIndexVisibleGet);
        }
        // Full pass only: the back click, localized title and hint, background and text watcher do
        // not depend on the view model. The watcher carries only the inverse listener, so every
        // edit reaches etSearchandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback56);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "country_list.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etSearch, "country_list.search_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etSearch, getColorFromResource(etSearch, com.dravaza.ai.R.color.ui_border), 0.8f, null, null, null, this.etSearch.getResources().getDimension(com.dravaza.ai.R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Placed after the full-pass block, so on a full pass the watcher is already attached
            // when this text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchQueryGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is ignored because mCallback56, created with id 1, is the only click
            // callback here. With no view model the back click does nothing.
            viewModel.navigateBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.alphabetIndexVisible
        flag 1 (0x2L): viewModel.availableIndexLetters
        flag 2 (0x4L): viewModel.selectedIndexLetter
        flag 3 (0x8L): viewModel.searchQuery
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
