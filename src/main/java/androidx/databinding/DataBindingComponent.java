package androidx.databinding;

/**
 * The component interface the data binding build generates. The app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
