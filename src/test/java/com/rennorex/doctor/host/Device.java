/*
 * A test-side device for Robolectric. It starts the app from its launcher entry and keeps its own
 * activity stack in step with what the app does. Screens the app starts are built on top, results
 * go back to callers, and finished screens are torn down. The methods for what a person does (tap,
 * type, enter, back, home, swipe) dispatch real events and then call settle, which runs the main
 * looper and followActivities until nothing changes. The methods for what a person sees look at
 * the front window, in this order: a showing dialog, then a popup, then the top activity. They
 * read the texts, build a tree view of the screen, collect new toasts and can save PNG pictures of
 * the screen.
 */
package com.rennorex.doctor.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The host's part of a device, under Robolectric: it launches the app through its launcher intent,
 * keeps the activity stack as the system would (starting what the app starts, delivering results,
 * removing what finishes), and acts as a person at the screen does: tap, type, back, wait.
 * It holds no screen logic of the app.
 */
public class Device {

    /**
     * One screen on the stack; requestCode is -1 when nobody waits for a result, and intent is the
     * one it was started with, given back with its result.
     */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    /**
     * Bottom screen first; the last entry is the screen in front.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Text of intents the app started outside its own package; they are not launched, only
     * recorded.
     */
    private final List<String> outside = new ArrayList<>();
    /**
     * How many shown toasts newToasts has already returned, so the next call returns only later
     * ones.
     */
    private int toastsSeen;
    private File shotDir;
    /**
     * A counter that numbers the pictures taken in this run.
     */
    private int shots;

    {
        // the device has its storage card in (MyQrCodeActivity saves there, the cache size counts it)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Saves a PNG of the screen after each step into dir (needs Robolectric's native graphics). */
    public void saveScreens(File dir) {
        // Until this is called snapshot returns null; the folder is created if it is missing.
        shotDir = dir;
        dir.mkdirs();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest declares for MAIN / LAUNCHER. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        // The first matching activity is taken; with none the run stops at once rather than
        // showing an empty screen.
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        intent.setComponent(new ComponentName(app(), found.get(0).activityInfo.name));
        // Launched with -1, so when this screen finishes no result is delivered to anything below
        // it.
        return start(intent, -1);
    }

    /** Starts an activity of the app with the given intent, on top of the stack. */
    public Activity start(Intent intent, int requestCode) {
        Activity below = top();
        if (below != null) {
            // The screen underneath is paused before the new one is created, following the system
            // order of pause, then create, then stop.
            stack.get(stack.size() - 1).controller.pause();
        }
        Class<? extends Activity> cls;
        try {
            // Only activities inside the test's classpath can be started; an unknown class name is
            // turned into an IllegalStateException.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // Added before setup so that, during its creation, the new screen already counts as the
        // top one.
        stack.add(new Entry(controller, requestCode, intent));
        controller.setup();
        // Runs after setup so the receiver is found only once the screen has built its views.
        connectivitySticky(controller.get());
        // A screen that finished itself while starting the next one is not stopped here;
        // followActivities tears it down through finishEntry.
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 2).controller.stop();
        }
        settle();
        return top();
    }

    /**
     * The system keeps CONNECTIVITY_ACTION sticky: a connectivity receiver that a new screen has
     * registered gets the current state soon after the screen is up (Robolectric would hand it
     * over inside registerReceiver, before the screen has built its views).
     */
    private void connectivitySticky(Activity activity) {
        // Matches receivers registered either on the activity or on its base context, since either
        // can be the context that registered them.
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app()).getRegisteredReceivers()) {
            if ((w.context == activity || w.context == activity.getBaseContext())
                    && w.intentFilter.hasAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {
                final android.content.BroadcastReceiver receiver = w.broadcastReceiver;
                // Posted rather than called directly so it runs on the next idle of the main
                // looper, inside settle, after the current step is done.
                new android.os.Handler(Looper.getMainLooper()).post(() -> receiver.onReceive(activity,
                        new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)));
            }
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public List<String> startedOutside() {
        return outside;
    }

    /** Runs what the app has posted for now, and keeps the activity stack in step, until quiet. */
    public void settle() {
        // Stops after 8 s of wall time or after 40 rounds in a row with no change; with the 20 ms
        // sleep, quiet means at least about 800 ms with no new work.
        long end = System.currentTimeMillis() + 8000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 40) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = followActivities();
            // Any started or finished activity, or work still queued on the looper, resets the
            // quiet count.
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            } else {
                quiet++;
            }
            try {
                // The real sleep gives background threads, such as network calls to the local
                // server, time to post their results back to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait early and keeps the interrupt flag set for the
                // caller.
                return;
            }
        }
    }

    /** Lets the given time pass on the device's clock (timers, delayed posts), then settles. */
    public void waitFor(long millis) {
        // The device clock moves forward in 100 ms slices so screens started or finished along the
        // way are followed in time; 250 ms runs as 100, 100 and 50.
        long step = 100;
        for (long t = 0; t < millis; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, millis - t)));
            followActivities();
        }
        settle();
    }

    private boolean followActivities() {
        boolean changed = false;
        Activity top = top();
        if (top != null) {
            ShadowActivity.IntentForResult next;
            // Drains every start the top screen made; after each one the new screen becomes the
            // top, so its own starts are followed as well.
            while ((next = shadowOf(top).getNextStartedActivityForResult()) != null) {
                Intent intent = next.intent;
                // Only intents with an explicit component in the app's package are built as
                // screens; implicit ones, such as a dialer or a gallery, are only recorded.
                if (intent.getComponent() != null
                        && intent.getComponent().getPackageName().equals(app().getPackageName())) {
                    start(intent, next.requestCode);
                } else {
                    outside.add(intent.toString());
                }
                changed = true;
                top = top();
            }
        }
        // Walks from the top down so removing an entry does not shift the indexes still to be
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            // The size check skips an index the stack no longer reaches after earlier removals.
            if (i < stack.size() && entry.controller.get().isFinishing()) {
                finishEntry(i);
                changed = true;
            }
        }
        return changed;
    }

    private void finishEntry(int index) {
        Entry entry = stack.remove(index);
        // Checked after the removal: the entry was the top exactly when its index now equals the
        // new size.
        boolean wasTop = index == stack.size();
        Activity done = entry.controller.get();
        entry.controller.pause();
        if (wasTop && !stack.isEmpty()) {
            Entry parent = stack.get(stack.size() - 1);
            Activity activity = parent.controller.get();
            // The result goes back only for starts that asked for one (requestCode 0 or more) and
            // only when the finished screen was on top.
            if (entry.requestCode >= 0) {
                shadowOf(activity).receiveResult(entry.intent, shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            }
            // A parent that is itself finishing is not brought back; the loop in followActivities
            // removes it next.
            if (!activity.isFinishing()) {
                parent.controller.restart().resume();
            }
        }
        // Stop and destroy come last, after the screen below has resumed, following the system
        // order.
        entry.controller.stop().destroy();
    }

    // ---- what a person does -------------------------------------------------------------

    /** The view with this id name (the n-th, from 0, where several share it), in the front window. */
    public View find(String idName, int n) {
        // Looks in the app's ids first, then in the platform's (android:id/...); a name found in
        // neither gives id 0.
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        if (id == 0) {
            id = app().getResources().getIdentifier(idName, "id", "android");
        }
        List<View> found = new ArrayList<>();
        // Views are collected depth-first, so n counts matches in tree order; hidden views and
        // everything under them are skipped.
        collect(frontRoot(), id, found);
        if (n >= found.size()) {
            throw new IllegalArgumentException("no visible view '" + idName + "' #" + n + " on the screen");
        }
        return found.get(n);
    }

    /** The first visible view that shows exactly this text, in the front window. */
    public View findText(String text) {
        List<View> found = new ArrayList<>();
        // The match is exact and case-sensitive against the whole text; the first one in tree
        // order wins.
        collectText(frontRoot(), text, found);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no visible text '" + text + "' on the screen");
        }
        return found.get(0);
    }

    public void tap(String idName) {
        tap(find(idName, 0));
    }

    public void tap(View view) {
        // a plain text or picture inside a list row: the touch reaches the row
        View row = view;
        // Climbs from a view that cannot be clicked to the row that sits directly inside an
        // AdapterView, if there is one.
        while (!view.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (!view.isClickable() && row.getParent() instanceof AdapterView) {
            // Inside a ListView or similar, the row takes the tap and not the text or picture in
            // it.
            view = row;
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int pos = list.getPositionForView(view);
            // An AdapterView row is tapped through performItemClick, which calls the list's item
            // click listener with this position and id.
            list.performItemClick(view, pos, list.getItemIdAtPosition(pos));
        } else {
            // a plain text or picture inside a clickable view (a RecyclerView row): that view takes the touch
            View target = view;
            // Otherwise the nearest clickable ancestor takes the touch; if none is clickable the
            // view itself gets the events.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            if (!target.isClickable()) {
                target = view;
            }
            int[] at = new int[2];
            int[] base = new int[2];
            view.getLocationInWindow(at);
            target.getLocationInWindow(base);
            // The event lands at the view's center, in the target's own coordinates; a 40x20 view
            // at (100, 200) inside a target at (0, 180) is tapped at (120, 30).
            float x = at[0] - base[0] + view.getWidth() / 2f;
            float y = at[1] - base[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
            // Down and up go straight to the target, so it runs its own click handling, including
            // press state.
            target.dispatchTouchEvent(down);
            target.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
        }
        // Settling after the tap lets any screens, dialogs or toasts it causes appear before the
        // next step.
        settle();
    }

    /** Drags a finger over the view from its middle by dy pixels (> 0 down, < 0 up), then lifts it. */
    public void swipe(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        // Ten moves at 16 ms apart, each a tenth of dy; with dy 300 the finger passes y+30, y+60
        // and so on up to y+300, then lifts at 200 ms.
        for (int i = 1; i <= 10; i++) {
            MotionEvent move = MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0);
            view.dispatchTouchEvent(move);
            move.recycle();
        }
        MotionEvent up = MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + dy, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        settle();
    }

    public void type(String idName, String text) {
        type(find(idName, 0), text);
    }

    public void type(View view, String text) {
        // Focus comes first so focus listeners run, then the whole text is replaced at once and
        // text watchers see one change.
        view.requestFocus();
        ((TextView) view).setText(text);
        settle();
    }

    /** Presses the keyboard's action key (search, go, done: the field's imeOptions) in the field. */
    public void enter(View view) {
        // Takes only the action bits of imeOptions; when none is set (0) the done action is sent.
        int action = ((TextView) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        ((TextView) view).onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    public void back() {
        Dialog dialog = frontDialog();
        PopupWindow popup = frontPopup();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // A showing dialog takes the back key first; a popup is only dismissed; with neither, the
        // top activity gets the key and may finish.
        if (dialog != null) {
            dialog.dispatchKeyEvent(down);
            dialog.dispatchKeyEvent(up);
        } else if (popup != null) {
            popup.dismiss();
        } else if (top() != null) {
            top().dispatchKeyEvent(down);
            top().dispatchKeyEvent(up);
        }
        settle();
    }

    /** Presses home: the front screen is paused and stopped, the app goes to the background. */
    public void home() {
        // Needs at least one screen on the stack; the screen is not destroyed, and nothing is
        // resumed afterwards.
        stack.get(stack.size() - 1).controller.pause().stop();
        settle();
    }

    /** Puts a small JPEG photo with this name into the device's Pictures folder (the gallery) and returns it. */
    public File addPhoto(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        // A 320x240 picture filled with one color, written as JPEG; ImageIO picks the format from
        // the "jpg" name.
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x4a90d9));
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        try {
            ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    // ---- what a person sees -------------------------------------------------------------

    public Dialog frontDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Looks from the most recently shown dialog back, returning the first one still showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    public PopupWindow frontPopup() {
        // Only the most recent popup is checked; an older popup still showing is not found.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    private View frontRoot() {
        Dialog dialog = frontDialog();
        if (dialog != null) {
            // A dialog covers the activity, so lookups and taps go to the dialog's window first.
            return dialog.getWindow().getDecorView();
        }
        PopupWindow popup = frontPopup();
        if (popup != null) {
            return popup.getContentView();
        }
        if (top() == null) {
            throw new IllegalStateException("the app has no screen open");
        }
        return top().getWindow().getDecorView();
    }

    /** Toasts shown since the last call. */
    public List<String> newToasts() {
        List<String> texts = new ArrayList<>();
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        // Starts at toastsSeen, so each toast is returned once across calls; describe also calls
        // this, so it marks toasts as seen too.
        for (int i = toastsSeen; i < toasts.size(); i++) {
            Toast toast = toasts.get(i);
            if (toast.getView() != null) {
                StringBuilder sb = new StringBuilder();
                // A toast with a view has its texts collected from that view, one per line, with
                // the outer whitespace trimmed.
                appendTexts(toast.getView(), sb);
                texts.add(sb.toString().trim());
            } else {
                // A toast without a view falls back to the text of the latest toast.
                texts.add(ShadowToast.getTextOfLatestToast());
            }
        }
        toastsSeen = toasts.size();
        return texts;
    }

    /** All texts visible on the front screen (and its open dialog), one string. */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        // Activity texts come first, then a showing dialog's; each non-empty text ends with a
        // newline and a popup's texts are not included.
        if (top() != null) {
            appendTexts(top().getWindow().getDecorView(), sb);
        }
        Dialog dialog = frontDialog();
        if (dialog != null) {
            appendTexts(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    /** The front screen's view tree: visible views with an id or a text, indented. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        if (top == null) {
            return "(no screen: the app has closed)\n";
        }
        // Output starts with a line naming the screen class, such as "== " + simple name + " ==",
        // then the indented tree, then sections for a dialog, a popup and each new toast.
        sb.append("== ").append(top.getClass().getSimpleName()).append(" ==\n");
        tree(top.getWindow().getDecorView(), 0, sb);
        Dialog dialog = frontDialog();
        if (dialog != null) {
            sb.append("-- dialog ").append(dialog.getClass().getSimpleName()).append(" --\n");
            tree(dialog.getWindow().getDecorView(), 0, sb);
        }
        PopupWindow popup = frontPopup();
        if (popup != null) {
            sb.append("-- popup --\n");
            tree(popup.getContentView(), 0, sb);
        }
        for (String toast : newToasts()) {
            sb.append("-- toast: ").append(toast).append('\n');
        }
        return sb.toString();
    }

    /** Draws the front screen (and an open dialog) to a PNG when saveScreens was called. */
    public File snapshot() {
        // Returns null when saveScreens was never called or no screen is open.
        if (shotDir == null || top() == null) {
            return null;
        }
        View root = frontDialog() != null ? frontDialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        // Names follow the count and screen class; the third picture gets a name like 03- followed
        // by the class's simple name and .png.
        File file = new File(shotDir, String.format("%02d-%s.png", ++shots, top().getClass().getSimpleName()));
        try {
            // Sizes are at least 1 because Bitmap.createBitmap rejects a zero width or height, as
            // for a view not yet laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (Exception | LinkageError e) {
            System.out.println("(no picture: " + e + ")");
            return null;
        }
    }

    private static boolean shown(View view) {
        // Only this view's own visibility is checked; the walks below stop at the first hidden
        // view, so nothing under it counts.
        return view.getVisibility() == View.VISIBLE;
    }

    private static void collect(View view, int id, List<View> out) {
        if (!shown(view)) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    private static void collectText(View view, String text, List<View> out) {
        if (!shown(view)) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text, out);
            }
        }
    }

    private static void appendTexts(View view, StringBuilder sb) {
        if (!shown(view)) {
            return;
        }
        // Empty texts are skipped, so no blank lines appear for empty fields.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendTexts(group.getChildAt(i), sb);
            }
        }
    }

    private void tree(View view, int depth, StringBuilder sb) {
        if (!shown(view)) {
            return;
        }
        String line = line(view);
        // A view with nothing to show adds no line and no indent; its children stay at the same
        // depth.
        int childDepth = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line).append('\n');
            childDepth = depth + 1;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), childDepth, sb);
            }
        }
    }

    private String line(View view) {
        String id = null;
        if (view.getId() != View.NO_ID) {
            try {
                // Ids created in code have no resource entry and throw here, so they print without
                // a name.
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = null;
            }
        }
        // The window's own container ids are left out so the tree starts at the app's views.
        if (id != null && (id.equals("content") || id.equals("action_bar_root") || id.equals("decor_content_parent"))) {
            id = null;
        }
        String text = null;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                text = "\"" + tv.getText() + "\"";
            } else if (view instanceof EditText && tv.getHint() != null) {
                text = "(hint \"" + tv.getHint() + "\")";
            }
        }
        // a web page shows its address even without an id (AgentWeb adds its WebView in code)
        if (id == null && text == null && !(view instanceof WebView && ((WebView) view).getUrl() != null)) {
            return null;
        }
        // A line reads like: TextView #title "Hello" [disabled], with the address added in angle
        // brackets for a WebView.
        StringBuilder sb = new StringBuilder(view.getClass().getSimpleName());
        if (id != null) {
            sb.append(" #").append(id);
        }
        if (text != null) {
            sb.append(' ').append(text);
        }
        if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            sb.append(" <").append(((WebView) view).getUrl()).append('>');
        }
        if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
            sb.append(" [checked]");
        }
        if (!view.isEnabled()) {
            sb.append(" [disabled]");
        }
        return sb.toString();
    }
}
