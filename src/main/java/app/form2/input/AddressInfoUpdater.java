/*
 * Copies an address lookup result into the form's prefecture, city and address 1 to 3 items, in
 * that order. It skips any field whose value is empty or whose item is absent. It tracks the last
 * text item it filled, then tries to move focus past that item and focuses the item itself if
 * focus cannot move on. AddressFocusListener builds one of these and hands it to the autofill
 * coroutine.
 */
package app.form2.input;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

/**
 * Performs the component UI updates based on [it] in a specified order and finally
 * requests focus on the last updated component when focus cannot move on from it.
 */
public final class AddressInfoUpdater extends Lambda implements Function1 {
    public final InputAddressComponentItem $item;

    public AddressInfoUpdater(InputAddressComponentItem inputAddressComponentItem) {
        super(1);
        this.$item = inputAddressComponentItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InputAddressComponentInfo info = (InputAddressComponentInfo) obj;
        InputAddressComponentItem item = this.$item;
        // The focus candidate starts as the city item. If no text field gets updated, the focus
        // step below still targets the city item when there is one.
        InputTextComponentItem inputTextComponentItem = item.getCityItem();

        List<String> selections = info.getPrefectureFieldInfo().getSelectionIds();
        // An empty selection list counts as no value, so the prefecture item keeps its current
        // selections.
        if (selections.isEmpty()) {
            selections = null;
        }
        if (selections != null) {
            // The prefecture item is never made the focus candidate; only text items can be.
            InputSelectComponentItem inputSelectComponentItem = item.getPrefectureItem();
            if (inputSelectComponentItem != null) {
                inputSelectComponentItem.updateSelections(selections);
            }
        }

        String cityName = info.getCityFieldInfo().getValue();

        // An empty city name writes nothing. A non-empty one replaces the city text and makes that
        // item the candidate.
        if (!(cityName.length() > 0 ? true : false)) {
            cityName = null;
        }
        if (cityName != null) {
            InputTextComponentItem component = item.getCityItem();
            if (component != null) {
                component.updateText(cityName);
                inputTextComponentItem = component;
            }
        }

        // Each address field may be absent: a null info, a null value or an empty value skips the
        // field and leaves the earlier candidate in place.
        InputTextComponentInfo textComponentInfo = info.getAddress1FieldInfo();
        if (textComponentInfo != null) {
            Object obj2 = textComponentInfo.getValue();
            if (obj2 != null) {
                if (!(((String) obj2).length() > 0 ? true : false)) {
                    obj2 = null;
                }
            }
            if (obj2 != null) {
                InputTextComponentItem component2 = item.getAddress1Item();
                if (component2 != null) {
                    component2.updateText((String) obj2);
                    inputTextComponentItem = component2;
                }
            }
        }

        InputTextComponentInfo textComponentInfo2 = info.getAddress2FieldInfo();
        if (textComponentInfo2 != null) {
            Object obj3 = textComponentInfo2.getValue();
            if (obj3 != null) {
                if (!(((String) obj3).length() > 0 ? true : false)) {
                    obj3 = null;
                }
            }
            if (obj3 != null) {
                InputTextComponentItem component3 = item.getAddress2Item();
                if (component3 != null) {
                    component3.updateText((String) obj3);
                    inputTextComponentItem = component3;
                }
            }
        }

        InputTextComponentInfo textComponentInfo3 = info.getAddress3FieldInfo();
        if (textComponentInfo3 != null) {
            Object obj4 = textComponentInfo3.getValue();
            if (obj4 != null) {
                if (!(((String) obj4).length() > 0 ? true : false)) {
                    obj4 = null;
                }
            }
            if (obj4 != null) {
                InputTextComponentItem component4 = item.getAddress3Item();
                if (component4 != null) {
                    component4.updateText((String) obj4);
                    // Each later update overwrites the candidate. Example: city and address 2
                    // filled but address 1 empty leaves address 2 as the candidate.
                    inputTextComponentItem = component4;
                }
            }
        }

        // z ends up true only when a candidate exists and requestNextFocus returns false. Example:
        // only address 3 is updated and it has nowhere further to move focus, so address 3 itself
        // requests focus.
        boolean z = true;
        if (inputTextComponentItem == null || inputTextComponentItem.requestNextFocus()) {
            z = false;
        }
        if (z && inputTextComponentItem != null) {
            inputTextComponentItem.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
