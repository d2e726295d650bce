package cn.torlenia.app;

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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user does with the phone under Robolectric: start screens as Android starts them, look at
 * them, tap and type, and let time pass while the app's HTTP calls run against the backend
 * stand-in. Used by the start (StartApp) and the tests.
 */
public final class Phone {

    private Phone() {
    }

    /** Starts an activity with the intent the app built, through its whole start-up. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) {
        try {
            // The intent must name its component. An implicit intent has a null component and
            // fails here with NullPointerException.
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // setup() drives create, start, post-create, resume and visible, as the system does
            // before the first frame.
            ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
            // Tasks posted during start-up and the first HTTP answers have run before the caller
            // looks at the screen.
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher activity of the manifest, started as the home screen starts it. */
    public static Activity launch() {
        // This is null when the manifest has no launcher activity, and setFlags then throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setFlags replaces any flags the package manager put on the intent; only NEW_TASK
        // remains, as a launcher sends.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return open(intent);
    }

    /** Opens the screen the app asked for last, or returns null when it asked for none. */
    public static <A extends Activity> A next() {
        // Removes the intent from Robolectric's record of started activities, so the same screen
        // is not opened twice and later checks see only the rest.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Runs the main looper until no task is due and the app's network calls have answered. */
    public static void settle() {
        // A condition that never holds makes this a fixed 300 ms of idling and sleeping. Answers
        // slower than that are not waited for.
        waitUntil(() -> false, 300);
    }

    /** Lets time pass on the main looper (timers, delayed posts). */
    public static void pass(Duration time) {
        // idleFor moves the paused main looper's clock and runs what falls due; the wall clock
        // does not move. The settle after it lets network calls started by those tasks answer.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    /** Runs the main looper, giving worker threads time, until the condition holds or time runs out. */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        // The deadline is on the wall clock, because worker threads run in real time while the
        // looper's clock stands still.
        long end = System.currentTimeMillis() + millis;
        do {
            // idle() runs only tasks due now, which includes callbacks posted from worker threads
            // since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Sleeping gives HTTP threads real time to answer. Once the interrupt flag is
                // restored, later sleeps return at once, so the loop spins until the deadline.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // One last pass catches an answer that arrived during the final sleep. A zero or negative
        // wait still checks after one idle.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Waits for a text to show on the activity or its latest dialog. */
    public static boolean waitForText(Activity activity, String text) {
        // Substring match, up to 5 seconds.
        return waitUntil(() -> texts(activity).stream().anyMatch(t -> t.contains(text)), 5000);
    }

    /** The latest dialog that still shows, or null. */
    public static Dialog dialog() {
        // The latest dialog is kept even after it is dismissed; isShowing filters those out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible texts of the activity's window, then of the dialog showing over it. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = dialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // An empty EditText reports its hint, so a field can be found by the placeholder the
            // user sees.
            CharSequence text = view instanceof EditText && ((EditText) view).length() == 0
                    ? ((EditText) view).getHint() : ((TextView) view).getText();
            // Texts are trimmed, and blank ones are dropped.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the visible view showing this text (in the dialog first), as a finger would. */
    public static void tap(Activity activity, String text) {
        Dialog dialog = dialog();
        // The dialog is searched first because it covers the activity; otherwise the same text
        // under it would be hit.
        View view = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            // The failure lists what was visible, to show which screen the test was really on.
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        tap(view);
    }

    /** Taps a view: the click goes to it or to the nearest clickable parent. */
    public static void tap(View view) {
        View target = view;
        // Climbs to the nearest clickable ancestor, e.g. a label inside a clickable row.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // With no clickable ancestor, performClick on the view itself still calls any click
        // listener set on it.
        if (!target.isClickable()) {
            target = view;
        }
        target.performClick();
        settle();
    }

    /** The first visible view under this one showing this text. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact match after trimming, unlike the substring match of waitForText. Hints of empty
        // fields are not matched here.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView with this id on the activity. */
    public static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // absent.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id under a view. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (the app's toasts show it in their own views), or null. */
    public static String toast() {
        // Null when no toast has shown since Robolectric's reset.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // A plain toast without its own view keeps its text in ShadowToast.
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // The app's toast layouts hold the text in R.id.content or R.id.desc, and content is tried
        // first. With neither present, the cast and getText throw.
        View text = view.findViewById(R.id.content) != null ? view.findViewById(R.id.content) : view.findViewById(R.id.desc);
        return ((TextView) text).getText().toString();
    }

    /** Types into a field as the keyboard does. */
    public static void type(EditText field, String text) {
        // Focus first, as a tap on the field would give, so focus listeners run.
        field.requestFocus();
        // Text watchers see the whole text once, not one key at a time.
        field.setText(text);
        settle();
    }

    /** Saves what the screen shows (and the dialog over it) as target/screens/NAME.png. */
    public static File shot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out view still gets a
        // 1×1 picture.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // Alpha 0x80 (about half) black dims the activity beneath the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            // The dialog is centred. Example: a 1080 px screen and a 960 px dialog give a left
            // offset of (1080 − 960) / 2 = 60.
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
