/*
 * Describes a section header row in the item_mypage_cell_header layout, binding one
 * MypageItem.HeaderItem to the layout's model variable. An Epoxy controller adds it through addTo,
 * and the pre- and post-bind hooks check that its state has not changed since then. When it
 * replaces a previous instance of this class, the variable is set again only if the item's
 * nullness differs, and any other previous model gets a full bind. equals and hashCode also look
 * only at whether the item is null.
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

public class MypageCellHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MypageCellHeaderModelBuilder {
  /**
   * Only equals reads this field in this class; a non-null value on the compared model makes
   * equals return false.
   */
  public OnModelBoundListener<MypageCellHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  public MypageItem.HeaderItem model;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message when the state recorded at addTo no longer matches, meaning the
    // header item was changed while the row was being bound.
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

  public MypageCellHeaderModelBuilder setIds(Number[] ids) {
    // The numbers go to the base id(Number...) overload, which combines them into the single long
    // id that identifies the row.
    super.id(ids);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    // This layout must declare a data variable named model, or the full bind throws.
    return R.layout.item_mypage_cell_header;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // A false result from setVariable means the layout lacks the variable, which becomes an
    // IllegalStateException.
    if (!viewDataBinding.setVariable(BR.model, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // Any other type of previous model, or null, gets the full bind with its check.
    if (!(previousModel instanceof MypageCellHeaderBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    MypageCellHeaderBindingModel that = (MypageCellHeaderBindingModel) previousModel;
    // The variable is set again only when the item goes from null to non-null or back; two
    // different non-null items set nothing, and the setVariable result is not checked here.
    if ((model == null) != (that.model == null)) {
      viewDataBinding.setVariable(BR.model, model);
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
    if (!(object instanceof MypageCellHeaderBindingModel)) {
        return false;
    }
    // The base comparison covers shared state such as id and layout.
    if (!super.equals(object)) {
        return false;
    }
    MypageCellHeaderBindingModel that = (MypageCellHeaderBindingModel) object;
    // only a model without a bound listener counts as equal
    if (that.boundListener != null) {
      return false;
    }
    // Two non-null header items always pass this test, whatever their contents.
    if ((model == null) != (that.model == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a base hash of 1 and a non-null item, the zero slots give 31, 961, 29791 and
    // 923521, and the item slot gives 28629152.
    int result = super.hashCode();
    // four fixed zero slots precede the attribute value
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (model != null ? 1 : 0);
    return result;
  }

  @Override
  public java.lang.String toString() {
    // Prints the header item inside braces, then appends the base class's string.
    return new StringBuilder("MypageCellHeaderBindingModel_{")
      .append("model=")
      .append(model)
      .append("}")
      .append(super.toString())
      .toString();
  }
}
