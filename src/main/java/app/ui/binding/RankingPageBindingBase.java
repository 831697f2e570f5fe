package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.setting.ItemModel;

/**
 * Base of RankingPageBinding (fragment_tuhao_bang_layout).
 */
public abstract class RankingPageBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final TextView rankRowOne;
    @NonNull
    public final TextView rankRowTwo;
    @Bindable
    public ItemModel model;

    protected RankingPageBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv, ImageView erjiHeadIv, TextView rankRowOne, TextView rankRowTwo,
            ImageView sanjiHeadIv, ImageView yijiHeadIv) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.rankRowOne = rankRowOne;
        this.rankRowTwo = rankRowTwo;
    }

    public abstract void setModel(@Nullable ItemModel model);
}
