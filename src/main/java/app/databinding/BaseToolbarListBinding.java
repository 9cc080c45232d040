/*
 * Abstract binding base for a layout holding a toolbar and a list. ToolbarListBinding finds both
 * views by id and passes the RecyclerView first, then the Toolbar, matching this constructor's
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public BaseToolbarListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
