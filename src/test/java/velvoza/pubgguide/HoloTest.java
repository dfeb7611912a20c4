/*
 * Plays one full round of the fortune screen using fake accelerometer readings sent through the
 * shadow sensor manager. After each shake it checks the background picture and the text. After the
 * third shake it expects a listed fortune, a visible restart button and no sensor listeners left.
 * Restart must finish the screen and start it again with the same intent.
 */
package velvoza.pubgguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoloTest {

    /**
     * Only membership in this list is checked, so any one of these texts passes as the fortune.
     */
    private static final List<String> FORTUNES = Arrays.asList("รวยล้นฟ้า", "เจอเพื่อนใหม่", "โชคดี",
            "กินของอร่อย", "เจอเรื่องดี", "สุขภาพดี", "ฟันขาว", "หน้าตาดีมาก", "เล่นเกมชนะ",
            "อ่านหนังสือเข้าใจ", "ท่องศัพท์ได้", "สอบผ่าน", "เพื่อนรัก", "สดชื่น", "เจอของอร่อย",
            "อารมณ์ดี", "เดินทางดี", "ได้ของลดราคา", "อากาศดี", "สวยขึ้น", "หล่อขึ้น", "เท่ขึ้น",
            "เข้มขึ้น", "ขาวขึ้น", "คนชื่นชม", "สัตว์นำโชค");

    private final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.SENSOR_SERVICE);
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    @Test
    public void threeShakesGiveAFortuneAndRestartPlaysAgain() {
        // Added before the activity is built, so an accelerometer exists when the screen starts.
        shadowOf(sensors).addSensor(accelerometer);
        holo screen = Robolectric.buildActivity(holo.class).setup().get();
        View result = screen.findViewById(R.id.result);
        TextView talk = screen.findViewById(R.id.talk);
        View restart = screen.findViewById(R.id.restartbut);

        // A resting reading is 1 g, below the 2.7 g shake threshold, so the start picture and
        // empty text remain.
        reading(SensorManager.GRAVITY_EARTH, 0);
        assertEquals(R.drawable.unknown, picture(result));
        assertEquals("", talk.getText().toString());

        // 40 / 9.80665 is about 4.08 g, over the threshold, so this counts as the first shake.
        reading(40, 1000);
        assertEquals(R.drawable.holoa1, picture(result));
        assertEquals("เริ่มได้", talk.getText().toString());
        // This comes only 100 ms after the first shake, inside the 500 ms window, so the picture
        // must not advance.
        reading(40, 1100);
        assertEquals(R.drawable.holoa1, picture(result));

        reading(40, 2000);
        assertEquals(R.drawable.holoa2, picture(result));
        assertEquals(View.INVISIBLE, restart.getVisibility());

        reading(40, 3000);
        assertEquals(R.drawable.holoa3, picture(result));
        assertTrue(talk.getText().toString(), FORTUNES.contains(talk.getText().toString()));
        assertEquals(View.VISIBLE, restart.getVisibility());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());

        restart.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(screen.getIntent().filterEquals(shadowOf(screen).getNextStartedActivity()));
    }

    /**
     * Putting all the force on z makes the force equal to z; milliseconds become the nanoseconds
     * that event timestamps use.
     */
    private void reading(float z, long millis) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0, 0, z}).setTimestamp(millis * 1_000_000L).build());
    }

    private static int picture(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
