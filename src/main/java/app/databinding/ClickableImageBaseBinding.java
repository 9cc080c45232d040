/*
 * Abstract base that holds a single clickable ImageView plus fields for a banner model and a click
 * listener, which subclasses such as ImageButtonBinding fill through their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.home.model.BannerBindingModel;

public abstract class ClickableImageBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public BannerBindingModel mItem;

  public View.OnClickListener mClickListener;

  public ClickableImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
