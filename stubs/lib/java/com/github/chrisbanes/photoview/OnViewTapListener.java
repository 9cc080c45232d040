// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, not served by Maven Central): OnViewTapListener.
package com.github.chrisbanes.photoview;

import android.view.View;

/** Told where a PhotoView was tapped, in view coordinates. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
