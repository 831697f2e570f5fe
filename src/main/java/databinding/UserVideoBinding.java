/*
 * Declares the views that a user video binding exposes and the view model it carries. The
 * constructor receives each view already found in the inflated layout and keeps it in a final
 * field. Subclasses keep mViewModel current through setViewModel and rebind the views from it.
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

import com.mivara.video.vm.UserVideoVM;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoView;

public abstract class UserVideoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final ImageView inviteIcon;

    /**
     * The gift views and the head images are located by id only; the binding subclass shown writes
     * no values to them.
     */
    @NonNull
    public final SVGAImageView giftAnimation;

    @NonNull
    public final TextView greetingText;

    @NonNull
    public final ImageView giftHeadImage;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final TextView giftNumberText;

    @NonNull
    public final ImageView headImage;

    /**
     * Two-way bound in the subclass: model text flows in through setText, and typed text flows
     * back into messageText through a text watcher.
     */
    @NonNull
    public final EditText messageInput;

    @NonNull
    public final LinearLayout micPanel;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final ImageView leftHeadImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout bottomBar;

    @Bindable
    public UserVideoVM mViewModel;

    @NonNull
    public final RecyclerView userList;

    @NonNull
    public final TextView listEmptyText;

    @NonNull
    public final PLVideoView videoView;

    /**
     * Each view argument is stored unchanged in the final field of the same name. The base
     * ViewDataBinding constructor receives the local field count, which sizes its table of
     * observable registrations used by updateRegistration.
     */
    public UserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout overlayLayout, TextView closeButton, ImageView inviteIcon, SVGAImageView giftAnimation,
        TextView greetingText, ImageView giftHeadImage, ImageView giftImage, LinearLayout giftLayout,
        TextView giftNumberText, ImageView headImage, EditText messageInput, LinearLayout micPanel,
        TextView inviteText, ImageView leftHeadImage, TextView nicknameText, TextView nameText, FrameLayout bottomBar,
        RecyclerView userList, TextView listEmptyText, PLVideoView videoView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.overlayLayout = overlayLayout;
        this.closeButton = closeButton;
        this.inviteIcon = inviteIcon;
        this.giftAnimation = giftAnimation;
        this.greetingText = greetingText;
        this.giftHeadImage = giftHeadImage;
        this.giftImage = giftImage;
        this.giftLayout = giftLayout;
        this.giftNumberText = giftNumberText;
        this.headImage = headImage;
        this.messageInput = messageInput;
        this.micPanel = micPanel;
        this.inviteText = inviteText;
        this.leftHeadImage = leftHeadImage;
        this.nicknameText = nicknameText;
        this.nameText = nameText;
        this.bottomBar = bottomBar;
        this.userList = userList;
        this.listEmptyText = listEmptyText;
        this.videoView = videoView;
    }

    /**
     * The subclass's version stores the model, marks all bindings stale and requests a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable UserVideoVM viewModel);
}
