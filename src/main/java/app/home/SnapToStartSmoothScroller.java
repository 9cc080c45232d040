/*
 * A RecyclerView smooth scroller that ends horizontal scrolls with the target item aligned to the
 * start edge.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapToStartSmoothScroller extends LinearSmoothScroller {
    public SnapToStartSmoothScroller(FragmentActivity activity, Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
