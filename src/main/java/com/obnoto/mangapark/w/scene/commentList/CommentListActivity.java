package com.obnoto.mangapark.w.scene.commentList;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import app.module.main.core.databinding.ActivityCommentListBinding;
import app.comment.list.CommentListViewHandler;
import app.comment.list.CommentListViewModel;
import app.comment.list.RefreshCommentListAction;
import app.comment.list.RefreshCommentListNestedAction;
import app.comment.binding.CommentBindingModel;

import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.commentAdd.CommentAddActivity;
import com.obnoto.mangapark.w.scene.commentList.adapter.CommentListController;

import app.result.Result;

import e.b.k.k_2;
import e.b.k.l_2;
import e.u.w;

import i.c;
import i.q.c.i_2;
import i.q.c.n_2;
import i.t.f_2;

/**
 * Lists the comments of one chapter. Reports are made by tapping a comment, and long presses are
 * also handled. The chapter id comes from the "chapter_id" extra.
 */
public final class CommentListActivity extends l_2 implements CommentListController.OnClickListeners {

    /**
     * Same slot order as in CommentAddActivity: 0 chapterId, 1 viewModel, 2 binding.
     */
    public static final f_2[] properties;
    public static final CommentListActivity.Launcher Companion;
    public final c chapterId$delegate;
    public final c viewModel$delegate;
    public final c binding$delegate;
    public final CommentListController controller;
    public final g.a.n.a disposables;

    /**
     * Static accessors let the anonymous listeners reach private state.
     */
    public static final int access$getChapterId$p(CommentListActivity _this) {
        c chapterIdDelegate = _this.chapterId$delegate;
        f_2 chapterIdProperty = properties[0];
        return ((Number) chapterIdDelegate.getValue()).intValue();
    }

    public static final CommentListViewModel access$getViewModel$p(CommentListActivity _this) {
        return _this.getViewModel();
    }

    public static final ActivityCommentListBinding access$getBinding$p(CommentListActivity _this) {
        return _this.getBinding();
    }

    public static final void access$loadComments(CommentListActivity _this) {
        _this.loadComments();
    }

    public final CommentListViewModel getViewModel() {
        c viewModelDelegate = this.viewModel$delegate;
        f_2 viewModelProperty = properties[1];
        return (CommentListViewModel) viewModelDelegate.getValue();
    }

    public final ActivityCommentListBinding getBinding() {
        c bindingDelegate = this.binding$delegate;
        f_2 bindingProperty = properties[2];
        return (ActivityCommentListBinding) bindingDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e.b.k.a actionBar = this.o();
        // The title is set only when an action bar is present.
        if (actionBar != null) {
            actionBar.a("Comment");
        }

        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setAdapter(this.controller.getAdapter());
        recyclerView.addItemDecoration(new e.s.d.k_2(recyclerView.getContext(), 1));
        this.getBinding().addCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The add screen gets the same chapter id, so a new comment belongs to the list
                // shown here.
                CommentListActivity.this.startActivity(CommentAddActivity.Companion.createIntent((Context) CommentListActivity.this, CommentListActivity.access$getChapterId$p(CommentListActivity.this)));
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before b(), the reverse of the order in CommentAddActivity.
        super.onDestroy();
        this.disposables.b();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, including the first start and every return from the
        // add screen, so newly posted comments appear.
        this.loadComments();
    }

    /**
     * Each call adds a new subscription to disposables. These are let go together only in
     * onDestroy.
     */
    public final void loadComments() {
        w.a(g.a.s.b.a(f.b.c.a.a.a(this.getViewModel().getCommentList(), "viewModel.getCommentList\u2026dSchedulers.mainThread())"), null, null, new i.q.b.b() {
            @Override
            public Object a(Object result) {
                this.invoke((Result) result);
                return i.k_2.a;
            }

            public final void invoke(Result resource) {
                i_2.a(resource, "resource");
                // The handler gets this callback object, not the activity.
                w.a(resource, new CommentListViewHandler(this), null, null, 6);
            }
        }, 3), this.disposables);
    }

    @Override
    public void onCommentClick(final CommentBindingModel model) {
        if (model == null) {
            i_2.a("model");
            throw null;
        }
        k_2.a builder = new k_2.a(this);
        AlertController.b params = builder.a;
        params.h = "Do you report this comment?";
        // Cancel's listener does nothing, so choosing it never reports.
        NoOpOnClickListener cancelListener = NoOpOnClickListener.INSTANCE;
        params.l = "Cancel";
        params.n = cancelListener;
        DialogInterface.OnClickListener reportListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // Only model.id is sent. A finished report is handled by
                // RefreshCommentListNestedAction.
                w.a(g.a.s.b.a(f.b.c.a.a.a(CommentListActivity.access$getViewModel$p(CommentListActivity.this).onClickReport(model.id),
                        "viewModel.onClickReport(\u2026dSchedulers.mainThread())"), null, null, new i.q.b.b() {
                    @Override
                    public Object a(Object result) {
                        this.invoke((Result) result);
                        return i.k_2.a;
                    }

                    public final void invoke(Result it) {
                        i_2.a(it, "it");
                        w.a(it, new RefreshCommentListNestedAction(this), null, null, 6);
                    }
                }, 3), CommentListActivity.this.disposables);
            }
        };
        AlertController.b positiveParams = builder.a;
        positiveParams.i = "Yes";
        positiveParams.k = reportListener;
        k_2 dialog = builder.a();
        dialog.show();
        // -1 and -2 are the values of DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        // setAllCaps(false) keeps "Yes" and "Cancel" in the case written above.
        Button positiveButton = dialog.g.a(-1);
        i_2.a(positiveButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
        positiveButton.setAllCaps(false);
        Button negativeButton = dialog.g.a(-2);
        i_2.a(negativeButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
        negativeButton.setAllCaps(false);
    }

    @Override
    public void onCommentLongClick(CommentBindingModel model) {
        if (model == null) {
            i_2.a("model");
            throw null;
        }
        w.a(g.a.s.b.a(f.b.c.a.a.a(getViewModel().onClickComment(model), "viewModel.onClickComment\u2026dSchedulers.mainThread())"), null, null, new i.q.b.b() {
            @Override
            public Object a(Object result) {
                this.invoke((Result) result);
                return i.k_2.a;
            }

            public final void invoke(Result it) {
                i_2.a(it, "it");
                w.a(it, new RefreshCommentListAction(this), null, null, 6);
            }
        }, 3), this.disposables);
    }

    static {
        f_2[] delegatedProperties = new f_2[3];
        i.q.c.l_2 chapterIdProperty = new i.q.c.l_2(n_2.a(CommentListActivity.class), "chapterId", "getChapterId()I");
        n_2.a.a(chapterIdProperty);
        delegatedProperties[0] = chapterIdProperty;
        i.q.c.l_2 viewModelProperty = new i.q.c.l_2(n_2.a(CommentListActivity.class), "viewModel",
                "getViewModel()Lcom/obnoto/mangapark/w/scene/commentList/CommentListViewModel;");
        n_2.a.a(viewModelProperty);
        delegatedProperties[1] = viewModelProperty;
        i.q.c.l_2 bindingProperty = new i.q.c.l_2(n_2.a(CommentListActivity.class), "binding",
                "getBinding()Lcom/obnoto/mangapark/w/databinding/ActivityCommentListBinding;");
        n_2.a.a(bindingProperty);
        delegatedProperties[2] = bindingProperty;
        properties = delegatedProperties;
        Companion = new CommentListActivity.Launcher(null);
    }

    public CommentListActivity() {
        super(R.layout.activity_comment_list);
        // The extra key must match the one written in Launcher.createIntent.
        this.chapterId$delegate = w.a(this, "chapter_id");
        final i.q.b.a parameters = new i.q.b.a() {
            @Override
            public Object invoke() {
                return w.c(new Object[]{Integer.valueOf(CommentListActivity.access$getChapterId$p(CommentListActivity.this))});
            }
        };
        this.viewModel$delegate = w.a(new i.q.b.a() {
            @Override
            public Object invoke() {
                return w.a(CommentListActivity.this, n_2.a(CommentListViewModel.class), (l.b.b.k.a) null, parameters);
            }
        });
        this.binding$delegate = w.a(this);
        // The controller gets this activity as its listener, so item clicks come back to
        // onCommentClick and onCommentLongClick.
        this.controller = new CommentListController((CommentListController.OnClickListeners) this);
        this.disposables = new g.a.n.a();
    }

    public static final class Launcher {
        public Launcher(i.q.c.f_2 marker) {
        }

        public final Intent createIntent(Context context, int chapterId) {
            if (context == null) {
                // A null context throws instead of returning an intent.
                i_2.a("context");
                throw null;
            }
            Intent intent = (new Intent(context, CommentListActivity.class)).putExtra("chapter_id", chapterId);
            i_2.a(intent, "Intent(context, CommentL…  chapterId\n            )");
            return intent;
        }
    }
}
