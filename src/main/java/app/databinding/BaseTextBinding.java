/*
 * Abstract binding base for one TextView; CoinTextBinding and TextItemBinding both extend it,
 * supplying either a view found by id or the root itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public BaseTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
