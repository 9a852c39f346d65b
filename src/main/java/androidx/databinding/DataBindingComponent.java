package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates per app. No binding
 * adapter of this app needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
