/*
 * Builds the chat screen. onCreateView inflates the chat layout through data binding, takes a
 * ChatViewModel from ViewModelProvider and observes its events. When the host activity's intent
 * carries a ChatInfo under "chatInfo", it then sets up the embedded ChatLayout: title back
 * handler, peer info request, send gate, message clicks and toolbar buttons. A single
 * ChatToolbarClickListener serves several buttons, which it tells apart by the string tags set on
 * each view. A progress dialog helper is built lazily the first time it is requested.
 */
package app.chat.fragment;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.ChatApplication;
import app.chat.IdRes;
import app.chat.LayoutRes;
import app.chat.databinding.ChatLayoutBinding;
import app.chat.databinding.FrameChatBinding;
import app.ui.dialog.ProgressDialogHelper;
import app.chat.handler.ChatToolbarClickListener;
import app.chat.handler.GiftClickListener;
import app.chat.handler.MessageClickListener;
import app.chat.handler.MessageSender;
import app.chat.handler.TitleLeftClickListener;
import app.chat.handler.UserInfoObserver;
import app.chat.viewmodel.chat.ChatViewModel;
import app.util2.ApiClient;
import app.api.bean.PeerInfo;
import app.net.request.UserIdOnlyRequest;
import app.upload2.UserSession;
import io.github.prototypez.appjoint.AppJoint;

import kotlin.LazyKt;

import com.mivara.chat.im.ChatFragment;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * T is the view model type and Q the binding type; both fields are assigned only in onCreateView,
 * so reading them earlier yields null.
 */
public abstract class BaseChatFragment<T extends BaseChatViewModel, Q extends ViewDataBinding> extends Fragment {
   @NotNull
   public T vm;
   @NotNull
   public Q binding;
   /**
    * Wraps a DialogFactory, so the dialog helper is created on the first getValue call and the
    * same instance is returned afterwards.
    */
   @NotNull
   public final Lazy chatControllerLazy;
   
   @NotNull
   public final Q getBinding() {
      return this.binding;
   }
   
   /**
    * The first call runs DialogFactory; later calls return the cached helper.
    */
   @NotNull
   public final ProgressDialogHelper getChatController() {
      return (ProgressDialogHelper) this.chatControllerLazy.getValue();
   }
   
   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }
   
   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // attachToParent is false because the fragment framework adds the returned root to the
      // container itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutRes.chat_fragment_layout, container, false);
      this.binding = (Q) inflated;
      // Scoping the provider to this fragment keeps one view model instance across configuration
      // changes, and casting it to T requires T to accept a ChatViewModel.
      ViewModel viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
      (this.vm = (T) viewModel).events.observe(getViewLifecycleOwner(), new Observer() {
         @Override
         public void onChanged(Object o) {
            ChatEvent event = (ChatEvent) o;
            BaseChatFragment<T, Q> host = BaseChatFragment.this;
            if (host == null) {
               throw null;
            }
         }
      });
      // Casts the fragment to ChatFragment, so this setup requires that subclass; the typed
      // binding and vm are read through it.
      ChatFragment fragment = (ChatFragment) this;
      ChatLayoutBinding chatBinding = fragment.getBinding();
      ChatViewModel chatViewModel = fragment.vm;
      // The cast needs the inflated binding to be a FrameChatBinding; a null binding ends in a
      // NullPointerException.
      if ((FrameChatBinding) chatBinding == null) {
         throw null;
      }
      Activity activity = fragment.getActivity();
      // If the activity, its intent or a ChatInfo extra is missing, all chat setup is skipped and
      // only the face observer is registered before returning the root.
      if (activity != null) {
         Intent intent = activity.getIntent();
         if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("chatInfo");
            if (serializableExtra != null && serializableExtra instanceof ChatInfo) {
               fragment.getBinding().chatLayout.initDefault();
               ChatLayout chatLayout = fragment.getBinding().chatLayout;
               ChatInfo info = (ChatInfo) serializableExtra;
               chatLayout.setChatInfo(info);
               ChatLayoutUI chatLayoutUi = fragment.getBinding().chatLayout;
               TitleBarLayout titleBar = chatLayoutUi.getTitleBar();
               // The back action on the title bar goes to TitleLeftClickListener, which receives
               // this fragment.
               titleBar.setOnLeftClickListener(new TitleLeftClickListener(fragment));
               // Example: an id of "10025" gives roomId 25; an id that is not a number makes
               // parseInt throw NumberFormatException.
               String id = info.getId();
               // chat ids are user ids offset by 10000
               fragment.roomId = Integer.parseInt(id) - 10000;
               // Requests the peer's info by roomId; the response goes to UserInfoObserver, which
               // receives this fragment.
               UserIdOnlyRequest request = new UserIdOnlyRequest();
               request.userId = fragment.roomId;
               ApiClient.index(request).subscribe(new UserInfoObserver(fragment));
               // MessageSender is handed to the layout as its send gate and holds a reference to
               // this fragment.
               fragment.getBinding().chatLayout.setCanSend(new MessageSender(fragment));
               // The current user's info comes from the session service and is shared by the
               // message and toolbar listeners below.
               PeerInfo userInfo = AppJoint.service(UserSession.class).getUserInfo();
               ChatLayoutUI messageChatLayout = fragment.getBinding().chatLayout;
               MessageLayoutUI messageLayout = messageChatLayout.getMessageLayout();
               messageLayout.setOnItemClickListener(new MessageClickListener(fragment, userInfo));
               // One listener serves video, audio, protect, right icon, title and picture; each
               // view gets its tag before the listener is attached.
               ChatToolbarClickListener clickListener = new ChatToolbarClickListener(fragment, userInfo);
               View videoButton = fragment.getBinding().chatLayout.findViewById(IdRes.btn_video);
               videoButton.setTag("video");
               fragment.getBinding().chatLayout.findViewById(IdRes.btn_video).setOnClickListener(clickListener);
               View audioButton = fragment.getBinding().chatLayout.findViewById(IdRes.btn_audio);
               audioButton.setTag("audio");
               fragment.getBinding().chatLayout.findViewById(IdRes.btn_audio).setOnClickListener(clickListener);
               // A t_sex of 0 hides the protect button; any other value tags it, shows it and
               // wires it to the shared listener.
               if (userInfo.t_sex == 0) {
                  View protectButton = fragment.getBinding().chatLayout.findViewById(IdRes.im_protect);
                  protectButton.setVisibility(View.GONE);
               } else {
                  View protectButton = fragment.getBinding().chatLayout.findViewById(IdRes.im_protect);
                  protectButton.setTag("protect");
                  View shownProtectButton = fragment.getBinding().chatLayout.findViewById(IdRes.im_protect);
                  shownProtectButton.setVisibility(View.VISIBLE);
                  fragment.getBinding().chatLayout.findViewById(IdRes.im_protect).setOnClickListener(clickListener);
               }
               View rightIcon = fragment.getBinding().chatLayout.findViewById(IdRes.page_title_right_icon);
               rightIcon.setTag("rightIcon");
               fragment.getBinding().chatLayout.findViewById(IdRes.page_title_right_icon).setOnClickListener(clickListener);
               View pageTitle = fragment.getBinding().chatLayout.findViewById(IdRes.page_title);
               pageTitle.setTag("pageTitle");
               fragment.getBinding().chatLayout.findViewById(IdRes.page_title).setOnClickListener(clickListener);
               // pictures are only offered when the official account is on either side of the chat
               if (!Intrinsics.areEqual(AppJoint.service(UserSession.class).getOfficialImId(), String.valueOf(fragment.roomId + 10000))
                     && !Intrinsics.areEqual(AppJoint.service(UserSession.class).getOfficialImId(),
                     String.valueOf(AppJoint.service(UserSession.class).getUserId() + 10000))) {
                  // Example: with official id "10007" and roomId 7, the peer id "10007" matches,
                  // so the button is shown; if neither roomId + 10000 nor the user's own id +
                  // 10000 matches, it is hidden.
                  View pictureButton = fragment.getBinding().chatLayout.findViewById(IdRes.btn_picture);
                  pictureButton.setVisibility(View.GONE);
               } else {
                  View pictureButton = fragment.getBinding().chatLayout.findViewById(IdRes.btn_picture);
                  pictureButton.setVisibility(View.VISIBLE);
                  View taggedPictureButton = fragment.getBinding().chatLayout.findViewById(IdRes.btn_picture);
                  taggedPictureButton.setTag("picture");
                  fragment.getBinding().chatLayout.findViewById(IdRes.btn_picture).setOnClickListener(clickListener);
               }
               // The gift button gets its own listener and no tag, and is wired whenever a
               // ChatInfo is present.
               fragment.getBinding().chatLayout.findViewById(IdRes.btn_gift)
                     .setOnClickListener(new GiftClickListener(fragment));
            }
         }
      }
      // Runs whether or not a ChatInfo was found, tying the face manager to the view lifecycle
      // rather than the fragment's.
      FaceManager.addFaceManagerLifecycleObserver(fragment.getViewLifecycleOwner());
      return this.binding.getRoot();
   }
   
   /**
    * Only the lazy wrapper is created here; no dialog exists until getChatController is called.
    */
   public BaseChatFragment() {
      this.chatControllerLazy = LazyKt.lazy(new DialogFactory());
   }

   private final class DialogFactory extends Lambda<ProgressDialogHelper> implements Function0<ProgressDialogHelper> {
      DialogFactory() {
         super(0);
      }

      @Override
      @NotNull
      public final ProgressDialogHelper invoke() {
         ContextWrapper context;
         // Uses the activity when the fragment is attached, otherwise the application instance, so
         // the helper always gets a non-null context.
         return new ProgressDialogHelper((context = BaseChatFragment.this.getActivity()) == null ? ChatApplication.Companion.getInstance() : context);
      }
   }
}
