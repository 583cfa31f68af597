package androidx.databinding;

/**
 * Written by hand in the shape the data binding compiler generates: the app declares no
 * binding adapters that need a component, so it has no methods.
 */
public interface DataBindingComponent {
}
