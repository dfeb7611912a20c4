package velvoza.pubgguide;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts shakes from accelerometer readings: a reading whose force is over SHAKE_THRESHOLD_GRAVITY
 * counts one shake, unless it comes within SHAKE_SLOP_TIME_NS of the last counted one. The count
 * only starts again with a new detector.
 */
public class ShakeDetector implements SensorEventListener {

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    /**
     * Event timestamps are in nanoseconds, so this window is half a second.
     */
    private static final long SHAKE_SLOP_TIME_NS = 500_000_000L;

    private OnShakeListener mListener;
    private long mShakeTimestamp;
    private int mShakeCount;

    public interface OnShakeListener {
        void onShake(int count);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        mListener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // This is the reading's magnitude in g, so a device at rest gives about 1. For example, z
        // = 40 m/s² gives 40 / 9.80665 ≈ 4.08 g, which is over 2.7.
        double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;

        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            // Readings soon after a counted shake belong to that same shake.
            if (mShakeCount > 0 && event.timestamp - mShakeTimestamp < SHAKE_SLOP_TIME_NS) {
                return;
            }
            // Only counted shakes move this time, so the window runs from the last counted shake.
            mShakeTimestamp = event.timestamp;
            mShakeCount++;
            if (mListener != null) {
                mListener.onShake(mShakeCount);
            }
        }
    }
}
