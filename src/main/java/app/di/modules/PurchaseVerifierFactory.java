/*
 * Koin definition function that builds a PurchaseVerifier from the scope's BillingApi, holding no
 * state itself.
 */
package app.di.modules;

import app.api.BillingApi;
import app.data.api.PurchaseVerifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds a new PurchaseVerifier around the BillingApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class PurchaseVerifierFactory extends Lambda implements Function2 {
    public static final PurchaseVerifierFactory INSTANCE = new PurchaseVerifierFactory();

    public PurchaseVerifierFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // BillingApi is a Kind.Single from ApiModuleDefinition, and ShopViewModel receives that
        // same instance directly, so both work through one service.
        return new PurchaseVerifier((BillingApi) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(BillingApi.class), null, null));
    }
}
