/*
 * Concrete binding for the verify-result layout. Its five views are located once through
 * mapBindings and stored in the base-class fields, and construction ends by requesting a full
 * rebind. A single dirty bit drives executeBindings, which reads and clears the flags under the
 * object lock. When the bit was set, it then applies the themed background to the return button
 * and the localized title.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * No variables. The only bindings are constant: the screen title text and the return button
 * background, set on each full pass.
 */
public class ActivityVerifyResultBindingImpl extends ActivityVerifyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btnClose and tvMessage are looked up by id, into slots 3 and 4. Slots 0 to 2 (root,
        // title, return button) are found by binding tags in the layout, which is why the
        // constructor resets those three tags to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is tracked. The indices must match the slots:
        // index 2 is the return button and index 1 the title.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnReturn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScreenTitle.setTag(null);
        // setRootTag stores this binding on the root so a later bind of the same view can find it.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent invalidateAll either lands
            // before the copy and is handled now, or after it and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field starts as all ones, so the first pass takes this branch. Afterwards only
        // invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnReturn, getColorFromResource(this.btnReturn, R.color.theme_primary), null, null, null, null, this.btnReturn.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvScreenTitle, "auth_request.title");
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
