/*
 * Sets insets for items laid out in two columns, reading three dimension resources on every call.
 * Position 0 gets no offsets. After it, the parity of the layout position picks which side gets
 * the wide space28 margin and which the narrow space4, and both get space8 on top.
 */
package app.lastpage.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoto.mangapark.w.R;

public final class LastPageItemDecoration extends RecyclerView.ItemDecoration {

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
			@NonNull RecyclerView.State state) {
		final int space4 = view.getResources().getDimensionPixelOffset(R.dimen.space_4);
		final int space8 = view.getResources().getDimensionPixelOffset(R.dimen.space_8);
		final int space28 = view.getResources().getDimensionPixelOffset(R.dimen.space_28);

		int pos = parent.getChildLayoutPosition(view);
		if (pos == 0) {
			return;
		}
		// For example, position 3 gives column 1, so left is space28 and right is space4; position
		// 4 gives column 0 and the reverse.
		int column = pos % 2;
		if (column == 0) {
			// right
			outRect.top = space8;
			outRect.left = space4;
			outRect.right = space28;
		} else {
			// left
			outRect.top = space8;
			outRect.left = space28;
			outRect.right = space4;
		}
	}
}
