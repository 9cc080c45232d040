/*
 * Screen that lists the comments of one chapter and lets the user like, report or add comments.
 * The chapter id comes from the "chapter_id" extra and is passed as a parameter when Koin builds
 * CommentListViewModel. An Epoxy CommentListController feeds the RecyclerView, and this activity
 * is its click listener. onResume fetches the list each time the screen comes to the front, so
 * coming back from CommentAddActivity, which the fab opens, reloads it. The fetch, report and like
 * requests each subscribe on the view model and pass their Result to ResultKt.handle with a
 * matching handler. All subscriptions are held in disposables until onDestroy.
 */
package com.obnoto.mangapark.w.scene.commentList;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentListBinding;
import app.comment.list.ActivityRef;
import app.comment.list.CommentListViewHandler;
import app.comment.list.CommentListViewModel;
import app.comment.list.RefreshCommentListAction;
import app.comment.list.RefreshCommentListNestedAction;
import app.comment.list.ListActivityRef;
import app.comment.binding.CommentBindingModel;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.commentAdd.CommentAddActivity;
import com.obnoto.mangapark.w.scene.commentList.adapter.CommentListController;

import app.result.Result;
import app.result.ResultKt;
import app.fragment.args.ActivityBindingLazy;
import app.fragment.args.IntentExtraLazy;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import tools.outline.generated.support.Outlines;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParametersKt;

public final class CommentListActivity extends AppCompatActivity implements CommentListController.OnClickListeners {

    /**
     * Fixed slots filled in the static block: 0 is chapterId, 1 is viewModel, 2 is binding.
     */
    public static final KProperty[] properties;
    public static final CommentListActivity.Launcher Companion;
    public final Lazy chapterIdDelegate;
    public final Lazy viewModelDelegate;
    public final Lazy bindingDelegate;
    /**
     * Created in the constructor with this activity as its OnClickListeners. Its adapter is
     * attached to the RecyclerView in onCreate.
     */
    public final CommentListController controller;
    /**
     * Holds the fetch, report and like subscriptions, and onDestroy clears them.
     */
    public final CompositeDisposable disposables;

    /**
     * The delegate yields a boxed Number, which is unboxed to int here. The first call makes
     * IntentExtraLazy read the extra.
     */
    public static final int chapterIdOf(CommentListActivity activity) {
        Lazy delegate = activity.chapterIdDelegate;
        return ((Number) delegate.getValue()).intValue();
    }

    public static final CommentListViewModel viewModelOf(CommentListActivity activity) {
        return activity.getViewModel();
    }

    public static final CommentListBinding bindingOf(CommentListActivity activity) {
        return activity.getBinding();
    }

    /**
     * A public static hook that runs the same fetch as onResume.
     */
    public static final void reloadComments(CommentListActivity activity) {
        activity.loadComments();
    }

    public final CommentListViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        return (CommentListViewModel) delegate.getValue();
    }

    public final CommentListBinding getBinding() {
        return (CommentListBinding) this.bindingDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // The title is set only when the theme provides a support action bar.
        if (actionBar != null) {
            actionBar.setTitle("Comment");
        }

        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setAdapter(this.controller.getAdapter());
        // Adds vertical-list dividers between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        this.getBinding().fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens the add screen for the same chapter. On return, onResume fetches the list
                // again.
                CommentListActivity.this.startActivity(CommentAddActivity.Companion.createIntent(CommentListActivity.this, CommentListActivity.chapterIdOf(CommentListActivity.this)));
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before clear(), the reverse of the order in CommentAddActivity.
        super.onDestroy();
        this.disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first display after onCreate, so onCreate does not fetch the list
        // itself.
        this.loadComments();
    }

    /**
     * Each call starts its own fetch, and earlier fetches stay in disposables until onDestroy. The
     * Result goes to CommentListViewHandler, which wraps this activity in a ListActivityRef.
     */
    public final void loadComments() {
        DisposableKt.addTo(Outlines.observeOnMainThread(this.getViewModel().fetchCommentList(), "viewModel.getCommentList\u2026dSchedulers.mainThread())").subscribe(new Function1() {
            @Override
            public Object invoke(Object result) {
                this.invoke((Result) result);
                return Unit.INSTANCE;
            }

            public final void invoke(Result resource) {
                Intrinsics.checkExpressionValueIsNotNull(resource, "resource");
                ResultKt.handle(resource, new CommentListViewHandler(new ListActivityRef(CommentListActivity.this)), null, null);
            }
        }::invoke), this.disposables);
    }

    @Override
    public void onReportClick(final CommentBindingModel model) {
        if (model == null) {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you report this comment?");
        // Cancel uses the shared no-op listener, and the dialog's own button handling closes it.
        NoOpOnClickListener cancelListener = NoOpOnClickListener.INSTANCE;
        builder.setNegativeButton("Cancel", cancelListener);
        DialogInterface.OnClickListener reportListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // Only the model's id is sent. The Result goes to RefreshCommentListNestedAction
                // with the comment.list ActivityRef, not the ListActivityRef used by the fetch and
                // like paths.
                DisposableKt.addTo(Outlines.observeOnMainThread(CommentListActivity.viewModelOf(CommentListActivity.this).reportComment(model.id),
                        "viewModel.onClickReport(\u2026dSchedulers.mainThread())").subscribe(new Function1() {
                    @Override
                    public Object invoke(Object result) {
                        this.invoke((Result) result);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Result it) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        ResultKt.handle(it, new RefreshCommentListNestedAction(new ActivityRef(CommentListActivity.this)), null, null);
                    }
                }::invoke), CommentListActivity.this.disposables);
            }
        };
        builder.setPositiveButton("Yes", reportListener);
        AlertDialog dialog = builder.create();
        // getButton is called after show(), because an AlertDialog creates its buttons only when
        // it is shown.
        dialog.show();
        // setAllCaps(false) keeps "Yes" and "Cancel" in the case written above.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Intrinsics.checkExpressionValueIsNotNull(positiveButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
        positiveButton.setAllCaps(false);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Intrinsics.checkExpressionValueIsNotNull(negativeButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
        negativeButton.setAllCaps(false);
    }

    @Override
    public void onLikeClick(CommentBindingModel model) {
        if (model == null) {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
        DisposableKt.addTo(Outlines.observeOnMainThread(getViewModel().toggleLike(model), "viewModel.onClickComment\u2026dSchedulers.mainThread())").subscribe(new Function1() {
            @Override
            public Object invoke(Object result) {
                this.invoke((Result) result);
                return Unit.INSTANCE;
            }

            public final void invoke(Result it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                ResultKt.handle(it, new RefreshCommentListAction(new ListActivityRef(CommentListActivity.this)), null, null);
            }
        }::invoke), this.disposables);
    }

    static {
        // Builds the property references in the slot order documented on properties, then creates
        // Companion.
        KProperty[] delegatedProperties = new KProperty[3];
        PropertyReference1Impl chapterIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommentListActivity.class), "chapterId", "getChapterId()I");
        Reflection.property1(chapterIdProperty);
        delegatedProperties[0] = chapterIdProperty;
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommentListActivity.class), "viewModel",
                "getViewModel()Lcom/obnoto/mangapark/w/scene/commentList/CommentListViewModel;");
        Reflection.property1(viewModelProperty);
        delegatedProperties[1] = viewModelProperty;
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommentListActivity.class), "binding",
                "getBinding()Lcom/obnoto/mangapark/w/databinding/ActivityCommentListBinding;");
        Reflection.property1(bindingProperty);
        delegatedProperties[2] = bindingProperty;
        properties = delegatedProperties;
        Companion = new CommentListActivity.Launcher(null);
    }

    public CommentListActivity() {
        // The layout id is set as the content view during super.onCreate, before onCreate reads
        // the binding.
        super(R.layout.activity_comment_list);
        this.chapterIdDelegate = new IntentExtraLazy(this, "chapter_id");
        // Deferred until the view model is created, so the extra is read then and not during
        // construction.
        final Function0 parameters = new Function0() {
            @Override
            public Object invoke() {
                // Boxes the same int that chapterIdOf returns, as the single Koin definition
                // parameter.
                return DefinitionParametersKt.parametersOf(new Object[]{Integer.valueOf(CommentListActivity.chapterIdOf(CommentListActivity.this))});
            }
        };
        this.viewModelDelegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Koin resolves CommentListViewModel against this activity's ViewModelStore with
                // the chapter id parameter.
                return ViewModelStoreOwnerExtKt.getViewModel(CommentListActivity.this, null, null, Reflection.getOrCreateKotlinClass(CommentListViewModel.class), parameters);
            }
        });
        this.bindingDelegate = new ActivityBindingLazy(this);
        // The controller gets this activity as its listener, so item clicks come back to
        // onReportClick and onLikeClick.
        this.controller = new CommentListController(this);
        this.disposables = new CompositeDisposable();
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * A null context throws. Otherwise the chapter id goes under "chapter_id", the key
         * chapterIdDelegate reads.
         */
        public final Intent createIntent(Context context, int chapterId) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            Intent intent = (new Intent(context, CommentListActivity.class)).putExtra("chapter_id", chapterId);
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(context, CommentL…  chapterId\n            )");
            return intent;
        }
    }
}
