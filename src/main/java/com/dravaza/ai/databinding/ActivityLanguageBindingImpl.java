/*
 * Binds the language selection screen. It maps the layout into view fields, sets fixed localized
 * texts and card styling, and wires four language rows to click callbacks. Each row's
 * OnClickListener carries a source id from 1 to 4, and _internalCallbackOnClick routes that id to
 * the matching LanguageViewModel method. Nothing on the model is observed, so executeBindings does
 * its work only after invalidateAll. The click handlers read mViewModel at click time, so a newly
 * set model takes effect without a rebind.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The check icons and dividers get fixed slots 8 to 14. The remaining views fill slots 0
        // to 7 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCheckSystemDefault, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.ivCheckEnglish, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.ivCheckChinese, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.ivCheckChineseTraditional, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Slot 0, the root ConstraintLayout, is held in this field instead of being passed to the
     * superclass constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indexes 0 to 14, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[12]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[14]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[10]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.authTitleBar.setTag(null);
        this.cardLanguages.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.rowChinese.setTag(null);
        this.rowChineseTraditional.setTag(null);
        this.rowEnglish.setTag(null);
        this.rowSystemDefault.setTag(null);
        this.tvHint.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback65 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // First bind pass. The all-ones starting flags are replaced by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what makes the fixed
                // bindings and listeners run.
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
        // Only variable id 4 is accepted. Other ids return false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded but is not tested in executeBindings, so setting a model alone
            // changes no views. hasPendingBindings still reports true until the next pass clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no change notification can reach
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during the pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.LanguageViewModel viewModel = mViewModel;

        // Everything here is constant. It runs on the first pass and after each invalidateAll,
        // never for a model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "settings.language");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardLanguages, getColorFromResource(cardLanguages, R.color.ui_surface), null, getColorFromResource(cardLanguages, R.color.ui_border), 0.6f, this.cardLanguages.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardLanguages.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Pairing: rowChinese gets source 3, rowChineseTraditional 4, rowEnglish 2,
            // rowSystemDefault 1.
            this.rowChinese.setOnClickListener(mCallback65);
            this.rowChineseTraditional.setOnClickListener(mCallback66);
            this.rowEnglish.setOnClickListener(mCallback64);
            this.rowSystemDefault.setOnClickListener(mCallback63);
            // Only the system-default row's text is set by this binding. The other rows' text is
            // not set here.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.rowSystemDefault, "language.system_default");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHint, "language.hint");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull;
        // The model is read into a local once per click. A null model makes the click a no-op, and
        // a concurrent setViewModel cannot swap the model between the check and the call.
        com.dravaza.ai.viewmodel.mine.LanguageViewModel viewModel;
        // Example: a tap on rowEnglish arrives with sourceId 2 from mCallback64 and calls
        // onEnglishClick. An id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSystemDefaultClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEnglishClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChineseClick();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChineseTraditionalClick();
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
