/*
 * Epoxy list item that binds a comment's data and click callbacks into the item_comment_list
 * layout through data binding. A controller fills the public fields, keys the item with
 * setCommentKey and adds it with addTo. When lists are diffed, equals and hashCode decide whether
 * the item changed, and the two-argument setDataBindingVariables then pushes only the variables
 * that differ from the item bound before. The pre-bind and post-bind hooks check that no field
 * feeding hashCode was changed after the item was added.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.comment.binding.CommentBindingModel;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.commentList.adapter.CommentListController;

public class CommentListModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CommentListBuilder {
  /**
   * Compared and hashed only by whether it is set, so replacing one non-null listener with another
   * does not make two items unequal.
   */
  public OnModelBoundListener<CommentListModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  public CommentBindingModel model;
  public CommentListController.OnClickListeners callback;

  /**
   * Runs right after binding; a field changed inside the bind alters hashCode, and this check then
   * reports the position in its message.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  /**
   * Runs before binding and compares the current hashCode with the one recorded when addTo ran, so
   * a field edited after adding is caught here.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy folds the given numbers into one long id, so two items built from the same numbers count
   * as the same row when lists are diffed.
   */
  public CommentListBuilder setCommentKey(Number[] numbers) {
    super.id(numbers);
    return this;
  }


  @Override
  public int getDefaultLayout() {
    return R.layout.item_comment_list;
  }

   @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout declares no variable with that id, so a layout
      // lacking model fails here instead of showing an empty row.
      if (!binding.setVariable(BR.model, model)) {
        throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(BR.callback, callback)) {
        throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
  }

   @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
   // A previous item of another type has no fields to diff against, so every variable is set
   // through the full path.
   if (!(lastModel instanceof CommentListModel)) {
     setDataBindingVariables(binding);
     return;
    }
    CommentListModel compareModel = (CommentListModel) lastModel;
      // model is compared by equals. For example, when only model changed, this sets it and
      // callback keeps its earlier binding.
      if (model != null ? !model.equals(compareModel.model) : compareModel.model != null) {
       binding.setVariable(BR.model, model);
    }
      // Set only when callback turns from null to non-null or back; a different non-null callback
      // leaves the earlier one bound.
      if ((callback == null) != (compareModel.callback == null)) {
       binding.setVariable(BR.callback, callback);
    }
  }

   @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the add so that the recorded state is the one the controller now holds, which the
    // bind hooks later check against.
    addWithDebugValidation(controller);
  }

   @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommentListModel)) {
      return false;
    }
    // super.equals covers the id and the other base state, so items with different keys never
    // compare equal.
    if (!super.equals(o)) {
      return false;
    }
    CommentListModel that = (CommentListModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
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
    // A listener adds 1 and no listener adds 0. For example, a base hash h with a listener gives
    // 31*h+1 before the remaining steps.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // slots that always contribute zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (callback != null ? 1 : 0);
   return result;
  }

   @Override
  public String toString() {
   return "CommentListBindingModel_{model=" + model
        + ", callback=" + callback
       + "}"
     + super.toString();
  }
}
