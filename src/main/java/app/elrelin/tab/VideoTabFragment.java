/*
 * Builds a video tab the same way as the other tabs in this package: BaseFragment inflates the
 * layout and creates the view model, and initViews attaches the refresh handlers and a
 * ChatVideoAdapter to the list. Pull-to-refresh and load-more only close their indicators, so the
 * adapter's content comes only from ChatVideoAdapter itself. handleResult and onDestroyView defer
 * to BaseFragment.
 */
package app.elrelin.tab;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter2.ChatVideoAdapter;
import app.chat.stub.ChatSpeedStubA;
import app.model.BaseFragment;
import app.model.ResultEvent;
import app.ui.binding.RefreshRecyclerBinding3;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class VideoTabFragment extends BaseFragment<ChatSpeedStubA, RefreshRecyclerBinding3> {
  @Override
  public int getLayoutId() {
    return R.layout.fragment_elrelin_shipin_layout;
  }

  @Override
  @NotNull
  public Class<ChatSpeedStubA> getViewModelClass() {
    return ChatSpeedStubA.class;
  }

  @Override
  public void initViews() {
    RefreshRecyclerBinding3 binding = this.getBinding();
    ChatSpeedStubA viewModel = this.getViewModel();
    // the binding has to exist before the views are set up
    if(binding == null) {
      throw null;
    }

    RecyclerView contentRv = ((RefreshRecyclerBinding3)this.getBinding()).contentRv;
    // Turning off nested scrolling keeps the list's scroll events from being passed up to
    // nested-scrolling parents.
    contentRv.setNestedScrollingEnabled(false);
    ((RefreshRecyclerBinding3)this.getBinding()).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      // Closes the refresh indicator without fetching anything.
      @Override
      public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        ((RefreshRecyclerBinding3)VideoTabFragment.this.getBinding()).refreshLayout.finishRefresh();
      }
    });
    ((RefreshRecyclerBinding3)this.getBinding()).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      // Waits 2000 ms, then marks load-more as successful without the no-more-data flag, so the
      // footer stays usable.
      @Override
      public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        ((RefreshRecyclerBinding3)VideoTabFragment.this.getBinding()).refreshLayout.finishLoadMore(2000, true, false);
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
    RecyclerView recyclerView = ((RefreshRecyclerBinding3)this.getBinding()).contentRv;
    recyclerView.setLayoutManager(layoutManager);
    recyclerView = ((RefreshRecyclerBinding3)this.getBinding()).contentRv;
    Context context = this.getContext();
    // Falls back to the AppManager instance when the fragment has no context, for example while it
    // is detached.
    if(context == null) {
      context = AppManager.Companion.getInstance();
    }

    recyclerView.setAdapter(new ChatVideoAdapter(context));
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
   * Nothing to release: the fragment holds no view references of its own.
   */
  @Override
  public void onViewDestroyed() {
  }
}
