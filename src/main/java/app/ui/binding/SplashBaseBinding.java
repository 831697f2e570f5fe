package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing only the logo image view. It declares no view model field or setter.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;

    public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
    }

}
