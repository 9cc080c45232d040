/*
 * Turns a pair of a SKU details list and a billing item view into shop binding models. The SKU
 * list is first pushed to the parent's outer skuDetailsSubject, whether or not any item matches.
 * Each billing item is paired with the first SKU whose sku equals its id, unmatched items are
 * dropped, and the rest become BillingItemBindingModel objects in billing item order.
 */
package app.purchase.viewmodel;

import app.shop.billing.BillingItemBindingModel;

import app.client.ui.common.scene.shop.ShopViewModel;
import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.SkuDetails;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.co.link_u.mangabase.proto.BillingItemListViewOuterClass;
import jp.co.link_u.mangabase.proto.BillingItemOuterClass;

// Pairs every billing item with the SKU details of the same id and keeps only the items that have one.
public final class BillingItemListMapper extends Lambda implements Function1 {
    public final ShopViewModel.BillingItemsSource parent;

    @Override
    public final Object invoke(Object input) {
        Pair pair = (Pair) input;
        // A null pair fails the Kotlin parameter check and throws before the subject is fed.
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
            throw null;
        }
        List allSkuDetails = (List) pair.getFirst();
        BillingItemListViewOuterClass.BillingItemListView billingItemListView = (BillingItemListViewOuterClass.BillingItemListView) pair.getSecond();
        ((io.reactivex.subjects.Subject) this.parent.outer.skuDetailsSubject).onNext((Object) allSkuDetails);
        Iterable billingItemsList = billingItemListView.getBillingItemsList();
        Intrinsics.checkExpressionValueIsNotNull(billingItemsList, "billingItemListView.billingItemsList");
        // Presized to the item count when the iterable is a Collection, otherwise to 10.
        ArrayList itemSkuPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(billingItemsList, 10));
        Iterator iterator = billingItemsList.iterator();
        while (iterator.hasNext()) {
            Object match;
            BillingItemOuterClass.BillingItem billingItem = (BillingItemOuterClass.BillingItem) iterator.next();
            Collection<SkuDetails> skuDetailsList = allSkuDetails;
            Iterator skuIterator = skuDetailsList.iterator();
            SkuDetails candidate;
            // Linear search per item: the first SKU whose getSku equals the item id wins, so a
            // later duplicate is never used, and running out of SKUs leaves match null. Items a
            // and b with SKUs [b] give (a, null) and (b, skuB).
            do {
                if (!skuIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = skuIterator.next();
                candidate = (SkuDetails) match;
                Intrinsics.checkExpressionValueIsNotNull((Object) billingItem, "billingItem");
            } while (!Intrinsics.areEqual(candidate.getSku(), billingItem.getId()));
            // Every item gets a pair here, even with a null SKU; the next pass drops those.
            itemSkuPairs.add(new Pair(billingItem, (SkuDetails) match));
        }
        List matchedPairs = new ArrayList();
        Iterator pairIterator = itemSkuPairs.iterator();
        while (true) {
            Pair matchedPair;
            if (pairIterator.hasNext()) {
                pair = (Pair) pairIterator.next();
                BillingItemOuterClass.BillingItem matchedItem = (BillingItemOuterClass.BillingItem) pair.getFirst();
                SkuDetails skuDetails = (SkuDetails) pair.getSecond();
                // A null SKU yields a null pair that is skipped, so in the example only (b, skuB)
                // survives.
                if (skuDetails != null) {
                    matchedPair = new Pair(matchedItem, skuDetails);
                } else {
                    matchedPair = (Pair) null;
                }
                if (matchedPair != null) {
                    matchedPairs.add(matchedPair);
                }
            } else {
                Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedPairs, 10));
                Iterator modelIterator = matchedPairs.iterator();
                while (modelIterator.hasNext()) {
                    Object next = modelIterator.next();
                    Pair entry = (Pair) next;
                    // The factory rejects a null SKU, so the filtering pass must come first.
                    models.add(BillingItemBindingModel.Companion.create((BillingItemOuterClass.BillingItem) entry.getFirst(), (SkuDetails) entry.getSecond()));
                }
                // Empty when the item list is empty or no item has a matching SKU.
                return models;
            }
        }
    }

    public BillingItemListMapper(ShopViewModel.BillingItemsSource billingItemsSource) {
        super(1);
        this.parent = billingItemsSource;
    }
}
