/*
 * Base binding for a weekly tab label. It exposes the title TextView, holds the nullable WeeklyDay
 * item and requires subclasses to implement setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.weekly.model.WeeklyDay;

import com.obnoto.mangapark.w.R;

public abstract class WeeklyTabTextBinding extends ViewDataBinding {

    public abstract void setItem(WeeklyDay value);

    @Nullable
    public WeeklyDay item;

    @NonNull
    public final TextView titleView;

    public WeeklyTabTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Inflates item_weekly_tab_text with no parent and without attaching it, using the default
     * binding component; the cast relies on that layout being bound by a WeeklyTabTextBinding
     * subclass.
     */
    public static WeeklyTabTextBinding inflate(@NonNull LayoutInflater inflater) {
        return (WeeklyTabTextBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.item_weekly_tab_text, null, false,
            DataBindingUtil.getDefaultComponent());
    }

}
