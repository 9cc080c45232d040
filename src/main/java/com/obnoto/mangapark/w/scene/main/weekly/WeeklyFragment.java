/*
 * Builds the weekly tab from the view model's weekday list. The same list feeds the pager adapter,
 * which makes the pages, and the tab mediator, which draws one custom tab per position. After the
 * mediator is attached, the pager jumps without animation to the day flagged as selected, and the
 * tab strip follows that page.
 */
package com.obnoto.mangapark.w.scene.main.weekly;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.TabPagerBinding;
import app.databinding.WeeklyTabTextBinding;
import app.fragment.args.FragmentBindingDelegate;
import app.weekly.WeeklyViewModel;
import app.weekly.adapter.WeeklyPagerAdapter;
import app.weekly.model.WeeklyDay;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnoto.mangapark.w.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Weekly tab: one page per weekday, Monday to Sunday, with today's day selected and shown first.
 */
public final class WeeklyFragment extends Fragment {
    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(this);

    /**
     * Resolved from Koin on first access and kept in this fragment's ViewModelStore, with no
     * qualifier and no parameters.
     */
    public final Lazy<WeeklyViewModel> viewModelDelegate = LazyKt.lazy(new Function0<WeeklyViewModel>() {
        @Override
        public WeeklyViewModel invoke() {
            return (WeeklyViewModel) ViewModelStoreOwnerExtKt.getViewModel(WeeklyFragment.this, null, null, Reflection.getOrCreateKotlinClass(WeeklyViewModel.class), null);
        }
    });

    public WeeklyFragment() {
        super(R.layout.fragment_weekly);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TabPagerBinding binding = (TabPagerBinding) bindingDelegate.getValue(this, null);
        // Positions in this list are shared by the adapter and the tabs, so tab n labels page n.
        final List<WeeklyDay> days = viewModelDelegate.getValue().getWeekdayTabs();
        binding.viewPager.setAdapter(new WeeklyPagerAdapter(requireActivity(), days));
        // Each tab shows its day's label through item_weekly_tab_text.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                WeeklyTabTextBinding tabText = WeeklyTabTextBinding.inflate(getLayoutInflater());
                tabText.setItem(days.get(position));
                // Binds the label now, before the view is handed to the tab, instead of on the
                // next frame.
                tabText.executePendingBindings();
                tab.setCustomView(tabText.getRoot());
            }
        }).attach();
        // There is no break: if several days are flagged, the last one wins, and with none flagged
        // the pager stays on page 0.
        for (int position = 0; position < days.size(); position++) {
            if (days.get(position).selected) {
                binding.viewPager.setCurrentItem(position, false);
            }
        }
    }
}
