// Compile-time name for androidx.compose.material3.ExposedDropdownMenuBoxScope (build/aliases/tlshmac-layoutbundle-regionpanel.txt):
// its fields and ExposedDropdownMenu (a) are redirected to I.DropdownScopes.
package I;

public abstract class w0_2 {
    public Object a;
    public boolean b;
    public String c;
    public String d;
    public String e;
    public Object f;
    public Object g;
    public Object h;

    public final native void a(boolean expanded, L2.a onDismiss, Object modifier, Object scrollState,
            boolean matchWidth, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            T.a content, L.p_2 composer, int changed, int changed1);
}
