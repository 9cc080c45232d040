/*
 * Binds the favorite screen's tab layout, tab background and view pager without any data
 * variables. The constructor maps four views, hands three to TabPagerBaseBinding and keeps the
 * root layout. executeBindings only clears the dirty flags, because no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnoto.mangapark.w.R;

public
class FragmentFavoriteBinding
    extends
    TabPagerBaseBinding {

    //region DataBinding Static Setting
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // With includes null, only these three ids are resolved by id, into slots 1 to 3; slot 0
        // is the root.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tab_bg, 1);

        viewIdMap.put(R.id.favorite_tab, 2);

        viewIdMap.put(R.id.view_pager, 3);
    }
    //endregion

    //region DataBinding Property
    public final ConstraintLayout rootLayout;
    //endregion

    //region Internal Property
    public long dirtyFlags = -1;
    //endregion


    //region Initialize
    public FragmentFavoriteBinding(final DataBindingComponent bindingComponent, final View root) {

        this(bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, 
                root, 
                4, 
                includes, 
                viewIdMap));
    }

    // The views are mapped once and then handed to the superclass.
    private FragmentFavoriteBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        // The tab background at slot 1 goes to the base constructor, which does not keep it.
        super(bindingComponent,
            root,
            0,
            (TabLayout) bindings[2],
            (View) bindings[1],
            (ViewPager2) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    //endregion


    //region DataBinding Method
    @Override
    public
    void
    executeBindings() {

        synchronized (this) {

            // Nothing is bound, so a pass just clears whatever flag invalidateAll set.
            this.dirtyFlags = 0;
        }
    }
    //endregion

    
    //region Setter
    @Override
    public
    boolean
    setVariable(final int variableId, 
                final Object variable) {

        // No variables exist; every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        
        return variableSet;
    }
    //endregion

    @Override
    public
    boolean
    hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }


    @Override
    public
    void
    invalidateAll() {

        synchronized (this) {

            // 0x1 is the only bit used; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 0x1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
