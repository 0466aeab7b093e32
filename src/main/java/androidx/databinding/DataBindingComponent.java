package androidx.databinding;

/**
 * The app's binding component. Its bindings use no instance binding adapters, so it has none.
 */
public interface DataBindingComponent {
}
