/*
 * Connects a PremiumLPRedesignThreeDialsModel to ten views of one layout: text views, buttons and
 * two images. setModel stores the model, marks it dirty and requests a rebind. executeBindings
 * later reads every model property and pushes the values into the views in one pass. A long bit
 * mask tracks state: 0x1 for a new model and 0x2 for a full invalidation. Within a pass, 0x4 or
 * 0x8 records whether the subscription text is null, which decides the header's visibility. The
 * mask is read and cleared under a lock on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.sdk.model.PremiumLPRedesignThreeDialsModel;
import com.calravex.util.DataBindingUtilsKt;

public class PremiumLPRedesignThreeDialsBindingImpl extends PremiumLPRedesignThreeDialsBinding {

    /**
     * Both null, so mapBindings receives no included layouts and no id-to-slot table.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // status
    private long dirtyFlags = -1;
    /**
     * mapBindings collects the layout's views into an array of ten; slot 0 is the root and slots 1
     * to 9 are handed to the parent constructor.
     */
    public PremiumLPRedesignThreeDialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private PremiumLPRedesignThreeDialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (Button) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared on every bound view and on the root, and setRootTag then ties this
        // binding to root.
        this.headerTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.primaryButton.setTag(null);
        this.dialOneImage.setTag(null);
        this.dialTwoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.dialOneLabel.setTag(null);
        this.dialTwoLabel.setTag(null);
        this.dialThreeLabel.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings pushes whatever model
        // is set, even null, into the views.
        invalidateAll();
    }




    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x2 alone passes every 0x3 check in
                // executeBindings, just as a model change does.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means setModel or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the only id this binding accepts; it casts the object, so a value of another type
        // throws. Any other id leaves the model alone and returns false, so the caller knows the
        // id was not handled.
        if (59 == variableId) {
            setModel((PremiumLPRedesignThreeDialsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PremiumLPRedesignThreeDialsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The same id 59 that setVariable matches is announced to property listeners before the
        // rebind is requested.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so setModel calls made during the view
            // updates below set fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelBody = null;
        java.lang.String modelAvailableUponSubscriptionText = null;
        boolean modelAvailableUponSubscriptionTextNotNull = false;
        boolean modelAvailableUponSubscriptionTextNotEmpty = false;
        java.lang.String modelFeatureImage = null;
        java.lang.String modelHeroImage = null;
        java.lang.String modelTopCTA = null;
        java.lang.String modelTitle = null;
        java.lang.String modelFeatureImageDark = null;
        java.lang.String modelSubHeader = null;
        java.lang.String modelMiddleCTA = null;
        java.lang.String modelHeroImageDark = null;
        java.lang.String modelBottomCTA = null;
        boolean modelAvailableUponSubscriptionTextVisible = false;
        com.calravex.sdk.model.PremiumLPRedesignThreeDialsModel model = this.mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null and visibility false, so all texts are set
                // to null and the header is hidden.
                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                    // read model.availableUponSubscriptionText
                    modelAvailableUponSubscriptionText = model.getAvailableUponSubscriptionText();
                    // read model.featureImage
                    modelFeatureImage = model.getFeatureImage();
                    // read model.heroImage
                    modelHeroImage = model.getHeroImage();
                    // read model.topCTA
                    modelTopCTA = model.getTopCTA();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.featureImageDark
                    modelFeatureImageDark = model.getFeatureImageDark();
                    // read model.subHeader
                    modelSubHeader = model.getSubHeader();
                    // read model.middleCTA
                    modelMiddleCTA = model.getMiddleCTA();
                    // read model.heroImageDark
                    modelHeroImageDark = model.getHeroImageDark();
                    // read model.bottomCTA
                    modelBottomCTA = model.getBottomCTA();
                }


                // read model.availableUponSubscriptionText != null
                modelAvailableUponSubscriptionTextNotNull = (modelAvailableUponSubscriptionText) != (null);
            // Exactly one of 0x4 and 0x8 is set in the local mask; 0x8 lets the emptiness check
            // run only when the text is non-null.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAvailableUponSubscriptionTextNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
            if ((dirtyFlags & 0x8L) != 0) {

                    // read !model.availableUponSubscriptionText.empty
                    modelAvailableUponSubscriptionTextNotEmpty = !(modelAvailableUponSubscriptionText != null ? modelAvailableUponSubscriptionText.isEmpty() : false);
            }
        if ((dirtyFlags & 0x3L) != 0) {



                // read model.availableUponSubscriptionText != null ? !model.availableUponSubscriptionText.empty : false
                modelAvailableUponSubscriptionTextVisible = ((modelAvailableUponSubscriptionTextNotNull) ? (modelAvailableUponSubscriptionTextNotEmpty) : (false));
        }
        // All views are written on every qualifying pass, even if one property changed, because
        // the mask has no per-property bits.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerTextView, modelAvailableUponSubscriptionText);
            DataBindingUtilsKt.bindVisible(this.headerTextView, modelAvailableUponSubscriptionTextVisible);
            TextViewBindingAdapter.setText(this.subtitleTextView, modelBody);
            TextViewBindingAdapter.setText(this.primaryButton, modelBottomCTA);
            // Each image call passes two model strings: the hero pair for dialOneImage and the
            // feature pair for dialTwoImage.
            DataBindingUtilsKt.loadGlideImage(this.dialOneImage, modelHeroImage, modelHeroImageDark);
            DataBindingUtilsKt.loadGlideImage(this.dialTwoImage, modelFeatureImage, modelFeatureImageDark);
            TextViewBindingAdapter.setText(this.secondaryButton, modelMiddleCTA);
            TextViewBindingAdapter.setText(this.dialOneLabel, modelSubHeader);
            TextViewBindingAdapter.setText(this.dialTwoLabel, modelTitle);
            // dialThreeLabel is the only text set through setHtmlText instead of
            // TextViewBindingAdapter.setText.
            DataBindingUtilsKt.setHtmlText(this.dialThreeLabel, modelTopCTA);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.availableUponSubscriptionText != null ? !model.availableUponSubscriptionText.empty : false
        flag 3 (0x8L): model.availableUponSubscriptionText != null ? !model.availableUponSubscriptionText.empty : false
    flag mapping end*/
}
