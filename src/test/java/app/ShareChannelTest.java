/*
 * Each test starts MainActivity through Launch and sends share calls on the share channel. The
 * share helper checks the immediate success reply, then waits up to 200 rounds of 50 ms, about ten
 * seconds, for the chooser that starts once the image has loaded. It returns the inner SEND intent
 * so that tests can check its uri, package and flags.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The share channel's jobs, played from the Dart side of the started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShareChannelTest {
    private static final String SHARE = "flutter.channel.share";

    /**
     * Each test gets a fresh folder for the image files it shares, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Launch launch = new Launch();
    private ShadowActivity shadow;

    @Before
    public void start() throws Exception {
        launch.step("start /home");
        shadow = shadowOf(launch.activity());
    }

    private Intent share(String platform, String imageUrl) throws InterruptedException {
        launch.send(SHARE, "share", Map.of("sharePlatform", platform, "imageUrl", imageUrl));
        // success null arrives before the chooser does, so the reply does not wait for the image
        // to load.
        assertEquals("  reply: share: success null\n", launch.replies());
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // Glide loads on its own threads and answers on the main looper.
        for (int i = 0; started == null && i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadow.getNextStartedActivityForResult();
        }
        // If nothing started during the wait, started is null and this line throws a
        // NullPointerException instead of failing an assertion.
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent inner = started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertEquals("image/*", inner.getType());
        return inner;
    }

    private static Uri stream(Intent inner) {
        return inner.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    @Test
    public void shareSendsTheFileAsContentUriToThePlatform() throws Exception {
        // On the default SDK the file is expected to be shared by its own path through the
        // FileProvider, so an empty file is enough.
        File image = folder.newFile("image.png");
        Intent inner = share("qq", image.getPath());
        // The canonical path is used because FileProvider resolves symlinks, such as those in a
        // temp folder's path, before it builds the uri.
        assertEquals("content://app.host.shareprovider/root" + image.getCanonicalPath(), stream(inner).toString());
        // "qq" matches QQ ignoring case, so the intent is limited to that platform's package.
        assertEquals("com.tencent.mobileqq", inner.getPackage());
        assertTrue((inner.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void platformNamesIgnoreCaseAndOthersGoToTheSystemSheet() throws Exception {
        File image = folder.newFile("image.png");
        assertEquals("com.tencent.mm", share("WeChat", image.getPath()).getPackage());
        // "facebook" names no platform and falls back to SYSTEM, whose null package leaves the
        // intent open to every app.
        assertNull(share("facebook", image.getPath()).getPackage());
    }

    @Test
    public void onSdk24TheImageIsSharedAsBitmapOrElseTheDefaultImage() throws Exception {
        File image = folder.newFile("small.png");
        ImageIO.write(new BufferedImage(5, 3, BufferedImage.TYPE_INT_RGB), "png", image);
        // With SDK_INT at 24 the image is expected to be decoded and written again as
        // share_image.png in the cache, rather than shared by its own path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        File shared = new File(launch.activity().getCacheDir(), "share_image.png");

        assertTrue(stream(share("weibo", image.getPath())).toString().endsWith(shared.getCanonicalPath()));
        Bitmap bitmap = BitmapFactory.decodeFile(shared.getPath());
        // The 5 by 3 image written above has to come back at its own size, so it was not scaled on
        // the way.
        assertEquals(5, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());

        // A path that does not exist fails the load, and the same cache file is then expected to
        // hold an image 48 pixels wide instead.
        share("weibo", folder.getRoot() + "/missing.png");
        assertEquals(48, BitmapFactory.decodeFile(shared.getPath()).getWidth());
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        // open is a router method, so the share channel is expected to answer it notImplemented.
        launch.send(SHARE, "open", null);
        assertEquals("  reply: open: not implemented\n", launch.replies());
    }

    @Test
    public void activityResultReachesTheShareHelperForItsOwnRequestOnly() {
        // Every result reaches every channel through MainActivity, but only code 200 produces the
        // AppShareHelper log line, and RESULT_OK gives "share done".
        shadow.callOnActivityResult(100, Activity.RESULT_OK, null);
        assertTrue(ShadowLog.getLogsForTag("AppShareHelper").isEmpty());
        shadow.callOnActivityResult(200, Activity.RESULT_OK, null);
        assertEquals("share done", ShadowLog.getLogsForTag("AppShareHelper").get(0).msg);
    }
}
