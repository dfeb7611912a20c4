/*
 * Checks that the app's launch intent opens the menu screen and that the menu's two buttons start
 * the tf and holo screens.
 */
package velvoza.pubgguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launcherOpensMenuAndItsButtonsOpenBothGames() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(mngame.class.getName(), launch.getComponent().getClassName());
        mngame menu = Robolectric.buildActivity(mngame.class, launch).setup().get();

        menu.findViewById(R.id.tf).performClick();
        // getNextStartedActivity takes the intent it returns off the queue, so the next check sees
        // only the start caused by the second click.
        assertEquals(tf.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.holo).performClick();
        assertEquals(holo.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
