package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.lastpage.model.MangaLastPageRecommendBindingModel;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;

/**
 * Base for a recommendation row with title, icon and subtitle views.
 */
public abstract class BaseRecommendBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;

    /**
     * Both fields are plain. Assigning them neither marks the binding dirty nor schedules a
     * rebind.
     */
    public MangaLastPageRecommendBindingModel item;
    public MangaLastPageRecommendController.RecommendClickListener listener;

    public BaseRecommendBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView rankingFavIcon, ImageView iconImage, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
