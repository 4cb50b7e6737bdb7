// Stand-in for the Android data-binding runtime (android.databinding): the component interface.
// The app declares no binding adapters that need an instance, so it has no getters.
package android.databinding;

public interface DataBindingComponent {
}
