/*
 * Epoxy list item that binds a title's description data, a callback, an expand click listener and
 * an expanded flag into the item_title_detail_description layout. The controller fills the fields,
 * keys the item with setDescriptionKey and adds it with addTo. When a row is rebound, equals,
 * hashCode and the two-argument setDataBindingVariables compare model and isExpand by value and
 * the two listeners only by presence. So toggling the expanded state rebinds just that variable.
 * The bind hooks require that no field feeding hashCode changes after the item is added.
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

import app.ui.bindingmodel.TitleDetailDescriptionBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.titleDetail.adapter.TitleDetailController;

public class TitleDetailDescriptionModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, UnusedModelBuilder {
  public OnModelBoundListener<TitleDetailDescriptionModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  public TitleDetailDescriptionBindingModel model;
  /**
   * Compared only by null or non-null, so a new callback instance alone neither makes items
   * unequal nor triggers a rebind.
   */
  public TitleDetailController.Callback callback;
  /**
   * Follows the same presence-only rule as callback in equals, hashCode and the diff.
   */
  public View.OnClickListener onClickExpand;
  /**
   * A nullable Boolean compared by value, so switching between true, false and null counts as a
   * change and rebinds this variable.
   */
  public Boolean isExpand;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // A field changed during the bind changes hashCode, and this check then reports it along with
    // the row position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails when the state hashed at addTo no longer matches, meaning a field was edited between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy hashes the character sequence into one long id, so equal text yields the same row
   * identity across builds.
   */
  public UnusedModelBuilder setDescriptionKey(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    return R.layout.item_title_detail_description;
  }

   @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
      // Each of the four setVariable calls must find its variable in the layout; the first one
      // missing throws, and later variables stay unset.
      if (!binding.setVariable(BR.model, model)) {
        throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(BR.callback, callback)) {
        throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(BR.onClickExpand, onClickExpand)) {
        throw new IllegalStateException("The attribute onClickExpand was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      // isExpand is passed as it is, null included, and the layout decides how a null value
      // appears.
      if (!binding.setVariable(BR.isExpand, isExpand)) {
        throw new IllegalStateException("The attribute isExpand was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
  }

   @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
   // Any other previous item type, or none, falls back to setting all four variables.
   if (!(lastModel instanceof TitleDetailDescriptionModel)) {
     setDataBindingVariables(binding);
     return;
    }
    TitleDetailDescriptionModel compareModel = (TitleDetailDescriptionModel) lastModel;
      // Worked example: the last item had isExpand false and this one has true, with an equal
      // model and both listeners set on each. Only BR.isExpand is set, and the other three keep
      // their earlier values.
      if (model != null ? !model.equals(compareModel.model) : compareModel.model != null) {
       binding.setVariable(BR.model, model);
    }
      if ((callback == null) != (compareModel.callback == null)) {
       binding.setVariable(BR.callback, callback);
    }
      // A listener that changed but stays non-null is not rebound, so the view keeps the earlier
      // instance.
      if ((onClickExpand == null) != (compareModel.onClickExpand == null)) {
       binding.setVariable(BR.onClickExpand, onClickExpand);
    }
      if (isExpand != null ? !isExpand.equals(compareModel.isExpand) : compareModel.isExpand != null) {
       binding.setVariable(BR.isExpand, isExpand);
    }
  }

   @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state right after adding; handlePreBind and handlePostBind compare against this.
    addWithDebugValidation(controller);
  }

   @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleDetailDescriptionModel)) {
      return false;
    }
    // Base equality includes the id, so two descriptions with different keys are never equal, even
    // with identical fields.
    if (!super.equals(o)) {
      return false;
    }
    TitleDetailDescriptionModel that = (TitleDetailDescriptionModel) o;
    // Only whether a bound listener is set takes part in equality; the listener itself is not
    // compared.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    if ((onClickExpand == null) != (that.onClickExpand == null)) {
      return false;
    }
    if (isExpand != null ? !isExpand.equals(that.isExpand) : that.isExpand != null) {
      return false;
    }
   return true;
  }

   @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // slots that always contribute zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // model contributes its own hashCode, or 0 when null, matching the null-safe check in equals.
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    result = 31 * result + (onClickExpand != null ? 1 : 0);
    // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so the expanded and collapsed states
    // give different results.
    result = 31 * result + (isExpand != null ? isExpand.hashCode() : 0);
   return result;
  }

   @Override
  public String toString() {
   return "TitleDetailDescriptionBindingModel_{model=" + model
        + ", callback=" + callback
        + ", onClickExpand=" + onClickExpand
        + ", isExpand=" + isExpand
       + "}"
     + super.toString();
  }
}
