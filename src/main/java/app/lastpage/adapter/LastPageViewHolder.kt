package app.lastpage.adapter

import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.MangaLastPageBinding
import app.lastpage.model.MangaLastPageButtonsBindingModel
import app.lastpage.model.MangaLastPageRecommendBindingModel
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController
import jp.co.link_u.mangabase.proto.MangaPageOuterClass.MangaPage
import jp.co.link_u.mangabase.proto.UserPointOuterClass.UserPoint

class LastPageViewHolder(
    private val binding: MangaLastPageBinding,
    private val onClickListener: MangaLastPageRecommendController.ClickListener
) : PageViewHolder(binding.root) {

    /**
     * point must be non-null; the !! below throws otherwise.
     */
    override fun bind(page: MangaPage, point: UserPoint?) {
        // A new controller is built on every bind and replaces the adapter of the previous one.
        val controller = MangaLastPageRecommendController(
            onClickListener
        )

        binding.recyclerView.run {
            // Focus is blocked so that the nested grid does not take focus away from the page.
            isFocusable = false
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            adapter = controller.adapter
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            isFocusable = false
            (layoutManager as GridLayoutManager).spanSizeLookup = controller.spanSizeLookup
            // The decoration of an earlier bind comes off first, so spacing stays the same.
            (itemDecorationCount - 1 downTo 0).forEach { if (getItemDecorationAt(it) is LastPageItemDecoration) removeItemDecorationAt(it) }
            addItemDecoration(LastPageItemDecoration())
            // Suppressing layout also blocks scrolling, so the grid stays fixed inside the page.
            suppressLayout(true)
        }
        // A suppressed grid defers the layout of every change, so a rebuild (liked, bookmarked)
        // would never show: after each build it lays out once and is suppressed again.
        controller.addModelBuildListener {
            binding.recyclerView.suppressLayout(false)
            binding.recyclerView.suppressLayout(true)
        }

        val lastPage = page.lastPage
        controller.setData(
            MangaLastPageButtonsBindingModel.FACTORY.create(lastPage, point!!),
            lastPage.recommendedTitlesList.map { MangaLastPageRecommendBindingModel.FACTORY.create(it) }
        )

        // Top and bottom margins take the height of the action bar.
        TypedValue().apply {
            // If the theme has no actionBarSize, the margins keep their current values.
            if (binding.root.context.theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    this,
                    true
                )
            ) {
                binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        // Converts the dimension to pixels for the current density, e.g. 56dp at
                        // density 3 gives 168px.
                        topMargin = TypedValue.complexToDimensionPixelSize(data, binding.root.resources.displayMetrics)
                        bottomMargin = topMargin
                    }
            }
        }
    }
}
