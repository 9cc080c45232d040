/*
 * Abstract binding for the manga last-page layout, whose only exposed view is an
 * EpoxyRecyclerView. inflate builds it from the view_manga_last_page layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obnoto.mangapark.w.R;

public abstract class MangaLastPageBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    public static MangaLastPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component, attaches to the parent only when attachToParent is
        // true, and casts the result to this type.
        return (MangaLastPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_manga_last_page, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public MangaLastPageBinding(Object bindingComponent, View view, int localFieldCount, EpoxyRecyclerView epoxyRecyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = epoxyRecyclerView;
    }
}
