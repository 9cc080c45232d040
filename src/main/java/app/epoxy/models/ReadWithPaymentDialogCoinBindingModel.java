/*
 * Epoxy model that inflates item_read_with_payment_dialog_coin and binds coinModel to the layout's
 * model variable. A full bind throws if the layout has no such variable. A rebind over a previous
 * model of this class sets it only when coinModel differs by equals. coinModel also feeds equals
 * and hashCode, so changing it after the model is added can fail the pre-bind and post-bind
 * checks.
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
 * Epoxy data binding model for the item_read_with_payment_dialog_coin layout.
 */
public class ReadWithPaymentDialogCoinBindingModel extends DataBindingEpoxyModel
    implements app.epoxy.models.ReadWithPaymentDialogCoinModelBuilder, GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  public OnModelBoundListener<ReadWithPaymentDialogCoinBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener_Epoxy_internal;

  /**
   * This value is compared by equals and hashed, so its own equals and hashCode decide when the
   * row is rebound.
   */
  public app.ui.bindingmodel.ReadWithPaymentBindingModel coinModel;

  @java.lang.Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails when the state changed during the bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails when the state changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Takes a CharSequence key, which Epoxy hashes into the model's long id.
   */
  public ReadWithPaymentDialogCoinModelBuilder withKey(java.lang.CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_read_with_payment_dialog_coin;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false return means the layout declares no model variable, which is reported as an error.
    if (!dataBinding.setVariable(com.obnoto.mangapark.w.BR.model, coinModel)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so a full bind
    // runs.
    if (!(previousModel instanceof ReadWithPaymentDialogCoinBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReadWithPaymentDialogCoinBindingModel that = (ReadWithPaymentDialogCoinBindingModel) previousModel;
    // The comparison is null-safe: two nulls count as equal, otherwise equals on the current value
    // decides.
    if (coinModel != null ? !coinModel.equals(that.coinModel) : that.coinModel != null) {
      binding.setVariable(
          com.obnoto.mangapark.w.BR.model, coinModel);
    }
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state for the debug checks that run before and after binding.
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReadWithPaymentDialogCoinBindingModel)) return false;
    if (!super.equals(o)) return false;
    ReadWithPaymentDialogCoinBindingModel that = (ReadWithPaymentDialogCoinBindingModel) o;
    if ((boundListener_Epoxy_internal == null) != (that.boundListener_Epoxy_internal == null)) {
      return false;
    }
    if (coinModel != null ? !coinModel.equals(that.coinModel) : that.coinModel != null) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy_internal != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Example: two models with an equal coinModel and equal base state hash alike, so diffing
    // treats them as unchanged.
    result = 31 * result + (coinModel != null ? coinModel.hashCode() : 0);
    return result;
  }

  @java.lang.Override
  public java.lang.String toString() {
    return "ReadWithPaymentDialogCoinBindingModel_{"
        + "model=" + coinModel
        + "}"
        + super.toString();
  }
}
