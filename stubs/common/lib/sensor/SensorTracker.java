// Stand-in for common.lib.sensor.SensorTracker (a sensor-reporting library no registry serves):
// hands each accelerometer reading (x, y, z) to a callback until unregistered.
package common.lib.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;
import java.util.Map;

public class SensorTracker {
    public interface Callback {
        void onSensorData(Map<String, String> data);
    }

    private static final Map<Context, SensorEventListener> LISTENERS = new HashMap<>();

    public static void register(Context context, Callback callback) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                Map<String, String> data = new HashMap<>();
                data.put("x", String.valueOf(event.values[0]));
                data.put("y", String.valueOf(event.values[1]));
                data.put("z", String.valueOf(event.values[2]));
                callback.onSensorData(data);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        LISTENERS.put(context, listener);
        manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public static void unregister(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        manager.unregisterListener(LISTENERS.remove(context));
    }
}
