/*
 * Abstract base for the title description section. It stores the author, description and title
 * texts, the expand layout and the favorite button. It also declares fields for the expansion
 * state, two listeners and the description model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.TitleDetailDescriptionBindingModel;
import com.obnoto.mangapark.w.scene.titleDetail.adapter.TitleDetailController.Callback;

/**
 * Base for the title description section; mExpanded, mActionListener, mFavorite and mListener have no
 * setters here.
 */
public abstract class TitleDetailSectionBaseBinding extends ViewDataBinding {
  public final TextView authorText;

  public final LinearLayout expandLayout;

  public final FrameLayout favoriteButton;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean mExpanded;

  public View.OnClickListener mActionListener;

  /**
   * Holds a TitleDetailDescriptionBindingModel rather than a flag, despite its name.
   */
  public TitleDetailDescriptionBindingModel mFavorite;

  public Callback mListener;

  public TitleDetailSectionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorText, Guideline contentsBottom, Guideline contentsEnd,
      Guideline contentsStart, Guideline contentsTop, FrameLayout favoriteButton, TextView descriptionText,
      LinearLayout expandLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    // The four guidelines are accepted only for argument order.
    this.expandLayout = expandLayout;
    this.favoriteButton = favoriteButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
