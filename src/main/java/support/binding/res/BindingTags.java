package support.binding.res;

/** The view tag key under which a root view keeps its binding. */
public final class BindingTags {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
