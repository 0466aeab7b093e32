/*
 * Shows a compass heading from accelerometer and magnetometer readings. initView looks up both
 * sensors, and they are listened to from onResume until onPause. Each event replaces the latest
 * reading of its sensor type; once both have arrived, a rotation matrix and orientation yield the
 * azimuth, which is passed to ChaosCompassView in degrees from 0 to 360.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.feisha.csjshzlgj.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.renrovan.onioncoolbox.databinding.ActivityCompassBinding;
import com.renrovan.onioncoolbox.widget.view.ChaosCompassView;

public class CompassActivity extends BaseActivity<ActivityCompassBinding, BasePresenter> implements SensorEventListener {

    private SensorManager mSensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    private ChaosCompassView chaosCompassView;

    /**
     * Both stay null until their first event; each holds the event's own values array.
     */
    private float[] gravity = null; // To store accelerometer data
    private float[] geomagnetic = null; // To store magnetometer data

    /**
     * Reused output buffers: a 3x3 rotation matrix and azimuth, pitch and roll in radians.
     */
    private float[] rotationMatrix = new float[9];
    private float[] orientation = new float[3];

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("指南针");
        chaosCompassView = findViewById(R.id.ccv);





        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.toolbar_back)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_compass);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the unregistering done in onPause.
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both sensors report at UI rate into onSensorChanged.
        mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }


    private float val;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values;
        }

        // No heading is computed until each sensor has delivered at least once.
        if (gravity != null && geomagnetic != null) {
            // Returns false when the readings cannot give a matrix, such as in free fall; the view
            // then keeps its last value.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
            if (success) {
                SensorManager.getOrientation(rotationMatrix, orientation);
                // orientation[0] is in radians from -π to π, so a reading of -90 degrees becomes
                // 270 below.
                float azimuth = (float) Math.toDegrees(orientation[0]);

                // Map azimuth (-180 to 180) to 0 to 360 range
                if (azimuth < 0) {
                    azimuth += 360;
                }

                chaosCompassView.setVal(azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
