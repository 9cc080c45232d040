/*
 * Epoxy model for one item_title_detail_thumbnail row that hands its thumbnail field to the
 * layout's model variable. Epoxy checks before and after each bind that the model was not changed
 * after being added to a controller. On rebind, the two-argument setDataBindingVariables sets the
 * variable again only when thumbnail differs from the previous model's value. equals and hashCode
 * compare thumbnail the same way.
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
 * Epoxy data binding model for layout <b>item_title_detail_thumbnail</b>
 */
public class TitleDetailThumbnailBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleDetailThumbnailModelBuilder {
  /**
   * Only whether this is null affects equals. It is not otherwise read in this class and is left
   * out of hashCode.
   */
  public OnModelBoundListener<TitleDetailThumbnailBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  public app.ui.bindingmodel.TitleDetailThumbnailBindingModel thumbnail;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Uses the character sequence only as the Epoxy id and returns this for chaining.
   */
  public TitleDetailThumbnailModelBuilder title(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }


  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable for BR.model. This turns that case
    // into an IllegalStateException instead of silently showing nothing.
    if(!binding.setVariable(BR.model, thumbnail)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class gives nothing to compare against, so the full variable set
    // is applied.
    if(!(previousModel instanceof TitleDetailThumbnailBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TitleDetailThumbnailBindingModel that = (TitleDetailThumbnailBindingModel) previousModel;
    if((thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null)) {
      binding.setVariable(BR.model, thumbnail);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_title_detail_thumbnail;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the checks in handlePreBind and handlePostBind compare against
    // the state from when the model was added here.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleDetailThumbnailBindingModel)) return false;
    if (!super.equals(o)) return false;
    TitleDetailThumbnailBindingModel that = (TitleDetailThumbnailBindingModel) o;
    // Listeners are compared by presence only, so two models with different non-null listeners are
    // still equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitleDetailThumbnailBindingModel_{" +
        "model=" + thumbnail +
        "}" + super.toString();
  }
}
