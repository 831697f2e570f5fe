/*
 * Abstract binding storing three RecyclerViews, two icons and one RelativeLayout of a layout, with
 * a UserProfileViewModel variable; a concrete subclass supplies the views and implements
 * setViewModel, while this class only keeps them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.profile.vm.UserProfileViewModel;

public abstract class SecondaryListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerOne;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.RelativeLayout layoutOne;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTwo;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerThree;
    // variables
    @Bindable
    public UserProfileViewModel mViewModel;

    /**
     * Arguments are positional and the three lists share a type, so recyclerOne, recyclerTwo and
     * recyclerThree must come in this order or they land in the wrong fields; the same holds for
     * the two icons.
     */
    public SecondaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.recyclerview.widget.RecyclerView recyclerOne
                , android.widget.ImageView iconOne
                , android.widget.RelativeLayout layoutOne
                , androidx.recyclerview.widget.RecyclerView recyclerTwo
                , android.widget.ImageView iconTwo
                , androidx.recyclerview.widget.RecyclerView recyclerThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerOne = recyclerOne;
        this.iconOne = iconOne;
        this.layoutOne = layoutOne;
        this.recyclerTwo = recyclerTwo;
        this.iconTwo = iconTwo;
        this.recyclerThree = recyclerThree;
    }
    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

}
