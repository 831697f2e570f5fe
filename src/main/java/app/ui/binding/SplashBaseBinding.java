package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing the logo image view and the screen's view model (bound to nothing).
 */
public abstract class SplashBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    public com.jalravex.xiaolou.vm.SplashVM viewModel;

    public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
    }

}
