/*
 * Base binding for a comment list layout that holds a floating button image, an empty-state image
 * and the list itself. Subclasses locate these views and pass them to the constructor, which
 * stores them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCommentListBinding extends ViewDataBinding {

    public final ImageView fab;
    public final ImageView noCommentImageView;
    public final RecyclerView recyclerView;

    public AbstractCommentListBinding(Object bindingComponent, View view, int localFieldCount, ImageView fab, ImageView noCommentImageView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.fab = fab;
        this.noCommentImageView = noCommentImageView;
        this.recyclerView = recyclerView;
    }
}
