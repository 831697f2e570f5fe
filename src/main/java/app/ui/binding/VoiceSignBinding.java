/*
 * Base binding for a layout with three ImageViews and a title TextView, held as final fields, plus
 * a bindable YuYinQianMingVM that subclasses set through setViewModel().
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalravex.xiaolou.vm.YuYinQianMingVM;

public abstract class VoiceSignBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    public YuYinQianMingVM viewModel;

    public VoiceSignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView titleText) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable
        // registrations from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
    }

    /**
     * Null is allowed; the concrete binding decides how the value is stored and rebound.
     */
    public abstract void setViewModel(@Nullable YuYinQianMingVM viewModel);

}
