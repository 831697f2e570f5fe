package androidx.databinding;

/** Generated per app by the databinding compiler; this app declares no binding adapters of its own. */
public interface DataBindingComponent {
}
