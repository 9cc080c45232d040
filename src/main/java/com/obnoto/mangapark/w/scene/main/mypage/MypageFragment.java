/*
 * Shows the my-page screen as a RecyclerView that a MypageController fills. The data are the view
 * model's user-point stream combined with its menu items. onViewCreated attaches the controller's
 * adapter and subscribes to getUserPoint(), and only a Success result pushes data into the
 * controller. The fragment is also the controller's ClickListener, so taps on menu rows and on the
 * points row come back here and are turned into activity or browser launches. Each subscription is
 * held in disposables until onDestroyView clears it, so every view creation starts one fresh
 * subscription.
 */
package com.obnoto.mangapark.w.scene.main.mypage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController;
import com.obnoto.mangapark.w.scene.shop.ShopActivity;
import com.obnoto.mangapark.w.scene.web.WebViewActivity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import io.reactivex.rxkotlin.DisposableKt;

import app.databinding.FragmentMypageBinding;
import app.fragment.args.FragmentBindingDelegate;
import app.about.AboutViewModel;
import app.mypage.menu.MypageItem;
import app.mypage.menu.UserPointBindingModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import app.result.Result;
import app.result.error.ApiError;

import timber.log.Timber;

import tools.outline.generated.support.Outlines;

import jp.co.link_u.mangabase.proto.UserPointOuterClass;

public final class MypageFragment extends Fragment implements MypageController.ClickListener {


	/**
	 * Read through getValue with propertyRefs[0], the "binding" reference built in the static
	 * block.
	 */
	public final ReadOnlyProperty bindingProperty = new FragmentBindingDelegate(this);

	// view model is resolved lazily on first access
	public final Lazy<AboutViewModel> viewModelDelegate = kotlin.LazyKt.lazy((Function0) () -> ViewModelStoreOwnerExtKt.getViewModel(this, null, null, Reflection.getOrCreateKotlinClass(AboutViewModel.class), null));

	/**
	 * Created once per fragment instance and kept across view recreation; its adapter is
	 * reattached to each new RecyclerView in onViewCreated.
	 */
	public final MypageController controller = new MypageController(this);

	/**
	 * clear() rather than dispose() is used on it, so the same container can take new
	 * subscriptions after the view is recreated.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();



	public MypageFragment() {
		// content layout of this fragment
		super(R.layout.fragment_mypage);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		RecyclerView recyclerView = ((FragmentMypageBinding) ((FragmentBindingDelegate) bindingProperty).getValue(this, propertyRefs[0])).recyclerView;
		recyclerView.setAdapter(controller.getAdapter());

		// The disposable returned by subscribe is added to disposables, which ties the
		// subscription's lifetime to the current view.
		DisposableKt.addTo(Outlines.observeOnMainThread(getViewModel().getUserPoint(), "viewModel.getUserPoints…dSchedulers.mainThread())").subscribe(new Function1() {
			@Override
			public Object invoke(Object value) {
				Result result = (Result) value;
				if (result instanceof Result.Loading) {
					Timber.d("Loading");
				} else if (result instanceof Result.Success) {
					// The success value is a UserPoint proto converted to a binding model, and it
					// is passed together with the current menu items because setData rebuilds
					// every row from both arguments.
					UserPointBindingModel pointModel = UserPointBindingModel.factory.fromProto((UserPointOuterClass.UserPoint) ((Result.Success) result).value);
					controller.setData(pointModel, getViewModel().getMenuItems());
				} else if (result instanceof Result.Failure) {
					ApiError error = ((Result.Failure) result).exception;
					// A failure is only logged, so the controller keeps whatever it last showed,
					// or stays empty if nothing has succeeded yet.
					Timber.e(error);
				}
				// Function1 must return a value, so Unit is returned.
				return Unit.INSTANCE;
			}
		}::invoke), disposables);
	}

	@Override
	public void onMenuItemClick(MypageItem.LinkItem linkItem) {
		// getActivity() is null when the fragment is detached, and the tap is then ignored.
		FragmentActivity activity = this.getActivity();
		if (activity != null) {
			Intent intent = null;
			// Each branch either sets an Intent for startActivity below or handles the tap itself
			// and leaves intent null.
			if (linkItem instanceof MypageItem.LinkItem.ActivityLinkItem) {
				intent = new Intent(activity, ((MypageItem.LinkItem.ActivityLinkItem) linkItem).getActivityClass());
			} else if (linkItem instanceof MypageItem.LinkItem.WebLinkItem) {
				intent = WebViewActivity.Companion.createIntent(activity, ((MypageItem.LinkItem.WebLinkItem) linkItem).target);
			} else if (linkItem instanceof MypageItem.LinkItem.AppVersionItem) {
				// A tap on the app version row has no effect.
				intent = null;
			} else if (linkItem instanceof MypageItem.LinkItem.PrivacyPolicyGroupItem) {
				// The privacy policy URL opens in a Custom Tab that is started directly with its
				// animation bundle, so no Intent is left for the shared launch below.
				CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
				Uri uri = Uri.parse(((MypageItem.LinkItem.PrivacyPolicyGroupItem) linkItem).target.getUrl());
				customTabsIntent.intent.setData(uri);
				ContextCompat.startActivity(activity, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
				intent = null;
			} else {
				// Any LinkItem subtype not handled above throws instead of being silently ignored.
				throw new NoWhenBranchMatchedException();
			}
			if (intent != null) {
				startActivity(intent);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.disposables.clear();
	}


	/**
	 * The first call resolves the view model through the lazy delegate, and later calls return the
	 * same instance.
	 */
	public final AboutViewModel getViewModel() {
		return (AboutViewModel) viewModelDelegate.getValue();
	}




	@Override
	public void onPointsClick(UserPointBindingModel userPointBindingModel) {
		// The tapped points model is not needed, because the shop is opened the same way for every
		// tap.
		FragmentActivity activity = this.getActivity();
		if (activity != null) {
			startActivity(ShopActivity.Companion.createIntent(activity));
		}
	}


	// references of the delegated "binding" and "viewModel" properties
	public static final KProperty[] propertyRefs;

	static {
		// Index 0 holds the binding reference used in onViewCreated, and index 1 holds the view
		// model reference.
		KProperty[] refs = new KProperty[2];
		PropertyReference1Impl bindingRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MypageFragment.class), "binding",
				"getBinding()Lcom/obnoto/mangapark/w/databinding/FragmentMypageBinding;");
		Reflection.property1(bindingRef);
		refs[0] = bindingRef;
		PropertyReference1Impl viewModelRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MypageFragment.class), "viewModel",
				"getViewModel()Lcom/obnoto/mangapark/w/scene/main/mypage/MypageFragmentViewModel;");
		Reflection.property1(viewModelRef);
		refs[1] = viewModelRef;
		propertyRefs = refs;
	}

}
