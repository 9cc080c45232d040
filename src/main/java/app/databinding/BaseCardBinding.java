package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.points.history.AcquisitionHistoryBindingModel;

/**
 * Base for a card showing title, cover, author and date views, each kept as a final non-null
 * field.
 */
public abstract class BaseCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView dateText;

    /**
     * Plain field. Writing it directly neither sets a dirty flag nor schedules a rebind.
     */
    public AcquisitionHistoryBindingModel item;

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView coverImage, Guideline contentBottom, Guideline contentEnd, Guideline contentStart, Guideline contentTop, TextView authorText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.authorText = authorText;
        this.dateText = dateText;
    }
}
