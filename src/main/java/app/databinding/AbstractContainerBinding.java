package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for a layout whose only exposed view is a frame container.
 */
public abstract class AbstractContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public AbstractContainerBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }
}
