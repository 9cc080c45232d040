/*
 * Builds an Epoxy list entry that binds a banner's data and its click handler into the item_banner
 * layout through data binding. When the controller calls addTo, Epoxy records the state that the
 * pre-bind and post-bind checks later compare against. On a rebind, the two-argument
 * setDataBindingVariables writes only the variables that differ from the previously bound banner.
 * The model field is compared by its contents, while the click listener is compared only by
 * whether it is set. equals and hashCode follow the same comparisons, so Epoxy's diffing and the
 * rebind logic agree on what counts as a change.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

/**
 * Binds a BannerBindingModel and a View.OnClickListener into item_banner. Set both before adding the model
 * to a controller.
 */
public class BannerBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BannerModelBuilder {
    public OnModelBoundListener<BannerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    public app.home.model.BannerBindingModel model;
    /**
     * Only nullness is compared, in equals, hashCode and the partial bind, so replacing one
     * non-null listener with another is not treated as a change.
     */
    public View.OnClickListener onBannerClicked;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws if the bind call changed any field that feeds the state Epoxy captured at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The check runs before binding, so edits made between addTo and display surface here with
        // this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }

    public int getDefaultLayout() {
        return R.layout.item_banner;
    }

    /**
     * Unlike the other models, this returns the concrete class, so callers can keep setting fields
     * without casting.
     */
    public BannerBindingModel withIdKey(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Each variable is checked on its own, so the exception names exactly which one the layout
        // lacks.
        if (!dataBinding.setVariable(BR.model, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.onBannerClicked, onBannerClicked)) {
            throw new IllegalStateException("The attribute onBannerClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof BannerBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        BannerBindingModel that = (BannerBindingModel)previouslyBoundModel;
        if (model != null ? !model.equals(that.model) : that.model != null) {
            dataBinding.setVariable(BR.model, model);
        }
        // The listener is rewritten only when it switches between set and unset, which is the same
        // rule equals uses.
        if ((onBannerClicked == null) != (that.onBannerClicked == null)) {
            dataBinding.setVariable(BR.onBannerClicked, onBannerClicked);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof BannerBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        BannerBindingModel that = (BannerBindingModel) object;

        // This returns false whenever the other instance has a listener set, whatever this
        // instance holds, and two instances with no listeners pass.
        if (1 != (that.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if ((onBannerClicked == null) != (that.onBannerClicked == null)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms scale super.hashCode() by 31^4 (923521 for a super hash of 1) before
        // the field terms are added.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (model != null ? model.hashCode() : 0);
        // A set listener adds 1 and an unset one adds 0, which keeps the hash consistent with the
        // nullness-only comparison in equals.
        result = 31 * result + (onBannerClicked != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("BannerBindingModel_{")
                .append("model=")
                .append(model)
                .append(", onBannerClicked=")
                .append(onBannerClicked)
                .append("}")
                .append(super.toString())
                .toString();
    }

}
