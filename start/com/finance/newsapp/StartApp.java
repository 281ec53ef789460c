/*
 * Runs as one Robolectric test whose run method is the whole session. It points the app's news_api
 * preference at a backend and builds the first activity. For each step it calls perform, lets
 * settle pump the main looper and open any activity the app started, and then has show print and
 * draw the screen. started keeps every activity in launch order. current takes the newest one
 * still alive, so finishing a screen falls back to the one beneath it, and root prefers a showing
 * dialog over that activity. find, byText and texts all walk the view tree from root.
 */
package com.finance.newsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.selrevan.mvvm.utils.PreferenceUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the app in Robolectric as Android would, from the manifest's
 * launcher or from -Dactivity (with -Dextras=key=value,... or key:int=5 for an int), follows -Dsteps and, after each step,
 * prints the screen's visible texts and saves it as a PNG under target/screens/.
 * A step is click:ID_OR_TEXT, type:ID=TEXT, wait:MILLIS or back; steps are split by ';'.
 * The backend stand-in runs in the same process, on a free port, with the app's news_api set to it;
 * -Dbackend=URL uses one that is already running instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Holds every controller ever built, oldest first. None are removed, so current has to skip
     * the finished ones.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Numbers the saved screenshots in order, giving 00.png, 01.png and so on.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        // the app runs against the backend stand-in: started here on a free port, or another run's
        // (-Dbackend=URL, so that two runs are two devices of one IM); news_api set to it
        String backendUrl = System.getProperty("backend", "");
        boolean own = backendUrl.isEmpty();
        if (own) backendUrl = BackendServer.start(0);
        System.out.println("== backend " + backendUrl);
        // This is set before the first activity is built, so the app's first requests already go
        // to this backend.
        PreferenceUtils.INSTANCE.putValue("news_api", backendUrl);
        Intent intent = launchIntent();
        launch(intent);
        // The settle property gives the milliseconds each settle lasts, 1500 by default, and it is
        // read again before every step.
        settle(Long.getLong("settle", 1500));
        show("start");
        String steps = System.getProperty("steps", "");
        // With no steps, split gives one empty string, which the check below skips, so only the
        // start screen is shown.
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("== step " + step);
            perform(step);
            settle(Long.getLong("settle", 1500));
            show(step);
        }
        // Only a backend started here is stopped. One named by -Dbackend is left running for the
        // other run.
        if (own) BackendServer.stop();
    }

    private Intent launchIntent() throws ClassNotFoundException {
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // getLaunchIntentForPackage returns null when no activity declares the MAIN and
            // LAUNCHER filter.
            if (intent == null) throw new IllegalStateException("the manifest names no launcher");
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        }
        // An empty -Dextras yields one empty pair, for which eq is -1 and key is "". That matches
        // neither branch, so nothing is added.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            // Math.max avoids substring(0, -1) when a pair has no '='. "id:int=5" gives key
            // "id:int", value "5" and extra id = 5. "title=Hi" gives title = "Hi", and "flag"
            // gives key "" and is skipped.
            String key = pair.substring(0, Math.max(eq, 0)).trim(), value = pair.substring(eq + 1);
            // key:int=5 hands an int extra, key=5 a string
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (eq > 0) intent.putExtra(key, value);
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws ClassNotFoundException {
        // Every caller passes an intent with a component: launchIntent's intents always name a
        // class, and settle checks for one.
        String cls = intent.getComponent().getClassName();
        System.out.println("== open " + cls);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(cls);
        // setup runs the activity through create, start, resume and being made visible before it
        // is stored.
        started.add(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity current() {
        // The search goes newest first, so the latest live activity is treated as the screen on
        // top.
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog keeps the last dialog created even after it is dismissed, so isShowing
        // decides between it and the activity.
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        Activity a = current();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /** Runs the main looper while background work (network, coroutines) finishes, opening started activities. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            // This runs everything due on the main looper, including work that network threads and
            // DownloadProvider posted meanwhile.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each start is launched
            // once. Only one start is taken per 50 ms round, and any others are picked up in later
            // rounds.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, such as implicit ones for other apps, are dropped.
            if (next != null && next.getComponent() != null) launch(next);
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        // Because this is a do-while, even a zero wait idles at least once. The last idle catches
        // what was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void perform(String step) {
        // Only the first ':' splits, so in "type:name=a:b" the argument keeps "a:b".
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click":
                View target = find(arg);
                // a text in a row clicks the nearest parent that takes clicks
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                break;
            case "type": {
                // A type step with no '=' leaves eq at -1, so the substring below throws and the
                // run fails.
                int eq = arg.indexOf('=');
                ((TextView) find(arg.substring(0, eq))).setText(arg.substring(eq + 1));
                break;
            }
            case "wait":
                // perform declares no checked exceptions, so settle's exception is rethrown
                // unchecked.
                try { settle(Long.parseLong(arg)); } catch (Exception e) { throw new RuntimeException(e); }
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else current().onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** A view by id name (id/name or name) or, failing that, the first shown view whose text is arg. */
    private View find(String arg) {
        View root = root();
        // The id lookup strips "id/", but the text search below gets arg as written, so "id/x"
        // matches by text only a view reading "id/x".
        String name = arg.startsWith("id/") ? arg.substring(3) : arg;
        // getIdentifier returns 0 when the app has no id of that name, and that skips
        // findViewById.
        int id = root.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        // findViewById also finds hidden views, while byText finds only shown ones.
        View v = id == 0 ? null : root.findViewById(id);
        if (v == null) v = byText(root, arg);
        if (v == null) throw new IllegalArgumentException("no view " + arg + " on the screen");
        return v;
    }

    private View byText(View v, String text) {
        // A hidden view hides its whole subtree from the search. The search is depth-first and
        // returns the first match in child order.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(String step) throws Exception {
        View root = root();
        Activity a = current();
        System.out.println("== screen " + (a == null ? "(none)" : a.getClass().getName()) + " after " + step);
        if (root == null) return;
        texts(root, "");
        File dir = new File("target/screens");
        dir.mkdirs();
        // A view not yet laid out has width or height 0, which createBitmap rejects, so the size
        // is raised to at least 1 × 1.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d numbers files 00 to 99; the hundredth and later files get three digits.
        File png = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getPath());
    }

    private void texts(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty EditText is shown by its hint in brackets, such as "[Phone]", and a null
            // hint prints as "[null]".
            CharSequence text = t.getText().length() > 0 ? t.getText() : (v instanceof EditText ? "[" + t.getHint() + "]" : "");
            if (text != null && text.length() > 0) {
                // Each printed line carries the view's id so that a later click or type step can
                // name it.
                String id = v.getId() == View.NO_ID ? "" : " (" + idName(v) + ")";
                System.out.println(indent + text.toString().replace('\n', ' ') + id);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // indent is passed down unchanged, so every line gets the same prefix whatever its
            // depth.
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent);
        }
    }

    private static String idName(View v) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // with no resource entry, such as ones made at runtime. Those ids are printed as
            // numbers.
            return "id/" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }
}
