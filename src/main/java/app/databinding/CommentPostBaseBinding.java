/*
 * Abstract data-binding base that passes the binding component, root view and local field count up
 * to ViewDataBinding and keeps four of the views handed to its constructor in final fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the comment input, count text, post button and toolbar, all non-null; text starts
 * null until set.
 */
public abstract class CommentPostBaseBinding extends ViewDataBinding {

    public abstract void setSearchText(String value);

    @NonNull
    public final android.widget.EditText searchInput;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView postButton;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Nullable
    public String text;

    /**
     * limitText is accepted but kept in no field, so only four of the five views can be reached
     * from here.
     */
    public CommentPostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText searchInput, android.widget.TextView countText, android.widget.TextView limitText, android.widget.TextView postButton, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.countText = countText;
        this.postButton = postButton;
        this.toolbar = toolbar;
    }

}
