package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import app.mypage.menu.MypageItem;

import com.obnoto.mangapark.w.R;
import f.a.b.h0;
import f.a.b.k_2;
import f.a.b.q;
import f.a.b.t;
import f.a.b.v;
import f.a.b.x;
import f.a.b.y;

/**
 * Binds item_mypage_cell_header with one variable, model under id 14, and has no callback.
 */
public class MypageCellHeaderBindingModel extends k_2 implements y, MypageCellHeaderModelBuilder {
  public h0<MypageCellHeaderBindingModel, k_2.a> boundListener;

  public MypageItem.HeaderItem model;

  @Override
  public void a(Object object, int i) {
    k_2.a viewHolder = (k_2.a) object;
    a("The model was changed during the bind call.", i);
  }

  @Override
  public void e(Object object) {
    super.b((k_2.a) object);
  }

  @Override
  public void a(x x, Object object, int i) {
    k_2.a viewHolder = (k_2.a) object;
    a("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public v a(long id) {
    super.a(id);
    return this;
  }

  public MypageCellHeaderModelBuilder setIds(Number[] ids) {
    super.a(ids);
    return this;
  }

  @Override
  public void e(t holder) {
    super.b((k_2.a) holder);
  }

  @Override
  public int a() {
    return R.layout.item_mypage_cell_header;
  }

  @Override
  public void a(ViewDataBinding viewDataBinding) {
    // setVariable returns false if the layout has no variable with id 14, and the bind then ends
    // with IllegalStateException.
    if (!viewDataBinding.setVariable(14, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void a(ViewDataBinding viewDataBinding, v previousModel) {
    // Only a previous model of this class takes the partial path. Anything else, including null,
    // gets the full bind.
    if (!(previousModel instanceof MypageCellHeaderBindingModel)) {
      a(viewDataBinding);
      return;
    }
    MypageCellHeaderBindingModel that = (MypageCellHeaderBindingModel) previousModel;
    // A new non-null HeaderItem replacing an old non-null one is not rebound, since only nullness
    // is compared.
    if ((model == null) != (that.model == null)) {
      viewDataBinding.setVariable(14, model);
    }
  }

  @Override
  public void a(q controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
        return true;
    }
    if (!(object instanceof MypageCellHeaderBindingModel)) {
        return false;
    }
    if (!super.equals(object)) {
        return false;
    }
    MypageCellHeaderBindingModel that = (MypageCellHeaderBindingModel) object;
    // only a model without a bound listener counts as equal
    if (that.boundListener != null) {
      return false;
    }
    // Two models that both hold any non-null HeaderItem are equal here, matching the 1 or 0 that
    // hashCode uses.
    if ((model == null) != (that.model == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero slots precede the attribute value
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With super hash 3 and a model set, the result is 3*28629151 + 1 = 85887454. Without a model
    // it is 85887453.
    result = 31 * result + (model != null ? 1 : 0);
    return result;
  }

  @Override
  public java.lang.String toString() {
    return new StringBuilder("MypageCellHeaderBindingModel_{")
      .append("model=")
      .append(model)
      .append("}")
      .append(super.toString())
      .toString();
  }
}
