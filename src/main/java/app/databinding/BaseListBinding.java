/*
 * Abstract binding base exposing a single RecyclerView; ListItemBinding supplies it, using the
 * layout's root view itself as the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public BaseListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
