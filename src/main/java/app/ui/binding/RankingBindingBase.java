/*
 * Abstract data-binding base that keeps six views of the ranking layout as final fields and holds
 * a bindable HaoLiBangViewModel; the concrete binding implements setViewModel.
 */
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

/** Base of the ranking layout fragment_haoli_bang_layout: the views with ids, two reward buttons and the HaoLiBangViewModel. */
public abstract class RankingBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final ImageView erjiHeadIv;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView sanjiHeadIv;
    @NonNull
    public final ImageView yijiHeadIv;
    /**
     * Named mViewModel here but set through setViewModel; Java leaves it null until a model is
     * assigned.
     */
    @Bindable
    public HaoLiBangViewModel mViewModel;

    /**
     * Stores each of the six views in the field of the same name.
     */
    public RankingBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView contentRv, ImageView erjiHeadIv,
            TextView titleText, TextView subtitleText, ImageView sanjiHeadIv, ImageView yijiHeadIv) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.erjiHeadIv = erjiHeadIv;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sanjiHeadIv = sanjiHeadIv;
        this.yijiHeadIv = yijiHeadIv;
    }

    /**
     * Null is allowed; how the model is applied is left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable HaoLiBangViewModel mViewModel);
}
