/*
 * Recomputes the next-button label when the screen changes. invoke receives the new Screen and
 * reads the current layout from the view model's data. It takes the page index from an Input
 * screen and stores the NextButtonTextProvider result in the LiveData.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class ScreenDataStringUpdater extends Lambda<Unit> implements Function1<Form2ViewModel.Screen, Unit> {
    public final LiveData<String> liveData;
    public final Function2<FormLayoutInfo, Integer, String> stringFunction;
    public final Form2ViewModel viewModel;

    public ScreenDataStringUpdater(LiveData liveData, NextButtonTextProvider nextButtonTextProvider, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData = liveData;
        this.stringFunction = nextButtonTextProvider;
        this.viewModel = form2ViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Form2ViewModel.Screen screen) {
        // The layout may be null if data has no value yet. In that case NextButtonTextProvider
        // returns an empty label.
        FormLayoutInfo value = this.viewModel.getData().getValue();
        // Screens that are not Screen.Input map to index 0. For a one-page form with list and
        // confirm both off, that index gives the send label.
        Form2ViewModel.Screen.Input input = screen instanceof Form2ViewModel.Screen.Input ? (Form2ViewModel.Screen.Input) screen : null;
        ((MutableLiveData) this.liveData).setValue(this.stringFunction.invoke(value, Integer.valueOf(input != null ? input.getIndex() : 0)));
        return Unit.INSTANCE;
    }
}
