/*
 * Clips drawn content to the rounded inner shape of container items. For each container whose
 * blueprint has recorded bounds, it builds a rounded-rectangle path in this layout's own
 * coordinates. It then intersects all of these paths with a rectangle covering the layout, so
 * content shows only where every such container overlaps. The layout's bounds come from a shared
 * MutableState that is read at draw time, so the clip follows the latest bounds value. An empty
 * container list skips clipping and draws the content unchanged.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import android.graphics.RectF;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.util.InlineClassHelperKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Draw block for drawWithContent that holds three things: the container list, the item provider
 * whose blueprintBounds map gives each container's rectangle, and the layout bounds state.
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
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        if (this.$containers.isEmpty()) {
            drawScope.drawContent();
        } else {
            Iterable iterable = this.$containers;
            AtomSpaceItemProvider atomSpaceItemProvider = this.$provider;
            MutableState<Rect> bounds = this.$bounds;
            Collection containerPaths = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AtomSpaceItemProvider.Item.Container container = (AtomSpaceItemProvider.Item.Container) it.next();
                // A container missing from blueprintBounds gets a null path and is left out, so it
                // adds no clipping.
                Rect rect = atomSpaceItemProvider.blueprintBounds.get(container.getBlueprint());
                Path containerPath;
                if (rect != null) {
                    // Container bounds relative to this layout's bounds
                    float left = rect.getLeft() - bounds.getValue().getLeft();
                    float top = rect.getTop() - bounds.getValue().getTop();
                    // Both sums reduce to rect.right - bounds.left and rect.bottom - bounds.top.
                    // Example: bounds (100, 50, 400, 350) and rect (120, 60, 380, 300) give left
                    // 20, top 10, right 280, bottom 250.
                    float right = (bounds.getValue().getRight() - bounds.getValue().getLeft()) + rect.getRight() - bounds.getValue().getRight();
                    float bottom = (bounds.getValue().getBottom() - bounds.getValue().getTop()) + rect.getBottom() - bounds.getValue().getBottom();
                    long topLeft = container.getInnerCornerRadius().topLeft;
                    long topRight = container.getInnerCornerRadius().topRight;
                    long bottomRight = container.getInnerCornerRadius().bottomRight;
                    long bottomLeft = container.getInnerCornerRadius().bottomLeft;
                    // Each corner radius packs its x and y radii as two floats.
                    android.graphics.Path roundRectPath = new android.graphics.Path();
                    // Android reads the eight radii as x,y pairs in the order top-left, top-right,
                    // bottom-right, bottom-left, which matches the order unpacked here.
                    roundRectPath.addRoundRect(new RectF(left, top, right, bottom), new float[]{
                            InlineClassHelperKt.unpackFloat1(topLeft), InlineClassHelperKt.unpackFloat2(topLeft),
                            InlineClassHelperKt.unpackFloat1(topRight), InlineClassHelperKt.unpackFloat2(topRight),
                            InlineClassHelperKt.unpackFloat1(bottomRight), InlineClassHelperKt.unpackFloat2(bottomRight),
                            InlineClassHelperKt.unpackFloat1(bottomLeft), InlineClassHelperKt.unpackFloat2(bottomLeft)
                    }, android.graphics.Path.Direction.CCW);
                    containerPath = AndroidPath_androidKt.asComposePath(roundRectPath);
                } else {
                    containerPath = null;
                }
                if (containerPath != null) {
                    containerPaths.add(containerPath);
                }
            }
            // Start from a rectangle the size of this layout at the origin; it is intersected with
            // each container path in turn.
            Path clipPath = AndroidPath_androidKt.Path();
            // If no container had bounds, the loop below does nothing and this rectangle is the
            // whole clip. While the bounds state is still zero-sized the rectangle is empty, so
            // the clipped content draws nothing.
            clipPath.addRect(new Rect(0.0f, 0.0f, bounds.getValue().getRight() - bounds.getValue().getLeft(), bounds.getValue().getBottom() - bounds.getValue().getTop()), Path.Direction.CounterClockwise);
            Iterator it2 = ((ArrayList) containerPaths).iterator();
            while (it2.hasNext()) {
                Path path2 = (Path) it2.next();
                Intrinsics.checkNotNullParameter(path2, "path2");
                android.graphics.Path combinedPath = new android.graphics.Path();
                // Intersecting keeps only the part of the running clip inside path2; a failed combine
                // is raised rather than drawn with a partial clip.
                if (!combinedPath.op(AndroidPath_androidKt.asAndroidPath(clipPath), AndroidPath_androidKt.asAndroidPath(path2), android.graphics.Path.Op.INTERSECT)) {
                    throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
                // Each result becomes the running clip, so the final path is the layout rectangle
                // intersected with every container path.
                clipPath = AndroidPath_androidKt.asComposePath(combinedPath);
            }
            // Draw the content clipped to the combined path
            DrawContext drawContext = drawScope.getDrawContext();
            // Save and restore must stay paired around the clipped draw.
            drawContext.getCanvas().save();
            // The clip is set on the platform canvas with the Android form of the path and stays
            // in force for drawContent until restore.
            AndroidCanvas_androidKt.getNativeCanvas(drawContext.getCanvas()).clipPath(AndroidPath_androidKt.asAndroidPath(clipPath));
            drawScope.drawContent();
            drawContext.getCanvas().restore();
        }
        return Unit.INSTANCE;
    }
}
