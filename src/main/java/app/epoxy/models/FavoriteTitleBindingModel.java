/*
 * Describes one list row for the item_favorite_title layout, carrying a FavoriteBindingModel and a
 * click callback that it pushes into the layout's data-binding variables. A controller adds it
 * through addTo, and before and after each bind the model checks that its state still matches what
 * it was when added. When a previous model of this same class is being replaced, only attributes
 * that differ are set again; any other previous model gets a full bind. equals, hashCode and the
 * partial rebind share one rule: model is compared by value, callback only by whether it is null.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.home.model.FavoriteBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.favorite.adapter.FavoriteTabController;

public class FavoriteTitleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BindingModelMarker {
  /**
   * Within this class only equals reads this field: a non-null value on the model being compared
   * makes equals return false.
   */
  public OnModelBoundListener<FavoriteTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  public FavoriteBindingModel model;

  public FavoriteTabController.ItemClickListener callback;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message when the model's state no longer matches what it was at addTo time,
    // meaning something changed an attribute while the row was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Same check before binding, so a change made after addTo but before the row is shown is
    // reported with its own message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  public BindingModelMarker setIds(Number[] ids) {
    // The numbers go to the base id(Number...) overload, which combines them into the single long
    // id Epoxy uses to tell rows apart; returning this allows chaining.
    super.id(ids);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    // The layout must declare data variables named model and callback, or the full bind below
    // throws.
    return R.layout.item_favorite_title;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // setVariable returns false when the layout has no variable with that id, and that is turned
    // into an IllegalStateException; because model is set first, a missing model variable stops
    // the bind before callback is set.
    if (!viewDataBinding.setVariable(BR.model, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.callback, callback)) {
      throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // A previous model of any other type, or null, gets a full bind with the existence checks.
    if (!(previousModel instanceof FavoriteTitleBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    FavoriteTitleBindingModel that = (FavoriteTitleBindingModel) previousModel;
    // Null-safe comparison: the variable is set again when exactly one side is null, or both are
    // non-null and not equal; setVariable results are not checked on this path.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      viewDataBinding.setVariable(BR.model, model);
    }
    // Set again only when the callback changes from null to non-null or back, not when one
    // non-null callback replaces another.
    if ((callback == null) != (that.callback == null)) {
      viewDataBinding.setVariable(BR.callback, callback);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller through the base class first, then the debug-validation step
    // records the state that handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
        return true;
    }
    if (!(object instanceof FavoriteTitleBindingModel)) {
        return false;
    }
    // The base comparison covers shared model state such as the id and layout before any attribute
    // is looked at.
    if (!super.equals(object)) {
        return false;
    }
    FavoriteTitleBindingModel that = (FavoriteTitleBindingModel) object;
    // only a model without a bound listener counts as equal
    if (that.boundListener != null) {
      return false;
    }
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a base hash of 1, a null model and a set callback, the four zero slots give
    // 31, 961, 29791 and 923521, the model slot gives 28629151 and the callback slot 887503682.
    int result = super.hashCode();
    // four fixed zero slots precede the attribute values
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    // Adds only 1 or 0, matching equals, which looks at the callback's nullness alone.
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public java.lang.String toString() {
    // Prints this class's attributes inside braces and then appends the base class's own string.
    return new StringBuilder("FavoriteTitleBindingModel_{")
      .append("model=")
      .append(model)
      .append(", callback=")
      .append(callback)
      .append("}")
      .append(super.toString())
      .toString();
  }
}
