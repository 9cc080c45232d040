/*
 * Title detail screen. It gets the title id from a deep-link "id" string extra or from the
 * "title_id" int extra, and loads that title's details on every resume. Chapter taps open the
 * viewer read dialog through ViewerDialogListener's default methods. Favourite taps send a
 * favourite or unfavourite request and refresh the controller's bookmark on success. All
 * subscriptions share one CompositeDisposable that onDestroy clears.
 */
package com.obnoto.mangapark.w.scene.titleDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.titleDetail.adapter.TitleDetailController;

import app.databinding.BaseRecyclerOnlyBinding;
import app.mypage.menu.UserPointBindingModel;
import app.viewer.dialog.ViewerDialogListener;
import app.viewer.dialog.ViewerReadDialogBindingModel;
import app.titledetail.flow.TitleDetailStateConsumer;
import app.titledetail.flow.TitleDetailViewModel;
import app.ui.bindingmodel.TitleDetailChapterBindingModel;
import app.ui.bindingmodel.ViewerFreeReadConfirmDialogBindingModel;
import app.ui.bindingmodel.ViewerReadWithPaymentDialogBindingModel;

import app.fragment.args.ActivityBindingLazy;

import io.reactivex.rxkotlin.DisposableKt;

import timber.log.Timber;

import tools.outline.generated.support.Outlines;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.result.Result;
import app.result.error.ApiError;

public final class TitleDetailActivity extends AppCompatActivity implements
    ViewerDialogListener,
    TitleDetailController.Callback {

  public final Lazy binding = new ActivityBindingLazy(this);

  public final Lazy viewModel =
      LazyKt.lazy(new TitleDetailViewModelInitializer(this, null, null));

  /**
   * Computed once, on the first getTitleId call, and cached for the life of the activity.
   */
  public final Lazy titleId = LazyKt.lazy(
      new Function0() {

        @Override
        public Object invoke() {
          int titleId;

          // Deep links carry the id as a string in "id" instead of the int "title_id" extra.
          if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {

            Intent intent = getIntent();

            Bundle bundle = intent.getExtras();
            // With no extras at all, the lazy fails with a NullPointerException instead of
            // returning an id.
            if (bundle == null) {
              Intrinsics.throwNpe();
            }

            String id = bundle.getString("id");
            if (id == null) {
              Intrinsics.throwNpe();
            }

            // For example, "42" gives 42; a non-numeric string makes parseInt throw
            // NumberFormatException.
            titleId = Integer.parseInt(id);

          } else {
            // Otherwise it reads "title_id", which throws when the extra is absent.
            titleId = TitleDetailActivity.navigator.getTitleIdExtra(TitleDetailActivity.this);
          }

          return titleId;
        }
      }
  );

  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Receives this activity as its Callback, so chapter and favourite taps come back here.
   */
  public final TitleDetailController controller = new TitleDetailController(this);

  public TitleDetailActivity() {
    super(R.layout.activity_title_detail);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The binding is created here, after super.onCreate has set the layout.
    super.onCreate(savedInstanceState);
    ((BaseRecyclerOnlyBinding) this.binding.getValue()).recyclerView.setAdapter(this.controller.getAdapter());
  }

  @Override
  public void onChapterClicked(TitleDetailChapterBindingModel model) {
    // Converts the tapped chapter into the dialog's model before showing it.
    showViewerReadDialog(
        this,
        ViewerReadDialogBindingModel.Companion.fromChapterReadModel(model)
    );
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume, so returning to the screen reloads the title and feeds each state to
    // TitleDetailStateConsumer on the main thread.
    DisposableKt.addTo(
        Outlines.observeOnMainThread(
                this.getViewModel().loadTitleDetailWithMapping(this.getTitleId()),
                "viewModel.getTitleDetail\u2026dSchedulers.mainThread())")
            .subscribe(new TitleDetailStateConsumer(this)::invoke),
        this.disposables);
  }

  @Override
  public void onReadAction() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // clear cancels the subscriptions but leaves the container usable for later additions, unlike
    // dispose.
    this.disposables.clear();
  }

  /**
   * This override and the other listener overrides below forward to ViewerDialogListener's default
   * methods with the same arguments.
   */
  @Override
  public void onFreeReadConfirmed(
      FragmentActivity activity,
      ViewerFreeReadConfirmDialogBindingModel model
  ) {
    ViewerDialogListener.super.onFreeReadConfirmed(activity, model);
  }

  @Override
  public void onFreeReadAlternative(FragmentActivity activity,
      ViewerFreeReadConfirmDialogBindingModel model) {
    ViewerDialogListener.super.onFreeReadAlternative(activity, model);
  }

  @Override
  public void onReadWithPaymentConfirmed(
      FragmentActivity activity,
      ViewerReadWithPaymentDialogBindingModel model,
      UserPointBindingModel data
  ) {
    ViewerDialogListener.super.onReadWithPaymentConfirmed(activity, model, data);
  }

  @Override
  public void onCoinPurchaseRequested(FragmentActivity activity) {
    ViewerDialogListener.super.onCoinPurchaseRequested(activity);
  }

  public void showViewerReadDialog(
      AppCompatActivity activity,
      ViewerReadDialogBindingModel model
  ) {
    ViewerDialogListener.super.showViewerReadDialog(activity, model);
  }

  public final int getTitleId() {
    // The first call reads the intent through the titleId lazy, and the boxed Integer is unboxed
    // here.
    return ((Number) this.titleId.getValue()).intValue();
  }

  /**
   * isFavorite selects the request. On success the controller's bookmark is set to !isFavorite. A
   * failure goes to Timber and the bookmark is left unchanged.
   */
  @Override
  public void onFavoriteClick(final boolean isFavorite) {

    TitleDetailViewModel viewModel = getViewModel();
    int titleId = getTitleId();

    // Refreshes the bookmark once the request succeeds and logs a failure.
    final class BookmarkResultHandler extends Lambda implements Function1 {

      @Override
      public Object invoke(Object value) {
        Result result = (Result) value;
        // Loading states are ignored, so only a final Success or Failure has any effect.
        if (!(result instanceof Result.Loading)) {
          if (result instanceof Result.Success) {
            // For example, isFavorite true sends unfavoriteTitle, and success calls
            // refreshBookmark(false).
            TitleDetailActivity.controllerOf(TitleDetailActivity.this).refreshBookmark(!isFavorite);
          } else if (result instanceof Result.Failure) {
            ApiError error = ((Result.Failure) result).exception;
            Timber.e(error);
          }
        }
        return Unit.INSTANCE;
      }

      BookmarkResultHandler() {
        // Arity 1, because invoke takes the single Result.
        super(1);
      }
    }

    // The current state picks the request: favourited titles are unfavourited and the others are
    // favourited.
    DisposableKt.addTo(
        Outlines.observeOnMainThread(
                isFavorite ? viewModel.unfavoriteTitle(titleId)
                    : viewModel.favoriteTitle(titleId),
                "if (isFavorite) {\n      \u2026dSchedulers.mainThread())")
            .subscribe(new BookmarkResultHandler()::invoke),
        this.disposables);
  }

  public final TitleDetailViewModel getViewModel() {
    return (TitleDetailViewModel) viewModel.getValue();
  }

  /**
   * The bookmark handler inside onFavoriteClick uses this to reach the controller.
   */
  public static final TitleDetailController controllerOf(TitleDetailActivity activity) {
    return activity.controller;
  }

  // References to the delegated properties binding, viewModel and titleId.
  public static final KProperty[] propertyRefs = new KProperty[]{
      Reflection.property1(
          new PropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(TitleDetailActivity.class),

              "binding",

              "getBinding()Lcom/obnoto/mangapark/w/databinding/ActivityTitleDetailBinding;")
      ),

      Reflection.property1(
          new PropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(TitleDetailActivity.class),

              "viewModel",

              "getViewModel()Lcom/obnoto/mangapark/w/scene/titleDetail/TitleDetailViewModel;")
      ),

      Reflection.property1(
          new PropertyReference1Impl(

              Reflection.getOrCreateKotlinClass(TitleDetailActivity.class),

              "titleId",

              "getTitleId()I")
      )
  };

  /**
   * Builds the intent for this screen and reads the title id back from it.
   */
  public static final TitleDetailActivity.Navigator navigator = new TitleDetailActivity.Navigator(
      null);

  public static final class Navigator {

    public Navigator(DefaultConstructorMarker constructorMarker) {
    }

    public final Intent createIntent(Activity activity, int titleId) {
      return new Intent(activity, TitleDetailActivity.class)
          .putExtra("title_id", titleId);
    }

    public final int getTitleIdExtra(TitleDetailActivity activity) {
      // -1 marks a missing extra, so an intent that explicitly carries -1 is rejected as well.
      int titleId = activity.getIntent().getIntExtra("title_id", -1);

      if ((titleId != -1 ? 1 : 0) == 0) {

        String message = "Failed requirement.".toString();
        // Thrown when the title id is missing, and it reaches the caller through the titleId lazy.
        throw new IllegalArgumentException(message);
      } else {
        return titleId;
      }
    }
  }
}
