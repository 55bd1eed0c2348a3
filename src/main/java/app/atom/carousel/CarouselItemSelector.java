/*
 * Maps a pager page index to the carousel item shown on that page. pagePositionToItemPosition
 * turns the page index, start index and item count into a list position, and the item at that
 * position is returned.
 */
package app.atom.carousel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

import kotlin.jvm.internal.Lambda;

public final class CarouselItemSelector extends Lambda implements Function1 {
    public final CarouselBlockViewBlueprint.Content content;
    public final int startIndex;

    public CarouselItemSelector(CarouselBlockViewBlueprint.Content content, int i) {
        super(1);
        this.content = content;
        this.startIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        CarouselBlockViewBlueprint.Content content = this.content;
        List<ViewBlueprint> items = content.getItems();
        int itemPosition = CarouselKt.pagePositionToItemPosition(intValue, this.startIndex, content.getItems().size());
        // A position outside the list makes get throw IndexOutOfBoundsException, and with an empty
        // list every position does.
        return (ViewBlueprint) items.get(itemPosition);
    }
}
