/*
 * Abstract data-binding base for a layout with one RecyclerView: it holds that list view, passed
 * in by the subclass constructor, and declares setModel so a subclass can bind an EmptyViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.EmptyViewModel;

public abstract class ContentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentList;

    @Bindable
    public EmptyViewModel model;

    public abstract void setModel(@Nullable EmptyViewModel emptyViewModel);

    public ContentListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.contentList = recyclerView;
    }
}
