package app.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** The app's binding adapters that the bindings call for images, counts and selected states. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Loads the image at the URL into the view; a null URL clears it. */
    public static void loadImage(ImageView view, String imageUrl) {
        Glide.with(view).load(imageUrl).into(view);
    }

    /** Shows a count as text; a null count shows nothing. */
    public static void setCount(TextView view, Integer count) {
        view.setText(count == null ? null : String.valueOf(count));
    }

    /** Puts the drawable behind the view while it is selected, and nothing otherwise. */
    public static void setSelectedBackground(TextView view, Boolean selected, Drawable background) {
        view.setBackground(selected != null && selected ? background : null);
    }
}
