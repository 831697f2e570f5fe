/*
 * Holds the views of the actor video layout and its bindable view model for data binding. The
 * constructor receives each view already found in the layout and stores it in a final, non-null
 * field, while the base ViewDataBinding keeps the root view and binding component. A concrete
 * subclass supplies setViewModel, through which the view model is attached.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivara.video.vm.ActorVideoVM;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoView;

public abstract class ActorVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final PLVideoView videoView;

  @Bindable
  public ActorVideoVM viewModel;

  public ActorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView title, ImageView icon, SVGAImageView svgaView,
      TextView subtitle, ImageView avatar, ImageView badge, LinearLayout infoPanel,
      TextView nameText, ImageView closeButton, EditText inputField, LinearLayout bottomBar,
      TextView countText, ImageView giftIcon, TextView timeText, TextView statusText,
      FrameLayout playerContainer, RecyclerView messageList, TextView hintText,
      PLVideoView videoView) {
    // The binding component, root view and count of locally observed fields go to ViewDataBinding;
    // the views are then only stored, never looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.svgaView = svgaView;
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.badge = badge;
    this.infoPanel = infoPanel;
    this.nameText = nameText;
    this.closeButton = closeButton;
    this.inputField = inputField;
    this.bottomBar = bottomBar;
    this.countText = countText;
    this.giftIcon = giftIcon;
    this.timeText = timeText;
    this.statusText = statusText;
    this.playerContainer = playerContainer;
    this.messageList = messageList;
    this.hintText = hintText;
    this.videoView = videoView;
  }

  /**
   * Accepts null; the concrete subclass decides how the bound views follow the new model.
   */
  public abstract void setViewModel(@Nullable ActorVideoVM viewModel);
}
