/*
 * Handles clicks on the two chapter-order tabs of TitleDetailController: index 0 selects the first
 * tab and index 1 the latest tab. A rebuild is requested only when the selection actually changes,
 * so clicking the tab already selected does nothing.
 */
package com.obnoto.mangapark.w.scene.titleDetail.adapter;

import android.view.View;

public final class SelectTabClickListener implements View.OnClickListener {
   public final int index;
   /**
    * Must be a TitleDetailController, because onClick casts it on every click.
    */
   public final Object controller;

   public SelectTabClickListener(int index, Object controller) {
      this.index = index;
      this.controller = controller;
   }

   @Override
   public final void onClick(View it) {
      switch (this.index) {
         case 0:
            if (!((TitleDetailController)this.controller).isSelectFirst) {
               ((TitleDetailController)this.controller).isSelectFirst = true;
               ((TitleDetailController)this.controller).refreshData();
            }

            return;
         case 1:
            if (((TitleDetailController)this.controller).isSelectFirst) {
               ((TitleDetailController)this.controller).isSelectFirst = false;
               ((TitleDetailController)this.controller).refreshData();
            }

            return;
         default:
            throw null;
      }
   }
}
