package app.di;

import component.ComponentMarker;

import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;

/** Generated entry point for Service */
public abstract class ServiceEntryPoint implements ComponentMarker, YLFirebaseMessagingService_GeneratedInjector {}
