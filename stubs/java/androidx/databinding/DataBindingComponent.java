// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding
// compiler generates per app. The app's binding classes only pass it on, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
