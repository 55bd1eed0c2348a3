/*
 * Carries two objects and, when run, casts them to the types its kind needs: it calls b on one or
 * two objects, forwards an argument pair to u, or passes a value to a holder's l. Kinds 2, 3 and
 * any unlisted value take the default branch.
 */
package app.tasks2;

// Runnable whose work is selected by kind.
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int k = this.kind;
        Object b = this.second;
        Object a = this.first;
        switch (k) {
            case 0: {
                g1_2 resource = (g1_2) a;
                g1_2 other = (g1_2) b;
                resource.b();
                // The second object is optional and is skipped when null, while the first must be
                // non-null.
                if (other != null) {
                    other.b();
                }
                return;
            }
            case 1: {
                androidx.activity.f_2.j(a);
                throw null;
            }
            case 4: {
                i5.h_2.a_2 args = (i5.h_2.a_2) a;
                ((i5.h_2) b).u(args.a, args.b);
                return;
            }
            case 5: {
                androidx.activity.f_2.j(a);
                int ignored = p5.b_2.k;
                throw null;
            }
            default: {
                u5.m_2.a_2 holder = (u5.m_2.a_2) a;
                f5.f_2 value = (f5.f_2) b;
                // getClass() throws NullPointerException early if holder is null, before its b
                // field is read.
                holder.getClass();
                int ignoredValue = a5.h0_2.a;
                holder.b.l(value);
                return;
            }
        }
    }
}
