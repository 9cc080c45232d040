/*
 * Epoxy model for the item_ranking_header layout with no data variables. Binding sets nothing, and
 * equality depends only on the base model state and on whether a bound listener is present. It
 * still validates that its state did not change between being added and being bound.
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
 * Epoxy data binding model for the item_ranking_header layout; it binds no variables.
 */
public class RankingHeaderBindingModel extends DataBindingEpoxyModel
    implements app.epoxy.models.RankingHeaderModelBuilder, GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  public OnModelBoundListener<RankingHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener_Epoxy_internal;

  @java.lang.Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Compares the current state with the state recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Keys the model by a CharSequence, which Epoxy turns into its long id.
   */
  public RankingHeaderModelBuilder withKey(java.lang.CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_ranking_header;
  }

  /**
   * There is nothing to push, because the layout is bound without variables.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Whatever the previous model was, there is nothing to update.
    if (!(previousModel instanceof RankingHeaderBindingModel)) {
      return;
    }
    RankingHeaderBindingModel that = (RankingHeaderBindingModel) previousModel;
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores state for the debug checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RankingHeaderBindingModel)) return false;
    if (!super.equals(o)) return false;
    RankingHeaderBindingModel that = (RankingHeaderBindingModel) o;
    // The bound listener is compared only by presence, not by identity.
    if ((boundListener_Epoxy_internal == null) != (that.boundListener_Epoxy_internal == null)) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy_internal != null ? 1 : 0);
    // The constant zero terms only multiply the hash by 31 each.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @java.lang.Override
  public java.lang.String toString() {
    // Prints no fields of its own, followed by the base model's description.
    return "RankingHeaderBindingModel_{"
        + "}"
        + super.toString();
  }
}
