/*
 * Epoxy model that inflates item_ranking and pushes two data binding variables into it: the
 * ranking under BR.model and a click listener under BR.onRankingClicked. A fresh bind sets both
 * and throws if the layout lacks either one. A rebind over a previous model of this class sets
 * only the variables that differ. equals and hashCode compare the ranking by value but the
 * listener only by whether it is null.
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
 * Epoxy data binding model for the item_ranking layout.
 */
public class RankingBindingModel extends DataBindingEpoxyModel
    implements app.epoxy.models.RankingBindingModelBuilder, GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  public OnModelBoundListener<RankingBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener_Epoxy_internal;

  public app.home.model.RankingBindingModel ranking;

  public android.view.View.OnClickListener onRankingClicked;

  @java.lang.Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if the model's state changed while it was being bound.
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
   * Sets the id from a CharSequence key, which Epoxy hashes into the long id used for diffing.
   */
  public RankingBindingModelBuilder withKey(java.lang.CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_ranking;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout lacks the variable, so each attribute is checked
    // here.
    if (!dataBinding.setVariable(com.obnoto.mangapark.w.BR.model, ranking)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(com.obnoto.mangapark.w.BR.onRankingClicked, onRankingClicked)) {
      throw new IllegalStateException("The attribute onRankingClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives no baseline to compare against, so everything is
    // bound.
    if (!(previousModel instanceof RankingBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RankingBindingModel that = (RankingBindingModel) previousModel;
    if (ranking != null ? !ranking.equals(that.ranking) : that.ranking != null) {
      binding.setVariable(
          com.obnoto.mangapark.w.BR.model, ranking);
    }
    // Only a switch between null and non-null rebinds the listener; replacing one non-null
    // listener with another keeps the one already bound.
    if (((onRankingClicked == null) != (that.onRankingClicked == null))) {
      binding.setVariable(
          com.obnoto.mangapark.w.BR.onRankingClicked, onRankingClicked);
    }
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when debug validation is on; the pre-bind and post-bind checks
    // compare against it.
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RankingBindingModel)) return false;
    if (!super.equals(o)) return false;
    RankingBindingModel that = (RankingBindingModel) o;
    // Listeners count only by presence, so two models that differ only in listener identity are
    // equal and diffing sees no change.
    if ((boundListener_Epoxy_internal == null) != (that.boundListener_Epoxy_internal == null)) {
      return false;
    }
    if (ranking != null ? !ranking.equals(that.ranking) : that.ranking != null) {
      return false;
    }
    if ((onRankingClicked == null) != (that.onRankingClicked == null)) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy_internal != null ? 1 : 0);
    // These constant terms add nothing and only multiply the running hash by 31 each.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (ranking != null ? ranking.hashCode() : 0);
    result = 31 * result + (onRankingClicked != null ? 1 : 0);
    return result;
  }

  @java.lang.Override
  public java.lang.String toString() {
    return "RankingBindingModel_{"
        + "model=" + ranking
        + ", onRankingClicked=" + onRankingClicked
        + "}"
        + super.toString();
  }
}
