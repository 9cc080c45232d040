/*
 * Draws a centred row of short line segments in a strip below a horizontal RecyclerView, one per
 * adapter item, and paints the first visible item's segment black. getItemOffsets reserves that
 * strip under every item, and onDrawOver paints into it after the children are drawn. While the
 * list scrolls, the black highlight is split across two neighbouring segments in proportion to how
 * far the first visible child has moved past the left edge, eased by an accelerate-decelerate
 * curve. All sizes are dp values scaled by the system display density.
 */
package app.home.carousel;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselIndicatorDecoration extends RecyclerView.ItemDecoration {
    public final int indicatorHeight;
    public final float strokeWidth;
    public final float dotSize;
    public final float dotSpacing;
    public int indicatorColor = 1728053247;
    public final Interpolator interpolator;
    public final Paint paint;

    /**
     * Read once, when the class loads, from the system resources rather than from a view's
     * context.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom inset, so the RecyclerView's height includes the strip the
        // indicator is drawn in.
        outRect.bottom = this.indicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int itemCount = parent.getAdapter().getItemCount();
        // Row width is itemCount dots plus one gap between each pair; at density 1, 5 items give
        // 5*16 + 4*4 = 96 px, and max(0, …) keeps an empty adapter at width 0.
        float indicatorWidth = this.dotSize * (float) itemCount;
        indicatorWidth = indicatorWidth + this.dotSpacing * (float) Math.max(0, itemCount - 1);
        float startX = ((float) parent.getWidth() - indicatorWidth) / 2.0F;
        // Vertical centre of the reserved strip at the bottom of the parent.
        float y = (float) parent.getHeight() - (float) this.indicatorHeight / 2.0F;
        this.paint.setColor(this.indicatorColor);

        float x = startX;
        // Base row: each segment is drawn in indicatorColor before any highlight is painted over
        // it.
        for (int remaining = itemCount; remaining > 0; --remaining) {
            canvas.drawLine(x, y, x + this.dotSize, y, this.paint);
            x += this.dotSize + this.dotSpacing;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // With no child laid out, only the base row stays drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        // How far the current page has been scrolled away, eased by the interpolator
        float progress = this.interpolator.getInterpolation((float) (left * -1) / width);
        this.paint.setColor(Color.BLACK);
        float step = this.dotSpacing + this.dotSize;
        float highlightStart;
        float highlightEnd;
        // Progress is 0 when the first visible child sits exactly at left 0, so the whole active
        // segment is highlighted.
        if (progress == 0.0F) {
            highlightStart = step * activePosition + startX;
            highlightEnd = highlightStart + this.dotSize;
        } else {
            // While scrolling, the highlight is split between the current dot and the next one
            float dotStart = startX + activePosition * step;
            // With the child scrolled a quarter of its width, linear progress 0.25 eases to about
            // 0.15; at density 1 that is about 2.3 px, so the current segment is black from 2.3 px
            // to its end and the next one for its first 2.3 px.
            float partial = progress * this.dotSize;
            canvas.drawLine(dotStart + partial, y, dotStart + this.dotSize, y, this.paint);
            // The last item has no following segment, so only the shrinking part of the current
            // one is drawn.
            if (activePosition >= itemCount - 1) {
                return;
            }
            highlightStart = dotStart + step;
            highlightEnd = highlightStart + partial;
        }
        canvas.drawLine(highlightStart, y, highlightEnd, y, this.paint);
    }

    /**
     * Round caps extend each segment by half the 2 dp stroke at both ends, beyond the dotSize
     * length.
     */
    public CarouselIndicatorDecoration() {
        super();
        float density = CarouselIndicatorDecoration.density;
        this.indicatorHeight = (int)(16.0F * density);
        strokeWidth = 2.0F * density;
        dotSize = 16.0F * density;
        dotSpacing = 4.0F * density;
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }
}
