package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import app.mypage.menu.MypageItem;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController;
import f.a.b.h0;
import f.a.b.k_2;
import f.a.b.q;
import f.a.b.t;
import f.a.b.v;
import f.a.b.x;
import f.a.b.y;

/**
 * Binds item_mypage_cell through data binding: model goes to variable id 14 and callback to id 13.
 */
public class MypageCellBindingModel extends k_2 implements y, MypageCellModelBuilder {
  public h0<MypageCellBindingModel, k_2.a> boundListener;

  public MypageItem.LinkItem model;

  public MypageController.ClickListener callback;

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

  public MypageCellModelBuilder setIds(Number[] ids) {
    super.a(ids);
    return this;
  }

  @Override
  public void e(t holder) {
    super.b((k_2.a) holder);
  }

  @Override
  public int a() {
    return R.layout.item_mypage_cell;
  }

  @Override
  public void a(ViewDataBinding viewDataBinding) {
    // Fails with IllegalStateException as soon as the layout lacks a variable id; if model is the
    // missing one, callback is never tried.
    if (!viewDataBinding.setVariable(14, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(13, callback)) {
      throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void a(ViewDataBinding viewDataBinding, v previousModel) {
    if (!(previousModel instanceof MypageCellBindingModel)) {
      a(viewDataBinding);
      return;
    }
    MypageCellBindingModel that = (MypageCellBindingModel) previousModel;
    // model is compared only by nullness, so a partial bind does not push a different non-null
    // LinkItem to the binding.
    if ((model == null) != (that.model == null)) {
      viewDataBinding.setVariable(14, model);
    }
    if ((callback == null) != (that.callback == null)) {
      viewDataBinding.setVariable(13, callback);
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
    if (!(object instanceof MypageCellBindingModel)) {
        return false;
    }
    if (!super.equals(object)) {
        return false;
    }
    MypageCellBindingModel that = (MypageCellBindingModel) object;
    // only a model without a bound listener counts as equal
    if (that.boundListener != null) {
      return false;
    }
    // Both model and callback count only by presence, so any two instances holding non-null values
    // of each compare equal here, subject to super.equals and boundListener.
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
    int result = super.hashCode();
    // four fixed zero slots precede the attribute values
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Consistent with equals, model adds 1 if present instead of its own hash. With super hash h
    // and both set, the result is h*887503681 + 32.
    result = 31 * result + (model != null ? 1 : 0);
    result = 31 * result + (callback != null ? 1 : 0);
    return result;
  }

  @Override
  public java.lang.String toString() {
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
