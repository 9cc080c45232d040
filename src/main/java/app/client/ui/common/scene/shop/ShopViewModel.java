package app.client.ui.common.scene.shop;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.obnoto.mangapark.w.R;

import app.api.BillingApi;
import app.data.api.BillingItemListResultMapper;
import app.data.api.ErrorResultMapper;
import app.data.api.PurchaseSource;
import app.data.api.PurchaseVerifier;
import app.purchase.viewmodel.BillingItemListMapper;
import app.purchase.viewmodel.ResourceTransformer;
import app.result.Result;
import app.result.ResultKt;
import app.result.error.ApiError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.link_u.mangabase.proto.BillingItemListViewOuterClass;
import jp.co.link_u.mangabase.proto.BillingItemOuterClass;

import kotlin.Unit;

import tools.outline.generated.support.Outlines;

/**
 * The coin shop's view model: the only owner of the billing client. It lists the server's billing
 * items that the store has SKU details for, starts purchases, sends every purchase to the server
 * for verification and consumes it once the server has accepted it.
 */
public final class ShopViewModel extends ViewModel implements PurchasesUpdatedListener {

    public final Context context;
    public final BillingApi billingService;
    public final PurchaseVerifier purchaseVerifier;
    public final BillingClient billingClient;

    /**
     * The connection results; it replays the last one, so a subscriber that comes after
     * startConnection still gets it.
     */
    public final BehaviorSubject<Result> connectSubject = BehaviorSubject.create();

    /**
     * The SKU details of the last list load.
     */
    public final BehaviorSubject<List<SkuDetails>> skuDetailsSubject = BehaviorSubject.create();

    public final PublishSubject<Purchase> purchaseSubject = PublishSubject.create();
    public final PublishSubject<String> messageSubject = PublishSubject.create();

    public ShopViewModel(Context context, BillingApi billingApi, PurchaseSource purchaseSource) {
        super();
        this.context = context;
        this.billingService = billingApi;
        this.purchaseVerifier = (PurchaseVerifier) purchaseSource;
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public final void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    connectSubject.onNext(new Result.Success<>(Unit.INSTANCE));
                } else {
                    connectSubject.onNext(new Result.Failure<>(ApiError.Unspecified.INSTANCE));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connectSubject.onNext(new Result.Failure<>(ApiError.Unspecified.INSTANCE));
            }
        });
    }

    public final Observable<Result> getConnectObservable() {
        return connectSubject;
    }

    /**
     * Loads the server's billing items, asks the store for their SKU details and pairs them.
     */
    public final Observable<Result> reload() {
        return Outlines.startWithLoading(billingService.getBillingItems().map(new BillingItemListResultMapper()).onErrorReturn(ErrorResultMapper.INSTANCE).toObservable(),
                "billingService.billingIt\u2026tWith(Resource.Loading())")
                .flatMap(new BillingItemsSource(this));
    }

    /**
     * Answers the store's SKU details for the given ids, as one result.
     */
    public final Observable<Result> querySkuDetails(List<String> skus) {
        return Observable.create(emitter -> billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build(),
                (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        emitter.onNext(new Result.Success<>(skuDetailsList));
                    } else {
                        emitter.onNext(new Result.Failure<>(ApiError.Unspecified.INSTANCE));
                    }
                    emitter.onComplete();
                }));
    }

    public final void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                purchaseSubject.onNext(purchase);
            }
        }
    }

    public final Observable<Purchase> getPurchaseObservable() {
        return purchaseSubject;
    }

    /**
     * Sends the purchase to the server, which checks it and adds its points.
     */
    public final Observable<Result<Purchase, ApiError>> handlePurchase(Purchase purchase) {
        return purchaseVerifier.verifyPurchase(purchase);
    }

    /**
     * Consumes a purchase the server has accepted, so that it can be bought again, and tells the
     * user.
     */
    public final void onPurchaseHandled(Purchase purchase) {
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                (billingResult, purchaseToken) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        messageSubject.onNext(context.getString(R.string.shop_purchase_completed));
                    }
                });
    }

    public final Observable<String> getMessageObservable() {
        return messageSubject;
    }

    /**
     * Once connected, sends the purchases the store still holds unconsumed through the same
     * verification as new ones.
     */
    public final Disposable restorePurchases() {
        return connectSubject.filter(result -> result instanceof Result.Success).subscribe(result -> {
            Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : purchasesResult.getPurchasesList()) {
                    purchaseSubject.onNext(purchase);
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        billingClient.endConnection();
    }

    /**
     * Turns one billing item list result into the shop rows: asks the store for the SKU details of
     * a loaded list, and lets loading and failures pass.
     */
    public static final class BillingItemsSource implements Function<Result, ObservableSource<Result>> {
        public final ShopViewModel outer;

        public BillingItemsSource(ShopViewModel outer) {
            this.outer = outer;
        }

        @Override
        public ObservableSource<Result> apply(Result billingItemListResult) {
            Observable<Result> skuDetailsResult;
            if (billingItemListResult instanceof Result.Success) {
                List<String> skus = new ArrayList<>();
                for (BillingItemOuterClass.BillingItem billingItem : ((BillingItemListViewOuterClass.BillingItemListView) ((Result.Success) billingItemListResult).value).getBillingItemsList()) {
                    skus.add(billingItem.getId());
                }
                skuDetailsResult = outer.querySkuDetails(skus);
            } else {
                skuDetailsResult = Observable.just(new Result.Success<>(Collections.emptyList()));
            }
            return skuDetailsResult
                    .map(new ResourceTransformer<Result, Result>(billingItemListResult))
                    .map(result -> ResultKt.map(result, new BillingItemListMapper(this)));
        }
    }
}
