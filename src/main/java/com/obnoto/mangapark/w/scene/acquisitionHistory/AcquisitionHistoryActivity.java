/*
 * Shows the user's point acquisition history as a divided list under a toolbar whose navigation
 * button closes the screen. In onCreate the PointHistoryViewModel's stream is subscribed once.
 * HistoryHandler handles each Result: it logs loading and failure states, and on success maps
 * every PointHistory log to an AcquisitionHistoryBindingModel and hands the whole list to the
 * controller that backs the RecyclerView adapter. The subscription lives in a CompositeDisposable
 * that onDestroy disposes, and the Companion builds the Intent that opens this screen.
 */
package com.obnoto.mangapark.w.scene.acquisitionHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoto.mangapark.w.R;
import app.databinding.RecyclerToolbarBinding;
import app.points.history.AcquisitionHistoryBindingModel;
import com.obnoto.mangapark.w.scene.acquisitionHistory.adapter.AcquisitionHistoryController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.fragment.args.ActivityBindingLazy;
import app.points.PointHistoryViewModel;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import tools.outline.generated.support.Outlines;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.CompositeDisposable;

import app.result.Result;
import app.result.error.ApiError;

import java.util.ArrayList;
import java.util.List;

import jp.co.link_u.mangabase.proto.PointHistoryOuterClass;
import jp.co.link_u.mangabase.proto.PointHistoryViewOuterClass;

public final class AcquisitionHistoryActivity extends AppCompatActivity {

    public static final class Companion {
        private Companion() {
        }

        /**
         * Explicit intent with no extras; the screen needs no arguments.
         */
        public final Intent createIntent(final Context context) {
            return new Intent(context, AcquisitionHistoryActivity.class);
        }

    }

    public static final Companion Companion = new Companion();

    public AcquisitionHistoryActivity() {
        // The layout is inflated during super.onCreate, which lets the binding be read right
        // after.
        super(R.layout.activity_acquisition_history);
    }

    public final Lazy binding = new ActivityBindingLazy(this);
    /**
     * The ViewModel is looked up only on first getValue, with no qualifier and no parameters.
     */
    public final Lazy viewModel = LazyKt.lazy(new AcquisitionHistoryViewModelFactory(this, null, null));
    /**
     * Holds the data for the RecyclerView; its adapter is attached in onCreate.
     */
    public final AcquisitionHistoryController controller = new AcquisitionHistoryController();
    public final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding
        ((RecyclerToolbarBinding) binding.getValue()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                finish();
            }
        });

        final RecyclerView recycler = ((RecyclerToolbarBinding) binding.getValue()).recyclerView;
        recycler.setAdapter(controller.getAdapter());

        // recyclerView
        recycler.addItemDecoration(
                new DividerItemDecoration(
                        recycler.getContext(),
                        DividerItemDecoration.VERTICAL
                )
        );

        // The disposable is added to disposables so onDestroy cancels the stream; a recreated
        // activity subscribes again in its own onCreate.
        DisposableKt.addTo(
                        Outlines.observeOnMainThread(
                                ((PointHistoryViewModel) viewModel.getValue()).observePointHistory(),
                                "viewModel.getPointHistor\u2026dSchedulers.mainThread())"
                        ).subscribe(new HistoryHandler()::invoke),
                disposables
        );
    }

    /**
     * One-argument Kotlin function used as the subscriber; it always returns Unit.
     */
    private final class HistoryHandler extends Lambda implements Function1 {

        HistoryHandler() {
            super(1);
        }

        @Override
        public Object invoke(final Object value) {
            final Result result = (Result) value;
            if (result instanceof Result.Loading) {
                timber.log.Timber.d("Loading");
                return Unit.INSTANCE;
            }
            if (result instanceof Result.Success) {
                final List<PointHistoryOuterClass.PointHistory> pointHistoryList =
                        ((PointHistoryViewOuterClass.PointHistoryView) ((Result.Success) result).value).getLogsList();
                // The list is sized from the logs list when it is a collection, otherwise it
                // starts at a capacity of 10.
                final List<AcquisitionHistoryBindingModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pointHistoryList, 10));
                // Logs are mapped one to one in server order, so an empty logs list gives the
                // controller an empty list.
                for (final PointHistoryOuterClass.PointHistory history : pointHistoryList) {
                    list.add(AcquisitionHistoryBindingModel.factory.fromPointHistory(history));
                }
                // Each success replaces the controller's whole data set rather than appending to
                // it.
                controller.setData(list);

                return Unit.INSTANCE;
            }
            if (result instanceof Result.Failure) {
                // A failure is only logged, so the list keeps whatever the last success set.
                final ApiError error = ((Result.Failure) result).exception;
                timber.log.Timber.e(error);
                return Unit.INSTANCE;
            }
            // Any other Result type is ignored.
            return Unit.INSTANCE;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels the stream, and anything added to this composite afterwards is
        // disposed at once.
        disposables.dispose();
    }
}
