/*
 * Refreshes the page-title LiveData when the form layout changes. invoke takes the new
 * FormLayoutInfo and reads the view model's current screen for the page index. It then stores the
 * title produced by the PageTitleFunction given at construction.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class PageTitleStringUpdater extends Lambda<Unit> implements Function1<FormLayoutInfo, Unit> {
    public final LiveData<String> liveData;
    public final Function2<FormLayoutInfo, Integer, String> stringFunction;
    public final Form2ViewModel viewModel;

    public PageTitleStringUpdater(LiveData liveData, PageTitleFunction pageTitleFunction, Form2ViewModel form2ViewModel) {
        // Arity 1 matches Function1, whose single argument is the FormLayoutInfo.
        super(1);
        this.liveData = liveData;
        this.stringFunction = pageTitleFunction;
        this.viewModel = form2ViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FormLayoutInfo formLayoutInfo) {
        FormLayoutInfo formLayoutInfo2 = formLayoutInfo;
        Form2ViewModel.Screen value = this.viewModel.getScreen().getValue();
        // A null screen value, or any screen that is not Screen.Input, uses index 0. So any
        // non-input screen shows the first page's title, or an empty string when there is no
        // layout.
        Form2ViewModel.Screen.Input input = value instanceof Form2ViewModel.Screen.Input ? (Form2ViewModel.Screen.Input) value : null;
        ((MutableLiveData) this.liveData).setValue((String) this.stringFunction.invoke(formLayoutInfo2, Integer.valueOf(input != null ? input.getIndex() : 0)));
        return Unit.INSTANCE;
    }
}
