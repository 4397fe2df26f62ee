/*
 * Binds the share-result screen's fixed appearance. It has no variables and observes nothing, so
 * everything is applied once from resources. The constructor maps the inflated views and calls
 * invalidateAll, which sets the single dirty bit. The next executeBindings sets the localized
 * title and labels and shaped backgrounds for the cards and copy buttons. After that the mask
 * stays zero unless invalidateAll is called again.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityShareResultBindingImpl extends ActivityShareResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 11 to 22 hold views that have ids but no binding expressions,
        // after slot 0 for the root and slots 1 to 10 for the bound views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 11);
        sViewsWithIds.put(R.id.ivQrCode, 12);
        sViewsWithIds.put(R.id.tvAppName, 13);
        sViewsWithIds.put(R.id.tvAccount, 14);
        sViewsWithIds.put(R.id.rowShareCode, 15);
        sViewsWithIds.put(R.id.tvShareCode, 16);
        sViewsWithIds.put(R.id.dividerShareCode, 17);
        sViewsWithIds.put(R.id.rowShareLink, 18);
        sViewsWithIds.put(R.id.tvShareLink, 19);
        sViewsWithIds.put(R.id.tvModeValue, 20);
        sViewsWithIds.put(R.id.dividerMeta, 21);
        sViewsWithIds.put(R.id.tvValidityValue, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23-slot array covers indices 0 through 22, the highest index mapped above and cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityShareResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange never has a registration
        // to respond to.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[5]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the binding tags on each bound view and on the root once mapBindings has located
        // them.
        this.authTitleBar.setTag(null);
        this.btnCopyShareCode.setTag(null);
        this.btnCopyShareLink.setTag(null);
        this.cardMeta.setTag(null);
        this.cardQr.setTag(null);
        this.cardShareDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModeLabel.setTag(null);
        this.tvShareCodeLabel.setTag(null);
        this.tvShareLinkLabel.setTag(null);
        this.tvValidityLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; setting it marks every static attribute
                // for the next executeBindings.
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
        // This layout declares no variables, so nothing is stored. The method returns true
        // whatever id or value it is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps a concurrent invalidateAll from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so all of these calls run on the first bind and after
        // explicit invalidations, never otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "share_created.title");
            // Both copy buttons get the same call: ui_border resolved through the view's context
            // in the first and third color positions, 0.5f factors, the shape_stroke_thin
            // dimension and the shape_radius_md dimension. The remaining ten arguments are null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnCopyShareCode, getColorFromResource(this.btnCopyShareCode, R.color.ui_border), 0.5f, getColorFromResource(this.btnCopyShareCode, R.color.ui_border), 0.5f, this.btnCopyShareCode.getResources().getDimension(R.dimen.shape_stroke_thin), this.btnCopyShareCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnCopyShareLink, getColorFromResource(this.btnCopyShareLink, R.color.ui_border), 0.5f, getColorFromResource(this.btnCopyShareLink, R.color.ui_border), 0.5f, this.btnCopyShareLink.getResources().getDimension(R.dimen.shape_stroke_thin), this.btnCopyShareLink.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // cardMeta and cardShareDetails pass ui_surface with a null second argument, ui_border
            // with a 0.6f factor, and the same thin stroke and medium radius dimensions.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardMeta, getColorFromResource(this.cardMeta, R.color.ui_surface), null, getColorFromResource(this.cardMeta, R.color.ui_border), 0.6f, this.cardMeta.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardMeta.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // cardQr differs from the other cards: it uses the platform white color and a 1.0f
            // factor. It also passes a literal 24.0f where the others pass getDimension's
            // density-scaled pixel value, so this number is used unscaled.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardQr, getColorFromResource(this.cardQr, android.R.color.white), null, getColorFromResource(this.cardQr, R.color.ui_border), 1.0f, this.cardQr.getResources().getDimension(R.dimen.shape_stroke_thin), 24.0f, null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardShareDetails, getColorFromResource(this.cardShareDetails, R.color.ui_surface), null, getColorFromResource(this.cardShareDetails, R.color.ui_border), 0.6f, this.cardShareDetails.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardShareDetails.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The string keys are looked up by the adapter at bind time, and each label gets its
            // own key.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvModeLabel, "share_created.model_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvShareCodeLabel, "share_created.share_code_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvShareLinkLabel, "share_created.secure_link_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvValidityLabel, "share_created.validity_period_label");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
