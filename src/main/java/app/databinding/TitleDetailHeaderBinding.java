/*
 * Holds the title detail header's three text views and four inputs: two click listeners, an
 * expanded flag and a title. The subclass's setters store those inputs, and its bind pass copies
 * them onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDetailHeaderBinding extends ViewDataBinding {

    public Boolean mExpanded;
    public View.OnClickListener mPrimaryClickListener;
    public View.OnClickListener mSecondaryClickListener;
    public String mTitle;
    public final TextView episodesText;
    public final TextView moreButton;
    public final TextView readButton;

    public TitleDetailHeaderBinding(Object bindingComponent, View view, int localFieldCount, TextView episodesText, TextView readButton, TextView moreButton) {
        super(bindingComponent, view, localFieldCount);
        this.episodesText = episodesText;
        this.readButton = readButton;
        this.moreButton = moreButton;
    }
}
