/*
 * Binds a card of five mapped TextViews plus two views handed to the ItemProgressBinding base,
 * filling three of the TextViews from observable strings on the view model. Field changes and
 * setViewModel raise bits in dirtyFlags. executeBindings consumes the bits and refreshes only the
 * matching texts, and a full pass also attaches the two click listeners, which both lead to
 * onPositionClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.chat.speed.WelraRiaLaunchViewModel;

import com.szyy.chat.R;

/**
 * Binds the speed-chat launch card. Three observable strings fill three text views, and two
 * buttons call launchWelraRia with 1 or 2.
 */
public class MeiliBinding extends ItemProgressBinding implements PositionClickListener.OnPositionClickCallback {

	/**
	 * Maps these layout ids to slots 6 and 7 of the mapped array, so mapBindings can find those
	 * views for the base class constructor.
	 */
	@Nullable
	public static final SparseIntArray VIEW_RES = new SparseIntArray();

	static {
		VIEW_RES.put(R.id.title_tv, 6);
		VIEW_RES.put(R.id.meili_fl, 7);
	}

	@Nullable
	public final View.OnClickListener rightClickListener;
	@Nullable
	public final View.OnClickListener leftClickListener;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView mainText;
	@NonNull
	public final TextView leftButton;
	@NonNull
	public final TextView subText;
	@NonNull
	public final TextView rightButton;
	@NonNull
	public final TextView countText;
	/**
	 * Bit map: 0x1 speedHint, 0x2 speedPrice, 0x4 speedTitle, 0x8 the view model, and 0x10 a full
	 * pass including listeners.
	 */
	public long dirtyFlags = -1L;

	public MeiliBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_RES));
	}

	private MeiliBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
		// Three fields are observed. Slot 7 is passed as the base's FrameLayout and slot 6 as its
		// TextView, in that order.
		super(bindingComponent, root, 3, (FrameLayout) mapBindings[7], (TextView) mapBindings[6]);
		rootLayout = (ConstraintLayout) mapBindings[0];
		rootLayout.setTag(null);
		mainText = (TextView) mapBindings[1];
		mainText.setTag(null);
		leftButton = (TextView) mapBindings[2];
		leftButton.setTag(null);
		subText = (TextView) mapBindings[3];
		subText.setTag(null);
		rightButton = (TextView) mapBindings[4];
		rightButton.setTag(null);
		countText = (TextView) mapBindings[5];
		countText.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// rightButton's listener gets position 2 and leftButton's gets position 1.
		rightClickListener = new PositionClickListener(this, 2);
		leftClickListener = new PositionClickListener(this, 1);
		synchronized (this) {
			// 0x10 lies inside all three text masks, so the first pass sets every text, to null
			// while no view model is set, and attaches both listeners.
			this.dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is speedHint, slot 1 speedPrice and slot 2 speedTitle, matching the
		// updateRegistration calls. Each handler marks its bit only for fieldId 0.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelSpeedHint$(object, fieldId);
			case 1:
				return onChangeViewModelSpeedPrice$(object, fieldId);
			case 2:
				return onChangeViewModelSpeedTitle$(object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelSpeedHint$(Object observable_, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSpeedPrice$(Object observable_, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelSpeedTitle$(Object observable_, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 1 is handled. A value of another type fails the cast.
		if (1 == variableId) {
			setViewModel((WelraRiaLaunchViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable WelraRiaLaunchViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads and
			// re-registers all three fields.
			dirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		WelraRiaLaunchViewModel viewModel = this.mViewModel;
		java.lang.String viewModelSpeedHintGet = null;
		java.lang.String viewModelSpeedPriceGet = null;
		java.lang.String viewModelSpeedTitleGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelSpeedHint = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelSpeedPrice = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelSpeedTitle = null;

		// Snapshot and clear under the lock, so a change during the pass sets a new bit for the
		// next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Example: a speedPrice change sets 0x2. Only the 0x1a mask matches, so only subText is
		// rewritten, and the other two fields are neither read nor re-registered.
		if ((dirtyFlags & 0x1fL) != 0) {

				if ((dirtyFlags & 0x19L) != 0) {

						if (viewModel != null) {
							viewModelSpeedHint = viewModel.speedHint;
						}
					// Keeps the observer on speedHint for later changes. With no view model the
					// field is null and the slot is cleared.
					updateRegistration(0, viewModelSpeedHint);

					if (viewModelSpeedHint != null) {
						// read viewModel.speedHint.get()
						viewModelSpeedHintGet = viewModelSpeedHint.get();
					}
				}
				if ((dirtyFlags & 0x1aL) != 0) {

						if (viewModel != null) {
							viewModelSpeedPrice = viewModel.speedPrice;
						}
					updateRegistration(1, viewModelSpeedPrice);

					if (viewModelSpeedPrice != null) {
						// read viewModel.speedPrice.get()
						viewModelSpeedPriceGet = viewModelSpeedPrice.get();
					}
				}
				if ((dirtyFlags & 0x1cL) != 0) {

						if (viewModel != null) {
							viewModelSpeedTitle = viewModel.speedTitle;
						}
					updateRegistration(2, viewModelSpeedTitle);

					if (viewModelSpeedTitle != null) {
						// read viewModel.speedTitle.get()
						viewModelSpeedTitleGet = viewModelSpeedTitle.get();
					}
				}
		}
		// The title goes to mainText, the price to subText and the hint to countText. A missing
		// view model or field yields null text.
		if ((dirtyFlags & 0x1cL) != 0) {

			TextViewBindingAdapter.setText(this.mainText, viewModelSpeedTitleGet);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			this.leftButton.setOnClickListener(this.leftClickListener);
			this.rightButton.setOnClickListener(this.rightClickListener);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			TextViewBindingAdapter.setText(this.subText, viewModelSpeedPriceGet);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			TextViewBindingAdapter.setText(this.countText, viewModelSpeedHintGet);
		}
	}

	@Override
	public final void onPositionClick(int position, View view) {
		// The left button is position 1 and the right is position 2, passed straight to
		// launchWelraRia. Nothing happens before a view model is set.
		switch (position) {
			case 1: {
				WelraRiaLaunchViewModel viewModel1 = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel1.launchWelraRia(1);
				}
				break;
			}
			case 2: {
				WelraRiaLaunchViewModel viewModel2 = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel2) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel2.launchWelraRia(2);
				}
				break;
			}
		}
	}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit, yet it matches every mask, so all texts are re-read and both
            // listeners re-attached.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
