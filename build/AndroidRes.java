// Build helper run by exec-maven-plugin (Java's single-file source launcher) at generate-sources.
// Maven has no Android plugin here, so this does what the Android build would:
//  1. puts the classes of every resolved AAR (classes.jar, libs/*.jar) into target/classes;
//  2. copies each AAR's res/ and rewrites the XML that aapt2 wrote against a newer framework so that
//     Debian's aapt v1 with the API-29 framework-res accepts it;
//  3. compiles the app's res/ (first, so it wins) with the AARs' res/ as overlays, writing the R classes of
//     the AAR packages (the app packages keep their committed R classes) and target/resources.ap_;
//  4. writes Robolectric's test_config.properties.
// Args: aars.txt aarsDir classesDir manifest resDir genDir resourcesAp testClassesDir frameworkRes assetsDir
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static and must be filled in order: readFramework fills the framework sets,
 * collectMacros fills macros, and only then may rewrite read them. The .done markers under aarsDir
 * make unpacking and rewriting happen once per AAR, so a change to the framework jar or to rewrite
 * takes effect only after those markers are deleted.
 */
public class AndroidRes {
    /**
     * Names of attr resources in frameworkRes, filled by readFramework; rewrite and dropMissing
     * treat any other name as missing from the framework.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Names of color resources in frameworkRes; rewrite turns a reference to any other framework
     * color into black.
     */
    static Set<String> frameworkColors = new HashSet<>();
    /**
     * Macro name to trimmed body, gathered from every AAR; a name defined twice keeps the body
     * from the file walked last.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] a) throws Exception {
        Path aarsTxt = Paths.get(a[0]), aarsDir = Paths.get(a[1]), classes = Paths.get(a[2]);
        Path manifest = Paths.get(a[3]), res = Paths.get(a[4]), gen = Paths.get(a[5]), ap = Paths.get(a[6]);
        Path testClasses = Paths.get(a[7]), framework = Paths.get(a[8]), assets = Paths.get(a[9]);
        // Must run before any rewrite, since the rewrite rules consult the framework sets it
        // fills.
        readFramework(framework);
        List<Path> aars = new ArrayList<>();
        // The lazy match runs from a slash to the first ".aar", so a line such as
        // "core:aar:1.9.0:compile:/repo/core-1.9.0.aar" yields "/repo/core-1.9.0.aar"; AARs keep
        // the order of the text.
        Matcher m = Pattern.compile("(/\\S+?\\.aar)").matcher(Files.readString(aarsTxt));
        while (m.find()) aars.add(Paths.get(m.group(1)));
        Files.createDirectories(classes);
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            // replace drops every ".aar", so "core-1.9.0.aar" becomes the directory "core-1.9.0";
            // two AARs with the same file name share one directory.
            String name = aar.getFileName().toString().replace(".aar", "");
            Path out = aarsDir.resolve(name);
            Path marker = out.resolve(".done");
            // The marker is written last, so a run cut off mid-unpack leaves no marker and the
            // next run wipes and redoes that AAR; classes reach classesDir only during that
            // unpack.
            if (!Files.exists(marker)) {
                deleteTree(out);
                Files.createDirectories(out);
                unpack(aar, out, classes);
                Files.writeString(marker, "");
            }
            Path am = out.resolve("AndroidManifest.xml");
            if (Files.exists(am)) {
                // Each AAR package is added once, in AAR order; these become the extra R packages
                // passed to aapt.
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(am));
                if (pm.find() && !packages.contains(pm.group(1))) packages.add(pm.group(1));
            }
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
        }
        // macros are collected from every AAR before any rewrite
        for (Path r : resDirs) collectMacros(r);
        // A sorted set spanning all AARs, so local_attrs.xml lists the same names in the same
        // order on every run.
        Set<String> localAttrs = new TreeSet<>();
        for (Path r : resDirs) {
            // The rewritten copy sits beside res, which stays untouched so collectMacros reads the
            // original bodies on later runs.
            Path fixed = r.resolveSibling("res-fixed");
            // Once res-fixed.done exists the rewrite is skipped and its attr names are read back
            // from res-fixed.attrs, so localAttrs matches a fresh run.
            if (!Files.exists(r.resolveSibling("res-fixed.done"))) {
                deleteTree(fixed);
                copyTree(r, fixed);
                try (Stream<Path> s = Files.walk(fixed)) {
                    for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()))
                        rewrite(f, localAttrs);
                }
                // The file holds the whole set so far, including names found in AARs handled
                // earlier in this run; reading it back only adds to a set.
                Files.writeString(r.resolveSibling("res-fixed.attrs"), String.join("\n", localAttrs));
                Files.writeString(r.resolveSibling("res-fixed.done"), "");
            } else {
                for (String l : Files.readAllLines(r.resolveSibling("res-fixed.attrs"))) if (!l.isBlank()) localAttrs.add(l);
            }
        }
        // the android_X attrs that replace framework attrs missing from API 29, declared once
        Path extra = aarsDir.resolve("local-attrs/values");
        Files.createDirectories(extra);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each missing name foo becomes an attr android_foo with a broad format, matching the
        // android_foo names rewrite put into declare-styleables; the file is written on every run.
        for (String n : localAttrs)
            sb.append("  <attr name=\"android_").append(n).append("\" format=\"reference|color|dimension|float|integer|string|boolean\"/>\n");
        Files.writeString(extra.resolve("local_attrs.xml"), sb.append("</resources>\n").toString());

        // Emptied first so R classes of AARs no longer listed do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes each R class into a directory per package, and --auto-add-overlay lets the
        // overlays add resources the app's res does not define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(), "-S", res.toString()));
        // Each AAR's rewritten copy follows the app's res, in AAR order.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.resolveSibling("res-fixed").toString()); }
        // The parent of values, so aapt finds local_attrs.xml under a values directory.
        cmd.add("-S"); cmd.add(extra.getParent().toString());
        // The manifest package's R goes to package aapt.unused, under gen/aapt, which is deleted
        // below so no second app R sits beside the committed ones.
        cmd.addAll(List.of("-J", gen.toString(), "--custom-package", "aapt.unused", "-F", ap.toString()));
        String appPackage = manifestPackage(manifest);
        // Otherwise --extra-packages would write another R for the app package; an empty manifest
        // package removes nothing.
        packages.remove(appPackage);
        packages.addAll(extraAppPackages(res));
        // aapt takes the extra packages as one colon-separated list; with none the flag is left
        // out.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // Throws on a nonzero exit, so nothing below runs after a failed aapt.
        run(cmd);
        // Runs after aapt, because the assets are appended to the .ap_ aapt has just written.
        if (Files.isDirectory(assets)) addAssets(ap, assets);
        deleteTree(gen.resolve("aapt"));

        // Placed under the test classes so it is on the test classpath; absolute paths keep it
        // valid whatever directory the tests run from.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + ap.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    // App packages whose R class is not committed: listed one a line in res/../r-packages.txt
    static List<String> extraAppPackages(Path res) throws IOException {
        Path f = res.resolveSibling("r-packages.txt");
        if (!Files.exists(f)) return List.of();
        // Lines are trimmed and blank ones skipped, so "com.a", "", " com.b " gives [com.a,
        // com.b].
        return Files.readAllLines(f).stream().map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    /**
     * First package attribute in the manifest text, or "" when there is none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return pm.find() ? pm.group(1) : "";
    }

    static void readFramework(Path framework) throws Exception {
        // Stderr is merged and the single pipe is read to its end before waitFor, so aapt cannot
        // stall on a full pipe; the exit code is not checked.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        // A line like "spec resource 0x… android:attr/textColor: …" adds textColor to
        // frameworkAttrs; the lazy group stops at the first colon.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(attr|color)/(\\S+?):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) (m.group(1).equals("attr") ? frameworkAttrs : frameworkColors).add(m.group(2));
            }
        }
        p.waitFor();
    }

    /**
     * Jars are unpacked straight into classes; res/, the manifest and R.txt go under out, and
     * every other entry is skipped.
     */
    static void unpack(Path aar, Path out, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // A nested jar is read whole into memory because the outer stream gives one entry
                // at a time; a class present in two jars ends as the later copy.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unpackJar(new ByteArrayInputStream(z.readAllBytes()), classes);
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path t = out.resolve(n);
                    Files.createDirectories(t.getParent());
                    Files.write(t, z.readAllBytes());
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                String n = e.getName();
                // Manifests, signature files and module-info would overwrite one another in the
                // one shared classes directory, so they are left out.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                        || n.endsWith("module-info.class")) continue;
                Path t = classes.resolve(n);
                Files.createDirectories(t.getParent());
                Files.write(t, z.readAllBytes());
            }
        }
    }

    /**
     * DOTALL lets a body span lines, and the lazy body ends each macro at its first </macro>;
     * group 1 is the name, group 2 the body.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path r) throws IOException {
        try (Stream<Path> s = Files.walk(r)) {
            // Only XML files directly inside a values* directory, such as values or values-night,
            // are searched.
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String inlineMacros(String s) {
        // Up to five passes, so a macro whose body names another macro resolves up to five levels
        // deep: body "@macro/b" with b = "@color/x" needs two passes. An unknown name becomes
        // "@null".
        for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
            // The body is quoted so a $ or \ in it stays literal.
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    /**
     * Works on the copy in res-fixed; macros are inlined first, so inlined bodies are also subject
     * to the attr, item and color rules below.
     */
    static void rewrite(Path f, Set<String> localAttrs) throws IOException {
        String s = Files.readString(f, StandardCharsets.UTF_8);
        String o = s;
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        // Definitions are removed before references are inlined from the macros map, which already
        // holds every AAR's bodies.
        s = MACRO.matcher(s).replaceAll("");
        s = inlineMacros(s);
        // declare-styleable children naming framework attrs
        Matcher m = Pattern.compile("<attr\\s+([^>]*?)name=\"android:([\\w]+)\"([^>]*?)(/?)>").matcher(s);
        StringBuilder b = new StringBuilder();
        // The tag is rebuilt with only name and slash, so attributes such as format are dropped;
        // if lStar is not in frameworkAttrs, android:lStar becomes android_lStar and is recorded,
        // and local_attrs.xml supplies its format.
        while (m.find()) {
            String n = m.group(2);
            String rep;
            // Group 4 is "/" or "", so a self-closing tag stays self-closing and an open one keeps
            // its children.
            if (frameworkAttrs.contains(n)) rep = "<attr name=\"android:" + n + "\"" + m.group(4) + ">";
            else { localAttrs.add(n); rep = "<attr name=\"android_" + n + "\"" + m.group(4) + ">"; }
            m.appendReplacement(b, Matcher.quoteReplacement(rep));
        }
        m.appendTail(b);
        s = b.toString();
        // style items naming missing framework attrs
        s = dropMissing(s, Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL), 1);
        // The item removal above ran on every file, e.g. <item name="android:foo">1</item> goes
        // when foo is not in frameworkAttrs; outside values, each android:foo="…" attribute with
        // unknown foo goes too, with its leading whitespace.
        if (!values) {
            // attributes of missing framework attrs
            s = dropMissing(s, Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\""), 1);
            // Only values that start with @id/ right after a quote change; @+id/ lets aapt create
            // an id that no resource declares.
            s = s.replace("\"@id/", "\"@+id/");
        }
        // Only the self-closing <id/> form is matched; it becomes the equivalent item of type id.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // A percentage dimen becomes a fraction item: <dimen name="w">50%</dimen> gives <item
        // name="w" type="dimen" format="fraction">50%</item>.
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\">\\s*([\\d.]+%)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // "$0" puts back the whole match, so @android:color/white stays if white is in
        // frameworkColors; any other name becomes @android:color/black.
        Matcher c = Pattern.compile("@android:color/(\\w+)").matcher(s);
        b = new StringBuilder();
        while (c.find()) c.appendReplacement(b, frameworkColors.contains(c.group(1)) ? "$0" : "@android:color/black");
        c.appendTail(b);
        s = b.toString();
        // Unchanged files are left as they are on disk.
        if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
    }

    /**
     * Removes each match of p whose group g names an attr outside frameworkAttrs; a name "xmlns"
     * is always kept.
     */
    static String dropMissing(String s, Pattern p, int g) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String n = m.group(g);
            if (n.equals("xmlns")) { m.appendReplacement(b, Matcher.quoteReplacement(m.group())); continue; }
            // Kept text is quoted, since it may hold $ or \.
            m.appendReplacement(b, frameworkAttrs.contains(n) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(b);
        return b.toString();
    }

    // Assets are zipped into the .ap_ here rather than by aapt v1, which refuses file names outside ASCII
    // (the Android build's packager takes them).
    static final Pattern NO_COMPRESS = Pattern.compile("(?i).*\\.(jpe?g|png|gif|wav|mp2|mp3|ogg|aac|mpe?g|midi?|smf|jet|rtttl|imy|xmf|mp4|m4a|m4v|3gpp?|3g2|3gpp2|amr|awb|wma|wmv|webm|mkv)");

    /**
     * Builds a sibling .tmp with all of the .ap_'s entries first, then every regular file under
     * assets in sorted path order as assets/<relative path>; the .tmp replaces the .ap_ only after
     * every stream is closed.
     */
    static void addAssets(Path ap, Path assets) throws IOException {
        Path tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(ap.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp));
             Stream<Path> s = Files.walk(assets)) {
            for (ZipEntry e : Collections.list(in.entries())) {
                // A fresh entry carries no compressed size, so deflated entries are compressed
                // again, while stored ones need size and CRC set before putNextEntry.
                ZipEntry c = new ZipEntry(e.getName());
                if (e.getMethod() == ZipEntry.STORED) { // resources.arsc stays uncompressed
                    c.setMethod(ZipEntry.STORED); c.setSize(e.getSize()); c.setCompressedSize(e.getSize()); c.setCrc(e.getCrc());
                }
                out.putNextEntry(c);
                try (InputStream is = in.getInputStream(e)) { is.transferTo(out); }
            }
            for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                // Backslashes become slashes so entry names use / on every platform.
                ZipEntry c = new ZipEntry("assets/" + assets.relativize(f).toString().replace('\\', '/'));
                // The pattern must match the whole file name, ignoring case: "Intro.MP3" is
                // stored, "notes.txt" is deflated.
                if (NO_COMPRESS.matcher(f.getFileName().toString()).matches()) { // media stay stored, as the Android packager keeps them, so openFd can read them
                    byte[] b = Files.readAllBytes(f);
                    // A stored entry needs its size and CRC before any bytes are written, so the
                    // file is read whole to compute them.
                    CRC32 crc = new CRC32(); crc.update(b);
                    c.setMethod(ZipEntry.STORED); c.setSize(b.length); c.setCompressedSize(b.length); c.setCrc(crc.getValue());
                }
                out.putNextEntry(c);
                Files.copy(f, out);
            }
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
    }

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends aapt's output to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Files.walk yields a directory before its contents, so each target directory exists before
     * its files are copied; existing files are overwritten.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Resolving the relative path as a string lets from and to lie on different file
                // systems.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child before its parent, so each directory is empty when it
            // is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
