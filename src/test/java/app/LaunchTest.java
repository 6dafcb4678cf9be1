/*
 * Runs examples/calls.txt, relative to the working directory, and looks for one line per channel:
 * the router answering with the start route, and a chooser wrapping a SEND intent.
 */
package app;

import static org.junit.Assert.assertTrue;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start joins both channels: the README's example reaches the handler of each. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void exampleScriptReachesBothChannels() throws Exception {
        String out = new Launch().run(Paths.get("examples/calls.txt"));
        assertTrue(out, out.contains("reply: getInitialRoute: success /home"));
        assertTrue(out, out.contains("started android.intent.action.CHOOSER of android.intent.action.SEND"));
    }
}
