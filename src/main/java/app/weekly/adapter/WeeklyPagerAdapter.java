/*
 * Supplies ViewPager2 with one page per WeeklyDay in list order, creating a WeeklyItemFragment for
 * a page when the pager asks for it; the fragment manager and lifecycle come from the host
 * activity.
 */
package app.weekly.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.weekly.model.WeeklyDay;

import com.obnoto.mangapark.w.scene.main.weekly.WeeklyItemFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyPagerAdapter extends FragmentStateAdapter {
    public final List<WeeklyDay> items;

    public WeeklyPagerAdapter(FragmentActivity fragmentActivity, List<? extends WeeklyDay> items) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        if (fragmentActivity == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentActivity");
        }

        if (items == null) {
            Intrinsics.checkNotNullParameter(null, "items");
        }


        // The list is stored as given and only read here, so its size and order fix the page count
        // and the day shown at each position.
        this.items = (List<WeeklyDay>) items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // position must lie between 0 and getItemCount() - 1, or the list lookup throws.
        return WeeklyItemFragment.Companion.newInstance(this.items.get(position));
    }
}
