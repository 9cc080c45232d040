/*
 * Shows the home top screen: an Epoxy-driven list of banner and ranking entries loaded from the
 * home view model, plus carousels that advance on their own. onViewCreated builds the controller,
 * subscribes to the view model's home results and starts a three-second timer. Both subscriptions
 * go into one CompositeDisposable that onDestroyView clears. Successful results are mapped into
 * banner and ranking binding models and handed to the controller, while loading and failure
 * results are only logged. The controller calls back through the Delegate methods for banner
 * clicks and ranking taps, which open a web view, a Custom Tab or the title detail screen.
 */
package com.obnoto.mangapark.w.scene.main.top

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.obnoto.mangapark.w.R
import app.databinding.RecyclerLayoutBinding
import app.fragment.args.FragmentBindingDelegate
import com.obnoto.mangapark.w.scene.main.top.adapter.TopController
import app.home.model.BannerBindingModel
import app.home.model.BannerBindingModel.BannerAction
import app.home.model.RankingBindingModel
import app.home.carousel.CarouselView
import app.home.SnapToStartSmoothScroller
import app.home.HomeViewModel
import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity
import com.obnoto.mangapark.w.scene.web.WebViewActivity
import app.result.Result
import app.result.error.ApiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import jp.co.link_u.mangabase.proto.HomeViewOuterClass.HomeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TopFragment : Fragment(R.layout.fragment_top), TopController.Delegate {

    private val binding: RecyclerLayoutBinding by FragmentBindingDelegate(this)
    private val viewModel: HomeViewModel by viewModel()

    private lateinit var controller: TopController
    /**
     * Holds subscriptions tied to the view. It is cleared rather than disposed, so the same
     * container can take new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Handed to the controller through getRankingHandler. It does nothing while the fragment has
     * no activity, because activity is then null.
     */
    private val rankingHandler: (RankingBindingModel) -> Unit = { model ->
        activity?.let {
            startActivity(TitleDetailActivity.navigator.createIntent(it, model.titleId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the home stream and the carousel timer together, so neither touches the controller
        // after the view is gone.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created here rather than at construction, so each new view gets its own controller and
        // adapter.
        controller = TopController(this)

        binding.recyclerView.adapter = controller.adapter

        // Sets a process-wide default, so every Epoxy Carousel built from now on, not only the
        // ones on this screen, uses this factory's snap helper.
        Carousel.setDefaultGlobalSnapHelperFactory(TopSnapHelperFactory())

        viewModel.homeView()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleHomeResult)
            .addTo(disposables)

        // Every three seconds advance each carousel by one page, wrapping back to the first one.
        Observable.interval(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                activity?.also { host ->
                    val scroller = SnapToStartSmoothScroller(host, host)
                    // Walks every model in the adapter and acts only on carousel models whose
                    // RecyclerView is currently bound.
                    for (position in 0 until controller.adapter.itemCount) {
                        when (val model = controller.adapter.getModelAtPosition(position)) {
                            is CarouselView -> {
                                model.recyclerView?.let { recyclerView ->
                                    val layoutManager =
                                        recyclerView.layoutManager as LinearLayoutManager
                                    // With 5 pages, a first visible position of 2 gives 3 and 4
                                    // wraps to 0; a value of -1 (nothing visible) also ends up as
                                    // 0.
                                    var nextPosition = layoutManager.findFirstVisibleItemPosition()
                                    nextPosition =
                                        if (nextPosition >= layoutManager.itemCount - 1) 0 else nextPosition + 1
                                    // The one scroller created for this tick is given a new target
                                    // for each carousel in turn.
                                    scroller.targetPosition = nextPosition
                                    layoutManager.startSmoothScroll(scroller)
                                }
                            }
                        }
                    }
                }
            }
            .addTo(disposables)
    }

    override fun onItemClick(model: BannerBindingModel) {
        val host = activity ?: return

        when (val action = model.action) {
            is BannerAction.WebViewAction -> {
                WebViewActivity.launch(
                    host,
                    WebViewActivity.Navigation.UrlPage(action.url)
                )
            }
            is BannerAction.BrowserAction -> {
                // Builds a Custom Tabs intent, points it at the banner URL, then launches it with
                // the tab's start animation bundle.
                val builder = CustomTabsIntent.Builder().build()
                builder.intent.data = Uri.parse(action.url)
                ContextCompat.startActivity(host, builder.intent, builder.startAnimationBundle)
            }
            is BannerAction.TitleAction -> {
                host.startActivity(
                    TitleDetailActivity.navigator.createIntent(
                        host,
                        action.titleId
                    )
                )
            }
        }
    }

    /**
     * Returns the same lambda instance on every call.
     */
    override fun getRankingHandler(): (RankingBindingModel) -> Unit {
        return rankingHandler
    }

    /**
     * Loading and every failure kind are only logged, so the controller keeps whatever data it
     * last received. A ServerError also logs its error body.
     */
    private fun handleHomeResult(result: Result<HomeView, ApiError>) {
        when (result) {
            is Result.Loading<*> -> Timber.d("Loading")
            is Result.Failure<*> -> when (val error = result.exception) {
                is ApiError.ServerError -> {
                    Timber.e(error, error.errorResult.body)
                }
                is ApiError.Unspecified, is ApiError.ResultNotSet -> Timber.e(error)
                is ApiError.Unexpected -> Timber.e(error.throwable)
            }
            is Result.Success<*> -> {
                (result.value as HomeView).also {
                    // Rankings keep their list order, and the index passed to the factory is their
                    // zero-based position in that list.
                    controller.setData(
                        it.topBannersList.map { model ->
                            BannerBindingModel.factory.fromProto(model)
                        },
                        it.rankingList.mapIndexed { index, model ->
                            RankingBindingModel.factory.fromTitle(
                                index,
                                model
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Makes carousels settle on a single item after a fling, as a pager does.
 */
private class TopSnapHelperFactory : Carousel.SnapHelperFactory() {

    override fun buildSnapHelper(context: Context?): SnapHelper {
        return PagerSnapHelper()
    }
}
