package app;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start joins both channels: the README's example reaches the handler of each. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void exampleScriptReachesBothChannels() throws Exception {
        Launch launch = new Launch();
        StringBuilder out = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get("examples/calls.txt"))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                out.append(launch.step(line));
            }
        }
        assertTrue(out.toString(), out.toString().contains("reply: getInitialRoute: success /home"));
        assertTrue(out.toString(), out.toString().contains("started android.intent.action.CHOOSER of android.intent.action.SEND"));
    }
}
