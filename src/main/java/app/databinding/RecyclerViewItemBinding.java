/*
 * Base binding that holds a layout's RecyclerView in a final field, assigned once at construction
 * from the view the subclass looks up; no data variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
