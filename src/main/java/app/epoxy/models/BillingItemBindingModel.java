/*
 * Turns one shop billing item into an Epoxy list entry and binds its data and a shop item callback
 * into the item_billing_item layout. When the controller calls addTo, Epoxy records the model's
 * state, and the pre-bind and post-bind hooks throw if the public fields change after that point.
 * A full bind writes both variables and fails when the layout does not declare one of them. A
 * rebind against another BillingItemBindingModel writes only the variables that changed. equals
 * and hashCode compare the item by its contents and the callback and bound listener only by
 * whether they are set.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;


import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.shop.adapter.ShopController;

/**
 * Binds a BillingItemBindingModel and a ShopController.ItemCallback into item_billing_item. Neither may change
 * once added to a controller.
 */
public class BillingItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BillingItemModelBuilder {
    public OnModelBoundListener<BillingItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    public app.shop.billing.BillingItemBindingModel model;
    /**
     * Only its presence is compared, so two different non-null callbacks look identical to diffing
     * and will not trigger a rebind.
     */
    public ShopController.ItemCallback callback;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Checks that the bind call did not change the state captured when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Fails before binding if a field was changed after the model was handed to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Epoxy turns the character key into a long id, so two entries built with the same key collide
     * in the list.
     */
    public BillingItemModelBuilder withIdKey(CharSequence key) {
        super.id(key);
        return this;
    }

    public int getDefaultLayout() {
        return R.layout.item_billing_item;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.model, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The callback is validated after model, so a layout missing both variables reports model
        // first.
        if (!dataBinding.setVariable(BR.callback, callback)) {
            throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
        // Any other class, or a null previous model, falls back to a full bind that writes every
        // variable.
        if (!(previouslyBoundModel instanceof BillingItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        BillingItemBindingModel that = (BillingItemBindingModel)previouslyBoundModel;
        if (model != null ? !model.equals(that.model) : that.model != null) {
            dataBinding.setVariable(BR.model, model);
        }
        // The callback variable is refreshed only when it switches between null and non-null, not
        // when it is replaced by a different instance.
        if ((callback == null) != (that.callback == null)) {
            dataBinding.setVariable(BR.callback, callback);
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
        if (!(object instanceof BillingItemBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        BillingItemBindingModel that = (BillingItemBindingModel) object;

        // Only the presence of the bound listener matters here, so two models each holding a
        // different listener still count as equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if ((callback == null) != (that.callback == null)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Together these multiply super.hashCode() by 31^4, so a super hash of 2 gives 1847042
        // before model and callback are added in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (model != null ? model.hashCode() : 0);
        // The callback adds 1 or 0, so the hash agrees with equals, which only compares the
        // callback's nullness.
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("BillingItemBindingModel_{")
                .append("model=")
                .append(model)
                .append(", callback=")
                .append(callback)
                .append("}")
                .append(super.toString())
                .toString();
    }

}
