import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (process-classes, see pom.xml): the code names some library classes under other names
 * (build/aliases/*.txt). stubs/ declares them so that the code compiles; here every class compiled
 * since the stamp file is rewritten to name the library class itself, members renamed as listed,
 * and the declarations of the aliases are deleted. So a Composer, a Continuation or a function
 * passes between the code and the libraries as the same object.
 *
 * Alias file lines: "OLD.NAME new.Name [member=newMember | member(desc)=newMember ...]"; # comments.
 * "member=>pkg.Helper.method" (or "member(desc)=>...") turns each use of a member that the library
 * keeps private into a call of a static helper in stubs/ that does its work through the public API:
 * a method call passes the receiver first, a field read calls helper(receiver), a field write
 * helper(receiver, value); static fields drop the receiver.
 * usage: java -cp asm.jar:asm-commons.jar build/Remap.java CLASSES_DIR STAMP ALIAS_FILE...
 */
public class Remap {
    static final Map<String, String> classes = new HashMap<>();
    static final Map<String, Map<String, String>> members = new HashMap<>();
    static final Map<String, List<String>> supers = new HashMap<>();
    static boolean hit;
    /** "owner" -> member key -> "helper/Owner.method" */
    static final Map<String, Map<String, String>> redirects = new HashMap<>();

    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args[0]);
        long since = Files.getLastModifiedTime(Path.of(args[1])).toMillis();
        for (int i = 2; i < args.length; i++) {
            for (String line : Files.readAllLines(Path.of(args[i]))) {
                String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
                if (f.length < 2) continue;
                String old = f[0].replace('.', '/');
                classes.put(old, f[1].replace('.', '/'));
                Map<String, String> m = members.computeIfAbsent(old, k -> new HashMap<>());
                Map<String, String> r = redirects.computeIfAbsent(old, k -> new HashMap<>());
                for (int j = 2; j < f.length; j++) {
                    if (f[j].contains("=>")) {
                        String[] kv = f[j].split("=>", 2);
                        r.put(kv[0], kv[1].replace('.', '/'));
                    } else {
                        String[] kv = f[j].split("=", 2);
                        m.put(kv[0], kv[1]);
                    }
                }
            }
        }
        List<Path> fresh = new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".class"))::iterator) {
                if (Files.getLastModifiedTime(p).toMillis() < since) continue;
                fresh.add(p);
                ClassReader r = new ClassReader(Files.readAllBytes(p));
                List<String> up = new ArrayList<>();
                if (r.getSuperName() != null) up.add(r.getSuperName());
                up.addAll(List.of(r.getInterfaces()));
                supers.put(r.getClassName(), up);
            }
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                String n = classes.get(name);
                hit |= n != null;
                return n;
            }

            @Override
            public String mapMethodName(String owner, String name, String desc) {
                return member(owner, name, name + desc);
            }

            @Override
            public String mapFieldName(String owner, String name, String desc) {
                return member(owner, name, name);
            }
        };
        int changed = 0;
        for (Path p : fresh) {
            byte[] in = Files.readAllBytes(p);
            ClassReader r = new ClassReader(in);
            if (classes.containsKey(r.getClassName())) {
                Files.delete(p); // the library class stands in its place
                continue;
            }
            ClassWriter w = new ClassWriter(0);
            hit = false;
            r.accept(new Redirector(new ClassRemapper(w, remapper)), 0);
            if (hit) {
                Files.write(p, w.toByteArray());
                changed++;
            }
        }
        System.out.println("Remap: " + changed + " classes name the library classes directly");
    }

    /** Rewrites uses of redirected members into static helper calls (old names, before remapping). */
    static class Redirector extends ClassVisitor {
        Redirector(ClassVisitor next) {
            super(Opcodes.ASM9, next);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
            return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, exc)) {
                @Override
                public void visitMethodInsn(int op, String owner, String name, String desc, boolean itf) {
                    String[] to = redirect(owner, name, name + desc);
                    if (to == null) {
                        super.visitMethodInsn(op, owner, name, desc, itf);
                        return;
                    }
                    String self = op == Opcodes.INVOKESTATIC ? "" : "L" + to[0] + ";";
                    super.visitMethodInsn(Opcodes.INVOKESTATIC, to[1], to[2], "(" + self + desc.substring(1), false);
                }

                @Override
                public void visitFieldInsn(int op, String owner, String name, String desc) {
                    String[] to = redirect(owner, name, name);
                    if (to == null) {
                        super.visitFieldInsn(op, owner, name, desc);
                        return;
                    }
                    String self = "L" + to[0] + ";";
                    String d = switch (op) {
                        case Opcodes.GETFIELD -> "(" + self + ")" + desc;
                        case Opcodes.PUTFIELD -> "(" + self + desc + ")V";
                        case Opcodes.GETSTATIC -> "()" + desc;
                        default -> "(" + desc + ")V";
                    };
                    super.visitMethodInsn(Opcodes.INVOKESTATIC, to[1], to[2], d, false);
                }
            };
        }
    }

    /** {aliased class, helper class, helper method} for a redirected member, or null. */
    static String[] redirect(String owner, String name, String key) {
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String c = todo.pop();
            if (!seen.add(c)) continue;
            Map<String, String> m = redirects.get(c);
            if (m != null) {
                String to = m.get(key);
                if (to == null) to = m.get(name);
                if (to != null) {
                    hit = true;
                    int dot = to.lastIndexOf('/');
                    return new String[] {c, to.substring(0, dot), to.substring(dot + 1)};
                }
            }
            todo.addAll(supers.getOrDefault(c, List.of()));
        }
        return null;
    }

    /** The new name of a member of owner or of an aliased class above it, else the name itself. */
    static String member(String owner, String name, String key) {
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String c = todo.pop();
            if (!seen.add(c)) continue;
            Map<String, String> m = members.get(c);
            if (m != null) {
                String n = m.get(key);
                if (n == null) n = m.get(name);
                if (n != null) {
                    hit = true;
                    return n;
                }
            }
            todo.addAll(supers.getOrDefault(c, List.of()));
        }
        return name;
    }
}
