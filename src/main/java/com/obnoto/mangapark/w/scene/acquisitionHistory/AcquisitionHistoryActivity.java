package com.obnoto.mangapark.w.scene.acquisitionHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.databinding.ActivityAcquisitionHistoryBinding;
import app.points.history.AcquisitionHistoryBindingModel;
import com.obnoto.mangapark.w.scene.acquisitionHistory.adapter.AcquisitionHistoryController;

import e.b.k.l_2;
import e.s.d.k_2;
import e.u.w;

import i.Lazy;
import i.Unit;
import i.q.b.b;
import i.q.c.Lambda;

import g.a.n.CompositeDisposable;

import app.result.Result;
import app.result.error.ApiError;

import java.util.ArrayList;
import java.util.List;

import jp.co.link_u.mangabase.proto.PointHistoryOuterClass;
import jp.co.link_u.mangabase.proto.PointHistoryViewOuterClass;

public final class AcquisitionHistoryActivity extends l_2 {

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent with no extras; the history screen needs no input.
         */
        public final Intent createIntent(final Context context) {
            return new Intent(context, AcquisitionHistoryActivity.class);
        }

    }

    public static final Companion Companion = new Companion();

    public AcquisitionHistoryActivity() {
        super(R.layout.activity_acquisition_history);
    }

    public final Lazy binding = w.a(this);
    public final Lazy viewModel = w.a(new AcquisitionHistoryViewModelFactory(this, null, null));
    public final AcquisitionHistoryController controller = new AcquisitionHistoryController();
    public final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding
        ((ActivityAcquisitionHistoryBinding) binding.getValue()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                finish();
            }
        });

        final RecyclerView recycler = ((ActivityAcquisitionHistoryBinding) binding.getValue()).recyclerView;
        recycler.setAdapter(controller.getAdapter());

        // recyclerView
        recycler.addItemDecoration(
                new k_2(
                        recycler.getContext(),
                        1
                )
        );

        // Every Result the point history stream emits goes to HistoryHandler. disposables is the
        // same container acted on in onDestroy, so the subscription is tied to this activity's
        // lifetime.
        w.a(
                g.a.s.b.a(
                        f.b.c.a.a.a(
                                ((AcquisitionHistoryViewModel) viewModel.getValue()).getPointHistory(),
                                "viewModel.getPointHistor\u2026dSchedulers.mainThread())"
                        ),
                        null,
                        null,
                        new HistoryHandler(),
                        3
                ),
                disposables
        );
    }

    /**
     * This is an inner class so it can reach controller. Arity 1 means it takes one Result, and
     * every branch returns Unit.
     */
    private final class HistoryHandler extends Lambda implements b {

        HistoryHandler() {
            super(1);
        }

        @Override
        public Object a(final Object value) {
            final Result result = (Result) value;
            // Loading only logs a message and leaves whatever list is already shown.
            if (result instanceof Result.Loading) {
                n.a.a.c.a("Loading", new Object[0]);
                return Unit.a;
            }
            if (result instanceof Result.Success) {
                final List<PointHistoryOuterClass.PointHistory> pointHistoryList =
                        ((PointHistoryViewOuterClass.PointHistoryView) ((Result.Success) result).value).getLogsList();
                // Log entries are mapped one to one and in order, and the whole list is handed to
                // the controller. An empty log list yields an empty list.
                final List<AcquisitionHistoryBindingModel> list = new ArrayList<>(w.a(pointHistoryList, 10));
                for (final PointHistoryOuterClass.PointHistory history : pointHistoryList) {
                    list.add(AcquisitionHistoryBindingModel.Factory.fromPointHistory(history));
                }
                controller.setData(list);

                return Unit.a;
            }
            // A failure only logs the error. The controller keeps its previous data.
            if (result instanceof Result.Failure) {
                final ApiError error = ((Result.Failure) result).exception;
                n.a.a.c.a(error);
                return Unit.a;
            }
            // Any other Result subtype is ignored.
            return Unit.a;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.b();
    }
}
