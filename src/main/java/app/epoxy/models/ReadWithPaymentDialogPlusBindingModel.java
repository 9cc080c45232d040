/*
 * Places the fixed item_read_with_payment_dialog_plus layout in an Epoxy list without binding any
 * data variables, so the layout renders exactly as it is declared. addTo still lets Epoxy record
 * the state for its debug checks, and the pre-bind and post-bind hooks still run those checks.
 * Equality and hashing rest on the superclass state plus whether the other instance has a bound
 * listener. Because of this, two instances with the same id are interchangeable for diffing.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.obnoto.mangapark.w.R;

/**
 * The bound-listener field is the only one declared here, so nothing but the superclass state can
 * distinguish two instances.
 */
public class ReadWithPaymentDialogPlusBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ReadWithPaymentDialogPlusModelBuilder {
    public OnModelBoundListener<ReadWithPaymentDialogPlusBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Since no fields feed the layout, this check only guards the state held by the
        // superclass.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The numbers are passed to Epoxy's varargs id overload, which combines them into a single
     * long id, so the same sequence always gives the same id.
     */
    public ReadWithPaymentDialogPlusModelBuilder withIdKey(Number[] key) {
        super.id(key);
        return this;
    }

    public int getDefaultLayout() {
        return R.layout.item_read_with_payment_dialog_plus;
    }

    /**
     * The layout has no variables to receive data, so a full bind writes nothing.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
        // Both branches write nothing; the cast after the type check binds nothing either, because
        // there are no fields to compare.
        if (!(previouslyBoundModel instanceof ReadWithPaymentDialogPlusBindingModel)) {
            return;
        }
        ReadWithPaymentDialogPlusBindingModel that = (ReadWithPaymentDialogPlusBindingModel)previouslyBoundModel;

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
        if (!(object instanceof ReadWithPaymentDialogPlusBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        ReadWithPaymentDialogPlusBindingModel that = (ReadWithPaymentDialogPlusBindingModel) object;

        // This returns false whenever the other instance has a listener set; with no listeners on
        // either side, the superclass check decides.
        if (1 != (that.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With no field terms, the result is super.hashCode() times 31^4, so instances that agree
        // on superclass state hash alike.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ReadWithPaymentDialogPlusBindingModel_{")
                .append("}")
                .append(super.toString())
                .toString();
    }

}
