// Build tool: rewrites support-library references in the given archives to AndroidX with the served Jetifier.
// Usage: java -cp <jetifier-processor class path> tools/Jetify.java IN OUT [IN OUT ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Pairs the command-line arguments into input-to-output archive mappings and hands them all, in
 * argument order, to one Jetifier processor built from its default rewrite configuration.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new LinkedHashSet<>();
        // Arguments are read two at a time as input then output; a trailing unpaired argument is
        // ignored, and with fewer than two arguments the mapping set stays empty.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false,
                null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(mappings, true, false);
    }
}
