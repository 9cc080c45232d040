/*
 * Describes the row that shows the item_lastpage_buttons layout, feeding a
 * MangaLastPageButtonsBindingModel, a MangaLastPageRecommendController and a button click listener
 * into the layout's data-binding variables. Once added to an Epoxy controller, it is checked
 * before and after each bind for changes made since it was added. Rebinding over a previous
 * instance of the same class resets only attributes that differ, and any other previous model gets
 * a full bind. buttonsModel is compared by value, while controller and callback are compared only
 * by nullness, in the rebind as well as in equals and hashCode.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.lastpage.model.MangaLastPageButtonsBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;

public class LastpageButtonsBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LastpageButtonsModelBuilder {
  /**
   * Only equals reads this field here; a non-null value on the model being compared makes equals
   * return false.
   */
  public OnModelBoundListener<LastpageButtonsBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  public MangaLastPageButtonsBindingModel buttonsModel;

  /**
   * Passed to the layout as the controller variable; equals and the partial rebind look only at
   * whether it is null.
   */
  public MangaLastPageRecommendController controller;

  public MangaLastPageRecommendController.ButtonClickListener callback;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message when the state captured at addTo time no longer matches, meaning an
    // attribute was changed while the row was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The same check before binding catches changes made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  public LastpageButtonsModelBuilder key(CharSequence key) {
    // The text is handed to the base id(CharSequence) overload, which turns it into the long id
    // Epoxy uses to match rows across updates.
    super.id(key);
    return this;
  }

  public LastpageButtonsBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Lets a caller change how many grid columns this row takes; it returns this class rather than
    // the builder type, so chaining keeps access to every member.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    // The layout must declare variables named buttonsModel, controller and callback, or the full
    // bind throws.
    return R.layout.item_lastpage_buttons;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // setVariable returns false when the layout lacks the variable, which becomes an
    // IllegalStateException; the three variables are set in order, so an earlier failure leaves
    // the later ones unset.
    if (!viewDataBinding.setVariable(BR.buttonsModel, buttonsModel)) {
      throw new IllegalStateException("The attribute buttonsModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.controller, controller)) {
      throw new IllegalStateException("The attribute controller was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.callback, callback)) {
      throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // Any other type of previous model, or null, falls back to the full bind with its checks.
    if (!(previousModel instanceof LastpageButtonsBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    LastpageButtonsBindingModel that = (LastpageButtonsBindingModel) previousModel;
    // Null-safe value test: the variable is set again when exactly one side is null, or both are
    // non-null and not equal; the setVariable results go unchecked here.
    if ((buttonsModel != null ? !buttonsModel.equals(that.buttonsModel) : that.buttonsModel != null)) {
      viewDataBinding.setVariable(BR.buttonsModel, buttonsModel);
    }
    // Set again only when the controller goes from null to non-null or back; swapping one non-null
    // controller for another sets nothing.
    if ((controller == null) != (that.controller == null)) {
      viewDataBinding.setVariable(BR.controller, controller);
    }
    // Same nullness-only rule as the controller above.
    if ((callback == null) != (that.callback == null)) {
      viewDataBinding.setVariable(BR.callback, callback);
    }
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Registers with the controller first, then the debug-validation step stores the state that
    // the pre- and post-bind checks compare against.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
        return true;
    }
    if (!(object instanceof LastpageButtonsBindingModel)) {
        return false;
    }
    // The base comparison handles shared state such as id and layout before attributes are
    // compared.
    if (!super.equals(object)) {
        return false;
    }
    LastpageButtonsBindingModel that = (LastpageButtonsBindingModel) object;
    // only a model without a bound listener counts as equal
    if (that.boundListener != null) {
      return false;
    }
    // Models with equal button data and the same nullness for controller and callback count as
    // equal.
    if ((buttonsModel != null ? !buttonsModel.equals(that.buttonsModel) : that.buttonsModel != null)) {
      return false;
    }
    if ((controller == null) != (that.controller == null)) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash 1, null buttonsModel, both controller and callback set: the zero slots
    // reach 923521, buttonsModel gives 28629151, controller 887503682, and the callback step
    // computes 27512614143, which wraps in int arithmetic to 1742810367.
    int result = super.hashCode();
    // four fixed zero slots precede the attribute values
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (buttonsModel != null ? buttonsModel.hashCode() : 0);
    result = 31 * result + (controller != null ? 1 : 0);
    // Controller and callback each add just 1 or 0, so only their nullness affects the hash,
    // matching equals.
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public java.lang.String toString() {
    // Lists the three attributes inside braces, then appends the base class's string.
    return new StringBuilder("LastpageButtonsBindingModel_{")
      .append("buttonsModel=")
      .append(buttonsModel)
      .append(", controller=")
      .append(controller)
      .append(", callback=")
      .append(callback)
      .append("}")
      .append(super.toString())
      .toString();
  }
}
