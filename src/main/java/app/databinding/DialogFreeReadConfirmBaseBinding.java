/*
 * Abstract base for the free-read confirmation dialog. It keeps the dialog's button, image and
 * title views and a field for the dialog model. Its inflate factory builds the concrete binding
 * from the dialog_free_read_confirm layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.ViewerFreeReadConfirmDialogBindingModel;
import com.obnoto.mangapark.w.R;

public abstract class DialogFreeReadConfirmBaseBinding extends ViewDataBinding {
  public final TextView cancelButton;

  public final TextView commentButton;

  public final ImageView imageView;

  public final TextView purchaseButton;

  public final TextView titleView;

  public ViewerFreeReadConfirmDialogBindingModel mItem;

  /**
   * The freeText view is accepted to keep the argument order but is not stored.
   */
  public DialogFreeReadConfirmBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView commentButton, TextView freeText,
      ImageView imageView, TextView purchaseButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.commentButton = commentButton;
    this.imageView = imageView;
    this.purchaseButton = purchaseButton;
    this.titleView = titleView;
  }

  public abstract void setItem(ViewerFreeReadConfirmDialogBindingModel item);

  public static DialogFreeReadConfirmBaseBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, using the default DataBindingComponent,
    // and casts the result to this base type.
    return (DialogFreeReadConfirmBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_free_read_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }
}
