package support.binding;

/** The binding component as some bindings name it; the mappers hand them the androidx one. */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
