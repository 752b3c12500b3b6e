// Build step: unpacks the classes of every unpacked AAR (classes.jar, libs/*.jar) into a class folder,
// pointing the old support-library references that recyclerview-swipe, arouter-api and hyphenate-chat
// still hold at their androidx homes. Java 7 class files (Umeng, WeChat) come without valid stack maps: they are
// marked Java 6 so that the JVM verifies them by inference. Run: java -cp asm.jar:asm-commons.jar Remap.java <aars dir> <out dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Remap {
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
            for (String[] m : MAP) {
                if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
            }
            return name;
        }
    };

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[1]);
        List<Path> jars = new ArrayList<>();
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
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    if (e.isDirectory() || name.startsWith("META-INF/")) continue;
                    byte[] data = in.readAllBytes();
                    if (name.endsWith(".class") && !name.endsWith("module-info.class")) {
                        ClassReader reader = new ClassReader(data);
                        ClassWriter writer = new ClassWriter(0);
                        ClassVisitor java6 = new ClassVisitor(Opcodes.ASM9, writer) {
                            @Override
                            public void visit(int v, int access, String n, String sig, String sup, String[] itf) {
                                super.visit(v == Opcodes.V1_7 ? Opcodes.V1_6 : v, access, n, sig, sup, itf);
                            }
                        };
                        reader.accept(new ClassRemapper(java6, REMAPPER), 0);
                        data = writer.toByteArray();
                        name = REMAPPER.map(name.substring(0, name.length() - 6)) + ".class";
                    }
                    Path target = out.resolve(name);
                    Files.createDirectories(target.getParent());
                    Files.write(target, data);
                }
            }
        }
    }
}
