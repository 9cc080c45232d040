/*
 * Base binding for a MypageItem link row; the two nullable variables below are written by the
 * subclass's setters and read when it binds the label and dispatches clicks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mypage.menu.MypageItem;

import com.obnoto.mangapark.w.scene.main.mypage.adapter.MypageController.ClickListener;

public abstract class MypageItemBinding extends ViewDataBinding {

    @Nullable
    public ClickListener handler;

    @Nullable
    public MypageItem.LinkItem item;

    public MypageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
