/*
 * Abstract binding base for a recommendation entry that keeps three located views and two public
 * fields, a model and a click listener, for subclasses and callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.lastpage.model.MangaLastPageRecommendBindingModel;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;

/**
 * Base for a recommendation row with title, thumbnail and count views.
 */
public abstract class BaseRecommendBinding extends ViewDataBinding {

    @NonNull
    public final TextView favCountText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView mangaTitleText;

    /**
     * Both fields are plain public references with no setters or dirty tracking here, so changing
     * them does not by itself request a rebind.
     */
    public MangaLastPageRecommendBindingModel item;
    public MangaLastPageRecommendController.RecommendClickListener listener;

    public BaseRecommendBinding(Object bindingComponent, View root, int localFieldCount, TextView favCountText, ImageView rankingFavIcon, ImageView thumbnail, TextView mangaTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.favCountText = favCountText;
        this.thumbnail = thumbnail;
        this.mangaTitleText = mangaTitleText;
    }
}
