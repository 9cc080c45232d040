/*
 * Shows one manga page in a zoomable PhotoView and loads its image with Glide each time the holder
 * is bound. Binding calls the retry listener's onClick directly, so the first load and each
 * tap-to-retry take the same path: drop the click listener, build the request, attach a result
 * listener. On failure the result listener paints the background black and sets the click listener
 * again, so a tap reloads the page. On success the background turns white and no click listener is
 * set.
 */
package app.lastpage.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.obnoto.mangapark.w.glide.GlideApp
import com.obnoto.mangapark.w.glide.ImageUrlModel as GlideUrlNoParams
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.OnViewTapListener
import com.github.chrisbanes.photoview.PhotoView
import com.obnoto.mangapark.w.R
import jp.co.link_u.mangabase.proto.MangaPageOuterClass.MangaPage
import jp.co.link_u.mangabase.proto.UserPointOuterClass.UserPoint

class PhotoPageViewHolder(
    itemView: View,
    onViewTapListener: OnViewTapListener
) : PageViewHolder(itemView) {

    /**
     * The item view has to be a PhotoView, or this cast throws when the holder is created.
     */
    private val photoView = itemView as PhotoView

    init {
        photoView.setOnViewTapListener(onViewTapListener)
    }

    override fun bind(page: MangaPage, point: UserPoint?) {
        RetryClickListener(
            this,
            page
        ).onClick(photoView)
    }

    private class RetryClickListener(
        private val holder: PhotoPageViewHolder,
        private val page: MangaPage
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val imageView = v as ImageView
            // With no click listener, taps during a load start no second request; only a failed
            // load sets one again.
            imageView.setOnClickListener(null)
            val imageUrl = page.image.imageUrl
            val request = GlideApp.with(holder.photoView)
                .run {
                    // A null or blank URL is passed to Glide unwrapped; any other URL is wrapped
                    // in GlideUrlNoParams first.
                    if (imageUrl.isNullOrBlank()) load(imageUrl) else load(
                        GlideUrlNoParams(
                            imageUrl
                        )
                    )
                }
            // The retry drawable shows while the load runs.
            request
                .clone()
                .placeholder(R.drawable.ic_pleaseretry)
                .listener(ImageLoadListener(imageView, this))
                .into(imageView)
        }

        /**
         * Holds the same RetryClickListener instance, so a retry reuses the page and holder of the
         * bind that failed.
         */
        class ImageLoadListener(
            private val imageView: ImageView,
            private val retryListener: RetryClickListener
        ) : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                imageView.setBackgroundColor(
                    ContextCompat.getColor(
                        imageView.context,
                        R.color.black
                    )
                )
                // Tapping the image starts the load again.
                imageView.setOnClickListener(retryListener)
                // Returning false leaves the failure unhandled here, so Glide still updates the
                // target image view itself.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                imageView.setBackgroundColor(
                    ContextCompat.getColor(
                        imageView.context,
                        R.color.white
                    )
                )
                return false
            }
        }
    }
}
