package app.data.api;

import app.api.BillingApi;
import app.result.Result;
import app.result.error.ApiError;
import f.b.a.a.Purchase;
import i.q.c.Intrinsics;

public final class PurchaseVerifier implements PurchaseSource {
    public final BillingApi billingService;

    public PurchaseVerifier(BillingApi billingApi) {
        if (billingApi != null) {
            this.billingService = billingApi;
        } else {
            Intrinsics.a("billingService");
            throw null;
        }
    }

    /**
     * Sends originalJson and signature to verifyBilling; a null purchase always ends by throwing.
     */
    public g.a.e_2<Result<Purchase, ApiError>> verifyPurchase(Purchase purchase) {
        if (purchase != null) {
            String originalJson = purchase.a;
            Intrinsics.a(originalJson, "purchase.originalJson");
            String signature = purchase.b;
            Intrinsics.a(signature, "purchase.signature");
            // Success carries the same Purchase back; ErrorResultMapperF turns a Throwable into
            // Failure(Unexpected).
            return f.b.c.a.a.b(this.billingService.verifyBilling(originalJson, signature).a(new PurchaseResultMapper(purchase)).b(ErrorResultMapperF.INSTANCE).a(),
                    "map { response ->\n    //\u2026tWith(Resource.Loading())");
        }
        Intrinsics.a("purchase");
        throw null;
    }
}
