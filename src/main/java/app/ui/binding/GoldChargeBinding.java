/*
 * Shows five observable price strings from a PriceListViewModel in five text views and turns seven
 * clickable views into numbered callbacks. onFieldChange and setViewModel set bits in dirtyFlags
 * and request a rebind. executeBindings later takes those bits and re-reads only the fields and
 * views whose bits are set. All seven listeners share one callback, onPositionClick, which uses
 * the position number to post an error, send one of five event codes, or build a GoldPriceRequest
 * from the current prices and send it through ApiClient.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.BaseViewModel;
import app.net.request.GoldPriceRequest;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.viewmodel.ProfileActionCallback;
import app.viewmodel.PriceListViewModel;

import com.jalravex.xiaolou.AppManager;

public class GoldChargeBinding extends ItemSimpleBinding implements PositionClickListener.OnPositionClickCallback {

	@Nullable
	public final View.OnClickListener option1Listener;
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final FrameLayout topFrame;
	@NonNull
	public final TextView topText;
	@NonNull
	public final Button submitButton;
	@NonNull
	public final FrameLayout option1Frame;
	@NonNull
	public final TextView option1Text;
	@NonNull
	public final FrameLayout option2Frame;
	@NonNull
	public final TextView option2Text;
	@NonNull
	public final FrameLayout option3Frame;
	@NonNull
	public final TextView option3Text;
	@NonNull
	public final FrameLayout option4Frame;
	@NonNull
	public final TextView option4Text;
	@Nullable
	public final View.OnClickListener backListener;
	@Nullable
	public final View.OnClickListener option4Listener;
	@Nullable
	public final View.OnClickListener option5Listener;
	@Nullable
	public final View.OnClickListener option2Listener;
	@Nullable
	public final View.OnClickListener submitListener;
	@Nullable
	public final View.OnClickListener option3Listener;
	/**
	 * Bit map: 0x1 priceTier1, 0x2 priceTier4, 0x4 priceTier5, 0x8 priceTier2, 0x10 priceTier3,
	 * 0x20 the view model itself, and 0x40 a full pass that also attaches the click listeners.
	 */
	public long dirtyFlags = -1L;

	public GoldChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Thirteen views are mapped by index. The indices do not follow field order: topFrame,
		// topText and submitButton sit at 10 to 12, after the four option frame and text pairs at
		// 2 to 9.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
	}

	private GoldChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
		// Five is the number of observed fields, matching local field ids 0 to 4 in onFieldChange
		// and updateRegistration.
		super(bindingComponent, root, 5);
		rootLayout = (LinearLayout) mapBindings[0];
		rootLayout.setTag(null);
		iconImage = (ImageView) mapBindings[1];
		iconImage.setTag(null);
		topFrame = (FrameLayout) mapBindings[10];
		topFrame.setTag(null);
		topText = (TextView) mapBindings[11];
		topText.setTag(null);
		submitButton = (Button) mapBindings[12];
		submitButton.setTag(null);
		option1Frame = (FrameLayout) mapBindings[2];
		option1Frame.setTag(null);
		option1Text = (TextView) mapBindings[3];
		option1Text.setTag(null);
		option2Frame = (FrameLayout) mapBindings[4];
		option2Frame.setTag(null);
		option2Text = (TextView) mapBindings[5];
		option2Text.setTag(null);
		option3Frame = (FrameLayout) mapBindings[6];
		option3Frame.setTag(null);
		option3Text = (TextView) mapBindings[7];
		option3Text.setTag(null);
		option4Frame = (FrameLayout) mapBindings[8];
		option4Frame.setTag(null);
		option4Text = (TextView) mapBindings[9];
		option4Text.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Each listener carries a fixed position: back is 1, option1 to option4 are 2 to 5,
		// option5 (attached to topFrame) is 6, and submit is 7. onPositionClick switches on these
		// numbers.
		option1Listener = new PositionClickListener(this, 2);
		backListener = new PositionClickListener(this, 1);
		submitListener = new PositionClickListener(this, 7);
		option4Listener = new PositionClickListener(this, 5);
		option5Listener = new PositionClickListener(this, 6);
		option2Listener = new PositionClickListener(this, 3);
		option3Listener = new PositionClickListener(this, 4);
		synchronized (this) {
			// Replaces the all-ones start value with 0x40, which lies inside every mask in
			// executeBindings. The first pass therefore attaches the listeners and sets all five
			// texts, to null while no view model is set.
			this.dirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the slots passed to updateRegistration. Slots 1 and 2 hold
		// priceTier4 and priceTier5, not tier2 and tier3. An unknown slot returns false and marks
		// nothing.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelPriceTier1$(object, fieldId);
			case 1:
				return onChangeViewModelPriceTier4$(object, fieldId);
			case 2:
				return onChangeViewModelPriceTier5$(object, fieldId);
			case 3:
				return onChangeViewModelPriceTier2$(object, fieldId);
			case 4:
				return onChangeViewModelPriceTier3$(object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelPriceTier1$(Object observable_, int fieldId) {
		// Only fieldId 0 marks the bit and returns true. Any other id is reported as unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPriceTier4$(Object observable_, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPriceTier5$(Object observable_, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPriceTier2$(Object observable_, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelPriceTier3$(Object observable_, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 1 is accepted, and its value must be a PriceListViewModel or the cast throws.
		if (1 == variableId) {
			setViewModel((PriceListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PriceListViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// 0x20 is part of all five tier masks, so a new view model makes the next pass re-read
			// and re-register every price field in place of the old model's fields.
			dirtyFlags |= 0x20L;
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
		java.lang.String viewModelPriceTier1Get = null;
		java.lang.String viewModelPriceTier4Get = null;
		PriceListViewModel viewModel = this.mViewModel;
		java.lang.String viewModelPriceTier5Get = null;
		java.lang.String viewModelPriceTier2Get = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelPriceTier1 = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelPriceTier4 = null;
		java.lang.String viewModelPriceTier3Get = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelPriceTier5 = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelPriceTier2 = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelPriceTier3 = null;

		// Bits are copied and cleared under the lock, so a change that arrives while views are
		// being updated sets a fresh bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 0x7f covers all seven bits. Each tier block below runs when its own bit, the view model
		// bit or the full bit is set. For example, a priceTier2 change sets 0x8, which matches
		// only the 0x68 mask, so only priceTier2 is read and only option2Text is rewritten.
		if ((dirtyFlags & 0x7fL) != 0) {

			if ((dirtyFlags & 0x61L) != 0) {

					if (viewModel != null) {
						// read viewModel.priceTier1
						viewModelPriceTier1 = viewModel.priceTier1;
					}
				// Keeps slot 0 observing priceTier1 so later changes reach onFieldChange. With no
				// view model the value is null, which clears the slot.
				updateRegistration(0, viewModelPriceTier1);


				if (viewModelPriceTier1 != null) {
					// read viewModel.priceTier1.get()
					viewModelPriceTier1Get = viewModelPriceTier1.get();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {

					if (viewModel != null) {
						// read viewModel.priceTier4
						viewModelPriceTier4 = viewModel.priceTier4;
					}
				updateRegistration(1, viewModelPriceTier4);


				if (viewModelPriceTier4 != null) {
					// read viewModel.priceTier4.get()
					viewModelPriceTier4Get = viewModelPriceTier4.get();
				}
			}
			if ((dirtyFlags & 0x64L) != 0) {

					if (viewModel != null) {
						// read viewModel.priceTier5
						viewModelPriceTier5 = viewModel.priceTier5;
					}
				updateRegistration(2, viewModelPriceTier5);


				if (viewModelPriceTier5 != null) {
					// read viewModel.priceTier5.get()
					viewModelPriceTier5Get = viewModelPriceTier5.get();
				}
			}
			if ((dirtyFlags & 0x68L) != 0) {

					if (viewModel != null) {
						// read viewModel.priceTier2
						viewModelPriceTier2 = viewModel.priceTier2;
					}
				updateRegistration(3, viewModelPriceTier2);


				if (viewModelPriceTier2 != null) {
					// read viewModel.priceTier2.get()
					viewModelPriceTier2Get = viewModelPriceTier2.get();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {

					if (viewModel != null) {
						// read viewModel.priceTier3
						viewModelPriceTier3 = viewModel.priceTier3;
					}
				updateRegistration(4, viewModelPriceTier3);


				if (viewModelPriceTier3 != null) {
					// read viewModel.priceTier3.get()
					viewModelPriceTier3Get = viewModelPriceTier3.get();
				}
			}
		}
		// Listeners are attached only on a full pass, since they are fixed at construction.
		if ((dirtyFlags & 0x40L) != 0) {

			this.iconImage.setOnClickListener(this.backListener);
			this.topFrame.setOnClickListener(this.option5Listener);
			this.submitButton.setOnClickListener(this.submitListener);
			this.option1Frame.setOnClickListener(this.option1Listener);
			this.option2Frame.setOnClickListener(this.option2Listener);
			this.option3Frame.setOnClickListener(this.option3Listener);
			this.option4Frame.setOnClickListener(this.option4Listener);
		}
		// topText shows priceTier5, while option4Text further down shows priceTier4. Each text
		// uses the value read above, or null when the view model or field is missing.
		if ((dirtyFlags & 0x64L) != 0) {

			TextViewBindingAdapter.setText(this.topText, viewModelPriceTier5Get);
		}
		if ((dirtyFlags & 0x61L) != 0) {

			TextViewBindingAdapter.setText(this.option1Text, viewModelPriceTier1Get);
		}
		if ((dirtyFlags & 0x68L) != 0) {

			TextViewBindingAdapter.setText(this.option2Text, viewModelPriceTier2Get);
		}
		if ((dirtyFlags & 0x70L) != 0) {

			TextViewBindingAdapter.setText(this.option3Text, viewModelPriceTier3Get);
		}
		if ((dirtyFlags & 0x62L) != 0) {

			TextViewBindingAdapter.setText(this.option4Text, viewModelPriceTier4Get);
		}
	}

	/**
	 * Position 1 (iconImage) calls postError. Positions 2 to 6 send event codes 16, 32, 48, 64 and
	 * 80 through resultEvent. Position 7 submits the prices. Every case does nothing while no view
	 * model is set.
	 */
	@Override
	public final void onPositionClick(int position, View view) {
		switch (position) {
			case 1: {
				BaseViewModel viewModel = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.postError();
				}
				break;
			}
			case 3: {
				BaseViewModel viewModel = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					AppUtils.send2Event(32, null, viewModel.resultEvent);
				}
				break;
			}
			case 4: {
				BaseViewModel viewModel = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					AppUtils.send2Event(48, null, viewModel.resultEvent);
				}
				break;
			}
			case 5: {
				BaseViewModel viewModel = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					AppUtils.send2Event(64, null, viewModel.resultEvent);
				}
				break;
			}
			case 6: {
				BaseViewModel viewModel = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					AppUtils.send2Event(80, null, viewModel.resultEvent);
				}
				break;
			}
			case 2: {
				BaseViewModel viewModel = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					AppUtils.send2Event(16, null, viewModel.resultEvent);
				}
				break;
			}
			// Reads the five prices straight from the observable fields at click time, not from
			// the text views.
			case 7: {
				PriceListViewModel viewModel = this.mViewModel;
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					// prices are shown with the "甜星" unit; the request carries the bare numbers
					GoldPriceRequest request = new GoldPriceRequest();
					request.userId = AppUtils.getUserId(AppManager.instance);
					String videoGold = viewModel.priceTier1.get();
					// Trace: a tier1 value of 30 followed by the unit suffix is sent as "30". A
					// null field stays null in the request.
					request.t_video_gold = videoGold != null ? videoGold.replace("甜星", "") : null;
					String voiceGold = viewModel.priceTier2.get();
					request.t_voice_gold = voiceGold != null ? voiceGold.replace("甜星", "") : null;
					String textGold = viewModel.priceTier3.get();
					request.t_text_gold = textGold != null ? textGold.replace("甜星", "") : null;
					String phoneGold;
					// The fourth and fifth tiers may hold the marker string compared here instead
					// of a price. That string is sent as "0", and any other value has the unit
					// suffix removed.
					if ("私密不公开".equals(viewModel.priceTier4.get())) {
						phoneGold = "0";
					} else {
						String phoneValue = viewModel.priceTier4.get();
						phoneGold = phoneValue != null ? phoneValue.replace("甜星", "") : null;
					}
					request.t_phone_gold = phoneGold;
					String weixinGold = null;
					// Same rule as the phone price. weixinGold starts as null, so a missing tier5
					// value is sent as null.
					if ("私密不公开".equals(viewModel.priceTier5.get())) {
						weixinGold = "0";
					} else {
						String weixinValue = viewModel.priceTier5.get();
						if (weixinValue != null) {
							weixinGold = weixinValue.replace("甜星", "");
						}
					}
					request.t_weixin_gold = weixinGold;
					// The request goes through ApiClient.updateChargeSet, and its result is
					// handled by a ProfileActionCallback built on the current view model.
					ApiClient.updateChargeSet(request).subscribe(new ProfileActionCallback(viewModel));
				}
				break;
			}
		}
	}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit, but 0x40 lies in every mask, so all fields are re-read and
            // the listeners re-attached.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
