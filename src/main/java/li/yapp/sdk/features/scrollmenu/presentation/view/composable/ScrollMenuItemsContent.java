/*
 * Draws one scroll menu tab for a position in a lazy list, as a Compose item lambda. Positions
 * wrap around the item list by modulo, so the list can show more positions than there are items.
 * Each tab gets the menu height, a width from the measured widths map, the menu and indicator
 * settings, whether it is selected, and a remembered click action that reports its position.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable;

import androidx.compose.foundation.layout.g;
import androidx.compose.ui.e_2;

import functions.QuadFunction;

import internal.Intrinsics;
import internal.LambdaBase;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lazy.LazyItemScope;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;

import runtime.ComposableDefaults;
import runtime.Composer;

public final class ScrollMenuItemsContent extends LambdaBase implements QuadFunction {
    public final List<ScrollMenuData.Item> $items;
    public final Map<Integer, Float> $itemWidths;
    public final Function1<Integer, Unit> $onItemClick;
    public final Integer $selectedIndex;
    public final ScrollMenuData.Settings $settings;

    public ScrollMenuItemsContent(List<ScrollMenuData.Item> list, Integer num, ScrollMenuData.Settings settings, Map<Integer, Float> map, Function1<? super Integer, Unit> function1) {
        super(4);
        this.$items = list;
        this.$selectedIndex = num;
        this.$settings = settings;
        this.$itemWidths = map;
        this.$onItemClick = (Function1<Integer, Unit>) function1;
    }

    @Override // functions.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // If the caller has not already given the index's change state (the bits in mask 112), it
        // is worked out here: 32 if the index changed, 16 if not.
        if ((flags & 112) == 0) {
            dirty = (composer.changed(index) ? 32 : 16) | flags;
        } else {
            dirty = flags;
        }
        // Drawing is skipped only when none of the checked inputs changed and the composer allows
        // skipping.
        if ((dirty & 721) == 144 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableDefaults.Builder composableDefaults = ComposableDefaults.DEFAULT;
            // The items list must not be empty, because each position is reduced modulo its size.
            ScrollMenuData.Item item = this.$items.get(index % this.$items.size());
            // Selection compares positions after wrapping; with 3 items, position 4 and selected
            // index 1 both reduce to 1, so that tab shows as selected.
            final boolean selected = index % this.$items.size() == this.$selectedIndex.intValue() % this.$items.size();
            e_2 modifier = e_2.a_2.c;
            e_2 heightModifier = g.e(modifier, this.$settings.getMenu().getHeight_D9Ej5fM());
            Float width = this.$itemWidths.get(Integer.valueOf(index % this.$items.size()));
            // A tab with no entry in the widths map gets width 0.
            final e_2 itemModifier = g.o(heightModifier, width != null ? width.floatValue() : 0);
            ScrollMenuData.Settings.MenuSettings menu = this.$settings.getMenu();
            ScrollMenuData.Settings.IndicatorSetting indicator = this.$settings.getIndicator();
            composer.startReplaceableGroup(607989520);
            // The click action is rebuilt when the callback or the index changed; otherwise the
            // remembered one is reused across recompositions.
            boolean invalid = composer.changed(this.$onItemClick) | ((dirty & 112) == 32);
            final Function1<Integer, Unit> function1 = this.$onItemClick;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.ComposerCompanion.EMPTY) {
                remembered = new TabClickAction(index, function1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceableGroup();
            ScrollMenuBarKt.ScrollMenuItem(itemModifier, item, menu, indicator, selected, function0, composer, 4672);
        }
        return Unit.INSTANCE;
    }
}
