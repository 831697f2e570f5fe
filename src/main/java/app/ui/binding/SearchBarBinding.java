/*
 * Abstract binding base for a layout with a button, two EditTexts and a TextView, exposing them as
 * final fields and holding a bindable BindPhoneViewModel2 that subclasses set through
 * setViewModel().
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BindPhoneViewModel2;

public abstract class SearchBarBinding extends ViewDataBinding {
	
	@NonNull
	public final Button confirmButton;
	
	@NonNull
	public final EditText nameInput;
	
	@NonNull
	public final TextView titleText;
	
	@NonNull
	public final EditText contentInput;
	
	/**
	 * The four views arrive already resolved; _localFieldCount is passed straight to
	 * ViewDataBinding.
	 */
	public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, EditText nameInput, TextView titleText, EditText contentInput) {
		super(_bindingComponent, _root, _localFieldCount);
		this.confirmButton = confirmButton;
		this.nameInput = nameInput;
		this.titleText = titleText;
		this.contentInput = contentInput;
	}
	
	public abstract void setViewModel(@Nullable BindPhoneViewModel2 viewModel);
	
	@Nullable
	@Bindable
	public BindPhoneViewModel2 viewModel;
}
