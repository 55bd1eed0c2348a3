/*
 * Inflates or wraps the card_shop_detail layout as a binding object. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and bind goes through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so both forms
 * share one body.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding for the card_shop_detail layout. No code outside the binding reads its views or sets
 * variables, so it holds only the root view.
 */
public abstract class CardShopDetailBinding extends ViewDataBinding {
    /**
     * Only subclasses call this; the local field count is how many observable objects the binding
     * tracks.
     */
    protected CardShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent gives the layout its layout parameters, but the view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardShopDetailBinding>inflateInternal(inflater, R.layout.card_shop_detail, root, attachToRoot, component);
    }

    @NonNull
    public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root comes back unattached, without layout parameters from any
        // container.
        return ViewDataBinding.<CardShopDetailBinding>inflateInternal(inflater, R.layout.card_shop_detail, null, false, component);
    }

    public static CardShopDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a card_shop_detail inflation for the cast to this type to
        // hold.
        return (CardShopDetailBinding)bind(component, view, R.layout.card_shop_detail);
    }
}
