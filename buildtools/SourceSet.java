import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The sources the build compiles: every file under SRC but those named in LIST (one path a line,
 * relative to SRC; blank lines and lines starting with # are skipped), linked into OUT.
 * Usage: java SourceSet.java SRC LIST OUT
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[2]);
        Set<String> excluded = Files.readAllLines(Paths.get(args[1])).stream().map(String::trim)
                .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toSet());
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                for (Path p : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int linked = 0;
        List<Path> files;
        try (Stream<Path> all = Files.walk(src)) { files = all.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String rel = src.relativize(f).toString();
            if (excluded.contains(rel)) continue;
            Path link = out.resolve(rel);
            Files.createDirectories(link.getParent());
            Files.createSymbolicLink(link, f);
            linked++;
        }
        Files.createDirectories(out);
        System.out.println("SourceSet: " + linked + " files in the build, " + excluded.size() + " kept out (" + args[1] + ")");
    }
}
