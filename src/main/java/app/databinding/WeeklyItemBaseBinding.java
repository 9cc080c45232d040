/*
 * Holds the views and variables of a weekly list row. The constructor forwards the component, root
 * and field count to ViewDataBinding, keeps the badge, count text and thumbnail, and registers the
 * included ranking badge binding with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.weekly.model.WeeklyItemBindingModel;

import com.obnoto.mangapark.w.scene.main.weekly.adapter.WeeklyItemController;

/**
 * Abstract base for a weekly item row. favImage and primaryBackground are accepted but not
 * stored.
 */
public
abstract 
class 
WeeklyItemBaseBinding 
extends 
ViewDataBinding {
    
   //region DataBinding Property
   public final ViewRankingBadgeBinding rankingBadge;
   public final TextView favCountText;
   public final ImageView thumbnail;
   //endregion


   //region Custom Property
   public
   WeeklyItemBindingModel item;

   /**
    * item and controller have no setter logic here, so assigning them does not schedule a rebind.
    */
   public
   WeeklyItemController.Callback controller;
   //endregion


    //region Initialize
    public
    WeeklyItemBaseBinding(final Object component,
                          final View root,
                          final int localFieldCount,
                          final ViewRankingBadgeBinding rankingBadge,
                          final TextView favCountText,
                          final ImageView favImage,
                          final ImageView thumbnail,
                          final View primaryBackground) {
        
        super(component, root, localFieldCount);

        this.rankingBadge = rankingBadge;
        // A non-null badge becomes a contained binding of this one; a null badge is still stored
        // but is not registered.
        if (this.rankingBadge != null) {
            setContainedBinding(this.rankingBadge);
        }
        this.favCountText = favCountText;
        this.thumbnail = thumbnail;
    }
    //endregion
}
