/*
 * Base binding that exposes a single frame layout as container, stored as received from a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public AbstractContainerBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.container = frameLayout;
    }
}
