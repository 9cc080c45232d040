/*
 * Shows a two-page horizontal pager whose tabs switch between a favorites list and a history list.
 * The layout is passed to the superclass constructor, and views are read through a binding
 * delegate keyed by a Kotlin property reference. onViewCreated first sets the pager adapter and
 * then attaches a tab mediator. TabPagerAdapter builds a new page fragment for each position, and
 * TabTextProvider labels the tabs by the same positions, so both must keep favorites at 0 and
 * history at 1.
 */
package com.obnoto.mangapark.w.scene.main.favorite;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FragmentFavoriteBinding;
import app.fragment.args.FragmentBindingDelegate;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.favorite.tab.FavoriteTabFragment;
import com.obnoto.mangapark.w.scene.main.favorite.tab.HistoryTabFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FavoriteFragment extends Fragment {
    /**
     * Holds the one property reference that getBinding hands to the delegate. It is built once in
     * the static block, and index 0 is the binding.
     */
    public static final KProperty[] delegatedProperties;
    public final ReadOnlyProperty bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavoriteFragment.class), "binding", "getBinding()Lcom/obnoto/mangapark/w/databinding/FragmentFavoriteBinding;");
        Reflection.property1(propertyReference);
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }

    public FavoriteFragment() {
        super(R.layout.fragment_favorite);
        // The delegate is only resolved through getBinding, which is first called in
        // onViewCreated, after the layout given to super has been inflated.
        this.bindingDelegate = new FragmentBindingDelegate(this);
    }

    public final FragmentFavoriteBinding getBinding() {
        ReadOnlyProperty readOnlyProperty = this.bindingDelegate;
        KProperty kProperty = delegatedProperties[0];
        return (FragmentFavoriteBinding) ((FragmentBindingDelegate) readOnlyProperty).getValue(this, kProperty);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The adapter is given this fragment, so the page fragments live in its child fragment
        // manager and follow its lifecycle.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, this);
        ViewPager2 viewPager = getBinding().viewPager;
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // attach() creates one tab per adapter item and names each through TabTextProvider. It
        // needs the adapter already set, which is why setAdapter comes first.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, TabTextProvider.INSTANCE).attach();
    }

    public static final class TabPagerAdapter extends FragmentStateAdapter {
            public TabPagerAdapter(FavoriteFragment favoriteFragment, Fragment fragment) {
                // Pages are managed by the passed fragment's child fragment manager and bound to
                // its lifecycle.
                super(fragment.getChildFragmentManager(), fragment.getLifecycle());
            }

            @Override
            public Fragment createFragment(int position) {
                // Position 0 is favorites and position 1 is history. Any other position throws,
                // and getItemCount keeps the pager to those two.
                if (position == 0) {
                    return new FavoriteTabFragment();
                }
                if (position == 1) {
                    return new HistoryTabFragment();
                }
                throw new IllegalStateException("Position is out of range".toString());
            }

            @Override
            public int getItemCount() {
                // Returns 2, matching the two positions createFragment handles.
                return 2;
            }
        }

        public static final class TabTextProvider implements TabLayoutMediator.TabConfigurationStrategy {
        public static final TabTextProvider INSTANCE = new TabTextProvider();

        @Override
        public final void onConfigureTab(TabLayout.Tab tab, int position) {
            // Any position other than 0 is labelled History, so with two pages, 0 reads Favorite
            // and 1 reads History.
            tab.setText(position != 0 ? "History" : "Favorite");
        }
    }
}
