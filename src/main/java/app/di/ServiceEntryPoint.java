package app.di;

import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;

/** Generated entry point for Service */
public abstract class ServiceEntryPoint implements GeneratedComponent, YLFirebaseMessagingService_GeneratedInjector {}
