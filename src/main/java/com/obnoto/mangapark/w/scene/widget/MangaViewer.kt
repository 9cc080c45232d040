/*
 * Tracks the current page of a page adapter shown in one of two containers and mirrors it on a
 * seek bar. setAdapter puts the adapter in the horizontal ViewPager2 or the vertical RecyclerView,
 * hides the other container and sizes the seek bar from the item count. Page changes come from the
 * pager or from a vertical scroll that has settled. They are pushed into a BehaviorSubject that
 * drives the seek bar while the view is attached and is exposed read-only as currentPage. Seek bar
 * drags by the user move whichever container is active.
 */
package com.obnoto.mangapark.w.scene.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obnoto.mangapark.w.R
import common.ui.widget.BaseLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Shows manga pages either in a horizontal pager or in a vertical list,
 * with a seek bar that follows the current page.
 */
class MangaViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayout(context, attrs, defStyleAttr) {

    private var pageDisposable: Disposable? = null
    /**
     * Keeps the latest page, so a later subscriber, including the seek bar after reattaching, gets
     * it at once.
     */
    private val currentPageSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    /**
     * hide() stops callers from casting back to the subject and pushing pages themselves.
     */
    val currentPage: Observable<Int> = currentPageSubject.hide()!!
    var orientation = Orientation.HORIZONTAL
        private set

    init {
        View.inflate(context, R.layout.customview_manga_viewer, this)
        fitsSystemWindows = true
    }

    /**
     * These lookups must stay below the init block. Property initializers and init run in
     * declaration order, so the layout is inflated before findViewById runs.
     */
    private val viewPager: ViewPager2 = findViewById(R.id.viewPager)
    private val verticalRecyclerView: RecyclerView = findViewById(R.id.recycler_view_vertical)
    private val seekBar: SeekBar = findViewById(R.id.seekBar)
    private val footer: View = findViewById(R.id.footer)

    // Keeps the seek bar range in sync with the page count.
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // max is the last valid index: 10 pages give 9, and no adapter gives -1.
            seekBar.max = ((if (orientation == Orientation.HORIZONTAL) viewPager.adapter else verticalRecyclerView.adapter)?.itemCount ?: 0) - 1
        }
    }

    /**
     * Stays -1 until the first page is reported.
     */
    private val currentPageIndex: Int
        get() = currentPageSubject.value ?: -1

    /**
     * Checks bounds against the pager's item count. At page 3 of 5, an offset of 1 moves to page
     * 4, while an offset of 2 would target page 5 and is ignored.
     */
    fun scrollByPages(offset: Int) {
        val page = currentPageIndex + offset
        val count = viewPager.adapter?.itemCount ?: 0
        if (page >= 0 && count > page) {
            viewPager.setCurrentItem(page, true)
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?, orientation: Orientation) {
        val hiddenView: ViewGroup
        if (orientation == Orientation.HORIZONTAL) {
            viewPager.visibility = View.VISIBLE
            // Detaches the observer from the adapter being replaced; the new adapter is registered
            // at the end.
            viewPager.adapter?.unregisterAdapterDataObserver(adapterObserver)
            viewPager.adapter = adapter
            hiddenView = verticalRecyclerView
        } else {
            verticalRecyclerView.visibility = View.VISIBLE
            verticalRecyclerView.adapter?.unregisterAdapterDataObserver(adapterObserver)
            verticalRecyclerView.adapter = adapter
            verticalRecyclerView.isFocusable = false
            hiddenView = viewPager
        }
        hiddenView.visibility = View.GONE
        this.orientation = orientation
        adapter?.registerAdapterDataObserver(adapterObserver)
        // Set directly because registering an observer does not itself fire onChanged.
        seekBar.max = (adapter?.itemCount ?: 0) - 1
    }

    // Slides the footer into view or below the bottom edge.
    fun toggleFooter(show: Boolean) {
        // Cancelling first lets the new animation start from wherever the footer sits now. Hiding
        // shifts the footer down by its own height.
        footer.clearAnimation()
        footer.animate().cancel()
        footer.animate()
            .translationY(if (show) 0.0f else footer.height.toFloat())
            .setDuration(300L)
            .setListener(ShowHideAnimatorListener(footer, show))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subject replays its last page here, so the seek bar catches up with changes made
        // while the view was detached.
        pageDisposable = currentPageSubject.subscribe {
            seekBar.progress = it
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the subscription so the detached view stops receiving updates.
        pageDisposable?.dispose()
        pageDisposable = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs when inflation of this view from XML completes and wires up the page sources and
        // the seek bar.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPageSubject.onNext(position)
            }
        })
        verticalRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reporting only once scrolling has settled avoids emitting every position passed
                // during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    currentPageSubject.onNext(position)
                }
            }
        })
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from the subject arrives with fromUser false, so only real drags
                // move the pages and the update does not feed back into scrolling.
                if (fromUser) {
                    when (orientation) {
                        Orientation.HORIZONTAL -> viewPager.currentItem = progress
                        Orientation.VERTICAL -> verticalRecyclerView.scrollToPosition(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    enum class Orientation(val value: Int) {
        HORIZONTAL(0),
        VERTICAL(1)
    }
}
