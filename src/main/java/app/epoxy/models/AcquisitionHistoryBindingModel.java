/*
 * Wraps one acquisition-history item for an Epoxy list and renders it through data binding into
 * the item_acquisition_history layout. When the controller calls addTo, Epoxy records the model's
 * state for its debug checks. Binding then writes the model field into the layout's model
 * variable, either in full or only when it differs from the previously bound model. The pre-bind
 * and post-bind hooks check that the public fields have not changed in between, and equals and
 * hashCode decide when Epoxy treats two instances as showing the same content.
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

/**
 * Binds one AcquisitionHistoryBindingModel into item_acquisition_history. Its public fields must not
 * change after the model is added to a controller.
 */
public class AcquisitionHistoryBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AcquisitionHistoryModelBuilder {
    /**
     * In equals this counts only by whether it is set, and hashCode ignores it.
     */
    public OnModelBoundListener<AcquisitionHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    public app.points.history.AcquisitionHistoryBindingModel model;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Epoxy compares the current state with the state it captured at addTo and throws with
        // this message if the bind itself changed a field.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // This runs before any variable is written, so a field changed after adding is reported
        // before it can reach the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The key goes to Epoxy's CharSequence id overload, which turns it into the long id used for
     * diffing, so equal keys give equal ids.
     */
    public AcquisitionHistoryModelBuilder withIdKey(CharSequence key) {
        super.id(key);
        return this;
    }

    public int getDefaultLayout() {
        return R.layout.item_acquisition_history;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with this binding id, so
        // a layout without a model variable fails here instead of rendering empty.
        if (!dataBinding.setVariable(BR.model, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
        // A previous model of another class has no fields in common with this one, so every
        // variable is written as for a first bind.
        if (!(previouslyBoundModel instanceof AcquisitionHistoryBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        AcquisitionHistoryBindingModel that = (AcquisitionHistoryBindingModel)previouslyBoundModel;
        // This is a null-safe inequality: if both are null the write is skipped, and if only one
        // is null or the contents differ the variable is rewritten, so an unchanged model avoids a
        // rebind.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            dataBinding.setVariable(BR.model, model);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so that Epoxy can record this model's state, which the pre-bind
        // and post-bind checks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AcquisitionHistoryBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        AcquisitionHistoryBindingModel that = (AcquisitionHistoryBindingModel) object;

        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms leave the value as super.hashCode() times 31^4 (with int overflow
        // wrapping), so a super hash of 1 becomes 923521 before the model term is added.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null model adds 0, which matches equals, where two null models count as equal.
        result = 31 * result + (model != null ? model.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AcquisitionHistoryBindingModel_{")
                .append("model=")
                .append(model)
                .append("}")
                .append(super.toString())
                .toString();
    }

}
