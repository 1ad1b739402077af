package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler would generate. Every binding
 * adapter of this app is static, so the component carries no adapter instances.
 */
public interface DataBindingComponent {
}
