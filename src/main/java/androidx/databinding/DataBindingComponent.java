package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates into the app. The app has no
 * binding adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
