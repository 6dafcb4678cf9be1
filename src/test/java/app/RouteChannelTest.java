/*
 * Each test starts MainActivity through Launch with start route /home and registers /dialog as a
 * DialogFragment and /detail as a plain Activity. It then sends router calls as the Dart side and
 * checks replies, started activities, shown dialogs and the finishing result. The registry is a
 * process-wide object, so After empties it to keep routes from carrying over between tests.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.route.RouteChannel;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import registry.RouteRegistry;

/** The route channel's jobs, played from the Dart side of the started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RouteChannelTest {
    /**
     * Has to match the name the route channel registers under; the executor answers a call on a
     * name without a handler with nothing at all.
     */
    private static final String ROUTER = "flutter.channel.router";

    /**
     * Launch used as a library: step and send drive the activity without a script.
     */
    private final Launch launch = new Launch();
    private ShadowActivity shadow;

    @Before
    public void start() throws Exception {
        launch.step("start /home");
        // Registering after start is enough, because Router looks routes up only when a call
        // navigates.
        RouteRegistry.INSTANCE.getRouteClasses().put("/dialog", DialogFragment.class);
        RouteRegistry.INSTANCE.getRouteClasses().put("/detail", Activity.class);
        shadow = shadowOf(launch.activity());
    }

    @After
    public void forgetRoutes() {
        RouteRegistry.INSTANCE.getRouteClasses().clear();
    }

    @Test
    public void getInitialRouteAnswersTheStartRoute() {
        // The route given to start is expected back unchanged as the success value.
        launch.send(ROUTER, "getInitialRoute", null);
        assertEquals("  reply: getInitialRoute: success /home\n", launch.replies());
    }

    @Test
    public void getInitialRouteWithoutAFragmentActivityIs404() {
        DartExecutor executor = new DartExecutor();
        // A bare executor and the application Context rather than an activity: the channel is
        // expected to answer 404 when it has no FragmentActivity to work with.
        new RouteChannel("/home").initMethodChannel(RuntimeEnvironment.getApplication(), executor);
        executor.send(ROUTER, new MethodCall("getInitialRoute", null), launch.reply("getInitialRoute"));
        assertEquals("  reply: getInitialRoute: error 404 activity is destroy already\n", launch.replies());
    }

    @Test
    public void openDialogShowsItWithTheParamsAsArguments() {
        // The params map is expected to become the dialog's arguments and the dialog to be added
        // under tag "DialogFragment", with no activity started.
        launch.send(ROUTER, "open", Map.of("url", "/dialog", "params", Map.of("title", "Hi")));
        DialogFragment dialog = (DialogFragment) launch.activity().getSupportFragmentManager()
                .findFragmentByTag("DialogFragment");
        assertTrue(dialog.isAdded());
        assertEquals("Hi", dialog.requireArguments().getString("title"));
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void openActivityStartsItForResult100WithTheParams() {
        // A registered Activity is expected to start for result with request code 100 and each
        // param as an extra.
        launch.send(ROUTER, "open", Map.of("url", "/detail", "params", Map.of("name", "book")));
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(Activity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("book", started.intent.getStringExtra("name"));
        // No reply yet: the open call stays pending until an activity result answers it.
        assertEquals("", launch.replies());
    }

    @Test
    public void openUnregisteredUrlOpensNothing() {
        launch.send(ROUTER, "open", Map.of("url", "/nowhere"));
        assertNull(shadow.getNextStartedActivityForResult());
        assertTrue(launch.activity().getSupportFragmentManager().getFragments().isEmpty());
        // This warning comes from Router.navigate, which logs under tag RouteLogger and returns
        // before it touches the activity.
        assertEquals("No screen is registered for /nowhere", ShadowLog.getLogsForTag("RouteLogger").get(0).msg);
    }

    @Test
    public void onlyResultOkOfRequest100AnswersTheLatestCallWithItsExtras() {
        launch.send(ROUTER, "open", Map.of("url", "/detail"));
        Intent started = shadow.getNextStartedActivityForResult().intent;
        Intent data = new Intent().putExtra("liked", true);
        // RESULT_CANCELED for the started intent, which carries request code 100, must leave the
        // pending open call unanswered.
        shadow.receiveResult(started, Activity.RESULT_CANCELED, data);
        // callOnActivityResult skips the lookup of the started intent, so code 101 is delivered as
        // is, and RESULT_OK there must not answer either.
        shadow.callOnActivityResult(101, Activity.RESULT_OK, data);
        assertEquals("", launch.replies());
        shadow.receiveResult(started, Activity.RESULT_OK, data);
        // Only RESULT_OK for request 100 answers, with the data's extras as JSON, here
        // {"liked":true}.
        assertEquals("  reply: open: success {\"liked\":true}\n", launch.replies());
    }

    @Test
    public void backFinishesWithParamsAsResultAndNoTransition() {
        // back with params is expected to finish with RESULT_OK carrying them as extras, and to
        // cancel the transition with enter and exit ids both 0.
        launch.send(ROUTER, "back", Map.of("params", Map.of("done", true)));
        assertTrue(launch.activity().isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("done", false));
        assertTrue(shadow.hasCancelledPendingTransitions());
    }

    @Test
    public void backAnimatedWithEmptyParamsSetsNoResult() {
        // Empty params count as none, so no result is set and the code stays RESULT_CANCELED;
        // animated true leaves the enter id at the shadow's -1.
        launch.send(ROUTER, "back", Map.of("animated", true, "params", Map.of()));
        assertTrue(launch.activity().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertNull(shadow.getResultIntent());
        assertEquals(-1, shadow.getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        // share belongs to the share channel, so on the router channel it is expected to be
        // answered notImplemented.
        launch.send(ROUTER, "share", null);
        assertEquals("  reply: share: not implemented\n", launch.replies());
    }

    @Test
    public void afterDestroyCallsReachNothing() throws Exception {
        launch.step("destroy");
        // After destroy the channels are expected to have dropped their handlers, so neither call
        // gets a reply and no chooser starts for the share.
        launch.send(ROUTER, "getInitialRoute", null);
        launch.send("flutter.channel.share", "share", Map.of("imageUrl", "src/main/res/drawable/share_default_img.png"));
        assertEquals("", launch.replies());
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
