/*
 * Binds the manga viewer's last-page action row: five buttons (comment, like, bookmark, share and
 * read next) whose clicks all arrive at one onClick, which switches on the id each
 * ClickListenerImpl was created with. The setters store the item model, the ButtonClickListener
 * and the recommend controller, set a dirty bit and request a rebind. executeBindings then takes
 * and clears those bits under the lock, attaches the listeners on a full invalidation and colors
 * the like and bookmark buttons from the item's isLiked and isBookmarked. onClick reads the stored
 * fields when the click happens, so a new listener or controller takes effect without a rebind.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.core.app.ShareCompat;

import com.obnoto.mangapark.w.BR;
import com.obnoto.mangapark.w.R;
import com.obnoto.mangapark.w.scene.commentList.CommentListActivity;
import com.obnoto.mangapark.w.scene.mangaViewer.MangaViewerActivity;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController;
import com.obnoto.mangapark.w.scene.mangaViewer.adapter.MangaLastPageRecommendController.ButtonClickListener;

import app.epoxy.models.click.ClickListenerImpl;
import app.viewer.dialog.ViewerReadDialogBindingModel;
import app.viewer.lastpage.BookmarkResultHandler;
import app.viewer.lastpage.LikeResultHandler;
import app.lastpage.model.MangaLastPageButtonsBindingModel;

import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import tools.outline.generated.support.Outlines;

/**
 * Dirty bits: 1 is the item, 2 the listener, 4 the controller and 8 a full invalidation.
 * executeBindings tests 9 for the item-dependent work and 8 alone for attaching listeners.
 */
public class MangaLastPageActionsBinding extends LastPageRecommendBaseBinding implements ClickListenerImpl.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has only an id to its slot in the mapBindings array, slots 6 through 21,
     * after the tagged views in slots 0 to 5. The constructor reads these slots by index, so a
     * slot number here and the cast there must agree.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is created once in the constructor and attached in executeBindings, and each
     * forwards to onClick with its own fixed id.
     */
    public final View.OnClickListener bookmarkListener;
    public final View.OnClickListener commentListener;
    public final ConstraintLayout mboundView0;
    /**
     * The -1 is replaced by 8 when the constructor reaches invalidateAll(), so the first pass runs both the
     * listener branch and the background branch.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener readNextListener;
    public final View.OnClickListener shareListener;
    public final View.OnClickListener likeListener;

    static {
        sViewsWithIds.put(R.id.content_start, 6);
        sViewsWithIds.put(R.id.content_end, 7);
        sViewsWithIds.put(R.id.content_top, 8);
        sViewsWithIds.put(R.id.comment_icon, 9);
        sViewsWithIds.put(R.id.comment_text2, 10);
        sViewsWithIds.put(R.id.like_icon, 11);
        sViewsWithIds.put(R.id.like_text, 12);
        sViewsWithIds.put(R.id.fav_icon, 13);
        sViewsWithIds.put(R.id.fav_text, 14);
        sViewsWithIds.put(R.id.share_text, 15);
        sViewsWithIds.put(R.id.share_icon, 16);
        sViewsWithIds.put(R.id.read_next_image, 17);
        sViewsWithIds.put(R.id.read_next_text, 18);
        sViewsWithIds.put(R.id.recommend_start, 19);
        sViewsWithIds.put(R.id.recommend_end, 20);
        sViewsWithIds.put(R.id.recommend_text, 21);
    }

    public MangaLastPageActionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 22-slot array, one slot per bound view, which the
        // private constructor then hands to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MangaLastPageActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle. The view arguments are taken from fixed slots in the base class's
        // parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[9], (TextView) bindings[10], (Guideline) bindings[7], (Guideline) bindings[6], (Guideline) bindings[8], (ConstraintLayout) bindings[3], (ImageView) bindings[13], (TextView) bindings[14], (ConstraintLayout) bindings[2], (ImageView) bindings[11], (TextView) bindings[12], (View) bindings[5], (ImageView) bindings[17], (TextView) bindings[18], (Guideline) bindings[20], (Guideline) bindings[19], (TextView) bindings[21], (ConstraintLayout) bindings[4], (ImageView) bindings[16], (TextView) bindings[15]);
        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        // The root instead gets this binding under the dataBinding id, so the binding can be
        // looked up from the view.
        this.commentButton.setTag(null);
        this.favButton.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readNextButton.setTag(null);
        this.shareButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids are the sourceId values onClick switches on: 1 comment, 2 like, 3
        // bookmark, 4 share, 5 read next.
        this.shareListener = new ClickListenerImpl(this, 4);
        this.likeListener = new ClickListenerImpl(this, 2);
        this.readNextListener = new ClickListenerImpl(this, 5);
        this.bookmarkListener = new ClickListenerImpl(this, 3);
        this.commentListener = new ClickListenerImpl(this, 1);
        // Schedules the first executeBindings with only bit 8 set, which attaches the listeners
        // and gives both buttons their gray or primary background before any model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // bind sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable bookmarkBackground = null;
        MangaLastPageButtonsBindingModel itemModel = this.item;
        // modelDirty is non-zero when the item changed (bit 1) or on a full invalidation (bit 8).
        // A change to the listener or controller alone (bit 2 or 4) skips this block and leaves
        // the backgrounds as they are.
        long modelDirty = dirtyFlags & 9;
        Drawable likeBackground = null;
        if (modelDirty != 0) {
            // A null item counts as neither bookmarked nor liked, so both buttons get the gray
            // background.
            boolean bookmarked = itemModel != null ? itemModel.isBookmarked : false;
            boolean liked = itemModel != null ? itemModel.isLiked : false;
            if (modelDirty != 0) {
                dirtyFlags = bookmarked ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags = liked ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            // Example: isBookmarked true and isLiked false gives favButton the primary round
            // drawable and likeButton the gray one. Each drawable is resolved through its own
            // button.
            bookmarkBackground = bookmarked ? ViewDataBinding.getDrawableFromResource(this.favButton, R.drawable.bg_primary_round_button) : ViewDataBinding.getDrawableFromResource(this.favButton, R.drawable.bg_gray_round_button);
            likeBackground = liked ? ViewDataBinding.getDrawableFromResource(this.likeButton, R.drawable.bg_primary_round_button) : ViewDataBinding.getDrawableFromResource(this.likeButton, R.drawable.bg_gray_round_button);
        }
        // Bit 8 is only set by a full invalidation, so the listeners are attached once.
        if ((dirtyFlags & 8) != 0) {
            // favButton is the bookmark button: it gets bookmarkListener (id 3) here, and its
            // background comes from isBookmarked.
            this.commentButton.setOnClickListener(this.commentListener);
            this.favButton.setOnClickListener(this.bookmarkListener);
            this.likeButton.setOnClickListener(this.likeListener);
            this.readNextButton.setOnClickListener(this.readNextListener);
            this.shareButton.setOnClickListener(this.shareListener);
        }
        // The backgrounds are applied under the same condition that computed them. Outside that
        // condition both locals are still null.
        if ((dirtyFlags & 9) != 0) {
            this.favButton.setBackground(bookmarkBackground);
            this.likeButton.setBackground(likeBackground);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is waiting for executeBindings, including the listener
            // and controller bits that change no view.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 8 alone already makes executeBindings run
            // every branch and so covers any earlier bits.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id the layout uses for each variable. An id not handled here
        // returns false, and a value of the wrong type makes the cast throw.
        if (BR.buttonsModel == variableId) {
            setModel((MangaLastPageButtonsBindingModel) variable);
        } else if (BR.callback == variableId) {
            setListener((ButtonClickListener) variable);
        } else if (BR.controller != variableId) {
            return false;
        } else {
            setController((MangaLastPageRecommendController) variable);
        }
        return true;
    }

    /**
     * Bit 1 makes the next bind recompute both backgrounds. notifyPropertyChanged lets observers
     * of this binding see the new model.
     */
    public void setModel(MangaLastPageButtonsBindingModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.buttonsModel);
        super.requestRebind();
    }

    /**
     * Bit 2 drives no view update, because onClick reads the listener at click time.
     */
    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Bit 4 is never tested in executeBindings. The controller is read only by the like and
     * bookmark clicks.
     */
    public void setController(MangaLastPageRecommendController controller) {
        this.controller = controller;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the item, listener and controller when the click happens. A null
        // listener makes the click a no-op. Any non-null listener is cast to the viewer activity's
        // LastPageButtonClickListener, so a ButtonClickListener of another type throws
        // ClassCastException.
        switch (sourceId) {
            case 1: {
                MangaLastPageButtonsBindingModel model = this.item;
                ButtonClickListener clickListener = this.listener;
                boolean hasListener = (clickListener != null ? 1 : 0) != 0;
                if (hasListener) {
                    MangaViewerActivity.LastPageButtonClickListener viewerListener = (MangaViewerActivity.LastPageButtonClickListener) clickListener;
                    if (model != null) {
                        // Opens the comment list for the item's chapter id, started from the
                        // viewer activity that the listener holds.
                        viewerListener.viewerActivity.startActivity(CommentListActivity.Companion.createIntent(viewerListener.viewerActivity, model.getChapterId()));
                        return;
                    } else {
                        // When a listener is set but the model is null, checkNotNullParameter
                        // throws with the name model, so the throw null after it is not reached.
                        Intrinsics.checkNotNullParameter(null, "model");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                // Liking needs both a controller and a model. The controller is checked first, so
                // if both are null the error names controller.
                MangaLastPageRecommendController controller = this.controller;
                MangaLastPageButtonsBindingModel model = this.item;
                ButtonClickListener clickListener = this.listener;
                boolean hasListener = (clickListener != null ? 1 : 0) != 0;
                if (hasListener) {
                    MangaViewerActivity.LastPageButtonClickListener viewerListener = (MangaViewerActivity.LastPageButtonClickListener) clickListener;
                    if (controller != null) {
                        if (model != null) {
                            // chapterLike for the item's chapter is observed on the main thread,
                            // and LikeResultHandler receives the controller to apply the result.
                            // The subscription is added to the activity's CompositeDisposable, so
                            // disposing that composite also disposes this subscription.
                            DisposableKt.addTo(Outlines.observeOnMainThread(MangaViewerActivity.getViewModel(viewerListener.viewerActivity).chapterLike(model.getChapterId()), "viewModel.chapterLike(mo…dSchedulers.mainThread())").subscribe(new LikeResultHandler(controller)::invoke), MangaViewerActivity.getDisposables(viewerListener.viewerActivity));
                            return;
                        } else {
                            Intrinsics.checkNotNullParameter(null, "model");
                            throw null;
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "controller");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 3: {
                // Bookmarking has the same preconditions as liking: a listener, then a controller,
                // then a model, checked in that order.
                MangaLastPageRecommendController controller = this.controller;
                MangaLastPageButtonsBindingModel model = this.item;
                ButtonClickListener clickListener = this.listener;
                boolean hasListener = (clickListener != null ? 1 : 0) != 0;
                if (hasListener) {
                    MangaViewerActivity.LastPageButtonClickListener viewerListener = (MangaViewerActivity.LastPageButtonClickListener) clickListener;
                    if (controller != null) {
                        if (model != null) {
                            // The item's titleId and the opposite of its isBookmarked value at click
                            // time go to onClickBookmark. BookmarkResultHandler receives both the
                            // controller and the item.
                            DisposableKt.addTo(Outlines.observeOnMainThread(MangaViewerActivity.getViewModel(viewerListener.viewerActivity).onClickBookmark(model.titleId, !model.isBookmarked), "viewModel.onClickBookmar…dSchedulers.mainThread())").subscribe(new BookmarkResultHandler(controller, model)::invoke), MangaViewerActivity.getDisposables(viewerListener.viewerActivity));
                            return;
                        } else {
                            Intrinsics.checkNotNullParameter(null, "model");
                            throw null;
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "controller");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 4: {
                MangaLastPageButtonsBindingModel model = this.item;
                ButtonClickListener clickListener = this.listener;
                boolean hasListener = (clickListener != null ? 1 : 0) != 0;
                if (hasListener) {
                    MangaViewerActivity.LastPageButtonClickListener viewerListener = (MangaViewerActivity.LastPageButtonClickListener) clickListener;
                    // Unlike the other cases, the model is checked before the activity is read. A
                    // null viewerActivity then ends in a NullPointerException.
                    if (model == null) {
                        Intrinsics.checkNotNullParameter(null, "model");
                        throw null;
                    }
                    Activity activity = viewerListener.viewerActivity;
                    if (activity != null) {
                        ShareCompat.IntentBuilder intent = ShareCompat.IntentBuilder.from(activity);
                        intent.setChooserTitle("Share");
                        // The shared text is the body, one space, then the url: body "New chapter"
                        // and url "x" give "New chapter x". A null field is appended as the text
                        // null.
                        StringBuilder shareText = new StringBuilder();
                        shareText.append(model.snsBody);
                        shareText.append(" ");
                        shareText.append(model.snsUrl);
                        intent.setText(shareText.toString());
                        intent.setType("text/plain");
                        // startChooser() finishes the intent:
                        // Each address list is moved into its extra and then cleared, so it is not
                        // added twice.
                        // Only two or more streams count as multiple. Zero or one stream is sent
                        // with SEND.
                        // Switch between SEND and SEND_MULTIPLE to match the number of streams.
                            // Only the first stream is kept. An empty or null list removes any
                            // STREAM extra left on the intent.
                        intent.startChooser();
                        return;
                    }
                    throw new NullPointerException();
                } else {
                    return;
                }
            }
            case 5: {
                MangaLastPageButtonsBindingModel model = this.item;
                ButtonClickListener clickListener = this.listener;
                boolean hasListener = (clickListener != null ? 1 : 0) != 0;
                if (hasListener) {
                    MangaViewerActivity.LastPageButtonClickListener viewerListener = (MangaViewerActivity.LastPageButtonClickListener) clickListener;
                    if (model != null) {
                        // Builds the read dialog model from the current item and shows it over the
                        // viewer activity, which is passed both as the receiver and as the
                        // argument.
                        viewerListener.viewerActivity.showViewerReadDialog(viewerListener.viewerActivity, ViewerReadDialogBindingModel.Companion.fromViewerChapterModel(model));
                        return;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "model");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            // Ids other than 1 to 5 are ignored, and the constructor creates listeners only for
            // those five.
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
