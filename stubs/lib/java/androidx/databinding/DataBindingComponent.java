// Stand-in for the interface the data-binding compiler generates (androidx.databinding.DataBindingComponent): this app's layouts use only static binding adapters, so it has no getters.
package androidx.databinding;

/** Gives bindings the instance binding adapters they need; none here. */
public interface DataBindingComponent {
}
