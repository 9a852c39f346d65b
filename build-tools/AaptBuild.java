/*
 * Turns a folder of Android library archives plus an app's resources into a compiled resource
 * package, R sources and an unpacked class directory, by driving the aapt v1 command. main runs
 * the steps in a fixed order: unpack the archives, copy every res dir into WORK while holding each
 * XML's text in the shared xmls map, and rewrite that text in several passes (id tags, macros,
 * styleables, pinned public ids). It then writes the text out, builds a small extra framework
 * package for names API 29 lacks, runs aapt package and derives the R classes. The attr type-byte
 * swap must be applied before aapt runs and undone afterwards in both the .ap_ (TypeSwap) and
 * R.java, or the ids would not match the pinned layout. The static opt map holds the command-line
 * values that main and buildFrameworkExtra read.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Builds an app's resources with aapt v1 (Debian's aapt 10.0.0, API-29 framework-res) from
 * AARs copied by maven-dependency-plugin, for compiling and for Robolectric (binary resources).
 * Single-file program: run with `java AaptBuild.java --key value ...` (no compile step).
 *
 *  --aars DIR        the *.aar files (maven-dependency-plugin copy-dependencies -DincludeTypes=aar);
 *                    each is unzipped to WORK/aars/NAME/ (classes.jar, res/, R.txt, AndroidManifest.xml)
 *  --classes DIR     classes.jar and libs/*.jar of every AAR are extracted here (target/classes)
 *  --manifest FILE   the app's AndroidManifest.xml
 *  --res DIR         the app's res/ (may hold values/public.xml to pin ids)
 *  --assets DIR      optional, packed into the .ap_
 *  --work DIR        scratch + outputs: res copies, fw-extra.apk, resources.ap_
 *  --gen DIR         R.java of every library package and of the app
 *  --framework APK   framework-res.apk (API 29)
 *  --android-all JAR robolectric android-all: its android.R$* give ids of post-29 framework resources
 *  --aapt PATH       aapt binary (default: aapt)
 *  --pin FILES       optional, comma-separated: the app's shipped R classes; their names are pinned to their ids
 *                    (public.xml), their ids defined, and the generated R must agree with them (fails if not)
 *  --full-r PKGS     optional, comma-separated: packages that get a copy of the whole app R
 */
public class AaptBuild {
    /**
     * Matches both <id name="x"/> and <id name="x"></id>; group 1 is the name, which copyRes uses
     * to rewrite the element as an <item type="id">.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Group 1 is the macro name and group 2 its body; trailing whitespace is part of the match, so
     * removing a definition leaves no blank line behind.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Reluctant bodies let several styleables or attrs in one file be matched one at a time;
     * ATTR's group 3 is non-null only when the attr has a body (enum or flag children) rather than
     * ending in />.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    /**
     * Only plain numbers ending in % or %p match, e.g. 50% or -12.5%p; ordinary dimensions such as
     * 16dp are left alone.
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");

    /**
     * Filled once by main from --key value pairs; buildFrameworkExtra reads android-all from it,
     * so main must parse the arguments first.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read strictly in pairs with the leading -- removed; a trailing argument
        // without a value is ignored, and a repeated key keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        long t0 = System.currentTimeMillis();
        Path aars = Paths.get(opt.get("aars")).toAbsolutePath();
        Path work = Paths.get(opt.get("work")).toAbsolutePath();
        Path gen = Paths.get(opt.get("gen")).toAbsolutePath();
        Path classes = Paths.get(opt.get("classes")).toAbsolutePath();
        String aapt = opt.getOrDefault("aapt", "aapt");
        // work and gen are wiped on each run so that stale copies, generated R files and earlier
        // outputs never mix with new ones; classes is only created, and extracted entries
        // overwrite files already in it.
        deleteRecursively(work);
        deleteRecursively(gen);
        Files.createDirectories(work);
        Files.createDirectories(gen);
        Files.createDirectories(classes);

        List<Path> libs = new ArrayList<>();
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) {
            // Sorting by path gives a stable order, which fixes both which library's class wins
            // when jars share an entry name and the order of the -S directories later.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                Path d = work.resolve("aars").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                extractJar(aar, d);
                libs.add(d);
            }
        }

        // 1. classes.jar + libs/*.jar -> classes dir
        int jars = 0;
        for (Path lib : libs) {
            List<Path> js = new ArrayList<>();
            if (Files.exists(lib.resolve("classes.jar"))) js.add(lib.resolve("classes.jar"));
            if (Files.isDirectory(lib.resolve("libs"))) try (Stream<Path> s = Files.list(lib.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(js::add);
            }
            for (Path j : js) { extractJar(j, classes); jars++; }
        }

        // 2. copy res dirs (app first: the first -S wins in aapt v1), rewriting aapt2-only syntax
        Map<String, String> macros = new HashMap<>();
        // Maps each destination XML path to its rewritten text; copied XMLs are not on disk until
        // the write loop below, so every pass in between edits this map. Insertion order keeps the
        // app's files before the libraries'.
        Map<Path, String> xmls = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        List<String> libPackages = new ArrayList<>();
        Map<String, Path> libRtxt = new LinkedHashMap<>();
        Path appRes = work.resolve("res/app");
        // The app's res is first in resDirs, which becomes the first -S argument, so its
        // definitions override the libraries'.
        copyRes(Paths.get(opt.get("res")), appRes, xmls, macros);
        resDirs.add(appRes);
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            // A library gets an R only when its manifest names a package and its R.txt has
            // content; a library without res still gets one.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) { libPackages.add(pkg); libRtxt.put(pkg, rtxt); }
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            // The copy is named after the unpacked archive directory, so two libraries never share
            // a destination.
            Path dst = work.resolve("res").resolve(lib.getFileName());
            copyRes(lib.resolve("res"), dst, xmls, macros);
            resDirs.add(dst);
        }
        // the shipped R classes (--pin) give the fixed ids: every shipped name that some res dir defines is
        // pinned by a generated public.xml, and every shipped id is defined, so it keeps its value
        RTable shipped = new RTable();
        // Several files are merged into one table; when two of them define the same class and
        // field, the later file's value wins.
        if (opt.containsKey("pin")) for (String f : opt.get("pin").split(",")) shipped.addAll(RTable.parse(Files.readString(Paths.get(f.trim()))));
        // Built before any XML is written, from the in-memory texts plus the files already copied
        // to disk.
        Map<String, Map<String, String>> defined = definedNames(xmls, resDirs);
        if (!shipped.ints.isEmpty()) {
            StringBuilder pub = new StringBuilder("<resources>\n");
            // Every shipped id is declared in the pinned file, so ids that the resources never
            // mention still exist and can take their shipped values.
            for (String id : shipped.ints.getOrDefault("id", Map.of()).keySet())
                pub.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            // Marking each shipped id as defined, with field name and resource name equal, makes
            // the loop below emit a <public> line for every one of them.
            for (String id : shipped.ints.getOrDefault("id", Map.of()).keySet()) defined.computeIfAbsent("id", k -> new HashMap<>()).put(id, id);
            // Styleable fields are skipped because they are indexes and arrays, not resource ids.
            // For other types, only names that some res dir defines are pinned, using the resource
            // spelling; e.g. shipped field style.Theme_App = 0x7f130005 becomes <public
            // type="style" name="Theme.App" id="0x7f130005"/>.
            for (Map.Entry<String, Map<String, String>> t : shipped.ints.entrySet()) {
                if (t.getKey().equals("styleable")) continue;
                for (Map.Entry<String, String> f : t.getValue().entrySet())
                    if (defined.getOrDefault(t.getKey(), Map.of()).containsKey(f.getKey()))
                        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(),
                                defined.get(t.getKey()).get(f.getKey()), Long.decode(f.getValue())));
            }
            // The file sits in the app's values dir so that aapt reads it with the app's
            // resources; it is only added to xmls here and is written along with the rest.
            Path pf = appRes.resolve("values/zz_pinned_public.xml");
            Files.createDirectories(pf.getParent());
            xmls.put(pf, pub.append("</resources>\n").toString());
        }
        // aapt v1 aborts ("First type is not attr!") unless attr is type 0x01 whenever type 0x01 is used.
        // If public.xml pins attr elsewhere (aapt2 layout: anim=01 .. attr=04), give aapt the ids with type
        // bytes 01 and attrType swapped, and swap them back in the .ap_ and in R afterwards.
        int attrType = pinnedAttrType(xmls, appRes);
        // attrType is 0 when no attr is pinned and 1 when attr already sits at type 1; only a
        // higher byte needs the swap.
        if (attrType > 1) {
            // Only app files holding <public entries, such as the pinned file built above, are
            // rewritten; every id="0x..." value in them has its type byte exchanged.
            for (Map.Entry<Path, String> e : xmls.entrySet())
                if (e.getKey().startsWith(appRes) && e.getValue().contains("<public "))
                    e.setValue(swapPublicIds(e.getValue(), attrType));
        }
        // Runs after all copies exist, since a styleable can repeat across libraries that were
        // copied at different times.
        mergeDuplicateStyleables(xmls);
        Set<String> androidRefs = new TreeSet<>();
        for (Map.Entry<Path, String> e : xmls.entrySet()) {
            String x = e.getValue();
            // Up to five passes resolve macros that refer to other macros; a name with no
            // definition is left as the literal @macro/ text.
            for (int i = 0; i < 5 && x.contains("@macro/"); i++)
                x = MACRO_REF.matcher(x).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            // The parent folder decides whether name="android:..." entries count as references,
            // which holds only for values files.
            collectAndroidRefs(x, e.getKey().getParent().getFileName().toString().startsWith("values"), androidRefs);
            Files.writeString(e.getKey(), x, StandardCharsets.UTF_8);
        }

        // 3. framework resources newer than API 29 that the resources use -> fw-extra.apk (package android, 0x01)
        Path framework = Paths.get(opt.get("framework"));
        // Names are type/name strings, the same form collectAndroidRefs produces, so the two sets
        // can be compared directly.
        Set<String> fw29 = frameworkNames(aapt, framework);
        List<String> includes = new ArrayList<>(List.of("-I", framework.toString()));
        // Passed as a second -I after framework-res, so aapt sees names from both; null means
        // every referenced framework name already exists in API 29.
        Path extra = buildFrameworkExtra(aapt, work, androidRefs, fw29);
        if (extra != null) includes.addAll(List.of("-I", extra.toString()));

        // 4. aapt package
        Path rawR = work.resolve("r-raw");
        Path ap = work.resolve("resources.ap_");
        Files.createDirectories(rawR);
        // --auto-add-overlay lets later -S dirs add resources that earlier ones lack instead of
        // failing; -m together with -J writes R.java under a directory path built from the package
        // name.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", Paths.get(opt.get("manifest")).toAbsolutePath().toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(includes);
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) {
            cmd.add("-A"); cmd.add(Paths.get(opt.get("assets")).toAbsolutePath().toString());
        }
        cmd.addAll(List.of("-F", ap.toString(), "-m", "-J", rawR.toString()));
        // Saved with plain spaces so that the exact aapt call can be rerun by hand from WORK;
        // arguments are not quoted.
        Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
        // run ends the program if aapt fails, so everything after this assumes resources.ap_ and
        // R.java exist.
        run(cmd, work.resolve("aapt.log"));

        // 5. R classes: main R from aapt; one R per library package holding only the names in its R.txt
        String appPkg = manifestPackage(Paths.get(opt.get("manifest")));
        // The location follows from -m: package com.example.app gives
        // r-raw/com/example/app/R.java.
        Path mainR = rawR.resolve(appPkg.replace('.', '/')).resolve("R.java");
        if (attrType > 1) {
            // Undoes the earlier swap in both outputs before anything reads ids, so the table
            // below holds ids in the pinned layout; e.g. with attrType 4, aapt's 0x7f010003 for an
            // attr turns back into 0x7f040003.
            TypeSwap.apk(ap, 1, attrType);
            Files.writeString(mainR, TypeSwap.javaIds(Files.readString(mainR), 1, attrType));
        }
        // This table is the single source of ids for every library R and for the check against the
        // shipped R.
        RTable table = RTable.parse(Files.readString(mainR));
        int missing = 0;
        // A library whose package equals the app's is skipped; the app's own R comes from the full
        // copy below.
        for (Map.Entry<String, Path> e : libRtxt.entrySet()) {
            if (e.getKey().equals(appPkg)) continue;
            missing += writeLibraryR(e.getKey(), e.getValue(), table, gen);
        }
        // the generated app R replaces the shipped ones; it must agree with every shipped field that the
        // resources define. Shipped names that no resource defines yet are listed in r-undefined.txt.
        List<String> bad = new ArrayList<>(), undefined = new ArrayList<>();
        // A shipped field that aapt did not produce is only listed, while a field with a different
        // value is an error; values are compared as numbers, so 0x7f010000 and 2130771968 agree.
        for (Map.Entry<String, Map<String, String>> t : shipped.ints.entrySet())
            for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                String g = table.ints.getOrDefault(t.getKey(), Map.of()).get(f.getKey());
                if (g == null) undefined.add(t.getKey() + "." + f.getKey());
                else if (Long.decode(g).longValue() != Long.decode(f.getValue()).longValue())
                    bad.add(t.getKey() + "." + f.getKey() + " shipped=" + f.getValue() + " aapt=" + g);
            }
        // Arrays are compared element by element after the same numeric decoding, and their order
        // counts.
        for (Map.Entry<String, Map<String, List<String>>> t : shipped.arrays.entrySet())
            for (Map.Entry<String, List<String>> f : t.getValue().entrySet()) {
                List<String> g = table.arrays.getOrDefault(t.getKey(), Map.of()).get(f.getKey());
                if (g == null) undefined.add(t.getKey() + "." + f.getKey() + "[]");
                else if (!norm(g).equals(norm(f.getValue()))) bad.add(t.getKey() + "." + f.getKey() + "[] differs");
            }
        Files.write(work.resolve("r-mismatches.txt"), bad);
        Files.write(work.resolve("r-undefined.txt"), undefined);
        // Both lists are written before this check, so r-mismatches.txt exists even when the run
        // stops; exit code 2 sets this case apart from a failed tool run, which exits with 1. Only
        // the first 20 mismatches are printed.
        if (!bad.isEmpty()) {
            System.err.println("AaptBuild: " + bad.size() + " ids of the shipped R differ from aapt's (see r-mismatches.txt):");
            bad.stream().limit(20).forEach(s -> System.err.println("  " + s));
            System.exit(2);
        }
        String mainSrc = Files.readString(mainR);
        List<String> fullPkgs = new ArrayList<>(List.of(appPkg));
        if (opt.containsKey("full-r")) for (String pk : opt.get("full-r").split(",")) fullPkgs.add(pk.trim());
        // The app package always comes first; each package listed in --full-r gets the same R
        // source with only its package line changed.
        for (String pk : fullPkgs) {
            Path dst = gen.resolve(pk.replace('.', '/')).resolve("R.java");
            Files.createDirectories(dst.getParent());
            // Pattern.quote keeps the dots in the package name literal; only the first package
            // declaration is replaced.
            Files.writeString(dst, mainSrc.replaceFirst("package " + Pattern.quote(appPkg) + ";", "package " + pk + ";"));
        }
        System.out.printf("AaptBuild: %d jars extracted, %d res dirs, %d library R classes (%d R.txt names absent), fw-extra=%s, %s (%d ms)%n",
                jars, resDirs.size(), libRtxt.size(), missing, extra != null, ap, System.currentTimeMillis() - t0);
    }

    static final Pattern PUBLIC = Pattern.compile("<public\\s+([^>]*?)/>");
    static final Pattern PUB_TYPE = Pattern.compile("type=\"([^\"]+)\"");
    static final Pattern PUB_ID = Pattern.compile("id=\"(0x[0-9a-fA-F]+)\"");

    /**
     * Scans only the app's own XML texts and returns the type byte of the first <public
     * type="attr"> that has an id, or 0 when there is none; the texts are read in map order.
     */
    static int pinnedAttrType(Map<Path, String> xmls, Path appRes) {
        for (Map.Entry<Path, String> e : xmls.entrySet()) {
            if (!e.getKey().startsWith(appRes)) continue;
            Matcher m = PUBLIC.matcher(e.getValue());
            while (m.find()) {
                Matcher t = PUB_TYPE.matcher(m.group(1)), i = PUB_ID.matcher(m.group(1));
                // The type byte is bits 16-23 of the id: 0x7f040001 >> 16 is 0x7f04, and & 0xff
                // leaves 4.
                if (t.find() && i.find() && t.group(1).equals("attr")) return (int) ((Long.decode(i.group(1)) >> 16) & 0xff);
            }
        }
        return 0;
    }

    /**
     * With attrType 4, id="0x7f040001" becomes id="0x7f010001" and id="0x7f010002" becomes
     * id="0x7f040002", while ids of other types or other packages are kept.
     */
    static String swapPublicIds(String x, int attrType) {
        return PUB_ID.matcher(x).replaceAll(r -> {
            long id = Long.decode(r.group(1));
            return String.format("id=\"0x%08x\"", TypeSwap.swap((int) id, 1, attrType));
        });
    }

    /**
     * Groups 1 and 2 give the type and name of typed elements; group 3 holds the attributes of an
     * <item>, whose type and name are searched for separately because their order varies.
     */
    static final Pattern VALUE_DEF = Pattern.compile("<(string|color|dimen|bool|integer|array|string-array|integer-array|plurals|style|attr|declare-styleable|drawable|fraction)\\s+[^>]*?name=\"([^\"]+)\"|<item\\s+([^>]*)>");
    static final Pattern ITEM_TYPE = Pattern.compile("type=\"([^\"]+)\"");

    /** type -> names defined by the res dirs (values entries and files), with R's field spelling. */
    static Map<String, Map<String, String>> definedNames(Map<Path, String> xmls, List<Path> resDirs) throws IOException {
        // The result maps a type to entries from R field name to resource name, e.g. style ->
        // {Theme_App -> Theme.App}.
        Map<String, Map<String, String>> d = new HashMap<>();
        // The sorted set merges the in-memory XML paths with the files already copied, since the
        // XMLs are not yet written; a path found in both is counted once.
        Set<Path> files = new TreeSet<>(xmls.keySet());
        for (Path dir : resDirs) try (Stream<Path> s = Files.walk(dir)) { s.filter(Files::isRegularFile).forEach(files::add); }
        {
            for (Path f : files) {
                // The type is the folder name up to its first dash, so drawable-hdpi and drawable
                // both give drawable.
                String folder = f.getParent().getFileName().toString(), type = folder.split("-")[0];
                if (!type.equals("values")) {
                    // Everything from the first dot of the file name on is removed, so
                    // ic_logo.9.png and ic_logo.xml both define drawable ic_logo.
                    String n = f.getFileName().toString().replaceFirst("\\..*$", "");
                    d.computeIfAbsent(type, k -> new HashMap<>()).put(n, n);
                    continue;
                }
                // The in-memory text is preferred because it already carries the copy rewrites,
                // such as <id> to <item type="id">.
                String x = xmls.containsKey(f) ? xmls.get(f) : Files.readString(f);
                Matcher m = VALUE_DEF.matcher(x);
                while (m.find()) {
                    String t, name;
                    if (m.group(3) != null) {
                        Matcher tm = ITEM_TYPE.matcher(m.group(3)), nm = NAME.matcher(m.group(3));
                        // An <item> that lacks either a type or a name defines nothing and is
                        // skipped.
                        if (!tm.find() || !nm.find()) continue;
                        t = tm.group(1); name = nm.group(1);
                    } else { t = m.group(1); name = m.group(2); }
                    // Items named android:... override framework attrs inside styles and define no
                    // app resource.
                    if (name.startsWith("android:")) continue;
                    // string-array, integer-array and array all share R's array class, and
                    // declare-styleable maps to styleable.
                    if (t.endsWith("array")) t = "array";
                    if (t.equals("declare-styleable")) t = "styleable";
                    d.computeIfAbsent(t, k -> new HashMap<>()).put(name.replace('.', '_'), name);
                }
            }
        }
        return d;
    }

    /**
     * Decodes each element with Long.decode, so hex and decimal spellings of one id compare equal;
     * a non-numeric element would throw.
     */
    static List<Long> norm(List<String> l) { return l.stream().map(Long::decode).collect(Collectors.toList()); }

    // ---------------------------------------------------------------- res copy + rewrites
    static void copyRes(Path src, Path dst, Map<Path, String> xmls, Map<String, String> macros) throws IOException {
        // A missing source still gets an empty destination, so the later -S argument names an
        // existing directory.
        if (!Files.isDirectory(src)) { Files.createDirectories(dst); return; }
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Relativizing and resolving as a string rebuilds the same subfolder layout under
                // dst.
                Path t = dst.resolve(src.relativize(f).toString());
                Files.createDirectories(t.getParent());
                // Non-XML files are copied at once and are on disk before definedNames walks the
                // dirs; XMLs are only read here and are written after the rewrite passes.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = Files.readString(f, StandardCharsets.UTF_8);
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    // Macros from all dirs go into one shared map; a later definition with the
                    // same name replaces the earlier one.
                    Matcher mm = MACRO.matcher(x);
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                    // Definitions are removed from the text after being recorded, so aapt never
                    // sees a <macro> element.
                    x = MACRO.matcher(x).replaceAll("");
                    // Styleables are cleaned per file here; duplicates across files are handled
                    // later by mergeDuplicateStyleables.
                    x = fixStyleables(x);
                    // aapt2 takes a fraction in <dimen>; aapt v1 only in an <item format="fraction">
                    x = DIMEN_FRACTION.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                } else {
                    // aapt2 accepts forward references to ids declared later in the same file; aapt v1 does not
                    x = x.replace("\"@id/", "\"@+id/");
                }
                // The key is the destination path, and each source dir has its own destination, so
                // a file at the same relative path in another dir never replaces this entry.
                xmls.put(t, x);
            }
        }
    }

    /** In each declare-styleable: drop repeated attrs, and drop format= on android: attrs (aapt v1: "already defined"). */
    static String fixStyleables(String x) {
        // Each styleable is rebuilt from its name and its filtered attrs, and the text outside
        // styleables is kept by appendTail.
        Matcher m = STYLEABLE.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (am.find()) {
                Matcher nm = NAME.matcher(am.group(1));
                String name = nm.find() ? nm.group(1) : "";
                String rep;
                // The first occurrence of a name is kept and later repeats are dropped; android:
                // attrs are cut to a bare reference, e.g. <attr name="android:text"
                // format="string"/> becomes <attr name="android:text"/>. An attr without a name
                // counts as the name "".
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
                else rep = am.group();
                am.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            am.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement("<declare-styleable name=\"" + m.group(1) + "\">" + body + "</declare-styleable>"));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The same declare-styleable in two libraries (e.g. SearchView in appcompat and material): aapt2 (AGP)
     * merges them, aapt v1 keeps one. Keep the first, add the other's attrs to it as references, and turn
     * the later one into top-level attr definitions.
     */
    static void mergeDuplicateStyleables(Map<Path, String> xmls) {
        // Maps a styleable name to the file whose copy is kept; files are visited in xmls order,
        // so the app's copy or the earliest library's copy wins.
        Map<String, Path> first = new HashMap<>();
        for (Path p : new ArrayList<>(xmls.keySet())) {
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            String x = xmls.get(p);
            Matcher m = STYLEABLE.matcher(x);
            StringBuilder sb = new StringBuilder();
            boolean changed = false;
            while (m.find()) {
                String name = m.group(1);
                Path owner = first.putIfAbsent(name, p);
                // On the first sighting the styleable stays in place unchanged.
                if (owner == null) { m.appendReplacement(sb, Matcher.quoteReplacement(m.group())); continue; }
                changed = true;
                StringBuilder defs = new StringBuilder(), refs = new StringBuilder();
                Matcher am = ATTR.matcher(m.group(2));
                while (am.find()) {
                    Matcher nm = NAME.matcher(am.group(1));
                    String an = nm.find() ? nm.group(1) : "";
                    refs.append("<attr name=\"").append(an).append("\"/>");
                    // Attrs that are real definitions (not android: and carrying a format or
                    // enum/flag children) are kept as top-level attrs so their definition
                    // survives; bare references produce only a reference.
                    if (!an.startsWith("android:") && (am.group(1).contains("format=") || am.group(3) != null)) defs.append(am.group());
                }
                // The later styleable is replaced by just those top-level definitions.
                m.appendReplacement(sb, Matcher.quoteReplacement(defs.toString()));
                String ox = xmls.get(owner);
                // The owner's text is read again from the map, so earlier additions to that same
                // styleable are kept.
                Matcher om = Pattern.compile("(<declare-styleable\\s+name=\"" + Pattern.quote(name) + "\"\\s*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(ox);
                if (om.find()) {
                    Set<String> have = new HashSet<>();
                    Matcher hm = ATTR.matcher(om.group(2));
                    while (hm.find()) { Matcher nm = NAME.matcher(hm.group(1)); if (nm.find()) have.add(nm.group(1)); }
                    StringBuilder add = new StringBuilder();
                    Matcher rm = NAME.matcher(refs);
                    while (rm.find()) if (have.add(rm.group(1))) add.append("<attr name=\"").append(rm.group(1)).append("\"/>");
                    xmls.put(owner, ox.substring(0, om.end(2)) + add + ox.substring(om.end(2)));
                }
            }
            m.appendTail(sb);
            if (changed) xmls.put(p, sb.toString());
        }
    }

    static final Pattern REF = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)|\\?android:(?:attr/)?([A-Za-z0-9_.]+)");
    static final Pattern XML_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
    static final Pattern NAME_ATTR = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"");

    /**
     * Adds type/name strings such as attr/lStar; XML_ATTR catches android: attributes used on
     * elements, and NAME_ATTR, in values files, catches style items and styleable entries that
     * name framework attrs.
     */
    static void collectAndroidRefs(String x, boolean values, Set<String> out) {
        Matcher m = REF.matcher(x);
        while (m.find()) out.add(m.group(1) != null ? m.group(1) + "/" + m.group(2) : "attr/" + m.group(3));
        m = XML_ATTR.matcher(x);
        while (m.find()) out.add("attr/" + m.group(1));
        if (values) { m = NAME_ATTR.matcher(x); while (m.find()) out.add("attr/" + m.group(1)); }
    }

    static Set<String> frameworkNames(String aapt, Path fw) throws Exception {
        // stderr is discarded so that only stdout has to be drained; each stdout line is tested on
        // its own.
        Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Set<String> names = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) names.add(m.group(1)); }
        }
        p.waitFor();
        return names;
    }

    // formats of post-API-29 framework attrs; others get a broad format (fine for compiling values; aapt dump prints booleans as "(color) #ffffffff")
    static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float", "windowOptOutEdgeToEdgeEnforcement", "boolean");

    static Path buildFrameworkExtra(String aapt, Path work, Set<String> refs, Set<String> fw29) throws Exception {
        // Only referenced names missing from API 29 need defining; when there are none, no extra
        // package is built.
        List<String> missing = refs.stream().filter(r -> !fw29.contains(r)).collect(Collectors.toList());
        if (missing.isEmpty()) return null;
        // The null parent limits the lookups to the android-all jar instead of the running
        // program's class path.
        URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(opt.get("android-all")).toUri().toURL()}, null);
        StringBuilder defs = new StringBuilder(), pub = new StringBuilder();
        List<String> unknown = new ArrayList<>();
        for (String r : missing) {
            String type = r.substring(0, r.indexOf('/')), name = r.substring(r.indexOf('/') + 1);
            Integer id = null;
            // The field name uses R's spelling, with dots as underscores; a name absent from the
            // jar leaves id null and is reported as unknown.
            try { Field f = Class.forName("android.R$" + type, false, cl).getField(name.replace('.', '_')); id = f.getInt(null); }
            catch (ClassNotFoundException | NoSuchFieldException e) { /* not public in 35 either */ }
            if (id == null) { unknown.add(r); continue; }
            // Each known type gets a minimal value that aapt accepts; only the name and the id
            // matter to the resources that refer to it.
            switch (type) {
                case "attr": defs.append(String.format("<attr name=\"%s\" format=\"%s\"/>%n", name,
                        ATTR_FORMATS.getOrDefault(name, "reference|string|color|dimension|boolean|integer|float|fraction"))); break;
                case "color": defs.append(String.format("<color name=\"%s\">#ff000000</color>%n", name)); break;
                case "dimen": defs.append(String.format("<dimen name=\"%s\">0dp</dimen>%n", name)); break;
                case "string": defs.append(String.format("<string name=\"%s\">%s</string>%n", name, name)); break;
                case "integer": defs.append(String.format("<integer name=\"%s\">0</integer>%n", name)); break;
                case "bool": defs.append(String.format("<bool name=\"%s\">false</bool>%n", name)); break;
                case "drawable": defs.append(String.format("<drawable name=\"%s\">#00000000</drawable>%n", name)); break;
                case "style": defs.append(String.format("<style name=\"%s\" parent=\"\"/>%n", name)); break;
                case "id": defs.append(String.format("<item type=\"id\" name=\"%s\"/>%n", name)); break;
                default: unknown.add(r); continue;
            }
            // The <public> line gives the placeholder the id that android.R has for it, so
            // compiled references use that framework id.
            pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        }
        cl.close();
        if (!unknown.isEmpty()) System.err.println("AaptBuild: framework names in neither API 29 nor android-all's android.R: " + unknown);
        Path dir = work.resolve("fw-extra");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + defs + pub + "</resources>\n");
        Path apk = work.resolve("fw-extra.apk");
        // -x makes aapt build a non-application package whose ids do not use 0x7f, matching the
        // ids pinned from android.R; a failure here ends the program through run.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), work.resolve("fw-extra.log"));
        return apk;
    }

    // ---------------------------------------------------------------- R classes
    static class RTable {
        /**
         * Maps a class's simple name (attr, style, ...) to field name to value text as written in
         * the source, hex or decimal kept; classes are sorted by name.
         */
        Map<String, Map<String, String>> ints = new TreeMap<>();
        Map<String, Map<String, List<String>>> arrays = new TreeMap<>();
        static final Pattern CLS = Pattern.compile("public (?:static |final )*class (\\w+)\\s*\\{");
        static final Pattern INT = Pattern.compile("public (?:static |final )*int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
        static final Pattern ARR = Pattern.compile("public (?:static |final )*int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\}\\s*;");

        /**
         * Names already present are overwritten by the values from o.
         */
        void addAll(RTable o) {
            o.ints.forEach((k, v) -> ints.computeIfAbsent(k, x -> new LinkedHashMap<>()).putAll(v));
            o.arrays.forEach((k, v) -> arrays.computeIfAbsent(k, x -> new LinkedHashMap<>()).putAll(v));
        }

        static RTable parse(String src) {
            // Comments are removed first, so commented-out fields are not taken as real ones.
            src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
            RTable t = new RTable();
            Matcher c = CLS.matcher(src);
            List<int[]> spans = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // Only the end of each class header is recorded; a body runs to the next header, so
            // the outer R class, whose first nested class follows at once, gets no fields.
            while (c.find()) { names.add(c.group(1)); spans.add(new int[]{c.end()}); }
            for (int i = 0; i < names.size(); i++) {
                int from = spans.get(i)[0], to = i + 1 < names.size() ? spans.get(i + 1)[0] : src.length();
                String body = src.substring(from, to);
                Map<String, String> im = t.ints.computeIfAbsent(names.get(i), k -> new LinkedHashMap<>());
                Matcher m = INT.matcher(body);
                while (m.find()) im.put(m.group(1), m.group(2));
                Map<String, List<String>> am = t.arrays.computeIfAbsent(names.get(i), k -> new LinkedHashMap<>());
                m = ARR.matcher(body);
                // Elements are trimmed and empty ones dropped, so a trailing comma or { } yields
                // no empty string.
                while (m.find()) am.put(m.group(1), Arrays.stream(m.group(2).split(",")).map(String::trim)
                        .filter(s -> !s.isEmpty()).collect(Collectors.toList()));
            }
            return t;
        }
    }

    /** R.txt lines: "int TYPE NAME VALUE" or "int[] styleable NAME { ... }". Returns count of names aapt did not produce. */
    static int writeLibraryR(String pkg, Path rtxt, RTable table, Path gen) throws IOException {
        // Sorted by class name, so the generated nested classes come in a stable order.
        Map<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        for (String line : Files.readAllLines(rtxt)) {
            // E.g. "int attr actionBarSize 0x7f010000" gives type attr and name actionBarSize; the
            // fourth column, the library's own id, is never used.
            String[] p = line.trim().split("\\s+");
            if (p.length < 3) continue;
            String type = p[1], name = p[2];
            // The class builder is created before the lookup, so a type whose names are all
            // missing still gets an empty nested class.
            StringBuilder sb = byType.computeIfAbsent(type, k -> new StringBuilder());
            // int[] lines take their arrays from the aapt table; other lines, including styleable
            // index entries such as int styleable ActionBar_background 0, take the matching aapt
            // int.
            if (p[0].equals("int[]")) {
                List<String> v = table.arrays.getOrDefault(type, Map.of()).get(name);
                if (v == null) { missing++; continue; }
                sb.append("    public static final int[] ").append(name).append(" = { ").append(String.join(", ", v)).append(" };\n");
            } else {
                String v = table.ints.getOrDefault(type, Map.of()).get(name);
                // A name that aapt did not produce is counted and left out of the class rather
                // than given R.txt's value.
                if (v == null) { missing++; continue; }
                sb.append("    public static final int ").append(name).append(" = ").append(v).append(";\n");
            }
        }
        // The library R is a final class of final nested classes with private constructors, and
        // every field is a static final literal.
        StringBuilder src = new StringBuilder("/* generated by AaptBuild from R.txt + aapt ids */\npackage ").append(pkg)
                .append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
                    .append("() {}\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        Path dst = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(dst.getParent());
        Files.writeString(dst, src);
        return missing;
    }

    // ---------------------------------------------------------------- type-id swap in binary resources
    /** Swaps two type ids of package 0x7f in resources.arsc and in every compiled XML of an .ap_. */
    static class TypeSwap {
        /**
         * Ids of other packages pass unchanged. Example: swap(0x7f010005, 1, 4) = 0x7f040005,
         * swap(0x7f040005, 1, 4) = 0x7f010005, and 0x7f020005 stays as it is; applying the swap
         * twice restores the id.
         */
        static int swap(int id, int a, int b) {
            if ((id >>> 24) != 0x7f) return id;
            int t = (id >>> 16) & 0xff;
            if (t == a) return (id & 0xff00ffff) | (b << 16);
            if (t == b) return (id & 0xff00ffff) | (a << 16);
            return id;
        }

        static String javaIds(String src, int a, int b) {
            // Every 0x7fTTEEEE literal in the source is rewritten through swap and printed as
            // eight lowercase hex digits.
            return Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})").matcher(src).replaceAll(r ->
                    String.format("0x%08x", swap((int) Long.parseLong(r.group().substring(2), 16), a, b)));
        }

        static void apk(Path ap, int a, int b) throws IOException {
            // The archive is rewritten entry by entry into a sibling temp file, which then
            // replaces the original.
            Path tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
            try (ZipFile zf = new ZipFile(ap.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    byte[] data = zf.getInputStream(e).readAllBytes();
                    ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    // bb wraps data, so patching edits the bytes that are written out; only
                    // resources.arsc and XML entries whose first chunk type is 0x0003 (compiled
                    // XML) are patched, and all other entries pass through unchanged.
                    if (e.getName().equals("resources.arsc")) arsc(bb, a, b);
                    else if (e.getName().endsWith(".xml") && data.length > 8 && bb.getShort(0) == 0x0003) xml(bb, a, b);
                    ZipEntry n = new ZipEntry(e.getName());
                    // A STORED entry must carry its size, compressed size and CRC before
                    // putNextEntry, or ZipOutputStream rejects it; all other entries get the
                    // stream's default compression.
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32(); crc.update(data);
                        n.setMethod(ZipEntry.STORED); n.setSize(data.length); n.setCompressedSize(data.length); n.setCrc(crc.getValue());
                    }
                    zo.putNextEntry(n); zo.write(data); zo.closeEntry();
                }
            }
            Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
        }

        /**
         * Only values that hold resource ids are patched: types 0x01 and 0x07 are references and
         * 0x02 and 0x08 are attribute references; colors, strings and numbers are left as they
         * are.
         */
        static void value(ByteBuffer bb, int pos, int a, int b) { // Res_value: size(2) res0(1) dataType(1) data(4)
            int type = bb.get(pos + 3) & 0xff;
            if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) bb.putInt(pos + 4, swap(bb.getInt(pos + 4), a, b));
        }

        static void arsc(ByteBuffer bb, int a, int b) {
            // The chunks after the table header are walked by their own size fields, and only
            // package chunks are entered.
            int tableHeader = bb.getShort(2) & 0xffff, tableSize = bb.getInt(4);
            for (int p = tableHeader; p < tableSize; p += bb.getInt(p + 4)) {
                if ((bb.getShort(p) & 0xffff) != 0x0200) continue;               // RES_TABLE_PACKAGE_TYPE
                int pkgId = bb.getInt(p + 8), hdr = bb.getShort(p + 2) & 0xffff, size = bb.getInt(p + 4);
                if (pkgId != 0x7f) continue;
                // The package header holds 8 bytes of chunk header, a 4-byte id and a 256-byte
                // name, then the typeStrings offset, which is relative to the package chunk.
                int typeStrings = p + bb.getInt(p + 8 + 4 + 256);                // typeStrings offset
                int strOffsets = typeStrings + (bb.getShort(typeStrings + 2) & 0xffff);
                // Type ids are 1-based while the type string pool is indexed from 0, so ids a and
                // b sit at indexes a-1 and b-1; exchanging their offsets exchanges the type names,
                // e.g. anim and attr.
                int oa = bb.getInt(strOffsets + 4 * (a - 1)), ob = bb.getInt(strOffsets + 4 * (b - 1));
                bb.putInt(strOffsets + 4 * (a - 1), ob); bb.putInt(strOffsets + 4 * (b - 1), oa);
                // Each typeSpec and type chunk carries its type id at byte 8; swapping it keeps
                // each chunk with its renamed type.
                for (int c = p + hdr; c < p + size; c += bb.getInt(c + 4)) {
                    int ct = bb.getShort(c) & 0xffff;
                    if (ct == 0x0202) {                                           // typeSpec: swap id
                        int id = bb.get(c + 8) & 0xff;
                        bb.put(c + 8, (byte) (id == a ? b : id == b ? a : id));
                    } else if (ct == 0x0201) {                                    // type
                        int id = bb.get(c + 8) & 0xff;
                        bb.put(c + 8, (byte) (id == a ? b : id == b ? a : id));
                        int flags = bb.get(c + 9) & 0xff;
                        // Only the dense layout with 32-bit offsets is parsed; any other flag
                        // makes the build fail rather than write a wrong table.
                        if ((flags & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunk not handled");
                        // count entry offsets follow the chunk header, and an offset of -1 marks
                        // an absent entry; entry data starts at the header-given entriesStart.
                        int count = bb.getInt(c + 12), entriesStart = c + bb.getInt(c + 16), offs = c + (bb.getShort(c + 2) & 0xffff);
                        for (int i = 0; i < count; i++) {
                            int off = bb.getInt(offs + 4 * i);
                            if (off == -1) continue;
                            int e = entriesStart + off, esize = bb.getShort(e) & 0xffff, eflags = bb.getShort(e + 2) & 0xffff;
                            // A map entry (a style, an array, ...) has its parent id at +8 and its
                            // item count at +12; each item is a 4-byte name id followed by an
                            // 8-byte value, hence the step of 12.
                            if ((eflags & 0x0001) != 0) {                         // map entry: parent, count, maps
                                bb.putInt(e + 8, swap(bb.getInt(e + 8), a, b));
                                int n = bb.getInt(e + 12);
                                for (int m = 0, mp = e + esize; m < n; m++, mp += 12) {
                                    bb.putInt(mp, swap(bb.getInt(mp), a, b));
                                    value(bb, mp + 4, a, b);
                                }
                            } else {
                                // The single value of a plain entry follows its header directly.
                                value(bb, e + esize, a, b);
                            }
                        }
                    }
                }
            }
        }

        static void xml(ByteBuffer bb, int a, int b) {
            int size = bb.getInt(4);
            // Chunks are walked from the end of the file header, each by its own size field.
            for (int c = bb.getShort(2) & 0xffff; c < size; c += bb.getInt(c + 4)) {
                int ct = bb.getShort(c) & 0xffff, hdr = bb.getShort(c + 2) & 0xffff, csize = bb.getInt(c + 4);
                if (ct == 0x0180) {                                               // resource map
                    // The resource map holds one resource id per attribute name, so every entry is
                    // swapped.
                    for (int q = c + hdr; q < c + csize; q += 4) bb.putInt(q, swap(bb.getInt(q), a, b));
                } else if (ct == 0x0102) {                                        // start element
                    int ext = c + hdr;
                    // The start-element extension gives the position, size and count of the
                    // attribute array; each attribute's typed value sits 12 bytes in, after its
                    // namespace, name and raw value.
                    int attrStart = bb.getShort(ext + 8) & 0xffff, attrSize = bb.getShort(ext + 10) & 0xffff, n = bb.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < n; i++) value(bb, ext + attrStart + i * attrSize + 12, a, b);
                } else if (ct == 0x0104) {                                        // CDATA: data(4) + Res_value
                    // A CDATA chunk has a 4-byte string reference before its typed value.
                    value(bb, c + hdr + 4, a, b);
                }
            }
        }
    }

    // ---------------------------------------------------------------- utils
    static String manifestPackage(Path manifest) throws IOException {
        // Returns null for a missing file or one without package=; the first package= in the text
        // is used.
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void extractJar(Path jar, Path dst) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries, jar manifests, signature files and module-info.class are not
                // copied, so no jar-level files from one archive land among the merged classes.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                        || n.endsWith("module-info.class")) continue;
                // Entries whose normalized path would leave dst are skipped.
                Path t = dst.resolve(n).normalize();
                if (!t.startsWith(dst)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(List<String> cmd, Path log) throws Exception {
        // stdout and stderr go into one log file, which is read back only when the command fails.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        if (rc != 0) {
            // Lines starting with ResourceType W are filtered out so that the 60 printed lines
            // show the error; the program then exits with code 1.
            List<String> lines = Files.readAllLines(log).stream().filter(l -> !l.startsWith("ResourceType W"))
                    .collect(Collectors.toList());
            System.err.println("AaptBuild: '" + cmd.get(0) + " " + cmd.get(1) + "' failed (rc=" + rc + "), log " + log + ":");
            lines.stream().limit(60).forEach(System.err::println);
            System.exit(1);
        }
    }

    static void deleteRecursively(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts each file before its parent directory, so every directory is
            // already empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
