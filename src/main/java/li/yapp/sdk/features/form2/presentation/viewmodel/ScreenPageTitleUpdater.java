/*
 * Recomputes the page-title LiveData when the screen changes. invoke takes the new Screen and
 * reads the current layout from the view model's data. It uses the Input screen's index, or 0 for
 * any other screen, and stores the title from the PageTitleFunction given at construction.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class ScreenPageTitleUpdater extends Lambda<Unit> implements Function1<Form2ViewModel.Screen, Unit> {
    public final LiveData<String> liveData;
    public final Function2<FormLayoutInfo, Integer, String> stringFunction;
    public final Form2ViewModel viewModel;

    public ScreenPageTitleUpdater(LiveData liveData, PageTitleFunction pageTitleFunction, Form2ViewModel form2ViewModel) {
        super(1);
        this.liveData = liveData;
        this.stringFunction = pageTitleFunction;
        this.viewModel = form2ViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Form2ViewModel.Screen screen) {
        // If data has no layout yet, the value is null and PageTitleFunction returns an empty
        // title.
        FormLayoutInfo value = this.viewModel.getData().getValue();
        // A screen that is not Screen.Input looks up page 0. For an Input screen, the index must
        // fall within the layout's pages.
        Form2ViewModel.Screen.Input input = screen instanceof Form2ViewModel.Screen.Input ? (Form2ViewModel.Screen.Input) screen : null;
        ((MutableLiveData) this.liveData).setValue(this.stringFunction.invoke(value, Integer.valueOf(input != null ? input.getIndex() : 0)));
        return Unit.INSTANCE;
    }
}
