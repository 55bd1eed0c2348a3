/*
 * Recomputes a string LiveData whenever the form layout changes. invoke receives the new
 * FormLayoutInfo and reads the view model's current screen to get the page index. It passes both
 * to the stored function, the NextButtonTextProvider given at construction, and writes the result
 * with setValue.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class FormLayoutStringUpdater extends Lambda<Unit> implements Function1<FormLayoutInfo, Unit> {
    public final LiveData<String> liveData;
    public final Function2<FormLayoutInfo, Integer, String> stringFunction;
    public final Form2ViewModel viewModel;

    public FormLayoutStringUpdater(LiveData liveData, NextButtonTextProvider nextButtonTextProvider, Form2ViewModel form2ViewModel) {
        // Arity 1 matches Function1, whose single argument is the new FormLayoutInfo.
        super(1);
        this.liveData = liveData;
        this.stringFunction = nextButtonTextProvider;
        this.viewModel = form2ViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FormLayoutInfo formLayoutInfo) {
        FormLayoutInfo formLayoutInfo2 = formLayoutInfo;
        Form2ViewModel.Screen value = this.viewModel.getScreen().getValue();
        // A null screen value, or any screen other than Screen.Input, gives page index 0. The
        // liveData passed in has to be a MutableLiveData for the cast on the next line to succeed.
        Form2ViewModel.Screen.Input input = value instanceof Form2ViewModel.Screen.Input ? (Form2ViewModel.Screen.Input) value : null;
        ((MutableLiveData) this.liveData).setValue((String) this.stringFunction.invoke(formLayoutInfo2, Integer.valueOf(input != null ? input.getIndex() : 0)));
        return Unit.INSTANCE;
    }
}
