/*
 * Keeps the tab layout and view pager of a tab-and-pager screen; the constructor forwards the
 * component, root and local field count to ViewDataBinding and accepts tabBg without storing it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public
abstract
class 
TabPagerBaseBinding 
extends
ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBaseBinding(final Object bindingComponent,
                               final View root,
                               final int localFieldCount,
                               final TabLayout tabLayout,
                               final View tabBg,
                               final ViewPager2 viewPager) {

        super(bindingComponent, root, localFieldCount);

        this.tabLayout = tabLayout;

        this.viewPager = viewPager;
    }
}
