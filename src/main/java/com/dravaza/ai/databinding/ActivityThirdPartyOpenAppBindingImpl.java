/*
 * Fills ActivityThirdPartyOpenAppBinding from the inflated open-app layout and applies its fixed
 * look: localized label keys on the title, both buttons and two text views without ids, plus
 * shaped backgrounds for the approve and reject buttons and the info card. It observes nothing and
 * stores no model, so its single dirty bit 0x1 means a full refresh. invalidateAll in the
 * constructor sets that bit, and the first executeBindings pass clears it. The app name, login
 * account, website and time views only receive text here through their field references, never
 * through this binding.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivityThirdPartyOpenAppBindingImpl extends ActivityThirdPartyOpenAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 7 to 11; the logo, name, account, website and time views
        // receive no values in executeBindings.
        sViewsWithIds.put(R.id.ivAppLogo, 7);
        sViewsWithIds.put(R.id.tvAppName, 8);
        sViewsWithIds.put(R.id.tvLoginAccount, 9);
        sViewsWithIds.put(R.id.tvOfficialWebsite, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two label text views have no id, so they are reachable only through these private slots
     * 3 and 4.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityThirdPartyOpenAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyOpenAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; for example, bindings[5] becomes btnApprove and bindings[6]
        // becomes btnReject, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dravaza.ai.ui.widget.RemoteImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are reset only on views found by tag; the id-found views keep theirs.
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        this.infoCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvScreenTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so setting it is enough to redo every binding.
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
        // No observed fields, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a later invalidateAll sets
        // the bit again and schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction or after an explicit invalidateAll, reapplying labels and
        // backgrounds.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnApprove, "auth_request.approve");
            // Approve gets a theme_primary fill and reject a theme_danger_subtle fill, both with
            // medium radius and no stroke; the info card gets ui_surface with a ui_border stroke,
            // 0.6, thin stroke width and medium radius.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnApprove, getColorFromResource(btnApprove, R.color.theme_primary), null, null, null, null, (float) btnApprove.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnReject, "auth_request.reject");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnReject, getColorFromResource(btnReject, R.color.theme_danger_subtle), null, null, null, null, (float) btnReject.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.infoCard, getColorFromResource(infoCard, R.color.ui_surface), null, getColorFromResource(infoCard, R.color.ui_border), (float) 0.6, (float) infoCard.getResources().getDimension(R.dimen.shape_stroke_thin), (float) infoCard.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView3, "auth_request.official_website");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView4, "auth_request.time");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvScreenTitle, "auth_request.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
