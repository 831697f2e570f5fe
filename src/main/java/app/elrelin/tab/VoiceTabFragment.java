/*
 * Builds a voice tab: the layout and view model class go to BaseFragment, and initViews gets its
 * views from the binding. It gives the list a LinearLayoutManager and a ChatVoiceAdapter, and
 * refresh and load-more handlers that only close their indicators. No request is made from this
 * class, and handleResult and onDestroyView simply call BaseFragment.
 */
package app.elrelin.tab;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter2.ChatVoiceAdapter;
import app.chat.stub.ChatSpeedStubC;
import app.model.BaseFragment;
import app.model.ResultEvent;
import app.ui.binding.RefreshRecyclerBinding4;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class VoiceTabFragment extends BaseFragment<ChatSpeedStubC, RefreshRecyclerBinding4> {
  @Override
  public int getLayoutId() {
    return R.layout.fragment_elrelin_yuyin_layout;
  }

  @Override
  @NotNull
  public Class<ChatSpeedStubC> getViewModelClass() {
    return ChatSpeedStubC.class;
  }

  @Override
  public void initViews() {
    RefreshRecyclerBinding4 binding = (RefreshRecyclerBinding4)this.getBinding();
    ChatSpeedStubC viewModel = this.getViewModel();
    // the binding has to exist before the views are set up
    if(binding == null) {
      throw null;
    }

    binding = (RefreshRecyclerBinding4)this.getBinding();
    viewModel = this.getViewModel();
    if(binding == null) {
      throw null;
    }

    RecyclerView contentRv = ((RefreshRecyclerBinding4)this.getBinding()).contentRv;
    // Disables nested scrolling so the list does not pass its scroll on to nested-scrolling
    // parents.
    contentRv.setNestedScrollingEnabled(false);
    ((RefreshRecyclerBinding4)this.getBinding()).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      // The refresh gesture is answered by closing the indicator straight away.
      @Override
      public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        ((RefreshRecyclerBinding4)VoiceTabFragment.this.getBinding()).refreshLayout.finishRefresh();
      }
    });
    ((RefreshRecyclerBinding4)this.getBinding()).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      // Arguments are a 2000 ms delay, success true and no-more-data false; because the last flag
      // is false, later load-more pulls still fire.
      @Override
      public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        ((RefreshRecyclerBinding4)VoiceTabFragment.this.getBinding()).refreshLayout.finishLoadMore(2000, true, false);
      }
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
    RecyclerView recyclerView = ((RefreshRecyclerBinding4)this.getBinding()).contentRv;
    recyclerView.setLayoutManager(layoutManager);
    recyclerView = ((RefreshRecyclerBinding4)this.getBinding()).contentRv;
    Context context = this.getContext();
    // When the fragment is not attached, getContext() returns null and the AppManager instance is
    // given to the adapter instead.
    if(context == null) {
      context = AppManager.Companion.getInstance();
    }

    recyclerView.setAdapter(new ChatVoiceAdapter(context));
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
   * Empty because the fragment keeps no view references that would need clearing.
   */
  @Override
  public void onViewDestroyed() {
  }
}
