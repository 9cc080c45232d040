/*
 * Renders one recommendation on the manga viewer's last page as an Epoxy list entry, binding its
 * data and a click listener into the item_recommend layout. When the controller calls addTo, Epoxy
 * records the model's state so the pre-bind and post-bind checks can detect later field changes.
 * The builder-style methods set the id and the span size override and return this, so calls can be
 * chained. Binding writes both variables on a first bind or after a different model class, and
 * otherwise writes only the variables that changed. equals and hashCode compare the recommendation
 * by its contents and the listener by whether it is set.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import app.lastpage.model.MangaLastPageRecommendBindingModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;

/**
 * Binds a MangaLastPageRecommendBindingModel and a click listener into item_recommend. Neither field may change once
 * the model is added.
 */
public class RecommendBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecommendModelBuilder {
    public OnModelBoundListener<RecommendBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * Compared with equals, so a new instance with equal contents does not cause a rebind.
     */
    public MangaLastPageRecommendBindingModel model;
    /**
     * Only its nullness counts in equals, hashCode and the partial bind.
     */
    public MangaLastPageRecommendController.RecommendClickListener onClick;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws if binding itself altered a field that Epoxy captured at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs first in each bind, so a model edited after being added fails here rather than
        // showing stale data.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The numbers are combined by Epoxy's varargs id overload into one long id, and equal arrays
     * give equal ids.
     */
    public RecommendModelBuilder withIdKey(Number[] key) {
        super.id(key);
        return this;
    }

    public RecommendModelBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Epoxy asks this callback how many grid columns the item spans, and without it the item
        // uses the default span.
        super.spanSizeOverride(callback);
        return this;
    }

    public int getDefaultLayout() {
        return R.layout.item_recommend;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false if the layout declares no model variable, and the exception
        // makes that mismatch visible at the first bind.
        if (!dataBinding.setVariable(BR.model, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The listener variable is checked separately, so the message names which variable the
        // layout is missing.
        if (!dataBinding.setVariable(BR.onClick, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
        // A different previous class means nothing can be reused, so every variable is written.
        if (!(previouslyBoundModel instanceof RecommendBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        RecommendBindingModel that = (RecommendBindingModel)previouslyBoundModel;
        if (model != null ? !model.equals(that.model) : that.model != null) {
            dataBinding.setVariable(BR.model, model);
        }
        // The listener is written only when it turns on or off, so swapping one non-null listener
        // for another keeps the old one bound.
        if ((onClick == null) != (that.onClick == null)) {
            dataBinding.setVariable(BR.onClick, onClick);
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
        if (!(object instanceof RecommendBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        RecommendBindingModel that = (RecommendBindingModel) object;

        // This returns false whenever the other instance has a listener set, whatever this one
        // holds; the remaining checks run only when it is unset.
        if (1 != (that.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four zero terms scale super.hashCode() by 31^4, for example 3 becomes 2770563,
        // before the field terms are added.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (model != null ? model.hashCode() : 0);
        // Adding 1 for a set listener and 0 otherwise matches the nullness-only comparison in
        // equals.
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RecommendBindingModel_{")
                .append("model=")
                .append(model)
                .append(", onClick=")
                .append(onClick)
                .append("}")
                .append(super.toString())
                .toString();
    }

}
