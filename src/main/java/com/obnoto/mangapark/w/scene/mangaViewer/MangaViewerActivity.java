/*
 * Shows one manga chapter and keeps the viewer's full-screen state and footer in step with the
 * page being shown. A caller builds the launch Intent through the companion with a chapter id and
 * three point amounts, and the activity reads them back lazily from its extras. In onCreate the
 * activity builds the page adapter and asks the view model for the chapter. Four subscriptions go
 * into one CompositeDisposable: the chapter data fills the adapter, the current page is logged,
 * and the full-screen flag is combined with the current page's view type to show or hide the
 * footer. onDestroy clears the subscriptions, and the lifecycle callbacks hand multi-window, focus
 * and saved-state events to the FullScreenHelper created in onCreate.
 */
package com.obnoto.mangapark.w.scene.mangaViewer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.BaseViewerBinding;
import com.obnoto.mangapark.w.glide.GlideApp;
import com.obnoto.mangapark.w.glide.GlideRequests;
import com.obnoto.mangapark.w.glide.ImageUrlModel;
import app.viewer.dialog.ViewerDialogListener;
import app.viewer.dialog.ViewerReadDialogBindingModel;
import app.mypage.menu.UserPointBindingModel;
import app.lastpage.adapter.LastPageAdapter;
import app.viewer.lastpage.LastPageRecommendViewModel;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;
import app.lastpage.model.MangaLastPageRecommendBindingModel;
import app.ui.bindingmodel.ViewerFreeReadConfirmDialogBindingModel;
import app.ui.bindingmodel.ViewerReadWithPaymentDialogBindingModel;
import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;
import com.obnoto.mangapark.w.scene.widget.MangaViewer;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.fragment.args.ActivityBindingLazy;
import app.fragment.args.IntentExtraLazy;

import com.github.chrisbanes.photoview.OnViewTapListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import timber.log.Timber;

import tools.outline.generated.support.Outlines;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.link_u.mangabase.proto.MangaPageOuterClass;
import jp.co.link_u.mangabase.proto.MangaViewerViewOuterClass;
import jp.co.link_u.mangabase.proto.UserPointOuterClass;

import app.result.Result;
import app.result.error.ApiError;
import lib.core.ui.helper.fullscreen.FullScreenHelper;

/**
 * 漫画を読むためのActivity
 */
public final class MangaViewerActivity
        extends AppCompatActivity implements
        ViewerDialogListener,
        MangaLastPageRecommendController.ClickListener
{
    /**
     * Entry point for starting the viewer; the four int extras it writes are the values the
     * IntentExtraLazy fields read back.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Intentを生成する
         */
        public final Intent createIntent(Context context, int chapterId, int freePoint, int eventPoint, int paidPoint) {
            Objects.requireNonNull(context, "context");
            final Intent intent = new Intent(context, MangaViewerActivity.class);
            // Each key must match the one its IntentExtraLazy field reads, or onCreate gets the
            // wrong extra.
            intent.putExtra(KEY_CHAPTER_ID, chapterId);
            intent.putExtra(KEY_FREE_POINT, freePoint);
            intent.putExtra(KEY_EVENT_POINT, eventPoint);
            intent.putExtra(KEY_PAID_POINT, paidPoint);
            return intent;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * The view binding is created on the first getBinding call, so it must not be read before the
     * layout given to the constructor is in place.
     */
    public final Lazy binding = new ActivityBindingLazy(this);

    /**
     * The keys are shared by createIntent and the lazy extra fields below; renaming one side
     * breaks the lookup.
     */
    private static final String KEY_CHAPTER_ID = "chapter_id";
    private static final String KEY_FREE_POINT = "free_point";
    private static final String KEY_EVENT_POINT = "event_point";
    private static final String KEY_PAID_POINT = "paid_point";

    /**
     * The view model comes from Koin on first access, which happens in onCreate when the chapter
     * is requested.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel(MangaViewerActivity.this, null, null, Reflection.getOrCreateKotlinClass(LastPageRecommendViewModel.class), null);
        }
    });
    /**
     * onCreate casts each of these values to Number and takes intValue, so the extras must be
     * stored as ints, as createIntent does.
     */
    public final Lazy chapterId = new IntentExtraLazy(this, KEY_CHAPTER_ID);
    public final Lazy freePoint = new IntentExtraLazy(this, KEY_FREE_POINT);
    public final Lazy eventPoint = new IntentExtraLazy(this, KEY_EVENT_POINT);
    public final Lazy paidPoint = new IntentExtraLazy(this, KEY_PAID_POINT);
    /**
     * Set in onCreate and read by every later lifecycle callback; a callback that finds it null
     * throws an uninitialized-property exception.
     */
    public FullScreenHelper fullScreenHelper;
    /**
     * Holds every subscription made in onCreate so that onDestroy can dispose them all at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Opens the title detail screen for the recommended title that was tapped, using its titleId.
     */
    public final MangaLastPageRecommendController.RecommendClickListener recommendListener = new MangaViewerClickHandler() {
        @Override
        public void onRecommendClick(MangaLastPageRecommendBindingModel model) {
            Objects.requireNonNull(model, "model");
            Intent intent = TitleDetailActivity.navigator.createIntent(MangaViewerActivity.this, model.titleId);
            MangaViewerActivity.this.startActivity(intent);
        }
    };
    /**
     * Gives the last-page button handling a reference to this activity.
     */
    public final MangaLastPageRecommendController.ButtonClickListener buttonsListener = new LastPageButtonClickListener(this) {
    };

    public MangaViewerActivity() {
        // Passing the layout here lets the base activity inflate it, which the lazy binding
        // depends on.
        super(com.obnoto.mangapark.w.R.layout.activity_manga_viewer);
    }

    public final BaseViewerBinding getBinding() {
        return (BaseViewerBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The up arrow is shown and the title is blank until the chapter loads and the viewer
        // title replaces it.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
        // The helper is built and its saved state restored before any subscription reads its
        // full-screen flag.
        fullScreenHelper = new FullScreenHelper(this);
        FullScreenHelper fullScreenHelper = this.fullScreenHelper;
        if (fullScreenHelper != null) {
            fullScreenHelper.restoreState(savedInstanceState);
            // This adapter is shared by the tap listener, the chapter subscriber and the view-type
            // mapper below, so all three act on the same pages.
            final LastPageAdapter pageAdapter = new LastPageAdapter(this);
            // 右端・左端のタップでページを送り、中央のタップで全画面表示を切り替える
            pageAdapter.swipeCallback = new OnViewTapListener() {
                @Override
                public final void onViewTap(View view, float x, float y) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    // Tap zones are fractions of the view width: with a width of 1000, x = 850
                    // goes past 800 and scrolls by -1, x = 150 is under 200 and scrolls by +1, and
                    // x = 500 toggles full screen.
                    int width = view.getWidth();
                    double tapX = x;
                    double viewWidth = width;

                    if (tapX > 0.8 * viewWidth) {
                        getBinding().viewer.scrollByPages(-1);
                    } else if (tapX < viewWidth * 0.2) {
                        getBinding().viewer.scrollByPages(1);
                    } else {
                        // A tap in the middle 60% flips full screen: exit when it is on, enter
                        // when it is off.
                        FullScreenHelper fullScreenHelper = MangaViewerActivity.this.fullScreenHelper;
                        if (fullScreenHelper != null) {
                            boolean fullScreen = fullScreenHelper.isFullScreen();

                            if (fullScreen) {
                                fullScreenHelper.exitFullScreen();
                            } else if (!fullScreen) {
                                fullScreenHelper.enterFullScreen();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
                            throw null;
                        }
                    }
                }
            };
            // The four intent values are read here and passed to getMangaData, and the results
            // arrive on the main thread so that views can be touched.
            LastPageRecommendViewModel mangaViewerViewModel = (LastPageRecommendViewModel) viewModel.getValue();
            int chapterIdValue = ((Number) chapterId.getValue()).intValue();
            int freePointValue = ((Number) freePoint.getValue()).intValue();
            int eventPointValue = ((Number) eventPoint.getValue()).intValue();
            DisposableKt.addTo(Outlines.observeOnMainThread(mangaViewerViewModel.getMangaData(chapterIdValue, freePointValue, eventPointValue, ((Number) paidPoint.getValue()).intValue()),
                    "viewModel.getMangaData(\n\u2026dSchedulers.mainThread())").subscribe(new Function1() {
                @Override
                public Object invoke(Object value) {
                    Result result = (Result) value;
                    // Loading results are ignored, Success fills the viewer, and Failure is only
                    // logged.
                    if (!(result instanceof Result.Loading)) {
                        if (result instanceof Result.Success) {
                            ActionBar actionBar = MangaViewerActivity.this.getSupportActionBar();
                            if (actionBar != null) {
                                // success.value is a pair, with the UserPoint in first and the
                                // MangaViewerView in second, as the casts below show.
                                actionBar.setTitle(((MangaViewerViewOuterClass.MangaViewerView) ((Pair) ((Result.Success) result).value).getSecond()).getViewerTitle());
                            }
                            Result.Success success = (Result.Success) result;
                            // One URL is gathered per page in page order, and the list is
                            // pre-sized from the page count, or 10 when the count is unknown.
                            Iterable pagesList = ((MangaViewerViewOuterClass.MangaViewerView) ((Pair) success.value).getSecond()).getPagesList();
                            Intrinsics.checkExpressionValueIsNotNull(pagesList, "it.value.second.pagesList");
                            ArrayList viewerImageUrlList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pagesList, 10));
                            for (MangaPageOuterClass.MangaPage mangaPage : (Iterable<MangaPageOuterClass.MangaPage>) pagesList) {
                                Intrinsics.checkExpressionValueIsNotNull(mangaPage, "mangaPage");
                                MangaPageOuterClass.MangaPage.Image image = mangaPage.getImage();
                                Intrinsics.checkExpressionValueIsNotNull(image, "mangaPage.image");
                                viewerImageUrlList.add(image.getImageUrl());
                            }

                            Application application = MangaViewerActivity.this.getApplication();
                            Intrinsics.checkExpressionValueIsNotNull(application, "application");
                            // The Glide requests are tied to the application rather than this
                            // activity.
                            GlideRequests glideRequests = GlideApp.with(application);
                            Intrinsics.checkExpressionValueIsNotNull(glideRequests, "GlideApp.with(application)");
                            // Pages whose image URL is the empty string are skipped, so only
                            // non-empty URLs are preloaded.
                            ArrayList nonEmptyUrlList = new ArrayList<>();
                            Iterator iterator = viewerImageUrlList.iterator();
                            while (iterator.hasNext()) {
                                Object imageUrl = iterator.next();
                                // For example, with URLs "a", "" and "b", only "a" and "b" are
                                // preloaded.
                                if (((String) imageUrl).length() > 0) {
                                    nonEmptyUrlList.add(imageUrl);
                                }
                            }
                            for (String imageUrl : (ArrayList<String>) nonEmptyUrlList) {
                                // Preloading puts each page image into Glide's cache before the
                                // page is shown.
                                glideRequests.load(new ImageUrlModel(imageUrl)).preload();
                            }

                            MangaViewer.Orientation orientation;
                            // The view's isVertical flag chooses the orientation, which is given
                            // to both the adapter and the viewer.
                            if (((MangaViewerViewOuterClass.MangaViewerView) ((Pair) success.value).getSecond()).getIsVertical()) {
                                orientation = MangaViewer.Orientation.VERTICAL;
                            } else {
                                orientation = MangaViewer.Orientation.HORIZONTAL;
                            }

                            Pair data = (Pair) success.value;
                            UserPointOuterClass.UserPoint userPoint = (UserPointOuterClass.UserPoint) data.getFirst();
                            MangaViewerViewOuterClass.MangaViewerView mangaViewerView = (MangaViewerViewOuterClass.MangaViewerView) data.getSecond();
                            MangaViewerActivity.this.chapterId.getValue();
                            if (userPoint == null) {
                                Intrinsics.checkNotNullParameter(null, "userPoint");
                                throw null;
                            }
                            if (mangaViewerView == null) {
                                Intrinsics.checkNotNullParameter(null, "mangaViewerView");
                                throw null;
                            }
                            if (orientation == null) {
                                Intrinsics.checkNotNullParameter(null, "orientation");
                                throw null;
                            }
                            // All adapter fields are set before notifyDataSetChanged and
                            // setAdapter so that the first bind sees the points, the pages and the
                            // mode together.
                            pageAdapter.userPoint = userPoint;
                            List<MangaPageOuterClass.MangaPage> pageList = mangaViewerView.getPagesList();
                            Intrinsics.checkExpressionValueIsNotNull(pageList, "mangaViewerView.pagesList");
                            pageAdapter.pages = pageList;
                            pageAdapter.viewerMode = orientation;
                            pageAdapter.notifyDataSetChanged();
                            MangaViewerActivity.this.getBinding().viewer.setAdapter(pageAdapter, orientation);
                        } else if (result instanceof Result.Failure) {
                            // A failed load is only logged; nothing on screen changes.
                            ApiError error = ((Result.Failure) result).exception;
                            Timber.e(error);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }::invoke), this.disposables);
            // Each current-page index is written to the debug log.
            DisposableKt.addTo(Outlines.observeOnMainThread(getBinding().viewer.getCurrentPage(), "binding.viewer.currentPa\u2026dSchedulers.mainThread())").subscribe(
                    LogCurrentPage.instance::invoke), this.disposables);
            if (fullScreenHelper != null) {
                // The footer depends on both the full-screen flag and the type of the current
                // page, so the two streams are combined.
                Observable<Boolean> isFullScreenDesignated = fullScreenHelper.isFullScreenDesignated;
                Observable viewerModes = getBinding().viewer.getCurrentPage().map(new Function() {
                    @Override
                    public Object apply(Object value) {
                        Integer page = (Integer) value;
                        if (page == null) {
                            Intrinsics.checkNotNullParameter(null, "it");
                            throw null;
                        }
                        // The view type of the current page is compared below with the LAST_PAGE
                        // content-case number, so the adapter must report that number for the last
                        // page.
                        return pageAdapter.getItemViewType(page.intValue());
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(viewerModes, "binding.viewer.currentPa\u2026ter.getItemViewType(it) }");
                if (isFullScreenDesignated == null) {
                    Intrinsics.checkNotNullParameter(null, "source1");
                    throw null;
                }
                ObservableSource[] sources = {isFullScreenDesignated, viewerModes};
                Observable combined;
                if (sources.length == 0) {
                    combined = Observable.empty();
                } else {
                    combined = Observables.INSTANCE.combineLatest(isFullScreenDesignated, viewerModes);
                }
                // Each time either stream emits, the latest pair arrives here.
                Disposable disposable = combined.subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        // pair.first is the full-screen flag and pair.second is the view type of the
                        // current page.
                        Pair pair = (Pair) value;
                        boolean isFullScreen = (Boolean) pair.getFirst();
                        Integer viewerMode = (Integer) pair.getSecond();
                        // For example, if the current page's view type equals this number while
                        // not in full screen, full screen is entered, isFullScreen becomes true
                        // and toggleFooter(false) hides the footer.
                        int lastPage = MangaPageOuterClass.MangaPage.ContentCase.LAST_PAGE.getNumber();

                        MangaViewer viewer;
                        // On any page other than the last, the footer shows out of full screen,
                        // together with the action bar.
                        if (viewerMode == null || viewerMode.intValue() != lastPage) {
                            // On other pages the footer is shown exactly when the screen is not
                            // full screen.
                            viewer = MangaViewerActivity.this.getBinding().viewer;
                        } else {
                            // 最終ページではフッターを非表示にする
                            if (!isFullScreen) {
                                FullScreenHelper fullScreenHelper = MangaViewerActivity.this.fullScreenHelper;
                                if (fullScreenHelper == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
                                    throw null;
                                }
                                fullScreenHelper.enterFullScreen();
                            }
                            viewer = MangaViewerActivity.this.getBinding().viewer;
                            // Forcing the flag to true hides the footer on the last page even
                            // though the combined flag may not have caught up yet.
                            isFullScreen = true;
                        }
                        viewer.toggleFooter(!isFullScreen);
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(disposable, "Observables.combineLates\u2026}\n            }\n        }");
                // Adding this disposable ties the combined subscription to onDestroy like the
                // others.
                DisposableKt.addTo(disposable, this.disposables);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
            throw null;
        }
    }

    @Override
    public void onFreeReadConfirmed(FragmentActivity activity, ViewerFreeReadConfirmDialogBindingModel model) {
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(model, "model");
        // After the null checks, handling is left to the interface's default; the overrides below
        // follow the same pattern.
        ViewerDialogListener.super.onFreeReadConfirmed(activity, model);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing first closes the viewer whatever the base navigation does.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onReadAction() {
        // The read action from the dialog closes the viewer.
        finish();
    }

    @Override
    public MangaLastPageRecommendController.ButtonClickListener getButtonsListener() {
        return buttonsListener;
    }

    @Override
    public MangaLastPageRecommendController.RecommendClickListener getRecommendListener() {
        return recommendListener;
    }

    /**
     * 後始末
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are cleared before the adapter is detached, so no stream emits into a
        // viewer that has lost its adapter; clear also leaves the container reusable.
        disposables.clear();
        // Passing a null adapter lets the viewer drop its hold on the page adapter and on this
        // activity.
        getBinding().viewer.setAdapter(null, MangaViewer.Orientation.HORIZONTAL);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        FullScreenHelper fullScreenHelper = this.fullScreenHelper;
        if (fullScreenHelper != null) {
            // The helper is told about multi-window mode so that it can take it into account when
            // going full screen.
            fullScreenHelper.isInMultiWindowMode = isInMultiWindowMode;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
            throw null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper fullScreenHelper = this.fullScreenHelper;
        if (fullScreenHelper != null) {
            // On regaining focus the current mode is applied again, entering or leaving full
            // screen to match what the helper records.
            if (hasFocus) {
                boolean fullScreen = fullScreenHelper.isFullScreen();
                if (fullScreen) {
                    fullScreenHelper.enterFullScreen();
                } else {
                    if (fullScreen) {
                        return;
                    }
                    fullScreenHelper.exitFullScreen();
                }
            } else {
                // On losing focus, the helper's pending delayed action is removed from its handler
                // so it does not run while the window lacks focus.
                fullScreenHelper.handler.removeCallbacks(fullScreenHelper.delayedRunnable);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FullScreenHelper fullScreenHelper = this.fullScreenHelper;
        if (fullScreenHelper != null) {
            // This saves the state that onCreate restores through restoreState, so the full-screen
            // mode survives recreation.
            fullScreenHelper.saveState(outState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenHelper");
            throw null;
        }
    }

    @Override
    public void onReadWithPaymentConfirmed(FragmentActivity activity, ViewerReadWithPaymentDialogBindingModel model, UserPointBindingModel data) {
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(model, "model");
        Objects.requireNonNull(data, "data");
        // All three arguments are checked for null before the interface default runs.
        ViewerDialogListener.super.onReadWithPaymentConfirmed(activity, model, data);
    }

    @Override
    public void onFreeReadAlternative(FragmentActivity activity, ViewerFreeReadConfirmDialogBindingModel model) {
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(model, "model");
        ViewerDialogListener.super.onFreeReadAlternative(activity, model);
    }

    @Override
    public void onCoinPurchaseRequested(FragmentActivity activity) {
        Objects.requireNonNull(activity, "activity");
        ViewerDialogListener.super.onCoinPurchaseRequested(activity);
    }

    public void showViewerReadDialog(AppCompatActivity activity, ViewerReadDialogBindingModel model) {
        // The receiver is checked under the name "$this$showViewerReadDialog", and then the
        // interface default shows the dialog.
        Objects.requireNonNull(activity, "$this$showViewerReadDialog");
        Objects.requireNonNull(model, "model");
        ViewerDialogListener.super.showViewerReadDialog(activity, model);
    }

    /**
     * Listener of the last-page buttons; the buttons' binding reaches this viewer through it.
     */
    public static class LastPageButtonClickListener implements MangaLastPageRecommendController.ButtonClickListener {
        /**
         * The activity these last-page buttons act on, set once when the listener is built.
         */
        public final MangaViewerActivity viewerActivity;

        public LastPageButtonClickListener(MangaViewerActivity viewerActivity) {
            this.viewerActivity = viewerActivity;
        }
    }

    /**
     * Listener of the recommendation cells.
     */
    public abstract static class MangaViewerClickHandler implements MangaLastPageRecommendController.RecommendClickListener {
        /**
         * Called with the tapped recommendation's model; subclasses decide where to go.
         */
        public abstract void onRecommendClick(MangaLastPageRecommendBindingModel model);
    }

    /**
     * Static accessor that resolves the lazy view model, creating it on first use.
     */
    public static final LastPageRecommendViewModel getViewModel(MangaViewerActivity activity) {
        return (LastPageRecommendViewModel) activity.viewModel.getValue();
    }

    /**
     * Static accessor for the shared subscription container, so code outside the instance can add
     * to the same set that onDestroy clears.
     */
    public static final CompositeDisposable getDisposables(MangaViewerActivity activity) {
        return activity.disposables;
    }
}
