package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WxPageInfoVM;

/** Base of the WeChat page screen's binding (activity_wxpage_layout → PosterCardBinding). */
public abstract class WxPageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFl;
    @NonNull
    public final TextView contentTv;
    /** The poster (haibao_iv). */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView picbg;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleTv;

    @Bindable
    public WxPageInfoVM viewModel;

    public WxPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFl,
        TextView contentTv, ImageView imageView, ImageView picbg, TextView subtitleText, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFl = contentFl;
        this.contentTv = contentTv;
        this.imageView = imageView;
        this.picbg = picbg;
        this.subtitleText = subtitleText;
        this.titleTv = titleTv;
    }

    @Nullable
    public WxPageInfoVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable WxPageInfoVM viewModel);
}
