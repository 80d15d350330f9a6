// Stand-in of the host for building and testing todd; not the host's code.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text. getString gives the English text: translatable keys are looked up in every
 * assets/&lt;namespace&gt;/lang/en_us.json on the class path.
 */
public interface class_2561 extends class_5348 {
    /** Stand-in: the appended texts. */
    List<class_2561> getSiblings();

    /** translatable(key, args) */
    static class_5250 method_43469(String key, Object... args) {
        return class_5250.translatable(key, args);
    }

    /** literal */
    static class_5250 method_43470(String text) {
        return class_5250.literal(text);
    }

    /** translatable(key) */
    static class_5250 method_43471(String key) {
        return class_5250.translatable(key, new Object[0]);
    }

    /** Stand-in: the English translation of key, or null. */
    static String translate(String key) {
        return Lang.get().get(key);
    }

    /** Stand-in: the en_us.json entries found on the class path (first one found wins). */
    final class Lang {
        private static Map<String, String> entries;
        private static final Pattern LANG = Pattern.compile("assets/[^/]+/lang/en_us\\.json");

        private Lang() {
        }

        static synchronized Map<String, String> get() {
            if (entries == null) {
                entries = new HashMap<>();
                load();
            }
            return entries;
        }

        private static void load() {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) {
                loader = class_2561.class.getClassLoader();
            }
            try {
                Enumeration<URL> roots = loader.getResources("assets");
                while (roots.hasMoreElements()) {
                    URL url = roots.nextElement();
                    if ("file".equals(url.getProtocol())) {
                        File[] namespaces = new File(URI.create(url.toString())).listFiles();
                        if (namespaces != null) {
                            for (File ns : namespaces) {
                                readFile(new File(ns, "lang/en_us.json"));
                            }
                        }
                    } else if ("jar".equals(url.getProtocol())) {
                        URLConnection connection = url.openConnection();
                        if (connection instanceof JarURLConnection jar) {
                            readJar(jar.getJarFile());
                        }
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // nothing more to read
            }
            String classPath = System.getProperty("java.class.path", "");
            for (String entry : classPath.split(File.pathSeparator)) {
                if (entry.isEmpty()) {
                    continue;
                }
                File file = new File(entry);
                if (file.isDirectory()) {
                    File[] namespaces = new File(file, "assets").listFiles();
                    if (namespaces != null) {
                        for (File ns : namespaces) {
                            readFile(new File(ns, "lang/en_us.json"));
                        }
                    }
                } else if (file.isFile() && entry.endsWith(".jar")) {
                    try (JarFile jar = new JarFile(file)) {
                        readJar(jar);
                    } catch (IOException e) {
                        // skip
                    }
                }
            }
        }

        private static void readFile(File file) {
            if (file.isFile()) {
                try (InputStream in = new java.io.FileInputStream(file)) {
                    read(in);
                } catch (IOException e) {
                    // skip
                }
            }
        }

        private static void readJar(JarFile jar) throws IOException {
            Enumeration<JarEntry> all = jar.entries();
            while (all.hasMoreElements()) {
                JarEntry entry = all.nextElement();
                if (LANG.matcher(entry.getName()).matches()) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        read(in);
                    }
                }
            }
        }

        private static void read(InputStream in) throws IOException {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonElement root = JsonParser.parseReader(reader);
                if (root.isJsonObject()) {
                    JsonObject object = root.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            entries.putIfAbsent(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } catch (RuntimeException e) {
                // a broken file is skipped
            }
        }

        /**
         * Here %d is filled in, and any other letter after % stays as literal text. The host's
         * translatable text accepts only %s and %%. For any other conversion, or a lone % at the
         * end, it treats the pattern as broken and shows it unformatted.
         */
        private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");

        /** Formats %s, %d, %n$s and %% with the args (texts as their getString). */
        static String format(String pattern, Object[] args) {
            Matcher m = ARG.matcher(pattern);
            StringBuilder out = new StringBuilder();
            int next = 0;
            int last = 0;
            while (m.find()) {
                out.append(pattern, last, m.start());
                last = m.end();
                if ("%".equals(m.group(2))) {
                    out.append('%');
                    continue;
                }
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                // An index outside args is dropped silently here. The host treats it as a broken
                // translation and shows the whole pattern unformatted instead.
                if (index >= 0 && index < args.length) {
                    Object arg = args[index];
                    out.append(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
                }
            }
            out.append(pattern.substring(last));
            return out.toString();
        }
    }
}
