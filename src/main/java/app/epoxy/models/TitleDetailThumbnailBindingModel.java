package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.obnoto.mangapark.w.R;

/**
 * Epoxy data binding model for layout <b>item_title_detail_thumbnail</b>
 */
public class TitleDetailThumbnailBindingModel extends f.a.b.k_2 implements f.a.b.y, TitleDetailThumbnailModelBuilder {
  public f.a.b.h0<TitleDetailThumbnailBindingModel, f.a.b.k_2.a> callbacks;

  public app.ui.bindingmodel.TitleDetailThumbnail thumbnail;

  @Override
  public void a(Object holder, int position) {
    a("The model was changed during the bind call.", position);
  }

  public TitleDetailThumbnailModelBuilder title(CharSequence sequence) {
    super.a(sequence);
    return this;
  }

  @Override
  public void e(Object holder) {
    super.b((f.a.b.k_2.a) holder);
  }

  @Override
  public void a(f.a.b.x viewHolder, Object holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public f.a.b.v a(long id) {
    super.a(id);
    return this;
  }

  @Override
  public void e(f.a.b.t holder) {
    super.b((f.a.b.k_2.a) holder);
  }

  /**
   * Full bind: sets variable id 14 to thumbnail. A false result is reported as
   * IllegalStateException instead of leaving the view unbound.
   */
  @Override
  public void a(ViewDataBinding binding) {
    if(!binding.a(14, thumbnail)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void a(ViewDataBinding binding, f.a.b.v previousModel) {
    if(!(previousModel instanceof TitleDetailThumbnailBindingModel)) {
      a(binding);
      return;
    }
    TitleDetailThumbnailBindingModel that = (TitleDetailThumbnailBindingModel) previousModel;
    if((thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null)) {
      binding.a(14, thumbnail);
    }
  }

  @Override
  public int a() {
    // The binder mapper handles this layout as index 38.
    return R.layout.item_title_detail_thumbnail;
  }

  @Override
  public void a(f.a.b.q controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleDetailThumbnailBindingModel)) return false;
    if (!super.equals(o)) return false;
    TitleDetailThumbnailBindingModel that = (TitleDetailThumbnailBindingModel) o;
    if (that.callbacks != null) return false;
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
    // Only thumbnail is mixed in beyond super.hashCode(), matching the field compared in equals,
    // so equal models hash alike.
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
