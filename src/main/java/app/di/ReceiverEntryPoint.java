package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

/** Generated entry point for the application */
public abstract class ReceiverEntryPoint
    implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        ApplicationGeneratedInjector,
        HiltWrapper_HiltEntryPoint,
        YLGeoFenceBroadcastReceiver_GeneratedInjector,
        ApplicationEntryPoint {}
