/*
 * Base binding for a mypage row with three text views and an action button. The constructor stores
 * only those four views; the two images, the guideline and the free image it receives are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.mypage.menu.UserPointBindingModel;
import com.google.android.material.button.MaterialButton;
import com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController;

public abstract class AbstractMypageItemBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView primaryText;
    /**
     * Null until a subclass setter assigns the row's model.
     */
    public UserPointBindingModel item;
    public final TextView secondaryText;
    /**
     * Null until a subclass setter assigns it. A click handler can read it at click time rather
     * than through a rebind.
     */
    public MypageController.ClickListener listener;
    public final TextView tertiaryText;

    public AbstractMypageItemBinding(Object bindingComponent, View view, int localFieldCount, TextView primaryText, ImageView bonusImage, ImageView coinImage, Guideline guideline, TextView secondaryText, ImageView freeImage, TextView tertiaryText, MaterialButton actionButton) {
        super(bindingComponent, view, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.actionButton = actionButton;
    }
}
