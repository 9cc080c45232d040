/*
 * Base binding for a row showing a MypageItem.HeaderItem; the nullable item is written by the
 * subclass's setItem and read when the label is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mypage.menu.MypageItem;

public abstract class SimpleItemBinding extends ViewDataBinding {

    @Nullable
    public MypageItem.HeaderItem item;

    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
