package support.binding;

import androidx.databinding.InverseBindingListener;

/** A two-way binding's listener: onChange() copies the view's value back into the model. */
public abstract class ChangeListener implements InverseBindingListener {
}
