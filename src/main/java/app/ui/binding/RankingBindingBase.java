package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.setting.HaoLiBangViewModel;

/**
 * Base of RankingBinding (fragment_haoli_bang_layout).
 */
public abstract class RankingBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public HaoLiBangViewModel mViewModel;

    protected RankingBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv, ImageView erjiHeadIv, TextView titleText, TextView subtitleText,
            ImageView sanjiHeadIv, ImageView yijiHeadIv) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable HaoLiBangViewModel viewModel);
}
