/*
 * Tests the press-and-hold screen by sending touches to the back view and moving the main looper
 * clock past the long-press timeout. After each step it reads the ro view's visibility and the
 * background's source picture.
 */
package velvoza.pubgguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TfTest {

    /**
     * JUnit creates a new instance for each test, so each test gets a freshly set up screen.
     */
    private final tf screen = Robolectric.buildActivity(tf.class).setup().get();
    private final View back = screen.findViewById(R.id.back);
    private final View ro = screen.findViewById(R.id.ro);
    private final View background = screen.findViewById(R.id.background);

    @Test
    public void holdRevealsTrueOrFalseUntilReleased() {
        // A tap released before the timeout must leave the answer hidden, even after waiting.
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        waitPastLongPress();
        assertHidden();

        // Holding past the timeout reveals one of two pictures; which one is not fixed, so either
        // passes.
        touch(MotionEvent.ACTION_DOWN);
        waitPastLongPress();
        assertEquals(View.VISIBLE, ro.getVisibility());
        int shown = shadowOf(background.getBackground()).getCreatedFromResId();
        assertTrue(shown == R.drawable.t || shown == R.drawable.f);

        touch(MotionEvent.ACTION_UP);
        assertHidden();
    }

    private void touch(int action) {
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private void waitPastLongPress() {
        // The extra 100 ms makes sure that callbacks queued for the long-press timeout have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    }

    private void assertHidden() {
        assertEquals(View.INVISIBLE, ro.getVisibility());
        assertEquals(R.drawable.unknown, shadowOf(background.getBackground()).getCreatedFromResId());
    }
}
