// Build helper, run by exec-maven-plugin (generate-sources) with the JDK's source launcher:
//   java build-tools/AndroidResources.java key=value ...
//
// Maven resolves the AndroidX/Material AARs but never puts an AAR on a class path, and nothing
// in Maven compiles Android resources. This program, using only the JDK plus Debian's aapt (v1):
//   1. unzips every AAR (list made by dependency:build-classpath) under target/android/aar/<name>/
//   2. copies the classes of its classes.jar and libs/*.jar into target/classes, or into
//      target/test-classes for AARs that only the test scope brings (androidx.test:monitor ...)
//   3. rewrites the few aapt2-only constructs in library resources into aapt v1 ones (see
//      Aapt1Fixups below) and runs one `aapt package` over the app's res/ plus every library res/,
//      giving R.java for the app package, for each library package and for extraPackages, and a
//      binary resource apk, target/android/resources.ap_
//   4. writes com/android/tools/test_config.properties into target/test-classes: Robolectric 4.x
//      reads android_merged_manifest, android_resource_apk and android_custom_package from it.
// Details of each run: target/android/report.txt, target/android/aapt-command.txt.
//
// Arguments (key=value): mainAars allAars workDir classesDir testClassesDir manifest resDir
//   [assetsDir] rJavaDir testConfigDir frameworkRes [frameworkApi=29] appPackage [extraPackages=a:b]
//   [aapt=aapt] [compileClasspath kotlincArgFile]  (the last two only for a hand-run kotlinc)
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.Collectors;
import java.util.zip.*;

public class AndroidResources {
  static final Map<String, String> opts = new HashMap<>();
  static final List<String> report = new ArrayList<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i < 0) throw new IllegalArgumentException("expected key=value, got " + a);
      opts.put(a.substring(0, i), a.substring(i + 1));
    }
    Path work = Paths.get(opt("workDir"));
    Path classes = Paths.get(opt("classesDir"));
    Path testClasses = Paths.get(opt("testClassesDir"));
    Path manifest = Paths.get(opt("manifest")).toAbsolutePath();
    Path appRes = Paths.get(opt("resDir"));
    Path appAssets = Paths.get(opts.getOrDefault("assetsDir", "src/main/assets"));
    Path rJavaDir = Paths.get(opt("rJavaDir"));
    String aapt = opts.getOrDefault("aapt", "aapt");
    String frameworkRes = opt("frameworkRes");
    String appPackage = opt("appPackage");
    Aapt1Fixups fixups = new Aapt1Fixups(
        Integer.parseInt(opts.getOrDefault("frameworkApi", "29")), frameworkAttrs(aapt, frameworkRes));

    List<Path> mainAars = readPathList(Paths.get(opt("mainAars")));
    List<Path> testAars = new ArrayList<>(readPathList(Paths.get(opt("allAars"))));
    testAars.removeAll(mainAars);

    // 1 + 2: unpack, classes onto the class path
    Path aarRoot = work.resolve("aar");
    deleteRecursively(aarRoot);
    List<Path> mainJars = new ArrayList<>();
    List<Path> libRes = new ArrayList<>();
    List<Path> libAssets = new ArrayList<>();
    LinkedHashSet<String> rPackages = new LinkedHashSet<>();      // full R from aapt --extra-packages
    Map<String, List<Path>> libRTxt = new LinkedHashMap<>();       // R from the library's R.txt
    Set<String> kotlinModules = new HashSet<>();
    for (boolean test : new boolean[] {false, true}) {
      for (Path aar : test ? testAars : mainAars) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarRoot.resolve(name);
        unzip(aar, dir, e -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (var s = Files.list(dir.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
          }
        Path target = test ? testClasses : classes;
        for (Path jar : jars) unzip(jar, target, e -> keepClassEntry(e, name, kotlinModules));
        if (name.startsWith("refresh-")) jetify(jars, target);
        if (!test) mainJars.addAll(jars);

        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        Path res = dir.resolve("res");
        boolean hasRes = Files.isDirectory(res) && hasFiles(res);
        if (hasRes) {
          fixups.fixLibraryRes(res, name);
          libRes.add(res);
        }
        if (Files.isDirectory(dir.resolve("assets"))) libAssets.add(dir.resolve("assets"));
        // a library's code refers to its own R class if it has resources or R.txt symbols
        Path rTxt = dir.resolve("R.txt");
        if (pkg != null && !pkg.equals(appPackage)) {
          if (Files.exists(rTxt) && Files.size(rTxt) > 0) libRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
          else if (hasRes) rPackages.add(pkg); // no R.txt: let aapt write a full R for it
        }
        report.add(String.format("aar %-50s %-4s %-45s %s", name, test ? "test" : "main",
            pkg == null ? "-" : pkg, hasRes ? "res" : ""));
      }
    }
    for (String p : opts.getOrDefault("extraPackages", "").split("[:,]"))
      if (!p.isBlank() && !p.trim().equals(appPackage)) rPackages.add(p.trim());

    // 3: one aapt run. The first -S wins a clash: app first, then libraries in Maven's
    // class-path order (a library before the ones it depends on), then the id declarations.
    List<Path> allRes = new ArrayList<>();
    if (Files.isDirectory(appRes)) allRes.add(appRes);
    allRes.addAll(libRes);
    fixups.inlineMacros(libRes, allRes);
    allRes.add(fixups.declareReferencedIds(allRes, work.resolve("aapt1-ids")));

    deleteRecursively(rJavaDir);
    Files.createDirectories(rJavaDir);
    Path apk = work.resolve("resources.ap_");
    Files.deleteIfExists(apk);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes,
        "-J", rJavaDir.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
    for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    for (Path a : libAssets) { cmd.add("-A"); cmd.add(a.toString()); }
    if (!rPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", rPackages)); }
    Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Files.write(work.resolve("report.txt"), report);
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "); see " + work.resolve("aapt-command.txt"));
    // Library R classes hold just the symbols in each library's R.txt, with the app's ids (what
    // the Android Gradle plugin does); aapt's --extra-packages would copy every symbol into each
    // of ~40 R.java files (100 MB of source, 10 s of javac).
    Map<String, String> ids = readSymbols(work.resolve("R.txt"));
    for (Map.Entry<String, List<Path>> e : libRTxt.entrySet())
      writeLibraryR(e.getKey(), e.getValue(), ids, rJavaDir);
    System.out.printf("[android] %d main + %d test AARs, %d library res dirs, %d R classes -> %s%n",
        mainAars.size(), testAars.size(), libRes.size(), 1 + rPackages.size() + libRTxt.size(), apk);

    // optional: class path for a kotlinc run by hand (K1 + kotlin-android-extensions variant).
    // It names the AARs' jars rather than target/classes: K1 misses nested classes of binaries
    // that sit in its own output directory.
    if (opts.containsKey("kotlincArgFile")) {
      List<String> cp = new ArrayList<>();
      for (Path j : mainJars) cp.add(j.toAbsolutePath().toString());
      for (Path j : readPathList(Paths.get(opt("compileClasspath")))) cp.add(j.toString());
      Files.writeString(Paths.get(opt("kotlincArgFile")),
          "-classpath \"" + String.join(File.pathSeparator, cp) + "\"\n");
    }

    // 4: what Robolectric reads
    Path cfg = Paths.get(opt("testConfigDir")).resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by build-tools/AndroidResources.java"); }
  }

  /** aapt2-era library resources, made acceptable to aapt v1 and API-29 framework-res. */
  static final class Aapt1Fixups {
    final int frameworkApi;
    final Set<String> frameworkAttrs;

    Aapt1Fixups(int frameworkApi, Set<String> frameworkAttrs) {
      this.frameworkApi = frameworkApi;
      this.frameworkAttrs = frameworkAttrs;
    }

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    // <id name="x"/> (lifecycle >= 2.3, savedstate) -> <item type="id" name="x"/>
    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(/>|>\\s*</id>)");
    // <dimen name="x">30%</dimen> (material >= 1.6) -> <item type="dimen" format="fraction">
    static final Pattern FRACTION_DIMEN =
        Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    // <attr name="android:x" format="y"/> (constraintlayout): a framework attr takes no format
    static final Pattern FRAMEWORK_ATTR_TAG = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    // framework attrs newer than framework-res (android:lStar, API 31, androidx.core >= 1.7)
    static final Pattern STYLEABLE_FRAMEWORK_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*/>");
    static final Pattern STYLE_ITEM_FRAMEWORK_ATTR =
        Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
    static final Pattern XML_FRAMEWORK_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    // <macro name="m">v</macro> and @macro/m (material >= 1.6): text substitution
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_]+)");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_]+)");

    void fixLibraryRes(Path res, String lib) throws IOException {
      // res/*-vNN, NN > framework API: only newer devices use them, and they name newer framework
      // resources (android:lStar, @android:color/system_*). Robolectric then uses the fallbacks.
      try (var s = Files.list(res)) {
        for (Path d : s.collect(Collectors.toList())) {
          Matcher v = VERSION_QUALIFIER.matcher(d.getFileName().toString());
          if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi) {
            deleteRecursively(d);
            report.add("fixup " + lib + ": dropped res/" + d.getFileName());
          }
        }
      }
      for (Path f : xmlFiles(res)) {
        String xml = Files.readString(f), out;
        if (isValues(f)) {
          out = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
          out = FRACTION_DIMEN.matcher(out).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          out = replaceAll(FRAMEWORK_ATTR_TAG, out, m -> FORMAT.matcher(m.group()).replaceAll(""));
          // keep the R field <Styleable>_android_X that library code reads: declare a library
          // attr android_X in its place (never set, so the library sees its default)
          out = replaceAll(STYLEABLE_FRAMEWORK_ATTR, out, m -> known(m) ? m.group()
              : "<attr name=\"android_" + m.group(1) + "\" format=\"float|reference\"/>");
          out = replaceAll(STYLE_ITEM_FRAMEWORK_ATTR, out, m -> known(m) ? m.group() : "");
        } else {
          out = replaceAll(XML_FRAMEWORK_ATTR, xml, m -> known(m) ? m.group() : "");
        }
        if (!out.equals(xml)) {
          Files.writeString(f, out);
          report.add("fixup " + lib + ": rewrote res/" + res.relativize(f));
        }
      }
    }

    boolean known(Matcher m) { return frameworkAttrs.contains(m.group(1)); }

    void inlineMacros(List<Path> libRes, List<Path> allRes) throws IOException {
      Map<String, String> macros = new HashMap<>();
      for (Path res : libRes)
        for (Path f : xmlFiles(res)) {
          if (!isValues(f)) continue;
          String xml = Files.readString(f);
          Matcher m = MACRO_DEF.matcher(xml);
          boolean any = false;
          while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
          if (any) Files.writeString(f, MACRO_DEF.matcher(xml).replaceAll(""));
        }
      if (macros.isEmpty()) return;
      for (Path res : allRes)
        for (Path f : xmlFiles(res)) {
          String out = Files.readString(f);
          if (!out.contains("@macro/")) continue;
          for (int depth = 0; depth < 5 && out.contains("@macro/"); depth++)
            out = replaceAll(MACRO_REF, out, m -> {
              String v = macros.get(m.group(1));
              if (v == null) throw new IllegalStateException("unknown " + m.group() + " in " + f);
              return v;
            });
          Files.writeString(f, out);
        }
      report.add("fixup: inlined " + macros.size() + " <macro>s");
    }

    /** aapt v1 resolves @id/x only if x was created before; aapt2 does not care (forward references). */
    Path declareReferencedIds(List<Path> resDirs, Path outRes) throws IOException {
      TreeSet<String> ids = new TreeSet<>();
      for (Path res : resDirs)
        for (Path f : xmlFiles(res)) {
          Matcher m = ID_REF.matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      deleteRecursively(outRes);
      Files.createDirectories(outRes.resolve("values"));
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
      Files.writeString(outRes.resolve("values/aapt1_ids.xml"), sb.append("</resources>\n"));
      return outRes;
    }
  }

  /** R.txt lines: "int id foo 0x7f0a0001", "int[] styleable Bar { 0x..., 0x... }", "int styleable Bar_baz 0". */
  static Map<String, String> readSymbols(Path rTxt) throws IOException {
    Map<String, String> out = new HashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.trim().split("\\s+", 4);
      if (f.length == 4) out.put(f[0] + " " + f[1] + " " + f[2], f[3]);
    }
    return out;
  }

  static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> ids, Path rJavaDir) throws IOException {
    Map<String, Set<String>> byType = new TreeMap<>();
    int missing = 0;
    for (Path rTxt : rTxts)
      for (String line : Files.readAllLines(rTxt)) {
        String[] f = line.trim().split("\\s+", 4);
        if (f.length < 3) continue;
        String value = ids.get(f[0] + " " + f[1] + " " + f[2]);
        if (value == null) { missing++; continue; } // only in a dropped -vNN dir, say
        String decl = f[0].equals("int[]")
            ? "public static final int[] " + f[2] + " = " + value + ";"
            : "public static final int " + f[2] + " = " + value + ";";
        byType.computeIfAbsent(f[1], k -> new TreeSet<>()).add(decl);
      }
    StringBuilder sb = new StringBuilder("/* written by build-tools/AndroidResources.java */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, Set<String>> t : byType.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
          .append(t.getKey()).append("() {}\n");
      for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
      sb.append("  }\n");
    }
    Path out = rJavaDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("}\n"));
    if (missing > 0) report.add("R " + pkg + ": " + missing + " R.txt symbols not in the merged resources");
  }

  static Set<String> frameworkAttrs(String aapt, String frameworkRes) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
    String dump = new String(p.getInputStream().readAllBytes());
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(dump);
    while (m.find()) attrs.add(m.group(1));
    if (p.waitFor() != 0 || attrs.isEmpty())
      throw new IllegalStateException("cannot list the attributes of " + frameworkRes + " with " + aapt);
    return attrs;
  }

  static boolean keepClassEntry(String entry, String lib, Set<String> kotlinModules) {
    if (entry.endsWith("module-info.class")) return false; // would make target/classes a module
    if (entry.equals("META-INF/MANIFEST.MF")) return false;
    // Kotlin finds top-level functions (lifecycleScope, switchMap ...) through these files
    if (entry.startsWith("META-INF/") && entry.endsWith(".kotlin_module") && !kotlinModules.add(entry))
      System.out.println("[android] warning: " + lib + " repeats " + entry);
    return true;
  }

  static String opt(String key) {
    String v = opts.get(key);
    if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
    return v;
  }

  static String replaceAll(Pattern p, String in, Function<Matcher, String> repl) {
    Matcher m = p.matcher(in);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(repl.apply(m)));
    return m.appendTail(sb).toString();
  }

  static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

  static List<Path> xmlFiles(Path res) throws IOException {
    try (var s = Files.walk(res)) {
      return s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  static List<Path> readPathList(Path f) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(f)) return out;
    for (String s : Files.readString(f).trim().split(File.pathSeparator))
      if (!s.isBlank()) out.add(Paths.get(s.trim()));
    return out;
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  interface EntryFilter { boolean keep(String name); }

  static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    Path root = dest.toAbsolutePath().normalize();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = root.resolve(e.getName()).normalize();
        if (!out.startsWith(root)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        if (e.isDirectory() || !filter.keep(e.getName())) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // SmartRefreshLayout 2.x (the served io.github.scwang90 artifacts) is still built against the old
  // support library: its classes are pointed at the AndroidX names, as Android's jetifier would do.
  static final String[][] JETIFIER_MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  static void jetify(List<Path> jars, Path classesDir) throws IOException {
    for (Path jar : jars) {
      List<String> names = new ArrayList<>();
      try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) if (e.getName().endsWith(".class")) names.add(e.getName());
      }
      for (String n : names) {
        Path f = classesDir.resolve(n);
        if (Files.exists(f)) Files.write(f, remapConstantPool(Files.readAllBytes(f)));
      }
    }
  }

  /** Rewrites the class's UTF-8 constants; nothing after the constant pool refers to its byte offsets. */
  static byte[] remapConstantPool(byte[] b) throws IOException {
    var in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
    var bytes = new java.io.ByteArrayOutputStream();
    var out = new java.io.DataOutputStream(bytes);
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      int size;
      switch (tag) {
        case 1:
          String v = in.readUTF();
          for (String[] m : JETIFIER_MAP) v = v.replace(m[0], m[1]);
          out.writeUTF(v);
          continue;
        case 5: case 6: size = 8; i++; break;
        case 7: case 8: case 16: case 19: case 20: size = 2; break;
        case 15: size = 3; break;
        default: size = 4;
      }
      out.write(in.readNBytes(size));
    }
    out.write(in.readAllBytes());
    return bytes.toByteArray();
  }

  static void deleteRecursively(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
