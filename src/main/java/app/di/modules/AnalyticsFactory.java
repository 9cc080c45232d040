package app.di.modules;

import app.api.BillingApi;
import app.data.api.PurchaseVerifier;

import i.q.b.Function2;
import i.q.c.Lambda;
import i.q.c.Reflection;

import l.b.b.m.Scope;

/**
 * Builds a new PurchaseVerifier around the BillingApi the scope supplies; parametersHolder is
 * ignored.
 */
public final class AnalyticsFactory extends Lambda implements Function2 {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return new PurchaseVerifier((BillingApi) ((Scope) scope).a(Reflection.a(BillingApi.class), null, null));
    }
}
