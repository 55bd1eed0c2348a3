/*
 * Declares one wide query contract over the layout model, on top of the node comparison from
 * Equivalence. Each method takes a model element: Node, ItemLayout, Measurable, Measurement,
 * LayoutElement, BlockLayout, Constrained, ContainerLayout, LayoutMeasure, Placeable or
 * MeasurementList. It returns a flag, an index, a count, a collection, another model element or a
 * value of an external type. No shared state or call order is declared here, so any such rules
 * belong to implementors.
 */
package app.layout.model;

import java.util.ArrayList;
import java.util.Collection;

import on.c1_2;
import on.i1_2;
import on.k1_2;
import on.m0_2;
import on.t1_2;
import on.y_2;

import yl.x0_2;

// Queries over the element types of the layout model
public interface BlueprintResolver extends Equivalence {
    boolean isPinned(ItemLayout item);

    k1_2 describe(Measurable measurable);

    ItemState stateOf(ItemLayout item);

    /**
     * Index lookups come in three forms: by Node here, by Measurable in measurementOf and by
     * MeasurementList in getMeasurement. None of them declares its valid index range.
     */
    Measurement measurementAt(Node node, int index);

    boolean isFixed(Measurable measurable);

    boolean isVisible(LayoutElement element);

    t1_2 itemLayer(ItemLayout item);

    pn.c_2 nodeKind(Node node);

    boolean isMarked(Measurable measurable);

    boolean isEnabled(LayoutElement element);

    boolean isAttached(LayoutElement element);

    boolean isFlagged(Measurable measurable);

    boolean isRoot(Node node);

    y_2 originOf(Measurable measurable);

    boolean isResolved(ItemLayout item);

    c1_2 boundsOf(Measurable measurable);

    Measurement measurementOf(Measurable measurable, int index);

    Measurable unwrap(Measurable measurable);

    t1_2 measurableLayer(Measurable measurable);

    i1_2 blockInfo(BlockLayout block);

    Node normalize(Node node);

    t1_2 measurementLayer(Measurement measurement);

    x0_2 constraintOf(Constrained constrained);

    m0_2 nodeFrame(Node node);

    Placement placementOf(Placeable placeable);

    m0_2 lowerFrame(Measurable measurable);

    boolean isLocal(Node node);

    m0_2 measureStart(LayoutMeasure measure);

    /**
     * This is the one method returning void; every other member of this interface answers a query.
     */
    void attach(Node node, LayoutElement element);

    m0_2 measureEnd(LayoutMeasure measure);

    boolean isShared(Node node);

    c1_2 nodeBounds(Node node);

    boolean isSimple(Measurable measurable);

    ItemLayout asItemLayout(Node node);

    Collection<Measurable> childrenOf(Node node);

    m0_2 frameOf(Node node, boolean flag);

    Measurement getMeasurement(MeasurementList list, int index);

    pn.j_2 itemKind(ItemLayout item);

    m0_2 upperFrame(Measurable measurable);

    int countOf(Measurable measurable);

    int indexOfElement(LayoutElement element);

    boolean isEmptyElement(LayoutElement element);

    boolean isNested(LayoutElement element);

    MeasurementList measurementsOf(Node node);

    boolean isDefault(Measurable measurable);

    boolean isStatic(LayoutElement element);

    /**
     * The list is sized through the resolver rather than by the list itself; BlueprintList is one
     * MeasurementList, and its size is the plain ArrayList size.
     */
    int sizeOf(MeasurementList list);

    boolean isMeasured(Measurement measurement);

    boolean isValid(LayoutElement element);

    boolean isFinal(Node node);

    boolean isInner(Node node);

    Collection<Measurable> membersOf(LayoutElement element);

    on.q_2 nodeMode(Node node);

    m0_2 containerFrame(ContainerLayout container);

    boolean isPlacedIn(Placeable placeable, LayoutElement element);

    Placement measurementPlacement(Measurement measurement);

    boolean isSameElement(LayoutElement first, LayoutElement second);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time and callers must
     * pass what implementors expect.
     */
    t1_2 mergeLayers(ArrayList layers);

    boolean isAbstract(Node node);

    m0_2 outerFrame(Measurable measurable);

    Placeable placeableAt(LayoutElement element, int index);

    boolean isPlaceholder(Node node);
}
