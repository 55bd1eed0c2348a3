/*
 * Click handler for a button block. When invoked, it sends the captured AtomInterface a LinkAction
 * event that carries the button's action and its event-tracking data.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class ButtonClickLambda extends Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final ViewBlueprint $this_onClick;

    public ButtonClickLambda(AtomInterface atomInterface, ViewBlueprint viewBlueprint) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$this_onClick = viewBlueprint;
    }

    @Override
    public final Object invoke() {
        // The blueprint is stored as a ViewBlueprint but cast to ButtonBlockViewBlueprint here, so
        // any other blueprint type fails with ClassCastException only when the click fires.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(((ButtonBlockViewBlueprint) this.$this_onClick).getAction(), ((ButtonBlockViewBlueprint) this.$this_onClick).getEventTracking()));
        return Unit.INSTANCE;
    }
}
