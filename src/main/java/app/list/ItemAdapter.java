/*
 * Shows a list of LayoutSpec items in a RecyclerView, each drawn through a data binding.
 * getItemViewType returns the item's layout id as the view type. onCreateViewHolder passes that
 * view type, along with an inflater and the parent, to create a binding and wraps it in a
 * BindingViewHolder. onBindViewHolder hands the item and its variable id to the binding and
 * attaches an ItemClickListener that forwards clicks to the listener field.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.LayoutSpec;

import h.q.c.g_2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ItemAdapter extends RecyclerView.Adapter {
  public final ArrayList<LayoutSpec> items = new ArrayList<>();
  /**
   * May be null or replaced at any time; ItemClickListener reads it only when a click happens.
   */
  public ItemAdapter.OnItemClickListener listener;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemAdapter.BindingViewHolder viewHolder = (ItemAdapter.BindingViewHolder)holder;
    // A null holder calls g_2.h and then throw null, which raises NullPointerException.
    if(viewHolder == null) {
      g_2.h("holder");
      throw null;
    }
    ViewDataBinding binding = viewHolder.binding;
    Object entry = this.items.get(position);
    g_2.b(entry, "items[position]");
    LayoutSpec item = (LayoutSpec)entry;
    binding.n(item.getVariableId(), item);
    // A new listener is attached on every bind, so a recycled view always reports the item it
    // currently shows.
    holder.itemView.setOnClickListener(new ItemClickListener(this, item));
  }

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    if(parent != null) {
      ViewDataBinding binding = b.k.g_2.c(LayoutInflater.from(parent.getContext()), viewType, parent, false);
      g_2.b(binding, "binding");
      return new ItemAdapter.BindingViewHolder(binding);
    } else {
      g_2.h("parent");
      throw null;
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Items that share a layout id share a view type, so their holders can be recycled for each
    // other.
    return ((LayoutSpec)this.items.get(position)).getLayoutId();
  }

  /**
   * Keeps the binding so that onBindViewHolder can reach it; the item view given to the super
   * constructor comes from that binding.
   */
  public static final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(@NotNull ViewDataBinding binding) {
      super(binding.e);
      this.binding = binding;
    }
  }

  public interface OnItemClickListener {
    void onItemClick(@NotNull LayoutSpec item);
  }
}
