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
 * Base for the title description section; mExpanded, mCallback, mItem and mListener have no
 * setters here.
 */
public abstract class TitleDetailSectionBaseBinding extends ViewDataBinding {
  public final TextView authorText;

  public final LinearLayout expandLayout;

  public final FrameLayout favoriteButton;

  public final TextView descriptionText;

  public final TextView titleText;

  public Boolean mExpanded;

  public View.OnClickListener mActionListener;

  public TitleDetailDescriptionBindingModel mFavorite;

  public Callback mListener;

  public TitleDetailSectionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView, Guideline sectionEnd, Guideline sectionStart,
      Guideline sectionTop, Guideline sectionBottom, FrameLayout contentFrame, TextView authorView,
      LinearLayout labelLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = descriptionView;
    // The labelLayout argument is stored as buttonLayout. The four guidelines are accepted only
    // for argument order.
    this.expandLayout = labelLayout;
    this.favoriteButton = contentFrame;
    this.descriptionText = authorView;
    this.titleText = titleView;
  }
}
