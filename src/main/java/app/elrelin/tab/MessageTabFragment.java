/*
 * Builds a message tab: it gives BaseFragment its layout and view model class, then initViews sets
 * up the pull-to-refresh layout and the list. The list gets a vertical LinearLayoutManager and a
 * ChatMessageAdapter. The refresh and load-more handlers only close their indicators, so this
 * class requests no data itself. handleResult and onDestroyView pass straight through to
 * BaseFragment.
 */
package app.elrelin.tab;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter2.ChatMessageAdapter;
import app.chat.stub.ChatSpeedStubB;
import app.model.BaseFragment;
import app.model.ResultEvent;
import app.ui.binding.RecyclerRefreshBinding2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class MessageTabFragment extends BaseFragment<ChatSpeedStubB, RecyclerRefreshBinding2> {
  @Override
  public int getLayoutId() {
    return R.layout.fragment_elrelin_xiaoxi_layout;
  }

  @Override
  @NotNull
  public Class<ChatSpeedStubB> getViewModelClass() {
    return ChatSpeedStubB.class;
  }

  @Override
  public void initViews() {
    RecyclerRefreshBinding2 binding = (RecyclerRefreshBinding2)this.getBinding();
    ChatSpeedStubB viewModel = this.getViewModel();
    // the binding has to exist before the views are set up
    if(binding == null) {
      throw null;
    }

    binding = (RecyclerRefreshBinding2)this.getBinding();
    viewModel = this.getViewModel();
    if(binding == null) {
      throw null;
    }

    RecyclerView contentRv = ((RecyclerRefreshBinding2)this.getBinding()).contentRv;
    // With nested scrolling off, the list's scroll is not handed up to nested-scrolling parents
    // such as the surrounding refresh layout.
    contentRv.setNestedScrollingEnabled(false);
    ((RecyclerRefreshBinding2)this.getBinding()).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      // Only closes the pull-down indicator; nothing is reloaded here.
      @Override
      public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        ((RecyclerRefreshBinding2)MessageTabFragment.this.getBinding()).refreshLayout.finishRefresh();
      }
    });
    ((RecyclerRefreshBinding2)this.getBinding()).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      // finishLoadMore(2000, true, false) ends loading after 2000 ms and reports success without
      // the "no more data" flag, so load-more can be triggered again.
      @Override
      public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        ((RecyclerRefreshBinding2)MessageTabFragment.this.getBinding()).refreshLayout.finishLoadMore(2000, true, false);
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
    RecyclerView recyclerView = ((RecyclerRefreshBinding2)this.getBinding()).contentRv;
    recyclerView.setLayoutManager(layoutManager);
    recyclerView = ((RecyclerRefreshBinding2)this.getBinding()).contentRv;
    Context context = this.getContext();
    // getContext() is null while the fragment is detached, so the app-wide AppManager instance is
    // used instead and the adapter always gets a context.
    if(context == null) {
      context = AppManager.Companion.getInstance();
    }

    recyclerView.setAdapter(new ChatMessageAdapter(context));
  }

  @Override
  public void handleResult(@NotNull ResultEvent event) {
    super.handleResult(event);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Left empty because the fragment keeps no fields of its own that point at the destroyed views.
   */
  @Override
  public void onViewDestroyed() {
  }
}
