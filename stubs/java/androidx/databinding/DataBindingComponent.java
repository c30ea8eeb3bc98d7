/*
 * Stand-in for the DataBindingComponent interface that data binding's compiler generates; the
 * project declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
