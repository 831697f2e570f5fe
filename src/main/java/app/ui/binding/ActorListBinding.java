/*
 * Abstract data-binding base that stores seven view references, passed in by a subclass once the
 * base ViewDataBinding is set up, together with a bindable BrowseListViewModel field. A concrete
 * subclass must implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.BrowseListViewModel;

public abstract class ActorListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView ageView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public BrowseListViewModel viewModel;

    public ActorListBinding(Object _bindingComponent,
                View _root,
                int _localFieldCount,
                LinearLayout topLayout,
                LinearLayout bottomLayout,
                RecyclerView recyclerView,
                ImageView avatarView,
                TextView nameView,
                TextView ageView,
                SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register. The views are stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.ageView = ageView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left to subclasses; the annotation allows a null argument.
     */
    public abstract void setViewModel(@Nullable BrowseListViewModel viewModel);

}
