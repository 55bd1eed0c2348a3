package app.di;

import component.ComponentMarker;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

import support.SupportEntryPoints;

/** Generated entry point for the application */
public abstract class ReceiverEntryPoint
    implements SupportEntryPoints.SingletonEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g.a_2,
        ComponentMarker,
        ApplicationGeneratedInjector,
        HiltWrapper_HiltEntryPoint,
        YLGeoFenceBroadcastReceiver_GeneratedInjector,
        ApplicationEntryPoint {}
