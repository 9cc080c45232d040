/*
 * Base binding for a terms screen that keeps the agree button and the terms text. The image
 * argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractTermsBinding extends ViewDataBinding {

    public final MaterialButton agreeButton;
    public final TextView termsText;

    public AbstractTermsBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton agreeButton, ImageView image, TextView termsText) {
        super(bindingComponent, view, localFieldCount);
        this.agreeButton = agreeButton;
        this.termsText = termsText;
    }
}
