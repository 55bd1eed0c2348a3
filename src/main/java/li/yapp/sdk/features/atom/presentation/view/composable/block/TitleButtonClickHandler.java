/*
 * Click callback for a title-button block. Each call builds a LinkAction event from the
 * blueprint's button action and its event-tracking data, then sends it to the atom interface. The
 * blueprint is read at click time, so the handler only holds references until it is invoked.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class TitleButtonClickHandler extends Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final TitleButtonBlockViewBlueprint $blueprint;

    public TitleButtonClickHandler(TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint, AtomInterface atomInterface) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$blueprint = titleButtonBlockViewBlueprint;
    }

    @Override
    public final Object invoke() {
        TitleButtonBlockViewBlueprint blueprint = this.$blueprint;
        AtomInterface.Event.LinkAction action = new AtomInterface.Event.LinkAction(blueprint.getButtonAction(),
                blueprint.getEventTrackingForButtonAction());
        this.$atomInterface.event(action);
        return Unit.INSTANCE;
    }
}
