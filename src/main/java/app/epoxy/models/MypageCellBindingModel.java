/*
 * Describes a link row in the item_mypage_cell layout, handing a MypageItem.LinkItem and a click
 * listener to the layout's data-binding variables. After an Epoxy controller adds it, each bind is
 * surrounded by checks that the model's state has not changed since it was added. When it replaces
 * a previous instance of this class, a variable is set again only if that attribute's nullness
 * differs; other previous models get a full bind. Both attributes are compared only by nullness
 * here, in the rebind, in equals and in hashCode alike.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.mypage.menu.MypageItem;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController;

public class MypageCellBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MypageCellModelBuilder {
  /**
   * Only equals reads this field in this class; a non-null value on the other model makes equals
   * return false.
   */
  public OnModelBoundListener<MypageCellBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Bound to the layout's model variable; this class never compares its contents, only whether it
   * is null.
   */
  public MypageItem.LinkItem model;

  public MypageController.ClickListener callback;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message when the state recorded at addTo time no longer matches, meaning an
    // attribute changed while the row was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The same check before binding catches changes made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  public MypageCellModelBuilder setIds(Number[] ids) {
    // The numbers go to the base id(Number...) overload, which combines them into the one long id
    // used to tell rows apart.
    super.id(ids);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    // This layout must declare variables named model and callback, or the full bind throws.
    return R.layout.item_mypage_cell;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // A false result from setVariable means the layout has no such variable and becomes an
    // IllegalStateException; model is set first, so a missing model variable stops before
    // callback.
    if (!viewDataBinding.setVariable(BR.model, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.callback, callback)) {
      throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or null, gets the full bind with its checks.
    if (!(previousModel instanceof MypageCellBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    MypageCellBindingModel that = (MypageCellBindingModel) previousModel;
    // Set again only when the item goes from null to non-null or back; two different non-null
    // items set nothing here.
    if ((model == null) != (that.model == null)) {
      viewDataBinding.setVariable(BR.model, model);
    }
    // The callback follows the same nullness-only rule; setVariable results are not checked on
    // this path.
    if ((callback == null) != (that.callback == null)) {
      viewDataBinding.setVariable(BR.callback, callback);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller first, then the debug-validation step stores the state that
    // the pre- and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
        return true;
    }
    if (!(object instanceof MypageCellBindingModel)) {
        return false;
    }
    // The base comparison covers shared state such as id and layout before attributes.
    if (!super.equals(object)) {
        return false;
    }
    MypageCellBindingModel that = (MypageCellBindingModel) object;
    // only a model without a bound listener counts as equal
    if (that.boundListener != null) {
      return false;
    }
    // Any two non-null items compare alike here, so equality comes down to the base state and
    // nullness.
    if ((model == null) != (that.model == null)) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a base hash of 1 and both attributes set, the zero slots give 923521, the
    // model slot 28629152 and the callback slot 887503713.
    int result = super.hashCode();
    // four fixed zero slots precede the attribute values
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (model != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public java.lang.String toString() {
    // Prints both attributes inside braces, then appends the base class's string.
    return new StringBuilder("MypageCellBindingModel_{")
      .append("model=")
      .append(model)
      .append(", callback=")
      .append(callback)
      .append("}")
      .append(super.toString())
      .toString();
  }
}
