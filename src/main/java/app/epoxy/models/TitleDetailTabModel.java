/*
 * Epoxy list item for a tab row that binds a selection flag, an episode-count text and two click
 * listeners into the item_title_detail_tab layout. A controller fills the fields, keys the row
 * with setTabKey and adds it with addTo. On rebinding, the diff compares isSelectFirst and
 * episodeCount by value and the listeners only by presence, and it sets only the variables that
 * differ. equals and hashCode follow the same rules, so that changing the flag or the count marks
 * the row as changed. The bind hooks require the fields to stay fixed once the row has been added.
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

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;

public class TitleDetailTabModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleDetailTabBuilder {
  public OnModelBoundListener<TitleDetailTabModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  /**
   * A nullable Boolean compared by value in equals, hashCode and the diff.
   */
  public Boolean isSelectFirst;
  /**
   * Held as a String and compared by equals, so new count text makes the row unequal and rebinds
   * only this variable.
   */
  public String episodeCount;
  /**
   * Both click listeners are compared only by presence, so new non-null instances alone do not
   * rebind.
   */
  public View.OnClickListener onClickFirst;
  public View.OnClickListener onClickLatest;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Reports the position when a field feeding hashCode changed while the bind was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Compares against the hash recorded by addTo, which catches edits made after adding but
    // before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy hashes the text into a long id, so a controller rebuilding with the same key keeps the
   * same row identity.
   */
  public TitleDetailTabBuilder setTabKey(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    return R.layout.item_title_detail_tab;
  }

   @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
      // All four variables must exist in the layout; the first missing one throws, and the
      // variables after it are not set.
      if (!binding.setVariable(BR.isSelectFirst, isSelectFirst)) {
        throw new IllegalStateException("The attribute isSelectFirst was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(BR.episodeCount, episodeCount)) {
        throw new IllegalStateException("The attribute eposodeCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(BR.onClickFirst, onClickFirst)) {
        throw new IllegalStateException("The attribute onClickFirst was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(BR.onClickLatest, onClickLatest)) {
        throw new IllegalStateException("The attribute onClickLatest was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
  }

   @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
   // Without a previous tab item to diff against, every variable is set.
   if (!(lastModel instanceof TitleDetailTabModel)) {
     setDataBindingVariables(binding);
     return;
    }
    TitleDetailTabModel compareModel = (TitleDetailTabModel) lastModel;
      // Worked example: the last item had isSelectFirst TRUE and this one has FALSE, with the same
      // episodeCount and both listeners present. Only BR.isSelectFirst is set.
      if (isSelectFirst != null ? !isSelectFirst.equals(compareModel.isSelectFirst) : compareModel.isSelectFirst != null) {
       binding.setVariable(BR.isSelectFirst, isSelectFirst);
    }
      // The null-safe comparison treats two null counts as equal and a null count against any
      // string as a change.
      if (episodeCount != null ? !episodeCount.equals(compareModel.episodeCount) : compareModel.episodeCount != null) {
       binding.setVariable(BR.episodeCount, episodeCount);
    }
      // A replaced non-null listener is not pushed, so the earlier instance stays bound.
      if ((onClickFirst == null) != (compareModel.onClickFirst == null)) {
       binding.setVariable(BR.onClickFirst, onClickFirst);
    }
      if ((onClickLatest == null) != (compareModel.onClickLatest == null)) {
       binding.setVariable(BR.onClickLatest, onClickLatest);
    }
  }

   @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording after the add keeps the stored hash in step with what the controller holds for the
    // bind checks.
    addWithDebugValidation(controller);
  }

   @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleDetailTabModel)) {
      return false;
    }
    // The base check covers the id, so tabs with different keys never compare equal.
    if (!super.equals(o)) {
      return false;
    }
    TitleDetailTabModel that = (TitleDetailTabModel) o;
    // Whether a bound listener is set affects equality, but the listener instance itself does not.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (isSelectFirst != null ? !isSelectFirst.equals(that.isSelectFirst) : that.isSelectFirst != null) {
      return false;
    }
    if (episodeCount != null ? !episodeCount.equals(that.episodeCount) : that.episodeCount != null) {
      return false;
    }
    if ((onClickFirst == null) != (that.onClickFirst == null)) {
      return false;
    }
    if ((onClickLatest == null) != (that.onClickLatest == null)) {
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
    // Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, while null adds 0, so all three states
    // hash apart.
    result = 31 * result + (isSelectFirst != null ? isSelectFirst.hashCode() : 0);
    // String hashing follows content, which keeps this step consistent with the equals check on
    // episodeCount.
    result = 31 * result + (episodeCount != null ? episodeCount.hashCode() : 0);
    // The two listeners each add 1 when set and 0 when not, which matches the presence-only rule
    // in equals.
    result = 31 * result + (onClickFirst != null ? 1 : 0);
    result = 31 * result + (onClickLatest != null ? 1 : 0);
   return result;
  }

   @Override
  public String toString() {
   return "TitleDetailTabBindingModel_{isSelectFirst=" + isSelectFirst
        + ", eposodeCount=" + episodeCount
        + ", onClickFirst=" + onClickFirst
        + ", onClickLatest=" + onClickLatest
       + "}"
     + super.toString();
  }
}
