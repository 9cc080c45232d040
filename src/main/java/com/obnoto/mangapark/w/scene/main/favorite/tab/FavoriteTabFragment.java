/*
 * Shows the favorites page of the pager as a RecyclerView fed by an Epoxy controller, with data
 * from a Result stream exposed by the view model. The constructor prepares the binding delegate, a
 * lazily resolved view model, the controller and a disposable container. onViewCreated attaches
 * the adapter and subscribes on the main thread, and onDestroyView clears that subscription. The
 * fragment is also the controller's click listener, so row taps come back to onItemClick, which
 * opens title detail with the item's id.
 */
package com.obnoto.mangapark.w.scene.main.favorite.tab;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerViewBinding;
import app.fragment.args.FragmentBindingDelegate;
import app.home.model.FavoriteBindingModel;
import app.home.list.FavoriteListViewModel;
import app.result.Result;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.favorite.adapter.FavoriteTabController;
import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Favorites tab. It lists favorites from FavoriteListViewModel and opens title detail when a row is
 * clicked.
 */
public final class FavoriteTabFragment extends Fragment implements FavoriteTabController.ItemClickListener {
    public static final KProperty[] delegatedProperties;
    public final ReadOnlyProperty bindingDelegate;
    /**
     * Created once per fragment, so it outlives any single view. Its adapter is set again on the
     * new RecyclerView in each onViewCreated.
     */
    public final FavoriteTabController controller;
    /**
     * Holds the favorites subscription for the current view. It is cleared, not disposed, in
     * onDestroyView, so it can take a new subscription when the view is created again.
     */
    public final CompositeDisposable disposables;
    /**
     * Resolved on the first getValue, in onViewCreated, through Koin with this fragment as the
     * ViewModelStoreOwner.
     */
    public final Lazy viewModelDelegate;

    static {
        // Index 0 is the binding and index 1 the view model. onViewCreated reads the binding
        // at index 0, so the order must stay.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavoriteTabFragment.class), "binding", "getBinding()Lcom/obnoto/mangapark/w/databinding/FragmentFavoriteTabBinding;");
        Reflection.property1(propertyReference);
        properties[0] = propertyReference;
        PropertyReference1Impl viewModelReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavoriteTabFragment.class), "viewModel", "getViewModel()Lcom/obnoto/mangapark/w/scene/main/favorite/tab/FavoriteTabViewModel;");
        Reflection.property1(viewModelReference);
        properties[1] = viewModelReference;
        delegatedProperties = properties;
    }

    public FavoriteTabFragment() {
        super(R.layout.fragment_favorite_tab);
        this.bindingDelegate = new FragmentBindingDelegate(this);
        this.viewModelDelegate = kotlin.LazyKt.lazy(new Function0<FavoriteListViewModel>() {
            @Override
            public FavoriteListViewModel invoke() {
                // The view model comes from this fragment's ViewModelStore, so the same instance
                // is returned across view recreations while the fragment lives.
                return (FavoriteListViewModel) ViewModelStoreOwnerExtKt.getViewModel(FavoriteTabFragment.this, null, null, Reflection.getOrCreateKotlinClass(FavoriteListViewModel.class), null);
            }
        });
        this.controller = new FavoriteTabController(this);
        this.disposables = new CompositeDisposable();
    }

    /**
     * A Kotlin Function1 whose invoke is passed to subscribe as a method reference. A new instance
     * is made for each subscription.
     */
    public final class FavoriteStateObserver extends Lambda implements Function1 {
        public FavoriteStateObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            Result result = (Result) value;
            // Only a successful result updates the list; other states leave it as it is
            if (!(result instanceof Result.Loading)) {
                if (result instanceof Result.Success) {
                    // setData hands this list to buildModels, so the Success value must be a list
                    // of FavoriteBindingModel.
                    FavoriteTabFragment.this.controller.setData((List<FavoriteBindingModel>) ((Result.Success) result).value);
                } else {
                    boolean failed = result instanceof Result.Failure;
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super disposes the subscription tied to the old view, so later emissions
        // no longer reach setData. The container stays usable for the next onViewCreated.
        this.disposables.clear();
    }

    @Override
    public void onItemClick(FavoriteBindingModel favoriteBindingModel) {
        FragmentActivity activity = getActivity();
        // If getActivity() gives null, the click is dropped and nothing opens.
        if (activity != null) {
            TitleDetailActivity.Navigator navigator = TitleDetailActivity.navigator;
            // The clicked item's id is what the detail screen receives to pick the title.
            startActivity(navigator.createIntent(activity, favoriteBindingModel.id));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ReadOnlyProperty readOnlyProperty = this.bindingDelegate;
        KProperty kProperty = delegatedProperties[0];
        // The binding is read straight from the delegate with the index 0 reference, since this
        // fragment has no getBinding of its own.
        RecyclerView recyclerView = ((RecyclerViewBinding) ((FragmentBindingDelegate) readOnlyProperty).getValue(this, kProperty)).recyclerView;
        // The adapter is attached before subscribing, so the first emitted list lands in an
        // adapter that is already on screen.
        recyclerView.setAdapter(this.controller.getAdapter());
        Lazy lazy = this.viewModelDelegate;
        // This first access triggers the lazy Koin lookup set up in the constructor.
        FavoriteListViewModel viewModel = (FavoriteListViewModel) lazy.getValue();
        // Observe favorites on the main thread until the view is destroyed
        io.reactivex.rxkotlin.DisposableKt.addTo(tools.outline.generated.support.Outlines.observeOnMainThread(viewModel.getFavorites(), "viewModel.getFavorites()\u2026dSchedulers.mainThread())").subscribe(new FavoriteStateObserver()::invoke), this.disposables);
    }
}
