/*
 * Presents one chapter row on a title detail screen as an Epoxy list entry, binding the chapter
 * data and a chapter callback into the item_title_detail_chapter layout. When the controller calls
 * addTo, Epoxy records the model's state. The pre-bind and post-bind hooks then throw if any
 * public field has changed since that point. A full bind writes both variables and fails if the
 * layout lacks either one. A rebind against another chapter model writes only the variables that
 * changed. equals and hashCode compare the chapter by its contents and the callback and bound
 * listener only by whether they are set.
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
import com.obnoto.mangapark.w.scene.titleDetail.adapter.TitleDetailController;

/**
 * Binds a TitleDetailChapterBindingModel and a chapter callback into item_title_detail_chapter. Both must be set
 * before the model is added.
 */
public class TitleDetailChapterBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleDetailChapterModelBuilder {
    public OnModelBoundListener<TitleDetailChapterBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * Compared with equals, so the diff sees a change only when the chapter contents differ.
     */
    public app.ui.bindingmodel.TitleDetailChapterBindingModel model;
    /**
     * Only whether it is set is compared, so a different non-null callback is not treated as a
     * change.
     */
    public TitleDetailController.Callback callback;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // This catches fields that were changed while the bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // This catches fields that were changed after addTo but before the row was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Epoxy folds the numbers into one long id, so two chapters built with the same numbers would
     * share an id.
     */
    public TitleDetailChapterModelBuilder withIdKey(Number[] key) {
        super.id(key);
        return this;
    }

    public int getDefaultLayout() {
        return R.layout.item_title_detail_chapter;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // A layout without a model variable makes setVariable return false, which ends the bind
        // with this exception.
        if (!dataBinding.setVariable(BR.model, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The same check for the callback variable, run after the model variable has already been
        // written.
        if (!dataBinding.setVariable(BR.callback, callback)) {
            throw new IllegalStateException("The attribute callback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
        // For a first bind, or when the previous model is another class, every variable is
        // written.
        if (!(previouslyBoundModel instanceof TitleDetailChapterBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        TitleDetailChapterBindingModel that = (TitleDetailChapterBindingModel)previouslyBoundModel;
        // The chapter is rewritten only when it differs, and a change from null to a value or back
        // also counts as different.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            dataBinding.setVariable(BR.model, model);
        }
        // The callback is rewritten only when it switches between null and non-null.
        if ((callback == null) != (that.callback == null)) {
            dataBinding.setVariable(BR.callback, callback);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TitleDetailChapterBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        TitleDetailChapterBindingModel that = (TitleDetailChapterBindingModel) object;

        // Two models whose bound listeners are both set, or both unset, pass this check even if
        // the listeners differ.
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
        // These leave super.hashCode() multiplied by 31^4 (923521 per unit), ahead of the model
        // and callback terms.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (model != null ? model.hashCode() : 0);
        // The callback adds 1 when set and 0 when unset, mirroring its nullness-only comparison in
        // equals.
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("TitleDetailChapterBindingModel_{")
                .append("model=")
                .append(model)
                .append(", callback=")
                .append(callback)
                .append("}")
                .append(super.toString())
                .toString();
    }

}
