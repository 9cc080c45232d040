/*
 * Base holder for the last-page buttons block. The constructor takes every view of the layout in
 * one call, forwards the component, root and local field count to ViewDataBinding, and keeps the
 * five clickable containers as public finals. The model, listener and controller fields are plain
 * public references with no setter logic here, so assigning them does not by itself schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.lastpage.model.MangaLastPageButtonsBindingModel;

import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;

/**
 * Abstract base for the last-page action block. Of the view parameters, only the three
 * action containers, the readNextButton and shareButton are stored.
 */
public
abstract
class LastPageRecommendBaseBinding
    extends ViewDataBinding {

    public final ConstraintLayout commentButton;
    public final ConstraintLayout favButton;
    public final ConstraintLayout likeButton;
    /**
     * Unlike the other four containers, readNextButton is typed as a plain View, so only View
     * methods are available on it without a cast.
     */
    public final View readNextButton;
    public final ConstraintLayout shareButton;
    /**
     * item, listener and controller are not assigned here and stay null until something sets
     * them.
     */
    public MangaLastPageButtonsBindingModel item;
    /**
     * Two separate click targets are kept, a ButtonClickListener and the controller itself;
     * nothing in this class reads either of them.
     */
    public MangaLastPageRecommendController.ButtonClickListener listener;
    public MangaLastPageRecommendController controller;

    public LastPageRecommendBaseBinding(final Object bindingComponent,
                                        final View root,
                                        final int localFieldCount,
                                        final ConstraintLayout commentButton,
                                        final ImageView commentIcon,
                                        final TextView commentText2,
                                        final Guideline contentEnd,
                                        final Guideline contentStart,
                                        final Guideline contentTop,
                                        final ConstraintLayout favButton,
                                        final ImageView favIcon,
                                        final TextView favText,
                                        final ConstraintLayout likeButton,
                                        final ImageView likeIcon,
                                        final TextView likeText,
                                        final View readNextButton,
                                        final ImageView readNextImage,
                                        final TextView readNextText,
                                        final Guideline recommendEnd,
                                        final Guideline recommendStart,
                                        final TextView recommendText,
                                        final ConstraintLayout shareButton,
                                        final ImageView shareIcon,
                                        final TextView shareText) {

        // The superclass call must come first; localFieldCount sizes the slots ViewDataBinding
        // keeps for observed fields.
        super(bindingComponent, root, localFieldCount);

        this.commentButton = commentButton;

        this.favButton = favButton;

        this.likeButton = likeButton;

        this.readNextButton = readNextButton;

        this.shareButton = shareButton;
    }
}
