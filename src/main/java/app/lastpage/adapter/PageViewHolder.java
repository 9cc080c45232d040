/*
 * Base holder for every page row; its bind does nothing, so Space rows use it as is while
 * subclasses override bind to show the page, with userPoint possibly null.
 */
package app.lastpage.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.link_u.mangabase.proto.MangaPageOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

public class PageViewHolder extends RecyclerView.ViewHolder {

	public PageViewHolder(@NonNull final View itemView) {
		super(itemView);
	}

	public void bind(@NonNull MangaPageOuterClass.MangaPage page, final UserPointOuterClass.UserPoint userPoint) {
	}
}
