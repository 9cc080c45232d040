package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.home.model.FavoriteBindingModel;

import com.obnoto.mangapark.w.scene.main.favorite.adapter.FavoriteTabController;

/**
 * Abstract base for the favorite item binding. The four guidelines and rankingFavIcon are accepted
 * but not stored, so only favCountText, rankingBadge and thumbnail can be reached through this base.
 */
public
abstract
class 
FavoriteItemBaseBinding
extends
ViewDataBinding {

   //region DataBinding Property
   public final TextView favCountText;
   public final ViewRankingBadgeBinding rankingBadge;
   public final ImageView thumbnail;
   //endregion


   //region Custom Property
   public
   FavoriteTabController.ItemClickListener mController;

   public
   FavoriteBindingModel mFavoriteItem;
   //endregion


   //region Initialize
   public
   FavoriteItemBaseBinding(final Object bindingComponent,
                           final View root,
                           final int localFieldCount,
                           final Guideline contentsBottom,
                           final Guideline contentsEnd,
                           final Guideline contentsStart,
                           final Guideline contentsTop,
                           final TextView favCountText,
                           final ViewRankingBadgeBinding rankingBadge,
                           final ImageView rankingFavIcon,
                           final ImageView thumbnail) {

      super(bindingComponent, root, localFieldCount);

      this.favCountText = favCountText;

      this.rankingBadge = rankingBadge;
      // rankingBadge may be null. When it is present, the included badge binding is linked back to
      // this binding as its container.
      if (this.rankingBadge != null) {
         setContainedBinding(this.rankingBadge);
      }


      this.thumbnail = thumbnail;
   }
   //endregion
}
