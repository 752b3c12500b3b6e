// Build step: unpacks the classes of every unpacked AAR (classes.jar, libs/*.jar) into a class folder,
// pointing the old support-library references that recyclerview-swipe, arouter-api and hyphenate-chat
// still hold at their androidx homes. Java 7 class files (Umeng, WeChat) come without valid stack maps: they are
// marked Java 6 so that the JVM verifies them by inference. Hyphenate's Java 8 classes come without stack maps too
// (and some use invokedynamic, so they can't be marked Java 6): their frames are computed here, with the class
// hierarchy read from the class files (the AARs' and those of the jars named after the out dir, e.g. android-all);
// a class that can't be framed is kept as it is.
// Run: java -cp asm.jar:asm-commons.jar Remap.java <aars dir> <out dir> [hierarchy jar ...]
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Remap {
    /**
     * Prefix pairs, tried in order by REMAPPER. An entry ending in "/" moves a whole package. The
     * others also catch nested classes, so "android/support/v7/widget/RecyclerView$Adapter"
     * becomes "androidx/recyclerview/widget/RecyclerView$Adapter".
     */
    static final String[][] MAP = {
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
        {"android/support/v7/widget/helper/", "androidx/recyclerview/widget/"},
        {"android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/widget/TextViewCompat", "androidx/core/widget/TextViewCompat"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/content/FileProvider", "androidx/core/content/FileProvider"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"},
        {"android/support/v4/app/NotificationManagerCompat", "androidx/core/app/NotificationManagerCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/provider/DocumentFile", "androidx/documentfile/provider/DocumentFile"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String name) {
            // The first matching prefix wins. A name that matches no entry, such as
            // "java/lang/String", comes back unchanged.
            for (String[] m : MAP) {
                if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
            }
            return name;
        }
    };

    /** Remapped class name -> {super name, "i" if interface}, from the AARs' classes. */
    static final Map<String, String[]> HIERARCHY = new HashMap<>();
    static final List<ZipFile> HIERARCHY_JARS = new ArrayList<>();

    /**
     * Returns {super name, "i" or ""} for an internal class name. It checks the cache first, then
     * the build's own class path, then the hierarchy jars in command-line order, and caches what
     * it finds.
     */
    static String[] header(String name) {
        String[] h = HIERARCHY.get(name);
        if (h != null) return h;
        try {
            InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class");
            // Each jar is tried only while no stream has been found, so the first jar holding the
            // class wins.
            for (int i = 0; in == null && i < HIERARCHY_JARS.size(); i++) {
                ZipEntry e = HIERARCHY_JARS.get(i).getEntry(name + ".class");
                if (e != null) in = HIERARCHY_JARS.get(i).getInputStream(e);
            }
            // TypeNotPresentException is unchecked, so it passes up through ClassWriter to the
            // catch in main, and that class is written without computed frames.
            if (in == null) throw new TypeNotPresentException(name, null);
            try (InputStream classFile = in) {
                ClassReader r = new ClassReader(classFile);
                // The super name is null only for java/lang/Object, which ends the ancestor walks
                // in getCommonSuperClass.
                h = new String[] {r.getSuperName(), (r.getAccess() & Opcodes.ACC_INTERFACE) != 0 ? "i" : ""};
            }
        } catch (IOException e) {
            throw new TypeNotPresentException(name, e);
        }
        HIERARCHY.put(name, h);
        return h;
    }

    /** Computes frames, answering common super classes from the class files instead of loading classes. */
    static final class FramingWriter extends ClassWriter {
        FramingWriter() {
            super(COMPUTE_FRAMES);
        }

        @Override
        protected String getCommonSuperClass(String a, String b) {
            // Any interface type is answered with Object. Otherwise a's chain is collected,
            // including a, and b's chain is walked upward until it meets it. For example,
            // ArrayList and LinkedList meet at AbstractList.
            if (header(a)[1].equals("i") || header(b)[1].equals("i")) return "java/lang/Object";
            Set<String> ancestors = new HashSet<>();
            for (String c = a; c != null; c = header(c)[0]) ancestors.add(c);
            for (String c = b; c != null; c = header(c)[0]) if (ancestors.contains(c)) return c;
            return "java/lang/Object";
        }
    }

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        // The jars stay open for the whole run because header reads from them while classes are
        // being framed.
        for (int i = 2; i < args.length; i++) HIERARCHY_JARS.add(new ZipFile(args[i]));
        List<Path> jars = new ArrayList<>();
        // Only subdirectories count, each taken as an unpacked AAR; plain files in the folder are
        // ignored.
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[0]), Files::isDirectory)) {
            for (Path aar : aars) {
                if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
                Path libs = aar.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (DirectoryStream<Path> ls = Files.newDirectoryStream(libs, "*.jar")) {
                        ls.forEach(jars::add);
                    }
                }
            }
        }
        // The first pass records every class header before any framing. This lets a class's
        // ancestors resolve even when they sit in a jar that is handled later. The names are
        // stored remapped, because the framing writer sees the remapped names.
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class") || e.getName().endsWith("module-info.class")) continue;
                    ClassReader r = new ClassReader(in.readAllBytes());
                    HIERARCHY.put(REMAPPER.map(r.getClassName()), new String[] {
                            r.getSuperName() == null ? null : REMAPPER.map(r.getSuperName()),
                            (r.getAccess() & Opcodes.ACC_INTERFACE) != 0 ? "i" : ""});
                }
            }
        }
        // The second pass writes every non-directory entry outside META-INF. Class files are
        // rewritten and renamed; other resources, and module-info, are copied byte for byte. A
        // later jar's entry with the same path overwrites an earlier one.
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    if (e.isDirectory() || name.startsWith("META-INF/")) continue;
                    byte[] data = in.readAllBytes();
                    if (name.endsWith(".class") && !name.endsWith("module-info.class")) {
                        ClassReader reader = new ClassReader(data);
                        byte[] framed = null;
                        // For these classes, SKIP_FRAMES drops any frames that are read in, and
                        // FramingWriter computes all of them again from the remapped code. Any
                        // RuntimeException, including a type that header cannot find, leaves
                        // framed null so the class goes through the path below.
                        if (name.startsWith("com/hyphenate/")) {
                            try {
                                ClassWriter writer = new FramingWriter();
                                reader.accept(new ClassRemapper(writer, REMAPPER), ClassReader.SKIP_FRAMES);
                                framed = writer.toByteArray();
                            } catch (RuntimeException unframed) {
                                System.err.println("Remap: no frames for " + name + ": " + unframed);
                            }
                        }
                        if (framed != null) {
                            data = framed;
                        } else {
                            // With flag 0 nothing is recomputed. Only version 51 (Java 7) is
                            // lowered to 50 (Java 6), so the JVM verifies the class by type
                            // inference; every other version is kept as read.
                            ClassWriter writer = new ClassWriter(0);
                            ClassVisitor java6 = new ClassVisitor(Opcodes.ASM9, writer) {
                                @Override
                                public void visit(int v, int access, String n, String sig, String sup, String[] itf) {
                                    super.visit(v == Opcodes.V1_7 ? Opcodes.V1_6 : v, access, n, sig, sup, itf);
                                }
                            };
                            reader.accept(new ClassRemapper(java6, REMAPPER), 0);
                            data = writer.toByteArray();
                        }
                        // The six characters of ".class" are cut off, the internal name is
                        // remapped, and the suffix is put back. For example,
                        // "android/support/v4/app/Fragment$SavedState.class" becomes
                        // "androidx/fragment/app/Fragment$SavedState.class".
                        name = REMAPPER.map(name.substring(0, name.length() - 6)) + ".class";
                    }
                    Path target = out.resolve(name);
                    // A remapped name can point into a package folder that does not exist yet, so
                    // the folders are created before writing.
                    Files.createDirectories(target.getParent());
                    Files.write(target, data);
                }
            }
        }
    }
}
