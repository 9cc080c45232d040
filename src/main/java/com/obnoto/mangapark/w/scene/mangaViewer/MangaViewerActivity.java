package com.obnoto.mangapark.w.scene.mangaViewer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import com.obnoto.mangapark.w.databinding.ActivityMangaViewerBinding;
import com.obnoto.mangapark.w.glide.GlideRequests;
import com.obnoto.mangapark.w.glide.ImageUrlModel;
import app.viewer.dialog.ViewerDialogListener;
import app.viewer.dialog.ViewerReadDialogBindingModel;
import app.mypage.menu.UserPointBindingModel;
import app.lastpage.adapter.LastPageAdapter;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;
import app.lastpage.model.MangaLastPageRecommendBindingModel;
import app.ui.bindingmodel.ViewerFreeReadConfirmDialogBindingModel;
import app.ui.bindingmodel.ViewerReadWithPaymentDialogBindingModel;
import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;
import com.obnoto.mangapark.w.scene.widget.MangaViewer;

import e.b.k.l_2;
import e.u.w;

import g.a.h_2;

import i.k_2;
import i.q.c.i_2;
import i.q.c.n_2;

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
        extends l_2 implements
        ViewerDialogListener,
        MangaLastPageRecommendController.ClickListener
{
    /**
     * The marker argument is ignored; the only instance is the static Companion field.
     */
    public static final class Companion {
        public Companion(i.q.c.f_2 marker) {
        }

        /**
         * Intentを生成する
         */
        public final Intent createIntent(Context context, int chapterId, int freePoint, int eventPoint, int paidPoint) {
            Objects.requireNonNull(context, "context");
            final Intent intent = new Intent(context, MangaViewerActivity.class);
            intent.putExtra(KEY_CHAPTER_ID, chapterId);
            intent.putExtra(KEY_FREE_POINT, freePoint);
            intent.putExtra(KEY_EVENT_POINT, eventPoint);
            intent.putExtra(KEY_PAID_POINT, paidPoint);
            return intent;
        }
    }

    public static final Companion Companion = new Companion(null);

    public final i.c binding = w.a(this);

    private static final String KEY_CHAPTER_ID = "chapter_id";
    private static final String KEY_FREE_POINT = "free_point";
    private static final String KEY_EVENT_POINT = "event_point";
    private static final String KEY_PAID_POINT = "paid_point";

    public final i.c viewModel = w.a(new i.q.b.a() {
        @Override
        public Object invoke() {
            return w.a((e.p.l_2) MangaViewerActivity.this, n_2.a(MangaViewerViewModel.class), (l.b.b.k.a) null, (i.q.b.a) null);
        }
    });
    /**
     * These are read only once onCreate first asks for them, then unboxed as Number to int before
     * being passed to getMangaData.
     */
    public final i.c chapterId = w.a(this, KEY_CHAPTER_ID);
    public final i.c freePoint = w.a(this, KEY_FREE_POINT);
    public final i.c eventPoint = w.a(this, KEY_EVENT_POINT);
    public final i.c paidPoint = w.a(this, KEY_PAID_POINT);
    public FullScreenHelper fullScreenHelper;
    public final g.a.n.a disposables = new g.a.n.a();
    /**
     * Tapping a recommendation opens the title detail screen for its titleId and leaves this
     * viewer in the back stack.
     */
    public final MangaLastPageRecommendController.RecommendClickListener recommendListener = new MangaLastPageRecommendController.RecommendClickListener() {
        @Override
        public void onRecommendClicked(MangaLastPageRecommendBindingModel model) {
            Objects.requireNonNull(model, "model");
            Intent intent = TitleDetailActivity.Companion.createIntent(MangaViewerActivity.this, model.titleId);
            MangaViewerActivity.this.startActivity(intent);
        }
    };
    public final MangaLastPageRecommendController.ButtonClickListener defaultRecommendListener = new MangaLastPageRecommendController.ButtonClickListener() {
    };

    public MangaViewerActivity() {
        super(com.obnoto.mangapark.w.R.layout.activity_manga_viewer);
    }

    public final ActivityMangaViewerBinding getBinding() {
        return (ActivityMangaViewerBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title starts empty, and the success branch later passes the viewer title to the same
        // call.
        e.b.k.a actionBar = o();
        if (actionBar != null) {
            actionBar.c(true);
            actionBar.a("");
        }
        // The helper must exist before any callback below runs, because every later access throws
        // when it is null.
        fullScreenHelper = new FullScreenHelper(this);
        FullScreenHelper fullScreenHelper = this.fullScreenHelper;
        if (fullScreenHelper != null) {
            // savedInstanceState is null on a first launch and holds the state written in
            // onSaveInstanceState after recreation.
            fullScreenHelper.restoreState(savedInstanceState);
            final LastPageAdapter pageAdapter = new LastPageAdapter(this);
            // 右端・左端のタップでページを送り、中央のタップで全画面表示を切り替える
            pageAdapter.onViewTapListener = new f.d.a.a.i_2() {
                @Override
                public final void a(View view, float x, float y) {
                    i_2.a(view, "view");
                    int width = view.getWidth();
                    double tapX = x;
                    double viewWidth = width;

                    // On a 1080 px wide view, x > 864 scrolls by -1 page, x < 216 scrolls by +1,
                    // and anything in between toggles full screen.
                    if (tapX > 0.8 * viewWidth) {
                        getBinding().viewer.scrollByPages(-1);
                    } else if (tapX < viewWidth * 0.2) {
                        getBinding().viewer.scrollByPages(1);
                    } else {
                        FullScreenHelper fullScreenHelper = MangaViewerActivity.this.fullScreenHelper;
                        if (fullScreenHelper != null) {
                            boolean b = fullScreenHelper.isFullScreen();

                            if (b) {
                                fullScreenHelper.exitFullScreen();
                            } else if (!b) {
                                fullScreenHelper.enterFullScreen();
                            }
                        } else {
                            i_2.b("fullScreenHelper");
                            throw null;
                        }
                    }
                }
            };
            MangaViewerViewModel mangaViewerViewModel = (MangaViewerViewModel) viewModel.getValue();
            int chapterIdValue = ((Number) chapterId.getValue()).intValue();
            int freePointValue = ((Number) freePoint.getValue()).intValue();
            int eventPointValue = ((Number) eventPoint.getValue()).intValue();
            // The subscription goes into disposables so that onDestroy can stop it before the
            // views are torn down.
            w.a(g.a.s.b.a(((f.b.c.a.a) null).a(mangaViewerViewModel.getMangaData(chapterIdValue, freePointValue, eventPointValue, ((Number) paidPoint.getValue()).intValue()),
                    "viewModel.getMangaData(\n\u2026dSchedulers.mainThread())"), null, null, new i.q.b.b() {
                @Override
                public Object a(Object value) {
                    Result result = (Result) value;
                    // Loading is ignored. Failure only passes the error on and leaves the viewer
                    // untouched.
                    if (!(result instanceof Result.Loading)) {
                        if (result instanceof Result.Success) {
                            e.b.k.a actionBar = MangaViewerActivity.this.o();
                            if (actionBar != null) {
                                // success.value is a pair, with the UserPoint in e and the
                                // MangaViewerView in f_3, as the casts below show.
                                actionBar.a(((MangaViewerViewOuterClass.MangaViewerView) ((i.e_2) ((Result.Success) result).value).f_3).getViewerTitle());
                            }
                            Result.Success success = (Result.Success) result;
                            Iterable pagesList = ((MangaViewerViewOuterClass.MangaViewerView) ((i.e_2) success.value).f_3).getPagesList();
                            i_2.a(pagesList, "it.value.second.pagesList");
                            ArrayList viewerImageUrlList = new ArrayList<>(w.a(pagesList, 10));
                            for (MangaPageOuterClass.MangaPage mangaPage : (Iterable<MangaPageOuterClass.MangaPage>) pagesList) {
                                i_2.a(mangaPage, "mangaPage");
                                MangaPageOuterClass.MangaPage.Image image = mangaPage.getImage();
                                i_2.a(image, "mangaPage.image");
                                viewerImageUrlList.add(image.getImageUrl());
                            }

                            Application application = MangaViewerActivity.this.getApplication();
                            i_2.a(application, "application");
                            GlideRequests with = (GlideRequests) ((f.c.a.c) null).b(application);
                            i_2.a(with, "GlideApp.with(application)");
                            // Pages whose image URL is the empty string are skipped, so only
                            // non-empty URLs are passed to with.a.
                            ArrayList nonEmptyUrlList = new ArrayList<>();
                            Iterator iterator = viewerImageUrlList.iterator();
                            while (iterator.hasNext()) {
                                Object imageUrl = iterator.next();
                                if (((String) imageUrl).length() > 0) {
                                    nonEmptyUrlList.add(imageUrl);
                                }
                            }
                            for (String imageUrl : (ArrayList<String>) nonEmptyUrlList) {
                                with.a(new ImageUrlModel(imageUrl));
                            }

                            MangaViewer.Orientation orientation;
                            if (((MangaViewerViewOuterClass.MangaViewerView) ((i.e_2) success.value).f_3).getIsVertical()) {
                                orientation = MangaViewer.Orientation.VERTICAL;
                            } else {
                                orientation = MangaViewer.Orientation.HORIZONTAL;
                            }

                            i.e_2 data = (i.e_2) success.value;
                            UserPointOuterClass.UserPoint userPoint = (UserPointOuterClass.UserPoint) data.e;
                            MangaViewerViewOuterClass.MangaViewerView mangaViewerView = (MangaViewerViewOuterClass.MangaViewerView) data.f_3;
                            MangaViewerActivity.this.chapterId.getValue();
                            if (userPoint == null) {
                                i_2.a("userPoint");
                                throw null;
                            }
                            if (mangaViewerView == null) {
                                i_2.a("mangaViewerView");
                                throw null;
                            }
                            if (orientation == null) {
                                i_2.a("orientation");
                                throw null;
                            }
                            // All adapter fields are set before the adapter is given to the
                            // viewer, so the viewer never sees pages without their orientation or
                            // user point.
                            pageAdapter.userPoint = userPoint;
                            List<MangaPageOuterClass.MangaPage> pageList = mangaViewerView.getPagesList();
                            i_2.a(pageList, "mangaViewerView.pagesList");
                            pageAdapter.pages = pageList;
                            pageAdapter.orientation = orientation;
                            pageAdapter.a_4.b();
                            // The same orientation goes to both the adapter and the viewer, and
                            // the two must agree.
                            MangaViewerActivity.this.getBinding().viewer.setAdapter(pageAdapter, orientation);
                        } else if (result instanceof Result.Failure) {
                            ApiError error = ((Result.Failure) result).error;
                            n.a.a.c.a(error);
                        }
                    }
                    return k_2.a;
                }
            }, 3), this.disposables);
            // Every current-page emission is logged. This subscription is also disposed in
            // onDestroy.
            w.a(g.a.s.b.a(((f.b.c.a.a) null).a(getBinding().viewer.getCurrentPage(), "binding.viewer.currentPa\u2026dSchedulers.mainThread())"), null, null,
                    LogCurrentPage.instance, 3), this.disposables);
            FullScreenHelper fullScreenHelper2 = this.fullScreenHelper;

            if (fullScreenHelper2 != null) {
                g.a.e_2<Boolean> isFullScreenDesignated = fullScreenHelper2.isFullScreenDesignated;
                g.a.e_2 viewerModes = getBinding().viewer.getCurrentPage().b(new g.a.p.d_2() {
                    @Override
                    public Object a(Object value) {
                        Integer page = (Integer) value;
                        if (page == null) {
                            i_2.a("it");
                            throw null;
                        }
                        return pageAdapter.b(page.intValue());
                    }
                });
                i_2.a(viewerModes, "binding.viewer.currentPa\u2026ter.getItemViewType(it) }");
                if (isFullScreenDesignated == null) {
                    i_2.a("source1");
                    throw null;
                }
                // This builds a combine-latest of the full-screen flag and the page view type.
                // Nothing is emitted until both sources have produced a value, and after that a
                // change in either re-emits a pair of the latest two.
                g.a.s.a pairFunction = g.a.s.a.a;
                g.a.q.b.b.a(isFullScreenDesignated, "source1 is null");
                g.a.q.b.b.a(viewerModes, "source2 is null");
                g.a.p.d_2 combiner = g.a.q.b.a.a(pairFunction);
                int bufferSize = g.a.c.e;
                h_2[] sources = {isFullScreenDesignated, viewerModes};
                g.a.q.b.b.a(sources, "sources is null");
                g.a.e_2 combined;
                if (sources.length == 0) {
                    combined = g.a.e_2.f();
                } else {
                    g.a.q.b.b.a(combiner, "combiner is null");
                    g.a.q.b.b.a(bufferSize, "bufferSize");
                    combined = w.a(new g.a.q.e.b.b(sources, null, combiner, bufferSize << 1, false));
                }
                g.a.n.b disposable = combined.a(new g.a.p.c() {
                    @Override
                    public void b(Object value) {
                        // pair.e is the full-screen flag and pair.f_3 is the view type of the
                        // current page.
                        i.e_2 pair = (i.e_2) value;
                        boolean isFullScreen = (Boolean) pair.e;
                        Integer viewerMode = (Integer) pair.f_3;
                        int lastPage = MangaPageOuterClass.MangaPage.ContentCase.LAST_PAGE.getNumber();

                        MangaViewer valMangaViewer;
                        // On any page other than the last, the footer argument simply mirrors the
                        // full-screen flag.
                        if (viewerMode == null || viewerMode.intValue() != lastPage) {
                            valMangaViewer = MangaViewerActivity.this.getBinding().viewer;
                        } else {
                            // 最終ページではフッターを非表示にする
                            if (!isFullScreen) {
                                FullScreenHelper fullScreenHelper = MangaViewerActivity.this.fullScreenHelper;
                                if (fullScreenHelper == null) {
                                    i_2.b("fullScreenHelper");
                                    throw null;
                                }
                                fullScreenHelper.enterFullScreen();
                            }
                            valMangaViewer = MangaViewerActivity.this.getBinding().viewer;
                            isFullScreen = false;
                        }
                        valMangaViewer.toggleFooter(isFullScreen);
                    }
                });
                i_2.a(disposable, "Observables.combineLates\u2026}\n            }\n        }");
                // Without this, the combined subscription would outlive the activity and keep
                // calling the helper and the binding.
                w.a(disposable, this.disposables);
            } else {
                i_2.b("fullScreenHelper");
                throw null;
            }
        } else {
            i_2.b("fullScreenHelper");
            throw null;
        }
    }

    @Override
    public void confirmFreeRead(e.n.d.c activity, ViewerFreeReadConfirmDialogBindingModel model) {
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(model, "model");
        w.a(activity, model);
    }

    @Override
    public boolean s() {
        finish();
        return super.s();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public MangaLastPageRecommendController.ButtonClickListener getButtonClickListener() {
        return defaultRecommendListener;
    }

    @Override
    public MangaLastPageRecommendController.RecommendClickListener getRecommendClickListener() {
        return recommendListener;
    }

    /**
     * 後始末
     */
    @Override
    public void onDestroy() {
        // Disposing first means no late success emission can call setAdapter again after the
        // adapter has been cleared below.
        super.onDestroy();
        disposables.b();
        getBinding().viewer.setAdapter(null, MangaViewer.Orientation.HORIZONTAL);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        FullScreenHelper fullScreenHelper = this.fullScreenHelper;
        if (fullScreenHelper != null) {
            // The helper keeps the latest multi-window state so that its later full-screen calls
            // can take it into account.
            fullScreenHelper.isInMultiWindowMode = isInMultiWindowMode;
        } else {
            i_2.b("fullScreenHelper");
            throw null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        FullScreenHelper fullScreenHelper = this.fullScreenHelper;
        if (fullScreenHelper != null) {
            // When focus comes back, the current full-screen state is applied again: enter if
            // already full screen, otherwise exit.
            if (hasFocus) {
                boolean b = fullScreenHelper.isFullScreen();
                if (b) {
                    fullScreenHelper.enterFullScreen();
                } else {
                    if (b) {
                        return;
                    }
                    fullScreenHelper.exitFullScreen();
                }
            } else {
                // While the window has no focus, the helper's pending delayed runnable is
                // cancelled so it cannot fire.
                fullScreenHelper.handler.removeCallbacks(fullScreenHelper.delayedRunnable);
            }
        } else {
            i_2.b("fullScreenHelper");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        FullScreenHelper fullScreenHelper = this.fullScreenHelper;
        if (fullScreenHelper != null) {
            // This writes the helper state into outState, which onCreate reads back through
            // restoreState.
            fullScreenHelper.saveState(outState);
        } else {
            i_2.b("fullScreenHelper");
            throw null;
        }
    }

    @Override
    public void readWithPayment(e.n.d.c activity, ViewerReadWithPaymentDialogBindingModel model, UserPointBindingModel data) {
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(model, "model");
        Objects.requireNonNull(data, "data");
        w.a(this, activity, model, data);
    }

    @Override
    public void showFreeReadConfirmDialog(e.n.d.c activity, ViewerFreeReadConfirmDialogBindingModel model) {
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(model, "model");
        w.a(this, activity, model);
    }

    @Override
    public void onDialogAction(e.n.d.c activity) {
        Objects.requireNonNull(activity, "activity");
        w.a(activity);
    }

    public void showViewerReadDialog(l_2 activity, ViewerReadDialogBindingModel model) {
        Objects.requireNonNull(activity, "$this$showViewerReadDialog");
        Objects.requireNonNull(model, "model");
        w.a(this, activity, model);
    }
}
