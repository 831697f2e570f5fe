/*
 * Binds a ProfileStepViewModel to a profile editing screen with 24 mapped views. Six observable
 * string fields fill six TextViews, and datingDemandView and autographView also write edits back
 * into introduction and signature. Fifteen PositionClickListener instances send clicks into
 * onPositionClick by id, which then posts a numbered ResultEvent, advances the model's step, or
 * builds and sends an UpdatePersonDataRequest. Setters and field callbacks only set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears them and updates only the
 * views whose bits are set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

public class ZiliaoBianjiBinding extends ActivityBianJiZiLiaoBinding implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * Each mCallbackN forwards clicks to onPositionClick with id N; the full-rebind block of
     * executeBindings attaches each one to its view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    // views
    @NonNull
    public final ImageView backView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout birthdayRow;
    @NonNull
    public final RelativeLayout cityRow;
    @NonNull
    public final RelativeLayout tagsRow;
    @NonNull
    public final RelativeLayout nicknameRow;
    @NonNull
    public final RelativeLayout autographRow;
    @NonNull
    public final RelativeLayout vocationRow;
    /**
     * Clicking this row posts ResultEvent 112; datingDemandView inside it shows and edits
     * viewModel.introduction.
     */
    @NonNull
    public final RelativeLayout datingDemandRow;
    @NonNull
    public final TextView birthdayView;
    @NonNull
    public final TextView cityView;
    @NonNull
    public final TextView nicknameTextView;
    @NonNull
    public final TextView vocationView;
    @NonNull
    public final TextView saveView;
    @NonNull
    public final TextView autographView;
    @NonNull
    public final TextView datingDemandView;

    /**
     * Pending work bits: 0x1 introduction, 0x2 occupation, 0x4 birthday, 0x8 signature, 0x10
     * nickname, 0x20 city, 0x40 viewModel replaced, 0x80 full rebind. The constructor overwrites
     * this starting value with 0x80.
     */
    public long dirtyFlags = -1;
    /**
     * Copies datingDemandView text into viewModel.introduction when it changes. Nothing is stored
     * if viewModel or the field is null.
     */
    public InverseBindingListener introductionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduction.get()
            String introduction = TextViewBindingAdapter.getTextString(datingDemandView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.introduction != null
            boolean viewModelIntroduction = false;

            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {

                viewModelIntroduction = (viewModel.introduction) != (null);
                if (viewModelIntroduction) {

                    viewModel.introduction.set(((String) (introduction)));
                }
            }
        }
    };
    /**
     * Does the same write-back for autographView into viewModel.signature, with the same null
     * guards.
     */
    public InverseBindingListener signatureCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signature.get()
            String signature = TextViewBindingAdapter.getTextString(autographView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.signature != null
            boolean viewModelSignature = false;

            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {

                viewModelSignature = (viewModel.signature) != (null);
                if (viewModelSignature) {

                    viewModel.signature.set(((String) (signature)));
                }
            }
        }
    };

    public ZiliaoBianjiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 24 views. sViewsWithIds places head_fl and cover1_fl at slots 22 and 23, because
        // they are found by id and not by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ZiliaoBianjiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration, one per string field,
        // from introduction (0) to city (5). The array entries passed here become the superclass's
        // frame and image view fields.
        super(bindingComponent, root, 6
        , (FrameLayout) bindings[23]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (FrameLayout) bindings[22]
        , (ImageView) bindings[3]
        );
        this.coverImage1.setTag(null);
        this.coverImage2.setTag(null);
        this.coverImage3.setTag(null);
        this.coverImage4.setTag(null);
        this.coverImage5.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameRow = (RelativeLayout) bindings[10];
        this.nicknameRow.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        this.birthdayRow = (RelativeLayout) bindings[12];
        this.birthdayRow.setTag(null);
        this.birthdayView = (TextView) bindings[13];
        this.birthdayView.setTag(null);
        this.cityRow = (RelativeLayout) bindings[16];
        this.cityRow.setTag(null);
        this.cityView = (TextView) bindings[17];
        this.cityView.setTag(null);
        this.datingDemandRow = (RelativeLayout) bindings[18];
        this.datingDemandRow.setTag(null);
        this.datingDemandView = (TextView) bindings[19];
        this.datingDemandView.setTag(null);
        this.saveView = (TextView) bindings[2];
        this.saveView.setTag(null);
        this.nicknameTextView = (TextView) bindings[11];
        this.nicknameTextView.setTag(null);
        this.autographRow = (RelativeLayout) bindings[20];
        this.autographRow.setTag(null);
        this.autographView = (TextView) bindings[21];
        this.autographView.setTag(null);
        this.tagsRow = (RelativeLayout) bindings[9];
        this.tagsRow.setTag(null);
        this.vocationRow = (RelativeLayout) bindings[14];
        this.vocationRow.setTag(null);
        this.vocationView = (TextView) bindings[15];
        this.vocationView.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback7 = new app.ui.listener.PositionClickListener(this, 7);
        mCallback8 = new app.ui.listener.PositionClickListener(this, 8);
        mCallback5 = new app.ui.listener.PositionClickListener(this, 5);
        mCallback6 = new app.ui.listener.PositionClickListener(this, 6);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback14 = new app.ui.listener.PositionClickListener(this, 14);
        mCallback12 = new app.ui.listener.PositionClickListener(this, 12);
        mCallback11 = new app.ui.listener.PositionClickListener(this, 11);
        mCallback9 = new app.ui.listener.PositionClickListener(this, 9);
        mCallback15 = new app.ui.listener.PositionClickListener(this, 15);
        mCallback13 = new app.ui.listener.PositionClickListener(this, 13);
        mCallback10 = new app.ui.listener.PositionClickListener(this, 10);
        // binding
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so the first pass reads all six
            // fields and attaches every listener.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array for views that have ids but no binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_fl, 22);
        sViewsWithIds.put(R.id.cover1_fl, 23);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of another type fails the cast. Any other id
        // returns false.
        if (1 == variableId) {
            setViewModel((app.viewmodel.ProfileStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.ProfileStepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 lies in all six field masks, so replacing the model rereads every field and
            // moves every registration to the new model's observables.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot numbers passed to updateRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntroduction(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeOccupation(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeBirthday(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeSignature(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeNickname(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeCity(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIntroduction(ObservableField<String> introduction, int fieldId) {
        // ObservableField.set notifies with field id 0; any other id is ignored and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOccupation(ObservableField<String> occupation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBirthday(ObservableField<String> birthday, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSignature(ObservableField<String> signature, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNickname(ObservableField<String> nickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCity(ObservableField<String> city, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting under the lock keeps changes that arrive during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelOccupation = null;
        ObservableField<String> viewModelSignature = null;
        String viewModelSignatureGet = null;
        String viewModelBirthdayGet = null;
        ObservableField<String> viewModelIntroduction = null;
        String viewModelCityGet = null;
        ObservableField<String> viewModelBirthday = null;
        ObservableField<String> viewModelNickname = null;
        ObservableField<String> viewModelCity = null;
        String viewModelNicknameGet = null;
        app.viewmodel.ProfileStepViewModel viewModel = this.viewModel;
        String viewModelOccupationGet = null;
        String viewModelIntroductionGet = null;

        // 0xff covers all eight bits. Each block below tests its own field bit together with 0x40
        // and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 means introduction changed, model replaced or full rebind. Example: flags 0x20
            // (city only) give 0x20 & 0xc1 = 0, so this read is skipped and datingDemandView keeps
            // its text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.introduction
                    viewModelIntroduction = viewModel != null?viewModel.introduction:null;
                    // Moves slot 0's listener to the current introduction field, or drops it when
                    // the model or field is null, so a replaced model's field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelIntroduction);

                if (viewModelIntroduction != null) {
                    // read viewModel.introduction.get()
                    viewModelIntroductionGet = viewModelIntroduction.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.occupation
                    viewModelOccupation = viewModel != null?viewModel.occupation:null;
                    updateRegistration(1, viewModelOccupation);

                if (viewModelOccupation != null) {
                    // read viewModel.occupation.get()
                    viewModelOccupationGet = viewModelOccupation.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.birthday
                    viewModelBirthday = viewModel != null?viewModel.birthday:null;
                    updateRegistration(2, viewModelBirthday);

                if (viewModelBirthday != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            // Signature read; its text goes to autographView, and signatureCallback carries edits
            // the other way.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.signature
                    viewModelSignature = viewModel != null?viewModel.signature:null;
                    updateRegistration(3, viewModelSignature);

                if (viewModelSignature != null) {
                    // read viewModel.signature.get()
                    viewModelSignatureGet = viewModelSignature.get();
                }
            }
            // 0xd0 is the nickname bit 0x10 plus the model and full-rebind bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.nickname
                    viewModelNickname = viewModel != null?viewModel.nickname:null;
                    updateRegistration(4, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.city
                    viewModelCity = viewModel != null?viewModel.city:null;
                    updateRegistration(5, viewModelCity);

                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
        }
        // Listeners are attached only on a full rebind, not when the model is replaced.
        // onPositionClick reads viewModel at click time, so they never go stale.
        if ((dirtyFlags & 0x80L) != 0) {

            // coverImage1 to coverImage5 get ids 4 to 8, headImage gets id 3, and backView gets id
            // 1.
            this.coverImage1.setOnClickListener(this.mCallback4);
            this.coverImage2.setOnClickListener(this.mCallback5);
            this.coverImage3.setOnClickListener(this.mCallback6);
            this.coverImage4.setOnClickListener(this.mCallback7);
            this.coverImage5.setOnClickListener(this.mCallback8);
            this.headImage.setOnClickListener(this.mCallback3);
            this.backView.setOnClickListener(this.mCallback1);
            this.nicknameRow.setOnClickListener(this.mCallback10);
            this.birthdayRow.setOnClickListener(this.mCallback11);
            this.vocationRow.setOnClickListener(this.mCallback12);
            this.cityRow.setOnClickListener(this.mCallback13);
            this.datingDemandRow.setOnClickListener(this.mCallback14);
            // Only datingDemandView and autographView get text watchers, so only introduction and
            // signature are two-way; the other four TextViews only display.
            TextViewBindingAdapter.setTextWatcher(this.datingDemandView, null, null, null, introductionCallback);
            this.saveView.setOnClickListener(this.mCallback2);
            this.autographRow.setOnClickListener(this.mCallback15);
            TextViewBindingAdapter.setTextWatcher(this.autographView, null, null, null, signatureCallback);
            this.tagsRow.setOnClickListener(this.mCallback9);
        }
        // On the first pass these text updates run after the watchers are attached. Setting
        // datingDemandView or autographView can therefore run their callbacks and write the value
        // back into the model.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameTextView, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.birthdayView, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.vocationView, viewModelOccupationGet);
        }
        // With flags 0x20 only the city text is refreshed, since 0x20 matches just this one of the
        // six text masks.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.cityView, viewModelCityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.datingDemandView, viewModelIntroductionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.autographView, viewModelSignatureGet);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int id, android.view.View v) {
        // Assigned only by cases 5 to 8, which break to the shared nextStep call at the end; every
        // other case returns first.
        int coverIndex;
        switch(id) {
            case 1: {
                app.model.BaseViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    // The back view's click only calls postError, reached through the
                    // BaseViewModel type.
                    mViewModel.postError();
                }
                return;
            }
            case 2: {
                app.viewmodel.ProfileStepViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    app.net.request.UpdatePersonDataRequest request = new app.net.request.UpdatePersonDataRequest();
                    // pendingItem is set as the head image without any emptiness check, unlike the
                    // text fields below.
                    request.t_handImg = mViewModel.pendingItem;
                    String coverImg = null;
                    // If items is empty, coverImg stays null and t_first is not set; otherwise the
                    // first cover also goes into t_first.
                    if (mViewModel.items.size() > 0) {
                        request.t_first = mViewModel.items.get(0);
                        // cover images are sent as one comma separated list
                        StringBuffer buffer = new StringBuffer();
                        for (String cover : mViewModel.items) {
                            buffer.append(cover + ",");
                        }
                        // Drops the trailing comma: items ["a", "b"] build "a,b,", whose last
                        // comma is at index 3, so substring(0, 3) gives "a,b".
                        coverImg = buffer.substring(0, buffer.lastIndexOf(","));
                    }
                    request.coverImg = coverImg;
                    // Empty or null text fields are left out of the request instead of being sent
                    // as empty strings.
                    if (!TextUtils.isEmpty(mViewModel.nickname.get())) {
                        request.t_nickName = mViewModel.nickname.get();
                    }
                    if (!TextUtils.isEmpty(mViewModel.signature.get())) {
                        request.t_autograph = mViewModel.signature.get();
                    }
                    if (!TextUtils.isEmpty(mViewModel.city.get())) {
                        request.t_city = mViewModel.city.get();
                    }
                    if (!TextUtils.isEmpty(mViewModel.birthday.get())) {
                        request.t_birthday = mViewModel.birthday.get();
                    }
                    if (!TextUtils.isEmpty(mViewModel.occupation.get())) {
                        request.t_vocation = mViewModel.occupation.get();
                    }
                    if (!TextUtils.isEmpty(mViewModel.introduction.get())) {
                        request.t_dating_demand = mViewModel.introduction.get();
                    }
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    // UpdatePersonDataObserver handles the result; this case posts no ResultEvent
                    // of its own.
                    app.util2.ApiClient.updatePersonData(request).subscribe(new app.viewmodel.UpdatePersonDataObserver(mViewModel));
                }
                return;
            }
            case 3: {
                app.viewmodel.ProfileStepViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    // LiveData.setValue delivers to active observers before it returns, so an
                    // observer that reads step while handling event 16 still sees the old value,
                    // not 0.
                    mViewModel.resultEvent.setValue(new app.model.ResultEvent(16, null));
                    mViewModel.step = 0;
                }
                return;
            }
            case 4: {
                app.viewmodel.ProfileStepViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    // The first cover passes 1, and the other four covers pass 2 to 5 through
                    // coverIndex, so each cover slot maps to its own step number.
                    mViewModel.nextStep(1);
                }
                return;
            }
            case 5:
                // Example: coverImage2 fires id 5, which gives coverIndex 2 and nextStep(2) below.
                coverIndex = 2;
                break;
            case 6:
                coverIndex = 3;
                break;
            case 7:
                coverIndex = 4;
                break;
            case 8:
                coverIndex = 5;
                break;
            case 9: {
                app.model.BaseViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    // Cases 9 to 15 each post one fixed code with no data: tagsRow 256,
                    // nicknameRow 144, birthdayRow 64, vocationRow 80, cityRow 96, datingDemandRow
                    // 112, autographRow 128.
                    mViewModel.resultEvent.setValue(new app.model.ResultEvent(256, null));
                }
                return;
            }
            case 10: {
                app.model.BaseViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    mViewModel.resultEvent.setValue(new app.model.ResultEvent(144, null));
                }
                return;
            }
            case 11: {
                app.model.BaseViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    mViewModel.resultEvent.setValue(new app.model.ResultEvent(64, null));
                }
                return;
            }
            case 12: {
                app.model.BaseViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    mViewModel.resultEvent.setValue(new app.model.ResultEvent(80, null));
                }
                return;
            }
            case 13: {
                app.model.BaseViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    mViewModel.resultEvent.setValue(new app.model.ResultEvent(96, null));
                }
                return;
            }
            case 14: {
                app.model.BaseViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    mViewModel.resultEvent.setValue(new app.model.ResultEvent(112, null));
                }
                return;
            }
            case 15: {
                app.model.BaseViewModel mViewModel = viewModel;
                if (mViewModel != null) {
                    mViewModel.resultEvent.setValue(new app.model.ResultEvent(128, null));
                }
                return;
            }
            default:
                // Unknown ids return here, which also guarantees coverIndex is assigned before it
                // is used below.
                return;
        }
        // Reached only from cases 5 to 8; a null model at click time makes the click do nothing.
        app.viewmodel.ProfileStepViewModel step = viewModel;
        if (step != null) {
            step.nextStep(coverIndex);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the bit; 0x80 alone still reaches every mask in
            // executeBindings.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
