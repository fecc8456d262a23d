// Stand-in for the androidx data-binding runtime (not served here): the component that generated
// bindings take. No binding adapters are used, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
