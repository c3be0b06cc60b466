/*
 * Stand-in for the androidx data binding runtime (see ViewDataBinding). This app has no binding
 * adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
