/*
 * Abstract binding base holding one RecyclerView; RecyclerLayoutBinding passes the list found at
 * index 1 of its mapped views, with the ConstraintLayout root at index 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
