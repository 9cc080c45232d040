/*
 * Shows one weekday's updated titles in a list and opens a title's detail page when an item is
 * clicked. The day travels from newInstance through the arguments bundle into a lazy field, and
 * from there into the Koin parameters of the view model, so each page's view model is built for
 * its own day. In onViewCreated, the view model's title stream is observed on the main thread, and
 * each success is mapped into binding models for the controller. The subscription lives in
 * disposables and is cleared in onDestroyView.
 */
package com.obnoto.mangapark.w.scene.main.weekly;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ListItemBinding;
import app.fragment.args.FragmentArgumentLazy;
import app.fragment.args.FragmentBindingDelegate;
import app.result.Result;
import app.weekly.WeeklyTitleListViewModel;
import app.weekly.model.WeeklyDay;
import app.weekly.model.WeeklyItemBindingModel;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.main.weekly.adapter.WeeklyItemController;
import com.obnoto.mangapark.w.scene.titleDetail.TitleDetailActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.List;

import jp.co.link_u.mangabase.proto.TitleListViewOuterClass;
import jp.co.link_u.mangabase.proto.TitleOuterClass;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import timber.log.Timber;

import tools.outline.generated.support.Outlines;

/**
 * One weekday's page of the weekly tab: the titles updated on that day. The day comes in the
 * arguments (see Companion.newInstance).
 */
public final class WeeklyItemFragment extends Fragment implements WeeklyItemController.Callback {
    public static final Companion Companion = new Companion();

    /** Argument key of the WeeklyDay. */
    public static final String ARG_DAY = "weekly_day";

    /**
     * Read lazily under ARG_DAY, so the fragment needs arguments set by newInstance before first
     * access.
     */
    public final Lazy<WeeklyDay> day = new FragmentArgumentLazy<>(this, ARG_DAY);

    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(this);

    public final Lazy<WeeklyTitleListViewModel> viewModelDelegate = LazyKt.lazy(new Function0<WeeklyTitleListViewModel>() {
        @Override
        public WeeklyTitleListViewModel invoke() {
            return (WeeklyTitleListViewModel) ViewModelStoreOwnerExtKt.getViewModel(WeeklyItemFragment.this, null, null, Reflection.getOrCreateKotlinClass(WeeklyTitleListViewModel.class), new Function0<DefinitionParameters>() {
                @Override
                public DefinitionParameters invoke() {
                    // Evaluated when the view model is created, which reads day at that moment.
                    return DefinitionParametersKt.parametersOf(day.getValue());
                }
            });
        }
    });

    /**
     * The controller calls back into onItemClicked on this fragment.
     */
    public final WeeklyItemController controller = new WeeklyItemController(this);

    public final CompositeDisposable disposables = new CompositeDisposable();

    public WeeklyItemFragment() {
        super(R.layout.fragment_weekly_item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ListItemBinding binding = (ListItemBinding) bindingDelegate.getValue(this, null);
        binding.recyclerView.setAdapter(controller.getAdapter());
        // Delivery moves to the main thread because setData updates the adapter. The string only
        // labels the non-null check inside observeOnMainThread.
        DisposableKt.addTo(Outlines.observeOnMainThread(viewModelDelegate.getValue().weeklyTitles(), "viewModel.weeklyTitles()").subscribe(new Consumer<Result<TitleListViewOuterClass.TitleListView, ?>>() {
            @Override
            public void accept(Result<TitleListViewOuterClass.TitleListView, ?> result) {
                // Only a successful result updates the list.
                if (result instanceof Result.Success) {
                    TitleListViewOuterClass.TitleListView titleListView = (TitleListViewOuterClass.TitleListView) ((Result.Success) result).value;
                    List<WeeklyItemBindingModel> items = new ArrayList<>();
                    // Keeps the server's order, with one binding model per title.
                    for (TitleOuterClass.Title title : titleListView.getTitlesList()) {
                        items.add(WeeklyItemBindingModel.companion.fromTitle(title));
                    }
                    controller.setData(items);
                } else if (result instanceof Result.Failure) {
                    // A failure is only logged, and the list keeps what it last showed. Any other
                    // result, such as Loading, is ignored.
                    Timber.e(((Result.Failure) result).exception);
                }
            }
        }), disposables);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses clear rather than dispose, so the same container takes the new subscription when
        // the view is recreated.
        disposables.clear();
    }

    @Override
    public void onItemClicked(WeeklyItemBindingModel model) {
        FragmentActivity activity = getActivity();
        // With no activity attached, the click is dropped.
        if (activity != null) {
            // Opens the detail screen for the clicked item's id.
            startActivity(TitleDetailActivity.navigator.createIntent(activity, model.id));
        }
    }

    public static final class Companion {
        /** A page for day, which it reads back from its arguments. */
        public final WeeklyItemFragment newInstance(WeeklyDay day) {
            WeeklyItemFragment fragment = new WeeklyItemFragment();
            Bundle arguments = new Bundle();
            // Stored as Serializable, so WeeklyDay must implement it. For example,
            // newInstance(day) gives arguments holding day under "weekly_day", which the day field
            // then returns.
            arguments.putSerializable(ARG_DAY, day);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
