/*
 * Lazy holder for an activity's data-binding object. It finds the binding from the view already
 * inflated into the content frame and caches it after the first successful getValue, and
 * isInitialized reports whether that cache is set.
 */
package app.fragment.args;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityBindingLazy implements Lazy {

    public ViewDataBinding binding;
    public final AppCompatActivity activity;

    @Override
    public Object getValue() {
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            View view = activity.findViewById(android.R.id.content);
            ViewGroup content = (ViewGroup) view;
            // the layout root set through setContentView is the first child of the content frame
            View child = content.getChildAt(0);
            // Before setContentView the frame has no child, and the failure reads like a list
            // index error, for example "Index: 0, Size: 0".
            if (child == null) {
                throw new IndexOutOfBoundsException("Index: " + 0 + ", Size: " + content.getChildCount());
            }
            binding = DataBindingUtil.bind(child);
            // bind returns null when the root was not inflated as a data-binding layout, and that
            // case throws instead of caching null.
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Once cached, later calls skip the view lookup and return this first binding.
            this.binding = binding;
        }
        return binding;
    }

    @Override
    public boolean isInitialized() {
        return binding != null;
    }

    public ActivityBindingLazy(AppCompatActivity activity) {
        this.activity = activity;
    }
}
