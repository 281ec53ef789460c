package androidx.databinding;

/**
 * The app's binding component, generated per app in a normal build. The app declares no binding
 * adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
