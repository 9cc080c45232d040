package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.shop.billing.BillingItemBindingModel;
import com.obnoto.mangapark.w.scene.shop.adapter.ShopController.ItemCallback;

/**
 * Base for a shop row. Only bonusCoinText and paidCoinText are kept; the other views are accepted only
 * for argument order.
 */
public abstract class ShopItemBaseBinding extends ViewDataBinding {
  public final TextView bonusCoinText;

  public final TextView paidCoinText;

  /**
   * mItem and mListener are public fields with no setters here.
   */
  public BillingItemBindingModel mItem;

  public ItemCallback mListener;

  public ShopItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bCoinImage, ImageView cCoinImage, Guideline contentsEnd, Guideline contentsStart,
      TextView paidCoinText, TextView bonusCoinText, TextView textPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusCoinText = bonusCoinText;
    this.paidCoinText = paidCoinText;
  }
}
