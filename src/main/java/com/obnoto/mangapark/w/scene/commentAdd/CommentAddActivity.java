package com.obnoto.mangapark.w.scene.commentAdd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.module.main.core.databinding.ActivityCommentAddBinding;
import app.module.main.core.scene.commentadd.CommentAddViewModel;
import app.comment.post.FinishActivityAction;

import com.obnoto.mangapark.w.R;

import app.result.Result;

import e.b.k.l_2;
import e.u.w;

import i.c;
import i.k_2;
import i.q.c.i_2;
import i.q.c.n_2;
import i.t.f_2;

/**
 * Screen for writing a comment on one chapter. The chapter id arrives as the "chapter_id" int
 * extra that Launcher.createIntent puts on the intent.
 */
public final class CommentAddActivity extends l_2 {

    /**
     * Fixed slots filled in the static block: 0 is chapterId, 1 is viewModel, 2 is binding.
     * Lookups use these indexes, so the order must stay as it is.
     */
    public static final f_2[] properties;
    public static final CommentAddActivity.Launcher Companion;
    public final c chapterId$delegate;
    public final c viewModel$delegate;
    public final c binding$delegate;
    /**
     * Every stream started in onCreate is passed along with this field, and onDestroy calls b() on
     * it.
     */
    public final g.a.n.a disposables;

    public static final CommentAddViewModel access$getViewModel$p(CommentAddActivity _this) {
        return (CommentAddViewModel) _this.viewModel$delegate.getValue();
    }

    public static final ActivityCommentAddBinding access$getBinding$p(CommentAddActivity _this) {
        return _this.getBinding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView commentEditText = this.getBinding().commentEditText;
        i_2.a(commentEditText, "binding.commentEditText");
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends the whole current text to the view model, not just the change.
                // String.valueOf turns a null Editable into the text "null".
                CommentAddActivity.access$getViewModel$p(CommentAddActivity.this).setCommentBody(String.valueOf(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The navigation icon closes the screen without posting anything.
                CommentAddActivity.this.finish();
            }
        });
        this.getBinding().postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                w.a(g.a.s.b.a(f.b.c.a.a.a(CommentAddActivity.access$getViewModel$p(CommentAddActivity.this).postComment(),
                        "viewModel.postComment()\n\u2026dSchedulers.mainThread())"), null, null, new i.q.b.b() {
                    @Override
                    public Object a(Object result) {
                        this.invoke((Result) result);
                        return k_2.a;
                    }

                    public final void invoke(Result it) {
                        i_2.a(it, "it");
                        // The action is built with this callback object, not with the activity.
                        w.a(it, new FinishActivityAction(this), null, null, 6);
                    }
                }, 3), CommentAddActivity.this.disposables);
            }
        });
        c viewModelDelegate = this.viewModel$delegate;
        f_2 viewModelProperty = properties[1];
        // Shows the length of the entered comment
        w.a(g.a.s.b.a(f.b.c.a.a.a(((CommentAddViewModel) viewModelDelegate.getValue()).getCommentObservable(),
                "viewModel.commentObserva\u2026dSchedulers.mainThread())"), null, null, new i.q.b.b() {
            @Override
            public Object a(Object text) {
                this.invoke((String) text);
                return k_2.a;
            }

            public final void invoke(String it) {
                // The binding gets the character count as a string; typing "hello" sets "5".
                CommentAddActivity.access$getBinding$p(CommentAddActivity.this).setSearchText(String.valueOf(it.length()));
            }
        }, 3), this.disposables);
    }

    @Override
    public void onDestroy() {
        // b() runs before super.onDestroy(). CommentListActivity makes the same two calls in the
        // reverse order.
        this.disposables.b();
        super.onDestroy();
    }

    public final ActivityCommentAddBinding getBinding() {
        c bindingDelegate = this.binding$delegate;
        f_2 bindingProperty = properties[2];
        return (ActivityCommentAddBinding) bindingDelegate.getValue();
    }

    static {
        // Slot order must match the indexes used by getBinding and the view-model and chapter-id
        // lookups.
        f_2[] delegatedProperties = new f_2[3];
        i.q.c.l_2 chapterIdProperty = new i.q.c.l_2(n_2.a(CommentAddActivity.class), "chapterId", "getChapterId()I");
        n_2.a.a(chapterIdProperty);
        delegatedProperties[0] = chapterIdProperty;
        i.q.c.l_2 viewModelProperty = new i.q.c.l_2(n_2.a(CommentAddActivity.class), "viewModel",
                "getViewModel()Lcom/obnoto/mangapark/w/scene/commentAdd/CommentAddViewModel;");
        n_2.a.a(viewModelProperty);
        delegatedProperties[1] = viewModelProperty;
        i.q.c.l_2 bindingProperty = new i.q.c.l_2(n_2.a(CommentAddActivity.class), "binding",
                "getBinding()Lcom/obnoto/mangapark/w/databinding/ActivityCommentAddBinding;");
        n_2.a.a(bindingProperty);
        delegatedProperties[2] = bindingProperty;
        properties = delegatedProperties;
        Companion = new CommentAddActivity.Launcher(null);
    }

    public CommentAddActivity() {
        super(R.layout.activity_comment_add);
        // The extra key must match the one written in Launcher.createIntent.
        this.chapterId$delegate = w.a(this, "chapter_id");
        // Supplies the chapter id as the only view-model parameter. It is read only when the view
        // model is first requested.
        final i.q.b.a parameters = new i.q.b.a() {
            @Override
            public Object invoke() {
                c chapterIdDelegate = CommentAddActivity.this.chapterId$delegate;
                f_2 chapterIdProperty = CommentAddActivity.properties[0];
                return w.c(new Object[]{((Number) chapterIdDelegate.getValue()).intValue()});
            }
        };
        this.viewModel$delegate = w.a(new i.q.b.a() {
            @Override
            public Object invoke() {
                return w.a(CommentAddActivity.this, n_2.a(CommentAddViewModel.class), (l.b.b.k.a) null, parameters);
            }
        });
        this.binding$delegate = w.a(this);
        this.disposables = new g.a.n.a();
    }

    public static final class Launcher {
        public Launcher(i.q.c.f_2 marker) {
        }

        public final Intent createIntent(Context context, int chapterId) {
            if (context == null) {
                // A null context never yields an intent: the method throws instead.
                i_2.a("context");
                throw null;
            }
            // "chapter_id" is the key the constructor reads back.
            Intent intent = (new Intent(context, CommentAddActivity.class)).putExtra("chapter_id", chapterId);
            i_2.a(intent, "Intent(context, CommentA…  chapterId\n            )");
            return intent;
        }
    }
}
