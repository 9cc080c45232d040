/*
 * Sends a Purchase's original JSON and signature to BillingApi.verifyBilling and returns the
 * outcome as an Observable of Result. PurchaseResultMapper decodes the response, and
 * PurchaseErrorMapper turns stream errors into Failure values. The single is converted to an
 * Observable and passed through startWithLoading before it is returned.
 */
package app.data.api;

import app.api.BillingApi;
import app.result.Result;
import app.result.error.ApiError;
import com.android.billingclient.api.Purchase;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseVerifier implements PurchaseSource {
    public final BillingApi billingService;

    public PurchaseVerifier(BillingApi billingApi) {
        if (billingApi != null) {
            this.billingService = billingApi;
        } else {
            Intrinsics.checkNotNullParameter(null, "billingService");
            throw null;
        }
    }

    /**
     * The purchase must be non-null. The same instance is given to PurchaseResultMapper, so a
     * SUCCESS response reports exactly this Purchase.
     */
    public io.reactivex.Observable<Result<Purchase, ApiError>> verifyPurchase(Purchase purchase) {
        if (purchase != null) {
            String originalJson = purchase.getOriginalJson();
            // A null from either getter throws here, before any request is built.
            Intrinsics.checkExpressionValueIsNotNull(originalJson, "purchase.originalJson");
            String signature = purchase.getSignature();
            Intrinsics.checkExpressionValueIsNotNull(signature, "purchase.signature");
            // Success carries the same Purchase back; PurchaseErrorMapper turns a Throwable into
            // Failure(Unexpected).
            return tools.outline.generated.support.Outlines.startWithLoading(this.billingService.verifyBilling(originalJson, signature).map(new PurchaseResultMapper(purchase)).onErrorReturn(PurchaseErrorMapper.INSTANCE).toObservable(),
                    "map { response ->\n    //\u2026tWith(Resource.Loading())");
        }
        // A null purchase throws here through checkNotNullParameter.
        Intrinsics.checkNotNullParameter(null, "purchase");
        throw null;
    }
}
