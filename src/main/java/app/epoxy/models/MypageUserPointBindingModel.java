/*
 * Describes a row in the item_mypage_user_point layout, handing a UserPointBindingModel and a
 * click listener to the layout's data-binding variables. An Epoxy controller adds it through
 * addTo, and the bind hooks check that its state has not changed since then. When it replaces a
 * previous instance of this class, the point data is set again only if it differs by value, and
 * the callback only if its nullness changes; any other previous model gets a full bind. equals and
 * hashCode use the same two rules.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.mypage.menu.UserPointBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController;

public class MypageUserPointBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MypageUserPointModelBuilder {
  /**
   * Only equals reads this field in this class; a non-null value on the compared model makes
   * equals return false.
   */
  public OnModelBoundListener<MypageUserPointBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  public UserPointBindingModel model;

  /**
   * Bound to the layout's callback variable and compared only by nullness.
   */
  public MypageController.ClickListener callback;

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

  public MypageUserPointModelBuilder key(CharSequence key) {
    // The text goes to the base id(CharSequence) overload, which turns it into the long id used to
    // match this row across updates.
    super.id(key);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    // This layout must declare variables named model and callback, or the full bind throws.
    return R.layout.item_mypage_user_point;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // A false result from setVariable means the variable is missing and becomes an
    // IllegalStateException; model is set first, so a failure there leaves callback unset.
    if (!viewDataBinding.setVariable(BR.model, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.callback, callback)) {
      throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // Any other type of previous model, or null, falls back to the full bind.
    if (!(previousModel instanceof MypageUserPointBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    MypageUserPointBindingModel that = (MypageUserPointBindingModel) previousModel;
    // Null-safe value test: the variable is set again when exactly one side is null, or both are
    // non-null and unequal; the result of setVariable is not checked here.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      viewDataBinding.setVariable(BR.model, model);
    }
    // Set again only when the callback goes from null to non-null or back.
    if ((callback == null) != (that.callback == null)) {
      viewDataBinding.setVariable(BR.callback, callback);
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
    if (!(object instanceof MypageUserPointBindingModel)) {
        return false;
    }
    // The base comparison covers shared state such as id and layout before the attributes.
    if (!super.equals(object)) {
        return false;
    }
    MypageUserPointBindingModel that = (MypageUserPointBindingModel) object;
    // only a model without a bound listener counts as equal
    if (that.boundListener != null) {
      return false;
    }
    // The point data must be equal by value, and the callbacks must match in nullness, for two
    // models to count as equal.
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
    // Example: with a base hash of 1, null point data and a set callback, the zero slots give
    // 923521, the model slot 28629151 and the callback slot 887503682.
    int result = super.hashCode();
    // four fixed zero slots precede the attribute values
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public java.lang.String toString() {
    // Prints both attributes inside braces, then appends the base class's string.
    return new StringBuilder("MypageUserPointBindingModel_{")
      .append("model=")
      .append(model)
      .append(", callback=")
      .append(callback)
      .append("}")
      .append(super.toString())
      .toString();
  }
}
