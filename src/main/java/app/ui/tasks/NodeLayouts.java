package app.ui.tasks;

public final class NodeLayouts {

    public static final x1.a_2 emptyListener = new x1.a_2() {};

    // Places the view at the node's position, rounded to whole pixels, keeping its measured size.
    public static final void layoutAtNodePosition(w2.a_2 view, androidx.compose.ui.node.e_2 layoutNode) {
        // The position comes from the node's B.b field and is split below into x and y parts.
        long position = b2.p_2.k(layoutNode.B.b);
        int left = kl.c_2.b(n1.c_2.d(position));
        int top = kl.c_2.b(n1.c_2.e(position));
        // Right and bottom add the measured size to the rounded origin, so the size stays exactly
        // as measured.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }
}
