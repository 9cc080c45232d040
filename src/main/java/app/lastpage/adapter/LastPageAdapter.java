/*
 * Turns a list of protobuf manga pages into RecyclerView rows, choosing the kind of row from each
 * page's content case. getItemViewType returns that case's number, and onCreateViewHolder compares
 * it to the IMAGE and LAST_PAGE numbers. An image page gets a zoomable PhotoView holder, a last
 * page gets a holder inflated from a layout, and any other case gets an empty Space.
 * onBindViewHolder hands each page and the current userPoint to the holder's bind. The public
 * fields are set from outside; viewerMode and swipeCallback are read only when a holder is
 * created, so later changes reach only new holders.
 */
package app.lastpage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MangaLastPageBinding;

import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;
import com.obnoto.mangapark.w.scene.widget.MangaViewer;

import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import java.util.List;

import jp.co.link_u.mangabase.proto.MangaPageOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

/**
 * Adapter for the manga viewer pages: images, the last page and spacers.
 */
public final class LastPageAdapter extends RecyclerView.Adapter<PageViewHolder> {

	/**
	 * Given to every last-page holder at creation and fixed for the adapter's lifetime.
	 */
	@NonNull
	public final MangaLastPageRecommendController.ClickListener onClickListener;

	/**
	 * Starts as Kotlin's empty list, so getItemCount is 0 until pages are assigned; the adapter
	 * itself sends no change notification when this is reassigned.
	 */
	@NonNull
	public List<MangaPageOuterClass.MangaPage> pages = EmptyList.INSTANCE;

	/**
	 * Read only in onCreateViewHolder to size image views: HORIZONTAL fills the parent, VERTICAL
	 * keeps full width and wraps the height.
	 */
	@NonNull
	public MangaViewer.Orientation viewerMode = MangaViewer.Orientation.HORIZONTAL;

	public LastPageAdapter(@NonNull MangaLastPageRecommendController.ClickListener onClickListener) {
		super();
		this.onClickListener = onClickListener;
	}

	/**
	 * Passed unchanged to every holder's bind; nothing here assigns it, so it stays null until set
	 * from outside.
	 */
	public UserPointOuterClass.UserPoint userPoint;

	/**
	 * Defaults to a shared no-op listener, so image holders always receive a non-null tap
	 * listener.
	 */
	@NonNull
	public OnViewTapListener swipeCallback = EmptyCallback.instance;

	@Override
	public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
		// position must be within pages, or get throws; getItemCount keeps RecyclerView inside
		// that range.
		final MangaPageOuterClass.MangaPage page = this.pages.get(position);
		holder.bind(page, this.userPoint);
		if (holder instanceof LastPageViewHolder) {
		}
	}

	@Override
	public void onViewAttachedToWindow(@NonNull PageViewHolder holder) {
	}

	@NonNull
	@Override
	public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// viewType is the content case number from getItemViewType, so IMAGE pages reach this
		// branch.
		if (viewType == MangaPageOuterClass.MangaPage.ContentCase.IMAGE.getNumber()) {
			final PhotoView imageView = new PhotoView(parent.getContext());
			switch (this.viewerMode) {
				case HORIZONTAL:
					// In horizontal mode each image takes the whole page area.
					imageView.setLayoutParams(
							new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.MATCH_PARENT
							));
					break;
				case VERTICAL:
					imageView.setLayoutParams(
							new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.WRAP_CONTENT
							));
					switch (this.viewerMode) {
						case HORIZONTAL:
							break;
						case VERTICAL:
							// adjustViewBounds lets the wrapped height follow the bitmap's aspect
							// ratio, and CENTER_INSIDE keeps the whole image visible without
							// enlarging it.
							imageView.setAdjustViewBounds(true);
							imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
							break;
					}
					break;
				default:
					// Any Orientation value without a case throws, so a new constant needs its own
					// branch here.
					throw new NoWhenBranchMatchedException();
			}
			// The swipeCallback in place at this moment is captured; later reassignment does not
			// reach this holder.
			return new PhotoPageViewHolder(imageView, this.swipeCallback);
		} else if (viewType == MangaPageOuterClass.MangaPage.ContentCase.LAST_PAGE.getNumber()) {
			// attachToRoot is false because RecyclerView attaches item views itself.
			MangaLastPageBinding binding = MangaLastPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			ViewGroup container = binding.recyclerView;
			// Keeps the inner list from taking focus.
			container.setFocusable(false);
			return new LastPageViewHolder(binding, this.onClickListener);
		} else {
			// Every other content case, including a page with no content set, becomes an empty
			// Space filling the parent, so positions still line up with pages.
			final Space space = new Space(parent.getContext());
			space.setLayoutParams(
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT
					));

			return new PageViewHolder(space);
		}
	}

	@Override
	public void onViewRecycled(@NonNull PageViewHolder holder) {
	}

	@Override
	public int getItemCount() {
		// One row for each page.
		return this.pages.size();
	}

	@Override
	public int getItemViewType(int position) {
		final MangaPageOuterClass.MangaPage page = this.pages.get(position);
		final MangaPageOuterClass.MangaPage.ContentCase type = page.getContentCase();
		// The row kind is the number of whichever oneof field the page holds.
		return type.getNumber();
	}

	/**
	 * Shared tap listener that ignores every tap; used as the default for swipeCallback.
	 */
	private final static class EmptyCallback implements OnViewTapListener {
		public static final EmptyCallback instance = new EmptyCallback();

		@Override
		public final void onViewTap(View view, float x, float y) {
		}
	}
}
