/*
 * Click handler for one bound item. It reads the adapter's listener at click time, so a listener
 * set after binding still receives clicks, and nothing happens while it is null.
 */
package app.list;

import android.view.View;

import app.model.LayoutSpec;

public final class ItemClickListener implements View.OnClickListener {
   public final ItemAdapter adapter;
   public final LayoutSpec item;

   @Override
   public final void onClick(View v) {
      ItemAdapter.OnItemClickListener listener = this.adapter.listener;
      if(listener != null) {
         listener.onItemClick(this.item);
      }

   }

   public ItemClickListener(ItemAdapter adapter, LayoutSpec item) {
      this.adapter = adapter;
      this.item = item;
   }
}
