/*
 * Abstract binding base holding a MangaViewer widget; ViewerFrameBinding locates it by id inside a
 * FrameLayout root and passes it to this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obnoto.mangapark.w.scene.widget.MangaViewer;

public abstract class BaseViewerBinding extends ViewDataBinding {

    @NonNull
    public final MangaViewer viewer;

    public BaseViewerBinding(Object bindingComponent, View root, int localFieldCount, MangaViewer viewer) {
        super(bindingComponent, root, localFieldCount);
        this.viewer = viewer;
    }
}
