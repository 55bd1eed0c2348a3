package li.yapp.sdk.features.atom.presentation.view.composable.space;

import af.g;

import il.Intrinsics;
import il.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import n1.Rect;
import n1.RoundRect;

import o1.AndroidPath;
import o1.Path;

import q1.ContentDrawScope;
import q1.a_2;

import x0.MutableState;

/**
 * Draw block for drawWithContent that hides the content under each container, so only the space
 * outside the containers' rounded inner shapes is painted.
 */
public final class ContainerClipDrawer extends Lambda implements Function1 {
    public final List<AtomSpaceItemProvider.Item.Container> $containers;
    public final MutableState<Rect> $bounds;
    public final AtomSpaceItemProvider $provider;

    public ContainerClipDrawer(List<AtomSpaceItemProvider.Item.Container> list, AtomSpaceItemProvider atomSpaceItemProvider, MutableState<Rect> boundsState) {
        super(1);
        this.$containers = list;
        this.$provider = atomSpaceItemProvider;
        this.$bounds = boundsState;
    }

    @Override
    public final Object invoke(Object o) {
        ContentDrawScope drawScope = (ContentDrawScope) o;
        Intrinsics.f(drawScope, "$this$drawWithContent");
        // With no containers nothing needs cutting out, so the content is drawn unclipped.
        if (this.$containers.isEmpty()) {
            drawScope.c1();
        } else {
            Iterable iterable = this.$containers;
            AtomSpaceItemProvider atomSpaceItemProvider = this.$provider;
            MutableState<Rect> bounds = this.$bounds;
            Collection containerPaths = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AtomSpaceItemProvider.Item.Container container = (AtomSpaceItemProvider.Item.Container) it.next();
                // Containers whose blueprint has no recorded bounds are skipped and leave no hole.
                Rect rect = atomSpaceItemProvider.blueprintBounds.get(container.getBlueprint());
                AndroidPath containerPath;
                if (rect != null) {
                    // Container bounds relative to this layout's bounds
                    float left = rect.a - bounds.getValue().a;
                    float top = rect.b - bounds.getValue().b;
                    // Works out to rect.c minus bounds.a, so right and bottom use the same origin
                    // as left and top; a container at x 110..190 in a layout at x 100..300 becomes
                    // 10..90.
                    float right = (bounds.getValue().c - bounds.getValue().a) + rect.c - bounds.getValue().c;
                    float bottom = (bounds.getValue().d - bounds.getValue().b) + rect.d - bounds.getValue().d;
                    long topLeft = container.getInnerCornerRadius().topLeft;
                    long topRight = container.getInnerCornerRadius().topRight;
                    long bottomRight = container.getInnerCornerRadius().bottomRight;
                    long bottomLeft = container.getInnerCornerRadius().bottomLeft;
                    RoundRect roundRect = new RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft);
                    AndroidPath path = g.h();
                    path.g(roundRect);
                    containerPath = path;
                } else {
                    containerPath = null;
                }
                if (containerPath != null) {
                    containerPaths.add(containerPath);
                }
            }
            // Start from a rectangle the size of this layout at the origin; each container path is
            // subtracted from it in turn.
            AndroidPath clipPath = g.h();
            clipPath.n(d1.c_2.g(n1.c_2.b, ai.b_2.j(bounds.getValue().c - bounds.getValue().a, bounds.getValue().d - bounds.getValue().b)));
            Iterator it2 = ((ArrayList) containerPaths).iterator();
            while (it2.hasNext()) {
                Path path2 = (Path) it2.next();
                Intrinsics.f(path2, "path2");
                AndroidPath combinedPath = g.h();
                // Combining with operation 1 removes path2 from the running clip; a failed combine
                // is raised rather than drawn with a partial clip.
                if (!combinedPath.h(1, clipPath, path2)) {
                    throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
                clipPath = combinedPath;
            }
            // Draw the content clipped to the combined path
            a_2.b drawContext = drawScope.S0();
            // The draw context size is saved so it can be restored after drawing; save and restore
            // must stay paired around the clipped draw.
            long previousSize = drawContext.a();
            drawContext.b().l();
            drawContext.a.a(clipPath, 1);
            drawScope.c1();
            drawContext.b().h();
            drawContext.c(previousSize);
        }
        return Unit.a;
    }
}
