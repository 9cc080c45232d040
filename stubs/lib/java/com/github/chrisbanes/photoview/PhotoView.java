// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, not served by Maven Central): PhotoView, an ImageView that reports single taps.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that turns a single tap into a click (its OnClickListener) and then an
 * {@link OnViewTapListener#onViewTap} with the tap position. It does not zoom.
 */
public class PhotoView extends ImageView {

    private final GestureDetector mGestureDetector;

    private OnViewTapListener mViewTapListener;

    public PhotoView(Context context) {
        super(context);
        // A plain OnGestureListener, not a double-tap one, so each tap is reported at once.
        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                if (mViewTapListener != null) {
                    mViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
