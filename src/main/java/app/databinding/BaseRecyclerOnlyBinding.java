/*
 * Abstract binding base that keeps a single RecyclerView handed in by a subclass constructor,
 * after ViewDataBinding has recorded the root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerOnlyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public BaseRecyclerOnlyBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
