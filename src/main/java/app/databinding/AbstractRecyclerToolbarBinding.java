/*
 * Base binding that keeps only the recycler view from a layout holding a recycler view and a
 * toolbar. The toolbar argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AbstractRecyclerToolbarBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
