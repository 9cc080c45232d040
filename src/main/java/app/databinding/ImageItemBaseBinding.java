/*
 * Holds the image view and the thumbnail model for image item bindings; the constructor forwards
 * the component, root and local field count to ViewDataBinding and keeps the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.bindingmodel.TitleDetailThumbnailBindingModel;

public
abstract
class 
ImageItemBaseBinding 
extends
ViewDataBinding {
    
   //region DataBinding Property
   public final ImageView image;
   //endregion

   //region Custom Property
   public
   TitleDetailThumbnailBindingModel item;
   //endregion


   //region Initialize
   public
   ImageItemBaseBinding(final Object view, 
                        final View root,
                        final int localFieldCount,
                        final ImageView image) {

      super(view, root, localFieldCount);
      this.image = image;
   }
   //endregion
}
