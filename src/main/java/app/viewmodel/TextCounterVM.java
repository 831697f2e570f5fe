package app.viewmodel;

import app.model.BaseViewModel;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

public final class TextCounterVM extends BaseViewModel {
  @NotNull
  public final ObservableField<String> wordCount;

  public TextCounterVM() {
    super();
    // The field starts at "0/500", a count in the form count/limit.
    this.wordCount = new ObservableField<>("0/500");
  }
}
