/*
 * Declares a Hilt entry point, installed in the service component, whose one method injects the
 * dependencies of YLFirebaseMessagingService.
 */
package li.yapp.sdk.core.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface YLFirebaseMessagingService_GeneratedInjector {
  void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService);
}
