package android.databinding;

/**
 * The app's binding component. No binding adapter here needs instance state, so it is empty.
 */
public interface DataBindingComponent {
}
