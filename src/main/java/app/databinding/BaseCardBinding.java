/*
 * Abstract binding base for a history card. Subclasses locate the views and pass them up, and the
 * item field carries the AcquisitionHistoryBindingModel that a subclass can bind into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.points.history.AcquisitionHistoryBindingModel;

/**
 * Base for a card showing detail, amount, coin and date views, each kept as a final non-null
 * field.
 */
public abstract class BaseCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView coinKindImage;
    @NonNull
    public final TextView acquiredDateText;
    @NonNull
    public final TextView detailText;

    /**
     * Public and mutable with no setter or dirty tracking here, so any holder of the binding can
     * replace it; it starts as null.
     */
    public AcquisitionHistoryBindingModel item;

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText, ImageView coinKindImage, Guideline contentBottom, Guideline contentEnd, Guideline contentStart, Guideline contentTop, TextView acquiredDateText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.coinKindImage = coinKindImage;
        this.acquiredDateText = acquiredDateText;
        this.detailText = detailText;
    }
}
