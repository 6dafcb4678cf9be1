/*
 * Each step line splits on its first two spaces into at most three words. start builds and resumes
 * MainActivity with an optional route extra, route registers a class for a url, result hands a
 * code and JSON extras to the activity last started for result, and destroy ends the activity. Any
 * other first word is taken as a channel name, followed by a method and optional JSON arguments.
 * After every step the main looper is drained, and the step answers with the replies gathered
 * since the last one plus a report of started activities, shown dialogs and finishing state.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import registry.RouteRegistry;

/**
 * The start: runs MainActivity under Robolectric, the Android host here, and plays the Dart side
 * from a plain text script, one step a line (README.md):
 * {@code mvn -q test -Dtest=Launch -Dscript=examples/calls.txt}
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static final Gson GSON = new Gson();

    /**
     * Set by start; report runs after every step and reads it, so a script has to begin with
     * start.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The intent last reported as started for result; the result step answers that one.
     */
    private Intent lastForResult;
    /**
     * Filled by the Result callbacks, possibly after the step that sent the call has returned.
     */
    private final List<String> replies = new ArrayList<>();

    @Test
    public void script() throws Exception {
        // System.getProperty gives null when -Dscript is missing, and Paths.get then throws.
        System.out.print(run(Paths.get(System.getProperty("script"))));
    }

    /** Runs a script's steps, skipping blank and # lines; answers each step and what it gave. */
    public String run(Path script) throws Exception {
        StringBuilder out = new StringBuilder();
        for (String line : Files.readAllLines(script)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                // Each step is echoed as "> line" ahead of its output, for example "> start /home"
                // followed by its reply and report lines.
                out.append("> ").append(line.trim()).append('\n').append(step(line.trim()));
            }
        }
        return out.toString();
    }

    /** Runs one step; answers what came back to the Dart side and what the Android side did. */
    public String step(String line) throws Exception {
        // The limit of 3 keeps the spaces inside the third word, so for "flutter.channel.router
        // open {"url": "/detail"}" the whole JSON arrives as words[2].
        String[] words = line.split(" ", 3);
        boolean call = false;
        switch (words[0]) {
            case "start":
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
                if (words.length > 1) {
                    // FlutterFragmentActivity's getInitialRoute reads this extra back as the start
                    // route.
                    intent.putExtra("route", words[1]);
                }
                // setup() runs create, start, post-create and resume, so the channels are joined
                // before any later step.
                controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
                break;
            case "route":
                // Class.forName needs a fully qualified name and throws for an unknown one; a
                // later route for the same url replaces the earlier one.
                RouteRegistry.INSTANCE.getRouteClasses().put(words[1], Class.forName(words[2]));
                break;
            case "result":
                Intent data = new Intent();
                if (words.length > 2) {
                    // Gson reads JSON numbers as Double, so {"count":2} becomes the extra 2.0.
                    Map<?, ?> extras = GSON.fromJson(words[2], Map.class);
                    for (Map.Entry<?, ?> extra : extras.entrySet()) {
                        data.putExtra((String) extra.getKey(), (Serializable) extra.getValue());
                    }
                }
                // receiveResult finds the request code from lastForResult, so some earlier step
                // must have started an activity for result; words[1] is the raw result code, for
                // example -1 for RESULT_OK.
                shadowOf(activity()).receiveResult(lastForResult, Integer.parseInt(words[1]), data);
                break;
            case "destroy":
                // Pause and stop run first, so the activity goes through the normal teardown
                // before onDestroy reaches the channels.
                controller.pause().stop().destroy();
                break;
            default:
                call = true;
                // JSON arguments become Gson's plain Java values, with objects as maps and numbers
                // as Double; without a third word the arguments are null. A one-word step that is
                // not a keyword fails on words[1].
                send(words[0], words[1], words.length > 2 ? GSON.fromJson(words[2], Object.class) : null);
        }
        // Runs what the step posted to the main looper before its output is gathered.
        shadowOf(Looper.getMainLooper()).idle();
        String replies = replies();
        // Only a channel call is marked "no reply" when nothing came back; the other steps show
        // their report alone.
        return (replies.isEmpty() && call ? "  no reply\n" : replies) + report();
    }

    public MainActivity activity() {
        return controller.get();
    }

    /** The Dart side sends a method call to the started activity's engine. */
    public void send(String channel, String method, Object arguments) {
        // The call goes straight to the handler that the channel set on this engine's executor;
        // reply(method) tags each answer with the method name.
        activity().getFlutterEngine().getDartExecutor().send(channel, new MethodCall(method, arguments), reply(method));
        // Drains the main looper so that work posted by the handler runs before the caller reads
        // the replies.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A reply of the Dart side's: what comes back to it, now or later, is kept until replies(). */
    public MethodChannel.Result reply(String method) {
        return new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(method + ": success " + result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                replies.add(method + ": error " + errorCode + " " + errorMessage);
            }

            @Override
            public void notImplemented() {
                replies.add(method + ": not implemented");
            }
        };
    }

    /** The replies that came back since the last look, a line each. */
    public String replies() {
        StringBuilder out = new StringBuilder();
        for (String reply : replies) {
            out.append("  reply: ").append(reply).append('\n');
        }
        replies.clear();
        return out.toString();
    }

    /**
     * Only activities started for result are reported, not plain startActivity calls. Dialog
     * fragments are listed on every report for as long as they stay added.
     */
    private String report() {
        StringBuilder out = new StringBuilder();
        ShadowActivity shadow = shadowOf(activity());
        ShadowActivity.IntentForResult started;
        // Each entry is removed as it is read, so a start is reported once, and the last one
        // becomes the target of the next result step.
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            lastForResult = started.intent;
            out.append("  started ").append(describe(started.intent))
                    .append(", request code ").append(started.requestCode).append('\n');
        }
        for (Fragment fragment : activity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                out.append("  dialog shown: ").append(fragment.getClass().getName())
                        .append(", arguments ").append(fragment.getArguments()).append('\n');
            }
        }
        if (activity().isFinishing()) {
            Intent result = shadow.getResultIntent();
            // The transition flag turns true once any enter id is set, 0 included, because the
            // shadow keeps -1 until then.
            out.append("  finishing: result code ").append(shadow.getResultCode())
                    .append(", extras ").append(result == null ? null : result.getExtras())
                    .append(", transition overridden ")
                    .append(shadow.getPendingTransitionEnterAnimationResourceId() != -1).append('\n');
        }
        return out.toString();
    }

    /**
     * An explicit intent shows its class and extras. Any other intent is taken as a chooser and
     * must carry EXTRA_INTENT, whose SEND intent is shown, as in "android.intent.action.CHOOSER of
     * android.intent.action.SEND, package com.tencent.mm, ...".
     */
    private static String describe(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName() + ", extras " + intent.getExtras();
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        return intent.getAction() + " of " + inner.getAction() + ", package " + inner.getPackage()
                + ", type " + inner.getType() + ", stream " + inner.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class);
    }
}
