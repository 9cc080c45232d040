/*
 * Abstract binding base pairing a TabLayout with a ViewPager2. TabPagerBinding locates both by id
 * and passes them in, and the two fields give callers direct access to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabPagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
