package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler generates this interface from the app's
 * instance binding adapters. The app has static adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
