package androidx.databinding;

/**
 * The component type the binding classes pass around. Every binding adapter of this app is static,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
