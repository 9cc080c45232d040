package app.epoxy.models.click;

import android.view.View;

/**
 * The click listener the data-binding compiler generates for a layout's click expressions: a click
 * on the view goes to the binding with the id of the expression it belongs to.
 */
public final class ClickListenerImpl implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListenerImpl(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    /** Implemented by a binding: runs the click expression with the given id. */
    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
