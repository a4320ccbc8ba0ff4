package android.databinding;

/**
 * Holds the binding adapters that need an instance. The bindings here use only static adapters, so it
 * has no members, and every binding gets null for it.
 */
public interface DataBindingComponent {
}
