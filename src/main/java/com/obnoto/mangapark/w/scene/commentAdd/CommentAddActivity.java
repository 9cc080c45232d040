/*
 * Screen for writing and posting a comment on one chapter. The chapter id comes from the
 * "chapter_id" intent extra and is passed as a parameter when Koin builds CommentPostViewModel.
 * Each text edit is pushed into the view model, and the view model's comment-body stream drives a
 * length label. The post button subscribes to postComment() and hands the Result to
 * FinishActivityAction. Every subscription goes into disposables, which onDestroy clears, and
 * Launcher.createIntent builds the intent that opens the screen.
 */
package com.obnoto.mangapark.w.scene.commentAdd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.databinding.CommentPostBinding;
import app.comment.post.CommentPostViewModel;
import app.comment.post.ActivityRef;
import app.comment.post.FinishActivityAction;

import com.obnoto.mangapark.w.R;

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

public final class CommentAddActivity extends AppCompatActivity {

    /**
     * Fixed slots filled in the static block: 0 is chapterId, 1 is viewModel, 2 is binding.
     */
    public static final KProperty[] properties;
    /**
     * Holds the Launcher created at the end of the static block, and callers reach createIntent
     * through it.
     */
    public static final CommentAddActivity.Launcher Companion;
    /**
     * Keyed on "chapter_id", the same key Launcher.createIntent writes, and read only when the
     * view model is first created.
     */
    public final Lazy chapterIdDelegate;
    /**
     * Built lazily, so the view model is resolved on the first getValue(), which is the first
     * listener or stream that needs it.
     */
    public final Lazy viewModelDelegate;
    public final Lazy bindingDelegate;
    /**
     * Every stream started in onCreate is passed along with this field, and onDestroy calls clear() on
     * it.
     */
    public final CompositeDisposable disposables;

    /**
     * A static accessor so the anonymous listeners below can reach the lazily created view model.
     */
    public static final CommentPostViewModel viewModelOf(CommentAddActivity activity) {
        return (CommentPostViewModel) activity.viewModelDelegate.getValue();
    }

    public static final CommentPostBinding bindingOf(CommentAddActivity activity) {
        return activity.getBinding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The searchInput view serves as the comment text field.
        TextView commentEditText = this.getBinding().searchInput;
        Intrinsics.checkExpressionValueIsNotNull(commentEditText, "binding.commentEditText");
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and sends the whole current text, not just the change.
                // String.valueOf turns a null Editable into the text "null".
                CommentAddActivity.viewModelOf(CommentAddActivity.this).setCommentBody(String.valueOf(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The toolbar's navigation icon closes the screen without posting.
        this.getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CommentAddActivity.this.finish();
            }
        });
        this.getBinding().postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each tap starts a new postComment() subscription, and every one stays in
                // disposables until onDestroy. The Result goes to ResultKt.handle with a
                // FinishActivityAction that wraps this activity.
                DisposableKt.addTo(Outlines.observeOnMainThread(CommentAddActivity.viewModelOf(CommentAddActivity.this).postComment(),
                        "viewModel.postComment()\n\u2026dSchedulers.mainThread())").subscribe(new Function1() {
                    @Override
                    public Object invoke(Object result) {
                        // The generic invoke casts its argument to Result and returns
                        // Unit.INSTANCE, as a Kotlin Function1 must.
                        this.invoke((Result) result);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Result it) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        ResultKt.handle(it, new FinishActivityAction(new ActivityRef(CommentAddActivity.this)), null, null);
                    }
                }::invoke), CommentAddActivity.this.disposables);
            }
        });
        // Shows the length of the entered comment
        DisposableKt.addTo(Outlines.observeOnMainThread(((CommentPostViewModel) this.viewModelDelegate.getValue()).observeCommentBody(),
                "viewModel.commentObserva\u2026dSchedulers.mainThread())").subscribe(new Function1() {
            @Override
            public Object invoke(Object text) {
                this.invoke((String) text);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                // The label shows the body length as text. For example, a body of "hello" gives
                // setSearchText("5"). The length counts UTF-16 chars.
                CommentAddActivity.bindingOf(CommentAddActivity.this).setSearchText(String.valueOf(it.length()));
            }
        }::invoke), this.disposables);
    }

    @Override
    public void onDestroy() {
        // clear() runs before super.onDestroy(). CommentListActivity makes the same two calls in the
        // reverse order.
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * Each call goes through bindingDelegate. It is first read in onCreate after super.onCreate
     * has run.
     */
    public final CommentPostBinding getBinding() {
        return (CommentPostBinding) this.bindingDelegate.getValue();
    }

    static {
        KProperty[] delegatedProperties = new KProperty[3];
        PropertyReference1Impl chapterIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommentAddActivity.class), "chapterId", "getChapterId()I");
        Reflection.property1(chapterIdProperty);
        delegatedProperties[0] = chapterIdProperty;
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommentAddActivity.class), "viewModel",
                "getViewModel()Lcom/obnoto/mangapark/w/scene/commentAdd/CommentAddViewModel;");
        Reflection.property1(viewModelProperty);
        delegatedProperties[1] = viewModelProperty;
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CommentAddActivity.class), "binding",
                "getBinding()Lcom/obnoto/mangapark/w/databinding/ActivityCommentAddBinding;");
        Reflection.property1(bindingProperty);
        delegatedProperties[2] = bindingProperty;
        properties = delegatedProperties;
        // Companion is assigned last, after properties is filled.
        Companion = new CommentAddActivity.Launcher(null);
    }

    public CommentAddActivity() {
        // Passing the layout id lets AppCompatActivity set the content view during super.onCreate,
        // before onCreate reads the binding.
        super(R.layout.activity_comment_add);
        this.chapterIdDelegate = new IntentExtraLazy(this, "chapter_id");
        // This function runs only when the view model is created, so the chapter id extra is read
        // then and not during construction.
        final Function0 parameters = new Function0() {
            @Override
            public Object invoke() {
                return DefinitionParametersKt.parametersOf(new Object[]{((Number) CommentAddActivity.this.chapterIdDelegate.getValue()).intValue()});
            }
        };
        this.viewModelDelegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Koin resolves CommentPostViewModel against this activity's ViewModelStore and
                // passes the chapter id through parameters.
                return ViewModelStoreOwnerExtKt.getViewModel(CommentAddActivity.this, null, null, Reflection.getOrCreateKotlinClass(CommentPostViewModel.class), parameters);
            }
        });
        this.bindingDelegate = new ActivityBindingLazy(this);
        this.disposables = new CompositeDisposable();
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * A null context throws. Otherwise the chapter id goes under "chapter_id", the key
         * chapterIdDelegate reads. For example, createIntent(context, 42) opens this screen with
         * chapter id 42.
         */
        public final Intent createIntent(Context context, int chapterId) {
            if (context == null) {
                // checkNotNullParameter throws a NullPointerException that names "context", so the
                // throw null after it is not reached.
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            Intent intent = (new Intent(context, CommentAddActivity.class)).putExtra("chapter_id", chapterId);
            Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(context, CommentA…  chapterId\n            )");
            return intent;
        }
    }
}
