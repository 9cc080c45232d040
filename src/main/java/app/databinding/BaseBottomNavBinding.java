/*
 * Abstract binding base that holds the bottom navigation view of a layout. Subclasses pass the
 * views they locate into its constructor, which forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseBottomNavBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the caller's argument; the NonNull annotation records
     * that subclasses must pass an existing view.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    public BaseBottomNavBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                BottomNavigationView bottomNavigation,
                                FrameLayout mainFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }
}
