/*
 * Abstract data-binding base that keeps six views of the second ranking layout as final fields and
 * holds a bindable ItemModel; the concrete binding implements setModel.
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

import app.chat.setting.ItemModel;

/** Base of the ranking layout fragment_tuhao_bang_layout: the views with ids, two reward buttons and the ItemModel. */
public abstract class RankingPageBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final ImageView erjiHeadIv;
    @NonNull
    public final TextView rankRowOne;
    @NonNull
    public final TextView rankRowTwo;
    @NonNull
    public final ImageView sanjiHeadIv;
    @NonNull
    public final ImageView yijiHeadIv;
    /**
     * Named model and set through setModel rather than setViewModel; Java leaves it null until
     * assigned.
     */
    @Bindable
    public ItemModel model;

    /**
     * Stores each of the six views in the field of the same name.
     */
    public RankingPageBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView contentRv, ImageView erjiHeadIv,
            TextView rankRowOne, TextView rankRowTwo, ImageView sanjiHeadIv, ImageView yijiHeadIv) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.erjiHeadIv = erjiHeadIv;
        this.rankRowOne = rankRowOne;
        this.rankRowTwo = rankRowTwo;
        this.sanjiHeadIv = sanjiHeadIv;
        this.yijiHeadIv = yijiHeadIv;
    }

    /**
     * Null is allowed; how the model is applied is left to the concrete binding.
     */
    public abstract void setModel(@Nullable ItemModel model);
}
