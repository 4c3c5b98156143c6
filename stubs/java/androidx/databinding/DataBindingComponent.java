// Stand-in for the data-binding runtime's DataBindingComponent (not served here): the app's
// bindings use no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
