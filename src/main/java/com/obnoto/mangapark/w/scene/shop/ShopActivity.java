/*
 * Shop screen that lists billing items and starts the billing flow for a tapped item's skuDetails
 * through the view model. onCreate starts the view model's connection, then subscribes on the main
 * thread to the connection, purchase and message streams and starts a purchase restore. All four
 * subscriptions go into one CompositeDisposable, which onDestroy disposes. binding and viewModel
 * are lazy and created on first access. The toolbar menu opens the acquisition history screen.
 */
package com.obnoto.mangapark.w.scene.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.acquisitionHistory.AcquisitionHistoryActivity;
import com.obnoto.mangapark.w.scene.shop.adapter.ShopController;

import app.databinding.BaseToolbarListBinding;
import app.purchase.viewmodel.PurchaseUpdateHandler;
import app.purchase.viewmodel.ResourceMapper;
import app.purchase.viewmodel.ResourceStateObserver;
import app.purchase.viewmodel.ResourceStateRenderer;
import app.purchase.viewmodel.ShopToastShower;
import app.client.ui.common.scene.shop.ShopViewModel;
import app.shop.billing.BillingItemBindingModel;

import app.fragment.args.ActivityBindingLazy;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import tools.outline.generated.support.Outlines;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.result.error.ApiError;

public final class ShopActivity extends AppCompatActivity implements ShopController.ItemCallback {

  /**
   * Created on first getBinding call, after the layout passed to the constructor is set.
   */
  public final Lazy binding = new ActivityBindingLazy(this);

  /**
   * Resolved on first getViewModel through ShopViewModelInitializer, with no qualifier and no
   * parameters.
   */
  public final Lazy viewModel =
      LazyKt.lazy(new ShopViewModelInitializer(this, null, null));

  /**
   * Receives this activity as its ItemCallback, so row taps arrive in onItemClick.
   */
  public final ShopController controller = new ShopController(this);
  public final CompositeDisposable disposables = new CompositeDisposable();

  public ShopActivity() {
    // AppCompatActivity sets this layout as the content view during super.onCreate, which
    // getBinding then relies on.
    super(R.layout.activity_shop);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    BaseToolbarListBinding binding = getBinding();

    // Started before any stream below is subscribed.
    getViewModel().startConnection();

    setSupportActionBar(binding.toolbar);
    // The toolbar's navigation icon closes the screen.
    binding.toolbar.setNavigationOnClickListener(v -> finish());

    binding.recyclerView.addItemDecoration(
        new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL)
    );
    binding.recyclerView.setAdapter(controller.getAdapter());

    // Each connection state goes through ResourceMapper, is moved to the main thread and is drawn
    // by ResourceStateRenderer.
    DisposableKt.addTo(
            Outlines.observeOnMainThread(
                getViewModel().getConnectObservable().flatMap(new ResourceMapper(this)),
                "viewModel.googlePlayConn\u2026dSchedulers.mainThread())")
            .subscribe(new ResourceStateRenderer(this)::invoke),
        disposables);

    // Purchase updates go through PurchaseUpdateHandler and their results are shown by
    // ResourceStateObserver on the main thread.
    DisposableKt.addTo(
            Outlines.observeOnMainThread(
                getViewModel().getPurchaseObservable().flatMap(new PurchaseUpdateHandler(this)),
                "viewModel.purchasedObser\u2026dSchedulers.mainThread())")
            .subscribe(new ResourceStateObserver(this)::invoke),
        disposables);

    // Messages from the view model are shown by ShopToastShower on the main thread.
    DisposableKt.addTo(
            Outlines.observeOnMainThread(
                getViewModel().getMessageObservable(),
                "viewModel.toastObsevable\u2026dSchedulers.mainThread())")
            .subscribe(new ShopToastShower(this)::invoke),
        disposables);

    // The restore's Disposable is added too, so leaving the screen cancels a restore that is still
    // running.
    DisposableKt.addTo(getViewModel().restorePurchases(), disposables);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // dispose cancels every stream added above, and RxJava disposes at once anything added to the
    // container afterwards.
    disposables.dispose();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.shop_menu, menu);
    // Returning true makes the inflated menu visible.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.shop_menu_acquisition_history:
        startActivity(
            AcquisitionHistoryActivity.Companion.createIntent(this)
        );
        return true;

      default:
        // Items not handled here, such as the home button, go to the default handling.
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onItemClick(BillingItemBindingModel model) {
    // The activity is passed along because the billing flow is launched from an Activity.
    getViewModel().launchBillingFlow(this, model.skuDetails);
  }

  /**
   * ServerError, Unspecified and ResultNotSet are passed to Timber.e as they are. Unexpected also
   * passes its wrapped throwable. Any other ApiError kind is ignored.
   */
  public final void reportError(ApiError apiError) {
    if (apiError instanceof ApiError.ServerError ||
        Intrinsics.areEqual(apiError, ApiError.Unspecified.INSTANCE) ||
        Intrinsics.areEqual(apiError, ApiError.ResultNotSet.INSTANCE)
    ) {
      timber.log.Timber.e(apiError);
    } else if (apiError instanceof ApiError.Unexpected) {
      timber.log.Timber.e(apiError);
      timber.log.Timber.e(((ApiError.Unexpected) apiError).throwable);
    }
  }

  /**
   * Static forms of getViewModel and reportError for callers that hold an activity reference.
   */
  public static final ShopViewModel viewModelOf(ShopActivity activity) {
    return activity.getViewModel();
  }

  public static final void reportErrorFor(ShopActivity activity, ApiError apiError) {
    activity.reportError(apiError);
  }

  public final BaseToolbarListBinding getBinding() {
    return (BaseToolbarListBinding) binding.getValue();
  }

  public final ShopViewModel getViewModel() {
    return (ShopViewModel) viewModel.getValue();
  }

  // References to the delegated properties binding and viewModel.
  public static final KProperty[] propertyRefs = new KProperty[]{
      Reflection.property1(
          new PropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(ShopActivity.class),

              "binding",
              "getBinding()Lcom/obnoto/mangapark/w/databinding/ActivityShopBinding;")
      ),

      Reflection.property1(
          new PropertyReference1Impl(
              Reflection.getOrCreateKotlinClass(ShopActivity.class),

              "viewModel",

              "getViewModel()Lcom/obnoto/mangapark/w/scene/shop/ShopViewModel;")
      )
  };

  /**
   * Creates intents for this screen without any extras.
   */
  public static final ShopActivity.Navigator Companion = new ShopActivity.Navigator(null);

  public static final class Navigator {

    public Navigator(DefaultConstructorMarker constructorMarker) {
    }

    public final Intent createIntent(Context context) {
      return new Intent(context, ShopActivity.class);
    }
  }
}
