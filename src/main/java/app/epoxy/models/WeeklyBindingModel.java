/*
 * Describes a row in the item_weekly layout, handing a WeeklyItemBindingModel and a
 * WeeklyItemController.Callback to the layout's model and onClickListener variables. An Epoxy
 * controller adds it through addTo, and the bind hooks check that its state has not changed since
 * then. When it replaces a previous instance of this class, model is set again only if it differs
 * by value, and onClickListener only if its nullness changes; other previous models get a full
 * bind. equals follows the same rules and also requires both bound listeners to match in nullness,
 * which hashCode leaves out.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.weekly.model.WeeklyItemBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.weekly.adapter.WeeklyItemController;

public class WeeklyBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WeeklyBindingModelBuilder {
  /**
   * equals compares this field by nullness on both sides; hashCode leaves it out.
   */
  public OnModelBoundListener<WeeklyBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  public WeeklyItemBindingModel model;

  /**
   * Bound to the layout's onClickListener variable and compared only by nullness.
   */
  public WeeklyItemController.Callback onClickListener;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message when the state recorded at addTo no longer matches, meaning an
    // attribute changed during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Same check before binding, for changes made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  public WeeklyBindingModelBuilder setIds(Number[] ids) {
    // The numbers go to the base id(Number...) overload, which combines them into the one long id
    // that identifies the row.
    super.id(ids);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    // This layout must declare variables named model and onClickListener, or the full bind throws.
    return R.layout.item_weekly;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // A false result from setVariable means the layout lacks that variable and becomes an
    // IllegalStateException; model is set first, so a failure there leaves onClickListener unset.
    if (!viewDataBinding.setVariable(BR.model, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // Any other type of previous model, or null, gets the full bind with its checks.
    if (!(previousModel instanceof WeeklyBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    WeeklyBindingModel that = (WeeklyBindingModel) previousModel;
    // Null-safe value test: the variable is set again when exactly one side is null, or both are
    // non-null and unequal; setVariable results go unchecked here.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      viewDataBinding.setVariable(BR.model, model);
    }
    // Set again only when the listener goes from null to non-null or back.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      viewDataBinding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller first, then the debug-validation step stores the state that
    // the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
        return true;
    }
    if (!(object instanceof WeeklyBindingModel)) {
        return false;
    }
    // The base comparison covers shared state such as id and layout.
    if (!super.equals(object)) {
        return false;
    }
    WeeklyBindingModel that = (WeeklyBindingModel) object;
    // the bound listeners are matched by nullness alone
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // The weekly item must be equal by value; the click listener below only has to match in
    // nullness.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a base hash of 1, a null item and a set listener, the zero slots give 923521,
    // the item slot 28629151 and the listener slot 887503682.
    int result = super.hashCode();
    // four fixed zero slots precede the attribute values
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public java.lang.String toString() {
    // Prints both attributes inside braces, then appends the base class's string.
    return new StringBuilder("WeeklyBindingModel_{")
      .append("model=")
      .append(model)
      .append(", onClickListener=")
      .append(onClickListener)
      .append("}")
      .append(super.toString())
      .toString();
  }
}
